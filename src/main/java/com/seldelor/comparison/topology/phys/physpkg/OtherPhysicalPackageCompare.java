/*
 * Computes the attribute differences between two OtherPhysicalPackage model objects, the one this
 * compare wraps (left) and the one the argument wraps (right), and collects them as nested results
 * keyed by attribute name. compareObject first records the pair in a shared TwoDimensionalMap, so
 * recursive comparisons that reach the same pair stop, and then runs one comparer per attribute in
 * a fixed order. Scalars are recorded when present on one side only or unequal. The sensors and
 * serviceInstances collections are paired element by element, and orgEntity is compared as one
 * nested object, through compare classes created by reflection. similarObject and hasNotNullAttr
 * serve that pairing and the class-type checks.
 */
package com.seldelor.comparison.topology.phys.physpkg;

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
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one model object as the left side. Each comparison reads left values from it and right
 * values from the original of the compare passed in, so both sides must be set before any comparer
 * runs.
 */
public class OtherPhysicalPackageCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(OtherPhysicalPackageCompare.class);

	/**
	 * Null until a constructor argument or setOriginalObject supplies it. equals, hashCode and
	 * toString catch the failure of reading its GUID while it is unset and fall back to other
	 * results.
	 */
	private OtherPhysicalPackage originalObject = null;

	/**
	 * Wraps the given package at construction, so the compare is ready for compareObject with no
	 * further call.
	 */
	public OtherPhysicalPackageCompare(OtherPhysicalPackage origObj) {
		originalObject = origObj;
	}

	/**
	 * Class.newInstance needs an accessible no-argument constructor, which this one provides for
	 * reflective creation of the kind used throughout this file. A compare built this way has no
	 * original until setOriginalObject is called.
	 */
	public OtherPhysicalPackageCompare() {
	}

	/**
	 * The cast rejects any other model type with ClassCastException at the moment it is set. A
	 * null argument passes the cast and leaves the compare unset.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (OtherPhysicalPackage) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compares are equal when their wrapped objects have equal GUIDs, whatever their compare
	 * classes, since the argument only has to be some ICompare. A null argument, a non-ICompare
	 * argument, an unset original or a null GUID on this side throws inside the try and yields
	 * false.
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
	 * Hashes the GUID so the result agrees with equals for wrapped packages. If the original is
	 * unset, is not an OtherPhysicalPackage, or has a null GUID, the exception is caught and the
	 * identity hash from Object is returned instead.
	 */
	public int hashCode() {
		try {
			OtherPhysicalPackage thisOrig = (OtherPhysicalPackage) getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the compare class name followed by the wrapped GUID. The collection comparers log this
	 * text as the leftGuid and rightGuid values. With no original set it falls back to
	 * Object.toString.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two packages describe the same thing by value. It returns true when name and
	 * relativePosition are both present and equal on both sides, or else when managedSystemName is
	 * present and equal on both sides. Example: names "slot-A" on both sides with
	 * relativePositions 3 and 4 fail the first test, so the flag is cleared and managedSystemName
	 * decides; if both read "sys-1" the result is true. A null argument returns false before
	 * anything is read.
	 */
	public boolean similarObject(ICompare obj) {
		// Once true, the remaining blocks of the same group are skipped, so the first failing
		// attribute in a group settles that group.
		boolean notSimilar = false;
		if (obj == null)
			return false;

		// This log is guarded on its own, so an unset original or a null GUID only produces an
		// error log here. The attribute blocks below still run and set notSimilar through their
		// own catch.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
			 obj.getOriginalObject().getGuid());		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		logger.debug("attribute name: name");
		if (!notSimilar) {
			Object left = null;
			Object right = null;
			// An exception thrown inside this block sets notSimilar, so a failed read rules out
			// similarity.
			try {
				if (((OtherPhysicalPackage) this.getOriginalObject()).hasName()) {
				 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((OtherPhysicalPackage) obj.getOriginalObject()).hasName()) {
				 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// An attribute missing on either side counts as a mismatch, so two packages that
				// both lack a name are never similar on this test.
				if ((left == null) || (right == null))
					notSimilar = true;
				else if (! (left.equals(right)))
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}

		logger.debug("attribute name: relativePosition");
		if (!notSimilar) {
			try {
				// Presence comes only from the has-flags here. When both flags are set, the two
				// getter results are compared with !=, and a flag missing on either side fails the
				// test.
				boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasRelativePosition();
				boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasRelativePosition();
				if (left && right) {
					if(((OtherPhysicalPackage) this.getOriginalObject()).getRelativePosition() != ((OtherPhysicalPackage) obj.getOriginalObject()).getRelativePosition()) {
 						notSimilar = true;
					} else {
 						logger.debug("left="+((OtherPhysicalPackage) this.getOriginalObject()).getRelativePosition() + "; right="+((OtherPhysicalPackage) obj.getOriginalObject()).getRelativePosition());
 					}
 				} else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}

		// Passing both name and relativePosition is enough, so the method returns at once.
		// Otherwise the flag is cleared so that the managedSystemName test below starts fresh and
		// alone decides the result.
		if (notSimilar) {
			notSimilar = false;
		} else {
			return true;
		}
		// Fallback identity test with the same presence rule as name. A missing value on either
		// side, unequal values, or an exception while reading makes the pair dissimilar.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			Object left = null;
			Object right = null;
			try {
				if (((OtherPhysicalPackage) this.getOriginalObject()).hasManagedSystemName()) {
				 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((OtherPhysicalPackage) obj.getOriginalObject()).hasManagedSystemName()) {
				 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
					notSimilar = true;
				else if (! (left.equals(right)))
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}

		// The result is the inverse of the fallback test, because reaching this point means the
		// name and relativePosition group already failed.
		if (notSimilar)
			return false;
		else
			return true;
	}

	/**
	 * Reads each side only when its has-flag is set, so a cleared flag and a null getter both
	 * leave null here. Both null records nothing. One null records a PrimitiveCompareResults with
	 * null in that position. Two unequal values record both, and equal values record nothing.
	 * Example: left "2.1" with the right flag clear gives ("2.1", null) under "FWRevision".
	 * Exceptions are logged and swallowed, so one unreadable attribute does not stop compareObject
	 * from going on to the rest.
	 */
	void compareAttribute_FWRevision(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasFWRevision()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getFWRevision();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasFWRevision()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getFWRevision();
				logger.debug("right=" + right);
			}
			// Skipping the case where both are null keeps attributes that are unset on both sides
			// out of the results entirely.
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = FWRevision");
 						results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-way rule as FWRevision under the key "HWRevision". The left value's equals is
	 * called only after both sides are known to be non-null, so that call cannot throw on a null
	 * receiver.
	 */
	void compareAttribute_HWRevision(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasHWRevision()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getHWRevision();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasHWRevision()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getHWRevision();
				logger.debug("right=" + right);
			}
			// Example: left "B" and right "C" fail equals and record ("B", "C"); left "B" and
			// right "B" add nothing.
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = HWRevision");
 						results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as the other equals-based comparers under the key "SWRevision". Example: both
	 * sides "7.0" add nothing, while a right side flagged but returning null gives ("7.0", null).
	 */
	void compareAttribute_SWRevision(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasSWRevision()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getSWRevision();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasSWRevision()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getSWRevision();
				logger.debug("right=" + right);
			}
			// A has-flag that is set with a null getter value is treated exactly like an unset
			// flag, because only the null test below decides presence.
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = SWRevision");
 						results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the manufacturer text by the left value's equals and stores any difference under
	 * "manufacturer". Example: left unset and right "vendor-x" gives (null, "vendor-x").
	 */
	void compareAttribute_manufacturer(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasManufacturer()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getManufacturer();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasManufacturer()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getManufacturer();
				logger.debug("right=" + right);
			}
			// The one-sided cases are recorded without calling equals, so the null side is never
			// dereferenced.
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = manufacturer");
 						results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule under the key "model". Equality is whatever the left value's equals defines for
	 * the returned type.
	 */
	void compareAttribute_model(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasModel()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getModel();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasModel()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getModel();
				logger.debug("right=" + right);
			}
			// Example: left "M1" and right unset gives ("M1", null). Both unset adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("model", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("model", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = model");
 						results.addNestedResults("model", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * name also takes part in similarObject, where a missing name rules a pair out. Here a
	 * difference is only recorded under "name" and the remaining attributes are still compared.
	 */
	void compareAttribute_name(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasName()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasName()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Example: "pkg-a" against "pkg-b" records ("pkg-a", "pkg-b"). A value present on one
			// side only records it with null opposite.
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("name", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = name");
 						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Template shared by the attributes compared with !=: relativePosition, type, the registration
	 * times, adminState, bidiFlag and lastStoredTime. Only the has-flags decide presence.
	 * When both sides are present, the getter results are compared with != rather than equals.
	 */
	void compareAttribute_relativePosition(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasRelativePosition();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasRelativePosition();
			// Example: left flag set with position 2 and right flag clear gives (2, null); both
			// flags set with 2 and 2 add nothing; 2 against 5 records (2, 5).
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getRelativePosition()));
 				} else if (left && ! right) {
 					results.addNestedResults("relativePosition", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getRelativePosition(), null));
 				} else {
 					// Both getters are called again for the result entry rather than cached, so
 					// the recorded values are fresh reads of the same attributes.
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getRelativePosition() != ((OtherPhysicalPackage) obj.getOriginalObject()).getRelativePosition()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = relativePosition");
 						results.addNestedResults("relativePosition", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getRelativePosition(), ((OtherPhysicalPackage) obj.getOriginalObject()).getRelativePosition()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Matches the two packages' sensors element by element and gathers unmatched and differing
	 * elements in one ArrayCompareResults. Pairs are found first by CompareUtil.isSameObject, then
	 * by similarObject of the element compare class. A paired element with differences goes into
	 * the match part, a left element with no partner into the left part, and unconsumed right
	 * elements into the right part. Example: left {s1, s2} and right {s1', s3}, with s1' the same
	 * object as s1 and s3 similar to s2 but differing, give a single match entry.
	 */
	void compareAttribute_sensors(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start of a wall-clock timing logged at the end. It covers the whole method, including
		// the nested compareObject calls.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasSensors()) {
				leftArray = (Object[])((OtherPhysicalPackage) this.getOriginalObject()).getSensors();
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasSensors()) {
				rightArray = (Object[])((OtherPhysicalPackage) obj.getOriginalObject()).getSensors();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// With both sides null or empty there is nothing to compare and arrayCmp stays empty.
			// Once at least one side has elements, the next test holds exactly when the left side
			// has elements, and the one after it exactly when the right side has elements too; the
			// else branches cover the one-sided cases.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				if ((leftArray != null && leftArray.length != 0) || !(rightArray != null && rightArray.length != 0)) {
					if ((rightArray != null && rightArray.length != 0) || !(leftArray != null && leftArray.length != 0)) {
						// Both arrays are known to be non-null and non-empty at this point, so
						// reading their lengths here cannot fail.
						logger.debug("sensors(com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Walking from the last index down means that removing the element at the
						// current position leaves the lower indices, which are still to be
						// visited, unchanged. Each inner pass breaks right after removing, so its
						// index never goes stale.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							// Computed once per left element and reused for every right candidate
							// it is tested against.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// Elements that isSameObject accepts as the same are dropped from
								// both lists and recorded nowhere, so an unchanged element leaves
								// no trace in the results.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(sensors" + "same object NOT found.");
								// not the same object: look for a similar one
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The map's first key, read through the iterator, is the case code
								// for how the two interfaces relate, and its value is the compare
								// class used for both elements. The Sensor interface name is
								// passed as the collection's element type. Only that first entry
								// is used.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Sensor");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = ((String) compareClassInfo.get(compareCase));
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// Both compares come from the same class name and are created
								// through the no-argument constructor, and only then given their
								// elements. The left one is rebuilt for every right candidate.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(sensors" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A dissimilar candidate is skipped. The left element stays
								// unpaired unless a later right candidate passes the identity or
								// similarity test.
								if (!compareLeft.similarObject(compareRight))
									continue;
								logger.debug("****** calling compareObject for attribute sensors");
								// The shared refMap is passed on, so a pair already being compared
								// higher in the recursion returns at once instead of looping.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Differences found through the common compare class are recorded
								// as a match entry, and the class-type checks below are then
								// skipped.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// No attribute difference was found at the common level, so
									// the case decides what else to check; the log texts label the
									// cases. Case 1 (same type) records nothing. Cases 2 and 3
									// check whether the object of the more specific type has any
									// attribute set, and case 4 checks both sides. When one does,
									// an "Object Class Type" entry with both interface names is
									// added to r and r is recorded as a match. Cases 5 and 6 only
									// log.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2, where the left type is the more general one:
											// the right element is examined with the compare class
											// of its own interface. Example: if it holds a value
											// for an attribute that only its subtype defines,
											// hasNotNullAttr returns true and the type difference
											// is recorded.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// walk up the interfaces until one is assignable to the other side's class
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());

											// Example with left type Base and right type Leaf,
											// where Leaf extends Mid and Mid extends Base. The
											// first pass finds Mid among Leaf's interfaces, and
											// since Mid is assignable to Base, Mid's compare class
											// checks the right element. If nothing is set, the
											// next pass starts from Mid, finds Base itself, logs a
											// warning and stops without recording.
											boolean ctd = true;
											for ( ; ctd; ) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+ i +"] name: "+supers[i].getName());
													// Reaching the root interface means no intermediate
													// type had attributes set, so the walk ends after a
													// warning and nothing is added for this pair.
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													// sClass moves on to each interface examined. When
													// the inner loop ends without stopping, the next
													// pass climbs from the last interface, which at that
													// point is assignable to the root type.
													sClass = supers[i];
													// Interfaces that do not descend from the root type
													// are skipped, unless they are the last one at this
													// level, in which case the walk ends with a warning.
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														} else
															continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											// After this break the pair still counts as matched
											// and both elements are removed below, whether or not
											// a type difference was recorded.
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 3 mirrors case 2 with the sides swapped: the
											// left element, which has the more specific type, is
											// checked through its own compare class, and the walk
											// climbs the left interface hierarchy toward the right
											// type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// walk up the interfaces until one is assignable to the other side's class
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());

											ctd = true;
											for ( ; ctd; ) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+ i +"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														} else
															continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types: the left element is checked through
											// its own compare class first, then the right through
											// its own. The first one found with attributes set
											// records the type difference; if neither has any,
											// only a warning is logged.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// Neither sibling has attributes of its own set, so
											// the pair is reported only in the log and still
											// consumed as a match below.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
											break;
										// Cases 6 and 5 only log a warning. The pair is still
										// removed below as matched, with nothing recorded.
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									}
								}
								// Reached for every similar pair, whether or not a difference was
								// recorded, so each element is paired at most once and consumed
								// from both lists.
								logger.debug("(sensors" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// No right candidate was the same or similar, so the element is
							// reported as present only on the left. The SensorCompare only wraps
							// the element so that its original can be read back, and the cast
							// requires the element to be a Sensor.
							if (!matchFound) {
								compareLeft = new SensorCompare((Sensor) left);
								logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = sensors, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(sensors" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Whatever is left on the right never found a left partner and is reported
						// as present only on the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new SensorCompare((Sensor) rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = sensors, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					} else {
						// left has elems; right has no elem
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new SensorCompare((Sensor) leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = sensors, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				} else {
					// right has elems; left has no elem
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new SensorCompare((Sensor) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = sensors, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the matching is logged. Entries gathered before it stay in
			// arrayCmp and are still added below.
			logger.error(e.toString(), e);
		}
		// Equal collections leave arrayCmp empty, so no "sensors" key is added to the results at
		// all.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("sensors", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for sensors(com.seldelor.comparison.topology.phys.physpkg.SensorCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares serial numbers by the left value's equals under the key "serialNumber". Example:
	 * "SN1" against "SN2" records ("SN1", "SN2"); "SN1" on the left with the right unset records
	 * ("SN1", null).
	 */
	void compareAttribute_serialNumber(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasSerialNumber()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getSerialNumber();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasSerialNumber()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getSerialNumber();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = serialNumber");
 						results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from the has-flags alone, so a flagged type counts as present whatever its
	 * value. When both are flagged, the values are compared with != and any difference is stored
	 * under "type".
	 */
	void compareAttribute_type(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasType();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasType();
			// Example: left flag clear and right flag set with type 4 gives (null, 4). Both flags
			// clear adds nothing.
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("type", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getType()));
 				} else if (left && ! right) {
 					results.addNestedResults("type", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getType(), null));
 				} else {
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getType() != ((OtherPhysicalPackage) obj.getOriginalObject()).getType()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = type");
 						results.addNestedResults("type", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getType(), ((OtherPhysicalPackage) obj.getOriginalObject()).getType()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Compares the single orgEntity reference on each side. A reference present on only one side
	 * is recorded as an ObjectCompareResults with null in the missing position, and references
	 * that isSameObject accepts record nothing. Otherwise the pair is compared through a
	 * reflectively chosen compare class, without the similarObject test used for collections, and
	 * differences nest under "orgEntity". If there are none, the same class-type checks as in the
	 * collection comparers decide whether a type difference is recorded.
	 */
	void compareAttribute_orgEntity(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasOrgEntity()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasOrgEntity()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// A reference that exists only on the right is stored whole as a nested object result,
			// not as a primitive pair.
			if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// right is missing element
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The OrganizationalEntity interface name is passed as the attribute's
					// declared type. The map's first key is the case code and its value names the
					// compare class.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = ((String) compareClassInfo.get(compareCase));
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Unlike the collection comparers, differences go straight into results under
					// "orgEntity", with no grouping into match, left and right parts.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The same interface walk as in the collections, but a recorded type
							// difference is stored in results under "orgEntity" instead of as a
							// match entry.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								// walk up the interfaces until one is assignable to the other side's class
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								for ( ; ctd; ) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+ i +"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											} else
												continue;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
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
							// Mirror of case 2: the left reference, of the more specific type, is
							// checked through its own compare class and its interfaces are climbed
							// toward the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								// walk up the interfaces until one is assignable to the other side's class
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());

								ctd = true;
								for ( ; ctd; ) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+ i +"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											} else
												continue;
										}
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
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
							// Sibling case: the left reference is checked first, then the right.
							// The first one with attributes set records the type difference under
							// "orgEntity".
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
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
	 * Uses the has-flag and != comparison, so a flagged value counts as present even when it is a
	 * default. Example: left 100 and right 250, both flagged, record (100, 250) under
	 * "oslcChangeRegistrationTime".
	 */
	void compareAttribute_oslcChangeRegistrationTime(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
 				} else if (left && ! right) {
 					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
 				} else {
 					// Reached only when both flags are set. Equal values add nothing to results.
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((OtherPhysicalPackage) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = oslcChangeRegistrationTime");
 						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((OtherPhysicalPackage) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}


	/**
	 * Same flag and != rule under "oslcRegistrationTime". Example: left flag clear and right flag
	 * set with 300 gives (null, 300).
	 */
	void compareAttribute_oslcRegistrationTime(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getOslcRegistrationTime()));
 				} else if (left && ! right) {
 					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getOslcRegistrationTime(), null));
 				} else {
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getOslcRegistrationTime() != ((OtherPhysicalPackage) obj.getOriginalObject()).getOslcRegistrationTime()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = oslcRegistrationTime");
 						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getOslcRegistrationTime(), ((OtherPhysicalPackage) obj.getOriginalObject()).getOslcRegistrationTime()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Same matching procedure as the sensors comparer, applied to service instances.
	 * getCompareClassInfo receives the ServiceInstance interface name, elements with no partner
	 * are wrapped in ServiceInstanceCompare, and the combined ArrayCompareResults goes under
	 * "serviceInstances" only when it is non-empty.
	 */
	void compareAttribute_serviceInstances(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = (Object[])((OtherPhysicalPackage) this.getOriginalObject()).getServiceInstances();
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = (Object[])((OtherPhysicalPackage) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty arrays are treated alike. Example: a left array of length 0 and a
			// null right array record nothing.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				if ((leftArray != null && leftArray.length != 0) || !(rightArray != null && rightArray.length != 0)) {
					if ((rightArray != null && rightArray.length != 0) || !(leftArray != null && leftArray.length != 0)) {
						logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Each left element is tried against the remaining right elements from the
						// end. Elements paired earlier are already removed, so one right instance
						// cannot absorb two left ones.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(serviceInstances" + "same object NOT found.");
								// not the same object: look for a similar one
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The ServiceInstance interface name is passed as the element
								// type. Only the first key from the map's iterator, the case code,
								// is read along with its class name.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = ((String) compareClassInfo.get(compareCase));
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Similarity is decided by the element compare class, not by this
								// class's similarObject.
								if (!compareLeft.similarObject(compareRight))
									continue;
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Nested differences found here become match entries. The pair is
								// consumed below in every case.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// walk up the interfaces until one is assignable to the other side's class
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());

											boolean ctd = true;
											for ( ; ctd; ) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+ i +"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														} else
															continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
											// walk up the interfaces until one is assignable to the other side's class
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());

											ctd = true;
											for ( ; ctd; ) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+ i +"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														} else
															continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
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

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									}
								}
								// Consumed whether or not a difference or type difference was
								// recorded, so a similar pair never also appears in the left or
								// right part.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// The cast requires the element to be a ServiceInstance. The wrapper
							// only supplies the original back for the left-only entry.
							if (!matchFound) {
								compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
								logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right elements never paired with a left one are reported as present only
						// on the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					} else {
						// left has elems; right has no elem
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				} else {
					// right has elems; left has no elem
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Identical collections leave nothing to add, so the key appears only when there is a
		// difference.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes from the has-flags. When both are set, the values are compared through
	 * String.valueOf, so two null values both become "null" and count as equal, while null against
	 * a value counts as a difference.
	 */
	void compareAttribute_XA(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasXA();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasXA();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getXA()));
 				} else if (left && ! right) {
 					results.addNestedResults("XA", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getXA(), null));
 				} else {
 					// Example: left and right both flagged with null values give "null" on each
 					// side, so nothing is recorded; null against "abc" records (null, "abc").
 					if (!String.valueOf(((OtherPhysicalPackage) this.getOriginalObject()).getXA()).equals(String.valueOf(((OtherPhysicalPackage) obj.getOriginalObject()).getXA()))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = XA");
 						results.addNestedResults("XA", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getXA(), ((OtherPhysicalPackage) obj.getOriginalObject()).getXA()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Same String.valueOf rule as XA under the key "XD". Values whose text forms match are treated
	 * as equal whatever their own equals would say.
	 */
	void compareAttribute_XD(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasXD();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasXD();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getXD()));
 				} else if (left && ! right) {
 					results.addNestedResults("XD", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getXD(), null));
 				} else {
 					// Both flags are set here. Comparing text forms avoids calling a method on a
 					// value that may be null.
 					if (!String.valueOf(((OtherPhysicalPackage) this.getOriginalObject()).getXD()).equals(String.valueOf(((OtherPhysicalPackage) obj.getOriginalObject()).getXD()))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = XD");
 						results.addNestedResults("XD", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getXD(), ((OtherPhysicalPackage) obj.getOriginalObject()).getXD()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Equals-based comparison under "addressScope". Example: left "site" with the right unset
	 * records ("site", null).
	 */
	void compareAttribute_addressScope(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasAddressScope()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasAddressScope()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = addressScope");
 						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Has-flag and != rule under "adminState". Example: both flagged with 1 and 1 add nothing; 1
	 * against 2 records (1, 2).
	 */
	void compareAttribute_adminState(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasAdminState();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getAdminState()));
 				} else if (left && ! right) {
 					results.addNestedResults("adminState", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getAdminState(), null));
 				} else {
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getAdminState() != ((OtherPhysicalPackage) obj.getOriginalObject()).getAdminState()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = adminState");
 						results.addNestedResults("adminState", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getAdminState(), ((OtherPhysicalPackage) obj.getOriginalObject()).getAdminState()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Same flag and != rule under "bidiFlag". A flag set on one side only records that side's
	 * value with null opposite.
	 */
	void compareAttribute_bidiFlag(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getBidiFlag()));
 				} else if (left && ! right) {
 					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getBidiFlag(), null));
 				} else {
 					// Compared with != between the two getter results, like the other flag-based
 					// attributes.
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getBidiFlag() != ((OtherPhysicalPackage) obj.getOriginalObject()).getBidiFlag()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = bidiFlag");
 						results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getBidiFlag(), ((OtherPhysicalPackage) obj.getOriginalObject()).getBidiFlag()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Equals-based comparison under "bidiFormat". A flagged but null value is treated as absent.
	 */
	void compareAttribute_bidiFormat(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasBidiFormat()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasBidiFormat()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = bidiFormat");
 						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Equals-based comparison under "cmdbSource". Example: both unset add nothing; "src-1" against
	 * "src-2" records both values.
	 */
	void compareAttribute_cmdbSource(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasCmdbSource()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasCmdbSource()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = cmdbSource");
 						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the other equals-based comparers there is no has-flag check. The getters are read
	 * directly, so presence depends only on whether they return null.
	 */
	void compareAttribute_createdBy(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		 	// Read unconditionally, so an exception from either getter is logged and nothing is
		 	// recorded for this attribute.
		 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
		 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = createdBy");
 						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Equals-based comparison under "description". Example: left "rack 4" with the right unset
	 * records ("rack 4", null).
	 */
	void compareAttribute_description(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasDescription()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasDescription()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = description");
 						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Equals-based comparison under "hierarchyDomain", following the same presence and equality
	 * rules as the other flagged text attributes.
	 */
	void compareAttribute_hierarchyDomain(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasHierarchyDomain()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasHierarchyDomain()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = hierarchyDomain");
 						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Equals-based comparison under "hierarchyType". Both sides unset, or set to equal values, add
	 * nothing.
	 */
	void compareAttribute_hierarchyType(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasHierarchyType()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasHierarchyType()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = hierarchyType");
 						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Equals-based comparison under "label". Example: "A1" against "A2" records ("A1", "A2").
	 */
	void compareAttribute_label(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasLabel()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasLabel()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = label");
 						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, this comparer reads the getters without a has-flag check, so only a null
	 * return counts as absent.
	 */
	void compareAttribute_lastModifiedBy(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
		 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = lastModifiedBy");
 						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Never adds a result, so two packages that differ only in this value compare as equal, and
	 * hasNotNullAttr does not look at it either.
	 */
	void compareAttribute_lastModifiedTime(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		/* special case - ignore. */
	}

	/**
	 * Flag and != rule under "lastStoredTime". Example: left 10 and right 20, both flagged, record
	 * (10, 20).
	 */
	void compareAttribute_lastStoredTime(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try {
			boolean left = ((OtherPhysicalPackage) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((OtherPhysicalPackage) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
 				if (! left  && right) {
 					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OtherPhysicalPackage) obj.getOriginalObject()).getLastStoredTime()));
 				} else if (left && ! right) {
 					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OtherPhysicalPackage) this.getOriginalObject()).getLastStoredTime(), null));
 				} else {
 					if (((OtherPhysicalPackage) this.getOriginalObject()).getLastStoredTime() != ((OtherPhysicalPackage) obj.getOriginalObject()).getLastStoredTime()) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = lastStoredTime");
 						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((OtherPhysicalPackage) this.getOriginalObject()).getLastStoredTime(), ((OtherPhysicalPackage) obj.getOriginalObject()).getLastStoredTime()));
 					}
 				}
 			}
 		} catch (Exception e) {
 			logger.error(e.toString(), e);
 		}
	}

	/**
	 * Equals-based comparison under "locationTag". A value present on one side only is recorded
	 * with null opposite.
	 */
	void compareAttribute_locationTag(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasLocationTag()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasLocationTag()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = locationTag");
 						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Equals-based comparison under "sourceToken", the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(OtherPhysicalPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OtherPhysicalPackage) this.getOriginalObject()).hasSourceToken()) {
			 	left = ((OtherPhysicalPackage) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((OtherPhysicalPackage) obj.getOriginalObject()).hasSourceToken()) {
			 	right = ((OtherPhysicalPackage) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)  {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null)
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					else if (! (left.equals(right))) {
 						logger.debug("com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare - Diff = sourceToken");
 						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point for a fresh comparison. A new TwoDimensionalMap means no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject((ICompare) o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this package with the one o wraps and returns the differences nested under each
	 * attribute name. A result with no entries means no differences were found. refMap is shared
	 * with every nested comparison started from here, so a cycle in the object graph ends instead
	 * of recursing forever.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug log below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +  thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// check if this::o has been compared before
		if (refMap.get(this, o) != null) {
			// A repeated pair returns a new result holding just the two originals and no nested
			// entries, so the caller sees no differences for it.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The return values are not used. Only the calls themselves happen here, before any
		// attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registering the result before any attribute is compared is what stops recursion: a
		// nested comparison that reaches this same pair finds it already in the map.
		refMap.put(this, o, results);
		OtherPhysicalPackageCompare obj = null;
		try {
			// If o is not a compare of this class, its attributes cannot be read the same way, so
			// the still-empty result is returned; it is already registered in refMap.
			obj = (OtherPhysicalPackageCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each comparer adds at most one entry keyed by the attribute name and logs and swallows
		// its own read and compare failures, so one bad attribute does not stop the rest.
		compareAttribute_FWRevision(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWRevision(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SWRevision(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sensors(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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

	/**
	 * Returns true at the first attribute of the wrapped package found with a value, checking in
	 * the order compareObject uses. Flag-based attributes count once flagged, collections only
	 * when non-null and non-empty, createdBy and lastModifiedBy whenever the getter is non-null,
	 * and the rest when flagged and non-null; lastModifiedTime is skipped. An exception yields
	 * false. The class-type branches in this file call this method on compares of more specific
	 * types.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (OtherPhysicalPackage) getOriginalObject());
		try {
			if (((OtherPhysicalPackage) getOriginalObject()).hasFWRevision()) {
				logger.trace("FWRevision=" + ((OtherPhysicalPackage) getOriginalObject()).getFWRevision());
				if (((OtherPhysicalPackage) getOriginalObject()).getFWRevision() != null) {
					foundNotNullAttr = true;
					logger.trace("FWRevision is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasHWRevision()) {
				logger.trace("HWRevision=" + ((OtherPhysicalPackage) getOriginalObject()).getHWRevision());
				if (((OtherPhysicalPackage) getOriginalObject()).getHWRevision() != null) {
					foundNotNullAttr = true;
					logger.trace("HWRevision is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasSWRevision()) {
				logger.trace("SWRevision=" + ((OtherPhysicalPackage) getOriginalObject()).getSWRevision());
				if (((OtherPhysicalPackage) getOriginalObject()).getSWRevision() != null) {
					foundNotNullAttr = true;
					logger.trace("SWRevision is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasManufacturer()) {
				logger.trace("manufacturer=" + ((OtherPhysicalPackage) getOriginalObject()).getManufacturer());
				if (((OtherPhysicalPackage) getOriginalObject()).getManufacturer() != null) {
					foundNotNullAttr = true;
					logger.trace("manufacturer is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasModel()) {
				logger.trace("model=" + ((OtherPhysicalPackage) getOriginalObject()).getModel());
				if (((OtherPhysicalPackage) getOriginalObject()).getModel() != null) {
					foundNotNullAttr = true;
					logger.trace("model is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((OtherPhysicalPackage) getOriginalObject()).getName());
				if (((OtherPhysicalPackage) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			// relativePosition counts as set from its has-flag alone, with no null test on the
			// value, matching how its comparer decides presence.
			if (((OtherPhysicalPackage) getOriginalObject()).hasRelativePosition()) {
				logger.trace("relativePosition=" + ((OtherPhysicalPackage) getOriginalObject()).getRelativePosition());
				foundNotNullAttr = true;
				logger.trace("relativePosition is not null");
				return foundNotNullAttr;
			}

			// An empty sensors array counts as unset, just as the comparer treats empty and null
			// collections alike.
			if (((OtherPhysicalPackage) getOriginalObject()).hasSensors()) {
				logger.trace("sensors=" + ((OtherPhysicalPackage) getOriginalObject()).getSensors());
				logger.trace("sensors array length=" + (((OtherPhysicalPackage) getOriginalObject()).getSensors() == null ? null : ((OtherPhysicalPackage) getOriginalObject()).getSensors().length));
				if (!(((OtherPhysicalPackage) getOriginalObject()).getSensors() == null || ((OtherPhysicalPackage) getOriginalObject()).getSensors().length == 0)) {
					foundNotNullAttr = true;
					logger.trace("sensors is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasSerialNumber()) {
				logger.trace("serialNumber=" + ((OtherPhysicalPackage) getOriginalObject()).getSerialNumber());
				if (((OtherPhysicalPackage) getOriginalObject()).getSerialNumber() != null) {
					foundNotNullAttr = true;
					logger.trace("serialNumber is not null");
					return foundNotNullAttr;
				}
			}

			// type, like the other attributes compared with !=, counts as set once its has-flag is
			// true.
			if (((OtherPhysicalPackage) getOriginalObject()).hasType()) {
				logger.trace("type=" + ((OtherPhysicalPackage) getOriginalObject()).getType());
				foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr;
			}

			// A flagged but null orgEntity does not count. The check moves on to the next
			// attribute.
			if (((OtherPhysicalPackage) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((OtherPhysicalPackage) getOriginalObject()).getOrgEntity());
				if (((OtherPhysicalPackage) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((OtherPhysicalPackage) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((OtherPhysicalPackage) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			// Needs a non-null, non-empty array. Example: a flagged array of length 0 falls
			// through to XA.
			if (((OtherPhysicalPackage) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((OtherPhysicalPackage) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((OtherPhysicalPackage) getOriginalObject()).getServiceInstances() == null ? null : ((OtherPhysicalPackage) getOriginalObject()).getServiceInstances().length));
				if (!(((OtherPhysicalPackage) getOriginalObject()).getServiceInstances() == null || ((OtherPhysicalPackage) getOriginalObject()).getServiceInstances().length == 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			// Unlike its comparer, which relies on the flags only, this check also requires the XA
			// value to be non-null.
			if (((OtherPhysicalPackage) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((OtherPhysicalPackage) getOriginalObject()).getXA());
				if (((OtherPhysicalPackage) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((OtherPhysicalPackage) getOriginalObject()).getXD());
				if (((OtherPhysicalPackage) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((OtherPhysicalPackage) getOriginalObject()).getAddressScope());
				if (((OtherPhysicalPackage) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((OtherPhysicalPackage) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((OtherPhysicalPackage) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((OtherPhysicalPackage) getOriginalObject()).getBidiFormat());
				if (((OtherPhysicalPackage) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((OtherPhysicalPackage) getOriginalObject()).getCmdbSource());
				if (((OtherPhysicalPackage) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no has-flag check, so any non-null value makes the result true.
			logger.trace("createdBy=" + ((OtherPhysicalPackage) getOriginalObject()).getCreatedBy());
			if (((OtherPhysicalPackage) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((OtherPhysicalPackage) getOriginalObject()).getDescription());
				if (((OtherPhysicalPackage) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((OtherPhysicalPackage) getOriginalObject()).getHierarchyDomain());
				if (((OtherPhysicalPackage) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((OtherPhysicalPackage) getOriginalObject()).getHierarchyType());
				if (((OtherPhysicalPackage) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((OtherPhysicalPackage) getOriginalObject()).getLabel());
				if (((OtherPhysicalPackage) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// As with createdBy, only a non-null getter result counts, with no flag consulted.
			logger.trace("lastModifiedBy=" + ((OtherPhysicalPackage) getOriginalObject()).getLastModifiedBy());
			if (((OtherPhysicalPackage) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((OtherPhysicalPackage) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((OtherPhysicalPackage) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((OtherPhysicalPackage) getOriginalObject()).getLocationTag());
				if (((OtherPhysicalPackage) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			// Without a sourceToken the result is false, the same as falling through to the end of
			// the method.
			if (!((OtherPhysicalPackage) getOriginalObject()).hasSourceToken())
				return foundNotNullAttr;
			logger.trace("sourceToken=" + ((OtherPhysicalPackage) getOriginalObject()).getSourceToken());
			if (((OtherPhysicalPackage) getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached when no attribute had a value, or when an exception was caught before any was
		// found; false in both cases.
		return foundNotNullAttr;
	}

}
