/*
 * Compares two SchedulePolicy model objects attribute by attribute and records each difference in
 * an ObjectCompareResults tree keyed by attribute name. compareObject registers the pair in a
 * TwoDimensionalMap, casts the partner to this class and calls one compareAttribute_ method per
 * attribute in a fixed sequence; each method adds an entry only when the two sides differ.
 * profile, orgEntity and serviceInstances go deeper through ICompare instances built reflectively
 * from class names chosen by CompareUtil. They share the same map, so a pair already started is
 * not compared again here. similarObject and hasNotNullAttr are the hooks this class calls on
 * those nested compare classes.
 */
package com.seldelor.comparison.discovery.schedule;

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
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every comparison method reads the wrapped policy through getOriginalObject and casts it to
 * SchedulePolicy. The package-private compareAttribute_ methods all take the same five parameters,
 * so compareObject can call them in one uniform sequence. Only the profile, orgEntity and
 * serviceInstances methods make use of includeDynamic, includeDeep and refMap, and they only pass
 * them on to nested comparisons. The other methods receive these parameters and ignore them.
 */
public class SchedulePolicyCompare extends ICompare {
    /**
     * One logger is shared by all instances. The debug and trace calls below print each attribute
     * value they read, so enabling those levels writes the contents of both policies to the log.
     */
    private static Logger logger = LogFactory.getLogger(SchedulePolicyCompare.class);

    /**
     * Holds the single policy this instance wraps; the partner passed to compareObject wraps the
     * other one. It stays null after the no-argument constructor until setOriginalObject runs.
     * While it is null, equals, hashCode and toString fall into their catch branches.
     */
    private SchedulePolicy originalObject = null;

    /**
     * Wraps the given policy directly, so the instance is ready for compareObject or similarObject
     * without a further setOriginalObject call.
     */
    public SchedulePolicyCompare(SchedulePolicy originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * The reflective Class.forName(...).newInstance() pattern used for nested comparisons can only
     * call a public no-argument constructor. Instances created that way get their model object
     * afterwards through setOriginalObject, which must happen before any comparison method is
     * called on them.
     */
    public SchedulePolicyCompare() {
    }

    /**
     * Accepts any ModelObject but casts it at once. Anything other than a SchedulePolicy therefore
     * fails here with ClassCastException, before any state changes. A null argument passes the
     * cast and leaves the instance without a policy.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (SchedulePolicy) mo;
    }

    /**
     * Returns the field as a ModelObject, so every caller in this class casts it back to
     * SchedulePolicy before reading an attribute.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects carry equal guids, whatever compare
     * class either one is. Each of these raises an exception inside the try and therefore gives
     * false: a null argument, a non-ICompare argument, a partner without an original object, or a
     * missing original object or guid on this side.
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
     * Hashes the guid, so instances that equals treats as equal produce the same hash. When the
     * original object or its guid is null, the superclass hashCode is used instead.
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
      * Produces the class name followed by " of guid:" and the guid. The nested comparisons log
      * this form as leftGuid and rightGuid, and compareObject logs it when a pair has already been
      * compared. Without an original object it falls back to the superclass form.
      */
     public String toString() {
           try {
                return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
           } catch (Exception e) {
                return super.toString();
           }
      }

    /**
     * Decides whether two policies count as the same logical policy. Both name and serverId must
     * be present on both sides and equal. For example, names "nightly" and "nightly" with
     * serverIds "s1" and "s1" give true. A missing serverId on either side gives false, just as a
     * differing one would. Both casts assume obj also wraps a SchedulePolicy; if it does not, the
     * cast throws inside a check and the pair counts as not similar.
     */
    public boolean similarObject(ICompare obj) {
        // A null partner is rejected before any cast or logging happens.
        if (obj == null) return false;

        // This block only logs. A failure here, for example a missing original object, is caught
        // and logged so that the checks below still run and decide the result.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()  + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception cex) { 
            logger.error(cex.toString(), cex);
        }

        // Once notSimilar is set it skips the later checks. An exception in one check also sets
        // the flag, so a failing name check skips the serverId check.
        boolean notSimilar = false;

        // check for attribute : name
        logger.debug("attribute name: name");

        // name check. left and right stay null whenever the has-flag is false. An absent name on
        // either side, or on both, therefore falls into the else branch below and marks the pair
        // not similar.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if ( ((SchedulePolicy)this.getOriginalObject()).hasName()) {
                    left = (String) ((SchedulePolicy)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if ( ((SchedulePolicy)obj.getOriginalObject()).hasName()) {
                    right = (String) ((SchedulePolicy)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Only two present, equal names keep notSimilar false. The values are Strings, so
                // String.equals applies and any difference in case or whitespace counts: "Daily"
                // and "daily" are not similar.
                if ( ( left != null ) && ( right != null ) ) {
                    if (left.equals(right))
                        notSimilar = false;
                    else 
                    	notSimilar = true;
                }
                else 
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);           
                notSimilar = true;
            }

		    logger.debug("notSimilar="+ notSimilar);
        }

        // check for attribute : serverId
        logger.debug("attribute name: serverId");

        // serverId is checked only when the names matched, under the same rules. Two policies with
        // equal names on different servers, for example "s1" and "s2", are not similar, and
        // neither are two where only one side has a serverId.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if ( ((SchedulePolicy)this.getOriginalObject()).hasServerId()) {
                    left = (String) ((SchedulePolicy)this.getOriginalObject()).getServerId();
                    logger.debug("left=" + left);
                }
                if ( ((SchedulePolicy)obj.getOriginalObject()).hasServerId()) {
                    right = (String) ((SchedulePolicy)obj.getOriginalObject()).getServerId();
                    logger.debug("right=" + right);
                }
                if ( ( left != null ) && ( right != null ) ) {
                    if (left.equals(right))
                        notSimilar = false;
                    else 
                    	notSimilar = true;
                }
                else 
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

