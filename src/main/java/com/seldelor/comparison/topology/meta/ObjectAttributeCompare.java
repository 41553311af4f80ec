/*
 * Compares two ObjectAttribute model objects attribute by attribute and gathers each difference as
 * a named nested entry in one ObjectCompareResults. compareObject is the entry point. It checks a
 * TwoDimensionalMap of comparator pairs already visited in the current call and registers the new
 * result there. It then runs one compareAttribute_ step per attribute in a fixed order, always
 * reading this comparator's object as the left side and the argument's object as the right side.
 * Most attributes become PrimitiveCompareResults entries; the enumType reference is compared by a
 * comparator chosen through reflection, and when that finds nothing, hasNotNullAttr decides
 * whether differing types still count as a difference.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one ObjectAttribute, which is always the left side of a comparison. Swapping
 * the receiver and the argument swaps the order of every recorded value pair. The enumType step
 * shows how comparators are created: the no-argument constructor, then setOriginalObject, then
 * compareObject.
 */
public class ObjectAttributeCompare extends ICompare {

   private static Logger logger = LogFactory.getLogger(ObjectAttributeCompare.class);

   /**
    * The object every method reads through getOriginalObject. It stays null after the no-argument
    * constructor until setOriginalObject is called, and it must be set before compareObject, which
    * dereferences it outside any catch block.
    */
   private ObjectAttribute originalObject = null;

   /**
    * Stores the reference as given, with no copy, so later changes to that attribute object show
    * up in later comparisons.
    */
   public ObjectAttributeCompare(ObjectAttribute originalObject) {
      this.originalObject = originalObject;
   }

   /**
    * Leaves originalObject null; reflective creation in the enumType step uses this form and calls
    * setOriginalObject right after.
    */
   public ObjectAttributeCompare() {
   }

