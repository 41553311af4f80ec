/*
 * Compares two Printer model objects for a topology diff: similarObject decides whether two
 * printers stand for the same entity, and compareObject collects their differences. compareObject
 * first lets FunctionCompare handle the inherited attributes, then adds the printerQueues array
 * through compareAttribute_printerQueues, which pairs queues by identity or similarity and records
 * unpaired ones as present on one side only. A TwoDimensionalMap of already compared pairs is
 * passed through every call. equals, hashCode and toString rest on the wrapped printer's guid, and
 * with the no-arg constructor setOriginalObject must be called before any comparison.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.Printer;
import com.seldelor.platform.model.topology.sys.PrinterQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Printer as the left side of a comparison; the right side is always the original object
 * of another ICompare passed in.
 */
public class PrinterCompare extends FunctionCompare {

	private static Logger logger = LogFactory
    .getLogger(PrinterCompare.class);

	/**
	 * The printer being compared; null until a constructor or setOriginalObject supplies it, and
	 * every getter cast to Printer below assumes it is set.
	 */
	private Printer originalObject = null;

	public PrinterCompare(Printer object) {
		originalObject = object;
	}

	/**
	 * Needed so compare classes can be built with Class.forName(...).newInstance(), as the array
	 * comparison below does; the object then comes through setOriginalObject.
	 */
	public PrinterCompare() {   }

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not a Printer, so nothing
		// else can be stored here.
		originalObject = (Printer)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equal when both wrapped objects have equal guids, whatever the compare class; a non-ICompare
	 * or null argument, a missing object or a null guid on this side throws inside the try and
	 * yields false.
	 */
	public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so it agrees with equals; with no object or guid set, the exception path
     * falls back to the superclass hash.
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
     * Used in the debug logs, for example when pairing queues below.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

	/**
	 * Decides whether this printer and obj's printer denote the same entity, so array comparisons
	 * can pair them before a full compareObject. An equal name is enough on its own; failing that,
	 * scopedId and provider must both match. Example: names differ, both scopedIds are "a" and the
	 * providers share a guid, so the result is true; if either scopedId is absent the provider is
	 * never checked and the result is false.
	 */
	public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // Logging only; a failure here, such as a null object or guid, is logged and the check
            // carries on.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar turns true as soon as a checked attribute fails to match; each block below
        // runs only while it is false.
        boolean notSimilar = false;

