package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebConfig objects attribute by attribute; each compareAttribute_ method records a
 * nested result under the attribute's name only when the two sides differ, and records nothing
 * when they match or both lack the value.
 */
public class WebConfigCompare extends LotusConfigCompare {

	private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);

	/**
	 * Left side is this comparer's WebConfig, right side is obj's. An attribute counts as present
	 * only when its has- method returns true, so a set-but-null value and an unset one are treated
	 * alike. includeDynamic, includeDeep and refMap are not read here.
	 */
	void compareAttribute_optimizeHTTPPerformance(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Any exception, such as a ClassCastException when an original object is not a WebConfig,
		// is logged and swallowed, so one bad attribute leaves the others in results unaffected
		// and the caller sees no failure.
		try {
			Object left = null;
			Object right = null;

			// The getter is called only after the has- check, so an unset attribute is never read
			// and left stays null.
			if (((WebConfig) this.getOriginalObject()).hasOptimizeHTTPPerformance()) {
				left = ((WebConfig) this.getOriginalObject()).getOptimizeHTTPPerformance();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasOptimizeHTTPPerformance()) {
				right = ((WebConfig) obj.getOriginalObject()).getOptimizeHTTPPerformance();
				logger.debug("right=" + right);
			}

			// Four cases: both absent adds nothing; one absent records the present value against
			// null; both present records a result only when equals() is false.
			if (left == null && right == null) {
				// Nothing to do
			} else {
				// A present value on the right only is reported as (null, right), so the null side
				// marks which config lacks the attribute.
				if (left == null) {
					results.addNestedResults("optimizeHTTPPerformance",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("optimizeHTTPPerformance",
								new PrimitiveCompareResults(left, null));
					} else {
						// Equality uses the left value's equals(), so values of different types
						// never match even if they print the same.
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = optimizeHTTPPerformance");
							results.addNestedResults("optimizeHTTPPerformance",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the Object-based methods, presence comes straight from the has- flags, and the getter
	 * is read only for the sides that have the value.
	 */
	void compareAttribute_outputTimeout(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((WebConfig) this.getOriginalObject()).hasOutputTimeout();
			boolean hasRight = ((WebConfig) obj.getOriginalObject()).hasOutputTimeout();

			// Both flags false means the attribute is unset on both sides, which is not a
			// difference.
			if (hasLeft == false && hasRight ==false)
			{
			}
			else if (hasLeft == false && hasRight ==true)
			{
				// The getter is called again here rather than cached; with right present and left
				// absent, the result is (null, right).
				results.addNestedResults("outputTimeout", new PrimitiveCompareResults(null, ((WebConfig) obj.getOriginalObject()).getOutputTimeout()));
			}
			else if (hasLeft == true && hasRight ==false)
			{
				results.addNestedResults("outputTimeout", new PrimitiveCompareResults(((WebConfig) this.getOriginalObject()).getOutputTimeout(), null));
			}
			else if (((WebConfig) getOriginalObject()).getOutputTimeout() != ((WebConfig) obj.getOriginalObject()).getOutputTimeout())
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = outputTimeout");
				// Both getters are read a second time to build the result, so the values recorded
				// are the ones re-read here.
				results.addNestedResults("outputTimeout", new PrimitiveCompareResults(((WebConfig) this.getOriginalObject()).getOutputTimeout(), ((WebConfig) obj.getOriginalObject()).getOutputTimeout()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag pattern as compareAttribute_outputTimeout: unset on both sides adds nothing,
	 * one side set records a null on the other, both set compares with !=.
	 */
	void compareAttribute_persistentConnectionTimeout(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((WebConfig) this.getOriginalObject()).hasPersistentConnectionTimeout();
			boolean hasRight = ((WebConfig) obj.getOriginalObject()).hasPersistentConnectionTimeout();

			if (hasLeft == false && hasRight ==false)
			{
			}
			else if (hasLeft == false && hasRight ==true)
			{
				results.addNestedResults("persistentConnectionTimeout", new PrimitiveCompareResults(null, ((WebConfig) obj.getOriginalObject()).getPersistentConnectionTimeout()));
			}
			else if (hasLeft == true && hasRight ==false)
			{
				results.addNestedResults("persistentConnectionTimeout", new PrimitiveCompareResults(((WebConfig) this.getOriginalObject()).getPersistentConnectionTimeout(), null));
			}
			else if (((WebConfig) getOriginalObject()).getPersistentConnectionTimeout() != ((WebConfig) obj.getOriginalObject()).getPersistentConnectionTimeout())
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = persistentConnectionTimeout");
				results.addNestedResults("persistentConnectionTimeout", new PrimitiveCompareResults(((WebConfig) this.getOriginalObject()).getPersistentConnectionTimeout(), ((WebConfig) obj.getOriginalObject()).getPersistentConnectionTimeout()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_redirectToResolveExternalLinks(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasRedirectToResolveExternalLinks()) {
				left = ((WebConfig) this.getOriginalObject()).getRedirectToResolveExternalLinks();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasRedirectToResolveExternalLinks()) {
				right = ((WebConfig) obj.getOriginalObject()).getRedirectToResolveExternalLinks();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("redirectToResolveExternalLinks",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("redirectToResolveExternalLinks",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = redirectToResolveExternalLinks");
							results.addNestedResults("redirectToResolveExternalLinks",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern; here the timeout value is boxed into an Object and compared
	 * with equals(), unlike outputTimeout, which compares with !=.
	 */
	void compareAttribute_requestTimeout(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasRequestTimeout()) {
				left = ((WebConfig) this.getOriginalObject()).getRequestTimeout();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasRequestTimeout()) {
				right = ((WebConfig) obj.getOriginalObject()).getRequestTimeout();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("requestTimeout",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("requestTimeout",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = requestTimeout");
							results.addNestedResults("requestTimeout",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern; path values are compared with equals(), so paths differing only
	 * in case or a trailing slash are reported as different.
	 */
	void compareAttribute_serverURLPath(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasServerURLPath()) {
				left = ((WebConfig) this.getOriginalObject()).getServerURLPath();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasServerURLPath()) {
				right = ((WebConfig) obj.getOriginalObject()).getServerURLPath();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("serverURLPath",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("serverURLPath",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = serverURLPath");
							results.addNestedResults("serverURLPath",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern; the extensions value is compared as a whole with equals(), so
	 * the same entries in a different order count as a difference if equals() is order-sensitive
	 * for that type.
	 */
	void compareAttribute_servletFileExtensions(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasServletFileExtensions()) {
				left = ((WebConfig) this.getOriginalObject()).getServletFileExtensions();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasServletFileExtensions()) {
				right = ((WebConfig) obj.getOriginalObject()).getServletFileExtensions();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("servletFileExtensions",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("servletFileExtensions",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = servletFileExtensions");
							results.addNestedResults("servletFileExtensions",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_sessionAuthentication(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasSessionAuthentication()) {
				left = ((WebConfig) this.getOriginalObject()).getSessionAuthentication();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasSessionAuthentication()) {
				right = ((WebConfig) obj.getOriginalObject()).getSessionAuthentication();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("sessionAuthentication",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sessionAuthentication",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = sessionAuthentication");
							results.addNestedResults("sessionAuthentication",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_sessionPersistence(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasSessionPersistence()) {
				left = ((WebConfig) this.getOriginalObject()).getSessionPersistence();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasSessionPersistence()) {
				right = ((WebConfig) obj.getOriginalObject()).getSessionPersistence();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("sessionPersistence",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sessionPersistence",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = sessionPersistence");
							results.addNestedResults("sessionPersistence",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_sessionStateTracking(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasSessionStateTracking()) {
				left = ((WebConfig) this.getOriginalObject()).getSessionStateTracking();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasSessionStateTracking()) {
				right = ((WebConfig) obj.getOriginalObject()).getSessionStateTracking();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("sessionStateTracking",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sessionStateTracking",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = sessionStateTracking");
							results.addNestedResults("sessionStateTracking",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The result key "simplifedChinese" matches the model's has- and get- method spelling;
	 * consumers that look results up by name must use this same spelling.
	 */
	void compareAttribute_simplifedChinese(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasSimplifedChinese()) {
				left = ((WebConfig) this.getOriginalObject()).getSimplifedChinese();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasSimplifedChinese()) {
				right = ((WebConfig) obj.getOriginalObject()).getSimplifedChinese();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("simplifedChinese",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("simplifedChinese",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = simplifedChinese");
							results.addNestedResults("simplifedChinese",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_storeUserPreferencesInCookies(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasStoreUserPreferencesInCookies()) {
				left = ((WebConfig) this.getOriginalObject()).getStoreUserPreferencesInCookies();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasStoreUserPreferencesInCookies()) {
				right = ((WebConfig) obj.getOriginalObject()).getStoreUserPreferencesInCookies();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("storeUserPreferencesInCookies",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("storeUserPreferencesInCookies",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = storeUserPreferencesInCookies");
							results.addNestedResults("storeUserPreferencesInCookies",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_thai(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasThai()) {
				left = ((WebConfig) this.getOriginalObject()).getThai();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasThai()) {
				right = ((WebConfig) obj.getOriginalObject()).getThai();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("thai",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("thai",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = thai");
							results.addNestedResults("thai",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern; formats are compared as stored with equals(), so two formats
	 * that render the same time but are written differently are reported as a difference.
	 */
	void compareAttribute_timeFormat(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasTimeFormat()) {
				left = ((WebConfig) this.getOriginalObject()).getTimeFormat();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasTimeFormat()) {
				right = ((WebConfig) obj.getOriginalObject()).getTimeFormat();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("timeFormat",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("timeFormat",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = timeFormat");
							results.addNestedResults("timeFormat",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-as-absent pattern as compareAttribute_optimizeHTTPPerformance.
	 */
	void compareAttribute_traditionalChinese(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasTraditionalChinese()) {
				left = ((WebConfig) this.getOriginalObject()).getTraditionalChinese();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasTraditionalChinese()) {
				right = ((WebConfig) obj.getOriginalObject()).getTraditionalChinese();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("traditionalChinese",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("traditionalChinese",
								new PrimitiveCompareResults(left, null));
					} else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = traditionalChinese");
							results.addNestedResults("traditionalChinese",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
