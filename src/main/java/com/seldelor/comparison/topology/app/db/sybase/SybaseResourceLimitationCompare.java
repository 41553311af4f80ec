/*
 * Compares two SybaseResourceLimitation model objects attribute by attribute and collects each
 * difference as a nested result under the attribute's name. compareObject is the entry point. It
 * first registers the pair in a shared TwoDimensionalMap, then calls one compareAttribute_ method
 * per attribute. Each of those reads the has and get accessors of both wrapped objects and adds a
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults when the values differ or
 * only one side has a value. Referenced objects and serviceInstances elements are compared
 * recursively through wrappers built by reflection, and the same map is passed down. similarObject
 * pairs counterparts by key attributes, and hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseResourceLimitation;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper around one SybaseResourceLimitation that compares it with another wrapper of the same
 * class. Its only instance state is the wrapped object. Every method reads that object again
 * through getOriginalObject and casts it to SybaseResourceLimitation. So the object must be
 * supplied, by the first constructor or by setOriginalObject after the no-argument constructor,
 * before any comparison runs.
 */
public class SybaseResourceLimitationCompare extends ICompare {

     /**
      * One logger shared by all instances. The debug and trace calls throughout print the values
      * read from both objects, so enabling these levels writes attribute values of the compared
      * data to the log.
      */
     private static Logger logger = LogFactory.getLogger(SybaseResourceLimitationCompare.class);

     /**
      * The wrapped model object, stored as the concrete Sybase type. It is null after the
      * no-argument constructor until setOriginalObject is called. Most methods read it inside a
      * try block and log or fall back when it is null, but compareObject resolves interfaces from
      * it before any try.
      */
     private SybaseResourceLimitation originalObject = null;

     public SybaseResourceLimitationCompare(SybaseResourceLimitation obj) {
          // Stored as given. A null obj is accepted and leaves the wrapper in the same unset state
          // as the no-argument constructor.
          this.originalObject = obj;
     }

     /** default */
     public SybaseResourceLimitationCompare() {
     }

     /** override */
     public void setOriginalObject(ModelObject mo) {
          // This is the path taken by the reference and array comparisons in this class after
          // Class.forName(...).newInstance(), so it must run before the new wrapper is used. There
          // is no try here. A model object of another type makes the cast throw ClassCastException
          // to the caller, and a null mo passes the cast and leaves the wrapper unset.
          this.originalObject = (SybaseResourceLimitation)mo;
     }

     /** override */
     public ModelObject getOriginalObject() {
          // Returned as ModelObject so code holding only an ICompare, such as equals in any
          // wrapper, can read the GUID without knowing the concrete type.
          return this.originalObject;
     }


