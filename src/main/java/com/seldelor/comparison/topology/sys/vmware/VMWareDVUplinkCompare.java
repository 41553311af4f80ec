/*
 * Compares two VMWareDVUplink model objects by adding a pass over their L2 interface arrays to the
 * comparison inherited from SLogicalGroupCompare. compareObject returns early for a pair already
 * in refMap, has super compare the inherited attributes, and then, if the other side is also a
 * VMWareDVUplinkCompare, calls compareAttribute_l2Interfaces. That method pairs the elements of
 * the two arrays and nests any differences under "l2Interfaces". Pairing relies on similarObject
 * (match on name, then on openId) and on hasNotNullAttr of the element compare classes. The
 * wrapped object must be set, through the constructor or setOriginalObject, before any comparison
 * method is called.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.L2InterfaceCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one VMWareDVUplink; equality, hashing and text form all come from the guid of the wrapped
 * object rather than from the wrapper itself.
 */
public class VMWareDVUplinkCompare extends  SLogicalGroupCompare  {
static private Logger logger = LogFactory.getLogger(VMWareDVUplinkCompare.class);

    /**
     * Null until set; the comparison methods cast it and call methods on it, so a null here
     * surfaces as caught exceptions or failed comparisons.
     */
    private VMWareDVUplink originalObject = null;
	/**
	 * Wraps the given uplink directly, for callers that already hold the model object.
	 */
	public VMWareDVUplinkCompare (VMWareDVUplink originalObject) {
		this.originalObject = originalObject;
	}

    /**
     * default constructor
     */
	public VMWareDVUplinkCompare() {
	}


      /**
       * The cast fails with ClassCastException for any other model type. Together with the
       * no-argument constructor, this lets code create a compare object reflectively and attach
       * its object afterwards, as the element pass below does.
       */
      public void setOriginalObject (ModelObject mo) {
        this.originalObject = (VMWareDVUplink)mo;
      }