        // loop  attribute type name
        // attribute type name is name
        logger.debug("attribute name: " + "name");
        if (notSimilar == false) {
        try {
            Object left = null;
            Object right = null;

            // Casting obj's original object to Printer throws when obj wraps another type; the
            // catch below turns that into a mismatch.
            if (((Printer)this.getOriginalObject()).hasName()) {
                left = (Object)((Printer)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((Printer)obj.getOriginalObject()).hasName()) {
                right = (Object)((Printer)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // A name absent on either side counts as a mismatch, so two printers that both lack a
            // name are not matched by this step.
            if ((left != null) && (right != null)) {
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

        // An equal name settles it without looking at scopedId or provider.
        if (notSimilar == false) {
            return true;
        }
        // Reset so the scopedId and provider pair gets its own chance after a name mismatch.
        notSimilar = false;

        // loop  attribute type name
        // attribute type name is scopedId
        logger.debug("attribute name: " + "scopedId");
        if (notSimilar == false) {
        try {
            Object left = null;
            Object right = null;

            if (((Printer)this.getOriginalObject()).hasScopedId()) {
                left = (Object)((Printer)this.getOriginalObject()).getScopedId();
                logger.debug("left=" + left);
            }

            if (((Printer)obj.getOriginalObject()).hasScopedId()) {
                right = (Object)((Printer)obj.getOriginalObject()).getScopedId();
                logger.debug("right=" + right);
            }

            // A missing scopedId on either side is a mismatch; there is no early return here, so
            // the provider block below runs only if the scopedIds matched.
            if ((left != null) && (right != null)) {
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

        // loop  attribute type name
        // attribute type name is provider
        logger.debug("attribute name: " + "provider");
        // Reached only when the scopedIds matched; the printers are then similar only if both
        // sides have a provider and the provider guids are equal.
        if (notSimilar == false) {
        try {
            Object left = null;
            Object right = null;

            if (((Printer)this.getOriginalObject()).hasProvider()) {
                left = (Object)((Printer)this.getOriginalObject()).getProvider();
                logger.debug("left=" + left);
            }

            if (((Printer)obj.getOriginalObject()).hasProvider()) {
                right = (Object)((Printer)obj.getOriginalObject()).getProvider();
                logger.debug("right=" + right);
            }

            if ((left != null) && (right != null)) {
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        // Providers are compared by guid rather than equals, so two separate
                        // provider objects carrying the same guid still match.
                        if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = false; // then consider them matched
                    }
                } else {
                    notSimilar = false; // then consider them matched
                }
            } else {
                // A provider absent on either side makes the printers not similar.
                notSimilar = true;
            }
        } catch (Exception e) {
            // A failure, for example a provider whose getGuid returns null, counts as not similar.
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
        }

        // True here only when both scopedId and provider matched.
        if (notSimilar == false) {
            return true;
        }

		return false;
	}


	/**
	 * Diffs the printerQueues arrays of this and obj and, if any difference turns up, stores an
	 * ArrayCompareResults under the key printerQueues in results. Queues found on one side only go
	 * to the left or right lists; paired queues go to the match list only when their compareObject
	 * or class-type check finds a difference.
	 */
	void compareAttribute_printerQueues(PrinterCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array is logged and leaves that side null, which the
        // branches below treat as empty.
        try {
             // loop Array type name
            // array type name is printerQueues
            if (((Printer)this.getOriginalObject()).hasPrinterQueues()) {
                leftArray = ((Printer)this.getOriginalObject()).getPrinterQueues();
            }

            if (((Printer)obj.getOriginalObject()).hasPrinterQueues()) {
                rightArray = ((Printer)obj.getOriginalObject()).getPrinterQueues();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

         try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides empty or absent: nothing is recorded.
            if (((leftArray == null) || (leftArray.length == 0)) &&
            ((rightArray == null) || (rightArray.length == 0))) {
            // no array data dummy
        } else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
            // Left has no queues, so every right queue is reported as present on the right only,
            // with null on the left.
            for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new PrinterQueueCompare((PrinterQueue)(rightArray[ri]));
            logger.debug("com.seldelor.comparison.topology.sys.PrinterCompare - Diff = printerQueues, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
        } else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
            // Right has no queues, so every left queue is reported as present on the left only.
            for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new PrinterQueueCompare((PrinterQueue)(leftArray[li]));
            logger.debug("com.seldelor.comparison.topology.sys.PrinterCompare - Diff = printerQueues, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
         } else {
            logger.debug("printerQueues(com.seldelor.comparison.topology.sys.PrinterCompare)" + "left" + "Array lengh=" + leftArray.length + "; " + "right" + "Array length=" + rightArray.length);
            // Working lists; paired entries are removed from them so each queue is paired at most
            // once.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // iterate backwards since matched entries are removed from the lists
            for (int li = leftList.size()-1; li >= 0; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                // The model interface of left, together with right's, selects the compare class
                // and the compare case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);
                    // Objects that CompareUtil judges the same are paired without recording
                    // anything, since there is nothing to diff.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        //same object
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    logger.trace("(printerQueuessame object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // compareCase: 1. same class type, 2. left is super class type, 3. right is super class type,
                    // 4. sibling class types, 5. null object, 6. not supported class type relation
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.PrinterQueue");
                    // Only the first key of the returned map is read; it is taken as the compare
                    // case and its value as the compare class name for both sides.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both sides get a fresh instance of the same compare class, so similarObject
                    // and compareObject run with the type chosen for the pair rather than either
                    // object's own type.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("(printerQueues leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    // When not similar, the inner loop tries the next right candidate; left stays
                    // unpaired unless a later one fits.
                    if (compareLeft.similarObject(compareRight)) {

                        logger.debug("****** calling compareObject for attribute printerQueues");
                        // refMap is passed down so nested comparisons can skip pairs already
                        // compared.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            // no attribute differences: check whether the class types differ
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch(compareCase) {
                                case 1: //COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Right is a subtype of left: the pair counts as differing
                                        // by class only if the right object has a populated
                                        // attribute in its own compare class; in this class
                                        // hasNotNullAttr checks printerQueues only.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //compare multi class of right class having common super class with left class type
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // Climbs right's interface hierarchy towards rootCls,
                                            // testing the compare class of each interface
                                            // assignable to it, until a difference is found,
                                            // rootCls itself turns up or a level has no assignable
                                            // interface. Example: right is C, C extends B, B
                                            // extends rootCls A; pass one reads C's interfaces
                                            // [B], B is assignable so B's compare class is tested;
                                            // with no difference, pass two reads B's interfaces
                                            // [A], which equals rootCls, so the climb stops with a
                                            // warning.
                                            while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    // sClass moves to this interface before the test, so
                                                    // the next pass of the while loop reads the
                                                    // interfaces of the last one examined.
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // Only when the last interface of this level is also
                                                        // unrelated to rootCls does the climb stop; earlier
                                                        // unrelated ones just move on to the next.
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        } else {
                                                            continue;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // A difference at any level records the class names
                                                    // once and ends both loops.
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
                                // Mirror of case 2 with the sides swapped: left is the subtype,
                                // its own compare class is checked first, then the climb runs over
                                // left's interfaces towards right's class.
                                case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //compare multi class of left class having common super class with right class type
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        } else {
                                                            continue;
                                                        }
                                                    } else {
                                                        // supers[i] is the same class sClass was just set
                                                        // to, so this matches the case 2 lookup.
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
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
                                // Siblings: a populated attribute in either side's own compare
                                // class marks a class-type difference; left is checked first and
                                // right only if left has none.
                                case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                // Null objects are expected to be filtered before this point, so
                                // this only logs.
                                case 5: //COMPARE_NULL_OBJECT:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                case 6: //COMPARE_NOT_SUPPORTED:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                            }
                        }
                        // Whatever the class check found, a similar pair is consumed: both entries
                        // are removed and the inner loop ends.
                        logger.debug("(printerQueuessimilar object found.  shrinking list.");

                        logger.debug("removing left: " + left);
                        leftList.remove(left);

                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                }
                // No similar partner among the remaining right queues: left is recorded as present
                // on the left only.
                if (! matchFound) {
                    //compare this guy with null
                      compareLeft = new PrinterQueueCompare((PrinterQueue)left);
                logger.debug("com.seldelor.comparison.topology.sys.PrinterCompare - Diff = printerQueues, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            logger.debug("(printerQueues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            //compare remaining right list with null
            for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new PrinterQueueCompare((PrinterQueue)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.sys.PrinterCompare - Diff = printerQueues, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }
      } catch (Exception e) {
            // Any failure during pairing, such as reflective instantiation of a compare class or a
            // cast to PrinterQueue, is logged, and whatever arrayCmp gathered so far is still
            // kept.
            logger.error(e.toString(), e);
      }

      // The attribute is added only when some difference was found, so identical or both-empty
      // arrays leave results unchanged.
      if (!arrayCmp.isEmpty()) {
            results.addNestedResults("printerQueues", arrayCmp);
      }
		  long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for printerQueues(com.seldelor.comparison.topology.sys.PrinterQueueCompare) exec time: " + (endtime-starttime));

  }

    /**
     * Starts a top-level comparison with an empty map of compared pairs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this printer with o, returning FunctionCompare's results for the inherited
     * attributes plus the printerQueues diff. Both sides need a non-null original object: the
     * class name lookups and the getAllAttributes calls sit outside any try.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in refMap is not compared again.
        if (null != refMap.get(this, o)) {
            logger.debug("this "  + this + " and o " + o + " have been compared already");
            // o is not cast here, so any ICompare gets this empty result, not only a
            // PrinterCompare.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects before any attribute is compared; the return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // FunctionCompare compares the attributes it handles, with the same flags and refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        PrinterCompare obj = null;
        try {
            // If o is not a PrinterCompare the cast fails and only the inherited results are
            // returned, with no printerQueues diff.
            obj = (PrinterCompare)o;
        } catch (Exception ex) {
            // Incompatible types
            return results;
        }

            compareAttribute_printerQueues(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether this printer has a non-empty printerQueues array, the only attribute this
     * class compares itself; array comparisons use it to decide whether a Printer paired with a
     * supertype differs by class type. Example: a printer with two queues gives true, one with an
     * absent or empty array gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Printer)this.getOriginalObject());
        try {
             // loop Array type name
            // array type name is printerQueues
            if (!((Printer)this.getOriginalObject()).hasPrinterQueues()) {
                return foundNotNullAttr;
            }

            logger.trace("printerQueues=" + ((Printer)this.getOriginalObject()).getPrinterQueues());
            logger.trace("printerQueues array length=" + (((Printer)this.getOriginalObject()).getPrinterQueues() == null ? null : ((Printer)this.getOriginalObject()).getPrinterQueues().length));

            // The has flag alone is not enough; the array must also be non-null and hold at least
            // one entry.
            if ((((Printer)this.getOriginalObject()).getPrinterQueues() != null) && (((Printer)this.getOriginalObject()).getPrinterQueues().length != 0)) {
                foundNotNullAttr = true;
                logger.trace("printerQueues is not null");
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // A failure is logged and the method returns false.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
