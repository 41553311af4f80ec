/*
 * Compares two SybaseLogin model objects attribute by attribute and collects the differences into
 * a tree of ObjectCompareResults, ArrayCompareResults and PrimitiveCompareResults, keyed by
 * attribute name. compareObject is the entry point. It stores the pair in a TwoDimensionalMap
 * before running one compareAttribute_ method per attribute, so a later visit to the same pair
 * returns early. Scalar attributes are compared directly. The orgEntity reference is compared
 * through a compare class chosen by reflection. The sybaseRoles and serviceInstances arrays are
 * first paired by identity or by similarObject, and then each pair is compared. similarObject
 * (equal names) and hasNotNullAttr (any attribute set) are the hooks used when pairing objects and
 * when two objects differ only in model type.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRole;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every compare method reads both sides through getOriginalObject and casts the result to
 * SybaseLogin, so both this comparer and its argument must wrap a SybaseLogin. Each
 * compareAttribute_ method catches and logs its own exceptions, so a failure while reading one
 * attribute leaves the entries of the other attributes in place.
 */
public class SybaseLoginCompare extends ICompare {

	/**
	 * Shared by every instance. Most messages go to debug or trace; only the unexpected class-type
	 * cases in the switches below are logged as warnings.
	 */
	private static Logger logger = LogFactory
			.getLogger(SybaseLoginCompare.class);

	/**
	 * The login this comparer stands for: the left side when this comparer receives compareObject,
	 * the right side when it is passed as the argument. It stays null until the one-argument
	 * constructor or setOriginalObject sets it.
	 */
	private SybaseLogin originalObject = null;

