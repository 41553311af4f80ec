/*
 * Reports which attributes differ between two AttributePrioDefinitions model objects, each wrapped
 * by one of these compare objects. compareObject records the pair in the caller's refMap and loads
 * both objects' attributes. It then calls one compareAttribute_ method per attribute in a fixed
 * order, and each adds a named PrimitiveCompareResults entry to the shared results only when a
 * value is present on one side alone or the two values differ. similarObject treats two wrappers
 * as the same definition when prioClassName and then prioAttributeName match, while equals and
 * hashCode go by the wrapped object's guid. The wrapped object must be set, through the
 * constructor or setOriginalObject, before any comparison or check runs.
 */
package com.seldelor.comparison.attributeprio;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Objects;

/**
 * Compare - finds the differences between two "interesting" objects.
 *  
 * This wrapper class is for AttributePrioDefinitions.
**/
public class AttributePrioDefinitionsCompare extends ICompare {

	/**
	 * One static logger is shared by every instance. Each comparison step logs its values at debug
	 * or trace level, and caught exceptions are logged at error level instead of being thrown.
	 */
	private static Logger logger = LogFactory.getLogger(AttributePrioDefinitionsCompare.class);
	/**
	 * Holds the definition that every comparison and check reads as the left side. It stays null
	 * after the no-argument constructor until setOriginalObject runs, and equals, hashCode and
	 * toString each fall back when it is null.
	 */
	private AttributePrioDefinitions originalObject = null;

