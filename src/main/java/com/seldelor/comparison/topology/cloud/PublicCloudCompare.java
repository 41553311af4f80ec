/*
 * Compares two public-cloud model objects attribute by attribute and records each difference in an
 * ObjectCompareResults tree. compareObject first lets the superclass collect results for inherited
 * attributes. It then runs one compareAttribute_ method per local attribute, each adding a nested
 * result under the attribute's name only when the two sides differ. The primaryOwner attribute is
 * a model object, so it is compared by reflectively building compare objects for its type, and
 * then checked for class-type differences. similarObject and hasNotNullAttr give lighter checks: a
 * match on openId, and whether any local attribute is set.
 */
package com.seldelor.comparison.topology.cloud;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.cloud.PublicCloud;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one PublicCloud and compares it against another ICompare; the wrapped object must be set,
 * by constructor or setOriginalObject, before any other method is used.
 */
public class PublicCloudCompare extends SLogicalGroupCompare {

	/**
	 * Shared by all instances; most messages are debug or trace output describing each comparison
	 * step.
	 */
	private static Logger logger = LogFactory.getLogger(PublicCloudCompare.class);
	/**
	 * The object being compared, as the left side; the argument of each compare call supplies the
	 * right side.
	 */
	private PublicCloud originalObject = null;

	public PublicCloudCompare(PublicCloud o) {
		originalObject = o;
	}

