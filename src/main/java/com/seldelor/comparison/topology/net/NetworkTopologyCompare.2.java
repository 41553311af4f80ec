package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two NetworkTopology model objects attribute by attribute; this part handles the
 * containedNetworkTopologies array, pairing up elements of the left and right arrays and recording
 * matches, left-only and right-only entries.
 */
public class NetworkTopologyCompare extends ICompare {

	private static Logger logger=LogFactory.getLogger(NetworkTopologyCompare.class);

        /**
         * Pairs elements of this object's containedNetworkTopologies with those of obj. Each left
         * element is consumed by at most one right element: an identical object, then the first
         * similar object found scanning from the end. Unpaired left entries are reported as right
         * missing, leftovers on the right as left missing. Nothing is added to results when every
         * pair compares equal.
         */
        void compareAttribute_containedNetworkTopologies(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

                long starttime=System.currentTimeMillis();
                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Object[] leftArray=null;
                Object[] rightArray=null;

                try {
                        // The has-check guards the getter, so an absent attribute leaves the array
                        // null. Null and zero length are treated alike further down.
                        if (((NetworkTopology)this.getOriginalObject()).hasContainedNetworkTopologies()) {
                                leftArray = ((NetworkTopology)this.getOriginalObject()).getContainedNetworkTopologies();
                        }

                        if (((NetworkTopology)obj.getOriginalObject()).hasContainedNetworkTopologies()) {
                                rightArray = ((NetworkTopology)obj.getOriginalObject()).getContainedNetworkTopologies();
                        }

                } catch (Exception e) { 
                        // A failure reading either side is only logged; the side that was not read
                        // stays null and is then treated as empty, so it shows up as all entries
                        // missing on that side.
                        this.logger.error(e.toString(), e);
                }

                try {
                        ICompare compareLeft=null;
                        ICompare compareRight=null;

                        // When both arrays are null or empty there is no difference to report and
                        // arrayCmp stays empty.
                        if ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)) {

                                if ((leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0)) {

                                        this.logger.debug("containedNetworkTopologies(com.seldelor.comparison.topology.net.NetworkTopologyCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

                                        // Lists are used so matched elements can be removed as
                                        // they are paired, which keeps any right element from
                                        // being matched twice.
                                        List leftList=CompareUtil.array2List(leftArray);
                                        List rightList=CompareUtil.array2List(rightArray);

                                        // items that are the same object in both arrays are removed immediately
                                        for (int li=leftList.size()-1; li>=0; li--) {

                                                boolean matchFound = false;
                                                // Both loops run from the end so that removing the
                                                // current element does not shift the indices still
                                                // to be visited.
                                                Object left = leftList.get(li);

                                                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                                                for (int ri=rightList.size()-1; ri>=0; ri--) {

                                                        Object right = rightList.get(ri);

                                                        // An identical object on both sides counts as a
                                                        // match with nothing to record. This check runs
                                                        // before similarity so identical elements never
                                                        // produce nested results.
                                                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                                                // for case of same object value existing in both array
                                                                leftList.remove(left);
                                                                rightList.remove(right);
                                                                matchFound=true;
                                                                break;
                                                        } 
                                                        this.logger.trace("(containedNetworkTopologies"+"same object NOT found.");


                                                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                                        // The returned map is expected to hold a single
                                                        // entry, whose key is the compare case (1 same
                                                        // class, 2 left is super type, 3 right is super
                                                        // type, 4 siblings, 5 null, 6 unsupported, going by
                                                        // the log text below) and whose value is the
                                                        // comparator class to use for both sides.
                                                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.net.NetworkTopology");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key is read; an empty map would throw
								// NoSuchElementException here, which is caught by the outer
								// handler and ends the whole array comparison.
								Integer compareCase = (Integer)iter.next();

                                                        String compareClassName = (String)compareClassInfo.get(compareCase);

                                                        this.logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                                        // Both comparators are built by reflection from the
                                                        // common class name, so each side is compared only
                                                        // on the attributes of the shared type.
                                                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);

                                                        compareRight= (ICompare) Class.forName(compareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);

                                                        this.logger.debug("(containedNetworkTopologies"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                                        // Elements that are not similar are skipped so the
                                                        // next right element is tried; the left element
                                                        // stays in the list until a similar partner is
                                                        // found.
                                                        if (!compareLeft.similarObject(compareRight)) {
                                                                continue;
                                                        }

                                                        this.logger.debug("****** calling compareObject for attribute containedNetworkTopologies");
                                                        // Once two elements are similar they are paired for
                                                        // good, whether or not their attributes differ.
                                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                                        //checking if any attributes are different 
                                                        if (!r.isEmpty()) {
                                                                // Attribute differences of a paired element are
                                                                // recorded as a nested match result.
                                                                arrayCmp.addNestedResultsMatch(r);

                                                        } else {
                                                                // No attribute differs on the shared type, so the
                                                                // remaining question is whether the class difference
                                                                // itself matters. It counts as a difference only
                                                                // when the more specific side carries a non-null
                                                                // attribute.
                                                                boolean diff=false;
                                                                String leftCompareClassName=null, rightCompareClassName=null;

                                                                switch (compareCase) {
                                                                case 1:

                                                                        this.logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                        break;
                                                                case 2:

                                                                        this.logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                                        // The right side is a subtype, so it is rechecked
                                                                        // with a comparator for its own concrete class,
                                                                        // which covers the attributes the left type does not
                                                                        // have.
                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                                                        compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);

                                                                        // if right has any non-null attributes (obviously having more), it is a diff
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                                        if (diff) {
                                                                                // The class type difference is recorded together
                                                                                // with r, so the pair shows up in the results even
                                                                                // though r itself was empty.
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }
                                                                        // else check the rest of the subclass of right to make sure they all are NULL (except object class type)
                                                                        Class sClass = rightActualClass;
                                                                        this.logger.trace("sClass name: "+sClass.getName());
                                                                        // Walks up the interfaces of the right class toward
                                                                        // the left class, checking each intermediate
                                                                        // interface that is still assignable to the left
                                                                        // class for non-null attributes.
                                                                        Class rootCls = Class.forName(  leftActualClass.getName() );
                                                                        boolean ctd = true;
                                                                        while (ctd) {
                                                                                // Each pass of the while loop moves sClass to the
                                                                                // last interface examined in the for loop, so the
                                                                                // walk goes up one interface level per pass.
                                                                                Class []  supers= sClass.getInterfaces();
                                                                                for (int i=0; i<supers.length; i++) {
                                                                                        this.logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                        if (supers[i].getName().equals(   "rootClass.getName()" )) {
                                                                                                this.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }
                                                                                        sClass = supers[i];
                                                                                        // Interfaces that do not extend the left class are
                                                                                        // skipped; when none at this level does, the walk
                                                                                        // stops with a warning.
                                                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                if (i==(supers.length-1)) {
                                                                                                        this.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                }
                                                                                        } else {
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                                                compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                                                compareRight.setOriginalObject((ModelObject)right);

                                                                                                // if right has any non-null attributes (obviously having more), it is a diff
                                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        }
                                                                                        if (diff) {
                                                                                                // this preserves the class type matches for both left and right
                                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }
                                                                                }
                                                                        }
                                                                        break;
                                                                case 3:

                                                                        this.logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                                        // Mirror of case 2 with the sides swapped: the left
                                                                        // side is the subtype, so it is checked with a
                                                                        // comparator for its own concrete class.
                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                                                        compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((ModelObject)left);

                                                                        // if left has any non-null attributes (obviously having more), it is a diff
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                                        if (diff) {
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }
                                                                        // else check the rest of the subclass of left to make sure they all are NULL (except object class type)
                                                                        sClass = leftActualClass;
                                                                        this.logger.trace("sClass name: "+sClass.getName());
                                                                        // The walk starts at the left class and goes up
                                                                        // toward the right class.
                                                                        rootCls = Class.forName(  rightActualClass.getName() );
                                                                        ctd = true;
                                                                        while (ctd) {
                                                                                Class [] supers = sClass.getInterfaces();
                                                                                for (int i=0; i<supers.length; i++) {
                                                                                        this.logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                        if (supers[i].getName().equals( "rootClass.getName()" ) ) {
                                                                                                this.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }
                                                                                        sClass = supers[i];
                                                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                if (i==(supers.length-1)) {
                                                                                                        this.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                }
                                                                                        } else {
                                                                                                // On this side the check is repeated on compareLeft,
                                                                                                // which still holds the comparator for the concrete
                                                                                                // left class; the new compareRight is not used for
                                                                                                // the check.
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                                                compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                                                compareLeft.setOriginalObject((ModelObject)left);

                                                                                                // if left has any non-null attributes, it is a diff
                                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        }
                                                                                        if (diff) {
                                                                                                // this preserves the class type matches for both left and right
                                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }

                                                                                }
                                                                        }
                                                                        break;
                                                                case 4:

                                                                        this.logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                        // Sibling types share no subtype relation, so each
                                                                        // side is checked in turn for attributes outside the
                                                                        // shared type, the left side first.
                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        // if left has any non-null attributes , it is a diff
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        if (diff) {
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }

                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                                                        compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);

                                                                        // if right has any non-null attributes , it is a diff
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        if (diff) {
                                                                                // this preserves the class type matches for both left and right
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }

                                                                        // Reached only when neither sibling carries a
                                                                        // non-null attribute beyond the shared type; nothing
                                                                        // is recorded for the pair.
                                                                        this.logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

                                                                        break;
                                                                case 5:
                                                                        // this case has been considered before this point
                                                                        this.logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                        break;
                                                                case 6:
                                                                        this.logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                        break;
                                                                default:
                                                                        break;
                                                                }
                                                        }

