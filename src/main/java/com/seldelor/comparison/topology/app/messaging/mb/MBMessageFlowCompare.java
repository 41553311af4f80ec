package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Compares message flow objects: equality and similarity checks, and
// attribute-by-attribute comparison that records differences in the results.
public class MBMessageFlowCompare extends SDeployableComponentCompare
{
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);
	private MBMessageFlow originalObject = null;

	public MBMessageFlowCompare() {
		;
	}

	public MBMessageFlowCompare(MBMessageFlow origObj) {
		originalObject = origObj;
	}

	/**
	 * The cast fails with ClassCastException for any model object that is not an MBMessageFlow.
	 */
	public void setOriginalObject(ModelObject mObj) {
		originalObject = (MBMessageFlow) mObj;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality depends only on the guid of the wrapped model objects. A null original, a null guid
	 * or a non-ICompare argument all fall into the catch and return false.
	 */
	public boolean equals(Object other) {
		try {
			ICompare thatObj = (ICompare) other;
			ModelObject thisOriginal = this.getOriginalObject();
			ModelObject thatOriginal = thatObj.getOriginalObject();
			return thisOriginal.getGuid().equals(thatOriginal.getGuid());

		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * The hash follows the same guid rule as equals, so it stays consistent with it. Without a
	 * guid it falls back to identity hashing.
	 */
	public int hashCode() {
		try {
			ModelObject thisOriginal = this.getOriginalObject();
			return thisOriginal.getGuid().hashCode();
		} catch (Exception e) {

		}
		return super.hashCode();
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {

		}
		return super.toString();
	}

	/*
	 * The following utility method determines if the current object is
	 * similar to another object without deep checking.  The
	 * similarity is using the natural key of the object.
	 * 
	 * return true if similar objects are identified.
	 * 
	 */
	public boolean similarObject(ICompare other) {
		if (other == null)
			return false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + other.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		// An attribute missing on either side counts as not similar. Two missing values therefore
		// never match each other.
		if (notSimilar == false)
			try {
				Object left = null;
				Object right = null;
				if (((MBMessageFlow) this.getOriginalObject()).hasName()) {
					left = ((MBMessageFlow) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((MBMessageFlow) other.getOriginalObject()).hasName()) {
					right = ((MBMessageFlow) other.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A name that exists on only one side, or on neither, also makes the objects not
				// similar.
				if ((left != null) && (right != null)) {
					if (!(left.equals(right)))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		logger.debug("notSimilar=" + notSimilar);
		logger.debug("attribute name: messageFlowExecutionGroup");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MBMessageFlow) this.getOriginalObject()).hasMessageFlowExecutionGroup()) {
					left = ((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup();
					logger.debug("left=" + left);
				}
				if (((MBMessageFlow) other.getOriginalObject()).hasMessageFlowExecutionGroup()) {
					right = ((MBMessageFlow) other.getOriginalObject()).getMessageFlowExecutionGroup();
					logger.debug("right=" + right);
				}
				// The execution groups are compared by their own similarity rules, not by equals,
				// so two distinct group objects with the same natural key still match.
				if ((left != null) && (right != null)) {
					if (!(new MBExecutionGroupCompare(((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup())
																						.similarObject(new MBExecutionGroupCompare(((MBMessageFlow) other.getOriginalObject()).getMessageFlowExecutionGroup()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// If both name and execution group match, the objects are similar. Otherwise the flag is
		// reset and openId is tried as a second, independent key.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
		logger.debug("attribute name: openId");
		if (notSimilar == false)
			try {
				Object left = null;
				Object right = null;
				if (((MBMessageFlow) this.getOriginalObject()).hasOpenId()) {
					left = ((MBMessageFlow) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((MBMessageFlow) other.getOriginalObject()).hasOpenId()) {
					right = ((MBMessageFlow) other.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!(left.equals(right)))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		logger.debug("notSimilar=" + notSimilar);
		if (notSimilar == false)
			return true;
		return false;
	}

	/**
	 * The includeDynamic, includeDeep and refMap parameters are unused for this primitive
	 * attribute. They are only passed on in the nested object comparison of barFile.
	 */
	void compareAttribute_MBVersion(MBMessageFlowCompare obj,
																ObjectCompareResults results,
																boolean includeDynamic,
																boolean includeDeep,
																TwoDimensionalMap refMap) {

		// compare MBVersion attribute
		try {
			Object left = null;
			Object right = null;
			if (((MBMessageFlow) this.getOriginalObject()).hasMBVersion()) {
				left = ((MBMessageFlow) this.getOriginalObject()).getMBVersion();
				logger.debug("left=" + left);
			}
			if (((MBMessageFlow) obj.getOriginalObject()).hasMBVersion()) {
				right = ((MBMessageFlow) obj.getOriginalObject()).getMBVersion();
				logger.debug("right=" + right);
			}
			// A value set on only one side is recorded with null on the other side. Two absent
			// values are not a difference.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("MBVersion", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("MBVersion", new PrimitiveCompareResults(left, null));
				else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = MBVersion");
					results.addNestedResults("MBVersion", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_additionalInstances(MBMessageFlowCompare obj,
																						ObjectCompareResults results,
																						boolean includeDynamic,
																						boolean includeDeep,
																						TwoDimensionalMap refMap) {

		// compare additionalInstances attribute
		try {
			// For int attributes presence comes from the has-methods, because the primitive getter
			// cannot show that a value is unset. Values are boxed only to build the result entry.
			boolean left = ((MBMessageFlow) this.getOriginalObject()).hasAdditionalInstances();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasAdditionalInstances();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("additionalInstances", new PrimitiveCompareResults(null, Integer.valueOf(((MBMessageFlow) obj.getOriginalObject()).getAdditionalInstances())));
				else if (left && !right)
					results.addNestedResults("additionalInstances", new PrimitiveCompareResults(Integer.valueOf(((MBMessageFlow) this.getOriginalObject()).getAdditionalInstances()), null));
				else if (((MBMessageFlow) this.getOriginalObject()).getAdditionalInstances() != ((MBMessageFlow) obj.getOriginalObject()).getAdditionalInstances()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = additionalInstances");
					results.addNestedResults("additionalInstances", new PrimitiveCompareResults(Integer.valueOf(((MBMessageFlow) this.getOriginalObject()).getAdditionalInstances()), Integer.valueOf(((MBMessageFlow) obj.getOriginalObject()).getAdditionalInstances())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_barFile(MBMessageFlowCompare obj,
																ObjectCompareResults results,
																boolean includeDynamic,
																boolean includeDeep,
																TwoDimensionalMap refMap) {

		// compare barFile attribute
		try {
			Object left = null;
			Object right = null;
			if (((MBMessageFlow) this.getOriginalObject()).hasBarFile()) {
				left = ((MBMessageFlow) this.getOriginalObject()).getBarFile();
				logger.debug("left=" + left);
			}
			if (((MBMessageFlow) obj.getOriginalObject()).hasBarFile()) {
				right = ((MBMessageFlow) obj.getOriginalObject()).getBarFile();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = barFile");
				results.addNestedResults("barFile", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = barFile");
				results.addNestedResults("barFile", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && ! CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				// Both values are present and not the same model object, so the comparison goes
				// down a level: the comparator class is picked from the two actual model
				// interfaces and the declared bar file type.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
																																								rightActualClass,
																																								"com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the returned map is read; it is taken as the relationship
				// case between the two classes (1 to 6 in the switch below), and its value as the
				// comparator class name.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Each side gets its own comparator, built by reflection from the chosen class
				// name, so the class must be public and have a no-argument constructor.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				// compare attributes
				logger.debug("****** calling compareObject for attribute barFile");
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
																													 includeDynamic,
																													 includeDeep,
																													 refMap);
				// A non-empty result from compareObject is recorded as is. An empty result only
				// means the shared attributes match, so the cases below check whether the class
				// types themselves differ in a way that matters.
				if (!r.isEmpty())
					results.addNestedResults("barFile", r);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The left type is a supertype of the right. The right object is checked
					// through its own comparator; if it sets any attribute the left type lacks,
					// the class type difference is recorded with the nested results.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic,
																							 includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																									rightActualClass.getName()));
							results.addNestedResults("barFile", r);
						} else {
							// Otherwise the right type's interfaces are walked upward toward the
							// left type. Each interface still assignable to the left type is
							// checked for set attributes. The walk stops when it reaches the left
							// type directly, when a difference is found, or when no interface at a
							// level is assignable.
							Class sClass = rightActualClass;
							Class[] supers;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							while (searching) {
								supers = sClass.getInterfaces();
							  for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching = false;
										break;
									} else {
										// sClass moves to the current interface before the
										// assignability check, so the next pass of the while loop
										// looks at that interface's own supertypes.
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic,
																												 includeDeep);
										} else {
											// The walk gives up only when the last interface at
											// this level also fails the check; earlier misses just
											// move on to the next interface.
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												searching = false;
												break;
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																													rightActualClass.getName()));
											results.addNestedResults("barFile", r);
											searching = false;
											break;
										}
									}
								}
							}
						}
						break;
					// This mirrors case 2 with the sides swapped: the right type is the supertype,
					// so the left object is checked and its interfaces are walked toward the right
					// type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,
																						 includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																									rightActualClass.getName()));
							results.addNestedResults("barFile", r);
						} else {
							Class sClass = leftActualClass;
							Class[] supers;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean searching = true;
							while (searching) {
								supers = sClass.getInterfaces();
							  for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching = false;
										break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic,
																												 includeDeep);
										} else {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												searching = false;
												break;
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																													rightActualClass.getName()));
											results.addNestedResults("barFile", r);
											searching = false;
											break;
										}
									}
								}
							}
						}
						break;
					// For sibling types each side may set attributes the other type lacks. The
					// left is checked first and the right only if the left shows none. A single
					// "Object Class Type" entry is added whichever side gives the difference.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,
																						 includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																									rightActualClass.getName()));
							results.addNestedResults("barFile", r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
																								 includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																										rightActualClass.getName()));
								results.addNestedResults("barFile", r);
							} else
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						}
						break;
					// Case 5 is the null case. It is only logged, because a null left or right is
					// handled by the branches above.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_barFileName(MBMessageFlowCompare obj,
																		ObjectCompareResults results,
																		boolean includeDynamic,
																		boolean includeDeep,
																		TwoDimensionalMap refMap) {

		// compare barFileName attribute
		try {
			Object left = null;
			Object right = null;
			if (((MBMessageFlow) this.getOriginalObject()).hasBarFileName()) {
				left = ((MBMessageFlow) this.getOriginalObject()).getBarFileName();
				logger.debug("left=" + left);
			}
			if (((MBMessageFlow) obj.getOriginalObject()).hasBarFileName()) {
				right = ((MBMessageFlow) obj.getOriginalObject()).getBarFileName();
				logger.debug("right=" + right);
			}
			// The bar file name is compared as a plain value with equals, while barFile above is
			// compared as a nested model object.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("barFileName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("barFileName", new PrimitiveCompareResults(left, null));
				else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = barFileName");
					results.addNestedResults("barFileName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_commitCount(MBMessageFlowCompare obj,
																		ObjectCompareResults results,
																		boolean includeDynamic,
																		boolean includeDeep,
																		TwoDimensionalMap refMap) {

		// compare commitCount attribute
		try {
			// This has the same presence rule as additionalInstances: it is unset on one side
			// versus set on the other, and a plain int compare when both are set.
			boolean left = ((MBMessageFlow) this.getOriginalObject()).hasCommitCount();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasCommitCount();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("commitCount", new PrimitiveCompareResults(null, Integer.valueOf(((MBMessageFlow) obj.getOriginalObject()).getCommitCount())));
				else if (left && !right)
					results.addNestedResults("commitCount", new PrimitiveCompareResults(Integer.valueOf(((MBMessageFlow) this.getOriginalObject()).getCommitCount()), null));
				else if (((MBMessageFlow) this.getOriginalObject()).getCommitCount() != ((MBMessageFlow) obj.getOriginalObject()).getCommitCount()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = commitCount");
					results.addNestedResults("commitCount", new PrimitiveCompareResults(Integer.valueOf(((MBMessageFlow) this.getOriginalObject()).getCommitCount()), Integer.valueOf(((MBMessageFlow) obj.getOriginalObject()).getCommitCount())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
