/*
 * Computes attribute-by-attribute differences between two ExchangePublicFolder model objects, each
 * held by an instance of this class as its original object. compareObject registers the pair in a
 * shared TwoDimensionalMap and then calls one compareAttribute_ method per attribute. Each of
 * those methods adds an entry under the attribute name only when the two sides differ: a
 * PrimitiveCompareResults, an ObjectCompareResults, or an ArrayCompareResults. Array and reference
 * attributes pair up elements, load compare classes by name, and recurse through compareObject
 * with the same map. similarObject and hasNotNullAttr are the tests those pairings use.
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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the left-hand folder and compares it against the folder held by another ICompare. equals
 * and hashCode follow the wrapped folder's GUID, so two wrappers of folders with the same GUID are
 * equal and hash alike, even when they are different wrapper instances.
 */
public class ExchangePublicFolderCompare extends ICompare {
	/**
	 * One logger is shared by all instances. The attribute methods log caught exceptions at error
	 * level, each difference at debug level, and per-value detail at trace level.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);

	// the original object
	private ExchangePublicFolder originalObject = null;

	/**
	 * Constructor
	 */
	public ExchangePublicFolderCompare(ExchangePublicFolder originalObject) {
		// The argument is stored as given, with no null check. With a null folder, equals returns
		// false, and hashCode and toString fall back to their catch branches.
		this.originalObject = originalObject;
	}

	/**
	 * Constructor
	 */
	public ExchangePublicFolderCompare() {
	}

	/**
	 * The cast makes a model object of any other type throw ClassCastException here. Compare
	 * objects built reflectively in the array methods below are made with a no-argument
	 * constructor and then given their model object through this setter.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ExchangePublicFolder) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		// Returned as a plain ModelObject. Every method in this class casts it back to
		// ExchangePublicFolder before reading attributes.
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their folders share a GUID, even if the other argument is a
	 * different ICompare subclass. A null argument, a non-ICompare argument, a null folder on
	 * either side, or a null GUID on this side all raise an exception, which is caught and turned
	 * into false.
	 */
	@Override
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
	 * Hashes the GUID, so wrappers that equals treats as equal also get the same hash. When the
	 * folder is null, or reading its GUID throws, the superclass hash is returned instead.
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
	 * The debug lines of the array and reference comparisons use this text to show each side's
	 * GUID. If the GUID cannot be read, the superclass text is returned instead.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * check to see if 2 objects appear to represent the same object. This is
	 * similar to, but not the same as, equals()
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// The method returns true as soon as one of three rules holds, and false only after all
		// three fail. A null argument is never similar.
		if (obj == null) {
			return false;
		}
		// This log line has its own catch, so a folder or GUID that cannot be read only costs the
		// message, not the rule checks below.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts as false for each rule. The first check in that rule that fails or
		// throws sets it to true, and the later checks of the same rule are then skipped.
		boolean notSimilar = false;

		// attribute URL
		logger.debug("attribute name: URL");
		// Rule one: both folders have a URL and the two URLs are equal. This test is always
		// entered, because the flag was just set to false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value counts as present only when its has-flag is set and the getter then
				// returns non-null. A set flag with a null value is treated like an unset flag.
				if (((ExchangePublicFolder) this.getOriginalObject()).hasURL()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getURL();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasURL()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getURL();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for equality
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// One or both URLs absent fails rule one, even when both are absent. That case
					// of both being absent is the one rule three accepts.
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception here is logged and sets the flag, so the rule fails.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Rule one alone is enough. For example, both URLs equal to u returns true here, without
		// looking at folder trees or names.
		if (!notSimilar) {
			return true;
		}

		// attribute folderTree
		notSimilar = false;
		// Rule two: both folders have folder trees that the folder-tree compare class judges
		// similar, and both have equal public folder names.
		logger.debug("attribute name: folderTree");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasFolderTree()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getFolderTree();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasFolderTree()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getFolderTree();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for similarity
				if ((left != null) && (right != null)) {
					// Fresh ExchangeFolderTreeCompare wrappers are built around the two trees, so
					// the trees are matched by that class's similarObject rule, not by equals on
					// the tree objects.
					if (!(new ExchangeFolderTreeCompare(
							((ExchangePublicFolder) this.getOriginalObject()).getFolderTree())
									.similarObject(new ExchangeFolderTreeCompare(
											((ExchangePublicFolder) obj.getOriginalObject()).getFolderTree())))) {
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

		// attribute publicFolderName
		logger.debug("attribute name: publicFolderName");
		// The name test runs only if the folder-tree test passed. A missing name on either side
		// fails rule two.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasPublicFolderName()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getPublicFolderName();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasPublicFolderName()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getPublicFolderName();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for equality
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
		// Example: trees judged similar and both names equal to X returns true here. Similar trees
		// with different names fall through to rule three.
		if (!notSimilar) {
			return true;
		}

		// attribute URL
		notSimilar = false;
		// Rule three: neither folder has a URL, both have equal public folder names, and neither
		// has a folder tree.
		logger.debug("attribute name: URL");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasURL()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getURL();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasURL()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getURL();
					logger.debug("right=" + right);
				}

				// if either has the attribute, then not similar
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute publicFolderName
		logger.debug("attribute name: publicFolderName");
		// The same equal-name test as in rule two, reached only when neither side has a URL.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasPublicFolderName()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getPublicFolderName();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasPublicFolderName()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getPublicFolderName();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for equality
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

		// attribute folderTree
		logger.debug("attribute name: folderTree");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasFolderTree()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getFolderTree();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasFolderTree()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getFolderTree();
					logger.debug("right=" + right);
				}

				// if either has the attribute, then not similar
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Worked case: two folders with no URL, no folder tree and the name X on both fail rules
		// one and two, but pass all three checks here and return true.
		if (!notSimilar) {
			return true;
		}

		// Reached when every rule failed. For example, one folder has a URL and the other has
		// none, and their names differ.
		return false;
	}

