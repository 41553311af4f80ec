/*
 * Compares two HAJNDI model objects attribute by attribute and records each difference as a nested
 * entry, keyed by attribute name, in an ObjectCompareResults. compareObject is the entry point: it
 * registers the pair in the shared refMap, then calls one compareAttribute_ method per attribute
 * in a fixed order, and most of these read a has flag and a getter on both wrapped objects. Two
 * attributes reach further objects: orgEntity and serviceInstances build more compare objects by
 * reflection and recurse with the same refMap, falling back to class-type checks through
 * hasNotNullAttr, while similarObject decides which service instances pair up. The wrapped object
 * must be set, through the one-argument constructor or setOriginalObject, before any comparison
 * runs.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one HAJNDI as one side of a comparison; every nested result built in this
 * file puts this side first and the argument's side second, so a value shown as (null, x) means
 * the attribute exists only on the argument.
 */
public class HAJNDICompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(HAJNDICompare.class);

	/**
	 * The only per-instance state; every method reads it back through getOriginalObject and casts
	 * it to HAJNDI, so a null here makes the per-attribute comparisons fail inside their try
	 * blocks, which log the error and add nothing.
	 */
	private HAJNDI originalObject = null;

	/**
	 * The wrapped object is set at construction, so compareObject, similarObject and
	 * hasNotNullAttr can be called right away.
	 */
	public HAJNDICompare(HAJNDI originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Class.newInstance, as used throughout this file to create resolved compare classes, needs
	 * this no-arg constructor; setOriginalObject must follow before the instance is used, since
	 * the field stays null until then.
	 */
	public HAJNDICompare() {

	}

	/**
	 * Casts at set time, so any ModelObject that is not an HAJNDI throws ClassCastException here
	 * rather than during a later comparison; null passes the cast and is stored as is.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (HAJNDI) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects carry equal guids, whatever
	 * ICompare subclass the other side is; a non-ICompare argument, a missing wrapped object or a
	 * null guid on this side throws inside the try and yields false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal instances hash alike; when the wrapped
	 * object or its guid is missing, the thrown exception selects the superclass hash instead.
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
	 * Produces the class name plus guid text that shows up in the debug logs of nested
	 * comparisons; if the guid cannot be read the superclass text is returned.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/*
	 * tolerant compare for merge purpose
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// Tolerant pairing test used when matching array elements: it returns true when
		// partitionName and UDPMulticastAddress agree, or failing that when managedSystemName
		// agrees. notSimilar starts false, turns true as soon as a stage fails, and each stage
		// only runs while it is still false. A null argument returns false before anything is
		// logged.
		boolean notSimilar = false;
		if (obj == null) {
			return false;
		}
		// Logging only: a failure here, such as a missing wrapped object or guid, is logged and
		// the stages below still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// partitionName and UDPMulticastAddress must both match; otherwise fall back to managedSystemName
		logger.debug("attribute name: partitionName");
		// A stage passes only when both sides have the attribute and the values are equal by
		// equals; a value missing on either side counts as a mismatch, unlike the
		// compareAttribute_ methods, where two missing values count as the same. Example: left
		// partitionName "A" and right without one leaves right null, so notSimilar becomes true.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Both wrapped objects are cast to HAJNDI; if the other side wraps something else
				// the cast throws, the catch marks the stage failed, and the fallback stage fails
				// the same way, so the method returns false.
				if (((HAJNDI) getOriginalObject()).hasPartitionName()) {
					left = ((HAJNDI) getOriginalObject()).getPartitionName();
					logger.debug("left=" + left);
				}
				if (((HAJNDI) obj.getOriginalObject()).hasPartitionName()) {
					right = ((HAJNDI) obj.getOriginalObject()).getPartitionName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: UDPMulticastAddress");
		// Runs only when partitionName matched; the same both-present-and-equal rule applies to
		// UDPMulticastAddress.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HAJNDI) getOriginalObject()).hasUDPMulticastAddress()) {
					left = ((HAJNDI) getOriginalObject()).getUDPMulticastAddress();
					logger.debug("left=" + left);
				}
				if (((HAJNDI) obj.getOriginalObject()).hasUDPMulticastAddress()) {
					right = ((HAJNDI) obj.getOriginalObject()).getUDPMulticastAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Example: partitionName "A" on both sides and equal UDPMulticastAddress values on both
		// sides return true here without managedSystemName being read; if either value differs or
		// is absent, control moves on to the fallback.
		if (!notSimilar) {
			return true;
		}
		
		// Clearing the flag lets the managedSystemName stage run even though the first pair of
		// attributes failed.
		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		// Fallback stage with the same rule. Example: partitionName "A" against "B" fails the
		// first stage, but managedSystemName "m1" on both sides still makes the method return
		// true; if managedSystemName is missing on either side the result is false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HAJNDI) getOriginalObject()).hasManagedSystemName()) {
					left = ((HAJNDI) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HAJNDI) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HAJNDI) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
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

		return false;
	}

	/**
	 * Has-flag rule, used by every attribute compared this way: presence comes only from
	 * hasRMIPort on each side. One side present adds a PrimitiveCompareResults with null for the
	 * absent side, without the debug line; both present compares the getter results with != and
	 * adds an entry only when they differ; neither present adds nothing. Example: left RMIPort
	 * 4000 and right with no RMIPort add (4000, null) under "RMIPort".
	 */
	void compareAttribute_RMIPort(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasRMIPort();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasRMIPort();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("RMIPort", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getRMIPort()));
				} else if (left && !right) {
					results.addNestedResults("RMIPort", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getRMIPort(), null));
				} else if (((HAJNDI) getOriginalObject()).getRMIPort() != ((HAJNDI) obj.getOriginalObject()).getRMIPort()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = RMIPort");
					results.addNestedResults("RMIPort", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getRMIPort(), ((HAJNDI) obj.getOriginalObject())
							.getRMIPort()));
				}
			}

		} catch (Exception e) {
			// Any failure, such as a wrapped object that is null or not an HAJNDI, is logged and
			// this attribute simply contributes nothing; compareObject still goes on to the
			// remaining attributes. The other per-attribute methods catch and log in the same way.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule, used by every attribute compared this way: a side counts as present only
	 * when its has flag is set and its getter returns non-null, and the getter is not called when
	 * the flag is clear. Differences use equals, so two distinct but equal values are not
	 * reported. Example: left "X" and right flag clear add ("X", null); "X" on both sides adds
	 * nothing.
	 */
	void compareAttribute_UDPMulticastAddress(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasUDPMulticastAddress()) {
				left = ((HAJNDI) getOriginalObject()).getUDPMulticastAddress();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasUDPMulticastAddress()) {
				right = ((HAJNDI) obj.getOriginalObject()).getUDPMulticastAddress();
				logger.debug("right=" + right);
			}
			// Both absent is treated as no difference and adds nothing; only then does the value
			// comparison below get skipped entirely.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = UDPMulticastAddress");
					results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "autoDiscoverAddress"; a side whose flag is set but whose getter
	 * returns null is treated exactly like a side without the attribute.
	 */
	void compareAttribute_autoDiscoverAddress(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasAutoDiscoverAddress()) {
				left = ((HAJNDI) getOriginalObject()).getAutoDiscoverAddress();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasAutoDiscoverAddress()) {
				right = ((HAJNDI) obj.getOriginalObject()).getAutoDiscoverAddress();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("autoDiscoverAddress", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("autoDiscoverAddress", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = autoDiscoverAddress");
					results.addNestedResults("autoDiscoverAddress", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "autoDiscoveryGroup": when both flags are set the two getter results are
	 * compared with != rather than equals. Example: left flag clear and right flag set add (null,
	 * right value).
	 */
	void compareAttribute_autoDiscoveryGroup(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasAutoDiscoveryGroup();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasAutoDiscoveryGroup();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("autoDiscoveryGroup", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getAutoDiscoveryGroup()));
				} else if (left && !right) {
					results.addNestedResults("autoDiscoveryGroup", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getAutoDiscoveryGroup(), null));
				} else if (((HAJNDI) getOriginalObject()).getAutoDiscoveryGroup() != ((HAJNDI) obj.getOriginalObject()).getAutoDiscoveryGroup()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = autoDiscoveryGroup");
					results.addNestedResults("autoDiscoveryGroup", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getAutoDiscoveryGroup(), ((HAJNDI) obj
							.getOriginalObject()).getAutoDiscoveryGroup()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "backlog"; a side whose flag is clear is reported as null even if its
	 * getter would return something.
	 */
	void compareAttribute_backlog(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasBacklog();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasBacklog();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("backlog", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getBacklog()));
				} else if (left && !right) {
					results.addNestedResults("backlog", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getBacklog(), null));
				} else if (((HAJNDI) getOriginalObject()).getBacklog() != ((HAJNDI) obj.getOriginalObject()).getBacklog()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = backlog");
					results.addNestedResults("backlog", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getBacklog(), ((HAJNDI) obj.getOriginalObject()).getBacklog()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "bindAddress". Example: the same value on both sides adds nothing,
	 * while a value on the left and a clear flag on the right add (left value, null).
	 */
	void compareAttribute_bindAddress(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasBindAddress()) {
				left = ((HAJNDI) getOriginalObject()).getBindAddress();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasBindAddress()) {
				right = ((HAJNDI) obj.getOriginalObject()).getBindAddress();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bindAddress", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = bindAddress");
					results.addNestedResults("bindAddress", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "name"; two equal names produce no entry, a name on one side only
	 * produces an entry with null on the other.
	 */
	void compareAttribute_name(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasName()) {
				left = ((HAJNDI) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasName()) {
				right = ((HAJNDI) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Reported here like any other attribute; the same value is also the first test similarObject
	 * uses when this type is paired inside an array, but that pairing does not happen through this
	 * method.
	 */
	void compareAttribute_partitionName(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasPartitionName()) {
				left = ((HAJNDI) getOriginalObject()).getPartitionName();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasPartitionName()) {
				right = ((HAJNDI) obj.getOriginalObject()).getPartitionName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("partitionName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("partitionName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = partitionName");
					results.addNestedResults("partitionName", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "port". Example: left 4000 and right 4001 with both flags set satisfy
	 * !=, so (4000, 4001) is recorded; 4000 on both sides adds nothing.
	 */
	void compareAttribute_port(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasPort();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasPort();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("port", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getPort()));
				} else if (left && !right) {
					results.addNestedResults("port", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getPort(), null));
				} else if (((HAJNDI) getOriginalObject()).getPort() != ((HAJNDI) obj.getOriginalObject()).getPort()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = port");
					results.addNestedResults("port", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getPort(),
							((HAJNDI) obj.getOriginalObject()).getPort()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "stateString".
	 */
	void compareAttribute_stateString(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasStateString()) {
				left = ((HAJNDI) getOriginalObject()).getStateString();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasStateString()) {
				right = ((HAJNDI) obj.getOriginalObject()).getStateString();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = stateString");
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the referenced orgEntity object by recursing into a compare class chosen by
	 * reflection, sharing refMap so a pair already being compared is not entered again. One side
	 * missing records an ObjectCompareResults with null on that side, both missing adds nothing,
	 * and a pair judged the same by isSameObject ends the check with no entry. Otherwise a
	 * non-empty nested result is added as is, and an empty one goes through the class-type checks
	 * below.
	 */
	void compareAttribute_orgEntity(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((HAJNDI) getOriginalObject()).hasOrgEntity()) {
				left = ((HAJNDI) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((HAJNDI) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Unlike the value attributes, the one-sided case is reported as an object-level
			// result whose missing side is null, and it does carry the debug line.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject) left, (ModelObject) right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject) left, (ModelObject) right));
			} else if (left == null && right == null) {
				// same -- do nothing
			} else {
				// When CompareUtil.isSameObject judges the two references the same, no entry is
				// added and no recursion happens.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// do nothing
				} else {
					// class type check
					Class leftActualClass, rightActualClass;
					String compareClassName;
					Integer compareCase;

					// The model interface of each side, not its runtime class, feeds the case
					// lookup and, later, the upward walk through getInterfaces.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used as the case, and the value
					// under it is the compare class name; an empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, leaving orgEntity
					// unreported.
					compareCase = (Integer) iter.next();

					// Both sides are wrapped below in this one resolved compare class so the same
					// attribute set is compared on each; Class.forName plus newInstance needs that
					// class to have an accessible no-arg constructor, and setOriginalObject is
					// called before the instance is used.
					compareClassName = (String) compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// create left and right "compare" objects to handle compare for this attribute.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);

					logger.debug("****** calling compareObject for attribute orgEntity");
					// Recurses with the same flags and refMap; when the resolved class keeps
					// refMap the way this class's compareObject does, a pair that is already being
					// compared returns early instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty nested result is recorded under "orgEntity" and the class-type
					// checks are skipped; they only run when the attribute comparison found
					// nothing to report.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						// do class type comparison
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// The case numbers follow the labels in the log lines: 1 same type, 2 left
						// is the supertype, 3 right is the supertype, 4 sibling types, 5 a null
						// side, 6 an unsupported relation; only cases 2 to 4 can add an "Object
						// Class Type" entry, and it is always added inside the nested result,
						// which is then recorded under "orgEntity".
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right object has the more specific type, so it is wrapped again
							// in the compare class for its own type and asked whether any
							// attribute is set; if one is, the differing type names are recorded
							// inside the nested result, which is then added.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// Walks up from the right type toward the left type (the root).
								// Each round takes the interfaces of sClass: the root itself ends
								// the walk with a warning, and an interface that is a subtype of
								// the root gets its own hasNotNullAttr check. Example: right type
								// C extends B, B extends A, root A; round one sees B, checks B's
								// compare class, and if nothing is set round two sees A and stops
								// with the warning.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = java.lang.Class.forName(leftActualClass.getName());
								Class supers[];

								boolean ctd = true;
								for (; ctd;) {
									supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// An interface that is not a subtype of the root is
											// passed over, except that when it is the last one at
											// this level the walk stops with a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												// An intermediate interface between the right type
												// and the root gets its own compare class, and its
												// hasNotNullAttr decides whether the type difference
												// is worth reporting.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}

										// The first intermediate level with a set attribute
										// records the type difference, adds the nested result and
										// ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2 with the sides swapped: the left object has the
							// more specific type, so its own compare class is checked first and
							// then the intermediate interfaces between its type and the right
							// type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// Same upward walk as in case 2, starting from the left type and
								// stopping at the right type, which serves as the root here.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								Class supers[];

								boolean ctd = true;
								for (; ctd;) {
									supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types: neither contains the other, so the left object's own
							// compare class is checked first and the right's only when the left
							// has nothing set; if neither side has any set attribute, only a
							// warning is logged and orgEntity adds nothing.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"
											+ rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							// Null sides were handled before the recursion, so for this case and
							// case 6 nothing is added and only a warning is logged.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			// Failures in reflection, casts or the nested comparison end up here; whatever was
			// already added to results stays there, and the rest of this attribute is skipped.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "oslcChangeRegistrationTime"; when both flags are set the getter results
	 * are compared with != and an entry is added only when they differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((HAJNDI) getOriginalObject()).getOslcChangeRegistrationTime() != ((HAJNDI) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getOslcChangeRegistrationTime(),
							((HAJNDI) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "oslcRegistrationTime", the same shape as oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((HAJNDI) getOriginalObject()).getOslcRegistrationTime() != ((HAJNDI) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getOslcRegistrationTime(),
							((HAJNDI) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Matches two arrays of service instances pairwise and reports the outcome in an
	 * ArrayCompareResults: pairs that are similar and differ go in as match results, unpaired left
	 * instances as left results, unpaired right instances as right results. Pairs judged the same
	 * by isSameObject are dropped without any entry. The array result is attached under
	 * "serviceInstances" only when it is not empty, and the elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Wall-clock start for the execution time logged as the method's last step, which also
		// covers any nested comparisons.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays is guarded on its own: if it fails, whatever was read so far is kept
		// and the matching below still runs with the missing array treated as empty. Example: the
		// left read succeeds and the right one throws, so every left instance is reported as
		// left-only.
		try {
			if (((HAJNDI) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((HAJNDI) getOriginalObject()).getServiceInstances();
			}

			if (((HAJNDI) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((HAJNDI) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike; both empty adds nothing to arrayCmp.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// do nothing -- same
			} else if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || (rightArray.length == 0))) {
				// The outer branch is reached exactly when the left array has elements, and only a
				// non-empty right array with an empty left one falls to the final else; inside,
				// this test is therefore true only when the right array is empty, and then every
				// left instance is reported as left-only without any matching.
				if (((rightArray == null) || (rightArray.length == 0)) || ((leftArray == null) || (leftArray.length == 0))) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length="
							+ rightArray.length);
					// Matched elements are removed from these lists, so what remains after the
					// loops is exactly the set of unmatched instances on each side.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					boolean matchFound;
					// Walks the left list from the end, so removing the current element, when it
					// is the one at li, does not shift the indices still to visit. Example: left
					// [a, b], right [b2, c], with b and b2 the same object: li 1 takes b, tries c
					// (not same, not similar), then b2 (same), removing both; li 0 takes a, right
					// is now [c], nothing matches, so a is left-only and c is later right-only.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						Object left, right;
						Class leftActualClass, rightActualClass;
						Integer compareCase;
						String compareClassName;
						matchFound = false;

						left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// Every remaining right element is tried for the current left element,
						// also from the end; the first that is either the same object or similar
						// wins and ends the scan.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							right = rightList.get(ri);
							// An identical pair is removed from both lists and produces no entry;
							// the class-type work below is skipped for it.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstances" + "same object NOT found.");
							}
							// handle class type --
							// if found "similar" match -- left, right and arraycmp.add diff result and take it out.
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The compare class is resolved per pair from both model interfaces,
							// with ServiceInstance as the base type; as in orgEntity, only the
							// first key of the returned map is read as the case.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							compareCase = (Integer) iter.next();

							compareClassName = (String) compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// create left and right "compare" objects to handle compare for this attribute.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							String leftGuid = compareLeft.toString();
							String rightGuid = compareRight.toString();
							logger.debug("(serviceInstances" + " leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);

							// use "similarObject" function
							if (compareLeft.similarObject(compareRight)) {
								// Reached only when similarObject of the resolved compare class
								// accepts the pair; otherwise the scan moves on to the next right
								// element and the current pair leaves no trace.
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// A non-empty result for a similar pair becomes a match entry; an
								// empty one goes through the same class-type cases as in
								// compareAttribute_orgEntity, adding to arrayCmp instead of
								// results.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// do class type comparison
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									// Cases 2 to 4 here mirror those in compareAttribute_orgEntity
									// step for step, including the upward interface walk, with
									// addNestedResultsMatch in place of a named entry.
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
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = java.lang.Class.forName(leftActualClass.getName());
											Class supers[];

											boolean ctd = true;
											for (; ctd;) {
												supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
																+ "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}

													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
																.getName()));

														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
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
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											Class supers[];

											boolean ctd = true;
											for (; ctd;) {
												supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
																+ "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}

													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
																.getName()));

														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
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
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
								}

								// A similar pair is consumed even when it produced no entry, so
								// neither element is later reported as one-sided.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}

						// Neither an identical nor a similar partner was found among the remaining
						// right elements.
						if (matchFound) {

						} else {
							// not found in right list --
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							// The left element is wrapped only to read it back; the left-only
							// entry holds the element itself with null on the right.
							logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is left in rightList paired with no left element; each becomes a
					// right-only entry with null on the left.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// not found in left list --
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}

			} else {
				// Left array empty and right array non-empty: every right instance is reported as
				// right-only with no matching.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp, which includes the case where every pair was identical, adds no
		// "serviceInstances" entry at all.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * Has-flag rule keyed "XA", except that when both flags are set the values are compared by
	 * their String.valueOf text, so two values that print the same count as equal and a null value
	 * prints as "null".
	 */
	void compareAttribute_XA(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasXA();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((HAJNDI) getOriginalObject()).getXA()).equals(String.valueOf(((HAJNDI) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getXA(), ((HAJNDI) obj.getOriginalObject()).getXA()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "XD" with the same String.valueOf text comparison as
	 * compareAttribute_XA.
	 */
	void compareAttribute_XD(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasXD();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((HAJNDI) getOriginalObject()).getXD()).equals(String.valueOf(((HAJNDI) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getXD(), ((HAJNDI) obj.getOriginalObject()).getXD()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "addressScope".
	 */
	void compareAttribute_addressScope(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasAddressScope()) {
				left = ((HAJNDI) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasAddressScope()) {
				right = ((HAJNDI) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "adminState"; both flags set with differing values add (left value,
	 * right value).
	 */
	void compareAttribute_adminState(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasAdminState();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getAdminState(), null));
				} else if (((HAJNDI) getOriginalObject()).getAdminState() != ((HAJNDI) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getAdminState(), ((HAJNDI) obj.getOriginalObject())
							.getAdminState()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has-flag rule keyed "bidiFlag"; the values are compared with != when both flags are set.
	 */
	void compareAttribute_bidiFlag(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasBidiFlag();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getBidiFlag(), null));
				} else if (((HAJNDI) getOriginalObject()).getBidiFlag() != ((HAJNDI) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getBidiFlag(), ((HAJNDI) obj.getOriginalObject()).getBidiFlag()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "bidiFormat".
	 */
	void compareAttribute_bidiFormat(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasBidiFormat()) {
				left = ((HAJNDI) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((HAJNDI) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "cmdbSource".
	 */
	void compareAttribute_cmdbSource(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasCmdbSource()) {
				left = ((HAJNDI) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((HAJNDI) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * No has flag is consulted: both getters are always called and a side counts as present when
	 * its getter returns non-null; the rest follows the object-valued rule. Example: left "u1" and
	 * right null add ("u1", null).
	 */
	void compareAttribute_createdBy(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			left = ((HAJNDI) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((HAJNDI) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "description".
	 */
	void compareAttribute_description(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasDescription()) {
				left = ((HAJNDI) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasDescription()) {
				right = ((HAJNDI) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasHierarchyDomain()) {
				left = ((HAJNDI) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((HAJNDI) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasHierarchyType()) {
				left = ((HAJNDI) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((HAJNDI) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "label".
	 */
	void compareAttribute_label(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasLabel()) {
				left = ((HAJNDI) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasLabel()) {
				right = ((HAJNDI) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, presence is just a non-null getter result, since no has flag is checked.
	 */
	void compareAttribute_lastModifiedBy(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			left = ((HAJNDI) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((HAJNDI) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_lastModifiedTime(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	
	/**
	 * Has-flag rule keyed "lastStoredTime"; both flags set with differing values add (left value,
	 * right value).
	 */
	void compareAttribute_lastStoredTime(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((HAJNDI) getOriginalObject()).hasLastStoredTime();
			boolean right = ((HAJNDI) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HAJNDI) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getLastStoredTime(), null));
				} else if (((HAJNDI) getOriginalObject()).getLastStoredTime() != ((HAJNDI) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HAJNDI) getOriginalObject()).getLastStoredTime(),
							((HAJNDI) obj.getOriginalObject()).getLastStoredTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "locationTag".
	 */
	void compareAttribute_locationTag(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasLocationTag()) {
				left = ((HAJNDI) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasLocationTag()) {
				right = ((HAJNDI) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued rule keyed "sourceToken", the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(HAJNDICompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((HAJNDI) getOriginalObject()).hasSourceToken()) {
				left = ((HAJNDI) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((HAJNDI) obj.getOriginalObject()).hasSourceToken()) {
				right = ((HAJNDI) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAJNDICompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Starts a fresh refMap, so each top-level comparison tracks its own visited pairs; the nested
	 * comparisons for orgEntity and serviceInstances use the four-argument form to share one map.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this HAJNDI with the one wrapped by o and returns a result holding both objects
	 * plus one nested entry per differing attribute. The model interface names are read before the
	 * try, so a missing wrapped object fails outside it and reaches the caller.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap returns a new result holding just the two objects, with no
		// attribute entries, which stops the recursion when orgEntity or serviceInstances lead
		// back to a pair already being compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both calls run before any attribute getter below; their return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registered before any attribute is compared, so a recursive visit to the same pair
		// during orgEntity or serviceInstances finds this entry and stops; the stored object is
		// the same one that is filled in and returned.
		refMap.put(this, o, results);

		HAJNDICompare obj;
		try {
			// A compare object of any other type leaves the result without attribute entries,
			// although the pair is already recorded in refMap.
			obj = (HAJNDICompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each call below is independent: it adds at most one entry under its own attribute name
		// and catches its own failures, so one bad attribute does not stop the rest.
		compareAttribute_RMIPort(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_UDPMulticastAddress(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_autoDiscoverAddress(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_autoDiscoveryGroup(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_backlog(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_bindAddress(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_partitionName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);
		
		// orgEntity and serviceInstances are the only calls that recurse, and the only ones that
		// use includeDynamic, includeDeep and refMap.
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
	 * Answers whether the wrapped HAJNDI has any attribute set, returning true at the first one
	 * found in the same order compareObject uses; the class-type checks in this file call
	 * hasNotNullAttr on resolved compare objects to decide whether a type difference is worth
	 * reporting.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HAJNDI) getOriginalObject());
		try {
			
			// Has-flag attributes count as set on the flag alone; object-valued ones also need a
			// non-null getter result, so a flag set over a null value is passed over.
			if (((HAJNDI) getOriginalObject()).hasRMIPort()) {
				logger.trace("RMIPort=" + ((HAJNDI) getOriginalObject()).getRMIPort());
				foundNotNullAttr = true;
				logger.trace("RMIPort is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasUDPMulticastAddress()) {
				logger.trace("UDPMulticastAddress=" + ((HAJNDI) getOriginalObject()).getUDPMulticastAddress());
				if (((HAJNDI) getOriginalObject()).getUDPMulticastAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("UDPMulticastAddress is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasAutoDiscoverAddress()) {
				logger.trace("autoDiscoverAddress=" + ((HAJNDI) getOriginalObject()).getAutoDiscoverAddress());
				if (((HAJNDI) getOriginalObject()).getAutoDiscoverAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("autoDiscoverAddress is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasAutoDiscoveryGroup()) {
				logger.trace("autoDiscoveryGroup=" + ((HAJNDI) getOriginalObject()).getAutoDiscoveryGroup());
				foundNotNullAttr = true;
				logger.trace("autoDiscoveryGroup is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasBacklog()) {
				logger.trace("backlog=" + ((HAJNDI) getOriginalObject()).getBacklog());
				foundNotNullAttr = true;
				logger.trace("backlog is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasBindAddress()) {
				logger.trace("bindAddress=" + ((HAJNDI) getOriginalObject()).getBindAddress());
				if (((HAJNDI) getOriginalObject()).getBindAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("bindAddress is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((HAJNDI) getOriginalObject()).getName());
				if (((HAJNDI) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasPartitionName()) {
				logger.trace("partitionName=" + ((HAJNDI) getOriginalObject()).getPartitionName());
				if (((HAJNDI) getOriginalObject()).getPartitionName() != null) {
					foundNotNullAttr = true;
					logger.trace("partitionName is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasPort()) {
				logger.trace("port=" + ((HAJNDI) getOriginalObject()).getPort());
				foundNotNullAttr = true;
				logger.trace("port is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasStateString()) {
				logger.trace("stateString=" + ((HAJNDI) getOriginalObject()).getStateString());
				if (((HAJNDI) getOriginalObject()).getStateString() != null) {
					foundNotNullAttr = true;
					logger.trace("stateString is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((HAJNDI) getOriginalObject()).getOrgEntity());
				if (((HAJNDI) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((HAJNDI) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((HAJNDI) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// An empty array counts as not set, matching the way compareAttribute_serviceInstances
			// treats empty and null alike.
			if (((HAJNDI) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((HAJNDI) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((HAJNDI) getOriginalObject()).getServiceInstances() == null ? null : ((HAJNDI) getOriginalObject()).getServiceInstances().length));
				if (((HAJNDI) getOriginalObject()).getServiceInstances() != null && ((HAJNDI) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((HAJNDI) getOriginalObject()).getXA());
				if (((HAJNDI) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((HAJNDI) getOriginalObject()).getXD());
				if (((HAJNDI) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((HAJNDI) getOriginalObject()).getAddressScope());
				if (((HAJNDI) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((HAJNDI) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((HAJNDI) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((HAJNDI) getOriginalObject()).getBidiFormat());
				if (((HAJNDI) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((HAJNDI) getOriginalObject()).getCmdbSource());
				if (((HAJNDI) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// No has flag exists for createdBy or lastModifiedBy, so a non-null getter result
			// alone counts as set.
			logger.trace("createdBy=" + ((HAJNDI) getOriginalObject()).getCreatedBy());
			if (((HAJNDI) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((HAJNDI) getOriginalObject()).getDescription());
				if (((HAJNDI) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((HAJNDI) getOriginalObject()).getHierarchyDomain());
				if (((HAJNDI) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((HAJNDI) getOriginalObject()).getHierarchyType());
				if (((HAJNDI) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((HAJNDI) getOriginalObject()).getLabel());
				if (((HAJNDI) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			logger.trace("lastModifiedBy=" + ((HAJNDI) getOriginalObject()).getLastModifiedBy());
			if (((HAJNDI) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((HAJNDI) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			if (((HAJNDI) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((HAJNDI) getOriginalObject()).getLocationTag());
				if (((HAJNDI) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((HAJNDI) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((HAJNDI) getOriginalObject()).getSourceToken());
				if (((HAJNDI) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			

		} catch (Exception e) {
			// A failure part-way, such as a missing wrapped object, ends in false, since any
			// earlier hit would already have returned true.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
