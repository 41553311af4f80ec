package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares the ComputerSystem attributes of two matched nodes, one method per attribute. Each
 * method writes an entry into nestedResults only when the attribute differs, keyed by the
 * attribute name. The value from this node goes on the left, the value from objComparison goes on
 * the right, and null marks the side where the attribute is missing.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares startAction on this node and on objComparison. Both nodes must wrap a
	 * ComputerSystem, or the cast fails and the exception is only logged. When neither side has
	 * the attribute, nothing is added.
	 */
	void compareAttribute_startAction(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		// Any exception inside a method is logged and swallowed. The failing attribute then gets
		// no entry, but the caller keeps going and the other attributes are still compared.
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStartAction();
			boolean v2_hasVal = objElement.hasStartAction();
			// When neither side has a value there is no difference to report, so the getters are
			// never called.
			if (v1_hasVal || v2_hasVal) {
				// These two branches report a one-sided value with null on the missing side. They
				// must come before the value test so that the getter of an unset side is never
				// read.
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("startAction",
							new PrimitiveCompareResults(null, objElement.getStartAction()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("startAction",
							new PrimitiveCompareResults(thisElement.getStartAction(), null));
				} else if (thisElement.getStartAction() != objElement.getStartAction()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = startAction");
					nestedResults.addNestedResults("startAction",
							new PrimitiveCompareResults(thisElement.getStartAction(), objElement.getStartAction()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares startDelay using the same has-flag rules as startAction.
	 */
	void compareAttribute_startDelay(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStartDelay();
			boolean v2_hasVal = objElement.hasStartDelay();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("startDelay",
							new PrimitiveCompareResults(null, objElement.getStartDelay()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("startDelay",
							new PrimitiveCompareResults(thisElement.getStartDelay(), null));
				} else if (thisElement.getStartDelay() != objElement.getStartDelay()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = startDelay");
					nestedResults.addNestedResults("startDelay",
							new PrimitiveCompareResults(thisElement.getStartDelay(), objElement.getStartDelay()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares startOrder using the same has-flag rules as startAction.
	 */
	void compareAttribute_startOrder(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStartOrder();
			boolean v2_hasVal = objElement.hasStartOrder();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("startOrder",
							new PrimitiveCompareResults(null, objElement.getStartOrder()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("startOrder",
							new PrimitiveCompareResults(thisElement.getStartOrder(), null));
				} else if (thisElement.getStartOrder() != objElement.getStartOrder()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = startOrder");
					nestedResults.addNestedResults("startOrder",
							new PrimitiveCompareResults(thisElement.getStartOrder(), objElement.getStartOrder()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares stopAction using the same has-flag rules as startAction.
	 */
	void compareAttribute_stopAction(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStopAction();
			boolean v2_hasVal = objElement.hasStopAction();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("stopAction",
							new PrimitiveCompareResults(null, objElement.getStopAction()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("stopAction",
							new PrimitiveCompareResults(thisElement.getStopAction(), null));
				} else if (thisElement.getStopAction() != objElement.getStopAction()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = stopAction");
					nestedResults.addNestedResults("stopAction",
							new PrimitiveCompareResults(thisElement.getStopAction(), objElement.getStopAction()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares stopDelay using the same has-flag rules as startAction.
	 */
	void compareAttribute_stopDelay(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStopDelay();
			boolean v2_hasVal = objElement.hasStopDelay();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("stopDelay",
							new PrimitiveCompareResults(null, objElement.getStopDelay()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("stopDelay",
							new PrimitiveCompareResults(thisElement.getStopDelay(), null));
				} else if (thisElement.getStopDelay() != objElement.getStopDelay()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = stopDelay");
					nestedResults.addNestedResults("stopDelay",
							new PrimitiveCompareResults(thisElement.getStopDelay(), objElement.getStopDelay()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares waitingForGuest using the same has-flag rules as startAction.
	 */
	void compareAttribute_waitingForGuest(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasWaitingForGuest();
			boolean v2_hasVal = objElement.hasWaitingForGuest();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("waitingForGuest",
							new PrimitiveCompareResults(null, objElement.getWaitingForGuest()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("waitingForGuest",
							new PrimitiveCompareResults(thisElement.getWaitingForGuest(), null));
				} else if (thisElement.getWaitingForGuest() != objElement.getWaitingForGuest()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = waitingForGuest");
					nestedResults.addNestedResults("waitingForGuest",
							new PrimitiveCompareResults(thisElement.getWaitingForGuest(), objElement.getWaitingForGuest()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares CICategory by value. Unlike the has-flag methods, it first reads each side into an
	 * Object and then decides on null rather than on the flags.
	 */
	void compareAttribute_CICategory(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			// Both sides start as null, so a side whose has-flag is false counts as absent.
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasCICategory();
			if (v1_hasVal) {
				// The value is read only when the flag is set. If the getter returns null even
				// though the flag is set, that side is still treated as absent.
				csa_left = ((ComputerSystem) this.getOriginalObject()).getCICategory();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasCICategory();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getCICategory();
				logger.debug("right=" + csa_right);
			}

			// When both sides are absent or null, nothing is added. Because of this, a
			// flagged-but-null side and an unset side look the same.
			if ((csa_left != null) || (csa_right != null)) {
				// csa_left being null here means csa_right is non-null, so the entry records a
				// value that appears only on objComparison.
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("CICategory",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("CICategory",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CICategory");
					nestedResults.addNestedResults("CICategory",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares CIRole using the same has-flag rules as startAction, with the != test on the two
	 * getter results.
	 */
	void compareAttribute_CIRole(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasCIRole();
			boolean v2_hasVal = objElement.hasCIRole();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("CIRole",
							new PrimitiveCompareResults(null, objElement.getCIRole()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("CIRole",
							new PrimitiveCompareResults(thisElement.getCIRole(), null));
				} else if (thisElement.getCIRole() != objElement.getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CIRole");
					nestedResults.addNestedResults("CIRole",
							new PrimitiveCompareResults(thisElement.getCIRole(), objElement.getCIRole()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares assetID with the same null and equals rules as CICategory.
	 */
	void compareAttribute_assetID(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			// The getter is called only behind its has-flag, so an unset assetID is never read.
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasAssetID();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getAssetID();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasAssetID();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getAssetID();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("assetID",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("assetID",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = assetID");
					nestedResults.addNestedResults("assetID",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares assetTag with the same null and equals rules as CICategory.
	 */
	void compareAttribute_assetTag(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasAssetTag();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getAssetTag();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasAssetTag();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getAssetTag();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("assetTag",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("assetTag",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = assetTag");
					nestedResults.addNestedResults("assetTag",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares configLastUpdate with the same null and equals rules as CICategory. Two values that
	 * are equal by equals produce no entry even when they are different instances.
	 */
	void compareAttribute_configLastUpdate(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasConfigLastUpdate();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasConfigLastUpdate();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configLastUpdate");
					nestedResults.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares generalCIRole with the same null and equals rules as CICategory.
	 */
	void compareAttribute_generalCIRole(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasGeneralCIRole();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasGeneralCIRole();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = generalCIRole");
					nestedResults.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares lastAuditState using the same has-flag rules as startAction.
	 */
	void compareAttribute_lastAuditState(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasLastAuditState();
			boolean v2_hasVal = objElement.hasLastAuditState();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(null, objElement.getLastAuditState()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(thisElement.getLastAuditState(), null));
				} else if (thisElement.getLastAuditState() != objElement.getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lastAuditState");
					nestedResults.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(thisElement.getLastAuditState(), objElement.getLastAuditState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares lastAuditTime using the same has-flag rules as startAction.
	 */
	void compareAttribute_lastAuditTime(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasLastAuditTime();
			boolean v2_hasVal = objElement.hasLastAuditTime();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(null, objElement.getLastAuditTime()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(thisElement.getLastAuditTime(), null));
				} else if (thisElement.getLastAuditTime() != objElement.getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lastAuditTime");
					nestedResults.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(thisElement.getLastAuditTime(), objElement.getLastAuditTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares lastLifecycleStateTime using the same has-flag rules as startAction.
	 */
	void compareAttribute_lastLifecycleStateTime(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasLastLifecycleStateTime();
			boolean v2_hasVal = objElement.hasLastLifecycleStateTime();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(null, objElement.getLastLifecycleStateTime()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(thisElement.getLastLifecycleStateTime(), null));
				} else if (thisElement.getLastLifecycleStateTime() != objElement.getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lastLifecycleStateTime");
					nestedResults.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(thisElement.getLastLifecycleStateTime(), objElement.getLastLifecycleStateTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