   /**
    * Accepts any ModelObject but casts it, so an object that is not an ObjectAttribute throws
    * ClassCastException here rather than during a later compare.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (ObjectAttribute)mo;
   }

   /**
    * Returns the object typed as ModelObject, which is why every attribute step casts it back to
    * ObjectAttribute before reading a field.
    */
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Two comparators are equal when their wrapped objects have equal GUIDs, whatever the
    * comparator class, so this can equal another ICompare subclass wrapping an object with the
    * same GUID.
    */
   public boolean equals(Object o) {
      try {
         // A non-ICompare argument, a null argument, a null wrapped object on either side or a
         // null GUID on this side all throw inside this try and become false.
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch(Exception e) {
         return false;
      }
   }

   /**
    * Hashes the GUID so comparators that equals treats as equal share a hash; when the wrapped
    * object or its GUID is null, it falls back to identity hashing instead of throwing.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch(Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Gives the concrete class name followed by " of guid:" and the GUID; compareObject logs
    * comparators through this, and a null wrapped object falls back to Object.toString.
    */
   public String toString() {
      try {
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      } catch(Exception e) {
         return super.toString();
      }
   }

   /**
    * Matches two comparators by attribute name only. It returns true only when both wrapped
    * objects have a name set and the names are equal, and false on a null argument, a missing name
    * on either side, or any exception such as a failed cast of the argument's object.
    */
   public boolean similarObject(ICompare obj) {
      if(obj == null)
         return false;
      try {
         // The GUID lookup serves only the debug line; a failure here is logged and does not stop
         // the name check below.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }

      // Starts as similar and flips to not similar on the first failed check; the flag is inverted
      // into the return value at the end.
      boolean notSimilar = false;

      logger.debug("attribute name: name");
      if(!notSimilar) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasName()) {
            left = ((ObjectAttribute)getOriginalObject()).getName();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasName()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getName();
            logger.debug("right="+right);
         }
         // A name missing on either side counts as not similar, even when both are missing, so two
         // unnamed attributes never match.
         if(left == null || right == null) {
               notSimilar=true;
         } else {
            if(!left.equals(right)) {
               notSimilar=true;
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
         notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
      }

      if(notSimilar == false)
         return true;
      return false;
   }

   /**
    * Records a difference in the arrayType flag, using the has flag to tell a set value from an
    * absent one. Example: left set to true and right unset gives an entry of (true, null); both
    * set to true gives no entry; neither set gives no entry.
    */
   void compareAttribute_arrayType(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasArrayType();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasArrayType();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("arrayType", new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getArrayType())));
            } else if (left && !right) {
               results.addNestedResults("arrayType", new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getArrayType()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getArrayType() != ((ObjectAttribute)obj.getOriginalObject()).getArrayType()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = arrayType");
               results.addNestedResults("arrayType",new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getArrayType()),Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getArrayType())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same three-way check as arrayType, for blob. Any exception is logged and this step adds
    * nothing, and compareObject still runs the remaining steps because each step catches its own
    * failures.
    */
   void compareAttribute_blob(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasBlob();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasBlob();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("blob", new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getBlob())));
            } else if (left && !right) {
               results.addNestedResults("blob", new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getBlob()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getBlob() != ((ObjectAttribute)obj.getOriginalObject()).getBlob()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = blob");
               results.addNestedResults("blob",new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getBlob()),Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getBlob())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares column as an object with equals. The value is read only when hasColumn is true, so a
    * side whose flag is clear is treated as null whatever its getter would return.
    */
   void compareAttribute_column(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasColumn()) {
            left = ((ObjectAttribute)getOriginalObject()).getColumn();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasColumn()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getColumn();
            logger.debug("right="+right);
         }
         // Both null means nothing to report. Example: left X and right absent records (X, null);
         // left X and right Y records (X, Y); equal values record nothing.
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("column", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("column", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = column");
               results.addNestedResults("column",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * A contained flag set on only one side is reported even when its value is false, because
    * presence itself differs. Example: left unset and right set to false gives (null, false).
    */
   void compareAttribute_contained(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasContained();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasContained();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("contained", new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getContained())));
            } else if (left && !right) {
               results.addNestedResults("contained", new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getContained()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getContained() != ((ObjectAttribute)obj.getOriginalObject()).getContained()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = contained");
               results.addNestedResults("contained",new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getContained()),Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getContained())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * When both sides have the flag and the values match, nothing is added. The debug diff line is
    * written only in the both-set branch; one-sided entries are added without it.
    */
   void compareAttribute_containedParent(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasContainedParent();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasContainedParent();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("containedParent", new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getContainedParent())));
            } else if (left && !right) {
               results.addNestedResults("containedParent", new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getContainedParent()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getContainedParent() != ((ObjectAttribute)obj.getOriginalObject()).getContainedParent()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = containedParent");
               results.addNestedResults("containedParent",new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getContainedParent()),Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getContainedParent())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Equality calls equals on the left value, so the result follows that type's equals. A has flag
    * that is true with a null value behaves exactly like an absent value.
    */
   void compareAttribute_displayString(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasDisplayString()) {
            left = ((ObjectAttribute)getOriginalObject()).getDisplayString();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasDisplayString()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getDisplayString();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("displayString", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("displayString", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = displayString");
               results.addNestedResults("displayString",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the enumType reference as a nested model object rather than as a primitive.
    * One-sided presence records an ObjectCompareResults with a null side. Two distinct objects are
    * compared by a comparator picked through reflection, and its results nest under the key
    * enumType. When that nested compare finds nothing but the objects have different interface
    * types, the switch decides whether extra attributes make them differ.
    */
   void compareAttribute_enumType(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasEnumType()) {
            left = ((ObjectAttribute)getOriginalObject()).getEnumType();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasEnumType()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getEnumType();
            logger.debug("right="+right);
         }
         // Unlike the primitive steps, one-sided presence is wrapped in ObjectCompareResults, so
         // the missing reference is reported as an object difference.
         if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = enumType");
            results.addNestedResults("enumType",new ObjectCompareResults(null, right));
         } else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = enumType");
            results.addNestedResults("enumType",new ObjectCompareResults(left, null));
         } else if (left != null || right != null) {
            // When isSameObject holds, the nested compare is skipped and nothing is recorded for
            // enumType.
            if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
               // same object, nothing to compare
            } else {
               // Resolves the model interface each object implements. It is used both to choose
               // the comparator class and to name the types in an Object Class Type entry.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               // Returns a map from a relationship case number to the comparator class name to
               // use; the EnumerationType interface name is passed as the third argument of the
               // lookup.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.EnumerationType");

               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first key the iterator gives is read. An empty map makes next throw,
               // which the outer catch logs, so no enumType entry is added.
               Integer compareCase = (Integer) iter.next();
               String compareClassName = compareClassInfo.get(compareCase);
               logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

               // Both sides get a fresh comparator of the same class, so the nested compare sees
               // both values through one set of attributes even when their actual types differ.
               ICompare compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
               compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
               logger.debug("****** calling compareObject for attribute enumType");
               // The same refMap and flags are passed on, so the nested compare shares the
               // visited-pair record of this top-level call.
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               // A nested result with differences is recorded as it is. Only a result without
               // differences leads to the class-type checks, since then every shared attribute
               // matched.
               if (!r.isEmpty()) {
                  results.addNestedResults("enumType", r);
               } else {
                  boolean diff = false;
                  String leftCompareClassName=null, rightCompareClassName=null;
                  // The case number comes from getCompareClassInfo, and the log texts in each
                  // branch give its meaning: 1 same type, 2 left is the supertype, 3 right is the
                  // supertype, 4 sibling types, 5 a null side, 6 an unsupported relation.
                  switch(compareCase) {
                     // Same type with no nested difference means the two references compare equal,
                     // so nothing is recorded.
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     // The comparator used above covers only the left supertype's attributes, so
                     // the right object is checked with its own type's comparator. Any attribute
                     // set there counts as a difference and adds an Object Class Type entry of
                     // (left interface name, right interface name).
                     case 2:
                        {
                           boolean ctd = true;

                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                           compareRight.setOriginalObject((ModelObject)right);
                           // hasNotNullAttr returns true at the first attribute it finds set, and
                           // that alone marks the objects as different.
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              results.addNestedResults("enumType", r);
                           } else {
                              // Otherwise the walk climbs the right type's interfaces toward the
                              // left type, checking the right object with each intermediate
                              // interface's comparator in the same way.
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              // Class.forName on the left interface's own name yields the class
                              // the walk is aiming for.
                              Class rootCls = Class.forName(leftActualClass.getName());
                              // ctd stays true until the walk reaches the left type directly, runs
                              // out of interfaces that are subtypes of it, or finds a set
                              // attribute.
                              while (ctd) {
                                 // Each pass reads the interfaces of sClass. sClass is reassigned
                                 // inside the loop, so the next pass starts from the last
                                 // interface visited in this pass.
                                 Class[] supers = sClass.getInterfaces();
                                 for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    // Reaching the left type as a direct parent means no
                                    // intermediate type had a set attribute. This is only logged
                                    // as a warning and nothing is recorded.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                       ctd = false;
                                       break;
                                    } else {
                                       sClass = supers[i];
                                       // Interfaces that are not subtypes of the left type are
                                       // skipped. The walk stops with a warning only when the last
                                       // interface at this level is also one of them.
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i==supers.length-1) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                             ctd = false;
                                             break;
                                          }
                                       } else {
                                          // An interface lying between the two types gets its own
                                          // comparator, and a set attribute on the right object
                                          // through that interface becomes the difference.
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       // diff is still false for skipped interfaces, so this fires
                                       // only after the hasNotNullAttr check just above returned
                                       // true.
                                       if (diff) {
                                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                          results.addNestedResults("enumType", r);
                                          ctd = false;
                                          break;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        break;
                     // Mirror of case 2 with the sides swapped: the left object, whose type is the
                     // subtype, is checked with its own comparator and then with each intermediate
                     // interface up to the right type. The recorded entry still lists the left
                     // name first.
                     case 3:
                        {
                           boolean ctd = true;

                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              results.addNestedResults("enumType", r);
                           } else {
                              // The walk starts at the left interface and aims for the right one,
                              // with the same stop rules as case 2.
                              Class sClass = leftActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              Class rootCls = Class.forName(rightActualClass.getName());
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();
                                 for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                       ctd = false;
                                       break;
                                    } else {
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i==supers.length-1) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                             ctd = false;
                                             break;
                                          }
                                       } else {
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       if (diff) {
                                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                          results.addNestedResults("enumType", r);
                                          ctd = false;
                                          break;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        break;
                     case 4:
                        // For sibling types neither comparator covers the other side's extra
                        // attributes, so each object is checked with its own type's comparator.
                        // The left is checked first, and the right only when the left has none
                        // set.
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("enumType", r);
                        } else {
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              results.addNestedResults("enumType", r);
                           } else {
                              // No set attribute on either side means the objects look equal
                              // despite their different types; this is logged and not recorded.
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                           }
                        }
                        break;
                     // Both references are non-null by this point, so this case is only logged and
                     // adds no entry.
                     case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                     // Unsupported type relations are logged and add no enumType entry, so such a
                     // pair shows no difference for this attribute.
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        break;
                     default:
                        break;
                  }
               }
            }
         }
      } catch(Exception e) {
         // Any reflective failure, such as a comparator class that cannot be loaded or created,
         // ends this step with only a log, and compareObject continues with length.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the length number: the has flags decide presence, != decides difference, and
    * Integer.valueOf boxes the values for the entry. Example: left 32 and right 64 gives (32, 64);
    * left 32 and right unset gives (32, null).
    */
   void compareAttribute_length(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasLength();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasLength();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("length", new PrimitiveCompareResults(null, Integer.valueOf(((ObjectAttribute)obj.getOriginalObject()).getLength())));
            } else if (left && !right) {
               results.addNestedResults("length", new PrimitiveCompareResults(Integer.valueOf(((ObjectAttribute)getOriginalObject()).getLength()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getLength() != ((ObjectAttribute)obj.getOriginalObject()).getLength()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = length");
               results.addNestedResults("length",new PrimitiveCompareResults(Integer.valueOf(((ObjectAttribute)getOriginalObject()).getLength()),Integer.valueOf(((ObjectAttribute)obj.getOriginalObject()).getLength())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same null-aware pattern as column, applied to name. For two attributes on which similarObject
    * returned true, both names are set and equal, so this step adds no name entry.
    */
   void compareAttribute_name(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasName()) {
            left = ((ObjectAttribute)getOriginalObject()).getName();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasName()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getName();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = name");
               results.addNestedResults("name",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * A side whose has flag is true but whose value is null reads the same as an unset side, so a
    * pair of those two adds nothing.
    */
   void compareAttribute_qualifierString(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasQualifierString()) {
            left = ((ObjectAttribute)getOriginalObject()).getQualifierString();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasQualifierString()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getQualifierString();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("qualifierString", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("qualifierString", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = qualifierString");
               results.addNestedResults("qualifierString",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compared as a plain value with equals and stored as PrimitiveCompareResults, with no nested
    * compare and no refMap use, unlike enumType.
    */
   void compareAttribute_relationshipType(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasRelationshipType()) {
            left = ((ObjectAttribute)getOriginalObject()).getRelationshipType();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasRelationshipType()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getRelationshipType();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("relationshipType", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("relationshipType", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = relationshipType");
               results.addNestedResults("relationshipType",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Example: left true and right true gives nothing; left true and right unset gives (true,
    * null); left true and right false gives (true, false).
    */
   void compareAttribute_reverseRelationship(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasReverseRelationship();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasReverseRelationship();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("reverseRelationship", new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getReverseRelationship())));
            } else if (left && !right) {
               results.addNestedResults("reverseRelationship", new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getReverseRelationship()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getReverseRelationship() != ((ObjectAttribute)obj.getOriginalObject()).getReverseRelationship()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = reverseRelationship");
               results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getReverseRelationship()),Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getReverseRelationship())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same null-aware equals pattern. The debug diff line appears only when both sides are set and
    * differ; one-sided entries are added without it.
    */
   void compareAttribute_table(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasTable()) {
            left = ((ObjectAttribute)getOriginalObject()).getTable();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasTable()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getTable();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("table", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("table", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = table");
               results.addNestedResults("table",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Flag compared like arrayType; an exception from either getter is logged and leaves
    * timestampType out of the results.
    */
   void compareAttribute_timestampType(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasTimestampType();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasTimestampType();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("timestampType", new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getTimestampType())));
            } else if (left && !right) {
               results.addNestedResults("timestampType", new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getTimestampType()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getTimestampType() != ((ObjectAttribute)obj.getOriginalObject()).getTimestampType()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = timestampType");
               results.addNestedResults("timestampType",new PrimitiveCompareResults(Boolean.valueOf(((ObjectAttribute)getOriginalObject()).getTimestampType()),Boolean.valueOf(((ObjectAttribute)obj.getOriginalObject()).getTimestampType())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Example: left type T1 and right type T2 records (T1, T2) under type; T1 on both sides records
    * nothing.
    */
   void compareAttribute_type(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasType()) {
            left = ((ObjectAttribute)getOriginalObject()).getType();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasType()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getType();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("type", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("type", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = type");
               results.addNestedResults("type",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Both values are compared through String.valueOf, so the comparison works on their string
    * forms. Two null values both become "null" and match, while a null against a set value
    * differs. The raw values, not the strings, go into the entry.
    */
   void compareAttribute_XA(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasXA();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasXA();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ObjectAttribute)obj.getOriginalObject()).getXA()));
            } else if (left && !right) {
               results.addNestedResults("XA", new PrimitiveCompareResults(((ObjectAttribute)getOriginalObject()).getXA(),null));
            } else if (!String.valueOf(((ObjectAttribute)getOriginalObject()).getXA()).equals(String.valueOf(((ObjectAttribute)obj.getOriginalObject()).getXA()))) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = XA");
               results.addNestedResults("XA",new PrimitiveCompareResults(((ObjectAttribute)getOriginalObject()).getXA(),((ObjectAttribute)obj.getOriginalObject()).getXA()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same string-form comparison as XA. Values whose string forms are equal count as equal here,
    * whatever their own equals would return.
    */
   void compareAttribute_XD(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasXD();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasXD();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ObjectAttribute)obj.getOriginalObject()).getXD()));
            } else if (left && !right) {
               results.addNestedResults("XD", new PrimitiveCompareResults(((ObjectAttribute)getOriginalObject()).getXD(),null));
            } else if (!String.valueOf(((ObjectAttribute)getOriginalObject()).getXD()).equals(String.valueOf(((ObjectAttribute)obj.getOriginalObject()).getXD()))) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = XD");
               results.addNestedResults("XD",new PrimitiveCompareResults(((ObjectAttribute)getOriginalObject()).getXD(),((ObjectAttribute)obj.getOriginalObject()).getXD()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Read only when hasAddressScope is true. Example: left unset and right set to S records (null,
    * S); S on both sides records nothing.
    */
   void compareAttribute_addressScope(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasAddressScope()) {
            left = ((ObjectAttribute)getOriginalObject()).getAddressScope();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasAddressScope()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getAddressScope();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = addressScope");
               results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Numeric compare with !=. Example: left 1 and right 2 gives (1, 2), and 1 on both sides gives
    * nothing.
    */
   void compareAttribute_adminState(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasAdminState();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasAdminState();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ObjectAttribute)obj.getOriginalObject()).getAdminState())));
            } else if (left && !right) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ObjectAttribute)getOriginalObject()).getAdminState()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getAdminState() != ((ObjectAttribute)obj.getOriginalObject()).getAdminState()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = adminState");
               results.addNestedResults("adminState",new PrimitiveCompareResults(Integer.valueOf(((ObjectAttribute)getOriginalObject()).getAdminState()),Integer.valueOf(((ObjectAttribute)obj.getOriginalObject()).getAdminState())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Boxed with Integer.valueOf only for the entry. A bidiFlag set on only one side is reported
    * with its value even when that value is 0, because presence is checked before value.
    */
   void compareAttribute_bidiFlag(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasBidiFlag();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasBidiFlag();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ObjectAttribute)obj.getOriginalObject()).getBidiFlag())));
            } else if (left && !right) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ObjectAttribute)getOriginalObject()).getBidiFlag()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getBidiFlag() != ((ObjectAttribute)obj.getOriginalObject()).getBidiFlag()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = bidiFlag");
               results.addNestedResults("bidiFlag",new PrimitiveCompareResults(Integer.valueOf(((ObjectAttribute)getOriginalObject()).getBidiFlag()),Integer.valueOf(((ObjectAttribute)obj.getOriginalObject()).getBidiFlag())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Read only when hasBidiFormat is true; values that are equal by the left value's equals record
    * nothing.
    */
   void compareAttribute_bidiFormat(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasBidiFormat()) {
            left = ((ObjectAttribute)getOriginalObject()).getBidiFormat();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasBidiFormat()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getBidiFormat();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = bidiFormat");
               results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * One side missing records that side as null; both present and unequal records both values
    * under cmdbSource.
    */
   void compareAttribute_cmdbSource(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasCmdbSource()) {
            left = ((ObjectAttribute)getOriginalObject()).getCmdbSource();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasCmdbSource()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getCmdbSource();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = cmdbSource");
               results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Unlike the other object attributes, createdBy has no has-flag check. The getter is read on
    * both sides, and a null return is what marks it absent.
    */
   void compareAttribute_createdBy(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         left = ((ObjectAttribute)getOriginalObject()).getCreatedBy();
         logger.debug("left="+left);
         right = ((ObjectAttribute)obj.getOriginalObject()).getCreatedBy();
         logger.debug("right="+right);
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = createdBy");
               results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Presence comes from hasDescription, and equal descriptions record nothing. Example: left D
    * and right unset records (D, null).
    */
   void compareAttribute_description(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasDescription()) {
            left = ((ObjectAttribute)getOriginalObject()).getDescription();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasDescription()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getDescription();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = description");
               results.addNestedResults("description",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same null-aware equals pattern, recorded under hierarchyDomain; an exception on either side
    * is logged and this attribute is left out.
    */
   void compareAttribute_hierarchyDomain(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasHierarchyDomain()) {
            left = ((ObjectAttribute)getOriginalObject()).getHierarchyDomain();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasHierarchyDomain()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = hierarchyDomain");
               results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same pattern as hierarchyDomain, but recorded under the separate key hierarchyType, so each
    * can differ on its own.
    */
   void compareAttribute_hierarchyType(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasHierarchyType()) {
            left = ((ObjectAttribute)getOriginalObject()).getHierarchyType();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasHierarchyType()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getHierarchyType();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = hierarchyType");
               results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * A label present on one side only is reported; two equal labels add nothing.
    */
   void compareAttribute_label(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasLabel()) {
            left = ((ObjectAttribute)getOriginalObject()).getLabel();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasLabel()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getLabel();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = label");
               results.addNestedResults("label",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Read without a has flag, like createdBy. A null getter result on one side records (value,
    * null) or (null, value).
    */
   void compareAttribute_lastModifiedBy(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         left = ((ObjectAttribute)getOriginalObject()).getLastModifiedBy();
         logger.debug("left="+left);
         right = ((ObjectAttribute)obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right="+right);
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * compareObject still calls this in sequence, so changes in lastModifiedTime never produce an
    * entry; hasNotNullAttr has no check for it either.
    */
   void compareAttribute_lastModifiedTime(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // lastModifiedTime is not compared
   }

   /**
    * Unlike lastModifiedTime, this time is compared, with values boxed by Long.valueOf. Example:
    * left 1000 and right 2000 records (1000, 2000), so two attributes that are otherwise alike but
    * stored at different times still differ.
    */
   void compareAttribute_lastStoredTime(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left=((ObjectAttribute)getOriginalObject()).hasLastStoredTime();
         boolean right=((ObjectAttribute)obj.getOriginalObject()).hasLastStoredTime();
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ObjectAttribute)obj.getOriginalObject()).getLastStoredTime())));
            } else if (left && !right) {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ObjectAttribute)getOriginalObject()).getLastStoredTime()),null));
            } else if (((ObjectAttribute)getOriginalObject()).getLastStoredTime() != ((ObjectAttribute)obj.getOriginalObject()).getLastStoredTime()) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = lastStoredTime");
               results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(Long.valueOf(((ObjectAttribute)getOriginalObject()).getLastStoredTime()),Long.valueOf(((ObjectAttribute)obj.getOriginalObject()).getLastStoredTime())));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Read only when hasLocationTag is true; one-sided and unequal values are recorded under
    * locationTag.
    */
   void compareAttribute_locationTag(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasLocationTag()) {
            left = ((ObjectAttribute)getOriginalObject()).getLocationTag();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasLocationTag()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getLocationTag();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = locationTag");
               results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Last step in compareObject's sequence; it follows the same null-aware equals rules as column.
    */
   void compareAttribute_sourceToken(ObjectAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left=null;
         Object right=null;
         if(((ObjectAttribute)getOriginalObject()).hasSourceToken()) {
            left = ((ObjectAttribute)getOriginalObject()).getSourceToken();
            logger.debug("left="+left);
         }
         if(((ObjectAttribute)obj.getOriginalObject()).hasSourceToken()) {
            right = ((ObjectAttribute)obj.getOriginalObject()).getSourceToken();
            logger.debug("right="+right);
         }
         if(left != null || right != null) {
            if(left == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.meta.ObjectAttributeCompare - Diff = sourceToken");
               results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Starts a top-level compare with a new, empty visited-pair map, so no pairs from earlier calls
    * are remembered.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Builds the difference tree for this pair and returns it. The attribute steps add nested
    * entries in place to the one results object created below.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These class names are computed before any guard and serve only the debug line below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
         logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+ " of guid " + thatOriginalObject.getGuid());
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      // A pair already in refMap has been, or is being, compared higher up in this call. A new
      // ObjectCompareResults with no nested entries is returned to stop the cycle, and the
      // differences stay in the entry already stored.
      Object ret = refMap.get(this, o);
      if (ret != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
      }

      // load all attributes of both objects up front
      thisOriginalObject.getAllAttributes();
      // getAllAttributes is called only for its effect of loading both objects' attributes before
      // the has and get calls below; its return value is not kept.
      thatOriginalObject.getAllAttributes();

      // The left and right wrapped objects become the two ends of this result, in the same order
      // as every nested value pair.
      ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

      // Registering the pair before the steps run lets a nested compare that reaches this same
      // pair again stop at the refMap check.
      refMap.put(this, o, results);

      ObjectAttributeCompare obj;
      try {
         // An argument of another comparator class fails this cast and gets the registered results
         // with no attribute entries, so no differences are reported for it.
         obj=(ObjectAttributeCompare)o;
      } catch(Exception ex) {
         return results;
      }

      // Each step catches its own exceptions, so a failure in one attribute still leaves the
      // others compared. This order fixes the order in which addNestedResults is called.
      compareAttribute_arrayType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_blob(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_column(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_contained(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_containedParent(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_displayString(obj, results, includeDynamic, includeDeep, refMap);
      // This step passes includeDynamic, includeDeep and refMap on to the nested enumType compare.
      compareAttribute_enumType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_length(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_qualifierString(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_relationshipType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_reverseRelationship(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_table(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_timestampType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Reports whether the wrapped attribute has any attribute set, checking in compareObject's
    * order and returning true at the first one found. It returns false when none is set or any
    * getter throws. Flags and numbers count once their has flag is true; object values also need
    * to be non-null; createdBy and lastModifiedBy are checked by value alone; lastModifiedTime is
    * not checked.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ObjectAttribute)this.getOriginalObject());

      boolean foundNotNullAttr = false;
      try {
         if (((ObjectAttribute)getOriginalObject()).hasArrayType()) {
            logger.trace("arrayType="+((ObjectAttribute)getOriginalObject()).getArrayType());
            foundNotNullAttr = true;
            logger.trace("arrayType is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasBlob()) {
            logger.trace("blob="+((ObjectAttribute)getOriginalObject()).getBlob());
            foundNotNullAttr = true;
            logger.trace("blob is not null");
            return foundNotNullAttr;
         }
         // For object attributes the value is read again and must be non-null. A has flag that is
         // true with a null value falls through to the next attribute.
         if (((ObjectAttribute)getOriginalObject()).hasColumn()) {
            logger.trace("column="+((ObjectAttribute)getOriginalObject()).getColumn());
            if (((ObjectAttribute)getOriginalObject()).getColumn() != null) {
               foundNotNullAttr = true;
               logger.trace("column is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasContained()) {
            logger.trace("contained="+((ObjectAttribute)getOriginalObject()).getContained());
            foundNotNullAttr = true;
            logger.trace("contained is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasContainedParent()) {
            logger.trace("containedParent="+((ObjectAttribute)getOriginalObject()).getContainedParent());
            foundNotNullAttr = true;
            logger.trace("containedParent is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasDisplayString()) {
            logger.trace("displayString="+((ObjectAttribute)getOriginalObject()).getDisplayString());
            if (((ObjectAttribute)getOriginalObject()).getDisplayString() != null) {
               foundNotNullAttr = true;
               logger.trace("displayString is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasEnumType()) {
            logger.trace("enumType="+((ObjectAttribute)getOriginalObject()).getEnumType());
            if (((ObjectAttribute)getOriginalObject()).getEnumType() != null) {
               foundNotNullAttr = true;
               logger.trace("enumType is not null");
               return foundNotNullAttr;
            }
         }
         // Example: an attribute whose only set field is length 0 returns true here, because for
         // numbers and flags presence counts, not value.
         if (((ObjectAttribute)getOriginalObject()).hasLength()) {
            logger.trace("length="+((ObjectAttribute)getOriginalObject()).getLength());
            foundNotNullAttr = true;
            logger.trace("length is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasName()) {
            logger.trace("name="+((ObjectAttribute)getOriginalObject()).getName());
            if (((ObjectAttribute)getOriginalObject()).getName() != null) {
               foundNotNullAttr = true;
               logger.trace("name is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasQualifierString()) {
            logger.trace("qualifierString="+((ObjectAttribute)getOriginalObject()).getQualifierString());
            if (((ObjectAttribute)getOriginalObject()).getQualifierString() != null) {
               foundNotNullAttr = true;
               logger.trace("qualifierString is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasRelationshipType()) {
            logger.trace("relationshipType="+((ObjectAttribute)getOriginalObject()).getRelationshipType());
            if (((ObjectAttribute)getOriginalObject()).getRelationshipType() != null) {
               foundNotNullAttr = true;
               logger.trace("relationshipType is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasReverseRelationship()) {
            logger.trace("reverseRelationship="+((ObjectAttribute)getOriginalObject()).getReverseRelationship());
            foundNotNullAttr = true;
            logger.trace("reverseRelationship is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasTable()) {
            logger.trace("table="+((ObjectAttribute)getOriginalObject()).getTable());
            if (((ObjectAttribute)getOriginalObject()).getTable() != null) {
               foundNotNullAttr = true;
               logger.trace("table is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasTimestampType()) {
            logger.trace("timestampType="+((ObjectAttribute)getOriginalObject()).getTimestampType());
            foundNotNullAttr = true;
            logger.trace("timestampType is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasType()) {
            logger.trace("type="+((ObjectAttribute)getOriginalObject()).getType());
            if (((ObjectAttribute)getOriginalObject()).getType() != null) {
               foundNotNullAttr = true;
               logger.trace("type is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasXA()) {
            logger.trace("XA="+((ObjectAttribute)getOriginalObject()).getXA());
            if (((ObjectAttribute)getOriginalObject()).getXA() != null) {
               foundNotNullAttr = true;
               logger.trace("XA is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasXD()) {
            logger.trace("XD="+((ObjectAttribute)getOriginalObject()).getXD());
            if (((ObjectAttribute)getOriginalObject()).getXD() != null) {
               foundNotNullAttr = true;
               logger.trace("XD is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope="+((ObjectAttribute)getOriginalObject()).getAddressScope());
            if (((ObjectAttribute)getOriginalObject()).getAddressScope() != null) {
               foundNotNullAttr = true;
               logger.trace("addressScope is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasAdminState()) {
            logger.trace("adminState="+((ObjectAttribute)getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag="+((ObjectAttribute)getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat="+((ObjectAttribute)getOriginalObject()).getBidiFormat());
            if (((ObjectAttribute)getOriginalObject()).getBidiFormat() != null) {
               foundNotNullAttr = true;
               logger.trace("bidiFormat is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource="+((ObjectAttribute)getOriginalObject()).getCmdbSource());
            if (((ObjectAttribute)getOriginalObject()).getCmdbSource() != null) {
               foundNotNullAttr = true;
               logger.trace("cmdbSource is not null");
               return foundNotNullAttr;
            }
         }
         // createdBy has no has-flag check here, matching its compare step.
         logger.trace("createdBy="+((ObjectAttribute)getOriginalObject()).getCreatedBy());
         if (((ObjectAttribute)getOriginalObject()).getCreatedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasDescription()) {
            logger.trace("description="+((ObjectAttribute)getOriginalObject()).getDescription());
            if (((ObjectAttribute)getOriginalObject()).getDescription() != null) {
               foundNotNullAttr = true;
               logger.trace("description is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain="+((ObjectAttribute)getOriginalObject()).getHierarchyDomain());
            if (((ObjectAttribute)getOriginalObject()).getHierarchyDomain() != null) {
               foundNotNullAttr = true;
               logger.trace("hierarchyDomain is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType="+((ObjectAttribute)getOriginalObject()).getHierarchyType());
            if (((ObjectAttribute)getOriginalObject()).getHierarchyType() != null) {
               foundNotNullAttr = true;
               logger.trace("hierarchyType is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasLabel()) {
            logger.trace("label="+((ObjectAttribute)getOriginalObject()).getLabel());
            if (((ObjectAttribute)getOriginalObject()).getLabel() != null) {
               foundNotNullAttr = true;
               logger.trace("label is not null");
               return foundNotNullAttr;
            }
         }
         // lastModifiedBy is also checked by value alone, and no lastModifiedTime check follows
         // it.
         logger.trace("lastModifiedBy="+((ObjectAttribute)getOriginalObject()).getLastModifiedBy());
         if (((ObjectAttribute)getOriginalObject()).getLastModifiedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime="+((ObjectAttribute)getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
         }
         if (((ObjectAttribute)getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag="+((ObjectAttribute)getOriginalObject()).getLocationTag());
            if (((ObjectAttribute)getOriginalObject()).getLocationTag() != null) {
               foundNotNullAttr = true;
               logger.trace("locationTag is not null");
               return foundNotNullAttr;
            }
         }
         if (((ObjectAttribute)getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken="+((ObjectAttribute)getOriginalObject()).getSourceToken());
            if (((ObjectAttribute)getOriginalObject()).getSourceToken() != null) {
               foundNotNullAttr = true;
               logger.trace("sourceToken is not null");
               return foundNotNullAttr;
            }
         }
      } catch(Exception e) {
         // foundNotNullAttr is still false here, because every true result returns at once, so an
         // exception anywhere means the method reports no attribute set.
         logger.error(e.toString(), e);
      }

      return foundNotNullAttr;
   }
}