	/**
	 * Stores the given reference as is, so later changes to that definition show up in later
	 * comparisons.
	 */
	public AttributePrioDefinitionsCompare(AttributePrioDefinitions originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before compareObject,
	 * similarObject or hasNotNullAttr are used.
	 */
	public AttributePrioDefinitionsCompare() {
	}

	/**
	 * The cast fails right away with a ClassCastException when mo is some other ModelObject type,
	 * so a wrong type is caught when it is set rather than during a comparison. A null mo passes
	 * the cast and leaves the wrapper unset.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AttributePrioDefinitions) mo;
	}

	/**
	 * Returns the definition typed as ModelObject, so every attribute method here casts it back to
	 * AttributePrioDefinitions before reading attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever concrete
	 * ICompare subtype the other one is. A null o passes the cast and then fails on
	 * getOriginalObject. That failure, a non-ICompare o, or a null wrapped object on either side
	 * is caught, and each of these gives false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Matches equals by hashing the wrapped guid. An unset wrapper, or a null guid, falls back to
	 * the identity hash. This keeps the contract, because equals never returns true for an unset
	 * wrapper: its own null original throws inside the try.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Gives the class name followed by " of guid:" and the guid. A null guid simply prints as
	 * "null" through string concatenation, so only a null wrapped object reaches the fallback to
	 * Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Checks two keys in order, prioClassName and then prioAttributeName. The second check runs
	 * only while notSimilar is still false. The method returns true only when both keys are
	 * present on both sides and equal. For example, class names "Device" and "Device" pass the
	 * first step, but attribute names "speed" and "state" set notSimilar in the second, so the
	 * result is false.
	 */
	public boolean similarObject(ICompare obj) {

		// A null partner is rejected before any cast, so the later blocks can assume obj is
		// non-null.
		if (obj == null) {
			return false;
		}
		// log the guids
		try {
			// This log line sits in its own try so that a missing wrapped object on either side
			// only logs an error here. The cast blocks that follow then turn the same failure into
			// "not similar".
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// This flag becomes true at the first key that is missing or differs. It gates each later
		// step and decides the final return value.
		boolean notSimilar = false;

		//PrioClassName is combined with PrioAttributeName to make an identifier
		//if either (or both) are missing, then there is no similarity

		logger.debug("attribute name: prioClassName");
		// This is always true at this point. The guard keeps both key blocks in the same form.
		if (!notSimilar) {
			// compare the similar object key for this attribute
			try {
				// PrioClassName
				Object left = null;
				// A value is read only when its has-flag is true, so an attribute that is not set
				// stays null and counts as missing.
				Object right = null;

				// check if the attribute exists for this object
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.hasPrioClassName()) {
					left = ((AttributePrioDefinitions) this.getOriginalObject())
							.getPrioClassName();
					logger.debug("left=" + left);
				}

				// check if the attribute exists for that object
				if (((AttributePrioDefinitions) obj.getOriginalObject())
						.hasPrioClassName()) {
					right = ((AttributePrioDefinitions) obj.getOriginalObject())
							.getPrioClassName();
					logger.debug("right=" + right);
				}

				// A key missing on either side makes the pair not similar, even when it is missing
				// on both sides. Two definitions without a class name therefore never match each
				// other.
				if ((left != null) && (right != null)) {
					// check if left and right are equal
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception counts as not similar. This covers a partner of another compare
				// type failing the cast, and a null wrapped object.
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: prioAttributeName");
		// Reached only when prioClassName matched on both sides, so the identifier needs both
		// parts to agree.
		if (!notSimilar) {
			// compare the similar object key for this attribute
			try {
				// PrioAttributeName
				Object left = null;
				// Same rule as the first key: a null value here comes either from an unset
				// has-flag or from a getter that returned null.
				Object right = null;

				// check if the attribute exists for this object
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.hasPrioAttributeName()) {
					left = ((AttributePrioDefinitions) this.getOriginalObject())
							.getPrioAttributeName();
					logger.debug("left=" + left);
				}

				// check if the attribute exists for that object
				if (((AttributePrioDefinitions) obj.getOriginalObject())
						.hasPrioAttributeName()) {
					right = ((AttributePrioDefinitions) obj.getOriginalObject())
							.getPrioAttributeName();
					logger.debug("right=" + right);
				}

				// As with prioClassName, a value absent on both sides still counts as a mismatch,
				// not a match.
				if ((left != null) && (right != null)) {
					// check if left and right are equal
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failure while reading the second key also makes the pair not similar. It does
				// not undo the first key's result.
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// successfully passed all similar object keys - must be a match
		if (!notSimilar) {
			// Only a pair that passed both key checks gets here. Every other path returns false.
			return true;
		}

		// otherwise
		return false;
	}

	// methods to compare nested attributes
	void compareAttribute_prioAttributeName(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


		// Reads each side's value only when its has-flag is set, so an unset attribute counts as
		// null. There are three outcomes. When both sides are null, no entry is added. When one
		// side has a value, an entry is added with null on the missing side. When both have
		// values, an entry is added only if equals fails. For example, left "speed" with right
		// unset adds the entry ("prioAttributeName", "speed", null).
		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasPrioAttributeName()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getPrioAttributeName();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasPrioAttributeName()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getPrioAttributeName();
				logger.debug("right=" + right);
			}

			// Skipping the both-null case means an attribute that is unset on both objects never
			// shows up in the results.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("prioAttributeName",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("prioAttributeName",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = prioAttributeName");
						results
								.addNestedResults("prioAttributeName",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			// The exception is logged and swallowed, so one failing attribute does not stop
			// compareObject from running the later attribute methods. The results keep whatever
			// entries were added before the failure.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same has-flag, null and equals rules as compareAttribute_prioAttributeName, but for
	 * prioClassName and under the key "prioClassName". The same attribute also serves as the first
	 * key in similarObject.
	 */
	void compareAttribute_prioClassName(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasPrioClassName()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getPrioClassName();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasPrioClassName()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getPrioClassName();
				logger.debug("right=" + right);
			}

			// For example, left "Device" and right "Port" add ("prioClassName", "Device", "Port").
			// Both being "Device" adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("prioClassName",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("prioClassName",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = prioClassName");
						results
								.addNestedResults("prioClassName",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Applies the has-flag, null and equals pattern to priorityString and records differences
	 * under "priorityString". A failure is logged, and the results stay as they were.
	 */
	void compareAttribute_priorityString(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasPriorityString()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getPriorityString();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasPriorityString()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getPriorityString();
				logger.debug("right=" + right);
			}

			// An unset flag and a getter that returns null are treated alike here. Both make that
			// side count as absent.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("priorityString",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("priorityString",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = priorityString");
						results
								.addNestedResults("priorityString",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Unlike the Object-based methods, presence comes only from hasXA. An entry for a one-sided
	 * value therefore carries whatever getXA returns, and that can be null. When both flags are
	 * set, String.valueOf turns a null getter result into "null", so two null results count as
	 * equal and add nothing.
	 */
	void compareAttribute_XA(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			boolean left = ((AttributePrioDefinitions) this.getOriginalObject())
					.hasXA();
			boolean right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.hasXA();

			// When neither object has the flag set, nothing is recorded, whatever the getters
			// would return.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("XA", new PrimitiveCompareResults(
							null, ((AttributePrioDefinitions) obj.getOriginalObject())
									.getXA()));
				} else if ((left) && (!right)) {
					results.addNestedResults("XA", new PrimitiveCompareResults(
							((AttributePrioDefinitions) this.getOriginalObject())
									.getXA(), null));
				} else {
					// The getter values are compared by their XML text while the has-flags alone
					// decide presence.
					if (!Objects.equals(String.valueOf(((AttributePrioDefinitions) this.getOriginalObject())
							.getXA()), String.valueOf(((AttributePrioDefinitions) obj
							.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = XA");
						results.addNestedResults("XA",
								new PrimitiveCompareResults(
										((AttributePrioDefinitions) this
												.getOriginalObject()).getXA(),
										((AttributePrioDefinitions) obj
												.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Follows the same rules as compareAttribute_XA, using hasXD and getXD and the key "XD".
	 * Presence comes from the flags alone, and flagged values are compared by their String.valueOf
	 * text.
	 */
	void compareAttribute_XD(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			boolean left = ((AttributePrioDefinitions) this.getOriginalObject())
					.hasXD();
			boolean right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.hasXD();

			// With only one flag set, the entry records that side's getXD result and null on the
			// other side, even when the getter itself returns null.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("XD", new PrimitiveCompareResults(
							null, ((AttributePrioDefinitions) obj.getOriginalObject())
									.getXD()));
				} else if ((left) && (!right)) {
					results.addNestedResults("XD", new PrimitiveCompareResults(
							((AttributePrioDefinitions) this.getOriginalObject())
									.getXD(), null));
				} else {
					// Because String.valueOf is applied to both sides, a null getter result on one
					// side and a value whose text is "null" on the other count as equal.
					if (!Objects.equals(String.valueOf(((AttributePrioDefinitions) this.getOriginalObject())
							.getXD()), String.valueOf(((AttributePrioDefinitions) obj
							.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = XD");
						results.addNestedResults("XD",
								new PrimitiveCompareResults(
										((AttributePrioDefinitions) this
												.getOriginalObject()).getXD(),
										((AttributePrioDefinitions) obj
												.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern as prioAttributeName, applied to addressScope under
	 * the key "addressScope".
	 */
	void compareAttribute_addressScope(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasAddressScope()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasAddressScope()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}

			// For example, left set and right unset adds ("addressScope", left value, null). Both
			// unset adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("addressScope",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("addressScope",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = addressScope");
						results
								.addNestedResults("addressScope",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence comes only from hasAdminState. When both flags are set, the getter results are
	 * compared with the != operator rather than equals, and a differing pair is recorded with both
	 * getter values.
	 */
	void compareAttribute_adminState(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			boolean left = ((AttributePrioDefinitions) this.getOriginalObject())
					.hasAdminState();
			boolean right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.hasAdminState();

			// No entry is added when neither side has the flag, so a default getter value on an
			// unset attribute is never compared.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											null,
											((AttributePrioDefinitions) obj.getOriginalObject())
													.getAdminState()));
				} else if ((left) && (!right)) {
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											((AttributePrioDefinitions) this.getOriginalObject())
													.getAdminState(), null));
				} else {
					// The getters are called again here and in the entry below, rather than read
					// once into locals as the Object-based methods do.
					if (((AttributePrioDefinitions) this.getOriginalObject())
							.getAdminState() != ((AttributePrioDefinitions) obj
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = adminState");
						results
								.addNestedResults(
										"adminState",
										new PrimitiveCompareResults(
												((AttributePrioDefinitions) this
														.getOriginalObject())
														.getAdminState(),
												((AttributePrioDefinitions) obj
														.getOriginalObject())
														.getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Follows the same rules as compareAttribute_adminState: the hasBidiFlag flags decide
	 * presence, and both flagged values are compared with != under the key "bidiFlag".
	 */
	void compareAttribute_bidiFlag(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			boolean left = ((AttributePrioDefinitions) this.getOriginalObject())
					.hasBidiFlag();
			boolean right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.hasBidiFlag();

			// When only one side is flagged, that side's getBidiFlag value is recorded against
			// null.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											null,
											((AttributePrioDefinitions) obj.getOriginalObject())
													.getBidiFlag()));
				} else if ((left) && (!right)) {
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											((AttributePrioDefinitions) this.getOriginalObject())
													.getBidiFlag(), null));
				} else {
					if (((AttributePrioDefinitions) this.getOriginalObject())
							.getBidiFlag() != ((AttributePrioDefinitions) obj
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = bidiFlag");
						results
								.addNestedResults(
										"bidiFlag",
										new PrimitiveCompareResults(
												((AttributePrioDefinitions) this
														.getOriginalObject())
														.getBidiFlag(),
												((AttributePrioDefinitions) obj
														.getOriginalObject())
														.getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern as the other Object-valued attributes, applied to
	 * bidiFormat under the key "bidiFormat".
	 */
	void compareAttribute_bidiFormat(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasBidiFormat()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasBidiFormat()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = bidiFormat");
						results
								.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to cmdbSource under the key "cmdbSource".
	 */
	void compareAttribute_cmdbSource(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasCmdbSource()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasCmdbSource()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}

			// An entry appears only for a one-sided value or for two values that are not equal.
			// Two equal values leave the results unchanged.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = cmdbSource");
						results
								.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Unlike most attributes, createdBy has no has-flag check. Each getter is called without a
	 * condition, and a null return alone means absent. The same three outcomes then apply under
	 * the key "createdBy".
	 */
	void compareAttribute_createdBy(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// Because no has-flag is consulted, a non-null createdBy is compared even when the
			// object would report it as unset.
			left = ((AttributePrioDefinitions) this.getOriginalObject())
					.getCreatedBy();
			logger.debug("left=" + left);

			right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("createdBy",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("createdBy",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = createdBy");
						results
								.addNestedResults("createdBy",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to description under the key "description".
	 */
	void compareAttribute_description(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasDescription()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasDescription()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = description");
						results
								.addNestedResults("description",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to hierarchyDomain under the key
	 * "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasHierarchyDomain()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasHierarchyDomain()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = hierarchyDomain");
						results
								.addNestedResults("hierarchyDomain",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to hierarchyType under the key
	 * "hierarchyType".
	 */
	void compareAttribute_hierarchyType(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasHierarchyType()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasHierarchyType()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = hierarchyType");
						results
								.addNestedResults("hierarchyType",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to label under the key "label".
	 */
	void compareAttribute_label(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasLabel()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getLabel();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasLabel()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("label",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("label",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = label");
						results
								.addNestedResults("label",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so only a null getter
	 * result counts as absent. Differences are recorded under "lastModifiedBy".
	 */
	void compareAttribute_lastModifiedBy(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			left = ((AttributePrioDefinitions) this.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = lastModifiedBy");
						results
								.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	// lastModifiedTime is not compared
	void compareAttribute_lastModifiedTime(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Follows the same shape as adminState. The hasLastStoredTime flags decide presence, and when
	 * both are set the getter results are compared with != and recorded under "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			boolean left = ((AttributePrioDefinitions) this.getOriginalObject())
					.hasLastStoredTime();
			boolean right = ((AttributePrioDefinitions) obj.getOriginalObject())
					.hasLastStoredTime();

			// With neither flag set, no entry is added even though each object may still return
			// some time value.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											null,
											((AttributePrioDefinitions) obj.getOriginalObject())
													.getLastStoredTime()));
				} else if ((left) && (!right)) {
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											((AttributePrioDefinitions) this.getOriginalObject())
													.getLastStoredTime(), null));
				} else {
					// lastStoredTime is compared with !=, so only the has-flags
					// decide presence.
					if (((AttributePrioDefinitions) this.getOriginalObject())
							.getLastStoredTime() != ((AttributePrioDefinitions) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = lastStoredTime");
						results
								.addNestedResults(
										"lastStoredTime",
										new PrimitiveCompareResults(
												((AttributePrioDefinitions) this
														.getOriginalObject())
														.getLastStoredTime(),
												((AttributePrioDefinitions) obj
														.getOriginalObject())
														.getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to locationTag under the key "locationTag".
	 */
	void compareAttribute_locationTag(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasLocationTag()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasLocationTag()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("locationTag",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("locationTag",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = locationTag");
						results
								.addNestedResults("locationTag",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag, null and equals pattern, applied to sourceToken under the key "sourceToken".
	 * This is the last attribute compareObject checks.
	 */
	void compareAttribute_sourceToken(AttributePrioDefinitionsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {


		try {
			Object left = null;
			Object right = null;

			// check if the attribute exists for this object
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasSourceToken()) {
				left = ((AttributePrioDefinitions) this.getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}

			// check if the attribute exists for that object
			if (((AttributePrioDefinitions) obj.getOriginalObject())
					.hasSourceToken()) {
				right = ((AttributePrioDefinitions) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// only right has a value
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// only left has a value
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, null));
				} else {
					// both left and right have values - check if they are equal
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDefinitionsCompare - Diff = sourceToken");
						results
								.addNestedResults("sourceToken",
										new PrimitiveCompareResults(left, right));

					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared. The nested compareObject call below then records this pair in that map.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Steps run in a required order: look up the pair in refMap, load both objects' attributes,
	 * record the pair with its results, cast the partner, then run each attribute method against
	 * the same results object. A pair already in refMap returns early, before anything is loaded
	 * or recorded.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o throws a NullPointerException here, outside any try, so it reaches the caller
		// instead of producing results.
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names found for both objects are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).
				getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).
				getName();

		// This try only protects the log line. A failure while building the message does not stop
		// the comparison.
		try {
			logger
					.debug("****** compareObject called for this object "
							+ leftActualClassName
							+ " of guid "	+ thisOriginalObject.getGuid()
							+ "  and that object " + rightActualClassName
							+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// check if these objects have already been compared
		// or if they are in the process of being compared
		if ((refMap).get(this, o) != null) {
			// The early return hands back a new ObjectCompareResults with no nested entries, not
			// the results object stored for the pair. A pair already being compared is therefore
			// not walked a second time.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// o is not cast here, so an ICompare of another type reaching a repeated pair gets
			// this same empty result rather than a ClassCastException.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// getAllAttributes runs on both objects before any getter or has-flag is read, and its
		// return value is not used. Because it comes after the refMap check, a repeated pair skips
		// the loading.
		thatOriginalObject.getAllAttributes();

		// o is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults results = new ObjectCompareResults(this
				.getOriginalObject(),
				o.getOriginalObject());

		// put this and o into a hashtable so we know they are in the process of
		// being compared
		(refMap).put(this, o, results);

		//
		// in here we need to handle the case where o is of the wrong instance.
		//

		AttributePrioDefinitionsCompare obj;

		// A partner of another compare type takes this fallback. A caller sees a results object
		// with no nested entries.
		try {
			// The pair is already in refMap when this cast runs. A failed cast therefore still
			// leaves the pair marked as compared, and the caller gets results with no entries.
			obj = ((AttributePrioDefinitionsCompare) o);
		} catch (Exception ex) {
			// they are different instances so there are differences
			return results;
		}

		// compare attribute values here
		compareAttribute_prioAttributeName(obj, results, includeDynamic, includeDeep, refMap);
		// Each call adds at most one entry under its own attribute name, and each one catches its
		// own exceptions. Every attribute in this list is checked even if an earlier one fails.
		compareAttribute_prioClassName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_priorityString(obj, results, includeDynamic, includeDeep, refMap);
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
		// This call adds nothing to the results, so lastModifiedTime never appears as a
		// difference.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


		// Returns the same object that was stored in refMap, now holding one entry for each
		// attribute that was present on one side only or differed.
		return results;

	}

	/**
	 * Walks the attributes in the same order as compareObject and returns true at the first one
	 * with a value. Most attributes need their has-flag set and a non-null getter result.
	 * adminState, bidiFlag and lastStoredTime count on the flag alone, while createdBy and
	 * lastModifiedBy count on a non-null getter alone. lastModifiedTime is never checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,
			boolean includeDeep) {
		boolean foundNotNullAttr = false;

		// This cast sits outside the try, and the result is used only for the trace line below.
		// Each check casts the wrapped object again.
		AttributePrioDefinitions ro = (AttributePrioDefinitions) this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " +
			ro);

		try {
			// PrioAttributeName
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasPrioAttributeName()) {
				logger.trace("prioAttributeName="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getPrioAttributeName());
				// The has-flag alone is not enough for the Object-valued attributes. The getter
				// must also return non-null, so a flagged null falls through to the next
				// attribute.
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getPrioAttributeName() != null) {
					foundNotNullAttr = true;
					logger.trace("prioAttributeName is not null");
					return foundNotNullAttr;
				}
			}

			// PrioClassName
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasPrioClassName()) {
				logger.trace("prioClassName="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getPrioClassName());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getPrioClassName() != null) {
					foundNotNullAttr = true;
					logger.trace("prioClassName is not null");
					return foundNotNullAttr;
				}
			}

			// PriorityString
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasPriorityString()) {
				logger.trace("priorityString="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getPriorityString());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getPriorityString() != null) {
					foundNotNullAttr = true;
					logger.trace("priorityString is not null");
					return foundNotNullAttr;
				}
			}

			// XA
			if (((AttributePrioDefinitions) this.getOriginalObject()).hasXA()) {
				logger.trace("XA="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getXA());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			// XD
			if (((AttributePrioDefinitions) this.getOriginalObject()).hasXD()) {
				logger.trace("XD="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getXD());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			// AddressScope
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getAddressScope());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// AdminState
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasAdminState()) {
				logger.trace("adminState="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getAdminState());
				// adminState counts as soon as its flag is set, whatever value the getter returns.
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// BidiFlag
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasBidiFlag()) {
				logger.trace("bidiFlag="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getBidiFlag());
				// Like adminState, a set bidiFlag flag alone makes the method return true.
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			// BidiFormat
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasBidiFormat()) {
				logger.trace("bidiFormat="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getBidiFormat());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			// CmdbSource
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasCmdbSource()) {
				logger.trace("cmdbSource="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getCmdbSource());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// CreatedBy
			logger.trace("createdBy="
				+ ((AttributePrioDefinitions) this.getOriginalObject())
					.getCreatedBy());
			// createdBy is checked without a has-flag, so any non-null value counts.
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			// Description
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasDescription()) {
				logger.trace("description="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getDescription());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			// HierarchyDomain
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getHierarchyDomain());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			// HierarchyType
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasHierarchyType()) {
				logger.trace("hierarchyType="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getHierarchyType());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			// Label
			if (((AttributePrioDefinitions) this.getOriginalObject()).hasLabel()) {
				logger.trace("label="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getLabel());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// LastModifiedBy
			logger.trace("lastModifiedBy="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getLastModifiedBy());
			// lastModifiedBy is treated like createdBy: a non-null getter result alone returns
			// true.
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// LastModifiedTime - not included

			// LastStoredTime
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasLastStoredTime()) {
				logger.trace("lastStoredTime="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getLastStoredTime());
				// A set lastStoredTime flag alone counts, with no check on the value.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			// LocationTag
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasLocationTag()) {
				logger.trace("locationTag="
					+ ((AttributePrioDefinitions) this.getOriginalObject())
						.getLocationTag());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			// SourceToken
			if (((AttributePrioDefinitions) this.getOriginalObject())
					.hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((AttributePrioDefinitions) this.getOriginalObject())
							.getSourceToken());
				if (((AttributePrioDefinitions) this.getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}


		} catch (Exception e) {
			// Each path that finds a value returns inside the try, so an exception always ends
			// with false. Any attribute after the failing one goes unchecked.
			logger.error(e.toString(), e);
		}

		// Reached when no checked attribute has a value, or after a caught exception. In both
		// cases the value is still false.
		return foundNotNullAttr;
	}

}
