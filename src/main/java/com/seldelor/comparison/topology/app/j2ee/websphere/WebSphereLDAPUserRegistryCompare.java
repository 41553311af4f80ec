/*
 * Compares two WebSphere LDAP user registry model objects attribute by attribute, on top of
 * whatever the parent compare class already checks. compareObject skips pairs already recorded in
 * refMap, reads all attributes of both sides, and runs the parent comparison. When the other side
 * is also of this compare type, it then calls the eight compareAttribute_ methods, and each adds a
 * nested result only when its attribute differs or is set on one side only. similarObject judges
 * likeness by registryType alone, equals and hashCode go by the GUID of the wrapped model object,
 * and hasNotNullAttr reports whether any LDAP attribute is set. The wrapped object must be
 * supplied, by constructor or setOriginalObject, before any of these methods can give a meaningful
 * answer.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one WebSphereLDAPUserRegistry model object as the left side of every comparison; the right
 * side is always reached through the other ICompare's getOriginalObject.
 */
public class WebSphereLDAPUserRegistryCompare extends WebSphereUserRegistryCompare {

    /**
     * Shared by all instances; it gets debug, trace and error output from every method, and caught
     * exceptions end up there instead of reaching callers.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare.class);

    /**
     * Stays null until a constructor or setOriginalObject supplies it; nearly every method below
     * casts and dereferences it, and those methods catch the failure when it is missing.
     */
    private WebSphereLDAPUserRegistry originalObject = null;

