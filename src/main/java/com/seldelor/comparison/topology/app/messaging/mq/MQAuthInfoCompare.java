/*
 * Compares two MQAuthInfo model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * registers the pair in a shared refMap, then calls one compareAttribute_ method per attribute in
 * a fixed order. Each of those methods reads the has/get pair from both originals and adds a
 * nested result only when the two sides differ. Nested model references (queueManager, orgEntity)
 * and the serviceInstances array are handed to comparers chosen by class name through reflection,
 * and these recurse with the same refMap, so a pair already registered is not compared again.
 * similarObject decides whether two instances may be paired (similar queue managers and equal
 * names), and hasNotNullAttr reports whether any attribute is set; the type-difference handling
 * calls both on comparers for other classes.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.service.ServiceInstance;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one MQAuthInfo as its original object. In a comparison, the left comparer
 * reads its own original and the other comparer's original, so both must wrap MQAuthInfo values.
 * Otherwise the casts in the attribute methods throw, and each method's catch logs the error.
 */
public class MQAuthInfoCompare extends ICompare
{
  /**
   * Shared by all instances. The attribute methods log each value they read at debug level and
   * hasNotNullAttr logs at trace level, so enabling those levels writes attribute contents to the
   * log.
   */
  private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(MQAuthInfoCompare.class);

  /**
   * The object being compared; it stays null until a constructor or setOriginalObject supplies it.
   * While it is null, equals returns false, hashCode and toString fall back to Object's versions,
   * and every attribute method logs the resulting exception and records nothing.
   */
  private MQAuthInfo originalObject = null;

  /**
   * No check is made on the argument; passing null leaves the comparer in the same state as the
   * no-argument constructor.
   */
  public MQAuthInfoCompare(MQAuthInfo originalObject) {
     this.originalObject = originalObject;
  }

  /**
   * The nested comparisons create comparers with Class.forName(...).newInstance(), which needs a
   * public no-argument constructor. A comparer made this way has no object until setOriginalObject
   * is called, so that call must come before any comparison.
   */
  public MQAuthInfoCompare() {

  }

