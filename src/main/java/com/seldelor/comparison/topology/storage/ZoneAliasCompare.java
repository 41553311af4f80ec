/*
 * Compares a ZoneAlias model object with another one and builds a tree of differences, adding a
 * comparison of the members array to what the ZoneMember superclass compares. compareObject first
 * returns early for a pair already recorded in the reference map. It then fetches the attributes
 * on both sides and lets the superclass compare the inherited attributes. When the other side is
 * also a ZoneAliasCompare, compareAttribute_members pairs up members and records added, removed
 * and changed ones under "members". equals and hashCode rest on the wrapped object's guid,
 * similarObject pairs aliases by equal non-null names, and hasNotNullAttr reports whether members
 * has contents.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.ZoneAlias;
import com.seldelor.platform.model.topology.storage.ZoneMember;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is the COMPARISON wrapper of the CollationModel ZoneAlias class.<BR>
 * It provides comparison utility methods.
 *
 */
public class ZoneAliasCompare extends ZoneMemberCompare {
    /**
     * Static logger shared by all instances; every method here logs through it at debug, trace,
     * warning or error level.
     */
    private static Logger logger = LogFactory.getLogger(ZoneAliasCompare.class);


    /**
     * The wrapped ZoneAlias, which is the "left" side of every comparison. It stays null after the
     * empty constructor until setOriginalObject is called, and the methods that read it catch the
     * resulting exceptions.
     */
    private ZoneAlias originalObject = null;

    /**
     * Constructor.
     * <BR> Construct a ZoneAliasCompare object for given ZoneAlias object.
     *
     * @param zoneAlias
     *            ZoneAlias The given ZoneAlias object.
     */
    public ZoneAliasCompare(ZoneAlias zoneAlias) {

        // Only the reference is kept, so later changes to the ZoneAlias show up in comparisons.
        originalObject = zoneAlias;
    }


