/*
 * Compares two ObjectClass model objects, the left one wrapped here and the right one wrapped by
 * the ICompare passed to compareObject, and collects their differences. compareObject records the
 * pair in a TwoDimensionalMap and then runs a fixed series of compareAttribute_ methods. Each of
 * these adds a named entry to one shared ObjectCompareResults only where the sides differ. Scalars
 * become PrimitiveCompareResults, while a nested rule object and four arrays of model objects are
 * paired up and compared recursively through reflectively created comparers that share the same
 * map. similarObject and hasNotNullAttr serve that pairing and its type-mismatch handling, and the
 * wrapped object must be set before any comparison runs.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for one ObjectClass: the instance holds the left object, and the comparison methods
 * read the right object from the comparer they are given, through getOriginalObject cast to
 * ObjectClass. Equality and hashing follow the wrapped object's guid, so two comparers over
 * objects that share a guid count as equal in hashed collections. The same instance can be reused
 * as the right side of another comparer's call, since nothing but originalObject is stored.
 */
public class ObjectClassCompare extends ICompare {

	/**
	 * One logger shared by all instances. Debug and trace messages record the values read and the
	 * decisions taken, warnings mark unexpected type relationships in the pairing switches, and
	 * error messages carry the exceptions that the comparison methods catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(ObjectClassCompare.class);

	/**
	 * The left-hand object of every comparison this instance performs. It stays null until the
	 * one-argument constructor or setOriginalObject supplies it. equals, hashCode and toString
	 * catch the failure a null causes and fall back to false or to the Object defaults, and the
	 * compareAttribute_ methods log it and add no entry.
	 */
	private ObjectClass originalObject = null;


	/**
	 * Wraps the given object as the left side without checking it. A null argument leaves the
	 * field null, exactly as the no-argument constructor does.
	 */
	public ObjectClassCompare(ObjectClass mo) {
		originalObject = mo;
	}

	/**
	 * Lets this class be created the way the pairing code creates comparers, with
	 * Class.forName(name).newInstance(), which needs a public no-argument constructor.
	 * setOriginalObject must follow before any other method is used, since they all read
	 * originalObject.
	 */
	public ObjectClassCompare() {
	}



	/**
	 * Accepts the ModelObject type that the ICompare contract uses but stores it as an
	 * ObjectClass. The cast throws ClassCastException at this call for any other model type, so a
	 * wrong object fails when it is set rather than later during comparison. A null passes the
	 * cast and is stored as is.
	 */
	@Override
	public void setOriginalObject(ModelObject mo){
		originalObject = (ObjectClass)mo;
	}