  /**
   * The cast throws ClassCastException at once for any ModelObject that is not an MQAuthInfo, so a
   * mismatched object is rejected here rather than deep inside a comparison. Null passes the cast
   * and is stored as is.
   */
  public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
     originalObject = (MQAuthInfo)mo;
  }

  /**
   * Returned as the generic ModelObject type; every attribute method casts it back to MQAuthInfo,
   * both for this comparer and for the comparer on the other side.
   */
  public com.seldelor.platform.model.ModelObject getOriginalObject() {
     return originalObject;
  }

  //equal when both original objects have the same guid
  public boolean equals(Object o) {
     // Any ICompare qualifies, not only this class: a comparer of another type that wraps an
     // object with the same guid is equal. A non-ICompare argument, a null argument, a missing
     // original on either side or a null guid on this side all end in the catch and give false.
     // For example, two MQAuthInfoCompare instances wrapping distinct MQAuthInfo objects that
     // carry the same guid are equal.
     try {
       ICompare thatObj = (ICompare)o;
       com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
       com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
       return thisOrig.getGuid().equals(thatOrig.getGuid());

     } catch (Exception e) {
       //cannot compare.
       return false;
     }

  }

  /**
   * Hashes the guid, so comparers that are equal under equals share a hash code, as hash-based
   * collections require. When the original or its guid is null, the catch falls back to the
   * identity hash. That still agrees with equals, because such a comparer is never equal to
   * anything, not even itself.
   */
  public int hashCode() {
    try {
      com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();

    } catch (Exception e) {
       return super.hashCode();
    }

  }

  /**
   * Prints the runtime class name followed by " of guid:" and the guid; a null guid prints as
   * "null" through string concatenation. Only a null original throws, and in that case the catch
   * uses Object's class@hash form. The debug lines in the nested comparisons print comparers this
   * way.
   */
  public String toString() {
       try {
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();

       } catch (Exception e) {
         return super.toString();
       }

  }



  //Pre-condition check.  Check preresiquite attributes match to continue,
  //otherwise return false
  public boolean similarObject(ICompare obj) {
     // A null argument is never similar. Two rules must both hold for true: the queueManager
     // references must both be present and judged similar by MQQueueManagerCompare, and the names
     // must both be present and equal. notSimilar only ever changes from false to true, and each
     // later rule runs only while it is still false, so the first rule that fails decides the
     // answer.
     if (obj == null) {
       return false;
     }

     // Logging only. A failure here, such as a null original, is recorded, and the rule checks
     // below still run; they then fail into their own catch blocks.
     try {
        logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                                        " and " + obj.getOriginalObject().getGuid());
     } catch (Exception e) {
       logger.error(e.toString(),e);
     }

     boolean notSimilar = false;


    //attribute:queueManager


     logger.debug("attribute name: queueManager");
     // If either side has no queue manager, the pair is not similar: an MQAuthInfo without a queue
     // manager never pairs with another one, even one that also has none.
     if (notSimilar == false) {
       try {
         Object left = null;
         Object right = null;

         // Reading through has...() first turns an unset reference into null, so the single null
         // test below covers both unset and null values.
         if (((MQAuthInfo)getOriginalObject()).hasQueueManager()) {
            left = ((MQAuthInfo)getOriginalObject()).getQueueManager();
            logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasQueueManager()) {
            right = ((MQAuthInfo)obj.getOriginalObject()).getQueueManager();
            logger.debug("right=" + right);
         }

         // Either side absent ends the check as not similar; MQQueueManagerCompare is consulted
         // only when both references are present.
         if ((left == null) || (right == null)) {
              notSimilar = true;
         } else {
           // New MQQueueManagerCompare wrappers are built around each queue manager only for this
           // check. The similarity rule for queue managers is whatever that class's similarObject
           // applies; this method only inverts its answer into notSimilar.
           if (!(new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(((MQAuthInfo)getOriginalObject()).getQueueManager()).
                 similarObject(new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(((MQAuthInfo)obj.getOriginalObject()).getQueueManager())))) {
              notSimilar = true;
           }
         }
       } catch (Exception e) {
         // An exception here is logged and sets notSimilar, so the next check is skipped.
         logger.error(e.toString(), e);
         notSimilar = true;
       }
       logger.debug("notSimilar=" + notSimilar);
    }


    //attribute:name


    logger.debug("attribute name: name");
    // Reached only while the queue managers still count as similar. The two names are compared
    // with the left value's equals, so any difference that equals detects makes the pair not
    // similar.
    if (notSimilar == false) {
      try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasName()) {
            left = ((MQAuthInfo)getOriginalObject()).getName();
            logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasName()) {
            right = ((MQAuthInfo)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
         }

         // As with the queue manager, a name missing on either side rules out similarity, even
         // when both sides lack a name.
         if ((left == null) || (right == null)) {
              notSimilar = true;
         } else {
           if(!left.equals(right)) {
              notSimilar = true;
           }
         }

      } catch (Exception e) {
           logger.error(e.toString(), e);
           notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Returns the inverse of notSimilar. For example, similar queue managers with names "A" and
    // "A" give true, while name "A" against an unset name gives false.
    if (notSimilar == false) {
     return true;
    } else {
     return false;
    }

  }




    //nested attribute: LDAPServerName
    void compareAttribute_LDAPServerName(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern shared by most attributes. Each side is read only when its has...()
       // reports it set, so unset and null both become null. Nothing is recorded when both are
       // null. One null side records a PrimitiveCompareResults with null in that slot, and two
       // values are recorded only when equals fails. An exception, for example the other comparer
       // wrapping a non-MQAuthInfo, is logged and leaves results untouched.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasLDAPServerName()) {
           left = ((MQAuthInfo)getOriginalObject()).getLDAPServerName();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasLDAPServerName()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getLDAPServerName();
           logger.debug("right=" + right);
         }

         // Both sides unset counts as no difference, so an attribute missing on both sides never
         // appears in results.
         if ((left != null) || (right != null)) {

             if (left == null) {
              // A one-sided case is recorded without the debug Diff line that the value-mismatch
              // branch writes. The null slot marks the side that lacks the value, here the left,
              // so an LDAPServerName added only on the right shows as (null, value).
              results.addNestedResults("LDAPServerName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("LDAPServerName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               // The mismatch test uses the left value's equals, so two values that are equal
               // under equals but are distinct objects count as the same and produce no entry.
               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = LDAPServerName");
               results.addNestedResults("LDAPServerName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }




    //nested attribute: name
    void compareAttribute_name(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same presence-guarded handling as LDAPServerName. A name changed on one side shows as a
       // PrimitiveCompareResults holding the left and right names, for example ("A", "B") under
       // "name". similarObject, by contrast, treats unequal names as not similar at all.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasName()) {
           left = ((MQAuthInfo)getOriginalObject()).getName();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasName()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getName();
           logger.debug("right=" + right);
         }

         // Two null names produce no entry, so objects with no name on either side compare equal
         // here, even though similarObject rejects such a pair.
         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = name");
               results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }




    //nested object: queueManager
    void compareAttribute_queueManager(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Nested model reference. Presence on only one side records an ObjectCompareResults, not a
       // PrimitiveCompareResults, with null on the missing side. Two present references are
       // compared by a reflectively chosen comparer, which recurses into the queue manager's own
       // attributes with the shared refMap.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasQueueManager()) {
           left = ((MQAuthInfo)getOriginalObject()).getQueueManager();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasQueueManager()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getQueueManager();
           logger.debug("right=" + right);
         }

         // Unlike the scalar methods, each one-sided case here writes a Diff debug line before
         // recording its entry.
         if (left == null && right != null) {
             logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = queueManager");
             results.addNestedResults("queueManager", new com.seldelor.comparison.ObjectCompareResults(null, right));

         } else if (left != null && right == null) {
             logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = queueManager");
             results.addNestedResults("queueManager", new com.seldelor.comparison.ObjectCompareResults(left, null));

         } else if ((left != null) || (right != null)) {
            // The final else-if is reached only when both sides are set or both are unset, and its
            // condition holds only when both are set. When CompareUtil.isSameObject accepts the
            // pair, nothing is recorded and no recursion happens.
            if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
              // getModelObjectInterface gives each value's model interface rather than its
              // implementation class. These interfaces decide both which comparer class is used
              // and which class-relationship case applies below.
              Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                           Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                           //pass in the commmon superclass/interface of these nested comparisons.  Consider subclsses relationships to the common super
                           //as allowable diffs.
                           Map <Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
                           Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // getCompareClassInfo maps a case number to a comparer class name for this pair,
                // with MQQueueManager given as the common root. Only the first key that the
                // key-set iterator yields is used. An empty map makes next() throw
                // NoSuchElementException, which the outer catch logs, and the attribute then gets
                // no entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Both sides get a fresh instance of the same comparer class, so this first pass
              // compares only the attributes that class knows about. A class-loading or
              // instantiation failure is caught by the outer catch and leaves this attribute
              // without an entry.
              com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
              com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
              logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              logger.debug("****** calling compareObject for attribute queueManager");
              // Passing the same refMap down lets the nested comparer see every pair already
              // registered in this comparison, including this object's own pair.
              com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // A non-empty result is recorded as it is. The class-type checks run only when the
              // shared attributes showed no difference, so a type difference that comes with
              // attribute differences is not added as an "Object Class Type" entry.
              if (!r.isEmpty()) {
               results.addNestedResults("queueManager", r);
              } else {
                //attributes are the same regardless of object class type.  check objects's object class type
                      //possible dif object class relnshp:
                                    //1) same object class type
                                    //2) left object class type is super class (or super class' super class) type of right
                                    //3) left is subclass type of right(super class' super class) type
                                    //4) singling class types - i.e sibling relnshp at common level
                                    //5) one (or more) is null (not possible since null checks are handled previously)
                      //not supported
                                    //6) any other class relnshp.
                boolean diff = false;
                // diff holds the latest hasNotNullAttr answer. leftCompareClassName and
                // rightCompareClassName hold the narrower comparer class used to ask it.
                String leftCompareClassName = null;
                            String rightCompareClassName = null;
                // Dispatches on the case number from getCompareClassInfo. Cases 1, 5 and 6 only
                // log, leaving r empty and unrecorded, so for those cases matching shared
                // attributes mean no queueManager entry at all.
                switch ((int)compareCase) {
                  case 1:
                                                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                break;
                  // In case 2 the right value is checked with a comparer for right's own
                  // interface. If that comparer's hasNotNullAttr is true, an "Object Class Type"
                  // pair holding both interface names is added to r and r is recorded under
                  // queueManager. The break inside the if leaves the switch.
                  case 2:
                                                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("queueManager", r);
                                                                                  break;
                                                                                } else {
                                                                                  //if left is class type = rightCompareClassName.  now get one more level down if any...
                                          //rightSuperClassTypesNotTraversed
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Otherwise the code walks up right's interfaces toward
                                          // left's interface, rootCls, which is loaded again by
                                          // name. Each pass of the while takes the interfaces of
                                          // sClass. An interface with the root's name ends the
                                          // walk with a warning. An interface not assignable to
                                          // the root ends it only if it is the last in the array.
                                          // An assignable one gets its own comparer, which is
                                          // asked hasNotNullAttr.
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd = true;
                                          // sClass is reassigned inside the for loop, but supers
                                          // was fetched beforehand, so the current pass finishes
                                          // its whole array and the next pass of the while starts
                                          // from the last interface examined. For example, with
                                          // three interfaces in supers, the no-assignable warning
                                          // fires only at i == 2, after indices 0 and 1 were
                                          // skipped.
                                          while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                              //assume 1 level of super class relationshps.  like MQ object classes
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              // The test compares names rather than Class objects,
                                              // so an interface whose name equals the root's
                                              // counts as reaching the root even if it is a
                                              // different Class instance.
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                                ctd = false;
                                                                                                break;
                                              } else {
                                                                sClass = supers[i];
                                                            // An interface that is not assignable to the root
                                                            // leads away from it and is skipped; only when it is
                                                            // the last one in the array does the walk stop.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                                                ctd = false;
                                                  }
                                                            } else {
                                                              //next: rightSuperClassAttrSubsetOfLeft
                                                              rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                              compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                              // The object inspected is still right; only the
                                                              // comparer class narrows to the interface just
                                                              // found. The question therefore becomes whether
                                                              // right has a non-null attribute among those known
                                                              // to that comparer class.
                                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                            }
                                                // Checked after every interface, so the first
                                                // assignable interface whose comparer reports a
                                                // non-null attribute decides the outcome. Its break
                                                // leaves only the for loop, and ctd = false then
                                                // ends the while.
                                                if (diff) {
                                                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                      results.addNestedResults("queueManager", r);
                                                                                      ctd = false;
                                                                                      break;
                                                }
                                              }
                                            }
                                          }
                                                                                }
                                                                                // Leaves the switch whether or not the walk recorded
                                                                                // r. If the walk found nothing, r stays unrecorded
                                                                                // and queueManager gets no entry.
                                                                                break;
                  // Mirror of case 2 with the sides swapped. Left is first checked with a comparer
                  // for left's own interface; if that finds nothing, left's interfaces are walked
                  // toward right's interface using the same stop rules.
                  case 3:
                                                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("queueManager", r);
                                                                                  break;
                                                                                }else {
                                                                                  //now get one more level down if any...
                                          //leftSuperClassTypesNotTraversed
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Here the root of the walk is right's interface, and
                                          // every narrower comparer is given the left object.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          boolean ctd = true;
                                          while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                              //assume 1 level of super class relationshps.  like MQ object classes
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                                ctd = false;
                                                                                                break;
                                              } else {
                                                                sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                                                ctd = false;
                                                  }
                                                            } else {
                                                              //next: leftSuperClassAttrSubsetOfRight
                                                              leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                              compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                              compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                              // As in case 2, the object inspected stays the same,
                                                              // here left, and only the comparer class narrows. A
                                                              // true answer adds the "Object Class Type" pair, in
                                                              // left-then-right order, and records r.
                                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                if (diff) {
                                                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                      results.addNestedResults("queueManager", r);
                                                                                      ctd = false;
                                                                                      break;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        break;
                  // Neither interface is treated as the wider one here. Left is checked with its
                  // own interface's comparer first, then right with its own; the first true answer
                  // records the type difference. If both report nothing, a warning is logged and
                  // no entry is added.
                  case 4:
                                                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("queueManager", r);
                                                                                  break;
                                                                                } else {
                                                                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("queueManager", r);
                                                                                  break;
                                                                } else {
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                }
                                                                                }
                                                                                break;
                  // Cases 5 and 6 only log a warning. r is empty and stays unrecorded, so nothing
                  // is added for queueManager.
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
       } catch (Exception e) {
          // Any failure in the class lookup, the reflection or the nested comparison ends up here.
          // Entries already added to results are kept, and compareObject goes on with the next
          // attribute.
          logger.error(e.toString(),e);
       }

    }




    //nested attribute: type
    void compareAttribute_type(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same presence-guarded scalar comparison as LDAPServerName. For example, a type set to v
       // on the left and unset on the right gives PrimitiveCompareResults(v, null) under "type".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasType()) {
           left = ((MQAuthInfo)getOriginalObject()).getType();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasType()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getType();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              // A value present only on the right is recorded as (null, right), the mirror image
              // of the left-only branch below.
              results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = type");
               results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }




    //nested attribute: userName
    void compareAttribute_userName(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same scalar pattern. Each userName value read is also written to the debug log, and
       // differing values are stored in results with both sides in full.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasUserName()) {
           left = ((MQAuthInfo)getOriginalObject()).getUserName();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasUserName()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getUserName();
           logger.debug("right=" + right);
         }

         // Two unset user names add nothing. A user name set on only one side is recorded even
         // though no Diff debug line is written for it.
         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("userName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("userName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = userName");
               results.addNestedResults("userName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }




    //nested object: orgEntity
    void compareAttribute_orgEntity(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same nested-reference handling as queueManager, except that the common root given to
       // getCompareClassInfo is OrganizationalEntity, so the comparer chosen for the pair is the
       // one mapped for that hierarchy.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasOrgEntity()) {
           left = ((MQAuthInfo)getOriginalObject()).getOrgEntity();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasOrgEntity()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getOrgEntity();
           logger.debug("right=" + right);
         }

         // A reference present on only one side records an ObjectCompareResults under "orgEntity"
         // with the missing side null; no recursion happens in that case.
         if (left == null && right != null) {
             logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = orgEntity");
             results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));

         } else if (left != null && right == null) {
             logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = orgEntity");
             results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));

         } else if ((left != null) || (right != null)) {
            // Both references present: when CompareUtil.isSameObject accepts them, orgEntity gets
            // no entry and the entity's attributes are not compared.
            if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
              Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                           Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                           //pass in the commmon superclass/interface of these nested comparisons.  Consider subclsses relationships to the common super
                           //as allowable diffs.
                           Map <Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                           Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As for queueManager, only the first case number from the returned map is used;
                // an empty map throws and is logged by the outer catch.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
              com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
              logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              logger.debug("****** calling compareObject for attribute orgEntity");
              // The recursive comparison shares refMap, so an entity pair already registered
              // earlier in this comparison returns the early empty result instead of being
              // compared again.
              com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // Recorded under "orgEntity". When the shared attributes differ, no "Object Class
              // Type" entry is added, even if the interfaces also differ.
              if (!r.isEmpty()) {
               results.addNestedResults("orgEntity", r);
              } else {
                //attributes are the same regardless of object class type.  check objects's object class type
                      //possible dif object class relnshp:
                                    //1) same object class type
                                    //2) left object class type is super class (or super class' super class) type of right
                                    //3) left is subclass type of right(super class' super class) type
                                    //4) singling class types - i.e sibling relnshp at common level
                                    //5) one (or more) is null (not possible since null checks are handled previously)
                      //not supported
                                    //6) any other class relnshp.
                boolean diff = false;
                String leftCompareClassName = null;
                            String rightCompareClassName = null;
                // Same case handling as for queueManager. Worked case 4: left interface L and
                // right interface R with equal shared attributes; if the left comparer reports
                // nothing set and the right one reports something, r gains ("Object Class Type",
                // L, R) and is recorded.
                switch ((int)compareCase) {
                  case 1:
                                                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                break;
                  // In case 2 the right entity is inspected with comparers for its own interface
                  // and then for narrower interfaces found by walking toward left's interface.
                  case 2:
                                                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("orgEntity", r);
                                                                                  break;
                                                                                } else {
                                                                                  //if left is class type = rightCompareClassName.  now get one more level down if any...
                                          //rightSuperClassTypesNotTraversed
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The walk's root is left's interface, reloaded by name;
                                          // its stop rules match those in the queueManager walk.
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd = true;
                                          while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                              //assume 1 level of super class relationshps.  like MQ object classes
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                                ctd = false;
                                                                                                break;
                                              } else {
                                                                sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                                                ctd = false;
                                                  }
                                                            } else {
                                                              //next: rightSuperClassAttrSubsetOfLeft
                                                              rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                              compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                            }
                                                if (diff) {
                                                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                      results.addNestedResults("orgEntity", r);
                                                                                      ctd = false;
                                                                                      break;
                                                }
                                              }
                                            }
                                          }
                                                                                }
                                                                                break;
                  // In case 3 the left entity is inspected the same way, walking toward right's
                  // interface.
                  case 3:
                                                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("orgEntity", r);
                                                                                  break;
                                                                                }else {
                                                                                  //now get one more level down if any...
                                          //leftSuperClassTypesNotTraversed
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          boolean ctd = true;
                                          while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                              //assume 1 level of super class relationshps.  like MQ object classes
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                                ctd = false;
                                                                                                break;
                                              } else {
                                                                sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                                                ctd = false;
                                                  }
                                                            } else {
                                                              //next: leftSuperClassAttrSubsetOfRight
                                                              leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                              compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                              compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                if (diff) {
                                                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                      results.addNestedResults("orgEntity", r);
                                                                                      ctd = false;
                                                                                      break;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        break;
                  // Case 4 checks left first, then right; the first side with a non-null attribute
                  // decides that the type difference is recorded.
                  case 4:
                                                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("orgEntity", r);
                                                                                  break;
                                                                                } else {
                                                                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                if (diff) {
                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                  results.addNestedResults("orgEntity", r);
                                                                                  break;
                                                                } else {
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                }
                                                                                }
                                                                                break;
                  // Cases 5 and 6 only warn; orgEntity then has no entry despite the logged case.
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
       } catch (Exception e) {
          // Failures leave results as they stood before this attribute, apart from entries added
          // before the exception.
          logger.error(e.toString(),e);
       }

    }



     //nested attribute: oslcChangeRegistrationTime
          void compareAttribute_oslcChangeRegistrationTime(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Presence-flag pattern. Presence comes only from has...(), values are fetched only when
       // needed, and two present values are compared with != on what the getters return rather
       // than with equals. A one-sided value is recorded with null on the missing side; both
       // absent adds nothing.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasOslcChangeRegistrationTime();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getOslcChangeRegistrationTime()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getOslcChangeRegistrationTime(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getOslcChangeRegistrationTime() != ((MQAuthInfo)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {

               // Reached only when both sides have the attribute and the two getter results differ
               // under !=.
               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = oslcChangeRegistrationTime");
               results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getOslcChangeRegistrationTime(), ((MQAuthInfo)obj.getOriginalObject()).getOslcChangeRegistrationTime()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: oslcRegistrationTime
          void compareAttribute_oslcRegistrationTime(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same as oslcChangeRegistrationTime. An object that gained a registration time shows as
       // (null, value) under "oslcRegistrationTime"; one that lost it shows as (value, null).
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasOslcRegistrationTime();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasOslcRegistrationTime();

         // If neither side reports the attribute, the getters are never called and nothing is
         // recorded.
         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getOslcRegistrationTime()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getOslcRegistrationTime(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getOslcRegistrationTime() != ((MQAuthInfo)obj.getOriginalObject()).getOslcRegistrationTime()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = oslcRegistrationTime");
               results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getOslcRegistrationTime(), ((MQAuthInfo)obj.getOriginalObject()).getOslcRegistrationTime()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }




    //nested array: serviceInstances
    void compareAttribute_serviceInstances(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
      // Start time for the debug timing logged at the end; the measurement covers reading,
      // matching and recording.
      long starttime = System.currentTimeMillis();

      // Collects right-only, left-only and matched-pair differences in separate groups. It is
      // attached to results only if something was added.
      com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

      Object [] leftArray = null;
      Object [] rightArray = null;

       // A failure reading either array leaves that array null, and the code below treats null as
       // empty. For instance, if only the right read fails, every left element is reported as
       // missing on the right.
       try {
         if (((MQAuthInfo)getOriginalObject()).hasServiceInstances()) {
           leftArray = ((MQAuthInfo)getOriginalObject()).getServiceInstances();
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasServiceInstances()) {
           rightArray = ((MQAuthInfo)obj.getOriginalObject()).getServiceInstances();
         }

       }catch (Exception e) {
         logger.error(e.toString(), e);
       }

      try {

        com.seldelor.comparison.ICompare compareLeft = null;
        com.seldelor.comparison.ICompare compareRight = null;
        // Null and zero-length arrays are treated alike, so an object with an empty array and one
        // without the attribute show no difference.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            ; //both null, no diffs
        } else {

          // Only the right has elements: each one is wrapped in a ServiceInstanceCompare and
          // recorded as right-only. An element that is not a ServiceInstance makes the cast throw,
          // which ends the method's work in the catch below; entries added before that are kept.
          if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
              for (int ri=0; ri<rightArray.length; ri++) {
                compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
          }

          // Mirror case: only the left has elements, and each is recorded as left-only with null
          // on the right.
          if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
              for (int li=0; li<leftArray.length; li++) {
                compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
          }

          // Matching works on lists built by CompareUtil.array2List, so matched elements can be
          // removed. Each left element pairs with at most one right element, and whatever is left
          // over is reported as one-sided.
          if ((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0)) {
              logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);

            java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
            // Left elements are visited from the end backwards, so removing the current element
            // does not shift the indices still to be visited. Example: left [A, B] and right [B2,
            // C], where isSameObject(B, B2) holds and A, C are not similar. B meets C, which is
            // skipped, then B2, and both are removed. A then meets only C, finds no match and is
            // recorded left-only. C is later recorded right-only.
            for (int li=leftList.size()-1; li>=0; li--) {
              boolean matchFound = false;
              Object left = leftList.get(li);
                      Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
              for (int ri=rightList.size()-1; ri>=0; ri--) {
                Object right = rightList.get(ri);
                // A pair accepted by isSameObject is removed from both lists without any
                // comparison or entry, so an identical element counts as no difference.
                if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                } else {
                                    logger.trace("(serviceInstances" + "same object NOT found.");
                                                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                            // For a pair not accepted as the same object, the comparer class is
                            // chosen as for the nested references, with ServiceInstance as the
                            // common root. Fresh left and right comparers are built for each pair
                            // tried.
                            Map <Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                            Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                  compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                  logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  // similarObject on the chosen comparer decides whether this right element is a
                  // candidate partner. If it is not, the loop moves on to the next right element,
                  // so a left element can be tried against every remaining right element.
                  if (compareLeft.similarObject(compareRight)) {
                    logger.debug("****** calling compareObject for attribute serviceInstances");
                    // Only similar pairs are compared in depth, with the same refMap; their
                    // differences go into arrayCmp's matched group.
                    com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                                                    arrayCmp.addNestedResultsMatch(r);
                    }else {
                                      //attributes are the same regardless of object class type.  check objects's object class type
                                      //possible dif object class relnshp:
                                                    //1) same object class type
                                                    //2) left object class type is super class (or super class' super class) type of right
                                                    //3) left is subclass type of right(super class' super class) type
                                                    //4) singling class types - i.e sibling relnshp at common level
                                                    //5) one (or more) is null (not possible since null checks are handled previously)
                                      //not supported
                                                    //6) any other class relnshp.
                        boolean diff = false;
                        String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                        // The class-relationship cases mirror those for queueManager, except that
                        // r goes into arrayCmp's matched group instead of under an attribute name.
                        switch ((int)compareCase) {
                          case 1:
                                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                                        break;
                          case 2:
                                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                                        // compareRight is reassigned here, but later
                                                                                                        // iterations first rebuild both comparers for the
                                                                                                        // next pair, so no comparer carries over between
                                                                                                        // pairs.
                                                                                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        if (diff) {
                                                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                          arrayCmp.addNestedResultsMatch(r);
                                                                                          break;
                                                                                                        } else {
                                                                                          //if left is class type = rightCompareClassName.  now get one more level down if any...
                                                              //rightSuperClassTypesNotTraversed
                                                              Class sClass = rightActualClass;
                                                              logger.trace("sClass name: " + sClass.getName());
                                                              Class rootCls = Class.forName(leftActualClass.getName());
                                                              boolean ctd = true;
                                                              while (ctd) {
                                                                Class[] supers = sClass.getInterfaces();
                                                                for (int i=0; i<supers.length; i++) {
                                                                  //assume 1 level of super class relationshps.  like MQ object classes
                                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                  if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                                                                                    ctd = false;
                                                                                                                                                    break;
                                                                  } else {
                                                                                                    sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                  if (i == supers.length-1) {
                                                                                                                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                                                                                                    ctd = false;
                                                                                  }
                                                                                                } else {
                                                                                                  //next: rightSuperClassAttrSubsetOfLeft
                                                                                                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                                  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                                                                }
                                                                                  if (diff) {
                                                                                                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                                                          arrayCmp.addNestedResultsMatch(r);
                                                                                                                                          ctd = false;
                                                                                                                                          break;
                                                                                  }
                                                                  }
                                                                }
                                                              }
                                                                                                        }
                                                                                                        break;
                          case 3:
                                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                                        // In case 3 compareLeft is replaced by a comparer
                                                                                                        // for left's own interface; it still wraps the same
                                                                                                        // left element.
                                                                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        if (diff) {
                                                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                          arrayCmp.addNestedResultsMatch(r);
                                                                                          break;
                                                                                                        }else {
                                                                                          //now get one more level down if any...
                                                              //leftSuperClassTypesNotTraversed
                                                              Class sClass = leftActualClass;
                                                              logger.trace("sClass name: " + sClass.getName());
                                                              Class rootCls = Class.forName(rightActualClass.getName());
                                                              boolean ctd = true;
                                                              while (ctd) {
                                                                Class[] supers = sClass.getInterfaces();
                                                                for (int i=0; i<supers.length; i++) {
                                                                  //assume 1 level of super class relationshps.  like MQ object classes
                                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                  if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                                                                                    ctd = false;
                                                                                                                                                    break;
                                                                  } else {
                                                                                                    sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                  if (i == supers.length-1) {
                                                                                                                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                                                                                                    ctd = false;
                                                                                  }
                                                                                                } else {
                                                                                                  //next: leftSuperClassAttrSubsetOfRight
                                                                                                  leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                }
                                                                                  if (diff) {
                                                                                                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                                                          arrayCmp.addNestedResultsMatch(r);
                                                                                                                                          ctd = false;
                                                                                                                                          break;
                                                                                  }
                                                                  }
                                                                }
                                                              }
                                                                                                }
                                                                                                break;
                          case 4:
                                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                                        // Case 4 tries the left element's own interface
                                                                                                        // first, then the right element's; a true answer
                                                                                                        // from either records the type difference as a
                                                                                                        // matched-pair entry.
                                                                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        if (diff) {
                                                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                          arrayCmp.addNestedResultsMatch(r);
                                                                                          break;
                                                                                                        } else {
                                                                                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                                        if (diff) {
                                                                                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                                          break;
                                                                                        } else {
                                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
                  } else {
                      //not similar; try the next right element
                                            continue;
                  }
                  // A similar pair is consumed whether or not it showed differences, so neither
                  // element is reported again as one-sided.
                  logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                  logger.debug("removing left: " + left);
                  // List.remove(Object) removes the first element equal to the argument; when the
                  // elements are distinct under equals, that is the element just matched.
                  leftList.remove(left);
                  logger.debug("removing right: " + right);
                  rightList.remove(right);
                  matchFound = true;
                  // Breaking after a match means each left element pairs with the first qualifying
                  // right element found while scanning from the end.
                  break;
                }
              }
              // No right element was the same object or similar, so the left element is recorded
              // as missing on the right.
              if (! matchFound) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            }

            logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

              // Whatever remains in the right list found no partner and is recorded right-only.
              // The scan again runs from the end, so these entries are added in reverse list
              // order.
              for (int ri=rightList.size()-1; ri>=0; ri--) {
                compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
          }
        }
      } catch (Exception e) {
        // A failure during matching stops the matching. Entries already in arrayCmp are kept and
        // are still attached below.
        logger.error(e.toString(), e);
      }

      // An empty arrayCmp is dropped, so an unchanged array, or two empty ones, leaves no
      // serviceInstances entry.
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("serviceInstances",arrayCmp);
      }

      // Elapsed milliseconds for this attribute only, logged at debug level.
      long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));

    }



     //nested attribute: XA
          void compareAttribute_XA(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Presence-flag pattern, but two present values are compared through String.valueOf, so
       // values whose string forms match count as equal. String.valueOf turns a null reference
       // into "null", so a null on both sides compares equal here.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasXA();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasXA();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              // Present only on the right: recorded as (null, right value) under "XA".
              results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getXA()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getXA(),null));

             } else if(!String.valueOf(((MQAuthInfo)getOriginalObject()).getXA()).equals(String.valueOf(((MQAuthInfo)obj.getOriginalObject()).getXA()))) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = XA");
               results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getXA(), ((MQAuthInfo)obj.getOriginalObject()).getXA()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: XD
          void compareAttribute_XD(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same as XA, including the String.valueOf comparison; a value present on one side only is
       // recorded with null on the other.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasXD();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasXD();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getXD()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getXD(),null));

             } else if(!String.valueOf(((MQAuthInfo)getOriginalObject()).getXD()).equals(String.valueOf(((MQAuthInfo)obj.getOriginalObject()).getXD()))) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = XD");
               results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getXD(), ((MQAuthInfo)obj.getOriginalObject()).getXD()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: addressScope
    void compareAttribute_addressScope(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same presence-guarded scalar comparison as LDAPServerName, recorded under "addressScope".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasAddressScope()) {
           left = ((MQAuthInfo)getOriginalObject()).getAddressScope();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasAddressScope()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getAddressScope();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = addressScope");
               results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: adminState
          void compareAttribute_adminState(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Presence-flag pattern with != on the getter results, as for oslcChangeRegistrationTime.
       // An adminState present on both sides with the same value adds nothing.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasAdminState();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasAdminState();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getAdminState()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getAdminState(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getAdminState() != ((MQAuthInfo)obj.getOriginalObject()).getAdminState()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = adminState");
               results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getAdminState(), ((MQAuthInfo)obj.getOriginalObject()).getAdminState()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: bidiFlag
          void compareAttribute_bidiFlag(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Same presence-flag pattern. A bidiFlag set on both sides but with different values is
       // recorded as (left, right) together with a Diff debug line.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasBidiFlag();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasBidiFlag();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getBidiFlag()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getBidiFlag(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getBidiFlag() != ((MQAuthInfo)obj.getOriginalObject()).getBidiFlag()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = bidiFlag");
               results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getBidiFlag(), ((MQAuthInfo)obj.getOriginalObject()).getBidiFlag()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: bidiFormat
    void compareAttribute_bidiFormat(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern. A bidiFormat set only on the left gives (value, null) under "bidiFormat".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasBidiFormat()) {
           left = ((MQAuthInfo)getOriginalObject()).getBidiFormat();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasBidiFormat()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getBidiFormat();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: cmdbSource
    void compareAttribute_cmdbSource(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "cmdbSource". Equal values, or two unset values, add
       // nothing.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasCmdbSource()) {
           left = ((MQAuthInfo)getOriginalObject()).getCmdbSource();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasCmdbSource()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getCmdbSource();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = cmdbSource");
               results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: createdBy
    void compareAttribute_createdBy(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Unlike most scalar attributes, createdBy is read without a has...() guard, so the
       // getter's raw result decides. A null from both getters still produces no entry.
       try {
         Object left = null;
         Object right = null;

           left = ((MQAuthInfo)getOriginalObject()).getCreatedBy();
           logger.debug("left=" + left);

           right = ((MQAuthInfo)obj.getOriginalObject()).getCreatedBy();
           logger.debug("right=" + right);

         // From here on the handling matches the guarded scalars: one null side records (null,
         // value) or (value, null), and two values record only when equals fails.
         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = createdBy");
               results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: description
    void compareAttribute_description(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "description"; the comparison uses equals, so any change
       // that equals detects is recorded.
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasDescription()) {
           left = ((MQAuthInfo)getOriginalObject()).getDescription();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasDescription()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getDescription();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = description");
               results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: hierarchyDomain
    void compareAttribute_hierarchyDomain(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "hierarchyDomain".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasHierarchyDomain()) {
           left = ((MQAuthInfo)getOriginalObject()).getHierarchyDomain();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasHierarchyDomain()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getHierarchyDomain();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = hierarchyDomain");
               results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: hierarchyType
    void compareAttribute_hierarchyType(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "hierarchyType".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasHierarchyType()) {
           left = ((MQAuthInfo)getOriginalObject()).getHierarchyType();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasHierarchyType()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getHierarchyType();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = hierarchyType");
               results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: label
    void compareAttribute_label(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "label".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasLabel()) {
           left = ((MQAuthInfo)getOriginalObject()).getLabel();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasLabel()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getLabel();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = label");
               results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: lastModifiedBy
    void compareAttribute_lastModifiedBy(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Read without a has...() guard, as in compareAttribute_createdBy; the getters' return
       // values alone decide whether an entry is added.
       try {
         Object left = null;
         Object right = null;

           left = ((MQAuthInfo)getOriginalObject()).getLastModifiedBy();
           logger.debug("left=" + left);

           right = ((MQAuthInfo)obj.getOriginalObject()).getLastModifiedBy();
           logger.debug("right=" + right);

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: lastModifiedTime
    void compareAttribute_lastModifiedTime(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       //lastModifiedTime should not be included for comparison
    }



     //nested attribute: lastStoredTime
          void compareAttribute_lastStoredTime(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Compared like the other presence-flag attributes. Unlike lastModifiedTime, whose method
       // does nothing, a lastStoredTime difference does appear in results.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasLastStoredTime();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasLastStoredTime();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getLastStoredTime()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getLastStoredTime(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getLastStoredTime() != ((MQAuthInfo)obj.getOriginalObject()).getLastStoredTime()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = lastStoredTime");
               results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getLastStoredTime(), ((MQAuthInfo)obj.getOriginalObject()).getLastStoredTime()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: locationTag
    void compareAttribute_locationTag(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "locationTag".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasLocationTag()) {
           left = ((MQAuthInfo)getOriginalObject()).getLocationTag();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasLocationTag()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getLocationTag();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = locationTag");
               results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



    //nested attribute: sourceToken
    void compareAttribute_sourceToken(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Scalar pattern, recorded under "sourceToken".
       try {
         Object left = null;
         Object right = null;

         if (((MQAuthInfo)getOriginalObject()).hasSourceToken()) {
           left = ((MQAuthInfo)getOriginalObject()).getSourceToken();
           logger.debug("left=" + left);
         }

         if (((MQAuthInfo)obj.getOriginalObject()).hasSourceToken()) {
           right = ((MQAuthInfo)obj.getOriginalObject()).getSourceToken();
           logger.debug("right=" + right);
         }

         if ((left != null) || (right != null)) {

             if (left == null) {
              results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

             } else if (right == null) {

              results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

             } else if(!left.equals(right)) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = sourceToken");
               results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: default
          void compareAttribute_default(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Presence-flag pattern with != on the getter results, recorded under "default".
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasDefault();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasDefault();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getDefault()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getDefault(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getDefault() != ((MQAuthInfo)obj.getOriginalObject()).getDefault()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = default");
               results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getDefault(), ((MQAuthInfo)obj.getOriginalObject()).getDefault()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: isValid
          void compareAttribute_isValid(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Presence-flag pattern, recorded under "isValid". A value present on one side only is
       // reported even if it would match the other side's unread default.
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasIsValid();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasIsValid();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getIsValid()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getIsValid(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getIsValid() != ((MQAuthInfo)obj.getOriginalObject()).getIsValid()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = isValid");
               results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getIsValid(), ((MQAuthInfo)obj.getOriginalObject()).getIsValid()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }



     //nested attribute: system
          void compareAttribute_system(MQAuthInfoCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
       // Presence-flag pattern, recorded under "system".
       try {
         boolean left = false;
         boolean right = false;

         left = ((MQAuthInfo)getOriginalObject()).hasSystem();
         right = ((MQAuthInfo)obj.getOriginalObject()).hasSystem();

         if ((left == true) || (right == true)) {

             if ((left == false) && (right == true)) {
              results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, ((MQAuthInfo)obj.getOriginalObject()).getSystem()));

             } else if ((left == true) && (right == false)) {

              results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getSystem(),null));

             } else if(((MQAuthInfo)getOriginalObject()).getSystem() != ((MQAuthInfo)obj.getOriginalObject()).getSystem()) {

               logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare - Diff = system");
               results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(((MQAuthInfo)getOriginalObject()).getSystem(), ((MQAuthInfo)obj.getOriginalObject()).getSystem()));

             }

         }
       } catch (Exception e) {
         logger.error(e.toString(), e);
       }
    }







    //Compare this with specified object.
  public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets a fresh refMap, so pairs from earlier comparisons never
        // short-circuit this one. Nested comparisons reuse whatever map they are given.
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }


  public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only for the debug line below.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                              + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        } catch (Exception e) {
          logger.error(e.toString(), e);
        }

        // A pair already in refMap returns a new, empty result for the same originals instead of
        // being compared again. This ends recursion when a nested reference leads back to a pair
        // registered earlier in the same comparison.
        if (refMap.get(this, o) != null) {
              logger.debug("this " + this + " and o " + o + " have been compared already");
              return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Called on both originals before any attribute is read; the return values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // Registered before any attribute is compared, so a nested comparison that reaches this
        // same pair sees the entry and returns early instead of looping. The value stored is the
        // results object that the attribute methods fill in below.
        refMap.put(this, o, results);

    //only objects of this compare type are compared attribute by attribute
    MQAuthInfoCompare obj;
    try {
       // A comparer of another class gets back the registered results with no attribute entries,
       // so comparing across comparer types reports only the pair itself.
       obj = (MQAuthInfoCompare)o;
    }  catch (Exception ex) {
       return results;
    }



    //compare each attribute


    
        compareAttribute_LDAPServerName(obj, results, includeDynamic, includeDeep, refMap);
    
        // The attribute methods run in this fixed order and all add to the same results. None of
        // them reads another's output, so the order mainly decides the order in which entries are
        // added.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    
        // Pairs registered in refMap during this nested recursion stay registered, so if a nested
        // comparer registers pairs the way this method does, orgEntity or serviceInstances
        // reaching the same pair later get the early empty result.
        compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_userName(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    
        // serviceInstances is the only array attribute; its differences arrive as one
        // ArrayCompareResults entry rather than one entry per element.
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
    
        // lastModifiedTime's method has an empty body, so that attribute never adds an entry.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
    
        compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
    

    // Returned whether or not any attribute differed; callers test it with isEmpty, as the nested
    // comparisons here do.
    return results;
   }
   
   /**
    * Checks the attributes in compareObject's order and returns true at the first one that is set,
    * so the result says only whether anything is set, not what. The nested class-type checks call
    * it on comparers built around one side's object to decide whether an "Object Class Type"
    * difference is reported.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
   boolean foundNotNullAttr = false;
  //if has any non-null attribute or array attribute defined, return true so that missing left/right is determined
  com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
  // The trace line prints the whole original through its toString.
  logger.trace("hasNotNullAttr() - this original object: " + (MQAuthInfo) getOriginalObject());
  try {

     // For references, both the has...() flag and a non-null value are required; a value that is
     // flagged as set but is null falls through to the next attribute.
     if (((MQAuthInfo)getOriginalObject()).hasLDAPServerName()) {
            logger.trace("LDAPServerName=" + ((MQAuthInfo)getOriginalObject()).getLDAPServerName());
            if (((MQAuthInfo)getOriginalObject()).getLDAPServerName() != null) {
                     foundNotNullAttr = true;
                     logger.trace("LDAPServerName is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasName()) {
            logger.trace("name=" + ((MQAuthInfo)getOriginalObject()).getName());
            if (((MQAuthInfo)getOriginalObject()).getName() != null) {
                     foundNotNullAttr = true;
                     logger.trace("name is not null");
                     return foundNotNullAttr;
            }
     }

     // A set queueManager reference counts regardless of its own contents; its attributes are not
     // inspected here.
     if (((MQAuthInfo)getOriginalObject()).hasQueueManager()) {
            logger.trace("queueManager=" + ((MQAuthInfo)getOriginalObject()).getQueueManager());
            if (((MQAuthInfo)getOriginalObject()).getQueueManager() != null) {
                     foundNotNullAttr = true;
                     logger.trace("queueManager is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasType()) {
            logger.trace("type=" + ((MQAuthInfo)getOriginalObject()).getType());
            if (((MQAuthInfo)getOriginalObject()).getType() != null) {
                     foundNotNullAttr = true;
                     logger.trace("type is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasUserName()) {
            logger.trace("userName=" + ((MQAuthInfo)getOriginalObject()).getUserName());
            if (((MQAuthInfo)getOriginalObject()).getUserName() != null) {
                     foundNotNullAttr = true;
                     logger.trace("userName is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasOrgEntity()) {
            logger.trace("orgEntity=" + ((MQAuthInfo)getOriginalObject()).getOrgEntity());
            if (((MQAuthInfo)getOriginalObject()).getOrgEntity() != null) {
                     foundNotNullAttr = true;
                     logger.trace("orgEntity is not null");
                     return foundNotNullAttr;
            }
     }

     // For presence-flag attributes, presence alone counts; the getter is called only for the
     // trace line, not for the decision.
     if (((MQAuthInfo)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                    logger.trace("oslcChangeRegistrationTime=" + ((MQAuthInfo)getOriginalObject()).getOslcChangeRegistrationTime());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("oslcChangeRegistrationTime is not null");
                     return foundNotNullAttr;
     }

     if (((MQAuthInfo)getOriginalObject()).hasOslcRegistrationTime()) {
                    logger.trace("oslcRegistrationTime=" + ((MQAuthInfo)getOriginalObject()).getOslcRegistrationTime());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("oslcRegistrationTime is not null");
                     return foundNotNullAttr;
     }

     // serviceInstances must be present, non-null and non-empty. An empty array counts as unset,
     // which matches how compareAttribute_serviceInstances treats it.
     if (((MQAuthInfo)getOriginalObject()).hasServiceInstances()) {
            logger.trace("serviceInstances=" + ((MQAuthInfo)getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length=" + (((MQAuthInfo)getOriginalObject()).getServiceInstances() == null ? null : ((MQAuthInfo)getOriginalObject()).getServiceInstances().length));
            if (((MQAuthInfo)getOriginalObject()).getServiceInstances() != null && ((MQAuthInfo)getOriginalObject()).getServiceInstances().length != 0) {
                     foundNotNullAttr = true;
                     logger.trace("serviceInstances is not null");
                     return foundNotNullAttr;
            }
     }

     // XA counts only when present and non-null, unlike the presence-flag attributes, which need
     // no value test.
     if (((MQAuthInfo)getOriginalObject()).hasXA()) {
            logger.trace("XA=" + ((MQAuthInfo)getOriginalObject()).getXA());
            if (((MQAuthInfo)getOriginalObject()).getXA() != null) {
                     foundNotNullAttr = true;
                     logger.trace("XA is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasXD()) {
            logger.trace("XD=" + ((MQAuthInfo)getOriginalObject()).getXD());
            if (((MQAuthInfo)getOriginalObject()).getXD() != null) {
                     foundNotNullAttr = true;
                     logger.trace("XD is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope=" + ((MQAuthInfo)getOriginalObject()).getAddressScope());
            if (((MQAuthInfo)getOriginalObject()).getAddressScope() != null) {
                     foundNotNullAttr = true;
                     logger.trace("addressScope is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasAdminState()) {
                    logger.trace("adminState=" + ((MQAuthInfo)getOriginalObject()).getAdminState());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("adminState is not null");
                     return foundNotNullAttr;
     }

     if (((MQAuthInfo)getOriginalObject()).hasBidiFlag()) {
                    logger.trace("bidiFlag=" + ((MQAuthInfo)getOriginalObject()).getBidiFlag());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("bidiFlag is not null");
                     return foundNotNullAttr;
     }

     if (((MQAuthInfo)getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat=" + ((MQAuthInfo)getOriginalObject()).getBidiFormat());
            if (((MQAuthInfo)getOriginalObject()).getBidiFormat() != null) {
                     foundNotNullAttr = true;
                     logger.trace("bidiFormat is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource=" + ((MQAuthInfo)getOriginalObject()).getCmdbSource());
            if (((MQAuthInfo)getOriginalObject()).getCmdbSource() != null) {
                     foundNotNullAttr = true;
                     logger.trace("cmdbSource is not null");
                     return foundNotNullAttr;
            }
     }

            // createdBy is read without a has...() guard, as in compareAttribute_createdBy; any
            // non-null getter result counts.
            logger.trace("createdBy=" + ((MQAuthInfo)getOriginalObject()).getCreatedBy());
            if (((MQAuthInfo)getOriginalObject()).getCreatedBy() != null) {
                     foundNotNullAttr = true;
                     logger.trace("createdBy is not null");
                     return foundNotNullAttr;
            }

     if (((MQAuthInfo)getOriginalObject()).hasDescription()) {
            logger.trace("description=" + ((MQAuthInfo)getOriginalObject()).getDescription());
            if (((MQAuthInfo)getOriginalObject()).getDescription() != null) {
                     foundNotNullAttr = true;
                     logger.trace("description is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain=" + ((MQAuthInfo)getOriginalObject()).getHierarchyDomain());
            if (((MQAuthInfo)getOriginalObject()).getHierarchyDomain() != null) {
                     foundNotNullAttr = true;
                     logger.trace("hierarchyDomain is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType=" + ((MQAuthInfo)getOriginalObject()).getHierarchyType());
            if (((MQAuthInfo)getOriginalObject()).getHierarchyType() != null) {
                     foundNotNullAttr = true;
                     logger.trace("hierarchyType is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasLabel()) {
            logger.trace("label=" + ((MQAuthInfo)getOriginalObject()).getLabel());
            if (((MQAuthInfo)getOriginalObject()).getLabel() != null) {
                     foundNotNullAttr = true;
                     logger.trace("label is not null");
                     return foundNotNullAttr;
            }
     }

            // lastModifiedBy is likewise read without a guard. lastModifiedTime is not checked at
            // all, matching compareObject, which skips it.
            logger.trace("lastModifiedBy=" + ((MQAuthInfo)getOriginalObject()).getLastModifiedBy());
            if (((MQAuthInfo)getOriginalObject()).getLastModifiedBy() != null) {
                     foundNotNullAttr = true;
                     logger.trace("lastModifiedBy is not null");
                     return foundNotNullAttr;
            }

     // lastStoredTime counts on presence alone, like the other presence-flag attributes.
     if (((MQAuthInfo)getOriginalObject()).hasLastStoredTime()) {
                    logger.trace("lastStoredTime=" + ((MQAuthInfo)getOriginalObject()).getLastStoredTime());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("lastStoredTime is not null");
                     return foundNotNullAttr;
     }

     if (((MQAuthInfo)getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag=" + ((MQAuthInfo)getOriginalObject()).getLocationTag());
            if (((MQAuthInfo)getOriginalObject()).getLocationTag() != null) {
                     foundNotNullAttr = true;
                     logger.trace("locationTag is not null");
                     return foundNotNullAttr;
            }
     }

     if (((MQAuthInfo)getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken=" + ((MQAuthInfo)getOriginalObject()).getSourceToken());
            if (((MQAuthInfo)getOriginalObject()).getSourceToken() != null) {
                     foundNotNullAttr = true;
                     logger.trace("sourceToken is not null");
                     return foundNotNullAttr;
            }
     }

     // default, isValid and system, the last three checks, count on presence alone; an object
     // whose only set attribute is one of these still yields true.
     if (((MQAuthInfo)getOriginalObject()).hasDefault()) {
                    logger.trace("default=" + ((MQAuthInfo)getOriginalObject()).getDefault());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("default is not null");
                     return foundNotNullAttr;
     }

     if (((MQAuthInfo)getOriginalObject()).hasIsValid()) {
                    logger.trace("isValid=" + ((MQAuthInfo)getOriginalObject()).getIsValid());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("isValid is not null");
                     return foundNotNullAttr;
     }

     if (((MQAuthInfo)getOriginalObject()).hasSystem()) {
                    logger.trace("system=" + ((MQAuthInfo)getOriginalObject()).getSystem());
     //no != null check for primitives.  has...() should sufficially check non-null for class reference
     //types.  primitive always has a value
                     foundNotNullAttr = true;
                     logger.trace("system is not null");
                     return foundNotNullAttr;
     }

  } catch (Exception e) {
           // An exception stops the scan. Every true result returns immediately, so
           // foundNotNullAttr is still false at this point, and a failure reads as no attribute
           // set.
           logger.error(e.toString(), e);
  }
  // Reached with false when no attribute is set or when the scan failed. For example, an
  // MQAuthInfo whose only content is an empty serviceInstances array gives false.
  return foundNotNullAttr;
 }

}
