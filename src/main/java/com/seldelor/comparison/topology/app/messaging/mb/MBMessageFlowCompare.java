/*
 * Compares two message flow model objects, each held by an ICompare wrapper, and builds a tree of
 * differences. compareObject first lets the superclass compare its own attributes, then calls one
 * compareAttribute_ method per message flow attribute in a fixed order; each adds a nested entry
 * to the shared ObjectCompareResults only when the two sides differ. Scalar attributes are
 * compared directly. Referenced objects and arrays go to compare classes chosen at run time
 * through CompareUtil and reflection, and array items are paired with similarObject before a deep
 * compare. When a paired item shows no attribute difference but has a different model interface,
 * hasNotNullAttr on the more specific side decides whether an "Object Class Type" entry is added.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Compares message flow objects: equality and similarity checks, and
// attribute-by-attribute comparison that records differences in the results.
public class MBMessageFlowCompare extends SDeployableComponentCompare
{
	/**
	 * One logger for the whole class. Compare steps log at debug and trace level, and exceptions
	 * swallowed in the catch blocks are reported at error level with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);
	/**
	 * The wrapped message flow. Every compareAttribute_ method casts it back to MBMessageFlow, for
	 * this side and for obj. It stays null until a constructor or setOriginalObject sets it; while
	 * it is null, equals returns false and hashCode and toString fall back to the superclass.
	 */
	private MBMessageFlow originalObject = null;

	/**
	 * Lets the class be created through Class.forName(...).newInstance(), the same way this file
	 * creates other compare classes. setOriginalObject must be called before any compare or
	 * similarity check.
	 */
	public MBMessageFlowCompare() {
		;
	}

	/**
	 * Wraps the given flow directly. A null argument leaves the comparator without an object,
	 * exactly as the no-argument constructor does.
	 */
	public MBMessageFlowCompare(MBMessageFlow origObj) {
		originalObject = origObj;
	}

	/**
	 * The cast throws ClassCastException when mObj is not an MBMessageFlow, so a wrong type fails
	 * here and not later inside a compare. A null argument is accepted and clears the wrapped
	 * object.
	 */
	public void setOriginalObject(ModelObject mObj) {
		originalObject = (MBMessageFlow) mObj;
	}

	/**
	 * Returns the flow typed as ModelObject. Callers such as equals, compareObject and the
	 * reflective wrappers in this file use it without knowing the concrete model type.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid, whichever ICompare class
	 * wraps the other one. Every failure goes to the catch and yields false: a null other, an
	 * other that is not an ICompare, a missing original object, or a null guid.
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
	 * Hashes the same guid that equals compares, so equal comparators hash alike in sets and maps.
	 * Without an object or guid it falls back to the superclass hash; such a comparator is also
	 * never equal to another through equals.
	 */
	public int hashCode() {
		try {
			ModelObject thisOriginal = this.getOriginalObject();
			return thisOriginal.getGuid().hashCode();
		} catch (Exception e) {

		}
		return super.hashCode();
	}

	/**
	 * The debug lines that print leftGuid and rightGuid use this text, which is the runtime class
	 * name followed by the guid. When the guid cannot be read, the superclass form is returned
	 * instead.
	 */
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
		// A null partner is never similar. The check comes before the debug line so the method
		// does not depend on that line's catch to survive.
		if (other == null)
			return false;
		try {
			// Logging only; a failure here is logged and the similarity checks still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + other.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Becomes true as soon as a key attribute fails. The first key is name together with
		// execution group; the second key, openId, is tried on its own after a reset.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar == false)
			try {
				Object left = null;
				Object right = null;
				// A side without the attribute keeps a null value, and a null on either side
				// counts as not similar. Two flows that both lack a name therefore do not match on
				// the first key.
				if (((MBMessageFlow) this.getOriginalObject()).hasName()) {
					left = ((MBMessageFlow) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((MBMessageFlow) other.getOriginalObject()).hasName()) {
					right = ((MBMessageFlow) other.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!(left.equals(right)))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// A failure such as a ClassCastException, when other wraps some other model type,
				// counts as not similar instead of propagating to the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		logger.debug("attribute name: messageFlowExecutionGroup");
		// Reached only when the names matched, so the execution group check refines a name match
		// and never rescues a mismatch.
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
				// The groups are compared by their own natural key through
				// MBExecutionGroupCompare.similarObject, not by equals. Two distinct group objects
				// with the same key therefore still match, and a group missing on either side
				// fails the check.
				if ((left != null) && (right != null)) {
					if (!(new MBExecutionGroupCompare(((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup())
																						.similarObject(new MBExecutionGroupCompare(((MBMessageFlow) other.getOriginalObject()).getMessageFlowExecutionGroup()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Name plus execution group is enough for a match. Otherwise the flag is reset so openId
		// gets a fresh, independent chance. Example: names "A" and "B" differ, but both openIds
		// are "x", so the method still returns true.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
		// openId is the fallback key. A flow whose name or group differs, or is missing, still
		// counts as similar when both sides carry equal openIds.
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
				// Both openIds must be present and equal by equals; an openId present on one side
				// only, or missing on both, fails the key.
				if ((left != null) && (right != null)) {
					if (!(left.equals(right)))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// As in the first key, any exception while reading openId counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		// The final false means that neither the name and execution group key nor the openId key
		// matched.
		if (notSimilar == false)
			return true;
		return false;
	}

	/**
	 * Handles the object-valued scalar attributes. A side counts as present only when hasMBVersion
	 * is true and the getter returns non-null. A value on one side only is recorded with null on
	 * the missing side, two values that differ by equals are recorded as a pair, and equal or
	 * doubly absent values add nothing. The flag and map parameters belong to the uniform
	 * signature compareObject calls.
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
			// Checking the has flag first keeps an unset attribute at null instead of reading
			// whatever the getter returns for it.
			if (((MBMessageFlow) this.getOriginalObject()).hasMBVersion()) {
				left = ((MBMessageFlow) this.getOriginalObject()).getMBVersion();
				logger.debug("left=" + left);
			}
			if (((MBMessageFlow) obj.getOriginalObject()).hasMBVersion()) {
				right = ((MBMessageFlow) obj.getOriginalObject()).getMBVersion();
				logger.debug("right=" + right);
			}
			// Example: left "1.0" and right absent records ("1.0", null); left and right both
			// "1.0" record nothing; "1.0" against "2.0" records the pair.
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
			// The exception is logged and swallowed, so a failure on this attribute does not keep
			// compareObject from checking the remaining ones.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Handles flag-gated attributes whose presence comes only from hasAdditionalInstances; the
	 * value itself is never checked for null. Values are passed through Integer.valueOf before
	 * going into PrimitiveCompareResults, and two present values are compared with !=. Example:
	 * left 2 and right 0 records (2, 0); left unset and right 3 records (null, 3).
	 */
	void compareAttribute_additionalInstances(MBMessageFlowCompare obj,
																						ObjectCompareResults results,
																						boolean includeDynamic,
																						boolean includeDeep,
																						TwoDimensionalMap refMap) {

		// compare additionalInstances attribute
		try {
			// Only the two flags are read at first; the getters run only in the branch that needs
			// their value.
			boolean left = ((MBMessageFlow) this.getOriginalObject()).hasAdditionalInstances();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasAdditionalInstances();
			// When neither side sets the attribute nothing is recorded, whatever default values
			// the getters might return.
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

	/**
	 * The bar file is a referenced model object, so two different references are compared deeply
	 * through a compare class picked at run time rather than by equals. A reference on one side
	 * only is recorded as an ObjectCompareResults holding the whole object. When the deep compare
	 * finds nothing, the compare case decides whether a type difference alone is reported as an
	 * "Object Class Type" entry.
	 */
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
			// Unlike the scalar attributes, one-sided references are stored as object-level
			// results, so the whole missing or extra bar file appears in the tree.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = barFile");
				results.addNestedResults("barFile", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = barFile");
				results.addNestedResults("barFile", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && ! CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				// The model interfaces, not the implementation classes, decide which compare class
				// is used and which interfaces are climbed later.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map is keyed by compare case with a compare class name as value. The last
				// argument is the declared model type of this attribute, against which both actual
				// types are judged.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
																																								rightActualClass,
																																								"com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator returns is used. An empty map makes next()
				// throw; the outer catch logs it and barFile is left unreported.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides are wrapped by the same compare class, so compareObject compares them
				// at one shared level. newInstance needs a public no-argument constructor on that
				// class.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				// compare attributes
				logger.debug("****** calling compareObject for attribute barFile");
				// refMap is passed on so nested compares can recognize pairs they have already
				// compared. A non-empty result is the barFile difference itself.
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
																													 includeDynamic,
																													 includeDeep,
																													 refMap);
				if (!r.isEmpty())
					results.addNestedResults("barFile", r);
				else {
					// Reached only when no attribute differed; the switch now looks at how the two
					// actual types relate.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Per the log texts, case 1 is the same type, 2 means left is the supertype, 3
					// means right is the supertype, 4 covers sibling types, 5 a null type and 6 an
					// unsupported relation.
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// Left is the more general type, so the shared compare class could not see
						// attributes that only the right's own type declares. The right is
						// rewrapped with the compare class of its exact type, and hasNotNullAttr
						// decides whether it carries any set attribute.
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic,
																							 includeDeep);
						// A set attribute on the more specific side makes the type difference
						// worth reporting, so both actual type names are added to the otherwise
						// empty result r.
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																									rightActualClass.getName()));
							results.addNestedResults("barFile", r);
						} else {
							// Otherwise the interfaces of the right type are climbed toward the
							// left type as root, trying hasNotNullAttr with the compare class of
							// each intermediate interface.
							Class sClass = rightActualClass;
							Class[] supers;
							logger.trace("sClass name: " + sClass.getName());
							// Loaded again by name so the interface names met during the climb can
							// be compared with it and assignability can be tested.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							// Each pass reads the interfaces of sClass, which the for loop
							// reassigns to every interface it visits. The next pass therefore
							// starts from the last interface seen, not the first.
							while (searching) {
								supers = sClass.getInterfaces();
							  for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Meeting the root interface itself means no intermediate
									// level had set attributes, so the search ends with only a
									// warning logged.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching = false;
										break;
									} else {
										sClass = supers[i];
										// Only interfaces that are still subtypes of the root are
										// checked. Others are stepped over, and reaching the last
										// of them without a match ends the search.
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic,
																												 includeDeep);
										} else {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												searching = false;
												break;
											}
										}
										// A difference found at any level records both actual type
										// names, adds the result and stops the climb.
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
					case 3:
						// Mirror of case 2 with the sides swapped: the left is the more specific
						// type, so its own compare class and its interfaces are checked, with the
						// right type as root.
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
							// The climb starts from the left type this time, with the right type
							// as the root it must stay under.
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
					case 4:
						// Sibling types share a parent but neither extends the other, so each side
						// is checked with its own compare class: the left first, then the right
						// only if the left shows no set attribute.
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
							// Only reached when the left sibling had no set attribute; the right
							// sibling gets the same test.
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
					// Cases 5 and 6 only log a warning; barFile gets no entry even though the deep
					// compare already ran.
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

	/**
	 * Same presence and equals rules as MBVersion, recorded under "barFileName".
	 */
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
			// A name present on one side only is recorded with null on the other; equal names
			// record nothing.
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

	/**
	 * Same flag-gated rules as additionalInstances: values pass through Integer.valueOf and two
	 * present values are compared with !=.
	 */
	void compareAttribute_commitCount(MBMessageFlowCompare obj,
																		ObjectCompareResults results,
																		boolean includeDynamic,
																		boolean includeDeep,
																		TwoDimensionalMap refMap) {

		// compare commitCount attribute
		try {
			boolean left = ((MBMessageFlow) this.getOriginalObject()).hasCommitCount();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasCommitCount();
			// Example: left 100 and right unset records (100, null); 100 against 100 records
			// nothing.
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

	/**
	 * Flag-gated like commitCount, but values go into PrimitiveCompareResults exactly as the
	 * getter returns them, without Integer.valueOf; two present values are compared with !=.
	 */
	void compareAttribute_commitInterval (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow)getOriginalObject()).hasCommitInterval();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasCommitInterval();
			// Nothing is added when both flags are false.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("commitInterval", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getCommitInterval()));
				} else if (left && !right) {
					results.addNestedResults("commitInterval", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCommitInterval(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getCommitInterval() != ((MBMessageFlow)obj.getOriginalObject()).getCommitInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = commitInterval");
					results.addNestedResults("commitInterval", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCommitInterval(), ((MBMessageFlow)obj.getOriginalObject()).getCommitInterval()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Flag-gated like commitInterval: presence comes from hasCoordinatedTransaction, and two
	 * present values are compared with !=.
	 */
	void compareAttribute_coordinatedTransaction (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow)getOriginalObject()).hasCoordinatedTransaction();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasCoordinatedTransaction();
			// One side set and the other not is recorded with null on the unset side, whatever the
			// set value is.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("coordinatedTransaction", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getCoordinatedTransaction()));
				} else if (left && !right) {
					results.addNestedResults("coordinatedTransaction", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCoordinatedTransaction(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getCoordinatedTransaction() != ((MBMessageFlow)obj.getOriginalObject()).getCoordinatedTransaction()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = coordinatedTransaction");
					results.addNestedResults("coordinatedTransaction", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCoordinatedTransaction(), ((MBMessageFlow)obj.getOriginalObject()).getCoordinatedTransaction()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Flag-gated like commitInterval: presence comes from hasDeployTime, and two present values
	 * are compared with !=.
	 */
	void compareAttribute_deployTime (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow)getOriginalObject()).hasDeployTime();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasDeployTime();
			// Example: two flows with different deploy times give one "deployTime" entry holding
			// both values.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("deployTime", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getDeployTime()));
				} else if (left && !right) {
					results.addNestedResults("deployTime", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getDeployTime(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getDeployTime() != ((MBMessageFlow)obj.getOriginalObject()).getDeployTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployTime");
					results.addNestedResults("deployTime", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getDeployTime(), ((MBMessageFlow)obj.getOriginalObject()).getDeployTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares the policy set binding arrays as unordered collections and collects the outcome in
	 * an ArrayCompareResults, which is added under "deployedPolicySetBindings" only when it is not
	 * empty. Null and empty arrays are treated alike. Items found on one side only go into the
	 * left or right bucket. Items paired by isSameObject drop out silently, and items paired by
	 * similarObject are compared deeply and go into the match bucket when they differ.
	 */
	void compareAttribute_deployedPolicySetBindings (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		// Start time for the elapsed milliseconds logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays is kept apart from comparing them. A failure while reading leaves the
		// arrays as far as they were read, and the comparison below still runs on them.
		try {
			if (((MBMessageFlow)getOriginalObject()).hasDeployedPolicySetBindings()) {
				leftArray = ((MBMessageFlow)getOriginalObject()).getDeployedPolicySetBindings();
			}
			if (((MBMessageFlow)obj.getOriginalObject()).hasDeployedPolicySetBindings()) {
				rightArray = ((MBMessageFlow)obj.getOriginalObject()).getDeployedPolicySetBindings();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			int compareCase;  
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four cases: both empty adds nothing; only the right has items, each becomes "left
			// missing"; only the left has items, each becomes "right missing"; otherwise the items
			// are paired.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both sides null or empty: nothing to compare
			} else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
				//left null, right not null
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The wrapper is built only to hand the same object back through
					// getOriginalObject into the result.
					compareRight = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				//left not null, right null
				for (int li = 0; li < leftArray.length; li++) {
					// Every left item goes into the left bucket with null on the right.
					compareLeft = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// This branch is reached only with both arrays non-null and non-empty, so reading
				// their lengths is safe.
				logger.debug("deployedPolicySetBindings(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// The lists shrink as items pair up, so a right item is never matched to two left
				// items.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Both loops run from the end, so removing the current left item does not shift
				// the indexes still to be visited. Example: left [a, b], right [b2, c]. b is tried
				// against c, then pairs with b2, and both are removed. a then sees only c; if they
				// are not similar, a goes to the left bucket and c is reported at the end as left
				// missing.
				for (int li = (leftList.size() - 1); li >= 0; li --) {
					
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					// Each left item takes the first right item, scanning from the end, that is
					// either the same object or similar; candidates after it are never considered.
					for (int ri = (rightList.size() - 1); ri >= 0; ri --) {
						Object right = rightList.get(ri);
						
						// Identical items need no compare; both are removed and the next left item
						// starts.
						if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) { 
							// remove(Object) drops the first element that is equal to the
							// argument.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							// break inner for loop to continue outer for loop
							break;
						} else { // same object NOT found, so compare objects one by one
							
							logger.trace("(deployedPolicySetBindings" + "same object NOT found.");
							
							// The right type is read per candidate, because items of one array may
							// have different model interfaces.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
							
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Chosen per pair, against the declared element type, because each
							// candidate may relate differently to the left item's type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// only the first entry of the map is used
							compareCase = ((Integer)iter.next()).intValue();
							String compareClassName = (String) compareClassInfo.get(compareCase);
						 	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both items are wrapped by the same compare class so similarObject
							// and compareObject work at one shared level.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(deployedPolicySetBindings leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// A dissimilar candidate is skipped, and the left item tries the next
							// one further down the list.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							
							logger.debug("****** calling compareObject for attribute deployedPolicySetBindings");
							// Deep compare of the paired items; refMap carries the pairs already
							// compared.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Any difference in attributes is reported as a match result, and the
							// type check below is skipped.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
							// same values: look for attributes that only the more specific class type has
							switch (compareCase) {
							// Same type: an empty deep result means the pair is unchanged, and
							// nothing is added.
							case 1: {
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 2: {
								// The left type is more general; the right is rewrapped with its
								// own compare class so attributes only its type declares are
								// tested.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								boolean diff = false;		
								
								// The compare class name is derived from the right item's actual
								// interface.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff	= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								// A set attribute on the specific side turns the pair into a match
								// result carrying both type names; the break leaves the switch.
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								// No set attribute at the exact type, so the climb tries the right
								// type's intermediate interfaces, staying under the left type as
								// root.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName (leftActualClass.getName());
								boolean ctd = true;
								// Each pass reads the interfaces of the last interface visited,
								// because sClass is reassigned inside the for loop.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the root by name means no intermediate level
										// had set attributes; only a warning is logged and the
										// pair adds nothing.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// Interfaces outside the root's subtypes are stepped
											// over; if the last one is among them, the search
											// stops.
											if (!rootCls.isAssignableFrom(sClass)) {
												// rootCls is not assignable from sClass
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													// no diff found and cannot go any above, so exit...
													ctd = false;
												}
											} else {
												// not at the root yet: check the attributes of this super type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										
										// The first level showing a set attribute records the type
										// difference and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;//out of while loop
										}
									}
								}// while
								break; // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							}
							case 3: {
								// Mirror of case 2 with the sides swapped: the left item is the
								// more specific type and is tested with its own compare class.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								boolean diff = false;									
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff	= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								// The climb runs over the left type's interfaces, with the right
								// type as root.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName (rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// rootCls is not assignable from sClass
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													// no diff found and cannot go any above, so exit...
													ctd = false;
												}
											} else {
												// not at the root yet: check the attributes of this super type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;//out of while loop
										}
									}
								}//while
								break; //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							}
							case 4: {
								// Neither sibling extends the other, so each is tested with its
								// own compare class, the left first.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								boolean diff = false;									
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff	= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								// The right sibling is tested only if the left sibling had no set
								// attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								// Both siblings without set attributes: the pair is logged as
								// unexpected and adds nothing.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
							// Cases 5 and 6 only log; the pair is still removed below as matched.
							case 5: {
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6: {
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
							default:
								break;
							}
							}
							// Reached for every similar pair, with or without differences, so both
							// items leave further matching.
							logger.debug("(deployedPolicySetBindings" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							// break inner for loop to continue outer for loop
							break;
						}
					}
					// A left item with no same or similar partner is reported as missing on the
					// right.
					if (!matchFound) {
						compareLeft = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(deployedPolicySetBindings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// What remains on the right matched no left item and is reported as missing on the
				// left.
				for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
					compareRight = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception here, such as a ClassCastException for an item of an unexpected type or
			// a failed reflective creation, ends the pairing early; what was already collected is
			// still added below.
			logger.error(e.toString(), e);
		}
		// An empty result adds no "deployedPolicySetBindings" entry at all.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("deployedPolicySetBindings", arrayCmp);
		}
		// The debug line gives the elapsed milliseconds for the whole array compare.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedPolicySetBindings(com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetBindingsConfigurableServiceCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Same pairing algorithm as deployedPolicySetBindings, applied to policy sets, with
	 * MBPolicySetsConfigurableServiceCompare wrapping one-sided items; results go under
	 * "deployedPolicySets".
	 */
	void compareAttribute_deployedPolicySets(
			MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the elapsed milliseconds logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object [] leftArray = null;
		Object [] rightArray = null;
		
		try
		{
			// An unset side keeps its array at null, which the cases below treat the same as an
			// empty array.
			if(((MBMessageFlow)this.getOriginalObject()).hasDeployedPolicySets())
				leftArray = ((MBMessageFlow)this.getOriginalObject()).getDeployedPolicySets();
			if(((MBMessageFlow)obj.getOriginalObject()).hasDeployedPolicySets())
				rightArray = ((MBMessageFlow)obj.getOriginalObject()).getDeployedPolicySets();
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		////////////////////////////////////////////////////////////////////////
		// case-1: when both are either null or empty
		//	nothing to be done
		//
		// case-2: left=null or empty, right not null and not empty
		//	add every right item as "left missing"
		// case-3: left not null and not empty, and right=null or empty
		//	add every left item as "right missing"
		// case-4: both non empty arrays
		//
		////////////////////////////////////////////////////////////////////////
		try{
			// Wrappers are reused across items; each assignment replaces the previous one before
			// it is read.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// case-1:
			if(!((leftArray == null || leftArray.length ==0)			// left	is null or empty
							&& (rightArray == null || rightArray.length ==0)))	// right is null or empty
			{
				// case-2:
				if((leftArray == null || leftArray.length ==0)			// left	is null or empty
								&& (rightArray != null && rightArray.length !=0))	// right not null and not empty
				{
					// Every right item is wrapped only to pass its object into a "left missing"
					// result.
					for(int i=0; i<rightArray.length; i++ )
					{
						compareRight = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)rightArray[i]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				// case-3:
				else if((leftArray != null && leftArray.length !=0) // left not null and not empty
								&& (rightArray == null || rightArray.length ==0))// and right is null or empty
				{
					for(int i=0; i<leftArray.length; i++ )
					{
						compareLeft = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)leftArray[i]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				// case-4:
				else
				{
					logger.debug("deployedPolicySets(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)" +
								"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					// Working lists that shrink as items are paired, so every right item is used
					// at most once.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// The left list is walked from the end so removing the current item leaves the
					// remaining lower indexes intact.
					for(int l = leftList.size()-1; l >= 0; l-- )
					{
						boolean matchFound = false;
						Object left =  leftList.get(l);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						// The right list is also scanned from the end; the first same or similar
						// candidate wins.
						for(int ri = rightList.size()-1; ri >=0; ri--)
						{
							Object right =  rightList.get(ri);
							
							// Identical policy sets are removed from both lists without any
							// result.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{ 
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(deployedPolicySetssame object NOT found.");
								////////////////////////////////////////////////
								// [1] Check for same MetaData type
								////////////////////////////////////////////////
								// obtain obj's class type for cast usage.
								Class rightActualClass = InterfaceIntrospector
										.getModelObjectInterface(right);
								
								////////////////////////////////////////////////////
								// [1.1] Handling info same class type and diff class type
								////////////////////////////////////////////////////
								// case-1:	same class type --> break;
								////////////////////////////////////////////////////
								// case-2:	left is super type --> check "right" subclass attr;
								////////////////////////////////////////////////////
								// case-3:	right is super type --> check "left" subclass attr;
								////////////////////////////////////////////////////
								// case-4:	siblings with same parent
								//			--> check each of the sibling's attr
								////////////////////////////////////////////////////
								// case-5:	null class type, expected to be handled earlier
								//			--> warning message
								////////////////////////////////////////////////////
								// case-6: other non-supported relationships
								//			--> warning message
								////////////////////////////////////////////////////
								
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, 
												rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								
								// Only the first key is used; an empty map makes next() throw, and
								// the outer catch ends the pairing.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// One compare class for both sides, built reflectively from the
								// returned name.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(deployedPolicySets leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

								// A dissimilar candidate is skipped, so the left item moves on to
								// the next right item.
								if (!compareLeft.similarObject(compareRight))
									continue;
								else
								{
									// similar objects, check the attr values
									logger.debug("****** calling compareObject for attribute deployedPolicySets");

									// Deep compare with the shared refMap; a non-empty result is
									// reported as a match difference.
									ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										////////////////////////////////////
										// Add message for "no diff" cases
										////////////////////////////////////
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										Class sClass = null;
										Class supers[] = null;
										Class rootCls = null;
										// compareCase is an Integer here, so its int value selects
										// the branch.
										switch(compareCase.intValue())
										{
											case 1:
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											}
											case 2:
											{
												// The left type is more general, so attributes only
												// the right type declares were invisible to the
												// shared compare class.
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Obtain "right" as a suitable subclass ICompare type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												// Check subclass attrs
												diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
												if(diff)
												{
													// Add msg for object class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// Climb the interfaces of the right class looking for a
												// compare type that has non-empty attributes.
					
												sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												
												// The left type is the root the climb must stay
												// under.
												rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												
												// Each pass reads the interfaces of the last
												// interface the for loop visited.
												while(ctd)
												{	
													supers = sClass.getInterfaces();
													for(int s=0; s< supers.length; s++)
													{
														logger.trace("supers["+ s + "] name: "+ supers[s].getName());
														
														// The root reached by name: no intermediate level
														// had set attributes, and only a warning is logged.
														if( supers[s].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
																+ "(left: " + leftActualClass.getName() + "; "
																+ "right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[s];
														// Test assignability to the root class before using it
														if(!rootCls.isAssignableFrom(sClass))
														{
															// Running past the last interface without finding a
															// subtype of the root ends the search.
															if(s == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// The first level with a set attribute adds the type
														// difference and stops both loops.
														if(diff)
														{
															// Add msg for object class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												} // end looping up for sub super class having non-empty attr for showing msg
												break;
											}
											case 3:
											{
												// Mirror of case 2: the left type is the specific
												// one and is tested with its own compare class.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Obtain "left" as a suitable subclass ICompare type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												// Check subclass attrs
												diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
												if(diff)
												{
													// Add msg for object class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												// Climb the interfaces of the left class looking for a
												// compare type that has non-empty attributes.
					
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												
												// The right type is the root for the climb over the
												// left type's interfaces.
												rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												
												while(ctd)
												{	
													supers = sClass.getInterfaces();
													for(int s=0; s< supers.length; s++)
													{
														logger.trace("supers["+ s + "] name: "+ supers[s].getName());
														
														if( supers[s].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
																+ "(left: " + leftActualClass.getName() + "; "
																+ "right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[s];
														// Test assignability to the root class before using it
														if(!rootCls.isAssignableFrom(sClass))
														{
															if(s == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff)
														{
															// Add msg for object class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												} // end looping up for sub super class having non-empty attr for showing msg
												break;
											}
											case 4:
											{
												// Siblings are tested one after the other, the left
												// first; the right is tested only if the left shows
												// nothing.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Obtain "left" as a suitable subclass ICompare type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												// Check subclass attrs
												diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
												if(diff)
												{
													// Add msg for object class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// Obtain "right" as a suitable subclass ICompare type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													
													// Check subclass attrs
													diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
													
													if(diff)
													{
														// Add msg for object class type diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
															+ "(left: " + leftActualClass.getName() + "; "
														+ "right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											}
											// Cases 5 and 6 only log; the pair still counts as
											// matched below.
											case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											}
											case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
													+ "(left: " + leftActualClass.getName() + "; "
													+ "right:" + rightActualClass.getName() + ")");

												break;
											}
												
											default: // do nothing
												break;
										}

									}
									// Every similar pair is removed from both lists, whether or
									// not it produced a result.
									logger.debug("(deployedPolicySetssimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}
							
							} // end if-else same object
						} // end inner for loop
						
						// A left policy set without a same or similar partner becomes "right
						// missing".
						if(!matchFound)
						{
							compareLeft = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end outer for loop
					logger.debug("(deployedPolicySets) " +
									"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// add the leftover of the right list to the result as "left missing"
					for(int i=rightList.size()-1; i >=0; i--)
					{
						compareRight = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)rightList.get(i));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The array result is attached only when it holds at least one entry.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults("deployedPolicySets", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedPolicySets(com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetsConfigurableServiceCompare) exec time: "
						+ (endtime - starttime));

	} // end of compare for deployedPolicySets

	/**
	 * Same presence and equals rules as MBVersion, recorded under "fullName".
	 */
	void compareAttribute_fullName(MBMessageFlowCompare obj,
				ObjectCompareResults results, boolean includeDynamic,
				boolean includeDeep, TwoDimensionalMap refMap)
	{
		Object left = null;
		Object right = null;
		
		try
		{
			if(((MBMessageFlow)this.getOriginalObject()).hasFullName())
			{
				left = ((MBMessageFlow)this.getOriginalObject()).getFullName();
				logger.debug("left=" + left);
			}
			if(((MBMessageFlow)obj.getOriginalObject()).hasFullName())
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getFullName();
				logger.debug("right=" + right);
			}

			// A name set on one side only is recorded with null on the other; equal names record
			// nothing.
			if((left != null) || (right != null))
			{
				if(left == null)
				{
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(left, null));
				}
				else if(!(left.equals(right)))
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = fullName");
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

	} // end of determining diff for fullName

	// Compares the keyword properties of this message flow with those of obj and
	// records matched, left-only and right-only entries under "keywords".
	void compareAttribute_keywords( MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
		{
		
			// Start time for the elapsed milliseconds logged at the end.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
 			
			Object[] leftArray = null;
			Object[] rightArray = null;
			
			// An unset side keeps its array at null, treated below like an empty array.
			try {
				if ( ((MBMessageFlow)getOriginalObject()).hasKeywords() )
					leftArray = ((MBMessageFlow)getOriginalObject()).getKeywords();
				if ( ((MBMessageFlow)obj.getOriginalObject()).hasKeywords() )
					rightArray = ((MBMessageFlow)obj.getOriginalObject()).getKeywords();
			}
			catch (Exception e ) {
				logger.error( e.toString(), e);
			}
			
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Both sides empty or unset: no keyword entry is added.
				if ( (leftArray == null || leftArray.length == 0) &&
					 (rightArray == null || rightArray.length == 0) ) {
					// ok
				}
				else if ( (leftArray == null || leftArray.length == 0) &&
						  (rightArray != null && rightArray.length != 0) ) {
					for (int i=0; i < rightArray.length; i++) {
						// Keyword items are MBProperty objects, and one-sided items are wrapped by
						// MBPropertyCompare only to pass the object into the result.
						compareRight =  new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare( (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ( (rightArray == null || rightArray.length == 0) &&
						  (leftArray != null && leftArray.length != 0) ) {
					for (int i=0; i < leftArray.length; i++) {
						compareLeft =  new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare( (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("keywords(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					
					// Working lists that shrink as keywords are paired, so no right keyword is
					// used twice.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walking backwards keeps the remaining indexes valid after the current left
					// keyword is removed.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						
						Object left = leftList.get(li);
					
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// Identical keywords are removed from both lists with no result.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { 
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(keywordssame object NOT found.");
								
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								// The compare class is chosen for this pair, with MBProperty as
								// the declared element type.
								Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");
								  
								Set keys = compareClassInfo.keySet();
								  
								Iterator iter = keys.iterator();
								  
								// Only the first key is used; an empty map makes next() throw, and
								// the outer catch ends the pairing.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(keywords leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
									
								// Only similar keywords are compared; a dissimilar candidate
								// leaves the loop to try the next right keyword.
								if ( compareLeft.similarObject(compareRight) ) {
									logger.debug("****** calling compareObject for attribute keywords");
									// refMap lets nested compares recognize pairs they have
									// already compared.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {  // same object value but compare cls type different
										boolean diff=false;
										// ctd is declared once per pair and only read by the case
										// 2 and case 3 climbs, each starting it at true.
										boolean ctd = true;
										String leftCompareClassName = null;
										String rightCompareClassName = null;				
										switch ( compareCase.intValue() ){
											case 1 :
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											}
											case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// The right keyword is rewrapped with the compare
												// class of its exact type to test attributes the
												// shared class could not see.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The left type is the root the climb must stay
												// under.
												Class rootCls = Class.forName(leftActualClass.getName());
	
												// Each pass reads the interfaces of the last
												// interface visited in the previous pass.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// Interfaces that are not subtypes of the root are
														// stepped over; the last one ends the search.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if ( diff ) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
												
												break;
											}
											case 3 :
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// Mirror of case 2: the left keyword is the specific
												// type and is tested with its own compare class.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The right type is the root for the climb over the
												// left type's interfaces.
												Class rootCls = Class.forName(rightActualClass.getName());
													
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if ( diff ) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}	
												}
												
												break;
											}
											case 4 :
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
												// Siblings are tested one after the other; a set
												// attribute on the left ends the case at once.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												// The right sibling is tested only when the left one
												// showed nothing.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												// Neither sibling had set attributes, so the pair
												// adds nothing and only a warning is logged.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												
												break;
											}
											case 5: {
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											}		
											case 6: {
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												
												break;
											}
									
										}// end case
									}
									
									// Any similar pair, changed or not, is removed from both lists
									// here.
									logger.debug("(keywordssimilar object found.  shrinking list.");
																 
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}//end if similar obj
								
							}
						}
						
						// A left keyword with no same or similar partner becomes "right missing".
						if ( !matchFound ) {
							compareLeft = new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare((com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, right missing");
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					logger.debug("(keywords) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Remaining right keywords had no left partner and become "left missing".
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare((com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				}
			
			}
			catch (Exception e) {
				// An exception ends the pairing early; entries collected so far are still added
				// below.
				logger.error( e.toString(), e);
			}
			
			// The array result is attached only when it holds at least one entry.
			if ( !arrayCmp.isEmpty() ) {
				results.addNestedResults("keywords", arrayCmp);
			}
			
			long endtime = System.currentTimeMillis();
			
			logger.debug("array comparison for keywords(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare) exec time: " + (endtime-starttime));
		}

	/*
	 * Comparison support for message flow model objects.
	 */

	/**
	 * Compares the execution group attribute of this message flow with that of obj
	 * and records any difference in results.
	 */
	void compareAttribute_messageFlowExecutionGroup(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Follows the same steps as barFile: one-sided references become object-level results, and
		// two different references are compared deeply through a reflectively chosen compare
		// class.
		try {
			Object left = null;
			Object right = null;
			if (((MBMessageFlow)this.getOriginalObject()).hasMessageFlowExecutionGroup()) {
				left = ((MBMessageFlow)this.getOriginalObject()).getMessageFlowExecutionGroup();
				logger.debug("left=" + left);
			}
			if (((MBMessageFlow)obj.getOriginalObject()).hasMessageFlowExecutionGroup()) {
				right = ((MBMessageFlow)obj.getOriginalObject()).getMessageFlowExecutionGroup();
				logger.debug("right=" + right);
			}

			// An execution group present on one side only is recorded as the whole object with
			// null on the other side.
			if (left == null && right != null) {

				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = messageFlowExecutionGroup");
				results.addNestedResults("messageFlowExecutionGroup", new ObjectCompareResults(null,
						right));

			} else if (left != null && right == null) {

				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = messageFlowExecutionGroup");
				results.addNestedResults("messageFlowExecutionGroup", new ObjectCompareResults(left,
						null));

			} else if (!(left == null && right == null)) {
				// With both one-sided cases handled above, this point has two non-null groups; the
				// same object needs no compare.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared model type of the attribute is the reference point for the
					// compare case.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is used; an empty map makes next() throw, and the catch
					// leaves the attribute unreported.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both groups share one compare class, so their common attributes are compared
					// at one level.
					ICompare compareLeft = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute messageFlowExecutionGroup");
					// Deep compare of the two groups, with refMap passed on for nested objects.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is the group difference; an empty one leads to the type
					// check below.
					if (!r.isEmpty()) {
						results.addNestedResults("messageFlowExecutionGroup", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers follow the same meaning as in compareAttribute_barFile.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// The left group's type is more general, so the right group is
							// rewrapped with its own compare class and tested for set attributes.
							rightCompareClassName = 
									(String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
							} else {
							
								// walk up the interfaces of the right class towards the left (root) class
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The left type is the root the climb over the right type's
								// interfaces stays under.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Each pass reads the interfaces of the last interface the for
								// loop assigned to sClass.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// Interfaces outside the root's subtypes are stepped over;
										// the last one without a match ends the search.
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = 
												(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first level with set attributes adds the type
										// difference and ends the climb.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("messageFlowExecutionGroup", r);
											ctd = false;
											break;
										}
									} //for
								} //while
							} //else
							
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// Mirror of case 2: the left group is the specific one and is tested
							// with its own compare class.
							leftCompareClassName = 
									(String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
							} else {
							
								// walk up the interfaces of the left class towards the right (root) class
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The right type is the root for the climb over the left type's
								// interfaces.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = 
												(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("messageFlowExecutionGroup", r);
											ctd = false;
											break;
										}
									} //for
								} //while
							} //else
										
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// Siblings: the left group is tested first with its own compare class.
							leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
								// This break leaves the switch, so the right sibling is not tested
								// once the left one already showed a difference.
								break;
							} else {
							
							// The right sibling is tested only when the left one had no set
							// attributes.
							rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}
							// A set attribute on the right records the type difference; otherwise
							// the pair is logged as unexpected.
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							
							break;
						// Cases 5 and 6 only log; no group entry is added.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						} //switch
					} //else
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}


	/*
	 * Compares the message flow nodes of two message flows, pairing similar nodes
	 * and reporting nodes found on only one side.
	 */
	void compareAttribute_messageFlowNodes(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed milliseconds logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An unset side keeps its array at null, which the branches below treat like an empty
		// array.
		try {
			if (((MBMessageFlow) getOriginalObject()).hasMessageFlowNodes()) {
				leftArray = ((MBMessageFlow) getOriginalObject()).getMessageFlowNodes();
			}
			if (((MBMessageFlow)obj.getOriginalObject()).hasMessageFlowNodes()) {
				rightArray = ((MBMessageFlow)obj.getOriginalObject()).getMessageFlowNodes();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Runs only when at least one side has nodes; both empty adds nothing.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right has nodes: each one is reported as left missing.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						// The node wrapper is built only to pass its object into the result.
						compareRight = new MBMessageFlowNodeCompare((MBMessageFlowNode) rightArray[ri]);
						logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MBMessageFlowNodeCompare((MBMessageFlowNode) leftArray[li]);
						logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("messageFlowNodes" + "(" + MBMessageFlowCompare.class.getName() + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// r, left, right and matchFound are declared once and reassigned for every
					// pair.
					ObjectCompareResults r;
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					Object left;
					Object right;
					boolean matchFound;
					// The node lists are walked from the end so the current left node can be
					// removed without disturbing lower indexes.
					for (int li=leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							// Identical nodes are removed from both lists and add no result.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("  + "messageFlowNodes" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class is looked up per pair, with MBMessageFlowNode
								// as the declared element type.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key is used, unboxed to an int for the switch
								// below.
								int compareCase = ((Integer)iter.next()).intValue();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("("  + "messageFlowNodes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Only similar nodes are paired; a dissimilar candidate lets the
								// scan move on to the next right node.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute " + "messageFlowNodes");
									// Deep compare of the paired nodes; a non-empty result goes
									// into the match bucket.
									r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Reached only when the deep compare found nothing; the
										// case numbers match those in compareAttribute_barFile.
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// The right node is rewrapped with the compare class
											// of its exact type to test attributes the shared
											// class could not see.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The left type is the root for the climb over the
												// right type's interfaces.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															// Here the diff test sits inside the assignable
															// branch, so only interfaces under the root are
															// tested; others are stepped over.
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																// The first level with set attributes adds the type
																// difference and stops both loops.
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															} else if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
												}												
											}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Mirror of case 2: the left node is the specific type
											// and is tested with its own compare class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The right type is the root for the climb over the
												// left type's interfaces.
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															} else if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
												}												
											}
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Siblings are tested left first, then right, each
											// with its own compare class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													// Leaving the switch here has the same effect as
													// reaching the break at the end of the case.
													break;
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}	//switch								
									}	//else								
									// Every similar pair, changed or not, is removed from both
									// lists.
									logger.debug("("  + "messageFlowNodes" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								} //if (...) - check similarObject
							} //if (...) - check isSameObject
						} //for(...) - check rightlist
						// A left node without a same or similar partner is reported as right
						// missing.
						if (!matchFound) {
							compareLeft = new MBMessageFlowNodeCompare((MBMessageFlowNode) left);
							logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //for(...)
					logger.debug("("  + "messageFlowNodes" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Remaining right nodes had no partner and are reported as left missing.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new MBMessageFlowNodeCompare((MBMessageFlowNode) rightList.get(ri));
						logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}	//else - both arrays are non-empty
			} //if - leftArray or rightArray is not empty

		} catch (Exception e) {
			// An exception ends the pairing early; entries already collected are still attached
			// below.
			logger.error(e.toString(), e);
		}
		
		// The node array result is attached only when it holds at least one entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("messageFlowNodes", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "messageFlowNodes" + "(" + MBMessageFlowNodeCompare.class.getName() + ")" + " exec time: " + (endtime-starttime));
	}

	/** compares the propertyEntities attribute */
	void compareAttribute_propertyEntities(MBMessageFlowCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the elapsed milliseconds logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Both arrays stay null when their side does not set the attribute.
		Object[] leftArray = null, rightArray = null;
		// Declared without values; every branch assigns them before reading them.
		ICompare compareLeft, compareRight;
		try{
			if(((MBMessageFlow) getOriginalObject()).hasPropertyEntities()){
				leftArray = ((MBMessageFlow) getOriginalObject()).getPropertyEntities();
			}
			if(((MBMessageFlow) obj.getOriginalObject()).hasPropertyEntities()){
				rightArray = ((MBMessageFlow) obj.getOriginalObject()).getPropertyEntities();
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		try{
			// Runs only when at least one side has property entities.
			if((!(leftArray == null || leftArray.length == 0))
				|| (!(rightArray == null || rightArray.length == 0))){
				boolean matchFound;
				// Only the right has entities: each one is reported as left missing.
				if((leftArray == null || leftArray.length == 0)
					&& rightArray != null && rightArray.length > 0){
					for (int i = 0; i < rightArray.length; i++) {
						compareRight = new MBPropertyEntityCompare((MBPropertyEntity) rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}else if((rightArray == null || rightArray.length == 0)
					&& leftArray!= null && leftArray.length > 0){
					for (int i = 0; i < leftArray.length; i++) {
						compareLeft = new MBPropertyEntityCompare((MBPropertyEntity) leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, right missing");	
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}else {
					logger.debug("propertyEntities(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length=" + rightArray.length);
					// Working lists that shrink as entities are paired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walking from the end keeps the remaining indexes valid after the current
					// left entity is removed.
					for (int i = leftList.size()-1; i >= 0 ; i--) {
						matchFound = false;
						Object left = leftList.get(i);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int j = rightList.size()-1; j >= 0; j--) {	
							Object right = rightList.get(j);
							// Identical entities are removed and the scan moves to the next left
							// entity.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}	
							// No else is needed here: the same-object branch ends with break, so
							// only differing pairs reach this point.
							logger.trace("(propertyEntitiessame object NOT found.");
														
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The compare class is looked up per pair, with MBPropertyEntity as
							// the declared element type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
								"com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is used; an empty map makes next() throw and the
							// outer catch ends the pairing.
							Integer  compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(propertyEntities leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A dissimilar candidate is passed over and the inner loop tries the
							// next right entity.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute propertyEntities");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}else{
									boolean diff = false;
									String leftCompareClassName, rightCompareClassName;
									// compareCase is unboxed for the switch; the case numbers
									// match those in compareAttribute_barFile.
									switch(compareCase){
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right entity is rewrapped with its exact compare
										// class to test attributes only its type declares.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The left type is the root; the search stops once it
											// is reached or once no interface under it is left.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean keepSearching = true;
											while(keepSearching){
												Class[] supers = sClass.getInterfaces();
												for (int k = 0; k < supers.length; k++) {										
													logger.trace("supers["+ k + "] name: " + supers[k].getName());
													if(supers[k].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
															+ leftActualClass.getName() + "; right:" 
															+ rightActualClass.getName() + ")");
														keepSearching = false;
														break;
													}
													sClass = supers[k];
													// Only interfaces that are subtypes of the root are
													// tested with their own compare class.
													if(rootCls.isAssignableFrom(sClass)){
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}else {
														/** tried the very top interface level, stop searching */
														if(k == (supers.length -1)){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															keepSearching = false;
														}
													}
													if(diff){
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(
																leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														keepSearching = false;
														break;
													}
												}											
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2: the left entity is the specific type
										// and is tested first.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The right type is the root for the climb over the
											// left type's interfaces.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean keepSearching = true;
											while(keepSearching){
												Class[] supers = sClass.getInterfaces();
												for (int k = 0; k < supers.length; k++) {										
													logger.trace("supers["+ k + "] name: " + supers[k].getName());
													if(supers[k].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
															+ leftActualClass.getName() + "; right:" 
															+ rightActualClass.getName() + ")");
														keepSearching = false;
														break;
													}
													sClass = supers[k];
													if(rootCls.isAssignableFrom(sClass)){
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);													
													}else {
														/** tried the very top interface level, stop searching */
														if(k == (supers.length -1)){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															keepSearching = false;
														}
													}
													if(diff){
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(
																leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														keepSearching = false;
														break;
													}
												}											
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Siblings are tested left first, then right, each with
										// its own compare class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(
														leftActualClass.getName(), 
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
													+ leftActualClass.getName() + "; right:" 
													+ rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
											+ leftActualClass.getName() + "; right:" 
											+ rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
								}
								// Any similar pair, changed or not, is removed from both lists.
								logger.debug("(propertyEntitiessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;	
							}
						}
						// A left entity without a partner is reported as right missing.
						if (!matchFound) {		
							compareLeft = new MBPropertyEntityCompare((MBPropertyEntity) left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, right missing");			
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(propertyEntities) leftList lengh="
						+ leftList.size() + "; rightList length=" + rightList.size());
					// Remaining right entities are reported as left missing.
					for (int j = rightList.size()-1; j >=0; j--) {
						compareRight = new MBPropertyEntityCompare((MBPropertyEntity)rightList.get(j));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, left missing");	
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}

		// The array result is attached only when it holds at least one entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("propertyEntities", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for propertyEntities(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare) exec time: " + (endtime-starttime));
	}

	/*
	* MBMessageFlowCompare class is used in comparison processing.
	*/

	/**
	* Method comparing the attribute queues.
	* This attribute is of array type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_queues(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed milliseconds logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An unset side keeps its array at null, handled below like an empty array.
		try {
			if (((MBMessageFlow) getOriginalObject()).hasQueues())
				leftArray = ((MBMessageFlow) getOriginalObject()).getQueues();
			if (((MBMessageFlow) obj.getOriginalObject()).hasQueues())
				rightArray = ((MBMessageFlow) obj.getOriginalObject()).getQueues();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			// Working variables shared by every pair in the loops below.
			String leftCompareClassName, rightCompareClassName, compareClassName;
			Class leftActualClass, rightActualClass;
			Integer compareCase;
			boolean matchFound;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Object left, right;
			ObjectCompareResults r;
			// Both sides empty or unset: no queue entry is added.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
				// nothing to compare
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0){
				for (int i=0 ; i<rightArray.length ; i++) {
					// Queues are MQQueue objects, wrapped by MQQueueCompare only to pass them into
					// the result.
					compareRight = new MQQueueCompare((MQQueue) rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
				}  
			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0){
				for (int i=0 ; i<leftArray.length ; i++) {
					compareLeft = new MQQueueCompare((MQQueue) leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
				} 
			} else {
				logger.debug("queues(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working lists that shrink as queues are paired.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);
				// Walking from the end keeps indexes valid after removing the current left queue.
				for (int i = leftList.size()-1 ; i>=0 ; i--) {
					matchFound = false;
					left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j = rightList.size()-1 ; j>=0 ; j--) {
						right = rightList.get(j);
						// Identical queues are removed from both lists without a result.
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(queuessame object NOT found.");
							// The compare class is chosen per pair, with MQQueue as the declared
							// element type.
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueue");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							compareCase = (Integer) iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both queues get the same compare class so similarity and deep
							// compare work at one level.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(queues leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						}
						//compare required attributes                
						if (compareLeft.similarObject(compareRight)) {
							// Reached only through the else branch, because the same-object branch
							// breaks first; compareLeft and compareRight therefore hold this
							// pair's wrappers.
							logger.debug("****** calling compareObject for attribute queues");
							// Deep compare of the paired queues with the shared refMap.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Here the empty result is handled first, and a non-empty result goes
							// to the match bucket in the else below.
							if (r.isEmpty()) {
								//no attribute difference: check the class types of left and right
								boolean diff = false;
								// There is no default branch, so a case value outside 1 to 6 adds
								// nothing.
								switch(compareCase){
									case 1://case: COMPARE_SAME_CLASS_TYPE 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2://case: COMPARE_LEFT_IS_SUPER_CLASS_TYPE 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right queue is rewrapped with its exact compare
										// class to test attributes only its type declares.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											java.lang.Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The left type is the root for the climb over the
											// right type's interfaces.
											java.lang.Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Each pass reads the interfaces of the last interface
											// visited.
											while (ctd) {
												java.lang.Class[] supers = sClass.getInterfaces();
												for (int is=0; is<supers.length; is++) {
													logger.trace("supers["+is+"] name: " + supers[is].getName());
													if (supers[is].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[is];
													// Only interfaces under the root are tested;
													// reaching the last one without a match ends the
													// search.
													if (rootCls.isAssignableFrom(sClass)) {
														//compare attributes
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[is].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													} else if (is==supers.length-1){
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
										}
										break;
									case 3://case: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE 
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2: the left queue is the specific type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											java.lang.Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The right type is the root for the climb over the
											// left type's interfaces.
											java.lang.Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												java.lang.Class[] supers = sClass.getInterfaces();
												for (int is=0; is<supers.length; is++) {
													logger.trace("supers["+is+"] name: " + supers[is].getName());
													if (supers[is].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[is];
													if (rootCls.isAssignableFrom(sClass)) {
														//compare attributes
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[is].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													} else if (is==supers.length-1){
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
										}
										break;
									case 4://case: COMPARE_SIBLING_CLASS_TYPE 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Siblings are tested left first, then right, each with
										// its own compare class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: "
												+ "same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5://case: null object 
										// Cases 5 and 6 only log; the pair is still removed as
										// matched below.
										logger.warning("UNEXPECTED COMPARE CASE: "
												+ "NULL case should have been handled previously.  "
												+ "need to check the null handling code.");
										break;
									case 6://case: unsupported class type relation 
										logger.warning("UNEXPECTED COMPARE CASE: "
												+ "not supported class type relns (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
							else {
								// Attribute differences between similar queues go into the match
								// bucket.
								arrayCmp.addNestedResultsMatch(r);
							}												
							// Every similar pair leaves both lists here.
							logger.debug("(queuessimilar object found.  shrinking list.");	
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);	
							matchFound = true;
							break;
						}//end if(compareLeft.similarObject(compareRight)) 
					}//end for(int j = rightList.size()-1 ; j>=0 ; j--)
					// A left queue with no partner is reported as right missing.
					if(!matchFound) {
						compareLeft = new MQQueueCompare((MQQueue) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					}
				}//end for (int i = leftList.size()-1 ; i>=0 ; i--)
				logger.debug("(queues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Remaining right queues are reported as left missing.
				for (int j = rightList.size()-1 ; j>=0 ; j--) {
					compareRight = new MQQueueCompare((MQQueue) rightList.get(j));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The queue array result is attached only when it holds at least one entry.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("queues", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare) exec time: " + (endtime-starttime));
	}

	/**
	* Method comparing the attribute statisticsArchiveAccountingOrigin.
	* This attribute is of int type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_statisticsArchiveAccountingOrigin(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, 	boolean includeDeep, TwoDimensionalMap refMap) {
		// Flag-gated like commitInterval: presence comes only from the has flag, and two present
		// values are compared with !=.
		try {
			boolean left = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveAccountingOrigin();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveAccountingOrigin();
			// Nothing is recorded when neither side sets the attribute.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveAccountingOrigin", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveAccountingOrigin()));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveAccountingOrigin(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getStatisticsArchiveAccountingOrigin() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveAccountingOrigin()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveAccountingOrigin");
					results.addNestedResults("statisticsArchiveAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveAccountingOrigin(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveAccountingOrigin()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	* Method comparing the attribute statisticsArchiveActiveStatusState.
	* This attribute is of boolean type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_statisticsArchiveActiveStatusState(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, 		boolean includeDeep, TwoDimensionalMap refMap) {
		// Flag-gated like commitInterval: values are recorded as the getter returns them, and a
		// one-sided value is paired with null.
		try {
			boolean left = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveActiveStatusState();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveActiveStatusState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveActiveStatusState", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveActiveStatusState()));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveActiveStatusState(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getStatisticsArchiveActiveStatusState() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveActiveStatusState()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveActiveStatusState");
					results.addNestedResults("statisticsArchiveActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveActiveStatusState(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveActiveStatusState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	* Method comparing the attribute statisticsArchiveNodeDataLevel.
	* This attribute is of int type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_statisticsArchiveNodeDataLevel(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, 	boolean includeDeep, TwoDimensionalMap refMap) {
		// Flag-gated like commitInterval: two present values are compared with != and recorded as
		// a pair when they differ.
		try {
			boolean left = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveNodeDataLevel();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveNodeDataLevel();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveNodeDataLevel", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveNodeDataLevel()));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveNodeDataLevel(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getStatisticsArchiveNodeDataLevel() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveNodeDataLevel()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveNodeDataLevel");
					results.addNestedResults("statisticsArchiveNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveNodeDataLevel(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveNodeDataLevel()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_statisticsArchiveNodeDataLevelType(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// Flags for this flow and for obj; the nested if in the last branch acts like the
			// else-if used in the other flag-gated methods.
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveNodeDataLevelType();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveNodeDataLevelType();
			// Example: this side set and obj unset records (this value, null) under
			// "statisticsArchiveNodeDataLevelType".
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveNodeDataLevelType", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveNodeDataLevelType()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveNodeDataLevelType(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsArchiveNodeDataLevelType() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveNodeDataLevelType()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveNodeDataLevelType");
						results.addNestedResults("statisticsArchiveNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveNodeDataLevelType(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveNodeDataLevelType()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsArchiveOutputFormat(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules as statisticsArchiveNodeDataLevelType, recorded under
		// "statisticsArchiveOutputFormat".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveOutputFormat();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveOutputFormat();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveOutputFormat", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveOutputFormat()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveOutputFormat", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveOutputFormat(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsArchiveOutputFormat() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveOutputFormat()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveOutputFormat");
						results.addNestedResults("statisticsArchiveOutputFormat", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveOutputFormat(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveOutputFormat()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsArchiveStatus(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsArchiveStatus"; equal present values
		// add nothing.
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveStatus();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveStatus();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveStatus", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveStatus()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveStatus", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveStatus(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsArchiveStatus() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveStatus()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveStatus");
						results.addNestedResults("statisticsArchiveStatus", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveStatus(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveStatus()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsArchiveThreadDataLevel(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsArchiveThreadDataLevel".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveThreadDataLevel();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveThreadDataLevel();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevel", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevel()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevel", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevel(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevel() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevel()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveThreadDataLevel");
						results.addNestedResults("statisticsArchiveThreadDataLevel", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevel(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevel()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsArchiveThreadDataLevelType(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsArchiveThreadDataLevelType".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveThreadDataLevelType();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveThreadDataLevelType();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevelType", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevelType()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevelType(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevelType() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevelType()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveThreadDataLevelType");
						results.addNestedResults("statisticsArchiveThreadDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevelType(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevelType()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotAccountingOrigin(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules for the snapshot statistics, recorded under
		// "statisticsSnapshotAccountingOrigin".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotAccountingOrigin();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotAccountingOrigin();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotAccountingOrigin", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotAccountingOrigin()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotAccountingOrigin(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotAccountingOrigin() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotAccountingOrigin()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotAccountingOrigin");
						results.addNestedResults("statisticsSnapshotAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotAccountingOrigin(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotAccountingOrigin()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotActiveStatusState(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsSnapshotActiveStatusState".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotActiveStatusState();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotActiveStatusState();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotActiveStatusState", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotActiveStatusState()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotActiveStatusState(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotActiveStatusState() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotActiveStatusState()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotActiveStatusState");
						results.addNestedResults("statisticsSnapshotActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotActiveStatusState(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotActiveStatusState()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotNodeDataLevel(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsSnapshotNodeDataLevel".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotNodeDataLevel();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotNodeDataLevel();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevel", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevel()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevel(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevel() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevel()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotNodeDataLevel");
						results.addNestedResults("statisticsSnapshotNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevel(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevel()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotNodeDataLevelType(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsSnapshotNodeDataLevelType".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotNodeDataLevelType();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotNodeDataLevelType();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevelType", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevelType()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevelType(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevelType() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevelType()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotNodeDataLevelType");
						results.addNestedResults("statisticsSnapshotNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevelType(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevelType()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotOutputFormat(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsSnapshotOutputFormat".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotOutputFormat();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotOutputFormat();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotOutputFormat", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotOutputFormat()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotOutputFormat", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotOutputFormat(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotOutputFormat() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotOutputFormat()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotOutputFormat");
						results.addNestedResults("statisticsSnapshotOutputFormat", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotOutputFormat(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotOutputFormat()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotStatus(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Same flag-gated rules, recorded under "statisticsSnapshotStatus".
		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotStatus();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotStatus();
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotStatus", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotStatus()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotStatus", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotStatus(), null));
				} else {
					if (((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotStatus() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotStatus()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotStatus");
						results.addNestedResults("statisticsSnapshotStatus", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotStatus(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotStatus()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_statisticsSnapshotThreadDataLevel( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Flag-gated like commitInterval: presence comes from
		// hasStatisticsSnapshotThreadDataLevel, and two present values are compared with !=.
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasStatisticsSnapshotThreadDataLevel();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasStatisticsSnapshotThreadDataLevel();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevel",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevel() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevel(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevel() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevel() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotThreadDataLevel" );

					results.addNestedResults( "statisticsSnapshotThreadDataLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevel(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevel() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_statisticsSnapshotThreadDataLevelType( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Same flag-gated rules, recorded under "statisticsSnapshotThreadDataLevelType".
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasStatisticsSnapshotThreadDataLevelType();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasStatisticsSnapshotThreadDataLevelType();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevelType",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevelType",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevelType(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotThreadDataLevelType" );

					results.addNestedResults( "statisticsSnapshotThreadDataLevelType",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevelType(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_traceFilter( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Same presence and equals rules as MBVersion: a filter counts only when its flag is set
		// and the value is non-null.
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasTraceFilter() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getTraceFilter();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasTraceFilter() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getTraceFilter();
				logger.debug("right=" + right);
			}

			// Example: filter "f" on this side only records ("f", null); equal filters record
			// nothing.
			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "traceFilter", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "traceFilter", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = traceFilter" );

					results.addNestedResults( "traceFilter", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_traceLevel( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Flag-gated like commitInterval: two present trace levels are compared with !=.
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasTraceLevel();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasTraceLevel();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "traceLevel",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getTraceLevel() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "traceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getTraceLevel(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getTraceLevel() != ((MBMessageFlow)obj.getOriginalObject()).getTraceLevel() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = traceLevel" );

					results.addNestedResults( "traceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getTraceLevel(), ((MBMessageFlow)obj.getOriginalObject()).getTraceLevel() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_userTraceFilter( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Same presence and equals rules as traceFilter, recorded under "userTraceFilter".
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasUserTraceFilter() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getUserTraceFilter();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasUserTraceFilter() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getUserTraceFilter();
				logger.debug("right=" + right);
			}

			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "userTraceFilter", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "userTraceFilter", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = userTraceFilter" );

					results.addNestedResults( "userTraceFilter", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_userTraceLevel( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Flag-gated like traceLevel, recorded under "userTraceLevel".
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasUserTraceLevel();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasUserTraceLevel();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "userTraceLevel",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getUserTraceLevel() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "userTraceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getUserTraceLevel(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getUserTraceLevel() != ((MBMessageFlow)obj.getOriginalObject()).getUserTraceLevel() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = userTraceLevel" );

					results.addNestedResults( "userTraceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getUserTraceLevel(), ((MBMessageFlow)obj.getOriginalObject()).getUserTraceLevel() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_isRunning( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Flag-gated: a running state set on one side only is recorded with null on the other, and
		// two set values are compared with !=.
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasIsRunning();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasIsRunning();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "isRunning",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getIsRunning() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "isRunning",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getIsRunning(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getIsRunning() != ((MBMessageFlow)obj.getOriginalObject()).getIsRunning() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = isRunning" );

					results.addNestedResults( "isRunning",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getIsRunning(), ((MBMessageFlow)obj.getOriginalObject()).getIsRunning() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_longDesc( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Same presence and equals rules as MBVersion, recorded under "longDesc".
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasLongDesc() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getLongDesc();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasLongDesc() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getLongDesc();
				logger.debug("right=" + right);
			}

			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "longDesc", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "longDesc", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = longDesc" );

					results.addNestedResults( "longDesc", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_uuid( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Same presence and equals rules as MBVersion, recorded under "uuid".
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasUuid() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getUuid();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasUuid() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getUuid();
				logger.debug("right=" + right);
			}

			// A uuid set on one side only is recorded with null on the other; differing uuids are
			// recorded as a pair.
			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "uuid", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "uuid", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = uuid" );

					results.addNestedResults( "uuid", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	*
	* Compare the object
	*/
	@Override
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
	{
		// Starts with an empty TwoDimensionalMap, so at the top level no pair counts as already
		// compared.
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
	/**
	*
	* Compare the object
	*/
	@Override
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Both comparators must wrap an object; the type lookups below run outside any try, so a
		// missing object makes compareObject throw.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug line that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug( "****** compareObject called for this object " +  leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}
		catch( Exception e )
		{
			logger.error(e.toString(),e);
		}

		// ignore comparing objects that have already been compared
		if (refMap.get(this,o) != null)
		{
			// A pair already present in refMap is not compared a second time; the fresh result
			// holds only the two originals.
			logger.debug("this "+this+" and o "+o+" have "+"been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded; both calls run on the originals before the superclass
		// compares anything.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the attributes it handles and creates the results object that
		// every call below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		MBMessageFlowCompare obj = null;
		try
		{
			// A partner of another compare class cannot supply message flow attributes, so only
			// the superclass results are returned.
			obj = (MBMessageFlowCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Each attribute is compared in this fixed order, and each call catches its own
		// exceptions, so a failure in one does not skip the rest.
		compareAttribute_MBVersion( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_additionalInstances( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_barFile( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_barFileName( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_commitCount( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_commitInterval( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_coordinatedTransaction( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_deployTime( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_deployedPolicySetBindings( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_deployedPolicySets( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_fullName( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_keywords( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_messageFlowExecutionGroup( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_messageFlowNodes( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_propertyEntities( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_queues( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveAccountingOrigin( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveActiveStatusState( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveNodeDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveNodeDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveOutputFormat( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveStatus( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveThreadDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveThreadDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotAccountingOrigin( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotActiveStatusState( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotNodeDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotNodeDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotOutputFormat( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotStatus( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotThreadDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotThreadDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_traceFilter( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_traceLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_userTraceFilter( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_userTraceLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_isRunning( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_longDesc( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_uuid( obj, results, includeDynamic, includeDeep, refMap );

		// Holds the superclass entries plus one nested entry for each message flow attribute that
		// differed.
		return results;
	}

	/*
	 * Compares message flows. Checks whether the message flow's attributes carry a non-null
	 * value, logging each one it inspects.
	 */

	@Override
	public boolean hasNotNullAttr(boolean dynamic, boolean deep) {
		// Stays false until some attribute is found set; the method returns at the first one it
		// finds.
		boolean hasAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " +			
				(MBMessageFlow) this.getOriginalObject());

		//return true if any attribute is not null
		try {			
			// Object-valued attributes count only when their has flag is set and the getter
			// returns non-null.
			if (((MBMessageFlow) this.getOriginalObject()).hasMBVersion()) {
				logger.trace("MBVersion=" + ((MBMessageFlow) this.getOriginalObject()).getMBVersion());
				if (((MBMessageFlow) this.getOriginalObject()).getMBVersion() != null) {
					hasAttr = true;
					logger.trace("MBVersion is not null");
					return hasAttr;
				}
			}
			// Flag-gated attributes count as soon as their has flag is set; their value is only
			// logged.
			if (((MBMessageFlow) this.getOriginalObject()).hasAdditionalInstances()) {
				logger.trace("additionalInstances=" + ((MBMessageFlow) this.getOriginalObject()).getAdditionalInstances());
				hasAttr = true;
				logger.trace("additionalInstances is not null");
				return hasAttr;
			}
			// A set but null bar file reference does not count.
			if (((MBMessageFlow) this.getOriginalObject()).hasBarFile()) {
				logger.trace("barFile=" + ((MBMessageFlow) this.getOriginalObject()).getBarFile());
				if (((MBMessageFlow) this.getOriginalObject()).getBarFile() != null) {
					hasAttr = true;
					logger.trace("barFile is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasBarFileName()) {
				logger.trace("barFileName=" + ((MBMessageFlow) this.getOriginalObject()).getBarFileName());
			  if( ((MBMessageFlow) this.getOriginalObject()).getBarFileName() != null) {
				  hasAttr =  true;
				  logger.trace("barFileName is not null");
				  return hasAttr;
			  }
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasCommitCount()) {
				logger.trace("commitCount=" + ((MBMessageFlow) this.getOriginalObject()).getCommitCount());
				hasAttr= true;
				logger.trace("commitCount is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasCommitInterval()) {
				logger.trace("commitInterval=" + ((MBMessageFlow) this.getOriginalObject()).getCommitInterval());
				hasAttr = true;
				logger.trace("commitInterval is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasCoordinatedTransaction()) {
				logger.trace("coordinatedTransaction=" + ((MBMessageFlow) this.getOriginalObject()).getCoordinatedTransaction());
				hasAttr = true;
				logger.trace("coordinatedTransaction is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasDeployTime()) {
				logger.trace("deployTime=" + ((MBMessageFlow) this.getOriginalObject()).getDeployTime());
				hasAttr= true;
				logger.trace("deployTime is not null");
				return hasAttr;
			}
			// Array attributes need a non-null, non-empty array, matching the way the
			// compareAttribute_ methods treat empty arrays as absent.
			if (((MBMessageFlow) this.getOriginalObject()).hasDeployedPolicySetBindings()) {
				logger.trace("deployedPolicySetBindings=" + ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings());
				logger.trace("deployedPolicySetBindings array length=" + (((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings() == null ? null : ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings().length));
				if (((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings().length!=0) {
					hasAttr =  true;
					logger.trace("deployedPolicySetBindings is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasDeployedPolicySets()) {
				logger.trace("deployedPolicySets=" + ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets());
				logger.trace("deployedPolicySets array length=" + (((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets() == null ? null : ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets().length));
				if (((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets().length !=0) {
					hasAttr =  true;
					logger.trace("deployedPolicySets is not null");
					return hasAttr;
				}
			}
			// fullName counts only when set and non-null.
			if (((MBMessageFlow) this.getOriginalObject()).hasFullName()) {
				logger.trace("fullName=" + ((MBMessageFlow) this.getOriginalObject()).getFullName());
				if (((MBMessageFlow) this.getOriginalObject()).getFullName() != null) {
					hasAttr = true;
					logger.trace("fullName is not null");
					return hasAttr;
				}
			}
			// Keywords need a non-empty array to count.
			if (((MBMessageFlow) this.getOriginalObject()).hasKeywords()) {
				logger.trace("keywords=" + ((MBMessageFlow) this.getOriginalObject()).getKeywords());
				logger.trace("keywords array length=" + (((MBMessageFlow) this.getOriginalObject()).getKeywords() == null ? null : ((MBMessageFlow) this.getOriginalObject()).getKeywords().length));
				if (((MBMessageFlow) this.getOriginalObject()).getKeywords() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getKeywords().length!=0) {
					hasAttr = true;
					logger.trace("keywords is not null");
					return hasAttr;
				}
			}
			// A set execution group reference counts only when it is non-null.
			if (((MBMessageFlow) this.getOriginalObject()).hasMessageFlowExecutionGroup()) {
				logger.trace("messageFlowExecutionGroup=" + ((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup());
				if (((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup() != null) {
					hasAttr = true;
					logger.trace("messageFlowExecutionGroup is not null");
					return hasAttr;
				}
			}
			// Message flow nodes need a non-empty array to count.
			if (((MBMessageFlow) this.getOriginalObject()).hasMessageFlowNodes()) {
				logger.trace("messageFlowNodes=" + ((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes());
				logger.trace("messageFlowNodes array length=" + (((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes() == null ? null : ((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes().length));
				if (((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes().length != 0) {
					hasAttr =  true;
					logger.trace("messageFlowNodes is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasPropertyEntities()) {
				logger.trace("propertyEntities=" + ((MBMessageFlow) this.getOriginalObject()).getPropertyEntities());
				logger.trace("propertyEntities array length=" + (((MBMessageFlow) this.getOriginalObject()).getPropertyEntities() == null ? null : ((MBMessageFlow) this.getOriginalObject()).getPropertyEntities().length));
				if (((MBMessageFlow) this.getOriginalObject()).getPropertyEntities() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getPropertyEntities().length != 0) {
					hasAttr =  true;
					logger.trace("propertyEntities is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasQueues()) {
				logger.trace("queues=" + ((MBMessageFlow) this.getOriginalObject()).getQueues());
				logger.trace("queues array length=" + (((MBMessageFlow) this.getOriginalObject()).getQueues() == null ? null : ((MBMessageFlow) this.getOriginalObject()).getQueues().length));
				if (((MBMessageFlow) this.getOriginalObject()).getQueues() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getQueues().length != 0) {
					hasAttr = true;
					logger.trace("queues is not null");
					return hasAttr;
				}
			}
			// From here on the statistics attributes count as soon as their has flag is set.
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveAccountingOrigin()) {
				logger.trace("statisticsArchiveAccountingOrigin=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveAccountingOrigin());
				hasAttr = true;
				logger.trace("statisticsArchiveAccountingOrigin is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveActiveStatusState()) {
				logger.trace("statisticsArchiveActiveStatusState=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveActiveStatusState());
				hasAttr = true;
				logger.trace("statisticsArchiveActiveStatusState is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveNodeDataLevel()) {
				logger.trace("statisticsArchiveNodeDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveNodeDataLevel());
				hasAttr = true;
				logger.trace("statisticsArchiveNodeDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveNodeDataLevelType()) {
				logger.trace("statisticsArchiveNodeDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveNodeDataLevelType());
				hasAttr = true;
				logger.trace("statisticsArchiveNodeDataLevelType is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveOutputFormat()) {
				logger.trace("statisticsArchiveOutputFormat=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveOutputFormat());
				hasAttr = true;
				logger.trace("statisticsArchiveOutputFormat is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveStatus()) {
				logger.trace("statisticsArchiveStatus=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveStatus());
				hasAttr = true;
				logger.trace("statisticsArchiveStatus is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveThreadDataLevel()) {
				logger.trace("statisticsArchiveThreadDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveThreadDataLevel());
				hasAttr = true;
				logger.trace("statisticsArchiveThreadDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveThreadDataLevelType()) {
				logger.trace("statisticsArchiveThreadDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveThreadDataLevelType());
				hasAttr = true;
				logger.trace("statisticsArchiveThreadDataLevelType is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotAccountingOrigin()) {
				logger.trace("statisticsSnapshotAccountingOrigin=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotAccountingOrigin());
				hasAttr = true;
				logger.trace("statisticsSnapshotAccountingOrigin is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotActiveStatusState()) {
				logger.trace("statisticsSnapshotActiveStatusState=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotActiveStatusState());
				hasAttr = true;
				logger.trace("statisticsSnapshotActiveStatusState is not null");
				return hasAttr;
			}
			
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotNodeDataLevel()) {
				logger.trace("statisticsSnapshotNodeDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotNodeDataLevel());
				hasAttr = true;
				logger.trace("statisticsSnapshotNodeDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotNodeDataLevelType()) {
				logger.trace("statisticsSnapshotNodeDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotNodeDataLevelType());
				hasAttr = true;
				logger.trace("statisticsSnapshotNodeDataLevelType is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotOutputFormat()) {
				logger.trace("statisticsSnapshotOutputFormat=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotOutputFormat());
				hasAttr = true;
				logger.trace("statisticsSnapshotOutputFormat is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotStatus()) {
				logger.trace("statisticsSnapshotStatus=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotStatus());
				hasAttr = true;
				logger.trace("statisticsSnapshotStatus is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotThreadDataLevel()) {
				logger.trace("statisticsSnapshotThreadDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotThreadDataLevel());
				hasAttr = true;
				logger.trace("statisticsSnapshotThreadDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotThreadDataLevelType()) {
				logger.trace("statisticsSnapshotThreadDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType());
				hasAttr = true;
				logger.trace("statisticsSnapshotThreadDataLevelType is not null");
				return hasAttr;
			}
			// String-like filters need both the flag and a non-null value.
			if (((MBMessageFlow) this.getOriginalObject()).hasTraceFilter()) {
				logger.trace("traceFilter=" + ((MBMessageFlow) this.getOriginalObject()).getTraceFilter());
				if (((MBMessageFlow) this.getOriginalObject()).getTraceFilter() != null) {
					hasAttr = true;
					logger.trace("traceFilter is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasTraceLevel()) {
				logger.trace("traceLevel=" + ((MBMessageFlow) this.getOriginalObject()).getTraceLevel());
				hasAttr = true;
				logger.trace("traceLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasUserTraceFilter()) {
				logger.trace("userTraceFilter=" + ((MBMessageFlow) this.getOriginalObject()).getUserTraceFilter());
				if (((MBMessageFlow) this.getOriginalObject()).getUserTraceFilter() != null) {
					hasAttr = true;
					logger.trace("userTraceFilter is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasUserTraceLevel()) {
				logger.trace("userTraceLevel=" + ((MBMessageFlow) this.getOriginalObject()).getUserTraceLevel());
				hasAttr = true;
				logger.trace("userTraceLevel is not null");
				return hasAttr;
			}
			// The running state counts once its flag is set, whatever its value.
			if (((MBMessageFlow) this.getOriginalObject()).hasIsRunning()) {
				logger.trace("isRunning=" + ((MBMessageFlow) this.getOriginalObject()).getIsRunning());
				hasAttr = true;
				logger.trace("isRunning is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasLongDesc()) {
				logger.trace("longDesc=" + ((MBMessageFlow) this.getOriginalObject()).getLongDesc());
				if (((MBMessageFlow) this.getOriginalObject()).getLongDesc() != null) {
					hasAttr = true;
					logger.trace("longDesc is not null");
					return hasAttr;
				}
			}
			// uuid is the last attribute checked; if it is absent too, the method reports false.
			if (((MBMessageFlow) this.getOriginalObject()).hasUuid()) {
				logger.trace("uuid=" + ((MBMessageFlow) this.getOriginalObject()).getUuid());
				if (((MBMessageFlow) this.getOriginalObject()).getUuid() != null) {
					hasAttr = true;
					logger.trace("uuid is not null");
					return hasAttr;
				}
			}

		}
		catch(Exception e) {
			// An exception, such as when the wrapped object is not an MBMessageFlow, is logged,
			// and the method then returns false.
			logger.error(e.toString(), e);
		}

		// false here means none of the listed attributes was set on this flow.
		return hasAttr;
	}
}