	/**
	 * Returns the wrapped object typed as ModelObject. Callers that need ObjectClass members cast
	 * it back, as the compareAttribute_ methods do for both sides.
	 */
	@Override
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids. The cast accepts any
	 * ICompare, so an instance of another comparer class over an object with the same guid also
	 * counts as equal. A non-ICompare argument, a null argument, a missing wrapped object on
	 * either side, or a null guid on this side each throw inside the try and yield false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the wrapped object's guid, so that comparers equal by guid share a hash code. When no
	 * object is wrapped or its guid is null, the exception falls back to the identity hash from
	 * Object, which agrees with equals returning false in those same cases.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}

	}

	/**
	 * Produces the class name, the text " of guid:" and the guid; the pairing code logs these
	 * strings as leftGuid and rightGuid. Without a wrapped object, the exception falls back to
	 * Object's class-name-at-hash form.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}

	}

	/**
	 * Decides whether two comparers stand for the same logical object class, by name alone: both
	 * sides must have a name and the names must be equal by equals. For example, names "Host" and
	 * "Host" give true, while "Host" and "Server" give false. A side whose hasName is false gives
	 * false even when the other side also lacks a name. A null argument returns false before
	 * anything is read.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		// Logging only. A failure to read either guid is logged here and does not stop the name
		// check below.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false and is set true by a mismatch. If reading either side throws,
		// the exception is logged, the flag is set, and the method reports the pair as not
		// similar.
		boolean notSimilar = false;
		String attrName = null;

		// attrName feeds only the debug message that follows; the name check itself does not read
		// it.
		attrName = "name";

		logger.debug("attribute name: "+attrName);

		// notSimilar was just initialised to false, so this block runs on every call that gets
		// past the null check at the top.
		if (!(notSimilar)) {
			try {
				Object left = null;
				Object right = null;

				// A side whose hasName flag is false keeps left or right at null, which the check
				// below treats as missing. A name that is flagged but null is treated the same
				// way.
				if ((((ObjectClass)getOriginalObject()).hasName())) {
					left = ((ObjectClass)getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if ((((ObjectClass) obj.getOriginalObject()).hasName())) {
					right = ((ObjectClass)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true; // attribute missing on at least one side
				}
				else if (!(left.equals(right)))  {
					// Both names are present here, and any inequality by the name type's equals
					// marks the pair dissimilar.
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Returns true only when neither branch above set notSimilar, meaning both names were
		// read, present and equal.
		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Compares the baseClass attribute as a plain value and records any difference under the key
	 * "baseClass". A side contributes its value only when its hasBaseClass flag is set; otherwise
	 * it counts as null, so a value that is flagged but null and a value that is not flagged look
	 * the same to the check below.
	 */
	void compareAttribute_baseClass(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasBaseClass())) {
				left = ((ObjectClass)getOriginalObject()).getBaseClass();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasBaseClass())) {
				right = ((ObjectClass)obj.getOriginalObject()).getBaseClass();
				logger.debug("right="+right);
			}

			// Three outcomes, traced: left absent and right "Device" gives ("baseClass", null,
			// "Device"); left "Device" and right absent gives ("Device", null); both present as
			// "Device" and "Host" gives ("Device", "Host"). Equal values, or both sides absent,
			// add no entry.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "baseClass",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "baseClass",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = baseClass");
					results.addNestedResults( "baseClass",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			// Any exception, such as a NullPointerException when either comparer wraps no object,
			// is logged and swallowed, so the remaining attribute methods in compareObject still
			// run.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Pairs up the baseClasses arrays of both sides and records differences in an
	 * ArrayCompareResults stored under "baseClasses". Elements found on one side only are reported
	 * whole, elements judged the same object are dropped without an entry, and elements judged
	 * similar are compared recursively. A similar pair is reported as a match when that
	 * comparison, or the type check after it, finds a difference. namingRules, objectAttributes
	 * and similarRules follow the same pattern with other element types.
	 */
	void compareAttribute_baseClasses(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the debug timing line at the end of the method; it covers both the
		// reading and the pairing steps.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();



		// The arrays stay null when a side's has-flag is false or reading throws. The branches
		// below treat null and zero length alike.
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading has its own try. If reading the right array throws after the left one was read,
		// the left array is kept and its elements are later reported as having no counterpart,
		// rather than the whole attribute being skipped.
		try {
		    if ((((ObjectClass)getOriginalObject()).hasBaseClasses())) {
		        leftArray = ((ObjectClass)getOriginalObject()).getBaseClasses();
		    }

	        if ((((ObjectClass)obj.getOriginalObject()).hasBaseClasses())) {
		        rightArray = ((ObjectClass)obj.getOriginalObject()).getBaseClasses();
		    }
		}
		catch (Exception e) {
	        logger.error(e.toString(), e);

		}


		try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;

		    // Four shapes: both empty adds nothing; only the right has elements, so each is
		    // reported as right-only; only the left has elements, so each is reported as
		    // left-only; both non-empty runs the pairing below. For example, left empty and right
		    // [X, Y] gives two addNestedResultsRight entries, for X and then Y.
		    if ((leftArray == null) || (leftArray.length == 0)) {
		        if ((rightArray == null) || (rightArray.length == 0)) {
			        // null to null
		        }
		        else {
	               // Every right element is reported, in array order, with null on the left side
	               // of its ObjectCompareResults.
	               for (int ri=0; ri<rightArray.length; ri++) {
			             // The cast to ObjectClass throws for an element of another type, which
			             // ends this loop through the catch below; entries added before that point
			             // are still stored.
			             compareRight = new com.seldelor.comparison.topology.meta.ObjectClassCompare((com.seldelor.platform.model.topology.meta.ObjectClass)rightArray[ri]);
			             logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = baseClasses, left missing");
			             arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		            }
		       }
	         }
	         else {
	          // Mirror of the branch above: every left element is recorded with null on the right
	          // side through addNestedResultsLeft, in array order.
	          if ((rightArray == null) || (rightArray.length == 0)) {
		          // leftArray not null
	             for (int li=0; li<leftArray.length; li++) {
		            compareLeft = new com.seldelor.comparison.topology.meta.ObjectClassCompare((com.seldelor.platform.model.topology.meta.ObjectClass)leftArray[li]);
			        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = baseClasses, right missing");
			        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
		        }
		      }
		    else {
		        logger.debug("baseClasses(com.seldelor.comparison.topology.meta.ObjectClassCompare)"
						+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					// The pairing works on lists because matched elements are removed as they are
					// found. Whatever remains in rightList after the outer loop had no partner on
					// the left.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);


					// Both loops run from the last index down. When the element at the current
					// index is removed, only later positions shift, and those have already been
					// visited, so the countdown still reaches the elements not yet examined.
					for (int li=(leftList.size()-1); li>=0; li--) {
			            Object left = leftList.get(li);
			            // Resolved once per left element; the same value serves for each right
			            // candidate it is tested against.
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        boolean matchFound = false;
						// Trace with left [A, B] and right [B2, C], where isSameObject(B, B2) is
						// true and C is similar to neither A nor B. li=1 takes B: ri=1 tries C,
						// which is neither the same nor similar, then ri=0 finds B2 the same and
						// both are removed. li=0 takes A: ri=0 tries C and moves on, finds no
						// match, so A is reported left-only. Afterwards C remains and is reported
						// right-only.
						for (int ri=(rightList.size()-1); ri >= 0; ri--) {
							Object right = rightList.get(ri);

				            // An identical object, as CompareUtil.isSameObject decides, ends the
				            // search for this left element with no entry in arrayCmp. Both
				            // elements are removed and matchFound is set, so the left one is not
				            // reported as missing.
				            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				            {
					            // Removal goes by object, not by index, so the pair leaves both
					            // lists before the next left element is taken.
					            leftList.remove(left);
					            rightList.remove(right);
								matchFound = true;
								break;
				            }
							else {
								logger.trace("(baseClassessame object NOT found.");

                                // For a different object, the relation between the two elements'
                                // model types decides which comparer class is used and which case
                                // the switch below handles.
                                Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.ObjectClass");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key that the map's iterator yields is used. That
                                // key is the case number for the switch, and its value is the
                                // comparer class name; any further entries in the map are ignored.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				                // Both sides get a new comparer of that class, built reflectively,
				                // which requires the class to have a public no-argument
				                // constructor; setOriginalObject then supplies each element. A
				                // missing class or a failed instantiation throws and ends the
				                // whole pairing through the catch below, keeping the entries
				                // already added to arrayCmp.
				                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);


								logger.debug("(baseClasses leftGuid="+compareLeft.toString()+"; rightGuid="
								          +compareRight.toString());

                                // Only similar elements are compared. A dissimilar candidate falls
                                // to the continue in the else branch and the next right element is
                                // tried, so one left element may be checked against several right
                                // ones before a partner is found.
                                if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute baseClasses");
				                    // refMap is passed down so that the nested comparison shares
				                    // the record of pairs already compared in this run. r
				                    // describes the differences inside the two elements.
				                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				                    // A non-empty r means the similar elements differ in some
				                    // attribute, and r is recorded as a match entry. The switch
				                    // below runs only when r is empty, to detect a difference in
				                    // type alone.
				                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
				                    }
                                    else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The switch handles elements that compared equal but may
                                        // be of different model types. Cases 2 to 4 call
                                        // hasNotNullAttr on a comparer for the more specific type.
                                        // If that type has an attribute set, an "Object Class
                                        // Type" entry naming both types is added to r and r is
                                        // recorded as a match. The case numbers follow the labels
                                        // that the debug lines print.
                                        switch (compareCase.intValue()) {
                                            // Case 1 is logged as the same type on both sides;
                                            // with r empty there is nothing to record.
                                            case 1:
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
                                            // Case 2 is logged as the left type being the
                                            // supertype. The right element is re-checked with a
                                            // comparer that
                                            // CompareUtil.getCompareClassNameGivenClass picks for
                                            // the right element's own model type.
                                            case 2:
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        // A set attribute records the type difference. The
                                                                                        // break that follows leaves the switch, not a loop,
                                                                                        // so the interface climb below is skipped.
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        // Otherwise the code climbs the right type's
                                                                                        // interfaces toward the left type, checking each
                                                                                        // intermediate interface the same way. Trace: right
                                                                                        // type R extends M, M extends L, and the left type
                                                                                        // is L. The first pass reads R's interfaces [M]; M
                                                                                        // is not L, and L is assignable from M, so a
                                                                                        // comparer for M is checked. If it finds nothing,
                                                                                        // the for loop ends with sClass set to M, and the
                                                                                        // next pass reads [L], which equals the root, so a
                                                                                        // warning is logged and the climb stops.
                                                                                        Class sClass = rightActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        // rootCls is looked up again by name through
                                                                                        // Class.forName, which gives the class that the
                                                                                        // loader resolves for the left type's name.
                                                                                        Class rootCls = Class.forName(leftActualClass.getName());
                                                                                        boolean ctd = true;
                                                                                        // ctd keeps the climb going. It is cleared when the
                                                                                        // root is reached, when no interface at a level
                                                                                        // leads toward the root, or when a level's comparer
                                                                                        // finds a set attribute.
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                // Interfaces are matched to the root by name.
                                                                                                // Reaching the root without finding a set attribute
                                                                                                // means the two elements differ in type but in no
                                                                                                // checked value, and this is only logged.
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                // sClass moves to this interface before the
                                                                                                // assignability test, so when the for loop finishes,
                                                                                                // the next pass of the while loop climbs from the
                                                                                                // last interface examined at this level.
                                                                                                sClass = supers[i];
                                                                                                // Branches that cannot lead to the root are skipped.
                                                                                                // When the last interface at this level is also
                                                                                                // skipped, the climb stops with a warning.
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                // A comparer for the intermediate interface
                                                                                                // re-checks the same right element. A set attribute
                                                                                                // at this level records the type difference and ends
                                                                                                // the climb.
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Case 3 mirrors case 2 with the sides swapped and is
                                            // logged as the right type being the supertype. The
                                            // left element is checked with a comparer for its own
                                            // type, then up its interface chain toward the right
                                            // element's type.
                                            case 3:
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        // sClass, rootCls and ctd were declared in case 2
                                                                                        // and share the switch block's scope; the
                                                                                        // assignments here set them afresh for this case.
                                                                                        sClass = leftActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        rootCls = Class.forName(rightActualClass.getName());
                                                                                        ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Case 4 is logged as sibling types. Each element is
                                            // checked with a comparer for its own type, left
                                            // first, and the right element is checked only when
                                            // the left one has no set attribute.
                                            case 4:
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        // Neither sibling has a set attribute, so the pair
                                                                                        // is only logged and r stays unrecorded.
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            // Cases 5 and 6, logged as a null case and an
                                            // unsupported type relation, record nothing and only
                                            // log a warning; the default case records nothing and
                                            // logs nothing.
                                            case 5:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                            case 6:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            default:
                                                break;
                                        } // end of switch

									}
				            	}
                                else {
									// A dissimilar candidate leaves both lists untouched, and the
									// inner loop moves to the next lower right index.
									continue;
                                }

								// Reached for a similar pair whatever the switch did, so similar
								// elements are consumed as a pair even when no difference was
								// recorded.
								logger.debug("(baseClassessimilar object found.  shrinking list.");
					            logger.debug("removing left: "+left);
					            leftList.remove(left);
					            logger.debug("removing right: "+right);
					            rightList.remove(right);
					            matchFound = true;
					            break;
							}
			            } // end of inner for loop

						// A left element with no same or similar partner among the remaining right
						// elements is reported as missing on the right. The cast to ObjectClass
						// throws for an element of another type, which ends the pairing through
						// the catch below.
						if (!matchFound) {
				            compareLeft = new com.seldelor.comparison.topology.meta.ObjectClassCompare(
				                       (com.seldelor.platform.model.topology.meta.ObjectClass)left);
                            logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = baseClasses, right missing");
				            arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
			            }
			          } // end of outer for loop

								logger.debug("(baseClasses) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	                         // Right elements still in the list matched no left element and are
	                         // reported as missing on the left, visited from the last index down.
	                         for (int ri=(rightList.size()-1); ri>=0; ri--) {
			                     compareRight = new com.seldelor.comparison.topology.meta.ObjectClassCompare((com.seldelor.platform.model.topology.meta.ObjectClass)rightList.get(ri));
			                     logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = baseClasses, left missing");
			                     arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		                    }

		             }
		     }
		}
		catch (Exception e) {
			// Failures during pairing are logged. Entries that were added to arrayCmp before the
			// failure are still stored below.
			logger.error(e.toString(), e);
		}




        // arrayCmp is stored under "baseClasses" only when it holds an entry, so arrays that pair
        // up without differences leave no such key in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults( "baseClasses",arrayCmp );
        }

		// The elapsed milliseconds since the start of the method are logged at debug level,
		// whether the pairing finished or was cut short by the catch.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for baseClasses(com.seldelor.comparison.topology.meta.ObjectClassCompare) exec time: "+(endtime-starttime));


	}



	/**
	 * Compares the single nested displayNameRule object. When it is present on one side only, an
	 * ObjectCompareResults is recorded with the whole object and null opposite. When both are
	 * present and not the same object, they are compared recursively with a reflectively chosen
	 * comparer and the same type handling as the array methods, but without first asking
	 * similarObject.
	 */
	void compareAttribute_displayNameRule(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasDisplayNameRule())) {
				left = ((ObjectClass)getOriginalObject()).getDisplayNameRule();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasDisplayNameRule())) {
				right = ((ObjectClass)obj.getOriginalObject()).getDisplayNameRule();
				logger.debug("right="+right);
			}

			// Example: left has no rule and right has rule D, which gives ("displayNameRule",
			// ObjectCompareResults(null, D)); the reverse gives (D, null).
			if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = displayNameRule");
                results.addNestedResults( "displayNameRule", new ObjectCompareResults(null,right) );
			}
			else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = displayNameRule");
                results.addNestedResults( "displayNameRule", new ObjectCompareResults(left,null) );
			}
			else if ((left != null) || (right != null)){
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                       Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                       Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                       // DisplayNameRule is passed as the reference type for choosing the comparer
                       // class and case. Only the first key of the returned map is used, as in the
                       // array methods.
                       Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.DisplayNameRule");
                       Set keys = compareClassInfo.keySet();
                       Iterator iter = keys.iterator();
                       Integer compareCase = (Integer) iter.next();
                       String compareClassName = compareClassInfo.get(compareCase);
                       logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                       // The comparer class must have a public no-argument constructor. A lookup
                       // or instantiation failure throws and leaves results without this entry,
                       // through the catch at the end.
                       ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject)left);
                       ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                       logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());


                       logger.debug("****** calling compareObject for attribute displayNameRule");
                       // refMap is passed on to the nested comparison. A non-empty r goes straight
                       // into results under "displayNameRule".
                       ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                       if (!r.isEmpty()) {
                           results.addNestedResults("displayNameRule", r);
                       }
                       else {
                           boolean diff = false;
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           // The switch matches the one in compareAttribute_baseClasses, except
                           // that a type difference it finds is stored directly in results under
                           // "displayNameRule" instead of as an array match.
                           switch (compareCase.intValue()) {
                               case 1:
                                                                           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                           break;
                               // Example for case 2: the left rule's type is the supertype, and
                               // the comparer for the right rule's own type reports a set
                               // attribute. r then gains ("Object Class Type", leftTypeName,
                               // rightTypeName) and results gains "displayNameRule".
                               case 2:
                                                                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                           compareRight.setOriginalObject((ModelObject)right);
                                                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                           if (diff) {
                                                                               r.addNestedResults("Object Class Type",
                                                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                               results.addNestedResults("displayNameRule", r);
                                                                               break;
                                                                           }
                                                                           // The interface climb works as in the array methods:
                                                                           // each level's interfaces are tested by name against
                                                                           // the root, skipped when the root is not assignable
                                                                           // from them, and otherwise re-checked with their own
                                                                           // comparer.
                                                                           Class sClass = rightActualClass;
                                                                           logger.trace("sClass name: "+sClass.getName());
                                                                           Class rootCls = Class.forName(leftActualClass.getName());
                                                                           boolean ctd = true;
                                                                           while (ctd) {
                                                                               Class[] supers = sClass.getInterfaces();
                                                                               for (int i=0; i<supers.length; i++) {
                                                                                   logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                       ctd=false;
                                                                                       break;
                                                                                   }
                                                                                   sClass = supers[i];
                                                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                                                       if (i == (supers.length-1)) {
                                                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                           ctd=false;
                                                                                       }
                                                                                       continue;
                                                                                   }
                                                                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                   compareRight.setOriginalObject((ModelObject)right);
                                                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                   if (diff) {
                                                                                       r.addNestedResults("Object Class Type",
                                                                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                       results.addNestedResults("displayNameRule", r);
                                                                                       ctd=false;
                                                                                       break;
                                                                                   }
                                                                               }
                                                                           }
                                                                           break;
                               // Mirror of case 2: the left rule is checked first, and the climb
                               // starts from the left type and moves toward the right one.
                               case 3:
                                                                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                           compareLeft.setOriginalObject((ModelObject)left);
                                                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                           if (diff) {
                                                                               r.addNestedResults("Object Class Type",
                                                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                               results.addNestedResults("displayNameRule", r);
                                                                               break;
                                                                           }
                                                                           // The variables declared in case 2 are reassigned
                                                                           // here; they share the scope of the switch block.
                                                                           sClass = leftActualClass;
                                                                           logger.trace("sClass name: "+sClass.getName());
                                                                           rootCls = Class.forName(rightActualClass.getName());
                                                                           ctd = true;
                                                                           while (ctd) {
                                                                               Class[] supers = sClass.getInterfaces();
                                                                               for (int i=0; i<supers.length; i++) {
                                                                                   logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                       ctd=false;
                                                                                       break;
                                                                                   }
                                                                                   sClass = supers[i];
                                                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                                                       if (i == (supers.length-1)) {
                                                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                           ctd=false;
                                                                                       }
                                                                                       continue;
                                                                                   }
                                                                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                   compareLeft.setOriginalObject((ModelObject)left);
                                                                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                   if (diff) {
                                                                                       r.addNestedResults("Object Class Type",
                                                                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                       results.addNestedResults("displayNameRule", r);
                                                                                       ctd=false;
                                                                                       break;
                                                                                   }
                                                                               }
                                                                           }
                                                                           break;
                               // Sibling types: the left rule is checked with its own comparer
                               // first, and the right rule is checked only when the left one has
                               // no set attribute.
                               case 4:
                                                                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                           compareLeft.setOriginalObject((ModelObject)left);
                                                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                           if (diff) {
                                                                               r.addNestedResults("Object Class Type",
                                                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                               results.addNestedResults("displayNameRule", r);
                                                                               break;
                                                                           }
                                                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                           compareRight.setOriginalObject((ModelObject)right);
                                                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                           if (diff) {
                                                                               r.addNestedResults("Object Class Type",
                                                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                               results.addNestedResults("displayNameRule", r);
                                                                               break;
                                                                           }
                                                                           // Neither sibling has a set attribute, so only a
                                                                           // warning is logged and results gets no
                                                                           // displayNameRule entry.
                                                                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                           break;
                               // Cases 5 and 6 only log a warning; with r empty, results gets no
                               // displayNameRule entry.
                               case 5:
                                                                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                           break;
                               case 6:
                                                                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                           break;
                               default:
                                   break;
                           } // end of switch
                       }

                }
			}
		}

		catch (Exception e) {
			// Failures are logged. They leave results without a displayNameRule entry unless one
			// was added before the failure.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares displayString as a plain value under "displayString", with the same has-flag rule
	 * as compareAttribute_baseClass. A value whose flag is set but which is null counts as absent.
	 */
	void compareAttribute_displayString(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasDisplayString())) {
				left = ((ObjectClass)getOriginalObject()).getDisplayString();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasDisplayString())) {
				right = ((ObjectClass)obj.getOriginalObject()).getDisplayString();
				logger.debug("right="+right);
			}

			// Example: left "{name}" with nothing on the right gives ("displayString", "{name}",
			// null); "{name}" on both sides adds nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "displayString",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "displayString",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = displayString");
					results.addNestedResults( "displayString",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares lastModified under "lastModified". Presence comes from the has-flags rather than
	 * from a null check, and the values are boxed with Long.valueOf only when an entry is made.
	 */
	void compareAttribute_lastModified(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasLastModified();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasLastModified();

			// Worked cases: left flag set with 1000 and right flag clear gives ("lastModified",
			// 1000, null); both set with 1000 and 2000 gives (1000, 2000); both set with 1000 adds
			// nothing. When both flags are clear, the getters are not called.
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "lastModified",new PrimitiveCompareResults(null, Long.valueOf(((ObjectClass)obj.getOriginalObject()).getLastModified())) );
				}
				else if (left&&!right) {
					results.addNestedResults( "lastModified",new PrimitiveCompareResults(Long.valueOf(((ObjectClass)getOriginalObject()).getLastModified()), null) );
				}
				else if ((((ObjectClass)getOriginalObject()).getLastModified() != ((ObjectClass)obj.getOriginalObject()).getLastModified() )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = lastModified");
					results.addNestedResults( "lastModified",new PrimitiveCompareResults( Long.valueOf(((ObjectClass)getOriginalObject()).getLastModified()), Long.valueOf(((ObjectClass)obj.getOriginalObject()).getLastModified()) ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares name under "name" with the same has-flag and equals rules as similarObject, but
	 * here a difference is recorded rather than ending the comparison.
	 */
	void compareAttribute_name(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasName())) {
				left = ((ObjectClass)getOriginalObject()).getName();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasName())) {
				right = ((ObjectClass)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}

			// Example: left "Host" and a right side without a name gives ("name", "Host", null);
			// "Host" on both sides adds nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "name",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "name",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = name");
					results.addNestedResults( "name",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Pairs the namingRules arrays, whose elements are NamingRule objects, using the same
	 * remove-as-matched pairing as compareAttribute_baseClasses. One-sided elements are wrapped in
	 * NamingRuleCompare, and differences are collected in an ArrayCompareResults that is stored
	 * under "namingRules" only when it is not empty.
	 */
	void compareAttribute_namingRules(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();



		Object[] leftArray = null;
		Object[] rightArray = null;

		// As with baseClasses, a failure while reading the right array leaves the left array in
		// place, so its rules are reported as having no counterpart.
		try {
		    if ((((ObjectClass)getOriginalObject()).hasNamingRules())) {
		        leftArray = ((ObjectClass)getOriginalObject()).getNamingRules();
		    }

	        if ((((ObjectClass)obj.getOriginalObject()).hasNamingRules())) {
		        rightArray = ((ObjectClass)obj.getOriginalObject()).getNamingRules();
		    }
		}
		catch (Exception e) {
	        logger.error(e.toString(), e);

		}


		try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;

		    // Example: left [R1] with the right side empty or unreadable gives one left-only entry
		    // for R1; left empty and right [R1, R2] gives right-only entries for R1 and then R2.
		    if ((leftArray == null) || (leftArray.length == 0)) {
		        if ((rightArray == null) || (rightArray.length == 0)) {
			        // null to null
		        }
		        else {
	               for (int ri=0; ri<rightArray.length; ri++) {
			             // The element is cast to NamingRule before it is wrapped. An element of
			             // another type throws and ends this attribute through the catch below.
			             compareRight = new com.seldelor.comparison.topology.meta.NamingRuleCompare((com.seldelor.platform.model.topology.meta.NamingRule)rightArray[ri]);
			             logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = namingRules, left missing");
			             arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		            }
		       }
	         }
	         else {
	          if ((rightArray == null) || (rightArray.length == 0)) {
		          // leftArray not null
	             for (int li=0; li<leftArray.length; li++) {
		            compareLeft = new com.seldelor.comparison.topology.meta.NamingRuleCompare((com.seldelor.platform.model.topology.meta.NamingRule)leftArray[li]);
			        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = namingRules, right missing");
			        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
		        }
		      }
		    else {
		        logger.debug("namingRules(com.seldelor.comparison.topology.meta.ObjectClassCompare)"
						+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					// The arrays are turned into lists so that matched rules can be removed; right
					// rules left over after the outer loop become right-only entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);


					// Trace with left [N1, N2] and right [N2b, N3], where N2 is the same object as
					// N2b, N1 is similar to N3, and N2 is not similar to N3. li=1 takes N2: ri=1
					// tries N3 and skips it, then ri=0 finds N2b the same and both are removed.
					// li=0 takes N1: ri=0 tries N3, finds it similar, compares the two and records
					// any difference as a match, and both are removed, leaving nothing to report
					// as missing.
					for (int li=(leftList.size()-1); li>=0; li--) {
			            Object left = leftList.get(li);
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        boolean matchFound = false;
						for (int ri=(rightList.size()-1); ri >= 0; ri--) {
							Object right = rightList.get(ri);

				            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				            {
					            leftList.remove(left);
					            rightList.remove(right);
								matchFound = true;
								break;
				            }
							else {
								logger.trace("(namingRulessame object NOT found.");

                                Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                                // NamingRule is passed as the reference type for choosing the
                                // comparer class and case.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.NamingRule");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);


								logger.debug("(namingRules leftGuid="+compareLeft.toString()+"; rightGuid="
								          +compareRight.toString());

                                // Similarity is decided by the comparer class chosen by
                                // reflection, using its own similarObject rule.
                                if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute namingRules");
				                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
				                    }
                                    else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Same type-mismatch cases as in
                                        // compareAttribute_baseClasses. A difference that is found
                                        // adds the "Object Class Type" entry to r and records r as
                                        // a match in arrayCmp.
                                        switch (compareCase.intValue()) {
                                            case 1:
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
                                            // Example for case 2: the left rule's type is the
                                            // supertype, and the right rule's own comparer finds a
                                            // set attribute, so r gains ("Object Class Type",
                                            // leftTypeName, rightTypeName) and one match entry is
                                            // added. Otherwise the right type's interfaces are
                                            // climbed toward the left type.
                                            case 2:
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        Class sClass = rightActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        Class rootCls = Class.forName(leftActualClass.getName());
                                                                                        boolean ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Case 3 checks the left rule with its own comparer,
                                            // then climbs from its type toward the right rule's
                                            // type.
                                            case 3:
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        sClass = leftActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        rootCls = Class.forName(rightActualClass.getName());
                                                                                        ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Sibling case: the left rule is checked first, and
                                            // the right rule only when the left one has no set
                                            // attribute; if neither has one, only a warning is
                                            // logged.
                                            case 4:
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            // Cases 5 and 6 record nothing and only log a warning.
                                            case 5:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                            case 6:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            default:
                                                break;
                                        } // end of switch

									}
				            	}
                                else {
									// The rules are not similar: both lists stay as they are and
									// the next right rule is tried.
									continue;
                                }

								// The similar pair is consumed from both lists whatever the switch
								// found.
								logger.debug("(namingRulessimilar object found.  shrinking list.");
					            logger.debug("removing left: "+left);
					            leftList.remove(left);
					            logger.debug("removing right: "+right);
					            rightList.remove(right);
					            matchFound = true;
					            break;
							}
			            } // end of inner for loop

						// A left rule without a partner is wrapped in NamingRuleCompare only so
						// that it can be read back for the left-only entry.
						if (!matchFound) {
				            compareLeft = new com.seldelor.comparison.topology.meta.NamingRuleCompare(
				                       (com.seldelor.platform.model.topology.meta.NamingRule)left);
                            logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = namingRules, right missing");
				            arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
			            }
			          } // end of outer for loop

								logger.debug("(namingRules) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	                         // The remaining right rules, last index first, become right-only
	                         // entries.
	                         for (int ri=(rightList.size()-1); ri>=0; ri--) {
			                     compareRight = new com.seldelor.comparison.topology.meta.NamingRuleCompare((com.seldelor.platform.model.topology.meta.NamingRule)rightList.get(ri));
			                     logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = namingRules, left missing");
			                     arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		                    }

		             }
		     }
		}
		catch (Exception e) {
			// Failures are logged; entries already in arrayCmp are still stored below.
			logger.error(e.toString(), e);
		}




        // The namingRules key appears in results only when at least one rule differed or lacked a
        // partner.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults( "namingRules",arrayCmp );
        }

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for namingRules(com.seldelor.comparison.topology.meta.NamingRuleCompare) exec time: "+(endtime-starttime));


	}

	/**
	 * Pairs the objectAttributes arrays, whose elements are ObjectAttribute objects, with the same
	 * remove-as-matched pairing as compareAttribute_baseClasses. One-sided elements are wrapped in
	 * ObjectAttributeCompare, and differences go into an ArrayCompareResults that is stored under
	 * "objectAttributes" only when it is not empty.
	 */
	void compareAttribute_objectAttributes(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();



		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure reading the right array after the left one leaves the left attributes to be
		// reported as having no counterpart.
		try {
		    if ((((ObjectClass)getOriginalObject()).hasObjectAttributes())) {
		        leftArray = ((ObjectClass)getOriginalObject()).getObjectAttributes();
		    }

	        if ((((ObjectClass)obj.getOriginalObject()).hasObjectAttributes())) {
		        rightArray = ((ObjectClass)obj.getOriginalObject()).getObjectAttributes();
		    }
		}
		catch (Exception e) {
	        logger.error(e.toString(), e);

		}


		try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;

		    // Example: left with no attributes and right [a1, a2] gives right-only entries for a1
		    // and a2; left [a1] and right unflagged gives a single left-only entry.
		    if ((leftArray == null) || (leftArray.length == 0)) {
		        if ((rightArray == null) || (rightArray.length == 0)) {
			        // null to null
		        }
		        else {
	               for (int ri=0; ri<rightArray.length; ri++) {
			             // The cast to ObjectAttribute throws for an element of another type,
			             // which ends this attribute through the catch below.
			             compareRight = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute)rightArray[ri]);
			             logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = objectAttributes, left missing");
			             arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		            }
		       }
	         }
	         else {
	          if ((rightArray == null) || (rightArray.length == 0)) {
		          // leftArray not null
	             for (int li=0; li<leftArray.length; li++) {
		            compareLeft = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute)leftArray[li]);
			        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = objectAttributes, right missing");
			        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
		        }
		      }
		    else {
		        logger.debug("objectAttributes(com.seldelor.comparison.topology.meta.ObjectClassCompare)"
						+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);


					// Trace with left [a1] and right [b1], similar but not the same: li=0 and ri=0
					// find them similar and compareObject yields r. A non-empty r becomes one
					// match entry, while an empty r goes through the type switch. Either way both
					// are removed, so nothing is reported as missing.
					for (int li=(leftList.size()-1); li>=0; li--) {
			            Object left = leftList.get(li);
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        boolean matchFound = false;
						for (int ri=(rightList.size()-1); ri >= 0; ri--) {
							Object right = rightList.get(ri);

				            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				            {
					            leftList.remove(left);
					            rightList.remove(right);
								matchFound = true;
								break;
				            }
							else {
								logger.trace("(objectAttributessame object NOT found.");

                                Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                                // ObjectAttribute is passed as the reference type for choosing the
                                // comparer class and case.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.ObjectAttribute");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);


								logger.debug("(objectAttributes leftGuid="+compareLeft.toString()+"; rightGuid="
								          +compareRight.toString());

                                // Similarity is decided by the reflectively chosen comparer; a
                                // dissimilar candidate leads to the continue further down.
                                if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute objectAttributes");
				                    // refMap goes down with the call, so nested comparisons share
				                    // the record of pairs compared in this run.
				                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
				                    }
                                    else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Same type-mismatch handling as in
                                        // compareAttribute_baseClasses, with matches recorded in
                                        // arrayCmp.
                                        switch (compareCase.intValue()) {
                                            case 1:
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
                                            // Case 2 re-checks the right attribute with a comparer
                                            // for its own type and, if nothing is set, climbs its
                                            // interfaces toward the left type.
                                            case 2:
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        Class sClass = rightActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        Class rootCls = Class.forName(leftActualClass.getName());
                                                                                        boolean ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Case 3 re-checks the left attribute with its own
                                            // type's comparer and then climbs toward the right
                                            // type.
                                            case 3:
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        sClass = leftActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        rootCls = Class.forName(rightActualClass.getName());
                                                                                        ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Sibling case: left first, then right; the first set
                                            // attribute found records the type difference.
                                            case 4:
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            // Cases 5 and 6 record nothing and only log a warning.
                                            case 5:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                            case 6:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            default:
                                                break;
                                        } // end of switch

									}
				            	}
                                else {
									// This right candidate is skipped and both lists stay as they
									// are.
									continue;
                                }

								// A similar pair is removed from both lists whether or not a
								// difference was recorded.
								logger.debug("(objectAttributessimilar object found.  shrinking list.");
					            logger.debug("removing left: "+left);
					            leftList.remove(left);
					            logger.debug("removing right: "+right);
					            rightList.remove(right);
					            matchFound = true;
					            break;
							}
			            } // end of inner for loop

						// A left attribute with no same or similar partner is reported as missing
						// on the right.
						if (!matchFound) {
				            compareLeft = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare(
				                       (com.seldelor.platform.model.topology.meta.ObjectAttribute)left);
                            logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = objectAttributes, right missing");
				            arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
			            }
			          } // end of outer for loop

								logger.debug("(objectAttributes) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	                         // Right attributes still in the list had no partner and are reported
	                         // as missing on the left.
	                         for (int ri=(rightList.size()-1); ri>=0; ri--) {
			                     compareRight = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute)rightList.get(ri));
			                     logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = objectAttributes, left missing");
			                     arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		                    }

		             }
		     }
		}
		catch (Exception e) {
			// Failures are logged; entries already added are still stored below.
			logger.error(e.toString(), e);
		}




        // Stored only when not empty, so matching arrays leave no objectAttributes key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults( "objectAttributes",arrayCmp );
        }

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for objectAttributes(com.seldelor.comparison.topology.meta.ObjectAttributeCompare) exec time: "+(endtime-starttime));


	}

	/**
	 * Compares the persistable flag under "persistable". Presence comes from hasPersistable on
	 * each side, and the values are boxed with Boolean.valueOf only when an entry is made.
	 */
	void compareAttribute_persistable(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasPersistable();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasPersistable();

			// Example: left set to true with the right flag clear gives ("persistable", true,
			// null); both set, true and false, gives (true, false); both set to the same value
			// adds nothing.
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "persistable",new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectClass)obj.getOriginalObject()).getPersistable())) );
				}
				else if (left&&!right) {
					results.addNestedResults( "persistable",new PrimitiveCompareResults(Boolean.valueOf(((ObjectClass)getOriginalObject()).getPersistable()), null) );
				}
				else if ((((ObjectClass)getOriginalObject()).getPersistable() != ((ObjectClass)obj.getOriginalObject()).getPersistable() )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = persistable");
					results.addNestedResults( "persistable",new PrimitiveCompareResults( Boolean.valueOf(((ObjectClass)getOriginalObject()).getPersistable()), Boolean.valueOf(((ObjectClass)obj.getOriginalObject()).getPersistable()) ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Pairs the similarRules arrays, whose elements are SimilarRule objects, with the same
	 * remove-as-matched pairing as compareAttribute_baseClasses. One-sided elements are wrapped in
	 * SimilarRuleCompare, and differences go into an ArrayCompareResults stored under
	 * "similarRules" only when it is not empty.
	 */
	void compareAttribute_similarRules(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();



		Object[] leftArray = null;
		Object[] rightArray = null;

		// As in the other array methods, a read failure on the right side after the left was read
		// leaves the left rules reported as having no counterpart.
		try {
		    if ((((ObjectClass)getOriginalObject()).hasSimilarRules())) {
		        leftArray = ((ObjectClass)getOriginalObject()).getSimilarRules();
		    }

	        if ((((ObjectClass)obj.getOriginalObject()).hasSimilarRules())) {
		        rightArray = ((ObjectClass)obj.getOriginalObject()).getSimilarRules();
		    }
		}
		catch (Exception e) {
	        logger.error(e.toString(), e);

		}


		try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;

		    // Example: left [S1, S2] and right empty gives left-only entries for S1 and S2; both
		    // empty adds nothing.
		    if ((leftArray == null) || (leftArray.length == 0)) {
		        if ((rightArray == null) || (rightArray.length == 0)) {
			        // null to null
		        }
		        else {
	               for (int ri=0; ri<rightArray.length; ri++) {
			             // The cast to SimilarRule throws for an element of another type, which
			             // ends this attribute through the catch below.
			             compareRight = new com.seldelor.comparison.topology.meta.SimilarRuleCompare((com.seldelor.platform.model.topology.meta.SimilarRule)rightArray[ri]);
			             logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = similarRules, left missing");
			             arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		            }
		       }
	         }
	         else {
	          if ((rightArray == null) || (rightArray.length == 0)) {
		          // leftArray not null
	             for (int li=0; li<leftArray.length; li++) {
		            compareLeft = new com.seldelor.comparison.topology.meta.SimilarRuleCompare((com.seldelor.platform.model.topology.meta.SimilarRule)leftArray[li]);
			        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = similarRules, right missing");
			        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
		        }
		      }
		    else {
		        logger.debug("similarRules(com.seldelor.comparison.topology.meta.ObjectClassCompare)"
						+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);


					// Trace with left [S1] and right [S2, S3], where S1 is similar to S2 only:
					// ri=1 tries S3, which is not similar, then ri=0 finds S2 similar, so the two
					// are compared and removed. S3 remains and is reported right-only afterwards.
					for (int li=(leftList.size()-1); li>=0; li--) {
			            Object left = leftList.get(li);
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        boolean matchFound = false;
						for (int ri=(rightList.size()-1); ri >= 0; ri--) {
							Object right = rightList.get(ri);

				            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				            {
					            leftList.remove(left);
					            rightList.remove(right);
								matchFound = true;
								break;
				            }
							else {
								logger.trace("(similarRulessame object NOT found.");

                                Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                                // SimilarRule is passed as the reference type for choosing the
                                // comparer class and case.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.SimilarRule");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);


								logger.debug("(similarRules leftGuid="+compareLeft.toString()+"; rightGuid="
								          +compareRight.toString());

                                // Similarity is decided by the reflectively chosen comparer.
                                if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute similarRules");
				                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
				                    }
                                    else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Same type-mismatch handling as in
                                        // compareAttribute_baseClasses, with matches recorded in
                                        // arrayCmp.
                                        switch (compareCase.intValue()) {
                                            case 1:
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
                                            // Case 2 re-checks the right rule with its own type's
                                            // comparer and then climbs toward the left type.
                                            case 2:
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        Class sClass = rightActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        Class rootCls = Class.forName(leftActualClass.getName());
                                                                                        boolean ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Case 3 re-checks the left rule with its own type's
                                            // comparer and then climbs toward the right type.
                                            case 3:
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        sClass = leftActualClass;
                                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                                        rootCls = Class.forName(rightActualClass.getName());
                                                                                        ctd = true;
                                                                                        while (ctd) {
                                                                                            Class[] supers = sClass.getInterfaces();
                                                                                            for (int i=0; i<supers.length; i++) {
                                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                    ctd = false;
                                                                                                    break;
                                                                                                }
                                                                                                sClass = supers[i];
                                                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                    if (i == (supers.length-1)) {
                                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                    }
                                                                                                    continue;
                                                                                                }
                                                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                if (diff) {
                                                                                                    r.addNestedResults("Object Class Type",
                                                                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                                                    ctd=false;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break;
                                            // Sibling case: the left rule is checked first, then
                                            // the right one; if neither has a set attribute, only
                                            // a warning is logged.
                                            case 4:
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                                            break;
                                                                                        }
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            // Cases 5 and 6 record nothing and only log a warning.
                                            case 5:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                            case 6:
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                        break;
                                            default:
                                                break;
                                        } // end of switch

									}
				            	}
                                else {
									// The right candidate is not similar; both lists stay as they
									// are.
									continue;
                                }

								// A similar pair leaves both lists whether or not a difference was
								// recorded.
								logger.debug("(similarRulessimilar object found.  shrinking list.");
					            logger.debug("removing left: "+left);
					            leftList.remove(left);
					            logger.debug("removing right: "+right);
					            rightList.remove(right);
					            matchFound = true;
					            break;
							}
			            } // end of inner for loop

						// A left rule without a partner is reported as missing on the right.
						if (!matchFound) {
				            compareLeft = new com.seldelor.comparison.topology.meta.SimilarRuleCompare(
				                       (com.seldelor.platform.model.topology.meta.SimilarRule)left);
                            logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = similarRules, right missing");
				            arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
			            }
			          } // end of outer for loop

								logger.debug("(similarRules) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	                         // The remaining right rules become right-only entries.
	                         for (int ri=(rightList.size()-1); ri>=0; ri--) {
			                     compareRight = new com.seldelor.comparison.topology.meta.SimilarRuleCompare((com.seldelor.platform.model.topology.meta.SimilarRule)rightList.get(ri));
			                     logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = similarRules, left missing");
			                     arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()) );
		                    }

		             }
		     }
		}
		catch (Exception e) {
			// Failures are logged; entries already added are still stored below.
			logger.error(e.toString(), e);
		}




        // Stored only when not empty, so matching arrays leave no similarRules key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults( "similarRules",arrayCmp );
        }

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for similarRules(com.seldelor.comparison.topology.meta.SimilarRuleCompare) exec time: "+(endtime-starttime));


	}

	/**
	 * Compares table as a plain value under "table"; a side whose hasTable flag is clear counts as
	 * null.
	 */
	void compareAttribute_table(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasTable())) {
				left = ((ObjectClass)getOriginalObject()).getTable();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasTable())) {
				right = ((ObjectClass)obj.getOriginalObject()).getTable();
				logger.debug("right="+right);
			}

			// Example: left "T1" and right "T2" gives ("table", "T1", "T2"); left unflagged and
			// right "T2" gives (null, "T2").
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "table",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "table",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = table");
					results.addNestedResults( "table",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the topLevel flag under "topLevel", using hasTopLevel for presence and
	 * Boolean.valueOf for the recorded values.
	 */
	void compareAttribute_topLevel(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasTopLevel();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasTopLevel();

			// Example: both flags set, with values true and false, gives ("topLevel", true,
			// false); only the right flag set with false gives (null, false).
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "topLevel",new PrimitiveCompareResults(null, Boolean.valueOf(((ObjectClass)obj.getOriginalObject()).getTopLevel())) );
				}
				else if (left&&!right) {
					results.addNestedResults( "topLevel",new PrimitiveCompareResults(Boolean.valueOf(((ObjectClass)getOriginalObject()).getTopLevel()), null) );
				}
				else if ((((ObjectClass)getOriginalObject()).getTopLevel() != ((ObjectClass)obj.getOriginalObject()).getTopLevel() )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = topLevel");
					results.addNestedResults( "topLevel",new PrimitiveCompareResults( Boolean.valueOf(((ObjectClass)getOriginalObject()).getTopLevel()), Boolean.valueOf(((ObjectClass)obj.getOriginalObject()).getTopLevel()) ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * XA uses has-flags for presence. The values are compared by their stored text.
	 */
	void compareAttribute_XA(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasXA();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasXA();

			// When only one side has the flag, the recorded entry puts the raw XA value on that
			// side and null on the other.
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "XA",new PrimitiveCompareResults(null, ((ObjectClass)obj.getOriginalObject()).getXA()) );
				}
				else if (left&&!right) {
					results.addNestedResults( "XA",new PrimitiveCompareResults(((ObjectClass)getOriginalObject()).getXA(), null) );
				}
				else if ((!String.valueOf(((ObjectClass)getOriginalObject()).getXA()).equals(String.valueOf(((ObjectClass)obj.getOriginalObject()).getXA())) )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = XA");
					results.addNestedResults( "XA",new PrimitiveCompareResults( ((ObjectClass)getOriginalObject()).getXA(), ((ObjectClass)obj.getOriginalObject()).getXA() ) );
				}
			}
		}

		catch (Exception e) {
			// A failure reading either side is logged and no XA entry is added.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * XD follows the same has-flag and stored-text pattern as XA.
	 */
	void compareAttribute_XD(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasXD();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasXD();

			// Left flag clear and right flag set gives ("XD", null, right value); both set with
			// equal text adds nothing.
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "XD",new PrimitiveCompareResults(null, ((ObjectClass)obj.getOriginalObject()).getXD()) );
				}
				else if (left&&!right) {
					results.addNestedResults( "XD",new PrimitiveCompareResults(((ObjectClass)getOriginalObject()).getXD(), null) );
				}
				else if ((!String.valueOf(((ObjectClass)getOriginalObject()).getXD()).equals(String.valueOf(((ObjectClass)obj.getOriginalObject()).getXD())) )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = XD");
					results.addNestedResults( "XD",new PrimitiveCompareResults( ((ObjectClass)getOriginalObject()).getXD(), ((ObjectClass)obj.getOriginalObject()).getXD() ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares addressScope as a plain value under "addressScope"; a flagged but null value counts
	 * as absent.
	 */
	void compareAttribute_addressScope(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasAddressScope())) {
				left = ((ObjectClass)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasAddressScope())) {
				right = ((ObjectClass)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// Example: left "global" and right "local" gives ("addressScope", "global", "local");
			// both "global" adds nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "addressScope",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "addressScope",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = addressScope");
					results.addNestedResults( "addressScope",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares adminState under "adminState", using hasAdminState for presence and Integer.valueOf
	 * for the recorded values.
	 */
	void compareAttribute_adminState(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasAdminState();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasAdminState();

			// Example: left 2 with the right flag clear gives ("adminState", 2, null); both set
			// with 2 and 3 gives (2, 3); both 2 adds nothing.
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "adminState",new PrimitiveCompareResults(null, Integer.valueOf(((ObjectClass)obj.getOriginalObject()).getAdminState())) );
				}
				else if (left&&!right) {
					results.addNestedResults( "adminState",new PrimitiveCompareResults(Integer.valueOf(((ObjectClass)getOriginalObject()).getAdminState()), null) );
				}
				else if ((((ObjectClass)getOriginalObject()).getAdminState() != ((ObjectClass)obj.getOriginalObject()).getAdminState() )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = adminState");
					results.addNestedResults( "adminState",new PrimitiveCompareResults( Integer.valueOf(((ObjectClass)getOriginalObject()).getAdminState()), Integer.valueOf(((ObjectClass)obj.getOriginalObject()).getAdminState()) ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares bidiFlag under "bidiFlag", using hasBidiFlag for presence and Integer.valueOf for
	 * the recorded values.
	 */
	void compareAttribute_bidiFlag(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasBidiFlag();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasBidiFlag();

			// Example: both set, 0 and 1, gives ("bidiFlag", 0, 1). A clear flag on both sides
			// adds nothing even when the getters would return different values.
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "bidiFlag",new PrimitiveCompareResults(null, Integer.valueOf(((ObjectClass)obj.getOriginalObject()).getBidiFlag())) );
				}
				else if (left&&!right) {
					results.addNestedResults( "bidiFlag",new PrimitiveCompareResults(Integer.valueOf(((ObjectClass)getOriginalObject()).getBidiFlag()), null) );
				}
				else if ((((ObjectClass)getOriginalObject()).getBidiFlag() != ((ObjectClass)obj.getOriginalObject()).getBidiFlag() )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = bidiFlag");
					results.addNestedResults( "bidiFlag",new PrimitiveCompareResults( Integer.valueOf(((ObjectClass)getOriginalObject()).getBidiFlag()), Integer.valueOf(((ObjectClass)obj.getOriginalObject()).getBidiFlag()) ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares bidiFormat as a plain value under "bidiFormat"; a side with a clear flag counts as
	 * null.
	 */
	void compareAttribute_bidiFormat(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasBidiFormat())) {
				left = ((ObjectClass)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasBidiFormat())) {
				right = ((ObjectClass)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			// Example: left present and right absent gives ("bidiFormat", leftValue, null); equal
			// values add nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "bidiFormat",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "bidiFormat",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = bidiFormat");
					results.addNestedResults( "bidiFormat",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares cmdbSource as a plain value under "cmdbSource", gated by hasCmdbSource on each
	 * side.
	 */
	void compareAttribute_cmdbSource(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasCmdbSource())) {
				left = ((ObjectClass)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasCmdbSource())) {
				right = ((ObjectClass)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			// Example: left "A" and right "B" gives ("cmdbSource", "A", "B"); both absent adds
			// nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "cmdbSource",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "cmdbSource",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = cmdbSource");
					results.addNestedResults( "cmdbSource",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares createdBy under "createdBy". Unlike most plain-value attributes here, no has-flag
	 * is consulted: the getter is called directly and null means absent.
	 */
	void compareAttribute_createdBy(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			// The getter runs unconditionally on both sides, so an exception from either one is
			// logged by the catch and no createdBy entry is added.
			left = ((ObjectClass)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);

			right = ((ObjectClass)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "createdBy",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "createdBy",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = createdBy");
					results.addNestedResults( "createdBy",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares description as a plain value under "description", gated by hasDescription.
	 */
	void compareAttribute_description(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasDescription())) {
				left = ((ObjectClass)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasDescription())) {
				right = ((ObjectClass)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			// Example: left "edge router" and right "core router" gives ("description", "edge
			// router", "core router").
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "description",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "description",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = description");
					results.addNestedResults( "description",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares hierarchyDomain as a plain value under "hierarchyDomain", gated by
	 * hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasHierarchyDomain())) {
				left = ((ObjectClass)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasHierarchyDomain())) {
				right = ((ObjectClass)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			// Example: left absent and right "D1" gives ("hierarchyDomain", null, "D1").
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "hierarchyDomain",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "hierarchyDomain",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = hierarchyDomain");
					results.addNestedResults( "hierarchyDomain",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares hierarchyType as a plain value under "hierarchyType", gated by hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasHierarchyType())) {
				left = ((ObjectClass)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasHierarchyType())) {
				right = ((ObjectClass)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			// Example: equal values on both sides add nothing; left "T" with the right flag clear
			// gives ("hierarchyType", "T", null).
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "hierarchyType",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "hierarchyType",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = hierarchyType");
					results.addNestedResults( "hierarchyType",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares label as a plain value under "label", gated by hasLabel on each side.
	 */
	void compareAttribute_label(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasLabel())) {
				left = ((ObjectClass)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasLabel())) {
				right = ((ObjectClass)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			// Example: left "Router" and right "Switch" gives ("label", "Router", "Switch").
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "label",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "label",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = label");
					results.addNestedResults( "label",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares lastModifiedBy under "lastModifiedBy" without consulting a has-flag; the getter
	 * result is used as is, and null means absent.
	 */
	void compareAttribute_lastModifiedBy(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			// The getter is called directly on both sides, so a failure in either one lands in the
			// catch and no lastModifiedBy entry is added.
			left = ((ObjectClass)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);

			right = ((ObjectClass)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "lastModifiedBy",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "lastModifiedBy",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = lastModifiedBy");
					results.addNestedResults( "lastModifiedBy",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_lastModifiedTime(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	}

	/**
	 * Compares lastStoredTime under "lastStoredTime", using hasLastStoredTime for presence and
	 * Long.valueOf for the recorded values.
	 */
	void compareAttribute_lastStoredTime(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ObjectClass)getOriginalObject()).hasLastStoredTime();
			boolean right = ((ObjectClass)obj.getOriginalObject()).hasLastStoredTime();

			// Example: left 500 and right 700 gives ("lastStoredTime", 500, 700); left 500 with
			// the right flag clear gives (500, null).
			if (left || right) {
				if (!left&&right) {
					results.addNestedResults( "lastStoredTime",new PrimitiveCompareResults(null, Long.valueOf(((ObjectClass)obj.getOriginalObject()).getLastStoredTime())) );
				}
				else if (left&&!right) {
					results.addNestedResults( "lastStoredTime",new PrimitiveCompareResults(Long.valueOf(((ObjectClass)getOriginalObject()).getLastStoredTime()), null) );
				}
				else if ((((ObjectClass)getOriginalObject()).getLastStoredTime() != ((ObjectClass)obj.getOriginalObject()).getLastStoredTime() )) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = lastStoredTime");
					results.addNestedResults( "lastStoredTime",new PrimitiveCompareResults( Long.valueOf(((ObjectClass)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ObjectClass)obj.getOriginalObject()).getLastStoredTime()) ) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares locationTag as a plain value under "locationTag", gated by hasLocationTag.
	 */
	void compareAttribute_locationTag(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasLocationTag())) {
				left = ((ObjectClass)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasLocationTag())) {
				right = ((ObjectClass)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			// Example: left "L1" and right absent gives ("locationTag", "L1", null); both "L1"
			// adds nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "locationTag",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "locationTag",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = locationTag");
					results.addNestedResults( "locationTag",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares sourceToken as a plain value under "sourceToken", gated by hasSourceToken.
	 */
	void compareAttribute_sourceToken(ObjectClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if ((((ObjectClass)getOriginalObject()).hasSourceToken())) {
				left = ((ObjectClass)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}

			if ((((ObjectClass)obj.getOriginalObject()).hasSourceToken())) {
				right = ((ObjectClass)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			// Example: left absent and right "tok" gives ("sourceToken", null, "tok"); equal
			// tokens add nothing.
			if ((left != null) || (right != null)) {
				if ((left == null)) {
					results.addNestedResults( "sourceToken",new PrimitiveCompareResults(null, right) );
				}
				else if ((right == null)) {
					results.addNestedResults( "sourceToken",new PrimitiveCompareResults(left, null) );
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = sourceToken");
					results.addNestedResults( "sourceToken",new PrimitiveCompareResults(left, right) );
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}




	/**
	 * Entry point without a map: it starts a new TwoDimensionalMap, so pairs seen in earlier
	 * top-level comparisons do not affect this one.
	 */
	@Override
	public ObjectCompareResults compareObject(
	   ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
	}

    /**
     * Runs the comparison with a caller-supplied map of the pairs already compared in this run.
     * The returned ObjectCompareResults holds both original objects plus one nested entry per
     * differing attribute. An early return gives a results object for which no attribute methods
     * ran.
     */
    @Override
    public ObjectCompareResults compareObject(
        ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();

			String leftActualClassName=null, rightActualClassName=null;

	        // The model type names are resolved here for the debug message below, before any try
	        // block.
	        leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	        rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();




            try {
                logger.debug("****** compareObject called for this object "
              		   +leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "
              		   +rightActualClassName+" of guid "+thatOriginalObject.getGuid());
            }
            catch (Exception e) {
            	logger.error(e.toString(), e);
            }

            // A pair that is already in refMap returns a new results object for the two objects
            // without comparing attributes again. Because the pair is stored below before any
            // attribute is compared, a nested comparison that meets the same pair again stops here
            // instead of recursing further.
            if (refMap.get(this, o) != null) {
	           logger.debug("this "+this+" and o "+o+" have been compared already");
	           return  new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		    }


			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

            // results is the object that the compareAttribute_ methods below add to, and it is the
            // one returned.
            ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

            // Recording the pair before the attribute calls, not after them, is what lets nested
            // calls see this pair while it is still being compared.
            refMap.put(this, o, results);

            ObjectClassCompare obj;
            // The attribute methods read ObjectClass members through an ObjectClassCompare. When o
            // is some other comparer the cast fails, and the results, already stored in refMap,
            // are returned with no attribute entries.
            try {
                obj = (ObjectClassCompare)o;
            }
            catch (Exception ex) {
                return results;
            }





        // Attributes are compared in this fixed order, and each method catches its own exceptions,
        // so an attribute that cannot be read does not stop the rest.
        compareAttribute_baseClass(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_baseClasses(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_displayNameRule(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_displayString(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_lastModified(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_namingRules(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_objectAttributes(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_persistable(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_similarRules(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_table(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_topLevel(obj, results, includeDynamic, includeDeep, refMap);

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
  * Reports whether the wrapped object has at least one attribute set, stopping at the first one
  * found. An object attribute counts when its has-flag is set and its value is non-null, and an
  * array counts only when it is also non-empty. A primitive-valued attribute counts on its
  * has-flag alone, while createdBy and lastModifiedBy count when non-null without any flag test.
  * The type-mismatch switches call this on comparers for the more specific type.
  */
 @Override
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // The flag stays false unless a check returns early, so reaching the end, or the catch,
        // means false.
        boolean foundNotNullAttr = false;
	    getOriginalObject();



        logger.trace("hasNotNullAttr() - this original object: "+(ObjectClass)getOriginalObject() );
        try {

            // Example: an object whose createdBy is null and whose only set flag is hasDescription
            // passes every earlier check and returns true at the description check.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasBaseClass()) {
                logger.trace("baseClass="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClass());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClass() != null) {
                    foundNotNullAttr = true;
                    logger.trace("baseClass is not null");
                    return foundNotNullAttr;
                }
            }



            // An array whose has-flag is set but which is empty does not count; a flagged
            // zero-length baseClasses array falls through to the displayNameRule check.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasBaseClasses()) {
                logger.trace("baseClasses="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClasses());
                logger.trace("baseClasses array length="+(((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClasses() == null ? null : ((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClasses().length));
                if ((((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClasses() != null)
                       && (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBaseClasses().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("baseClasses is not null");
                    return foundNotNullAttr;
                }

            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasDisplayNameRule()) {
                logger.trace("displayNameRule="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getDisplayNameRule());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getDisplayNameRule() != null) {
                    foundNotNullAttr = true;
                    logger.trace("displayNameRule is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasDisplayString()) {
                logger.trace("displayString="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getDisplayString());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getDisplayString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("displayString is not null");
                    return foundNotNullAttr;
                }
            }



            // lastModified is a flag-only check: a set hasLastModified returns true whatever the
            // value, including 0.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasLastModified()) {
                logger.trace("lastModified="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLastModified());

                    foundNotNullAttr = true;
                    logger.trace("lastModified is not null");
                    return foundNotNullAttr;
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasName()) {
                logger.trace("name="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getName());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasNamingRules()) {
                logger.trace("namingRules="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getNamingRules());
                logger.trace("namingRules array length="+(((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getNamingRules() == null ? null : ((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getNamingRules().length));
                if ((((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getNamingRules() != null)
                       && (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getNamingRules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("namingRules is not null");
                    return foundNotNullAttr;
                }

            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasObjectAttributes()) {
                logger.trace("objectAttributes="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getObjectAttributes());
                logger.trace("objectAttributes array length="+(((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getObjectAttributes() == null ? null : ((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getObjectAttributes().length));
                if ((((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getObjectAttributes() != null)
                       && (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getObjectAttributes().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("objectAttributes is not null");
                    return foundNotNullAttr;
                }

            }



            // persistable is flag-only: a set flag returns true even when the value is false.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasPersistable()) {
                logger.trace("persistable="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getPersistable());

                    foundNotNullAttr = true;
                    logger.trace("persistable is not null");
                    return foundNotNullAttr;
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasSimilarRules()) {
                logger.trace("similarRules="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSimilarRules());
                logger.trace("similarRules array length="+(((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSimilarRules() == null ? null : ((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSimilarRules().length));
                if ((((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSimilarRules() != null)
                       && (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSimilarRules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("similarRules is not null");
                    return foundNotNullAttr;
                }

            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasTable()) {
                logger.trace("table="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getTable());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getTable() != null) {
                    foundNotNullAttr = true;
                    logger.trace("table is not null");
                    return foundNotNullAttr;
                }
            }



            // topLevel is flag-only, like persistable: a set flag returns true even when the value
            // is false.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasTopLevel()) {
                logger.trace("topLevel="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getTopLevel());

                    foundNotNullAttr = true;
                    logger.trace("topLevel is not null");
                    return foundNotNullAttr;
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasXA()) {
                logger.trace("XA="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getXA());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasXD()) {
                logger.trace("XD="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getXD());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getAddressScope());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }



            // adminState is flag-only: a set flag returns true whatever the value, including 0.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getAdminState());

                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
            }



            // bidiFlag is flag-only: a set flag returns true whatever the value.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBidiFlag());

                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBidiFormat());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getCmdbSource());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }



                // createdBy has no has-flag test: a non-null value counts on its own, so an object
                // whose flags are all clear can still report true here.
                logger.trace("createdBy="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getCreatedBy());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getCreatedBy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("createdBy is not null");
                    return foundNotNullAttr;
                }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasDescription()) {
                logger.trace("description="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getDescription());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getHierarchyDomain());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getHierarchyType());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasLabel()) {
                logger.trace("label="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLabel());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }



                // lastModifiedBy, like createdBy, is checked on its value alone, with no has-flag
                // test.
                logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLastModifiedBy());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLastModifiedBy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("lastModifiedBy is not null");
                    return foundNotNullAttr;
                }



            // lastStoredTime is flag-only: a set flag returns true whatever the value.
            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLastStoredTime());

                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLocationTag());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }



            if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSourceToken());
                if (((com.seldelor.platform.model.topology.meta.ObjectClass)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }





        }
        catch (Exception e) {
       		// An exception from any getter ends the scan with false, so the attributes after the
       		// failing one are not examined.
       		logger.error(e.toString(), e);
       	}



        // Reached only when no check found a set attribute or a getter threw; the value is false
        // in both cases.
        return foundNotNullAttr;

    }




}
