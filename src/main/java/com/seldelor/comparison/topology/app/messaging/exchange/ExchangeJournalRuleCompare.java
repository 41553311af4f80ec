/*
 * Compares two ExchangeJournalRule model objects attribute by attribute and records each
 * difference as a nested entry in an ObjectCompareResults tree. A comparer wraps one object.
 * compareObject takes a second comparer, registers the pair in the shared TwoDimensionalMap, then
 * runs one compareAttribute_ method per attribute in a fixed order; each adds an entry only when
 * the two sides differ. Scalar attributes become PrimitiveCompareResults. The orgEntity reference
 * is compared by recursing into a comparer class chosen at run time, and the serviceInstances
 * array is paired element by element into an ArrayCompareResults. similarObject and hasNotNullAttr
 * answer the pairing and presence questions that such recursive comparisons ask of any comparer.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one ExchangeJournalRule. The other side of an attribute comparison is always
 * a second instance of this class, cast from ICompare in compareObject, and every attribute method
 * reads both rules through getOriginalObject.
 */
public class ExchangeJournalRuleCompare extends ICompare {
	/**
	 * One logger is shared by all instances. Most differences found are also logged at debug level
	 * with the class and attribute name, and the presence checks in hasNotNullAttr log at trace
	 * level.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeJournalRuleCompare.class);

	/**
	 * Stays null until a constructor or setOriginalObject supplies the rule. While it is null,
	 * equals returns false, hashCode and toString fall back to the Object versions, and an
	 * attribute method called directly logs the resulting exception instead of adding an entry.
	 */
	private ExchangeJournalRule originalObject = null;

	/**
	 * Wraps the given rule directly; the parameter type already guarantees an ExchangeJournalRule,
	 * so no cast is needed as in setOriginalObject.
	 */
	public ExchangeJournalRuleCompare(ExchangeJournalRule obj) {
		originalObject = obj;
	}
	
	/**
	 * The no-argument form is what reflective creation with Class.forName(name).newInstance()
	 * requires, which is how comparers for referenced objects are built below. A comparer made
	 * this way must receive setOriginalObject before compareObject, similarObject or
	 * hasNotNullAttr is called.
	 */
	public ExchangeJournalRuleCompare() {
	}