                                                        // Every similar pair ends up here whatever the
                                                        // switch decided, so both elements leave the lists
                                                        // and are never reported as missing.
                                                        this.logger.debug("(containedNetworkTopologies"+"similar object found.  shrinking list.");
                                                        this.logger.debug("removing left: "+left);
                                                        leftList.remove(left);
                                                        this.logger.debug("removing right: "+right);
                                                        rightList.remove(right);
                                                        matchFound=true;
                                                        break;
                                                } // end of for-loop rightList

                                                // No right element was identical or similar, so the
                                                // left element has no partner.
                                                if (!matchFound) {
                                                        compareLeft = new NetworkTopologyCompare ((NetworkTopology)left);
                                                        this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, right missing");
                                                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                                                }
                                        } // end of for-loop leftList

                                        this.logger.debug("(containedNetworkTopologies)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                                        // Whatever is still in the right list was never paired
                                        // with any left element.
                                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                                                compareRight = new NetworkTopologyCompare ((NetworkTopology)rightList.get(ri));
                                                this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, left missing");
                                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                                        }
                                } else if (rightArray==null || rightArray.length==0) {
                                        // Only the left array has entries, so every one of them is
                                        // missing on the right.
                                        for (int li=0; li<leftArray.length; li++) {
                                                compareLeft = new NetworkTopologyCompare ((NetworkTopology)leftArray[li]);
                                                this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, right missing");
                                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                                        }
                                } else {
                                        // Only the right array has entries, so every one of them
                                        // is missing on the left.
                                        for (int ri=0; ri<rightArray.length; ri++) {
                                                compareRight = new NetworkTopologyCompare ((NetworkTopology)rightArray[ri]);
                                                this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, left missing");
                                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                                        }
                                }

                        }

                } catch (Exception e) { 
                        // A failure here ends the pairing early; results gathered so far in
                        // arrayCmp are still added below.
                        this.logger.error(e.toString(), e);
                }

                // The attribute is added only when at least one difference was found, so equal
                // arrays leave results untouched.
                if (!arrayCmp.isEmpty()) {
                        results.addNestedResults("containedNetworkTopologies",  arrayCmp);
                }

                long endtime=System.currentTimeMillis();
                this.logger.debug("array comparison for "+"containedNetworkTopologies"+"(com.seldelor.comparison.topology.net.NetworkTopologyCompare) exec time: "+(endtime-starttime));
        }
}
