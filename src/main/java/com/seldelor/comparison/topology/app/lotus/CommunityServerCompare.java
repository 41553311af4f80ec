/*
 * Compares two CommunityServer model objects attribute by attribute and collects the differences
 * into a tree of result objects. compareObject first registers the pair in a shared
 * TwoDimensionalMap. It then calls one compareAttribute_ method per attribute, and each adds a
 * named nested entry to the same ObjectCompareResults only when the two sides differ. The
 * orgEntity and serviceInstances comparisons build further comparators by reflection and recurse
 * with the same map. hasNotNullAttr and similarObject answer questions that comparators ask when
 * they decide whether objects of related types match.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.CommunityServer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the left-hand CommunityServer of a comparison. The right-hand side is always reached
 * through another ICompare's getOriginalObject(). The attribute methods cast that object to
 * CommunityServer, so both sides must wrap CommunityServer instances.
 */
public class CommunityServerCompare extends ICompare {
  private static Logger logger = LogFactory.getLogger(CommunityServerCompare.class);

  /**
   * The wrapped left object. It stays null until a constructor or setOriginalObject sets it. While
   * it is null, equals, hashCode and toString fall back through their catch blocks.
   */
  private CommunityServer originalObject = null;

  /**
   * Binds the comparator to its left object at construction, the same way the serviceInstances
   * code wraps each element in a ServiceInstanceCompare.
   */
  public CommunityServerCompare(CommunityServer originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the object unset. This file creates comparators reflectively with
   * Class.forName(...).newInstance() and then calls setOriginalObject, and that needs a
   * no-argument constructor.
   */
  public CommunityServerCompare() {
  }
  /**
   * Casts immediately to CommunityServer. Passing any other ModelObject type therefore throws
   * ClassCastException here, instead of at the first attribute comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (CommunityServer)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparators are equal when their wrapped objects share a guid, whatever the comparator
   * class. Any exception is caught and turned into false. That covers a non-ICompare argument, a
   * null argument, a null object on either side and a null guid on this side.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the guid so that comparators equal under equals share a bucket, such as the keys of the
   * visited-pair map. If the object or its guid is missing, the inherited hash is used instead.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Produces the class name plus the guid. The debug lines below print this text as leftGuid and
   * rightGuid. Any failure falls back to the inherited text.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns false only for a null argument. For every non-null argument the method returns true at
   * the first flag check, because notSimilar starts out false. Any caller therefore treats two
   * CommunityServer comparators as candidates for a full compareObject. A failure while logging
   * the two guids is only logged and does not change the answer.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) return false;

    try {
      logger.debug("similarObject called for : " +
                   getOriginalObject().getGuid() + " and " +
                   obj.getOriginalObject().getGuid());
    } catch (Exception e1) {
      logger.error(e1.toString(), e1);
    }
    
    boolean notSimilar= false;
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasManagedSystemName()) {
      left = ((CommunityServer)getOriginalObject()).getManagedSystemName();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasManagedSystemName()) {
      right = ((CommunityServer)obj.getOriginalObject()).getManagedSystemName();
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
    } else {
      return false;
    }
  }

  /**
   * Compares CGIPath. A side's value is read only when its has-flag is set, so an unset attribute
   * and a null value both count as absent. Example: left "/x" with right unset gives an entry
   * ("/x", null). Left "/x" with right "/x" adds nothing. Left "/x" with right "/y" adds ("/x",
   * "/y") under the key CGIPath. The dynamic, deep and refMap parameters only keep the signature
   * uniform with the other attribute methods.
   */
  void compareAttribute_CGIPath(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasCGIPath()) {
      left = ((CommunityServer)getOriginalObject()).getCGIPath();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasCGIPath()) {
      right = ((CommunityServer)obj.getOriginalObject()).getCGIPath();
      logger.debug("right=" + right);
    }
    // The branches are ordered so that the last one is entered only when both values are non-null.
    // That is why left.equals(right) never sees a null receiver. When both sides are absent, every
    // branch is skipped and nothing is recorded.
    if (left == null && right != null) {
      results.addNestedResults("CGIPath", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("CGIPath", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = CGIPath");
        results.addNestedResults("CGIPath", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      // An exception from a has-check, a getter or equals is logged and swallowed. This attribute
      // then gets no entry, and compareObject carries on with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares HTTPPath with the same has-flag, one-side-missing and equals rules as CGIPath. Any
   * difference is stored under the key HTTPPath as a PrimitiveCompareResults pair.
   */
  void compareAttribute_HTTPPath(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasHTTPPath()) {
      left = ((CommunityServer)getOriginalObject()).getHTTPPath();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasHTTPPath()) {
      right = ((CommunityServer)obj.getOriginalObject()).getHTTPPath();
      logger.debug("right=" + right);
    }
    // A value present only on the right is stored with null on the left, so the result shows which
    // side lacks the attribute.
    if (left == null && right != null) {
      results.addNestedResults("HTTPPath", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("HTTPPath", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = HTTPPath");
        results.addNestedResults("HTTPPath", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares launcher with the same rules. For example, launcher set on the left and unset on the
   * right yields (leftValue, null) under the key launcher.
   */
  void compareAttribute_launcher(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasLauncher()) {
      left = ((CommunityServer)getOriginalObject()).getLauncher();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasLauncher()) {
      right = ((CommunityServer)obj.getOriginalObject()).getLauncher();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("launcher", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("launcher", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = launcher");
        results.addNestedResults("launcher", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares path with the same presence rules. Two set values are compared with equals, so two
   * distinct but equal objects add no entry.
   */
  void compareAttribute_path(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasPath()) {
      left = ((CommunityServer)getOriginalObject()).getPath();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasPath()) {
      right = ((CommunityServer)obj.getOriginalObject()).getPath();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("path", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("path", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = path");
        results.addNestedResults("path", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares productVersion with the same rules. Equal values on both sides add nothing, and a
   * value present on one side only is always reported, even when the other side's flag is merely
   * unset.
   */
  void compareAttribute_productVersion(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasProductVersion()) {
      left = ((CommunityServer)getOriginalObject()).getProductVersion();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasProductVersion()) {
      right = ((CommunityServer)obj.getOriginalObject()).getProductVersion();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = productVersion");
        results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the orgEntity reference. A missing side is recorded as an ObjectCompareResults with
   * null on that side. Two objects that CompareUtil.isSameObject accepts add nothing. Otherwise a
   * comparator for the pair is chosen by reflection and run recursively. If that finds no
   * attribute difference, the type relationship between the two objects decides whether a
   * class-type difference is still recorded.
   */
  void compareAttribute_orgEntity(CommunityServerCompare obj,
                          ObjectCompareResults results,
                          boolean includeDynamic,
                          boolean includeDeep, TwoDimensionalMap refMap) {
      try {
      Object left = null;
      Object right = null;
      if (((CommunityServer)getOriginalObject()).hasOrgEntity()) {
        left = ((CommunityServer)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((CommunityServer)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((CommunityServer)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // Unlike the plain attributes, a one-sided reference is wrapped as an ObjectCompareResults,
      // not a PrimitiveCompareResults, and the difference is logged.
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        // Only when isSameObject rejects the pair is a full attribute comparison built, so a
        // matching pair costs no reflection or recursion.
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The helper takes both concrete model interfaces and the root type
          // OrganizationalEntity. It returns a map whose key is a relationship case and whose
          // value is a comparator class name. The switch below reads cases 1 to 6 by the names its
          // log messages give them.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
           Set keys = compareClassInfo.keySet();
           Iterator iter = keys.iterator();
           // Only the first key of the map is read. An empty map throws NoSuchElementException,
           // which the outer catch logs, leaving orgEntity without an entry.
           Integer compareCase = (Integer) iter.next();
           String compareClassName = compareClassInfo.get(compareCase);
           logger.debug("compareClassName=" + compareClassName + "; case=" +
                        compareCase);
           // Both sides get an instance of the same comparator class, so compareObject on the left
           // covers the one attribute set that this class defines for both objects.
           ICompare compareLeft =
                   (ICompare)Class.forName(compareClassName).newInstance();
           compareLeft.setOriginalObject((ModelObject) left);
           ICompare compareRight =
                   (ICompare)Class.forName(compareClassName).newInstance();
           compareRight.setOriginalObject((ModelObject) right);
           logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());
           logger.debug("****** calling compareObject for attribute orgEntity");
           // The shared refMap is passed down, so the nested comparator can recognise pairs that
           // were already visited, the way this class's compareObject does.
           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
           // A non-empty result means at least one attribute the comparator checked differs, and
           // it is recorded as it is. An empty result only says those attributes match, so the
           // type check below can still report a difference.
           if (!r.isEmpty()) {
             results.addNestedResults("orgEntity", r);
           } else {
             // diff records whether the more specific side has any attribute set that the shared
             // comparator could not see.
             boolean diff = false;
             String leftCompareClassName = null;
             String rightCompareClassName = null;

             switch (compareCase) {
               // Case 1, same type: an empty result means the objects match, and nothing is
               // recorded.
               case 1:
                   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                   break;
               // Case 2, the left type is a supertype of the right. The right object's own
               // comparator is tried first. If it finds any set attribute, the pair is reported
               // with an extra "Object Class Type" entry that holds both interface names.
               case 2:
                   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                 results.addNestedResults("orgEntity", r);
             } else {
                 // Otherwise the code climbs the right object's interface hierarchy toward the
                 // left type and tests each intermediate interface's comparator on the right
                 // object. Example with Base on the left, Mid extending Base, and Leaf extending
                 // Mid on the right: sClass starts at Leaf. Its interface Mid is assignable to
                 // Base, so Mid's comparator is tried. If that finds nothing, the next pass reads
                 // Mid's interfaces, finds Base itself, logs the warning and stops.
                 Class sClass = rightActualClass;
                 logger.trace("sClass name: " + sClass.getName());
                 Class rootCls = Class.forName(leftActualClass.getName());
                 boolean ctd = true;
                 while (ctd) {
                 // getInterfaces returns only the directly declared interfaces, so each pass of
                 // the while loop looks exactly one level higher.
                 Class[] supers = sClass.getInterfaces();
                 for (int i = 0; i < supers.length; i++) {
                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                     // Reaching the root type means no intermediate interface had any set
                     // attribute. The pair is left unreported apart from the warning.
                     if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                               "with different object class type (left: " +  
                                leftActualClass.getName() + "; right:" + 
                                rightActualClass.getName() + ")");
                         ctd = false;
                         break;
                     }
                         // sClass is overwritten for every interface examined. The next pass of
                         // the while loop therefore starts from the last interface in this array.
                         sClass = supers[i];
                     // An interface that is not assignable to the root type lies outside the path
                     // toward it. The walk gives up with a warning only when that interface is the
                     // last entry of the array.
                     if (!rootCls.isAssignableFrom(sClass)) {
                         if (i == (supers.length - 1)) {
                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           ctd = false;
                         }
                     } else {
                       // An interface between the right type and the root gets its own comparator
                       // over the right object. Any set attribute it reports ends the walk with a
                       // class-type entry.
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     }
                     if (diff) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             results.addNestedResults("orgEntity", r);
                             ctd = false;
                             break;
                         }
                 }
                 }
               }
               break;
               // Case 3 mirrors case 2 with the sides swapped. The left object is the more
               // specific one, so its own comparator is checked first, and then its interface
               // hierarchy is climbed toward the right type.
               case 3:
                   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
             compareLeft.setOriginalObject((ModelObject) left);
             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                 results.addNestedResults("orgEntity", r);
             } else {
                 Class sClass = leftActualClass;
                 logger.trace("sClass name: " + sClass.getName());
                 // rootCls is now the right object's interface. Each left-side interface
                 // assignable to it gets a comparator over the left object.
                 Class rootCls = Class.forName(rightActualClass.getName());
                 boolean ctd = true;
                 while (ctd) {
                 Class[] supers = sClass.getInterfaces();
                 for (int i = 0; i < supers.length; i++) {
                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                     if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                               "with different object class type (left: " +  
                                leftActualClass.getName() + "; right:" + 
                                rightActualClass.getName() + ")");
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
                       compareLeft.setOriginalObject((ModelObject) left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     }
                     if (diff) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             results.addNestedResults("orgEntity", r);
                             ctd = false;
                             break;
                         }
                 }
                 }
             }
               break;
               // Case 4, sibling types. The left object's own comparator is checked first, and the
               // right's only if the left finds nothing. A finding on either side records the
               // class-type entry. No finding on either side only logs a warning.
               case 4:
                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
             compareLeft.setOriginalObject((ModelObject) left);
             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                 results.addNestedResults("orgEntity", r);
             } else {
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               if (diff) {
                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                         results.addNestedResults("orgEntity", r);
               } else {
                 logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                       "with sibling object class type (left: " + 
                                        leftActualClass.getName() + "; right:" + 
                                        rightActualClass.getName() + ")");
               }
             }
               break;
               // Case 5 is a null case according to its log message. Both one-side-null cases are
               // already handled at the top of this method, so reaching it is only logged.
               case 5:
                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                   break;
               // Case 6 covers type pairs the helper cannot relate. It is logged, and nothing is
               // recorded for orgEntity.
               case 6:
                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                   break;
             }
           }
        }

     }
      } catch (Exception e) {
        // Reflection failures, such as a missing class or a failed instantiation, and any runtime
        // error in the orgEntity logic land here. Entries already added to results before the
        // failure stay in place.
        logger.error(e.toString(), e);
      }
    }

   /**
    * Compares oslcChangeRegistrationTime. Only the has-flags decide presence, and a getter is
    * called only for a side whose flag is set. When both flags are set, the two values are
    * compared with != instead of equals, and a difference is stored with both values.
    */
   void compareAttribute_oslcChangeRegistrationTime(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
     try {
     boolean left, right = false;
     left = ((CommunityServer)getOriginalObject()).hasOslcChangeRegistrationTime();
     right = ((CommunityServer)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
     // If neither flag is set the attribute is absent on both sides and nothing is recorded, even
     // if the getters would return values.
     if (left || right) {
       if (!left && right) {
         results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
       } else if (left && !right) {
         results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getOslcChangeRegistrationTime(), null));
       } else if (((CommunityServer)getOriginalObject()).getOslcChangeRegistrationTime() !=
                  ((CommunityServer)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
         logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = oslcChangeRegistrationTime");
         results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getOslcChangeRegistrationTime(), ((CommunityServer)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
     }
     } catch (Exception e) {
       logger.error(e.toString(), e);
     }
   }

   /**
    * Compares oslcRegistrationTime with the same flag-based rules. Example: left flag set and
    * right flag unset gives (leftValue, null). Both flags set with values that pass != gives
    * (leftValue, rightValue).
    */
   void compareAttribute_oslcRegistrationTime(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
     try {
     boolean left, right = false;
     left = ((CommunityServer)getOriginalObject()).hasOslcRegistrationTime();
     right = ((CommunityServer)obj.getOriginalObject()).hasOslcRegistrationTime();
     if (left || right) {
       if (!left && right) {
         results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getOslcRegistrationTime()));
       } else if (left && !right) {
         results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getOslcRegistrationTime(), null));
       } else if (((CommunityServer)getOriginalObject()).getOslcRegistrationTime() !=
                  ((CommunityServer)obj.getOriginalObject()).getOslcRegistrationTime()) {
         logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = oslcRegistrationTime");
         results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getOslcRegistrationTime(), ((CommunityServer)obj.getOriginalObject()).getOslcRegistrationTime()));
        }
     }
     } catch (Exception e) {
       logger.error(e.toString(), e);
     }
   }

  /**
   * Matches the serviceInstances arrays element by element. If both arrays are empty or absent,
   * nothing is recorded. If only one side has elements, each of them becomes a one-sided entry.
   * Otherwise each left element is paired with a right element, either by identity or by
   * similarity followed by a full comparison, and unmatched leftovers on each side become
   * one-sided entries. All entries collect in one ArrayCompareResults, which is attached under
   * serviceInstances only when it is non-empty.
   */
  void compareAttribute_serviceInstances(CommunityServerCompare obj,
                                ObjectCompareResults results,
                                boolean includeDynamic,
                                boolean includeDeep, TwoDimensionalMap refMap) {
    // Start time for the debug line at the end, which reports the array comparison's running time
    // in milliseconds.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Reading the arrays has its own try. If a getter throws, the arrays not yet read stay null,
    // and the matcher below treats them as empty instead of skipping the whole attribute.
    try {
      if ((((CommunityServer)getOriginalObject()).hasServiceInstances())) {
        leftArray = ((CommunityServer)getOriginalObject()).getServiceInstances();
      }
      if ((((CommunityServer)obj.getOriginalObject()).hasServiceInstances())) {
        rightArray = ((CommunityServer)obj.getOriginalObject()).getServiceInstances();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and zero-length arrays count the same. With both sides empty, this branch does
      // nothing and arrayCmp stays empty.
      if (((leftArray == null) || (leftArray.length == 0)) &&
          ((rightArray == null) || (rightArray.length == 0))) {
      } else if (((leftArray == null) || (leftArray.length == 0)) &&
                 ((rightArray != null)) &&
                 (rightArray.length > 0)) {
        // Example: left absent and right holding two instances yields two right-only entries, each
        // an ObjectCompareResults with null on the left.
        for (int ri=0; ri<rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(
                  new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      } else if (((leftArray != null)) &&
                 (leftArray.length > 0) &&
                 ((rightArray == null) || (rightArray.length == 0))) {
        // The mirror case: every left element becomes a left-only entry with null on the right.
        for (int li=0; li<leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(
                  new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      } else {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.CommunityServerCompare)leftArray lengh=" +
                     leftArray.length + "; rightArray length=" + rightArray.length);
        // The working lists shrink as pairs are found, so whatever remains after the loops is the
        // set of unmatched elements.
        java.util.List leftList = CompareUtil.array2List(leftArray);
        java.util.List rightList = CompareUtil.array2List(rightArray);
        // Both loops run from the highest index down. Removing the element just visited then
        // shifts only positions the loop has already passed.
        for (int li=(leftList.size() - 1); li>=0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
         for (int ri=(rightList.size() - 1); ri>=0; ri--) {
           Object right = rightList.get(ri);
            // A right element that isSameObject accepts consumes both elements without adding an
            // entry, because there is nothing to report.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(serviceInstancessame object NOT found.");
           Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
           // For a non-identical candidate, the relationship case and the comparator class are
           // looked up against the root type ServiceInstance, the same way the orgEntity code
           // does.
           Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // As with orgEntity, only the first key of the returned map is used as the case.
            Integer compareCase = (Integer) iter.next();
           String compareClassName = compareClassInfo.get(compareCase);
           logger.debug("compareClassName=" + compareClassName + "; case=" +
            compareCase);
           // Both elements get an instance of the same comparator class, so similarity and
           // comparison run over one shared attribute set.
           compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
           compareLeft.setOriginalObject((ModelObject) left);
           compareRight = (ICompare)Class.forName(compareClassName).newInstance();
           compareRight.setOriginalObject((ModelObject) right);
            logger.debug("(serviceInstances leftGuid=" +  compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            // A dissimilar candidate is skipped and the next right element is tried. Only a
            // similar candidate is compared in full and then consumed.
            if (!compareLeft.similarObject(compareRight)) {
              continue;
            }
            logger.debug("****** calling compareObject for attribute serviceInstances");
            // The nested comparison uses the shared refMap. A non-empty result goes into the array
            // result as a matched pair with differences.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            } else {
             boolean diff = false;
             String leftCompareClassName = null;
             String rightCompareClassName = null;
     
     // The same type-relationship cases as for orgEntity apply here. Findings are added as
     // matched-pair entries to the array result instead of to results.
     switch (compareCase) {
       case 1:
           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
           break;
       case 2:
           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     compareRight.setOriginalObject((ModelObject) right);
     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     if (diff) {
         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         arrayCmp.addNestedResultsMatch(r);
     } else {
         // The interface walk is the same as in the orgEntity case 2. It climbs from the right
         // object's interface toward the left type and tests each assignable intermediate
         // interface's comparator on the right object.
         Class sClass = rightActualClass;
         logger.trace("sClass name: " + sClass.getName());
         Class rootCls = Class.forName(leftActualClass.getName());
         boolean ctd = true;
         while (ctd) {
         Class[] supers = sClass.getInterfaces();
         for (int i = 0; i < supers.length; i++) {
             logger.trace("supers[" + i + "] name: " + supers[i].getName());
             if (supers[i].getName().equals(rootCls.getName())) {
                 logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                       "with different object class type (left: " +  
                        leftActualClass.getName() + "; right:" + 
                        rightActualClass.getName() + ")");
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
               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject) right);
               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
       case 3:
           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     compareLeft.setOriginalObject((ModelObject) left);
     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     if (diff) {
         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         arrayCmp.addNestedResultsMatch(r);
     } else {
         // The mirror walk climbs from the left object's interface toward the right type.
         Class sClass = leftActualClass;
         logger.trace("sClass name: " + sClass.getName());
         Class rootCls = Class.forName(rightActualClass.getName());
         boolean ctd = true;
         while (ctd) {
         Class[] supers = sClass.getInterfaces();
         for (int i = 0; i < supers.length; i++) {
             logger.trace("supers[" + i + "] name: " + supers[i].getName());
             if (supers[i].getName().equals(rootCls.getName())) {
                 logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                       "with different object class type (left: " +  
                        leftActualClass.getName() + "; right:" + 
                        rightActualClass.getName() + ")");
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
               compareLeft.setOriginalObject((ModelObject) left);
               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
       case 4:
           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     compareLeft.setOriginalObject((ModelObject) left);
     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     if (diff) {
         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         arrayCmp.addNestedResultsMatch(r);
     } else {
     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     compareRight.setOriginalObject((ModelObject) right);
       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                 arrayCmp.addNestedResultsMatch(r);
       } else {
         logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                               "with sibling object class type (left: " + 
                                leftActualClass.getName() + "; right:" + 
                                rightActualClass.getName() + ")");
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
            // After a similar candidate is compared, both elements are removed whatever the
            // outcome. Each left element therefore pairs with at most one right element.
            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
           logger.debug("removing left: " + left);
           leftList.remove(left);
            logger.debug("removing right: " + right);
           rightList.remove(right);
           matchFound = true;
            break;
          }
          // A left element that found neither an identical nor a similar partner is reported as
          // left-only.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(
                    new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Right elements still in the list after all left elements were processed had no partner
        // and are reported as right-only. Example: left [a, b] and right [b, c], with b identical
        // on both sides and a judged dissimilar to c. The result is a left-only entry for a and a
        // right-only entry for c.
        for (int ri=(rightList.size() - 1); ri>=0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(
                  new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    } catch (Exception e) {
      // A failure midway keeps the entries already added to arrayCmp, and they are still attached
      // below.
      logger.error(e.toString(), e);
    }
    // The key is added only when some entry exists, so arrays that match leave no trace in the
    // results.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    } 
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +
                 (endtime - starttime));
}

   /**
    * Compares XA by the string forms of the two values. They count as equal exactly when
    * String.valueOf gives the same text for both. Presence comes from the has-flags, and a getter
    * is called only for a flagged side or when both flags are set.
    */
   void compareAttribute_XA(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
     try {
     boolean left, right = false;
     left = ((CommunityServer)getOriginalObject()).hasXA();
     right = ((CommunityServer)obj.getOriginalObject()).hasXA();
     if (left || right) {
       if (!left && right) {
         results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getXA()));
       } else if (left && !right) {
         results.addNestedResults("XA", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getXA(), null));
       } else if (!String.valueOf(((CommunityServer)getOriginalObject()).getXA()).equals( 
                  String.valueOf(((CommunityServer)obj.getOriginalObject()).getXA()))) {
         logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = XA");
         results.addNestedResults("XA", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getXA(), ((CommunityServer)obj.getOriginalObject()).getXA()));
        }
     }
     } catch (Exception e) {
       logger.error(e.toString(), e);
     }
   }

   /**
    * Compares XD the same way as XA. Both values are turned into text before comparison, so a
    * difference is recorded only when the two texts differ.
    */
   void compareAttribute_XD(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
     try {
     boolean left, right = false;
     left = ((CommunityServer)getOriginalObject()).hasXD();
     right = ((CommunityServer)obj.getOriginalObject()).hasXD();
     if (left || right) {
       if (!left && right) {
         results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getXD()));
       } else if (left && !right) {
         results.addNestedResults("XD", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getXD(), null));
       } else if (!String.valueOf(((CommunityServer)getOriginalObject()).getXD()).equals( 
                  String.valueOf(((CommunityServer)obj.getOriginalObject()).getXD()))) {
         logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = XD");
         results.addNestedResults("XD", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getXD(), ((CommunityServer)obj.getOriginalObject()).getXD()));
        }
     }
     } catch (Exception e) {
       logger.error(e.toString(), e);
     }
   }

  /**
   * Compares addressScope with the has-flag and equals rules used for CGIPath. A difference is
   * stored as a PrimitiveCompareResults pair under addressScope.
   */
  void compareAttribute_addressScope(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasAddressScope()) {
      left = ((CommunityServer)getOriginalObject()).getAddressScope();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasAddressScope()) {
      right = ((CommunityServer)obj.getOriginalObject()).getAddressScope();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = addressScope");
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

   /**
    * Compares adminState with presence taken from the has-flags and values compared with !=.
    * Example: left flag unset and right flag set gives (null, rightValue). Both flags unset
    * records nothing.
    */
   void compareAttribute_adminState(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
     try {
     boolean left, right = false;
     left = ((CommunityServer)getOriginalObject()).hasAdminState();
     right = ((CommunityServer)obj.getOriginalObject()).hasAdminState();
     if (left || right) {
       if (!left && right) {
         results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getAdminState()));
       } else if (left && !right) {
         results.addNestedResults("adminState", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getAdminState(), null));
       } else if (((CommunityServer)getOriginalObject()).getAdminState() !=
                  ((CommunityServer)obj.getOriginalObject()).getAdminState()) {
         logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = adminState");
         results.addNestedResults("adminState", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getAdminState(), ((CommunityServer)obj.getOriginalObject()).getAdminState()));
        }
     }
     } catch (Exception e) {
       logger.error(e.toString(), e);
     }
   }

   /**
    * Compares bidiFlag the same way as adminState. A difference is stored with both values once
    * both flags are set.
    */
   void compareAttribute_bidiFlag(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
     try {
     boolean left, right = false;
     left = ((CommunityServer)getOriginalObject()).hasBidiFlag();
     right = ((CommunityServer)obj.getOriginalObject()).hasBidiFlag();
     if (left || right) {
       if (!left && right) {
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getBidiFlag()));
       } else if (left && !right) {
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getBidiFlag(), null));
       } else if (((CommunityServer)getOriginalObject()).getBidiFlag() !=
                  ((CommunityServer)obj.getOriginalObject()).getBidiFlag()) {
         logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = bidiFlag");
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getBidiFlag(), ((CommunityServer)obj.getOriginalObject()).getBidiFlag()));
        }
     }
     } catch (Exception e) {
       logger.error(e.toString(), e);
     }
   }

  /**
   * Compares bidiFormat with the has-flag and equals rules. A side whose flag is unset counts as
   * null.
   */
  void compareAttribute_bidiFormat(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasBidiFormat()) {
      left = ((CommunityServer)getOriginalObject()).getBidiFormat();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasBidiFormat()) {
      right = ((CommunityServer)obj.getOriginalObject()).getBidiFormat();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares cmdbSource with the has-flag and equals rules. A one-sided value is reported with
   * null on the missing side.
   */
  void compareAttribute_cmdbSource(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasCmdbSource()) {
      left = ((CommunityServer)getOriginalObject()).getCmdbSource();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasCmdbSource()) {
      right = ((CommunityServer)obj.getOriginalObject()).getCmdbSource();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares createdBy without any has-flag check. Both getters are called unconditionally, and
   * only a null return counts as absent.
   */
  void compareAttribute_createdBy(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    left = ((CommunityServer)getOriginalObject()).getCreatedBy();
    logger.debug("left=" + left);
    right = ((CommunityServer)obj.getOriginalObject()).getCreatedBy();
    logger.debug("right=" + right);
    if (left == null && right != null) {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares description with the has-flag and equals rules. For example, the same text on both
   * sides adds nothing.
   */
  void compareAttribute_description(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasDescription()) {
      left = ((CommunityServer)getOriginalObject()).getDescription();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasDescription()) {
      right = ((CommunityServer)obj.getOriginalObject()).getDescription();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares hierarchyDomain with the has-flag and equals rules. The difference key matches the
   * attribute name.
   */
  void compareAttribute_hierarchyDomain(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasHierarchyDomain()) {
      left = ((CommunityServer)getOriginalObject()).getHierarchyDomain();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasHierarchyDomain()) {
      right = ((CommunityServer)obj.getOriginalObject()).getHierarchyDomain();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = hierarchyDomain");
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares hierarchyType with the has-flag and equals rules. A side whose flag is unset counts
   * as absent.
   */
  void compareAttribute_hierarchyType(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasHierarchyType()) {
      left = ((CommunityServer)getOriginalObject()).getHierarchyType();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasHierarchyType()) {
      right = ((CommunityServer)obj.getOriginalObject()).getHierarchyType();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = hierarchyType");
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares label with the has-flag and equals rules. A one-sided value is reported with null on
   * the missing side.
   */
  void compareAttribute_label(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasLabel()) {
      left = ((CommunityServer)getOriginalObject()).getLabel();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasLabel()) {
      right = ((CommunityServer)obj.getOriginalObject()).getLabel();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastModifiedBy like createdBy: no has-flag check is made, and a null getter result is
   * the only way a side counts as absent.
   */
  void compareAttribute_lastModifiedBy(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    left = ((CommunityServer)getOriginalObject()).getLastModifiedBy();
    logger.debug("left=" + left);
    right = ((CommunityServer)obj.getOriginalObject()).getLastModifiedBy();
    logger.debug("right=" + right);
    if (left == null && right != null) {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
  }
  /**
   * Compares lastStoredTime with flag-based presence and != on the values, like the other time
   * attributes.
   */
  void compareAttribute_lastStoredTime(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left, right = false;
    left = ((CommunityServer)getOriginalObject()).hasLastStoredTime();
    right = ((CommunityServer)obj.getOriginalObject()).hasLastStoredTime();
    if (left || right) {
      if (!left && right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CommunityServer)obj.getOriginalObject()).getLastStoredTime()));
      } else if (left && !right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getLastStoredTime(), null));
      } else if (((CommunityServer)getOriginalObject()).getLastStoredTime() !=
                 ((CommunityServer)obj.getOriginalObject()).getLastStoredTime()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = lastStoredTime");
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CommunityServer)getOriginalObject()).getLastStoredTime(), ((CommunityServer)obj.getOriginalObject()).getLastStoredTime()));
       }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares locationTag with the has-flag and equals rules. Both values present and equal adds
   * nothing.
   */
  void compareAttribute_locationTag(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasLocationTag()) {
      left = ((CommunityServer)getOriginalObject()).getLocationTag();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasLocationTag()) {
      right = ((CommunityServer)obj.getOriginalObject()).getLocationTag();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = locationTag");
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares sourceToken with the has-flag and equals rules. It is the last attribute in
   * compareObject's sequence.
   */
  void compareAttribute_sourceToken(CommunityServerCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic,
                             boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;
    if (((CommunityServer)getOriginalObject()).hasSourceToken()) {
      left = ((CommunityServer)getOriginalObject()).getSourceToken();
      logger.debug("left=" + left);
    }
    if (((CommunityServer)obj.getOriginalObject()).hasSourceToken()) {
      right = ((CommunityServer)obj.getOriginalObject()).getSourceToken();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
    } else if (left != null && right == null) {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
    } else if (left != null || right != null) {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.CommunityServerCompare - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Convenience entry point. It starts a comparison with a fresh visited-pair map, so each
   * top-level call tracks only its own pairs.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                          boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Main comparison. It returns an ObjectCompareResults for the two objects, with one nested entry
   * added for each attribute found to differ.
   */
  public ObjectCompareResults compareObject(ICompare o,
                                          boolean includeDynamic,
                                          boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // Both interface lookups run before any try block in this method. A failure here therefore
    // propagates to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                   thisOriginalObject.getGuid() + "  and that object " +
                   rightActualClassName + " of guid " +
                   thatOriginalObject.getGuid());
    } catch (Exception e1) {
      logger.error(e1.toString(), e1);
    }

    // A pair already in the map gets a new result for the two objects without any attribute
    // comparison. This ends cycles when nested comparisons reach this pair again. The result
    // returned here is not the one stored in the map.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

     // Both calls run before any getter is used, and their return values are not kept.
     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();

      ObjectCompareResults results = null;

        results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a nested comparison that
        // comes back to the same pair stops at the check above.
        refMap.put(this, o, results);

        CommunityServerCompare obj;
        // If the other comparator is not a CommunityServerCompare, the cast fails and the result
        // is returned with no attribute entries. The pair stays registered in the map.
        try {
            obj = (CommunityServerCompare)o;
        } catch (Exception ex) {
            return results;
        }
        // Attributes are compared in this fixed order, and each method appends to the same
        // results. Each method catches its own exceptions, so a failure in one attribute does not
        // stop the rest.
        compareAttribute_CGIPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_HTTPPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_launcher(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
 * hasNotNullAttr() returns true as soon as one attribute is set and not null
 */
  public  boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Returns true at the first attribute that counts as present. Reference and string values, and
    // XA and XD, need the has-flag and a non-null value. The time, adminState and bidiFlag
    // attributes need only the flag. serviceInstances needs a non-empty array. createdBy and
    // lastModifiedBy need only a non-null value. If nothing counts as present, or an exception
    // occurs, the result is false.
    boolean foundNotNullAttr = false;
    CommunityServer o = (CommunityServer)getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (CommunityServer)getOriginalObject());
    try {
    if (((CommunityServer)getOriginalObject()).hasCGIPath()) {
      logger.trace("CGIPath=" + ((CommunityServer)getOriginalObject()).getCGIPath());
      if (((CommunityServer)getOriginalObject()).getCGIPath() != null) {
      foundNotNullAttr = true;
      logger.trace("CGIPath is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasHTTPPath()) {
      logger.trace("HTTPPath=" + ((CommunityServer)getOriginalObject()).getHTTPPath());
      if (((CommunityServer)getOriginalObject()).getHTTPPath() != null) {
      foundNotNullAttr = true;
      logger.trace("HTTPPath is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasLauncher()) {
      logger.trace("launcher=" + ((CommunityServer)getOriginalObject()).getLauncher());
      if (((CommunityServer)getOriginalObject()).getLauncher() != null) {
      foundNotNullAttr = true;
      logger.trace("launcher is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasPath()) {
      logger.trace("path=" + ((CommunityServer)getOriginalObject()).getPath());
      if (((CommunityServer)getOriginalObject()).getPath() != null) {
      foundNotNullAttr = true;
      logger.trace("path is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasProductVersion()) {
      logger.trace("productVersion=" + ((CommunityServer)getOriginalObject()).getProductVersion());
      if (((CommunityServer)getOriginalObject()).getProductVersion() != null) {
      foundNotNullAttr = true;
      logger.trace("productVersion is not null");
      return foundNotNullAttr;
      } 
    } 
    // A set orgEntity reference counts as present. This is what the type checks in other
    // comparators use to decide that a more specific object holds extra data.
    if (((CommunityServer)getOriginalObject()).hasOrgEntity()) {
      logger.trace("orgEntity=" + ((CommunityServer)getOriginalObject()).getOrgEntity());
      if (((CommunityServer)getOriginalObject()).getOrgEntity() != null) {
      foundNotNullAttr = true;
      logger.trace("orgEntity is not null");
      return foundNotNullAttr;
      } 
    } 
    // The flag alone is enough here, because the value is never tested against null.
    if (((CommunityServer)getOriginalObject()).hasOslcChangeRegistrationTime()) {
      logger.trace("oslcChangeRegistrationTime=" + ((CommunityServer)getOriginalObject()).getOslcChangeRegistrationTime());
      foundNotNullAttr = true;
      logger.trace("oslcChangeRegistrationTime is not null");
      return foundNotNullAttr;
    } 
    if (((CommunityServer)getOriginalObject()).hasOslcRegistrationTime()) {
      logger.trace("oslcRegistrationTime=" + ((CommunityServer)getOriginalObject()).getOslcRegistrationTime());
      foundNotNullAttr = true;
      logger.trace("oslcRegistrationTime is not null");
      return foundNotNullAttr;
    } 
    // A set flag with a null or zero-length array counts as absent, matching the way the array
    // matcher treats empty arrays.
    if (((CommunityServer)getOriginalObject()).hasServiceInstances()) {
      logger.trace("serviceInstances=" + ((CommunityServer)getOriginalObject()).getServiceInstances());
      logger.trace("serviceInstances array length=" + (((CommunityServer)getOriginalObject()).getServiceInstances() == null ? null : ((CommunityServer)getOriginalObject()).getServiceInstances().length));
      if (((CommunityServer)getOriginalObject()).getServiceInstances() != null) {
      if (((CommunityServer)getOriginalObject()).getServiceInstances().length != 0) {
      foundNotNullAttr = true;
      logger.trace("serviceInstances is not null");
      return foundNotNullAttr;
    } 
    } 
    } 
    if (((CommunityServer)getOriginalObject()).hasXA()) {
      logger.trace("XA=" + ((CommunityServer)getOriginalObject()).getXA());
      if (((CommunityServer)getOriginalObject()).getXA() != null) {
      foundNotNullAttr = true;
      logger.trace("XA is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasXD()) {
      logger.trace("XD=" + ((CommunityServer)getOriginalObject()).getXD());
      if (((CommunityServer)getOriginalObject()).getXD() != null) {
      foundNotNullAttr = true;
      logger.trace("XD is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasAddressScope()) {
      logger.trace("addressScope=" + ((CommunityServer)getOriginalObject()).getAddressScope());
      if (((CommunityServer)getOriginalObject()).getAddressScope() != null) {
      foundNotNullAttr = true;
      logger.trace("addressScope is not null");
      return foundNotNullAttr;
      } 
    } 
    // adminState counts as present as soon as its has-flag is set.
    if (((CommunityServer)getOriginalObject()).hasAdminState()) {
      logger.trace("adminState=" + ((CommunityServer)getOriginalObject()).getAdminState());
foundNotNullAttr = true;
logger.trace("adminState is not null");
return foundNotNullAttr;
  } 
    // bidiFlag counts as present on its has-flag alone.
    if (((CommunityServer)getOriginalObject()).hasBidiFlag()) {
      logger.trace("bidiFlag=" + ((CommunityServer)getOriginalObject()).getBidiFlag());
foundNotNullAttr = true;
logger.trace("bidiFlag is not null");
return foundNotNullAttr;
  } 
    if (((CommunityServer)getOriginalObject()).hasBidiFormat()) {
      logger.trace("bidiFormat=" + ((CommunityServer)getOriginalObject()).getBidiFormat());
      if (((CommunityServer)getOriginalObject()).getBidiFormat() != null) {
      foundNotNullAttr = true;
      logger.trace("bidiFormat is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasCmdbSource()) {
      logger.trace("cmdbSource=" + ((CommunityServer)getOriginalObject()).getCmdbSource());
      if (((CommunityServer)getOriginalObject()).getCmdbSource() != null) {
      foundNotNullAttr = true;
      logger.trace("cmdbSource is not null");
      return foundNotNullAttr;
      } 
    } 
      // createdBy has no has-flag check, in line with compareAttribute_createdBy. A non-null value
      // is enough.
      logger.trace("createdBy=" + ((CommunityServer)getOriginalObject()).getCreatedBy());
      if (((CommunityServer)getOriginalObject()).getCreatedBy() != null) {
      foundNotNullAttr = true;
      logger.trace("createdBy is not null");
      return foundNotNullAttr;
      } 
    if (((CommunityServer)getOriginalObject()).hasDescription()) {
      logger.trace("description=" + ((CommunityServer)getOriginalObject()).getDescription());
      if (((CommunityServer)getOriginalObject()).getDescription() != null) {
      foundNotNullAttr = true;
      logger.trace("description is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasHierarchyDomain()) {
      logger.trace("hierarchyDomain=" + ((CommunityServer)getOriginalObject()).getHierarchyDomain());
      if (((CommunityServer)getOriginalObject()).getHierarchyDomain() != null) {
      foundNotNullAttr = true;
      logger.trace("hierarchyDomain is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasHierarchyType()) {
      logger.trace("hierarchyType=" + ((CommunityServer)getOriginalObject()).getHierarchyType());
      if (((CommunityServer)getOriginalObject()).getHierarchyType() != null) {
      foundNotNullAttr = true;
      logger.trace("hierarchyType is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasLabel()) {
      logger.trace("label=" + ((CommunityServer)getOriginalObject()).getLabel());
      if (((CommunityServer)getOriginalObject()).getLabel() != null) {
      foundNotNullAttr = true;
      logger.trace("label is not null");
      return foundNotNullAttr;
      } 
    } 
      // lastModifiedBy is likewise checked only for null.
      logger.trace("lastModifiedBy=" + ((CommunityServer)getOriginalObject()).getLastModifiedBy());
      if (((CommunityServer)getOriginalObject()).getLastModifiedBy() != null) {
      foundNotNullAttr = true;
      logger.trace("lastModifiedBy is not null");
      return foundNotNullAttr;
      } 
    // lastStoredTime counts as present on its flag alone.
    if (((CommunityServer)getOriginalObject()).hasLastStoredTime()) {
      logger.trace("lastStoredTime=" + ((CommunityServer)getOriginalObject()).getLastStoredTime());
foundNotNullAttr = true;
logger.trace("lastStoredTime is not null");
return foundNotNullAttr;
  } 
    if (((CommunityServer)getOriginalObject()).hasLocationTag()) {
      logger.trace("locationTag=" + ((CommunityServer)getOriginalObject()).getLocationTag());
      if (((CommunityServer)getOriginalObject()).getLocationTag() != null) {
      foundNotNullAttr = true;
      logger.trace("locationTag is not null");
      return foundNotNullAttr;
      } 
    } 
    if (((CommunityServer)getOriginalObject()).hasSourceToken()) {
      logger.trace("sourceToken=" + ((CommunityServer)getOriginalObject()).getSourceToken());
      if (((CommunityServer)getOriginalObject()).getSourceToken() != null) {
      foundNotNullAttr = true;
      logger.trace("sourceToken is not null");
      return foundNotNullAttr;
      } 
    } 
    } catch (Exception e) {
      // Every path that finds a present attribute returns at once. An exception therefore always
      // ends in false, even if later attributes would have counted as present.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
