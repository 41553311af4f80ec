package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares a WebConfig against another WebConfig, judging similarity by port and recording each
 * differing attribute in an ObjectCompareResults.
 */
public class WebConfigCompare extends LotusConfigCompare {

	/**
	 * The logger is shared by all instances and is used only for debug traces and caught errors,
	 * never to stop a comparison.
	 */
	private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);

	/**
	 * The (optional) Original Object that is included with this collation object; an
	 * instance of com.seldelor.platform.model.topology.app.lotus.WebConfig.
	 */
	private com.seldelor.platform.model.topology.app.lotus.WebConfig originalObject = null;

	/**
	 * Creates a comparison object using the referenced original object; attribute data
	 * is read from the original objects when a compare API is called.
	 * 
	 * @param orig WebConfig - Original Object.
	 */
	public WebConfigCompare(com.seldelor.platform.model.topology.app.lotus.WebConfig orig) {
		super();
		// The reference is stored as given, so later changes to the WebConfig show up in later
		// comparisons.
		originalObject = orig;
	}

	/**
	 * Creates a WebConfigCompare without an original object. Compares between
	 * uninitialized objects are likely to always fail.
	 */
	public WebConfigCompare() {
		// The original object stays null, so equals returns false, hashCode uses identity, and the
		// attribute comparisons only log errors until setOriginalObject is called.
		super();
	}

	/**
	 * Set the Original Object referenced by this Collation Object.
	 * 
	 * The object must be a WebConfig; other types are rejected by the cast.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject of any other type fails this cast with a ClassCastException and the
		// current original object is kept; a null clears it.
		originalObject = (com.seldelor.platform.model.topology.app.lotus.WebConfig) mo;
	}

	/**
	 * Get the Original Object referenced by this Collation Object.
	 */
	@Override
	public ModelObject getOriginalObject() {
		// Returns the stored reference, which may be null when no original object was supplied.
		return originalObject;
	}
	
	/**
	 * Equal if and only if the object is not null and the underlying model classes
	 * guids are equal.
	 */
	@Override
	public boolean equals(Object o) {
		// Any ICompare whose original object has the same guid is equal, not only another
		// WebConfigCompare; the cast and guid reads throw on a wrong type or missing object, and
		// the catch turns that into false.
		try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = (ModelObject) this.getOriginalObject();
            ModelObject thatOrig = (ModelObject) thatObj.getOriginalObject();
            // Equality rests only on the guid, so two objects with the same guid but different
            // attribute values are still equal.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * HashCode is the hashCode of the underlying model object guid.
	 */
    @Override
    public int hashCode() {
        // The hash uses the same guid as equals, so equal objects hash alike; without an original
        // object or guid it falls back to the identity hash.
        try {
            ModelObject thisOrig = (ModelObject) this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * A simple note of the guid references
     */
	@Override
	public String toString() {
		// Without an original object or guid the concatenation throws, and the default Object text
		// is returned instead.
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Tests if two objects are similar.
	 * 
	 * Two web configurations are similar when both have a port and the ports are equal.
	 * 
	 * @return true if they're similar
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null other object is not similar; the original objects themselves are not checked for
		// null here, and the later casts and reads rely on the catch blocks.
		if (obj == null) {
			return false;
		}

		// This debug line is wrapped on its own so that a missing original object or guid only
		// logs an error and does not stop the port check below.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The flag starts false, so the result is true unless the port test below marks the
		// objects as not similar.
		boolean notSimilar = false;

		// Compare attribute: port
		logger.debug("attribute name: port");
		// There is only one attribute, so this guard always passes; it keeps the same shape as a
		// chain where each later attribute is skipped once one has already failed.
		if (! notSimilar) {
			try {
				boolean left = ((WebConfig)this.getOriginalObject()).hasPort();
				boolean right = ((WebConfig)obj.getOriginalObject()).hasPort();
				if (left && right) {	
					// Ports are read as primitives and compared with ==, so two objects are
					// similar only when both report a port and the numbers match exactly, for
					// example 80 and 80; 80 and 8080 make them not similar.
					if (!(((WebConfig)this.getOriginalObject()).getPort() == ((WebConfig)obj.getOriginalObject()).getPort())) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((WebConfig)this.getOriginalObject()).getPort() + "; right=" + ((WebConfig)obj.getOriginalObject()).getPort());
					}											
				} else {
					// A port missing on either side counts as not similar, even when it is missing
					// on both, so two objects without ports are never similar by this test.
					notSimilar = true;
				}
			} catch (Exception e) {
				// If a cast or port read throws here, notSimilar keeps its last value, which is
				// false unless already set, so the method then returns true.
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The result is simply the negation of notSimilar.
		if (notSimilar) {
	        return false;	
		} else {
			return true;			
		}
	}

	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_CGIDirectory(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The has check runs before the getter so that an unset attribute stays null and is
            // reported as absent instead of as a default value.
            if (((WebConfig)this.getOriginalObject()).hasCGIDirectory()) {
                 left = ((WebConfig)this.getOriginalObject()).getCGIDirectory();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasCGIDirectory()) {
                right = ((WebConfig)obj.getOriginalObject()).getCGIDirectory();
                logger.debug("right="+right);
            }
            // An attribute counts as absent when its has flag is false or its getter returns null;
            // when both sides are absent, nothing is added to the results.
            if (left != null || right != null) {
                // A value present on only one side is recorded with null on the missing side, so
                // the result shows whether it was added or removed.
                if (left == null) results.addNestedResults("CGIDirectory", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("CGIDirectory", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = CGIDirectory");
                    results.addNestedResults("CGIDirectory", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_CGITimeout(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // CGITimeout is held as a primitive, so presence is taken only from the has flags and
            // never from a null value, unlike the other attributes in this class.
            boolean left = ((WebConfig)this.getOriginalObject()).hasCGITimeout();
            boolean right = ((WebConfig)obj.getOriginalObject()).hasCGITimeout();
            // When neither side has a timeout, nothing is recorded, which matches how an absent
            // value is treated by the other attribute comparisons.
            if (left || right) {
                // Only one side has the timeout, so it is boxed as a Double and recorded against
                // null on the other side, for example (null, 30.0).
                if (!(left) && right) results.addNestedResults("CGITimeout", new PrimitiveCompareResults(null, Double.valueOf(((WebConfig)obj.getOriginalObject()).getCGITimeout())));
                else if (left && !(right)) results.addNestedResults("CGITimeout", new PrimitiveCompareResults(Double.valueOf(((WebConfig)this.getOriginalObject()).getCGITimeout()), null));
                else if (! (((WebConfig)this.getOriginalObject()).getCGITimeout() == ((WebConfig)obj.getOriginalObject()).getCGITimeout()) )  {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = CGITimeout");
                    results.addNestedResults("CGITimeout", new PrimitiveCompareResults(Double.valueOf(((WebConfig)this.getOriginalObject()).getCGITimeout()), Double.valueOf(((WebConfig)obj.getOriginalObject()).getCGITimeout())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_CGIURLPath(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Same presence rule as the other attributes: the getter is only called when the has
            // flag is true.
            if (((WebConfig)this.getOriginalObject()).hasCGIURLPath()) {
                 left = ((WebConfig)this.getOriginalObject()).getCGIURLPath();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasCGIURLPath()) {
                right = ((WebConfig)obj.getOriginalObject()).getCGIURLPath();
                logger.debug("right="+right);
            }
            // Absent on both sides adds nothing; otherwise a missing side is recorded as null and
            // differing values as a pair.
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("CGIURLPath", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("CGIURLPath", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = CGIURLPath");
                    results.addNestedResults("CGIURLPath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_DNSLookup(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasDNSLookup()) {
                 left = ((WebConfig)this.getOriginalObject()).getDNSLookup();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasDNSLookup()) {
                right = ((WebConfig)obj.getOriginalObject()).getDNSLookup();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("DNSLookup", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("DNSLookup", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = DNSLookup");
                    results.addNestedResults("DNSLookup", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_DNSLookupCache(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasDNSLookupCache()) {
                 left = ((WebConfig)this.getOriginalObject()).getDNSLookupCache();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasDNSLookupCache()) {
                right = ((WebConfig)obj.getOriginalObject()).getDNSLookupCache();
                logger.debug("right="+right);
            }
            // The value is held as an Object, so equals() on the boxed or returned value decides
            // the comparison and not a primitive ==.
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("DNSLookupCache", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("DNSLookupCache", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = DNSLookupCache");
                    results.addNestedResults("DNSLookupCache", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_DNSLookupCacheFoundTimeout(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasDNSLookupCacheFoundTimeout()) {
                 left = ((WebConfig)this.getOriginalObject()).getDNSLookupCacheFoundTimeout();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasDNSLookupCacheFoundTimeout()) {
                right = ((WebConfig)obj.getOriginalObject()).getDNSLookupCacheFoundTimeout();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("DNSLookupCacheFoundTimeout", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("DNSLookupCacheFoundTimeout", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = DNSLookupCacheFoundTimeout");
                    results.addNestedResults("DNSLookupCacheFoundTimeout", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_DNSLookupCacheNotFoundTimeout(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasDNSLookupCacheNotFoundTimeout()) {
                 left = ((WebConfig)this.getOriginalObject()).getDNSLookupCacheNotFoundTimeout();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasDNSLookupCacheNotFoundTimeout()) {
                right = ((WebConfig)obj.getOriginalObject()).getDNSLookupCacheNotFoundTimeout();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("DNSLookupCacheNotFoundTimeout", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("DNSLookupCacheNotFoundTimeout", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = DNSLookupCacheNotFoundTimeout");
                    results.addNestedResults("DNSLookupCacheNotFoundTimeout", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_DNSLookupCacheSize(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasDNSLookupCacheSize()) {
                 left = ((WebConfig)this.getOriginalObject()).getDNSLookupCacheSize();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasDNSLookupCacheSize()) {
                right = ((WebConfig)obj.getOriginalObject()).getDNSLookupCacheSize();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("DNSLookupCacheSize", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("DNSLookupCacheSize", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = DNSLookupCacheSize");
                    results.addNestedResults("DNSLookupCacheSize", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_HTMLDirectory(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasHTMLDirectory()) {
                 left = ((WebConfig)this.getOriginalObject()).getHTMLDirectory();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasHTMLDirectory()) {
                right = ((WebConfig)obj.getOriginalObject()).getHTMLDirectory();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("HTMLDirectory", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("HTMLDirectory", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = HTMLDirectory");
                    results.addNestedResults("HTMLDirectory", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_HTTPPersistentConnections(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasHTTPPersistentConnections()) {
                 left = ((WebConfig)this.getOriginalObject()).getHTTPPersistentConnections();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasHTTPPersistentConnections()) {
                right = ((WebConfig)obj.getOriginalObject()).getHTTPPersistentConnections();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("HTTPPersistentConnections", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("HTTPPersistentConnections", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = HTTPPersistentConnections");
                    results.addNestedResults("HTTPPersistentConnections", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_IPAddressAllowList(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The allow list is compared as a whole with equals(), so any change to its value
            // counts as one difference under this name.
            if (((WebConfig)this.getOriginalObject()).hasIPAddressAllowList()) {
                 left = ((WebConfig)this.getOriginalObject()).getIPAddressAllowList();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasIPAddressAllowList()) {
                right = ((WebConfig)obj.getOriginalObject()).getIPAddressAllowList();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("IPAddressAllowList", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("IPAddressAllowList", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = IPAddressAllowList");
                    results.addNestedResults("IPAddressAllowList", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_SSLCiphers(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The cipher setting is compared as a single value with equals(), so any textual
            // change is reported under this name.
            if (((WebConfig)this.getOriginalObject()).hasSSLCiphers()) {
                 left = ((WebConfig)this.getOriginalObject()).getSSLCiphers();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasSSLCiphers()) {
                right = ((WebConfig)obj.getOriginalObject()).getSSLCiphers();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("SSLCiphers", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("SSLCiphers", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = SSLCiphers");
                    results.addNestedResults("SSLCiphers", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compare the attribute values in the two objects and add the differences, if any,
	 * to the results.
	 * 
	 * @param obj WebConfigCompare - the other object to compare to
	 * @param results ObjectCompareResults - to append the differences to
	 * @param includeDynamic boolean - if the dynamic values should be compared (unused for this attribute)
	 * @param includeDeep boolean - if deep collation should be performed (unused for this attribute)
	 * @param refMap TwoDimensionalMap - reference map (unused for this attribute)
	 */
        void compareAttribute_accessLogFormat(com.seldelor.comparison.topology.app.lotus.WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasAccessLogFormat()) {
                 left = ((WebConfig)this.getOriginalObject()).getAccessLogFormat();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasAccessLogFormat()) {
                right = ((WebConfig)obj.getOriginalObject()).getAccessLogFormat();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                // The result key starts in lower case, unlike the other keys in this class, and
                // readers of the results must use it as written.
                if (left == null) results.addNestedResults("accessLogFormat", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("accessLogFormat", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = accessLogFormat");
                    results.addNestedResults("accessLogFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	

}
