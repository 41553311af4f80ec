package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares the attributes of two WebLogic SSL settings objects.
 */
public class WebLogicSSLSettingsCompare extends com.seldelor.comparison.ICompare {

	private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

	/**
	 * Records a bidiFormat difference only when at least one side has the attribute set. A side
	 * whose has-check is false counts as null even if its getter would return something. The flag
	 * and map parameters are accepted but not used here.
	 */
	void compareAttribute_bidiFormat(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasBidiFormat()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getBidiFormat();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasBidiFormat()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getBidiFormat();
				logger.debug("right=" + thatAttribute);
			}

			// When both sides are null, nothing is recorded, so "unset on both" is not a
			// difference. When exactly one side is null, an entry is always recorded, with null on
			// the missing side. When both are present, an entry is recorded only when equals() is
			// false.
			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same rule as bidiFormat, applied to cmdbSource: gated by the has-check, and only differing
	 * or one-sided values are recorded.
	 */
	void compareAttribute_cmdbSource(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasCmdbSource()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getCmdbSource();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasCmdbSource()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getCmdbSource();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Unlike most attributes, createdBy has no has-check. The getter is read directly, and a null
	 * return is the only way a side counts as absent.
	 */
	void compareAttribute_createdBy(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

				// A null getOriginalObject() result or a wrong type on either side throws here.
				// The catch below turns that into a logged error with no entry.
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getCreatedBy();
				logger.debug("left=" + thisAttribute);

				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getCreatedBy();
				logger.debug("right=" + thatAttribute);

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same presence-gated comparison, applied to description.
	 */
	void compareAttribute_description(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasDescription()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getDescription();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasDescription()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getDescription();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = description");
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same presence-gated comparison, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasHierarchyDomain()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getHierarchyDomain();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasHierarchyDomain()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same presence-gated comparison, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasHierarchyType()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getHierarchyType();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasHierarchyType()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getHierarchyType();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same presence-gated comparison, applied to label.
	 */
	void compareAttribute_label(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasLabel()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getLabel();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasLabel()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getLabel();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = label");
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Like createdBy, lastModifiedBy is read without a has-check, so only a null getter result
	 * means absent.
	 */
	void compareAttribute_lastModifiedBy(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getLastModifiedBy();
				logger.debug("left=" + thisAttribute);

				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getLastModifiedBy();
				logger.debug("right=" + thatAttribute);

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Intentionally empty, so lastModifiedTime never produces an entry, even when the two values
	 * differ.
	 */
	void compareAttribute_lastModifiedTime(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * lastStoredTime is a primitive long, so it cannot be null. Presence comes only from the
	 * has-flags, and values are boxed with Long.valueOf for the results. For example, set to 100
	 * on the left and unset on the right gives the entry (100, null). Set to 100 on both sides
	 * gives no entry. Set to 100 on the left and 200 on the right gives (100, 200).
	 */
	void compareAttribute_lastStoredTime(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean thisAttributeSet = ((WebLogicSSLSettings)(getOriginalObject())).hasLastStoredTime();
			boolean thatAttributeSet = ((WebLogicSSLSettings)(obj.getOriginalObject())).hasLastStoredTime();

				// If neither side has the attribute set, the getters are never called, so their
				// unset default values cannot show up as a difference.
				if ((thisAttributeSet) || (thatAttributeSet)) {

					if ((!thisAttributeSet) && (thatAttributeSet)) {
						results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((WebLogicSSLSettings)(obj.getOriginalObject())).getLastStoredTime())) );
				} else if ((thisAttributeSet) && (!thatAttributeSet)) {
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)(getOriginalObject())).getLastStoredTime()), null) );
				} else if (((WebLogicSSLSettings)(getOriginalObject())).getLastStoredTime() != ((WebLogicSSLSettings)(obj.getOriginalObject())).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)(getOriginalObject())).getLastStoredTime()), Long.valueOf(((WebLogicSSLSettings)(obj.getOriginalObject())).getLastStoredTime())) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same presence-gated comparison, applied to locationTag.
	 */
	void compareAttribute_locationTag(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasLocationTag()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getLocationTag();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasLocationTag()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getLocationTag();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same presence-gated comparison, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

			if (((WebLogicSSLSettings)(getOriginalObject())).hasSourceToken()) {
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getSourceToken();
				logger.debug("left=" + thisAttribute);
			}

			if (((WebLogicSSLSettings)(obj.getOriginalObject())).hasSourceToken()) {
				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getSourceToken();
				logger.debug("right=" + thatAttribute);
			}

			if ((thisAttribute != null) || (thatAttribute != null)) {

				if (thisAttribute == null) {
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, thatAttribute) );
				} else if (thatAttribute == null) {
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, null) );
				} else if (!thisAttribute.equals(thatAttribute)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(thisAttribute, thatAttribute) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Convenience entry point. Each call starts with an empty pair map, so pairs compared in
	 * earlier top-level calls are not treated as already seen.
	 */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this object's original model object with the one held by o, attribute by attribute.
	 * Every difference is added as a nested result keyed by the attribute name. An empty results
	 * object means that no compared attribute differed, or that the pair had already been compared
	 * in this run.
	 */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A null original object on either side makes the introspection below throw before any
		// comparison begins.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName =
						InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName =
						InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Only the debug message is guarded, so a failure while building it, for example from
		// getGuid(), is logged and does not stop the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
						 " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
							  thatOriginalObject.getGuid());        	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The pair map records every pair already compared. A repeated pair gets a fresh results
		// object with no nested entries, so cyclic references between model objects end here
		// instead of recursing forever.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Both sides are identified by their original objects, so callers can still tell which
			// pair this empty result belongs to.
			return new ObjectCompareResults(getOriginalObject(), ((WebLogicSSLSettingsCompare)o).getOriginalObject());
		} else {
			// The return values are discarded, so only the effect of these calls matters. They run
			// before any attribute getter below reads either object.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), 
					((WebLogicSSLSettingsCompare)o).getOriginalObject());
			// The pair is registered before any attribute is compared. A nested comparison that
			// reaches this same pair again then hits the check above and does not start over.
			refMap.put(this, o, results);

			WebLogicSSLSettingsCompare obj = null;

			// If the other comparator is not of this class, the results are returned with no
			// attribute entries.
			try {
				obj = (WebLogicSSLSettingsCompare)o;
			} catch (Exception ex) {
				return results;
			}

			// Each attribute method catches and logs its own exceptions, so a failure in one
			// attribute never stops the ones after it.
			compareAttribute_certAuthenticator(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_clientCeritificateEnforced(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_exportKeyLifespan(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_handlerEnabled(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_hostnameVerificationIgnored(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_hostnameVerifier(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_keyEncrypted(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_loginTimeoutMillis(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_serverCertificateChainFileName(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_twoWaySslEnabled(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_useJava(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_acceptCaCertificateFiles(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_caCertificateFile(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_certificateFile(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_cipherSuite(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_privateKeyFile(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_revokeCaCertificateFiles(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_sessionCacheTimeout(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_sslEnabled(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_sslPort(obj, results, includeDynamic, includeDeep, refMap);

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
	}

}
