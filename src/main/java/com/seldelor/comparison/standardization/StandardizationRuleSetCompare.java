/*
 * Compares two StandardizationRuleSet model objects attribute by attribute and builds a tree of
 * difference results, one nested entry per attribute that differs. compareObject registers the
 * pair in a shared TwoDimensionalMap before running the per-attribute helpers, so a pair reached
 * again through recursion gets an empty result instead of being walked twice. Scalar attributes
 * become PrimitiveCompareResults, and the standardizationRules array is paired element by element.
 * Identical rules are dropped, similar rules are compared recursively through their own compare
 * class, and leftovers become left-only or right-only entries. equals, hashCode and toString all
 * key on the wrapped object's guid. hasNotNullAttr reports whether any attribute carries a value,
 * and the array pairing uses it to decide whether a class-type mismatch is worth recording.
 */
package com.seldelor.comparison.standardization;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.standardization.StandardizationRule;
import com.seldelor.platform.model.standardization.StandardizationRuleSet;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one StandardizationRuleSet as the left side of a comparison; the ICompare passed to
 * similarObject or compareObject supplies the right side, and its wrapped object is cast to
 * StandardizationRuleSet as well.
 */
public class StandardizationRuleSetCompare extends ICompare {
	/**
	 * A single logger is shared by all instances; most steps below log at debug or trace level,
	 * and caught exceptions are logged at error level rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(StandardizationRuleSetCompare.class);
	
	/**
	 * Stays null until the constructor or setOriginalObject supplies a value; every comparison
	 * method reads it back through getOriginalObject and casts it to StandardizationRuleSet.
	 */
	private StandardizationRuleSet originalObject = null;
	