    /**
     * @return ModelObject
     */
      public ModelObject getOriginalObject () {
              return   this.originalObject;
      }

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, even if every other
	 * attribute differs, and whatever ICompare type the other one is. A non-ICompare argument, a
	 * missing object or a null guid throws inside the try and yields false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
                        ICompare thatObj = (ICompare)o;
                        ModelObject thisOrig = this.getOriginalObject();
                        ModelObject thatOrig = thatObj.getOriginalObject();
                        return thisOrig.getGuid().equals(thatOrig.getGuid());
		 } catch (Exception e) { return false; }
	}


	/**
	 * Hashes the guid so that it agrees with equals. When no object or guid is available, it falls
	 * back to the identity hash.
	 */
	@Override
	public int hashCode() {
		try {
                        ModelObject thisOrig = this.getOriginalObject();
                        return thisOrig.getGuid().hashCode();
		} catch (Exception e) { return super.hashCode(); }
	}


	/**
	 * Falls back to the default text when the wrapped object or its guid cannot be read.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) { return super.toString(); }
	}

	/**
	 * Returns true as soon as one attribute has a non-null, equal value on both sides, checked in
	 * order: name, then openId. For example, names that differ but equal openIds still give true.
	 * A value missing on either side counts as a mismatch for that attribute.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
           if (obj ==null)  return false;

   		try {
           // This debug call only logs; a failure here is recorded and the similarity check goes
           // on.
           logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
   		} catch (Exception e) {
           		 logger.error(e.toString(), e);
   		}

    	// Set to true by a missing value, unequal values or an exception, including a failed cast
    	// when obj wraps another model type.
    	boolean notSimilar=false;

           logger.debug("attribute name: name");

          if(notSimilar == false) {
           try {
            Object left = null;
            Object right = null;
            if (((VMWareDVUplink)this.getOriginalObject()).hasName()) {
               left = ((VMWareDVUplink)this.getOriginalObject()).getName();
               logger.debug("left="+left);
            }
            if (((VMWareDVUplink)obj.getOriginalObject()).hasName()) {
               right = ((VMWareDVUplink)obj.getOriginalObject()).getName();
               logger.debug("right="+right);
            }

            // Two missing names also count as not similar, so absent values never match each
            // other.
            if (left == null || right == null) notSimilar = true;
            else  if ( !left.equals(right) ) notSimilar = true;
           } catch (Exception e) {
           		 logger.error(e.toString(), e);
           		 notSimilar = true;
	       }
           logger.debug("notSimilar="+notSimilar);
	  }

          // A name match decides the result, so openId is only consulted when the names fail.
          if(notSimilar == false) return true;
	// Cleared so that the openId check starts fresh, whatever the name check set.
	notSimilar = false;
           logger.debug("attribute name: openId");

          if(notSimilar == false) {
           try {
            Object left = null;
            Object right = null;
            if (((VMWareDVUplink)this.getOriginalObject()).hasOpenId()) {
               left = ((VMWareDVUplink)this.getOriginalObject()).getOpenId();
               logger.debug("left="+left);
            }
            if (((VMWareDVUplink)obj.getOriginalObject()).hasOpenId()) {
               right = ((VMWareDVUplink)obj.getOriginalObject()).getOpenId();
               logger.debug("right="+right);
            }

            if (left == null || right == null) notSimilar = true;
            else  if ( !left.equals(right) ) notSimilar = true;
           } catch (Exception e) {
           		 logger.error(e.toString(), e);
           		 notSimilar = true;
	       }
           logger.debug("notSimilar="+notSimilar);
	  }

          if(notSimilar == false) return true;
	// Neither attribute matched, so the two uplinks are not treated as the same element.
	return false;
    }

    /**
     * Matches the L2 interfaces of this uplink against those of obj and stores the outcome in an
     * ArrayCompareResults. When one side is empty, every element of the other side is recorded as
     * one-sided. When both sides have elements, each left element is paired with the first right
     * element that is the same object or similar, and whatever is left over is recorded as
     * left-only or right-only. The arrays stay null when has* reports false or the read throws.
     */
    void compareAttribute_l2Interfaces(VMWareDVUplinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults  arrayCmp = new ArrayCompareResults();

        Object [] leftArray = null;
        Object [] rightArray = null;
        try {
            if (((VMWareDVUplink)this.getOriginalObject()).hasL2Interfaces()) leftArray = ((VMWareDVUplink)this.getOriginalObject()).getL2Interfaces();
            if (((VMWareDVUplink)obj.getOriginalObject()).hasL2Interfaces()) rightArray = ((VMWareDVUplink)obj.getOriginalObject()).getL2Interfaces();
        } catch (Exception e) {
               logger.error(e.toString(), e);
        }


        ICompare compareLeft = null;
        ICompare compareRight = null;

        try {
        // When both sides are null or empty, nothing is recorded and no nested result is added.
        if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) ) {
            // Left side empty: every right element becomes a right-only entry with a null left
            // object.
            if ( ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) ) {
                for (int ri=0; ri < rightArray.length; ri++) {
                    compareRight = new L2InterfaceCompare((L2Interface)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare - Diff = l2Interfaces, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
                // Right side empty: every left element becomes a left-only entry with a null right
                // object.
                for (int li=0; li < leftArray.length; li++) {
                    compareLeft = new L2InterfaceCompare((L2Interface)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare - Diff = l2Interfaces, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
        // Both arrays are non-empty in this branch, so reading their lengths here is safe.
        logger.debug("l2Interfaces(com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // These lists are shrunk as pairs are found, so what remains after the loop is the
                // set of unmatched right elements.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walking from the end keeps the lower, not yet visited indices valid after the
                // current element is removed.
                for (int li=(leftList.size()-1); li >= 0; li--) {
                    boolean matchFound = false;
                    Object left_lcl = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left_lcl);
                    for (int ri=(rightList.size()-1); ri >= 0; ri--) {
                        Object right_lcl = rightList.get(ri);
                        // An identical pair is removed from both lists with no result recorded, so
                        // unchanged elements add nothing to the output.
                        if ( com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left_lcl, (ModelObject)right_lcl) ) {
                            leftList.remove(left_lcl); 
                            rightList.remove(right_lcl);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(l2Interfaces"+"same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right_lcl);
                            // Takes the compare class and the case code from the first key of the
                            // returned map. An empty map would throw on iter.next(), and the outer
                            // catch would then end the whole pass, keeping only the entries
                            // recorded so far.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase); 
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            // Two instances of the same chosen compare class are created, so
                            // similarObject and compareObject run with the same rules on both
                            // sides.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left_lcl);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right_lcl);
                            logger.debug("(l2Interfaces leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            // An element that is not similar leaves the left element in place, and
                            // the search moves on to the next lower right element.
                            if ( ! compareLeft.similarObject(compareRight) ) continue;
                            logger.debug("****** calling compareObject for attribute l2Interfaces");
                            // The same refMap is passed down, so the repeat-pair check also
                            // applies to nested comparisons.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // A non-empty result means the attribute values differ, and the pair
                            // is stored as a match with those differences.
                            if ( ! r.isEmpty() ) {
                                arrayCmp.addNestedResultsMatch(r); 
                            } else {
                                // An empty result means the shared attributes are equal, but the
                                // two elements may still differ in model type. The cases below
                                // check whether the more specific type holds any set attribute. If
                                // so, an "Object Class Type" entry with both interface names is
                                // added, and the pair is recorded.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    case 5: //null case
                                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                         break;
                                    case 1: //same class type
                                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                         break;
                                    case 4: //are both sibling of the same class type
                                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                         // For siblings, the left type's own attributes are
                                         // checked first; the right side is only checked when the
                                         // left has none.
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                         compareLeft.setOriginalObject((ModelObject)left_lcl);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         if (diff) { 
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                         } else {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                             compareRight.setOriginalObject((ModelObject)right_lcl);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             if (diff) { 
                                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                 arrayCmp.addNestedResultsMatch(r);
                                             } else {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                             }
                                         }
                                         break;
                                    case 2: //left class type is super class of right
                                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         // Checks the right side's subclass attributes first, and
                                         // only walks the interface hierarchy when none are set.
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                         compareRight.setOriginalObject((ModelObject)right_lcl);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if (diff) { 
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                         } else {
                                             boolean ctd = true;
                                             Class sClass = (Class)rightActualClass;
                                             logger.trace("sClass name: "+sClass.getName());
                                             Class rootCls = Class.forName(leftActualClass.getName());
                                             while (ctd) {
                                                 Class [] supers = sClass.getInterfaces();
                                                 for(int i=0; i < supers.length; i++) {
                                                     logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                     if (supers[i].getName().equals(rootCls.getName())) {
                                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                         ctd = false;
                                                         break;
                                                     } else {
                                                         sClass = supers[i];
                                                         // An interface outside the root's hierarchy is
                                                         // skipped. The search only stops here when it is the
                                                         // last interface of the current level.
                                                         if (!rootCls.isAssignableFrom(sClass)) {
                                                             if (i == (supers.length-1)) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                 ctd = false;
                                                             }
                                                         } else { 
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                                             compareRight.setOriginalObject((ModelObject)right_lcl);
                                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // A set attribute at any level records the
                                                        // class-type difference and ends both loops.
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
                                    case 3: //right class type is super class of left
                                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         // Mirror of the case above with the sides swapped: here
                                         // the left element has the narrower type and the right
                                         // one the root type.
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                         compareLeft.setOriginalObject((ModelObject)left_lcl);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         if (diff) { 
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                         } else {
                                             boolean ctd = true;
                                             Class sClass = (Class)leftActualClass;
                                             logger.trace("sClass name: "+sClass.getName());
                                             Class rootCls = Class.forName(rightActualClass.getName());
                                             // Same upward walk as in the case above, starting
                                             // from the left element's interface and stopping at
                                             // the right (root) interface.
                                             while (ctd) {
                                                 Class [] supers = sClass.getInterfaces();
                                                 for(int i=0; i < supers.length; i++) {
                                                     logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                     if (supers[i].getName().equals(rootCls.getName())) {
                                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                         ctd = false;
                                                         break;
                                                     } else {
                                                         sClass = supers[i];
                                                         if (!rootCls.isAssignableFrom(sClass)) {
                                                             if (i == (supers.length-1)) {
                                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                 ctd = false;
                                                             }
                                                         } else { 
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                                             compareLeft.setOriginalObject((ModelObject)left_lcl);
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
                                         }
                                         break;
                                    case 6: //not supported cases
                                         logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                         break;
                                    default:
                                         break;
                                }
                            }
                            // A similar pair is always consumed from both lists, whether or not a
                            // difference was recorded.
                            logger.debug("(l2Interfaces"+"similar object found.  shrinking list.");
                            logger.debug("removing left: "+left_lcl); leftList.remove(left_lcl);
                            logger.debug("removing right: "+right_lcl); rightList.remove(right_lcl);
                            matchFound = true;
                            break;
                        }
                    }
                    // No similar right element was found, so this left element is reported with a
                    // null right side.
                    if (!matchFound) {
                          compareLeft = new L2InterfaceCompare((L2Interface)left_lcl);
            logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare - Diff = l2Interfaces, right missing");
                          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(l2Interfaces) leftList lengh="+leftList.size()+"; rightList length="+rightList.size()); 
                // Right elements that no left element claimed are reported with a null left side.
                for (int ri=(rightList.size()-1); ri >= 0; ri--) {
                    compareRight = new L2InterfaceCompare((L2Interface)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare - Diff = l2Interfaces, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        } catch (Exception e) {
               logger.error(e.toString(), e);
        }

        // Only a non-empty array result is attached, so equal arrays leave no "l2Interfaces" key
        // in results.
        if (!arrayCmp.isEmpty()) results.addNestedResults("l2Interfaces", arrayCmp);
        long endtime = System.currentTimeMillis();
        // The elapsed time covers reading the arrays, the pairing and the result building.
        logger.debug("array comparison for l2Interfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Starts a new comparison with an empty refMap, so no pair counts as already compared.
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	       return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

       @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                ModelObject thisOriginalObject = this.getOriginalObject();
                ModelObject thatOriginalObject = o.getOriginalObject();
                // The interface names are resolved before the try, so a null object on either side
                // throws here, out of this method.
                String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
                String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
   
   		try {
           logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
   		} catch (Exception e) {
            		 logger.error(e.toString(), e);
   		}
   
                // A pair already present in refMap returns an empty result, which prevents endless
                // recursion through cyclic references; o is not cast, so it may be any compare type.
                if (refMap.get(this,o) != null) {
                        logger.debug("this "+this+" and o "+o+" have been compared already");
                        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
                }
                // The return values are discarded; these calls run on both objects before super
                // reads their attributes.
                thisOriginalObject.getAllAttributes();
                thatOriginalObject.getAllAttributes();
   
                // Inherited attributes are compared first, and the uplink-specific array results
                // are nested into the same object.
                ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
                VMWareDVUplinkCompare obj = null;
                // When o is another compare type, only the inherited comparison is returned.
                try { obj = (VMWareDVUplinkCompare)o; } catch (Exception ex) { return results; }
          compareAttribute_l2Interfaces(obj, results, includeDynamic, includeDeep, refMap);
		return results;
  	}


    /**
     * @return true if l2Interfaces holds at least one element
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Used by the class-type checks during element pairing to tell whether an uplink sets
        // anything beyond its parent type. Only l2Interfaces is examined here.
        boolean foundNotNullAttr = false;
            logger.trace("hasNotNullAttr() - this original object: "+ (VMWareDVUplink)this.getOriginalObject());
        try {
           if ( ((VMWareDVUplink)this.getOriginalObject()).hasL2Interfaces() ) {
                    logger.trace("l2Interfaces="+((VMWareDVUplink)this.getOriginalObject()).getL2Interfaces());
                    logger.trace("l2Interfaces array length="+(((VMWareDVUplink)this.getOriginalObject()).getL2Interfaces() == null ? null : ((VMWareDVUplink)this.getOriginalObject()).getL2Interfaces().length));
           
                 // A null array and a zero-length array both count as unset, so only a real
                 // element makes this true.
                 if ( ((VMWareDVUplink)this.getOriginalObject()).getL2Interfaces() != null  && ((VMWareDVUplink)this.getOriginalObject()).getL2Interfaces().length != 0) {
                     foundNotNullAttr = true;
                     logger.trace("l2Interfaces is not null");
                     return foundNotNullAttr;
                 }
           }
         } catch (Exception e) {
             // An exception is logged, and the method then reports no set attribute.
             logger.error(e.toString(), e);
         }
         return foundNotNullAttr;
    }
}
