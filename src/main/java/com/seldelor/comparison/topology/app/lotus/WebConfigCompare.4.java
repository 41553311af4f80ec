package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Attribute comparison methods for web configuration objects, each comparing one
 * setting between two configurations and recording any difference in the results.
 */
public class WebConfigCompare extends LotusConfigCompare {

	/**
	 * This logger is shared by every comparison method. Left and right values are logged at debug
	 * level before they are compared.
	 */
	private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);

	/**
	 * Compares this object's japanese setting against obj's and adds a nested result only when
	 * exactly one side has it or both have it with different values. The dynamic, deep and refMap
	 * arguments are accepted to match the common signature of the other compareAttribute_ methods.
	 */
	void compareAttribute_japanese(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			// The value is read only when the has flag is set, so null in o1 means the attribute
			// is absent on this side or its getter returned null. Both cases are reported the same
			// way.
			if (((WebConfig) getOriginalObject()).hasJapanese()) {
				o1 = ((WebConfig) getOriginalObject()).getJapanese();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasJapanese()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getJapanese();
				logger.debug("right=" + o2);
			}
			// If both sides are null, nothing is recorded. Otherwise at most one nested result is
			// added under the attribute name, with the left value always in the first argument.
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("japanese", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("japanese", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = japanese");
					results.addNestedResults("japanese", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares javaServletSupport using the has flags alone to decide presence, without
	 * null-checking the values.
	 */
	void compareAttribute_javaServletSupport(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasAttrLeft = ((WebConfig) getOriginalObject()).hasJavaServletSupport();
			// Presence is decided only by the has flags, so a value that is set on one side and
			// missing on the other is reported even if the getter returns a default for the
			// missing side.
			boolean hasAttrRight = ((WebConfig) obj.getOriginalObject()).hasJavaServletSupport();
			if (hasAttrLeft || hasAttrRight) {
				if (!hasAttrLeft && hasAttrRight) {
					results.addNestedResults("javaServletSupport", new PrimitiveCompareResults(null,
							((WebConfig) obj.getOriginalObject()).getJavaServletSupport()));
				} else if (hasAttrLeft && !hasAttrRight) {
					results.addNestedResults("javaServletSupport",
							new PrimitiveCompareResults(((WebConfig) getOriginalObject()).getJavaServletSupport(), null));
				} else {
					// Both sides have the attribute here, so the getter results are compared
					// directly with != and not with equals(); a difference records both values in
					// left, right order.
					if (((WebConfig) getOriginalObject()).getJavaServletSupport() != ((WebConfig) obj.getOriginalObject())
							.getJavaServletSupport()) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = javaServletSupport");
						results.addNestedResults("javaServletSupport",
								new PrimitiveCompareResults(((WebConfig) getOriginalObject()).getJavaServletSupport(),
										((WebConfig) obj.getOriginalObject()).getJavaServletSupport()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares korean with the same null-as-absent rule as japanese.
	 */
	void compareAttribute_korean(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasKorean()) {
				o1 = ((WebConfig) getOriginalObject()).getKorean();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasKorean()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getKorean();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("korean", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("korean", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = korean");
					results.addNestedResults("korean", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares listenQueueSize. For example, if the left side has 50 and the right side has no
	 * value, the result records (50, null).
	 */
	void compareAttribute_listenQueueSize(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasListenQueueSize()) {
				o1 = ((WebConfig) getOriginalObject()).getListenQueueSize();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasListenQueueSize()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getListenQueueSize();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("listenQueueSize", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("listenQueueSize", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = listenQueueSize");
					results.addNestedResults("listenQueueSize", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares logFileDuration. It is absent on a side whose has flag is false, and that absence
	 * is reported against the other side's value.
	 */
	void compareAttribute_logFileDuration(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasLogFileDuration()) {
				o1 = ((WebConfig) getOriginalObject()).getLogFileDuration();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasLogFileDuration()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getLogFileDuration();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("logFileDuration", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("logFileDuration", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = logFileDuration");
					results.addNestedResults("logFileDuration", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares makeAccessibleToCrawlers. If both sides hold equal values, nothing is added.
	 */
	void compareAttribute_makeAccessibleToCrawlers(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMakeAccessibleToCrawlers()) {
				o1 = ((WebConfig) getOriginalObject()).getMakeAccessibleToCrawlers();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMakeAccessibleToCrawlers()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMakeAccessibleToCrawlers();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("makeAccessibleToCrawlers", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("makeAccessibleToCrawlers", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = makeAccessibleToCrawlers");
					results.addNestedResults("makeAccessibleToCrawlers", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxActiveSessions. For example, 100 on the left and 200 on the right records (100,
	 * 200).
	 */
	void compareAttribute_maxActiveSessions(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxActiveSessions()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxActiveSessions();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxActiveSessions()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxActiveSessions();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxActiveSessions", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxActiveSessions", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxActiveSessions");
					results.addNestedResults("maxActiveSessions", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxCachedDesigns under the same presence and equality rules as the other
	 * object-style comparisons.
	 */
	void compareAttribute_maxCachedDesigns(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxCachedDesigns()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxCachedDesigns();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxCachedDesigns()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxCachedDesigns();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxCachedDesigns", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxCachedDesigns", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxCachedDesigns");
					results.addNestedResults("maxCachedDesigns", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxCachedUsers. A side missing the setting appears as null in the recorded pair.
	 */
	void compareAttribute_maxCachedUsers(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxCachedUsers()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxCachedUsers();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxCachedUsers()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxCachedUsers();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxCachedUsers", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxCachedUsers", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxCachedUsers");
					results.addNestedResults("maxCachedUsers", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxLinesPerViewPage. Equal values on both sides leave the results unchanged.
	 */
	void compareAttribute_maxLinesPerViewPage(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxLinesPerViewPage()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxLinesPerViewPage();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxLinesPerViewPage()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxLinesPerViewPage();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxLinesPerViewPage", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxLinesPerViewPage", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxLinesPerViewPage");
					results.addNestedResults("maxLinesPerViewPage", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxLogEntryLength using the has flag and then equals().
	 */
	void compareAttribute_maxLogEntryLength(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxLogEntryLength()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxLogEntryLength();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxLogEntryLength()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxLogEntryLength();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxLogEntryLength", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxLogEntryLength", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxLogEntryLength");
					results.addNestedResults("maxLogEntryLength", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxNumberOfConcurrentNetworkConnections using has flags for presence and != for the
	 * values.
	 */
	void compareAttribute_maxNumberOfConcurrentNetworkConnections(WebConfigCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// This compares the same way as javaServletSupport: presence comes from the has flags,
			// not from a null check on the value, so a missing side never reaches the getter.
			boolean hasAttrLeft = ((WebConfig) getOriginalObject()).hasMaxNumberOfConcurrentNetworkConnections();
			boolean hasAttrRight = ((WebConfig) obj.getOriginalObject()).hasMaxNumberOfConcurrentNetworkConnections();
			if (hasAttrLeft || hasAttrRight) {
				if (!hasAttrLeft && hasAttrRight) {
					results.addNestedResults("maxNumberOfConcurrentNetworkConnections",
							new PrimitiveCompareResults(null,
									((WebConfig) obj.getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections()));
				} else if (hasAttrLeft && !hasAttrRight) {
					results.addNestedResults("maxNumberOfConcurrentNetworkConnections",
							new PrimitiveCompareResults(((WebConfig) getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections(),
									null));
				} else {
					// Both sides are present here, so the two getter results are compared directly
					// with != and a difference records both values, left first.
					if (((WebConfig) getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections() != ((WebConfig) obj.getOriginalObject())
							.getMaxNumberOfConcurrentNetworkConnections()) {
						logger.debug(
								"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxNumberOfConcurrentNetworkConnections");
						results.addNestedResults("maxNumberOfConcurrentNetworkConnections",
								new PrimitiveCompareResults(((WebConfig) getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections(),
										((WebConfig) obj.getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxNumberOfRequestHeaders. The nested result key must match the attribute name
	 * exactly, because it identifies the difference in the results.
	 */
	void compareAttribute_maxNumberOfRequestHeaders(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxNumberOfRequestHeaders()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxNumberOfRequestHeaders();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxNumberOfRequestHeaders()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxNumberOfRequestHeaders();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxNumberOfRequestHeaders", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxNumberOfRequestHeaders", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxNumberOfRequestHeaders");
					results.addNestedResults("maxNumberOfRequestHeaders", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maxNumberOfURLPathSegments with the same null-as-absent handling as the other
	 * object-style comparisons.
	 */
	void compareAttribute_maxNumberOfURLPathSegments(WebConfigCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasMaxNumberOfURLPathSegments()) {
				o1 = ((WebConfig) getOriginalObject()).getMaxNumberOfURLPathSegments();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasMaxNumberOfURLPathSegments()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxNumberOfURLPathSegments();
				logger.debug("right=" + o2);
			}
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					results.addNestedResults("maxNumberOfURLPathSegments", new PrimitiveCompareResults(null, o2));
				} else if (o2 == null) {
					results.addNestedResults("maxNumberOfURLPathSegments", new PrimitiveCompareResults(o1, null));
				} else if (!o1.equals(o2)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxNumberOfURLPathSegments");
					results.addNestedResults("maxNumberOfURLPathSegments", new PrimitiveCompareResults(o1, o2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
