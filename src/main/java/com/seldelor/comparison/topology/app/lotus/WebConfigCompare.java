/*
 * Compares two web server configuration model objects attribute by attribute and records each
 * difference in an ObjectCompareResults. Each instance wraps one WebConfig as its original object,
 * and equals, hashCode and toString all work from that object's guid. compareObject first lets the
 * superclass build the results. If the partner is also a WebConfigCompare, it then runs one
 * compareAttribute_ method per attribute in a fixed order, and each method adds at most one
 * PrimitiveCompareResults entry under the attribute's name. similarObject pairs configurations on
 * the port alone, and hasNotNullAttr reports whether any listed attribute is set and non-null on
 * this side.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The only per-instance state is originalObject. Every compare, equality and hash result is read
 * from it at call time, so replacing it through setOriginalObject changes all of them at once. The
 * superclass, LotusConfigCompare, supplies the starting results that compareObject extends with
 * the web attributes.
 */
public class WebConfigCompare extends LotusConfigCompare {

	/**
	 * One logger is shared by all instances. Debug lines trace each attribute's left and right
	 * values and each difference found, and error lines record the exceptions that the compare
	 * methods catch and swallow.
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
		// The superclass constructor runs before the field is set. The argument is stored as
		// given, so passing null leaves the instance in the same state as the no-argument
		// constructor.
		super();
		originalObject = orig;
	}

	/**
	 * Creates a WebConfigCompare without an original object. Compares between
	 * uninitialized objects are likely to always fail.
	 */
	public WebConfigCompare() {
		// originalObject stays null until setOriginalObject is called. Until then, each attribute
		// comparison throws inside its own try block and records nothing, equals returns false,
		// and toString falls back to the superclass form.
		super();
	}

	/**
	 * Set the Original Object referenced by this Collation Object.
	 * 
	 * The object must be a WebConfig; other types are rejected by the cast.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a WebConfig, and the
		// assignment is then skipped, so the previous original object stays in place. A null
		// argument passes the cast and clears the field.
		originalObject = (com.seldelor.platform.model.topology.app.lotus.WebConfig) mo;
	}

	/**
	 * Get the Original Object referenced by this Collation Object.
	 */
	@Override
	public ModelObject getOriginalObject() {
		// The value is returned as ModelObject, so every compare method casts it back to WebConfig
		// before reading an attribute. It is null when no original object was ever supplied.
		return originalObject;
	}
	
