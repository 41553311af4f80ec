/*
 * Compares two TemplateGroup model objects attribute by attribute and collects their differences
 * into a tree of ObjectCompareResults. Each compare object wraps one TemplateGroup as its original
 * object, and compareObject is called on the left wrapper with the right wrapper as its argument.
 * compareObject runs one compareAttribute_ method per attribute, and each adds a named nested
 * entry only when the two sides differ. The template attribute is compared in depth: compare
 * objects are created reflectively for the two referenced objects, and their compareObject is
 * called with the same TwoDimensionalMap so that a pair already visited is not compared again.
 * similarObject and hasNotNullAttr are lighter checks, and equals and hashCode both rest on the
 * wrapped object's guid.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compare class for TemplateGroup. The wrapped object must be set, through the constructor or
 * setOriginalObject, before compareObject, similarObject or hasNotNullAttr can give a meaningful
 * answer. Each of them reads getOriginalObject and casts it to TemplateGroup on every access; none
 * of them caches a typed copy.
 */
public class TemplateGroupCompare extends ICompare {

   /**
    * One static logger is shared by all instances. Debug messages trace each attribute value and
    * each difference found, trace messages come from hasNotNullAttr, and errors record the
    * exceptions that the compare methods catch and swallow.
    */
   private static Logger logger = LogFactory.getLogger(TemplateGroupCompare.class);
   /**
    * The TemplateGroup this wrapper stands for, whether it is the left or the right side of a
    * comparison. It stays null after the no-argument constructor until setOriginalObject is
    * called.
    */
   private TemplateGroup originalObject = null;
   
   public TemplateGroupCompare(TemplateGroup originalObject) {
      this.originalObject = originalObject;
   }
   
   /**
    * Creates a wrapper with no original object, which is the form Class.newInstance needs.
    * compareAttribute_template uses that route for the compare classes it picks and calls
    * setOriginalObject right afterwards.
    */
   public TemplateGroupCompare() {
   }
   
