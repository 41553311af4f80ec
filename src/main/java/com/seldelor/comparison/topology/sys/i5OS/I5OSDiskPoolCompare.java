/*
 * Wraps an I5OSDiskPool model object so the difference engine can match it against another wrapper
 * and record per-attribute differences. Matching is keyed on the wrapped object's guid through
 * equals and hashCode. similarObject gives a quick check on name or managedSystemName before a
 * full comparison. compareObject consults the shared refMap, loads all attributes of both objects,
 * lets StorageVolumeCompare compare the inherited attributes, then adds nested results for
 * errorState, poolType, protectedCapacity and systemStorageCapacity into the same result object.
 * The wrapped object must be set, through the constructor or setOriginalObject, before any of
 * these methods can produce a real result.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSDiskPool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class I5OSDiskPoolCompare extends StorageVolumeCompare {

	private static Logger logger =  LogFactory.getLogger(I5OSDiskPoolCompare.class);
	/**
	 * The wrapped model object. It stays null until the one-argument constructor or
	 * setOriginalObject sets it, and every comparison method casts and dereferences it.
	 */
	private I5OSDiskPool originalObject = null;

	/** Constructor Sets the original object to be compared */
	public I5OSDiskPoolCompare(I5OSDiskPool obj) {
		originalObject = obj;
	}

	/** Constructor Use setOriginalObject to set the original object */
	public I5OSDiskPoolCompare() {
	}

	/** Sets the original object to be compared */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not an I5OSDiskPool, so only disk pool
		// objects can be stored here.
		originalObject = (I5OSDiskPool) mo;
	}

	/** Gets the original object being compared */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * The hashCode() and equals() methods are overridden to simplify the search
	 * algorithm that is used while matching models.
	 */
	public boolean equals(Object o) {
		try {
			// Any failure lands in the catch and yields false: o not being an ICompare, o being
			// null, or a missing wrapped object or guid. Two wrappers are therefore equal only
			// when both wrap objects whose guids are equal.
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj
					.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			// Hashing the guid keeps the hash consistent with equals. With no wrapped object or
			// guid, it falls back to the superclass hash.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/** A prettyprint method */
	public String toString() {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(getClass().getName());
			sb.append(" of guid:");
			sb.append(getOriginalObject().getGuid());
			return sb.toString();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Fast check to see if the classes are similar. If this method returns
	 * false, then it means that the objects are different enough to not be
	 * compared for the sake of differencing. If this method returns true, the
	 * difference engine goes on and compares the objects attribute by
	 * attribute.
	 * 
	 * Compares some of the attributes in the object for similarity
	 * 
	 * Compares name
	 * 
	 * Compares managedSystemName
	 * 
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {

		// A null partner can never be similar. Returning here also avoids dereferencing obj in the
		// checks below.
		if (obj == null) {
			return false;
		}
		// The debug message is wrapped in its own try so that a missing guid only logs an error
		// and does not stop the similarity check.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid()
					+ " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The two attributes are combined with OR: the method returns true as soon as one
		// attribute is present on both sides and equal. For example, names "A" and "A" return true
		// at once, while names "A" and "B" with equal managedSystemName values still return true
		// from the second block.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((I5OSDiskPool) getOriginalObject()).hasName()) {
					left = ((I5OSDiskPool) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((I5OSDiskPool) obj.getOriginalObject()).hasName()) {
					right = ((I5OSDiskPool) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// An attribute missing on either side counts as a mismatch for that attribute,
				// even when it is missing on both.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A ClassCastException, raised when obj wraps something other than an
				// I5OSDiskPool, lands here and marks this attribute as not similar.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// The flag is reset so that managedSystemName gets an independent chance to prove
		// similarity after name failed.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((I5OSDiskPool) getOriginalObject()).hasManagedSystemName()) {
					left = ((I5OSDiskPool) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((I5OSDiskPool) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((I5OSDiskPool) obj.getOriginalObject()).getManagedSystemName();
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
		}

		// Reached only when neither name nor managedSystemName matched.
		return false;
	}

	/**
	 * Records an errorState difference only when the has-flags or the values differ. A side
	 * without the attribute appears as null in the PrimitiveCompareResults, with the left value
	 * always being this object's.
	 */
	void compareAttribute_errorState(I5OSDiskPoolCompare obj,
			com.seldelor.comparison.ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((I5OSDiskPool) getOriginalObject()).hasErrorState();
			boolean right = ((I5OSDiskPool) obj.getOriginalObject())
					.hasErrorState();
			// Neither object has errorState set, so there is nothing to record.
			if (!left && !right) {
				return;
			}
			// Only the right side has the attribute. For example, an unset left and a right value
			// of 3 record ("errorState", null, 3).
			if (!left && right) {
				results
						.addNestedResults("errorState",
								new com.seldelor.comparison.PrimitiveCompareResults(
										null,
										Integer.valueOf(
												((I5OSDiskPool) obj
														.getOriginalObject())
														.getErrorState())));
			} else if (left && !right) {
				results
						.addNestedResults("errorState",
								new com.seldelor.comparison.PrimitiveCompareResults(
										Integer.valueOf(
												((I5OSDiskPool) getOriginalObject())
														.getErrorState()), null));
			} else {
				// Both sides are set, so their values are compared and equal values add no entry.
				if (((I5OSDiskPool) getOriginalObject()).getErrorState() != ((I5OSDiskPool) obj
						.getOriginalObject()).getErrorState()) {

					logger
							.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSDiskPoolCompare - Diff = errorState");

					results
							.addNestedResults(
									"errorState",
									new com.seldelor.comparison.PrimitiveCompareResults(
											Integer.valueOf(
													((I5OSDiskPool) getOriginalObject())
															.getErrorState()),
											Integer.valueOf(
													((I5OSDiskPool) obj
															.getOriginalObject())
															.getErrorState())));
				}
			}
		} catch (Exception e) {
			// The exception is logged and swallowed, so the remaining attribute comparisons in
			// compareObject still run.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same four-case scheme as errorState, applied to poolType with Integer boxing.
	 */
	void compareAttribute_poolType(I5OSDiskPoolCompare obj,
			com.seldelor.comparison.ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((I5OSDiskPool) getOriginalObject()).hasPoolType();
			boolean right = ((I5OSDiskPool) obj.getOriginalObject())
					.hasPoolType();
			if (!left && !right) {
				return;
			}
			if (!left && right) {
				results
						.addNestedResults("poolType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										null,
										Integer.valueOf(
												((I5OSDiskPool) obj
														.getOriginalObject())
														.getPoolType())));
			} else if (left && !right) {
				results
						.addNestedResults("poolType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										Integer.valueOf(
												((I5OSDiskPool) getOriginalObject())
														.getPoolType()), null));
			} else {
				if (((I5OSDiskPool) getOriginalObject()).getPoolType() != ((I5OSDiskPool) obj
						.getOriginalObject()).getPoolType()) {

					logger
							.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSDiskPoolCompare - Diff = poolType");

					results
							.addNestedResults(
									"poolType",
									new com.seldelor.comparison.PrimitiveCompareResults(
											Integer.valueOf(
													((I5OSDiskPool) getOriginalObject())
															.getPoolType()),
											Integer.valueOf(
													((I5OSDiskPool) obj
															.getOriginalObject())
															.getPoolType())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same four-case scheme, applied to protectedCapacity with values boxed as Long.
	 */
	void compareAttribute_protectedCapacity(I5OSDiskPoolCompare obj,
			com.seldelor.comparison.ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((I5OSDiskPool) getOriginalObject()).hasProtectedCapacity();
			boolean right = ((I5OSDiskPool) obj.getOriginalObject())
					.hasProtectedCapacity();
			if (!left && !right) {
				return;
			}
			if (!left && right) {
				results
						.addNestedResults("protectedCapacity",
								new com.seldelor.comparison.PrimitiveCompareResults(
										null,
										Long.valueOf(
												((I5OSDiskPool) obj
														.getOriginalObject())
														.getProtectedCapacity())));
			} else if (left && !right) {
				// Only the left side has the attribute, so the right slot is null. For example, a
				// left value of 500 with an unset right records ("protectedCapacity", 500, null).
				results
						.addNestedResults("protectedCapacity",
								new com.seldelor.comparison.PrimitiveCompareResults(
										Long.valueOf(
												((I5OSDiskPool) getOriginalObject())
														.getProtectedCapacity()), null));
			} else {
				if (((I5OSDiskPool) getOriginalObject()).getProtectedCapacity() != ((I5OSDiskPool) obj
						.getOriginalObject()).getProtectedCapacity()) {

					logger
							.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSDiskPoolCompare - Diff = protectedCapacity");

					results
							.addNestedResults(
									"protectedCapacity",
									new com.seldelor.comparison.PrimitiveCompareResults(
											Long.valueOf(
													((I5OSDiskPool) getOriginalObject())
															.getProtectedCapacity()),
											Long.valueOf(
													((I5OSDiskPool) obj
															.getOriginalObject())
															.getProtectedCapacity())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same four-case scheme, applied to systemStorageCapacity with values boxed as Long.
	 */
	void compareAttribute_systemStorageCapacity(I5OSDiskPoolCompare obj,
			com.seldelor.comparison.ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((I5OSDiskPool) getOriginalObject()).hasSystemStorageCapacity();
			boolean right = ((I5OSDiskPool) obj.getOriginalObject())
					.hasSystemStorageCapacity();
			if (!left && !right) {
				return;
			}
			if (!left && right) {
				results
						.addNestedResults("systemStorageCapacity",
								new com.seldelor.comparison.PrimitiveCompareResults(
										null,
										Long.valueOf(
												((I5OSDiskPool) obj
														.getOriginalObject())
														.getSystemStorageCapacity())));
			} else if (left && !right) {
				results
						.addNestedResults("systemStorageCapacity",
								new com.seldelor.comparison.PrimitiveCompareResults(
										Long.valueOf(
												((I5OSDiskPool) getOriginalObject())
														.getSystemStorageCapacity()), null));
			} else {
				if (((I5OSDiskPool) getOriginalObject()).getSystemStorageCapacity() != ((I5OSDiskPool) obj
						.getOriginalObject()).getSystemStorageCapacity()) {

					logger
							.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSDiskPoolCompare - Diff = systemStorageCapacity");

					results
							.addNestedResults(
									"systemStorageCapacity",
									new com.seldelor.comparison.PrimitiveCompareResults(
											Long.valueOf(
													((I5OSDiskPool) getOriginalObject())
															.getSystemStorageCapacity()),
											Long.valueOf(
													((I5OSDiskPool) obj
															.getOriginalObject())
															.getSystemStorageCapacity())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares this object to the input object.
	 * 
	 * A new map will be created to store the comparison details.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(
			com.seldelor.comparison.ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// Starts a new pair map for a top-level comparison. Callers that recurse pass their own
		// map to the four-argument form instead.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/** Compares this object to the input object */
	public com.seldelor.comparison.ObjectCompareResults compareObject(
			com.seldelor.comparison.ICompare o, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// get actual runtime class names
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		// A null o throws NullPointerException here, because this part is not inside a try.
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are resolved only to build the debug message below.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for this pair means it was already recorded in refMap. In that case an
		// empty result for the two objects is returned instead of comparing them again.
		Object prevValue = refMap.get(this, o);
		if (prevValue != null) {
			// this pair of objects have been seen before
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both objects are loaded before the superclass and the leaf comparisons read their
		// attributes.
		thatOriginalObject.getAllAttributes();

		// compare common static attributes
		com.seldelor.comparison.ObjectCompareResults thisResults = super
				.compareObject(o, includeDynamic, includeDeep, refMap);
		// return results if object types are different
		I5OSDiskPoolCompare obj = null;
		try {
			// If o is an ICompare of some other type, the cast fails and only the superclass
			// results are returned.
			obj = (I5OSDiskPoolCompare) o;
		} catch (Exception ex) {
			return thisResults;
		}

		// Now compare leaf class attributes
		compareAttribute_errorState(obj, thisResults, includeDynamic,
				includeDeep, refMap);
		compareAttribute_poolType(obj, thisResults, includeDynamic,
				includeDeep, refMap);
		compareAttribute_protectedCapacity(obj, thisResults, includeDynamic,
				includeDeep, refMap);
		compareAttribute_systemStorageCapacity(obj, thisResults, includeDynamic,
				includeDeep, refMap);

		return thisResults;
	}

	/**
	 * Check if an object has any non-null attributes. An attribute is
	 * significant if it is a primitive type and its value is not null. Or, if
	 * it is a complex data type, the underlying object itself has some non-null
	 * attributes.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true at the first of the four leaf attributes that is set, checked in the order
		// errorState, poolType, protectedCapacity and systemStorageCapacity. Neither
		// includeDynamic nor includeDeep changes this outcome.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: "
				+ (I5OSDiskPool) getOriginalObject());
		// If the wrapped object is missing or is not an I5OSDiskPool, the exception is logged and
		// the method reports false.
		try {
			if (((I5OSDiskPool) getOriginalObject()).hasErrorState()) {
				logger.trace("errorState="
						+ ((I5OSDiskPool) getOriginalObject()).getErrorState());
				foundNotNullAttr = true;
				logger.trace("errorState is not null");
				return foundNotNullAttr;
			}
			if (((I5OSDiskPool) getOriginalObject()).hasPoolType()) {
				logger.trace("poolType="
						+ ((I5OSDiskPool) getOriginalObject()).getPoolType());
				foundNotNullAttr = true;
				logger.trace("poolType is not null");
				return foundNotNullAttr;
			}
			if (((I5OSDiskPool) getOriginalObject()).hasProtectedCapacity()) {
				logger.trace("protectedCapacity="
						+ ((I5OSDiskPool) getOriginalObject())
								.getProtectedCapacity());
				foundNotNullAttr = true;
				logger.trace("protectedCapacity is not null");
				return foundNotNullAttr;
			}
			if (((I5OSDiskPool) getOriginalObject()).hasSystemStorageCapacity()) {
				logger.trace("systemStorageCapacity="
						+ ((I5OSDiskPool) getOriginalObject())
								.getSystemStorageCapacity());
				foundNotNullAttr = true;
				logger.trace("systemStorageCapacity is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// False here means that none of the four attributes is set, or that an exception occurred
		// before a set one was found.
		return foundNotNullAttr;
	}

}