	/**
	 * A no-argument constructor lets this class be created by Class.forName(...).newInstance(),
	 * the same way primaryOwner builds compare objects for other types; setOriginalObject must
	 * follow.
	 */
	public PublicCloudCompare() {

	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a PublicCloud, so callers
	 * must pass the matching type.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (PublicCloud) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when both wrap model objects with equal guids, whatever their
	 * concrete compare class; a non-ICompare argument, null, or a missing guid ends in the catch
	 * and gives false.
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
	 * Hashes the guid so that objects equal under equals hash alike; without a usable guid it
	 * falls back to the inherited hash.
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
	 * Gives the class name plus guid, for example "…PublicCloudCompare of guid:g1"; if the guid
	 * cannot be read it falls back to the default form.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two clouds count as similar only when both have an openId and the values are equal; a null
	 * argument returns false at once.
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		if (obj == null) {
			return false;
		}

		// The guid lookup is only for logging; a failure here is logged and does not stop the
		// check.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts as similar and flips to true on the first mismatch; each attribute block below
		// runs only while no mismatch has been found.
		boolean notSimilar = false;

		logger.debug("attribute name: openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// An attribute the has-check reports as absent stays null, so absence and a null
				// value are treated alike.
				if (((PublicCloud) getOriginalObject()).hasOpenId()) {
					left = ((PublicCloud) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((PublicCloud) obj.getOriginalObject()).hasOpenId()) {
					right = ((PublicCloud) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				// Unlike the compareAttribute_ methods, a missing value on either side counts as a
				// mismatch: left "a" with right absent gives notSimilar = true and a result of
				// false, and two absent openIds are also not similar.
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

		// Inverts the mismatch flag to give the answer.
		if (notSimilar == false) {
			return true;
		}
		return false;
	}

	/**
	 * Compares CICategory with equals and adds a nested PrimitiveCompareResults only on a
	 * difference; the includeDynamic, includeDeep and refMap arguments are not read here.
	 */
	void compareAttribute_CICategory(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((PublicCloud) getOriginalObject()).hasCICategory()) {
				left = ((PublicCloud) getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((PublicCloud) obj.getOriginalObject()).hasCICategory()) {
				right = ((PublicCloud) obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}
			// Both sides absent adds nothing. One side absent records that side as null: left "x"
			// with right absent adds ("x", null). Both present adds (left, right) only when equals
			// is false.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * CIRole is checked through its has-flags rather than null values, because the value is read
	 * only after the flag says it is set.
	 */
	void compareAttribute_CIRole(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((PublicCloud) getOriginalObject()).hasCIRole();

			boolean right = ((PublicCloud) obj.getOriginalObject()).hasCIRole();

			// Neither side flagged adds nothing; the three branches below cover one-sided presence
			// and a value change.
			if ((left) || (right)) {

				// Only the right side has the attribute, so the left entry is recorded as null.
				if ((!left) && (right)) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((PublicCloud) obj
							.getOriginalObject()).getCIRole()));
				} else if ((left) && (!right)) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(((PublicCloud) getOriginalObject())
							.getCIRole(), null));
				} else if (((PublicCloud) getOriginalObject()).getCIRole() != ((PublicCloud) obj.getOriginalObject())
						.getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = CIRole");
					results.addNestedResults("CIRole", new PrimitiveCompareResults(((PublicCloud) getOriginalObject())
							.getCIRole(), ((PublicCloud) obj.getOriginalObject()).getCIRole()));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as CICategory, applied to assetID: values are read only when the has-check
	 * passes, and compared with equals.
	 */
	void compareAttribute_assetID(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((PublicCloud) getOriginalObject()).hasAssetID()) {
				left = ((PublicCloud) getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((PublicCloud) obj.getOriginalObject()).hasAssetID()) {
				right = ((PublicCloud) obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as CICategory, applied to assetTag.
	 */
	void compareAttribute_assetTag(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((PublicCloud) getOriginalObject()).hasAssetTag()) {
				left = ((PublicCloud) getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((PublicCloud) obj.getOriginalObject()).hasAssetTag()) {
				right = ((PublicCloud) obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as CICategory, applied to configLastUpdate; values are compared with equals.
	 */
	void compareAttribute_configLastUpdate(PublicCloudCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((PublicCloud) getOriginalObject()).hasConfigLastUpdate()) {
				left = ((PublicCloud) getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((PublicCloud) obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = ((PublicCloud) obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as CICategory, applied to generalCIRole.
	 */
	void compareAttribute_generalCIRole(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((PublicCloud) getOriginalObject()).hasGeneralCIRole()) {
				left = ((PublicCloud) getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((PublicCloud) obj.getOriginalObject()).hasGeneralCIRole()) {
				right = ((PublicCloud) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based pattern as CIRole, applied to lastAuditState; when both are flagged, the
	 * getter results are compared with !=.
	 */
	void compareAttribute_lastAuditState(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((PublicCloud) getOriginalObject()).hasLastAuditState();

			boolean right = ((PublicCloud) obj.getOriginalObject()).hasLastAuditState();

			if ((left) || (right)) {

				if ((!left) && (right)) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((PublicCloud) obj
							.getOriginalObject()).getLastAuditState()));
				} else if ((left) && (!right)) {
					results.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLastAuditState(), null));
				} else if (((PublicCloud) getOriginalObject()).getLastAuditState() != ((PublicCloud) obj
						.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLastAuditState(),
									((PublicCloud) obj.getOriginalObject()).getLastAuditState()));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based pattern as CIRole, applied to lastAuditTime.
	 */
	void compareAttribute_lastAuditTime(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((PublicCloud) getOriginalObject()).hasLastAuditTime();

			boolean right = ((PublicCloud) obj.getOriginalObject()).hasLastAuditTime();

			if ((left) || (right)) {

				if ((!left) && (right)) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((PublicCloud) obj
							.getOriginalObject()).getLastAuditTime()));
				} else if ((left) && (!right)) {
					results.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLastAuditTime(), null));
				} else if (((PublicCloud) getOriginalObject()).getLastAuditTime() != ((PublicCloud) obj
						.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLastAuditTime(),
									((PublicCloud) obj.getOriginalObject()).getLastAuditTime()));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based pattern as CIRole, applied to lastLifecycleStateTime.
	 */
	void compareAttribute_lastLifecycleStateTime(PublicCloudCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((PublicCloud) getOriginalObject()).hasLastLifecycleStateTime();

			boolean right = ((PublicCloud) obj.getOriginalObject()).hasLastLifecycleStateTime();

			if ((left) || (right)) {

				if ((!left) && (right)) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((PublicCloud) obj
							.getOriginalObject()).getLastLifecycleStateTime()));
				} else if ((left) && (!right)) {
					results.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLastLifecycleStateTime(), null));
				} else if (((PublicCloud) getOriginalObject()).getLastLifecycleStateTime() != ((PublicCloud) obj
						.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLastLifecycleStateTime(),
									((PublicCloud) obj.getOriginalObject()).getLastLifecycleStateTime()));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based pattern as CIRole, applied to lifecycleState.
	 */
	void compareAttribute_lifecycleState(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((PublicCloud) getOriginalObject()).hasLifecycleState();

			boolean right = ((PublicCloud) obj.getOriginalObject()).hasLifecycleState();

			if ((left) || (right)) {

				if ((!left) && (right)) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((PublicCloud) obj
							.getOriginalObject()).getLifecycleState()));
				} else if ((left) && (!right)) {
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLifecycleState(), null));
				} else if (((PublicCloud) getOriginalObject()).getLifecycleState() != ((PublicCloud) obj
						.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(((PublicCloud) getOriginalObject()).getLifecycleState(),
									((PublicCloud) obj.getOriginalObject()).getLifecycleState()));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the primaryOwner reference, a nested model object, using a compare class chosen for
	 * the actual types on each side. If the deep comparison finds no value difference, it then
	 * checks whether the two sides differ only in subtype.
	 */
	void compareAttribute_primaryOwner(PublicCloudCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((PublicCloud) getOriginalObject()).hasPrimaryOwner()) {
				left = ((PublicCloud) getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((PublicCloud) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((PublicCloud) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}
			// One-sided presence is reported as an ObjectCompareResults, not a primitive result,
			// with the missing side null.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.cloud.PublicCloudCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// If CompareUtil judges the two owners to be the same object, there is nothing to
				// report.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
					return;

				// Uses the model interfaces actually implemented by each owner, not the declared
				// attribute type, so subtypes are seen.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The returned map is read as holding a single entry. Its key is a case number
				// handled by the switch below, and its value is the compare class name to use for
				// both sides. The last argument names the declared type of this attribute.
				Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Takes the first key only; any extra entries in the map are ignored.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both sides get an instance of the same compare class, so compareObject sees
				// matching types. refMap is passed on so nested comparisons share the record of
				// pairs already compared.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				String leftCompareClassName = null;
				String rightCompareClassName = null;
				boolean diff = false;

				logger.debug("****** calling compareObject for attribute primaryOwner");

				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A value difference is reported as is; the class-type checks below run only when
				// the values compare as equal.
				if (!r.isEmpty()) {
					results.addNestedResults("primaryOwner", r);
				} else {
					switch (compareCase) {

					// Both owners have the same type, so equal values mean there is no difference.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;

					// The left owner is a supertype of the right. The shared compare class saw
					// only supertype attributes, so the right owner's own compare class is asked
					// whether any further attribute is set.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						//--- check right to see if any nonNull attr
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// A set subtype attribute means the owners really differ, recorded as an
						// "Object Class Type" entry holding both interface names.
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("primaryOwner", r);
						} else {
							// Otherwise the search walks up the right type's interfaces toward the
							// left type, checking each intermediate subtype's compare class for
							// set attributes.
							Class sClass = rightActualClass;

							logger.trace("sClass name: " + sClass.getName());

							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								// The interface array is read once per pass of the while loop.
								// sClass is reassigned inside the for loop, so the next pass
								// continues from the last interface visited.
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());

									// Reaching the left type itself ends the walk, with only a
									// warning logged.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {

										sClass = supers[i];
										// Only interfaces that extend the left type are checked
										// for set attributes. An interface off that path that is
										// the last in the array ends the walk.
										if (rootCls.isAssignableFrom(sClass)) {
											//--- check right object class type
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}

										// A set attribute at this level records the class-type
										// difference and stops both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
													.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}

						break;

					// The mirror of case 2: the right owner is the supertype, so the left owner's
					// subtype attributes are checked, and the walk goes up from the left type
					// toward the right.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						//--- check left to see if any nonNull attr
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("primaryOwner", r);
						} else {
							// The walk starts from the left type and uses the right type as its
							// target; the steps match case 2 with the sides swapped.
							Class sClass = leftActualClass;

							logger.trace("sClass name: " + sClass.getName());

							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());

									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {

										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
													.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}
						break;

					// The owners have sibling types. Each side's own compare class is checked in
					// turn, left first, and the first one reporting a set attribute records the
					// class-type difference.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("primaryOwner", r);
							break;
						} else {
							// Reached only when the left owner has no set attribute; the right
							// owner gets the same check.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								break;
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}

					// Case 5 is expected only for null owners. Those are handled before this
					// point, so it just logs a warning.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;

					// Case 6 covers type relations this code does not compare; it only logs a
					// warning, leaving the result unchanged.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
								+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;

					default:
						break;

					}
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh refMap.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the full difference tree for this cloud against o. Inherited attributes come first,
	 * from the superclass, then each local attribute in a fixed order, all added to one shared
	 * results object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface lookups run outside the try below, so a null original object on either
		// side throws out of this method rather than being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap gets an empty result instead of being compared again,
		// which stops repeated work when nested references lead back to the same pair.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any other ICompare gets the same empty result; only the
			// guarded cast further down needs a PublicCloudCompare.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Return values are discarded; the calls are made on both objects before any attribute is
		// read.
		thisOriginalObject.getAllAttributes();

		thatOriginalObject.getAllAttributes();

		PublicCloudCompare obj;

		// The superclass adds results for inherited attributes, and the local attribute methods
		// add to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			// When o is not a PublicCloudCompare, only the inherited results are returned.
			obj = (PublicCloudCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds its own entries to results. A failure inside one is logged within that
		// method, so the later attributes are still compared.
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);

		// primaryOwner runs last and may trigger nested comparisons and reflective class loading.
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}

	/**
	 * Reports whether any attribute local to this class is set, stopping at the first one found.
	 * It covers neither inherited attributes nor openId. It is the check that primaryOwner's
	 * class-type logic runs on subtype compare objects.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (PublicCloud) this.getOriginalObject());

		try {

			// For reference-valued attributes the has-flag and a non-null value are both required;
			// a flagged but null value moves on to the next attribute.
			if (((PublicCloud) getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((PublicCloud) getOriginalObject()).getCICategory());
				if (((PublicCloud) getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}

			// For flag-checked attributes such as CIRole, the has-flag alone counts as set and the
			// value is not tested.
			if (((PublicCloud) getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((PublicCloud) getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}

			if (((PublicCloud) getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((PublicCloud) getOriginalObject()).getAssetID());
				if (((PublicCloud) getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}

			if (((PublicCloud) getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((PublicCloud) getOriginalObject()).getAssetTag());
				if (((PublicCloud) getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((PublicCloud) getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((PublicCloud) getOriginalObject()).getConfigLastUpdate());
				if (((PublicCloud) getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}

			if (((PublicCloud) getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((PublicCloud) getOriginalObject()).getGeneralCIRole());
				if (((PublicCloud) getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}

			if (((PublicCloud) getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((PublicCloud) getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}

			if (((PublicCloud) getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((PublicCloud) getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}

			if (((PublicCloud) getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((PublicCloud) getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}

			if (((PublicCloud) getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((PublicCloud) getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}

			// primaryOwner is checked last, again requiring a non-null value.
			if (((PublicCloud) getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((PublicCloud) getOriginalObject()).getPrimaryOwner());
				if (((PublicCloud) getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only when nothing was found, or after an exception was logged; in both cases it
		// returns false.
		return foundNotNullAttr;
	}

}