		    logger.debug("notSimilar="+ notSimilar);
        }


        // Inverts the flag: the result is true only when both checks ran and both passed.
        if (!notSimilar)
            return true;
        else
            return false;
        }

    /**
     * Presence is decided by hasInterval rather than by a null value, and getInterval is never
     * called on a side whose flag is false. When only one side has the value, the other side is
     * recorded as null. When both sides have it, an entry is added only if the two values differ
     * under !=. When neither side has it, nothing is added.
     */
    void compareAttribute_interval(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasInterval();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasInterval();
            // Example: left interval 60 with right unset gives (60, null). Left unset with right
            // 60 gives (null, 60). 60 against 60 adds nothing, and 60 against 120 gives (60, 120).
            // Every entry is a PrimitiveCompareResults filed under "interval".
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("interval", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getInterval()));
                } else if ( left && !right ) {
                     results.addNestedResults("interval", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getInterval(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getInterval() != ((SchedulePolicy)obj.getOriginalObject()).getInterval()) {
                        // Only the both-present branch logs a Diff line; the one-sided branches
                        // above add their entries without logging.
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = interval");
                        results.addNestedResults("interval", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getInterval(), ((SchedulePolicy) obj.getOriginalObject()).getInterval()));
                    
                }
	        }
    	} catch (Exception e) {
            // Any exception, such as a partner that does not wrap a SchedulePolicy, is logged and
            // leaves results without an interval entry. compareObject still goes on to the next
            // attribute because each compareAttribute_ method catches its own exceptions.
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * Unlike the flag-only attributes, name reads the value only when hasName is true and then
     * treats null as absent. A side whose flag is set but whose value is null is handled the same
     * as an unset side. A difference is recorded as (left, null), (null, right) or (left, right),
     * depending on which sides hold a value. Equal strings add nothing.
     */
    void compareAttribute_name(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            String left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasName()) {
                left = (String) ((SchedulePolicy)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasName()) {
                right = (String) ((SchedulePolicy)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Example: left "daily" with right unset gives ("daily", null). Both "daily" adds
            // nothing. "daily" against "Daily" differs under String.equals and gives ("daily",
            // "Daily"). Both sides null skips the block entirely.
            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    // Only a present-on-both mismatch is logged as a Diff. The one-sided cases
                    // above are recorded silently.
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * period follows the same null-based rule as name. The value is read only when hasPeriod is
     * true, and a null value counts as absent. Two present period strings are compared with
     * String.equals, so "1h" against "60m" is reported as a difference even if both might mean the
     * same span.
     */
    void compareAttribute_period(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            String left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasPeriod()) {
                left = (String) ((SchedulePolicy)this.getOriginalObject()).getPeriod();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasPeriod()) {
                right = (String) ((SchedulePolicy)obj.getOriginalObject()).getPeriod();
                logger.debug("right=" + right);
            }

            // Both absent adds nothing. Otherwise exactly one of the three branches below runs,
            // and the first branch that matches decides the shape of the entry.
            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("period", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("period", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = period");
                    results.addNestedResults("period", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * Compares the profile reference. When only one side has a profile, it is recorded as an
     * ObjectCompareResults holding the model object itself, without any nested comparison. When
     * both sides have one and CompareUtil.isSameObject says they differ, the two profiles are
     * compared in depth through a compare class that CompareUtil chooses. A class-type difference
     * is added when that comparison finds nothing but the more specific side still carries data.
     * If isSameObject is true, nothing is added.
     */
    void compareAttribute_profile(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasProfile()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getProfile();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasProfile()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getProfile();
                logger.debug("right=" + right);
            }

            // These two one-sided branches come first. After them, the third condition can only
            // hold when both sides are non-null, so isSameObject and the casts below always
            // receive two profiles. Both sides null falls through every branch and adds nothing.
            if ( ( left == null ) && ( right != null ) ) { 
                logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = profile");
                results.addNestedResults("profile", new ObjectCompareResults(null, right));
            } else if ( (left != null)  && (right == null) ) {
                logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = profile");
                results.addNestedResults("profile", new ObjectCompareResults(left, null));
            } else if ( (left != null) || (right != null) ) { 
                // Only profiles that isSameObject rejects are examined further. An identical pair
                // ends the method here with no entry.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                      // The model interfaces of the two profiles, not their implementation
                      // classes, drive the choice of compare class. The DiscoveryProfile interface
                      // name passed below is the root type for that choice.
                      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                      // The map is read for a single entry. Its key is the relationship case,
                      // which the switch below logs as same class, left super, right super,
                      // sibling, null or unsupported. Its value is the name of the compare class
                      // to use for both sides.
                      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.profile.DiscoveryProfile");
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      // Only the first key the iterator yields is used. An empty map makes next()
                      // throw; the outer catch logs that, and no profile entry is added.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = compareClassInfo.get(compareCase);

                      logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

                      // Both sides get fresh instances of the same compare class, so the first
                      // comparison looks only at attributes of the type the two profiles share.
                      // newInstance needs a public no-argument constructor, and setOriginalObject
                      // must follow it before any comparison.
                      ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+ compareRight.toString());

                      logger.debug("****** calling compareObject for attribute profile");
                      // refMap is passed through, so the nested comparison can recognise pairs
                      // that were already compared in this run. includeDynamic and includeDeep
                      // reach the nested class unchanged.
                      ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                      // A non-empty nested result is attached as it is. The switch in the else
                      // branch runs only when the shared-type comparison found no difference, to
                      // decide whether the class difference itself is worth reporting.
                      if (!r.isEmpty()) 
                            results.addNestedResults("profile",r);
                      else {
                            boolean diff = false;
                            String rightCompareClassName = null;
                            String leftCompareClassName = null;

                            // Case 1 needs nothing more. Cases 2 to 4 rebuild a compare instance
                            // for the more specific side and ask hasNotNullAttr whether it has any
                            // attribute set. If it does, an "Object Class Type" entry holding both
                            // interface names is added to r, and r is attached under profile.
                            // Cases 5 and 6 only log.
                            switch( compareCase ) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      break;

                                  case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      // Here the left interface is the supertype. The right
                                      // profile is rewrapped in the compare class for its own
                                      // interface, so that attributes the shared-type comparison
                                      // could not see get checked.
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);

                                      // A true result means the right profile carries data at its
                                      // more specific level. That data is reported through the
                                      // class-type entry alone, without listing each attribute.
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if (diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          results.addNestedResults("profile", r);
                                          break;
                                      } else {
                                          // check the compare class info for the super class of the right side
                                          Class sClass = rightActualClass;
                                          // Otherwise the walk climbs the right side's interface
                                          // hierarchy towards the left interface, checking each
                                          // intermediate ancestor's compare class for set
                                          // attributes.
                                          logger.trace("sClass name: " + sClass.getName());
                                          // rootCls is the left interface, loaded again by name.
                                          // The walk stops as soon as a direct superinterface has
                                          // exactly that name.
                                          Class rootCls = Class.forName(leftActualClass.getName());

                                          boolean ctd = true;                                    
                                          // Example with right interface C extending B extending
                                          // A, and left interface A. The first pass reads C's
                                          // interfaces [B], moves sClass to B, finds A assignable
                                          // from B and checks B's compare class. If B has nothing
                                          // set, the next pass reads B's interfaces [A], matches
                                          // the root name, logs a warning and stops without adding
                                          // anything.
                                          while (ctd) {                                         
                                               Class supers[] = sClass.getInterfaces();
                                               for (int i=0; i<supers.length; i++) {
                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                       logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;                                                       
                                                   }
                                                   else { 
                                                        // sClass is advanced inside the for loop, but supers
                                                        // was read before the loop began. The current pass
                                                        // therefore still visits every direct superinterface
                                                        // of the old sClass, and the next pass of the while
                                                        // loop climbs from whichever interface was visited
                                                        // last.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // An ancestor outside the root's hierarchy ends the
                                                            // walk only when it is the last entry of supers.
                                                            // Earlier entries that do not fit are passed over.
                                                            if (i==supers.length-1) {
                                                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }                                                        
                                                        } else {
                                                               // The compare class of the ancestor that is
                                                               // assignable to the root is found by its interface
                                                               // name, and the same right profile is wrapped in it.
                                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                               compareRight.setOriginalObject((ModelObject)right);

                                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                   
                                                        // diff was false when the walk began, so only a
                                                        // positive ancestor check made just above can reach
                                                        // this branch. The walk then stops, and the
                                                        // class-type entry records the two actual interface
                                                        // names rather than the name of the ancestor.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("profile", r);
                                                            ctd = false;
                                                            break;  
                                                        }
                                                   }
                                               }
                                         }
                                     }
                                     break;

                                 case 3:
                                     // This case mirrors case 2 with the sides swapped. The right
                                     // interface is the supertype, so the left profile is
                                     // rewrapped in its own interface's compare class and checked
                                     // first.
                                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                     compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                     compareLeft.setOriginalObject((ModelObject)left);

                                     // A left profile with any attribute set at its own level
                                     // yields the class-type entry at once. Only an empty one
                                     // leads into the walk below.
                                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                     if (diff) {
                                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         results.addNestedResults("profile", r);
                                          break;
                                     } else {
                                          // check the compare class info for the super class of the left side
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The root for the upward walk is now the right
                                          // interface, and the climb starts from the left
                                          // interface.
                                          Class rootCls = Class.forName(rightActualClass.getName());

                                          boolean ctd = true;                                    
                                          while (ctd) {                                         
                                               Class supers[] = sClass.getInterfaces();
                                               for (int i=0; i<supers.length; i++) {
                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                       logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;                                                       
                                                   }
                                                   else { 
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==supers.length-1) {
                                                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }                                                        
                                                        } else {
                                                               // Each ancestor on the left side that is assignable
                                                               // to the right interface gets its compare class
                                                               // looked up by interface name.
                                                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                               // In this branch compareLeft is rebuilt from the
                                                               // ancestor's class name and then checked.
                                                               compareLeft.setOriginalObject((ModelObject)left);

                                                               // As in case 2, only a positive ancestor check here
                                                               // ends the walk with a class-type entry.
                                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } 
                                                   
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("profile", r);
                                                            ctd = false;
                                                            break;  
                                                        }
                                                   }
                                               }
                                         }
                                     }
                                    break;

                                 case 4:
                                    // Sibling types share only a common ancestor. Each side is
                                    // rewrapped in its own interface's compare class and checked
                                    // in turn, left first. The first side that has a set attribute
                                    // triggers the class-type entry.
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // A left hit adds the entry and breaks out of the switch
                                    // before the right side is examined at all.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("profile", r);
                                        break;
                                    }
                                    // The right side is checked only after the left side came back
                                    // empty.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                                               
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("profile", r);
                                        break;
                                    }
                                    // This warning is logged only when neither sibling has any
                                    // attribute set; no entry is added for profile in that case.
                                    logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                    break;

                                case 5:
                                    // Null profiles never reach this switch because the one-sided
                                    // branches above handle them, so this case only logs.
                                    logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:
                                    // An unsupported type relationship is logged. Because r was
                                    // empty, nothing is added for profile.
                                    logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                    break;
                             }
                       }
                }          
            }        
    	} catch (Exception e) {
            // Reflection failures (class not found, instantiation, cast) and exceptions thrown by
            // nested comparisons all end up here. Entries this method already added to results
            // stay in place.
            logger.error(e.toString(), e);           
        }            
    }

    /**
     * serverId follows the same null-based rule as name. It is also the second key checked by
     * similarObject, so a serverId change both appears as a difference here and makes
     * similarObject return false for the same pair.
     */
    void compareAttribute_serverId(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            String left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasServerId()) {
                left = (String) ((SchedulePolicy)this.getOriginalObject()).getServerId();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasServerId()) {
                right = (String) ((SchedulePolicy)obj.getOriginalObject()).getServerId();
                logger.debug("right=" + right);
            }

            // Example: serverId "s1" against "s2" gives ("s1", "s2"). "s1" against unset gives
            // ("s1", null). Two nulls add nothing.
            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("serverId", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("serverId", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = serverId");
                    results.addNestedResults("serverId", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * startTime is flag-based like interval. hasStartTime decides presence, and the two values are
     * compared with != only when both flags are set. getStartTime is never called on a side whose
     * flag is false.
     */
    void compareAttribute_startTime(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasStartTime();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasStartTime();
            // Example: left start time set and right unset gives (leftValue, null). Both set to
            // the same value adds nothing. Both set to different values adds both values under
            // "startTime".
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getStartTime()));
                } else if ( left && !right ) {
                     results.addNestedResults("startTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getStartTime(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getStartTime() != ((SchedulePolicy)obj.getOriginalObject()).getStartTime()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = startTime");
                        results.addNestedResults("startTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getStartTime(), ((SchedulePolicy) obj.getOriginalObject()).getStartTime()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * typeOfSchedule is also flag-based. Presence comes from hasTypeOfSchedule, and two present
     * values are compared with !=, so the entry holds both values exactly as the getters return
     * them.
     */
    void compareAttribute_typeOfSchedule(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasTypeOfSchedule();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasTypeOfSchedule();
            // If neither side has the flag, the method adds nothing and never calls the getter.
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getTypeOfSchedule()));
                } else if ( left && !right ) {
                     results.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getTypeOfSchedule(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getTypeOfSchedule() != ((SchedulePolicy)obj.getOriginalObject()).getTypeOfSchedule()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = typeOfSchedule");
                        results.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getTypeOfSchedule(), ((SchedulePolicy) obj.getOriginalObject()).getTypeOfSchedule()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * userFriendlyNames values are held as Object and compared with their own equals, so the
     * outcome depends on how the value's type defines equality. One-sided values are recorded as a
     * PrimitiveCompareResults, unlike profile and orgEntity, which use ObjectCompareResults.
     */
    void compareAttribute_userFriendlyNames(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasUserFriendlyNames()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getUserFriendlyNames();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasUserFriendlyNames()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getUserFriendlyNames();
                logger.debug("right=" + right);
            }

            // As with name, a set flag with a null value counts as absent, so only values that are
            // actually present can produce an entry.
            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("userFriendlyNames", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("userFriendlyNames", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = userFriendlyNames");
                    results.addNestedResults("userFriendlyNames", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * orgEntity goes through the same procedure as profile. The OrganizationalEntity interface
     * name is the root type passed to CompareUtil, and every entry is filed under orgEntity. Two
     * entities that isSameObject accepts produce nothing. Two differing ones produce either their
     * nested comparison result or, when that is empty, possibly a class-type entry.
     */
    void compareAttribute_orgEntity(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasOrgEntity()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasOrgEntity()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // When only one side has an entity, it is recorded as an ObjectCompareResults holding
            // the entity itself; its own attributes are not examined.
            if ( ( left == null ) && ( right != null ) ) { 
                logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ( (left != null)  && (right == null) ) {
                logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ( (left != null) || (right != null) ) { 
                // The same identity test as for profile. It runs only when both entities are
                // present, because the one-sided branches above already handled a null side.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                      // Passing the OrganizationalEntity interface name lets CompareUtil judge how
                      // the two actual interfaces relate, relative to that root.
                      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = compareClassInfo.get(compareCase);

                      logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

                      // Both wrappers start as instances of the shared compare class. Cases 2 to 4
                      // below may replace one of them with a more specific compare class.
                      ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+ compareRight.toString());

                      logger.debug("****** calling compareObject for attribute orgEntity");
                      // The nested result is built against refMap, so a cycle that leads back from
                      // the entity to a pair already being compared can be recognised inside the
                      // nested compare class.
                      ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                      // Any nested difference is attached directly. The class-type analysis below
                      // runs only when that nested result is empty.
                      if (!r.isEmpty()) 
                            results.addNestedResults("orgEntity",r);
                      else {
                            boolean diff = false;
                            String rightCompareClassName = null;
                            String leftCompareClassName = null;

                            // The case key comes from the first map entry. The meaning of each
                            // branch is the same as in compareAttribute_profile, with results
                            // filed under orgEntity.
                            switch( compareCase ) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      break;

                                  case 2:
                                      // Left is the supertype, so the right entity is wrapped in
                                      // its own interface's compare class to look for data the
                                      // shared comparison could not see.
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);

                                      // Example: the left entity's interface is the root type and
                                      // the right entity's interface is a subtype with one extra
                                      // attribute set. The shared comparison finds nothing, this
                                      // call returns true, and the entry records both interface
                                      // names.
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if (diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          results.addNestedResults("orgEntity", r);
                                          break;
                                      } else {
                                          // check the compare class info for the super class of the right side
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The upward walk from the right interface stops when it
                                          // meets a superinterface whose name equals the left
                                          // interface.
                                          Class rootCls = Class.forName(leftActualClass.getName());

                                          boolean ctd = true;                                    
                                          // Each pass reads the direct superinterfaces of the
                                          // current sClass. The for loop below may stop the walk,
                                          // move sClass up one level, or report a difference.
                                          while (ctd) {                                         
                                               Class supers[] = sClass.getInterfaces();
                                               for (int i=0; i<supers.length; i++) {
                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   // Reaching the left interface itself means that no
                                                   // intermediate level held data, so only a warning is
                                                   // logged.
                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                       logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;                                                       
                                                   }
                                                   else { 
                                                        // Moving sClass here sets the starting point of the
                                                        // next while pass; the current pass still works
                                                        // through the supers array it has already read.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==supers.length-1) {
                                                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }                                                        
                                                        } else {
                                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                               compareRight.setOriginalObject((ModelObject)right);

                                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                   
                                                        // A positive ancestor check attaches r with its
                                                        // class-type entry and ends both loops.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("orgEntity", r);
                                                            ctd = false;
                                                            break;  
                                                        }
                                                   }
                                               }
                                         }
                                     }
                                     break;

                                 case 3:
                                     // Right is the supertype, so the left entity is rewrapped in
                                     // its own interface's compare class and checked first, before
                                     // any walk.
                                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                     compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                     compareLeft.setOriginalObject((ModelObject)left);

                                     // Only an entity with nothing set at its own level leads on
                                     // to the walk up its ancestors below.
                                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                     if (diff) {
                                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         results.addNestedResults("orgEntity", r);
                                          break;
                                     } else {
                                          // check the compare class info for the super class of the left side
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The right interface is now the target of the walk, and
                                          // the climb starts from the left entity's interface.
                                          Class rootCls = Class.forName(rightActualClass.getName());

                                          boolean ctd = true;                                    
                                          // Example with left interface D extending E, which
                                          // extends the right interface R. The pass over D's
                                          // interfaces [E] checks E's compare class. If E has
                                          // nothing set, the next pass over [R] matches the root
                                          // name and stops with a warning.
                                          while (ctd) {                                         
                                               Class supers[] = sClass.getInterfaces();
                                               for (int i=0; i<supers.length; i++) {
                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                       logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;                                                       
                                                   }
                                                   else { 
                                                        // As on the right-hand walk, the new sClass takes
                                                        // effect only on the next pass of the while loop.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==supers.length-1) {
                                                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }                                                        
                                                        } else {
                                                               // The compare class of the assignable ancestor is
                                                               // looked up by its interface name, and the left
                                                               // entity is wrapped in it.
                                                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                               compareLeft.setOriginalObject((ModelObject)left);

                                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } 
                                                   
                                                        // The class-type entry names the two actual
                                                        // interfaces, not the ancestor that carried the
                                                        // data.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("orgEntity", r);
                                                            ctd = false;
                                                            break;  
                                                        }
                                                   }
                                               }
                                         }
                                     }
                                    break;

                                 case 4:
                                    // Siblings are checked one side at a time, left before right.
                                    // The first side with data decides that the class difference
                                    // is reported.
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
                                    }
                                    // The right side is examined only when the left side had
                                    // nothing set.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                                               
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
                                    }
                                    // Neither sibling carries data at its own level, so the class
                                    // difference is only logged and no orgEntity entry is added.
                                    logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                    break;

                                case 5:
                                    // Null entities are settled by the one-sided branches before
                                    // the switch, so this case only logs.
                                    logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:
                                    // An unsupported relationship between the two interfaces is
                                    // logged, and no entry is added.
                                    logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                    break;
                             }
                       }
                }          
            }        
    	} catch (Exception e) {
            // Exceptions from reflection or from the nested comparison are logged here, and the
            // remaining attributes are still compared by compareObject.
            logger.error(e.toString(), e);           
        }            
    }

    /**
     * oslcChangeRegistrationTime is flag-based. Presence comes from the has-flag, and two present
     * values are compared with !=. A value set on only one side is recorded against null.
     */
    void compareAttribute_oslcChangeRegistrationTime(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if ( left && !right ) {
                     results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getOslcChangeRegistrationTime() != ((SchedulePolicy)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getOslcChangeRegistrationTime(), ((SchedulePolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * oslcRegistrationTime uses the same flag-based rule. When both flags are clear, no getter is
     * called and no entry is added.
     */
    void compareAttribute_oslcRegistrationTime(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasOslcRegistrationTime();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if ( left && !right ) {
                     results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getOslcRegistrationTime(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getOslcRegistrationTime() != ((SchedulePolicy)obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getOslcRegistrationTime(), ((SchedulePolicy) obj.getOriginalObject()).getOslcRegistrationTime()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * Pairs up the two serviceInstances arrays element by element and gathers the outcome in an
     * ArrayCompareResults. It holds left-only elements, right-only elements, and matched pairs
     * that show differences, and it is attached to results only if it is non-empty. An element is
     * matched first by CompareUtil.isSameObject and then by the similarObject of a compare class
     * chosen for each pair. Matched elements are removed from working lists, so each one takes
     * part in at most one match.
     */
    void compareAttribute_serviceInstances(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The start time is used only for the duration logged at the end of the method.
        long starttime = System.currentTimeMillis();

        // The container collects three kinds of entries: left-only, right-only and matched pairs.
        // It decides whether a serviceInstances entry appears in results at all.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // Both arrays stay null unless their has-flag is set. Null and empty arrays are then
        // treated alike by the branch conditions below.
        Object leftArray[]=null, rightArray[]=null;

        try {
            // A failure reading either array is logged and leaves that side null. The checks below
            // then treat that side as empty.
            if ( ((SchedulePolicy)this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((SchedulePolicy)this.getOriginalObject()).getServiceInstances();
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((SchedulePolicy)obj.getOriginalObject()).getServiceInstances();
            }
       } catch (Exception e) {
            logger.error(e.toString(), e);
       }

       // check if compare is necessary
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Both sides null or empty: nothing is recorded, arrayCmp stays empty, and no
           // serviceInstances entry is added.
           if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)) )
           {// no elements to compare

           }else if ( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)) )
           {// just check left for any diffs
                // Right side empty: every left element is recorded as left-only. The
                // ServiceInstanceCompare wrapper is only used to pass the element on; there is no
                // deeper comparison.
                for (int li = 0; li < leftArray.length; li++) {
                     compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                     logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = serviceInstances, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
           } else if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)) )
           {// just check right for any diffs
                // Left side empty: every right element is recorded as right-only, in the same way.
                for (int ri = 0; ri < rightArray.length; ri++) {
                     compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                     logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = serviceInstances, left missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
           } else if ( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray != null) && (rightArray.length != 0)) ) { 
                // Only here do both arrays have elements, so the pairing procedure below runs.
                logger.debug("serviceInstances(com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

                // The arrays are turned into lists so that matched elements can be removed as they
                // are paired.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Both loops run from the end of their lists. Removing the element at the current
                // index therefore does not shift the elements still waiting at lower indices.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    // left stays fixed while every remaining right element is tried against it.
                    Object left = leftList.get(li);
                    // The left interface is fetched once for each left element and reused for
                    // every right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // look for the same object or similar objects
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        // right is taken from the current, possibly already shortened, right list.
                        // Elements matched for earlier left elements are no longer offered.
                        Object right = rightList.get(ri);

                        // An identical object short-circuits: both elements are dropped and
                        // nothing is recorded for the pair.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // same object, no comparison necessary, remove both from left and right list
                            leftList.remove(left);
                            rightList.remove(right);
                            // The flag stops the left element from being reported as left-only
                            // once the inner loop ends.
                            matchFound = true;
                            break;
                        } else {
                            // For a non-identical pair, the compare class and the case come from
                            // the two interfaces, with ServiceInstance as the root type.
                            logger.trace ("(serviceInstancessame object NOT found.");
                            // same object not found, check similar object
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // This is the same single-entry map lookup used for profile. The case
                            // number only matters if the pair turns out to be similar and shows no
                            // attribute differences.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

                            // Both elements are wrapped in the shared compare class, so
                            // similarObject and compareObject use that class's rules.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
        
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid="+ compareRight.toString());
                            
                            // Only a similar pair is compared. A dissimilar candidate is passed
                            // over, and the inner loop moves on to the next lower right index. The
                            // first similar candidate found from the end of the list is taken, and
                            // no other candidates are considered for this left element.
                            if (compareLeft.similarObject(compareRight)) {
                                // similar object found, compare
                                logger.debug("****** calling compareObject for attribute serviceInstances");   
                                // The nested comparison shares refMap and the include flags with
                                // the outer comparison.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Differences are recorded as a matched-pair entry. When there are
                                // none, the switch decides whether a class-type difference should
                                // still be reported. It follows the same cases as
                                // compareAttribute_profile but adds to arrayCmp.
                                if (!r.isEmpty()) 
                                      arrayCmp.addNestedResultsMatch(r);
                                else {
                                      boolean diff = false;
                                      String rightCompareClassName = null;
                                      String leftCompareClassName = null;

                                      // Whatever the switch does, the pair is removed from both
                                      // lists afterwards.
                                      switch( compareCase ) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;

                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Left is the supertype, so the right element is
                                                // rewrapped in its own interface's compare class and
                                                // checked for set attributes.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);

                                                // True means the right element holds data at its
                                                // more specific level, so the pair is reported
                                                // through its class difference.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // Here the class-type entry is filed as a
                                                    // matched-pair entry in arrayCmp, not under an
                                                    // attribute name.
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    // check the compare class info for the super class of the right side
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    // The walk looks for the left interface among the
                                                    // ancestors of the right element's interface.
                                                    Class rootCls = Class.forName(leftActualClass.getName());

                                                    boolean ctd = true;                                    
                                                    // The walk follows the same climbing rule as the
                                                    // profile walk. Each pass reads the direct
                                                    // superinterfaces of sClass and may check an
                                                    // ancestor's compare class, stop at the root name,
                                                    // or move one level up.
                                                    while (ctd) {                                         
                                                         Class supers[] = sClass.getInterfaces();
                                                         for (int i=0; i<supers.length; i++) {
                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                  logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                                  ctd = false;
                                                                  break;                                                       
                                                              }
                                                              else { 
                                                                   sClass = supers[i];
                                                                   // An ancestor that is not assignable to the root
                                                                   // stops the walk only if it is the last entry of the
                                                                   // current supers.
                                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                                      if (i==supers.length-1) {
                                                                          logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                          ctd = false;
                                                                      }                                                        
                                                                   } else {
                                                                       // The compare class of an assignable ancestor is
                                                                       // found by its interface name, and the right element
                                                                       // is wrapped in it.
                                                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                       compareRight.setOriginalObject((ModelObject)right);

                                                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                   }
                                                   
                                                                   // A positive ancestor check adds the matched-pair
                                                                   // entry and ends the walk.
                                                                   if (diff) {
                                                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                                // Right is the supertype, so the left element is
                                                // rewrapped in its own interface's compare class and
                                                // checked first.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);

                                                // A left element with data at its own level is
                                                // reported at once. An empty one leads on to the
                                                // walk below.
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                     // check the compare class info for the super class of the left side
                                                     Class sClass = leftActualClass;
                                                     logger.trace("sClass name: " + sClass.getName());
                                                     // The climb now starts from the left interface and
                                                     // ends at the right interface.
                                                     Class rootCls = Class.forName(rightActualClass.getName());

                                                     boolean ctd = true;                                    
                                                     // Each pass reads the direct superinterfaces of the
                                                     // current left-side sClass and applies the same stop
                                                     // rules as the walk above.
                                                     while (ctd) {                                         
                                                          Class supers[] = sClass.getInterfaces();
                                                          for (int i=0; i<supers.length; i++) {
                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                   logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                                   ctd = false;
                                                                   break;                                                       
                                                              }
                                                              else { 
                                                                  sClass = supers[i];
                                                                  if (!rootCls.isAssignableFrom(sClass)) {
                                                                      if (i==supers.length-1) {
                                                                          logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                          ctd = false;
                                                                      }                                                        
                                                                  } else {
                                                                      // The assignable ancestor's compare class wraps the
                                                                      // left element for the next hasNotNullAttr check.
                                                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                      compareLeft.setOriginalObject((ModelObject)left);

                                                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                 } 
                                                   
                                                                 // A hit adds the class-type difference as a
                                                                 // matched-pair entry and leaves both loops.
                                                                 if (diff) {
                                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                              // Sibling interfaces: the left element is checked
                                              // first in its own compare class, then the right
                                              // element.
                                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                              compareLeft.setOriginalObject((ModelObject)left);
                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  break;
                                              }
                                              // The right element is checked only when the left
                                              // one had no attribute set.
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)right);
                                                               
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  break;
                                              }
                                              // Neither sibling has data, so the pair is only
                                              // logged. It still counts as matched and is removed
                                              // below.
                                              logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                                                    break;

                                          case 5:
                                                   // Null elements are not expected at this point, so
                                                   // this case only logs.
                                                   logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                              break;

                                         case 6:
                                               // Unsupported relationships are logged and produce
                                               // no entry, yet the pair is still removed as a match
                                               // below.
                                               logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
                                              break;
                                      }
                                }

                                // Whatever the comparison found, a similar pair is removed from
                                // both lists and counts as matched, so neither element is reported
                                // as one-sided later.
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // remove(Object) is used rather than removal by index, so the
                                // element is located in the list by value.
                                leftList.remove(left);

                                logger.debug("removing right: " + right);
                                // The inner loop ends here, and the outer loop moves to the next
                                // lower left index.
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No identical or similar right element was found, so the left element is
                    // reported as left-only.
                    if (!matchFound) {
                        // As in the one-sided branches, the wrapper is only used to pass the
                        // original element into the entry.
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = serviceInstances, right missing");                            	    
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                }

                // now take care of the remainder right side unmatched elements
                logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Right elements still in the list matched no left element and are reported as
                // right-only. Example: left [a, b] and right [b2, c], where b and b2 are the same
                // object. b and b2 are removed as identical. a finds no similar partner in [c] and
                // becomes left-only. c remains and becomes right-only.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = serviceInstances, left missing");                            	    
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

           }
       } catch (Exception e) {
           // An exception part-way through keeps every entry already added to arrayCmp. That
           // partial result is still attached below.
           logger.error(e.toString(), e);
       }

       // The attribute appears in results only if at least one one-sided or matched-pair entry was
       // recorded.
       if (!arrayCmp.isEmpty()) 
            results.addNestedResults("serviceInstances",arrayCmp);
       // The elapsed milliseconds cover reading the arrays, pairing and all nested comparisons.
       long endtime = System.currentTimeMillis();
       logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+ (endtime-starttime));
   }


   /**
    * XA presence is decided by the has-flag. Two present values are compared through
    * String.valueOf, so two null values count as equal and other values are compared by their
    * string form. A value on only one side is recorded against null.
    */
   void compareAttribute_XA(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasXA();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasXA();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getXA()));
                } else if ( left && !right ) {
                     results.addNestedResults("XA", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((SchedulePolicy) getOriginalObject()).getXA()).equals(String.valueOf(((SchedulePolicy)obj.getOriginalObject()).getXA()))) {
                        // Example: two values whose string forms are both "x" add nothing, while
                        // "x" against "y" gives ("x", "y").
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getXA(), ((SchedulePolicy) obj.getOriginalObject()).getXA()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * XD uses the same string-form comparison as XA. Presence comes from hasXD, and a value on
     * only one side is recorded against null without being compared.
     */
    void compareAttribute_XD(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasXD();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasXD();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getXD()));
                } else if ( left && !right ) {
                     results.addNestedResults("XD", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((SchedulePolicy) getOriginalObject()).getXD()).equals(String.valueOf(((SchedulePolicy)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getXD(), ((SchedulePolicy) obj.getOriginalObject()).getXD()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * addressScope values are read only when the flag is set, and null counts as absent. Two
     * present values are compared with their own equals, and each difference is filed as a
     * PrimitiveCompareResults.
     */
    void compareAttribute_addressScope(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasAddressScope()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasAddressScope()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Example: a present scope against an absent one gives (scope, null). Two equal scopes
            // add nothing.
            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * adminState is flag-based. Two present states are compared with !=, and the entry records
     * both values exactly as the getters return them.
     */
    void compareAttribute_adminState(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasAdminState();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasAdminState();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getAdminState()));
                } else if ( left && !right ) {
                     results.addNestedResults("adminState", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getAdminState(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getAdminState() != ((SchedulePolicy)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getAdminState(), ((SchedulePolicy) obj.getOriginalObject()).getAdminState()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * bidiFlag follows the same flag-based rule. If neither side has the flag set, no getter is
     * called and no entry is added.
     */
    void compareAttribute_bidiFlag(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasBidiFlag();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getBidiFlag()));
                } else if ( left && !right ) {
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getBidiFlag(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getBidiFlag() != ((SchedulePolicy)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getBidiFlag(), ((SchedulePolicy) obj.getOriginalObject()).getBidiFlag()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * bidiFormat values are compared with equals once both are present and non-null. A set flag
     * with a null value counts as absent.
     */
    void compareAttribute_bidiFormat(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasBidiFormat()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasBidiFormat()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * cmdbSource uses the same null-based rule. Values are read only under the has-flag and
     * compared with equals.
     */
    void compareAttribute_cmdbSource(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasCmdbSource()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasCmdbSource()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * No has-flag is consulted for createdBy. The getter is called on both sides unconditionally,
     * and a null return counts as absent.
     */
    void compareAttribute_createdBy(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;

            // A null original object on either side throws here. The exception is caught below,
            // and no createdBy entry is added.
            left = (Object) ((SchedulePolicy)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            // Example: left "admin" against right null gives ("admin", null). Both "admin" adds
            // nothing.
            right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * description is read only under hasDescription, and a null value counts as absent. Two
     * strings are compared with String.equals, so any textual change, even in whitespace, is
     * reported.
     */
    void compareAttribute_description(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            String left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasDescription()) {
                left = (String) ((SchedulePolicy)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasDescription()) {
                right = (String) ((SchedulePolicy)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * hierarchyDomain values are compared with their own equals once present on both sides.
     * One-sided values are recorded against null.
     */
    void compareAttribute_hierarchyDomain(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasHierarchyDomain()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * hierarchyType uses the same rule as hierarchyDomain: present values are compared with
     * equals, and null counts as absent.
     */
    void compareAttribute_hierarchyType(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasHierarchyType()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasHierarchyType()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * label follows the same null-based rule. Present values are compared with equals, and
     * one-sided values are recorded against null.
     */
    void compareAttribute_label(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasLabel()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasLabel()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * Like createdBy, lastModifiedBy skips the has-flag and judges presence only by a null getter
     * result.
     */
    void compareAttribute_lastModifiedBy(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;

            // The getters are called unconditionally, so a missing original object throws here and
            // is logged by the catch.
            left = (Object) ((SchedulePolicy)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    void compareAttribute_lastModifiedTime(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * lastStoredTime is flag-based. Two present values are compared with != and recorded as a pair
     * when they differ.
     */
    void compareAttribute_lastStoredTime(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SchedulePolicy)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((SchedulePolicy)obj.getOriginalObject()).hasLastStoredTime();
            if ( left || right )  { 
                if ( !left && right ) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SchedulePolicy)obj.getOriginalObject()).getLastStoredTime()));
                } else if ( left && !right ) {
                     results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getLastStoredTime(), null));
                } else if (((SchedulePolicy) getOriginalObject()).getLastStoredTime() != ((SchedulePolicy)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SchedulePolicy) getOriginalObject()).getLastStoredTime(), ((SchedulePolicy) obj.getOriginalObject()).getLastStoredTime()));
                    
                }
	        }
    	} catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * locationTag is read only under its has-flag, and null counts as absent. Present values are
     * compared with equals.
     */
    void compareAttribute_locationTag(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasLocationTag()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasLocationTag()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * sourceToken uses the same null-based rule. One-sided values are recorded against null, and
     * two present values against each other when equals fails.
     */
    void compareAttribute_sourceToken(SchedulePolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right=null;
            if ( ((SchedulePolicy)this.getOriginalObject()).hasSourceToken()) {
                left = (Object) ((SchedulePolicy)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if ( ((SchedulePolicy)obj.getOriginalObject()).hasSourceToken()) {
                right = (Object) ((SchedulePolicy)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if ( (left != null) || (right != null) ) { 
                if ( left == null ) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.schedule.SchedulePolicyCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);           
        } 
    }

    /**
     * Entry point for a top-level comparison. A fresh TwoDimensionalMap means that no pair counts
     * as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference tree for this policy against o. The pair is first looked up in refMap;
     * a hit returns a new result with no nested entries, and this is how cycles through profile,
     * orgEntity or serviceInstances stop. Otherwise a new result is stored in refMap before any
     * attribute is compared, and each compareAttribute_ method then adds its own entries to it.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups run outside any try, so an exception from InterfaceIntrospector propagates
        // to the caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+thatOriginalObject.getGuid());
        } catch (Exception e) { logger.error(e.toString(), e);
        }

        // The key is the pair of compare instances. Because equals and hashCode here go by guid, a
        // map that relies on them treats two instances that wrap the same guids as the same key.
        if ( refMap.get(this,o) != null ) {        
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The early result holds both original objects but no nested entries.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects before any of their has- or get-accessors is used; the return
        // values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = null;
        SchedulePolicyCompare obj = null;

        results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registering the result before comparing lets a nested comparison that comes back to this
        // same pair hit the check above instead of recursing again.
        refMap.put(this,o,results);

        try {
            // The results line above does not cast o, so a partner of another compare type reaches
            // this catch.
            obj = (SchedulePolicyCompare)o;
        } catch (Exception ex) {// case of mismatch class types, should never get here
            // The result is returned with no nested entries, but it stays registered in refMap.
            return results;
        }

        // The attributes are compared in this fixed sequence. Each method catches its own
        // exceptions, so a failure in one leaves the others to run.
        compareAttribute_interval(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_period(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_profile(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_serverId(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_startTime(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_typeOfSchedule(obj, results, includeDynamic, includeDeep, refMap); 

        compareAttribute_userFriendlyNames(obj, results, includeDynamic, includeDeep, refMap); 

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

        // The result carries an entry for every attribute that differed and is empty when the two
        // policies matched on all compared attributes.
        return results;

    }

    /**
     * Answers whether the wrapped policy has at least one attribute set, stopping at the first one
     * found. It checks attributes in the same order compareObject compares them. Flag-only
     * attributes count as soon as their has-flag is true. String and reference attributes also
     * need a non-null value, serviceInstances needs a non-empty array, and createdBy and
     * lastModifiedBy are judged by their getter alone. lastModifiedTime is not consulted, and
     * neither include flag is used.
     */
    public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) { 
        boolean foundNotNullAttr = false;

        // This local is used only in the trace line below; the checks read getOriginalObject
        // directly.
        SchedulePolicy original = (SchedulePolicy)this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + original);
        
        try {
            // interval, startTime, typeOfSchedule, the two oslc times, adminState, bidiFlag and
            // lastStoredTime count on their has-flag alone, without a null check on the value.
            if ( ((SchedulePolicy)this.getOriginalObject()).hasInterval()) {
                logger.trace("interval=" + ((SchedulePolicy)this.getOriginalObject()).getInterval());
                foundNotNullAttr = true;
                logger.trace("interval is not null");
                return foundNotNullAttr;
            }

            // A set flag is not enough for name. The value must also be non-null, otherwise the
            // checks continue with the next attribute.
            if ( ((SchedulePolicy)this.getOriginalObject()).hasName()) {
                logger.trace("name=" + ((SchedulePolicy)this.getOriginalObject()).getName());
                if (((SchedulePolicy)this.getOriginalObject()).getName() != null){
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasPeriod()) {
                logger.trace("period=" + ((SchedulePolicy)this.getOriginalObject()).getPeriod());
                if (((SchedulePolicy)this.getOriginalObject()).getPeriod() != null){
                    foundNotNullAttr = true;
                    logger.trace("period is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasProfile()) {
                logger.trace("profile=" + ((SchedulePolicy)this.getOriginalObject()).getProfile());
                if (((SchedulePolicy)this.getOriginalObject()).getProfile() != null){
                    foundNotNullAttr = true;
                    logger.trace("profile is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasServerId()) {
                logger.trace("serverId=" + ((SchedulePolicy)this.getOriginalObject()).getServerId());
                if (((SchedulePolicy)this.getOriginalObject()).getServerId() != null){
                    foundNotNullAttr = true;
                    logger.trace("serverId is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasStartTime()) {
                logger.trace("startTime=" + ((SchedulePolicy)this.getOriginalObject()).getStartTime());
                foundNotNullAttr = true;
                logger.trace("startTime is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasTypeOfSchedule()) {
                logger.trace("typeOfSchedule=" + ((SchedulePolicy)this.getOriginalObject()).getTypeOfSchedule());
                foundNotNullAttr = true;
                logger.trace("typeOfSchedule is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasUserFriendlyNames()) {
                logger.trace("userFriendlyNames=" + ((SchedulePolicy)this.getOriginalObject()).getUserFriendlyNames());
                if (((SchedulePolicy)this.getOriginalObject()).getUserFriendlyNames() != null){
                    foundNotNullAttr = true;
                    logger.trace("userFriendlyNames is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((SchedulePolicy)this.getOriginalObject()).getOrgEntity());
                if (((SchedulePolicy)this.getOriginalObject()).getOrgEntity() != null){
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((SchedulePolicy)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((SchedulePolicy)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // An array that is present but empty does not count, so a policy whose only setting is
            // an empty serviceInstances array returns false.
            if ( ((SchedulePolicy)this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((SchedulePolicy)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((SchedulePolicy)this.getOriginalObject()).getServiceInstances() == null ? null : ((SchedulePolicy)this.getOriginalObject()).getServiceInstances().length));
                if ((((SchedulePolicy)this.getOriginalObject()).getServiceInstances() != null) && (((SchedulePolicy)this.getOriginalObject()).getServiceInstances().length != 0)){
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            // XA and XD count only when the flag is set and the value is non-null.
            if ( ((SchedulePolicy)this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((SchedulePolicy)this.getOriginalObject()).getXA());
                if (((SchedulePolicy)this.getOriginalObject()).getXA() != null){
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((SchedulePolicy)this.getOriginalObject()).getXD());
                if (((SchedulePolicy)this.getOriginalObject()).getXD() != null){
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((SchedulePolicy)this.getOriginalObject()).getAddressScope());
                if (((SchedulePolicy)this.getOriginalObject()).getAddressScope() != null){
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((SchedulePolicy)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((SchedulePolicy)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((SchedulePolicy)this.getOriginalObject()).getBidiFormat());
                if (((SchedulePolicy)this.getOriginalObject()).getBidiFormat() != null){
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((SchedulePolicy)this.getOriginalObject()).getCmdbSource());
                if (((SchedulePolicy)this.getOriginalObject()).getCmdbSource() != null){
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no flag check, so any non-null creator makes the method return true.
            // Example: a policy with only description set passes every earlier check, including
            // this one, and returns true at description.
            logger.trace("createdBy=" + ((SchedulePolicy)this.getOriginalObject()).getCreatedBy());
            if (((SchedulePolicy)this.getOriginalObject()).getCreatedBy() != null){
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((SchedulePolicy)this.getOriginalObject()).getDescription());
                if (((SchedulePolicy)this.getOriginalObject()).getDescription() != null){
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((SchedulePolicy)this.getOriginalObject()).getHierarchyDomain());
                if (((SchedulePolicy)this.getOriginalObject()).getHierarchyDomain() != null){
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((SchedulePolicy)this.getOriginalObject()).getHierarchyType());
                if (((SchedulePolicy)this.getOriginalObject()).getHierarchyType() != null){
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((SchedulePolicy)this.getOriginalObject()).getLabel());
                if (((SchedulePolicy)this.getOriginalObject()).getLabel() != null){
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is also judged only on a non-null getter result.
            logger.trace("lastModifiedBy=" + ((SchedulePolicy)this.getOriginalObject()).getLastModifiedBy());
            if (((SchedulePolicy)this.getOriginalObject()).getLastModifiedBy() != null){
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // This is the last flag-only attribute. After it, only locationTag and sourceToken can
            // still produce true.
            if ( ((SchedulePolicy)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((SchedulePolicy)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((SchedulePolicy)this.getOriginalObject()).getLocationTag());
                if (((SchedulePolicy)this.getOriginalObject()).getLocationTag() != null){
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if ( ((SchedulePolicy)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((SchedulePolicy)this.getOriginalObject()).getSourceToken());
                if (((SchedulePolicy)this.getOriginalObject()).getSourceToken() != null){
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
          // An exception before any attribute is found leaves the flag false, so a failing policy
          // reads as having nothing set.
          logger.error(e.toString(), e);
        }
    
        // Reached only when no attribute was found, or after an exception, so the value here is
        // normally false.
        return foundNotNullAttr;
    }
}