    public WebSphereLDAPUserRegistryCompare(WebSphereLDAPUserRegistry originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing.
     */
    public WebSphereLDAPUserRegistryCompare() {}

    /**
     * The cast throws ClassCastException for any ModelObject that is not a
     * WebSphereLDAPUserRegistry; a null argument passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (WebSphereLDAPUserRegistry) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare wrappers are equal when their model objects share a GUID, whatever compare class
     * the other one is. Any failure, such as a non-ICompare argument, a null original object or a
     * null GUID, yields false instead of an exception.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares, so equal wrappers hash alike; without an original
     * object or GUID it falls back to the parent's hashCode.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to the parent's text when the original object or its GUID cannot be read.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Only registryType decides similarity: both sides must have it and the values must be equal.
     * For example, "A" against "A" gives true, while "A" against an absent value gives false. Two
     * registries that both lack registryType are also not similar, because the check needs both
     * values to be non-null.
     */
    public boolean similarObject(ICompare obj) {
        if(obj == null){
            return false;
        }
        // Logging runs in its own try so that a missing GUID only produces an error log and does
        // not stop the similarity check.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        boolean notSimilar = false;
        logger.debug("attribute name: registryType");
        if (!notSimilar) {
 	    try {
		Object left = null;
		Object right = null;
		// The has check comes before the get, so an unset attribute stays null; a set attribute
		// whose value is null is treated the same way.
		if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasRegistryType()) {
		    left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getRegistryType();
		    logger.debug("left="+left);
		}
		if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasRegistryType()) {
		    right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getRegistryType();
		    logger.debug("right="+right);
		}
		// When either value is null, the else branch marks the pair not similar, including the
		// case where both values are missing.
		if(left != null && right != null) {
		    if(!left.equals(right)){
		        notSimilar = true;
		    } 
		} else {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
            logger.debug("notSimilar="+notSimilar);
	}

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Object-valued attribute pattern, also used for bindDN, sslConfig and type. An unset
     * attribute reads as null. If both sides are null, nothing is added. If one side is null, the
     * result records (null, right) or (left, null). Otherwise equals decides, and only a
     * difference is added. For example, a baseDN of "X" on the left and none on the right records
     * ("X", null).
     */
    void compareAttribute_baseDN(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // compare objects now
            Object left = null;
            Object right = null;
            // Reading through hasBaseDN first keeps an unset attribute from being fetched and
            // treats it exactly like a null value.
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasBaseDN()) {
                left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getBaseDN();
                logger.debug("left="+left);
            } 
            if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasBaseDN()) {
                right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getBaseDN();
                logger.debug("right="+right);
            }
            // A differing pair is added under the attribute name "baseDN", which is the key
            // callers find in the nested results.
            if(left != null || right != null) {
	        if(left == null) {
		    results.addNestedResults("baseDN", new PrimitiveCompareResults(null, right));
	        } else if (right == null) {
		    results.addNestedResults("baseDN", new PrimitiveCompareResults(left, null));
	        } else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = baseDN");
                    results.addNestedResults("baseDN", new PrimitiveCompareResults(left, right));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Same object-valued pattern as baseDN, applied to bindDN and keyed "bindDN" in the results.
     */
    void compareAttribute_bindDN(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // compare objects now
            Object left = null;
            Object right = null;
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasBindDN()) {
                left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getBindDN();
                logger.debug("left="+left);
            } 
            if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasBindDN()) {
                right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getBindDN();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
	        if(left == null) {
		    results.addNestedResults("bindDN", new PrimitiveCompareResults(null, right));
	        } else if (right == null) {
		    results.addNestedResults("bindDN", new PrimitiveCompareResults(left, null));
	        } else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = bindDN");
                    results.addNestedResults("bindDN", new PrimitiveCompareResults(left, right));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Flag-based pattern, also used for reuseConnection, searchTimeout and sslEnabled. Presence
     * comes only from the has flags, never from a null check. Values are compared with == instead
     * of equals. If only the right side is set, the result records (null, rightValue); for
     * example, a monitor interval of 30 on the left only records (30, null).
     */
    void compareAttribute_monitorInterval(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasMonitorInterval();
            boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasMonitorInterval();
            // When neither side has the attribute, nothing is read or added, so two unset values
            // never count as a difference.
            if(left || right) {
	        if(!left && right) {
		    results.addNestedResults("monitorInterval", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getMonitorInterval()));
	        } else if (left && !right) {
		    results.addNestedResults("monitorInterval", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval(), null));
	        } else if(!(((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval()  == ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getMonitorInterval())){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = monitorInterval");
                    results.addNestedResults("monitorInterval", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getMonitorInterval()));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Same flag-based pattern as monitorInterval, keyed "reuseConnection"; values are compared
     * with == and presence comes from hasReuseConnection.
     */
    void compareAttribute_reuseConnection(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasReuseConnection();
            boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasReuseConnection();
            if(left || right) {
	        if(!left && right) {
		    results.addNestedResults("reuseConnection", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getReuseConnection()));
	        } else if (left && !right) {
		    results.addNestedResults("reuseConnection", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection(), null));
	        } else if(!(((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection()  == ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getReuseConnection())){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = reuseConnection");
                    results.addNestedResults("reuseConnection", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getReuseConnection()));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Same flag-based pattern as monitorInterval, keyed "searchTimeout"; a timeout set on one side
     * only is recorded with null on the other side.
     */
    void compareAttribute_searchTimeout(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasSearchTimeout();
            boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasSearchTimeout();
            if(left || right) {
	        if(!left && right) {
		    results.addNestedResults("searchTimeout", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSearchTimeout()));
	        } else if (left && !right) {
		    results.addNestedResults("searchTimeout", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout(), null));
	        } else if(!(((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout()  == ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSearchTimeout())){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = searchTimeout");
                    results.addNestedResults("searchTimeout", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSearchTimeout()));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Same object-valued pattern as baseDN, keyed "sslConfig". Whether two configs match therefore
     * depends on the equals method of the value that getSslConfig returns.
     */
    void compareAttribute_sslConfig(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // compare objects now
            Object left = null;
            Object right = null;
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasSslConfig()) {
                left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getSslConfig();
                logger.debug("left="+left);
            } 
            if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasSslConfig()) {
                right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslConfig();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
	        if(left == null) {
		    results.addNestedResults("sslConfig", new PrimitiveCompareResults(null, right));
	        } else if (right == null) {
		    results.addNestedResults("sslConfig", new PrimitiveCompareResults(left, null));
	        } else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = sslConfig");
                    results.addNestedResults("sslConfig", new PrimitiveCompareResults(left, right));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Same flag-based pattern as monitorInterval, keyed "sslEnabled"; the getter values are
     * compared with == once both has flags are true.
     */
    void compareAttribute_sslEnabled(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasSslEnabled();
            boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasSslEnabled();
            if(left || right) {
	        if(!left && right) {
		    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslEnabled()));
	        } else if (left && !right) {
		    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled(), null));
	        } else if(!(((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled()  == ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslEnabled())){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = sslEnabled");
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslEnabled()));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares the type attribute, which is separate from the registryType that similarObject
     * uses, so two registries can be similar and still report a type difference.
     */
    void compareAttribute_type(WebSphereLDAPUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // compare objects now
            Object left = null;
            Object right = null;
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasType()) {
                left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getType();
                logger.debug("left="+left);
            } 
            if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasType()) {
                right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getType();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
	        if(left == null) {
		    results.addNestedResults("type", new PrimitiveCompareResults(null, right));
	        } else if (right == null) {
		    results.addNestedResults("type", new PrimitiveCompareResults(left, null));
	        } else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                } 
            } 
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Convenience entry point that starts with an empty refMap, so no pair counts as already
     * compared at the top level.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Runs the parent comparison first, then adds the LDAP-specific differences into the same
     * results object. refMap carries the pairs already visited through nested comparisons.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names feed only the debug message below; they show the model interface of
        // each side, not the runtime implementation class.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A pair already recorded in refMap gets a fresh results object that holds just the two
        // originals, with no attribute differences added here. This stops repeated or cyclic
        // comparisons from recursing again.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }

        // The returned attribute collections are discarded; the calls are made on both sides
        // before the parent or any compareAttribute_ method reads an attribute.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent compares the inherited attributes and supplies the results object that every
        // LDAP difference below is added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereLDAPUserRegistryCompare obj;
        // When o is some other compare type, the cast fails and only the parent's results come
        // back, with no LDAP attributes compared.
        try {
            obj = (WebSphereLDAPUserRegistryCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Each call catches its own exceptions, so a failure on one attribute never skips the
        // rest. Differences are added in this fixed order.
        compareAttribute_baseDN(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bindDN(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_monitorInterval(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_reuseConnection(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_searchTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sslConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sslEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);


        return results;
    }

    /**
     * Returns true as soon as one LDAP attribute is found set. Object-valued attributes (baseDN,
     * bindDN, sslConfig, type) must also be non-null, while flag-based ones count as soon as their
     * has flag is true. If none is set, or an exception occurs before a match, the result is
     * false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereLDAPUserRegistry)getOriginalObject());
        try {
            // Attributes are checked in the same order that compareObject compares them, and the
            // first match returns at once, so later attributes are not traced.
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasBaseDN()) {
                logger.trace("baseDN="+((WebSphereLDAPUserRegistry)getOriginalObject()).getBaseDN());
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).getBaseDN() != null) {
                    foundNotNullAttr = true;
                    logger.trace("baseDN is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasBindDN()) {
                logger.trace("bindDN="+((WebSphereLDAPUserRegistry)getOriginalObject()).getBindDN());
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).getBindDN() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bindDN is not null");
                    return foundNotNullAttr;
                }
            }
            // Only the has flag is checked here, with no null test on the value, matching how
            // compareAttribute_monitorInterval decides presence.
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasMonitorInterval()) {
                logger.trace("monitorInterval="+((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval());
                foundNotNullAttr = true;
                logger.trace("monitorInterval is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasReuseConnection()) {
                logger.trace("reuseConnection="+((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection());
                foundNotNullAttr = true;
                logger.trace("reuseConnection is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasSearchTimeout()) {
                logger.trace("searchTimeout="+((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout());
                foundNotNullAttr = true;
                logger.trace("searchTimeout is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasSslConfig()) {
                logger.trace("sslConfig="+((WebSphereLDAPUserRegistry)getOriginalObject()).getSslConfig());
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).getSslConfig() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sslConfig is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasSslEnabled()) {
                logger.trace("sslEnabled="+((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled());
                foundNotNullAttr = true;
                logger.trace("sslEnabled is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasType()) {
                logger.trace("type="+((WebSphereLDAPUserRegistry)getOriginalObject()).getType());
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        return foundNotNullAttr;
    }
}