	/**
	 * Wraps the given login directly; a null login is stored as null, and later comparisons then
	 * fail inside their own try blocks.
	 */
	public SybaseLoginCompare(SybaseLogin originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. setOriginalObject must be called before any comparison, because
	 * every compare method dereferences the wrapped login.
	 */
	public SybaseLoginCompare() {
	}

	/**
	 * The cast throws ClassCastException to the caller when mo is not a SybaseLogin. A null mo is
	 * stored as null without error.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SybaseLogin) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when the objects they wrap have equal guids, whatever class each
	 * comparer is. Any failure makes the result false instead of raising an exception. Failures
	 * include o not being an ICompare, o being null (its getOriginalObject call throws) or this
	 * side having no original object or no guid.
	 */
	public boolean equals(Object o) {

		try {

			// The cast to the base type, rather than to SybaseLoginCompare, lets a comparer of
			// another class be equal to this one when both wrap objects with the same guid.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that the result agrees with equals. When the original object or its guid
	 * is missing, the superclass hashCode is used instead.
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
	 * Falls back to the superclass form when there is no original object. A null guid still prints
	 * as the text null, because string concatenation does not throw on null.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two logins may be paired when arrays of them are matched. They are similar
	 * only when both have a name and the names are equal by equals. For example, 'sa' against 'sa'
	 * gives true, and 'sa' against a login without a name gives false. A null obj gives false at
	 * once. Any exception, including a ClassCastException when obj does not wrap a SybaseLogin, is
	 * logged and treated as not similar.
	 */
	public boolean similarObject(ICompare obj) {

		if (obj == null)
			return false;

		// The guids are only logged. A failure while reading them is logged and does not stop the
		// name check below.
		try {

		logger.debug("similarObject called for : "
				+ this.getOriginalObject().getGuid() + " and "
				+ obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts false and becomes true as soon as the name check fails. The method returns its
		// negation.
		boolean notSimilar = false;

		Object left = null;
		Object right = null;

		logger.debug("attribute name: name");

		if (!notSimilar) {

			try {
				left = null;
				right = null;

				// The has-flag is checked before the getter, so a name that is not set leaves left
				// or right null.
				if (((SybaseLogin) this.getOriginalObject()).hasName()) {
					left = ((SybaseLogin) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SybaseLogin) obj.getOriginalObject()).hasName()) {
					right = ((SybaseLogin) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// A missing name on either side counts as not similar, so two unnamed logins are
				// never similar to each other.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// An exception from a getter or cast is treated like a name mismatch rather than
				// passed to the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
		return true;
		else
		return false;
	}

	/**
	 * Flag-based attribute: the has-flags, not null checks, decide presence. If exactly one side
	 * is set, its value is recorded against null. If both are set, both values are recorded when
	 * the getters differ under !=. For example, left unset and right set records (null, right
	 * value); both unset records nothing at all.
	 */
	void compareAttribute_accumulatedDate(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject())
							.hasAccumulatedDate();
			rflag = ((SybaseLogin) obj.getOriginalObject())
							.hasAccumulatedDate();
			// Neither side set means no entry; the three branches below cover right-only,
			// left-only and both present.
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"accumulatedDate",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getAccumulatedDate()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"accumulatedDate",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getAccumulatedDate(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getAccumulatedDate() != ((SybaseLogin) obj
						.getOriginalObject()).getAccumulatedDate()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = accumulatedDate");
					results.addNestedResults(
									"accumulatedDate",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getAccumulatedDate(), ((SybaseLogin) obj
											.getOriginalObject())
											.getAccumulatedDate()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based scheme as accumulatedDate. With counts 3 on the left and 5 on the right, the
	 * entry under failedLoginCount holds (3, 5).
	 */
	void compareAttribute_failedLoginCount(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject())
							.hasFailedLoginCount();
			rflag = ((SybaseLogin) obj.getOriginalObject())
							.hasFailedLoginCount();
			// The right-only branch is tested before the left-only one. The two cannot both hold,
			// so the order does not change the outcome.
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"failedLoginCount",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getFailedLoginCount()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"failedLoginCount",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getFailedLoginCount(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getFailedLoginCount() != ((SybaseLogin) obj
						.getOriginalObject()).getFailedLoginCount()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = failedLoginCount");
					results.addNestedResults(
									"failedLoginCount",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getFailedLoginCount(), ((SybaseLogin) obj
											.getOriginalObject())
											.getFailedLoginCount()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object-valued attribute: a value is read only when its has-flag is set, and a null value
	 * counts the same as an unset one. Two present values are judged with equals, so equal but
	 * distinct objects produce no entry. For example, left 'a' and right unset records ('a',
	 * null).
	 */
	void compareAttribute_fullName(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasFullName()) {
				left = ((SybaseLogin) this.getOriginalObject()).getFullName();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasFullName()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getFullName();
				logger.debug("right=" + right);
			}

			// Only both sides null skips the attribute. Otherwise exactly one of right-only,
			// left-only or changed-value is recorded.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = fullName");
						results.addNestedResults("fullName",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-based like accumulatedDate. An entry appears when exactly one side has the flag set, or
	 * when both are set and the getters differ under !=; for example, true against false records
	 * (true, false).
	 */
	void compareAttribute_isAccountLocked(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject())
							.hasIsAccountLocked();
			rflag = ((SybaseLogin) obj.getOriginalObject())
							.hasIsAccountLocked();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"isAccountLocked",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getIsAccountLocked()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"isAccountLocked",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getIsAccountLocked(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getIsAccountLocked() != ((SybaseLogin) obj
						.getOriginalObject()).getIsAccountLocked()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = isAccountLocked");
					results.addNestedResults(
									"isAccountLocked",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getIsAccountLocked(), ((SybaseLogin) obj
											.getOriginalObject())
											.getIsAccountLocked()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based scheme. Both sides set and returning the same value adds nothing under
	 * isPasswordExpired.
	 */
	void compareAttribute_isPasswordExpired(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject())
							.hasIsPasswordExpired();
			rflag = ((SybaseLogin) obj.getOriginalObject())
							.hasIsPasswordExpired();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"isPasswordExpired",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getIsPasswordExpired()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"isPasswordExpired",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getIsPasswordExpired(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getIsPasswordExpired() != ((SybaseLogin) obj
						.getOriginalObject()).getIsPasswordExpired()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = isPasswordExpired");
					results.addNestedResults(
									"isPasswordExpired",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getIsPasswordExpired(), ((SybaseLogin) obj
											.getOriginalObject())
											.getIsPasswordExpired()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName. A language set on only the left is
	 * recorded as (left value, null).
	 */
	void compareAttribute_language(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasLanguage()) {
				left = ((SybaseLogin) this.getOriginalObject()).getLanguage();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasLanguage()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getLanguage();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("language",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("language",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = language");
						results.addNestedResults("language",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same has-flag and equals test as similarObject. A pair of logins that this class's
	 * similarObject accepted therefore never gets a name entry here. Name differences appear only
	 * for pairs compared without that similarity test.
	 */
	void compareAttribute_name(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasName()) {
				left = ((SybaseLogin) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasName()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = name");
						results.addNestedResults("name",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-based like accumulatedDate. When only the right has a password date, the entry is
	 * (null, right date).
	 */
	void compareAttribute_passwordDate(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasPasswordDate();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasPasswordDate();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"passwordDate",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getPasswordDate()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"passwordDate",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getPasswordDate(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getPasswordDate() != ((SybaseLogin) obj
						.getOriginalObject()).getPasswordDate()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = passwordDate");
					results.addNestedResults(
									"passwordDate",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getPasswordDate(), ((SybaseLogin) obj
											.getOriginalObject())
											.getPasswordDate()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the two role arrays and records left-only, right-only and matched-with-differences
	 * entries in one ArrayCompareResults. That result is added under 'sybaseRoles' only when it is
	 * non-empty. The first try only reads the arrays; if it fails, any array not yet read stays
	 * null and matching goes on from there. The elapsed milliseconds of the whole method are
	 * logged at the end.
	 */
	void compareAttribute_sybaseRoles(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// Taken before the arrays are read, so the logged time covers reading, matching and nested
		// comparisons.
		long starttime = System.currentTimeMillis();

		// Created before any branch, so that entries already added survive an exception in the
		// matching try below.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {

			if (((SybaseLogin) this.getOriginalObject()).hasSybaseRoles()) {
				leftArray = ((SybaseLogin) this.getOriginalObject())
						.getSybaseRoles();
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasSybaseRoles()) {
				rightArray = ((SybaseLogin) obj.getOriginalObject())
						.getSybaseRoles();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and empty arrays are treated alike. If both are empty, nothing is recorded. If
			// only the left has roles, each becomes a left-only entry; if only the right has
			// roles, each becomes a right-only entry. If both have roles, the matching loop below
			// runs.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {

			} else if ((leftArray != null) && (leftArray.length != 0)
					&& ((rightArray == null) || (rightArray.length == 0))) {
				for (int li = 0; li < leftArray.length; li++) {
					// The SybaseRoleCompare wrapper only carries the role into the result. No
					// attribute comparison is run for a role that exists on one side only.
					compareLeft = new SybaseRoleCompare((SybaseRole) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = sybaseRoles, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray != null) && (rightArray.length != 0))) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new SybaseRoleCompare((SybaseRole) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = sybaseRoles, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else {
				// Copies the arrays into lists because paired items are removed as matching goes
				// on. For example, take left [A, B] and right [B2, C], where B and B2 pass
				// isSameObject and nothing is similar. B is removed with B2. A finds no partner
				// and becomes left-only. C is then left in rightList and is reported as
				// right-only.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Match same or similar objects between leftList and rightList;
				// iterate in reverse order so that removing objects from
				// the lists does not disturb the indexes still to be visited
				for (int li = leftList.size() - 1; li >= 0; li--) {

					// Set by either pairing path. If it stays false, the left role had no partner
					// among the remaining right roles.
					boolean matchFound = false;

					Object left = leftList.get(li);
					// Resolved once per left item and reused for every right candidate when the
					// compare class is chosen.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					// Walk the right list from last element to first,
					// removing any right object that matches the left object
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identity match as judged by CompareUtil.isSameObject. The pair is
						// dropped from both lists and no comparison runs for it, so such a pair
						// adds nothing to the results.
						if (CompareUtil.isSameObject(
										(ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(sybaseRolessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// Receives both actual interfaces and the root type name, and returns
							// a map that is read as a single entry from a case number to the
							// compare class used for both sides. The switch below interprets the
							// number, as its log texts show: 1 same type, 2 left is the supertype,
							// 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
							// unsupported relation.
							Map compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.db.sybase.SybaseRole");

							// the only entry maps the compare case to the
							// common-most base compare class name

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read. If the map were empty, iter.next would
							// throw, and the outer catch would stop the matching for all remaining
							// roles.
							Integer compareCase = (Integer) (iter.next());
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							// Both sides are wrapped below in the same common compare class, so
							// compareObject sees a receiver and an argument of one type.
							// Class.forName and newInstance need a loadable class with an
							// accessible no-argument constructor; a failure here lands in the
							// outer catch.
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							// compareClass case:
							compareLeft = (ICompare) Class.forName(
											compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
											compareClassName).newInstance();
							compareRight
									.setOriginalObject((ModelObject) right);

							logger.debug("(sybaseRoles leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

							// Similarity decides pairing. If the common compare class finds the
							// two not similar, the scan moves to the next right role and this pair
							// is never compared.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute sybaseRoles");
								// refMap is passed on unchanged, so the nested comparison shares
								// the pair map of the comparison that started it.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);

								// A non-empty result is the normal difference report for a paired
								// role. An empty result means the common compare class found no
								// difference. The switch then decides, through hasNotNullAttr on
								// compare classes of the more specific types, whether to report
								// the type difference as an 'Object Class Type' entry.
								if (r.isEmpty() == false) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// START: objects that have the same object
									// values, but different object class type
									// mapping/relationship
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									// Case 1, same type with an empty result: nothing is recorded.
									// The pair still counts as matched and is removed below.
									switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// Case 2: the left type is the broader one, so a compare
										// class for the right object's own interface is built and
										// asked whether any of the right object's attributes are
										// set.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										// left has more superclass
										// type, need to check
										// subclass attr.

										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareRight = (ICompare) Class
												.forName(
														rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);

										// If a set attribute is found, the interface names of both
										// sides are added to r under 'Object Class Type', and r is
										// recorded as a match.
										if (diff) {
											r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interfaces of the
											// subclass type that are assignable
											// to the root type
											Class sClass = rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());

											// rootCls is the left interface loaded again by name.
											// The loop climbs from the right type through its
											// interfaces. For each interface that is still a
											// subtype of rootCls, it asks that interface's compare
											// class for hasNotNullAttr, and the first true answer
											// records the type difference.
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											// ctd keeps the climb going. It is cleared when
											// rootCls itself is reached (logged as unexpected),
											// when the last interface at a level is not a subtype
											// of rootCls, or when a difference is recorded.
											boolean ctd = true;

											while (ctd) {

												// Each pass reads the interfaces of sClass, and
												// sClass moves to each interface examined, so the
												// next pass climbs from the last one tried. Example
												// with right C extending B extending A, and root A:
												// the first pass sees B, which is assignable to A,
												// and checks B's attributes. If none are set, the
												// next pass reads B's interfaces, finds A, logs and
												// stops.
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());

													if (supers[i]
															.getName()
															.equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];

														if (!rootCls
																.isAssignableFrom(sClass)) {
															// An interface that is not a subtype of rootCls ends
															// the climb only when it is the last one at its
															// level; otherwise the next interface at the same
															// level is tried.
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}

															continue;

														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);

														}

														if (diff) {
															r.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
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

										// Case 3 mirrors case 2 with the sides swapped. The right
										// type is the broader one, so the left object's own
										// compare class is checked first, then the compare classes
										// of the left type's interfaces, climbing toward the right
										// interface.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										// right has more superclass type,
										// need to check subclass attr.

										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Climbs from the left type because, in this case, the
											// left object is the more specific one.
											Class sClass = leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());

											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											boolean ctd = true;

											while (ctd) {

												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());

													if (supers[i]
															.getName()
															.equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
															continue;
														} else {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);

														}

														if (diff) {
															r.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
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

										// Case 4, sibling types: the left object's own compare
										// class is checked first, and the right's only if the left
										// has nothing set. If neither shows a set attribute, the
										// pair is logged as unexpected and nothing is added,
										// though it still counts as matched.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										// check each subclass attr.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {

											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);

											if (diff) {
												r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
											}
										}

										break;
									case 5:
										// Cases 5 and 6 only log a warning. The pair is still
										// removed below as matched, so it appears neither as a
										// match nor as left-only or right-only.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										break;
									}

									// END: objects that have the same object
									// values, but different object class type
									// mapping/relationship
								}

								// Reached for every similar pair, whatever the switch did, so a
								// similar pair is consumed once. remove(Object) drops the first
								// element equal to the item, and break ends the scan of the right
								// list for this left role.
								logger.debug("(sybaseRolessimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}

					}

					// A left role that was neither the same object as, nor similar to, any
					// remaining right role is reported as left-only. It stays in leftList, which
					// is not read again.
					if (matchFound == false) {

						compareLeft = new SybaseRoleCompare((SybaseRole) left);
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = sybaseRoles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));

					}
				}

				// At this point leftList holds the unpaired left roles, which are already
				// reported, and rightList holds the right roles that no left role claimed.
				logger.debug("(sybaseRoles) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// Remaining objects in rightList are surplus
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// Right roles still in the list after every left role has been tried are
					// reported as right-only, walking from the end of the list.
					compareRight = new SybaseRoleCompare((SybaseRole) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = sybaseRoles, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception here stops matching for the remaining roles. Entries already added to
			// arrayCmp are still attached below, because the attach step sits outside this try.
			logger.error(e.toString(), e);
		}

		// An empty array comparison adds no 'sybaseRoles' key, so role lists that pair up without
		// differences leave no trace in results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("sybaseRoles", arrayCmp);

		long endtime = System.currentTimeMillis();

		// The time is logged whether or not matching succeeded, because it is computed outside
		// both try blocks.
		logger.debug("array comparison for sybaseRoles(com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare) exec time: "
				+ (endtime - starttime));

	}

	/**
	 * Flag-based like accumulatedDate. With 10 on the left and 12 on the right, the entry under
	 * totalCPUUsed holds (10, 12).
	 */
	void compareAttribute_totalCPUUsed(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasTotalCPUUsed();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasTotalCPUUsed();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"totalCPUUsed",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getTotalCPUUsed()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"totalCPUUsed",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getTotalCPUUsed(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getTotalCPUUsed() != ((SybaseLogin) obj
						.getOriginalObject()).getTotalCPUUsed()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = totalCPUUsed");
					results.addNestedResults(
									"totalCPUUsed",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getTotalCPUUsed(), ((SybaseLogin) obj
											.getOriginalObject())
											.getTotalCPUUsed()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based scheme as totalCPUUsed, recorded under totalIOUsed. Both unset adds nothing.
	 */
	void compareAttribute_totalIOUsed(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasTotalIOUsed();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasTotalIOUsed();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"totalIOUsed",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getTotalIOUsed()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"totalIOUsed",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getTotalIOUsed(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getTotalIOUsed() != ((SybaseLogin) obj
						.getOriginalObject()).getTotalIOUsed()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = totalIOUsed");
					results.addNestedResults(
									"totalIOUsed",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getTotalIOUsed(), ((SybaseLogin) obj
											.getOriginalObject())
											.getTotalIOUsed()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the single orgEntity reference. If one side is missing, an ObjectCompareResults
	 * with null on that side is recorded. If both are present, objects that
	 * CompareUtil.isSameObject accepts are not compared further. Other pairs are wrapped in the
	 * common compare class for the OrganizationalEntity root type and compared in full, with no
	 * similarObject test.
	 */
	void compareAttribute_orgEntity(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)  {

		try {

			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasOrgEntity()) {
				left = ((SybaseLogin) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}


			// The two one-sided cases come first, so the last branch is reached only with both
			// values present. Both unset falls through every branch and adds no entry.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, (ModelObject)right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults((ModelObject)left, null));
			} else if (left != null || right != null){
				// Objects accepted as the same are skipped entirely, so their attributes are not
				// compared and no orgEntity entry is added.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

					// different objects: find the compare class common to both
					// and compare with it

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Same single-entry case map as in the array comparisons, here built with the
					// OrganizationalEntity root type.
					Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					// the only entry maps the compare case to the common-most base compare class name

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);



					// compareClass case:

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());




					logger.debug("****** calling compareObject for attribute orgEntity");
					// Runs the full comparison through the common compare class and shares refMap
					// with the outer comparison.
					ObjectCompareResults r = compareLeft.compareObject(compareRight,
							includeDynamic, includeDeep, refMap);


					// A non-empty result is stored under 'orgEntity'. An empty one goes through
					// the same case switch as the arrays, except that a recorded type difference
					// is stored under 'orgEntity' rather than added as an array match. Cases 1, 5
					// and 6 add nothing.
					if (r.isEmpty() == false) {
						results.addNestedResults("orgEntity", r);
					} else {

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch(compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// left has more superclass type, need to check subclass attr.

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// Case 2: the right object's own compare class decides first whether
							// the narrower right type carries any set attribute.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// walk up the interfaces of the subclass type
								// that are assignable to the root type
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// Climbs from the right type toward the left interface, checking
								// each assignable interface's compare class in turn.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;

								while (ctd) {

									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd =false;
											break;
										}
										else {
											sClass = supers[i];

											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}

												continue;

											}
											else {
												// sClass equals supers[i] here, so the compare class
												// is chosen for the interface just reached in the
												// climb.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											// The first interface whose compare class sees a set
											// attribute records the type difference and ends both
											// loops.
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

							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// right has more superclass type, need to check subclass attr.


							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Case 3: the left object's own compare class is checked first,
							// because here the left type is the narrower one.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// The climb starts from the left type, and the right interface is
								// the root it must stay assignable to.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd) {

									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd =false;
											break;
										}
										else {
											sClass = supers[i];

											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}

												continue;

											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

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

							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// check each subclass attr.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Case 4: each side's own compare class is checked in turn, left
							// first. A type difference is stored as soon as either side shows a
							// set attribute.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}

							break;
						case 5:
							// Warnings only. orgEntity gets no entry in these cases even though
							// the two objects are not the same.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-based like accumulatedDate. A time set on both sides with different getter results
	 * records both times under oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject())
							.hasOslcChangeRegistrationTime();
			rflag = ((SybaseLogin) obj.getOriginalObject())
							.hasOslcChangeRegistrationTime();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getOslcChangeRegistrationTime()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getOslcChangeRegistrationTime(),
											null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getOslcChangeRegistrationTime() != ((SybaseLogin) obj
						.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getOslcChangeRegistrationTime(),
											((SybaseLogin) obj
													.getOriginalObject())
													.getOslcChangeRegistrationTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based scheme as oslcChangeRegistrationTime, recorded under oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject())
							.hasOslcRegistrationTime();
			rflag = ((SybaseLogin) obj.getOriginalObject())
							.hasOslcRegistrationTime();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getOslcRegistrationTime()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getOslcRegistrationTime(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getOslcRegistrationTime() != ((SybaseLogin) obj
						.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = oslcRegistrationTime");
					results.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getOslcRegistrationTime(), ((SybaseLogin) obj
											.getOriginalObject())
											.getOslcRegistrationTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pairing algorithm as compareAttribute_sybaseRoles, applied to ServiceInstance items.
	 * ServiceInstanceCompare wraps one-sided entries, and the ServiceInstance root type picks the
	 * common compare class. Results go under 'serviceInstances' only when non-empty, and the
	 * elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reads both arrays behind their has-flags. An exception leaves any array not yet read as
		// null.
		try {

			if (((SybaseLogin) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SybaseLogin) this.getOriginalObject())
						.getServiceInstances();
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SybaseLogin) obj.getOriginalObject())
						.getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and empty arrays are treated alike. One non-empty side alone is reported item
			// by item as left-only or right-only, without comparing attributes.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {

			} else if ((leftArray != null) && (leftArray.length != 0)
					&& ((rightArray == null) || (rightArray.length == 0))) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray != null) && (rightArray.length != 0))) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else {
				// Example: take left [S1] and right [S2, S3], where nothing passes isSameObject
				// and S1 is similar to S3. The right list is scanned from the end, so S3 is tried
				// first. compareObject reports differences, giving one match entry, and S1 and S3
				// are removed. S2 remains and is reported as right-only.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Match same or similar objects between leftList and rightList;
				// iterate in reverse order so that removing objects from
				// the lists does not disturb the indexes still to be visited
				for (int li = leftList.size() - 1; li >= 0; li--) {

					boolean matchFound = false;

					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					// Walk the right list from last element to first,
					// removing any right object that matches the left object
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Items accepted by isSameObject are removed from both lists without
						// comparison and add nothing.
						if (CompareUtil.isSameObject(
										(ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// The ServiceInstance root type is passed so that the chosen compare
							// class is common to both actual interfaces.
							Map compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");

							// the only entry maps the compare case to the
							// common-most base compare class name

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) (iter.next());
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							// compareClass case:
							compareLeft = (ICompare) Class.forName(
											compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
											compareClassName).newInstance();
							compareRight
									.setOriginalObject((ModelObject) right);

							logger.debug("(serviceInstances leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

							// Only similar pairs are compared. A dissimilar candidate is skipped
							// and the scan goes on toward the front of the right list.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);

								// An empty nested result sends the pair to the type-difference
								// switch, which may still add a match carrying only an 'Object
								// Class Type' entry.
								if (r.isEmpty() == false) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// START: objects that have the same object
									// values, but different object class type
									// mapping/relationship
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										// left has more superclass
										// type, need to check
										// subclass attr.

										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareRight = (ICompare) Class
												.forName(
														rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);
										// Case 2: hasNotNullAttr on the right object's own compare
										// class decides whether the type difference is reported
										// straight away.
										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interfaces of the
											// subclass type that are assignable
											// to the root type
											Class sClass = rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());

											// The climb over the right type's interfaces stops at
											// the left interface, at the last non-assignable
											// interface of a level, or at the first recorded
											// difference.
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											boolean ctd = true;

											while (ctd) {

												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());

													if (supers[i]
															.getName()
															.equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];

														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}

															continue;

														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);

														}

														if (diff) {
															r.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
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

										// right has more superclass type,
										// need to check subclass attr.

										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										// Case 3: the left side is the narrower type, so its own
										// compare class is asked first.
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());

											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											boolean ctd = true;

											while (ctd) {

												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());

													if (supers[i]
															.getName()
															.equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
															continue;
														} else {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);

														}

														if (diff) {
															r.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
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

										// check each subclass attr.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										// Case 4: left then right are checked. A pair where
										// neither side has a set attribute only logs a warning.
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {

											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);

											if (diff) {
												r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
											}
										}

										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										break;
									}

									// END: objects that have the same object
									// values, but different object class type
									// mapping/relationship
								}

								// The pair is consumed here, whether or not the switch recorded
								// anything.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}

					}

					// An unpaired left service instance is reported as left-only, with null for
					// the right side.
					if (matchFound == false) {

						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));

					}
				}

				logger.debug("(serviceInstances) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// Remaining objects in rightList are surplus
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure stops matching for the remaining items. Entries already gathered in
			// arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));

	}

	/**
	 * Flag-based presence as in accumulatedDate, but two present values are compared by their
	 * String.valueOf text. Values that print the same count as equal, and values with different
	 * text are recorded as a pair.
	 */
	void compareAttribute_XA(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasXA();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasXA();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null, ((SybaseLogin) obj.getOriginalObject()).getXA()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((SybaseLogin) this.getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((SybaseLogin) this.getOriginalObject()).getXA()).equals(String.valueOf(((SybaseLogin) obj
						.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = XA");
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((SybaseLogin) this.getOriginalObject()).getXA(),
									((SybaseLogin) obj.getOriginalObject()).getXA()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same text-based comparison as XA: both getters are turned into text with String.valueOf, and
	 * only differing text adds an XD entry.
	 */
	void compareAttribute_XD(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasXD();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasXD();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null, ((SybaseLogin) obj.getOriginalObject()).getXD()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((SybaseLogin) this.getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((SybaseLogin) this.getOriginalObject()).getXD()).equals(String.valueOf(((SybaseLogin) obj
						.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = XD");
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((SybaseLogin) this.getOriginalObject()).getXD(),
									((SybaseLogin) obj.getOriginalObject()).getXD()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under addressScope.
	 */
	void compareAttribute_addressScope(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasAddressScope()) {
				left = ((SybaseLogin) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasAddressScope()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = addressScope");
						results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-based like accumulatedDate. Differing states on two set flags record both values under
	 * adminState.
	 */
	void compareAttribute_adminState(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasAdminState();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasAdminState();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getAdminState()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getAdminState(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getAdminState() != ((SybaseLogin) obj
						.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = adminState");
					results.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getAdminState(), ((SybaseLogin) obj
											.getOriginalObject())
											.getAdminState()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-based like accumulatedDate, recorded under bidiFlag.
	 */
	void compareAttribute_bidiFlag(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasBidiFlag();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasBidiFlag();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getBidiFlag()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getBidiFlag(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getBidiFlag() != ((SybaseLogin) obj
						.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = bidiFlag");
					results.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getBidiFlag(), ((SybaseLogin) obj
											.getOriginalObject())
											.getBidiFlag()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under bidiFormat.
	 */
	void compareAttribute_bidiFormat(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasBidiFormat()) {
				left = ((SybaseLogin) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under cmdbSource.
	 */
	void compareAttribute_cmdbSource(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasCmdbSource()) {
				left = ((SybaseLogin) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the other object-valued attributes, no has-flag is consulted. The getters are read
	 * directly and a null return counts as unset; for example, null on the left and a value on the
	 * right records (null, value).
	 */
	void compareAttribute_createdBy(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((SybaseLogin) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((SybaseLogin) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under description.
	 */
	void compareAttribute_description(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasDescription()) {
				left = ((SybaseLogin) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasDescription()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((SybaseLogin) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under hierarchyType.
	 */
	void compareAttribute_hierarchyType(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasHierarchyType()) {
				left = ((SybaseLogin) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under label.
	 */
	void compareAttribute_label(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasLabel()) {
				left = ((SybaseLogin) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasLabel()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has-flag; only a null return from the getter counts as unset.
	 */
	void compareAttribute_lastModifiedBy(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((SybaseLogin) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((SybaseLogin) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Flag-based like accumulatedDate. Both flags set with getters equal under != adds nothing
	 * under lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lflag = false, rflag = false;

			lflag = ((SybaseLogin) this.getOriginalObject()).hasLastStoredTime();
			rflag = ((SybaseLogin) obj.getOriginalObject()).hasLastStoredTime();
			if ((lflag) || (rflag)) {
				if ((!lflag) && (rflag)) {
					results.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(null, ((SybaseLogin) obj
											.getOriginalObject())
											.getLastStoredTime()));
				} else if ((lflag) && (!rflag)) {
					results.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getLastStoredTime(), null));
				} else if (((SybaseLogin) this.getOriginalObject())
						.getLastStoredTime() != ((SybaseLogin) obj
						.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = lastStoredTime");
					results.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(((SybaseLogin) this
											.getOriginalObject())
											.getLastStoredTime(), ((SybaseLogin) obj
											.getOriginalObject())
											.getLastStoredTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under locationTag.
	 */
	void compareAttribute_locationTag(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasLocationTag()) {
				left = ((SybaseLogin) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasLocationTag()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = locationTag");
						results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-unset, equals-based scheme as fullName, recorded under sourceToken.
	 */
	void compareAttribute_sourceToken(SybaseLoginCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SybaseLogin) this.getOriginalObject()).hasSourceToken()) {
				left = ((SybaseLogin) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SybaseLogin) obj.getOriginalObject()).hasSourceToken()) {
				right = ((SybaseLogin) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh comparison with an empty pair map. Nested comparisons use the four-argument
	 * form so that they share the caller's map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the result for this pair. The interface lookups run first and sit outside any try, so
	 * an exception from them reaches the caller. The pair map is checked next. Then the new result
	 * is stored in the map before any attribute is compared, so it is already there while the
	 * nested comparisons run.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Only logging; a missing guid is logged as an error and does not stop the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject)thisOriginalObject).getGuid()
				+ "  and that object " + rightActualClassName + " of guid " + ((ModelObject)thatOriginalObject).getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// For a pair already in the map, a new, empty result for the same two objects is returned
		// rather than the stored one, so a repeated visit adds no entries.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
				o.getOriginalObject());

		// Stored before the attribute calls, while results is still empty; the attribute calls
		// fill in that same object afterwards.
		refMap.put(this, o, results);

		SybaseLoginCompare obj = null;

		try {
			// If o is another ICompare type, the cast fails and the empty result, already stored
			// in refMap, is returned without comparing any attribute.
			obj = (SybaseLoginCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare each attribute
		compareAttribute_accumulatedDate(obj, results, includeDynamic, includeDeep, refMap);
		// Each call adds at most one entry to results, under its own attribute key, and catches
		// its own exceptions, so a failure in one call does not stop the calls after it.
		compareAttribute_failedLoginCount(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fullName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isAccountLocked(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isPasswordExpired(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_language(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_passwordDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sybaseRoles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_totalCPUUsed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_totalIOUsed(obj, results, includeDynamic, includeDeep, refMap);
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
		compareAttribute_sourceToken(obj, results, includeDynamic,
				includeDeep, refMap);
		return results;

	}

	/**
	 * Reports whether the wrapped login has any attribute set, returning true at the first one
	 * found. Flag attributes count as set from the has-flag alone. Object attributes also need a
	 * non-null value, the two arrays need at least one element, and createdBy and lastModifiedBy
	 * are judged by null alone. For example, a login whose only set attribute is an empty
	 * sybaseRoles array yields false. The case switches above call this method in the same way on
	 * the compare classes of more specific types.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + (SybaseLogin)this.getOriginalObject());


		try {

			// The checks run in a fixed order and return on the first hit, so later attributes are
			// not read once one qualifies.
			if (((SybaseLogin) this.getOriginalObject())
							.hasAccumulatedDate()) {
				logger.trace("accumulatedDate="
						+ ((SybaseLogin) this.getOriginalObject())
								.getAccumulatedDate());

				foundNotNullAttr = true;
				logger.trace("accumulatedDate is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasFailedLoginCount()) {
				logger.trace("failedLoginCount="
						+ ((SybaseLogin) this.getOriginalObject())
								.getFailedLoginCount());

				foundNotNullAttr = true;
				logger.trace("failedLoginCount is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasFullName()) {
				logger.trace("fullName="
						+ ((SybaseLogin) this.getOriginalObject())
								.getFullName());

				// For object attributes a set flag is not enough: a set flag with a null value
				// moves on to the next attribute.
				if (((SybaseLogin) this.getOriginalObject())
								.getFullName() != null) {
					foundNotNullAttr = true;
					logger.trace("fullName is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasIsAccountLocked()) {
				logger.trace("isAccountLocked="
						+ ((SybaseLogin) this.getOriginalObject())
								.getIsAccountLocked());

				foundNotNullAttr = true;
				logger.trace("isAccountLocked is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasIsPasswordExpired()) {
				logger.trace("isPasswordExpired="
						+ ((SybaseLogin) this.getOriginalObject())
								.getIsPasswordExpired());

				foundNotNullAttr = true;
				logger.trace("isPasswordExpired is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasLanguage()) {
				logger.trace("language="
						+ ((SybaseLogin) this.getOriginalObject())
								.getLanguage());

				if (((SybaseLogin) this.getOriginalObject())
								.getLanguage() != null) {
					foundNotNullAttr = true;
					logger.trace("language is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasName()) {
				logger.trace("name="
						+ ((SybaseLogin) this.getOriginalObject())
								.getName());

				if (((SybaseLogin) this.getOriginalObject())
								.getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasPasswordDate()) {
				logger.trace("passwordDate="
						+ ((SybaseLogin) this.getOriginalObject())
								.getPasswordDate());

				foundNotNullAttr = true;
				logger.trace("passwordDate is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasSybaseRoles()) {
				logger.trace("sybaseRoles="
						+ ((SybaseLogin) this.getOriginalObject())
								.getSybaseRoles());

				logger.trace("sybaseRoles array length="
						+ (((SybaseLogin) this.getOriginalObject()).getSybaseRoles() == null ? null : ((SybaseLogin) this.getOriginalObject()).getSybaseRoles().length));

				// A set flag with a null or empty role array counts as unset.
				if ((((SybaseLogin) this.getOriginalObject())
								.getSybaseRoles() != null)
						&& (((SybaseLogin) this.getOriginalObject())
								.getSybaseRoles().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("sybaseRoles is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasTotalCPUUsed()) {
				logger.trace("totalCPUUsed="
						+ ((SybaseLogin) this.getOriginalObject())
								.getTotalCPUUsed());

				foundNotNullAttr = true;
				logger.trace("totalCPUUsed is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasTotalIOUsed()) {
				logger.trace("totalIOUsed="
						+ ((SybaseLogin) this.getOriginalObject())
								.getTotalIOUsed());

				foundNotNullAttr = true;
				logger.trace("totalIOUsed is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((SybaseLogin) this.getOriginalObject())
								.getOrgEntity());

				if (((SybaseLogin) this.getOriginalObject())
								.getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((SybaseLogin) this.getOriginalObject())
								.getOslcChangeRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((SybaseLogin) this.getOriginalObject())
								.getOslcRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((SybaseLogin) this.getOriginalObject())
								.getServiceInstances());

				logger.trace("serviceInstances array length="
						+ (((SybaseLogin) this.getOriginalObject()).getServiceInstances() == null ? null : ((SybaseLogin) this.getOriginalObject()).getServiceInstances().length));

				// As with sybaseRoles, only a non-empty service instance array counts as set.
				if ((((SybaseLogin) this.getOriginalObject())
								.getServiceInstances() != null)
						&& (((SybaseLogin) this.getOriginalObject())
								.getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasXA()) {
				logger.trace("XA="
						+ ((SybaseLogin) this.getOriginalObject()).getXA());

				// XA and XD, like other object values, also need a non-null getter result.
				if (((SybaseLogin) this.getOriginalObject())
								.getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasXD()) {
				logger.trace("XD="
						+ ((SybaseLogin) this.getOriginalObject()).getXD());

				if (((SybaseLogin) this.getOriginalObject())
								.getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((SybaseLogin) this.getOriginalObject())
								.getAddressScope());

				if (((SybaseLogin) this.getOriginalObject())
								.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasAdminState()) {
				logger.trace("adminState="
						+ ((SybaseLogin) this.getOriginalObject())
								.getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((SybaseLogin) this.getOriginalObject())
								.getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((SybaseLogin) this.getOriginalObject())
								.getBidiFormat());

				if (((SybaseLogin) this.getOriginalObject())
								.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((SybaseLogin) this.getOriginalObject())
								.getCmdbSource());

				if (((SybaseLogin) this.getOriginalObject())
								.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}

			}

			// createdBy has no has-flag check, matching the way compareAttribute_createdBy reads
			// it.
			logger.trace("createdBy="
					+ ((SybaseLogin) this.getOriginalObject())
							.getCreatedBy());

			if (((SybaseLogin) this.getOriginalObject())
							.getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasDescription()) {
				logger.trace("description="
						+ ((SybaseLogin) this.getOriginalObject())
								.getDescription());

				if (((SybaseLogin) this.getOriginalObject())
								.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((SybaseLogin) this.getOriginalObject())
								.getHierarchyDomain());

				if (((SybaseLogin) this.getOriginalObject())
								.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((SybaseLogin) this.getOriginalObject())
								.getHierarchyType());

				if (((SybaseLogin) this.getOriginalObject())
								.getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasLabel()) {
				logger.trace("label="
						+ ((SybaseLogin) this.getOriginalObject())
								.getLabel());

				if (((SybaseLogin) this.getOriginalObject())
								.getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}

			}

			logger.trace("lastModifiedBy="
					+ ((SybaseLogin) this.getOriginalObject())
							.getLastModifiedBy());

			// lastModifiedBy is judged by null alone, like createdBy.
			if (((SybaseLogin) this.getOriginalObject())
							.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((SybaseLogin) this.getOriginalObject())
								.getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasLocationTag()) {
				logger.trace("locationTag="
						+ ((SybaseLogin) this.getOriginalObject())
								.getLocationTag());

				if (((SybaseLogin) this.getOriginalObject())
								.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}

			}

			 if (((SybaseLogin) this.getOriginalObject())
							.hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((SybaseLogin) this.getOriginalObject())
								.getSourceToken());

				if (((SybaseLogin) this.getOriginalObject())
								.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}

			}

		} catch (Exception e) {
			// An exception ends the scan early; foundNotNullAttr is still false here, because
			// every true path returns at once.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute qualified or an exception cut the scan short, so the
		// value here is false.
		return foundNotNullAttr;
	}

}