	/**
	 * Adds a nested result for ADProxyPath when the two objects differ in it.
	 */
	void compareAttribute_ADProxyPath(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Each side is read only when its has-flag is set, so an unset flag and a set flag with a
		// null value both count as absent. Presence on one side only is recorded as (value, null)
		// or (null, value). With both present, equals decides, and equal values add nothing.
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasADProxyPath()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getADProxyPath();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasADProxyPath()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getADProxyPath();
				logger.debug("right=" + right);
			}
			// Both sides absent adds no entry at all, so results only ever carry attributes that
			// differ.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("ADProxyPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ADProxyPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = ADProxyPath");
						results.addNestedResults("ADProxyPath", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			// Any exception is logged and leaves results without an ADProxyPath entry, for example
			// a ClassCastException when obj holds another model type. compareObject then goes on
			// to the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for URL when the two objects differ in it.
	 */
	void compareAttribute_URL(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same presence rules as ADProxyPath. Example: left URL u1 and right flag unset
		// gives a URL entry of (u1, null); both sides u1 gives nothing; u1 against u2 gives (u1,
		// u2).
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasURL()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getURL();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasURL()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getURL();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
				} else {
					// equals on the left value decides, so the test follows the value type's own
					// equality, not identity.
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = URL");
						results.addNestedResults("URL", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for addressBookName when the two objects differ in it.
	 */
	void compareAttribute_addressBookName(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same has-flag and equals rules. An entry is added under addressBookName only
		// when one side alone has a name, or when both have names that are not equal.
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasAddressBookName()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getAddressBookName();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasAddressBookName()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getAddressBookName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressBookName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressBookName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = addressBookName");
						results.addNestedResults("addressBookName", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			// A failure here drops only this attribute's entry. Entries already added by earlier
			// attribute methods stay in results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for administrativeNote when the two objects differ in it.
	 */
	void compareAttribute_administrativeNote(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Example: both notes equal to n adds nothing. Left n with right m gives (n, m). Left n
		// with the right flag unset gives (n, null).
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasAdministrativeNote()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getAdministrativeNote();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasAdministrativeNote()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getAdministrativeNote();
				logger.debug("right=" + right);
			}
			// Reached only if at least one side holds a non-null note. The branches below split
			// that into the left-only, right-only and both-present cases.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = administrativeNote");
						results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for ageLimit when the two objects differ in it.
	 */
	void compareAttribute_ageLimit(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Primitive attribute: the has-flags alone decide presence, and values are boxed as Long
		// for the entry. Example: left set to 30 and right unset gives (30, null); both set, 30
		// and 45, gives (30, 45); both 30 gives nothing.
		try {
			boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasAgeLimit();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasAgeLimit();
			// Both flags unset adds no entry, whatever the getters would return for an unset
			// value.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("ageLimit", new PrimitiveCompareResults(null, Long.valueOf(
							((ExchangePublicFolder) obj.getOriginalObject()).getAgeLimit())));
				} else if (left && !right) {
					results.addNestedResults("ageLimit", new PrimitiveCompareResults(
							Long.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getAgeLimit()), null));
				} else {
					// Reached only when both flags are set. Equal values on both sides add no
					// entry.
					if (((ExchangePublicFolder) this.getOriginalObject())
							.getAgeLimit() != ((ExchangePublicFolder) obj.getOriginalObject()).getAgeLimit()) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = ageLimit");
						results.addNestedResults("ageLimit",
								new PrimitiveCompareResults(
										Long.valueOf(
												((ExchangePublicFolder) this.getOriginalObject()).getAgeLimit()),
										Long.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getAgeLimit())));
					}
				}
			}// end of if

		} catch (Exception e) {
			// On an exception nothing is recorded for ageLimit, and the remaining attribute
			// methods still run.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * compare array of children
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_children(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the duration logged at the end. It covers reading both arrays and all of
		// the matching.
		long starttime = System.currentTimeMillis();
		// Collects the left-only, right-only and matched-pair entries for this attribute. It is
		// attached to results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		// Stays null when a side's flag is unset. Code below treats null and zero-length arrays
		// alike, as empty.
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// If reading the arrays fails, the error is logged and any array not yet read stays
			// null, so that side is handled as empty below.
			if (((ExchangePublicFolder) getOriginalObject()).hasChildren()) {
				leftArray = ((ExchangePublicFolder) getOriginalObject())
						.getChildren();
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasChildren()) {
				rightArray = ((ExchangePublicFolder) obj.getOriginalObject())
						.getChildren();
			}
		}
		catch (Exception e) {
			// Reading failures are not rethrown, so the matching below still runs on whatever was
			// read.
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// When both arrays are null or empty, no entry is recorded and arrayCmp stays empty.
			if (((leftArray != null) && (leftArray.length != 0)) 
				||((rightArray != null) && (rightArray.length != 0))) {
	
				// Left side empty: every element on the right is reported as present only on the
				// right, in index order.
				if ((leftArray == null) || (leftArray.length == 0)) {
					
					for (int ri=0; ri < rightArray.length; ri++) {
						// left list main has no element
						compareRight = new ExchangePublicFolderCompare(
								(ExchangePublicFolder) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, left missing");
						// The cast to ExchangePublicFolder works as a type check: an element of
						// another type throws ClassCastException into the outer catch, which keeps
						// the entries added so far.
						arrayCmp.addNestedResultsRight( 
								new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null) || (rightArray.length == 0)) {
					
					// Right side empty: the mirror case, where each left element is reported as
					// left-only, in index order.
					for (int li=0; li < leftArray.length; li++) {
						// right list main has no element
						compareLeft = new ExchangePublicFolderCompare(
								(ExchangePublicFolder) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, right missing");
						arrayCmp.addNestedResultsLeft( 
								new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					// Both sides are non-empty: elements are paired, matched ones are removed from
					// both lists, and what remains is reported as missing on the other side.
					logger.debug("children(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)"
										+ "leftArray lengh=" + leftArray.length
										+ "; rightArray length=" + rightArray.length
					);
					// both array lists are NOT null and not empty
	
					List leftList    = CompareUtil.array2List(leftArray);
					// The pairing below removes elements from these lists. From here on only the
					// two lists are read, not leftArray or rightArray.
					List rightList   = CompareUtil.array2List(rightArray);
					
					Iterator iter;
					// Left is walked from the last index down, so removing the current element
					// does not shift the lower indices still to visit. Example: left [A, B, C],
					// right [B2, D], with B and B2 similar. C finds no partner and becomes
					// left-only; B pairs with B2 and both are removed; A finds no partner; D is
					// left over. The result is left entries C then A, one pair handled, and right
					// entry D.
					for (int li=leftList.size()-1; li >= 0; li--) {
						
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left element's model interface is looked up once and reused for
						// every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// Right candidates are also scanned from the end. The inner loop breaks
						// right after any removal, so no shifted index is ever read.
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// Same object: the pair is removed from both lists and records no
							// entry, and the remaining candidates are skipped.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								// shorten the search
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
		
							}
							else {
								logger.trace("(childrensame object NOT found.");
							}
	
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The returned map's key is the compare case and its value is the
							// compare class to load. The case names in the log text below are 1
							// same type, 2 left is the supertype, 3 right is the supertype, 4
							// siblings, 5 null, and 6 unsupported. The last argument is the
							// element type's model interface name.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
									rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
							
							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							// Only the first key the iterator returns is used. The compare class
							// name is then the value stored under that key.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Each side gets a new instance of the chosen compare class, made with
							// its no-argument constructor and then given its element. A class or
							// constructor that cannot be loaded throws into the outer catch, which
							// ends the whole array comparison with the entries gathered so far.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
					
							// The right element uses the same compare class as the left, so
							// similarObject and compareObject below see two objects of one compare
							// type.
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);					
							
							logger.debug("(children " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
							ObjectCompareResults r;
					
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Not similar: this right candidate is skipped and the next one is
							// tried. The compare instances built for it are discarded.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute children");
							// The recursive call shares refMap, so a pair already being compared
							// further up the call chain returns at once, without repeating the
							// work.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any attribute difference makes this a matched pair, and its nested
							// result is added as a match entry.
							if (r.isEmpty() == false) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// if not the same object, and the compare result is empty, 
								// that means there is no difference between the 2 objects being compared.
											
								boolean diff = false;
												
								// An empty result means every attribute that the shared compare
								// class looks at was equal. The case decides whether attributes
								// found only on a subtype still count as a difference.
								switch (compareCase) {
								// Same class type: nothing more to check. The pair is removed
								// below with no entry.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Left is the supertype, so attributes added by the right subtype
								// were not compared. The right element is checked with the compare
								// class for its own interface. Any set attribute there records an
								// Object Class Type entry with both interface names on r, and r is
								// added as a match.
								case 2:
									// compareLeft is a super class type while compareRight is a sub class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// right left class is NOT within left class hierarchy
									// need to check if the right object actually is or have 
									// a subclass object hierarchy that closer to the left class type
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass.getName());

									// This replaces the shared-class wrapper for the right element
									// with one built from the compare class of the right element's
									// own interface.
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);	
									
									// hasNotNullAttr returns at the first set attribute, so this
									// is true as soon as the right element has any of them.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);										
									}
									else {
										// The right element has no set attribute at its own level,
										// so the code climbs the right interface's
										// super-interfaces toward the left interface. At each step
										// it tries the compare class of an intermediate interface
										// that the left interface is assignable from. Example:
										// right C extends B extends A, left A. The first pass
										// meets B and checks B's compare class. If that finds
										// nothing, the next pass meets A itself, logs the warning
										// and stops.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											// getInterfaces returns the direct super-interfaces of
											// the current interface. sClass moves to each one in
											// turn, so the next pass of the while loop starts from
											// the last one visited.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());

												// Reaching the left interface itself means no
												// intermediate level had a set attribute. The walk
												// ends with a warning and no entry.
												if (supers[i].getName().equals(rootCls.getName())) {
													// SHOULD NEVER HAPPEN
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// A super-interface outside the left interface's
												// hierarchy is skipped. If it was the last one at
												// this level, the walk ends with a warning.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														// SHOULD NOT HAPPEN
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												
													continue;
												}
												
												// The compare class of this intermediate interface
												// looks only at the attributes known at that level
												// of the right element's type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);	
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												// The first intermediate level with a set attribute
												// records the class-type entry, adds r as a match,
												// and ends the walk.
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

								// Mirror of case 2 with the sides swapped: the left element is the
								// subtype, so compareLeft is rebuilt from its own compare class
								// and then from its intermediate interfaces.
								case 3:
									// compareRight is a super class type while compareLeft is a sub class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
									// left right class is NOT within right class hierarchy
									// need to check if the left object actually is or have 
									// a subclass object hierarchy that closer to the right class type
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass.getName());
	
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);	
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);										
									}
									else {
										// The interface walk here starts from the left interface
										// and stops on reaching the right one. The steps are the
										// same as in case 2.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());

												// Meeting the right interface means no intermediate
												// level of the left element had a set attribute.
												// This logs a warning and stops.
												if (supers[i].getName().equals(rootCls.getName())) {
													// SHOULD NEVER HAPPEN
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// Interfaces that the right interface is not
												// assignable from are passed over. The last one at a
												// level ends the walk.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														// SHOULD NOT HAPPEN
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												
													continue;
												}
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);	
												
												// The first true result adds the class-type entry
												// and a match for this pair, and leaves both loops.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);															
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

								// Sibling types: the left element's own compare class is checked
								// first, and the right element's only if the left finds nothing.
								// Either finding adds the class-type entry and a match. No
								// interface walk is done in this case.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// left right class is NOT within right class hierarchy
									// need to check if the left object actually is or have 
									// a subclass object hierarchy that closer to the right class type
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass.getName());
	
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);	
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);										
									}
									else {
										// right left class is NOT within left class hierarchy
										// need to check if the right object actually is or have 
										// a subclass object hierarchy that closer to the left class type
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass.getName());
	
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);	
										
										// Checked only when the left sibling had no set attribute.
										// If this also finds nothing, only a warning is logged.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

											arrayCmp.addNestedResultsMatch(r);										
										}
										else {

											// SHOULD NEVER HAPPEN
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass.getName()
															+ "; right:"
															+ rightActualClass.getName() + ")");
										}											
									}
									break;

								// Null pairs are handled before this point, so this branch only
								// logs a warning. The pair is still removed below.
								case 5:
									// SHOULD NOT HAPPEN
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// An unsupported type relation only logs a warning. The pair is
								// still removed below as handled.
								case 6:
									// SHOULD NEVER HAPPEN
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
									break;

								}
							}
							// Every similar pair is removed from both lists, with or without
							// differences, so neither element is later reported as missing.
							logger.debug("(childrensimilar object found.  shrinking list.");
							
							logger.debug("removing left: " + left);
							leftList.remove(left);
							
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right element was the same object or similar, so the left element is
						// reported as left-only.
						if (!matchFound) {
							// no matching element in the right list
							compareLeft = new ExchangePublicFolderCompare(
									(ExchangePublicFolder) left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, right missing");
							arrayCmp.addNestedResultsLeft( 
									new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("(children) "
										+ "leftList lengh=" + leftList.size()
										+ "; rightList length=" + rightList.size()
					);
	
					// Right elements still in the list had no left partner. They are reported as
					// right-only, in reverse index order.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						// all left list elements have been processed
						// left the right list has left over element.
	
						compareRight = new ExchangePublicFolderCompare(
								(ExchangePublicFolder) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, left missing");
						arrayCmp.addNestedResultsRight( 
								new ObjectCompareResults(null, compareRight.getOriginalObject()));
	
					}
				}
			}
		}

		catch (Exception e) {
			// A failure anywhere in the matching keeps the entries already in arrayCmp, because
			// arrayCmp is attached to results after this catch.
			logger.error(e.toString(), e);
		}
			
		// An empty arrayCmp means the arrays matched or were both empty, and no children key is
		// added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("children", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for children(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * compare long creationTime
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_creationTime(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Primitive rule: the has-flags alone decide presence, and getter values go straight into
		// the entry. Example: both set, 100 and 200, gives (100, 200); left unset with right 100
		// gives (null, 100).
		try {
			boolean left = ((ExchangePublicFolder) getOriginalObject()).hasCreationTime();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject())
					.hasCreationTime();

			// Both flags unset adds nothing. The nested branches below cover the right-only case,
			// the left-only case, and then the comparison of values.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("creationTime", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getCreationTime()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getCreationTime(), null));
					}
					else {
						// Both flags are set here. Only a value difference adds an entry.
						if ((((ExchangePublicFolder) getOriginalObject()).getCreationTime() != 
								((ExchangePublicFolder) obj.getOriginalObject()).getCreationTime())) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = creationTime");
							results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getCreationTime(),((ExchangePublicFolder) obj.getOriginalObject()).getCreationTime()));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare int deletedItemLifetime
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_deletedItemLifetime(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Same has-flag rule as creationTime. A flag set on one side only is reported as a
		// difference, even if the other side's getter would return the same value.
		try {
			boolean left = ((ExchangePublicFolder) getOriginalObject()).hasDeletedItemLifetime();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject())
					.hasDeletedItemLifetime();

			// No flag on either side means no entry for deletedItemLifetime.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("deletedItemLifetime", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getDeletedItemLifetime()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("deletedItemLifetime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime(), null));
					}
					else {
						if ((((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime() != 
								((ExchangePublicFolder) obj.getOriginalObject()).getDeletedItemLifetime())) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = deletedItemLifetime");
							results.addNestedResults("deletedItemLifetime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime(),((ExchangePublicFolder) obj.getOriginalObject()).getDeletedItemLifetime()));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare StringObject folderComment
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_folderComment(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Object rule: each side is read only when its flag is set. The absent, one-sided and
		// unequal cases match those of URL; only the nesting of the branches differs.
		try {
			Object left = null;
			Object right = null;
			
			if (((ExchangePublicFolder) getOriginalObject()).hasFolderComment()) {
				left = ((ExchangePublicFolder) getOriginalObject())
						.getFolderComment();
				
				logger.debug("left=" + left);
			}

			if (((ExchangePublicFolder) obj.getOriginalObject())
					.hasFolderComment()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject())
						.getFolderComment();
				logger.debug("right=" + right);
			}

			// Example: left comment c and right unset gives (c, null). Both c gives nothing. c
			// against d gives (c, d).
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("folderComment", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("folderComment", new PrimitiveCompareResults(left, null));
					}
					else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = folderComment");
							results.addNestedResults("folderComment", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare StringObject friendlyURL
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_friendlyURL(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Same object rule as folderComment. An entry is added only when one side alone has a
		// friendly URL, or when both have unequal ones.
		try {
			Object left = null;
			Object right = null;
			
			if (((ExchangePublicFolder) getOriginalObject()).hasFriendlyURL()) {
				left = ((ExchangePublicFolder) getOriginalObject())
						.getFriendlyURL();
				
				logger.debug("left=" + left);
			}

			if (((ExchangePublicFolder) obj.getOriginalObject())
					.hasFriendlyURL()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject())
						.getFriendlyURL();
				logger.debug("right=" + right);
			}

			// A set flag with a null value counts as absent, so a null on both sides adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("friendlyURL", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("friendlyURL", new PrimitiveCompareResults(left, null));
					}
					else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = friendlyURL");
							results.addNestedResults("friendlyURL", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare boolean hasLocalReplica
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_hasLocalReplica(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The attribute is called hasLocalReplica, so its flag accessor is hasHasLocalReplica and
		// its value accessor is getHasLocalReplica. Presence follows the flags alone.
		try {
			boolean left = ((ExchangePublicFolder) getOriginalObject()).hasHasLocalReplica();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject())
					.hasHasLocalReplica();

			// Example: left flagged true and right unflagged gives (true, null). Both flagged with
			// true and false gives (true, false).
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("hasLocalReplica", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getHasLocalReplica()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("hasLocalReplica", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica(), null));
					}
					else {
						if ((((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica() != 
								((ExchangePublicFolder) obj.getOriginalObject()).getHasLocalReplica())) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = hasLocalReplica");
							results.addNestedResults("hasLocalReplica", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica(),((ExchangePublicFolder) obj.getOriginalObject()).getHasLocalReplica()));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares two Exchange public folders attribute by attribute and records
	 * each difference as a nested result.
	 */

	void compareAttribute_mailEnabled(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		// val1 and val2 are the has-flags of the left and right folders, not the values
		// themselves. The values are held as Boolean in the entry. Example: left unset with right
		// true gives (null, true); both set, false and true, gives (false, true).
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasMailEnabled();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasMailEnabled();
			// Neither flag set skips everything, so an unset mailEnabled never produces an entry.
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getMailEnabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("mailEnabled",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getMailEnabled();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("mailEnabled",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getMailEnabled() != ((ExchangePublicFolder)obj.getOriginalObject()).getMailEnabled()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "mailEnabled");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getMailEnabled();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getMailEnabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("mailEnabled",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * comparePanel is the results object that compareObject passes in; the other parameters arrive
	 * in the same positions as in the other attribute methods. Values are held as Long in the
	 * entry.
	 */
	void compareAttribute_maximumItemSize(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		// Example: left set to 100 and right unset gives (100, null). Both 100 adds nothing. 100
		// against 200 gives (100, 200).
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasMaximumItemSize();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasMaximumItemSize();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Long tA=null;
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getMaximumItemSize();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("maximumItemSize",pr);
				} else if (val1==true && val2==false){
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getMaximumItemSize();
					Long tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("maximumItemSize",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getMaximumItemSize() != ((ExchangePublicFolder)obj.getOriginalObject()).getMaximumItemSize()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "maximumItemSize");
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getMaximumItemSize();
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getMaximumItemSize();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("maximumItemSize",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same flag-then-value steps as mailEnabled, holding the two values as Boolean under
	 * normalFolder.
	 */
	void compareAttribute_normalFolder(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasNormalFolder();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasNormalFolder();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getNormalFolder();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("normalFolder",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getNormalFolder();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("normalFolder",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getNormalFolder() != ((ExchangePublicFolder)obj.getOriginalObject()).getNormalFolder()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "normalFolder");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getNormalFolder();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getNormalFolder();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("normalFolder",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object rule: tA and tB are read only when flagged, and equals decides when both are present.
	 * Example: path p on both sides adds nothing, while p against q gives (p, q).
	 */
	void compareAttribute_path(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			Object tA=null;
			Object tB=null;
			if (((ExchangePublicFolder)this.getOriginalObject()).hasPath()){
				tA=((ExchangePublicFolder)this.getOriginalObject()).getPath();
				logger.debug("left="+tA);
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasPath()){
				tB=((ExchangePublicFolder)obj.getOriginalObject()).getPath();
				logger.debug("right="+tB);
			}
			// Both null, whether unflagged or flagged with a null value, adds no path entry.
			if (tA!=null||tB!=null){
				if (tA==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(null, tB);
					comparePanel.addNestedResults("path",pr);
				} else if (tB==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, null);
					comparePanel.addNestedResults("path",pr);
				} else if (!tA.equals(tB)){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "path");
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("path",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same steps as mailEnabled, under perUserReadDisabled. A flag set on one side only
	 * is reported even if the getters agree.
	 */
	void compareAttribute_perUserReadDisabled(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasPerUserReadDisabled();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasPerUserReadDisabled();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPerUserReadDisabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("perUserReadDisabled",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPerUserReadDisabled();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("perUserReadDisabled",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getPerUserReadDisabled() != ((ExchangePublicFolder)obj.getOriginalObject()).getPerUserReadDisabled()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "perUserReadDisabled");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPerUserReadDisabled();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPerUserReadDisabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("perUserReadDisabled",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Values are held as Long. Example: left 500 and right unset gives (500, null); both 500 gives
	 * nothing.
	 */
	void compareAttribute_prohibitPostLimit(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasProhibitPostLimit();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasProhibitPostLimit();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Long tA=null;
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getProhibitPostLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("prohibitPostLimit",pr);
				} else if (val1==true && val2==false){
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getProhibitPostLimit();
					Long tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("prohibitPostLimit",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getProhibitPostLimit() != ((ExchangePublicFolder)obj.getOriginalObject()).getProhibitPostLimit()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "prohibitPostLimit");
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getProhibitPostLimit();
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getProhibitPostLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("prohibitPostLimit",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * publicFolderName is also one of the keys that similarObject uses. Here any inequality, or a
	 * name on one side only, is reported.
	 */
	void compareAttribute_publicFolderName(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			Object tA=null;
			Object tB=null;
			if (((ExchangePublicFolder)this.getOriginalObject()).hasPublicFolderName()){
				tA=((ExchangePublicFolder)this.getOriginalObject()).getPublicFolderName();
				logger.debug("left="+tA);
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasPublicFolderName()){
				tB=((ExchangePublicFolder)obj.getOriginalObject()).getPublicFolderName();
				logger.debug("right="+tB);
			}
			// Example: names X and Y give (X, Y). Name X on the left and no flag on the right
			// gives (X, null).
			if (tA!=null||tB!=null){
				if (tA==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(null, tB);
					comparePanel.addNestedResults("publicFolderName",pr);
				} else if (tB==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, null);
					comparePanel.addNestedResults("publicFolderName",pr);
				} else if (!tA.equals(tB)){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "publicFolderName");
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publicFolderName",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same Boolean flag-then-value steps as mailEnabled, under publishInAddressBook.
	 */
	void compareAttribute_publishInAddressBook(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasPublishInAddressBook();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasPublishInAddressBook();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPublishInAddressBook();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publishInAddressBook",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPublishInAddressBook();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publishInAddressBook",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getPublishInAddressBook() != ((ExchangePublicFolder)obj.getOriginalObject()).getPublishInAddressBook()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "publishInAddressBook");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPublishInAddressBook();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPublishInAddressBook();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publishInAddressBook",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Values are held as Integer. Example: left 7 and right 9 give (7, 9); left unset with right 7
	 * gives (null, 7).
	 */
	void compareAttribute_replicaAgeLimit(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasReplicaAgeLimit();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasReplicaAgeLimit();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Integer tA=null;
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicaAgeLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicaAgeLimit",pr);
				} else if (val1==true && val2==false){
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicaAgeLimit();
					Integer tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicaAgeLimit",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getReplicaAgeLimit() != ((ExchangePublicFolder)obj.getOriginalObject()).getReplicaAgeLimit()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "replicaAgeLimit");
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicaAgeLimit();
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicaAgeLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicaAgeLimit",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same Integer handling as replicaAgeLimit, under replicationMessagePriority.
	 */
	void compareAttribute_replicationMessagePriority(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasReplicationMessagePriority();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasReplicationMessagePriority();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Integer tA=null;
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicationMessagePriority();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicationMessagePriority",pr);
				} else if (val1==true && val2==false){
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicationMessagePriority();
					Integer tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicationMessagePriority",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getReplicationMessagePriority() != ((ExchangePublicFolder)obj.getOriginalObject()).getReplicationMessagePriority()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "replicationMessagePriority");
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicationMessagePriority();
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicationMessagePriority();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicationMessagePriority",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares the attributes of two ExchangePublicFolder model objects.
	 */

  void compareAttribute_replicationSchedules(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // Uses the same matching scheme as compareAttribute_children, here for
    // ExchangeScheduleInterval elements. One-sided entries are wrapped by
    // ExchangeScheduleIntervalCompare. The parameters arrive in the same positions as in
    // compareObject's call.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // add compare result of each element in the array
    Object[] leftArray = null;
    Object[] rightArray = null;

    // A null or unset array stays null. If reading fails, the error is logged and the side not yet
    // read stays null, which is then handled as empty.
    try {
      if (((ExchangePublicFolder) getOriginalObject()).hasReplicationSchedules()) {
        leftArray = ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules();
      }
      if (((ExchangePublicFolder) obj.getOriginalObject()).hasReplicationSchedules()) {

        rightArray = ((ExchangePublicFolder) obj.getOriginalObject()).getReplicationSchedules();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The branches below split on which sides are empty: both, left only, right only, or neither.
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // check for null cases
      if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        // both inputs are null or empty; nothing to compare
      } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
        // leftArray is null and rightArray has value(s)
        for (int i = 0; i < rightArray.length; i++) {
          // The cast to ExchangeScheduleInterval throws for an element of another type. That ends
          // the comparison in the outer catch, keeping the entries so far.
          compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) rightArray[i]);

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, left missing");

          // left element is missing
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
        // rightArray is null and leftArray has value(s)
        for (int i = 0; i < leftArray.length; i++) {
          // Right side empty: each left element becomes a left-only entry, in index order.
          compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) leftArray[i]);

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, right missing");

          // right element is missing
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }

      } else {
        // both arrays are populated with value(s)
        logger.debug("replicationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)" +
            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // match each left element against the right elements; matched pairs
        // are removed from both lists, what remains is missing on the other side
        List leftList = CompareUtil.array2List(leftArray);
        // These lists are shortened as pairs are found, and from here on only the lists are read.
        List rightList = CompareUtil.array2List(rightArray);

        // Backward scan. Example: left [S1, S2] and right [S2b], where S2 and S2b are similar and
        // equal in every compared attribute. S2 pairs with S2b and is dropped with no entry under
        // case 1. S1 finds no partner and becomes left-only. The right list is then empty, so no
        // right-only entry follows.
        for (int i = leftList.size() - 1; i >= 0; --i) {

          boolean foundInRight = false;
          Object left = leftList.get(i);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int j = rightList.size() - 1; j >= 0; --j) {
            Object right = rightList.get(j);

            // The same object on both sides removes the pair without an entry and moves to the
            // next left element.
            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

              // remove the element from left and right list and iterate
              leftList.remove(left);
              rightList.remove(right);

              // come out and check for next element in left.
              foundInRight = true;
              break;

            } else {
              logger.trace("(replicationSchedulessame object NOT found.");

              // check for similar_object
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The compare case and class are chosen with ExchangeScheduleInterval as the base
              // interface. As in the children method, only the first key of the returned map is
              // used.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                  rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer) iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Reflective creation can throw, for example when the class cannot be found. That
              // ends the whole comparison in the outer catch.
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);

              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);

              logger.debug("(replicationSchedules leftGuid=" + compareLeft.toString() +
                  "; rightGuid=" + compareRight.toString());

              // Only similar pairs are compared and removed. Candidates that are not similar are
              // passed over, and the next right element is tried.
              if (compareLeft.similarObject(compareRight)) {

                logger.debug("****** calling compareObject for attribute " + "replicationSchedules");

                // similar_objects
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeIgnore,
                    includeDeepCompare, similarGuidsCache);
                // An empty result means every compared attribute matched. The case then decides
                // whether subtype-only attributes make a difference.
                if (r.isEmpty()) {
                  // equal
                  // check for compare_class_info
                  boolean diff = false;

                  // the compare case tells how the left and right class types relate
                  switch (compareCase.intValue()) {
                  // Same class type: the pair is equal, and it is removed below without an entry.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Left is the supertype: the right element's own compare class is checked first,
                  // then, if needed, its intermediate interfaces.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // the right object is of the subclass type; any attribute set on it is a difference
                    String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                        rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    // True on the first set attribute of the right element at its own level. That
                    // adds the class-type entry at once.
                    diff = compareRight.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      // walk up the interfaces of the right class type towards the left class type
                      Class sClass = rightActualClass;
                      // The walk starts from the right interface and ends on reaching the left one
                      // or running out of assignable interfaces.
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;

                      // Each pass of this loop moves sClass to a super-interface. The next pass
                      // starts from the last one visited.
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();

                        for (int k = 0; k < supers.length; k++) {
                          logger.trace("supers[" + k + "] name: " + supers[k].getName());

                          // Meeting the left interface means no intermediate level had a set
                          // attribute, so only a warning is logged.
                          if (supers[k].getName().equals(rootCls.getName())) {
                            // don't compare with the rootClass.getName()
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                "object class type (left: " + leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }

                          // set the current pointer and get the compare class
                          sClass = supers[k];

                          // Only super-interfaces that the left interface is assignable from are
                          // tried. Others are skipped, and skipping the last one at a level ends
                          // the walk with a warning.
                          if (rootCls.isAssignableFrom(sClass)) {
                            // check the attributes of the right object for this super type
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                supers[k].getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeIgnore, includeDeepCompare);

                            // added left and right object class types info
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                  leftActualClass.getName(),
                                  rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);

                              // done comparison, quit
                              ctd = false;
                              break;
                            }
                          } else {
                            // quit comparison
                            if (k == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                  rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                      }
                    }

                    break;
                  // Right is the supertype: the same checks as case 2, with the left element as
                  // the subtype and compareLeft rebuilt.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // the left object is of the subclass type; any attribute set on it is a difference
                    String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                        leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    // A set attribute at the left element's own level adds the class-type entry
                    // without any walk.
                    diff = compareLeft.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      // walk up the interfaces of the left class type towards the right class type
                      Class sClass = leftActualClass;
                      // The walk starts from the left interface and ends on reaching the right
                      // one.
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;

                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();

                        for (int k = 0; k < supers.length; k++) {
                          logger.trace("supers[" + k + "] name: " + supers[k].getName());

                          if (supers[k].getName().equals(rootCls.getName())) {
                            // don't compare with the rootClass.getName()
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                "object class type (left: " + leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }

                          // set the current super class and get the compare class
                          sClass = supers[k];

                          // Each assignable intermediate interface of the left element is tried in
                          // turn until one reports a set attribute.
                          if (rootCls.isAssignableFrom(sClass)) {
                            // check the attributes of the left object again
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                supers[k].getName());
                            // The compare class found for the interface is stored in compareLeft,
                            // which wraps the left object and is checked for set attributes.
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeIgnore, includeDeepCompare);

                            // added left and right object class types info
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                  leftActualClass.getName(),
                                  rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);

                              // done comparison, quit
                              ctd = false;
                              break;
                            }
                          } else {
                            // quit comparison
                            if (k == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                  rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                      }
                    }

                    break;
                  // Siblings: the break inside each if leaves the switch at the first finding, so
                  // the right element is checked only when the left has no set attribute.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    // any attribute set on the left object of its own type is a difference
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    // The left element is checked with the compare class of its own interface; no
                    // walk is done in this case.
                    diff = compareLeft.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // any attribute set on the right object of its own type is a difference
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                        rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    // Reached only when the left sibling had nothing set. A finding here still
                    // records both interface names.
                    diff = compareRight.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // Neither sibling has a set attribute of its own, so only a warning is logged.
                    // The pair is still removed below.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                        "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    break;
                  // Null pairs are handled before this point, so this case only logs a warning.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " +
                        " need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  // Any other case key falls through with no entry. The pair is still removed
                  // below as handled.
                  default:
                    break;
                  }
                } else {
                  // different values
                  arrayCmp.addNestedResultsMatch(r);
                }

                // Every similar pair is removed from both lists, whether or not it produced an
                // entry.
                logger.debug("(replicationSchedulessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);

                // come out and check for next element in left
                foundInRight = true;
                break;
              }
            }
          }

          // No right element was the same object or similar to this left element, so it becomes a
          // left-only entry.
          if (!foundInRight) {
            // couldn't find in the right.
            compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) left);

            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, right missing");

            // right element is missing
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }

        logger.debug("(replicationSchedules) " +
            "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // Right elements left in the list had no left partner. They are reported as right-only,
        // from the highest index down.
        for (int j = rightList.size() - 1; j >= 0; --j) {
          compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) rightList.get(j));

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, left missing");

          // left element is missing
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }

    } catch (Exception e) {
      // Entries added before the failure stay in arrayCmp, which is attached below.
      logger.error(e.toString(), e);
      // partial-comparison
    }

    // No key is added when the schedules matched or both were empty.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("replicationSchedules", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    // The elapsed time covers reading both arrays and the matching.
    logger.debug("array comparison for replicationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)" + " exec time: " + (endtime - starttime));
  }

  /**
   * Early returns handle the three presence cases; only the case where both flags are set reaches
   * the value test. Values are held as Integer. Example: left 1 and right 2 give (1, 2).
   */
  void compareAttribute_replicationStyle(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasReplicationStyle();
      // l and r are has-flags, not values. Both false returns at once with no entry.
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasReplicationStyle();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("replicationStyle", new PrimitiveCompareResults(null,
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getReplicationStyle())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("replicationStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getReplicationStyle()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getReplicationStyle() != ((ExchangePublicFolder) obj.getOriginalObject()).getReplicationStyle()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationStyle");
        results.addNestedResults("replicationStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getReplicationStyle()),
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getReplicationStyle())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Uses the same early-return structure as replicationStyle, with values held as Boolean under
   * searchFolder. Example: left true and right unflagged give (true, null).
   */
  void compareAttribute_searchFolder(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasSearchFolder();
      // A flag set on one side only always records an entry, whatever that side's value is.
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasSearchFolder();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("searchFolder", new PrimitiveCompareResults(null,
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSearchFolder())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("searchFolder", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSearchFolder()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getSearchFolder() != ((ExchangePublicFolder) obj.getOriginalObject()).getSearchFolder()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = searchFolder");
        results.addNestedResults("searchFolder", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSearchFolder()),
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSearchFolder())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Same steps as searchFolder, under secureInSite. Equal values with both flags set add nothing.
   */
  void compareAttribute_secureInSite(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasSecureInSite();
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasSecureInSite();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("secureInSite", new PrimitiveCompareResults(null,
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSecureInSite())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("secureInSite", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSecureInSite()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getSecureInSite() != ((ExchangePublicFolder) obj.getOriginalObject()).getSecureInSite()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = secureInSite");
        results.addNestedResults("secureInSite", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSecureInSite()),
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSecureInSite())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Same steps as replicationStyle, with values held as Integer under storageLimitStyle.
   */
  void compareAttribute_storageLimitStyle(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasStorageLimitStyle();
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasStorageLimitStyle();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("storageLimitStyle", new PrimitiveCompareResults(null,
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getStorageLimitStyle())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("storageLimitStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle() != ((ExchangePublicFolder) obj.getOriginalObject()).getStorageLimitStyle()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = storageLimitStyle");
        results.addNestedResults("storageLimitStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle()),
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getStorageLimitStyle())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Object rule with early returns: each value is read only when its flag is set, and equals
   * decides when both are present. Example: address a on both sides adds nothing; a against b
   * gives (a, b).
   */
  void compareAttribute_targetAddress(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      Object l = null;
      Object r = null;

      if (((ExchangePublicFolder) getOriginalObject()).hasTargetAddress()) {
        l = ((ExchangePublicFolder) getOriginalObject()).getTargetAddress();
        logger.debug("left=" + l);
      }
      if (((ExchangePublicFolder) obj.getOriginalObject()).hasTargetAddress()) {
        r = ((ExchangePublicFolder) obj.getOriginalObject()).getTargetAddress();
        logger.debug("right=" + r);
      }

      // Both sides absent, whether unflagged or flagged with a null value, returns with no entry.
      if (l == null && r == null) {
        // not available in left and not available in the right (same)
        return;
      } else if (l == null) {
        // not available in left and available in right (diff)
        results.addNestedResults("targetAddress", new PrimitiveCompareResults(null, r));
        return;
      } else if (r == null) {
        // available in left and not available in the right (diff)
        results.addNestedResults("targetAddress", new PrimitiveCompareResults(l, null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (!l.equals(r)) {
        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = targetAddress");
        results.addNestedResults("targetAddress", new PrimitiveCompareResults(l, r));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }


	/**
	 * left and right are first set to false, then overwritten with the has-flags. Values are held
	 * as Boolean. Example: left flagged true and right unflagged gives (true, null).
	 */
	void compareAttribute_useDatabaseQuotaDefaults(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUseDatabaseQuotaDefaults();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUseDatabaseQuotaDefaults();

			// Both flags unset skips the attribute. The negated equality test below is reached
			// only when both flags are set.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("useDatabaseQuotaDefaults",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseQuotaDefaults())));	
				}
				else if (left && !right) {
					results.addNestedResults("useDatabaseQuotaDefaults",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseQuotaDefaults()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseQuotaDefaults() == ((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseQuotaDefaults()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = useDatabaseQuotaDefaults");		
					results.addNestedResults("useDatabaseQuotaDefaults",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseQuotaDefaults()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseQuotaDefaults())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-value steps as useDatabaseQuotaDefaults, under
	 * useDatabaseReplicationSchedule.
	 */
	void compareAttribute_useDatabaseReplicationSchedule(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUseDatabaseReplicationSchedule();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUseDatabaseReplicationSchedule();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("useDatabaseReplicationSchedule",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseReplicationSchedule())));	
				}
				else if (left && !right) {
					results.addNestedResults("useDatabaseReplicationSchedule",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseReplicationSchedule()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseReplicationSchedule() == ((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseReplicationSchedule()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = useDatabaseReplicationSchedule");		
					results.addNestedResults("useDatabaseReplicationSchedule",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseReplicationSchedule()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseReplicationSchedule())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-value steps, under usePublicStoreAgeLimits. A flag on one side only is a
	 * difference.
	 */
	void compareAttribute_usePublicStoreAgeLimits(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUsePublicStoreAgeLimits();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUsePublicStoreAgeLimits();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("usePublicStoreAgeLimits",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreAgeLimits())));	
				}
				else if (left && !right) {
					results.addNestedResults("usePublicStoreAgeLimits",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreAgeLimits()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreAgeLimits() == ((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreAgeLimits()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = usePublicStoreAgeLimits");		
					results.addNestedResults("usePublicStoreAgeLimits",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreAgeLimits()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreAgeLimits())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-value steps, under usePublicStoreDeletedLifetime.
	 */
	void compareAttribute_usePublicStoreDeletedLifetime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUsePublicStoreDeletedLifetime();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUsePublicStoreDeletedLifetime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("usePublicStoreDeletedLifetime",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreDeletedLifetime())));	
				}
				else if (left && !right) {
					results.addNestedResults("usePublicStoreDeletedLifetime",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreDeletedLifetime()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreDeletedLifetime() == ((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreDeletedLifetime()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = usePublicStoreDeletedLifetime");		
					results.addNestedResults("usePublicStoreDeletedLifetime",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreDeletedLifetime()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreDeletedLifetime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Values are held as Long. Example: both set, 1000 and 2000, gives (1000, 2000); left unset
	 * with right 1000 gives (null, 1000).
	 */
	void compareAttribute_warningLimit(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasWarningLimit();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasWarningLimit();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("warningLimit",
						new PrimitiveCompareResults(null,
								Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getWarningLimit())));	
				}
				else if (left && !right) {
					results.addNestedResults("warningLimit",
							new PrimitiveCompareResults(
									Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getWarningLimit()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getWarningLimit() == ((ExchangePublicFolder)obj.getOriginalObject()).getWarningLimit()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = warningLimit");		
					results.addNestedResults("warningLimit",
								new PrimitiveCompareResults(
										Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getWarningLimit()),
										Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getWarningLimit())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reference attribute: presence on one side only is recorded as an ObjectCompareResults
	 * holding the referenced model object itself, not a primitive pair.
	 */
	void compareAttribute_orgEntity(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder)getOriginalObject()).hasOrgEntity()) {
				left = ((ExchangePublicFolder)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ExchangePublicFolder)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Unlike the primitive attributes, one-sided presence is also logged as a difference.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = orgEntity");		
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = orgEntity");		
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Both sides are non-null here. If they are the same object, nothing is added.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// same value object reference.  do nothing
				}
				else {
					// Different objects are compared through compare classes chosen for their
					// interfaces, with OrganizationalEntity as the base. Unlike the array methods,
					// no similarObject test comes first, so any two referenced entities are
					// compared attribute by attribute.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					String compareClassName = null;
					Integer compareCase = null;
					
					// As in the array methods, the map key is the compare case and the value is
					// the compare class name. Only the first key is read.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					compareCase = (Integer) iter.next();
					compareClassName = compareClassInfo.get(compareCase);
	
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
					// Both sides get instances of the same compare class. A loading failure throws
					// into the catch below, and no orgEntity entry is recorded.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
	
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The same refMap is passed in, so if this pair is already under comparison
					// further up, the call returns a result with no entries.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
					// Any difference nests r under orgEntity, and no class-type check is made.
					if (!r.isEmpty())  {
						results.addNestedResults("orgEntity", r);
					}
					else {
						// The attributes compared through the shared compare class were all equal.
						// The case now decides whether subtype attributes add a difference.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
		
						// Cases 1 to 6 mean the same relations as in the array methods. Any other
						// key does nothing.
						switch (compareCase.intValue()) {
							case 1: // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");		
								break;
							// Left is the supertype: the right entity's own compare class is
							// tried, then its intermediate interfaces.
							case 2: // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
	
								// A set attribute at the right entity's own level records the
								// class-type entry and nests r under orgEntity.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
				    						leftActualClass.getName(),
				    						rightActualClass.getName()));  			
	
				    				results.addNestedResults("orgEntity", r);
								}
								else {
									// The walk climbs from the right interface toward the left
									// one. Example: right C extends B extends A, left A. B's
									// compare class is tried first, and reaching A ends the walk
									// with a warning.
									Class sClass = (Class) rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									
									Class rootCls = Class.forName(leftActualClass.getName());
									//iterate super classes to determine least common that exists in a CompareResults case
									boolean ctd = true;
									// Here diff is refreshed only for assignable interfaces. An
									// unassignable interface that is last at its level ends the
									// walk.
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
												ctd = false;
												break;
											}	
											else {
												sClass = (Class) supers[i];
												//stop once the last super type is not assignable to the left side class
												if (!rootCls.isAssignableFrom(sClass)) {
													// Skipping the last interface at a level ends the
													// walk. An earlier unassignable interface just moves
													// on to the next.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
														ctd = false;
														break;
													}
												}
												else {
													//candidate super class type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first level with a set attribute adds the
												// class-type entry, nests r, and ends the walk.
												if (diff) {
								    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
								    						leftActualClass.getName(),
								    						rightActualClass.getName()));  			
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										}
									}
	
								}
								break;
							// Right is the supertype: the same checks as case 2, applied to the
							// left entity and walking toward the right interface.
							case 3: // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
	
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
				    						leftActualClass.getName(),
				    						rightActualClass.getName()));  			
	
				    				results.addNestedResults("orgEntity", r);
								}
								else {
									// sClass starts at the left interface. rootCls is the right
									// interface that the walk stops at.
									Class sClass = (Class) leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									
									Class rootCls = Class.forName(rightActualClass.getName());
									//iterate super classes to determine least common that exists in a CompareResults case
									boolean ctd = true;
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
												ctd = false;
												break;
											}	
											else {
												sClass = (Class) supers[i];
												//stop once the last super type is not assignable to the right side class
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
														ctd = false;
														break;
													}
												}
												else {
													//candidate super class type
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
								    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
								    						leftActualClass.getName(),
								    						rightActualClass.getName()));  			
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										}
									}
			
								}

								break;
							// Siblings: the left entity's own compare class is tried first and the
							// right one only if the left finds nothing. No walk is done.
							case 4: // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
				    						leftActualClass.getName(),
				    						rightActualClass.getName()));  			
	
				    				results.addNestedResults("orgEntity", r);
								}
								else {
									// Reached only when the left sibling has no set attribute of
									// its own.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
					    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
					    						leftActualClass.getName(),
					    						rightActualClass.getName()));  			

					    				results.addNestedResults("orgEntity", r);
									}
									else {
										// Neither sibling has a set attribute, so only a warning
										// is logged and no entry is added.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
									}
								}
								break;
							case 5: // null case
								//we handle the null scenario above, so this should always be false.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
								break;
							// An unsupported relation logs a warning and adds nothing for
							// orgEntity.
							case 6: // not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
								break;
							// Any other case key adds nothing.
							default: 
								break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Values are held as Long. Example: left 10 and right 20 give (10, 20); left unset with right
	 * 10 gives (null, 10).
	 */
	void compareAttribute_oslcChangeRegistrationTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(null,
								Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcChangeRegistrationTime())));	
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
								Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcChangeRegistrationTime()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getOslcChangeRegistrationTime() == ((ExchangePublicFolder)obj.getOriginalObject()).getOslcChangeRegistrationTime()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = oslcChangeRegistrationTime");		
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(
									Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcChangeRegistrationTime()),
									Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-value steps as oslcChangeRegistrationTime, under oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasOslcRegistrationTime();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(null,
								Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcRegistrationTime())));	
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
								Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcRegistrationTime()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getOslcRegistrationTime() == ((ExchangePublicFolder)obj.getOriginalObject()).getOslcRegistrationTime()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = oslcRegistrationTime");		
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(
									Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


    /**
     * The third array comparison, using the same matching scheme as children, for ServiceInstance
     * elements. One-sided entries are wrapped by ServiceInstanceCompare.
     */
    void compareAttribute_serviceInstances(ExchangePublicFolderCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Declared before the try, so arrayCmp is available after both catch blocks for the final
        // attach.
        ArrayCompareResults arrayCmp = null;
        Object[] leftArray = null;
        Object[] rightArray = null;
        long starttime = System.currentTimeMillis();
        arrayCmp = new ArrayCompareResults();
        // An unset or failed read leaves that side null, which the branches below handle as empty.
        try {
            if (((ExchangePublicFolder) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ExchangePublicFolder) this.getOriginalObject()).getServiceInstances();
            }
            if (((ExchangePublicFolder) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ExchangePublicFolder) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // r is declared once here and reassigned for each pair that is compared.
        try {
            ObjectCompareResults r = null;
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // The empty branch covers both sides null or empty, which records nothing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                // The loop index, named left here, walks rightArray. Each element becomes a
                // right-only entry.
                for (int left = 0; left < rightArray.length; left++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[left]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
                for (int left = 0; left < leftArray.length; left++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[left]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // Both sides are non-empty: elements are paired, removed from both lists, and the
                // leftovers reported.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // Backward scan, as in children. Removing the current left element leaves the
                // lower indices in place.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // The same object on both sides is removed without an entry, and the rest
                        // of the right list is skipped for this left element.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(serviceInstancessame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The compare case and class are chosen with ServiceInstance as the base
                        // interface.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // Only similar pairs are compared and then removed. Others are passed over
                        // for the next right candidate.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // An empty result sends the pair to the case checks. A non-empty one
                            // is added as a match in the else branch.
                            if (r.isEmpty()) {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // Cases 5 and 6 only log. A key with no case here adds nothing,
                                // and the pair is still removed below.
                                switch (compareCase.intValue()) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // The break inside the following if leaves the switch when the
                                    // right element's own compare class finds a set attribute.
                                    // Otherwise the interface walk follows.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        // The class-type entry records both interface names on r,
                                        // and r is added as a match.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // sClass, rootCls and ctd are declared in case 2 and
                                        // reused by case 3, which assigns them fresh values before
                                        // use.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Each pass moves sClass through the direct
                                        // super-interfaces of the current one, stopping at the
                                        // left interface or at the first level that reports a set
                                        // attribute.
                                        while (ctd == true) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                // For an interface that is not assignable, diff
                                                // keeps its false value, so the if (diff) test below
                                                // does nothing for it.
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                // The first true result adds the class-type entry
                                                // and the match, and ends the walk.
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
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk is the same as in case 2, but climbs the left
                                        // class's interfaces toward the right class. In the loop,
                                        // compareLeft is rebuilt for each assignable ancestor and
                                        // then checked.
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;
                                        while (ctd == true) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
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

                                    // Siblings: the left element is checked first, then the right.
                                    // Each finding breaks out of the switch at once.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Reached only when the left sibling has no set attribute
                                        // of its own.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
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

                                    // Null pairs are handled before this point, so this only logs
                                    // a warning.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    // An unsupported type relation logs a warning, and the pair is
                                    // still removed below.
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            } else {
                                // The pair differs in at least one attribute, so its nested result
                                // is added as a match.
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            // Every similar pair leaves both lists here, so neither side is
                            // reported as missing later.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // No same or similar right element was found, so the left element becomes a
                    // left-only entry.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // The right elements that remain had no left partner, and each becomes a
                // right-only entry.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The serviceInstances key is added only when some entry was recorded.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Presence follows the has-flags. When both are set, the String.valueOf forms are compared
     * instead of calling equals, so values whose text is the same count as equal.
     */
    void compareAttribute_XA(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasXA();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasXA();
            // Example: left value v and right unflagged gives (v, null). Both printing as v adds
            // nothing.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getXA()).equals(String.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXA(), ((ExchangePublicFolder) obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same steps as XA: has-flags for presence, String.valueOf text for equality, under the key
     * XD.
     */
    void compareAttribute_XD(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasXD();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getXD()).equals(String.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXD(), ((ExchangePublicFolder) obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object rule: each value is read only when its flag is set, and equals decides when both are
     * present. Example: scope s against t gives (s, t).
     */
    void compareAttribute_addressScope(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolder) this.getOriginalObject()).hasAddressScope()) {
                left = ((ExchangePublicFolder) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolder) obj.getOriginalObject()).hasAddressScope()) {
                right = ((ExchangePublicFolder) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Values are held as Integer. Example: left 1 and right unflagged give (1, null); both
     * flagged, 1 and 2, give (1, 2).
     */
    void compareAttribute_adminState(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasAdminState();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getAdminState())));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getAdminState()), null));
                } else if (((ExchangePublicFolder) this.getOriginalObject()).getAdminState() != ((ExchangePublicFolder) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getAdminState()), Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getAdminState())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same Integer handling as adminState, under bidiFlag.
     */
    void compareAttribute_bidiFlag(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getBidiFlag()), null));
                } else if (((ExchangePublicFolder) this.getOriginalObject()).getBidiFlag() != ((ExchangePublicFolder) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getBidiFlag())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object rule, as for addressScope, under bidiFormat. A set flag with a null value counts as
     * absent.
     */
    void compareAttribute_bidiFormat(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolder) this.getOriginalObject()).hasBidiFormat()) {
                left = ((ExchangePublicFolder) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolder) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ExchangePublicFolder) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


/**
 * Object rule: values are read only when flagged, and equals decides when both are present.
 * String.valueOf applied to the literal gives the key text cmdbSource.
 */
void compareAttribute_cmdbSource(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisCmdbSource = null;
			Object thatCmdbSource = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasCmdbSource() ) {
				thisCmdbSource = ((ExchangePublicFolder)this.getOriginalObject()).getCmdbSource();					
				logger.debug("left="+thisCmdbSource);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasCmdbSource() ) {
				thatCmdbSource = ((ExchangePublicFolder)obj.getOriginalObject()).getCmdbSource();					
				logger.debug("right="+thatCmdbSource);	
			}
					
				// Both absent adds nothing. Otherwise the branches cover left missing, right
				// missing and unequal values.
				if ( thisCmdbSource != null || thatCmdbSource != null ) {
					if ( thisCmdbSource == null ) {
						results.addNestedResults(String.valueOf("cmdbSource"), new PrimitiveCompareResults(null, thatCmdbSource));
					} else if (thatCmdbSource == null ) {
						results.addNestedResults(String.valueOf("cmdbSource"), new PrimitiveCompareResults(thisCmdbSource, null));
					} else if ( !thisCmdbSource.equals(thatCmdbSource) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = cmdbSource");
						results.addNestedResults(String.valueOf("cmdbSource"), new PrimitiveCompareResults(thisCmdbSource, thatCmdbSource));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * No has-flag is consulted: both getters are read directly, so a null return is what counts as
 * absent. Example: left creator c and right null gives (c, null).
 */
void compareAttribute_createdBy(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisCreatedBy = null;
			Object thatCreatedBy = null;

			// Reading without a flag check means the getter is called even for folders where this
			// attribute was never set.
			thisCreatedBy = ((ExchangePublicFolder)this.getOriginalObject()).getCreatedBy();					
			logger.debug("left="+thisCreatedBy);			
			thatCreatedBy = ((ExchangePublicFolder)obj.getOriginalObject()).getCreatedBy();					
			logger.debug("right="+thatCreatedBy);			
					if ( thisCreatedBy != null || thatCreatedBy != null ) {
						if ( thisCreatedBy == null ) {
							results.addNestedResults(String.valueOf("createdBy"), new PrimitiveCompareResults(null, thatCreatedBy));
						} else if (thatCreatedBy == null ) {
							results.addNestedResults(String.valueOf("createdBy"), new PrimitiveCompareResults(thisCreatedBy, null));
						} else if ( !thisCreatedBy.equals(thatCreatedBy) ) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = createdBy");
							results.addNestedResults(String.valueOf("createdBy"), new PrimitiveCompareResults(thisCreatedBy, thatCreatedBy));
						}
					}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Object rule under description. Example: descriptions d and e give (d, e), and d on both sides
 * adds nothing.
 */
void compareAttribute_description(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisDescription = null;
			Object thatDescription = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasDescription() ) {
				thisDescription = ((ExchangePublicFolder)this.getOriginalObject()).getDescription();					
				logger.debug("left="+thisDescription);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasDescription() ) {
				thatDescription = ((ExchangePublicFolder)obj.getOriginalObject()).getDescription();					
				logger.debug("right="+thatDescription);	
			}
					
				if ( thisDescription != null || thatDescription != null ) {
					if ( thisDescription == null ) {
						results.addNestedResults(String.valueOf("description"), new PrimitiveCompareResults(null, thatDescription));
					} else if (thatDescription == null ) {
						results.addNestedResults(String.valueOf("description"), new PrimitiveCompareResults(thisDescription, null));
					} else if ( !thisDescription.equals(thatDescription) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = description");
						results.addNestedResults(String.valueOf("description"), new PrimitiveCompareResults(thisDescription, thatDescription));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Object rule under hierarchyDomain. One-sided presence gives (value, null) or (null, value).
 */
void compareAttribute_hierarchyDomain(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisHierarchyDomain = null;
			Object thatHierarchyDomain = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasHierarchyDomain() ) {
				thisHierarchyDomain = ((ExchangePublicFolder)this.getOriginalObject()).getHierarchyDomain();					
				logger.debug("left="+thisHierarchyDomain);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasHierarchyDomain() ) {
				thatHierarchyDomain = ((ExchangePublicFolder)obj.getOriginalObject()).getHierarchyDomain();					
				logger.debug("right="+thatHierarchyDomain);	
			}
					
				if ( thisHierarchyDomain != null || thatHierarchyDomain != null ) {
					if ( thisHierarchyDomain == null ) {
						results.addNestedResults(String.valueOf("hierarchyDomain"), new PrimitiveCompareResults(null, thatHierarchyDomain));
					} else if (thatHierarchyDomain == null ) {
						results.addNestedResults(String.valueOf("hierarchyDomain"), new PrimitiveCompareResults(thisHierarchyDomain, null));
					} else if ( !thisHierarchyDomain.equals(thatHierarchyDomain) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = hierarchyDomain");
						results.addNestedResults(String.valueOf("hierarchyDomain"), new PrimitiveCompareResults(thisHierarchyDomain, thatHierarchyDomain));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Object rule under hierarchyType, with equals deciding between two present values.
 */
void compareAttribute_hierarchyType(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisHierarchyType = null;
			Object thatHierarchyType = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasHierarchyType() ) {
				thisHierarchyType = ((ExchangePublicFolder)this.getOriginalObject()).getHierarchyType();					
				logger.debug("left="+thisHierarchyType);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasHierarchyType() ) {
				thatHierarchyType = ((ExchangePublicFolder)obj.getOriginalObject()).getHierarchyType();					
				logger.debug("right="+thatHierarchyType);	
			}
					
				if ( thisHierarchyType != null || thatHierarchyType != null ) {
					if ( thisHierarchyType == null ) {
						results.addNestedResults(String.valueOf("hierarchyType"), new PrimitiveCompareResults(null, thatHierarchyType));
					} else if (thatHierarchyType == null ) {
						results.addNestedResults(String.valueOf("hierarchyType"), new PrimitiveCompareResults(thisHierarchyType, null));
					} else if ( !thisHierarchyType.equals(thatHierarchyType) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = hierarchyType");
						results.addNestedResults(String.valueOf("hierarchyType"), new PrimitiveCompareResults(thisHierarchyType, thatHierarchyType));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Object rule under label. Example: label L on the left and no flag on the right gives (L, null).
 */
void compareAttribute_label(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisLabel = null;
			Object thatLabel = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasLabel() ) {
				thisLabel = ((ExchangePublicFolder)this.getOriginalObject()).getLabel();					
				logger.debug("left="+thisLabel);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasLabel() ) {
				thatLabel = ((ExchangePublicFolder)obj.getOriginalObject()).getLabel();					
				logger.debug("right="+thatLabel);	
			}
					
				if ( thisLabel != null || thatLabel != null ) {
					if ( thisLabel == null ) {
						results.addNestedResults(String.valueOf("label"), new PrimitiveCompareResults(null, thatLabel));
					} else if (thatLabel == null ) {
						results.addNestedResults(String.valueOf("label"), new PrimitiveCompareResults(thisLabel, null));
					} else if ( !thisLabel.equals(thatLabel) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = label");
						results.addNestedResults(String.valueOf("label"), new PrimitiveCompareResults(thisLabel, thatLabel));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Like createdBy, no has-flag is consulted. The getters' null returns mark absence, and equals
 * decides otherwise.
 */
void compareAttribute_lastModifiedBy(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisLastModifiedBy = null;
			Object thatLastModifiedBy = null;

			// Example: both getters return m, which adds nothing. m against n gives (m, n).
			thisLastModifiedBy = ((ExchangePublicFolder)this.getOriginalObject()).getLastModifiedBy();					
			logger.debug("left="+thisLastModifiedBy);			
			thatLastModifiedBy = ((ExchangePublicFolder)obj.getOriginalObject()).getLastModifiedBy();					
			logger.debug("right="+thatLastModifiedBy);			
					if ( thisLastModifiedBy != null || thatLastModifiedBy != null ) {
						if ( thisLastModifiedBy == null ) {
							results.addNestedResults(String.valueOf("lastModifiedBy"), new PrimitiveCompareResults(null, thatLastModifiedBy));
						} else if (thatLastModifiedBy == null ) {
							results.addNestedResults(String.valueOf("lastModifiedBy"), new PrimitiveCompareResults(thisLastModifiedBy, null));
						} else if ( !thisLastModifiedBy.equals(thatLastModifiedBy) ) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = lastModifiedBy");
							results.addNestedResults(String.valueOf("lastModifiedBy"), new PrimitiveCompareResults(thisLastModifiedBy, thatLastModifiedBy));
						}
					}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * compareObject still calls this method, so the call list covers every attribute; the body adds
 * nothing. hasNotNullAttr has no check for this attribute either.
 */
void compareAttribute_lastModifiedTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared.
}

/**
 * Primitive rule: the has-flags decide presence, and values are held as Long. Example: left 5 and
 * right 8 give (5, 8); left unflagged with right 5 gives (null, 5).
 */
void compareAttribute_lastStoredTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			boolean thisLastStoredTime  = ((ExchangePublicFolder)this.getOriginalObject()).hasLastStoredTime() ;			
			boolean thatLastStoredTime = ((ExchangePublicFolder)obj.getOriginalObject()).hasLastStoredTime();			

			// Neither flag set adds nothing. After that, a false flag on one side means the other
			// side alone has a value.
			if ((thisLastStoredTime  == true) || (thatLastStoredTime == true)) {
				if (thisLastStoredTime  == false ) {
					results.addNestedResults(String.valueOf("lastStoredTime"), new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getLastStoredTime())));
				} else if (thatLastStoredTime == false ) {
					results.addNestedResults(String.valueOf("lastStoredTime"), new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolder)this.getOriginalObject()).getLastStoredTime()), null));
				} else {
					if ((((ExchangePublicFolder)this.getOriginalObject()).getLastStoredTime())!=((ExchangePublicFolder)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = lastStoredTime");
						results.addNestedResults(String.valueOf("lastStoredTime"), new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolder)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Object rule under locationTag: read only when flagged, with equals on two present values.
 */
void compareAttribute_locationTag(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisLocationTag = null;
			Object thatLocationTag = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasLocationTag() ) {
				thisLocationTag = ((ExchangePublicFolder)this.getOriginalObject()).getLocationTag();					
				logger.debug("left="+thisLocationTag);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasLocationTag() ) {
				thatLocationTag = ((ExchangePublicFolder)obj.getOriginalObject()).getLocationTag();					
				logger.debug("right="+thatLocationTag);	
			}
					
				if ( thisLocationTag != null || thatLocationTag != null ) {
					if ( thisLocationTag == null ) {
						results.addNestedResults(String.valueOf("locationTag"), new PrimitiveCompareResults(null, thatLocationTag));
					} else if (thatLocationTag == null ) {
						results.addNestedResults(String.valueOf("locationTag"), new PrimitiveCompareResults(thisLocationTag, null));
					} else if ( !thisLocationTag.equals(thatLocationTag) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = locationTag");
						results.addNestedResults(String.valueOf("locationTag"), new PrimitiveCompareResults(thisLocationTag, thatLocationTag));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

/**
 * Object rule under sourceToken. Example: token t on the right only gives (null, t).
 */
void compareAttribute_sourceToken(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisSourceToken = null;
			Object thatSourceToken = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasSourceToken() ) {
				thisSourceToken = ((ExchangePublicFolder)this.getOriginalObject()).getSourceToken();					
				logger.debug("left="+thisSourceToken);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasSourceToken() ) {
				thatSourceToken = ((ExchangePublicFolder)obj.getOriginalObject()).getSourceToken();					
				logger.debug("right="+thatSourceToken);	
			}
					
				if ( thisSourceToken != null || thatSourceToken != null ) {
					if ( thisSourceToken == null ) {
						results.addNestedResults(String.valueOf("sourceToken"), new PrimitiveCompareResults(null, thatSourceToken));
					} else if (thatSourceToken == null ) {
						results.addNestedResults(String.valueOf("sourceToken"), new PrimitiveCompareResults(thisSourceToken, null));
					} else if ( !thisSourceToken.equals(thatSourceToken) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = sourceToken");
						results.addNestedResults(String.valueOf("sourceToken"), new PrimitiveCompareResults(thisSourceToken, thatSourceToken));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}

	/**
	 * Entry point for a new comparison. The new, empty TwoDimensionalMap means no pair counts as
	 * already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
		
		// Delegates to the four-argument form, which holds all the logic.
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Also the recursive entry point: the children, replicationSchedules, serviceInstances and
	 * orgEntity comparisons pass their refMap back in.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare) obj).getOriginalObject();				
		
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		// The log line has its own catch, so a GUID that cannot be read does not stop the
		// comparison.
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " +thisOriginalObject.getGuid() + "  and that object "+rightActualClassName +" of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		// A pair already in refMap has been compared before; stop here to avoid cycles.
		if (refMap.get(this, obj) != null) {
			// The pair is already in refMap, so it is being compared, or has been compared, in
			// this run.
			logger.debug("this " + this + " and o " + obj + " have been compared already");
			// A repeated pair gets a result with no nested entries, so cycles end here. For
			// example, if a child's own children lead back to the pair A, A2 that is already being
			// compared, the inner call for A and A2 returns at this point.
			return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
				
		thatOriginalObject.getAllAttributes();		
		
		// results holds both model objects. Each attribute method adds entries to it only for
		// attributes that differ.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
		
		// The pair is registered before any attribute is compared, so recursion that reaches this
		// same pair finds it.
		refMap.put(this, obj, results);
		ExchangePublicFolderCompare o  = null;
		try {
			// A right side held by another compare class cannot be compared attribute by
			// attribute.
			o = (ExchangePublicFolderCompare) obj;
		} catch (Exception e) {
			// That case returns the entry-less result after the pair was already registered in
			// refMap.
			return results;
		}
		// Each call adds at most one entry, keyed by its attribute name, and handles its own
		// failures, so one failing attribute does not stop the rest. Adding an attribute needs its
		// own method and a call in this list.
		compareAttribute_ADProxyPath(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_URL(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_addressBookName(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_administrativeNote(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_ageLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_children(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_creationTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_deletedItemLifetime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_folderComment(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_friendlyURL(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hasLocalReplica(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_mailEnabled(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_maximumItemSize(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_normalFolder(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_path(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_perUserReadDisabled(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_prohibitPostLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_publicFolderName(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_publishInAddressBook(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicaAgeLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicationMessagePriority(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicationSchedules(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicationStyle(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_searchFolder(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_secureInSite(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_storageLimitStyle(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_targetAddress(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_useDatabaseQuotaDefaults(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_useDatabaseReplicationSchedule(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_usePublicStoreAgeLimits(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_usePublicStoreDeletedLifetime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_warningLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_orgEntity(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcChangeRegistrationTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcRegistrationTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_serviceInstances(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_XA(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_XD(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_addressScope(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_adminState(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFlag(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFormat(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_cmdbSource(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_createdBy(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_description(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyDomain(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyType(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_label(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedBy(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastStoredTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_locationTag(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_sourceToken(o, results, includeDynamic, includeDeep,refMap);
		
		// The result is empty when no attribute differed. The array methods read that as equal and
		// then run their class-type checks.
		return results;
	}


    /**
     * Checks whether the wrapped Exchange public folder has any attribute that is set and not null.
     *
     * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Stays false unless a check returns early. Every true result returns at once.
        boolean hasNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangePublicFolder) getOriginalObject());

        // Attributes are checked in the same order compareObject calls them, with lastModifiedTime
        // left out. Object attributes need a set flag and a non-null value, arrays also need a
        // non-zero length, and primitive attributes need only their flag.
        try {
            if (((ExchangePublicFolder) getOriginalObject()).hasADProxyPath()) {
                logger.trace("ADProxyPath=" + ((ExchangePublicFolder) getOriginalObject()).getADProxyPath());

                if (((ExchangePublicFolder) getOriginalObject()).getADProxyPath() != null) {
                    hasNotNullAttr = true;
                    logger.trace("ADProxyPath is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasURL()) {
                logger.trace("URL=" + ((ExchangePublicFolder) getOriginalObject()).getURL());

                if (((ExchangePublicFolder) getOriginalObject()).getURL() != null) {
                    hasNotNullAttr = true;
                    logger.trace("URL is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAddressBookName()) {
                logger.trace("addressBookName=" + ((ExchangePublicFolder) getOriginalObject()).getAddressBookName());

                if (((ExchangePublicFolder) getOriginalObject()).getAddressBookName() != null) {
                    hasNotNullAttr = true;
                    logger.trace("addressBookName is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAdministrativeNote()) {
                logger.trace("administrativeNote=" + ((ExchangePublicFolder) getOriginalObject()).getAdministrativeNote());

                if (((ExchangePublicFolder) getOriginalObject()).getAdministrativeNote() != null) {
                    hasNotNullAttr = true;
                    logger.trace("administrativeNote is not null");
                    return hasNotNullAttr;
                }
            }
            // For a primitive attribute the flag alone counts, so an ageLimit flagged with the
            // value 0 still returns true.
            if (((ExchangePublicFolder) getOriginalObject()).hasAgeLimit()) {
                logger.trace("ageLimit=" + ((ExchangePublicFolder) getOriginalObject()).getAgeLimit());

                hasNotNullAttr = true;
                logger.trace("ageLimit is not null");
                return hasNotNullAttr;
            }
            // Children: a flagged array of length 0 still counts as unset. For example, an empty
            // children array moves on to the creationTime check.
            if (((ExchangePublicFolder) getOriginalObject()).hasChildren()) {
                logger.trace("children=" + ((ExchangePublicFolder) getOriginalObject()).getChildren());
                logger.trace("children array length=" + (((ExchangePublicFolder) getOriginalObject()).getChildren() == null ? null : ((ExchangePublicFolder) getOriginalObject()).getChildren().length));

                // The getter is called again for each test, so null and length are checked on each
                // read rather than on a stored copy.
                if (((ExchangePublicFolder) getOriginalObject()).getChildren() != null && ((ExchangePublicFolder) getOriginalObject()).getChildren().length != 0) {
                    hasNotNullAttr = true;
                    logger.trace("children is not null");
                    return hasNotNullAttr;
                }
            }
            // The creationTime flag alone returns true, whatever its value.
            if (((ExchangePublicFolder) getOriginalObject()).hasCreationTime()) {
                logger.trace("creationTime=" + ((ExchangePublicFolder) getOriginalObject()).getCreationTime());

                hasNotNullAttr = true;
                logger.trace("creationTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasDeletedItemLifetime()) {
                logger.trace("deletedItemLifetime=" + ((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime());

                hasNotNullAttr = true;
                logger.trace("deletedItemLifetime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasFolderComment()) {
                logger.trace("folderComment=" + ((ExchangePublicFolder) getOriginalObject()).getFolderComment());

                if (((ExchangePublicFolder) getOriginalObject()).getFolderComment() != null) {
                    hasNotNullAttr = true;
                    logger.trace("folderComment is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasFriendlyURL()) {
                logger.trace("friendlyURL=" + ((ExchangePublicFolder) getOriginalObject()).getFriendlyURL());

                if (((ExchangePublicFolder) getOriginalObject()).getFriendlyURL() != null) {
                    hasNotNullAttr = true;
                    logger.trace("friendlyURL is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasHasLocalReplica()) {
                logger.trace("hasLocalReplica=" + ((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica());

                hasNotNullAttr = true;
                logger.trace("hasLocalReplica is not null");
                return hasNotNullAttr;
            }
            // From here through replicationMessagePriority, each primitive flag returns true on
            // its own.
            if (((ExchangePublicFolder) getOriginalObject()).hasMailEnabled()) {
                logger.trace("mailEnabled=" + ((ExchangePublicFolder) getOriginalObject()).getMailEnabled());

                hasNotNullAttr = true;
                logger.trace("mailEnabled is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasMaximumItemSize()) {
                logger.trace("maximumItemSize=" + ((ExchangePublicFolder) getOriginalObject()).getMaximumItemSize());

                hasNotNullAttr = true;
                logger.trace("maximumItemSize is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasNormalFolder()) {
                logger.trace("normalFolder=" + ((ExchangePublicFolder) getOriginalObject()).getNormalFolder());

                hasNotNullAttr = true;
                logger.trace("normalFolder is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPath()) {
                logger.trace("path=" + ((ExchangePublicFolder) getOriginalObject()).getPath());

                if (((ExchangePublicFolder) getOriginalObject()).getPath() != null) {
                    hasNotNullAttr = true;
                    logger.trace("path is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPerUserReadDisabled()) {
                logger.trace("perUserReadDisabled=" + ((ExchangePublicFolder) getOriginalObject()).getPerUserReadDisabled());

                hasNotNullAttr = true;
                logger.trace("perUserReadDisabled is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasProhibitPostLimit()) {
                logger.trace("prohibitPostLimit=" + ((ExchangePublicFolder) getOriginalObject()).getProhibitPostLimit());

                hasNotNullAttr = true;
                logger.trace("prohibitPostLimit is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPublicFolderName()) {
                logger.trace("publicFolderName=" + ((ExchangePublicFolder) getOriginalObject()).getPublicFolderName());

                if (((ExchangePublicFolder) getOriginalObject()).getPublicFolderName() != null) {
                    hasNotNullAttr = true;
                    logger.trace("publicFolderName is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPublishInAddressBook()) {
                logger.trace("publishInAddressBook=" + ((ExchangePublicFolder) getOriginalObject()).getPublishInAddressBook());

                hasNotNullAttr = true;
                logger.trace("publishInAddressBook is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicaAgeLimit()) {
                logger.trace("replicaAgeLimit=" + ((ExchangePublicFolder) getOriginalObject()).getReplicaAgeLimit());

                hasNotNullAttr = true;
                logger.trace("replicaAgeLimit is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicationMessagePriority()) {
                logger.trace("replicationMessagePriority=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationMessagePriority());

                hasNotNullAttr = true;
                logger.trace("replicationMessagePriority is not null");
                return hasNotNullAttr;
            }
            // replicationSchedules counts only when flagged and non-empty, as children does.
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicationSchedules()) {
                logger.trace("replicationSchedules=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules());
                logger.trace("replicationSchedules array length=" + (((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules() == null ? null : ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules().length));

                if (((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules() != null && ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules().length != 0) {
                    hasNotNullAttr = true;
                    logger.trace("replicationSchedules is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicationStyle()) {
                logger.trace("replicationStyle=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationStyle());

                hasNotNullAttr = true;
                logger.trace("replicationStyle is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasSearchFolder()) {
                logger.trace("searchFolder=" + ((ExchangePublicFolder) getOriginalObject()).getSearchFolder());

                hasNotNullAttr = true;
                logger.trace("searchFolder is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasSecureInSite()) {
                logger.trace("secureInSite=" + ((ExchangePublicFolder) getOriginalObject()).getSecureInSite());

                hasNotNullAttr = true;
                logger.trace("secureInSite is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasStorageLimitStyle()) {
                logger.trace("storageLimitStyle=" + ((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle());

                hasNotNullAttr = true;
                logger.trace("storageLimitStyle is not null");
                return hasNotNullAttr;
            }
            // targetAddress needs a set flag and a non-null value.
            if (((ExchangePublicFolder) getOriginalObject()).hasTargetAddress()) {
                logger.trace("targetAddress=" + ((ExchangePublicFolder) getOriginalObject()).getTargetAddress());

                if (((ExchangePublicFolder) getOriginalObject()).getTargetAddress() != null) {
                    hasNotNullAttr = true;
                    logger.trace("targetAddress is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUseDatabaseQuotaDefaults()) {
                logger.trace("useDatabaseQuotaDefaults=" + ((ExchangePublicFolder) getOriginalObject()).getUseDatabaseQuotaDefaults());

                hasNotNullAttr = true;
                logger.trace("useDatabaseQuotaDefaults is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUseDatabaseReplicationSchedule()) {
                logger.trace("useDatabaseReplicationSchedule=" + ((ExchangePublicFolder) getOriginalObject()).getUseDatabaseReplicationSchedule());

                hasNotNullAttr = true;
                logger.trace("useDatabaseReplicationSchedule is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUsePublicStoreAgeLimits()) {
                logger.trace("usePublicStoreAgeLimits=" + ((ExchangePublicFolder) getOriginalObject()).getUsePublicStoreAgeLimits());

                hasNotNullAttr = true;
                logger.trace("usePublicStoreAgeLimits is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUsePublicStoreDeletedLifetime()) {
                logger.trace("usePublicStoreDeletedLifetime=" + ((ExchangePublicFolder) getOriginalObject()).getUsePublicStoreDeletedLifetime());

                hasNotNullAttr = true;
                logger.trace("usePublicStoreDeletedLifetime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasWarningLimit()) {
                logger.trace("warningLimit=" + ((ExchangePublicFolder) getOriginalObject()).getWarningLimit());

                hasNotNullAttr = true;
                logger.trace("warningLimit is not null");
                return hasNotNullAttr;
            }
            // orgEntity counts when flagged and referring to a non-null object; that object's own
            // attributes are not inspected.
            if (((ExchangePublicFolder) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((ExchangePublicFolder) getOriginalObject()).getOrgEntity());

                if (((ExchangePublicFolder) getOriginalObject()).getOrgEntity() != null) {
                    hasNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((ExchangePublicFolder) getOriginalObject()).getOslcChangeRegistrationTime());

                hasNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((ExchangePublicFolder) getOriginalObject()).getOslcRegistrationTime());

                hasNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return hasNotNullAttr;
            }
            // serviceInstances counts only when flagged and non-empty.
            if (((ExchangePublicFolder) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((ExchangePublicFolder) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((ExchangePublicFolder) getOriginalObject()).getServiceInstances() == null ? null : ((ExchangePublicFolder) getOriginalObject()).getServiceInstances().length));

                if (((ExchangePublicFolder) getOriginalObject()).getServiceInstances() != null && ((ExchangePublicFolder) getOriginalObject()).getServiceInstances().length != 0) {
                    hasNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return hasNotNullAttr;
                }
            }
            // XA and XD count when flagged and non-null.
            if (((ExchangePublicFolder) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((ExchangePublicFolder) getOriginalObject()).getXA());

                if (((ExchangePublicFolder) getOriginalObject()).getXA() != null) {
                    hasNotNullAttr = true;
                    logger.trace("XA is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((ExchangePublicFolder) getOriginalObject()).getXD());

                if (((ExchangePublicFolder) getOriginalObject()).getXD() != null) {
                    hasNotNullAttr = true;
                    logger.trace("XD is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((ExchangePublicFolder) getOriginalObject()).getAddressScope());

                if (((ExchangePublicFolder) getOriginalObject()).getAddressScope() != null) {
                    hasNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((ExchangePublicFolder) getOriginalObject()).getAdminState());

                hasNotNullAttr = true;
                logger.trace("adminState is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((ExchangePublicFolder) getOriginalObject()).getBidiFlag());

                hasNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((ExchangePublicFolder) getOriginalObject()).getBidiFormat());

                if (((ExchangePublicFolder) getOriginalObject()).getBidiFormat() != null) {
                    hasNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((ExchangePublicFolder) getOriginalObject()).getCmdbSource());

                if (((ExchangePublicFolder) getOriginalObject()).getCmdbSource() != null) {
                    hasNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return hasNotNullAttr;
                }
            }

            // createdBy has no has-flag check here, matching compareAttribute_createdBy, so a
            // non-null getter value returns true.
            logger.trace("createdBy=" + ((ExchangePublicFolder) getOriginalObject()).getCreatedBy());

            if (((ExchangePublicFolder) getOriginalObject()).getCreatedBy() != null) {
                hasNotNullAttr = true;
                logger.trace("createdBy is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((ExchangePublicFolder) getOriginalObject()).getDescription());

                if (((ExchangePublicFolder) getOriginalObject()).getDescription() != null) {
                    hasNotNullAttr = true;
                    logger.trace("description is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((ExchangePublicFolder) getOriginalObject()).getHierarchyDomain());

                if (((ExchangePublicFolder) getOriginalObject()).getHierarchyDomain() != null) {
                    hasNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasHierarchyType()) {

                logger.trace("hierarchyType=" + ((ExchangePublicFolder) getOriginalObject()).getHierarchyType());

                if (((ExchangePublicFolder) getOriginalObject()).getHierarchyType() != null) {
                    hasNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((ExchangePublicFolder) getOriginalObject()).getLabel());

                if (((ExchangePublicFolder) getOriginalObject()).getLabel() != null) {
                    hasNotNullAttr = true;
                    logger.trace("label is not null");
                    return hasNotNullAttr;
                }
            }

            // lastModifiedBy is likewise read without a flag, and any non-null value returns true.
            logger.trace("lastModifiedBy=" + ((ExchangePublicFolder) getOriginalObject()).getLastModifiedBy());

            if (((ExchangePublicFolder) getOriginalObject()).getLastModifiedBy() != null) {
                hasNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return hasNotNullAttr;
            }
            // lastStoredTime is the last primitive attribute. Its flag alone returns true.
            if (((ExchangePublicFolder) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((ExchangePublicFolder) getOriginalObject()).getLastStoredTime());

                hasNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((ExchangePublicFolder) getOriginalObject()).getLocationTag());

                if (((ExchangePublicFolder) getOriginalObject()).getLocationTag() != null) {
                    hasNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((ExchangePublicFolder) getOriginalObject()).getSourceToken());

                if (((ExchangePublicFolder) getOriginalObject()).getSourceToken() != null) {
                    hasNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return hasNotNullAttr;
                }
            }

        } catch (Exception e) {
            // Any exception yields false, because every true result has already returned. For
            // example, a wrapped object that is not an ExchangePublicFolder throws on the first
            // cast.
            logger.error(e.toString(), e);
        }

        // False means no attribute at all was found set, so the class-type checks in the array and
        // reference comparisons record no difference for this object.
        return hasNotNullAttr;
    }
}