	/**
	 * Casts to ExchangeJournalRule, so a ModelObject of another type throws ClassCastException
	 * here, at set time, rather than during a comparison; null is accepted and leaves the comparer
	 * empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ExchangeJournalRule) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever the comparer
	 * class: any ICompare whose original carries the same guid matches. A non-ICompare argument, a
	 * null argument, or a missing original or guid on this side raises an exception that is caught
	 * and turned into false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid alone so it agrees with equals. When the original or its guid is null, the
	 * exception is swallowed and the identity hash from Object is used; that still agrees with
	 * equals, because such a comparer is equal to nothing.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Gives the fully qualified comparer class name followed by " of guid:" and the wrapped guid;
	 * without an original, the default Object form is returned. The debug lines in compareObject
	 * and the orgEntity comparison print comparers through this.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + ((ExchangeJournalRule) getOriginalObject()).getGuid();
		}
		catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Decides whether two rules stand for the same journal rule. Comparers pairing array elements
	 * that are not the same object rely on this. The only attribute consulted is
	 * journalRuleIdentity, and a null argument gives false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {
			// Logging only. If the argument wraps a different model type, the cast fails and is
			// logged here, then fails again in the check below, which makes the result false.
			logger.debug("similarObject called for : " + ((ExchangeJournalRule) getOriginalObject()).getGuid() + " and " + ((ExchangeJournalRule) obj.getOriginalObject()).getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// This stays false, meaning similar, unless the identity check sets it. An exception
		// inside the check is logged and sets it too.
		boolean notSimilar = false;
		logger.debug("attribute name: journalRuleIdentity");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has method gates each read, so a side without the attribute contributes null
				// rather than whatever its getter would return.
				if (((ExchangeJournalRule) getOriginalObject()).hasJournalRuleIdentity()) {
					left = ((ExchangeJournalRule) getOriginalObject()).getJournalRuleIdentity();
					logger.debug("left=" + left);
				}
				if (((ExchangeJournalRule) obj.getOriginalObject()).hasJournalRuleIdentity()) {
					right = ((ExchangeJournalRule) obj.getOriginalObject()).getJournalRuleIdentity();
					logger.debug("right=" + right);
				}
				// Both identities must be present and equal. Identities id1 and id1 give similar,
				// and id1 against id2 gives not similar. Two rules that both lack an identity are
				// also not similar, because a null on either side takes the else branch.
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;
		return false;
	}

	/**
	 * Template for every object-valued scalar attribute below. Each side is read only when its has
	 * method reports it set, so unset and null are treated alike. Nothing is added when both sides
	 * are null or when they are equal. Otherwise one PrimitiveCompareResults keyed "emailAddress"
	 * is added, with null standing for the absent side. The includeDynamic, includeDeep and refMap
	 * arguments play no part in scalar comparisons.
	 */
	void compareAttribute_emailAddress(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasEmailAddress()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getEmailAddress();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasEmailAddress()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getEmailAddress();
				logger.debug("right=" + right);
			}
			// Example: left v1 and right unset give (v1, null); v1 and v1 give nothing; v1 against
			// v2 give (v1, v2). Only the both-present mismatch writes the Diff debug line.
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("emailAddress", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("emailAddress", new PrimitiveCompareResults(left, null));
				} else {
					// left cannot be null here, because the two branches above take every case
					// with exactly one null side, so equals cannot throw.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = emailAddress");
						results.addNestedResults("emailAddress", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			// A failure in either getter or in results is logged and only this attribute is
			// skipped, so compareObject still runs the remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null and equality handling as emailAddress, keyed "journalRuleIdentity". Two rules
	 * judged similar by similarObject can never produce an entry here, since that test already
	 * requires equal, present identities.
	 */
	void compareAttribute_journalRuleIdentity(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasJournalRuleIdentity()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getJournalRuleIdentity();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasJournalRuleIdentity()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getJournalRuleIdentity();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("journalRuleIdentity", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("journalRuleIdentity", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = journalRuleIdentity");
						results.addNestedResults("journalRuleIdentity", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "journalRuleName", with the same rules. A renamed rule that keeps its identity shows
	 * up only through this entry.
	 */
	void compareAttribute_journalRuleName(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasJournalRuleName()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getJournalRuleName();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasJournalRuleName()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getJournalRuleName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("journalRuleName", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("journalRuleName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = journalRuleName");
						results.addNestedResults("journalRuleName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "recipient". The values are compared with their own equals method, so whatever that
	 * method treats as different is reported.
	 */
	void compareAttribute_recipient(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasRecipient()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getRecipient();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasRecipient()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getRecipient();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("recipient", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("recipient", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = recipient");
						results.addNestedResults("recipient", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "reportNDRTo", with the same null handling and equality test as the other
	 * object-valued attributes.
	 */
	void compareAttribute_reportNDRTo(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasReportNDRTo()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getReportNDRTo();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasReportNDRTo()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getReportNDRTo();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("reportNDRTo", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("reportNDRTo", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = reportNDRTo");
						results.addNestedResults("reportNDRTo", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Template for int attributes. A primitive getter cannot return null, so presence comes only
	 * from hasScope, and the value is boxed with Integer.valueOf just to be stored in the result.
	 * An unset side is recorded as null, whatever default its getter would return.
	 */
	void compareAttribute_scope(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasScope();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasScope();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("scope", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getScope())));
				} else if (left && !right) {
					results.addNestedResults("scope", new PrimitiveCompareResults(Integer.valueOf(((ExchangeJournalRule) getOriginalObject()).getScope()), null));
				} else {
					// Plain != on the two ints: scope 1 against 2 adds (1, 2), while 3 against 3
					// adds nothing. The getters are called again to build the entry rather than
					// being cached.
					if (((ExchangeJournalRule) getOriginalObject()).getScope() != ((ExchangeJournalRule) obj.getOriginalObject()).getScope()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = scope");
						results.addNestedResults("scope", new PrimitiveCompareResults(Integer.valueOf(((ExchangeJournalRule) getOriginalObject()).getScope()),
								Integer.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getScope())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity. When one side is missing, the present object
	 * is recorded in an ObjectCompareResults rather than a primitive pair. When both exist and are
	 * not the same object, they are compared by a comparer class picked from their run-time
	 * interfaces, recursing with the shared refMap. If no attribute differs, the method still
	 * checks whether a difference of interface type carries data.
	 */
	void compareAttribute_orgEntity(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasOrgEntity()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// If CompareUtil says it is the same object, the comparison ends with no entry;
				// only differing objects go on to the reflective comparison.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// compareCase:
					//
					// COMPARE_SAME_CLASS_TYPE = 1;
					// COMPARE_LEFT_IS_SUPER_CLASS_TYPE = 2;
					// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE = 3;
					// COMPARE_SIBLING_CLASS_TYPE = 4;
					// COMPARE_NULL_CASE = 5;
					// COMPARE_NOT_SUPPORTED = 6;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The helper receives both interfaces and the OrganizationalEntity interface
					// name as the common base. It returns a relationship case, one of the values
					// listed above, mapped to the name of the comparer class to use for both
					// sides.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the key set yields is read, so the map is used as if it
					// held a single case. An empty map makes next() throw, which the catch below
					// logs, and no entry is added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get their own instance of the same comparer class, so the
					// recursion compares them over one common set of attributes. A class that
					// cannot be loaded or built throws into the catch below.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passing refMap on means that a reference cycle leading back to an already
					// registered pair returns at once instead of recursing forever.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference is enough. The nested result is stored under
					// "orgEntity" and the interface-type checks below are skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
						return;
					}
					// no attr diff,
					// need to check if different object class type has
					// non-null attr, and if so, then it is a difference.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compareCase is unboxed for the switch. Case 1 needs nothing more, because
					// one comparer already covered every attribute of both objects.
					switch (compareCase) {
					case 1:
						// COMPARE_SAME_CLASS_TYPE
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The left interface is the more general one, so the right object's own
						// comparer is asked first whether anything is set; if so, the type
						// difference is reported at once.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// Otherwise walks from the right interface up through its super-interfaces
						// toward the left one, checking the comparer for each level in between.
						// Example: right R extends M extends L, left L. R's comparer was checked
						// above, M's comparer is checked in the first pass, and reaching L in the
						// second pass ends the walk.
						Class sClass = (Class) rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						// Each pass scans the interfaces of sClass. sClass is reassigned inside
						// the scan, so the next pass starts from the last interface visited.
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int supIdx = 0; supIdx < supers.length; supIdx++) {
								logger.trace("supers[" + supIdx + "] name: " + supers[supIdx].getName());
								// Reaching the left interface itself means no level in between had
								// data. This is logged as an unexpected equal pair of different
								// types and ends the walk without an entry.
								if (supers[supIdx].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[supIdx];
								// Interfaces that are not subtypes of the left interface are
								// skipped. If the last interface at this level is one of them, the
								// walk stops with a warning.
								if (!rootCls.isAssignableFrom(sClass)) {
									if (supIdx == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									continue;
								}
								// An interface in between gets its own comparer. The first one
								// that finds a non-null attribute adds the type entry, stores the
								// result and stops the walk.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[supIdx].getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;
					// Mirror of case 2 with the sides swapped: the right interface is the general
					// one, so the left object's own comparer is checked, then each level between
					// the two interfaces.
					case 3:
						// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						sClass = (Class) leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int supIdx = 0; supIdx < supers.length; supIdx++) {
								logger.trace("supers[" + supIdx + "] name: " + supers[supIdx].getName());
								if (supers[supIdx].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[supIdx];
								if (!rootCls.isAssignableFrom(sClass)) {
									if (supIdx == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									continue;
								}
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[supIdx].getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;
					// Neither interface extends the other. The left object's own comparer is
					// checked first, then the right's. The first non-null attribute found reports
					// the type difference; if both are empty, only a warning is logged.
					case 4:
						// COMPARE_SIBLING_CLASS_TYPE
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					case 5:
						// A null side was already handled before this switch, so this case is only
						// logged.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						// Interface pairs the helper cannot relate are logged and leave no entry.
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					}
				}
			}
		}
		catch (Exception e) {
			// Failures above, including class loading, instantiation, casts and the recursive
			// compare, are logged. orgEntity then has no entry unless one was added before the
			// failure.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Template for long attributes: the same as scope but boxed with Long.valueOf, with presence
	 * coming only from the has method.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((ExchangeJournalRule) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else {
					// Example: 1000 against 1000 adds nothing; 1000 against 2000 adds (1000,
					// 2000).
					if (((ExchangeJournalRule) getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeJournalRule) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
								Long.valueOf(((ExchangeJournalRule) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same long handling, keyed "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasOslcRegistrationTime();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((ExchangeJournalRule) getOriginalObject()).getOslcRegistrationTime()), null));
				} else {
					if (((ExchangeJournalRule) getOriginalObject()).getOslcRegistrationTime() != ((ExchangeJournalRule) obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
								Long.valueOf(((ExchangeJournalRule) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements present on one side
	 * only go to the left or right lists of an ArrayCompareResults. Elements paired across the
	 * sides, first by CompareUtil.isSameObject and then by the chosen comparer's similarObject,
	 * are deep-compared, and only their differences are kept. The combined result is added under
	 * "serviceInstances" only when it holds something.
	 */
	void compareAttribute_serviceInstances(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// The reads sit in their own try, so a failing getter leaves that side null. The
		// comparison below then treats that side as empty rather than abandoning the attribute.
		try {
			if (((ExchangeJournalRule) getOriginalObject()).hasServiceInstances())
				leftArray = ((ExchangeJournalRule) getOriginalObject()).getServiceInstances();
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((ExchangeJournalRule) obj.getOriginalObject()).getServiceInstances();
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count alike. When both sides are empty, nothing is
			// compared or added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Right has elements and left has none, so every right element is reported as new:
				// left empty and right [s1, s2] give two right-only entries.
				if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0) {
					// right is new
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = serviceInstances, left missing");
						ObjectCompareResults r = new ObjectCompareResults(null, ((ServiceInstanceCompare) compareRight).getOriginalObject());
						arrayCmp.addNestedResultsRight(r);
					}
				} else if (rightArray == null || rightArray.length == 0) {
					// left is old
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = serviceInstances, right missing");
						ObjectCompareResults r = new ObjectCompareResults(((ServiceInstanceCompare) compareLeft).getOriginalObject(), null);
						arrayCmp.addNestedResultsLeft(r);
					}
				} else {
					// put into list for easy shrinking on each matched
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Both sides are non-empty. The arrays are copied into lists so that paired
					// elements can be removed, leaving only the unmatched ones at the end.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks left from the last index down, and each right scan also runs
					// backwards. Removing the current left element then does not move the elements
					// at lower indices that are still to be visited.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical object is paired at once with no entry, since there is
							// nothing to compare.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								// discard the matched object
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// For a candidate that is not identical, the comparer class is chosen
							// from the two run-time interfaces with ServiceInstance as the common
							// base, as for orgEntity. This is done for each candidate, before it
							// is known whether the pair matches.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Pairing uses the chosen comparer's similarObject. A candidate that
							// is not similar is passed over, and the scan moves to the next right
							// element.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The deep compare shares refMap, so a pair already being compared
								// higher up yields an immediate result instead of further
								// recursion.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// The differences of a paired element are stored as a match entry.
								// An empty result goes on to the same interface-type checks as
								// orgEntity, which can still add a match entry naming both types.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// no attr diff,
									// need to check if different object class type has
									// non-null attr, and if so, then it is a difference.

									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									case 1:
										// COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class sClass = (Class) rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// Same upward walk as for orgEntity, written with the
										// subtype test first. A level that is not under the left
										// interface is passed over, and when it is the last one at
										// its level the walk ends with a warning.
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int supIdx = 0; supIdx < supers.length; supIdx++) {
												logger.trace("supers[" + supIdx + "] name: " + supers[supIdx].getName());
												if (supers[supIdx].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[supIdx];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[supIdx].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else if (supIdx == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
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
										break;
									case 3:
										// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Mirror walk from the left interface up toward the right
										// one, checking the left object's comparer for each level
										// in between.
										sClass = (Class) leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int supIdx = 0; supIdx < supers.length; supIdx++) {
												logger.trace("supers[" + supIdx + "] name: " + supers[supIdx].getName());
												if (supers[supIdx].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[supIdx];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[supIdx].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else if (supIdx == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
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
										break;
									// Sibling interfaces: the left object's own comparer is asked
									// for a non-null attribute, then the right's.
									case 4:
										// COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String) rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
								// A similar candidate, whether or not it differs, uses up both
								// elements, so neither is later reported as unmatched.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// No identical or similar right element was found, so the left element is
						// reported as missing on the right.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = serviceInstances, right missing");
							ObjectCompareResults r = new ObjectCompareResults(((ServiceInstanceCompare) compareLeft).getOriginalObject(), null);
							arrayCmp.addNestedResultsLeft(r);
						}
					}
					logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in rightList found no partner and is reported as new.
					// Example: left [a, b] and right [b2, c], where b2 is similar to b, give b/b2
					// as a match entry if they differ, a as left-only and c as right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = serviceInstances, left missing");
						ObjectCompareResults r = new ObjectCompareResults(null, ((ServiceInstanceCompare) compareRight).getOriginalObject());
						arrayCmp.addNestedResultsRight(r);
					}
				}
			}
		}

		catch (Exception e) {
			// A failure partway through is logged, and the entries gathered before it are still
			// attached below.
			logger.error(e.toString(), e);
		}
		// Only a non-empty array result is attached, so arrays whose elements all pair without
		// differences leave no serviceInstances key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes from hasXA alone, and the two values are compared by their String.valueOf
	 * text, so two values that print the same are treated as equal.
	 */
	void compareAttribute_XA(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasXA();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeJournalRule) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeJournalRule) getOriginalObject()).getXA(), null));
				} else {
					if (!String.valueOf(((ExchangeJournalRule) getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeJournalRule) getOriginalObject()).getXA(), ((ExchangeJournalRule) obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-then-text comparison for XD, keyed "XD".
	 */
	void compareAttribute_XD(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasXD();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeJournalRule) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeJournalRule) getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((ExchangeJournalRule) getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeJournalRule) getOriginalObject()).getXD(), ((ExchangeJournalRule) obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "addressScope", with the usual object-valued handling: has-gated reads, null for the
	 * absent side, equals for the rest.
	 */
	void compareAttribute_addressScope(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasAddressScope()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasAddressScope()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * int attribute keyed "adminState", handled like scope: has method for presence, != for the
	 * values.
	 */
	void compareAttribute_adminState(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasAdminState();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangeJournalRule) getOriginalObject()).getAdminState()), null));
				} else {
					if (((ExchangeJournalRule) getOriginalObject()).getAdminState() != ((ExchangeJournalRule) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangeJournalRule) getOriginalObject()).getAdminState()),
								Integer.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * int attribute keyed "bidiFlag", handled like scope.
	 */
	void compareAttribute_bidiFlag(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasBidiFlag();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangeJournalRule) getOriginalObject()).getBidiFlag()), null));
				} else {
					if (((ExchangeJournalRule) getOriginalObject()).getBidiFlag() != ((ExchangeJournalRule) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangeJournalRule) getOriginalObject()).getBidiFlag()),
								Integer.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "bidiFormat", with the usual object-valued handling.
	 */
	void compareAttribute_bidiFormat(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasBidiFormat()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "cmdbSource", with the usual object-valued handling.
	 */
	void compareAttribute_cmdbSource(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasCmdbSource()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the attributes above, createdBy has no has check. Both getters are read directly and
	 * their nulls decide the case, so an unset value counts as absent only if its getter returns
	 * null.
	 */
	void compareAttribute_createdBy(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ExchangeJournalRule) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ExchangeJournalRule) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "description", with the usual has-gated handling.
	 */
	void compareAttribute_description(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasDescription()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasDescription()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "hierarchyDomain", with the usual has-gated handling.
	 */
	void compareAttribute_hierarchyDomain(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasHierarchyDomain()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "hierarchyType", with the usual has-gated handling.
	 */
	void compareAttribute_hierarchyType(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasHierarchyType()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "label", with the usual has-gated handling.
	 */
	void compareAttribute_label(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasLabel()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasLabel()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has check; the getters' nulls alone decide presence.
	 */
	void compareAttribute_lastModifiedBy(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ExchangeJournalRule) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ExchangeJournalRule) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * long attribute keyed "lastStoredTime", handled like the registration times.
	 */
	void compareAttribute_lastStoredTime(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangeJournalRule) getOriginalObject()).hasLastStoredTime();
			right = ((ExchangeJournalRule) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, Long.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(Long.valueOf(((ExchangeJournalRule) getOriginalObject()).getLastStoredTime()), null));
				} else {
					if (((ExchangeJournalRule) getOriginalObject()).getLastStoredTime() != ((ExchangeJournalRule) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
								Long.valueOf(((ExchangeJournalRule) getOriginalObject()).getLastStoredTime()), Long.valueOf(((ExchangeJournalRule) obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "locationTag", with the usual has-gated handling.
	 */
	void compareAttribute_locationTag(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasLocationTag()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasLocationTag()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keyed "sourceToken", with the usual has-gated handling.
	 */
	void compareAttribute_sourceToken(ExchangeJournalRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ExchangeJournalRule) getOriginalObject()).hasSourceToken()) {
				left = ((ExchangeJournalRule) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ExchangeJournalRule) obj.getOriginalObject()).hasSourceToken()) {
				right = ((ExchangeJournalRule) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point that starts a comparison with a fresh refMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Main comparison. The interface lookups come first and are not inside a try, so any exception
	 * they raise reaches the caller; the guid log line is guarded separately.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface((ModelObject) thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface((ModelObject) thatOriginalObject)).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// is this pair of objects have been compared, if so, return result
		// immediately
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		} else {
			// getAllAttributes is called on both objects before any attribute is read; its return
			// value is not used.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			// The pair is registered before any attribute is compared, so a recursive call that
			// reaches the same pair finds it in refMap.
			refMap.put(this, o, results);
			ExchangeJournalRuleCompare obj = null;
			try {
				// A comparer of another class cannot be compared attribute by attribute. The cast
				// fails and the still-empty result is returned, while the pair stays registered in
				// refMap.
				obj = (ExchangeJournalRuleCompare) o;
			}
			catch (Exception ex) {
				return results;
			}
			// The attribute methods run in this fixed order, and each adds at most one keyed
			// entry. Each catches its own exceptions, so every attribute is attempted even when an
			// earlier one fails.
			compareAttribute_emailAddress(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_journalRuleIdentity(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_journalRuleName(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_recipient(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_reportNDRTo(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_scope(obj, results, includeDynamic, includeDeep, refMap);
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

			return results;
		}
	}

	/**
	 * Reports whether the wrapped rule holds any value at all, scanning attributes in the same
	 * order as compareObject and returning true at the first one found. Comparers that find two
	 * objects of different interface types equal in their shared attributes call this, as the case
	 * 2 to 4 checks above do. It tells them whether a subtype's own attributes make the pair
	 * different.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		Object thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((ExchangeJournalRule) getOriginalObject()));
		try {
			// An object-valued attribute counts only when its has method is true and its getter
			// returns non-null.
			if (((ExchangeJournalRule) getOriginalObject()).hasEmailAddress()) {
				logger.trace("emailAddress=" + ((ExchangeJournalRule) getOriginalObject()).getEmailAddress());
				if (((ExchangeJournalRule) getOriginalObject()).getEmailAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("emailAddress is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasJournalRuleIdentity()) {
				logger.trace("journalRuleIdentity=" + ((ExchangeJournalRule) getOriginalObject()).getJournalRuleIdentity());
				if (((ExchangeJournalRule) getOriginalObject()).getJournalRuleIdentity() != null) {
					foundNotNullAttr = true;
					logger.trace("journalRuleIdentity is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasJournalRuleName()) {
				logger.trace("journalRuleName=" + ((ExchangeJournalRule) getOriginalObject()).getJournalRuleName());
				if (((ExchangeJournalRule) getOriginalObject()).getJournalRuleName() != null) {
					foundNotNullAttr = true;
					logger.trace("journalRuleName is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasRecipient()) {
				logger.trace("recipient=" + ((ExchangeJournalRule) getOriginalObject()).getRecipient());
				if (((ExchangeJournalRule) getOriginalObject()).getRecipient() != null) {
					foundNotNullAttr = true;
					logger.trace("recipient is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasReportNDRTo()) {
				logger.trace("reportNDRTo=" + ((ExchangeJournalRule) getOriginalObject()).getReportNDRTo());
				if (((ExchangeJournalRule) getOriginalObject()).getReportNDRTo() != null) {
					foundNotNullAttr = true;
					logger.trace("reportNDRTo is not null");
					return foundNotNullAttr;
				}
			}
			// For int and long attributes, the has method alone decides, since any value,
			// including 0, is a real value.
			if (((ExchangeJournalRule) getOriginalObject()).hasScope()) {
				logger.trace("scope=" + ((ExchangeJournalRule) getOriginalObject()).getScope());
				foundNotNullAttr = true;
				logger.trace("scope is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ExchangeJournalRule) getOriginalObject()).getOrgEntity());
				if (((ExchangeJournalRule) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ExchangeJournalRule) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ExchangeJournalRule) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// The array counts only when it has at least one element, so a present but empty array
			// is treated as unset.
			if (((ExchangeJournalRule) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ExchangeJournalRule) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ExchangeJournalRule) getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeJournalRule) getOriginalObject()).getServiceInstances().length));
				if (((ExchangeJournalRule) getOriginalObject()).getServiceInstances() != null && ((ExchangeJournalRule) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ExchangeJournalRule) getOriginalObject()).getXA());
				if (((ExchangeJournalRule) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ExchangeJournalRule) getOriginalObject()).getXD());
				if (((ExchangeJournalRule) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ExchangeJournalRule) getOriginalObject()).getAddressScope());
				if (((ExchangeJournalRule) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ExchangeJournalRule) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ExchangeJournalRule) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ExchangeJournalRule) getOriginalObject()).getBidiFormat());
				if (((ExchangeJournalRule) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ExchangeJournalRule) getOriginalObject()).getCmdbSource());
				if (((ExchangeJournalRule) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has check, matching compareAttribute_createdBy; a non-null getter
			// value is enough.
			logger.trace("createdBy=" + ((ExchangeJournalRule) getOriginalObject()).getCreatedBy());
			if (((ExchangeJournalRule) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ExchangeJournalRule) getOriginalObject()).getDescription());
				if (((ExchangeJournalRule) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ExchangeJournalRule) getOriginalObject()).getHierarchyDomain());
				if (((ExchangeJournalRule) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ExchangeJournalRule) getOriginalObject()).getHierarchyType());
				if (((ExchangeJournalRule) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ExchangeJournalRule) getOriginalObject()).getLabel());
				if (((ExchangeJournalRule) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// Read without a has check, like createdBy.
			logger.trace("lastModifiedBy=" + ((ExchangeJournalRule) getOriginalObject()).getLastModifiedBy());
			if (((ExchangeJournalRule) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ExchangeJournalRule) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ExchangeJournalRule) getOriginalObject()).getLocationTag());
				if (((ExchangeJournalRule) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeJournalRule) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ExchangeJournalRule) getOriginalObject()).getSourceToken());
				if (((ExchangeJournalRule) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch (Exception e) {
			// Any exception is logged, and the method falls back to the flag. The flag is still
			// false unless a check had just succeeded, so an unreadable rule reads as having no
			// attributes.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