   /**
    * The cast to TemplateGroup means any other ModelObject type fails here with a
    * ClassCastException. Without this cast, the same error would appear later, in a compare
    * method.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject=(TemplateGroup)mo;
   }
   
   public ModelObject getOriginalObject() {
      return originalObject;
   }
   
   /**
    * Two wrappers are equal when their original objects have equal guids, whatever the concrete
    * compare class of each side. Any failure is caught and gives false rather than an exception.
    * Such failures include o being null, o not being an ICompare, or either side lacking an
    * original object.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         // The call order matters: a null guid on this side throws and is caught, while a null
         // guid only on the other side makes equals return false.
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e) {
         return false;
      }
   }
   
   /**
    * Hashes the guid so that hashCode agrees with equals. When the original object or its guid is
    * missing, the code falls back to the identity hash. That stays consistent with equals, which
    * returns false for such a wrapper.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e) {
         return super.hashCode();
      }
   }
   
    /**
     * Gives the class name plus the guid, which makes the debug messages in compareObject and
     * compareAttribute_template readable. It falls back to Object.toString when there is no
     * original object or getGuid throws.
     */
    public String toString() {
      try {
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch (Exception e) {
         return super.toString();
      }
   }
   
   /**
    * Decides similarity from the name attribute alone. The result is true only when both groups
    * have the name flag set, both names are non-null and the names are equal. For example, "core"
    * against "core" gives true, while a left side with no name gives false even when the right
    * side has no name either. A null obj returns false before any logging.
    */
   public boolean similarObject(ICompare obj) { 
      if (obj == null) {
         return false;
      }
      // Logging the two guids has its own try block, so a missing original object here only logs
      // an error. The name check below then fails on the same object and reports the pair as not
      // similar.
      try {
         logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "
               +obj.getOriginalObject().getGuid() );
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
      boolean notSimilar = false;

      logger.debug("attribute name: name");
      if ( notSimilar == false ) {
         try {
            Object left_attr_1 = null;
            Object right_attr_1 = null;
            // A name is read only when its has flag is set, so an unset flag leaves the side at
            // null and forces notSimilar to become true.
            if (((TemplateGroup)getOriginalObject()).hasName() == true) {
               left_attr_1 = ((TemplateGroup)getOriginalObject()).getName();
               logger.debug("left="+left_attr_1);
            }
            if (((TemplateGroup)obj.getOriginalObject()).hasName() == true) {
               right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getName();
               logger.debug("right="+right_attr_1);
            }           
            // Unlike compareAttribute_name, a missing name on either side counts as a mismatch
            // here, and so does a missing name on both sides.
            if (left_attr_1 == null || right_attr_1 == null) {
               notSimilar = true;
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               notSimilar = true;
            }  
         }
         catch (Exception e) {
            // Any exception while the names are read is logged and counted as not similar, so
            // similarObject itself never throws past its first null check. One example is obj
            // wrapping something other than a TemplateGroup.
            logger.error(e.toString(),e);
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
    * Reads name from each side only when its has flag is set, so an unset name is treated as null.
    * Both null adds nothing, and one null records a PrimitiveCompareResults with null on the
    * missing side. Two non-null values are compared with equals, and only a mismatch is recorded
    * under "name". Every compareAttribute_ method shares this parameter list so that compareObject
    * can call them all in the same way.
    */
   void compareAttribute_name(TemplateGroupCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasName() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getName();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasName() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getName();
            logger.debug("right="+right_attr_1);
         }           
         // For example, a left name of "a" with the right unset records ("a", null), left and
         // right both "a" record nothing, and "a" against "b" records ("a", "b").
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "name", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "name", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "name");
               results.addNestedResults( "name", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         // The exception is logged and swallowed, so one attribute that cannot be read does not
         // stop compareObject from comparing the rest.
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Compares the referenced Template objects in depth instead of by equals. A value on only one
    * side becomes an ObjectCompareResults with null on the missing side, and two unset templates
    * add nothing. Nothing is added either when CompareUtil.isSameObject accepts the pair.
    * Otherwise, a compare class is chosen for the pair, both templates are wrapped in it, and the
    * nested compareObject recurses with the shared refMap.
    */
   void compareAttribute_template(TemplateGroupCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         
         if (((TemplateGroup)getOriginalObject()).hasTemplate() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getTemplate();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasTemplate() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getTemplate();
            logger.debug("right="+right_attr_1);
         }           
         
         
         
         // Each one-sided case uses ObjectCompareResults rather than PrimitiveCompareResults,
         // because the value is a model object and not a plain value.
         if (left_attr_1 == null && right_attr_1 != null) {
            logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "template");
            results.addNestedResults( "template", new ObjectCompareResults(null, right_attr_1) );
         }
         else if (left_attr_1 != null && right_attr_1 == null) {
            logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "template");
            results.addNestedResults( "template", new ObjectCompareResults(left_attr_1, null) );
         }         
         else if (left_attr_1 == null && right_attr_1 == null) {
         }
         else if (CompareUtil.isSameObject((ModelObject)left_attr_1, (ModelObject)right_attr_1)) {
         }
         else {
            
            
            // The model interface of each side, not its implementation class, decides which
            // compare class is used. getCompareClassInfo receives both interfaces plus the fully
            // qualified name of the Template interface declared for this attribute.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left_attr_1);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right_attr_1);
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.template.Template");
            // Only the first key of the returned map is read: the key is the compare case and its
            // value is the compare class name. An empty map would make iter.next throw
            // NoSuchElementException, which the outer catch logs, and no template entry is added.
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)(iter.next());
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both wrappers are built from the same compare class, so the nested compareObject
            // receives an argument of its own type, as this class's compareObject requires for its
            // cast. setOriginalObject must follow each newInstance, because newInstance uses the
            // no-argument constructor.
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left_attr_1);
            
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right_attr_1);
            
                                                               
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            logger.debug("****** calling compareObject for attribute template");
            // Passing refMap on means that a path through templates leading back to a pair already
            // being compared stops in the nested call instead of recursing again.
            ObjectCompareResults r = compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);
            // A non-empty result is attached under "template" as it stands. An empty result only
            // shows that the attributes seen by the shared compare class matched. The switch
            // below, guided by compareCase, then looks for set attributes on the side whose type
            // is more specific, as the messages logged in each branch describe.
            if (r.isEmpty() == false) {
               results.addNestedResults( "template", r );
            }
            else {            
               boolean diff = false;
               String leftCompareClassName = null;
               String rightCompareClassName = null;
               // The case numbers match the labels logged in each branch: 1 is the same type, 2
               // means the left is the supertype, 3 means the right is the supertype, 4 is sibling
               // types, 5 is a null side and 6 is an unsupported type relation. Any other value
               // falls to default and does nothing.
               switch (compareCase) {
                  case 1: 
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;
                  case 2: 
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     // The right object is wrapped in the compare class of its own interface. If
                     // that compare class finds any set attribute, an "Object Class Type" entry
                     // with both interface names is added to r, and r is attached under
                     // "template". For example, a base-type left and a subtype right with one set
                     // attribute give a template entry even though every shared attribute matched.
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right_attr_1);
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                        results.addNestedResults( "template", r );
                     }
                     else {
                        // If the right object's own compare class finds nothing set, this loop
                        // walks up the right type's interface tree toward the left type. At each
                        // intermediate interface that is still a subtype of the left type, it
                        // tries that interface's compare class, and it stops once one of them
                        // reports a set attribute.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                           // Each pass of the while loop scans the direct interfaces of sClass.
                           // sClass is moved to each interface in turn, so the next pass starts
                           // from the last interface visited at this level.
                           Class[] supers = sClass.getInterfaces();
                           int i = 0;
                           for ( i = 0; i < supers.length; i++ ) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              // Reaching the left type itself means no level in between had a set
                              // attribute. This is logged as a warning and ends the search with no
                              // entry added.
                              if (supers[i].getName().equals(rootCls.getName()) ) {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                              }
                              sClass = supers[i];
                              // Interfaces that are not subtypes of the left type are skipped. If
                              // the last interface at this level is one of them, the search stops
                              // with a warning.
                              if (rootCls.isAssignableFrom(sClass) == false) {
                                 if (i == supers.length - 1) {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;                        
                                 }
                                 continue;
                              }
                              // This interface is a subtype of the left type, so its compare class
                              // is tried on the right object. A set attribute adds the class-type
                              // entry and ends both loops.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right_attr_1);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                 results.addNestedResults( "template", r );
                                 ctd = false;
                                 break;
                              }
                           }
                        }
                                                                                       
                     }
                     break;
                  case 3: 
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     // This case mirrors case 2 with the sides swapped. The left object is the
                     // subtype, so its own compare class is tried first. After that, the compare
                     // classes of the interfaces between it and the right type are tried, each
                     // checking the left object for set attributes.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left_attr_1);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                        results.addNestedResults( "template", r );
                     }      
                     else {
                        // The walk starts from the left type and searches toward the right type,
                        // with the same skip, warning and stop rules as the loop in case 2.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                           Class[] supers = sClass.getInterfaces();
                           int i = 0;
                           for ( i = 0; i < supers.length; i++ ) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()) ) {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                              }
                              sClass = supers[i];
                              if (rootCls.isAssignableFrom(sClass) == false) {
                                 if (i == supers.length - 1) {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;                        
                                 }
                                 continue;
                              }
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left_attr_1);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                 results.addNestedResults( "template", r );
                                 ctd = false;
                                 break;
                              }
                           }
                        }                     
                     }
                     break;
                  case 4: 
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     // With sibling types, neither side covers the other, so each side's own
                     // compare class is tried, left first. The first side with a set attribute
                     // adds the class-type entry to r and attaches r. If neither side has one, a
                     // warning is logged and no template entry is added.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left_attr_1);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                        results.addNestedResults( "template", r );
                     }      
                     else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right_attr_1);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                           results.addNestedResults( "template", r );
                        }      
                        else {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                     }
                     break;
                  case 5: 
                     // A null side was already handled by the branches above, so reaching this
                     // case only logs a warning and adds no entry.
                     logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                     break;
                  case 6: 
                     // An unsupported relation between the two types is only logged, so an empty
                     // nested result here leaves the template attribute unreported.
                     logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                     break;
                  default: 
                     break;
               }      
            }         
         }               

         
      }
      catch (Exception e) {
         // Exceptions are caught and logged here and end the template comparison. They include
         // reflective failures from Class.forName or newInstance, and any cast of a template that
         // is not a ModelObject.
         logger.error(e.toString(),e);
      }

   } 
   /**
    * Compares the String.valueOf forms of the two values. Null on both sides therefore becomes
    * "null" and "null", which counts as equal, and two distinct objects with the same string form
    * also count as equal. For example, a left value and a right value whose toString both return
    * the same text give false.
    */
   private static boolean valuesDiffer(Object left, Object right) {
      return String.valueOf(left).equals(String.valueOf(right)) == false;
   }

   /**
    * Compares XA by its has flag first. A one-sided value is recorded with null on the missing
    * side. When both are set, the values are compared by their XML text.
    */
   void compareAttribute_XA(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         boolean left_attr_1 = ((TemplateGroup)getOriginalObject()).hasXA();
         boolean right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).hasXA();
         // The has flags alone decide whether any entry is possible, so when neither flag is set
         // nothing is added, whatever getXA would return.
         if (left_attr_1 || right_attr_1) {
            if (left_attr_1 == false && right_attr_1 == true) {
               results.addNestedResults( "XA", new PrimitiveCompareResults(null, (((TemplateGroup)obj.getOriginalObject()).getXA())) );
            }
            else if (left_attr_1 == true && right_attr_1 == false) {
               results.addNestedResults( "XA", new PrimitiveCompareResults((((TemplateGroup)getOriginalObject()).getXA()), null) );
            }
            else if (valuesDiffer(((TemplateGroup)getOriginalObject()).getXA(), ((TemplateGroup)obj.getOriginalObject()).getXA())) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "XA");
               results.addNestedResults( "XA", new PrimitiveCompareResults(((TemplateGroup)getOriginalObject()).getXA(), ((TemplateGroup)obj.getOriginalObject()).getXA()) );
            }
         }  
   
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }

   } 
   /**
    * Same pattern as XA: has flags first, then a comparison of the two values by their XML text.
    */
   void compareAttribute_XD(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         boolean left_attr_1 = ((TemplateGroup)getOriginalObject()).hasXD();
         boolean right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).hasXD();
         // When only one flag is set, the value on that side is recorded even if its getter
         // returns null. When both flags are set, valuesDiffer decides whether an entry is added.
         if (left_attr_1 || right_attr_1) {
            if (left_attr_1 == false && right_attr_1 == true) {
               results.addNestedResults( "XD", new PrimitiveCompareResults(null, (((TemplateGroup)obj.getOriginalObject()).getXD())) );
            }
            else if (left_attr_1 == true && right_attr_1 == false) {
               results.addNestedResults( "XD", new PrimitiveCompareResults((((TemplateGroup)getOriginalObject()).getXD()), null) );
            }
            else if (valuesDiffer(((TemplateGroup)getOriginalObject()).getXD(), ((TemplateGroup)obj.getOriginalObject()).getXD())) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "XD");
               results.addNestedResults( "XD", new PrimitiveCompareResults(((TemplateGroup)getOriginalObject()).getXD(), ((TemplateGroup)obj.getOriginalObject()).getXD()) );
            }
         }  
   
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }

   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "addressScope": one side unset gives an entry with null on that side, and two unequal values
    * give an entry with both.
    */
   void compareAttribute_addressScope(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasAddressScope() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getAddressScope();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasAddressScope() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getAddressScope();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "addressScope", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "addressScope", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "addressScope");
               results.addNestedResults( "addressScope", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Flag-then-!= pattern, applied to adminState.
    */
   void compareAttribute_adminState(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         boolean left_attr_1 = ((TemplateGroup)getOriginalObject()).hasAdminState();
         boolean right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).hasAdminState();
         // A one-sided entry records the set side's value and null on the other. The final branch
         // applies only when both flags are set.
         if (left_attr_1 || right_attr_1) {
            if (left_attr_1 == false && right_attr_1 == true) {
               results.addNestedResults( "adminState", new PrimitiveCompareResults(null, (((TemplateGroup)obj.getOriginalObject()).getAdminState())) );
            }
            else if (left_attr_1 == true && right_attr_1 == false) {
               results.addNestedResults( "adminState", new PrimitiveCompareResults((((TemplateGroup)getOriginalObject()).getAdminState()), null) );
            }
            else if (((TemplateGroup)getOriginalObject()).getAdminState() != ((TemplateGroup)obj.getOriginalObject()).getAdminState()) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "adminState");
               results.addNestedResults( "adminState", new PrimitiveCompareResults(((TemplateGroup)getOriginalObject()).getAdminState(), ((TemplateGroup)obj.getOriginalObject()).getAdminState()) );
            }
         }  
   
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }

   } 
   /**
    * Flag-then-!= pattern, applied to bidiFlag.
    */
   void compareAttribute_bidiFlag(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         boolean left_attr_1 = ((TemplateGroup)getOriginalObject()).hasBidiFlag();
         boolean right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).hasBidiFlag();
         // Both flags must be set before the two values are compared. A single set flag always
         // produces an entry.
         if (left_attr_1 || right_attr_1) {
            if (left_attr_1 == false && right_attr_1 == true) {
               results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, (((TemplateGroup)obj.getOriginalObject()).getBidiFlag())) );
            }
            else if (left_attr_1 == true && right_attr_1 == false) {
               results.addNestedResults( "bidiFlag", new PrimitiveCompareResults((((TemplateGroup)getOriginalObject()).getBidiFlag()), null) );
            }
            else if (((TemplateGroup)getOriginalObject()).getBidiFlag() != ((TemplateGroup)obj.getOriginalObject()).getBidiFlag()) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "bidiFlag");
               results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(((TemplateGroup)getOriginalObject()).getBidiFlag(), ((TemplateGroup)obj.getOriginalObject()).getBidiFlag()) );
            }
         }  
   
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }

   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "bidiFormat".
    */
   void compareAttribute_bidiFormat(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasBidiFormat() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getBidiFormat();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasBidiFormat() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getBidiFormat();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "bidiFormat");
               results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "cmdbSource".
    */
   void compareAttribute_cmdbSource(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasCmdbSource() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getCmdbSource();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasCmdbSource() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getCmdbSource();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "cmdbSource");
               results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * createdBy has no has flag in this comparison. Both getters are read directly, so a null from
    * either getter stands for an absent value. Apart from that, the one-sided and equals rules of
    * compareAttribute_name apply, under "createdBy".
    */
   void compareAttribute_createdBy(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         left_attr_1 = ((TemplateGroup)getOriginalObject()).getCreatedBy();
         logger.debug("left="+left_attr_1);
         right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getCreatedBy();
         logger.debug("right="+right_attr_1);
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "createdBy", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "createdBy", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "createdBy");
               results.addNestedResults( "createdBy", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "description".
    */
   void compareAttribute_description(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasDescription() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getDescription();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasDescription() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getDescription();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "description", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "description", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "description");
               results.addNestedResults( "description", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "hierarchyDomain".
    */
   void compareAttribute_hierarchyDomain(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasHierarchyDomain() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getHierarchyDomain();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasHierarchyDomain() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "hierarchyDomain");
               results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "hierarchyType".
    */
   void compareAttribute_hierarchyType(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasHierarchyType() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getHierarchyType();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasHierarchyType() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getHierarchyType();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "hierarchyType", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "hierarchyType", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "hierarchyType");
               results.addNestedResults( "hierarchyType", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "label".
    */
   void compareAttribute_label(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasLabel() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getLabel();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasLabel() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getLabel();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "label", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "label", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "label");
               results.addNestedResults( "label", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Like createdBy, lastModifiedBy is read without a has flag, so null from a getter means
    * absent. Unequal non-null values are recorded under "lastModifiedBy".
    */
   void compareAttribute_lastModifiedBy(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         left_attr_1 = ((TemplateGroup)getOriginalObject()).getLastModifiedBy();
         logger.debug("left="+left_attr_1);
         right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right="+right_attr_1);
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "lastModifiedBy");
               results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   void compareAttribute_lastModifiedTime(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
   } 
   /**
    * Flag-then-!= pattern, applied to lastStoredTime. Two stored times count as
    * different only when their values are not equal.
    */
   void compareAttribute_lastStoredTime(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         boolean left_attr_1 = ((TemplateGroup)getOriginalObject()).hasLastStoredTime();
         boolean right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).hasLastStoredTime();
         // An entry needs at least one flag set. With one flag set, the present value is recorded
         // against null.
         if (left_attr_1 || right_attr_1) {
            if (left_attr_1 == false && right_attr_1 == true) {
               results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults(null, (((TemplateGroup)obj.getOriginalObject()).getLastStoredTime())) );
            }
            else if (left_attr_1 == true && right_attr_1 == false) {
               results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults((((TemplateGroup)getOriginalObject()).getLastStoredTime()), null) );
            }
            else if (((TemplateGroup)getOriginalObject()).getLastStoredTime() != ((TemplateGroup)obj.getOriginalObject()).getLastStoredTime()) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "lastStoredTime");
               results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults(((TemplateGroup)getOriginalObject()).getLastStoredTime(), ((TemplateGroup)obj.getOriginalObject()).getLastStoredTime()) );
            }
         }  
   
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }

   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "locationTag".
    */
   void compareAttribute_locationTag(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasLocationTag() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getLocationTag();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasLocationTag() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getLocationTag();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "locationTag", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "locationTag", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "locationTag");
               results.addNestedResults( "locationTag", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 
   /**
    * Uses the same flag-gated, equals-based rules as compareAttribute_name, and records under
    * "sourceToken".
    */
   void compareAttribute_sourceToken(TemplateGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      try {
         Object left_attr_1 = null;
         Object right_attr_1 = null;
         if (((TemplateGroup)getOriginalObject()).hasSourceToken() == true) {
            left_attr_1 = ((TemplateGroup)getOriginalObject()).getSourceToken();
            logger.debug("left="+left_attr_1);
         }
         if (((TemplateGroup)obj.getOriginalObject()).hasSourceToken() == true) {
            right_attr_1 = ((TemplateGroup)obj.getOriginalObject()).getSourceToken();
            logger.debug("right="+right_attr_1);
         }           
         if (left_attr_1 != null || right_attr_1 != null) {
            if (left_attr_1 == null) {
               results.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, right_attr_1) );
            }
            else if (right_attr_1 == null) {
               results.addNestedResults( "sourceToken", new PrimitiveCompareResults(left_attr_1, null) );
            }
            else if (left_attr_1.equals(right_attr_1) == false) {
               logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "sourceToken");
               results.addNestedResults( "sourceToken", new PrimitiveCompareResults(left_attr_1, right_attr_1) );
            }
         }
                  
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   } 

   /**
    * Starts a new comparison with an empty refMap. The four-argument form should be used when
    * continuing a comparison that already tracks visited pairs, as the nested template comparisons
    * do.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
     return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Returns a result tree for this wrapper against o. Each attribute method adds a nested entry
    * only for a difference, so a result with no nested entries means no differences were found.
    * The interface lookups below run outside any try block, so an exception there reaches the
    * caller.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, 
                  TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();      
      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
               +thisOriginalObject.getGuid() + "  and that object " + rightActualClassName 
               + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
      // A pair already in refMap gets a new, empty ObjectCompareResults rather than the stored
      // one, so a revisited pair adds no differences of its own and the recursion stops.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      
      
      
            
      // Both calls run before any has or get call on the two objects. Their return values are
      // discarded, so only their side effects matter here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      // The pair is registered before any attribute is compared. A template chain that leads back
      // to this same pair therefore finds it in refMap and does not recurse again.
      refMap.put(this, o, results);

      TemplateGroupCompare obj = null;
      try {
         // If o wraps a different compare class, the cast fails and results comes back with no
         // attribute entries, though the pair stays registered in refMap.
         obj = (TemplateGroupCompare)o;
      }
      catch (Exception ex) {
         return results;
      }
     
     // Every attribute method appends to the same results object and catches its own exceptions. A
     // failure on one attribute is therefore logged, and the others still run, in this fixed
     // order.
     compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
     compareAttribute_template(obj, results, includeDynamic, includeDeep, refMap);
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
    * Reports whether the wrapped group has at least one attribute with a value. It returns at the
    * first hit, checking in the same order as compareObject, and lastModifiedTime is not checked.
    * compareAttribute_template calls hasNotNullAttr on a subtype's compare object to decide
    * whether a type difference should be reported when all shared attributes matched.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + ((TemplateGroup)getOriginalObject()));

      try {
         // Most attributes need both a set has flag and a non-null value to count. An unset flag
         // just moves on to the next attribute.
         if (((TemplateGroup)getOriginalObject()).hasName() == false) {
         }
         else {
            logger.trace("name=" + ((TemplateGroup)getOriginalObject()).getName());
            if (((TemplateGroup)getOriginalObject()).getName() != null){
               foundNotNullAttr = true;
               logger.trace("name is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasTemplate() == false) {
         }
         else {
            logger.trace("template=" + ((TemplateGroup)getOriginalObject()).getTemplate());
            if (((TemplateGroup)getOriginalObject()).getTemplate() != null){
               foundNotNullAttr = true;
               logger.trace("template is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasXA() == false) {
         }
         else {
            logger.trace("XA=" + ((TemplateGroup)getOriginalObject()).getXA());
            if (((TemplateGroup)getOriginalObject()).getXA() != null){
               foundNotNullAttr = true;
               logger.trace("XA is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasXD() == false) {
         }
         else {
            logger.trace("XD=" + ((TemplateGroup)getOriginalObject()).getXD());
            if (((TemplateGroup)getOriginalObject()).getXD() != null){
               foundNotNullAttr = true;
               logger.trace("XD is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasAddressScope() == false) {
         }
         else {
            logger.trace("addressScope=" + ((TemplateGroup)getOriginalObject()).getAddressScope());
            if (((TemplateGroup)getOriginalObject()).getAddressScope() != null){
               foundNotNullAttr = true;
               logger.trace("addressScope is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasAdminState() == false) {
         }
         else {
            logger.trace("adminState=" + ((TemplateGroup)getOriginalObject()).getAdminState());
               // For adminState, a set has flag alone returns true, and the value is only logged.
               // bidiFlag and lastStoredTime below follow the same rule.
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
         }
         if (((TemplateGroup)getOriginalObject()).hasBidiFlag() == false) {
         }
         else {
            logger.trace("bidiFlag=" + ((TemplateGroup)getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
         }
         if (((TemplateGroup)getOriginalObject()).hasBidiFormat() == false) {
         }
         else {
            logger.trace("bidiFormat=" + ((TemplateGroup)getOriginalObject()).getBidiFormat());
            if (((TemplateGroup)getOriginalObject()).getBidiFormat() != null){
               foundNotNullAttr = true;
               logger.trace("bidiFormat is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasCmdbSource() == false) {
         }
         else {
            logger.trace("cmdbSource=" + ((TemplateGroup)getOriginalObject()).getCmdbSource());
            if (((TemplateGroup)getOriginalObject()).getCmdbSource() != null){
               foundNotNullAttr = true;
               logger.trace("cmdbSource is not null");
               return foundNotNullAttr;
            }
         }
         // createdBy has no has flag here, and neither does lastModifiedBy below, so only a
         // non-null getter value counts.
         logger.trace("createdBy=" + ((TemplateGroup)getOriginalObject()).getCreatedBy());
         if (((TemplateGroup)getOriginalObject()).getCreatedBy() != null){
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
         }
         if (((TemplateGroup)getOriginalObject()).hasDescription() == false) {
         }
         else {
            logger.trace("description=" + ((TemplateGroup)getOriginalObject()).getDescription());
            if (((TemplateGroup)getOriginalObject()).getDescription() != null){
               foundNotNullAttr = true;
               logger.trace("description is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasHierarchyDomain() == false) {
         }
         else {
            logger.trace("hierarchyDomain=" + ((TemplateGroup)getOriginalObject()).getHierarchyDomain());
            if (((TemplateGroup)getOriginalObject()).getHierarchyDomain() != null){
               foundNotNullAttr = true;
               logger.trace("hierarchyDomain is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasHierarchyType() == false) {
         }
         else {
            logger.trace("hierarchyType=" + ((TemplateGroup)getOriginalObject()).getHierarchyType());
            if (((TemplateGroup)getOriginalObject()).getHierarchyType() != null){
               foundNotNullAttr = true;
               logger.trace("hierarchyType is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasLabel() == false) {
         }
         else {
            logger.trace("label=" + ((TemplateGroup)getOriginalObject()).getLabel());
            if (((TemplateGroup)getOriginalObject()).getLabel() != null){
               foundNotNullAttr = true;
               logger.trace("label is not null");
               return foundNotNullAttr;
            }
         }
         logger.trace("lastModifiedBy=" + ((TemplateGroup)getOriginalObject()).getLastModifiedBy());
         if (((TemplateGroup)getOriginalObject()).getLastModifiedBy() != null){
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
         }
         if (((TemplateGroup)getOriginalObject()).hasLastStoredTime() == false) {
         }
         else {
            logger.trace("lastStoredTime=" + ((TemplateGroup)getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
         }
         if (((TemplateGroup)getOriginalObject()).hasLocationTag() == false) {
         }
         else {
            logger.trace("locationTag=" + ((TemplateGroup)getOriginalObject()).getLocationTag());
            if (((TemplateGroup)getOriginalObject()).getLocationTag() != null){
               foundNotNullAttr = true;
               logger.trace("locationTag is not null");
               return foundNotNullAttr;
            }
         }
         if (((TemplateGroup)getOriginalObject()).hasSourceToken() == false) {
         }
         else {
            logger.trace("sourceToken=" + ((TemplateGroup)getOriginalObject()).getSourceToken());
            if (((TemplateGroup)getOriginalObject()).getSourceToken() != null){
               foundNotNullAttr = true;
               logger.trace("sourceToken is not null");
               return foundNotNullAttr;
            }
         }

         
      }
      catch (Exception e) {
         // An exception, such as a missing original object, is logged and the method returns
         // false, because any attribute found earlier would already have returned true.
         logger.error(e.toString(),e);
      }

      // Reached only when no attribute had a value, or when an exception was caught, so the result
      // here is always false.
      return foundNotNullAttr;
   }
   
}
