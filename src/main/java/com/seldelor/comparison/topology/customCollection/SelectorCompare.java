/*
 * Compares two Selector model objects attribute by attribute and collects every difference into an
 * ObjectCompareResults keyed by attribute name. compareObject first registers the pair in a shared
 * TwoDimensionalMap, so a pair reached again through nested references is not compared twice. It
 * then runs one compareAttribute_ method per attribute, and each adds an entry only when the two
 * sides differ. Scalars become PrimitiveCompareResults, orgEntity is compared through a compare
 * class built by reflection, and serviceInstances is matched element by element. An instance made
 * with the no-argument constructor needs setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.customCollection;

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
import com.seldelor.platform.model.topology.customCollection.Selector;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Selector as the left side of comparisons. The partner passed to compareObject must
 * itself be a SelectorCompare, while similarObject accepts any ICompare and casts that partner's
 * original to Selector.
 */
public class SelectorCompare extends ICompare {

	/**
	 * Shared by all instances. The message strings passed to debug and trace below are
	 * concatenated before each call, whichever level is enabled.
	 */
	private static Logger logger = LogFactory.getLogger(SelectorCompare.class);

	/**
	 * The Selector compared on the left. It is null until a constructor or setOriginalObject sets
	 * it; while it is null, equals returns false and hashCode falls back to identity.
	 */
	private Selector originalObject = null;

	/**
	 * Binds the wrapper to its Selector at once, so no setOriginalObject call is needed
	 * afterwards.
	 */
	public SelectorCompare(Selector originalObject) {
		this.originalObject = originalObject;
	}

	// this constructor is added for reflection to work
	public SelectorCompare() {
	}

