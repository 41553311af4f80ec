/*
 * Wraps a WebLogicJDBCDataSource model object so that two of them can be matched and diffed.
 * similarObject treats two wrappers as the same data source only when both have equal names.
 * compareObject first lets the parent class compare the inherited attributes, then runs one
 * compareAttribute_ helper for each of this class's own attributes; each helper adds a named
 * nested entry to the shared ObjectCompareResults only when one side lacks a value or the two
 * values differ. The pool attribute is itself a model object, so it is compared by building
 * wrappers for it by reflection and recursing, with refMap passed down through every level.
 * hasNotNullAttr tells the pool comparison whether a class-type mismatch matters, and equality and
 * hashing follow the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDataSourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is a comparison wrapper to the WebLogicJDBCDataSource model object.
 */
 
public class WebLogicJDBCDataSourceCompare extends JDBCDataSourceCompare {

   /**
    * One logger is shared by all instances; the messages it logs do not affect any result.
    */
   private static Logger logger = LogFactory.getLogger(WebLogicJDBCDataSourceCompare.class);

   /**
    * Null until it is set through a constructor or setOriginalObject. Most methods cast it and
    * call into it, so while it is null they end up in their catch blocks.
    */
   private WebLogicJDBCDataSource originalObject = null;
   
   public WebLogicJDBCDataSourceCompare(WebLogicJDBCDataSource originalObject) {
      this.originalObject = originalObject;
   }
   
