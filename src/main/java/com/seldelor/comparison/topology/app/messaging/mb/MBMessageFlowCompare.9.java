package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each compareAttribute_ method follows one pattern. It casts both original objects to
 * MBMessageFlow and checks the has flag on each side. It then adds a nested result named after the
 * attribute when exactly one side has it, or when both have it and the values differ. A
 * ClassCastException from an original object of another type falls into each method's catch and is
 * only logged.
 */
public class MBMessageFlowCompare extends SDeployableComponentCompare {

	/**
	 * This logger is shared by all instances. It carries the debug line for each value difference
	 * and the error log for each swallowed exception.
	 */
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);

	/**
	 * Records a difference in statisticsArchiveNodeDataLevelType between this compare object's
	 * MBMessageFlow and the one held by obj. The method adds at most one nested result under that
	 * key. includeDynamic, includeDeep and refMap are accepted but not read here.
	 */
	void compareAttribute_statisticsArchiveNodeDataLevelType(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// The cast assumes the original object is an MBMessageFlow. If it is not, the
			// exception is caught below and the attribute is skipped.
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveNodeDataLevelType();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveNodeDataLevelType();
			// Presence decides the outcome before any value is read. When neither object has the
			// attribute, nothing is recorded, even if the getters would return differing defaults.
			if (currentExists || compareExists) {
				// The current object lacks the attribute while the compared object has it. The
				// result holds null on the current side and the compared value on the other, so
				// the null side marks which object lacks it.
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveNodeDataLevelType", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveNodeDataLevelType()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveNodeDataLevelType(), null));
				} else {
					// Both values are present here, so the getters are compared with != and a
					// result is recorded only when that test sees a difference. When the two
					// values pass it, nothing is added, and the attribute counts as unchanged in
					// the results.
					if (((MBMessageFlow) getOriginalObject()).getStatisticsArchiveNodeDataLevelType() != ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveNodeDataLevelType()) {
						// The debug line appears only for a value difference. A difference that is
						// only presence versus absence adds a result without logging it.
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveNodeDataLevelType");
						results.addNestedResults("statisticsArchiveNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveNodeDataLevelType(), ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveNodeDataLevelType()));
					}
				}
			}

		} catch (Exception e) {
			// The exception text and stack trace are logged at error level. No rethrow follows, so
			// the caller never sees this failure.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Records a difference in statisticsArchiveOutputFormat using the same presence-then-value
	 * rules as the other compareAttribute_ methods.
	 */
	void compareAttribute_statisticsArchiveOutputFormat(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveOutputFormat();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveOutputFormat();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveOutputFormat", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveOutputFormat()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveOutputFormat", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveOutputFormat(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsArchiveStatus. A missing value on either side is reported
	 * as null in the result.
	 */
	void compareAttribute_statisticsArchiveStatus(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveStatus();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveStatus();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveStatus", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveStatus()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveStatus", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveStatus(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsArchiveThreadDataLevel. The result key matches the
	 * attribute name exactly.
	 */
	void compareAttribute_statisticsArchiveThreadDataLevel(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveThreadDataLevel();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveThreadDataLevel();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevel", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevel()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevel", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevel(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsArchiveThreadDataLevelType. The current value comes first
	 * in the result and the compared value second.
	 */
	void compareAttribute_statisticsArchiveThreadDataLevelType(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveThreadDataLevelType();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveThreadDataLevelType();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevelType", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsArchiveThreadDataLevelType()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsArchiveThreadDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsArchiveThreadDataLevelType(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsSnapshotAccountingOrigin using the shared
	 * presence-then-value rules.
	 */
	void compareAttribute_statisticsSnapshotAccountingOrigin(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotAccountingOrigin();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotAccountingOrigin();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotAccountingOrigin", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotAccountingOrigin()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotAccountingOrigin(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsSnapshotActiveStatusState. Nothing is added when neither
	 * side has the attribute.
	 */
	void compareAttribute_statisticsSnapshotActiveStatusState(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotActiveStatusState();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotActiveStatusState();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotActiveStatusState", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotActiveStatusState()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotActiveStatusState(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsSnapshotNodeDataLevel. At most one nested result is added
	 * per call.
	 */
	void compareAttribute_statisticsSnapshotNodeDataLevel(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotNodeDataLevel();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotNodeDataLevel();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevel", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevel()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevel(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsSnapshotNodeDataLevelType using the shared
	 * presence-then-value rules.
	 */
	void compareAttribute_statisticsSnapshotNodeDataLevelType(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotNodeDataLevelType();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotNodeDataLevelType();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevelType", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotNodeDataLevelType()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotNodeDataLevelType", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotNodeDataLevelType(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsSnapshotOutputFormat. A missing value on either side is
	 * reported as null in the result.
	 */
	void compareAttribute_statisticsSnapshotOutputFormat(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotOutputFormat();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotOutputFormat();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotOutputFormat", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotOutputFormat()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotOutputFormat", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotOutputFormat(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

	/**
	 * Records a difference in statisticsSnapshotStatus. Exceptions are logged and do not reach the
	 * caller.
	 */
	void compareAttribute_statisticsSnapshotStatus(MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			boolean currentExists = ((MBMessageFlow) getOriginalObject()).hasStatisticsSnapshotStatus();
			boolean compareExists = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsSnapshotStatus();
			// Nothing is recorded when neither object has this attribute.
			if (currentExists || compareExists) {
				if (!currentExists && compareExists) {
					results.addNestedResults("statisticsSnapshotStatus", new PrimitiveCompareResults(null, ((MBMessageFlow) obj.getOriginalObject()).getStatisticsSnapshotStatus()));
				} else if (currentExists && !compareExists) {
					results.addNestedResults("statisticsSnapshotStatus", new PrimitiveCompareResults(((MBMessageFlow) getOriginalObject()).getStatisticsSnapshotStatus(), null));
				} else {
					// Both values are present, and != alone decides whether the difference is
					// recorded.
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

}