	/**
	 * Narrows the argument to Selector. A ModelObject of another type throws ClassCastException
	 * here, outside any catch, so reflective callers must pair this class with Selector objects
	 * only. A null argument passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Selector) mo;
	}

	/**
	 * Returns the Selector typed as ModelObject, which is why the attribute methods cast it back
	 * to Selector before each getter.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	// Used to find other classes that may be the same object given its
	// identifier properties.
	public boolean equals(Object o) {
		// Identity is the guid alone, checked against any ICompare, so wrappers of different
		// compare classes are equal when their originals share a guid. If o is null or not an
		// ICompare, or this side has no original or no guid, the code throws inside the try and
		// returns false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	// Used to find other classes that may be the same object given its
	// identifier properties.
	public int hashCode() {
		// Hashes the guid so that it agrees with equals. With no original or no guid, the
		// exception path returns the identity hash from Object.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		// Gives the class name plus the guid, which the debug lines below print as leftGuid and
		// rightGuid. With no original, the NullPointerException falls back to Object.toString.
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two selectors stand for the same item, using internalId only. Both sides
	 * must have an internalId and the two must be equal. If either side lacks one, the pair is not
	 * similar, so two selectors without ids never match. If an exception is thrown while reading
	 * the ids, notSimilar is set and the method returns false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// The debug line dereferences both originals, so it sits in its own try. A failure there
		// is only logged, and the id check below still runs.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		// get the identifier properties
		String[] idProps = {
				"internalId"
		};
		logger.debug("attribute name: " + idProps[0]);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Example: ids "s1" and "s1" leave notSimilar false, so the method returns true;
				// "s1" against "s2" sets it, so the method returns false.
				if (((Selector) getOriginalObject()).hasInternalId()) {
					left = ((Selector) getOriginalObject()).getInternalId();
					logger.debug("left=" + left);
				}
				// obj may wrap another model type. The Selector cast then throws, and the catch
				// below marks the pair not similar.
				if (((Selector) obj.getOriginalObject()).hasInternalId()) {
					right = ((Selector) obj.getOriginalObject()).getInternalId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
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
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares the goHigherDown flag through its has-flags, since a primitive getter cannot show
	 * absence. One side set records the boxed value against null, e.g. left unset and right true
	 * gives (null, TRUE). Both set records only when the values differ, e.g. (FALSE, TRUE). Both
	 * unset records nothing. Any exception is logged and leaves results unchanged.
	 */
	void compareAttribute_goHigherDown(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasGoHigherDown();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasGoHigherDown();
			// Both has-flags false means no entry, whatever the getters would return.
			if (leftb || rightb) {
				// Exactly one side is set here, and the missing side stays null in the recorded
				// pair.
				if (!leftb && rightb) {
					right =
							Boolean.valueOf(((Selector) obj.getOriginalObject())
									.getGoHigherDown());
					results
							.addNestedResults("goHigherDown",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Boolean.valueOf(((Selector) this.getOriginalObject())
									.getGoHigherDown());
					results
							.addNestedResults("goHigherDown",
									new PrimitiveCompareResults(left, right));
				} else {
					// Both are set, so the raw values are compared with != and boxed only when
					// they differ.
					if (((Selector) this.getOriginalObject())
							.getGoHigherDown() != ((Selector) obj
							.getOriginalObject()).getGoHigherDown()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = goHigherDown");
						left =
								Boolean.valueOf(((Selector) this
										.getOriginalObject())
										.getGoHigherDown());
						right =
								Boolean.valueOf(((Selector) obj.getOriginalObject())
										.getGoHigherDown());
						results
								.addNestedResults("goHigherDown",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * goHigherUp follows the goHigherDown scheme. Example: left true and right unset records
	 * (TRUE, null); left true and right true records nothing; left false and right true records
	 * (FALSE, TRUE).
	 */
	void compareAttribute_goHigherUp(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasGoHigherUp();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasGoHigherUp();
			if (leftb || rightb) {
				// Right is set and left is unset, so left stays null in the pair.
				if (!leftb && rightb) {
					right =
							Boolean.valueOf(((Selector) obj.getOriginalObject())
									.getGoHigherUp());
					results
							.addNestedResults("goHigherUp",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Boolean.valueOf(((Selector) this.getOriginalObject())
									.getGoHigherUp());
					results
							.addNestedResults("goHigherUp",
									new PrimitiveCompareResults(left, right));
				} else {
					// Both are present, and a plain != on the two values decides.
					if (((Selector) this.getOriginalObject()).getGoHigherUp() != ((Selector) obj
							.getOriginalObject()).getGoHigherUp()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = goHigherUp");
						left =
								Boolean.valueOf(((Selector) this
										.getOriginalObject()).getGoHigherUp());
						right =
								Boolean.valueOf(((Selector) obj.getOriginalObject())
										.getGoHigherUp());
						results
								.addNestedResults("goHigherUp",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same has-flag scheme for goLowerDown. The entry key is the attribute name, so
	 * callers read the difference back under goLowerDown.
	 */
	void compareAttribute_goLowerDown(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasGoLowerDown();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasGoLowerDown();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Boolean.valueOf(((Selector) obj.getOriginalObject())
									.getGoLowerDown());
					results
							.addNestedResults("goLowerDown",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Boolean.valueOf(((Selector) this.getOriginalObject())
									.getGoLowerDown());
					results
							.addNestedResults("goLowerDown",
									new PrimitiveCompareResults(left, right));
				} else {
					// Reached only with both flags set; equal values, e.g. both true, add nothing.
					if (((Selector) this.getOriginalObject())
							.getGoLowerDown() != ((Selector) obj
							.getOriginalObject()).getGoLowerDown()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = goLowerDown");
						left =
								Boolean.valueOf(((Selector) this
										.getOriginalObject())
										.getGoLowerDown());
						right =
								Boolean.valueOf(((Selector) obj.getOriginalObject())
										.getGoLowerDown());
						results
								.addNestedResults("goLowerDown",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares goLowerUp like the other direction flags. Example: left unset and right false
	 * records (null, FALSE), so a value on one side counts as a difference even when that value is
	 * false.
	 */
	void compareAttribute_goLowerUp(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasGoLowerUp();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasGoLowerUp();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Boolean.valueOf(((Selector) obj.getOriginalObject())
									.getGoLowerUp());
					results
							.addNestedResults("goLowerUp",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Boolean.valueOf(((Selector) this.getOriginalObject())
									.getGoLowerUp());
					results
							.addNestedResults("goLowerUp",
									new PrimitiveCompareResults(left, right));
				} else {
					// With both sides set, only unequal values produce an entry.
					if (((Selector) this.getOriginalObject()).getGoLowerUp() != ((Selector) obj
							.getOriginalObject()).getGoLowerUp()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = goLowerUp");
						left =
								Boolean.valueOf(((Selector) this
										.getOriginalObject()).getGoLowerUp());
						right =
								Boolean.valueOf(((Selector) obj.getOriginalObject())
										.getGoLowerUp());
						results
								.addNestedResults("goLowerUp",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares groupingNameExpression as a nullable object. Each side is read only when its
	 * has-flag is set, so a cleared has-flag and a null value both count as absent. One side
	 * present records (value, null) or (null, value); both present records only when equals fails;
	 * both absent adds nothing.
	 */
	void compareAttribute_groupingNameExpression(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject())
					.hasGroupingNameExpression()) {
				left =
						((Selector) this.getOriginalObject())
								.getGroupingNameExpression();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject())
					.hasGroupingNameExpression()) {
				right =
						((Selector) obj.getOriginalObject())
								.getGroupingNameExpression();
				logger.debug("right=" + right);
			}
			// Both absent skips everything; from here on at least one side holds a value.
			if (left != null || right != null) {
				if (left == null) {
					results
							.addNestedResults("groupingNameExpression",
									new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results
							.addNestedResults("groupingNameExpression",
									new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					// The earlier branches guarantee that left is non-null here, so calling equals
					// on it cannot throw.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = groupingNameExpression");
						results
								.addNestedResults("groupingNameExpression",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares internalId with the same nullable scheme. It is also the only key similarObject
	 * matches on, so a pair that similarObject accepted has equal ids and gets no entry here.
	 * Example: left "a" and right absent records (a, null).
	 */
	void compareAttribute_internalId(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasInternalId()) {
				left = ((Selector) this.getOriginalObject()).getInternalId();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasInternalId()) {
				right = ((Selector) obj.getOriginalObject()).getInternalId();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("internalId",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("internalId",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					// Values are compared with equals, not identity, so two distinct but equal id
					// objects add nothing.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = internalId");
						results.addNestedResults("internalId",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the isDisabled flag through its has-flags. Example: left unset and right true
	 * records (null, TRUE); left true and right false records (TRUE, FALSE).
	 */
	void compareAttribute_isDisabled(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasIsDisabled();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasIsDisabled();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Boolean.valueOf(((Selector) obj.getOriginalObject())
									.getIsDisabled());
					results
							.addNestedResults("isDisabled",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Boolean.valueOf(((Selector) this.getOriginalObject())
									.getIsDisabled());
					results
							.addNestedResults("isDisabled",
									new PrimitiveCompareResults(left, right));
				} else {
					// Both set and equal adds nothing.
					if (((Selector) this.getOriginalObject()).getIsDisabled() != ((Selector) obj
							.getOriginalObject()).getIsDisabled()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = isDisabled");
						left =
								Boolean.valueOf(((Selector) this
										.getOriginalObject()).getIsDisabled());
						right =
								Boolean.valueOf(((Selector) obj.getOriginalObject())
										.getIsDisabled());
						results
								.addNestedResults("isDisabled",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares name with the nullable-object scheme: each side is read only under hasName, then
	 * compared with equals. Example: "alpha" against "beta" records (alpha, beta); "alpha" against
	 * absent records (alpha, null).
	 */
	void compareAttribute_name(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasName()) {
				left = ((Selector) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasName()) {
				right = ((Selector) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// Left is absent and right is present, so the pair records null on the left.
				if (left == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = name");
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
	 * Compares query the same way as name. A has-flag that is set while the getter returns null is
	 * treated as absent, exactly like an unset query.
	 */
	void compareAttribute_query(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasQuery()) {
				left = ((Selector) this.getOriginalObject()).getQuery();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasQuery()) {
				right = ((Selector) obj.getOriginalObject()).getQuery();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("query",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("query",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					// Unequal queries record both values, e.g. two differing query strings give
					// (leftQuery, rightQuery).
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = query");
						results.addNestedResults("query",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares status through its has-flags, boxing values with Integer.valueOf only when they are
	 * recorded. Example: left 1 and right 3 records (1, 3); left 2 and right unset records (2,
	 * null); 2 and 2 record nothing.
	 */
	void compareAttribute_status(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject()).hasStatus();
			boolean rightb = ((Selector) obj.getOriginalObject()).hasStatus();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Integer.valueOf(((Selector) obj.getOriginalObject())
									.getStatus());
					results
							.addNestedResults("status",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Integer.valueOf(((Selector) this.getOriginalObject())
									.getStatus());
					results
							.addNestedResults("status",
									new PrimitiveCompareResults(left, right));
				} else {
					// != compares the raw getter results before any boxing.
					if (((Selector) this.getOriginalObject()).getStatus() != ((Selector) obj
							.getOriginalObject()).getStatus()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = status");
						left =
								Integer.valueOf(((Selector) this.getOriginalObject())
										.getStatus());
						right =
								Integer.valueOf(((Selector) obj.getOriginalObject())
										.getStatus());
						results
								.addNestedResults("status",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares tierName with the nullable-object scheme. Absent on both sides or equal on both
	 * sides adds nothing; any other combination adds one tierName entry.
	 */
	void compareAttribute_tierName(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasTierName()) {
				left = ((Selector) this.getOriginalObject()).getTierName();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasTierName()) {
				right = ((Selector) obj.getOriginalObject()).getTierName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("tierName",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("tierName",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					// equals is called on left, which is non-null at this point.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = tierName");
						results.addNestedResults("tierName",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares type like status, with Integer boxing. Example: left unset and right 4 records
	 * (null, 4).
	 */
	void compareAttribute_type(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject()).hasType();
			boolean rightb = ((Selector) obj.getOriginalObject()).hasType();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Integer.valueOf(((Selector) obj.getOriginalObject())
									.getType());
					results
							.addNestedResults("type",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Integer.valueOf(((Selector) this.getOriginalObject())
									.getType());
					results
							.addNestedResults("type",
									new PrimitiveCompareResults(left, right));
				} else {
					// Both sides are set, and only differing values, such as 4 and 5, are
					// recorded.
					if (((Selector) this.getOriginalObject()).getType() != ((Selector) obj
							.getOriginalObject()).getType()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = type");
						left =
								Integer.valueOf(((Selector) this.getOriginalObject())
										.getType());
						right =
								Integer.valueOf(((Selector) obj.getOriginalObject())
										.getType());
						results
								.addNestedResults("type",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the useTraversalTemplate flag with the same scheme as the other boolean flags.
	 * Example: both set to false adds nothing; left false and right unset records (FALSE, null).
	 */
	void compareAttribute_useTraversalTemplate(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasUseTraversalTemplate();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasUseTraversalTemplate();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Boolean.valueOf(((Selector) obj.getOriginalObject())
									.getUseTraversalTemplate());
					results
							.addNestedResults("useTraversalTemplate",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Boolean.valueOf(((Selector) this.getOriginalObject())
									.getUseTraversalTemplate());
					results
							.addNestedResults("useTraversalTemplate",
									new PrimitiveCompareResults(left, right));
				} else {
					// Compared with != on the raw values.
					if (((Selector) this.getOriginalObject())
							.getUseTraversalTemplate() != ((Selector) obj
							.getOriginalObject()).getUseTraversalTemplate()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = useTraversalTemplate");
						left =
								Boolean.valueOf(((Selector) this
										.getOriginalObject())
										.getUseTraversalTemplate());
						right =
								Boolean.valueOf(((Selector) obj.getOriginalObject())
										.getUseTraversalTemplate());
						results
								.addNestedResults("useTraversalTemplate",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the contextObject reference by guid only and records guids rather than objects, so
	 * the referenced objects are never compared in depth. Example: guids g1 and g2 record (g1,
	 * g2); left with guid g1 and right absent records (g1, null). A value that is not a
	 * ModelObject makes the cast throw, which the catch logs with no entry added.
	 */
	void compareAttribute_contextObject(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasContextObject()) {
				left =
						((Selector) this.getOriginalObject()).getContextObject();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasContextObject()) {
				right =
						((Selector) obj.getOriginalObject()).getContextObject();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("contextObject",
							new PrimitiveCompareResults(null,
									((ModelObject) right).getGuid()));
				} else if (right == null) {
					results.addNestedResults("contextObject",
							new PrimitiveCompareResults(
									((ModelObject) left).getGuid(),
									null));
				} else if (left != null && right != null) {
					// Equality here is guid equality, so two different objects with the same guid
					// count as the same context.
					if (!((ModelObject) left).getGuid().equals(
							((ModelObject) right).getGuid())) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = contextObject");
						results.addNestedResults("contextObject",
								new PrimitiveCompareResults(
										((ModelObject) left).getGuid(),
										((ModelObject) right).getGuid()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares scopedId through its has-flags. Values are stored as returned and compared through
	 * String.valueOf. Example: one side set records (value, null); both set with the same text
	 * adds nothing.
	 */
	void compareAttribute_scopedId(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject()).hasScopedId();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasScopedId();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right = ((Selector) obj.getOriginalObject()).getScopedId();
					results
							.addNestedResults("scopedId",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left = ((Selector) this.getOriginalObject()).getScopedId();
					results
							.addNestedResults("scopedId",
									new PrimitiveCompareResults(left, right));
				} else {
					// String.valueOf turns a null into the text null, so two set-but-null values
					// compare equal instead of throwing.
					if (!String.valueOf(((Selector) this.getOriginalObject()).getScopedId()).equals(String.valueOf(((Selector) obj
							.getOriginalObject()).getScopedId()))) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = scopedId");
						left = ((Selector) this.getOriginalObject()).getScopedId();
						right = ((Selector) obj.getOriginalObject()).getScopedId();
						results
								.addNestedResults("scopedId",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the orgEntity reference. One side present is recorded as an ObjectCompareResults
	 * against null. With both present and not the same object, CompareUtil picks a compare class
	 * and a case code from the two runtime interfaces, two instances are built by reflection, and
	 * their compareObject runs with the shared refMap. A non-empty nested result goes under
	 * orgEntity; an empty one triggers the interface-type checks by case, which may add r with an
	 * Object Class Type entry.
	 */
	void compareAttribute_orgEntity(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			ModelObject left = null;
			ModelObject right = null;
			if (((Selector) this.getOriginalObject()).hasOrgEntity()) {
				left = ((Selector) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Selector) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// One side only: this is recorded as an ObjectCompareResults holding the whole object
			// against null, not as a guid pair.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						left, null));
			} else if (left != null || right != null) {
				// When CompareUtil.isSameObject reports the two as the same, nothing is compared
				// or recorded.
				if (!CompareUtil.isSameObject(left, right)) {
					Class leftActualClass =
							InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass =
							InterfaceIntrospector.getModelObjectInterface(right);
					String targetClassName =
							"com.seldelor.platform.model.topology.process.OrganizationalEntity";
					// getCompareClassInfo maps a case code to a compare class name, and the first
					// key by iteration is used. An empty map makes iter.next() throw
					// NoSuchElementException, which the outer catch logs.
					java.util.Map<Integer, java.lang.String> compareClassInfo =
							CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass, targetClassName);
					Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName =
							(String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// now set the originalObject of the the left and right
					// The cast assumes that the .setOriginalObject method
					// exists for that specific compare class
					ICompare compareLeft =
							(ICompare) (Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject(left);
					ICompare compareRight =
							(ICompare) (Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject(right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					{
						logger
								.debug("****** calling compareObject for attribute orgEntity");
						// The same refMap is passed down. If the referenced objects lead back to a
						// pair already in progress, the nested call returns at once with an empty
						// result.
						ObjectCompareResults r =
								compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
						// Empty means no attribute differed under the shared compare class. The
						// switch then checks whether the objects still differ in interface type.
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
						} else {
							boolean diff = false;
							boolean ctd = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// 1: same class, 2: left is super class, 3: right is super class,
							// 4: sibling classes, 5: null, 6: not supported
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Case 2: right's interface is more specific than left's, so right may
							// carry attributes the shared compare class never looked at. Right is
							// re-wrapped in the compare class for its own interface and asked
							// hasNotNullAttr. If any attribute is set, an Object Class Type entry
							// with both interface names is added to r, and r goes under orgEntity.
							case 2:
								logger
										.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// log the object type mismatch
								rightCompareClassName =
										CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
								// check right subclass
								compareRight =
										(ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject(right);
								diff =
										compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// could be an intermediate super class
									Class sClass = rightActualClass;
									logger
											.trace("sClass name: "
													+ sClass.getName());
									// Resolves left's interface again by name. The tests below use
									// its name for the stop check and isAssignableFrom for the
									// climb.
									Class rootCls =
											Class.forName(leftActualClass
													.getName());// assuming
									// only
									// one
									// super
									// class
									// level
									ctd = true; // whether to continue
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												ctd = false;
												break;
											} else {
												// sClass tracks the last interface visited, so the
												// next pass of the while loop climbs from there.
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom(sClass)) {
													// A non-assignable interface that is not the last
													// one is skipped, and the scan moves to its next
													// sibling.
													if (i == supers.length - 1) { // if
														// the
														// last
														// interface
														logger
																.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
														ctd = false;
														break;
													} else { // switch to
														// another sibling step
														// up
														ctd = true;
													}
												} else {
													// check compare using
													// this super class
													rightCompareClassName =
															CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
													compareRight =
															(ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight
															.setOriginalObject(right);
													diff =
															compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
													// The first probe that finds a set attribute records
													// the mismatch once and leaves both loops.
													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														results
																.addNestedResults(
																		"orgEntity",
																		r);
														ctd = false;
														break;
													}
												}
											}
										}
									}
								}
								break;
							// Case 3 mirrors case 2 with the roles swapped: left's interface is
							// the more specific one, so left is probed. The probe uses the compare
							// class for left's own interface first, then climbs left's interfaces
							// toward right's.
							case 3:
								logger
										.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// set objectCompareResults to indicate object
								// class mismatch and check left subclass attr
								leftCompareClassName =
										CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
								compareLeft =
										(ICompare) (Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject(left);
								diff =
										compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
								if (diff) {
									// log the object type mismatch
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// could be an intermediate super class
									Class sClass = leftActualClass;
									logger
											.trace("sClass name: "
													+ sClass.getName());
									// Right's interface is the stop target of this climb.
									Class rootCls =
											Class.forName(rightActualClass
													.getName());// assuming
									// only
									// one
									// super
									// class
									// level
									ctd = true; // whether to continue
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												ctd = false;
												break;
											} else {
												// As in case 2, the last visited interface becomes
												// the starting point for the next pass.
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) { // if
														// the
														// last
														// interface
														logger
																.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
														ctd = false;
														break;
													} else { // switch to
														// another sibling step
														// up
														ctd = true;
													}
												} else {
													// check compare using
													// this super class
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft =
															(ICompare) (Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject(left);
													diff =
															compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
													// A set attribute found through this intermediate
													// interface records the type mismatch once and ends
													// the walk.
													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														results
																.addNestedResults(
																		"orgEntity",
																		r);
														ctd = false;
														break;
													}
												}
											}
										}
									}
								}
								break;
							// Case 4: sibling interfaces. Left is probed with its own interface's
							// compare class first, and right only when left has nothing set.
							// Either hit records the type mismatch; no hit on either side is only
							// logged as unexpected.
							case 4:
								logger
										.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// log the siblings instead
								leftCompareClassName =
										CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
								compareLeft =
										(ICompare) (Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject(left);
								diff =
										compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
								if (diff) {
									// log the object type mismatch
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// Reached only when left shows no set attribute at its own
									// interface.
									rightCompareClassName =
											CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
									compareRight =
											(ICompare) (Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject(right);
									diff =
											compareRight.hasNotNullAttr(
													includeDynamic, includeDeep);
									if (diff) {
										// log the object type mismatch
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results
												.addNestedResults("orgEntity",
														r);
									} else {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
									}
								}
								break;
							// Cases 5 and 6 add nothing to the results; each only logs a warning.
							case 5:
								logger
										.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger
										.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							// Any other code is ignored.
							default:
								break;
							}
						}
					}

				}
			}
		} catch (Exception e) {
			// Any exception, including reflective failures, is logged, and entries already added
			// to results stay.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares oslcChangeRegistrationTime through its has-flags, boxing with Long.valueOf when
	 * recorded. Example: left 100 and right 250 records (100, 250); left unset and right 100
	 * records (null, 100).
	 */
	void compareAttribute_oslcChangeRegistrationTime(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Long.valueOf(((Selector) obj.getOriginalObject())
									.getOslcChangeRegistrationTime());
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Long.valueOf(((Selector) this.getOriginalObject())
									.getOslcChangeRegistrationTime());
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(left, right));
				} else {
					// Both sides are set, and != on the raw values decides, so equal times such as
					// 100 and 100 add nothing.
					if (((Selector) this.getOriginalObject())
							.getOslcChangeRegistrationTime() != ((Selector) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = oslcChangeRegistrationTime");
						left =
								Long.valueOf(((Selector) this.getOriginalObject())
										.getOslcChangeRegistrationTime());
						right =
								Long.valueOf(((Selector) obj.getOriginalObject())
										.getOslcChangeRegistrationTime());
						results
								.addNestedResults("oslcChangeRegistrationTime",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares oslcRegistrationTime with the same Long scheme as the change-registration time. The
	 * two are compared and recorded independently under their own keys.
	 */
	void compareAttribute_oslcRegistrationTime(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject())
					.hasOslcRegistrationTime();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasOslcRegistrationTime();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Long.valueOf(((Selector) obj.getOriginalObject())
									.getOslcRegistrationTime());
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Long.valueOf(((Selector) this.getOriginalObject())
									.getOslcRegistrationTime());
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(left, right));
				} else {
					// Only differing values reach the boxing below.
					if (((Selector) this.getOriginalObject())
							.getOslcRegistrationTime() != ((Selector) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = oslcRegistrationTime");
						left =
								Long.valueOf(((Selector) this.getOriginalObject())
										.getOslcRegistrationTime());
						right =
								Long.valueOf(((Selector) obj.getOriginalObject())
										.getOslcRegistrationTime());
						results
								.addNestedResults("oslcRegistrationTime",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the two serviceInstances arrays element by element. Left-only, right-only and
	 * matched-with-differences entries go into one ArrayCompareResults, attached under
	 * serviceInstances only when it holds something. Null and empty arrays count alike. When both
	 * are non-empty, each left element looks for a right element that is the same object or that
	 * the chosen compare class deems similar. Matched pairs leave both lists, similar pairs are
	 * compared in depth, and anything left unmatched is reported as missing on the other side.
	 */
	void compareAttribute_serviceInstances(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// array profiling
		long starttime = java.lang.System.currentTimeMillis();
		// array processing
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); // this object
		// is
		// used
		// to
		// hold
		// all
		// the
		// compare
		// results
		// related
		// to
		// the
		// attribute
		java.lang.Object[] leftArray = null;
		// Both arrays stay null when the has-flag is false or the read throws, and the second try
		// then treats them as empty.
		java.lang.Object[] rightArray = null;
		try {
			if (((Selector) this.getOriginalObject()).hasServiceInstances()) {
				leftArray =
						((Selector) this.getOriginalObject())
								.getServiceInstances();
			}
			if (((Selector) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray =
						((Selector) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both null or empty: arrayCmp stays empty and no serviceInstances entry is added.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				// Only the right has elements. Each is cast to ServiceInstance, wrapped, and
				// recorded as right-only against null. A non-ServiceInstance element throws and
				// ends the loop, keeping the entries already added.
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight =
								new ServiceInstanceCompare(
										(ServiceInstance) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0)
						&& (rightArray == null || rightArray.length == 0)) {
					// Mirror case: only the left has elements, and each is recorded as left-only.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft =
								new ServiceInstanceCompare(
										(ServiceInstance) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both are non-empty, so the pairwise matching below can compare every left
					// element against every right element.
					logger
							.debug("serviceInstances(com.seldelor.comparison.topology.customCollection.SelectorCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length=" + rightArray.length);

					// This is the array compare algorithm

					List leftList = CompareUtil.array2List(leftArray);
					// Example with left [A, B] and right [B, C], where B is the same object on
					// both sides and A and C are not similar. B scans right from the end: C does
					// not match, B does, so both B's are removed with no entry. A then scans [C],
					// finds no match and is reported as missing on the right. The leftover C is
					// reported as missing on the left.
					List rightList = CompareUtil.array2List(rightArray);

					//
					// go through leftList
					//
					for (int li = leftList.size() - 1; li >= 0; li--) {
						// Both loops run from the end, so removing the current left element leaves
						// the indices still to visit in place. The inner loop breaks right after
						// its removal.
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass =
								InterfaceIntrospector.getModelObjectInterface(left);
						// find if there is a same object or simialar object
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// case 1: same object
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else { // compare and check for similar object
								logger
										.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass =
										InterfaceIntrospector.getModelObjectInterface(right);
								// For a pair that is not the same object, the compare class and
								// case are picked from the two runtime interfaces, with
								// ServiceInstance as the target type. Two instances are then built
								// by reflection for this pair.
								Map<Integer, String> compareClassInfo =
										CompareUtil
												.getCompareClassInfo(
														leftActualClass,
														rightActualClass,
														"com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName =
										(String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ compareCase);
								// now set the originalObject of the the left and
								// right
								// The cast assumes that the .setOriginalObject
								// method
								// exists for that specific compare class

								compareLeft =
										(ICompare) (Class.forName(compareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight =
										(ICompare) (Class.forName(compareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(serviceInstances leftGuid="
										+ compareLeft.toString()
										+ "; rightGuid="
										+ compareRight.toString());
								// Only the compare class's similarObject decides whether this
								// right element is the counterpart; if it is not, the scan moves
								// to the next right element.
								if (compareLeft.similarObject(compareRight)) { // a
									// set
									// of
									// simple
									// rules
									logger
											.debug("****** calling compareObject for attribute serviceInstances");
									// The shared refMap carries over, so an element pair already
									// under comparison returns an empty result here.
									ObjectCompareResults r =
											compareLeft.compareObject(
													compareRight, includeDynamic,
													includeDeep, refMap);
									// A non-empty result is recorded as a match entry. An empty
									// one runs the same class-type checks as orgEntity, adding r
									// as a match entry only when a subtype attribute is found.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										boolean ctd = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// 1: same class, 2: left is super class, 3: right is super class,
										// 4: sibling classes, 5: null, 6: not supported
										switch (compareCase) {
										case 1:
											logger
													.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Case 2: right's interface is more specific. Right is
										// probed at its own level and then by climbing its
										// interfaces toward left's.
										case 2:
											logger
													.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// log the object type mismatch
											rightCompareClassName =
													CompareUtil
															.getCompareClassNameGivenClass(rightActualClass
																	.getName());
											// check right subclass
											compareRight =
													(ICompare) (Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject((ModelObject) right);
											diff =
													compareRight.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// could be an intermediate
												// super
												// class
												Class sClass = rightActualClass;
												logger
														.trace("sClass name: "
																+ sClass
																		.getName());
												// Left's interface is the stop target of this climb.
												Class rootCls =
														Class
																.forName(leftActualClass
																		.getName());// assuming
												// only
												// one
												// super
												// class
												// level
												ctd = true; // whether to
												// continue
												while (ctd) {
													Class[] supers =
															sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["
																+ i + "] name: "
																+ supers[i]
																		.getName());
														if (supers[i]
																.getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														} else {
															// The last visited interface becomes the starting
															// point for the next pass of the while loop.
															sClass =
																	supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	// if the
																	// last
																	// interface
																	logger
																			.warning("UNEXPECTED: no super class type is assignable from root leve: "
																					+ rootCls
																							.getName());
																	ctd = false;
																	break;
																} else { // switch
																	// to
																	// another
																	// sibling
																	// step up
																	ctd = true;
																}
															} else {
																// check
																// compare
																// using this
																// super
																// class
																rightCompareClassName =
																		CompareUtil
																				.getCompareClassNameGivenClass(supers[i]
																						.getName());
																compareRight =
																		(ICompare) (Class.forName(rightCompareClassName).newInstance());
																compareRight
																		.setOriginalObject((ModelObject) right);
																diff =
																		compareRight
																				.hasNotNullAttr(
																						includeDynamic,
																						includeDeep);
																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass
																									.getName(),
																							rightActualClass
																									.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}
														}
													}
												}
											}
											break;
										// Case 3: left's interface is more specific. Left is
										// probed the same way, climbing toward right's interface.
										case 3:
											logger
													.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// set objectCompareResults to
											// indicate object class mismatch and
											// check left subclass attr
											leftCompareClassName =
													CompareUtil
															.getCompareClassNameGivenClass(leftActualClass
																	.getName());
											compareLeft =
													(ICompare) (Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject) left);
											diff =
													compareLeft.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												// log the object type mismatch
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// could be an intermediate
												// super
												// class
												Class sClass = leftActualClass;
												logger
														.trace("sClass name: "
																+ sClass
																		.getName());
												// Right's interface is the stop target here.
												Class rootCls =
														Class
																.forName(rightActualClass
																		.getName());// assuming
												// only
												// one
												// super
												// class
												// level
												ctd = true; // whether to
												// continue
												while (ctd) {
													Class[] supers =
															sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["
																+ i + "] name: "
																+ supers[i]
																		.getName());
														if (supers[i]
																.getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														} else {
															sClass =
																	supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	// if the
																	// last
																	// interface
																	logger
																			.warning("UNEXPECTED: no super class type is assignable from root leve: "
																					+ rootCls
																							.getName());
																	ctd = false;
																	break;
																} else { // switch
																	// to
																	// another
																	// sibling
																	// step up
																	ctd = true;
																}
															} else {
																// check
																// compare
																// using this
																// super
																// class
																leftCompareClassName =
																		CompareUtil
																				.getCompareClassNameGivenClass(supers[i]
																						.getName());
																compareLeft =
																		(ICompare) (Class.forName(leftCompareClassName).newInstance());
																compareLeft
																		.setOriginalObject((ModelObject) left);
																diff =
																		compareLeft
																				.hasNotNullAttr(
																						includeDynamic,
																						includeDeep);
																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass
																									.getName(),
																							rightActualClass
																									.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}
														}
													}
												}
											}
											break;
										// Case 4: siblings. Left is probed first, and right only
										// if left shows nothing set.
										case 4:
											logger
													.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// log the siblings instead
											leftCompareClassName =
													CompareUtil
															.getCompareClassNameGivenClass(leftActualClass
																	.getName());
											compareLeft =
													(ICompare) (Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject) left);
											diff =
													compareLeft.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												// log the object type mismatch
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName =
														CompareUtil
																.getCompareClassNameGivenClass(rightActualClass
																		.getName());
												compareRight =
														(ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight
														.setOriginalObject((ModelObject) right);
												diff =
														compareRight
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
												if (diff) {
													// log the object type
													// mismatch
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
												} else {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
												}
											}
											break;
										// Cases 5 and 6 only log.
										case 5:
											logger
													.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger
													.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											break;
										default:
											break;
										}
									}
									// A similar pair leaves both lists whether or not a difference
									// was recorded, so neither element is later reported as
									// missing.
									logger
											.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break; // this is the right object to compare.
								} else
									continue;
							} // else
						} // for ( ri )

						// No same or similar partner was found, so the left element is reported as
						// missing on the right.
						if (!matchFound) {
							compareLeft =
									new ServiceInstanceCompare(
											(ServiceInstance) left);
							logger
									.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(), null));
						}
					} // for (li)
					logger
							.debug("(serviceInstances) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// Right elements still in the list had no left partner and are reported as
					// missing on the left.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight =
								new ServiceInstanceCompare(
										(ServiceInstance) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

				}
			}
		} catch (Exception e) {
			// A failure stops the matching, but entries already in arrayCmp are kept and still
			// attached below.
			logger.error(e.toString(), e);
		}
		// Attached only when non-empty, so arrays that match fully leave no serviceInstances key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// Elapsed milliseconds for the whole array comparison, logged at debug level.
		long endtime = java.lang.System.currentTimeMillis();
		logger
				.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * The XA getter's value is stored in the result as returned, with no boxing. Both sides set
	 * are compared by their stored text.
	 */
	void compareAttribute_XA(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject()).hasXA();
			boolean rightb = ((Selector) obj.getOriginalObject()).hasXA();
			// Both unset adds nothing. Exactly one side set records its value against null, e.g.
			// left unset and right set gives (null, value).
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right = ((Selector) obj.getOriginalObject()).getXA();
					results.addNestedResults("XA",
							new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left = ((Selector) this.getOriginalObject()).getXA();
					results.addNestedResults("XA",
							new PrimitiveCompareResults(left, right));
				} else {
					// The text comparison tolerates nulls: two null values both read as null and
					// count as equal.
					if (!String.valueOf(((Selector) this.getOriginalObject()).getXA()).equals(String.valueOf(((Selector) obj
							.getOriginalObject()).getXA()))) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = XA");
						left = ((Selector) this.getOriginalObject()).getXA();
						right =
								((Selector) obj.getOriginalObject()).getXA();
						results.addNestedResults("XA",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Handled the same way as XA: one side set records a result against null, and both sides set
	 * are compared by their stored text.
	 */
	void compareAttribute_XD(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject()).hasXD();
			boolean rightb = ((Selector) obj.getOriginalObject()).hasXD();
			// Both unset adds no XD entry.
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right = ((Selector) obj.getOriginalObject()).getXD();
					results.addNestedResults("XD",
							new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left = ((Selector) this.getOriginalObject()).getXD();
					results.addNestedResults("XD",
							new PrimitiveCompareResults(left, right));
				} else {
					// Two values with the same text produce no entry even when they are distinct
					// objects.
					if (!String.valueOf(((Selector) this.getOriginalObject()).getXD()).equals(String.valueOf(((Selector) obj
							.getOriginalObject()).getXD()))) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = XD");
						left = ((Selector) this.getOriginalObject()).getXD();
						right =
								((Selector) obj.getOriginalObject()).getXD();
						results.addNestedResults("XD",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares addressScope with the nullable-object scheme. Example: left present and right
	 * absent records (value, null); both present and equal adds nothing.
	 */
	void compareAttribute_addressScope(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasAddressScope()) {
				left =
						((Selector) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasAddressScope()) {
				right =
						((Selector) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					// equals is called on the non-null left value.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = addressScope");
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
	 * Compares adminState through its has-flags, with Integer boxing when recorded. Example: left
	 * 0 and right 1 records (0, 1); both unset records nothing.
	 */
	void compareAttribute_adminState(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb =
					((Selector) this.getOriginalObject()).hasAdminState();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasAdminState();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Integer.valueOf(((Selector) obj.getOriginalObject())
									.getAdminState());
					results
							.addNestedResults("adminState",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Integer.valueOf(((Selector) this.getOriginalObject())
									.getAdminState());
					results
							.addNestedResults("adminState",
									new PrimitiveCompareResults(left, right));
				} else {
					// != on the raw values; boxing happens only for recorded differences.
					if (((Selector) this.getOriginalObject()).getAdminState() != ((Selector) obj
							.getOriginalObject()).getAdminState()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = adminState");
						left =
								Integer.valueOf(((Selector) this.getOriginalObject())
										.getAdminState());
						right =
								Integer.valueOf(((Selector) obj.getOriginalObject())
										.getAdminState());
						results
								.addNestedResults("adminState",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFlag with the same Integer scheme as adminState. Example: left unset and right
	 * 2 records (null, 2).
	 */
	void compareAttribute_bidiFlag(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb = ((Selector) this.getOriginalObject()).hasBidiFlag();
			boolean rightb = ((Selector) obj.getOriginalObject()).hasBidiFlag();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Integer.valueOf(((Selector) obj.getOriginalObject())
									.getBidiFlag());
					results
							.addNestedResults("bidiFlag",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Integer.valueOf(((Selector) this.getOriginalObject())
									.getBidiFlag());
					results
							.addNestedResults("bidiFlag",
									new PrimitiveCompareResults(left, right));
				} else {
					// Both set and equal, such as 2 and 2, adds nothing.
					if (((Selector) this.getOriginalObject()).getBidiFlag() != ((Selector) obj
							.getOriginalObject()).getBidiFlag()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = bidiFlag");
						left =
								Integer.valueOf(((Selector) this.getOriginalObject())
										.getBidiFlag());
						right =
								Integer.valueOf(((Selector) obj.getOriginalObject())
										.getBidiFlag());
						results
								.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFormat as a nullable object read only under hasBidiFormat. Unequal values
	 * record both sides, and an absent side records null in its place.
	 */
	void compareAttribute_bidiFormat(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasBidiFormat()) {
				left = ((Selector) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Selector) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = bidiFormat");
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
	 * Compares cmdbSource with the nullable-object scheme; a set has-flag with a null value counts
	 * the same as unset.
	 */
	void compareAttribute_cmdbSource(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasCmdbSource()) {
				left = ((Selector) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Selector) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = cmdbSource");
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
	 * Reads createdBy on both sides with no has-flag check, so a null return is the only sign of
	 * absence. Example: left "u1" and right null records (u1, null); both null adds nothing.
	 */
	void compareAttribute_createdBy(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left =
					((Selector) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Selector) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = createdBy");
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
	 * Compares description with the nullable-object scheme; two present descriptions are compared
	 * with equals.
	 */
	void compareAttribute_description(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasDescription()) {
				left = ((Selector) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasDescription()) {
				right = ((Selector) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = description");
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
	 * Reads hierarchyDomain under its has-flag and compares it with equals; an absent side records
	 * null in its place.
	 */
	void compareAttribute_hierarchyDomain(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((Selector) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasHierarchyDomain()) {
				right =
						((Selector) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = hierarchyDomain");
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
	 * Compares hierarchyType independently of hierarchyDomain under its own key, so a difference
	 * in one never implies an entry for the other.
	 */
	void compareAttribute_hierarchyType(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasHierarchyType()) {
				left = ((Selector) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Selector) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = hierarchyType");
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
	 * Compares label with the nullable-object scheme. Example: "x" against "y" records (x, y).
	 */
	void compareAttribute_label(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasLabel()) {
				left = ((Selector) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasLabel()) {
				right = ((Selector) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = label");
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
	 * Like createdBy, skips the has-flag and reads both getters directly; only null returns count
	 * as absent.
	 */
	void compareAttribute_lastModifiedBy(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left =
					((Selector) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right =
					((Selector) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Compares lastStoredTime through its has-flags, with Long boxing. Example: left 5000 and
	 * right unset records (5000, null); 5000 against 6000 records (5000, 6000).
	 */
	void compareAttribute_lastStoredTime(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			boolean leftb =
					((Selector) this.getOriginalObject()).hasLastStoredTime();
			boolean rightb = ((Selector) obj.getOriginalObject())
					.hasLastStoredTime();
			if (leftb || rightb) {
				if (!leftb && rightb) {
					right =
							Long.valueOf(((Selector) obj.getOriginalObject())
									.getLastStoredTime());
					results
							.addNestedResults("lastStoredTime",
									new PrimitiveCompareResults(left, right));
				} else if (leftb && !rightb) {
					left =
							Long.valueOf(((Selector) this.getOriginalObject())
									.getLastStoredTime());
					results
							.addNestedResults("lastStoredTime",
									new PrimitiveCompareResults(left, right));
				} else {
					// Raw values are compared first, and equal ones add nothing.
					if (((Selector) this.getOriginalObject())
							.getLastStoredTime() != ((Selector) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = lastStoredTime");
						left =
								Long.valueOf(((Selector) this.getOriginalObject())
										.getLastStoredTime());
						right =
								Long.valueOf(((Selector) obj.getOriginalObject())
										.getLastStoredTime());
						results
								.addNestedResults("lastStoredTime",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares locationTag with the nullable-object scheme. Both absent or equal adds nothing;
	 * otherwise one locationTag entry is added.
	 */
	void compareAttribute_locationTag(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasLocationTag()) {
				left = ((Selector) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasLocationTag()) {
				right = ((Selector) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = locationTag");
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
	 * Compares sourceToken, the last attribute compareObject runs, with the same nullable-object
	 * scheme.
	 */
	void compareAttribute_sourceToken(SelectorCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Selector) this.getOriginalObject()).hasSourceToken()) {
				left = ((Selector) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Selector) obj.getOriginalObject()).hasSourceToken()) {
				right = ((Selector) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, right));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.customCollection.SelectorCompare - Diff = sourceToken");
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
	 * Entry point without a map. A fresh TwoDimensionalMap is made, so cycle detection covers only
	 * this call and the nested calls it makes.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Builds the result for this pair. It records the pair in refMap before comparing anything,
	 * then runs every attribute comparison against the partner, which must be a SelectorCompare. A
	 * partner of another compare class, or a pair already in refMap, yields a result with no
	 * nested entries.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the debug line below.
		String leftActualClassName =
				InterfaceIntrospector.getModelObjectInterface(
						thisOriginalObject).getName();
		String rightActualClassName =
				InterfaceIntrospector.getModelObjectInterface(
						thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// first check to see whether this and o have been compared before
		// - assuming same left object and same right object
		if (refMap.get(this, o) != null) {
			// The pair is already registered, so a fresh result with no nested entries goes back.
			// This ends recursion through references that lead back to a pair in progress.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());

		}
		// get all the attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// create a new objectCompareResults
		ObjectCompareResults results =
				new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// add this to the refMap
		refMap.put(this, o, results);

		// results was registered in refMap before this point, so nested comparisons reaching the
		// same pair return early instead of recursing.
		SelectorCompare obj;
		try {
			// A partner of another compare class throws here. results goes back empty, though the
			// pair stays in refMap.
			obj = (SelectorCompare) o;
		} catch (Exception ex) { // checking to ensure the existing object is the
			// right class type
			return results;
		}

		// Each call adds entries only under its own attribute name, so the order only decides the
		// order in which entries are added.
		compareAttribute_goHigherDown(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_goHigherUp(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_goLowerDown(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_goLowerUp(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_groupingNameExpression(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_internalId(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_isDisabled(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_query(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_status(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_tierName(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_useTraversalTemplate(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_contextObject(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_scopedId(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
				refMap);

		// Returned whether or not any entry was added; an empty result means no difference was
		// found.
		return results;
	}

	/**
	 * Reports whether the wrapped Selector has any attribute set, returning true at the first hit.
	 * Attributes are checked in compareObject's order, and lastModifiedTime is not checked. Flag
	 * and number attributes count on their has-flag alone, object attributes also need a non-null
	 * value, and serviceInstances needs a non-empty array. The class-type checks above call
	 * hasNotNullAttr on reflectively built compare instances for a more specific interface. An
	 * exception is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (Selector) this.getOriginalObject());

		try {
			// Flag attributes count as set on the has-flag alone, since the primitive value cannot
			// be null.
			if (((Selector) this.getOriginalObject()).hasGoHigherDown()) {
				logger.trace("goHigherDown="
						+ ((Selector) this.getOriginalObject())
								.getGoHigherDown());
				foundNotNullAttr = true;
				logger.trace("goHigherDown is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasGoHigherUp()) {
				logger.trace("goHigherUp="
						+ ((Selector) this.getOriginalObject()).getGoHigherUp());
				foundNotNullAttr = true;
				logger.trace("goHigherUp is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasGoLowerDown()) {
				logger.trace("goLowerDown="
						+ ((Selector) this.getOriginalObject())
								.getGoLowerDown());
				foundNotNullAttr = true;
				logger.trace("goLowerDown is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasGoLowerUp()) {
				logger.trace("goLowerUp="
						+ ((Selector) this.getOriginalObject()).getGoLowerUp());
				foundNotNullAttr = true;
				logger.trace("goLowerUp is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject())
					.hasGroupingNameExpression()) {
				logger.trace("groupingNameExpression="
						+ ((Selector) this.getOriginalObject())
								.getGroupingNameExpression());
				// Object attributes need both the has-flag and a non-null value; a set has-flag
				// with a null value falls through to the next check.
				if (((Selector) this.getOriginalObject())
						.getGroupingNameExpression() != null) {
					foundNotNullAttr = true;
					logger.trace("groupingNameExpression is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasInternalId()) {
				logger.trace("internalId="
						+ ((Selector) this.getOriginalObject()).getInternalId());
				if (((Selector) this.getOriginalObject()).getInternalId() != null) {
					foundNotNullAttr = true;
					logger.trace("internalId is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasIsDisabled()) {
				logger.trace("isDisabled="
						+ ((Selector) this.getOriginalObject()).getIsDisabled());
				foundNotNullAttr = true;
				logger.trace("isDisabled is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasName()) {
				logger.trace("name="
						+ ((Selector) this.getOriginalObject()).getName());
				if (((Selector) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasQuery()) {
				logger.trace("query="
						+ ((Selector) this.getOriginalObject()).getQuery());
				if (((Selector) this.getOriginalObject()).getQuery() != null) {
					foundNotNullAttr = true;
					logger.trace("query is not null");
					return foundNotNullAttr;
				}
			}
			// Numeric attributes such as status count on the has-flag alone, whatever the value.
			if (((Selector) this.getOriginalObject()).hasStatus()) {
				logger.trace("status="
						+ ((Selector) this.getOriginalObject()).getStatus());
				foundNotNullAttr = true;
				logger.trace("status is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasTierName()) {
				logger.trace("tierName="
						+ ((Selector) this.getOriginalObject()).getTierName());
				if (((Selector) this.getOriginalObject()).getTierName() != null) {
					foundNotNullAttr = true;
					logger.trace("tierName is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasType()) {
				logger.trace("type="
						+ ((Selector) this.getOriginalObject()).getType());
				foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasUseTraversalTemplate()) {
				logger.trace("useTraversalTemplate="
						+ ((Selector) this.getOriginalObject())
								.getUseTraversalTemplate());
				foundNotNullAttr = true;
				logger.trace("useTraversalTemplate is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasContextObject()) {
				logger.trace("contextObject="
						+ ((Selector) this.getOriginalObject())
								.getContextObject());
				// For references, a non-null object is enough; its own attributes are not
				// inspected.
				if (((Selector) this.getOriginalObject()).getContextObject() != null) {
					foundNotNullAttr = true;
					logger.trace("contextObject is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasScopedId()) {
				logger.trace("scopedId="
						+ ((Selector) this.getOriginalObject()).getScopedId());
				if (((Selector) this.getOriginalObject()).getScopedId() != null) {
					foundNotNullAttr = true;
					logger.trace("scopedId is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((Selector) this.getOriginalObject()).getOrgEntity());
				if (((Selector) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((Selector) this.getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((Selector) this.getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((Selector) this.getOriginalObject())
								.getServiceInstances());
				logger
						.trace("serviceInstances array length="
								+ (((Selector) this.getOriginalObject()).getServiceInstances() == null ? null : ((Selector) this.getOriginalObject()).getServiceInstances().length));
				// serviceInstances counts only when the array is non-null with at least one
				// element; an empty array falls through.
				if ((((Selector) this.getOriginalObject()).getServiceInstances() != null)
						&& (((Selector) this.getOriginalObject())
								.getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((Selector) this.getOriginalObject()).getXA());
				if (((Selector) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((Selector) this.getOriginalObject()).getXD());
				if (((Selector) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="
						+ ((Selector) this.getOriginalObject())
								.getAddressScope());
				if (((Selector) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="
						+ ((Selector) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((Selector) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((Selector) this.getOriginalObject()).getBidiFormat());
				if (((Selector) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((Selector) this.getOriginalObject()).getCmdbSource());
				if (((Selector) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			logger
					.trace("createdBy="
							+ ((Selector) this.getOriginalObject())
									.getCreatedBy());
			// createdBy has no has-flag check, so its getter is read whenever control gets this
			// far.
			if (((Selector) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasDescription()) {
				logger.trace("description="
						+ ((Selector) this.getOriginalObject()).getDescription());
				if (((Selector) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((Selector) this.getOriginalObject())
								.getHierarchyDomain());
				if (((Selector) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((Selector) this.getOriginalObject())
								.getHierarchyType());
				if (((Selector) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasLabel()) {
				logger.trace("label="
						+ ((Selector) this.getOriginalObject()).getLabel());
				if (((Selector) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger
					.trace("lastModifiedBy="
							+ ((Selector) this.getOriginalObject())
									.getLastModifiedBy());
			// lastModifiedBy is likewise read directly, without a has-flag.
			if (((Selector) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime, the last flag-style check, counts on its has-flag alone.
			if (((Selector) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((Selector) this.getOriginalObject())
								.getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((Selector) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="
						+ ((Selector) this.getOriginalObject())
								.getLocationTag());
				if (((Selector) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((Selector) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((Selector) this.getOriginalObject())
								.getSourceToken());
				if (((Selector) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Every true result returns early, so reaching the catch or the end always gives
			// false.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
