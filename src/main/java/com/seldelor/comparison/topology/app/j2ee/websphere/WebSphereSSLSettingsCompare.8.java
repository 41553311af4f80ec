package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereSSLSettings model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults. The instance wraps the left-hand object, and the `obj`
 * argument wraps the right-hand one.
 */
public class WebSphereSSLSettingsCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);
	
	/**
	 * Adds a "bidiFormat" entry only when the values differ or only one side has the value. A
	 * value the has-check reports as absent is treated the same as null. equals is called on the
	 * left value, so only a non-null left value reaches it.
	 */
	void compareAttribute_bidiFormat(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      // The getter is read only when the has-check passes. Otherwise left stays null and counts as
      // "not set".
      if (((WebSphereSSLSettings) getOriginalObject()).hasBidiFormat()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getBidiFormat();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasBidiFormat()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			// Any exception is logged and swallowed. This attribute is then left out of the
			// results, and the remaining comparisons still run.
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Adds a "cmdbSource" entry on a difference. It uses the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_cmdbSource(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasCmdbSource()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getCmdbSource();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasCmdbSource()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * There is no has-check for createdBy. A null returned by the getter is treated as not set.
	 * Two nulls give no entry, and a null on one side only gives a one-sided entry.
	 */
	void compareAttribute_createdBy(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      left = ((WebSphereSSLSettings) getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((WebSphereSSLSettings) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "description" entry on a difference. It follows the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_description(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasDescription()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getDescription();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasDescription()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("description", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("description", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = description");
                      results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "hierarchyDomain" entry on a difference. It follows the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_hierarchyDomain(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasHierarchyDomain()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getHierarchyDomain();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasHierarchyDomain()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = hierarchyDomain");
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "hierarchyType" entry on a difference. It follows the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_hierarchyType(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasHierarchyType()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getHierarchyType();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasHierarchyType()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = hierarchyType");
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "label" entry on a difference. It follows the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_label(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasLabel()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getLabel();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasLabel()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("label", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("label", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = label");
                      results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * lastModifiedBy is read directly with no has-check, just like createdBy. A null from the
	 * getter is what marks the value as not set.
	 */
	void compareAttribute_lastModifiedBy(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      left = ((WebSphereSSLSettings) getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((WebSphereSSLSettings) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
	}

	/**
	 * Only the has-flags decide whether a side is present; there are no null-checks on the values.
	 * When both sides are present, the values are compared with != instead of equals. If the
	 * getter returns a primitive, that is a numeric comparison.
	 */
	void compareAttribute_lastStoredTime(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			boolean left = ((WebSphereSSLSettings) getOriginalObject()).hasLastStoredTime();
      boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasLastStoredTime();
      if (left || right) {
      	// Only one side has a value here, so the missing side is recorded as null.
      	if (!left && right)
      		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebSphereSSLSettings) obj.getOriginalObject()).getLastStoredTime()));
      	else if (left && !right)
      		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getLastStoredTime(), null));
      	else if (((WebSphereSSLSettings) getOriginalObject()).getLastStoredTime() != ((WebSphereSSLSettings) obj.getOriginalObject()).getLastStoredTime()) {
              	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = lastStoredTime");
          		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getLastStoredTime(), ((WebSphereSSLSettings) obj.getOriginalObject()).getLastStoredTime()));
          	}
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "locationTag" entry on a difference. It follows the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_locationTag(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasLocationTag()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getLocationTag();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasLocationTag()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = locationTag");
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "sourceToken" entry on a difference. It follows the same has/null/equals rules as
	 * compareAttribute_bidiFormat.
	 */
	void compareAttribute_sourceToken(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasSourceToken()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getSourceToken();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasSourceToken()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This is the entry point without a map. Each call gets a new, empty TwoDimensionalMap, so
	 * pairs seen in earlier top-level calls are never treated as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	@Override
	public ObjectCompareResults compareObject(ICompare that,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap analysisMap) {

     // The interface names and GUIDs below are only used in the debug line. Finding the interface
     // still runs on every call, whether or not debug logging is on.
     ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = that.getOriginalObject();
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     try {
      	// The GUID lookups can throw, so they are wrapped in try/catch. A failure here is logged
      	// and the comparison still goes ahead.
      	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
      } catch(Exception e) {
          logger.error(e.toString(), e);
      }
     // A pair already in analysisMap gets an empty result instead of being compared again. This
     // stops endless recursion when objects reference each other in a cycle, but it means a
     // repeated pair never shows its differences a second time.
     if (analysisMap.get(this, that) != null) {
      	logger.debug("this "+this+" and o "+that+" have been compared already");
      	return new ObjectCompareResults(this.getOriginalObject(), ((WebSphereSSLSettingsCompare) that).getOriginalObject());
      }

     // Both objects have their attributes loaded in full before comparing. The has/get checks in
     // each compareAttribute_ method then read from complete objects.
     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();
     // The line casts `that` before the guarded cast further down. If `that` is not a
     // WebSphereSSLSettingsCompare, the ClassCastException is thrown here and leaves the method,
     // so the try/catch below never gets the chance to return an empty result.
     ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), ((WebSphereSSLSettingsCompare) that).getOriginalObject());
     // The results object is put into analysisMap before any attribute is compared. A nested
     // comparison that comes back to this same pair then hits the check above and stops, rather
     // than recursing.
     analysisMap.put(this, that, results);
     WebSphereSSLSettingsCompare obj;
    	try {
        obj = (WebSphereSSLSettingsCompare) that;
      } catch (Exception e) {
      	return results;
      }
          
      // Each attribute is compared one after another into the shared results object. Every
      // compareAttribute_ method catches its own exceptions, so one failing attribute does not
      // stop the rest from being compared.
      compareAttribute_alias(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_clientAuthentication(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_clientKeyAlias(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_default(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_enableCryptoHardwareSupport(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_keyFileFormat(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_keyFileName(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_managementScope(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_securityLevel(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_serverKeyAlias(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_trustFileFormat(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_trustFileName(obj, results, includeDynamic, includeDeep, analysisMap);
      
      compareAttribute_acceptCaCertificateFiles(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_caCertificateFile(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_certificateFile(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_cipherSuite(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_privateKeyFile(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_revokeCaCertificateFiles(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sessionCacheTimeout(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sslEnabled(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sslPort(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_XA(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_XD(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_adminState(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, analysisMap);
      // The two has-checks and the null-checks together give four outcomes. Absent on both sides,
      // or equal on both sides, adds nothing. Present on one side only adds a result with null for
      // the missing side. Present on both sides but different adds a result holding both values.
      compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_description(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_label(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, analysisMap);
      // This call adds no result, because compareAttribute_lastModifiedTime has an empty body.
      compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, analysisMap);
      
      return results;
   }

}
