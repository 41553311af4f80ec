package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Field-by-field comparison of two WebConfig models; every compareAttribute_ method follows one
 * pattern, so a change to that pattern has to be made in all of them to keep the diff output
 * consistent.
 */
public class WebConfigCompare extends LotusConfigCompare {
    private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);

	/**
	 * Compares this object's defaultStringResourceLanguage with obj's. A nested result under the
	 * attribute name is added only when the values differ; a side whose value is unset appears as
	 * null in that result. includeDynamic, includeDeep and refMap are not read here.
	 */
	void compareAttribute_defaultStringResourceLanguage(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-check comes before the getter so that an unset attribute stays null and is
			// told apart from a set one. Without it, the getter's return for an unset field would
			// be compared as if it were a real value.
			if (((WebConfig)getOriginalObject()).hasDefaultStringResourceLanguage()) {
				left = ((WebConfig)getOriginalObject()).getDefaultStringResourceLanguage();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasDefaultStringResourceLanguage()) {
				right = ((WebConfig)obj.getOriginalObject()).getDefaultStringResourceLanguage();
				logger.debug("right=" + right);
			}
			// When both sides are unset nothing is recorded, so two configs that both lack the
			// attribute count as equal.
			if (left != null || right != null) {
				// Only one side is set: this is always reported as a difference, with no equals
				// call, because a null receiver cannot be asked.
				if (left == null) {
					results.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(left, null));
				} else {
					// Equality is by the value's own equals, so for collection or array values the
					// result depends on how that type defines equals.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = defaultStringResourceLanguage");
						results.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for enableSSLV2: record only differences, with null standing for an unset side.
	 */
	void compareAttribute_enableSSLV2(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The value comes back as an Object, so a boolean getter is boxed here. That lets
			// equals and the null checks work the same way as for the other attributes.
			if (((WebConfig)getOriginalObject()).hasEnableSSLV2()) {
				left = ((WebConfig)getOriginalObject()).getEnableSSLV2();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasEnableSSLV2()) {
				right = ((WebConfig)obj.getOriginalObject()).getEnableSSLV2();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("enableSSLV2", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("enableSSLV2", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = enableSSLV2");
						results.addNestedResults("enableSSLV2", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for fileCompressionOnUpload.
	 */
	void compareAttribute_fileCompressionOnUpload(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasFileCompressionOnUpload()) {
				left = ((WebConfig)getOriginalObject()).getFileCompressionOnUpload();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasFileCompressionOnUpload()) {
				right = ((WebConfig)obj.getOriginalObject()).getFileCompressionOnUpload();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("fileCompressionOnUpload", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("fileCompressionOnUpload", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = fileCompressionOnUpload");
						results.addNestedResults("fileCompressionOnUpload", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for greek.
	 */
	void compareAttribute_greek(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasGreek()) {
				left = ((WebConfig)getOriginalObject()).getGreek();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasGreek()) {
				right = ((WebConfig)obj.getOriginalObject()).getGreek();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("greek", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("greek", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = greek");
						results.addNestedResults("greek", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for hebrew.
	 */
	void compareAttribute_hebrew(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasHebrew()) {
				left = ((WebConfig)getOriginalObject()).getHebrew();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasHebrew()) {
				right = ((WebConfig)obj.getOriginalObject()).getHebrew();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hebrew", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hebrew", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = hebrew");
						results.addNestedResults("hebrew", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for homeURL. The comparison is an exact equals, so values that differ only in case
	 * or a trailing character are reported as different.
	 */
	void compareAttribute_homeURL(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasHomeURL()) {
				left = ((WebConfig)getOriginalObject()).getHomeURL();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasHomeURL()) {
				right = ((WebConfig)obj.getOriginalObject()).getHomeURL();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("homeURL", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("homeURL", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = homeURL");
						results.addNestedResults("homeURL", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for hostNames. Whether two lists in a different order compare equal depends on the
	 * equals of the type getHostNames returns.
	 */
	void compareAttribute_hostNames(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasHostNames()) {
				left = ((WebConfig)getOriginalObject()).getHostNames();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasHostNames()) {
				right = ((WebConfig)obj.getOriginalObject()).getHostNames();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hostNames", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hostNames", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = hostNames");
						results.addNestedResults("hostNames", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for iconDirectory.
	 */
	void compareAttribute_iconDirectory(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasIconDirectory()) {
				left = ((WebConfig)getOriginalObject()).getIconDirectory();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasIconDirectory()) {
				right = ((WebConfig)obj.getOriginalObject()).getIconDirectory();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("iconDirectory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("iconDirectory", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = iconDirectory");
						results.addNestedResults("iconDirectory", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for iconURLPath.
	 */
	void compareAttribute_iconURLPath(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasIconURLPath()) {
				left = ((WebConfig)getOriginalObject()).getIconURLPath();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasIconURLPath()) {
				right = ((WebConfig)obj.getOriginalObject()).getIconURLPath();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("iconURLPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("iconURLPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = iconURLPath");
						results.addNestedResults("iconURLPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for idleSessionTimeout. Boxed numbers of different wrapper types never compare
	 * equal, so both sides must come from the same getter type.
	 */
	void compareAttribute_idleSessionTimeout(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasIdleSessionTimeout()) {
				left = ((WebConfig)getOriginalObject()).getIdleSessionTimeout();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasIdleSessionTimeout()) {
				right = ((WebConfig)obj.getOriginalObject()).getIdleSessionTimeout();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = idleSessionTimeout");
						results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for imageConversionFormat.
	 */
	void compareAttribute_imageConversionFormat(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasImageConversionFormat()) {
				left = ((WebConfig)getOriginalObject()).getImageConversionFormat();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasImageConversionFormat()) {
				right = ((WebConfig)obj.getOriginalObject()).getImageConversionFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("imageConversionFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("imageConversionFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = imageConversionFormat");
						results.addNestedResults("imageConversionFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for indic.
	 */
	void compareAttribute_indic(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasIndic()) {
				left = ((WebConfig)getOriginalObject()).getIndic();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasIndic()) {
				right = ((WebConfig)obj.getOriginalObject()).getIndic();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("indic", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("indic", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = indic");
						results.addNestedResults("indic", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for inputTimeout.
	 */
	void compareAttribute_inputTimeout(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasInputTimeout()) {
				left = ((WebConfig)getOriginalObject()).getInputTimeout();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasInputTimeout()) {
				right = ((WebConfig)obj.getOriginalObject()).getInputTimeout();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("inputTimeout", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("inputTimeout", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = inputTimeout");
						results.addNestedResults("inputTimeout", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for interlacedRendering.
	 */
	void compareAttribute_interlacedRendering(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasInterlacedRendering()) {
				left = ((WebConfig)getOriginalObject()).getInterlacedRendering();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasInterlacedRendering()) {
				right = ((WebConfig)obj.getOriginalObject()).getInterlacedRendering();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("interlacedRendering", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("interlacedRendering", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = interlacedRendering");
						results.addNestedResults("interlacedRendering", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for ipAddressAllowDenyPriority.
	 */
	void compareAttribute_ipAddressAllowDenyPriority(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasIpAddressAllowDenyPriority()) {
				left = ((WebConfig)getOriginalObject()).getIpAddressAllowDenyPriority();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasIpAddressAllowDenyPriority()) {
				right = ((WebConfig)obj.getOriginalObject()).getIpAddressAllowDenyPriority();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("ipAddressAllowDenyPriority", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ipAddressAllowDenyPriority", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = ipAddressAllowDenyPriority");
						results.addNestedResults("ipAddressAllowDenyPriority", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for ipAddressDenyList. As with hostNames, the equals of the returned type decides
	 * whether element order counts as a difference.
	 */
	void compareAttribute_ipAddressDenyList(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasIpAddressDenyList()) {
				left = ((WebConfig)getOriginalObject()).getIpAddressDenyList();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasIpAddressDenyList()) {
				right = ((WebConfig)obj.getOriginalObject()).getIpAddressDenyList();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("ipAddressDenyList", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ipAddressDenyList", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = ipAddressDenyList");
						results.addNestedResults("ipAddressDenyList", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
