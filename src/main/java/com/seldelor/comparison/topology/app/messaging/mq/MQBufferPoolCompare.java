/*
 * Compares two MQBufferPool model objects attribute by attribute and collects their differences as
 * a tree of nested compare results keyed by attribute name. Each compare instance wraps one pool.
 * compareObject casts the other instance to this class and runs one compareAttribute_ method per
 * attribute in a fixed order, and each of those adds an entry to the shared ObjectCompareResults
 * only when the two sides differ. Scalar values become PrimitiveCompareResults, the queueManager
 * and orgEntity references recurse into compare classes looked up by name, and the
 * serviceInstances array is paired element by element into an ArrayCompareResults. A
 * TwoDimensionalMap passed down every recursive call records each pair already visited, and
 * similarObject and hasNotNullAttr support the matching and class-type checks those recursions
 * perform.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one MQBufferPool behind the ICompare protocol. equals, hashCode and toString all go by the
 * wrapped object's guid, so two wrappers over pools with the same guid count as equal whatever
 * their compare class.
 */
public class MQBufferPoolCompare extends ICompare {

	/**
	 * Class-wide logger. Nearly every step writes debug or trace output, and exceptions caught in
	 * this class are logged at error level instead of being rethrown, so a failing attribute only
	 * drops out of the results.
	 */
	private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory
			.getLogger(MQBufferPoolCompare.class);

	//--- original object associated with this virtual wrapper object
	private MQBufferPool originalObject = null;

	/**
	 * Binds the pool at construction, the same way this class builds MQQueueManagerCompare and
	 * ServiceInstanceCompare wrappers for references whose type it already knows.
	 */
	public MQBufferPoolCompare(MQBufferPool obj) {
		originalObject = obj;
	}