     /**
      * Object equals.
      * use this in List operations (remove, contains, etc) so that matching of compare
      * wrapper classes can be done based on the original object.
      */
     public boolean equals(Object o) {
        // Any failure ends in the catch and yields false rather than an exception: a null o, an o
        // that is not an ICompare, or a null original object on either side.
        try {
            // The cast accepts any ICompare, not only this class. A wrapper of another compare
            // type that holds an object with the same GUID therefore counts as equal to this one.
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Equality rests on the GUIDs alone, compared with the equals of whatever getGuid
            // returns. Two objects with the same GUID are equal here even if every other attribute
            // differs, and a null GUID on this side throws and falls into the catch.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
     }

     /**
      * Object hashcode.
      * use this in Map operations (get, put, etc) so that matching of compare
      * wrapper classes can be done based on the original object.
      */
     public int hashCode() {
         try {
             ModelObject thisOrig = this.getOriginalObject();
             // Hashes the same GUID that equals compares, so wrappers that are equal get equal
             // hash codes and hash-based collections find them in the same bucket.
             return thisOrig.getGuid().hashCode();
         }
         catch (Exception e) {
             // When the original object or its GUID is missing, identity hashing is used. Such a
             // wrapper is also unequal to everything in equals, so the two methods stay
             // consistent.
             return super.hashCode();
         }
     }

     /**
      * Object toString.
      * use this in display/logging so that the type and the guid can be displayed.
      */
     public String toString() {
         try {
             // Produces the class name followed by " of guid:" and the GUID. For a wrapper without
             // an original object the NullPointerException is caught and Object.toString is used,
             // so log lines stay usable for half-built wrappers.
             return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
         }
         catch (Exception e) {
             return super.toString();
         }
     }


    /**
     * check if two objects are similar objects.
     * returns if two given object are similar objects based on the values in the access key attributes.
     */
     public boolean similarObject(ICompare obj) {
          // A null partner is never similar. Without this check the result would be the same
          // false, but reached only after logging errors from the failed casts below.
          if (obj == null) return false;

          // The GUID lookup sits in a try so a missing original object costs only a logged error
          // here. The key checks below still run and, failing in the same way, report not similar.
          try { logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); }
          catch (Exception e) { logger.error(e.toString(), e); }

          // Each group of key checks starts as similar and flips this flag at the first key that
          // is missing or does not match. Once it is set, the remaining checks of the group are
          // skipped by their if (!notSimilar) guards.
          boolean notSimilar = false;

          // attribute: timeRange, data type: SybaseTimeRange, compare condition: REFERENCE, isKey: Y.
          logger.debug("attribute name: timeRange");
          // First key group, timeRange then login. Both keys must be present on both sides and
          // judged similar. Example: time ranges and logins that their own wrappers call similar
          // make the method return true before appName is looked at.
          if (!notSimilar) {
               try {
                    Object left = null; Object right = null;

                    // The has check comes first, so an absent timeRange leaves left null instead
                    // of whatever getTimeRange would return. left and right only mark presence
                    // here, because the similarity call below reads the getters again.
                    if (((SybaseResourceLimitation)this.getOriginalObject()).hasTimeRange()) {
                         left = ((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange();
                         logger.debug("left=" + left);
                    }

                    // The partner's object is cast to SybaseResourceLimitation as well. A wrapper
                    // of another model type throws ClassCastException here, which the catch turns
                    // into not similar.
                    if (((SybaseResourceLimitation)obj.getOriginalObject()).hasTimeRange()) {
                         right = ((SybaseResourceLimitation)obj.getOriginalObject()).getTimeRange();
                         logger.debug("right=" + right);
                    }

                    if ((left != null) && (right != null)) {
                         // Similarity of the referenced time ranges is delegated to fresh
                         // SybaseTimeRangeCompare wrappers. What counts as matching is therefore
                         // decided by that class's similarObject, not by identity or equals.
                         if (!(new com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare(((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange()).similarObject(new com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare(((SybaseResourceLimitation)obj.getOriginalObject()).getTimeRange()))))
                              notSimilar = true;
                         }
                    else {
                         // Reached when either side, or both, lacks a timeRange. A missing key
                         // never matches, not even another missing key, so two objects without
                         // time ranges can never be similar through either group.
                         notSimilar = true;
                    }
               }

               catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
                  // Logged after every key check, including after a caught exception, so the debug
                  // log shows which key ended the group.
                  logger.debug("notSimilar=" + notSimilar);
          }


          // attribute: login, data type: SybaseLogin, compare condition: REFERENCE, isKey: Y.
          logger.debug("attribute name: login");
          // Runs only if timeRange matched. login follows the same rule: present on both sides and
          // judged similar by SybaseLoginCompare wrappers of the two logins.
          if (!notSimilar) {
               try {
                    Object left = null; Object right = null;

                    if (((SybaseResourceLimitation)this.getOriginalObject()).hasLogin()) {
                         left = ((SybaseResourceLimitation)this.getOriginalObject()).getLogin();
                         logger.debug("left=" + left);
                    }

                    if (((SybaseResourceLimitation)obj.getOriginalObject()).hasLogin()) {
                         right = ((SybaseResourceLimitation)obj.getOriginalObject()).getLogin();
                         logger.debug("right=" + right);
                    }

                    if ((left != null) && (right != null)) {
                         if (!(new com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare(((SybaseResourceLimitation)this.getOriginalObject()).getLogin()).similarObject(new com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare(((SybaseResourceLimitation)obj.getOriginalObject()).getLogin()))))
                              notSimilar = true;
                         }
                    else {
                         // A login missing on one or both sides fails the first group, but the
                         // method can still return true through the second group.
                         notSimilar = true;
                    }
               }

               catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
                  logger.debug("notSimilar=" + notSimilar);
          }


          // Success of the first group ends the method. Failure does not, because a second key
          // combination gets its own chance below.
          if (!notSimilar) return true;


          // Reset so the second group is judged on its own. It checks timeRange again, so a pair
          // whose timeRange was missing or not similar fails here too. Only a pair whose logins
          // differ or are missing can still be judged similar, by matching appName.
          notSimilar = false;

          // attribute: timeRange, data type: SybaseTimeRange, compare condition: REFERENCE, isKey: Y.
          logger.debug("attribute name: timeRange");
          // Same timeRange check as in the first group, with the same rule that both sides must
          // have a similar time range.
          if (!notSimilar) {
               try {
                    Object left = null; Object right = null;

                    if (((SybaseResourceLimitation)this.getOriginalObject()).hasTimeRange()) {
                         left = ((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange();
                         logger.debug("left=" + left);
                    }

                    if (((SybaseResourceLimitation)obj.getOriginalObject()).hasTimeRange()) {
                         right = ((SybaseResourceLimitation)obj.getOriginalObject()).getTimeRange();
                         logger.debug("right=" + right);
                    }

                    if ((left != null) && (right != null)) {
                         if (!(new com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare(((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange()).similarObject(new com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare(((SybaseResourceLimitation)obj.getOriginalObject()).getTimeRange()))))
                              notSimilar = true;
                         }
                    else {
                         notSimilar = true;
                    }
               }

               catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
                  logger.debug("notSimilar=" + notSimilar);
          }


          // attribute: appName, data type: string.
          logger.debug("attribute name: appName");
          // appName is compared directly with equals, not through another wrapper. Example:
          // similar time ranges, different logins and "app1" on both sides give true. "app1"
          // against "app2", or appName missing on either side, gives false.
          if (!notSimilar) {
               try {
                    Object left = null; Object right = null;

                    if (((SybaseResourceLimitation)this.getOriginalObject()).hasAppName()) {
                         left = ((SybaseResourceLimitation)this.getOriginalObject()).getAppName();
                         logger.debug("left=" + left);
                    }

                    if (((SybaseResourceLimitation)obj.getOriginalObject()).hasAppName()) {
                         right = ((SybaseResourceLimitation)obj.getOriginalObject()).getAppName();
                         logger.debug("right=" + right);
                    }

                    if ((left != null) && (right != null)) {
                         // Equality is decided by the left value's equals. Both values are
                         // non-null here because the else branch took every case with a missing
                         // side.
                         if (!(left.equals(right)))
                              notSimilar = true;
                         }
                    else {
                         notSimilar = true;
                    }
               }

               catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
                  logger.debug("notSimilar=" + notSimilar);
          }



          // Only the second group's outcome is left. Reaching the final return with notSimilar set
          // means neither key combination matched.
          if (!notSimilar) return true;

          return false;
     }


     // attribute: appName, data type: string, compare condition: VALUE.
     void compareAttribute_appName(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Compares appName by value. An absent side becomes null through the has check, so the
          // branches below cover four outcomes: both absent records nothing; only right present
          // records (null, right); only left present records (left, null); both present but
          // unequal records (left, right). includeDynamic, includeDeep and refMap are not used by
          // this or the other scalar attribute methods. They share one signature so compareObject
          // can call every attribute alike.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasAppName()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getAppName();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasAppName()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getAppName();
                    logger.debug("right=" + right);
               }

               // Once left and right are read, a value that is present but null looks the same as
               // an absent one. Such a side falls into this branch or into one of the one-sided
               // branches below.
               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    // The one-sided branches record the difference without a Diff debug line. Only
                    // the both-present mismatch below logs one.
                    results.addNestedResults("appName", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("appName", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = appName");
                    results.addNestedResults("appName", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }

     
     // attribute: isEnforcedDuringExecution, data type: boolean, compare condition: VALUE.
     void compareAttribute_isEnforcedDuringExecution(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // For this boolean attribute, presence comes only from the has flags, because a
          // primitive getter cannot return null. left and right here are those flags, not the
          // values.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasIsEnforcedDuringExecution();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasIsEnforcedDuringExecution();

               // Nothing is recorded unless at least one side has the value. Example: left true
               // and right absent gives (true, null). Both present, true and false, gives (true,
               // false). Both present and equal, or both absent, gives nothing.
               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("isEnforcedDuringExecution", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getIsEnforcedDuringExecution()));
                    else if ((left) && (!right))
                         results.addNestedResults("isEnforcedDuringExecution", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedDuringExecution(), null));
                    else {
                         // The values are read from the getters again and compared with !=, which
                         // for primitives is plain value inequality.
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedDuringExecution() != ((SybaseResourceLimitation)obj.getOriginalObject()).getIsEnforcedDuringExecution()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = isEnforcedDuringExecution");
                              results.addNestedResults("isEnforcedDuringExecution", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedDuringExecution(), ((SybaseResourceLimitation)obj.getOriginalObject()).getIsEnforcedDuringExecution()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }

     
     // attribute: isEnforcedPriorToExecution, data type: boolean, compare condition: VALUE.
     void compareAttribute_isEnforcedPriorToExecution(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same presence-then-value scheme as isEnforcedDuringExecution, reported under its own
          // key. The two flags are compared independently, so a pair can differ in one and match
          // in the other.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasIsEnforcedPriorToExecution();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasIsEnforcedPriorToExecution();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("isEnforcedPriorToExecution", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getIsEnforcedPriorToExecution()));
                    else if ((left) && (!right))
                         results.addNestedResults("isEnforcedPriorToExecution", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedPriorToExecution(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedPriorToExecution() != ((SybaseResourceLimitation)obj.getOriginalObject()).getIsEnforcedPriorToExecution()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = isEnforcedPriorToExecution");
                              results.addNestedResults("isEnforcedPriorToExecution", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedPriorToExecution(), ((SybaseResourceLimitation)obj.getOriginalObject()).getIsEnforcedPriorToExecution()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }

     
     // attribute: limitType, data type: integer, compare condition: VALUE.
     void compareAttribute_limitType(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Integer attribute with the presence-flag scheme. Example: left 3 and right 5, both
          // flags true, records (3, 5) under limitType. Left 3 with right lacking the value
          // records (3, null), whatever right's getter would return.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasLimitType();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasLimitType();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("limitType", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitType()));
                    else if ((left) && (!right))
                         results.addNestedResults("limitType", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLimitType(), null));
                    else {
                         // Two present zeros match, while a present 0 against an absent value is
                         // still reported as (0, null), because absence is decided by the has
                         // flags above and not by the number.
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getLimitType() != ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitType()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = limitType");
                              results.addNestedResults("limitType", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLimitType(), ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitType()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: limitValue, data type: integer, compare condition: VALUE.
     void compareAttribute_limitValue(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same scheme for limitValue. Example: left 100 and right 200 records (100, 200). Left
          // absent and right 200 records (null, 200). Both absent records nothing.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasLimitValue();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasLimitValue();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("limitValue", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitValue()));
                    else if ((left) && (!right))
                         results.addNestedResults("limitValue", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLimitValue(), null));
                    else {
                         // Integer values are compared with !=, so any change in the stored
                         // number, however small, is a difference.
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getLimitValue() != ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitValue()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = limitValue");
                              results.addNestedResults("limitValue", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLimitValue(), ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitValue()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: limitationExceededAction, data type: integer, compare condition: VALUE.
     void compareAttribute_limitationExceededAction(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same integer scheme for limitationExceededAction. The stored number is compared as it
          // is, without any mapping to names.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasLimitationExceededAction();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasLimitationExceededAction();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("limitationExceededAction", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitationExceededAction()));
                    else if ((left) && (!right))
                         results.addNestedResults("limitationExceededAction", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLimitationExceededAction(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getLimitationExceededAction() != ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitationExceededAction()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = limitationExceededAction");
                              results.addNestedResults("limitationExceededAction", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLimitationExceededAction(), ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitationExceededAction()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: limitationScope, data type: string, compare condition: VALUE.
     void compareAttribute_limitationScope(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName: the has flag decides presence, equals decides
          // difference, and nothing is recorded when both sides are absent.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLimitationScope()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getLimitationScope();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasLimitationScope()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getLimitationScope();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("limitationScope", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("limitationScope", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = limitationScope");
                    results.addNestedResults("limitationScope", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: login, data type: com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin, compare condition: REFERENCE.
     void compareAttribute_login(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Reference attribute. A difference in presence is reported with an ObjectCompareResults
          // that holds the whole referenced object on one side. When both exist and are not the
          // same object, the two logins are compared in depth through their own compare wrappers,
          // sharing refMap so a pair already under comparison is not entered again.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLogin()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getLogin();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasLogin()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getLogin();
                    logger.debug("right=" + right);
               }

               // The one-sided cases log a Diff and record (null, right) or (left, null). Both
               // absent records nothing. Both present and reported by CompareUtil.isSameObject as
               // the same object also records nothing, so the deep comparison below runs only for
               // two distinct login objects.
               if ((left == null) && (right != null)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = login");
                    results.addNestedResults("login", new ObjectCompareResults(null, right));
               }
               else if ((left != null) && (right == null)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = login");
                    results.addNestedResults("login", new ObjectCompareResults(left, null));
               }
               else if ((left == null) && (right == null)) {
                    // do nothing.
               }
               else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // do nothing.
               }
               else {
                    // Finds the model interface each referenced object implements. This may be a
                    // subtype of the declared SybaseLogin, and that matters for the class-type
                    // cases below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // CompareUtil receives both interfaces and the declared type's full name, and
                    // returns a map whose first key is a case number and whose value is the
                    // compare class name to use. An empty map makes iter.next throw
                    // NoSuchElementException. The catch at the end logs it, and no login entry is
                    // added.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both sides get wrappers of the same compare class, created through the
                    // no-argument constructor, so setOriginalObject follows each newInstance. An
                    // unknown class name or a failed instantiation throws and ends this
                    // attribute's comparison in the catch.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute login");
                    // Recursion into the referenced objects. includeDynamic, includeDeep and the
                    // shared refMap are passed on unchanged, so a cycle back to an earlier pair
                    // stops in compareObject.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty nested result is attached under login as it stands. Only an
                    // empty result goes on to the class-type check, which decides whether a
                    // difference in type alone has to be reported.
                    if (!r.isEmpty()) {
                         results.addNestedResults("login", r);
                    }
                    else {
                         boolean diff = false;
                         String leftCompareClassName = null;
                         String rightCompareClassName = null;
                         // Each case number is named by the debug or warning message in its
                         // branch: same class type, left is the super type, right is the super
                         // type, sibling types, a null case, and an unsupported relation.
                         switch ((Integer)compareCase) {
                              case 1:
                                        // Same interface on both sides and no attribute
                                        // difference, so nothing is added.
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                              case 2:
                                        // The left interface is a super type of the right one. The
                                        // right object is wrapped again, this time in the compare
                                        // class of its own interface, and hasNotNullAttr is asked
                                        // whether any attribute there is set. If so, the type
                                        // difference is added as "Object Class Type" with both
                                        // interface names. Because r is empty at this point, that
                                        // pair becomes its only content.
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("login", r);
                                        }
                                        else {
                                             // need to determine which class contains the attributes.
                                             Class sClass = rightActualClass;
                                             // Otherwise the code climbs from the right interface
                                             // through its super-interfaces toward the left one.
                                             // Each intermediate interface that can still stand
                                             // for the left type is checked for set attributes
                                             // with its own compare wrapper.
                                             logger.trace("sClass name: " + sClass.getName());
                                             Class rootCls = Class.forName(leftActualClass.getName());
                                             // ctd keeps the climb going. It is cleared by a
                                             // super-interface whose name equals the root, by a
                                             // recorded difference, or by a last interface of a
                                             // level that is not assignable to the root.
                                             boolean ctd = true;
                                             // Example: left interface A and right interface C,
                                             // where C extends B and B extends A. sClass starts at
                                             // C, and C's interfaces give B. B is not named A but
                                             // is assignable to A, so B's wrapper is checked. If
                                             // it finds a value the type pair is recorded and the
                                             // loop ends. Otherwise the next while pass starts
                                             // from B, whose interface A matches by name, so the
                                             // warning is logged and the climb stops.
                                             while (ctd) {
                                                  Class[] supers = sClass.getInterfaces();
                                                  int i = 0;
                                                  for (i=0; i<supers.length; i++) {
                                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       // Reaching the left interface itself means no level
                                                       // in between had set attributes. The objects then
                                                       // differ only in class type with equal values, which
                                                       // is logged as a warning and not added to results.
                                                       if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                       }
                                                       // sClass moves to the interface just examined, so
                                                       // the next while pass starts from it. When a level
                                                       // has several interfaces, the next pass starts from
                                                       // the last one visited.
                                                       sClass = supers[i];


                                                       // check if the class is assignable from the root class.
                                                       // if is, then check for values.
                                                       // otherwise, continue checking for the super class.
                                                       if (rootCls.isAssignableFrom(sClass)) {
                                                            // The wrapper uses the compare class of this
                                                            // intermediate interface, not of the right object's
                                                            // own interface. hasNotNullAttr therefore checks the
                                                            // attributes that interface's wrapper knows about.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            //subclass model object contains the values.
                                                       }
                                                       else {
                                                            // Only the last interface of a level ends the climb
                                                            // when it is not assignable to the root. Earlier
                                                            // ones just continue, after sClass has already been
                                                            // moved to them.
                                                            if (i == supers.length-1) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                            continue;
                                                       }

                                                       // A value found at an intermediate level is reported
                                                       // exactly like the direct check above, and both
                                                       // loops end.
                                                       if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("login", r);
                                                            ctd = false;
                                                            break;
                                                       }
                                                  }
                                             }
                                        }
                                        break;

                              case 3:
                                        // Mirror of the previous case with the sides swapped. The
                                        // right interface is the super type, so the left object's
                                        // own interface is checked first, then the climb goes from
                                        // the left interface toward the right one. The recorded
                                        // pair still lists the left name first.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("login", r);
                                        }
                                        else {
                                             // need to determine which class contains the attributes.
                                             Class sClass = leftActualClass;
                                             logger.trace("sClass name: " + sClass.getName());
                                             // rootCls is obtained from the right interface's
                                             // name, so the name comparison and isAssignableFrom
                                             // below test against the right side's type.
                                             Class rootCls = Class.forName(rightActualClass.getName());
                                             boolean ctd = true;
                                             while (ctd) {
                                                  Class[] supers = sClass.getInterfaces();
                                                  int i = 0;
                                                  for (i=0; i<supers.length; i++) {
                                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                       }
                                                       sClass = supers[i];


                                                       // check if the class is assignable from the root class.
                                                       // if is, then check for values.
                                                       // otherwise, continue checking for the super class.
                                                       if (rootCls.isAssignableFrom(sClass)) {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            //subclass model object contains the values.
                                                       }
                                                       else {
                                                            if (i == supers.length-1) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                            continue;
                                                       }

                                                       if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("login", r);
                                                            ctd = false;
                                                            break;
                                                       }
                                                  }
                                             }
                                        }
                                        break;

                              case 4:
                                        // Sibling types, neither interface a super type of the
                                        // other. The left object's own compare wrapper is checked
                                        // first and then the right one's. A type entry is recorded
                                        // if either finds a set attribute. If neither does, the
                                        // difference is only logged as a warning.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults("login", r);
                                        }
                                        else {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject)right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults("login", r);
                                             }
                                             else {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                             }
                                        }
                                        break;

                              case 5:
                                        // Null references were handled before the switch, so
                                        // reaching this case only logs a warning and adds nothing.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                              case 6:
                                        // An unsupported relation between the two interfaces is
                                        // only logged. With r empty, nothing is recorded for
                                        // login.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                        break;
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: name, data type: string, compare condition: VALUE.
     void compareAttribute_name(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName under the key name. name takes no part in
          // similarObject, which pairs objects by timeRange, login and appName, so two
          // counterparts can still differ here.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasName()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasName()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: timeRange, data type: com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange, compare condition: REFERENCE.
     void compareAttribute_timeRange(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same reference comparison as login, with SybaseTimeRange as the declared type and
          // timeRange as the result key. The identical-object check and the one-sided cases behave
          // the same way.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasTimeRange()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasTimeRange()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getTimeRange();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right != null)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = timeRange");
                    results.addNestedResults("timeRange", new ObjectCompareResults(null, right));
               }
               else if ((left != null) && (right == null)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = timeRange");
                    results.addNestedResults("timeRange", new ObjectCompareResults(left, null));
               }
               else if ((left == null) && (right == null)) {
                    // do nothing.
               }
               else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // do nothing.
               }
               else {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The declared type's full name is passed as a string literal, so renaming or
                    // moving that interface requires changing this text as well.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute timeRange");
                    // The nested comparison shares refMap, so the time range pair is registered
                    // there and a later reference to the same pair returns at once.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty()) {
                         results.addNestedResults("timeRange", r);
                    }
                    else {
                         boolean diff = false;
                         String leftCompareClassName = null;
                         String rightCompareClassName = null;
                         // The class-type handling below repeats the login logic step by step,
                         // including the interface climb, but records under timeRange.
                         switch ((Integer)compareCase) {
                              case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                              case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Left is the super type, so the right time range's own
                                        // compare wrapper decides whether the type difference has
                                        // values behind it.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("timeRange", r);
                                        }
                                        else {
                                             // need to determine which class contains the attributes.
                                             Class sClass = rightActualClass;
                                             logger.trace("sClass name: " + sClass.getName());
                                             Class rootCls = Class.forName(leftActualClass.getName());
                                             boolean ctd = true;
                                             while (ctd) {
                                                  Class[] supers = sClass.getInterfaces();
                                                  int i = 0;
                                                  for (i=0; i<supers.length; i++) {
                                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                       }
                                                       sClass = supers[i];


                                                       // check if the class is assignable from the root class.
                                                       // if is, then check for values.
                                                       // otherwise, continue checking for the super class.
                                                       if (rootCls.isAssignableFrom(sClass)) {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            //subclass model object contains the values.
                                                       }
                                                       else {
                                                            if (i == supers.length-1) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                            continue;
                                                       }

                                                       if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("timeRange", r);
                                                            ctd = false;
                                                            break;
                                                       }
                                                  }
                                             }
                                        }
                                        break;

                              case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Right is the super type, so the left time range's own
                                        // compare wrapper is consulted first.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("timeRange", r);
                                        }
                                        else {
                                             // need to determine which class contains the attributes.
                                             Class sClass = leftActualClass;
                                             logger.trace("sClass name: " + sClass.getName());
                                             Class rootCls = Class.forName(rightActualClass.getName());
                                             boolean ctd = true;
                                             while (ctd) {
                                                  Class[] supers = sClass.getInterfaces();
                                                  int i = 0;
                                                  for (i=0; i<supers.length; i++) {
                                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                       }
                                                       sClass = supers[i];


                                                       // check if the class is assignable from the root class.
                                                       // if is, then check for values.
                                                       // otherwise, continue checking for the super class.
                                                       if (rootCls.isAssignableFrom(sClass)) {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            //subclass model object contains the values.
                                                       }
                                                       else {
                                                            if (i == supers.length-1) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                            continue;
                                                       }

                                                       if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("timeRange", r);
                                                            ctd = false;
                                                            break;
                                                       }
                                                  }
                                             }
                                        }
                                        break;

                              case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Sibling time range types: left wrapper first, then
                                        // right. If neither finds a value, only a warning is
                                        // logged.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults("timeRange", r);
                                        }
                                        else {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject)right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults("timeRange", r);
                                             }
                                             else {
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
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: orgEntity, data type: com.seldelor.platform.model.topology.process.OrganizationalEntity, compare condition: REFERENCE.
     void compareAttribute_orgEntity(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same reference comparison for orgEntity, whose declared type is OrganizationalEntity
          // from the process package. Differences inside the referenced entity are nested under
          // orgEntity.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasOrgEntity()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasOrgEntity()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getOrgEntity();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right != null)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
               }
               else if ((left != null) && (right == null)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
               }
               else if ((left == null) && (right == null)) {
                    // do nothing.
               }
               else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // do nothing.
               }
               else {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // Looked up with the declared type's full name as a string, so moving that
                    // interface means changing this literal.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Deep comparison of the two organizational entities, with the same flags and
                    // the shared refMap.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty()) {
                         results.addNestedResults("orgEntity", r);
                    }
                    else {
                         boolean diff = false;
                         String leftCompareClassName = null;
                         String rightCompareClassName = null;
                         switch ((Integer)compareCase) {
                              case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                              case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // Left entity is the super type, so the right entity's own
                                        // compare wrapper is checked for set attributes first.
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("orgEntity", r);
                                        }
                                        else {
                                             // need to determine which class contains the attributes.
                                             Class sClass = rightActualClass;
                                             logger.trace("sClass name: " + sClass.getName());
                                             Class rootCls = Class.forName(leftActualClass.getName());
                                             boolean ctd = true;
                                             while (ctd) {
                                                  Class[] supers = sClass.getInterfaces();
                                                  int i = 0;
                                                  for (i=0; i<supers.length; i++) {
                                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                       }
                                                       sClass = supers[i];


                                                       // check if the class is assignable from the root class.
                                                       // if is, then check for values.
                                                       // otherwise, continue checking for the super class.
                                                       if (rootCls.isAssignableFrom(sClass)) {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            //subclass model object contains the values.
                                                       }
                                                       else {
                                                            if (i == supers.length-1) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                            continue;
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

                              case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // Right entity is the super type, so the check starts from
                                        // the left entity's own interface.
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("orgEntity", r);
                                        }
                                        else {
                                             // need to determine which class contains the attributes.
                                             Class sClass = leftActualClass;
                                             logger.trace("sClass name: " + sClass.getName());
                                             Class rootCls = Class.forName(rightActualClass.getName());
                                             boolean ctd = true;
                                             while (ctd) {
                                                  Class[] supers = sClass.getInterfaces();
                                                  int i = 0;
                                                  for (i=0; i<supers.length; i++) {
                                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                       }
                                                       sClass = supers[i];


                                                       // check if the class is assignable from the root class.
                                                       // if is, then check for values.
                                                       // otherwise, continue checking for the super class.
                                                       if (rootCls.isAssignableFrom(sClass)) {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            //subclass model object contains the values.
                                                       }
                                                       else {
                                                            if (i == supers.length-1) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                            continue;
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

                              case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Sibling entity types: each side's own wrapper is checked
                                        // in turn, left first.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults("orgEntity", r);
                                        }
                                        else {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject)right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults("orgEntity", r);
                                             }
                                             else {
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
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }

     
     // attribute: oslcChangeRegistrationTime, data type: long, compare condition: VALUE.
     void compareAttribute_oslcChangeRegistrationTime(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // long attribute with the presence-flag scheme, compared with !=. Example: left 1000 and
          // right 1000 add nothing; left 1000 and right 2000 record (1000, 2000).
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasOslcChangeRegistrationTime();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    else if ((left) && (!right))
                         results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseResourceLimitation)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = oslcChangeRegistrationTime");
                              results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SybaseResourceLimitation)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }

     
     // attribute: oslcRegistrationTime, data type: long, compare condition: VALUE.
     void compareAttribute_oslcRegistrationTime(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same scheme for oslcRegistrationTime, independent of oslcChangeRegistrationTime. A
          // pair can differ in one time and match in the other.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasOslcRegistrationTime();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasOslcRegistrationTime();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getOslcRegistrationTime()));
                    else if ((left) && (!right))
                         results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getOslcRegistrationTime(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getOslcRegistrationTime() != ((SybaseResourceLimitation)obj.getOriginalObject()).getOslcRegistrationTime()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = oslcRegistrationTime");
                              results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getOslcRegistrationTime(), ((SybaseResourceLimitation)obj.getOriginalObject()).getOslcRegistrationTime()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: serviceInstances, data type: array of com.seldelor.platform.model.topology.service.ServiceInstance, compare condition: REFERENCE.
     void compareAttribute_serviceInstances(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Array attribute compared by matching elements, not by position. The start time is
          // taken before anything else and the elapsed time is logged at the end, even if the
          // comparison stopped early on an exception.
          long starttime = System.currentTimeMillis();
          // Collects per-element outcomes: addNestedResultsLeft for elements found only on the
          // left, addNestedResultsRight for elements found only on the right, and
          // addNestedResultsMatch for matched pairs that differ. It is attached to results only if
          // it is not empty.
          ArrayCompareResults arrayCmp = new ArrayCompareResults();
          Object[] leftArray = null;
          Object[] rightArray = null;

          try {
               // A failure while reading either array is logged and the comparison goes on with
               // whatever was read, null meaning absent.
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasServiceInstances()) {
                    leftArray = (Object[])((SybaseResourceLimitation)this.getOriginalObject()).getServiceInstances();
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasServiceInstances()) {
                    rightArray = (Object[])((SybaseResourceLimitation)obj.getOriginalObject()).getServiceInstances();
               }
          }
          catch (Exception e) { logger.error(e.toString(), e); }

          try {
               ICompare compareLeft = null;
               ICompare compareRight = null;

               // Null and zero-length arrays are treated alike. When both sides are null or empty,
               // nothing is done and no serviceInstances entry appears.
               if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
                    // Left empty and right not: every right element is reported as (null, element)
                    // with no matching at all. A cast failure on any element ends the loop in the
                    // catch, keeping the entries added so far.
                    if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
                         for (int ri=0; ri<rightArray.length; ri++) {
                              compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);

                              logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = serviceInstances, left missing");
                              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                         }
                    }
                    else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
                         // Mirror case: every left element is reported as (element, null).
                         for (int li=0; li<leftArray.length; li++) {
                              compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);

                              logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = serviceInstances, right missing");
                              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                         }
                    }
                    else {
                         // Both arrays have elements here. Reading both lengths is possible only
                         // because the branches above took every case where either array was null
                         // or empty.
                         logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare)"
                                      + "leftArray lengh=" + leftArray.length
                                      + "; rightArray length=" + rightArray.length);

                         // Works on lists built by CompareUtil.array2List. Matched elements are
                         // removed from them, so each right element is paired with at most one
                         // left element.
                         List leftList = CompareUtil.array2List(leftArray);
                         List rightList = CompareUtil.array2List(rightArray);

                         // Walks the left list from its end, so removing the entry at the current
                         // position leaves the lower positions, still to be visited, in place. For
                         // each left element, the right list is also walked from its end, and the
                         // first right element that is the same object or similar ends the inner
                         // loop.
                         for (int li=leftList.size()-1; li>=0; li--) {
                              boolean matchFound = false;
                              Object left = leftList.get(li);
                              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                              // Example: left [A, B] and right [B2, C], where CompareUtil treats B
                              // and B2 as the same object and A is similar to nothing. li=1 takes
                              // B: C is neither same nor similar, then B2 is the same object, so
                              // both are removed with no entry. li=0 takes A: C is not similar, so
                              // A is reported as right missing. The last loop reports C as left
                              // missing.
                              for (int ri=rightList.size()-1; ri>=0; ri--) {
                                   Object right = (Object)rightList.get(ri);
                                   // Identical objects are removed from both lists with no result
                                   // recorded, before any class lookup or similarity check.
                                   if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                        // remove current li and ri
                                        leftList.remove(left);
                                        rightList.remove(right);
                                        matchFound = true;
                                        break;
                                   }
                                   else {
                                        logger.trace("(serviceInstancessame object NOT found.");
                                   }

                                   // Same lookup as for single references, with ServiceInstance as
                                   // the declared type. Only the first key of the returned map is
                                   // used.
                                   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                   Set keys = compareClassInfo.keySet();
                                   Iterator iter = keys.iterator();
                                   Integer compareCase = (Integer)iter.next();
                                   String compareClassName = (String)compareClassInfo.get(compareCase);
                                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                   // Wrappers are rebuilt for every right candidate. When a
                                   // candidate is not similar, they are simply replaced on the
                                   // next pass of the inner loop.
                                   compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                   compareLeft.setOriginalObject((ModelObject)left);
                                   compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right);
                                   logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                   // Counterparts are found by the element wrapper's key-attribute
                                   // similarity. Two service instances can therefore match even
                                   // when other attributes differ, and compareObject then reports
                                   // those differences.
                                   boolean similarObj = compareLeft.similarObject(compareRight);
                                   if (similarObj) {
                                        logger.debug("****** calling compareObject for attribute serviceInstances");
                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                        // Differences of a matched pair go in as a match entry.
                                        // When the pair has none, the class-type cases below
                                        // decide whether a type difference alone is recorded, as
                                        // for single references but into arrayCmp.
                                        if (!r.isEmpty()) {
                                             arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                             boolean diff = false;
                                             String leftCompareClassName = null;
                                             String rightCompareClassName = null;
                                             switch ((Integer)compareCase) {
                                                   case 1:
                                                             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                             break;

                                                   // Left element of the super type: the right
                                                   // element's own compare wrapper decides whether its
                                                   // extra type carries values.
                                                   case 2:
                                                             logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                             compareRight.setOriginalObject((ModelObject)right);
                                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                             if (diff) {
                                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);
                                                             }
                                                             else {
                                                                  // need to determine which class contains the attributes.
                                                                  Class sClass = rightActualClass;
                                                                  logger.trace("sClass name: " + sClass.getName());
                                                                  Class rootCls = Class.forName(leftActualClass.getName());
                                                                  boolean ctd = true;
                                                                  while (ctd) {
                                                                       Class[] supers = sClass.getInterfaces();
                                                                       int i = 0;
                                                                       for (i=0; i<supers.length; i++) {
                                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                 ctd = false;
                                                                                 break;
                                                                            }
                                                                            sClass = supers[i];


                                                                            // check if the class is assignable from the root class.
                                                                            // if is, then check for values.
                                                                            // otherwise, continue checking for the super class.
                                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                 compareRight.setOriginalObject((ModelObject)right);
                                                                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                 //subclass model object contains the values.
                                                                            }
                                                                            else {
                                                                                 if (i == supers.length-1) {
                                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                      ctd = false;
                                                                                 }
                                                                                 continue;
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

                                                   // Right element of the super type: the left
                                                   // element's own interface is checked first, then the
                                                   // climb toward the right interface.
                                                   case 3:
                                                             logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                             compareLeft.setOriginalObject((ModelObject)left);
                                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                             if (diff) {
                                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);
                                                             }
                                                             else {
                                                                  // need to determine which class contains the attributes.
                                                                  Class sClass = leftActualClass;
                                                                  logger.trace("sClass name: " + sClass.getName());
                                                                  Class rootCls = Class.forName(rightActualClass.getName());
                                                                  boolean ctd = true;
                                                                  while (ctd) {
                                                                       Class[] supers = sClass.getInterfaces();
                                                                       int i = 0;
                                                                       for (i=0; i<supers.length; i++) {
                                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                                 ctd = false;
                                                                                 break;
                                                                            }
                                                                            sClass = supers[i];


                                                                            // check if the class is assignable from the root class.
                                                                            // if is, then check for values.
                                                                            // otherwise, continue checking for the super class.
                                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                 compareLeft.setOriginalObject((ModelObject)left);
                                                                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                 //subclass model object contains the values.
                                                                            }
                                                                            else {
                                                                                 if (i == supers.length-1) {
                                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                                      ctd = false;
                                                                                 }
                                                                                 continue;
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

                                                   // Sibling element types: left wrapper first, then
                                                   // right. With no values on either side, the pair is
                                                   // only logged.
                                                   case 4:
                                                             logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                             compareLeft.setOriginalObject((ModelObject)left);
                                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                             if (diff) {
                                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                       arrayCmp.addNestedResultsMatch(r);
                                                             }
                                                             else {
                                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                  compareRight.setOriginalObject((ModelObject)right);
                                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                  if (diff) {
                                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                       arrayCmp.addNestedResultsMatch(r);
                                                                  }
                                                                  else {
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

                                        // Every similar pair is removed from both lists whether or
                                        // not a difference was recorded, so a matched right
                                        // element is not offered to the remaining left elements.
                                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                        logger.debug("removing left: " + left);
                                        leftList.remove(left);
                                        logger.debug("removing right: " + right);
                                        rightList.remove(right);
                                        matchFound = true;
                                        break;
                                   }
                              }
                              // A left element with no same or similar right element is reported
                              // as right missing. The cast to ServiceInstance throws if the
                              // element is of another type. That ends the whole array comparison
                              // in the catch, and the entries added so far are kept.
                              if (!matchFound) {
                                   compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                   logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = serviceInstances, right missing");
                                   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                              }
                         }

                         logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                         // Right elements still in the list after every left element was matched
                         // or reported had no counterpart, so each is reported as left missing.
                         for (int ri=rightList.size()-1; ri>=0; ri--) {
                              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                              logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = serviceInstances, left missing");
                              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                         }
                    }
               }
          }
          catch (Exception e) { logger.error(e.toString(), e); }

          // Runs even when the try above ended early, attaching the entries collected until then.
          // An empty arrayCmp adds no key.
          if (!arrayCmp.isEmpty()) {
               results.addNestedResults("serviceInstances", arrayCmp);
          }

          long endtime = System.currentTimeMillis();
          logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

     }


     // attribute: XA, compare condition: VALUE.
     void compareAttribute_XA(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Presence comes from the has flags as for the primitive attributes, but the values are
          // compared through String.valueOf and equals instead of !=. Two present values therefore
          // count as equal when their string forms are equal.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasXA();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasXA();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getXA()));
                    else if ((left) && (!right))
                         results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getXA(), null));
                    else {
                         // Both sides are converted to text before comparing. The recorded pair
                         // holds the getter results themselves, not the strings.
                         if (!String.valueOf(((SybaseResourceLimitation)this.getOriginalObject()).getXA()).equals(String.valueOf(((SybaseResourceLimitation)obj.getOriginalObject()).getXA()))) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = XA");
                              results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getXA(), ((SybaseResourceLimitation)obj.getOriginalObject()).getXA()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: XD, compare condition: VALUE.
     void compareAttribute_XD(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same string-form comparison as XA, reported under the key XD. The two are compared
          // independently.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasXD();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasXD();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getXD()));
                    else if ((left) && (!right))
                         results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getXD(), null));
                    else {
                         if (!String.valueOf(((SybaseResourceLimitation)this.getOriginalObject()).getXD()).equals(String.valueOf(((SybaseResourceLimitation)obj.getOriginalObject()).getXD()))) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = XD");
                              results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getXD(), ((SybaseResourceLimitation)obj.getOriginalObject()).getXD()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: addressScope, data type: string, compare condition: VALUE.
     void compareAttribute_addressScope(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, with the has flag for presence and equals for
          // difference, under the key addressScope.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasAddressScope()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasAddressScope()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getAddressScope();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: adminState, data type: integer, compare condition: VALUE.
     void compareAttribute_adminState(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Integer attribute with the presence-flag scheme. Example: left 1 and right 2 record
          // (1, 2). Left 1 with right absent records (1, null). Both absent records nothing.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasAdminState();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasAdminState();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getAdminState()));
                    else if ((left) && (!right))
                         results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getAdminState(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getAdminState() != ((SybaseResourceLimitation)obj.getOriginalObject()).getAdminState()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = adminState");
                              results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getAdminState(), ((SybaseResourceLimitation)obj.getOriginalObject()).getAdminState()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: bidiFlag, data type: integer, compare condition: VALUE.
     void compareAttribute_bidiFlag(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Same integer scheme for bidiFlag. A value present on only one side is always reported,
          // because the has flag alone marks the other side as absent.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasBidiFlag();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasBidiFlag();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getBidiFlag()));
                    else if ((left) && (!right))
                         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getBidiFlag(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getBidiFlag() != ((SybaseResourceLimitation)obj.getOriginalObject()).getBidiFlag()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = bidiFlag");
                              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getBidiFlag(), ((SybaseResourceLimitation)obj.getOriginalObject()).getBidiFlag()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: bidiFormat, data type: string, compare condition: VALUE.
     void compareAttribute_bidiFormat(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key bidiFormat.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasBidiFormat()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasBidiFormat()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getBidiFormat();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: cmdbSource, data type: string, compare condition: VALUE.
     void compareAttribute_cmdbSource(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key cmdbSource.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasCmdbSource()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasCmdbSource()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getCmdbSource();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: createdBy, data type: string, compare condition: VALUE.
     void compareAttribute_createdBy(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Unlike the other string attributes, createdBy is read without a has check, so absence
          // is recognised only as a null getter result. The same four outcomes then apply.
          try {
               Object left = null; Object right = null;

               left = ((SybaseResourceLimitation)this.getOriginalObject()).getCreatedBy();
               logger.debug("left=" + left);

               right = ((SybaseResourceLimitation)obj.getOriginalObject()).getCreatedBy();
               logger.debug("right=" + right);

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: description, data type: string, compare condition: VALUE.
     void compareAttribute_description(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key description.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasDescription()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasDescription()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getDescription();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: hierarchyDomain, data type: string, compare condition: VALUE.
     void compareAttribute_hierarchyDomain(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key hierarchyDomain.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasHierarchyDomain()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasHierarchyDomain()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getHierarchyDomain();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: hierarchyType, data type: string, compare condition: VALUE.
     void compareAttribute_hierarchyType(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key hierarchyType.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasHierarchyType()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasHierarchyType()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getHierarchyType();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: label, data type: string, compare condition: VALUE.
     void compareAttribute_label(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key label.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLabel()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasLabel()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getLabel();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: lastModifiedBy, data type: string, compare condition: VALUE.
     void compareAttribute_lastModifiedBy(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Read without a has check, like createdBy. lastModifiedTime, by contrast, is never
          // compared, because its method body is empty.
          try {
               Object left = null; Object right = null;

               left = ((SybaseResourceLimitation)this.getOriginalObject()).getLastModifiedBy();
               logger.debug("left=" + left);

               right = ((SybaseResourceLimitation)obj.getOriginalObject()).getLastModifiedBy();
               logger.debug("right=" + right);

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: lastModifiedTime, data type: long, compare condition: NONE.
     void compareAttribute_lastModifiedTime(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

     }

     
     // attribute: lastStoredTime, data type: long, compare condition: VALUE.
     void compareAttribute_lastStoredTime(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // long attribute compared with the presence-flag scheme. compareObject also calls the
          // method for lastModifiedTime, but that one records nothing.
          try {
               boolean left = ((SybaseResourceLimitation)this.getOriginalObject()).hasLastStoredTime();

               boolean right = ((SybaseResourceLimitation)obj.getOriginalObject()).hasLastStoredTime();

               if ((left) || (right)) {
                    if ((!left) && (right))
                         results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SybaseResourceLimitation)obj.getOriginalObject()).getLastStoredTime()));
                    else if ((left) && (!right))
                         results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLastStoredTime(), null));
                    else {
                         if (((SybaseResourceLimitation)this.getOriginalObject()).getLastStoredTime() != ((SybaseResourceLimitation)obj.getOriginalObject()).getLastStoredTime()) {
                               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = lastStoredTime");
                              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseResourceLimitation)this.getOriginalObject()).getLastStoredTime(), ((SybaseResourceLimitation)obj.getOriginalObject()).getLastStoredTime()));
                         }
                         else {
                         }
                    }
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: locationTag, data type: string, compare condition: VALUE.
     void compareAttribute_locationTag(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key locationTag.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLocationTag()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasLocationTag()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getLocationTag();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     // attribute: sourceToken, data type: string, compare condition: VALUE.
     void compareAttribute_sourceToken(SybaseResourceLimitationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // String attribute compared like appName, under the key sourceToken.
          try {
               Object left = null; Object right = null;

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasSourceToken()) {
                    left = ((SybaseResourceLimitation)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
               }

               if (((SybaseResourceLimitation)obj.getOriginalObject()).hasSourceToken()) {
                    right = ((SybaseResourceLimitation)obj.getOriginalObject()).getSourceToken();
                    logger.debug("right=" + right);
               }

               if ((left == null) && (right == null)) {
                    // continue
               }
               else if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
               }
               else if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
               }
          }

          catch (Exception e) { logger.error(e.toString(), e); }
     }


     /** override */
     public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
          // Starts a top-level comparison with an empty refMap, so no pair counts as already
          // compared. The four-argument form is the one that continues a comparison sharing its
          // caller's map.
          return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     /** override */
     public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // Both original objects are read once up front. Their interface names are resolved
          // before any try, so a failure there propagates to the caller instead of being logged.
          ModelObject thisOriginalObject = this.getOriginalObject();
          ModelObject thatOriginalObject = o.getOriginalObject();
          String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
          String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

          try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + ((ModelObject)thatOriginalObject).getGuid()); }
          catch (Exception e) { logger.error(e.toString(), e); }

          // refMap is looked up with this wrapper and o as its two keys. A pair seen earlier in
          // the same comparison tree returns here without comparing attributes.
          if (refMap.get(this, o) != null) {
               logger.debug("this " + this + " and o " + o + " have been compared already");
               // o is not cast here, so a wrapper of any other ICompare type also gets this empty
               // result.
               return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
          }

          // getAllAttributes is called on both objects before any attribute getter runs. The
          // return values are ignored.
          thisOriginalObject.getAllAttributes();
          thatOriginalObject.getAllAttributes();

          // The result object is put into refMap before any attribute is compared. A nested
          // comparison that leads back to this same pair therefore returns at the check above
          // instead of recursing without end.
          ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
          refMap.put(this, o, results);

          SybaseResourceLimitationCompare obj = null;
          try {
               // Only a wrapper of this class can be compared attribute by attribute. Any other
               // ICompare makes the cast fail, and the result comes back with no nested entries
               // while the pair stays registered in refMap.
               obj = (SybaseResourceLimitationCompare)o;
          }
          catch (Exception ex) {
              return results;
          }

          // Each attribute method catches its own exceptions, so a failure in one attribute is
          // logged and the rest still run. The calls run in this fixed order, and each adds at
          // most one entry, under its attribute name, to results.
          this.compareAttribute_appName(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_isEnforcedDuringExecution(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_isEnforcedPriorToExecution(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_limitType(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_limitValue(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_limitationExceededAction(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_limitationScope(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_login(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_timeRange(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
          // Called like the others, but its method body is empty, so lastModifiedTime never
          // produces an entry.
          this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
          this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

          // The same results instance that was registered in refMap, now filled in. An empty one
          // means no difference was found between the two objects.
          return results;
     }


    /**
     * checks if the object has any non-null value in its attributes.
     */
     public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
          // Answers whether the wrapped object has any attribute value. It returns true at the
          // first one found, and false when none is set or an exception is caught. The class-type
          // cases in this class call it on freshly built wrappers to decide whether a difference
          // in type alone is worth reporting. includeDynamic and includeDeep are not consulted.
          boolean foundNotNullAttr = false;

          this.getOriginalObject();
          logger.trace("hasNotNullAttr() - this original object: " + (SybaseResourceLimitation)this.getOriginalObject());
          try {
               // String and reference attributes need both the has flag and a non-null value. The
               // primitive attributes further down count as set on the has flag alone. Attributes
               // are checked in the same order compareObject uses, and tracing logs each value
               // examined.
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasAppName()) {
                    logger.trace("appName=" + ((SybaseResourceLimitation)this.getOriginalObject()).getAppName());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getAppName() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("appName is not null");
                         return foundNotNullAttr;
                    }
               }
          // A boolean counts as set when its has flag is true, whatever its value. Example: an
          // object whose only set attribute is isEnforcedDuringExecution = false still returns
          // true.
          if (((SybaseResourceLimitation)this.getOriginalObject()).hasIsEnforcedDuringExecution()) {
               logger.trace("isEnforcedDuringExecution=" + ((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedDuringExecution());
               foundNotNullAttr = true;
               logger.trace("isEnforcedDuringExecution is not null");
               return foundNotNullAttr;
          }

          if (((SybaseResourceLimitation)this.getOriginalObject()).hasIsEnforcedPriorToExecution()) {
               logger.trace("isEnforcedPriorToExecution=" + ((SybaseResourceLimitation)this.getOriginalObject()).getIsEnforcedPriorToExecution());
               foundNotNullAttr = true;
               logger.trace("isEnforcedPriorToExecution is not null");
               return foundNotNullAttr;
          }

          // Integer attributes count as set on the has flag alone. Example: limitType present with
          // value 0 makes the method return true.
          if (((SybaseResourceLimitation)this.getOriginalObject()).hasLimitType()) {
               logger.trace("limitType=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLimitType());
               foundNotNullAttr = true;
               logger.trace("limitType is not null");
               return foundNotNullAttr;
          }

          if (((SybaseResourceLimitation)this.getOriginalObject()).hasLimitValue()) {
               logger.trace("limitValue=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLimitValue());
               foundNotNullAttr = true;
               logger.trace("limitValue is not null");
               return foundNotNullAttr;
          }

          if (((SybaseResourceLimitation)this.getOriginalObject()).hasLimitationExceededAction()) {
               logger.trace("limitationExceededAction=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLimitationExceededAction());
               foundNotNullAttr = true;
               logger.trace("limitationExceededAction is not null");
               return foundNotNullAttr;
          }

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLimitationScope()) {
                    logger.trace("limitationScope=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLimitationScope());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getLimitationScope() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("limitationScope is not null");
                         return foundNotNullAttr;
                    }
               }
               // A referenced login counts as set when it is present and non-null. Its own
               // attributes are not inspected here.
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLogin()) {
                    logger.trace("login=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLogin());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getLogin() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("login is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasName()) {
                    logger.trace("name=" + ((SybaseResourceLimitation)this.getOriginalObject()).getName());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getName() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("name is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasTimeRange()) {
                    logger.trace("timeRange=" + ((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getTimeRange() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("timeRange is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasOrgEntity()) {
                    logger.trace("orgEntity=" + ((SybaseResourceLimitation)this.getOriginalObject()).getOrgEntity());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getOrgEntity() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("orgEntity is not null");
                         return foundNotNullAttr;
                    }
               }
          if (((SybaseResourceLimitation)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
               logger.trace("oslcChangeRegistrationTime=" + ((SybaseResourceLimitation)this.getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
          }

          if (((SybaseResourceLimitation)this.getOriginalObject()).hasOslcRegistrationTime()) {
               logger.trace("oslcRegistrationTime=" + ((SybaseResourceLimitation)this.getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
          }

               // An array counts as set only when it is non-null and has at least one element. A
               // present but empty serviceInstances is passed over.
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasServiceInstances()) {
                    logger.trace("serviceInstances=" + ((SybaseResourceLimitation)this.getOriginalObject()).getServiceInstances());
                    logger.trace("serviceInstances array length=" + (((SybaseResourceLimitation)this.getOriginalObject()).getServiceInstances() == null ? null : ((SybaseResourceLimitation)this.getOriginalObject()).getServiceInstances().length));
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getServiceInstances() != null) && (((SybaseResourceLimitation)this.getOriginalObject()).getServiceInstances().length != 0)) {
                         foundNotNullAttr = true;
                         logger.trace("serviceInstances is not null");
                         return foundNotNullAttr;
                    }
               }
               // Checked like the string attributes: the has flag plus a non-null getter result.
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasXA()) {
                    logger.trace("XA=" + ((SybaseResourceLimitation)this.getOriginalObject()).getXA());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getXA() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("XA is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasXD()) {
                    logger.trace("XD=" + ((SybaseResourceLimitation)this.getOriginalObject()).getXD());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getXD() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("XD is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasAddressScope()) {
                    logger.trace("addressScope=" + ((SybaseResourceLimitation)this.getOriginalObject()).getAddressScope());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getAddressScope() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("addressScope is not null");
                         return foundNotNullAttr;
                    }
               }
          if (((SybaseResourceLimitation)this.getOriginalObject()).hasAdminState()) {
               logger.trace("adminState=" + ((SybaseResourceLimitation)this.getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
          }

          if (((SybaseResourceLimitation)this.getOriginalObject()).hasBidiFlag()) {
               logger.trace("bidiFlag=" + ((SybaseResourceLimitation)this.getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
          }

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasBidiFormat()) {
                    logger.trace("bidiFormat=" + ((SybaseResourceLimitation)this.getOriginalObject()).getBidiFormat());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getBidiFormat() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("bidiFormat is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasCmdbSource()) {
                    logger.trace("cmdbSource=" + ((SybaseResourceLimitation)this.getOriginalObject()).getCmdbSource());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getCmdbSource() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("cmdbSource is not null");
                         return foundNotNullAttr;
                    }
               }
               // createdBy has no has check here either. It counts as set whenever its getter
               // returns non-null, and lastModifiedBy below is treated the same way.
               logger.trace("createdBy=" + ((SybaseResourceLimitation)this.getOriginalObject()).getCreatedBy());
               if ((((SybaseResourceLimitation)this.getOriginalObject()).getCreatedBy() != null)) {
                    foundNotNullAttr = true;
                    logger.trace("createdBy is not null");
                    return foundNotNullAttr;
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasDescription()) {
                    logger.trace("description=" + ((SybaseResourceLimitation)this.getOriginalObject()).getDescription());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getDescription() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("description is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasHierarchyDomain()) {
                    logger.trace("hierarchyDomain=" + ((SybaseResourceLimitation)this.getOriginalObject()).getHierarchyDomain());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getHierarchyDomain() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("hierarchyDomain is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasHierarchyType()) {
                    logger.trace("hierarchyType=" + ((SybaseResourceLimitation)this.getOriginalObject()).getHierarchyType());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getHierarchyType() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("hierarchyType is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLabel()) {
                    logger.trace("label=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLabel());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getLabel() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("label is not null");
                         return foundNotNullAttr;
                    }
               }
               logger.trace("lastModifiedBy=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLastModifiedBy());
               if ((((SybaseResourceLimitation)this.getOriginalObject()).getLastModifiedBy() != null)) {
                    foundNotNullAttr = true;
                    logger.trace("lastModifiedBy is not null");
                    return foundNotNullAttr;
               }
          // lastStoredTime is checked, but lastModifiedTime is not, matching compareObject, which
          // records nothing for lastModifiedTime.
          if (((SybaseResourceLimitation)this.getOriginalObject()).hasLastStoredTime()) {
               logger.trace("lastStoredTime=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
          }

               if (((SybaseResourceLimitation)this.getOriginalObject()).hasLocationTag()) {
                    logger.trace("locationTag=" + ((SybaseResourceLimitation)this.getOriginalObject()).getLocationTag());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getLocationTag() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("locationTag is not null");
                         return foundNotNullAttr;
                    }
               }
               if (((SybaseResourceLimitation)this.getOriginalObject()).hasSourceToken()) {
                    logger.trace("sourceToken=" + ((SybaseResourceLimitation)this.getOriginalObject()).getSourceToken());
                    if ((((SybaseResourceLimitation)this.getOriginalObject()).getSourceToken() != null)) {
                         foundNotNullAttr = true;
                         logger.trace("sourceToken is not null");
                         return foundNotNullAttr;
                    }
               }
          }
          catch (Exception e) { logger.error(e.toString(), e); }

          // Still false here if no attribute was set or an exception was logged, because every
          // value found returns true at once.
          return foundNotNullAttr;
     }

}