    /**
     * Empty Constructor.
     *
     */
    public ZoneAliasCompare() {

    }
  
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast makes a non-ZoneAlias argument fail here with ClassCastException rather than
        // later; null passes the cast and leaves the wrapper empty.
        originalObject = (ZoneAlias) mo;
    }
    

	@Override
	public ModelObject getOriginalObject() {
		// Returned as ModelObject, so the methods below cast it back to ZoneAlias before reading
		// name or members.
		return originalObject;
	}
   

	 /**
	  * Two compare objects are equal when their wrapped objects have equal guids, whatever the
	  * compare class, so any ICompare wrapping an object with the same guid counts as equal. A
	  * non-ICompare argument, null, a missing wrapped object or a null guid all throw inside the
	  * try and give false.
	  */
	 @Override
	 public boolean equals(Object o) {
	        try {
	            ICompare   thatObj = (ICompare) o;
	            ModelObject thisOrig = getOriginalObject();
	            ModelObject thatOrig = thatObj.getOriginalObject();
	            return thisOrig.getGuid().equals(thatOrig.getGuid());
	        } catch (Exception e) {
	            return false;
	        }
	 }

	 /**
	  * Hashes the guid so that equal objects by the rule above hash alike; with no wrapped object
	  * or guid it falls back to super.hashCode().
	  */
	 @Override
	 public int hashCode() {
	        try {
	            ModelObject thisOrig = getOriginalObject();
	            return thisOrig.getGuid().hashCode();
	        } catch (Exception e) {
	            return super.hashCode();
	        }
	 }

	 /**
	  * Produces the class name followed by " of guid:" and the guid, which the debug logs in this
	  * file print for each candidate pair; with no wrapped object it falls back to
	  * super.toString().
	  */
	 @Override
	 public String toString() {
	        try {
	            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	        } catch (Exception e) {
	            return super.toString();
	        }
	 }
	    
    

    // ---------------------------------------------------------
    // similarObject() methods
    // ---------------------------------------------------------
    

	 @Override
	 public boolean similarObject(ICompare obj) {

	        // A null candidate is never similar.
	        if (obj == null)
	            return false;

	        // The debug line is in its own try, so a missing object or guid on either side is
	        // logged and the similarity check still runs.
	        try {
	            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
	                         obj.getOriginalObject().getGuid());
	        } catch (Exception e) {
	            logger.error(e.toString(), e);
	        }

	        // Set to true as soon as an attribute check fails; name is the only attribute checked
	        // here.
	        boolean notSimilar = false;

	        logger.debug("attribute name: name");
	        if (!notSimilar) {
	            try {

	                Object left = null;
	                Object right = null;

	                // hasName gates getName, so an absent name leaves left as null.
	                if ((((ZoneAlias)getOriginalObject())).hasName()) {
	                    left = (((ZoneAlias)getOriginalObject())).getName();
	                    logger.debug("left=" + left);
	                }
	                // If obj wraps something other than a ZoneAlias, this cast throws and the
	                // catch below marks the pair as not similar.
	                if (((ZoneAlias)obj.getOriginalObject()).hasName()) {
	                    right = ((ZoneAlias)obj.getOriginalObject()).getName();
	                    logger.debug("right=" + right);
	                }

	                // A missing name on either side makes the pair not similar, so two aliases
	                // that both lack a name never match each other.
	                if ((left == null) || (right == null)) {
	                    // check not null
	                    notSimilar = true;
	                } else {
	                    // Only names equal under equals make the pair similar.
	                    if (!left.equals(right))
	                        notSimilar = true;
	                }
	            } catch (Exception e) {
	                logger.error(e.toString(), e);
	                // Any failure while reading names counts as not similar, so the caller moves
	                // on to the next candidate.
	                notSimilar = true;
	            }
	            logger.debug("notSimilar=" + notSimilar);
	        }

	       
	        // Result is the inverse of notSimilar: true only when both names were present and
	        // equal.
	        if (!notSimilar) {
	            return true;
	        } else {
	            return false;
	        }

	    }
    
 // ---------------------------------------------------------
    // compareObject() methods
    // ---------------------------------------------------------
    // (1) compareObject which delegates functioncall to nested objects
    // (2) comparison method per attribute

      /**
       * Compares the members attribute of this ZoneAlias with the one of the
       * given object and adds any differences to the results.
       *
       * @param obj ZoneAliasCompare Compare object
       * @param results ObjectCompareResults the results to add the differences to
       * @param includeDynamic boolean
       * @param includeDeep boolean
       * @param refMap TwoDimensionalMap reference map
       */
	    void compareAttribute_members(ZoneAliasCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        // Start time for the execution-time debug line at the end of the method.
	        long starttime = System.currentTimeMillis();


	        // Collects one nested result per unmatched or changed member: right-only entries,
	        // left-only entries and matched pairs with differences; it is attached to results only
	        // if it ends up non-empty.
	        ArrayCompareResults arrayCmp = new ArrayCompareResults();
	        Object[] leftArray = null, rightArray = null;
	        // hasMembers gates getMembers. If reading fails, the array not yet assigned stays null
	        // and that side is treated as having no members below.
	        try {
	            if (((ZoneAlias)getOriginalObject()).hasMembers())
	                leftArray = ((ZoneAlias)getOriginalObject()).getMembers();
	            if (((ZoneAlias)obj.getOriginalObject()).hasMembers())
	                rightArray = ((ZoneAlias)obj.getOriginalObject()).getMembers();
	        } catch (Exception e) {
	            logger.error(e.toString(), e);
	        }

	        // One try covers all matching, including the reflective instantiation. An exception is
	        // logged and ends matching, but whatever arrayCmp already holds is still added to
	        // results.
	        try {
	            ICompare compareLeft = null;
	            ICompare compareRight = null;
	            /*
                 * Handle cases:
                 *  case1 both null, do nothing
                 *  case2 right null, left not null, add left diff
                 *  case3 left null, right not null, add right diff
                 *  case4 left not null, right not null, do compare and add diff among them
               */
	            if (((leftArray == null) || (leftArray.length == 0)) &&
	                ((rightArray == null) || (rightArray.length == 0))) {
	                // case1
	            } else if (((leftArray == null) || (leftArray.length == 0)) &&
	                       ((rightArray != null) || (rightArray.length != 0))) {
	                // case3
	                for (int ri = 0; ri < rightArray.length; ri++) {
	                    // Every right member is reported as missing on the left, for example two
	                    // right members and an empty left give two right-side entries with a null
	                    // left object.
	                    compareRight = new ZoneMemberCompare((ZoneMember)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.storage.ZoneAliasCompare - Diff = members, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            } else if (((leftArray != null) || (leftArray.length != 0)) &&
	                       ((rightArray == null) || (rightArray.length == 0))) {
	                // case2
	                for (int li = 0; li < leftArray.length; li++) {
	                    // Mirror of the loop above: each left member becomes a left-side entry
	                    // with a null right object.
	                    compareLeft = new ZoneMemberCompare((ZoneMember)leftArray[li]);
	                    logger.debug("com.seldelor.comparison.topology.storage.ZoneAliasCompare - Diff = members, right missing");
	                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                }
	            } else {
	                // case4
	                logger.debug("members(com.seldelor.comparison.topology.storage.ZoneAliasCompare)" + "leftArray lengh=" + leftArray.length +
	                             "; rightArray length=" + rightArray.length);

	                // Arrays are turned into lists because matched entries are removed from both
	                // sides, so each member takes part in at most one pair.
	                List leftList = CompareUtil.array2List(leftArray);
	                List rightList = CompareUtil.array2List(rightArray);

	                boolean matchFound = false;

	                // backtrack thru leftList to allow for deletion
	                left: for (int li = leftList.size() - 1; li >= 0; li--) {
	                    // Reset for each left member; it decides below whether the member is
	                    // reported as missing on the right.
	                    matchFound = false;
	                    // leftActualClass is the model interface of the left member, used to pick
	                    // compare classes and to name class differences.
	                    Object left = leftList.get(li);
	                    Class leftActualClass =
	                        (Class)InterfaceIntrospector.getModelObjectInterface(left);

	                    // backtrack thru rightlist also to allow for deletion
	                    right: for (int ri = rightList.size() - 1; ri >= 0; ri--) {
	                        // Both lists are walked from the end, so removing an entry at or after
	                        // the current index leaves the indexes still to be visited unchanged.
	                        Object right = rightList.get(ri);

	                        // if found same object
	                        // remove them from the both left list and right list
	                        // and break to next on the left list.
	                        if (CompareUtil.isSameObject
	                                ((ModelObject)left,
	                                 (ModelObject)right)) {
	                            // remove from both lists
	                            leftList.remove(left);
	                            rightList.remove(right);
	                            // A pair that isSameObject accepts records nothing, so identical
	                            // members produce no difference.
	                            matchFound = true;

	                            break right; // fetch next from left
	                        } else {
	                            logger.trace("(memberssame object NOT found.");
	                        }

	                        // Model interface of the right candidate, paired with leftActualClass
	                        // to decide how the two are compared.
	                        Class rightActualClass =
	                            (Class)InterfaceIntrospector.getModelObjectInterface(right);

	                        // Maps a case number to the compare class name to use for this pair,
	                        // with ZoneMember as the root type. The log texts in the switch below
	                        // read the cases as 1 same class, 2 left is super type, 3 right is
	                        // super type, 4 sibling types, 5 null and 6 unsupported relation.
	                        Map<Integer, String> compareClassInfo =
	                            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	                                                            "com.seldelor.platform.model.topology.storage.ZoneMember");

	                        Set keys = compareClassInfo.keySet();
	                        Iterator iter = keys.iterator();
	                        // Only the first key the iterator yields is used. An empty map makes
	                        // next() throw NoSuchElementException, which the outer catch logs,
	                        // ending matching for the whole array.
	                        Integer compareCase = (Integer)iter.next();
	                        String compareClassName = (String)compareClassInfo.get(compareCase);
	                        logger.debug("compareClassName=" + compareClassName + "; case=" +
	                                     compareCase);

	                        // create compare objects of the resolved compare class for both sides
	                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                        // Both sides are wrapped in fresh instances of the same resolved
	                        // compare class through its no-argument constructor. setOriginalObject
	                        // must follow construction before any comparison call.
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                        compareRight.setOriginalObject((ModelObject)right);
	                        logger.debug("(members" + "leftGuid=" + compareLeft.toString() +
	                                     "; rightGuid=" + compareRight.toString());


	                        // A candidate that is not similar is skipped and the next right member
	                        // is tried; if none is similar, the left member is reported as missing
	                        // on the right after the loop.
	                        if (!compareLeft.similarObject(compareRight))
	                            continue right; // not same or similar object keep finding

	                        // if realize the two members are similar, then compare them
	                        // to indicate if they really are differences

	                        logger.debug("****** calling compareObject for attribute members");
	                        // Passing refMap through lets nested comparisons return early for
	                        // pairs already compared.
	                        ObjectCompareResults r =
	                            compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

	                        boolean diff = false;
	                        String leftCompareClassName = null;
	                        String rightCompareClassName = null;



	                        // A non-empty result means the similar pair really differs, so it is
	                        // recorded as a matched entry with differences.
	                        if (!r.isEmpty()) {
	                            arrayCmp.addNestedResultsMatch(r);
	                        } else {
	                            // found similar subobject
	                            // but no diff.
	                            // So check the case where the class types are super vs sub
	                            // if the subclass attributes have contents.
	                            // If so, it is an DIFF.

	                            switch (compareCase) {
	                            // Same class type and no differences: nothing is recorded.
	                            case 1:
	                                // common case
	                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                                break;
	                            // Left is a super type of right, and comparing under the shared
	                            // compare class found no difference. Right is then checked with
	                            // its own compare class. For example, with left class A and right
	                            // subclass B of A, content found by B's compare class adds an
	                            // "Object Class Type" entry holding A and B.
	                            case 2:
	                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                // check the right object subclass attributes
	                                rightCompareClassName =
	                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                compareRight =
	                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);

	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                // DIFF: right object has non-null attribute
	                                if (diff) {
	                                    // The class-name pair is added to r, which was empty, and
	                                    // r is recorded as a matched entry.
	                                    r.addNestedResults("Object Class Type",
	                                                       new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                   rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    break;
	                                }



	                                // check each of its class type models
	                                // to make sure all (sub) class types have contents

	                                Class sClass = rightActualClass;
	                                // Walks up the right member's interface hierarchy towards the
	                                // left class and asks the compare class of each intermediate
	                                // interface whether the right member has content at that
	                                // level.
	                                logger.trace("sClass name: " + sClass.getName());
	                                // Root of the walk is the left member's interface, loaded by
	                                // name.
	                                Class rootCls = Class.forName(leftActualClass.getName());
	                                boolean ctd = true;

	                                // Runs until content is found, a direct super-interface equals
	                                // the root, or no super-interface at a level is assignable to
	                                // the root. sClass moves to each interface examined, so the
	                                // next pass starts from the last one visited.
	                                while (ctd) {
	                                    Class[] supers = sClass.getInterfaces();
	                                    for (int i = 0; i < supers.length; i++) {
	                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                        // Reaching the root directly without finding content
	                                        // is logged as unexpected, and nothing is recorded for
	                                        // the pair.
	                                        if (supers[i].getName().equals(rootCls.getName())) {
	                                            // current left ZoneMember class type does not support
	                                            // the one being compared... This should not happen...
	                                            logger.warning("UNEXPECTED COMPARE CASE: " +
	                                                           "same object value with different object class type " +
	                                                           "(left: " + leftActualClass.getName() +
	                                                           "; right:" + rightActualClass.getName() +
	                                                           ")");
	                                            ctd = false;
	                                            break;
	                                        } else {
	                                            sClass = supers[i];
	                                            // An interface outside the root's hierarchy is
	                                            // skipped; if it is the last one at this level, the
	                                            // walk stops without a difference.
	                                            if (!rootCls.isAssignableFrom(sClass)) {
	                                                if (i == supers.length - 1) {
	                                                    // not found after looping thru all items
	                                                    logger.warning("UNEXPECTED: no super class type " +
	                                                                   "is assignable from root leve: " +
	                                                                   rootCls.getName());
	                                                    ctd = false;
	                                                }
	                                            } else {
	                                                // An intermediate interface below the root is
	                                                // checked through its own compare class for content
	                                                // of the right member.
	                                                rightCompareClassName =
	                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                compareRight =
	                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                compareRight.setOriginalObject((ModelObject)right);
	                                                diff =
	                                                    compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                            }
	                                        }
	                                        // DIFF_OTHER_CASE:
	                                        // at least one subclass has none null attribute
	                                        if (diff) {
	                                            // Content at an intermediate level is reported the
	                                            // same way as above: the class-name pair is added to
	                                            // r and the walk stops.
	                                            r.addNestedResults("Object Class Type",
	                                                               new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                           rightActualClass.getName()));
	                                            arrayCmp.addNestedResultsMatch(r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                                break;
	                            // Mirror of case 2 with the sides swapped: right is the super
	                            // type, so the left member's own class and then its intermediate
	                            // interfaces are checked for content.
	                            case 3:
	                                // check the left object subclass attributes
	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                leftCompareClassName =
	                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                compareLeft =
	                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);

	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                // DIFF: left object has non-null attribute
	                                if (diff) {
	                                    r.addNestedResults("Object Class Type",
	                                                       new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                   rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    break;
	                                }

	                                // check each of its class type models
	                                // to make sure all (sub) class types have contents

	                                sClass = leftActualClass;
	                                logger.trace("sClass name: " + sClass.getName());
	                                // Root of this walk is the right member's interface, and the
	                                // walk climbs from the left member's class.
	                                rootCls = Class.forName(rightActualClass.getName());
	                                ctd = true;

	                                while (ctd) {
	                                    Class[] supers = sClass.getInterfaces();
	                                    for (int i = 0; i < supers.length; i++) {
	                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                        if (supers[i].getName().equals(rootCls.getName())) {
	                                            // current left ZoneMember class type does not support
	                                            // the one being compared... This should not happen...
	                                            logger.warning("UNEXPECTED COMPARE CASE: " +
	                                                           "same object value with different object class type " +
	                                                           "(left: " + leftActualClass.getName() +
	                                                           "; right:" + rightActualClass.getName() +
	                                                           ")");
	                                            ctd = false;
	                                            break;
	                                        } else {
	                                            sClass = supers[i];
	                                            if (!rootCls.isAssignableFrom(sClass)) {
	                                                if (i == supers.length - 1) {
	                                                    // not found after looping thru all items
	                                                    logger.warning("UNEXPECTED: no super class type " +
	                                                                   "is assignable from root leve: " +
	                                                                   rootCls.getName());
	                                                    ctd = false;
	                                                }
	                                            } else {
	                                                leftCompareClassName =
	                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                compareLeft =
	                                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                compareLeft.setOriginalObject((ModelObject)left);
	                                                diff =
	                                                    compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                            }
	                                        }
	                                        // DIFF_OTHER_CASE:
	                                        // at least one subclass has none null attribute
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type",
	                                                               new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                           rightActualClass.getName()));
	                                            arrayCmp.addNestedResultsMatch(r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                                break;
	                            // Sibling types: the left member's class is checked first and then
	                            // the right's. The first with content adds the class-name pair; if
	                            // neither has content, only a warning is logged and nothing is
	                            // recorded.
	                            case 4:
	                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                                leftCompareClassName =
	                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                compareLeft =
	                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);

	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                // DIFF: non-null attribute in left sibling class type
	                                if (diff) {
	                                    r.addNestedResults("Object Class Type",
	                                                       new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                   rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    break;
	                                }
	                                rightCompareClassName =
	                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                compareRight =
	                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);

	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                // DIFF_SIB: non-null attribute in right sibling class type
	                                if (diff) {
	                                    r.addNestedResults("Object Class Type",
	                                                       new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                   rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    break;
	                                }
	                                // the sibling class types have all null attributes
	                                logger.warning("UNEXPECTED COMPARE CASE: " +
	                                               "same object value with sibling object class type " +
	                                               "(left: " + leftActualClass.getName() + "; right:" +
	                                               rightActualClass.getName() + ")");
	                                break;
	                            // Cases 5 and 6 only log a warning; the pair is still treated as
	                            // matched and removed below.
	                            case 5:
	                                // null handled earlier
	                                logger.warning("UNEXPECTED COMPARE CASE: " +
	                                               "NULL case should have been handled previously.  " +
	                                               "need to check the null handling code.");
	                                break;
	                            case 6:
	                                logger.warning("UNEXPECTED COMPARE CASE: " +
	                                               "not supported class type relns (left: " +
	                                               leftActualClass.getName() + "; right:" +
	                                               rightActualClass.getName() + ")");
	                                break;
	                            default:
	                                // should never happen
	                                break;
	                            }
	                        }

	                        // Reached for every similar pair, with or without differences, so the
	                        // pair is removed from both lists and no later left member can match
	                        // the same right member.
	                        logger.debug("(memberssimilar object found.  shrinking list.");

	                        // any things done here, go to next object from the left list
	                        logger.debug("removing left: " + left);
	                        leftList.remove(left);
	                        logger.debug("removing right: " + right);
	                        rightList.remove(right);
	                        matchFound = true;

	                        // Goes on to the next left member once a similar right member has been
	                        // used.
	                        break right;
	                    }
	                    // No right member was the same or similar, so the left member is reported
	                    // as missing on the right.
	                    if (!matchFound) {
	                        compareLeft = new ZoneMemberCompare((ZoneMember)left);
	                        logger.debug("com.seldelor.comparison.topology.storage.ZoneAliasCompare - Diff = members, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
	                                                                               null));
	                    }
	                }

	                // if any leftover on the right list
	                // add to the results left missing
	                logger.debug("(members)" + " leftList lengh=" + leftList.size() +
	                             "; rightList length=" + rightList.size());

	                // Right members left over after all left members were processed had no partner
	                // and are reported as missing on the left, in reverse list order.
	                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
	                    compareRight = new ZoneMemberCompare((ZoneMember)rightList.get(ri));
	                    logger.debug("com.seldelor.comparison.topology.storage.ZoneAliasCompare - Diff = members, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
	                                                                            compareRight.getOriginalObject()));
	                }
	            }
	        } catch (Exception e) {
	            logger.error(e.toString(), e);
	        }

	        // add meaningful array of data to the final result
	        if (!arrayCmp.isEmpty()) {
	            // Differences appear under the key "members" only when at least one member entry
	            // was recorded.
	            results.addNestedResults("members", arrayCmp);
	        }

	        // End time for the execution-time debug line.
	        long endtime = System.currentTimeMillis();
	        logger.debug("array comparison for members(com.seldelor.comparison.topology.storage.ZoneMemberCompare) exec time: " +
	                     (endtime - starttime));
	    }


	    /**
           * Compares this object with the given one using a new reference map.
           *
           * @return ObjectCompareResults ObjectCompareResults
           * @param o ICompare Compare object
           * @param includeDynamic boolean
           * @param includeDeep boolean
           */
	    @Override
	    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
	                                              boolean includeDeep) {
	        // A top-level comparison starts with an empty reference map, so no pair counts as
	        // already compared.
	        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	    }


    /**
     * Compares this wrapped alias, the left side, with the one wrapped by o, the right side. The
     * result is the superclass result with any members differences appended.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // this.originalObject is the "left" object set by its caller.
        // o is the "right" object the one sent for compare.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug line that follows.
        String leftActualClassName = ((Class)InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName = ((Class)InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                         " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                         rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // A pair already recorded in the reference map is not compared again. An empty result for
        // the two objects is returned instead, which keeps repeated or cyclic references from
        // recursing. o is not cast here, so any compare type gets this result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        // fetch all attributes of both objects
        thisOriginalObject.getAllAttributes();
        // Both calls run before any comparison reads the objects; their return values are not
        // used.
        thatOriginalObject.getAllAttributes();

        // The superclass comparison of inherited attributes produces the result object that
        // members differences are then added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ZoneAliasCompare obj;
        try {
            // When o is not a ZoneAliasCompare, for example a plain ZoneMemberCompare, only the
            // inherited differences are returned and members is not compared.
            obj = (ZoneAliasCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Appends a "members" entry to the same results only when member differences were found.
        compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);



        return results;

    }

    // ---------------------------------------------------------
    // hasNotNullAttr() methods
    // ---------------------------------------------------------
    // reports whether the members attribute has contents
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Stays false unless members has at least one element; only members is checked here, not
        // the inherited attributes. The matching code above relies on this answer to decide
        // whether a class mismatch counts as a difference.
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     (ZoneAlias)getOriginalObject());

        try {
            // An absent members attribute means no content.
            if (!(((ZoneAlias)getOriginalObject())).hasMembers())
                return foundNotNullAttr;
            logger.trace("" + "members" + "=" +
                         (((ZoneAlias)getOriginalObject())).getMembers());
            logger.trace("" + "members" + " array length=" +
                         ((((ZoneAlias)getOriginalObject())).getMembers() == null ? null : (((ZoneAlias)getOriginalObject())).getMembers().length));
            // A null or empty array also counts as no content, so length 0 gives false and length
            // 3 gives true.
            if (((((ZoneAlias)getOriginalObject())).getMembers() == null) ||
                (((ZoneAlias)getOriginalObject())).getMembers().length == 0)
                return foundNotNullAttr;
            else {
                foundNotNullAttr = true;
                logger.trace("" + "members" + " is not null");
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // A failure while reading members is logged and reported as no content.
            logger.error(e.toString(), e);
        }

            return foundNotNullAttr;
        }

}
