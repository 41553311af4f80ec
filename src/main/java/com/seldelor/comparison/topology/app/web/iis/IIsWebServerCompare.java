/*
 * Compares two IIsWebServer model objects, each wrapped in a compare object, and builds an
 * ObjectCompareResults tree of their differences. compareObject is the entry point. It returns
 * early for a pair already held in refMap, loads all attributes of both sides and lets the
 * superclass compare the inherited attributes. It then calls one compareAttribute_ method per
 * attribute in a fixed order, and each one adds a nested result under the attribute's name only
 * when the sides differ. Scalar attributes are compared with equals. The two array attributes pair
 * their elements and recurse into compare classes chosen by reflection, and root recurses into a
 * single nested object. similarObject decides whether two servers may be paired, and
 * hasNotNullAttr reports whether any attribute declared here is set.
 */
package com.seldelor.comparison.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>IIsWebServerCompare</code> compares two
 * IIsWebServer objects
 */
public class IIsWebServerCompare 
        extends SDeployableComponentCompare {

	/**
	 * One logger shared by all instances; every step below logs through it at trace, debug,
	 * warning or error level.
	 */
	private static Logger logger = LogFactory.getLogger(IIsWebServerCompare.class);

    /**
     * The wrapped server, and the only per-instance state. It stays null until the constructor or
     * setOriginalObject supplies it. Nearly every method casts getOriginalObject() to
     * IIsWebServer, so while this is null those methods fail inside their try blocks and log the
     * error.
     */
    private IIsWebServer originalObject = null;

    /**
     * Creates a new IIsWebServerCompare
     */
    public IIsWebServerCompare(IIsWebServer originalObject) {
        // Wraps the given server directly; a null argument is stored as is.
        this.originalObject = originalObject;
    }

    /**
     * Creates a new IIsWebServerCompare
     */
    public IIsWebServerCompare() {
    }


    /**
     * Set original model object
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when the model object is not an IIsWebServer; null
        // passes the cast and clears the wrapped object. Reflective callers rely on this method
        // after using the no-argument constructor, since that constructor sets nothing.
        originalObject = (IIsWebServer) mo;
    }

    /**
     * Get original model object
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }


    /**
     * Two compare objects are equal when their wrapped objects have equal GUIDs. The other side
     * only has to be an ICompare, so a compare object of a different class wrapping the same GUID
     * also counts as equal. A non-ICompare argument, null, a missing wrapped object or a null GUID
     * throws inside the try and yields false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's GUID so that hashCode agrees with equals. When there is no
     * wrapped object or no GUID, the exception is caught and the superclass hash is used instead.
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
     * Used in the debug logs below as the leftGuid and rightGuid text. It falls back to the
     * superclass string when the GUID cannot be read.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Establishes whether both objects appear to be alike well enough
     * that their attributes can be compared.
     *
     * The objects are considered similar if at least one of the attributes
     * name, managedSystemName or openId is set on both sides and equal.
     */
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar, and it returns before any logging.
        if (obj == null) {
            return false;
        }

        // The GUIDs are read only for the debug line. Any failure, such as a missing wrapped
        // object, is logged and the attribute checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() 
                            + " and " +
                         obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // name
        boolean notSimilar = false;
        // Three attributes are tried in turn: name, then managedSystemName, then openId. The first
        // one that is set on both sides with equal values makes the pair similar at once. For
        // example, names "a" and "a" return true without reading the later attributes. Names "a"
        // and "b" with equal openIds also return true.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Each side is read only when its has-check reports the attribute set; otherwise
                // it stays null. A null on either side marks only this attribute as not similar,
                // and the check goes on to the next attribute.
                if (((IIsWebServer)getOriginalObject()).hasName()) {
                    left = ((IIsWebServer)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((IIsWebServer)obj.getOriginalObject()).hasName()) {
                    right = ((IIsWebServer)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                if (left == null || right == null)
                    notSimilar = true; // name not set
                else if (!(left.equals(right)))
                    notSimilar = true;  // names do not match
            } catch (java.lang.Exception e) {
                // A read or cast failure, for example when obj wraps something other than an
                // IIsWebServer, marks this attribute as not similar and moves on instead of
                // aborting.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // This is the early exit when the names matched on both sides.
        if (!notSimilar)
            return true;


        // managedSystemName
        notSimilar = false;
        // notSimilar is reset just above, so a name mismatch does not carry over into the
        // managedSystemName check.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IIsWebServer)getOriginalObject()).hasManagedSystemName()) {
                    left = ((IIsWebServer)getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if (((IIsWebServer)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((IIsWebServer)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }

                if (left == null || right == null)
                    notSimilar =true; // managed system name not set
                else if (!(left.equals(right)))
                    notSimilar =true;  // managed system names do not match
            } catch (java.lang.Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // This is the early exit when managedSystemName is set and equal on both sides.
        if (!notSimilar)
            return true;


        // openId
        notSimilar = false;
        // openId is the last attribute tried before the method gives up.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IIsWebServer)getOriginalObject()).hasOpenId()) {
                    left = ((IIsWebServer)getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }
                if (((IIsWebServer)obj.getOriginalObject()).hasOpenId()) {
                    right = ((IIsWebServer)obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }

                if (left == null || right == null)
                    notSimilar =true; // openId not set
                else if (!(left.equals(right)))
                    notSimilar =true;  // openIds do not match 
            } catch (java.lang.Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // This is the early exit when openId is set and equal on both sides.
        if (!notSimilar)
            return true;


        // This is reached only when none of the three attributes is set on both sides with equal
        // values, including when each attempt threw.
        return false; // no attribute matched, the objects are not similar.
    }
    /**
     * Compares arrayed-object attribute: IIsParameters
     */
    void compareAttribute_IIsParameters(
		IIsWebServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

	    // The start time is used only for the closing debug line that reports how long the array
	    // comparison took.
	    long starttime = System.currentTimeMillis();

        // Collects one nested result per element that is unmatched or that differs. It is attached
        // to results under "IIsParameters" only if it ends up non-empty, so a matching array adds
        // nothing.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    // get the arrays of nested objects to be compared.
	    Object[] leftArray = null;
	    Object[] rightArray = null;
	    // A failure while reading the arrays is logged and leaves the affected array null. A null
	    // array counts as empty below. If only the right read fails, for example, every left
	    // element is reported as missing on the right.
	    try {
		if (((IIsWebServer)getOriginalObject()).hasIIsParameters()) {
		    leftArray = ((IIsWebServer)getOriginalObject()).getIIsParameters(); 
		}
		if (((IIsWebServer)obj.getOriginalObject()).hasIIsParameters()) {
		    rightArray = ((IIsWebServer)obj.getOriginalObject()).getIIsParameters(); 
		}
	    } catch (java.lang.Exception e) {
		logger.error(e.toString(), e);
	    }

        try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;

	    // both null, no differences, do nothing
	    if ((leftArray == null || leftArray.length == 0) && 
	        (rightArray == null || rightArray.length == 0)) {
		// no differences
	    }
	    // left object only (right object empty or null), add to results
	    else if ((leftArray != null && leftArray.length != 0) && 
	             (rightArray == null || rightArray.length == 0)) {
		        // Only the left side has elements, so every one of them is recorded as present on
		        // the left alone. No pairing or recursion takes place.
		        for (int li = 0; li < leftArray.length; li++)
		    {
			compareLeft = new IIsParameterCompare((IIsParameter)leftArray[li]);
			logger.debug(
			    "com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = IIsParameters, right missing");
			arrayCmp.addNestedResultsLeft(
			    new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
	    }
	    // right object only (left object empty or null)
	    else if ((leftArray == null || leftArray.length == 0) && 
	             (rightArray != null && rightArray.length != 0)) {
		        // This is the mirror case: every right element is recorded as present on the right
		        // alone.
		        for (int ri = 0; ri < rightArray.length; ri++)
		    {
			compareRight = new IIsParameterCompare((IIsParameter)rightArray[ri]);
			logger.debug(
			    "com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = IIsParameters, left missing");
			arrayCmp.addNestedResultsRight(
			    new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
	    }
	    else { // both lists are non-empty, not null
		// Both arrays are non-empty, so elements are paired. Each left element looks for a right
		// partner, and both are removed from their working lists once paired, so an element is
		// paired at most once.
		logger.debug("IIsParameters(com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		// List of objects yet to be matched in right array. Objects will be removed one by one
		// from this list as they are matched.
		List leftList = CompareUtil.array2List(leftArray);
		// These lists are the working sets of elements still unpaired. Elements left in rightList
		// after the outer loop are the ones with no left partner.
		List rightList = CompareUtil.array2List(rightArray);

		// The objects in the left array will be compared to each
		// object in the right sequentially. objects in pairs are 
		// similar and further comparison will be made.
		int li, ri;
		// The outer loop walks leftList from its end. Removing the current element, when that is
		// the element at li, then leaves the lower indices still to be visited unchanged.
		for (li = leftList.size() - 1; li >= 0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    // The element's model interface, not its implementation class, is what
		    // getCompareClassInfo uses to pick the compare class.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

		    // The inner loop also runs from the end of rightList. It breaks right after any
		    // removal, so a shifted index is never reused.
		    for (ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);

			// if two object are same objects (represent the same info),
			// remove them from the list, report no diff, break out of the code
			// and continue to compare the next object in the leftList.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			    // Elements that isSameObject accepts are paired silently: nothing is added to
			    // arrayCmp for them.
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(IIsParameterssame object NOT found.");

			// The right element's interface is resolved per candidate, because each right element
			// may be a different subtype.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			int compareCase;
			String compareClassName;

			// getCompareClassInfo returns the case number for how the left and right
			// object classes relate, mapped to the name of the compare class to use.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
			    leftActualClass, rightActualClass,
			    "com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// Only the first key of the returned map is read, so the map is expected to hold a
			// single entry. The key is the case number that selects a branch in the switch below,
			// and its value is the compare class name.
			compareCase = (Integer)iter.next();
			compareClassName = compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

			// The compare class is built by reflection, so it needs a public no-argument
			// constructor. Both wrappers use the same class. A failure here, such as an unknown
			// class name, jumps to the outer catch and ends the pairing for every remaining
			// element, but results already gathered in arrayCmp are still attached at the end.
			compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
			compareLeft.setOriginalObject((ModelObject) left);
			compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
			compareRight.setOriginalObject((ModelObject) right);
			logger.debug("(IIsParameters leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

			// only similar objects are compared further

			if (compareLeft.similarObject(compareRight)) {
			    // ---------- begin recursion
			    logger.debug("****** calling compareObject for attribute IIsParameters");
			    // The recursion shares refMap with this comparison, so a pair already recorded
			    // there yields only a shallow result.
			    ObjectCompareResults r = compareLeft.compareObject(
				compareRight, includeDynamic, includeDeep, refMap);
			    // Any attribute difference found by the shared compare class is recorded as a
			    // matched pair with differences.
			    if (!r.isEmpty()) {
				// left and right objects differ by compare()
				arrayCmp.addNestedResultsMatch(r);
			    }
			    else { // left and right objects alike by compare()
				// The shared compare class found no difference, but the two elements may still be
				// of different model types. The switch checks whether the more specific side has
				// attributes that the shared class did not compare. If it does, an "Object Class
				// Type" entry holding both interface names is added to the result.
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				switch (compareCase) {
				    case 1:
					// The case logged as COMPARE_SAME_CLASS_TYPE needs no further check, because
					// the shared compare class already covered every attribute.
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				    case 2:
					// In the case logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE, the right element's
					// own compare class is asked first whether any of its attributes is set.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// check right compare class and its super classes
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    rightActualClass.getName());
					compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    // The type difference is recorded as a match result, and the break leaves
					    // the switch without walking the interface hierarchy.
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					// Otherwise the code climbs from the right element's interface toward the left
					// one (rootCls). At each level, it asks the compare class of every
					// superinterface that is still a subtype of rootCls for set attributes.
					Class sClass = rightActualClass; // sClass - selected class
					logger.trace("sClass name: "+sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName()); // rootCls - root class
					boolean ctd = true; // ctd - continue

					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i=0; i<supers.length; i++) {
						logger.trace("supers["+i+"] name: "+supers[i].getName());
						// Reaching rootCls itself means no intermediate level held a set
						// attribute. Equal values under different types are logged as unexpected,
						// and no difference is recorded.
						if (supers[i].getName().equals(rootCls.getName())) { 
						    logger.warning("UNEXPECTED "+
								   "COMPARE CASE: same object value with different object class " +
								   "type (left: " + leftActualClass.getName() + 
								   "; right:" + rightActualClass.getName() + ")");
						    ctd = false;
						    break;
						} else {
						    sClass = supers[i];
						    // A superinterface outside rootCls's hierarchy is skipped. Only when
						    // it is the last one at this level does the walk stop with a warning.
						    if (!(rootCls.isAssignableFrom(sClass))) {
							if (i == supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
									   + rootCls.getName());
							    ctd = false;
							    break;
							}
						    }
						    else {
							// Example: right is C extends B, and left is A where B extends A. C's
							// own check finds nothing set, so the walk checks B's compare class.
							// If that also finds nothing, the next pass reaches A and stops with
							// the warning.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
							    supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    if (diff) {
							r.addNestedResults("Object Class Type",
									   new PrimitiveCompareResults(leftActualClass.getName(),
												       rightActualClass.getName()));
							// A set attribute found at any level records the type difference and
							// ends both loops.
							arrayCmp.addNestedResultsMatch(r);
							ctd = false;
							break;
						    }
						}
					    }
					}
					// The while loop repeats with sClass now set to the last superinterface
					// examined at this level.
					break;

				    case 3:
					// The case logged as COMPARE_RIGHT_IS_SUPER_CLASS_TYPE mirrors the previous
					// case with the sides swapped. The left element's compare classes are checked,
					// climbing toward the right element's interface.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// check left compare class and its super classes
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    leftActualClass.getName());
					compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					// sClass and rootCls are declared in the previous case and reused here,
					// because all cases share the switch's scope.
					sClass = leftActualClass; // sClass - selected class
					logger.trace("sClass name: "+sClass.getName());
					rootCls = Class.forName(rightActualClass.getName()); // rootCls - root class

					ctd = true; // ctd -continue

					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i=0; i<supers.length; i++) {
						logger.trace("supers["+i+"] name: "+supers[i].getName());
						// Reaching the right element's interface with nothing set logs the same
						// unexpected-case warning and records no difference.
						if (supers[i].getName().equals(rootCls.getName())) { 
						    logger.warning("UNEXPECTED "+
								   "COMPARE CASE: same object value with different object class " +
								   "type (left: " + leftActualClass.getName() + 
								   "; right:" + rightActualClass.getName() + ")");
						    ctd = false;
						    break;
						} else {
						    sClass = supers[i];
						    if (!(rootCls.isAssignableFrom(sClass))) {
							if (i == supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
									   + rootCls.getName());
							    ctd = false;
							    break;
							}
						    }
						    else {
							// Each superinterface still below rootCls gets its own compare class,
							// wrapping the same left element, for the set-attribute check.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
							    supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    if (diff) {
							r.addNestedResults("Object Class Type", 
									   new PrimitiveCompareResults(leftActualClass.getName(),
												       rightActualClass.getName()));
							// The first level with a set attribute records the class-type
							// difference on the match result.
							arrayCmp.addNestedResultsMatch(r);
							ctd = false;
							break;
						    }
						}
					    }
					}
					break;

				    case 4:
					// In the case logged as COMPARE_SIBLING_CLASS_TYPE, neither type extends the
					// other. Each side's own compare class is checked, left first, and the first
					// one with a set attribute records the type difference.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					// check left compare class, then the right one
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    leftActualClass.getName());
					compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					// The right element is checked only when the left one had no set attribute.
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    rightActualClass.getName());
					compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					// Should never get here.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class " +
						       "type (left: " + leftActualClass.getName() + 
						       "; right:" + rightActualClass.getName() + ")");
					break;

				    case 5:
					// The case logged as a null case, and the unsupported case after it, only log
					// a warning. The pair itself is still consumed below.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
						       "handled previously.  need to check the null handling code.");
					break;

				    case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
						       + "(left: " + leftActualClass.getName() + "; right:"
						       + rightActualClass.getName() + ")");
					break;
				}

			    }

			    // Every similar pair is removed from both lists whether or not it differed, and
			    // the break moves on to the next left element.
			    logger.debug("(IIsParameterssimilar object found.  shrinking list.");
			    logger.debug("removing left: "+left);
			    leftList.remove(left);
			    logger.debug("removing right: "+right);
			    rightList.remove(right);
			    matchFound = true;
			    break; // matching right found in rightList, start next iteration on leftList
			}
		    }

		    // left object not found in right object array
		    if (!matchFound) {
			// The IIsParameterCompare wrapper is used only to hand the element back to the result.
			compareLeft = new IIsParameterCompare((IIsParameter)left);
			logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = IIsParameters, right missing");
			arrayCmp.addNestedResultsLeft(
			    new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }

		}

		// right object not found in left object array
		logger.debug("(IIsParameters) leftList lengh="+leftList.size()
			+"; rightList length="+rightList.size());
		// Whatever remains in rightList found no left partner. For example, with left [A, B] and
		// right [B', C] where only B and B' are similar, B pairs with B', A is reported as missing
		// on the right, and C is reported here as missing on the left.
		for (ri = rightList.size() - 1; ri >= 0; ri--) {
		    Object right = rightList.get(ri);
		    compareRight = new IIsParameterCompare((IIsParameter)right);
		    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = IIsParameters, left missing");
		    arrayCmp.addNestedResultsRight(
			new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

        // An empty arrayCmp adds no entry, so arrays that agree leave no trace in the results.
        if (!arrayCmp.isEmpty())
        results.addNestedResults("IIsParameters", arrayCmp);

	long endtime = System.currentTimeMillis();
	// The elapsed milliseconds are written to the debug log only.
	logger.debug("array comparison for IIsParameters(com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare) exec time: "+(endtime-starttime));
    }

    /**
     * compares IIsParametersRaw attribute
     */
    void compareAttribute_IIsParametersRaw(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // The attribute is read only when its has-check reports it set. A set attribute whose
        // value is null is treated the same as an unset one.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasIIsParametersRaw()) {
                left = ((IIsWebServer)getOriginalObject()).getIIsParametersRaw();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasIIsParametersRaw()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getIIsParametersRaw();
                logger.debug("right="+right);
            }

            // Absent on both sides counts as no difference. Absent on one side records the side
            // that has a value, with null for the other.
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "IIsParametersRaw",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "IIsParametersRaw",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = IIsParametersRaw");
                results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            // Any failure is logged and this attribute's result is left out. compareObject still
            // runs the remaining attribute methods.
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares IIsPath attribute
     */
    void compareAttribute_IIsPath(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // IIsPath follows the same rule: it is read only when set on each side, and a missing
        // value is treated as null.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasIIsPath()) {
                left = ((IIsWebServer)getOriginalObject()).getIIsPath();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasIIsPath()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getIIsPath();
                logger.debug("right="+right);
            }

            // Both unset gives no entry; one unset gives an entry with null on that side. Example:
            // left "x" and right unset record ("x", null) under "IIsPath".
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "IIsPath",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "IIsPath",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                // A difference in the values is logged and recorded under "IIsPath" with the left
                // value first.
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = IIsPath");
                results.addNestedResults("IIsPath", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares accessFlags attribute
     */
    void compareAttribute_accessFlags(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // accessFlags is read through has-check and getter into Object, so the comparison below
        // uses the value's equals method.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasAccessFlags()) {
                left = ((IIsWebServer)getOriginalObject()).getAccessFlags();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasAccessFlags()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getAccessFlags();
                logger.debug("right="+right);
            }

            // A one-sided value records null on the missing side. When both sides are missing,
            // nothing is recorded.
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "accessFlags",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "accessFlags",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = accessFlags");
                results.addNestedResults("accessFlags", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            // A read failure on either side drops only this attribute's result.
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares appIsolation attribute
     */
    void compareAttribute_appIsolation(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // appIsolation is compared by presence first and by equals second, like the other scalar
        // attributes here.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasAppIsolation()) {
                left = ((IIsWebServer)getOriginalObject()).getAppIsolation();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasAppIsolation()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getAppIsolation();
                logger.debug("right="+right);
            }

            // Example: left set to some value and right unset records that value with null on the
            // right, under "appIsolation".
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "appIsolation",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "appIsolation",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = appIsolation");
                results.addNestedResults("appIsolation", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares appPoolId attribute
     */
    void compareAttribute_appPoolId(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // appPoolId is read only when the has-check reports it set, so an unset side stays null.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasAppPoolId()) {
                left = ((IIsWebServer)getOriginalObject()).getAppPoolId();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasAppPoolId()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getAppPoolId();
                logger.debug("right="+right);
            }

            // Presence is decided before equality, so a one-sided value is never passed to equals.
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "appPoolId",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "appPoolId",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = appPoolId");
                results.addNestedResults("appPoolId", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares contentIndexed attribute
     */
    void compareAttribute_contentIndexed(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) 
    {
        // contentIndexed is compared by its set flags first. Unlike the Object-valued attributes,
        // a set flag alone counts as present; no null check applies to the value.
        try {
            boolean left = (((IIsWebServer)getOriginalObject()).hasContentIndexed());
            boolean right = (((IIsWebServer)obj.getOriginalObject()).hasContentIndexed());
            if (!left && !right) {
                // neither value set
            } else if (!left && right) {
                // The entry is taken only when the right side is set, and it records the right
                // value with null on the left.
                results.addNestedResults(
                    "contentIndexed",
                    new PrimitiveCompareResults(null, Boolean.valueOf(((IIsWebServer)obj.getOriginalObject()).getContentIndexed())));
            } else if (left && !right) {
                results.addNestedResults(
                    "contentIndexed", 
                    new PrimitiveCompareResults(Boolean.valueOf(((IIsWebServer)getOriginalObject()).getContentIndexed()), null));
            } else if ( ((IIsWebServer)getOriginalObject()).getContentIndexed()
				     != ((IIsWebServer)obj.getOriginalObject()).getContentIndexed()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = contentIndexed");
                    results.addNestedResults("contentIndexed",
				    new PrimitiveCompareResults(
					Boolean.valueOf(((IIsWebServer)getOriginalObject()).getContentIndexed()),
					Boolean.valueOf(((IIsWebServer)obj.getOriginalObject()).getContentIndexed())));
			}

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares dirBrowseFlags attribute
     */
    void compareAttribute_dirBrowseFlags(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // dirBrowseFlags uses the same Object-valued presence and equals comparison as
        // accessFlags.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasDirBrowseFlags()) {
                left = ((IIsWebServer)getOriginalObject()).getDirBrowseFlags();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasDirBrowseFlags()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getDirBrowseFlags();
                logger.debug("right="+right);
            }

            // Both unset means no entry. Otherwise a one-sided value is recorded with null for the
            // missing side.
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "dirBrowseFlags",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "dirBrowseFlags",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = dirBrowseFlags");
                results.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares dontLog attribute
     */
    void compareAttribute_dontLog(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) 
    {
        // dontLog, like contentIndexed, counts as present whenever its has-check is true, whatever
        // the value.
        try {
            boolean left = (((IIsWebServer)getOriginalObject()).hasDontLog());
            boolean right = (((IIsWebServer)obj.getOriginalObject()).hasDontLog());
            if (!left && !right) {
                // neither value set
            } else if (!left && right) {
                results.addNestedResults(
                    "dontLog",
                    new PrimitiveCompareResults(null, Boolean.valueOf(((IIsWebServer)obj.getOriginalObject()).getDontLog())));
            } else if (left && !right) {
                results.addNestedResults(
                    "dontLog", 
                    new PrimitiveCompareResults(Boolean.valueOf(((IIsWebServer)getOriginalObject()).getDontLog()), null));
            } else if ( ((IIsWebServer)getOriginalObject()).getDontLog()
				     != ((IIsWebServer)obj.getOriginalObject()).getDontLog()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = dontLog");
                    results.addNestedResults("dontLog",
				    new PrimitiveCompareResults(
					Boolean.valueOf(((IIsWebServer)getOriginalObject()).getDontLog()),
					Boolean.valueOf(((IIsWebServer)obj.getOriginalObject()).getDontLog())));
			}

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares object attribute: root.
     */
    void compareAttribute_root(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) 
    {
	// left and right are declared outside the try so that they keep their null default when a
	// has-check or getter throws.
	Object left = null;
	Object right = null;
	try {
	    if (((IIsWebServer)getOriginalObject()).hasRoot()) {
		left = ((IIsWebServer)getOriginalObject()).getRoot();
		logger.debug("left="+left);
	    }
	    if (((IIsWebServer)obj.getOriginalObject()).hasRoot()) {
		right = ((IIsWebServer)obj.getOriginalObject()).getRoot();
		logger.debug("right="+right);
	    }
	    
	    // A root on one side only records an ObjectCompareResults holding that side's object
	    // directly, without recursing into it.
	    if ((left==null) && (right!=null)) {
		logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = root");
		results.addNestedResults("root", new ObjectCompareResults(null, right));
	    } 
	    else if ((left!=null) && (right==null)) {
		logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = root");
		results.addNestedResults("root", new ObjectCompareResults(left, null));
	    }
	    else if ((left!=null) || (right!=null)) {
		// Roots that isSameObject accepts count as equal. Unlike the array attributes, no
		// similarObject check is made before recursing.
		if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {

		    // now determine the compare (sub)class for left and right objects
		    
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    
		    String compareClassName;
		    int compareCase;
		    
		    
		    // The compare class is chosen for the IIsWebVirtualDir hierarchy, and only the map's
		    // first key, the case number, is used.
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
			leftActualClass, rightActualClass,
			"com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir");
		    
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    compareCase = (Integer)iter.next();
		    compareClassName = compareClassInfo.get(compareCase);
		    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		    
		    // gets the compare class for the nested objects
		    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		    compareLeft.setOriginalObject((ModelObject) left);
		    
		    ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		    compareRight.setOriginalObject((ModelObject) right);
		    
		    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		    
		    logger.debug("****** calling compareObject for attribute root");
		    // The nested result is stored under "root" as an object result, not inside an
		    // ArrayCompareResults.
		    ObjectCompareResults r = compareLeft.compareObject(
			compareRight, includeDynamic, includeDeep, refMap);
		    if (!r.isEmpty()) {
			results.addNestedResults("root", r);
		    }
		    else {

			// An empty nested result can still hide a difference in subtype. The same case
			// analysis as for the array elements runs here, and any type difference goes under
			// "root".
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			switch (compareCase) {
			    case 1:
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
				
			    case 2:
				// For the left-is-supertype case, the right root's own compare class is asked for
				// set attributes first.
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// check right compare class and its super classes
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject) right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("root", r);
				    break; 
				}
				
				// The walk climbs from the right root's interface toward the left root's interface
				// and tests each subtype level's compare class.
				Class sClass = rightActualClass; // sClass - selected class
				logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName()); // rootCls - root class
				
				boolean ctd = true; // ctd -continue to do
				
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					// Hitting the left interface itself with nothing set logs the unexpected-case
					// warning, and no entry is made.
					if (supers[i].getName().equals(rootCls.getName())) { 
					    logger.warning("UNEXPECTED "+
							   "COMPARE CASE: same object value with different object class " +
							   "type (left: " + leftActualClass.getName() + 
							   "; right:" + rightActualClass.getName() + ")");
					    ctd = false;
					    break;
					} else {
					    sClass = supers[i];
					    // A superinterface outside the root hierarchy ends the walk only when it
					    // is the last one at the current level.
					    if (!(rootCls.isAssignableFrom(sClass))) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
								   + rootCls.getName());
						    ctd = false;
						    break;
						}
					    }
					    else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
						    supers[i].getName());
						compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    }
					    // The first set attribute found adds the class-type entry and stops the
					    // walk.
					    if (diff) {
						r.addNestedResults("Object Class Type",
								   new PrimitiveCompareResults(leftActualClass.getName(),
											       rightActualClass.getName()));
						results.addNestedResults("root", r);
						ctd = false;
						break;
					    }
					}
				    }
				}
				break;
				
			    case 3:
				// For the right-is-supertype case, the check starts from the left root's compare
				// class and climbs toward the right root's interface.
				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// check left compare class and its super classes
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject) left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(leftActualClass.getName(),
										   rightActualClass.getName()));
				    results.addNestedResults("root", r);
				    break; 
				}
				
				sClass = leftActualClass; // sClass - selected class
				logger.trace("sClass name: "+sClass.getName());
				// rootCls is reassigned, not redeclared, because the earlier case declared it in
				// the shared switch scope.
				rootCls = Class.forName(rightActualClass.getName()); // rootCls - root class
				
				ctd = true; // ctd -continue
				
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					// Arriving at the right interface with nothing set only logs the warning.
					if (supers[i].getName().equals(rootCls.getName())) { 
					    logger.warning("UNEXPECTED "+
							   "COMPARE CASE: same object value with different object class " +
							   "type (left: " + leftActualClass.getName() + 
							   "; right:" + rightActualClass.getName() + ")");
					    ctd = false;
					    break;
					} else {
					    sClass = supers[i];
					    if (!(rootCls.isAssignableFrom(sClass))) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
								   + rootCls.getName());
						    ctd = false;
						    break;
						}
					    }
					    else {
						// Each level that is still a subtype gets its own compare class wrapping
						// the left root.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
						    supers[i].getName());
						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    }
					    if (diff) {
						r.addNestedResults("Object Class Type", 
								   new PrimitiveCompareResults(leftActualClass.getName(),
											       rightActualClass.getName()));
						// A set attribute at any level records both interface names under "root".
						results.addNestedResults("root", r);
						ctd = false;
						break;
					    }
					}
				    }
				}
				break;
				
			    case 4:
				// For sibling types, the left root's own compare class is checked first, then the
				// right root's own compare class.
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				// check left compare class, then the right one
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject) left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(leftActualClass.getName(),
										   rightActualClass.getName()));
				    results.addNestedResults("root", r);
				    break; 
				}
				
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject) right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				// Only a set attribute on the right sibling reaches this entry, since the left
				// check found nothing.
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(leftActualClass.getName(),
										   rightActualClass.getName()));
				    results.addNestedResults("root", r);
				    break; 
				}
				
				// Should never get here.
				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class " +
					       "type (left: " + leftActualClass.getName() + 
					       "; right:" + rightActualClass.getName() + ")");
				break;
				
			    case 5:
				// The null case and the unsupported case add nothing to results and only log.
				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
					       "handled previously.  need to check the null handling code.");
				break;
				
			    case 6:
				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
					       + "(left: " + leftActualClass.getName() + "; right:"
					       + rightActualClass.getName() + ")");
				break;
			}

		    }
		}
	    }
	} catch (java.lang.Exception e) {
	    // Any failure in the root comparison is logged, and whatever was already added to results
	    // stays.
	    logger.error(e.toString(), e);
	}
    }

    /**
     * compares rootPath attribute
     */
    void compareAttribute_rootPath(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // rootPath is read only when set; a missing value on a side stays null.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasRootPath()) {
                left = ((IIsWebServer)getOriginalObject()).getRootPath();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasRootPath()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getRootPath();
                logger.debug("right="+right);
            }

            // One-sided values are recorded with null opposite. Equal values on both sides add
            // nothing.
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "rootPath",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "rootPath",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = rootPath");
                results.addNestedResults("rootPath", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares secureBindings attribute
     */
    void compareAttribute_secureBindings(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // secureBindings is read into Object through its has-check and getter, so the comparison
        // is by equals.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasSecureBindings()) {
                left = ((IIsWebServer)getOriginalObject()).getSecureBindings();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasSecureBindings()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getSecureBindings();
                logger.debug("right="+right);
            }

            // Example: secureBindings unset on the left and set on the right records (null, right
            // value).
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "secureBindings",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "secureBindings",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = secureBindings");
                results.addNestedResults("secureBindings", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compares serverBindings attribute
     */
    void compareAttribute_serverBindings(
            IIsWebServerCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // serverBindings follows the same presence-then-equals rule as secureBindings.
        try {

            Object left = null;
            Object right = null;
            if (((IIsWebServer)getOriginalObject()).hasServerBindings()) {
                left = ((IIsWebServer)getOriginalObject()).getServerBindings();
                logger.debug("left="+left);
            }
            if (((IIsWebServer)obj.getOriginalObject()).hasServerBindings()) {
                right = ((IIsWebServer)obj.getOriginalObject()).getServerBindings();
                logger.debug("right="+right);
            }

            // Only a value missing on exactly one side, or differing values, adds an entry under
            // "serverBindings".
            if ( left==null && right==null ) {
                // no difference
            } else if ( left==null ) {
                results.addNestedResults(
                    "serverBindings",
                    new PrimitiveCompareResults(null, right));
            } else if ( right==null ) {
                results.addNestedResults(
                    "serverBindings",
                    new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = serverBindings");
                results.addNestedResults("serverBindings", new PrimitiveCompareResults(left,right));
            }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares array-object attribute: webVirtualDirs
     */
    void compareAttribute_webVirtualDirs(
		IIsWebServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

	    // The timing covers the pairing of the virtual directory arrays and is only logged.
	    long starttime = System.currentTimeMillis();

        // Results for the webVirtualDirs elements are gathered here and attached under
        // "webVirtualDirs" only if non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    // get the arrays of nested objects to be compared.
	    Object[] leftArray = null;
	    Object[] rightArray = null;
	    // A read failure leaves that side null, and a null array is treated as empty by the
	    // branches below.
	    try {
		if (((IIsWebServer)getOriginalObject()).hasWebVirtualDirs()) {
		    leftArray = ((IIsWebServer)getOriginalObject()).getWebVirtualDirs(); 
		}
		if (((IIsWebServer)obj.getOriginalObject()).hasWebVirtualDirs()) {
		    rightArray = ((IIsWebServer)obj.getOriginalObject()).getWebVirtualDirs(); 
		}
	    } catch (java.lang.Exception e) {
		logger.error(e.toString(), e);
	    }

        try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;

	    // both null, no differences, do nothing
	    if ((leftArray == null || leftArray.length == 0) && 
	        (rightArray == null || rightArray.length == 0)) {
		// no differences
	    }
	    // left object only (right object empty or null), add to results
	    else if ((leftArray != null && leftArray.length != 0) && 
	             (rightArray == null || rightArray.length == 0)) {
		        // With no right elements, every left virtual directory is recorded as present on
		        // the left only.
		        for (int li = 0; li < leftArray.length; li++)
		    {
			compareLeft = new IIsWebVirtualDirCompare((IIsWebVirtualDir)leftArray[li]);
			logger.debug(
			    "com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = webVirtualDirs, right missing");
			arrayCmp.addNestedResultsLeft(
			    new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
	    }
	    // right object only (left object empty or null)
	    else if ((leftArray == null || leftArray.length == 0) && 
	             (rightArray != null && rightArray.length != 0)) {
		        // With no left elements, every right virtual directory is recorded as present on
		        // the right only.
		        for (int ri = 0; ri < rightArray.length; ri++)
		    {
			compareRight = new IIsWebVirtualDirCompare((IIsWebVirtualDir)rightArray[ri]);
			logger.debug(
			    "com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = webVirtualDirs, left missing");
			arrayCmp.addNestedResultsRight(
			    new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
	    }
	    else { // both lists are non-empty, not null
		// With both arrays non-empty, the same pairing runs as for IIsParameters, using the
		// IIsWebVirtualDir hierarchy.
		logger.debug("webVirtualDirs(com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		// List of objects yet to be matched in right array. Objects will be removed one by one
		// from this list as they are matched.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);

		// The objects in the left array will be compared to each
		// object in the right sequentially. objects in pairs are 
		// similar and further comparison will be made.
		int li, ri;
		// Walking from the end keeps the indices still to be visited valid after the current
		// element is removed.
		for (li = leftList.size() - 1; li >= 0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

		    for (ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);

			// if two object are same objects (represent the same info),
			// remove them from the list, report no diff, break out of the code
			// and continue to compare the next object in the leftList.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(webVirtualDirssame object NOT found.");

			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			int compareCase;
			String compareClassName;

			// getCompareClassInfo returns the case number for how the left and right
			// object classes relate, mapped to the name of the compare class to use.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
			    leftActualClass, rightActualClass,
			    "com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir");
			// The case number is taken from the map's first key, and its value names the compare
			// class.
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			compareCase = (Integer)iter.next();
			compareClassName = compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

			// Both elements are wrapped in the same reflectively built compare class, so
			// similarObject and compareObject use one set of attributes.
			compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
			compareLeft.setOriginalObject((ModelObject) left);
			compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
			compareRight.setOriginalObject((ModelObject) right);
			logger.debug("(webVirtualDirs leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

			// only similar objects are compared further

			if (compareLeft.similarObject(compareRight)) {
			    // ---------- begin recursion
			    logger.debug("****** calling compareObject for attribute webVirtualDirs");
			    // The recursion passes refMap through, so a pair already recorded there yields
			    // only a shallow result.
			    ObjectCompareResults r = compareLeft.compareObject(
				compareRight, includeDynamic, includeDeep, refMap);
			    if (!r.isEmpty()) {
				// left and right objects differ by compare()
				arrayCmp.addNestedResultsMatch(r);
			    }
			    else { // left and right objects alike by compare()
				// An empty recursive result starts the subtype check, which adds an "Object Class
				// Type" entry when the more specific side has set attributes of its own.
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				switch (compareCase) {
				    case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				    case 2:
					// For the left-is-supertype case, the right element's own compare class is
					// checked first.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// check right compare class and its super classes
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    rightActualClass.getName());
					compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					// The code then climbs from the right element's interface toward the left one,
					// checking each level that is still a subtype.
					Class sClass = rightActualClass; // sClass - selected class
					logger.trace("sClass name: "+sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName()); // rootCls - root class
					boolean ctd = true; // ctd - continue

					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i=0; i<supers.length; i++) {
						logger.trace("supers["+i+"] name: "+supers[i].getName());
						// Reaching the left interface with nothing set is logged as unexpected,
						// and no difference is recorded.
						if (supers[i].getName().equals(rootCls.getName())) { 
						    logger.warning("UNEXPECTED "+
								   "COMPARE CASE: same object value with different object class " +
								   "type (left: " + leftActualClass.getName() + 
								   "; right:" + rightActualClass.getName() + ")");
						    ctd = false;
						    break;
						} else {
						    sClass = supers[i];
						    if (!(rootCls.isAssignableFrom(sClass))) {
							if (i == supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
									   + rootCls.getName());
							    ctd = false;
							    break;
							}
						    }
						    else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
							    supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    // A set attribute records the class-type difference as a match and
						    // stops both loops.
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
					}
					break;

				    case 3:
					// The right-is-supertype case mirrors this: the left element's compare classes
					// are checked toward the right element's interface.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// check left compare class and its super classes
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    leftActualClass.getName());
					compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					sClass = leftActualClass; // sClass - selected class
					logger.trace("sClass name: "+sClass.getName());
					rootCls = Class.forName(rightActualClass.getName()); // rootCls - root class

					ctd = true; // ctd -continue

					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i=0; i<supers.length; i++) {
						logger.trace("supers["+i+"] name: "+supers[i].getName());
						// Arriving at the right interface without a set attribute only logs the
						// warning.
						if (supers[i].getName().equals(rootCls.getName())) { 
						    logger.warning("UNEXPECTED "+
								   "COMPARE CASE: same object value with different object class " +
								   "type (left: " + leftActualClass.getName() + 
								   "; right:" + rightActualClass.getName() + ")");
						    ctd = false;
						    break;
						} else {
						    sClass = supers[i];
						    if (!(rootCls.isAssignableFrom(sClass))) {
							if (i == supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
									   + rootCls.getName());
							    ctd = false;
							    break;
							}
						    }
						    else {
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
							    supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    // The first set attribute found on the left side records both
						    // interface names on the match result.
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
					}
					break;

				    case 4:
					// For siblings, each side's own compare class is checked, left first. The
					// first side with a set attribute records the type difference.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					// check left compare class, then the right one
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    leftActualClass.getName());
					compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
					    rightActualClass.getName());
					compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(leftActualClass.getName(),
									                   rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}

					// Should never get here.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class " +
						       "type (left: " + leftActualClass.getName() + 
						       "; right:" + rightActualClass.getName() + ")");
					break;

				    case 5:
					// The null case and the unsupported case are only logged, and the pair is
					// still removed below.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
						       "handled previously.  need to check the null handling code.");
					break;

				    case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
						       + "(left: " + leftActualClass.getName() + "; right:"
						       + rightActualClass.getName() + ")");
					break;
				}

			    }

			    logger.debug("(webVirtualDirssimilar object found.  shrinking list.");
			    logger.debug("removing left: "+left);
			    // A similar pair is removed from both lists whatever the outcome, so it is never
			    // paired again.
			    leftList.remove(left);
			    logger.debug("removing right: "+right);
			    rightList.remove(right);
			    matchFound = true;
			    break; // matching right found in rightList, start next iteration on leftList
			}
		    }

		    // left object not found in right object array
		    if (!matchFound) {
			compareLeft = new IIsWebVirtualDirCompare((IIsWebVirtualDir)left);
			logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = webVirtualDirs, right missing");
			arrayCmp.addNestedResultsLeft(
			    new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }

		}

		// right object not found in left object array
		logger.debug("(webVirtualDirs) leftList lengh="+leftList.size()
			+"; rightList length="+rightList.size());
		// Right elements that are still unpaired are reported as missing on the left.
		for (ri = rightList.size() - 1; ri >= 0; ri--) {
		    Object right = rightList.get(ri);
		    compareRight = new IIsWebVirtualDirCompare((IIsWebVirtualDir)right);
		    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare - Diff = webVirtualDirs, left missing");
		    arrayCmp.addNestedResultsRight(
			new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }

        } catch (java.lang.Exception e) {
            logger.error(e.toString(), e);
        }

        // Arrays that fully agree add no "webVirtualDirs" entry.
        if (!arrayCmp.isEmpty())
        results.addNestedResults("webVirtualDirs", arrayCmp);

	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for webVirtualDirs(com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare) exec time: "+(endtime-starttime));
    }


    /**
     * Compares this object against the specified ICompare object. 
     */
    public ObjectCompareResults compareObject(ICompare o, 
                                              boolean includeDynamic, 
                                              boolean includeDeep) {

        // Each top-level call starts with a fresh refMap, so the guard against comparing a pair
        // twice covers only the comparisons nested inside this call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object against the specified ICompare object.
     * 
     * Parameter (includeDynamic) is passed on to decide whether attributes
     * whose values are dynamic are part of the comparison.
     *
     * Parameter (refMap) holds the pairs of objects that have been compared
     * already.
     */
    public ObjectCompareResults compareObject(ICompare o, 
                                              boolean includeDynamic, 
                                              boolean includeDeep, 
                                              TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();

        // o must not be null: a null o fails here, before any logging or try block.
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // Reading the GUIDs is wrapped so that a missing GUID affects only the log line.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                        "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in refMap is not compared again; the result returned then holds
        // both original objects but no nested attribute results. This keeps cyclic references from
        // recursing without end. o is not cast there, so a pair found in refMap gets this result
        // whatever the class of o.
        if (null != refMap.get(this, o)) { // this pair has been compared already
            logger.debug("this " + this + 
                         " and o " + o + 
                         " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares the inherited attributes first. Its results object is the one
        // that every compareAttribute_ method below adds to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        IIsWebServerCompare obj;
        try {
            // A partner that is not an IIsWebServerCompare fails this cast, and only the
            // superclass results are returned.
            obj = (IIsWebServerCompare)o;
        } catch(java.lang.Exception ex) {
            return results;
        }

        // The attributes are compared in this fixed order. Each method catches its own exceptions,
        // so a failure in one attribute does not stop the others.
        compareAttribute_IIsParameters(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IIsParametersRaw(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IIsPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_accessFlags(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_appIsolation(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_appPoolId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_contentIndexed(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dirBrowseFlags(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dontLog(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_root(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_rootPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_secureBindings(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serverBindings(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webVirtualDirs(obj, results, includeDynamic, includeDeep, refMap);


        // An empty results object means that neither the superclass nor any attribute here found a
        // difference.
        return results;
    }

    /**
     * Find if this object has at least one attribute that is not null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	// Stays false unless a set attribute is found. Each check returns true at once, so only the
	// first set attribute, in the same order as compareObject, is reached. Attributes inherited
	// from the superclass are not checked here.
	boolean foundNotNullAttr = false;

	this.getOriginalObject();
	// This line sits outside the try, so a wrapped object of another type throws from here to the
	// caller instead of making the method return false.
	logger.trace("hasNotNullAttr() - this original object: " + (IIsWebServer)(getOriginalObject()));
	try {
		// An array counts only when it is set and non-empty. Example: IIsParameters set to an
		// empty array does not count, and the checks go on to IIsParametersRaw.
		if (((IIsWebServer)getOriginalObject()).hasIIsParameters()) {
            logger.trace("IIsParameters="+ ((IIsWebServer)getOriginalObject()).getIIsParameters());
			logger.trace("IIsParameters array length="+(((IIsWebServer)getOriginalObject()).getIIsParameters() == null ? null : ((IIsWebServer)getOriginalObject()).getIIsParameters().length));
			if (((IIsWebServer)getOriginalObject()).getIIsParameters() != null
			    && (((IIsWebServer)getOriginalObject()).getIIsParameters()).length != 0 ) {
				foundNotNullAttr = true;
				logger.trace("IIsParameters is not null");
				return foundNotNullAttr;
			}
		}
		// Object-valued attributes count when their has-check is true and the getter returns a
		// non-null value.
		if (((IIsWebServer)getOriginalObject()).hasIIsParametersRaw()) {
            logger.trace("IIsParametersRaw="+ ((IIsWebServer)getOriginalObject()).getIIsParametersRaw());
			if (((IIsWebServer)getOriginalObject()).getIIsParametersRaw() != null) {
				foundNotNullAttr = true;
				logger.trace("IIsParametersRaw is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasIIsPath()) {
            logger.trace("IIsPath="+ ((IIsWebServer)getOriginalObject()).getIIsPath());
			if (((IIsWebServer)getOriginalObject()).getIIsPath() != null) {
				foundNotNullAttr = true;
				logger.trace("IIsPath is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasAccessFlags()) {
            logger.trace("accessFlags="+ ((IIsWebServer)getOriginalObject()).getAccessFlags());
			if (((IIsWebServer)getOriginalObject()).getAccessFlags() != null) {
				foundNotNullAttr = true;
				logger.trace("accessFlags is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasAppIsolation()) {
            logger.trace("appIsolation="+ ((IIsWebServer)getOriginalObject()).getAppIsolation());
			if (((IIsWebServer)getOriginalObject()).getAppIsolation() != null) {
				foundNotNullAttr = true;
				logger.trace("appIsolation is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasAppPoolId()) {
            logger.trace("appPoolId="+ ((IIsWebServer)getOriginalObject()).getAppPoolId());
			if (((IIsWebServer)getOriginalObject()).getAppPoolId() != null) {
				foundNotNullAttr = true;
				logger.trace("appPoolId is not null");
				return foundNotNullAttr;
			}
		}
		// contentIndexed counts as soon as its has-check is true, whatever its value, matching how
		// compareAttribute_contentIndexed treats presence.
		if (((IIsWebServer)getOriginalObject()).hasContentIndexed()) {
            logger.trace("contentIndexed="+ ((IIsWebServer)getOriginalObject()).getContentIndexed());
			foundNotNullAttr = true;
			logger.trace("contentIndexed is not null");
			return foundNotNullAttr;
		}
		if (((IIsWebServer)getOriginalObject()).hasDirBrowseFlags()) {
            logger.trace("dirBrowseFlags="+ ((IIsWebServer)getOriginalObject()).getDirBrowseFlags());
			if (((IIsWebServer)getOriginalObject()).getDirBrowseFlags() != null) {
				foundNotNullAttr = true;
				logger.trace("dirBrowseFlags is not null");
				return foundNotNullAttr;
			}
		}
		// dontLog, like contentIndexed, counts as set from its has-check alone.
		if (((IIsWebServer)getOriginalObject()).hasDontLog()) {
            logger.trace("dontLog="+ ((IIsWebServer)getOriginalObject()).getDontLog());
			foundNotNullAttr = true;
			logger.trace("dontLog is not null");
			return foundNotNullAttr;
		}
		// A set root counts without looking into the nested virtual directory's own attributes.
		if (((IIsWebServer)getOriginalObject()).hasRoot()) {
            logger.trace("root="+ ((IIsWebServer)getOriginalObject()).getRoot());
			if (((IIsWebServer)getOriginalObject()).getRoot() != null) {
				foundNotNullAttr = true;
				logger.trace("root is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasRootPath()) {
            logger.trace("rootPath="+ ((IIsWebServer)getOriginalObject()).getRootPath());
			if (((IIsWebServer)getOriginalObject()).getRootPath() != null) {
				foundNotNullAttr = true;
				logger.trace("rootPath is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasSecureBindings()) {
            logger.trace("secureBindings="+ ((IIsWebServer)getOriginalObject()).getSecureBindings());
			if (((IIsWebServer)getOriginalObject()).getSecureBindings() != null) {
				foundNotNullAttr = true;
				logger.trace("secureBindings is not null");
				return foundNotNullAttr;
			}
		}
		if (((IIsWebServer)getOriginalObject()).hasServerBindings()) {
            logger.trace("serverBindings="+ ((IIsWebServer)getOriginalObject()).getServerBindings());
			if (((IIsWebServer)getOriginalObject()).getServerBindings() != null) {
				foundNotNullAttr = true;
				logger.trace("serverBindings is not null");
				return foundNotNullAttr;
			}
		}
		// webVirtualDirs, the last check, also requires a non-empty array.
		if (((IIsWebServer)getOriginalObject()).hasWebVirtualDirs()) {
            logger.trace("webVirtualDirs="+ ((IIsWebServer)getOriginalObject()).getWebVirtualDirs());
			logger.trace("webVirtualDirs array length="+(((IIsWebServer)getOriginalObject()).getWebVirtualDirs() == null ? null : ((IIsWebServer)getOriginalObject()).getWebVirtualDirs().length));
			if (((IIsWebServer)getOriginalObject()).getWebVirtualDirs() != null
			    && (((IIsWebServer)getOriginalObject()).getWebVirtualDirs()).length != 0 ) {
				foundNotNullAttr = true;
				logger.trace("webVirtualDirs is not null");
				return foundNotNullAttr;
			}
		}
	} catch (java.lang.Exception e) {
        // A failure part-way through is logged. Any set attribute found earlier would already have
        // returned true, so false is returned here.
        logger.error(e.toString(), e);
    }

	// This is reached with false when no checked attribute is set, or after a caught exception.
	return foundNotNullAttr; 
     }
}