	/**
	 * Equal if and only if the object is not null and the underlying model classes
	 * guids are equal.
	 */
	@Override
	public boolean equals(Object o) {
		// Any failure counts as inequality. A null o, an o that is not an ICompare, a null
		// original object on either side, or a null guid on this side all throw inside the try and
		// return false. The partner only needs to implement ICompare, so a different compare class
		// wrapping an object with the same guid compares equal.
		try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Guid equality is the whole test and attribute values play no part. Two objects with
            // the same guid but different settings are therefore equal here, while compareObject
            // still reports their differences.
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
        // Hashes the same guid that equals compares, so two equal instances hash alike. With no
        // original object or a null guid, the superclass hashCode is used instead; equals returns
        // false for such an instance anyway, because this side's guid call throws.
        try {
            ModelObject thisOrig = this.getOriginalObject();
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
		try {
			// Produces the runtime class name followed by the guid. A missing original object
			// makes getGuid throw, and the superclass toString is returned instead.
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
		// A null partner is never similar. This check runs before the debug line, so
		// obj.getOriginalObject() is never reached with a null obj.
		if (obj == null) {
			return false;
		}

		// The logging has its own try block, so a missing original object on either side only
		// produces an error log here. The port check below still runs and reaches its own verdict.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The flag starts as similar and flips to not similar at the first failed check. The guard
		// below skips the port block once the flag is set.
		boolean notSimilar = false;

		// Compare attribute: port
		logger.debug("attribute name: port");
		if (! notSimilar) {
			try {
				// Both sides must report a port: if either has none, the pair is not similar, so
				// two configurations that both lack a port are never paired. Example: ports 80 and
				// 80 give true, 80 and 8080 give false, and 80 against an unset port gives false.
				boolean left = ((WebConfig)this.getOriginalObject()).hasPort();
				boolean right = ((WebConfig)obj.getOriginalObject()).hasPort();
				if (left && right) {	
					// The two port values are compared with the == operator directly on fresh
					// getter calls to both objects. On a match, the values are only logged and the
					// flag stays false.
					if (!(((WebConfig)this.getOriginalObject()).getPort() == ((WebConfig)obj.getOriginalObject()).getPort())) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((WebConfig)this.getOriginalObject()).getPort() + "; right=" + ((WebConfig)obj.getOriginalObject()).getPort());
					}											
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// If a cast or port read throws here, that counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the inverse of the flag. The port block is the only thing that sets it, so the
		// result is true exactly when both sides report a port and the two values compare equal
		// with ==.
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
        // Each side's value is read only when its has-flag is true, so an unset attribute and a
        // getter that returns null are both treated as absent. There are four outcomes. Both
        // absent adds nothing. One present adds (value, null) or (null, value), with this object
        // always on the left. Both present adds (left, right) only when equals says they differ.
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasCGIDirectory()) {
                 left = ((WebConfig)this.getOriginalObject()).getCGIDirectory();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasCGIDirectory()) {
                right = ((WebConfig)obj.getOriginalObject()).getCGIDirectory();
                logger.debug("right="+right);
            }
            // Example: this side holds value A and the other side is unset, so right stays null
            // and the entry is (A, null). With A on both sides, equals is true and nothing is
            // recorded; with A against B, the entry is (A, B).
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("CGIDirectory", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("CGIDirectory", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = CGIDirectory");
                    results.addNestedResults("CGIDirectory", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null original object on either side, is logged and this
            // attribute is skipped. compareObject still runs the remaining attribute comparisons
            // because the exception never leaves this method.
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
        // This method uses the has-flags directly instead of null tests on the values, and wraps
        // each value with Double.valueOf before storing it in the results. Example: flags false
        // and true record (null, other value); true and false record (this value, null); both true
        // record a pair only when the two getter results differ under ==.
        try {
            boolean left = ((WebConfig)this.getOriginalObject()).hasCGITimeout();
            boolean right = ((WebConfig)obj.getOriginalObject()).hasCGITimeout();
            // When neither side has the attribute, this outer test lets the call finish without
            // touching the results.
            if (left || right) {
                if (!(left) && right) results.addNestedResults("CGITimeout", new PrimitiveCompareResults(null, Double.valueOf(((WebConfig)obj.getOriginalObject()).getCGITimeout())));
                else if (left && !(right)) results.addNestedResults("CGITimeout", new PrimitiveCompareResults(Double.valueOf(((WebConfig)this.getOriginalObject()).getCGITimeout()), null));
                else if (! (((WebConfig)this.getOriginalObject()).getCGITimeout() == ((WebConfig)obj.getOriginalObject()).getCGITimeout()) )  {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = CGITimeout");
                    results.addNestedResults("CGITimeout", new PrimitiveCompareResults(Double.valueOf(((WebConfig)this.getOriginalObject()).getCGITimeout()), Double.valueOf(((WebConfig)obj.getOriginalObject()).getCGITimeout())));
                }
            }
        } catch (Exception e) {
            // Logged and swallowed like every other attribute comparison, so a failure here leaves
            // no CGITimeout entry and the next attribute is still compared.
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
        // Follows the same presence rules as the CGIDirectory comparison. A side counts as set
        // only when its has-flag is true and its getter returns non-null. The results key is the
        // literal attribute name, so it must stay in step with any consumer that looks entries up
        // by name.
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasCGIURLPath()) {
                 left = ((WebConfig)this.getOriginalObject()).getCGIURLPath();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasCGIURLPath()) {
                right = ((WebConfig)obj.getOriginalObject()).getCGIURLPath();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                // The else-if chain makes the three recording cases mutually exclusive, and the
                // enclosing test filters out the both-absent case, so one call adds at most one
                // entry.
                if (left == null) results.addNestedResults("CGIURLPath", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("CGIURLPath", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = CGIURLPath");
                    results.addNestedResults("CGIURLPath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // A failure while reading either side is only logged, and the results keep whatever
            // earlier attribute methods already added.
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
        // If the getter returns a primitive, it is boxed when stored into the Object local, and
        // equals then compares by value, not by identity. Example: equal values on both sides
        // record nothing, while a value on one side only records it opposite null.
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
            // Only this test separates "nothing to report" from the three reporting cases. Both
            // locals being null means both sides are unset, or both getters returned null.
            if (left != null || right != null) {
                if (left == null) results.addNestedResults("DNSLookup", new PrimitiveCompareResults(null, right));
                else if (right == null) results.addNestedResults("DNSLookup", new PrimitiveCompareResults(left, null));
                else if (! left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = DNSLookup");
                    results.addNestedResults("DNSLookup", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Swallowing the exception keeps one unreadable attribute from aborting the whole
            // comparison run in compareObject.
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
        // Reads the DNSLookupCache value from both configurations under the usual presence rules.
        // The entry stores the raw getter values, so a consumer of the results sees them as the
        // model returned them, not converted.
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
            // Example: this side unset and the other side holding value B gives an entry of (null,
            // B). The null always marks the side on which the attribute is absent.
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
        // Compares DNSLookupCacheFoundTimeout as a whole value through equals, unlike the
        // CGITimeout method, which uses the has-flags and ==. A has-flag of true with a null
        // getter result counts as absent here.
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
            // Example: values A and A record nothing, and A against B records (A, B). If exactly
            // one side is set, the entry still appears, with null on the unset side.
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
        // Same shape as the found-timeout comparison, but reads the not-found timeout attribute
        // and records under its own name, so the two timeouts never share an entry.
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
            // Nothing is added when both sides are absent. Otherwise the left value always comes
            // from this object and the right from obj, which keeps every entry's orientation
            // consistent.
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
        // The cache size value from each side is read only behind its has-flag, so an attribute
        // that was never set never reaches equals.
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
            // Example: both sides set to the same value record nothing. A size present on this
            // side only records (value, null), showing the partner lacks it.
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
        // The HTML directory value is compared with equals, so any difference the value's equals
        // detects, even a small one, produces an entry.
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
            // Exactly one of three entries can be added here: null-left, null-right or both
            // values. Equal values pass through without a trace beyond the debug lines above.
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
        // Reads HTTPPersistentConnections from both objects. The debug lines log the raw values
        // before any decision, which helps when tracing why an entry did or did not appear.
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
            // Example: this side unset and the other side set record (null, B). Both set to equal
            // values record nothing, and the chain ends there.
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
        // The IP allow list is compared as one value with equals. Whatever equals implements for
        // the returned type decides whether two lists count as the same.
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasIPAddressAllowList()) {
                 left = ((WebConfig)this.getOriginalObject()).getIPAddressAllowList();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasIPAddressAllowList()) {
                right = ((WebConfig)obj.getOriginalObject()).getIPAddressAllowList();
                logger.debug("right="+right);
            }
            // Null marks absence on that side in the stored pair. Both absent is the only case
            // that returns without adding anything.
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
        // Compares the SSL cipher setting under the same rules as the other equals-based
        // attributes. A set attribute whose getter returns null is indistinguishable from an unset
        // one.
        try {
            Object left = null;
            Object right = null;
            if (((WebConfig)this.getOriginalObject()).hasSSLCiphers()) {
                 left = ((WebConfig)this.getOriginalObject()).getSSLCiphers();
                 logger.debug("left="+left);
            }
            if (((WebConfig)obj.getOriginalObject()).hasSSLCiphers()) {
                right = ((WebConfig)obj.getOriginalObject()).getSSLCiphers();
                logger.debug("right="+right);
            }
            // Example: A on this side and B on the other give (A, B). A on this side only gives
            // (A, null), and nothing at all on either side adds nothing.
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
        // Reads the access log format from both configurations. The results key starts with a
        // lower-case letter, matching the getter's attribute name, unlike the upper-case keys
        // above.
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
            // Each branch names the same key, so whichever case applies, consumers find this
            // attribute under one name.
            if (left != null || right != null) {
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

	/*
	 * Compares individual web configuration attributes of two WebConfig objects
	 * and records any differences in the results.
	 */

  void compareAttribute_additionalStringResourceLanguages
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    // None of isCompareScope, isCompareData or scopeMap is read; the result depends only on the
    // two original objects. A has-flag of true with a null getter result is treated as absent on
    // that side.
    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasAdditionalStringResourceLanguages()) {
        left = ((WebConfig)getOriginalObject()).getAdditionalStringResourceLanguages();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasAdditionalStringResourceLanguages()) {
        right = ((WebConfig)obj.getOriginalObject()).getAdditionalStringResourceLanguages();
        logger.debug("right="+right);
      }

      // Example: this side set to A and the other unset produces (A, null). Both set to A produces
      // nothing, because left.equals(right) is true.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "additionalStringResourceLanguages");
          results.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      // On failure, for example a null original object, the exception is logged and no entry for
      // this attribute is added.
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares whether HTTP clients may browse databases on each side. The three trailing parameters
   * are not read. Absence on a side is detected through the has-flag and a null getter result.
   */
  void compareAttribute_allowHTTPClientsToBrowseDatabases
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasAllowHTTPClientsToBrowseDatabases()) {
        left = ((WebConfig)getOriginalObject()).getAllowHTTPClientsToBrowseDatabases();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasAllowHTTPClientsToBrowseDatabases()) {
        right = ((WebConfig)obj.getOriginalObject()).getAllowHTTPClientsToBrowseDatabases();
        logger.debug("right="+right);
      }

      // If the getter returns a primitive, it is boxed into the local, so equals compares by
      // value. Differing values record (left, right); a value on one side only records it against
      // null.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "allowHTTPClientsToBrowseDatabases");
          results.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the arabic attribute of both configurations. The trailing parameters are not read,
   * and the order of checks is the same as in the other equals-based methods.
   */
  void compareAttribute_arabic
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasArabic()) {
        left = ((WebConfig)getOriginalObject()).getArabic();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasArabic()) {
        right = ((WebConfig)obj.getOriginalObject()).getArabic();
        logger.debug("right="+right);
      }

      // Example: A against A records nothing, A against B records (A, B), and A against an unset
      // side records (A, null).
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("arabic", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("arabic", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "arabic");
          results.addNestedResults("arabic", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the baltic attribute. Each side is read only behind its has-flag, so an unset
   * attribute never reaches the equals call below.
   */
  void compareAttribute_baltic
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasBaltic()) {
        left = ((WebConfig)getOriginalObject()).getBaltic();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasBaltic()) {
        right = ((WebConfig)obj.getOriginalObject()).getBaltic();
        logger.debug("right="+right);
      }

      // Both-absent is filtered here. Every remaining case records at most one entry under the key
      // baltic.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("baltic", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("baltic", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "baltic");
          results.addNestedResults("baltic", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the host name binding setting. The trailing parameters are not read, and any
   * exception is caught below so the caller continues with the next attribute.
   */
  void compareAttribute_bindToHostName
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasBindToHostName()) {
        left = ((WebConfig)getOriginalObject()).getBindToHostName();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasBindToHostName()) {
        right = ((WebConfig)obj.getOriginalObject()).getBindToHostName();
        logger.debug("right="+right);
      }

      // Example: this side unset and the other side set record (null, B). Both set to equal values
      // add nothing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bindToHostName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("bindToHostName", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "bindToHostName");
          results.addNestedResults("bindToHostName", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the cached user expiration interval. Equality goes through equals on the stored
   * values, so a primitive getter result is compared by value after boxing.
   */
  void compareAttribute_cachedUserExpirationInterval
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCachedUserExpirationInterval()) {
        left = ((WebConfig)getOriginalObject()).getCachedUserExpirationInterval();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCachedUserExpirationInterval()) {
        right = ((WebConfig)obj.getOriginalObject()).getCachedUserExpirationInterval();
        logger.debug("right="+right);
      }

      // The left slot of the pair always comes from this object and the right from obj, whichever
      // side is missing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "cachedUserExpirationInterval");
          results.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the centralEuropean attribute under the shared presence rules. An unset side
   * contributes null to the stored pair.
   */
  void compareAttribute_centralEuropean
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCentralEuropean()) {
        left = ((WebConfig)getOriginalObject()).getCentralEuropean();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCentralEuropean()) {
        right = ((WebConfig)obj.getOriginalObject()).getCentralEuropean();
        logger.debug("right="+right);
      }

      // Example: A here and B there record (A, B); A on both sides records nothing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("centralEuropean", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("centralEuropean", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "centralEuropean");
          results.addNestedResults("centralEuropean", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares whether the charset is sent in the header on each side. The trailing parameters are
   * not read.
   */
  void compareAttribute_charsetInHeader
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCharsetInHeader()) {
        left = ((WebConfig)getOriginalObject()).getCharsetInHeader();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCharsetInHeader()) {
        right = ((WebConfig)obj.getOriginalObject()).getCharsetInHeader();
        logger.debug("right="+right);
      }

      // Three mutually exclusive outcomes follow this test. The both-absent case never reaches
      // them.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("charsetInHeader", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("charsetInHeader", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "charsetInHeader");
          results.addNestedResults("charsetInHeader", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the classPath value. Whatever equals implements for the returned type decides whether
   * two values count as the same.
   */
  void compareAttribute_classPath
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasClassPath()) {
        left = ((WebConfig)getOriginalObject()).getClassPath();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasClassPath()) {
        right = ((WebConfig)obj.getOriginalObject()).getClassPath();
        logger.debug("right="+right);
      }

      // Example: a class path present on this side only records (value, null). Identical values on
      // both sides record nothing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("classPath", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("classPath", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "classPath");
          results.addNestedResults("classPath", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the cyrillic attribute. Each side's value is read behind its has-flag, and the
   * trailing parameters are not read.
   */
  void compareAttribute_cyrillic
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCyrillic()) {
        left = ((WebConfig)getOriginalObject()).getCyrillic();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCyrillic()) {
        right = ((WebConfig)obj.getOriginalObject()).getCyrillic();
        logger.debug("right="+right);
      }

      // When both sides are set but differ, a debug line names the attribute before the entry is
      // added.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cyrillic", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cyrillic", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "cyrillic");
          results.addNestedResults("cyrillic", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the default character set group on both configurations under the shared presence and
   * equals rules.
   */
  void compareAttribute_defaultCharacterSetGroup
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultCharacterSetGroup()) {
        left = ((WebConfig)getOriginalObject()).getDefaultCharacterSetGroup();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultCharacterSetGroup()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultCharacterSetGroup();
        logger.debug("right="+right);
      }

      // Example: A against an unset side gives (A, null). A against A gives no entry.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultCharacterSetGroup");
          results.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the default home page. A has-flag of true with a null getter result counts as absent,
   * exactly like an unset attribute.
   */
  void compareAttribute_defaultHomePage
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultHomePage()) {
        left = ((WebConfig)getOriginalObject()).getDefaultHomePage();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultHomePage()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultHomePage();
        logger.debug("right="+right);
      }

      // Only one of the three branches can run. The enclosing test guarantees that at least one
      // local is non-null when any branch runs.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultHomePage", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultHomePage", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultHomePage");
          results.addNestedResults("defaultHomePage", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the default number of lines per view page. A primitive getter result is boxed when
   * stored, so the equals test below compares values.
   */
  void compareAttribute_defaultLinesPerViewPage
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultLinesPerViewPage()) {
        left = ((WebConfig)getOriginalObject()).getDefaultLinesPerViewPage();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultLinesPerViewPage()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultLinesPerViewPage();
        logger.debug("right="+right);
      }

      // Example: equal values on both sides record nothing. This side unset and the other set
      // record (null, B).
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultLinesPerViewPage");
          results.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the default regional locale setting under the shared rules. The trailing parameters
   * are not read.
   */
  void compareAttribute_defaultRegionalLocale
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultRegionalLocale()) {
        left = ((WebConfig)getOriginalObject()).getDefaultRegionalLocale();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultRegionalLocale()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultRegionalLocale();
        logger.debug("right="+right);
      }

      // The stored pair keeps raw getter values with null for the missing side, so a consumer can
      // tell absence apart from difference.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultRegionalLocale");
          results.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the default search result limit. It is a separate attribute from maxSearchResultLimit
   * and is recorded under its own key.
   */
  void compareAttribute_defaultSearchResultLimit
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultSearchResultLimit()) {
        left = ((WebConfig)getOriginalObject()).getDefaultSearchResultLimit();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultSearchResultLimit()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultSearchResultLimit();
        logger.debug("right="+right);
      }

      // Example: A and B record (A, B). A and an unset side record (A, null), and neither set
      // records nothing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultSearchResultLimit");
          results.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }


	/**
	 * Compares the default string resource language. The trailing parameters are not read. This
	 * form nests the equals test inside an else block, with the same outcome as the else-if chains
	 * above.
	 */
	void compareAttribute_defaultStringResourceLanguage(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebConfig)getOriginalObject()).hasDefaultStringResourceLanguage()) {
				left = ((WebConfig)getOriginalObject()).getDefaultStringResourceLanguage();
				logger.debug("left=" + left);
			}
			if (((WebConfig)obj.getOriginalObject()).hasDefaultStringResourceLanguage()) {
				right = ((WebConfig)obj.getOriginalObject()).getDefaultStringResourceLanguage();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(left, null));
				} else {
					// This is reached only when both sides are non-null, so left.equals(right)
					// cannot throw for a null left value.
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
	 * Compares the enableSSLV2 setting of the two configurations. Absence on a side means a false
	 * has-flag or a null getter result.
	 */
	void compareAttribute_enableSSLV2(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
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
					// Example: matching values add nothing. Differing values add (this value,
					// other value) under enableSSLV2.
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
	 * Compares whether file compression on upload is configured the same way on both sides. The
	 * trailing parameters are not read.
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
			// Both locals null returns without an entry. Otherwise one entry is added, or none if
			// the values turn out equal.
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
	 * Compares the greek attribute under the shared presence rules; each side is read only when
	 * its has-flag is true.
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
			// Example: A on this side only records (A, null). A against B records (A, B).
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
	 * Compares the hebrew attribute. Any exception on either side is caught below and only logged.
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
			// The null test comes first, so the equals call further down is reached only when both
			// sides hold a value.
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
	 * Compares the home URL of both configurations. The values are compared with equals, so a
	 * difference in any part the value's equals checks produces an entry.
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
			// Example: the same URL on both sides records nothing; a URL on this side only records
			// (URL, null).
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
	 * Compares the host name list as a single value. The whole value is compared with equals, so
	 * the element-by-element meaning is whatever that equals defines for the returned type.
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
			// One entry at most: null-left, null-right or both values. Both absent adds nothing.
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
	 * Compares the icon directory setting under the shared presence rules. The trailing parameters
	 * are not read.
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
			// Example: A against B records (A, B), and A against an unset side records (A, null).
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
	 * Compares the icon URL path. A set flag with a null getter result counts as absent, so such a
	 * side contributes null.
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
			// Only this test separates "nothing to report" from the reporting cases below.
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
	 * Compares the idle session timeout. A primitive getter result is boxed into the local, and
	 * the equals test then compares by value.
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
			// Example: equal timeouts add nothing. A timeout on the other side only adds (null,
			// B).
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
	 * Compares the image conversion format setting under the shared presence and equals rules.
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
			// The left slot always holds this object's value and the right slot the partner's,
			// including when one is null.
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
	 * Compares the indic attribute. The trailing parameters are not read.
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
			// Example: A against A records nothing, and A against unset records (A, null).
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
	 * Compares the input timeout through boxed values and equals, unlike outputTimeout further
	 * down, which compares the getter results with !=.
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
			// Both locals null means nothing to record. Otherwise one of the three mutually
			// exclusive branches runs.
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
	 * Compares the interlaced rendering setting. Each side's value is read only behind its
	 * has-flag.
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
			// Example: differing values record (A, B), and a value on one side only records it
			// against null.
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
	 * Compares the IP address allow/deny priority under the shared presence rules. The trailing
	 * parameters are not read.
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
			// The null test guards the equals call below, which runs only when both sides hold a
			// value.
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
	 * Compares the IP address deny list as one value. Whatever equals implements for the returned
	 * type decides whether two lists match.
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
			// Example: a deny list present on this side only records (list, null). Equal lists
			// record nothing.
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

	/*
	 * Attribute comparison methods for web configuration objects, each comparing one
	 * setting between two configurations and recording any difference in the results.
	 */

	void compareAttribute_japanese(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// o1 holds this side's value and o2 the partner's. The naming differs from the left/right
		// locals elsewhere, but the roles and the presence rules are the same. The trailing
		// parameters are not read.
		try {
			Object o1 = null;
			Object o2 = null;
			if (((WebConfig) getOriginalObject()).hasJapanese()) {
				o1 = ((WebConfig) getOriginalObject()).getJapanese();
				logger.debug("left=" + o1);
			}
			if (((WebConfig) obj.getOriginalObject()).hasJapanese()) {
				o2 = ((WebConfig) obj.getOriginalObject()).getJapanese();
				logger.debug("right=" + o2);
			}
			// Example: o1 A and o2 unset record (A, null), and o1 A and o2 B record (A, B).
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
	 * This method uses the two has-flags directly instead of null tests on the values, so a set
	 * attribute always counts as present here. The trailing parameters are not read.
	 */
	void compareAttribute_javaServletSupport(WebConfigCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasAttrLeft = ((WebConfig) getOriginalObject()).hasJavaServletSupport();
			boolean hasAttrRight = ((WebConfig) obj.getOriginalObject()).hasJavaServletSupport();
			// Neither flag set adds nothing. The branches below then cover this-only, partner-only
			// and both-set in turn.
			if (hasAttrLeft || hasAttrRight) {
				if (!hasAttrLeft && hasAttrRight) {
					results.addNestedResults("javaServletSupport", new PrimitiveCompareResults(null,
							((WebConfig) obj.getOriginalObject()).getJavaServletSupport()));
				} else if (hasAttrLeft && !hasAttrRight) {
					results.addNestedResults("javaServletSupport",
							new PrimitiveCompareResults(((WebConfig) getOriginalObject()).getJavaServletSupport(), null));
				} else {
					// When both flags are set, the getter results are compared with the !=
					// operator, not with equals, and each value is read again when the entry is
					// built.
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
	 * Compares the korean attribute, with o1 and o2 as this and the partner. A true flag with a
	 * null getter result counts as absent.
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
			// Example: o1 unset and o2 B record (null, B). Equal values record nothing.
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
	 * Compares the listen queue size. A primitive getter result is boxed into the Object local, so
	 * the equals test below compares values.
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
			// Both absent is the only silent case. Otherwise at most one entry is added under
			// listenQueueSize.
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
	 * Compares the log file duration under the shared presence rules; the trailing parameters are
	 * not read.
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
			// Example: A against B records (A, B). A against an unset side records (A, null).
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
	 * Compares whether each configuration is made accessible to crawlers. Each side's value is
	 * read only behind its has-flag.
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
			// The left slot always holds this object's value and the right slot the partner's,
			// whichever is null.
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
	 * Compares the maximum number of active sessions, using boxed values and equals.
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
			// Example: equal limits record nothing. A limit on the partner only records (null, B).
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
	 * Compares maxCachedDesigns. This is a separate attribute from maximumCachedDesigns, which is
	 * compared later under its own key, so both can produce entries.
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
			// The equals test is reached only when both o1 and o2 are non-null, so it cannot throw
			// on a null receiver.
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
	 * Compares maxCachedUsers, which is separate from maximumCachedUsers; the two never share an
	 * entry.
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
			// Example: A against A adds nothing, and A against unset adds (A, null).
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
	 * Compares the maximum lines per view page. It is a separate attribute from
	 * defaultLinesPerViewPage.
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
			// Both absent returns silently. Each other case adds at most one entry.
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
	 * Compares the maximum log entry length under the shared presence and equals rules.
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
			// Example: differing lengths record (A, B); a length on one side only records it
			// against null.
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
	 * Like javaServletSupport, this comparison uses the has-flags directly, so a set attribute
	 * always counts as present without any null test on the value. The trailing parameters are not
	 * read.
	 */
	void compareAttribute_maxNumberOfConcurrentNetworkConnections(WebConfigCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasAttrLeft = ((WebConfig) getOriginalObject()).hasMaxNumberOfConcurrentNetworkConnections();
			boolean hasAttrRight = ((WebConfig) obj.getOriginalObject()).hasMaxNumberOfConcurrentNetworkConnections();
			// Neither flag set means no entry. Otherwise exactly one of the three branches below
			// applies.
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
					// Both set: the getter results are compared with !=, and on a difference they
					// are read again to build the entry.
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
	 * Compares the maximum number of request headers. A primitive getter result is boxed, so
	 * equals compares values.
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
			// Example: A against B records (A, B), and A against an unset side records (A, null).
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
	 * Compares the maximum number of URL path segments under the shared presence rules.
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
			// Only this test separates "nothing to report" from the three reporting branches
			// below.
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


    /**
     * This form returns early when both sides are absent instead of nesting the branches.
     * outputDynamicOnly, bCompareAll and relationshipMap are not read.
     */
    void compareAttribute_maxPostDataInKBytes( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxPostDataInKBytes() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxPostDataInKBytes();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxPostDataInKBytes() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxPostDataInKBytes();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				// This branch is reached only when o2 is non-null, because the early return has
				// already handled the both-null case. Example: this side unset and the partner at
				// B records (null, B).
				results.addNestedResults("maxPostDataInKBytes",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxPostDataInKBytes",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Reached only with both values present and unequal under equals.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxPostDataInKBytes");

				results.addNestedResults("maxPostDataInKBytes",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum requests per persistent connection. It is separate from
     * maximumRequestsOverSingleConnection, which is compared later under its own key.
     */
    void compareAttribute_maxRequestsPerPersistentConnection( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxRequestsPerPersistentConnection() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxRequestsPerPersistentConnection();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxRequestsPerPersistentConnection() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxRequestsPerPersistentConnection();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				// Example: o1 unset and o2 B record (null, B). o1 A and o2 A record nothing.
				results.addNestedResults("maxRequestsPerPersistentConnection",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxRequestsPerPersistentConnection",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxRequestsPerPersistentConnection");

				results.addNestedResults("maxRequestsPerPersistentConnection",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares maxSearchResultLimit. It is separate from defaultSearchResultLimit, so both limits
     * are checked independently.
     */
    void compareAttribute_maxSearchResultLimit( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSearchResultLimit() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSearchResultLimit();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSearchResultLimit() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSearchResultLimit();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				// After the early return, at least one value is present, so this branch can run
				// only when this side lacks the attribute.
				results.addNestedResults("maxSearchResultLimit",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSearchResultLimit",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSearchResultLimit");

				results.addNestedResults("maxSearchResultLimit",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum access log size under the early-return form; the trailing parameters
     * are not read.
     */
    void compareAttribute_maxSizeOfAccessLog( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSizeOfAccessLog() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSizeOfAccessLog();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSizeOfAccessLog() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSizeOfAccessLog();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSizeOfAccessLog",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				// Example: A on this side only records (A, null), showing that the partner lacks
				// the setting.
				results.addNestedResults("maxSizeOfAccessLog",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSizeOfAccessLog");

				results.addNestedResults("maxSizeOfAccessLog",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum request content size. A primitive getter result is boxed into o1 or o2,
     * so equals compares values.
     */
    void compareAttribute_maxSizeOfRequestContent( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSizeOfRequestContent() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSizeOfRequestContent();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSizeOfRequestContent() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSizeOfRequestContent();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSizeOfRequestContent",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSizeOfRequestContent",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Reached only when both sizes are present and differ. The debug line names the
				// attribute before the pair is recorded.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSizeOfRequestContent");

				results.addNestedResults("maxSizeOfRequestContent",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum request header size. It is separate from maxNumberOfRequestHeaders,
     * which counts headers under its own key.
     */
    void compareAttribute_maxSizeOfRequestHeaders( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSizeOfRequestHeaders() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSizeOfRequestHeaders();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSizeOfRequestHeaders() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSizeOfRequestHeaders();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSizeOfRequestHeaders",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSizeOfRequestHeaders",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Example: A against B logs the difference and records (A, B); equal values skip
				// this branch.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSizeOfRequestHeaders");

				results.addNestedResults("maxSizeOfRequestHeaders",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum URL length under the early-return form and the shared presence rules.
     */
    void compareAttribute_maxURLLength( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxURLLength() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxURLLength();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxURLLength() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxURLLength();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				// Null on the left marks this configuration as the side without a value.
				results.addNestedResults("maxURLLength",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxURLLength",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxURLLength");

				results.addNestedResults("maxURLLength",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum number of cached commands. A set flag with a null getter result counts
     * as absent.
     */
    void compareAttribute_maximumCachedCommands( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumCachedCommands() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumCachedCommands();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumCachedCommands() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumCachedCommands();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumCachedCommands",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumCachedCommands",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Example: differing values record (A, B), and identical values record nothing.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumCachedCommands");

				results.addNestedResults("maximumCachedCommands",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares maximumCachedDesigns. This is a distinct attribute from maxCachedDesigns, and each
     * is recorded under its own key.
     */
    void compareAttribute_maximumCachedDesigns( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumCachedDesigns() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumCachedDesigns();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumCachedDesigns() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumCachedDesigns();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumCachedDesigns",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				// This branch runs when this side has a value and the partner has none; the pair
				// is (A, null).
				results.addNestedResults("maximumCachedDesigns",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumCachedDesigns");

				results.addNestedResults("maximumCachedDesigns",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares maximumCachedUsers, which is separate from maxCachedUsers.
     */
    void compareAttribute_maximumCachedUsers( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumCachedUsers() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumCachedUsers();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumCachedUsers() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumCachedUsers();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumCachedUsers",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumCachedUsers",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Reached only with both values present and unequal, so the pair never holds a
				// null here.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumCachedUsers");

				results.addNestedResults("maximumCachedUsers",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum requests over a single connection. It is separate from
     * maxRequestsPerPersistentConnection.
     */
    void compareAttribute_maximumRequestsOverSingleConnection( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumRequestsOverSingleConnection() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumRequestsOverSingleConnection();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumRequestsOverSingleConnection() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumRequestsOverSingleConnection();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				// Example: this side unset and the partner at B records (null, B).
				results.addNestedResults("maximumRequestsOverSingleConnection",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumRequestsOverSingleConnection",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumRequestsOverSingleConnection");

				results.addNestedResults("maximumRequestsOverSingleConnection",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the maximum session timeout, separate from idleSessionTimeout; both are checked
     * independently.
     */
    void compareAttribute_maximumSessionTimeout( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumSessionTimeout() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumSessionTimeout();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumSessionTimeout() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumSessionTimeout();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumSessionTimeout",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumSessionTimeout",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Example: A against B records (A, B). A against A returns without an entry.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumSessionTimeout");

				results.addNestedResults("maximumSessionTimeout",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the meta charset setting under the shared presence and equals rules.
     */
    void compareAttribute_metaCharset( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMetaCharset() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMetaCharset();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMetaCharset() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMetaCharset();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("metaCharset",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				// The right slot is null here because the partner's has-flag was false or its
				// getter returned null.
				results.addNestedResults("metaCharset",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = metaCharset");

				results.addNestedResults("metaCharset",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the minimum number of active threads. A primitive getter result is boxed, so equals
     * compares values.
     */
    void compareAttribute_minimumActiveThreads( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMinimumActiveThreads() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMinimumActiveThreads();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMinimumActiveThreads() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMinimumActiveThreads();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("minimumActiveThreads",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("minimumActiveThreads",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Reached only when both sides hold unequal values. The debug line is emitted
				// before the pair is recorded.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = minimumActiveThreads");

				results.addNestedResults("minimumActiveThreads",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Compares the number of active threads, separate from minimumActiveThreads, under the
     * early-return form.
     */
    void compareAttribute_numberOfActiveThreads( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasNumberOfActiveThreads() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getNumberOfActiveThreads();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasNumberOfActiveThreads() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getNumberOfActiveThreads();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("numberOfActiveThreads",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("numberOfActiveThreads",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// Example: A against B records (A, B); a value on one side only was handled by the
				// branches above.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = numberOfActiveThreads");

				results.addNestedResults("numberOfActiveThreads",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}


	/**
	 * This form keeps an explicit empty branch for the both-absent case and nests the remaining
	 * cases. Its outcomes match the else-if chains above. The trailing parameters are not read.
	 */
	void compareAttribute_optimizeHTTPPerformance(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebConfig) this.getOriginalObject()).hasOptimizeHTTPPerformance()) {
				left = ((WebConfig) this.getOriginalObject()).getOptimizeHTTPPerformance();
				logger.debug("left=" + left);
			}
			if (((WebConfig) obj.getOriginalObject()).hasOptimizeHTTPPerformance()) {
				right = ((WebConfig) obj.getOriginalObject()).getOptimizeHTTPPerformance();
				logger.debug("right=" + right);
			}

			// Both absent: nothing is recorded. Example: this side A and the partner unset fall
			// into the nested branches and record (A, null).
			if (left == null && right == null) {
				// Nothing to do
			} else {
				if (left == null) {
					results.addNestedResults("optimizeHTTPPerformance",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("optimizeHTTPPerformance",
								new PrimitiveCompareResults(left, null));
					} else {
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
	 * Uses the has-flags directly, so presence does not depend on a null test. When both are set,
	 * the getter results are compared with != and read again to build the entry. The trailing
	 * parameters are not read.
	 */
	void compareAttribute_outputTimeout(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((WebConfig) this.getOriginalObject()).hasOutputTimeout();
			boolean hasRight = ((WebConfig) obj.getOriginalObject()).hasOutputTimeout();

			// The empty first branch leaves both-absent with no entry. The next two branches cover
			// the cases where exactly one side is set.
			if (hasLeft == false && hasRight ==false)
			{
			}
			else if (hasLeft == false && hasRight ==true)
			{
				// Example: the partner has the attribute and this side does not, so the entry is
				// (null, partner value).
				results.addNestedResults("outputTimeout", new PrimitiveCompareResults(null, ((WebConfig) obj.getOriginalObject()).getOutputTimeout()));
			}
			else if (hasLeft == true && hasRight ==false)
			{
				results.addNestedResults("outputTimeout", new PrimitiveCompareResults(((WebConfig) this.getOriginalObject()).getOutputTimeout(), null));
			}
			else if (((WebConfig) getOriginalObject()).getOutputTimeout() != ((WebConfig) obj.getOriginalObject()).getOutputTimeout())
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - " + "Diff = outputTimeout");
				results.addNestedResults("outputTimeout", new PrimitiveCompareResults(((WebConfig) this.getOriginalObject()).getOutputTimeout(), ((WebConfig) obj.getOriginalObject()).getOutputTimeout()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based form as outputTimeout. Presence comes from the has-flags, and when both
	 * sides are set the getter results are compared with !=.
	 */
	void compareAttribute_persistentConnectionTimeout(WebConfigCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((WebConfig) this.getOriginalObject()).hasPersistentConnectionTimeout();
			boolean hasRight = ((WebConfig) obj.getOriginalObject()).hasPersistentConnectionTimeout();

			// Four cases in order: neither set, partner only, this side only, then both set and
			// different. Both set and equal falls through every branch without an entry.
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
	 * Compares the external-link redirect setting under the nested form; the trailing parameters
	 * are not read.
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

			// Example: A on both sides leads to the innermost equals test, which is true, so
			// nothing is recorded.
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
	 * Compares the request timeout through boxed values and equals, unlike outputTimeout, which
	 * uses != on the getter results.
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

			// Both locals null means nothing to report; every other case enters the nested
			// branches.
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
	 * Compares the server URL path. Each side is read only behind its has-flag, and a null getter
	 * result counts as absent.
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

			// Example: a path on this side only records (path, null), and differing paths record
			// both.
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
	 * Compares the servlet file extension setting as one value through equals.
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

			// The nesting guarantees that equals runs only when both left and right are non-null.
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
	 * Compares the session authentication setting under the shared presence rules.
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

			// Example: this side unset and the partner at B record (null, B). Both at A record
			// nothing.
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
	 * Compares the session persistence setting; the trailing parameters are not read.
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

			// At most one entry is added below, and none when both sides are absent or equal.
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
	 * Compares session state tracking. A primitive getter result is boxed into the local, so
	 * equals compares values.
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

			// Example: A against B records (A, B) after a debug line naming the attribute.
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
	 * Compares simplifedChinese under the shared presence rules; the key uses the same spelling as
	 * the getter.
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

			// The left value always comes from this object and the right from obj, including when
			// one side is null.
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
	 * Compares whether user preferences are stored in cookies on each side.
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

			// Example: a value on the partner only records (null, B); equal values record nothing.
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
	 * Compares the thai attribute; each side's value is read only behind its has-flag.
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

			// Both absent returns silently. Otherwise exactly one recording branch can run, or
			// none if the values are equal.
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
	 * Compares the time format setting through equals, so any difference the value's equals
	 * detects produces an entry.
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

			// Example: A against B records (A, B), and A against an unset side records (A, null).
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
	 * Compares the traditionalChinese attribute under the nested form; the trailing parameters are
	 * not read.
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

			// Only this test separates "nothing to report" from the three nested recording cases.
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


	/**
		 * performs deep compare on turkish attribute
	     * 
	     * @param obj WebConfigCompare
	     * 
	     * @param results ObjectCompareResults
	     *
	     * @param includeDynamic boolean 
	     *	
		 * @param includeDeep boolean
		 * 
		 * @param refMap TwoDimensionalMap
		 * 
		 *
		 */
        void compareAttribute_turkish(WebConfigCompare obj,ObjectCompareResults results,
    	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
    	     // This form merges the two one-sided cases into a single branch that passes left and
    	     // right as they are. The null stays in whichever slot was absent, so the entries
    	     // match those of the separate branches elsewhere.
    	     try{
    		    Object left=null;
                Object right=null;
                if(((WebConfig)getOriginalObject()).hasTurkish()){	    
                    left=((WebConfig)this.getOriginalObject()).getTurkish();
                    logger.debug("left="+left);

                }
                if(((WebConfig)obj.getOriginalObject()).hasTurkish()){		    
                    right=((WebConfig)obj.getOriginalObject()).getTurkish();
                    logger.debug("right="+right);

                }

                // Both absent returns at once. Past this point at least one of left and right is
                // non-null.
                if(left==null&&right==null){
                        return;
                }

                // Example: left A and right null record (A, null); left null and right B record
                // (null, B). Both values are passed unchanged.
                if(left==null||right==null){
                    
                    results.addNestedResults("turkish",new PrimitiveCompareResults(left,right));
                }
                else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = turkish");
                    results.addNestedResults("turkish",new PrimitiveCompareResults(left,right));
                }
    	    }catch(Exception e){
    		logger.error(e.toString(),e);
    	    }
        }

	/**
	 * performs deep compare on useAutoDetectionOfCharset attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_useAutoDetectionOfCharset(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Compares useAutoDetectionOfCharset. The one-sided cases are merged into one branch, as
	     // in the turkish comparison.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasUseAutoDetectionOfCharset()){	    
                left=((WebConfig)this.getOriginalObject()).getUseAutoDetectionOfCharset();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasUseAutoDetectionOfCharset()){		    
                right=((WebConfig)obj.getOriginalObject()).getUseAutoDetectionOfCharset();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            // Exactly one side is null here, so the pair marks which side lacks the setting. Both
            // present go on to the equals test.
            if(left==null||right==null){
                
                results.addNestedResults("useAutoDetectionOfCharset",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useAutoDetectionOfCharset");
                results.addNestedResults("useAutoDetectionOfCharset",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }

/**
 * performs deep compare on useIIsServer attribute
 * 
 * @param obj WebConfigCompare
 * 
 * @param results ObjectCompareResults
 *
 * @param includeDynamic boolean 
 *	
 * @param includeDeep boolean
 * 
 * @param refMap TwoDimensionalMap
 * 
 *
 */
void compareAttribute_useIIsServer(WebConfigCompare obj,ObjectCompareResults results,
boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
     // Compares useIIsServer with the merged one-sided branch. The includeDynamic, includeDeep and
     // refMap parameters are not read.
     try{
	    Object left=null;
        Object right=null;
        if(((WebConfig)getOriginalObject()).hasUseIIsServer()){	    
            left=((WebConfig)this.getOriginalObject()).getUseIIsServer();
            logger.debug("left="+left);

        }
        if(((WebConfig)obj.getOriginalObject()).hasUseIIsServer()){		    
            right=((WebConfig)obj.getOriginalObject()).getUseIIsServer();
            logger.debug("right="+right);

        }

        if(left==null&&right==null){
                return;
        }

        // Example: this side set to A and the partner unset record (A, null); both at A record
        // nothing.
        if(left==null||right==null){
            
            results.addNestedResults("useIIsServer",new PrimitiveCompareResults(left,right));
        }
        else if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useIIsServer");
            results.addNestedResults("useIIsServer",new PrimitiveCompareResults(left,right));
        }
    }catch(Exception e){
	logger.error(e.toString(),e);
    }
}

	/**
	 * performs deep compare on useUTF8ForHTMLForms attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_useUTF8ForHTMLForms(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Compares useUTF8ForHTMLForms under the merged-branch form. A set flag with a null
	     // getter result counts as absent.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasUseUTF8ForHTMLForms()){	    
                left=((WebConfig)this.getOriginalObject()).getUseUTF8ForHTMLForms();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasUseUTF8ForHTMLForms()){		    
                right=((WebConfig)obj.getOriginalObject()).getUseUTF8ForHTMLForms();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            // Past the early return, one null local means a one-sided difference; two non-null
            // locals are compared with equals below.
            if(left==null||right==null){
                
                results.addNestedResults("useUTF8ForHTMLForms",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useUTF8ForHTMLForms");
                results.addNestedResults("useUTF8ForHTMLForms",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }
    
	/**
	 * performs deep compare on useUTF8ForOutput attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_useUTF8ForOutput(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Compares useUTF8ForOutput, separate from useUTF8ForHTMLForms, which is checked under
	     // its own key.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasUseUTF8ForOutput()){	    
                left=((WebConfig)this.getOriginalObject()).getUseUTF8ForOutput();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasUseUTF8ForOutput()){		    
                right=((WebConfig)obj.getOriginalObject()).getUseUTF8ForOutput();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            // Example: left null and right B record (null, B), and A against B falls to the equals
            // branch and records (A, B).
            if(left==null||right==null){
                
                results.addNestedResults("useUTF8ForOutput",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useUTF8ForOutput");
                results.addNestedResults("useUTF8ForOutput",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }

	/**
	 * performs deep compare on vietnamese attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_vietnamese(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Compares the vietnamese attribute under the merged-branch form and the shared presence
	     // rules.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasVietnamese()){	    
                left=((WebConfig)this.getOriginalObject()).getVietnamese();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasVietnamese()){		    
                right=((WebConfig)obj.getOriginalObject()).getVietnamese();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            // The pair is passed as read, so the null always sits on the side where the attribute
            // is absent.
            if(left==null||right==null){
                
                results.addNestedResults("vietnamese",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = vietnamese");
                results.addNestedResults("vietnamese",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }	

	/**
	 * performs deep compare on western attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_western(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Compares the western attribute, the last in the sequence run by compareObject.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasWestern()){	    
                left=((WebConfig)this.getOriginalObject()).getWestern();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasWestern()){		    
                right=((WebConfig)obj.getOriginalObject()).getWestern();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            // Example: A against unset records (A, null). Equal values reach the equals test and
            // record nothing.
            if(left==null||right==null){
                
                results.addNestedResults("western",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = western");
                results.addNestedResults("western",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean includeDynamic,boolean includeDeep);
     *
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep){
	// Starts a fresh comparison with an empty TwoDimensionalMap, so the already-compared check in
	// the four-argument overload cannot match on this first call.
	return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.comparison.ICompare#compareObject(ICompare o, boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap);
     *
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,
	    boolean includeDeep,TwoDimensionalMap refMap) {
	 // Both original objects are read once here and reused for logging, the already-compared
	 // shortcut and getAllAttributes. The interface names resolved just after them appear only in
	 // the debug message.
	 ModelObject thisOriginalObject=getOriginalObject();
	 ModelObject thatOriginalObject=o.getOriginalObject();
	 String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
         String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try{

	   logger.debug("****** compareObject called for this object " 
		+ leftActualClassName + " of guid "
		+ thisOriginalObject.getGuid() 
		+" "+ " and that object " 
		+ rightActualClassName + " of guid "
		+ thatOriginalObject.getGuid()) ;

	 }catch(Exception e){
	    logger.error(e.toString(),e);
	 }

	// refMap holds pairs seen earlier in the same run. A hit returns an ObjectCompareResults built
	// from just the two original objects, with no attribute entries, so a pair met again in that
	// run is not compared a second time.
	if(refMap.get(this,o)!=null){
	    logger.debug("this "+this+" and o "+o+" have been compared already");
	    // o is not cast to WebConfigCompare here; only the guarded cast further down does that. A
	    // non-WebConfigCompare argument that is already in the map gets this result too.
	    return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
	}
	
	// getAllAttributes is called on both original objects before any attribute is read, and its
	// return values are discarded.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	// The superclass compareObject creates the results object that every attribute method below
	// appends to, so its entries are in place before any web attribute is added.
	ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);
	WebConfigCompare obj;
	try{
	   // A partner that is not a WebConfigCompare gets only the superclass results. The cast
	   // failure is caught and no web attribute is compared.
	   obj=(WebConfigCompare)o;
	}catch(Exception ex){
	   return results;
	}
		
	// Each call adds at most one nested entry keyed by its attribute name and swallows its own
	// exceptions, so one failing attribute never stops the rest. Adding an attribute takes a new
	// method and a call in this list, plus a block in hasNotNullAttr if the attribute should count
	// as set there.
	compareAttribute_CGIDirectory(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_CGITimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_CGIURLPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookup(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCache(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCacheFoundTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCacheNotFoundTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCacheSize(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_HTMLDirectory(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_HTTPPersistentConnections(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_IPAddressAllowList(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_SSLCiphers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_accessLogFormat(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_additionalStringResourceLanguages(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_allowHTTPClientsToBrowseDatabases(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_arabic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_baltic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_bindToHostName(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_cachedUserExpirationInterval(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_centralEuropean(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_charsetInHeader(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_classPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_cyrillic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultCharacterSetGroup(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultHomePage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultLinesPerViewPage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultRegionalLocale(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultSearchResultLimit(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultStringResourceLanguage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_enableSSLV2(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_fileCompressionOnUpload(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_greek(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_hebrew(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_homeURL(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_hostNames(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_iconDirectory(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_iconURLPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_idleSessionTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_imageConversionFormat(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_indic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_inputTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_interlacedRendering(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_ipAddressAllowDenyPriority(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_ipAddressDenyList(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_japanese(obj,results,includeDynamic,includeDeep,refMap);
	// javaServletSupport is one of the attributes compared through has-flags alone; see that
	// method for how presence is decided.
	compareAttribute_javaServletSupport(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_korean(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_listenQueueSize(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_logFileDuration(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_makeAccessibleToCrawlers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxActiveSessions(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxCachedDesigns(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxCachedUsers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxLinesPerViewPage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxLogEntryLength(obj,results,includeDynamic,includeDeep,refMap);
	// Like javaServletSupport, this attribute is compared through has-flags, with != on the values
	// when both are set.
	compareAttribute_maxNumberOfConcurrentNetworkConnections(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxNumberOfRequestHeaders(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxNumberOfURLPathSegments(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxPostDataInKBytes(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxRequestsPerPersistentConnection(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSearchResultLimit(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSizeOfAccessLog(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSizeOfRequestContent(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSizeOfRequestHeaders(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxURLLength(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumCachedCommands(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumCachedDesigns(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumCachedUsers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumRequestsOverSingleConnection(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumSessionTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_metaCharset(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_minimumActiveThreads(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_numberOfActiveThreads(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_optimizeHTTPPerformance(obj,results,includeDynamic,includeDeep,refMap);
	// outputTimeout and persistentConnectionTimeout use has-flags and != rather than null tests
	// and equals.
	compareAttribute_outputTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_persistentConnectionTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_redirectToResolveExternalLinks(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_requestTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_serverURLPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_servletFileExtensions(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_sessionAuthentication(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_sessionPersistence(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_sessionStateTracking(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_simplifedChinese(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_storeUserPreferencesInCookies(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_thai(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_timeFormat(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_traditionalChinese(obj,results,includeDynamic,includeDeep,refMap);
	// The remaining calls use the merged one-sided branch, which produces the same entries as the
	// separate branches above.
	compareAttribute_turkish(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useAutoDetectionOfCharset(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useIIsServer(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useUTF8ForHTMLForms(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useUTF8ForOutput(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_vietnamese(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_western(obj,results,includeDynamic,includeDeep,refMap);

	// Returns the object the superclass created, now holding one entry per web attribute that
	// differs, and no web attribute entries when nothing differed.
	return results;
    }

	/**
	 * Returns true if this model object contains at least one non null attribute, otherwise returns false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// result stays false unless a block below sets it and returns at once, so the method stops
		// at the first attribute found set. Reaching the end, or an exception anywhere, returns
		// false.
		boolean result = false;
		getOriginalObject();
		// The string concatenation calls the original object's toString whenever this line runs,
		// even when trace logging is off.
		logger.trace("hasNotNullAttr() - this original object: " + (WebConfig)getOriginalObject());
		
		// The checks run in a fixed order. includeDynamic and includeDeep are not read, so the
		// answer depends only on this side's stored attributes. Each getter may be called twice:
		// once for the trace line and once for the null test.
		try {
			// A set attribute counts only when its getter also returns non-null. A has-flag of
			// true with a null value moves on to the next attribute instead of returning.
			if(((WebConfig)getOriginalObject()).hasCGIDirectory()) {
				logger.trace("CGIDirectory=" + ((WebConfig)getOriginalObject()).getCGIDirectory());	
				if(((WebConfig)getOriginalObject()).getCGIDirectory() != null) {
					result = true;
					logger.trace("CGIDirectory is not null");
					return result;
				}
			}
			
			// CGITimeout counts on its has-flag alone, with no null test on the getter, in line
			// with how its compare method relies on the flags.
			if(((WebConfig)getOriginalObject()).hasCGITimeout()) {
				logger.trace("CGITimeout=" + ((WebConfig)getOriginalObject()).getCGITimeout());	
				result = true;
				logger.trace("CGITimeout is not null");
				return result;
			}
			
			// Example: a WebConfig whose only set attribute is CGIURLPath fails both earlier
			// checks and returns true here.
			if(((WebConfig)getOriginalObject()).hasCGIURLPath()) {
				logger.trace("CGIURLPath=" + ((WebConfig)getOriginalObject()).getCGIURLPath());	
				if(((WebConfig)getOriginalObject()).getCGIURLPath() != null) {
					result = true;
					logger.trace("CGIURLPath is not null");
					return result;
				}
			}
			
			// Reached only when CGIDirectory, CGITimeout and CGIURLPath were all unset or null.
			if(((WebConfig)getOriginalObject()).hasDNSLookup()) {
				logger.trace("DNSLookup=" + ((WebConfig)getOriginalObject()).getDNSLookup());	
				if(((WebConfig)getOriginalObject()).getDNSLookup() != null) {
					result = true;
					logger.trace("DNSLookup is not null");
					return result;
				}
			}
			
			// The DNS cache attributes are checked one by one; any of them being set and non-null
			// ends the scan with true.
			if(((WebConfig)getOriginalObject()).hasDNSLookupCache()) {
				logger.trace("DNSLookupCache=" + ((WebConfig)getOriginalObject()).getDNSLookupCache());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCache() != null) {
					result = true;
					logger.trace("DNSLookupCache is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookupCacheFoundTimeout()) {
				logger.trace("DNSLookupCacheFoundTimeout=" + ((WebConfig)getOriginalObject()).getDNSLookupCacheFoundTimeout());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCacheFoundTimeout() != null) {
					result = true;
					logger.trace("DNSLookupCacheFoundTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookupCacheNotFoundTimeout()) {
				logger.trace("DNSLookupCacheNotFoundTimeout=" + ((WebConfig)getOriginalObject()).getDNSLookupCacheNotFoundTimeout());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCacheNotFoundTimeout() != null) {
					result = true;
					logger.trace("DNSLookupCacheNotFoundTimeout is not null");
					return result;
				}
			}
			
			// The cache size counts like the others: it needs a true has-flag and a non-null
			// value.
			if(((WebConfig)getOriginalObject()).hasDNSLookupCacheSize()) {
				logger.trace("DNSLookupCacheSize=" + ((WebConfig)getOriginalObject()).getDNSLookupCacheSize());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCacheSize() != null) {
					result = true;
					logger.trace("DNSLookupCacheSize is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHTMLDirectory()) {
				logger.trace("HTMLDirectory=" + ((WebConfig)getOriginalObject()).getHTMLDirectory());	
				if(((WebConfig)getOriginalObject()).getHTMLDirectory() != null) {
					result = true;
					logger.trace("HTMLDirectory is not null");
					return result;
				}
			}
			
			// If the getter returns a primitive, it is boxed for the null test, which can then
			// never be true, so the has-flag alone decides.
			if(((WebConfig)getOriginalObject()).hasHTTPPersistentConnections()) {
				logger.trace("HTTPPersistentConnections=" + ((WebConfig)getOriginalObject()).getHTTPPersistentConnections());	
				if(((WebConfig)getOriginalObject()).getHTTPPersistentConnections() != null) {
					result = true;
					logger.trace("HTTPPersistentConnections is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIPAddressAllowList()) {
				logger.trace("IPAddressAllowList=" + ((WebConfig)getOriginalObject()).getIPAddressAllowList());	
				if(((WebConfig)getOriginalObject()).getIPAddressAllowList() != null) {
					result = true;
					logger.trace("IPAddressAllowList is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSSLCiphers()) {
				logger.trace("SSLCiphers=" + ((WebConfig)getOriginalObject()).getSSLCiphers());	
				if(((WebConfig)getOriginalObject()).getSSLCiphers() != null) {
					result = true;
					logger.trace("SSLCiphers is not null");
					return result;
				}
			}
			
			// The checks switch from upper-case to lower-case attribute names here but keep the
			// same order as compareObject's calls.
			if(((WebConfig)getOriginalObject()).hasAccessLogFormat()) {
				logger.trace("accessLogFormat=" + ((WebConfig)getOriginalObject()).getAccessLogFormat());	
				if(((WebConfig)getOriginalObject()).getAccessLogFormat() != null) {
					result = true;
					logger.trace("accessLogFormat is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasAdditionalStringResourceLanguages()) {
				logger.trace("additionalStringResourceLanguages=" + ((WebConfig)getOriginalObject()).getAdditionalStringResourceLanguages());	
				if(((WebConfig)getOriginalObject()).getAdditionalStringResourceLanguages() != null) {
					result = true;
					logger.trace("additionalStringResourceLanguages is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasAllowHTTPClientsToBrowseDatabases()) {
				logger.trace("allowHTTPClientsToBrowseDatabases=" + ((WebConfig)getOriginalObject()).getAllowHTTPClientsToBrowseDatabases());	
				if(((WebConfig)getOriginalObject()).getAllowHTTPClientsToBrowseDatabases() != null) {
					result = true;
					logger.trace("allowHTTPClientsToBrowseDatabases is not null");
					return result;
				}
			}
			
			// Example: a configuration with only arabic set and non-null passes every earlier
			// block and returns true here.
			if(((WebConfig)getOriginalObject()).hasArabic()) {
				logger.trace("arabic=" + ((WebConfig)getOriginalObject()).getArabic());	
				if(((WebConfig)getOriginalObject()).getArabic() != null) {
					result = true;
					logger.trace("arabic is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasBaltic()) {
				logger.trace("baltic=" + ((WebConfig)getOriginalObject()).getBaltic());	
				if(((WebConfig)getOriginalObject()).getBaltic() != null) {
					result = true;
					logger.trace("baltic is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasBindToHostName()) {
				logger.trace("bindToHostName=" + ((WebConfig)getOriginalObject()).getBindToHostName());	
				if(((WebConfig)getOriginalObject()).getBindToHostName() != null) {
					result = true;
					logger.trace("bindToHostName is not null");
					return result;
				}
			}
			
			// A null interval with a true has-flag does not count, and the scan goes on to
			// centralEuropean.
			if(((WebConfig)getOriginalObject()).hasCachedUserExpirationInterval()) {
				logger.trace("cachedUserExpirationInterval=" + ((WebConfig)getOriginalObject()).getCachedUserExpirationInterval());	
				if(((WebConfig)getOriginalObject()).getCachedUserExpirationInterval() != null) {
					result = true;
					logger.trace("cachedUserExpirationInterval is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCentralEuropean()) {
				logger.trace("centralEuropean=" + ((WebConfig)getOriginalObject()).getCentralEuropean());	
				if(((WebConfig)getOriginalObject()).getCentralEuropean() != null) {
					result = true;
					logger.trace("centralEuropean is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCharsetInHeader()) {
				logger.trace("charsetInHeader=" + ((WebConfig)getOriginalObject()).getCharsetInHeader());	
				if(((WebConfig)getOriginalObject()).getCharsetInHeader() != null) {
					result = true;
					logger.trace("charsetInHeader is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasClassPath()) {
				logger.trace("classPath=" + ((WebConfig)getOriginalObject()).getClassPath());	
				if(((WebConfig)getOriginalObject()).getClassPath() != null) {
					result = true;
					logger.trace("classPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCyrillic()) {
				logger.trace("cyrillic=" + ((WebConfig)getOriginalObject()).getCyrillic());	
				if(((WebConfig)getOriginalObject()).getCyrillic() != null) {
					result = true;
					logger.trace("cyrillic is not null");
					return result;
				}
			}
			
			// The default-setting attributes follow; each needs both a true flag and a non-null
			// value to end the scan.
			if(((WebConfig)getOriginalObject()).hasDefaultCharacterSetGroup()) {
				logger.trace("defaultCharacterSetGroup=" + ((WebConfig)getOriginalObject()).getDefaultCharacterSetGroup());	
				if(((WebConfig)getOriginalObject()).getDefaultCharacterSetGroup() != null) {
					result = true;
					logger.trace("defaultCharacterSetGroup is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultHomePage()) {
				logger.trace("defaultHomePage=" + ((WebConfig)getOriginalObject()).getDefaultHomePage());	
				if(((WebConfig)getOriginalObject()).getDefaultHomePage() != null) {
					result = true;
					logger.trace("defaultHomePage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultLinesPerViewPage()) {
				logger.trace("defaultLinesPerViewPage=" + ((WebConfig)getOriginalObject()).getDefaultLinesPerViewPage());	
				if(((WebConfig)getOriginalObject()).getDefaultLinesPerViewPage() != null) {
					result = true;
					logger.trace("defaultLinesPerViewPage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultRegionalLocale()) {
				logger.trace("defaultRegionalLocale=" + ((WebConfig)getOriginalObject()).getDefaultRegionalLocale());	
				if(((WebConfig)getOriginalObject()).getDefaultRegionalLocale() != null) {
					result = true;
					logger.trace("defaultRegionalLocale is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultSearchResultLimit()) {
				logger.trace("defaultSearchResultLimit=" + ((WebConfig)getOriginalObject()).getDefaultSearchResultLimit());	
				if(((WebConfig)getOriginalObject()).getDefaultSearchResultLimit() != null) {
					result = true;
					logger.trace("defaultSearchResultLimit is not null");
					return result;
				}
			}
			
			// Example: defaultStringResourceLanguage set but returning null does not count, and
			// the scan moves on to enableSSLV2.
			if(((WebConfig)getOriginalObject()).hasDefaultStringResourceLanguage()) {
				logger.trace("defaultStringResourceLanguage=" + ((WebConfig)getOriginalObject()).getDefaultStringResourceLanguage());	
				if(((WebConfig)getOriginalObject()).getDefaultStringResourceLanguage() != null) {
					result = true;
					logger.trace("defaultStringResourceLanguage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasEnableSSLV2()) {
				logger.trace("enableSSLV2=" + ((WebConfig)getOriginalObject()).getEnableSSLV2());	
				if(((WebConfig)getOriginalObject()).getEnableSSLV2() != null) {
					result = true;
					logger.trace("enableSSLV2 is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasFileCompressionOnUpload()) {
				logger.trace("fileCompressionOnUpload=" + ((WebConfig)getOriginalObject()).getFileCompressionOnUpload());	
				if(((WebConfig)getOriginalObject()).getFileCompressionOnUpload() != null) {
					result = true;
					logger.trace("fileCompressionOnUpload is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasGreek()) {
				logger.trace("greek=" + ((WebConfig)getOriginalObject()).getGreek());	
				if(((WebConfig)getOriginalObject()).getGreek() != null) {
					result = true;
					logger.trace("greek is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHebrew()) {
				logger.trace("hebrew=" + ((WebConfig)getOriginalObject()).getHebrew());	
				if(((WebConfig)getOriginalObject()).getHebrew() != null) {
					result = true;
					logger.trace("hebrew is not null");
					return result;
				}
			}
			
			// homeURL and hostNames are checked separately, so either one alone is enough to
			// return true.
			if(((WebConfig)getOriginalObject()).hasHomeURL()) {
				logger.trace("homeURL=" + ((WebConfig)getOriginalObject()).getHomeURL());	
				if(((WebConfig)getOriginalObject()).getHomeURL() != null) {
					result = true;
					logger.trace("homeURL is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHostNames()) {
				logger.trace("hostNames=" + ((WebConfig)getOriginalObject()).getHostNames());	
				if(((WebConfig)getOriginalObject()).getHostNames() != null) {
					result = true;
					logger.trace("hostNames is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIconDirectory()) {
				logger.trace("iconDirectory=" + ((WebConfig)getOriginalObject()).getIconDirectory());	
				if(((WebConfig)getOriginalObject()).getIconDirectory() != null) {
					result = true;
					logger.trace("iconDirectory is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIconURLPath()) {
				logger.trace("iconURLPath=" + ((WebConfig)getOriginalObject()).getIconURLPath());	
				if(((WebConfig)getOriginalObject()).getIconURLPath() != null) {
					result = true;
					logger.trace("iconURLPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIdleSessionTimeout()) {
				logger.trace("idleSessionTimeout=" + ((WebConfig)getOriginalObject()).getIdleSessionTimeout());	
				if(((WebConfig)getOriginalObject()).getIdleSessionTimeout() != null) {
					result = true;
					logger.trace("idleSessionTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasImageConversionFormat()) {
				logger.trace("imageConversionFormat=" + ((WebConfig)getOriginalObject()).getImageConversionFormat());	
				if(((WebConfig)getOriginalObject()).getImageConversionFormat() != null) {
					result = true;
					logger.trace("imageConversionFormat is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIndic()) {
				logger.trace("indic=" + ((WebConfig)getOriginalObject()).getIndic());	
				if(((WebConfig)getOriginalObject()).getIndic() != null) {
					result = true;
					logger.trace("indic is not null");
					return result;
				}
			}
			
			// inputTimeout uses the null test, unlike outputTimeout further down, which relies on
			// the has-flag alone.
			if(((WebConfig)getOriginalObject()).hasInputTimeout()) {
				logger.trace("inputTimeout=" + ((WebConfig)getOriginalObject()).getInputTimeout());	
				if(((WebConfig)getOriginalObject()).getInputTimeout() != null) {
					result = true;
					logger.trace("inputTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasInterlacedRendering()) {
				logger.trace("interlacedRendering=" + ((WebConfig)getOriginalObject()).getInterlacedRendering());	
				if(((WebConfig)getOriginalObject()).getInterlacedRendering() != null) {
					result = true;
					logger.trace("interlacedRendering is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIpAddressAllowDenyPriority()) {
				logger.trace("ipAddressAllowDenyPriority=" + ((WebConfig)getOriginalObject()).getIpAddressAllowDenyPriority());	
				if(((WebConfig)getOriginalObject()).getIpAddressAllowDenyPriority() != null) {
					result = true;
					logger.trace("ipAddressAllowDenyPriority is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIpAddressDenyList()) {
				logger.trace("ipAddressDenyList=" + ((WebConfig)getOriginalObject()).getIpAddressDenyList());	
				if(((WebConfig)getOriginalObject()).getIpAddressDenyList() != null) {
					result = true;
					logger.trace("ipAddressDenyList is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasJapanese()) {
				logger.trace("japanese=" + ((WebConfig)getOriginalObject()).getJapanese());	
				if(((WebConfig)getOriginalObject()).getJapanese() != null) {
					result = true;
					logger.trace("japanese is not null");
					return result;
				}
			}
			
			// javaServletSupport counts on its has-flag alone, with no null test on the getter,
			// matching its compare method.
			if(((WebConfig)getOriginalObject()).hasJavaServletSupport()) {
				logger.trace("javaServletSupport=" + ((WebConfig)getOriginalObject()).getJavaServletSupport());	
				result = true;
				logger.trace("javaServletSupport is not null");
				return result;
			}
			
			if(((WebConfig)getOriginalObject()).hasKorean()) {
				logger.trace("korean=" + ((WebConfig)getOriginalObject()).getKorean());	
				if(((WebConfig)getOriginalObject()).getKorean() != null) {
					result = true;
					logger.trace("korean is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasListenQueueSize()) {
				logger.trace("listenQueueSize=" + ((WebConfig)getOriginalObject()).getListenQueueSize());	
				if(((WebConfig)getOriginalObject()).getListenQueueSize() != null) {
					result = true;
					logger.trace("listenQueueSize is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasLogFileDuration()) {
				logger.trace("logFileDuration=" + ((WebConfig)getOriginalObject()).getLogFileDuration());	
				if(((WebConfig)getOriginalObject()).getLogFileDuration() != null) {
					result = true;
					logger.trace("logFileDuration is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMakeAccessibleToCrawlers()) {
				logger.trace("makeAccessibleToCrawlers=" + ((WebConfig)getOriginalObject()).getMakeAccessibleToCrawlers());	
				if(((WebConfig)getOriginalObject()).getMakeAccessibleToCrawlers() != null) {
					result = true;
					logger.trace("makeAccessibleToCrawlers is not null");
					return result;
				}
			}
			
			// The max-prefixed limits follow in the same order as compareObject's calls. Each
			// needs a true flag and a non-null value.
			if(((WebConfig)getOriginalObject()).hasMaxActiveSessions()) {
				logger.trace("maxActiveSessions=" + ((WebConfig)getOriginalObject()).getMaxActiveSessions());	
				if(((WebConfig)getOriginalObject()).getMaxActiveSessions() != null) {
					result = true;
					logger.trace("maxActiveSessions is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxCachedDesigns()) {
				logger.trace("maxCachedDesigns=" + ((WebConfig)getOriginalObject()).getMaxCachedDesigns());	
				if(((WebConfig)getOriginalObject()).getMaxCachedDesigns() != null) {
					result = true;
					logger.trace("maxCachedDesigns is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxCachedUsers()) {
				logger.trace("maxCachedUsers=" + ((WebConfig)getOriginalObject()).getMaxCachedUsers());	
				if(((WebConfig)getOriginalObject()).getMaxCachedUsers() != null) {
					result = true;
					logger.trace("maxCachedUsers is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxLinesPerViewPage()) {
				logger.trace("maxLinesPerViewPage=" + ((WebConfig)getOriginalObject()).getMaxLinesPerViewPage());	
				if(((WebConfig)getOriginalObject()).getMaxLinesPerViewPage() != null) {
					result = true;
					logger.trace("maxLinesPerViewPage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxLogEntryLength()) {
				logger.trace("maxLogEntryLength=" + ((WebConfig)getOriginalObject()).getMaxLogEntryLength());	
				if(((WebConfig)getOriginalObject()).getMaxLogEntryLength() != null) {
					result = true;
					logger.trace("maxLogEntryLength is not null");
					return result;
				}
			}
			
			// maxNumberOfConcurrentNetworkConnections counts on its has-flag alone, as in its
			// compare method.
			if(((WebConfig)getOriginalObject()).hasMaxNumberOfConcurrentNetworkConnections()) {
				logger.trace("maxNumberOfConcurrentNetworkConnections=" + ((WebConfig)getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections());	
				result = true;
				logger.trace("maxNumberOfConcurrentNetworkConnections is not null");
				return result;
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxNumberOfRequestHeaders()) {
				logger.trace("maxNumberOfRequestHeaders=" + ((WebConfig)getOriginalObject()).getMaxNumberOfRequestHeaders());	
				if(((WebConfig)getOriginalObject()).getMaxNumberOfRequestHeaders() != null) {
					result = true;
					logger.trace("maxNumberOfRequestHeaders is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxNumberOfURLPathSegments()) {
				logger.trace("maxNumberOfURLPathSegments=" + ((WebConfig)getOriginalObject()).getMaxNumberOfURLPathSegments());	
				if(((WebConfig)getOriginalObject()).getMaxNumberOfURLPathSegments() != null) {
					result = true;
					logger.trace("maxNumberOfURLPathSegments is not null");
					return result;
				}
			}
			
			// Example: a configuration whose only set attribute is maxPostDataInKBytes returns
			// true here after all earlier checks fail.
			if(((WebConfig)getOriginalObject()).hasMaxPostDataInKBytes()) {
				logger.trace("maxPostDataInKBytes=" + ((WebConfig)getOriginalObject()).getMaxPostDataInKBytes());	
				if(((WebConfig)getOriginalObject()).getMaxPostDataInKBytes() != null) {
					result = true;
					logger.trace("maxPostDataInKBytes is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxRequestsPerPersistentConnection()) {
				logger.trace("maxRequestsPerPersistentConnection=" + ((WebConfig)getOriginalObject()).getMaxRequestsPerPersistentConnection());	
				if(((WebConfig)getOriginalObject()).getMaxRequestsPerPersistentConnection() != null) {
					result = true;
					logger.trace("maxRequestsPerPersistentConnection is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSearchResultLimit()) {
				logger.trace("maxSearchResultLimit=" + ((WebConfig)getOriginalObject()).getMaxSearchResultLimit());	
				if(((WebConfig)getOriginalObject()).getMaxSearchResultLimit() != null) {
					result = true;
					logger.trace("maxSearchResultLimit is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSizeOfAccessLog()) {
				logger.trace("maxSizeOfAccessLog=" + ((WebConfig)getOriginalObject()).getMaxSizeOfAccessLog());	
				if(((WebConfig)getOriginalObject()).getMaxSizeOfAccessLog() != null) {
					result = true;
					logger.trace("maxSizeOfAccessLog is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSizeOfRequestContent()) {
				logger.trace("maxSizeOfRequestContent=" + ((WebConfig)getOriginalObject()).getMaxSizeOfRequestContent());	
				if(((WebConfig)getOriginalObject()).getMaxSizeOfRequestContent() != null) {
					result = true;
					logger.trace("maxSizeOfRequestContent is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSizeOfRequestHeaders()) {
				logger.trace("maxSizeOfRequestHeaders=" + ((WebConfig)getOriginalObject()).getMaxSizeOfRequestHeaders());	
				if(((WebConfig)getOriginalObject()).getMaxSizeOfRequestHeaders() != null) {
					result = true;
					logger.trace("maxSizeOfRequestHeaders is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxURLLength()) {
				logger.trace("maxURLLength=" + ((WebConfig)getOriginalObject()).getMaxURLLength());	
				if(((WebConfig)getOriginalObject()).getMaxURLLength() != null) {
					result = true;
					logger.trace("maxURLLength is not null");
					return result;
				}
			}
			
			// The maximum-prefixed attributes are separate from the max-prefixed ones above and
			// are checked on their own.
			if(((WebConfig)getOriginalObject()).hasMaximumCachedCommands()) {
				logger.trace("maximumCachedCommands=" + ((WebConfig)getOriginalObject()).getMaximumCachedCommands());	
				if(((WebConfig)getOriginalObject()).getMaximumCachedCommands() != null) {
					result = true;
					logger.trace("maximumCachedCommands is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumCachedDesigns()) {
				logger.trace("maximumCachedDesigns=" + ((WebConfig)getOriginalObject()).getMaximumCachedDesigns());	
				if(((WebConfig)getOriginalObject()).getMaximumCachedDesigns() != null) {
					result = true;
					logger.trace("maximumCachedDesigns is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumCachedUsers()) {
				logger.trace("maximumCachedUsers=" + ((WebConfig)getOriginalObject()).getMaximumCachedUsers());	
				if(((WebConfig)getOriginalObject()).getMaximumCachedUsers() != null) {
					result = true;
					logger.trace("maximumCachedUsers is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumRequestsOverSingleConnection()) {
				logger.trace("maximumRequestsOverSingleConnection=" + ((WebConfig)getOriginalObject()).getMaximumRequestsOverSingleConnection());	
				if(((WebConfig)getOriginalObject()).getMaximumRequestsOverSingleConnection() != null) {
					result = true;
					logger.trace("maximumRequestsOverSingleConnection is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumSessionTimeout()) {
				logger.trace("maximumSessionTimeout=" + ((WebConfig)getOriginalObject()).getMaximumSessionTimeout());	
				if(((WebConfig)getOriginalObject()).getMaximumSessionTimeout() != null) {
					result = true;
					logger.trace("maximumSessionTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMetaCharset()) {
				logger.trace("metaCharset=" + ((WebConfig)getOriginalObject()).getMetaCharset());	
				if(((WebConfig)getOriginalObject()).getMetaCharset() != null) {
					result = true;
					logger.trace("metaCharset is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMinimumActiveThreads()) {
				logger.trace("minimumActiveThreads=" + ((WebConfig)getOriginalObject()).getMinimumActiveThreads());	
				if(((WebConfig)getOriginalObject()).getMinimumActiveThreads() != null) {
					result = true;
					logger.trace("minimumActiveThreads is not null");
					return result;
				}
			}
			
			// numberOfActiveThreads is the last of the thread and cache limits before the HTTP
			// behaviour settings.
			if(((WebConfig)getOriginalObject()).hasNumberOfActiveThreads()) {
				logger.trace("numberOfActiveThreads=" + ((WebConfig)getOriginalObject()).getNumberOfActiveThreads());	
				if(((WebConfig)getOriginalObject()).getNumberOfActiveThreads() != null) {
					result = true;
					logger.trace("numberOfActiveThreads is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasOptimizeHTTPPerformance()) {
				logger.trace("optimizeHTTPPerformance=" + ((WebConfig)getOriginalObject()).getOptimizeHTTPPerformance());	
				if(((WebConfig)getOriginalObject()).getOptimizeHTTPPerformance() != null) {
					result = true;
					logger.trace("optimizeHTTPPerformance is not null");
					return result;
				}
			}
			
			// outputTimeout counts on its has-flag alone, without a null test on the getter.
			if(((WebConfig)getOriginalObject()).hasOutputTimeout()) {
				logger.trace("outputTimeout=" + ((WebConfig)getOriginalObject()).getOutputTimeout());	
				result = true;
				logger.trace("outputTimeout is not null");
				return result;
			}
			
			// persistentConnectionTimeout also counts on its has-flag alone, like outputTimeout.
			if(((WebConfig)getOriginalObject()).hasPersistentConnectionTimeout()) {
				logger.trace("persistentConnectionTimeout=" + ((WebConfig)getOriginalObject()).getPersistentConnectionTimeout());	
				result = true;
				logger.trace("persistentConnectionTimeout is not null");
				return result;
			}
			
			// From here on, every block again requires a non-null getter result as well as a true
			// flag.
			if(((WebConfig)getOriginalObject()).hasRedirectToResolveExternalLinks()) {
				logger.trace("redirectToResolveExternalLinks=" + ((WebConfig)getOriginalObject()).getRedirectToResolveExternalLinks());	
				if(((WebConfig)getOriginalObject()).getRedirectToResolveExternalLinks() != null) {
					result = true;
					logger.trace("redirectToResolveExternalLinks is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasRequestTimeout()) {
				logger.trace("requestTimeout=" + ((WebConfig)getOriginalObject()).getRequestTimeout());	
				if(((WebConfig)getOriginalObject()).getRequestTimeout() != null) {
					result = true;
					logger.trace("requestTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasServerURLPath()) {
				logger.trace("serverURLPath=" + ((WebConfig)getOriginalObject()).getServerURLPath());	
				if(((WebConfig)getOriginalObject()).getServerURLPath() != null) {
					result = true;
					logger.trace("serverURLPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasServletFileExtensions()) {
				logger.trace("servletFileExtensions=" + ((WebConfig)getOriginalObject()).getServletFileExtensions());	
				if(((WebConfig)getOriginalObject()).getServletFileExtensions() != null) {
					result = true;
					logger.trace("servletFileExtensions is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSessionAuthentication()) {
				logger.trace("sessionAuthentication=" + ((WebConfig)getOriginalObject()).getSessionAuthentication());	
				if(((WebConfig)getOriginalObject()).getSessionAuthentication() != null) {
					result = true;
					logger.trace("sessionAuthentication is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSessionPersistence()) {
				logger.trace("sessionPersistence=" + ((WebConfig)getOriginalObject()).getSessionPersistence());	
				if(((WebConfig)getOriginalObject()).getSessionPersistence() != null) {
					result = true;
					logger.trace("sessionPersistence is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSessionStateTracking()) {
				logger.trace("sessionStateTracking=" + ((WebConfig)getOriginalObject()).getSessionStateTracking());	
				if(((WebConfig)getOriginalObject()).getSessionStateTracking() != null) {
					result = true;
					logger.trace("sessionStateTracking is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSimplifedChinese()) {
				logger.trace("simplifedChinese=" + ((WebConfig)getOriginalObject()).getSimplifedChinese());	
				if(((WebConfig)getOriginalObject()).getSimplifedChinese() != null) {
					result = true;
					logger.trace("simplifedChinese is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasStoreUserPreferencesInCookies()) {
				logger.trace("storeUserPreferencesInCookies=" + ((WebConfig)getOriginalObject()).getStoreUserPreferencesInCookies());	
				if(((WebConfig)getOriginalObject()).getStoreUserPreferencesInCookies() != null) {
					result = true;
					logger.trace("storeUserPreferencesInCookies is not null");
					return result;
				}
			}
			
			// The language-group attributes continue here; each one set and non-null is enough for
			// true.
			if(((WebConfig)getOriginalObject()).hasThai()) {
				logger.trace("thai=" + ((WebConfig)getOriginalObject()).getThai());	
				if(((WebConfig)getOriginalObject()).getThai() != null) {
					result = true;
					logger.trace("thai is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasTimeFormat()) {
				logger.trace("timeFormat=" + ((WebConfig)getOriginalObject()).getTimeFormat());	
				if(((WebConfig)getOriginalObject()).getTimeFormat() != null) {
					result = true;
					logger.trace("timeFormat is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasTraditionalChinese()) {
				logger.trace("traditionalChinese=" + ((WebConfig)getOriginalObject()).getTraditionalChinese());	
				if(((WebConfig)getOriginalObject()).getTraditionalChinese() != null) {
					result = true;
					logger.trace("traditionalChinese is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasTurkish()) {
				logger.trace("turkish=" + ((WebConfig)getOriginalObject()).getTurkish());	
				if(((WebConfig)getOriginalObject()).getTurkish() != null) {
					result = true;
					logger.trace("turkish is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseAutoDetectionOfCharset()) {
				logger.trace("useAutoDetectionOfCharset=" + ((WebConfig)getOriginalObject()).getUseAutoDetectionOfCharset());	
				if(((WebConfig)getOriginalObject()).getUseAutoDetectionOfCharset() != null) {
					result = true;
					logger.trace("useAutoDetectionOfCharset is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseIIsServer()) {
				logger.trace("useIIsServer=" + ((WebConfig)getOriginalObject()).getUseIIsServer());	
				if(((WebConfig)getOriginalObject()).getUseIIsServer() != null) {
					result = true;
					logger.trace("useIIsServer is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseUTF8ForHTMLForms()) {
				logger.trace("useUTF8ForHTMLForms=" + ((WebConfig)getOriginalObject()).getUseUTF8ForHTMLForms());	
				if(((WebConfig)getOriginalObject()).getUseUTF8ForHTMLForms() != null) {
					result = true;
					logger.trace("useUTF8ForHTMLForms is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseUTF8ForOutput()) {
				logger.trace("useUTF8ForOutput=" + ((WebConfig)getOriginalObject()).getUseUTF8ForOutput());	
				if(((WebConfig)getOriginalObject()).getUseUTF8ForOutput() != null) {
					result = true;
					logger.trace("useUTF8ForOutput is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasVietnamese()) {
				logger.trace("vietnamese=" + ((WebConfig)getOriginalObject()).getVietnamese());	
				if(((WebConfig)getOriginalObject()).getVietnamese() != null) {
					result = true;
					logger.trace("vietnamese is not null");
					return result;
				}
			}
			
			// western is the final check. Failing it means no listed attribute was set with a
			// non-null value, and result stays false.
			if(((WebConfig)getOriginalObject()).hasWestern()) {
				logger.trace("western=" + ((WebConfig)getOriginalObject()).getWestern());	
				if(((WebConfig)getOriginalObject()).getWestern() != null) {
					result = true;
					logger.trace("western is not null");
					return result;
				}
			}
			
		} catch (Exception e) {
			// Any exception is logged, and result is still false at this point because every
			// assignment of true returns immediately.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no block returned early, whether because nothing was set or because an
		// exception was caught; either way result is false.
		return result;
	}
}