   /**
    * Needed for reflective creation followed by setOriginalObject, the same way
    * compareAttribute_pool builds wrappers with Class.forName(...).newInstance().
    */
   public WebLogicJDBCDataSourceCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // The cast throws ClassCastException for any model object that is not a
      // WebLogicJDBCDataSource. A null passes the cast and simply clears the wrapped object.
      this.originalObject = (WebLogicJDBCDataSource)mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }
   
   /**
    * Equality goes only by the guids of the wrapped objects, not by wrapper class, so any ICompare
    * whose object has the same guid counts as equal. Any failure, such as o not being an ICompare
    * or a null object or guid, yields false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
   }
      
   /**
    * Matches equals by hashing the guid. When the object or the guid is null it falls back to
    * identity hashing, and in that case equals would already return false.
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
    * Used for debugging, to print guid info.
    */
   public String toString() {
      try {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }
   
   /**
    * Put fingerprint attributes in this method to determine uniqueness. If obj is similar,
    * return true; else return false.
    */
   public boolean similarObject(ICompare obj) {
      // A null candidate is never similar.
      if (obj == null) {
         return false;
      }

      // Logging sits in its own try so that a null object or guid only logs an error and does not
      // stop the name check.
      try {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
               " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // notSimilar starts false and flips to true on the first fingerprint that fails. The name is
      // the only fingerprint here.
      boolean notSimilar = false;
      logger.debug("attribute name: name");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            // The hasName flag guards getName, so a name that is not set stays null.
            if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasName()) {
               left = ((WebLogicJDBCDataSource)this.getOriginalObject()).getName();
               logger.debug("left=" + left);
            }
            if (((WebLogicJDBCDataSource)obj.getOriginalObject()).hasName()) {
               right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).getName();
               logger.debug("right=" + right);
            }
            // Both names must be present and equal. For example "ds1" against "ds1" is similar,
            // while unset against unset, or "ds1" against unset, is not.
            if ((left != null) && (right != null)) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            // Any exception, such as a ClassCastException when obj wraps another model type,
            // counts as not similar.
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar) {
         return true;
      }

      return false;
   }

   /**
    * Adds a "JNDIName" entry when exactly one side has a value or both have values that differ by
    * equals, and nothing when both are unset or equal. Errors are logged and swallowed so that
    * compareObject still goes on to the remaining attributes.
    */
   void compareAttribute_JNDIName(WebLogicJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasJNDIName()) {
            left = ((WebLogicJDBCDataSource)this.getOriginalObject()).getJNDIName();
            logger.debug("left=" + left);
         }
         if (((WebLogicJDBCDataSource)obj.getOriginalObject()).hasJNDIName()) {
            right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).getJNDIName();
            logger.debug("right=" + right);
         }
         // Presence is read from the hasJNDIName flags, so a flag that is set with a null value
         // counts the same as unset.
         if (left == null && right == null) {
            // Do nothing.
         } else if (left == null) {
            // Right only NV.
            results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
         } else if (right == null) {
            // Left only NV.
            results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
         } else {
            if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = JNDIName");
               results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the referenced connection pool. A one-sided value is reported as an
    * ObjectCompareResults rather than a primitive pair, because the pool is a model object.
    */
   void compareAttribute_pool(WebLogicJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasPool()) {
            left = ((WebLogicJDBCDataSource)this.getOriginalObject()).getPool();
            logger.debug("left=" + left);
         }
         if (((WebLogicJDBCDataSource)obj.getOriginalObject()).hasPool()) {
            right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).getPool();
            logger.debug("right=" + right);
         }
         if (left == null && right != null) {
            // Right only NV.
            logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = pool");
            results.addNestedResults("pool", new ObjectCompareResults(null, right));
         } else if (left != null && right == null) {
            // Left only NV.
            logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = pool");
            results.addNestedResults("pool", new ObjectCompareResults(left, null));
         } else if (left != null || right != null) {
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               // COMPARE the object reference if guids are different.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               
               // The map holds a case number and the name of the compare class to use for the two
               // pool types. The case numbers handled in the switch below are 1 for the same
               // class, 2 when left is the supertype, 3 when right is the supertype, 4 for
               // siblings, 5 for null and 6 for an unsupported relation.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                     "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool");

               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first entry the iterator gives is used. An empty map makes next() throw,
               // and the outer catch then logs it and leaves pool unreported.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               
               // Both pool objects are wrapped in the same compare class chosen above, and the
               // recursion receives the same refMap, so pairs already recorded there are not
               // compared again.
               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               logger.debug("****** calling compareObject for attribute pool");
               
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               // A non-empty result means real attribute differences, which are recorded under
               // "pool". An empty result can still hide a class-type difference, so the switch
               // checks whether the more specific side has its own attributes set.
               if (!r.isEmpty()) {
                  results.addNestedResults("pool", r);
               } else {
                  boolean diff = false;

                  String leftCompareClassName = null;
                  String rightCompareClassName = null;

                  switch (compareCase) {
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                        // Two objects with same guid but different class type:
                        // Check if subclass attr are not set, if so, it can be ignored.
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        // In case 2 the right side is the more specific type, so a wrapper for its
                        // actual class checks whether any of that class's own attributes are set.
                        // If any is set, the type difference is added to r and r is recorded.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                 rightActualClass.getName()));
                           results.addNestedResults("pool", r);

                        } else {
                           // Otherwise the walk climbs the interfaces of the right class toward
                           // the left class, checking each intermediate interface's wrapper.
                           // Example: right is C, C extends B and B extends A (left). Step one
                           // finds B, which is under A, so B's wrapper is checked. Step two finds
                           // A itself, which logs the warning and stops.
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           // for super class type that is a interface, loop to go up the interface Tree.
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 // Reaching the left class with nothing set on the way means the
                                 // objects differ only in declared type, which is logged and not
                                 // reported.
                                 if (supers[i].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    
                                    ctd = false;
                                    break;
                                 }
    
                                 sClass = supers[i];
                                 // An interface that is not under the root class is skipped. When
                                 // it is the last one at this level, the walk ends.
                                 if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length - 1)) {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                    }
                                 } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
    
                                 // The first intermediate type with a set attribute records the
                                 // class-type difference and ends the walk.
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                    results.addNestedResults("pool", r);
                                    
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        
                        break;

                     case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                        // Two objects with same guid but different class type:
                        // Check if subclass attr are not set, if so, it can be ignored.
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        // Case 3 mirrors case 2 with the roles swapped: the left side is the more
                        // specific type and its own attributes are checked.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                 rightActualClass.getName()));
                           results.addNestedResults("pool", r);
                           
                        } else {
                           // Same interface walk as in case 2, climbing from the left class toward
                           // the right class.
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           // for super class type that is a interface, loop to go up the interface Tree.
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    
                                    ctd = false;
                                    break;
                                 }
    
                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length - 1)) {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                    }
                                 } else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
    
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                    results.addNestedResults("pool", r);
                                    
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        
                        break;

                     case 4: //COMPARE_SIBLING_CLASS_TYPE:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        
                        // Two objects with same guid but different sibling class types:
                        // Check if respective subclass specific attr are not set, if so, it can be ignored.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // For sibling types the left side's own attributes are checked first and
                        // the right side's second. If either side has a set attribute, the
                        // class-type difference is recorded.
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                 rightActualClass.getName()));
                           results.addNestedResults("pool", r);
                           
                        } else {
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                              results.addNestedResults("pool", r);
                              
                              break;
                           }

                           // Neither sibling has a specific attribute set, so the mismatch is only
                           // logged.
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                        
                        break;

                     case 5: // left or right is null
                           // Only logged, because the null branches above already handle one-sided
                           // or missing pools.
                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                           break;
                     case 6: // unsupported class type relation
                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           break;
                     }
               }
            }
         }
      } catch (Exception e) {
         // Reflection failures, such as a compare class that cannot be found or created, are
         // logged here and leave the pool entry unreported.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Presence is decided by the hasRowPrefetchEnabled flags, and the values are compared with !=
    * only when both flags are set.
    */
   void compareAttribute_rowPrefetchEnabled(WebLogicJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WebLogicJDBCDataSource)this.getOriginalObject()).hasRowPrefetchEnabled();
         boolean right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).hasRowPrefetchEnabled();
         // Neither flag set adds nothing, one flag set adds a one-sided entry, and both set add an
         // entry only on a difference. For example, left unset and right true give (null, true).
         if (left == true || right == true) {
            if (left == false && right == true) {
               // Right only NV.
               results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(null, ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchEnabled()));
            } else if (left == true && right == false) {
               // Left only NV.
               results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchEnabled(), null));
            } else {
               if (((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchEnabled() != ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchEnabled()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = rowPrefetchEnabled");
                  results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchEnabled(), ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchEnabled()));
               }
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same pattern as rowPrefetchEnabled. For example, sizes 48 and 100 add the entry (48, 100),
    * while 48 and 48 add nothing.
    */
   void compareAttribute_rowPrefetchSize(WebLogicJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WebLogicJDBCDataSource)this.getOriginalObject()).hasRowPrefetchSize();
         boolean right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).hasRowPrefetchSize();
         if (left == true || right == true) {
            if (left == false && right == true) {
               // Right only NV.
               results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(null, ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchSize()));
            } else if (left == true && right == false) {
               // Left only NV.
               results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchSize(), null));
            } else {
               if (((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchSize() != ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchSize()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = rowPrefetchSize");
                  results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchSize(), ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchSize()));
               }
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same flag-then-value pattern for the stream chunk size. A value on one side only is reported
    * with null for the missing side.
    */
   void compareAttribute_streamChunkSize(WebLogicJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WebLogicJDBCDataSource)this.getOriginalObject()).hasStreamChunkSize();
         boolean right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).hasStreamChunkSize();
         if (left == true || right == true) {
            if (left == false && right == true) {
               // Right only NV.
               results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(null, ((WebLogicJDBCDataSource)obj.getOriginalObject()).getStreamChunkSize()));
            } else if (left == true && right == false) {
               // Left only NV.
               results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)this.getOriginalObject()).getStreamChunkSize(), null));
            } else {
               if (((WebLogicJDBCDataSource)this.getOriginalObject()).getStreamChunkSize() != ((WebLogicJDBCDataSource)obj.getOriginalObject()).getStreamChunkSize()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = streamChunkSize");
                  results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)this.getOriginalObject()).getStreamChunkSize(), ((WebLogicJDBCDataSource)obj.getOriginalObject()).getStreamChunkSize()));
               }
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // The top-level entry point: it starts with an empty refMap, so no pair counts as already
      // compared.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These interface lookups run outside any try, so a failure here reaches the caller instead
      // of being logged.
      String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName +
               " of guid " + thisOriginalObject.getGuid() +
               "  and that object " + rightActualClassName + " of guid " +
               thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Check if left and right pair has been compared already;
      if (refMap.get(this, o) != null) {
         // A pair already in refMap gets a new results object with no nested entries added, which
         // ends recursion through model objects that refer back to each other.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
      
      // Cache the attributes.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The parent compares the inherited attributes, and its results object is the one that the
      // helpers below extend.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      WebLogicJDBCDataSourceCompare obj = null;
      try {
         // When o is not this wrapper type, only the inherited attributes are compared and that
         // result is returned.
         obj = (WebLogicJDBCDataSourceCompare)o;
      } catch (Exception e) {
         return results;
      }

      // Each helper catches its own errors, so one failing attribute does not stop the rest from
      // being compared.
      this.compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_pool(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_rowPrefetchEnabled(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_rowPrefetchSize(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_streamChunkSize(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Returns true as soon as one of this class's own attributes is set on the wrapped object.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      // Checks only this class's own attributes, not inherited ones, in a fixed order, and returns
      // on the first one found. The pool comparison calls it to decide whether a type mismatch
      // between pools should be reported.
      boolean foundNotNullAttr = false;

      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJDBCDataSource)this.getOriginalObject());
      try {
         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasJNDIName()) {
            logger.trace("JNDIName=" + ((WebLogicJDBCDataSource)this.getOriginalObject()).getJNDIName());
            // JNDIName and pool need both the flag and a non-null value; a flag that is set with a
            // null value counts as unset.
            if (((WebLogicJDBCDataSource)this.getOriginalObject()).getJNDIName() != null) {
               foundNotNullAttr = true;
               logger.trace("JNDIName is not null");

               return foundNotNullAttr;
            }
         }

         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasPool()) {
            logger.trace("pool=" + ((WebLogicJDBCDataSource)this.getOriginalObject()).getPool());
            if (((WebLogicJDBCDataSource)this.getOriginalObject()).getPool() != null) {
               foundNotNullAttr = true;
               logger.trace("pool is not null");

               return foundNotNullAttr;
            }
         }

         // The three remaining attributes count as set from their has flag alone.
         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasRowPrefetchEnabled()) {
            logger.trace("rowPrefetchEnabled=" + ((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchEnabled());
            foundNotNullAttr = true;
            logger.trace("rowPrefetchEnabled is not null");

            return foundNotNullAttr;
         }

         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasRowPrefetchSize()) {
            logger.trace("rowPrefetchSize=" + ((WebLogicJDBCDataSource)this.getOriginalObject()).getRowPrefetchSize());
            foundNotNullAttr = true;
            logger.trace("rowPrefetchSize is not null");

            return foundNotNullAttr;
         }

         if (((WebLogicJDBCDataSource)this.getOriginalObject()).hasStreamChunkSize()) {
            logger.trace("streamChunkSize=" + ((WebLogicJDBCDataSource)this.getOriginalObject()).getStreamChunkSize());
            foundNotNullAttr = true;
            logger.trace("streamChunkSize is not null");

            return foundNotNullAttr;
         }

      } catch (Exception e) {
         // An exception returns false here, since an attribute checked earlier and found set would
         // already have returned true.
         logger.error(e.toString(), e);
      }

      return foundNotNullAttr;
   }
}
