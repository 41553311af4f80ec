/*
 * Compares two Windows operating system model objects. The superclass comparison runs first, then
 * this class adds a comparison of the installedServices arrays and returns the combined
 * ObjectCompareResults. The wrapped model object lives in one field, set by the constructor or
 * setOriginalObject, and the methods read it through getOriginalObject. Services are paired by an
 * identity check in CompareUtil, then by similarObject on comparers created by reflection, then by
 * a full nested compareObject. Services left without a partner are reported as present only on the
 * left or only on the right, and a TwoDimensionalMap passed down the calls lets compareObject skip
 * pairs it finds already recorded.
 */
package com.seldelor.comparison.topology.sys.windows;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WindowsOperatingSystemCompare extends OperatingSystemCompare {
   private static Logger logger = LogFactory.getLogger(WindowsOperatingSystemCompare.class);

   /**
    * Null until supplied by the one-argument constructor or setOriginalObject; equals, hashCode
    * and toString catch the failure a null value causes and fall back.
    */
   private WindowsOperatingSystem originalObject = null;
   
   public WindowsOperatingSystemCompare(WindowsOperatingSystem originalObject) {
      this.originalObject = originalObject;
   }

   /**
    * Allows creation through Class.newInstance, as this file does for comparer class names;
    * setOriginalObject must then be called before any method that reads the wrapped object.
    */
   public WindowsOperatingSystemCompare() {
   }

   /**
    * Throws ClassCastException when mo is not a WindowsOperatingSystem, so only that type can be
    * wrapped.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (WindowsOperatingSystem) mo;
   }

   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Two comparers are equal when their wrapped objects have equal guids; any failure, such as o
    * not being an ICompare, either wrapped object being null or a null guid on this side, yields
    * false rather than an exception.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();

         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Matches equals by hashing the guid, and falls back to the superclass hashCode when the
    * wrapped object or its guid is missing.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Serves as a guid label in debug logs; falls back to the superclass text when there is no
    * wrapped object.
    */
   public String toString() {
      try {
         return this.getClass().getName() + " of guid:"
               + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Decides whether two operating systems describe the same thing by trying OSName and then name,
    * returning true at the first attribute that is present on both sides and equal. Example:
    * OSName set only on the left is a mismatch, but if both names are equal the result is still
    * true; false comes back only when neither attribute matches.
    */
   public boolean similarObject(com.seldelor.comparison.ICompare obj) {
      if (obj == null) return false;
      
      // The guids are logged in their own try block, so a failure while logging cannot stop the
      // comparison.
      try {
         logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      // Reset before each attribute, so each attribute is judged on its own.
      boolean notSimilar = false;
      
	      
      logger.debug("attribute name: OSName");
      if (notSimilar == false) {
         try {
            Object left = null; Object right = null;
            // Each getter is guarded by its has check, so an absent attribute stays null and
            // counts as a mismatch below.
            if (((WindowsOperatingSystem)getOriginalObject()).hasOSName()) {left = ((WindowsOperatingSystem)getOriginalObject()).getOSName();
                logger.debug("left="+left);}
            if (((WindowsOperatingSystem)obj.getOriginalObject()).hasOSName()) {right = ((WindowsOperatingSystem)obj.getOriginalObject()).getOSName();
                logger.debug("right="+right);}
      
            if (left != null && right != null) {
               // A failed read or cast counts as a mismatch, so the next attribute is still tried.
               if (!left.equals(right)) notSimilar = true;
            } else notSimilar = true;
      
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
      // A match on OSName is enough, and name is then not checked.
      if (notSimilar == false) return true;
	      
      // Cleared so that a mismatch on OSName does not carry over into the name check.
      notSimilar = false;
      logger.debug("attribute name: name");
      if (notSimilar == false) {
         try {
            Object left = null; Object right = null;
            if (((WindowsOperatingSystem)getOriginalObject()).hasName()) {left = ((WindowsOperatingSystem)getOriginalObject()).getName();
                logger.debug("left="+left);}
            if (((WindowsOperatingSystem)obj.getOriginalObject()).hasName()) {right = ((WindowsOperatingSystem)obj.getOriginalObject()).getName();
                logger.debug("right="+right);}
      
            if (left != null && right != null) {
               if (!left.equals(right)) notSimilar = true;
            } else notSimilar = true;
      
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
      if (notSimilar == false) return true;
	      
      // Reached only when neither attribute is present and equal on both sides.
      return false;
   }
   
   /**
    * Diffs the installedServices arrays of this object and obj and adds the findings to results
    * under the key installedServices, only when at least one difference was recorded. Three shapes
    * are handled: both sides empty, where nothing is recorded; one side empty, where each element
    * of the other side is reported as missing on the empty side; and both non-empty, which goes to
    * the pairwise matching below.
    */
   void compareAttribute_installedServices(WindowsOperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Used only to log the time the comparison took.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray = null; Object[] rightArray = null;
      
      // A failure while reading either array is logged, and that side is then treated as absent.
      try {
         if (((WindowsOperatingSystem)this.getOriginalObject()).hasInstalledServices()) leftArray = ((WindowsOperatingSystem)this.getOriginalObject()).getInstalledServices();
         if (((WindowsOperatingSystem)obj.getOriginalObject()).hasInstalledServices()) rightArray = ((WindowsOperatingSystem)obj.getOriginalObject()).getInstalledServices();
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      
      try {
	   ICompare compareLeft = null;
           ICompare compareRight = null; 
                   
           // Null and zero-length arrays are treated alike.
           if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
              long endtime = System.currentTimeMillis();
              logger.debug("array comparison for installedServices(com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare) exec time: "+(endtime-starttime));
              return;
           }
		   
        // Each left element is reported with a null right side; the WindowsServiceCompare wrapper
        // only hands the element back through getOriginalObject, and an element that is not a
        // WindowsService fails the cast and ends up in the outer catch.
        if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
           for (int li=0; li<leftArray.length; li++) {
              compareLeft = new com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare((com.seldelor.platform.model.topology.sys.windows.WindowsService)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsOperatingSystemCompare - Diff = installedServices, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
           }
           
           if (arrayCmp.isEmpty() == false) results.addNestedResults("installedServices", arrayCmp);
           
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for installedServices(com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare) exec time: "+(endtime-starttime));
           
           return;
        }
        
        // Mirror of the previous branch: each right element is reported with a null left side.
        if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
           for (int ri=0; ri<rightArray.length; ri++) {
              compareRight = new com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare( (com.seldelor.platform.model.topology.sys.windows.WindowsService)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsOperatingSystemCompare - Diff = installedServices, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
           }
           
           if (arrayCmp.isEmpty() == false) results.addNestedResults("installedServices", arrayCmp);
           
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for installedServices(com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare) exec time: "+(endtime-starttime));
           
           return;
        }
	 
         // Both arrays are non-empty from here on.
         logger.debug("installedServices(com.seldelor.comparison.topology.sys.windows.WindowsOperatingSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
           
         // These lists shrink as pairs are matched; whatever is left in rightList after the outer
         // loop is reported as missing on the left.
         List leftList = CompareUtil.array2List(leftArray);
         List rightList = CompareUtil.array2List(rightArray);
           
         // Both loops walk from the last index down, so removing the current element does not
         // shift the elements at lower indices that are still to be visited. Each left element
         // pairs with at most one right element, the first suitable one found from the end.
         for (int li=leftList.size()-1; li>=0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            // The model interface, not the implementation class, decides which comparer class is
            // used.
            java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri=rightList.size()-1; ri>=0; ri--) {
               Object right = rightList.get(ri);

               // A pair that CompareUtil treats as the same object is removed from both lists with
               // no result recorded.
               boolean sameObject = CompareUtil.isSameObject((ModelObject) left, (ModelObject)right);
               if (sameObject == false) {
                  logger.trace("(installedServicessame object NOT found.");
                  java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  // Gives a relation case for the two interfaces together with the comparer class
                  // name to use, with WindowsService as the base type; only the first key is read
                  // below.
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.windows.WindowsService");
                  Set keys = compareClassInfo.keySet(); Iterator iter = keys.iterator();
                  Integer compareCase = (Integer) iter.next(); String compareClassName = (String) compareClassInfo.get(compareCase);
                  
                  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                  
                     // Both sides get a comparer of the same class, so similarObject and
                     // compareObject compare like with like even when the actual interfaces
                     // differ.
                     compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject) left);
                     compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);

                     logger.debug("(installedServices leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                  
                  // A pair that is not similar is skipped and the next right element is tried; the
                  // left element stays unmatched if no right element is similar.
                  if (compareLeft.similarObject(compareRight) == false) {
                     continue;
                  } else {
                     logger.debug("****** calling compareObject for attribute installedServices");
                     // refMap is passed on so that nested comparisons share the record of pairs
                     // already compared.
                     ObjectCompareResults r = ((ICompare) compareLeft).compareObject(compareRight, includeDynamic, includeDeep, refMap);
                     
                     // Attribute differences are recorded as a matched pair with differences; the
                     // interface difference itself is checked only when no attribute differs.
                     if (r.isEmpty() == false) {
                        arrayCmp.addNestedResultsMatch(r);
                     } else {
                        boolean diff = false;
                        String leftCompareClassName = null; String rightCompareClassName = null;
                        
                        // The case gives how the two interfaces relate, as named in the log lines:
                        // 1 same type, 2 left is the supertype, 3 right is the supertype, 4
                        // siblings, 5 null, 6 unsupported. A type difference is recorded only when
                        // hasNotNullAttr on a comparer for the more specific side returns true.
                        switch (compareCase.intValue()) {
                           case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                           case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              // The right side is the subtype, so its own comparer is asked
                              // whether it carries any set attribute; if it does, both interface
                              // names are recorded on r as an Object Class Type difference.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff == true) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }

                              // Otherwise the walk climbs the right side's interface chain toward
                              // the left type and checks each intermediate comparer. Example:
                              // right C extends B extends A, left A; C's comparer finds nothing, B
                              // is not A but A is assignable from B, so B's comparer is asked; if
                              // it also finds nothing, the next pass reads B's interfaces, reaches
                              // A and stops with a warning.
                              java.lang.Class sClass = rightActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              
                              java.lang.Class rootCls = Class.forName(leftActualClass.getName());
                              
                              boolean keepGoing = true;
                              while (keepGoing) {
                                 java.lang.Class[] supers = sClass.getInterfaces();
                                 for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                       keepGoing = false; break;
                                    } else sClass = supers[i];
                                    
                                    // An interface outside the left type's hierarchy is passed
                                    // over, and the walk stops only if it is also the last
                                    // interface listed at this level.
                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                       if (i == supers.length-1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                          keepGoing = false;
                                       }
                                    } else {
                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject) right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    // The first level whose comparer reports a set attribute
                                    // records the type difference and ends the walk.
                                    if (diff == true) {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       keepGoing = false; break;
                                    }
                                 }
                              }
                              break;
                           case 3:
                              // Mirror of case 2 with the sides swapped: the left side is the
                              // subtype, so the walk climbs the left interface chain toward the
                              // right type.
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 
                              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject) left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff == true) {
                                 r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }

                              // sClass, rootCls and keepGoing were declared under case 2 and share
                              // the switch block's scope, so here they are only assigned.
                              sClass = leftActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              rootCls = Class.forName(rightActualClass.getName());
                              keepGoing = true;
                              while (keepGoing) {
                                 java.lang.Class[] supers = sClass.getInterfaces();
                                 for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                       keepGoing = false; break;
                                    } else sClass = supers[i];
                                    
                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                       if (i == supers.length-1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                          keepGoing = false;
                                       }
                                    } else {
                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject) left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff == true) {
                                       r.addNestedResults("Object Class Type",
                                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       keepGoing = false; break;
                                    }
                                 }
                              }
                              break;
                           case 4:
                              // Siblings have no chain to walk, so the left comparer is checked
                              // first and then the right; the first one that reports a set
                              // attribute records the type difference, and if neither does only a
                              // warning is logged.
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 
                              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject) left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff == true) {
                                 r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff == true) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                           case 5:
                              // Cases 5 and 6 record nothing and only log a warning.
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                           case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                           default:
                              break;
                        }
                     }
                     // Both elements of a similar pair are removed whether or not differences were
                     // recorded, so neither is reported as missing later.
                     logger.debug("(installedServicessimilar object found.  shrinking list.");
                     logger.debug("removing left: "+left);
                     // remove(Object) drops the first element equal to left, as judged by the
                     // model object's equals.
                     leftList.remove(left);
                     logger.debug("removing right: "+right);
                     rightList.remove(right);

                     matchFound = true; break;
                  }
               } else {
                  // A same-object pair is consumed here without any comparison or result.
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true; break;
               }
            }
            // A left element with no identical or similar partner is reported as present only on
            // the left; it stays in leftList, which is not read again.
            if (matchFound == false) {
               compareLeft = new WindowsServiceCompare( (com.seldelor.platform.model.topology.sys.windows.WindowsService)left);
               logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsOperatingSystemCompare - Diff = installedServices, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ICompare) compareLeft).getOriginalObject(), null));
            }
         }
         
         logger.debug("(installedServices) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

         // Anything still in rightList found no partner and is reported as present only on the
         // right.
         for (int ri=rightList.size()-1; ri>=0; ri--) {
            compareRight = new WindowsServiceCompare( (com.seldelor.platform.model.topology.sys.windows.WindowsService)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsOperatingSystemCompare - Diff = installedServices, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Only a non-empty result set is attached, so an unchanged attribute leaves no
      // installedServices key in results.
      if (arrayCmp.isEmpty() == false) results.addNestedResults("installedServices", arrayCmp);
      
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for installedServices(com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare) exec time: "+(endtime-starttime));
   }

   /**
    * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
    * compared.
    */
   public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
         boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Returns early for a pair already present in refMap; otherwise runs the superclass comparison
    * and, when o is also a WindowsOperatingSystemCompare, adds the installedServices diff to the
    * same results.
    */
   public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // These names serve only the debug line below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      
      try {
         logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      
      // For a pair already present in refMap, the result is built from just the two objects and no
      // attribute comparison runs; this method itself never adds to refMap.
      if (refMap.get(this, o) != null) {
         logger.debug("this "+this+" and o "+o+" have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // Both return values are discarded, so these calls matter only for what they do to the two
      // objects before the comparisons below read them.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass fills results with the attributes it compares, and this class then adds to
      // that same object.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      WindowsOperatingSystemCompare obj = null;
      try {
         // When o is another comparer type, the cast fails and the superclass results are returned
         // without the installedServices diff.
         obj = (WindowsOperatingSystemCompare) o;
      } catch (Exception e) {
         return results;
      }

      compareAttribute_installedServices(obj, results, includeDynamic, includeDeep, refMap);
      
      return results;
   }
   
   /**
    * Reports whether installedServices, the attribute this class adds, is set and non-empty;
    * element matching, as in the installedServices cases above, calls this on a comparer for the
    * more specific type to decide whether a type difference is recorded.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	   
	  ModelObject thisOriginalObject = this.getOriginalObject();
	   
      boolean foundNotNullAttr = false;
      logger.trace("hasNotNullAttr() - this original object: "+(WindowsOperatingSystem) thisOriginalObject);
   
      try {
         // An absent attribute, a null array and a zero-length array all give false.
         if (!((WindowsOperatingSystem)this.getOriginalObject()).hasInstalledServices()) return foundNotNullAttr;
         logger.trace("installedServices="+((WindowsOperatingSystem)this.getOriginalObject()).getInstalledServices());
         logger.trace("installedServices array length="+(((WindowsOperatingSystem)this.getOriginalObject()).getInstalledServices() == null ? null : ((WindowsOperatingSystem)this.getOriginalObject()).getInstalledServices().length));
	 
         if (((WindowsOperatingSystem)this.getOriginalObject()).getInstalledServices() == null || ((WindowsOperatingSystem)this.getOriginalObject()).getInstalledServices().length == 0) {
            return foundNotNullAttr;
         }
	 
         foundNotNullAttr = true;
         logger.trace("installedServices is not null");
         return foundNotNullAttr;
      } catch (Exception e) {
         logger.error(e.toString(), e);
         return foundNotNullAttr;
      } 
   }
}