	/**
	 * Leaves the wrapped pool null so the class can be created through
	 * Class.forName(name).newInstance(), as this file does for other compare classes.
	 * setOriginalObject must then be called before any comparison, because every method here reads
	 * the wrapped object.
	 */
	public MQBufferPoolCompare() {
	}

	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		originalObject = (MQBufferPool) mo;
	}

	@Override
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		// Returns null when the no-arg constructor was used and setOriginalObject was never
		// called; equals, hashCode and toString catch the resulting failures and fall back.
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two wrappers are equal when their wrapped objects have equal guids. Any exception is
		// caught and reported as not equal, for example when o is not an ICompare, is null, or
		// when this side has no wrapped object or no guid.
		try {
			ICompare thatObj = (ICompare) o;

			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the wrapped object's guid, which keeps it consistent with equals for wrappers
		// that have one. Without a wrapped object or guid it falls back to the identity hash of
		// the wrapper.
		try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Produces the class name plus the guid, which is the form the debug logs print for
			// compared pairs. If the guid cannot be read, it uses the default Object string.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar. Unlike equals, this test looks at attribute values
		// and not at guids.
		if (obj == null) {
			return false;
		}
		// The guid logging sits in its own try block, so a missing wrapped object or guid only
		// logs an error here; the attribute checks below still decide the result.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// One flag runs through both checks. Once it is set, every later check is skipped, so the
		// first failing attribute decides the outcome.
		boolean notSimilar = false;

		String attrName = null;

		//----------- compare queueManager
		attrName = "queueManager";
		logger.debug("attribute name: "+attrName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// Both pools must carry a queue manager, and the two managers must be similar
				// according to MQQueueManagerCompare. A queue manager missing on either side, or
				// on both sides, makes the pools not similar.
				if (((MQBufferPool) getOriginalObject()).hasQueueManager()) {
					left = ((MQBufferPool) getOriginalObject()).getQueueManager();
					logger.debug("left="+left);
				}

				if (((MQBufferPool) obj.getOriginalObject()).hasQueueManager()) {
					right = ((MQBufferPool) obj.getOriginalObject()).getQueueManager();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					// The queue managers are read again through their getters instead of using
					// left and right; the null checks above only confirm that both are present.
					if (new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(
							((MQBufferPool) getOriginalObject()).getQueueManager()).similarObject(
							new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(
									((MQBufferPool) obj.getOriginalObject()).getQueueManager())) == false) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception counts as not similar. One example is obj wrapping something that
				// is not an MQBufferPool, which fails the cast with a ClassCastException.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	
		//----------- compare ID
		attrName = "ID";
		logger.debug("attribute name: "+attrName);
		if (notSimilar == false) {
			try {
				boolean left = false;
				boolean right = false;
				// Both pools must have an ID and the two IDs must be equal under !=. For example,
				// IDs 3 and 3 pass, 3 and 4 fail, and an ID set on only one side also fails.
				if (((MQBufferPool) getOriginalObject()).hasID()) {
					left = true;
				}
				if (((MQBufferPool) obj.getOriginalObject()).hasID()) {
					right = true;
				}
				if (left && right) {
					if (((MQBufferPool) getOriginalObject()).getID() != ((MQBufferPool) obj.getOriginalObject()).getID()) {
						notSimilar = true;
					} else {
						logger.debug("left="+((MQBufferPool) getOriginalObject()).getID()+"; right="+((MQBufferPool) obj.getOriginalObject()).getID());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	
		
		// Pools are similar only when they pass both the queueManager check and the ID check; no
		// other attribute affects the answer.
		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Adds an "ID" entry when exactly one side has an ID, or when both do and the values differ
	 * under !=. With neither side set, nothing is added. For example, left ID 7 with the right
	 * unset gives ID → (7, null). Any exception is logged and the attribute is left out.
	 */
	void compareAttribute_ID(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasID()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasID()) {
				right = true;
			}
			// The first two branches record a presence mismatch, with null standing for the
			// missing side. Only the last branch compares two values that are both present.
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("ID", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getID()));
				} else if (left == true && right == false) {
					results.addNestedResults("ID", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getID(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getID() != ((MQBufferPool) obj.getOriginalObject()).getID()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = ID");
					results.addNestedResults("ID", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getID(),
							((MQBufferPool) obj.getOriginalObject()).getID()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same presence-then-value rule as the ID check. For example, numbers 2 and 5 give
	 * number → (2, 5), and equal numbers add nothing.
	 */
	void compareAttribute_number(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasNumber()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasNumber()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("number", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getNumber()));
				} else if (left == true && right == false) {
					results.addNestedResults("number", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getNumber(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getNumber() != ((MQBufferPool) obj.getOriginalObject()).getNumber()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = number");
					results.addNestedResults("number", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getNumber(),
							((MQBufferPool) obj.getOriginalObject()).getNumber()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the queueManager reference. When one side is missing, it records an
	 * ObjectCompareResults with null standing for that side. When both are present but
	 * CompareUtil.isSameObject says they differ, it resolves each object's model interface,
	 * recursively compares them with the shared refMap, and records a non-empty result under
	 * "queueManager". When the recursion finds no difference but the two interfaces differ, the
	 * switch decides whether the extra subtype data is itself a difference.
	 */
	void compareAttribute_queueManager(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasQueueManager()) {
				left = ((MQBufferPool) getOriginalObject()).getQueueManager();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasQueueManager()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getQueueManager();
				logger.debug("right="+right);
			}

			// Presence mismatches are recorded without recursing, so a manager that exists on one
			// side only shows up as a whole object against null.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = queueManager");
				results.addNestedResults("queueManager", 
						new com.seldelor.comparison.ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = queueManager");
				results.addNestedResults("queueManager", 
						new com.seldelor.comparison.ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// can be regarded as similar objects.
				return;
			} else if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right) == false) {
				//---- find out if interface or implementaion.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// The model interface of each object, not its implementation class, drives the
				// choice of compare class and the class-relationship case below.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// Passes both resolved interfaces plus the MQQueueManager interface name. The
				// returned map pairs a case number with the name of the compare class used to wrap
				// both sides for the first comparison.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the map is read, and that key is the case number used by
				// the switch.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				// Both sides are wrapped in fresh instances of the same compare class, created
				// through its no-arg constructor and then bound with setOriginalObject. That order
				// is required because a compare instance reads its wrapped object in every method.
				ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
				ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute queueManager");
				// The recursion shares refMap, so if it reaches a pair already being compared
				// higher up the call chain, it returns at once instead of looping.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference found by the shared-level comparison is recorded as is,
				// and the class-type cases are not consulted.
				if (r.isEmpty() == false) {
					results.addNestedResults("queueManager", r);
				} else {
					// This branch runs when the objects are not the same object but compared equal
					// at the shared level, so a difference can only come from attributes that
					// exist on one side's more specific interface.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The case labels come from the log messages. 1 means the same type, 2 means
					// left is a super type of right, 3 means right is a super type of left, 4
					// means siblings, 5 means a null side, and 6 means an unsupported relation.
					switch(compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						//----- second case: left object is super interface of right object.  check subclass attr.
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Case 2 re-wraps the right object with the compare class for its own
						// interface and asks whether it carries any set attribute. If it does, the
						// left type cannot hold that data, so the two class names are added to r
						// under "Object Class Type" and r is recorded.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), 
									rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
						} else {
							// When the right object's own compare class finds nothing set, the
							// walk climbs the right interface's super-interfaces toward the left
							// interface. At each level it checks the compare class for that level
							// and stops at the first one that finds a set attribute, or when it
							// reaches the left interface itself.
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Example: with R extending M extending L, supers of R is [M]. M is
							// not L but L is assignable from M, so M's compare class is checked.
							// If nothing is set there, the loop climbs to M, whose supers [L]
							// match the root, which logs a warning and stops.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// Reaching the left interface directly means the same values
									// were found under different types with no extra data on any
									// level, which is only logged as a warning.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Interfaces that do not lead to the left interface are
									// skipped. If the last entry at a level is such an interface,
									// the walk ends with a warning.
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i==(supers.length-1)) {
											ctd = false;
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										}
										continue;
									}
									// After a level is checked and nothing is found, sClass
									// already points at that level, so the next pass of the while
									// loop climbs from there.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
									compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), 
												rightActualClass.getName()));
										results.addNestedResults("queueManager", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Case 3 mirrors case 2 with the roles swapped: the left object carries the
					// more specific interface, so the left side is re-wrapped and the walk climbs
					// from the left interface toward the right one.
					case 3:
						//---- third case: right object is super interface of left object.  check subclass attr.
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), 
									rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
						} else {
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i==(supers.length-1)) {
											ctd = false;
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										}
										continue;
									}
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
									compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), 
												rightActualClass.getName()));
										results.addNestedResults("queueManager", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// For sibling types, neither interface contains the other, so each side is
					// checked with its own compare class, left first. The first side that carries
					// a set attribute records the class-type difference; if neither does, only a
					// warning is logged.
					case 4:				
						//---- fourth case: left and right object classes are siblings.  check each subclass attr.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), 
									rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), 
										rightActualClass.getName()));
								results.addNestedResults("queueManager", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
						}
						break;
					// A null side never reaches this switch, because the presence checks above
					// return earlier, so case 5 only logs a warning.
					case 5:
						// NULL case handled previously above.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					// Unsupported type relations are logged and no class-type entry is added, so
					// such a pair contributes nothing when its shared-level comparison was empty.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
	 * Compares the orgEntity reference with the same steps as queueManager: a presence mismatch
	 * against null, then a recursive comparison through a compare class chosen from both
	 * interfaces and the OrganizationalEntity interface name, then the class-type cases when that
	 * comparison is empty. Entries go under "orgEntity".
	 */
	void compareAttribute_orgEntity(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasOrgEntity()) {
				left = ((MQBufferPool) getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// With only one side set, the whole entity is recorded against null, without
			// recursing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
						new com.seldelor.comparison.ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
						new com.seldelor.comparison.ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// can be regarded as similar objects.
				return;
			} else if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right) == false) {
				//---- find out if interface or implementaion.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The OrganizationalEntity interface name plays the same role that the
				// MQQueueManager name plays for queueManager in the lookup of the case and compare
				// class.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
				ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");
				// Shares refMap with the enclosing comparison, so an entity already being compared
				// higher up returns immediately.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty() == false) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The cases are handled exactly as for queueManager: 1 ends quietly, 2 and 3
					// check the more specific side and then climb its super-interfaces, 4 checks
					// each sibling in turn, and 5 and 6 only log warnings.
					switch(compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						//----- second case: left object is super interface of right object.  check subclass attr.
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), 
									rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						} else {
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i==(supers.length-1)) {
											ctd = false;
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										}
										continue;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
									compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
						break;
					case 3:
						//---- third case: right object is super interface of left object.  check subclass attr.
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), 
									rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						} else {
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i==(supers.length-1)) {
											ctd = false;
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										}
										continue;
									}
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
									compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
						break;
					case 4:				
						//---- fourth case: left and right object classes are siblings.  check each subclass attr.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), 
									rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), 
										rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
						}
						break;
					case 5:
						// NULL case handled previously above.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
	 * Uses the same presence-then-value rule as ID, keyed "oslcChangeRegistrationTime". Two pools
	 * that both carry the time but with different values give one entry holding both values.
	 */
	void compareAttribute_oslcChangeRegistrationTime(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				right = true;
			}
			// Neither side set means nothing to record; this is what keeps pools without the
			// attribute free of noise.
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getOslcChangeRegistrationTime(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getOslcChangeRegistrationTime() != ((MQBufferPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getOslcChangeRegistrationTime(),
							((MQBufferPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same rule, keyed "oslcRegistrationTime". For example, left set and right unset
	 * gives (leftValue, null). An exception from either getter is logged and drops the entry.
	 */
	void compareAttribute_oslcRegistrationTime(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasOslcRegistrationTime()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasOslcRegistrationTime()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getOslcRegistrationTime(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getOslcRegistrationTime() != ((MQBufferPool) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getOslcRegistrationTime(),
							((MQBufferPool) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs up the two serviceInstances arrays. Elements found only on the left or only on the
	 * right are recorded on their own side of an ArrayCompareResults, and element pairs that match
	 * are compared recursively. The array result is attached to results under "serviceInstances"
	 * only if it holds something, and the elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// start timer
		long starttime = System.currentTimeMillis();

		// Collects three kinds of entries: left-only elements, right-only elements, and difference
		// results for element pairs that matched.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and that array stays null, so the code
		// below treats it as empty.
		try {
			if (((MQBufferPool) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((MQBufferPool) getOriginalObject()).getServiceInstances();
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((MQBufferPool) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty array mean the same thing. When both sides are empty,
			// nothing is recorded.
			if (((leftArray == null || leftArray.length == 0)
				&& (rightArray == null || rightArray.length == 0))) {
				// skip comparison
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// right objects added
				for (int ri=0;  ri<rightArray.length; ri++) {
					// Each element of a right-only array is cast to ServiceInstance and recorded
					// as added on the right with a null left. A cast failure ends the comparison
					// through the outer catch, but entries already added are kept.
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// left objects missing in right
				for (int li=0;  li<leftArray.length; li++) {
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// for efficiency, compare by removing compared objects.
				// so make a copy of original array to avoid corrupting the original array.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare)leftArray lengh="
						+leftArray.length+"; rightArray length="+rightArray.length);
				// The matching removes elements as it pairs them, so it works on list copies
				// rather than on the arrays returned by the model.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				Class leftActualClass = null;
				Class rightActualClass = null;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				Integer compareCase = null;
				String compareClassName = null;
				Set keys = null;
				Iterator iter = null;
				Map<Integer, String> compareClassInfo = null;

				// Both loops run from the end, so removing the current element only shifts entries
				// that have already been visited, and the indices still ahead stay valid.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// The same object on both sides is a match that needs no element
						// comparison, so the pair is removed and nothing is recorded for it.
						if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
							// skip node comparison because corresponding left/right similar object has been found and the same nodes has been compared previously
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstances" +
									"same object NOT found.");
							//---- find out if interface or implementaion.
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The compare class is resolved for each left/right candidate pair,
							// with the ServiceInstance interface name passed as the third
							// argument.
							compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

							keys = compareClassInfo.keySet();
							iter = keys.iterator();
							compareCase = (Integer) iter.next();
							compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

							compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							logger.debug("(serviceInstances" +
									" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// A candidate pair that fails similarObject is skipped, and the next
							// right element is tried. The left element only counts as unmatched
							// after every remaining right element has been rejected.
							if (compareLeft.similarObject(compareRight) == false) {
								continue;
							} else {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Similar pairs are compared in depth with the shared refMap, and
								// any differences are recorded as a match entry instead of being
								// keyed by name.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (r.isEmpty() == false) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									leftCompareClassName = null;
									rightCompareClassName = null;
									// When the element comparison is empty, the class-type cases
									// run exactly as for queueManager, except that findings go to
									// addNestedResultsMatch.
									switch(compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										//----- second case: left object is super interface of right object.  check subclass attr.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i==(supers.length-1)) {
															ctd = false;
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										//---- third case: right object is super interface of left object.  check subclass attr.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i==(supers.length-1)) {
															ctd = false;
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4:				
										//---- fourth case: left and right object classes are siblings.  check each subclass attr.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), 
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5:
										// NULL case handled previously above.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
									}
								}
							}
							// Reached only for a similar pair. Whether or not differences were
							// found, both elements are consumed so that neither can be matched
							// again.
							logger.debug("(serviceInstances" +
									"similar object found.  shrinking list.");
							// remove left/right pair indices from working index lists.
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// Example: left [A, B], right [B', C], with B and B' the same object. B pairs
					// with B' and both are removed. A is then tried against C, and if they are not
					// similar, A is recorded as missing on the right and C as missing on the left.
					if (matchFound == false) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances" +
						") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is left in rightList was never paired with a left element, so each
				// remaining element is recorded as added on the right.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An empty ArrayCompareResults is not attached, so arrays that match fully leave no
		// "serviceInstances" key.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// end timer
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}	

	/**
	 * Compares XA by presence and then by the String.valueOf text of both values. Two null values
	 * both print as "null" and so count as equal.
	 */
	void compareAttribute_XA(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasXA()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasXA()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getXA()));
				} else if (left == true && right == false) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getXA(),
							null));
				} else if (!String.valueOf(((MQBufferPool) getOriginalObject()).getXA()).equals(String.valueOf(((MQBufferPool) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getXA(),
							((MQBufferPool) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares XD with the same presence-and-text rule as XA, keyed "XD".
	 */
	void compareAttribute_XD(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasXD()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasXD()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getXD()));
				} else if (left == true && right == false) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getXD(),
							null));
				} else if (!String.valueOf(((MQBufferPool) getOriginalObject()).getXD()).equals(String.valueOf(((MQBufferPool) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getXD(),
							((MQBufferPool) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reads addressScope only when has reports it present, so an unset attribute becomes null. An
	 * entry is added when exactly one side is null, or when both are set and equals reports a
	 * difference.
	 */
	void compareAttribute_addressScope(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasAddressScope()) {
				left = ((MQBufferPool) getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasAddressScope()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// Both null means both unset, and that is not a difference.
			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the presence-then-value rule with !=, keyed "adminState". For example, admin states 1
	 * and 2 give adminState → (1, 2).
	 */
	void compareAttribute_adminState(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasAdminState()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasAdminState()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getAdminState()));
				} else if (left == true && right == false) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getAdminState(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getAdminState() != ((MQBufferPool) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getAdminState(),
							((MQBufferPool) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same rule for bidiFlag: presence first, then != on the two values.
	 */
	void compareAttribute_bidiFlag(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasBidiFlag()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasBidiFlag()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getBidiFlag()));
				} else if (left == true && right == false) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getBidiFlag(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getBidiFlag() != ((MQBufferPool) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getBidiFlag(),
							((MQBufferPool) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule of addressScope to bidiFormat; different formats on the two
	 * sides give bidiFormat → (left, right).
	 */
	void compareAttribute_bidiFormat(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasBidiFormat()) {
				left = ((MQBufferPool) getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to cmdbSource; a source set on one side only is recorded against
	 * null.
	 */
	void compareAttribute_cmdbSource(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasCmdbSource()) {
				left = ((MQBufferPool) getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * createdBy has no has-check, so the getter is read on both sides and null stands for unset.
	 * Otherwise it follows the same rule as addressScope.
	 */
	void compareAttribute_createdBy(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((MQBufferPool) getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((MQBufferPool) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to description; a description present on both sides but
	 * different gives description → (left, right).
	 */
	void compareAttribute_description(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasDescription()) {
				left = ((MQBufferPool) getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasDescription()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasHierarchyDomain()) {
				left = ((MQBufferPool) getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to hierarchyType; when both sides are unset, nothing is added.
	 */
	void compareAttribute_hierarchyType(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasHierarchyType()) {
				left = ((MQBufferPool) getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to label. For example, labels "a" and "b" give label → ("a",
	 * "b").
	 */
	void compareAttribute_label(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasLabel()) {
				left = ((MQBufferPool) getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasLabel()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-check, and a null getter result counts
	 * as unset.
	 */
	void compareAttribute_lastModifiedBy(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((MQBufferPool) getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((MQBufferPool) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The body is empty, so lastModifiedTime never contributes an entry, even though compareObject
	 * calls this method with the other attributes.
	 */
	void compareAttribute_lastModifiedTime(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// not compared.
	}

	/**
	 * Uses the presence-then-value rule with !=, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasLastStoredTime()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasLastStoredTime()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getLastStoredTime(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getLastStoredTime() != ((MQBufferPool) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getLastStoredTime(),
							((MQBufferPool) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to locationTag.
	 */
	void compareAttribute_locationTag(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasLocationTag()) {
				left = ((MQBufferPool) getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasLocationTag()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Applies the has/equals rule to sourceToken; a token set on one side only is recorded against
	 * null.
	 */
	void compareAttribute_sourceToken(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQBufferPool) getOriginalObject()).hasSourceToken()) {
				left = ((MQBufferPool) getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasSourceToken()) {
				right = ((MQBufferPool) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// skip comparison
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the presence-then-value rule with !=, keyed "default".
	 */
	void compareAttribute_default(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasDefault()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasDefault()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("default", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getDefault()));
				} else if (left == true && right == false) {
					results.addNestedResults("default", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getDefault(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getDefault() != ((MQBufferPool) obj.getOriginalObject()).getDefault()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = default");
					results.addNestedResults("default", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getDefault(),
							((MQBufferPool) obj.getOriginalObject()).getDefault()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the presence-then-value rule with !=, keyed "isValid"; a flag set on one side only
	 * gives (value, null) or (null, value).
	 */
	void compareAttribute_isValid(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasIsValid()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasIsValid()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("isValid", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getIsValid()));
				} else if (left == true && right == false) {
					results.addNestedResults("isValid", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getIsValid(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getIsValid() != ((MQBufferPool) obj.getOriginalObject()).getIsValid()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = isValid");
					results.addNestedResults("isValid", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getIsValid(),
							((MQBufferPool) obj.getOriginalObject()).getIsValid()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the presence-then-value rule with !=, keyed "system".
	 */
	void compareAttribute_system(MQBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			if (((MQBufferPool) getOriginalObject()).hasSystem()) {
				left = true;
			}
			if (((MQBufferPool) obj.getOriginalObject()).hasSystem()) {
				right = true;
			}
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("system", new PrimitiveCompareResults(null,
							((MQBufferPool) obj.getOriginalObject()).getSystem()));
				} else if (left == true && right == false) {
					results.addNestedResults("system", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getSystem(),
							null));
				} else if (((MQBufferPool) getOriginalObject()).getSystem() != ((MQBufferPool) obj.getOriginalObject()).getSystem()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare - Diff = system");
					results.addNestedResults("system", new PrimitiveCompareResults(((MQBufferPool) getOriginalObject()).getSystem(),
							((MQBufferPool) obj.getOriginalObject()).getSystem()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh visit map, so pairs recorded by an earlier,
	 * unrelated comparison do not short-circuit this one.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison for this pool against o. The shared refMap is consulted
	 * first and then filled, and all compareAttribute_ methods add their entries to the one
	 * results object returned.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are resolved outside any try block, so they are available for the
		// debug line that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((Object) thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((Object) thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " 
					+ leftActualClassName
					+ " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " 
					+ rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// If the pair is already recorded, the method returns a new ObjectCompareResults for the
		// two originals in which no attributes were compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so a repeat pair of any compare class gets this result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
		}
		// getAllAttributes is called on both sides only for its effect; its return value is
		// discarded, and the calls run before any has or get check below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The result is registered in refMap before any attribute is compared. Recursive
		// comparisons through queueManager, orgEntity or serviceInstances that come back to this
		// same pair therefore stop at the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		MQBufferPoolCompare obj = null;
		// When o wraps a different compare class, the already registered results are returned with
		// no attribute entries.
		try {
			obj = (MQBufferPoolCompare) o;
		} catch (Exception ex) {		
			return results;
		}

		// The call order fixes the order in which attribute entries are added to results.
		compareAttribute_ID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_number(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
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
		// The same results object that is held in refMap is returned.
		return results;
	}

	/**
	 * Reports whether the wrapped pool has at least one set attribute, checking attributes in a
	 * fixed order and returning true at the first one found. The class-type cases in this file
	 * call this method on compare objects created by class name, to decide whether a more specific
	 * type carries extra data.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MQBufferPool) getOriginalObject()); 
		try {
			// For ID, number, the registration times, adminState, bidiFlag, lastStoredTime,
			// default, isValid and system, a true has-check is enough to count the attribute as
			// set.
			if (((MQBufferPool) getOriginalObject()).hasID()) {
				logger.trace("ID=" + ((MQBufferPool) getOriginalObject()).getID());
				foundNotNullAttr = true;
				logger.trace("ID is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasNumber()) {
				logger.trace("number=" + ((MQBufferPool) getOriginalObject()).getNumber());
				foundNotNullAttr = true;
				logger.trace("number is not null");
				return foundNotNullAttr;
			}
			// For queueManager, orgEntity, XA, XD and the string-like attributes, the attribute
			// counts as set only when has reports it present and the getter also returns non-null.
			if (((MQBufferPool) getOriginalObject()).hasQueueManager()) {
				logger.trace("queueManager=" + ((MQBufferPool) getOriginalObject()).getQueueManager());
				if (((MQBufferPool) getOriginalObject()).getQueueManager() != null) {
					foundNotNullAttr = true;
					logger.trace("queueManager is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((MQBufferPool) getOriginalObject()).getOrgEntity());
				if (((MQBufferPool) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((MQBufferPool) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((MQBufferPool) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances counts as set only when the array is non-null and has at least one
			// element, so an empty array leaves the search going.
			if (((MQBufferPool) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((MQBufferPool) getOriginalObject()).getServiceInstances());
				Object[] theArray = ((MQBufferPool) getOriginalObject()).getServiceInstances();
				logger.trace("serviceInstances array length=" + (theArray == null ? null : theArray.length));
				if (theArray != null && theArray.length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((MQBufferPool) getOriginalObject()).getXA());
				if (((MQBufferPool) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((MQBufferPool) getOriginalObject()).getXD());
				if (((MQBufferPool) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((MQBufferPool) getOriginalObject()).getAddressScope());
				if (((MQBufferPool) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((MQBufferPool) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((MQBufferPool) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((MQBufferPool) getOriginalObject()).getBidiFormat());
				if (((MQBufferPool) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((MQBufferPool) getOriginalObject()).getCmdbSource());
				if (((MQBufferPool) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy and lastModifiedBy have no has-check here either; a non-null getter result
			// alone counts as set.
			logger.trace("createdBy=" + ((MQBufferPool) getOriginalObject()).getCreatedBy());
			if (((MQBufferPool) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((MQBufferPool) getOriginalObject()).getDescription());
				if (((MQBufferPool) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((MQBufferPool) getOriginalObject()).getHierarchyDomain());
				if (((MQBufferPool) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((MQBufferPool) getOriginalObject()).getHierarchyType());
				if (((MQBufferPool) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((MQBufferPool) getOriginalObject()).getLabel());
				if (((MQBufferPool) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((MQBufferPool) getOriginalObject()).getLastModifiedBy());
			if (((MQBufferPool) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((MQBufferPool) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((MQBufferPool) getOriginalObject()).getLocationTag());
				if (((MQBufferPool) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((MQBufferPool) getOriginalObject()).getSourceToken());
				if (((MQBufferPool) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQBufferPool) getOriginalObject()).hasDefault()) {
				logger.trace("default=" + ((MQBufferPool) getOriginalObject()).getDefault());
				foundNotNullAttr = true;
				logger.trace("default is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasIsValid()) {
				logger.trace("isValid=" + ((MQBufferPool) getOriginalObject()).getIsValid());
				foundNotNullAttr = true;
				logger.trace("isValid is not null");
				return foundNotNullAttr;
			}
			if (((MQBufferPool) getOriginalObject()).hasSystem()) {
				logger.trace("system=" + ((MQBufferPool) getOriginalObject()).getSystem());
				foundNotNullAttr = true;
				logger.trace("system is not null");
				return foundNotNullAttr;
			}

			// Reached when no attribute was found set. lastModifiedTime is never checked, so it
			// cannot make this return true.
			return foundNotNullAttr;
		} catch (Exception e) {
			// Any exception is logged and the method returns false, since every path that found an
			// attribute had already returned true.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
