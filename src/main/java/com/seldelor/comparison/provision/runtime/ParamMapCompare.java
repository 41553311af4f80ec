/*
 * Compares two ParamMap model objects attribute by attribute and builds a tree of differences in
 * an ObjectCompareResults. compareObject is the entry point: it registers the comparator pair in a
 * TwoDimensionalMap, then calls one compareAttribute_ method per attribute, and each of those adds
 * a named nested entry only where the two sides differ. The children and values arrays are matched
 * element by element. Pairs that CompareUtil treats as the same object are dropped, pairs found
 * similar by a comparator chosen through reflection are compared recursively with the same map,
 * and unmatched elements are reported as present on one side only. similarObject decides pairing
 * from name, owner and ownerType, and hasNotNullAttr reports whether a map has any attribute set.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.ParamMap;
import com.seldelor.platform.model.provision.runtime.ParamValue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ParamMap as the left side of a comparison; the right side comes from the ICompare
 * argument, is read through its getOriginalObject and is cast to ParamMap before use.
 */
public class ParamMapCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(ParamMapCompare.class);
	/**
	 * The map being compared. It stays null after the no-argument constructor until
	 * setOriginalObject runs; while it is null, equals returns false and hashCode and toString
	 * fall back to Object's versions, because their dereference throws inside a try.
	 */
	private ParamMap originalObject = null;

	/**
	 * Used where a ParamMap is wrapped directly, as when this class reports a child map that
	 * exists on one side only.
	 */
	public ParamMapCompare(ParamMap theOriginalObject) {
		originalObject = theOriginalObject;
	}

	/**
	 * Needed because comparators are created with Class.forName(...).newInstance(), which calls
	 * the no-argument constructor; setOriginalObject must be called before compareObject,
	 * similarObject or hasNotNullAttr, since each of them reads the wrapped map.
	 */
	public ParamMapCompare() {
		super();
	}
	
	/**
	 * Casts straight to ParamMap, so handing in any other kind of ModelObject throws
	 * ClassCastException here; a null argument passes the cast and simply clears the field.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (ParamMap) (mo);
	}
	/**
	 * Returned as ModelObject to satisfy ICompare; the methods of this class cast it back to
	 * ParamMap before reading any attribute.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}

    /**
     * Two comparators are equal when their wrapped objects carry equal guids, whatever their other
     * attribute values and whichever ICompare subclass the other one is. A non-ICompare argument,
     * a missing wrapped object or a null guid on this side throws inside the try and gives false;
     * for example equals(null) passes the cast but fails on getOriginalObject and returns false.
     */
    public boolean equals(Object o)
    {
        try{
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            if(thisOrig.getGuid().equals(thatOrig.getGuid())){
                return true;
            }
        }catch(Exception e){
            return false;
        }
        return false;
    }
    /**
     * Hashes the same guid that equals compares, so equal comparators hash alike. When the wrapped
     * object or its guid is null the call throws and the identity hash is used instead; equals
     * returns false in exactly that situation, so the two stay consistent.
     */
    public int hashCode(){
        try{
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch(Exception e){
            return super.hashCode();
        }
    }
    /**
     * Used by the debug logs of the matching loops and of compareObject; any failure reading the
     * guid falls back to Object's default text.
     */
    public String toString(){
        try{
            return getClass().getName()+ " of guid:"+getOriginalObject().getGuid();
        }catch(Exception e){
            return super.toString();
        }
    }
    /**
     * Two maps count as similar only when name, owner and ownerType are all present on both sides
     * and equal. The attributes are checked in that order, and the first one that is missing or
     * different settles the result as false. An exception while reading an attribute is logged,
     * and that attribute then counts as a mismatch.
     */
    public boolean similarObject(ICompare obj){
        // A null argument is rejected before anything is read or logged.
        if(obj == null){
            return false;
        }
        // The guid log sits in its own try so that a comparator with no wrapped object only logs
        // an error here; the attribute blocks below then fail on the same read and count it as a
        // mismatch.
        try{
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
        // notSimilar only ever goes from false to true, and each attribute block is guarded by it,
        // so after the first mismatch the remaining getters are not called at all. attrName feeds
        // nothing but the debug line before each block.
        boolean notSimilar = false;
        Object left, right;
        String attrName = null;

            attrName = "name";
            logger.debug("attribute name: "+attrName);
            if(!notSimilar){
            try{
            left = null;
            right = null;
            // The getter is called only when hasName reports the value as set, so an unset name
            // stays null here. Both the left and the right objects are cast to ParamMap; a right
            // comparator wrapping another model type ends in the catch below and counts as a
            // mismatch.
            if(((ParamMap)getOriginalObject()).hasName()){
                left = ((ParamMap)getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasName()){
                right = ((ParamMap)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            // Unlike compareAttribute_name, an attribute absent on both sides is a mismatch here,
            // because left null and right null take the else branch. Example: both maps have name
            // "p" but neither has an owner, so the owner block sets notSimilar and the result is
            // false.
            if((left != null) && (right != null)){
                if(!left.equals(right)){
                        notSimilar = true;
                }
            }else{
                notSimilar = true;
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        }


            // Same test as the name block, applied to owner; skipped entirely when name already
            // failed.
            attrName = "owner";
            logger.debug("attribute name: "+attrName);
            if(!notSimilar){
            try{
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasOwner()){
                left = ((ParamMap)getOriginalObject()).getOwner();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasOwner()){
                right = ((ParamMap)obj.getOriginalObject()).getOwner();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)){
                if(!left.equals(right)){
                        notSimilar = true;
                }
            }else{
                notSimilar = true;
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        }


            // Last of the three keys; the same rule applies to ownerType, and it is read only when
            // name and owner both matched.
            attrName = "ownerType";
            logger.debug("attribute name: "+attrName);
            if(!notSimilar){
            try{
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasOwnerType()){
                left = ((ParamMap)getOriginalObject()).getOwnerType();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasOwnerType()){
                right = ((ParamMap)obj.getOriginalObject()).getOwnerType();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)){
                if(!left.equals(right)){
                        notSimilar = true;
                }
            }else{
                notSimilar = true;
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        }



        // The result is the inverse of the flag, so true comes back only when all three blocks ran
        // and none of them set it.
        if(!notSimilar){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Compares the two maps' child arrays and, when anything differs, adds one ArrayCompareResults
     * under the key children. Absent and empty arrays are treated alike; when only one side has
     * children each is reported as one-sided, and when both have children they are paired and
     * unpaired ones reported as one-sided. Example: left [A, B], right [B2, C], B and B2 similar
     * but differing in label: B pairs with B2 and gives a match entry holding the label
     * difference, then A is reported left-only and C right-only.
     */
    void compareAttribute_children(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Only feeds the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Both arrays are read before any comparison. If the left read throws, the right is never
        // read, both stay null and nothing is reported; if only the right read throws, every left
        // child is later reported as left-only.
        try{
        if(((ParamMap)getOriginalObject()).hasChildren()){
            leftArray = ((ParamMap)getOriginalObject()).getChildren();
        }
        if(((ParamMap)obj.getOriginalObject()).hasChildren()){
            rightArray = ((ParamMap)obj.getOriginalObject()).getChildren();
        }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }

        try{
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Four outcomes follow from the emptiness of each side: neither has children, only the
            // right has, only the left has, or both have and matching is needed.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
                //skip
            }else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
                // Only the right has children, so each one is reported with a null left side. Each
                // element is cast to ParamMap; a cast failure jumps to the outer catch, but
                // entries added before it stay in arrayCmp and are still attached below.
                for(int ri = 0; ri < rightArray.length; ri++){
                    compareRight = new ParamMapCompare((ParamMap)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = children, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)){
                // Mirror of the branch above: every left child goes in as left-only with a null
                // right side.
                for(int li = 0; li < leftArray.length; li++){
                    compareLeft = new ParamMapCompare((ParamMap)leftArray[li]);
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = children, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }else{
            // Both sides are non-empty, so each left child looks for one partner among the right
            // children, and matched pairs are taken out of both lists.
            logger.debug("children(com.seldelor.comparison.provision.runtime.ParamMapCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
            // The matching below shrinks these lists with remove, so it relies on array2List
            // returning lists that support removal.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Left children are visited from the last index down, so removing the child just
            // visited leaves the lower indices still to be visited in place. The inner loop over
            // the right list also runs backward and stops with break right after any removal, so
            // its index never points past the shortened list.
            for(int li = (leftList.size()-1); li >= 0; li--){
                boolean matchFound = false;
                Object left = leftList.get(li);
                // The model interface of the left child is worked out once per left child and
                // reused for every right candidate, for the comparator lookup and for the
                // class-type checks in the switch.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for(int ri =  (rightList.size()-1); ri >= 0; ri--){
                    Object right = rightList.get(ri);

                // A pair that CompareUtil.isSameObject accepts is taken out of both lists with no
                // entry at all, so it is never passed to similarObject or compareObject.
                if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    leftList.remove(left);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                }
                    String compareClassName;
                    logger.trace("(childrensame object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // getCompareClassInfo gets both interfaces and the ParamMap interface name.
                    // Only its first key is read and used as the compare case (the log texts below
                    // name 1 same class type, 2 left super type, 3 right super type, 4 siblings, 5
                    // null, 6 unsupported), and the value under that key is the comparator class
                    // to instantiate.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.provision.runtime.ParamMap");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase.intValue());
                    // Both sides get a fresh instance of that same comparator class, made through
                    // the no-argument constructor and then given its object, so similarObject and
                    // compareObject run with the rules of the chosen class rather than this one. A
                    // class that cannot be loaded or instantiated throws into the outer catch and
                    // ends the matching for all remaining children.
                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight= (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("(children leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    // A right child that is not similar is passed over and stays in the list for
                    // later left children; this left child moves on to the next lower right index.
                    if(!compareLeft.similarObject(compareRight)){
                        continue;
                    }
                    logger.debug("****** calling compareObject for attribute children");
                    // The recursion shares refMap with this call, so a pair that is already being
                    // compared higher up gets the early return in compareObject instead of being
                    // compared again.
                    ObjectCompareResults r =compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any difference in attribute values is enough to record the pair as a match
                    // with its nested differences. The class-type checks in the switch run only
                    // when the values came out equal, and they decide whether a type difference
                    // alone should be reported.
                    if(!r.isEmpty()){
                        arrayCmp.addNestedResultsMatch(r);
                    }else{
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch(compareCase.intValue()){
                            case 1:
                                //regular case
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Case 2: the right child's interface is below the left one. The right
                            // child is checked again through the comparator for its own interface;
                            // if that finds any attribute set, the pair is recorded with an extra
                            // Object Class Type entry holding both interface names.
                            case 2:
                                //if right has not nul attributes, it is a diff.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    //check if left super type is found in right's super type.
                                    Class sClass = rightActualClass;
                                    // Walks up the right child's interface tree toward the left's
                                    // interface, re-checking the right child through the
                                    // comparator of each interface that is still below it. Example
                                    // with right type C extending B extending A and left type A:
                                    // the first round finds only B, which is not A but is
                                    // assignable to A, so the right child is checked through B's
                                    // comparator; if nothing is set, the next round starts from B,
                                    // finds A by name, logs a warning and stops.
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++){
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            // Reaching the left's own interface by name means
                                            // every level checked on the way had nothing set, so
                                            // only a warning is logged and the pair stays an equal
                                            // match.
                                            if(supers[i].getName().equals(rootCls.getName())){
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            }else{
                                                // sClass moves to each interface as it is examined,
                                                // so the next round of the while starts from the
                                                // last interface examined in this round, not from
                                                // the first.
                                                sClass = supers[i];
                                                if(rootCls.isAssignableFrom(sClass)){
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }else{
                                                    // When the last interface of a round is not
                                                    // assignable to the left's interface, the walk stops
                                                    // with a warning; an earlier non-assignable
                                                    // interface just lets the for loop try the next one.
                                                    if(i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                            }
                                            // A set attribute found through any interface's
                                            // comparator records the Object Class Type entry once
                                            // and ends both loops.
                                            if(diff){
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Case 3 mirrors case 2 with the roles swapped: the left child is
                            // checked through its own comparator and then through the comparators
                            // of its interfaces, with the right's interface as the end point of
                            // the walk.
                            case 3:
                                //if left is not null, it is a diff.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    //check if the right super type is found in left's super type.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++){
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            }else{
                                                sClass = supers[i];
                                                if(rootCls.isAssignableFrom(sClass)){
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }else{
                                                    if(i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                            }
                                            if(diff){
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Case 4: neither interface is below the other. The left child is
                            // checked first through its own comparator and the right child only
                            // when the left has nothing set; either one having an attribute set
                            // records the Object Class Type entry, and neither only logs a
                            // warning.
                            case 4:
                                //check both if they have not nul attributes, if so, they are diff.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }else{
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                           // Cases 5 and 6 only log a warning and any other number does nothing;
                           // in each of them the pair still counts as matched and is removed
                           // below.
                           case 5:
                                //compareObject() test case should have handled this case.  
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }
                        // Every similar pair ends here, whether or not anything was recorded for
                        // it: both elements leave their lists and break ends the search, so a left
                        // child is paired with at most one right child. A similar pair that
                        // compared equal under case 1 therefore disappears with no entry.
                        logger.debug("(childrensimilar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                }
                // No right child was the same object or similar, so this left child goes in as
                // left-only; it stays in leftList, but the outer loop has already moved past its
                // index.
                if(!matchFound){
                    compareLeft = new ParamMapCompare((ParamMap)left);
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = children, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
                logger.debug("(children) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
            // Whatever is left in rightList matched no left child and is reported right-only,
            // walking the list from its end.
            for(int ri =  (rightList.size()-1); ri >= 0; ri--){
                compareRight = new ParamMapCompare((ParamMap)rightList.get(ri));
                logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = children, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
            }
        }catch(Exception e){
            // An exception anywhere in the matching abandons the children not yet handled; entries
            // already added to arrayCmp are kept and still attached below.
            logger.error(e.toString(), e);
        }

        // The children key is added only when arrayCmp is not empty, so when no child produced an
        // entry the results get no children key.
        if(!arrayCmp.isEmpty()){
            results.addNestedResults("children", arrayCmp);
        }
         long endtime = System.currentTimeMillis();
         logger.debug("array comparison for children(com.seldelor.comparison.provision.runtime.ParamMapCompare) exec time: "+(endtime - starttime));
    }

    /**
     * Reports a name difference in one of three shapes: (null, right) when only the right has a
     * name, (left, null) when only the left has one, and (left, right) when both have one and
     * equals fails. Example: left "a" and right unset gives ("a", null); both unset adds nothing,
     * unlike similarObject, where that is a mismatch.
     */
    void compareAttribute_name(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasName()){
                left = ((ParamMap)getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasName()){
                right = ((ParamMap)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            // Both null means nothing to report; equals is reached only in the last branch, where
            // both operands are non-null.
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            // A failure, such as a null wrapped object on either side, is logged and leaves the
            // results without a name entry; the attribute methods after this one still run.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same three-shape reporting as compareAttribute_name, applied to owner and recorded under the
     * key owner.
     */
    void compareAttribute_owner(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasOwner()){
                left = ((ParamMap)getOriginalObject()).getOwner();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasOwner()){
                right = ((ParamMap)obj.getOriginalObject()).getOwner();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("owner", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("owner", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = owner");
                    results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for ownerType, with presence decided by hasOwnerType and the entry recorded
     * under ownerType.
     */
    void compareAttribute_ownerType(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasOwnerType()){
                left = ((ParamMap)getOriginalObject()).getOwnerType();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasOwnerType()){
                right = ((ParamMap)obj.getOriginalObject()).getOwnerType();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("ownerType", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("ownerType", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = ownerType");
                    results.addNestedResults("ownerType", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Does for the values array what compareAttribute_children does for children, recording under
     * the key values. The differences are the element type, which is ParamValue, the one-sided
     * entries, which are wrapped in ParamValueCompare, and the base interface handed to
     * getCompareClassInfo, which is the ParamValue one.
     */
    void compareAttribute_values(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try{
        if(((ParamMap)getOriginalObject()).hasValues()){
            leftArray = ((ParamMap)getOriginalObject()).getValues();
        }
        if(((ParamMap)obj.getOriginalObject()).hasValues()){
            rightArray = ((ParamMap)obj.getOriginalObject()).getValues();
        }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }

        try{
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Same four-way split on emptiness as for children: nothing, right-only, left-only, or
            // pairwise matching.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
                //skip
            }else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
                for(int ri = 0; ri < rightArray.length; ri++){
                    // Each element must be a ParamValue; a different element type throws into the
                    // outer catch, after the earlier ones were already added.
                    compareRight = new ParamValueCompare((ParamValue)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = values, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)){
                for(int li = 0; li < leftArray.length; li++){
                    compareLeft = new ParamValueCompare((ParamValue)leftArray[li]);
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = values, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }else{
            logger.debug("values(com.seldelor.comparison.provision.runtime.ParamMapCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Backward walk over the left values with removal of matched pairs, as for children;
            // each left value is paired with at most one right value.
            for(int li = (leftList.size()-1); li >= 0; li--){
                boolean matchFound = false;
                Object left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for(int ri =  (rightList.size()-1); ri >= 0; ri--){
                    Object right = rightList.get(ri);

                if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    leftList.remove(left);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                }
                    String compareClassName;
                    logger.trace("(valuessame object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The ParamValue interface name goes to getCompareClassInfo here, so the
                    // comparator class chosen is the one for value objects, not for maps.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.provision.runtime.ParamValue");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase.intValue());
                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight= (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("(values leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    // Right values that the chosen comparator does not find similar are skipped
                    // and stay available to lower-indexed left values.
                    if(!compareLeft.similarObject(compareRight)){
                        continue;
                    }
                    logger.debug("****** calling compareObject for attribute values");
                    // The nested comparison gets the same refMap, so a value pair already
                    // registered in this run is not compared twice.
                    ObjectCompareResults r =compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if(!r.isEmpty()){
                        arrayCmp.addNestedResultsMatch(r);
                    }else{
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Same class-type handling as for children: reached only when the nested
                        // comparison found no differing attribute, and it adds an Object Class
                        // Type entry when the subtype side has attributes set.
                        switch(compareCase.intValue()){
                            case 1:
                                //regular case
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                //if right has not nul attributes, it is a diff.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    //check if left super type is found in right's super type.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++){
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            }else{
                                                sClass = supers[i];
                                                if(rootCls.isAssignableFrom(sClass)){
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }else{
                                                    if(i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                            }
                                            if(diff){
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                //if left is not null, it is a diff.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    //check if the right super type is found in left's super type.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++){
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            }else{
                                                sClass = supers[i];
                                                if(rootCls.isAssignableFrom(sClass)){
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }else{
                                                    if(i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                            }
                                            if(diff){
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4:
                                //check both if they have not nul attributes, if so, they are diff.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }else{
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                           case 5:
                                //compareObject() test case should have handled this case.  
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }
                        // Every similar pair is removed from both lists here, whatever the switch
                        // decided.
                        logger.debug("(valuessimilar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                }
                // Left-only values are wrapped in ParamValueCompare and recorded with a null right
                // side.
                if(!matchFound){
                    compareLeft = new ParamValueCompare((ParamValue)left);
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = values, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
                logger.debug("(values) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
            // Remaining right values matched nothing and are recorded right-only.
            for(int ri =  (rightList.size()-1); ri >= 0; ri--){
                compareRight = new ParamValueCompare((ParamValue)rightList.get(ri));
                logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = values, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }

        // The values key appears only when arrayCmp holds at least one entry.
        if(!arrayCmp.isEmpty()){
            results.addNestedResults("values", arrayCmp);
        }
         long endtime = System.currentTimeMillis();
         logger.debug("array comparison for values(com.seldelor.comparison.provision.runtime.ParamValueCompare) exec time: "+(endtime - starttime));
    }

    /**
     * A value counts as present only when hasXA is true. A value on one side only is reported
     * against null, and values on both sides are compared by their stored text.
     */
    void compareAttribute_XA(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            boolean left, right;
            left = ((ParamMap)getOriginalObject()).hasXA();
            right = ((ParamMap)obj.getOriginalObject()).hasXA();
            // When neither side has XA set, nothing is added and getXA is never called.
            if(left || right){
                if((!left) && right){
                    // The entry holds the raw getXA results, not their text; only the equality
                    // test below goes through String.valueOf.
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ParamMap)obj.getOriginalObject()).getXA()));
                }else if(left && (!right)){
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ParamMap)getOriginalObject()).getXA(), null));
                }else{
                    // Whatever getXA returns is compared by its stored text.
                    if(!String.valueOf(((ParamMap)getOriginalObject()).getXA()).equals(String.valueOf(((ParamMap)obj.getOriginalObject()).getXA()))){
                        logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ParamMap)getOriginalObject()).getXA(), ((ParamMap)obj.getOriginalObject()).getXA()));
                    }
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same shape as compareAttribute_XA, for XD: presence from hasXD, a one-sided value reported
     * against null, and two present values compared through String.valueOf while the entry keeps
     * the raw values.
     */
    void compareAttribute_XD(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            boolean left, right;
            left = ((ParamMap)getOriginalObject()).hasXD();
            right = ((ParamMap)obj.getOriginalObject()).hasXD();
            if(left || right){
                if((!left) && right){
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ParamMap)obj.getOriginalObject()).getXD()));
                }else if(left && (!right)){
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ParamMap)getOriginalObject()).getXD(), null));
                }else{
                    if(!String.valueOf(((ParamMap)getOriginalObject()).getXD()).equals(String.valueOf(((ParamMap)obj.getOriginalObject()).getXD()))){
                        logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ParamMap)getOriginalObject()).getXD(), ((ParamMap)obj.getOriginalObject()).getXD()));
                    }
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same three-shape reporting as compareAttribute_name, for addressScope, with presence from
     * hasAddressScope.
     */
    void compareAttribute_addressScope(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasAddressScope()){
                left = ((ParamMap)getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasAddressScope()){
                right = ((ParamMap)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * adminState is a primitive int, so presence rests only on hasAdminState, the values are
     * compared with != and they are boxed with Integer.valueOf for the entry. Example: left set to
     * 3 and right unset gives (3, null); both set to 3 add nothing.
     */
    void compareAttribute_adminState(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            boolean left, right;
            left = ((ParamMap)getOriginalObject()).hasAdminState();
            right = ((ParamMap)obj.getOriginalObject()).hasAdminState();
            if(left || right){
                if((!left) && right){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ParamMap)obj.getOriginalObject()).getAdminState())));
                }else if(left && (!right)){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ParamMap)getOriginalObject()).getAdminState()), null));
                }else{
                    if(((ParamMap)getOriginalObject()).getAdminState() !=  ((ParamMap)obj.getOriginalObject()).getAdminState()){
                        logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ParamMap)getOriginalObject()).getAdminState()), Integer.valueOf(((ParamMap)obj.getOriginalObject()).getAdminState())));
                    }
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same int handling as adminState, for bidiFlag: hasBidiFlag decides presence and != decides
     * difference.
     */
    void compareAttribute_bidiFlag(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            boolean left, right;
            left = ((ParamMap)getOriginalObject()).hasBidiFlag();
            right = ((ParamMap)obj.getOriginalObject()).hasBidiFlag();
            if(left || right){
                if((!left) && right){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ParamMap)obj.getOriginalObject()).getBidiFlag())));
                }else if(left && (!right)){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ParamMap)getOriginalObject()).getBidiFlag()), null));
                }else{
                    if(((ParamMap)getOriginalObject()).getBidiFlag() !=  ((ParamMap)obj.getOriginalObject()).getBidiFlag()){
                        logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ParamMap)getOriginalObject()).getBidiFlag()), Integer.valueOf(((ParamMap)obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same three-shape reporting as compareAttribute_name, for bidiFormat.
     */
    void compareAttribute_bidiFormat(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasBidiFormat()){
                left = ((ParamMap)getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasBidiFormat()){
                right = ((ParamMap)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for cmdbSource, with presence from hasCmdbSource.
     */
    void compareAttribute_cmdbSource(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasCmdbSource()){
                left = ((ParamMap)getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasCmdbSource()){
                right = ((ParamMap)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * No has check exists for createdBy here, so presence depends only on the getter returning
     * non-null; otherwise the three result shapes are those of compareAttribute_name.
     */
    void compareAttribute_createdBy(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            left = ((ParamMap)getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((ParamMap)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same three-shape reporting for description, with presence from hasDescription.
     */
    void compareAttribute_description(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasDescription()){
                left = ((ParamMap)getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasDescription()){
                right = ((ParamMap)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for hierarchyDomain, with presence from hasHierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasHierarchyDomain()){
                left = ((ParamMap)getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasHierarchyDomain()){
                right = ((ParamMap)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for hierarchyType, with presence from hasHierarchyType.
     */
    void compareAttribute_hierarchyType(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasHierarchyType()){
                left = ((ParamMap)getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasHierarchyType()){
                right = ((ParamMap)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for label, with presence from hasLabel.
     */
    void compareAttribute_label(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasLabel()){
                left = ((ParamMap)getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasLabel()){
                right = ((ParamMap)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has check and counts as present whenever
     * the getter returns non-null.
     */
    void compareAttribute_lastModifiedBy(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            left = ((ParamMap)getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((ParamMap)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    }

    /**
     * lastStoredTime is a primitive long: hasLastStoredTime decides presence, the values are
     * compared with != and they are boxed with Long.valueOf for the entry.
     */
    void compareAttribute_lastStoredTime(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            boolean left, right;
            left = ((ParamMap)getOriginalObject()).hasLastStoredTime();
            right = ((ParamMap)obj.getOriginalObject()).hasLastStoredTime();
            if(left || right){
                if((!left) && right){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ParamMap)obj.getOriginalObject()).getLastStoredTime())));
                }else if(left && (!right)){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ParamMap)getOriginalObject()).getLastStoredTime()), null));
                }else{
                    if(((ParamMap)getOriginalObject()).getLastStoredTime() !=  ((ParamMap)obj.getOriginalObject()).getLastStoredTime()){
                        logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ParamMap)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ParamMap)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same three-shape reporting for locationTag, with presence from hasLocationTag.
     */
    void compareAttribute_locationTag(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasLocationTag()){
                left = ((ParamMap)getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasLocationTag()){
                right = ((ParamMap)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for sourceToken, with presence from hasSourceToken.
     */
    void compareAttribute_sourceToken(ParamMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
            Object left, right;
            left = null;
            right = null;
            if(((ParamMap)getOriginalObject()).hasSourceToken()){
                left = ((ParamMap)getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if(((ParamMap)obj.getOriginalObject()).hasSourceToken()){
                right = ((ParamMap)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            if((left != null) || (right != null)){
                if(left == null){
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so the record of compared
     * pairs lasts only for this one call tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        ParamMapCompare obj = null;
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface lookups run outside any try, so whatever they throw reaches the caller;
        // the guid log that follows is guarded and only logs a failure.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
        logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+" "+
                " and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid() );
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
		// A pair already present in refMap returns a new result holding only the two objects,
		// without comparing any attribute again. Because a pair is registered before its children
		// and values are compared, a nested comparison that reaches the same pair again stops
		// here.
		if (refMap.get(this, o) != null) {
			//skip
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
			}
        //Initialize all attributes before looping into them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // Each compareAttribute_ call below adds a named nested entry to this object only when it
        // finds a difference.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());

		// Registered before the cast and before any attribute is compared; this is what lets the
		// check above cut off a repeat of this pair during the recursion.
		refMap.put(this, o, results);        

        try{
            // o must be a ParamMapCompare; any other ICompare gets back the results with no nested
            // entries, while the pair stays registered in refMap.
            obj = (ParamMapCompare) o;
        }catch(Exception ex){
            //return empty result
            return results;
        }
        
        // The attribute methods catch their own exceptions, so a failure on one attribute is
        // logged and the calls after it still run.
        compareAttribute_children(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ownerType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_values(obj, results, includeDynamic, includeDeep, refMap);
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
     * Answers whether this map has at least one attribute set, checking in a fixed order and
     * returning true at the first one found. Arrays count only when non-empty, createdBy and
     * lastModifiedBy whenever their getter is non-null, the int and long attributes as soon as
     * their has flag is true, and the rest when the has flag is true and the getter is non-null.
     * Example: a map whose only set attribute is adminState returns true there; a map with an
     * empty children array and nothing else set returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        boolean foundNotNullAttr = false;
        // This trace line is outside the try, so a wrapped object that is not a ParamMap throws
        // ClassCastException to the caller here.
        logger.trace("hasNotNullAttr() - this original object: "+ (ParamMap)getOriginalObject());
        try{
        if(((ParamMap)getOriginalObject()).hasChildren()){
            logger.trace("children="+ ((ParamMap)getOriginalObject()).getChildren());
            logger.trace("children array length="+(((ParamMap)getOriginalObject()).getChildren() == null ? null : ((ParamMap)getOriginalObject()).getChildren().length));
            // hasChildren alone is not enough: a children array that is null or has no elements
            // does not count as set.
            if(((ParamMap)getOriginalObject()).getChildren() != null && ((ParamMap)getOriginalObject()).getChildren().length != 0){
                foundNotNullAttr = true;
                logger.trace("children is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasName()){
            logger.trace("name="+ ((ParamMap)getOriginalObject()).getName());
            if(((ParamMap)getOriginalObject()).getName() != null ){
                foundNotNullAttr = true;
                logger.trace("name is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasOwner()){
            logger.trace("owner="+ ((ParamMap)getOriginalObject()).getOwner());
            if(((ParamMap)getOriginalObject()).getOwner() != null ){
                foundNotNullAttr = true;
                logger.trace("owner is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasOwnerType()){
            logger.trace("ownerType="+ ((ParamMap)getOriginalObject()).getOwnerType());
            if(((ParamMap)getOriginalObject()).getOwnerType() != null ){
                foundNotNullAttr = true;
                logger.trace("ownerType is not null");
                return foundNotNullAttr;
            }
        }
        // The values array follows the same rule as children: set only when non-null and
        // non-empty.
        if(((ParamMap)getOriginalObject()).hasValues()){
            logger.trace("values="+ ((ParamMap)getOriginalObject()).getValues());
            logger.trace("values array length="+(((ParamMap)getOriginalObject()).getValues() == null ? null : ((ParamMap)getOriginalObject()).getValues().length));
            if(((ParamMap)getOriginalObject()).getValues() != null && ((ParamMap)getOriginalObject()).getValues().length != 0){
                foundNotNullAttr = true;
                logger.trace("values is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasXA()){
            logger.trace("XA="+ ((ParamMap)getOriginalObject()).getXA());
            if(((ParamMap)getOriginalObject()).getXA() != null){
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasXD()){
            logger.trace("XD="+ ((ParamMap)getOriginalObject()).getXD());
            if(((ParamMap)getOriginalObject()).getXD() != null){
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasAddressScope()){
            logger.trace("addressScope="+ ((ParamMap)getOriginalObject()).getAddressScope());
            if(((ParamMap)getOriginalObject()).getAddressScope() != null ){
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
            }
        }
        // An int has no null, so the has flag alone makes adminState count; bidiFlag below and
        // lastStoredTime are treated the same way.
        if(((ParamMap)getOriginalObject()).hasAdminState()){
            logger.trace("adminState="+((ParamMap)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
        }
        if(((ParamMap)getOriginalObject()).hasBidiFlag()){
            logger.trace("bidiFlag="+((ParamMap)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
        }
        if(((ParamMap)getOriginalObject()).hasBidiFormat()){
            logger.trace("bidiFormat="+ ((ParamMap)getOriginalObject()).getBidiFormat());
            if(((ParamMap)getOriginalObject()).getBidiFormat() != null ){
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasCmdbSource()){
            logger.trace("cmdbSource="+ ((ParamMap)getOriginalObject()).getCmdbSource());
            if(((ParamMap)getOriginalObject()).getCmdbSource() != null ){
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
            }
        }
        // createdBy has no has check here, matching compareAttribute_createdBy; the getter's
        // non-null result alone decides.
        logger.trace("createdBy="+ ((ParamMap)getOriginalObject()).getCreatedBy());
        if(((ParamMap)getOriginalObject()).getCreatedBy() != null ){
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
        }
        if(((ParamMap)getOriginalObject()).hasDescription()){
            logger.trace("description="+ ((ParamMap)getOriginalObject()).getDescription());
            if(((ParamMap)getOriginalObject()).getDescription() != null ){
                foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasHierarchyDomain()){
            logger.trace("hierarchyDomain="+ ((ParamMap)getOriginalObject()).getHierarchyDomain());
            if(((ParamMap)getOriginalObject()).getHierarchyDomain() != null ){
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasHierarchyType()){
            logger.trace("hierarchyType="+ ((ParamMap)getOriginalObject()).getHierarchyType());
            if(((ParamMap)getOriginalObject()).getHierarchyType() != null ){
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasLabel()){
            logger.trace("label="+ ((ParamMap)getOriginalObject()).getLabel());
            if(((ParamMap)getOriginalObject()).getLabel() != null ){
                foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
            }
        }
        // Same getter-only rule for lastModifiedBy, again matching its compareAttribute_ method.
        logger.trace("lastModifiedBy="+ ((ParamMap)getOriginalObject()).getLastModifiedBy());
        if(((ParamMap)getOriginalObject()).getLastModifiedBy() != null ){
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
        }
        if(((ParamMap)getOriginalObject()).hasLastStoredTime()){
            logger.trace("lastStoredTime="+((ParamMap)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
        }
        if(((ParamMap)getOriginalObject()).hasLocationTag()){
            logger.trace("locationTag="+ ((ParamMap)getOriginalObject()).getLocationTag());
            if(((ParamMap)getOriginalObject()).getLocationTag() != null ){
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
            }
        }
        if(((ParamMap)getOriginalObject()).hasSourceToken()){
            logger.trace("sourceToken="+ ((ParamMap)getOriginalObject()).getSourceToken());
            if(((ParamMap)getOriginalObject()).getSourceToken() != null ){
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
            }
        }
        
        }catch(Exception e){
            // A failure part way through is logged and false is returned, because any true result
            // has already returned before the catch can be reached.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