	public StandardizationRuleSetCompare(StandardizationRuleSet originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * The array comparison creates compare objects through Class.forName(...).newInstance(), which
	 * needs this no-argument constructor, and then hands them their object through
	 * setOriginalObject.
	 */
	public StandardizationRuleSetCompare() {
	}
	
	/**
	 * The cast throws ClassCastException when mo is some other model type, so callers must pass a
	 * StandardizationRuleSet or null.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (StandardizationRuleSet)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equality depends only on the guid of the wrapped objects, so wrappers of two different
	 * compare classes holding objects with the same guid are equal. Any exception, for example o
	 * not being an ICompare, a null original object or a null guid, makes the result false.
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
     * Hashes the same guid that equals compares; when the original object or its guid is null, the
     * fallback is the identity hash from Object.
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
	 * Used by the debug messages in compareObject and the array pairing to identify a wrapper by
	 * its guid; it falls back to Object.toString when the guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Two rule sets are considered similar when both have a name and the
	 * names are equal.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar, and this check runs before anything else dereferences
		// obj.
		if (obj == null) {
			return false;
		}
		// The log line reads both guids and can throw on a null original object; the error is only
		// logged, and the name check below still runs.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Once set, the flag stays true; name is the only attribute consulted, so the result is
		// simply the negation of this flag.
		boolean notSimilar = false;
// compare scalar primitives 
	logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left=null, right=null;
				// A name is read only when hasName reports it as set; otherwise that side stays
				// null.
				if (((StandardizationRuleSet)this.getOriginalObject()).hasName()) {
					left = ((StandardizationRuleSet)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((StandardizationRuleSet)obj.getOriginalObject()).hasName()) {
					right = ((StandardizationRuleSet)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Both sides need a non-null name. For example, "A" against "A" is similar, "A"
				// against "B" is not, and two rule sets that both lack a name are also not
				// similar.
				if (left != null && right != null ) {
					if (!left.equals(right)) {
						notSimilar=true;
					}
				} else {
					notSimilar=true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);	
		}
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Starts each top-level comparison with an empty reference map, so repeated-pair detection
	 * covers only this one call and the recursion it triggers.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The interface names are resolved before the try block and are used only in the debug
		// message that follows.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// This repeated-pair check runs before the type check, so it applies to partners of any
		// compare class.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a repeated pair gets the empty result whatever the ICompare type
			// of o.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 
		// The pair is registered before any attribute is compared. A nested compareObject on the
		// same pair, reached through the rule array, then stops at the check above instead of
		// recursing indefinitely. A revisit receives a new empty result, not this registered one.
		refMap.put(this, o, results);
		StandardizationRuleSetCompare obj = null;
		try {
			// This is the only cast of o; a partner of another compare type fails it, and the catch
			// returns the empty, already registered result.
			obj = (StandardizationRuleSetCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// Helpers run in a fixed order, which sets the order of nested entries in results. Each
		// helper catches its own exceptions, so a failing attribute leaves its entry out and the
		// remaining attributes are still compared. Only the array helper forwards includeDynamic,
		// includeDeep and refMap; the scalar helpers ignore them.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_standardizationRules(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Scans the attributes in a fixed order and returns true at the first one that carries a
	 * value. It returns false when none do, and also when an exception interrupts the scan,
	 * because each branch that sets the flag returns at once. lastModifiedTime is not checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// This cast sits outside the try block, so a wrapped object of another type throws
		// ClassCastException from this method instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: " + (StandardizationRuleSet)this.getOriginalObject());
		try {
			if (((StandardizationRuleSet)this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((StandardizationRuleSet)this.getOriginalObject()).getName());
				// The empty then-branch lets a name that is present but null fall through to the
				// next attribute.
				if (((StandardizationRuleSet)this.getOriginalObject()).getName() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasStandardizationRules()) {
				logger.trace("standardizationRules=" + ((StandardizationRuleSet)this.getOriginalObject()).getStandardizationRules());
				logger.trace("standardizationRules array length=" + (((StandardizationRuleSet)this.getOriginalObject()).getStandardizationRules() == null ? null : ((StandardizationRuleSet)this.getOriginalObject()).getStandardizationRules().length));
				// The rule array counts as set only when it is non-null and has at least one
				// element; an empty array falls through like a missing one.
				if (((StandardizationRuleSet)this.getOriginalObject()).getStandardizationRules() == null || ((StandardizationRuleSet)this.getOriginalObject()).getStandardizationRules().length == 0) {
				} else {
					foundNotNullAttr = true;
					logger.trace("standardizationRules is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((StandardizationRuleSet)this.getOriginalObject()).getXA());
				if (((StandardizationRuleSet)this.getOriginalObject()).getXA() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((StandardizationRuleSet)this.getOriginalObject()).getXD());
				if (((StandardizationRuleSet)this.getOriginalObject()).getXD() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((StandardizationRuleSet)this.getOriginalObject()).getAddressScope());
				if (((StandardizationRuleSet)this.getOriginalObject()).getAddressScope() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState, and likewise bidiFlag and lastStoredTime below, have no null check:
			// their has-flag alone decides, so a stored value of zero still counts as set.
			if (((StandardizationRuleSet)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((StandardizationRuleSet)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((StandardizationRuleSet)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((StandardizationRuleSet)this.getOriginalObject()).getBidiFormat());
				if (((StandardizationRuleSet)this.getOriginalObject()).getBidiFormat() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((StandardizationRuleSet)this.getOriginalObject()).getCmdbSource());
				if (((StandardizationRuleSet)this.getOriginalObject()).getCmdbSource() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-guard; a non-null getter value alone makes it count, and the
			// same holds for lastModifiedBy further down.
			logger.trace("createdBy=" + ((StandardizationRuleSet)this.getOriginalObject()).getCreatedBy());
			if (((StandardizationRuleSet)this.getOriginalObject()).getCreatedBy() == null) {
			} else {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((StandardizationRuleSet)this.getOriginalObject()).getDescription());
				if (((StandardizationRuleSet)this.getOriginalObject()).getDescription() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((StandardizationRuleSet)this.getOriginalObject()).getHierarchyDomain());
				if (((StandardizationRuleSet)this.getOriginalObject()).getHierarchyDomain() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((StandardizationRuleSet)this.getOriginalObject()).getHierarchyType());
				if (((StandardizationRuleSet)this.getOriginalObject()).getHierarchyType() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((StandardizationRuleSet)this.getOriginalObject()).getLabel());
				if (((StandardizationRuleSet)this.getOriginalObject()).getLabel() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((StandardizationRuleSet)this.getOriginalObject()).getLastModifiedBy());
			if (((StandardizationRuleSet)this.getOriginalObject()).getLastModifiedBy() == null) {
			} else {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((StandardizationRuleSet)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((StandardizationRuleSet)this.getOriginalObject()).getLocationTag());
				if (((StandardizationRuleSet)this.getOriginalObject()).getLocationTag() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((StandardizationRuleSet)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((StandardizationRuleSet)this.getOriginalObject()).getSourceToken());
				if (((StandardizationRuleSet)this.getOriginalObject()).getSourceToken() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// Reaching the catch block means no earlier branch returned, so the flag is still
			// false and that is what the method returns.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
	
	
// for each attribute	
	void compareAttribute_name(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasName()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasName()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// Skips the attribute entirely when neither side has a value, so two unset names leave
			// no trace in results.
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Pairs the rule arrays of both sides and collects left-only, right-only and
	 * matched-with-differences entries in arrayCmp. That container is attached under
	 * "standardizationRules" only when it is non-empty.
	 */
	void compareAttribute_standardizationRules(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time feeds only the execution-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that array null, which the
		// next block treats the same as an empty one.
		try {
			if (((StandardizationRuleSet)this.getOriginalObject()).hasStandardizationRules()) {
				leftArray = ((StandardizationRuleSet)this.getOriginalObject()).getStandardizationRules();
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasStandardizationRules()) {
				rightArray = ((StandardizationRuleSet)obj.getOriginalObject()).getStandardizationRules();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Handles the one-sided cases without any pairing. For example, a null left array
			// against two right rules produces two right-only entries and nothing else.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both arrays are empty, do nothing
			} else if (leftArray == null || leftArray.length == 0) {
				for(int ri=0; ri<rightArray.length;ri++) {
					// Each element is cast to StandardizationRule. A non-rule element throws into
					// the outer catch, which skips the remaining elements, but entries already
					// added to arrayCmp are kept and still attached.
					compareRight = new StandardizationRuleCompare((StandardizationRule)rightArray[ri]);
					logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = standardizationRules, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				for(int li=0; li<leftArray.length;li++) {
					compareLeft = new StandardizationRuleCompare((StandardizationRule)leftArray[li]);
					logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = standardizationRules, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("standardizationRules(com.seldelor.comparison.standardization.StandardizationRuleSetCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Matched elements are removed from these lists as pairs are found, and whatever
				// remains afterwards is reported as unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops walk backwards, so removing the current left element does not shift
				// any index the outer loop has yet to visit; the inner loop breaks right after its
				// own removal.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is resolved once per left element and
					// reused against every right candidate.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// A pair that CompareUtil.isSameObject accepts is removed from both lists
						// with no result entry, because identical rules contribute no difference.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
						} else {
							logger.trace("(" + "standardizationRules" + "same object NOT found.");
						}
						// For each non-identical candidate, the two model interfaces and the
						// StandardizationRule base type determine the compare case and class. Only
						// the first key of the returned map is read, as the case number. The log
						// texts below label case 1 as same type, 2 as left supertype, 3 as right
						// supertype, 4 as siblings, 5 as null and 6 as unsupported.
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.standardization.StandardizationRule");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName=null;
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Both sides are wrapped in the same compare class so that similarObject
						// and compareObject accept each other. A class that cannot be loaded or
						// instantiated throws into the outer catch and ends the array pairing.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject(((ModelObject)left));
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject(((ModelObject)right));
						logger.debug("(" + "standardizationRules" + " leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
						// The first similar right candidate claims this left element. Candidates
						// that are not similar are skipped, and a left element with no similar
						// candidate becomes a left-only entry below.
						if (compareLeft.similarObject(compareRight)){
							// compare
							logger.debug("****** calling compareObject for attribute " + "standardizationRules");
							// The shared refMap is passed on, so a rule pair already compared
							// higher up the recursion returns an empty result here.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result is recorded as a match. An empty one means the
							// attributes known to the common compare class agree, so the switch
							// then checks whether the more specific type carries data of its own.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff=false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase) {
								case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the supertype, so the right element is rewrapped with
								// the compare class of its own interface. If that wrapper reports
								// any set attribute, the match is recorded together with an
								// "Object Class Type" entry giving both interface names.
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject(((ModelObject)right));
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} 
									// walk up the interface hierarchy of the right class
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Reloads the left interface by name; the walk uses it for the
									// name comparison and for isAssignableFrom.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++) {
											logger.trace("supers[" + i + "] name: "+ supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// sClass advances on every interface visited, so the
												// next pass of the while loop climbs from the last
												// interface in this list.
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(((ModelObject)right));
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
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
								}
								// The mirror of case 2, with the left element as the more specific
								// type and the right interface as the root of the walk.
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(((ModelObject)left));
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} 
									// walk up the interface hierarchy of the left class
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++) {
											logger.trace("supers[" + i + "] name: "+ supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject(((ModelObject)left));
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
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
								}
								// For sibling types, the left element is tested first with the
								// compare class of its own interface, and the right element is
								// tested only when the left reports no attributes. If either has
								// data, the type difference is recorded with the match.
								case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(((ModelObject)left));
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} 
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject(((ModelObject)right));
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
									break;
								// Cases 5 and 6 are only logged, so an empty r from them is
								// dropped with no entry.
								case 5: 
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default: ;
								}
							}
							// A similar pair is consumed whether or not any difference was
							// recorded, so each left rule pairs with at most one right rule.
							logger.debug("(" + "standardizationRules" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound=true;
							break;
						}
					}
					// No right candidate was identical or similar, so the left rule is reported on
					// its own.
					if (!matchFound) {
						compareLeft = new StandardizationRuleCompare((StandardizationRule)left);
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = standardizationRules, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(" + "standardizationRules" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is left in rightList paired with no left rule; walking backwards adds
				// these right-only entries in reverse list order.
				for(int ri=rightList.size()-1; ri>=0;ri--) {
					compareRight = new StandardizationRuleCompare((StandardizationRule)rightList.get(ri));
					logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = standardizationRules, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An array comparison that found no differences adds nothing, so equal rule arrays leave
		// no "standardizationRules" key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("standardizationRules", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// The elapsed time is in milliseconds, from System.currentTimeMillis.
		logger.debug("array comparison for " + "standardizationRules" + "(com.seldelor.comparison.standardization.StandardizationRuleCompare" + ") exec time: " + (endtime - starttime));
	}
	
	/**
	 * Presence of XA is decided by its has-flag alone. When only one side has it, that side's
	 * value is recorded even if it is null. When both have it, the values are compared by their
	 * String.valueOf text, so two null values are equal because both render as "null".
	 */
	void compareAttribute_XA(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StandardizationRuleSet)this.getOriginalObject()).hasXA();
			boolean right = ((StandardizationRuleSet)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
                        results.addNestedResults("XA", new PrimitiveCompareResults(null,((StandardizationRuleSet)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
                        results.addNestedResults("XA", new PrimitiveCompareResults(((StandardizationRuleSet)getOriginalObject()).getXA(), null));
				} else {
					// both left and right have the same attribute
					if (!String.valueOf(((StandardizationRuleSet)this.getOriginalObject()).getXA()).equals(String.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getXA()))) {
							logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = XA");
                            results.addNestedResults("XA", new PrimitiveCompareResults(((StandardizationRuleSet)getOriginalObject()).getXA(),((StandardizationRuleSet)obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Works like the XA comparison: the has-flags decide presence, and values present on both
	 * sides are compared through String.valueOf.
	 */
	void compareAttribute_XD(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StandardizationRuleSet)this.getOriginalObject()).hasXD();
			boolean right = ((StandardizationRuleSet)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
                        results.addNestedResults("XD", new PrimitiveCompareResults(null,((StandardizationRuleSet)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
                        results.addNestedResults("XD", new PrimitiveCompareResults(((StandardizationRuleSet)getOriginalObject()).getXD(), null));
				} else {
					// both left and right have the same attribute
					if (!String.valueOf(((StandardizationRuleSet)this.getOriginalObject()).getXD()).equals(String.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getXD()))) {
							logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = XD");
                            results.addNestedResults("XD", new PrimitiveCompareResults(((StandardizationRuleSet)getOriginalObject()).getXD(),((StandardizationRuleSet)obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same pattern as name: an unset attribute reads as null, two nulls add nothing,
	 * and equals decides between two present values.
	 */
	void compareAttribute_addressScope(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasAddressScope()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasAddressScope()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * adminState is compared as a primitive with != and boxed with Integer.valueOf only to build
	 * the result. If one side lacks the attribute, the other side's value is still recorded, even
	 * when it is 0.
	 */
	void compareAttribute_adminState(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StandardizationRuleSet)this.getOriginalObject()).hasAdminState();
			boolean right = ((StandardizationRuleSet)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(null,Integer.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSet)getOriginalObject()).getAdminState()), null));
				} else {
					// both left and right have the same attribute
					if (((StandardizationRuleSet)this.getOriginalObject()).getAdminState() != ((StandardizationRuleSet)obj.getOriginalObject()).getAdminState()) {
							logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = adminState");
                            results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSet)getOriginalObject()).getAdminState()),Integer.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFlag uses the same has-flag and primitive != comparison as adminState, with
	 * Integer.valueOf boxing for the result entry.
	 */
	void compareAttribute_bidiFlag(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StandardizationRuleSet)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((StandardizationRuleSet)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,Integer.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSet)getOriginalObject()).getBidiFlag()), null));
				} else {
					// both left and right have the same attribute
					if (((StandardizationRuleSet)this.getOriginalObject()).getBidiFlag() != ((StandardizationRuleSet)obj.getOriginalObject()).getBidiFlag()) {
							logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = bidiFlag");
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSet)getOriginalObject()).getBidiFlag()),Integer.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * An unset bidiFormat reads as null on that side; a one-sided value is recorded against null,
	 * and two present values are compared with equals.
	 */
	void compareAttribute_bidiFormat(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasBidiFormat()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * cmdbSource follows the null-aware pattern: no entry when both sides are null or when equals
	 * holds, and a one-sided entry when only one side has a value.
	 */
	void compareAttribute_cmdbSource(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasCmdbSource()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * createdBy has no has-guard, so the getter result is used directly; for example, "x" against
	 * null records ("x", null), while null on both sides records nothing.
	 */
	void compareAttribute_createdBy(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			left = ((StandardizationRuleSet)this.getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
			right = ((StandardizationRuleSet)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * description follows the same null-aware pattern as name, with the has-flag deciding whether
	 * a side's value is read at all.
	 */
	void compareAttribute_description(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasDescription()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasDescription()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * hierarchyDomain is compared with equals once both sides are present; a side whose has-flag
	 * is false counts as null.
	 */
	void compareAttribute_hierarchyDomain(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * hierarchyType follows the same pattern, so a present-but-null value and an unset attribute
	 * produce the same outcome.
	 */
	void compareAttribute_hierarchyType(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasHierarchyType()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * label follows the same null-aware pattern; a difference between two present labels records
	 * both values under "label".
	 */
	void compareAttribute_label(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasLabel()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasLabel()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * lastModifiedBy, like createdBy, reads the getter without a has-guard, and null on both sides
	 * adds nothing.
	 */
	void compareAttribute_lastModifiedBy(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			left = ((StandardizationRuleSet)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
			right = ((StandardizationRuleSet)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_lastModifiedTime(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	/**
	 * lastStoredTime is a primitive compared with != and boxed with Long.valueOf for the result.
	 * Presence comes only from the has-flags, so a one-sided value is recorded even when it is 0.
	 */
	void compareAttribute_lastStoredTime(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StandardizationRuleSet)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((StandardizationRuleSet)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,Long.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((StandardizationRuleSet)getOriginalObject()).getLastStoredTime()), null));
				} else {
					// both left and right have the same attribute
					if (((StandardizationRuleSet)this.getOriginalObject()).getLastStoredTime() != ((StandardizationRuleSet)obj.getOriginalObject()).getLastStoredTime()) {
							logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = lastStoredTime");
                            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((StandardizationRuleSet)getOriginalObject()).getLastStoredTime()),Long.valueOf(((StandardizationRuleSet)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * locationTag follows the null-aware pattern: one-sided values are recorded against null, and
	 * two present values are compared with equals.
	 */
	void compareAttribute_locationTag(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasLocationTag()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasLocationTag()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * sourceToken is the last attribute in compareObject's order, so its entry, when there is one,
	 * is the last nested result added for this pair.
	 */
	void compareAttribute_sourceToken(StandardizationRuleSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;
			if (((StandardizationRuleSet)this.getOriginalObject()).hasSourceToken()) {
				left = ((StandardizationRuleSet)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((StandardizationRuleSet)obj.getOriginalObject()).hasSourceToken()) {
				right = ((StandardizationRuleSet)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
