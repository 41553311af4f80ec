package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MQApiExitCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(MQApiExitCompare.class);

	private MQApiExit originalObject = null;

	/**
	 * Initialize a MQApiExitCompare comparison object
	 * 
	 * @param originalObject
	 *            the instrumented object
	 */
	public MQApiExitCompare(MQApiExit originalObject) {
		this.originalObject = originalObject;

	}

	public MQApiExitCompare() {
	}

	/**
	 * sets original object
	 * 
	 * @param mo
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not an MQApiExit.
		originalObject = (MQApiExit) mo;
	}

	/**
	 * return original object
	 * 
	 * @return the instrumented object
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality depends only on the guid of the wrapped objects. Any ICompare whose original object
	 * has the same guid is equal, whatever its class. Any exception, for example a null object or
	 * a non-ICompare argument, gives false.
	 */
	public boolean equals(Object o) {
		ModelObject thisOrig, thatOrig;

		try {
			// compare the original objects using their unique id
			ICompare thatObj = (ICompare) o;
			thisOrig = this.getOriginalObject();
			thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Uses the guid hash so it stays consistent with equals. Without a guid it falls back to the
	 * identity hash.
	 */
	public int hashCode() {

		ModelObject thisOrig;
		try {
			thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Falls back to the default toString when the guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * check whether this object and the object to compare are similar
	 * 
	 * @param obj
	 *            the object to compare with
	 * @return true means similar and false means dis-similar
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. A null original object on this side is not guarded
		// here, so the casts below throw inside their try blocks.
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
							obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		logger.debug("attribute name: installation");

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((MQApiExit) this.getOriginalObject()).hasInstallation()) {
					left = ((MQApiExit) this.getOriginalObject()).getInstallation();
					logger.debug("left=" + left);
				}

				if (((MQApiExit) obj.getOriginalObject()).hasInstallation()) {
					right = ((MQApiExit) obj.getOriginalObject()).getInstallation();
					logger.debug("right=" + right);
				}

				// Both sides must have an installation for a match. A missing installation on
				// either side makes the pair not similar. When both are present, similarity is
				// decided by MQInstallationCompare.similarObject.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new MQInstallationCompare(((MQApiExit) this.getOriginalObject()).getInstallation()))
								.similarObject(new MQInstallationCompare(((MQApiExit) obj.getOriginalObject())
												.getInstallation()))) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");

		// Name is checked only while the objects are still similar. Example: installations similar
		// and names "a" and "a" gives true. Names "a" and "b", or a missing name on one side,
		// gives false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((MQApiExit) this.getOriginalObject()).hasName()) {
					left = ((MQApiExit) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((MQApiExit) obj.getOriginalObject()).hasName()) {
					right = ((MQApiExit) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * compare the data, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_data(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasData()) {
				left = ((MQApiExit) this.getOriginalObject()).getData();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasData()) {
				right = ((MQApiExit) obj.getOriginalObject()).getData();
				logger.debug("right=" + right);
			}

			// For nullable attributes, a value on only one side is recorded with null for the
			// missing side.
			if (left == null && right != null) {
				results.addNestedResults("data", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("data", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = data");
					results.addNestedResults("data", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the function, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_function(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasFunction()) {
				left = ((MQApiExit) this.getOriginalObject()).getFunction();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasFunction()) {
				right = ((MQApiExit) obj.getOriginalObject()).getFunction();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("function", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("function", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = function");
					results.addNestedResults("function", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the installation, left: this, i.e. this object in right: obj,
	 * i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_installation(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasInstallation()) {
				left = ((MQApiExit) this.getOriginalObject()).getInstallation();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasInstallation()) {
				right = ((MQApiExit) obj.getOriginalObject()).getInstallation();
				logger.debug("right=" + right);
			}

			// When only one side has an installation, the whole object is recorded as added or
			// removed, without a nested attribute compare.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = installation");
				results.addNestedResults("installation", new ObjectCompareResults(null, right));
				return;
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = installation");
				results.addNestedResults("installation", new ObjectCompareResults(left, null));
				return;
			} else if (left == null && right == null) {
				return;
			} else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				return;
			}

			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation");

			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();

			// Only the first key of compareClassInfo is read. The map is expected to hold exactly
			// one entry: a case number paired with the compare class name to use. An empty map
			// makes next() throw, and the catch at the end of the method logs it.
			Integer compareCase = (Integer) iter.next();
			String compareClassName = compareClassInfo.get(compareCase);

			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

			// The compare class is loaded by name and built through its no-argument constructor. A
			// missing class or constructor ends up in the catch below, and no installation result
			// is recorded.
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) left);

			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) right);

			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

			logger.debug("****** calling compareObject for attribute installation");

			// The nested compare gets the same refMap, so a pair reached again through deeper
			// links is not compared twice.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			// A non-empty nested result is recorded as-is. The type checks in the switch below run
			// only when the values matched.
			if (!r.isEmpty()) // not empty
			{
				results.addNestedResults("installation", r);
				return;
			}

			// this attribute is empty between above 2 objects being compared

			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;

			// Equal values do not always mean equal objects. When the two sides are related but
			// different types, the subtype may carry extra attributes that the shared compare
			// class never looked at. Case 1 means the same type, so there is nothing more to
			// check.
			switch (compareCase) {
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				// Left is the supertype here. If the right object has any non-null attribute under
				// its own compare class, the type difference is recorded as "Object Class Type"
				// next to the empty value result.
				case 2:
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("installation", r);
						break;
					}

					// trace up right through the super interfaces until get to
					// left's class
					// until no interfaces or one of the interfaces is left's
					// class
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());

					Class rootCls = Class.forName(leftActualClass.getName());

					boolean ctd = true;
					while (ctd) {
						Class[] supers = sClass.getInterfaces();
						// loop all supers until find rootCls in super

						for (int i = 0; i < supers.length; i++) {
							logger.trace("supers[" + i + "] name: " + supers[i].getName());

							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}

							sClass = supers[i];

							// until get to root cls
							if (!rootCls.isAssignableFrom(sClass)) {
								if ((i == supers.length - 1)) {
									logger.warning(
													"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
									ctd = false;
									break;
								}
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
												.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}

							if (diff) {
								r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
								results.addNestedResults("installation", r);
								ctd = false;
								break;
							}
						}
					}
					break;
				// Mirror of case 2: the right side is the supertype, so the left object is checked
				// for extra non-null attributes.
				case 3:
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("installation", r);
						break;
					}

					// trace up left through the super interfaces until get to
					// right's class
					sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());

					rootCls = Class.forName(rightActualClass.getName());

					ctd = true;
					while (ctd) {
						Class[] supers = sClass.getInterfaces();
						// loop all supers until find rootCls in super

						for (int i = 0; i < supers.length; i++) {
							logger.trace("supers[" + i + "] name: " + supers[i].getName());

							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}

							sClass = supers[i];

							// until get to root cls
							if (!rootCls.isAssignableFrom(sClass)) {
								if ((i == supers.length - 1)) {
									logger.warning(
													"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
									ctd = false;
									break;
								}
							} else {
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
												.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							}

							if (diff) {
								r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
								results.addNestedResults("installation", r);
								ctd = false;
								break;
							}
						}
					}
					break;
				// Sibling types share only an ancestor. Either side having non-null attributes
				// under its own compare class is enough to record the type difference. The left
				// side is checked first.
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("installation", r);
						break;
					}

					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("installation", r);
						break;
					}

					// Reached only when neither sibling has any non-null attribute. No result is
					// added; a warning is logged.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;

				// Both-null and one-null cases return early above, so case 5 is not expected here.
				// It only logs.
				case 5:
					logger.warning(
									"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				default:
					break;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the name, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_name(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasName()) {
				left = ((MQApiExit) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasName()) {
				right = ((MQApiExit) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the sequence, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_sequence(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Presence is decided by hasSequence alone. When neither side has it set, nothing is
		// recorded.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasSequence();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasSequence();

			if (!left && !right) {
				return;
			}

			// A set value on only one side is recorded, with null standing for the unset side.
			if (!left && right) {
				results.addNestedResults("sequence", new PrimitiveCompareResults(null,
								((MQApiExit) obj.getOriginalObject()).getSequence()));

			} else if (left && !right) {
				results.addNestedResults("sequence", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getSequence(), null));
			} else {

				// The values are compared with != only when both sides have the attribute set.
				if (((MQApiExit) this.getOriginalObject()).getSequence() != ((MQApiExit) obj.getOriginalObject())
								.getSequence()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = sequence");
					results.addNestedResults("sequence",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getSequence(),
													((MQApiExit) obj.getOriginalObject()).getSequence()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the software, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_software(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		// Element results are gathered here, and the whole set is attached under "software" only
		// if something differs.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((MQApiExit) this.getOriginalObject()).hasSoftware()) {
				leftArray = ((MQApiExit) this.getOriginalObject()).getSoftware();
			}

			if (((MQApiExit) obj.getOriginalObject()).hasSoftware()) {
				rightArray = ((MQApiExit) obj.getOriginalObject()).getSoftware();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array are treated alike. Two empty sides give no
			// result.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both empty arrays do nothing
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				// left empty. right multiple values
				for (int i = 0; i < rightArray.length; i++) {
					compareRight = new SoftwareComponentCompare((SoftwareComponent) rightArray[i]);
					logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = software, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				// right empty. left multiple values
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft = new SoftwareComponentCompare((SoftwareComponent) leftArray[i]);
					logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = software, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// both not empty arrays
				logger.debug("software(com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare)leftArray lengh=" +
								leftArray.length + "; rightArray length=" + rightArray.length);

				// The lists are working copies. Matched elements are removed as pairing goes on,
				// so each element is paired at most once.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// iterate backwards so matched elements can be removed from the
				// lists while looping

				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An identical object on both sides is dropped from both lists and gives
						// no result.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// same object: drop it from both lists without a
							// compare result
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(softwaresame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.SoftwareComponent");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();

							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(software leftGuid=" + compareLeft.toString() + "; rightGuid=" +
											compareRight.toString());

							// only similar objects are paired up
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute software");

							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);

							// A similar pair with differing attributes is recorded as a match
							// result.
							if (!r.isEmpty()) // not empty
							{
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// this attribute is empty between above 2 objects
								// being compared

								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// trace up right through the super interfaces
										// until get to left's class
										// until no interfaces or one of the
										// interfaces is left's class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											// loop all supers until find rootCls in
											// super

											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
																	"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																					leftActualClass.getName() +
																					"; right:" +
																					rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// until get to root cls
												if (!rootCls.isAssignableFrom(sClass)) {
													if ((i == supers.length - 1)) {
														logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: " +
																						rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());

													compareRight = (ICompare) Class.forName(rightCompareClassName)
																	.newInstance();
													compareRight.setOriginalObject((ModelObject) right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																					leftActualClass.getName(),
																					rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// trace up left through the super interfaces
										// until get to right's class
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										rootCls = Class.forName(rightActualClass.getName());

										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											// loop all supers until find rootCls in
											// super

											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
																	"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																					leftActualClass.getName() +
																					"; right:" +
																					rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// until get to root cls
												if (!rootCls.isAssignableFrom(sClass)) {
													if ((i == supers.length - 1)) {
														logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: " +
																						rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());

													compareLeft = (ICompare) Class.forName(leftCompareClassName)
																	.newInstance();
													compareLeft.setOriginalObject((ModelObject) left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																					leftActualClass.getName(),
																					rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
																		leftActualClass.getName() + "; right:" +
																		rightActualClass.getName() + ")");
										break;

									case 5:
										logger.warning(
														"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning(
														"UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
																		leftActualClass.getName() + "; right:" +
																		rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
							}

							// remove the similar pair from both lists
							logger.debug("(softwaresimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// A left element with no same or similar partner is reported as removed.
					// Example: left [A, B] and right [B2, C], with B similar to B2. B pairs with
					// B2, A is reported as removed, and C remains for the loop below.
					if (false == matchFound) {
						compareLeft = new SoftwareComponentCompare((SoftwareComponent) left);
						logger.debug(
										"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = software, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(software) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// objects still in rightList have no counterpart on the left
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new SoftwareComponentCompare((SoftwareComponent) rightList.get(ri));
					logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = software, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("software", arrayCmp);
		}
		long endtime = System.currentTimeMillis();

		// Elapsed time in milliseconds, from wall-clock readings taken at the start and end.
		logger.debug("array comparison for software(" + SoftwareComponentCompare.class
						.getName() + ") exec time: " +
						(endtime - starttime));
	}

	/**
	 * compare the orgEntity, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_orgEntity(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasOrgEntity()) {
				left = ((MQApiExit) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((MQApiExit) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// A one-sided orgEntity is recorded whole, as added or removed.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				return;
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				return;
			} else if (left == null && right == null) {
				return;
			} else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				return;
			}

			// Same flow as the installation compare, using OrganizationalEntity as the base type
			// for choosing the compare class.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");

			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();

			Integer compareCase = (Integer) iter.next();
			String compareClassName = compareClassInfo.get(compareCase);

			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) left);

			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) right);

			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

			logger.debug("****** calling compareObject for attribute orgEntity");

			// The nested compare shares refMap, so cycles through orgEntity end at the refMap
			// check.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			if (!r.isEmpty()) // not empty
			{
				results.addNestedResults("orgEntity", r);
				return;
			}

			// this attribute is empty between above 2 objects being compared

			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;

			// Related but different types with equal values are checked for extra subtype
			// attributes. The rules match the installation switch above.
			switch (compareCase) {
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
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					}

					// trace up right through the super interfaces until get to
					// left's class
					// until no interfaces or one of the interfaces is left's
					// class
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());

					Class rootCls = Class.forName(leftActualClass.getName());

					boolean ctd = true;
					while (ctd) {
						Class[] supers = sClass.getInterfaces();
						// loop all supers until find rootCls in super

						for (int i = 0; i < supers.length; i++) {
							logger.trace("supers[" + i + "] name: " + supers[i].getName());

							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}

							sClass = supers[i];

							// until get to root cls
							if (!rootCls.isAssignableFrom(sClass)) {
								if ((i == supers.length - 1)) {
									logger.warning(
													"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
									ctd = false;
									break;
								}
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
												.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}

							if (diff) {
								r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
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
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					}

					// trace up left through the super interfaces until get to
					// right's class
					sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());

					rootCls = Class.forName(rightActualClass.getName());

					ctd = true;
					while (ctd) {
						Class[] supers = sClass.getInterfaces();
						// loop all supers until find rootCls in super

						for (int i = 0; i < supers.length; i++) {
							logger.trace("supers[" + i + "] name: " + supers[i].getName());

							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}

							sClass = supers[i];

							// until get to root cls
							if (!rootCls.isAssignableFrom(sClass)) {
								if ((i == supers.length - 1)) {
									logger.warning(
													"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
									ctd = false;
									break;
								}
							} else {
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
												.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							}

							if (diff) {
								r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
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
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					}

					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
						r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					}

					// Neither sibling has non-null attributes, so only a warning is logged.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;

				case 5:
					logger.warning(
									"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				default:
					break;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the oslcChangeRegistrationTime, left: this, i.e. this object in right:
	 * obj, i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_oslcChangeRegistrationTime(MQApiExitCompare obj,
					ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Same presence-first rule as sequence: both unset gives no result.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
								null,
								((MQApiExit) obj.getOriginalObject()).getOslcChangeRegistrationTime()));

			} else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getOslcChangeRegistrationTime(),
								null));
			} else {

				if (((MQApiExit) this.getOriginalObject())
								.getOslcChangeRegistrationTime() != ((MQApiExit) obj.getOriginalObject())
												.getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject())
																	.getOslcChangeRegistrationTime(),
													((MQApiExit) obj.getOriginalObject())
																	.getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the oslcRegistrationTime, left: this, i.e. this object in right:
	 * obj, i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_oslcRegistrationTime(MQApiExitCompare obj,
					ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Both unset gives no result. One side set is recorded with null for the other side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
								null,
								((MQApiExit) obj.getOriginalObject()).getOslcRegistrationTime()));

			} else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getOslcRegistrationTime(),
								null));
			} else {

				if (((MQApiExit) this.getOriginalObject())
								.getOslcRegistrationTime() != ((MQApiExit) obj.getOriginalObject())
												.getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject())
																	.getOslcRegistrationTime(),
													((MQApiExit) obj.getOriginalObject())
																	.getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the serviceInstances, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_serviceInstances(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		// Same pairing scheme as software, applied to service instances. Results are attached
		// under "serviceInstances" only when non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((MQApiExit) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((MQApiExit) this.getOriginalObject()).getServiceInstances();
			}

			if (((MQApiExit) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((MQApiExit) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays count as empty.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both empty arrays do nothing
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				// left empty. right multiple values
				for (int i = 0; i < rightArray.length; i++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[i]);
					logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				// right empty. left multiple values
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[i]);
					logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// both not empty arrays
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare)leftArray lengh=" +
								leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// iterate backwards so matched elements can be removed from the
				// lists while looping

				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical objects are dropped from both lists without a result.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// same object: drop it from both lists without a
							// compare result
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass,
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

							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" +
											compareRight.toString());

							// only similar objects are paired up
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute serviceInstances");

							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);

							if (!r.isEmpty()) // not empty
							{
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// this attribute is empty between above 2 objects
								// being compared

								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// trace up right through the super interfaces
										// until get to left's class
										// until no interfaces or one of the
										// interfaces is left's class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											// loop all supers until find rootCls in
											// super

											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
																	"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																					leftActualClass.getName() +
																					"; right:" +
																					rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// until get to root cls
												if (!rootCls.isAssignableFrom(sClass)) {
													if ((i == supers.length - 1)) {
														logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: " +
																						rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());

													compareRight = (ICompare) Class.forName(rightCompareClassName)
																	.newInstance();
													compareRight.setOriginalObject((ModelObject) right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																					leftActualClass.getName(),
																					rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// trace up left through the super interfaces
										// until get to right's class
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										rootCls = Class.forName(rightActualClass.getName());

										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											// loop all supers until find rootCls in
											// super

											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
																	"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																					leftActualClass.getName() +
																					"; right:" +
																					rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// until get to root cls
												if (!rootCls.isAssignableFrom(sClass)) {
													if ((i == supers.length - 1)) {
														logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: " +
																						rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());

													compareLeft = (ICompare) Class.forName(leftCompareClassName)
																	.newInstance();
													compareLeft.setOriginalObject((ModelObject) left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																					leftActualClass.getName(),
																					rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
																		leftActualClass.getName() + "; right:" +
																		rightActualClass.getName() + ")");
										break;

									case 5:
										logger.warning(
														"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning(
														"UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
																		leftActualClass.getName() + "; right:" +
																		rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
							}

							// remove the similar pair from both lists
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// No partner found, so this left element is reported as removed.
					if (false == matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug(
										"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" +
								rightList.size());

				// objects still in rightList have no counterpart on the left
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for serviceInstances(" + ServiceInstanceCompare.class
						.getName() + ") exec time: " +
						(endtime - starttime));
	}

	/**
	 * compare the XA, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_XA(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// XA is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasXA();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasXA();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("XA",
								new PrimitiveCompareResults(null, ((MQApiExit) obj.getOriginalObject()).getXA()));

			} else if (left && !right) {
				results.addNestedResults("XA",
								new PrimitiveCompareResults(((MQApiExit) this.getOriginalObject()).getXA(), null));
			} else {

				if (!String.valueOf(((MQApiExit) this.getOriginalObject()).getXA()).equals(String.valueOf(((MQApiExit) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = XA");
					results.addNestedResults("XA",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getXA(),
													((MQApiExit) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the XD, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_XD(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// XD is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasXD();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasXD();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("XD",
								new PrimitiveCompareResults(null, ((MQApiExit) obj.getOriginalObject()).getXD()));

			} else if (left && !right) {
				results.addNestedResults("XD",
								new PrimitiveCompareResults(((MQApiExit) this.getOriginalObject()).getXD(), null));
			} else {

				if (!String.valueOf(((MQApiExit) this.getOriginalObject()).getXD()).equals(String.valueOf(((MQApiExit) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = XD");
					results.addNestedResults("XD",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getXD(),
													((MQApiExit) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the addressScope, left: this, i.e. this object in right: obj,
	 * i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_addressScope(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasAddressScope()) {
				left = ((MQApiExit) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasAddressScope()) {
				right = ((MQApiExit) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the adminState, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_adminState(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// adminState is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasAdminState();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasAdminState();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(
								null,
								((MQApiExit) obj.getOriginalObject()).getAdminState()));

			} else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getAdminState(),
								null));
			} else {

				if (((MQApiExit) this.getOriginalObject())
								.getAdminState() != ((MQApiExit) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = adminState");
					results.addNestedResults("adminState",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getAdminState(),
													((MQApiExit) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the bidiFlag, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_bidiFlag(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// bidiFlag is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasBidiFlag();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
								null,
								((MQApiExit) obj.getOriginalObject()).getBidiFlag()));

			} else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getBidiFlag(),
								null));
			} else {

				if (((MQApiExit) this.getOriginalObject())
								.getBidiFlag() != ((MQApiExit) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getBidiFlag(),
													((MQApiExit) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the bidiFormat, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_bidiFormat(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasBidiFormat()) {
				left = ((MQApiExit) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((MQApiExit) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the cmdbSource, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_cmdbSource(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasCmdbSource()) {
				left = ((MQApiExit) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((MQApiExit) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the createdBy, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_createdBy(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			// createdBy is read with no presence check. A null value on a side is handled by the
			// null branches below.
			left = ((MQApiExit) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((MQApiExit) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left == null && right != null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the description, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_description(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasDescription()) {
				left = ((MQApiExit) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasDescription()) {
				right = ((MQApiExit) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the hierarchyDomain, left: this, i.e. this object in right: obj,
	 * i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_hierarchyDomain(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((MQApiExit) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((MQApiExit) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the hierarchyType, left: this, i.e. this object in right: obj,
	 * i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_hierarchyType(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasHierarchyType()) {
				left = ((MQApiExit) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((MQApiExit) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the label, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_label(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasLabel()) {
				left = ((MQApiExit) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasLabel()) {
				right = ((MQApiExit) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the lastModifiedBy, left: this, i.e. this object in right: obj,
	 * i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_lastModifiedBy(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			// lastModifiedBy is read with no presence check, like createdBy.
			left = ((MQApiExit) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((MQApiExit) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * lastModifiedTime is not compared; this method intentionally does nothing
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_lastModifiedTime(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * compare the lastStoredTime, left: this, i.e. this object in right: obj,
	 * i.e. the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_lastStoredTime(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// lastStoredTime is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasLastStoredTime();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
								null,
								((MQApiExit) obj.getOriginalObject()).getLastStoredTime()));

			} else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getLastStoredTime(),
								null));
			} else {

				if (((MQApiExit) this.getOriginalObject())
								.getLastStoredTime() != ((MQApiExit) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getLastStoredTime(),
													((MQApiExit) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the locationTag, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_locationTag(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasLocationTag()) {
				left = ((MQApiExit) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasLocationTag()) {
				right = ((MQApiExit) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the sourceToken, left: this, i.e. this object in right: obj, i.e.
	 * the object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_sourceToken(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MQApiExit) this.getOriginalObject()).hasSourceToken()) {
				left = ((MQApiExit) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((MQApiExit) obj.getOriginalObject()).hasSourceToken()) {
				right = ((MQApiExit) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));

			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the default, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_default(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// default is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasDefault();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasDefault();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("default", new PrimitiveCompareResults(
								null,
								((MQApiExit) obj.getOriginalObject()).getDefault()));

			} else if (left && !right) {
				results.addNestedResults("default", new PrimitiveCompareResults(
								((MQApiExit) this.getOriginalObject()).getDefault(),
								null));
			} else {

				if (((MQApiExit) this.getOriginalObject()).getDefault() != ((MQApiExit) obj.getOriginalObject())
								.getDefault()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = default");
					results.addNestedResults("default",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getDefault(),
													((MQApiExit) obj.getOriginalObject()).getDefault()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the isValid, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_isValid(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// isValid is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasIsValid();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasIsValid();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("isValid",
								new PrimitiveCompareResults(null, ((MQApiExit) obj.getOriginalObject()).getIsValid()));

			} else if (left && !right) {
				results.addNestedResults("isValid",
								new PrimitiveCompareResults(((MQApiExit) this.getOriginalObject()).getIsValid(), null));
			} else {

				if (((MQApiExit) this.getOriginalObject()).getIsValid() != ((MQApiExit) obj.getOriginalObject())
								.getIsValid()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = isValid");
					results.addNestedResults("isValid",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getIsValid(),
													((MQApiExit) obj.getOriginalObject()).getIsValid()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the system, left: this, i.e. this object in right: obj, i.e. the
	 * object to be compared with
	 * 
	 * @param obj
	 *            the object to be compared with
	 * @param results
	 *            the object compare result to be merged
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attribute i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 */
	void compareAttribute_system(MQApiExitCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// system is compared only when set on at least one side.
		try {
			boolean left = ((MQApiExit) this.getOriginalObject()).hasSystem();
			boolean right = ((MQApiExit) obj.getOriginalObject()).hasSystem();

			if (!left && !right) {
				return;
			}

			if (!left && right) {
				results.addNestedResults("system",
								new PrimitiveCompareResults(null, ((MQApiExit) obj.getOriginalObject()).getSystem()));

			} else if (left && !right) {
				results.addNestedResults("system",
								new PrimitiveCompareResults(((MQApiExit) this.getOriginalObject()).getSystem(), null));
			} else {

				if (((MQApiExit) this.getOriginalObject()).getSystem() != ((MQApiExit) obj.getOriginalObject())
								.getSystem()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare - Diff = system");
					results.addNestedResults("system",
									new PrimitiveCompareResults(
													((MQApiExit) this.getOriginalObject()).getSystem(),
													((MQApiExit) obj.getOriginalObject()).getSystem()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Each top-level call starts with an empty refMap. Pairs compared in an earlier call are
	 * therefore never skipped.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * compare two objects of the same class type or two objects in different
	 * but comparable type
	 * <p>
	 * this function compares two inheritance related objects; this function is
	 * called recursively.
	 * 
	 * @param o
	 *            the object to be compared with
	 * @param includeDynamic
	 *            whether to compare dynamic attributes
	 * @param includeDeep
	 *            whether to compare deep composition attributes i.e. compose
	 *            relations with multiplicity>1
	 * @param refMap
	 *            reference map to ensure no multiple comparison of the same two
	 *            objects
	 * 
	 * @return the comparison result (a set of attribute comparison results for
	 *         each different attribute)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
					TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +
							" of guid " + thisOriginalObject.getGuid() + "  and that object " +
							rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Pairs already in refMap are not compared again. An empty result for the same two objects
		// is returned instead. This stops endless recursion when nested compares lead back to a
		// pair that is still being compared further up the stack.
		if (refMap.get(this, o) != null) {
			// already compared
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(
							this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result goes into refMap before any attribute is compared. Any nested compare that
		// reaches this same pair then sees it at the refMap check above and stops there.
		ObjectCompareResults results = new ObjectCompareResults(
						this.getOriginalObject(), o.getOriginalObject());

		// add into reference map to avoid twice comparison
		refMap.put(this, o, results);

		// cast object to be compared to the same compare type
		MQApiExitCompare obj;
		try {
			// Only an MQApiExitCompare can be compared attribute by attribute. For any other
			// ICompare, the result holds the two objects and no attribute entries.
			obj = (MQApiExitCompare) o;
		} catch (Exception ex) {
			// cast failure means the objects being compared are of different classes
			return results;
		}

		// The calls run in a fixed order, and nested results are added to the shared results
		// object in that order. Each call catches and logs its own exceptions, so one failing
		// attribute does not stop the ones after it.
		compareAttribute_data(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_function(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sequence(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_software(obj, results, includeDynamic, includeDeep, refMap);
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
		compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * check whether this object has non-null member, indicating the
	 * object is with some interesting content or not
	 * 
	 * @param includeDynamic
	 *            whether to check dynamic attributes
	 * @param includeDeep
	 *            whether to check deep composition attributes i.e. compose relations with multiplicity>1
	 * 
	 * @return true means there is some non null members, false means all of the
	 *         members are null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Returns true at the first attribute found to carry content, checked in declaration
		// order. lastModifiedTime is not checked.
		boolean foundNotNullAttr = false;

		// The return value is not used.
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (MQApiExit) this.getOriginalObject());

		try {
			// data
			if (((MQApiExit) this.getOriginalObject()).hasData()) {
				logger.trace("data=" + ((MQApiExit) this.getOriginalObject()).getData());
				if (((MQApiExit) this.getOriginalObject()).getData() != null) {
					foundNotNullAttr = true;
					logger.trace("data is not null");
					return foundNotNullAttr;
				}
			}
			// function
			if (((MQApiExit) this.getOriginalObject()).hasFunction()) {
				logger.trace("function=" + ((MQApiExit) this.getOriginalObject()).getFunction());
				if (((MQApiExit) this.getOriginalObject()).getFunction() != null) {
					foundNotNullAttr = true;
					logger.trace("function is not null");
					return foundNotNullAttr;
				}
			}
			// installation
			if (((MQApiExit) this.getOriginalObject()).hasInstallation()) {
				logger.trace("installation=" + ((MQApiExit) this.getOriginalObject()).getInstallation());
				if (((MQApiExit) this.getOriginalObject()).getInstallation() != null) {
					foundNotNullAttr = true;
					logger.trace("installation is not null");
					return foundNotNullAttr;
				}
			}
			// name
			if (((MQApiExit) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((MQApiExit) this.getOriginalObject()).getName());
				if (((MQApiExit) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			// sequence
			if (((MQApiExit) this.getOriginalObject()).hasSequence()) {
				logger.trace("sequence=" + ((MQApiExit) this.getOriginalObject()).getSequence());
				foundNotNullAttr = true;
				logger.trace("sequence is not null");
				return foundNotNullAttr;
			}
			// software
			if (((MQApiExit) this.getOriginalObject()).hasSoftware()) {
				logger.trace("software=" + ((MQApiExit) this.getOriginalObject()).getSoftware());
				logger.trace(
								"software array length=" +
												(((MQApiExit) this.getOriginalObject()).getSoftware() == null ? null : ((MQApiExit) this.getOriginalObject()).getSoftware().length));
				// Arrays count only when non-null and non-empty. An array that is set but empty
				// does not count as content.
				if ((((MQApiExit) this.getOriginalObject()).getSoftware() != null) &&
								(((MQApiExit) this.getOriginalObject()).getSoftware().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("software is not null");
					return foundNotNullAttr;
				}
			}
			// orgEntity
			if (((MQApiExit) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((MQApiExit) this.getOriginalObject()).getOrgEntity());
				if (((MQApiExit) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// oslcChangeRegistrationTime
			if (((MQApiExit) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace(
								"oslcChangeRegistrationTime=" +
												((MQApiExit) this.getOriginalObject())
																.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// oslcRegistrationTime
			if (((MQApiExit) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace(
								"oslcRegistrationTime=" +
												((MQApiExit) this.getOriginalObject())
																.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances
			if (((MQApiExit) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace(
								"serviceInstances=" + ((MQApiExit) this.getOriginalObject()).getServiceInstances());
				logger.trace(
								"serviceInstances array length=" +
												(((MQApiExit) this.getOriginalObject()).getServiceInstances() == null ? null : ((MQApiExit) this.getOriginalObject()).getServiceInstances().length));
				if ((((MQApiExit) this.getOriginalObject()).getServiceInstances() != null) &&
								(((MQApiExit) this.getOriginalObject())
												.getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA
			if (((MQApiExit) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((MQApiExit) this.getOriginalObject()).getXA());
				if (((MQApiExit) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			// XD
			if (((MQApiExit) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((MQApiExit) this.getOriginalObject()).getXD());
				if (((MQApiExit) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			// addressScope
			if (((MQApiExit) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((MQApiExit) this.getOriginalObject()).getAddressScope());
				if (((MQApiExit) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState
			if (((MQApiExit) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((MQApiExit) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			// bidiFlag
			if (((MQApiExit) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((MQApiExit) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			// bidiFormat
			if (((MQApiExit) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((MQApiExit) this.getOriginalObject()).getBidiFormat());
				if (((MQApiExit) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			// cmdbSource
			if (((MQApiExit) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((MQApiExit) this.getOriginalObject()).getCmdbSource());
				if (((MQApiExit) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy
			logger.trace("createdBy=" + ((MQApiExit) this.getOriginalObject()).getCreatedBy());
			if (((MQApiExit) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			// description
			if (((MQApiExit) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((MQApiExit) this.getOriginalObject()).getDescription());
				if (((MQApiExit) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			// hierarchyDomain
			if (((MQApiExit) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((MQApiExit) this.getOriginalObject()).getHierarchyDomain());
				if (((MQApiExit) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			// hierarchyType
			if (((MQApiExit) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((MQApiExit) this.getOriginalObject()).getHierarchyType());
				if (((MQApiExit) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			// label
			if (((MQApiExit) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((MQApiExit) this.getOriginalObject()).getLabel());
				if (((MQApiExit) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy
			logger.trace("lastModifiedBy=" + ((MQApiExit) this.getOriginalObject()).getLastModifiedBy());
			if (((MQApiExit) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime
			if (((MQApiExit) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((MQApiExit) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			// locationTag
			if (((MQApiExit) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((MQApiExit) this.getOriginalObject()).getLocationTag());
				if (((MQApiExit) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			// sourceToken
			if (((MQApiExit) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((MQApiExit) this.getOriginalObject()).getSourceToken());
				if (((MQApiExit) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			// default
			if (((MQApiExit) this.getOriginalObject()).hasDefault()) {
				logger.trace("default=" + ((MQApiExit) this.getOriginalObject()).getDefault());
				foundNotNullAttr = true;
				logger.trace("default is not null");
				return foundNotNullAttr;
			}
			// isValid
			if (((MQApiExit) this.getOriginalObject()).hasIsValid()) {
				logger.trace("isValid=" + ((MQApiExit) this.getOriginalObject()).getIsValid());
				foundNotNullAttr = true;
				logger.trace("isValid is not null");
				return foundNotNullAttr;
			}
			// system
			if (((MQApiExit) this.getOriginalObject()).hasSystem()) {
				logger.trace("system=" + ((MQApiExit) this.getOriginalObject()).getSystem());
				foundNotNullAttr = true;
				logger.trace("system is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
