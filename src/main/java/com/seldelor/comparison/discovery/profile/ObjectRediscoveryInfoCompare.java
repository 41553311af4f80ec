/*
 * Compares two ObjectRediscoveryInfo model objects attribute by attribute and records each
 * difference as a nested PrimitiveCompareResults under the attribute's name. compareObject is the
 * entry point. It registers the pair in a TwoDimensionalMap so that a pair already seen is not
 * compared again, then calls one compareAttribute_ method per attribute in a fixed order. Each of
 * those reads the wrapped original on both sides and adds an entry only when the values differ or
 * one side lacks the value. Wrapper identity (equals, hashCode, toString) rests on the original's
 * guid, while similarObject matches on the objGuid attribute instead, and hasNotNullAttr walks the
 * same attributes on this side alone until it finds one that is set.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one ObjectRediscoveryInfo as the left side of a comparison. The right side is another
 * ICompare whose original is reached through getOriginalObject and cast back to
 * ObjectRediscoveryInfo. Differences go into ObjectCompareResults.addNestedResults, keyed by
 * attribute names such as "serverId" or "XA".
 */
public class ObjectRediscoveryInfoCompare extends ICompare {

    /**
     * Shared by all instances. Debug lines record each left and right value read and each
     * difference found, and trace lines follow the walk in hasNotNullAttr.
     */
    private static Logger logger = LogFactory.getLogger(ObjectRediscoveryInfoCompare.class);
	/**
	 * The wrapped left-hand object; it stays null after the no-argument constructor until
	 * setOriginalObject runs. While it is null, equals, similarObject and hasNotNullAttr return
	 * false, and hashCode and toString fall back to the superclass versions, because each catches
	 * the resulting exception.
	 */
	private ObjectRediscoveryInfo originalObject = null;
    
    /**
     * Stores mo as is with no null check, so a null mo leaves the wrapper in the same state as the
     * no-argument constructor.
     */
    public ObjectRediscoveryInfoCompare(ObjectRediscoveryInfo mo) {
        originalObject = mo;
    }
    
    /**
     * Leaves originalObject null, so setOriginalObject has to be called before a comparison can
     * read any attribute.
     */
    public ObjectRediscoveryInfoCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not an
        // ObjectRediscoveryInfo, and nothing here catches it, so the previous original is kept. A
        // null mo passes the cast.
        originalObject = (ObjectRediscoveryInfo) mo;
    }
    
    @Override
    public ModelObject getOriginalObject() {
        // Returned as a plain ModelObject; every attribute method below casts it back to
        // ObjectRediscoveryInfo before reading.
        return originalObject;
    }
    
    @Override
    public boolean equals(Object o) {
        // Equality is by guid alone: any ICompare whose original has the same guid counts as
        // equal, whatever its concrete class. A non-ICompare argument fails the cast. A null
        // argument, a missing original or a null guid on this side raises NullPointerException.
        // Each of these lands in the catch and yields false.
        try {
        	ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return ( thisOrig.getGuid().equals( thatOrig.getGuid() )) ;
        }
        catch(Exception e) {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Hashes the guid so that wrappers equal under equals share a hash. A missing original or
        // a null guid on this side throws here, and the catch falls back to the superclass hash;
        // equals returns false in that same case.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Gives the fully qualified class name, then " of guid:", then the guid. A null guid
            // just prints as null, and only a missing original throws and falls back to the
            // superclass text.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e) {
            return super.toString();
        }
    }
            
    /**
     * Two objects are similar only when both have an objGuid and the values are equal.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // Starts as similar and flips to true on any reason to reject; the method returns the
        // negation.
        boolean notSimilar = false;
        
        // A null partner is never similar, and this check runs before the debug line below reads
        // obj's original.
        if (  obj == null ) {	
        	return false;
        }
        // This debug line is diagnostic only: a failure here, such as a missing original, is
        // logged and the objGuid check still runs.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
	    logger.debug("attribute name: " + "objGuid");
	    if ( ! notSimilar ) {
	        try {
	            Object left = null;
	            Object right = null;
	            // A side whose hasObjGuid is false keeps left or right null, so an absent objGuid
	            // and a null objGuid are treated alike.
	            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasObjGuid() ) {
					left = ((ObjectRediscoveryInfo)getOriginalObject()).getObjGuid();
		            logger.debug("left=" + left);
				}
	            // The partner's original is cast to ObjectRediscoveryInfo; another model type
	            // throws here, and the catch below marks the pair not similar.
	            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasObjGuid() ) {
	            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getObjGuid();
		            logger.debug("right=" + right);
			    }
	            // Example: objGuid "g1" on both sides gives similar. "g1" against "g2", "g1"
	            // against an absent value, or two absent values all give not similar.
	            if ( left != null && right != null ) {
	            	if ( !left.equals(right) ) 
	            		notSimilar = true;
	            }
	            else notSimilar = true; 
	        }
	        catch(Exception e) {
	            // Any exception, including a failed cast or a missing original, counts as not
	            // similar instead of propagating to the caller.
	            logger.error(e.toString(), e);
	            notSimilar = true;
	        }
	        logger.debug("notSimilar=" + String.valueOf(notSimilar));
	    }

		if ( ! notSimilar )
			return true;
		return false;
	}
	
    /**
     * Adds an "agentConfigurationGuid" entry only when the two sides differ. The has-flag decides
     * whether a side's value is read, and a side whose flag is off, or whose value is null, counts
     * as absent. Both absent adds nothing. One absent adds a pair with null in that slot. Both
     * present but unequal under equals adds both values. obj is the right side, and its original
     * is cast the same way as this one's.
     */
    void compareAttribute_agentConfigurationGuid(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasAgentConfigurationGuid() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getAgentConfigurationGuid();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasAgentConfigurationGuid() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getAgentConfigurationGuid();
	            logger.debug("right=" + right);
		    }
            // Both sides absent means there is no difference, so nothing is recorded and the
            // remaining branches are skipped.
            if ( left == null && right == null )
					return;
            // Example: left absent and right "cfg-2" records (null, "cfg-2"), marking the
            // attribute as present on the right only.
            if ( left == null ) {
            	results.addNestedResults("agentConfigurationGuid", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("agentConfigurationGuid", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                // Reached only when both values are present and not equal; equal values leave
                // results untouched.
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "agentConfigurationGuid");
            	results.addNestedResults("agentConfigurationGuid", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            // A failure while reading either side is logged and swallowed. The attribute is then
            // missing from results, and compareObject carries on with the next one.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same presence and equality rules as agentConfigurationGuid, applied to
     * "agentConfigurationName".
     */
    void compareAttribute_agentConfigurationName(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasAgentConfigurationName() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getAgentConfigurationName();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasAgentConfigurationName() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getAgentConfigurationName();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            // The order of these checks matters: the null tests must come before
            // left.equals(right), which would otherwise throw on a null left.
            if ( left == null ) {
            	results.addNestedResults("agentConfigurationName", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("agentConfigurationName", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "agentConfigurationName");
            	results.addNestedResults("agentConfigurationName", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares objGuid, the same attribute similarObject matches on. Here a mismatch or a
     * one-sided value only becomes a recorded difference, while similarObject rejects the pair
     * outright.
     */
    void compareAttribute_objGuid(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasObjGuid() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getObjGuid();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasObjGuid() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getObjGuid();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("objGuid", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("objGuid", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "objGuid");
            	results.addNestedResults("objGuid", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * serverId follows the same has-flag gated, equals-based pattern.
     */
    void compareAttribute_serverId(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasServerId() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getServerId();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasServerId() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getServerId();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            // Example: a value v present only on the right is recorded as (null, v), and one
            // present only on the left as (v, null).
            if ( left == null ) {
            	results.addNestedResults("serverId", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("serverId", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "serverId");
            	results.addNestedResults("serverId", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Unlike the gated attributes, XA works from the has-flags themselves. Presence is decided by
     * hasXA alone, and getXA is read only in the branch that needs it.
     */
    void compareAttribute_XA(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ObjectRediscoveryInfo)getOriginalObject()).hasXA();
        	boolean right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasXA();
        	// Neither flag is set, so there is nothing to report.
        	if ( !left && !right )
					return;
        	// Only the right flag is set: the right value is recorded against null, whatever getXA
        	// returns for it.
        	if ( !left && right ) {
        		results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getXA()));
        	}
        	else if ( left && !right ) {
        		results.addNestedResults("XA", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getXA(), null));
        	}
        	else if ( !String.valueOf(((ObjectRediscoveryInfo)getOriginalObject()).getXA()).equals(String.valueOf(((ObjectRediscoveryInfo)(obj.getOriginalObject())).getXA())) ) {
        		logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "XA");
        		results.addNestedResults("XA", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getXA(),((ObjectRediscoveryInfo)(obj.getOriginalObject())).getXA()));
        	}
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same flag-driven, text-compared scheme as XA, recorded under "XD".
     */
    void compareAttribute_XD(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ObjectRediscoveryInfo)getOriginalObject()).hasXD();
        	boolean right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasXD();
        	if ( !left && !right )
					return;
        	if ( !left && right ) {
        		results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getXD()));
        	}
        	else if ( left && !right ) {
        		results.addNestedResults("XD", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getXD(), null));
        	}
        	else if ( !String.valueOf(((ObjectRediscoveryInfo)getOriginalObject()).getXD()).equals(String.valueOf(((ObjectRediscoveryInfo)(obj.getOriginalObject())).getXD())) ) {
        		logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "XD");
        		results.addNestedResults("XD", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getXD(),((ObjectRediscoveryInfo)(obj.getOriginalObject())).getXD()));
        	}
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Has-flag gated, equals-based comparison recorded under "addressScope".
     */
    void compareAttribute_addressScope(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasAddressScope() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getAddressScope();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasAddressScope() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getAddressScope();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "addressScope");
            	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Flag-driven like XA. When both flags are set, the two getAdminState results are compared
     * with the != operator, not through equals or their text forms.
     */
    void compareAttribute_adminState(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ObjectRediscoveryInfo)getOriginalObject()).hasAdminState();
        	boolean right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasAdminState();
        	if ( !left && !right )
					return;
        	// Only one flag is set: that side's value is recorded against null on the other.
        	if ( !left && right ) {
        		results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getAdminState()));
        	}
        	else if ( left && !right ) {
        		results.addNestedResults("adminState", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getAdminState(), null));
        	}
        	else if ( ((ObjectRediscoveryInfo)getOriginalObject()).getAdminState() != ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getAdminState() ) {
        		logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "adminState");
        		results.addNestedResults("adminState", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getAdminState(),((ObjectRediscoveryInfo)(obj.getOriginalObject())).getAdminState()));
        	}
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same flag-driven scheme as adminState, using != on the two getBidiFlag results and recording
     * under "bidiFlag".
     */
    void compareAttribute_bidiFlag(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ObjectRediscoveryInfo)getOriginalObject()).hasBidiFlag();
        	boolean right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasBidiFlag();
        	if ( !left && !right )
					return;
        	if ( !left && right ) {
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getBidiFlag()));
        	}
        	else if ( left && !right ) {
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getBidiFlag(), null));
        	}
        	else if ( ((ObjectRediscoveryInfo)getOriginalObject()).getBidiFlag() != ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getBidiFlag() ) {
        		logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "bidiFlag");
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getBidiFlag(),((ObjectRediscoveryInfo)(obj.getOriginalObject())).getBidiFlag()));
        	}
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Gated by hasBidiFormat on each side and compared with equals, like agentConfigurationGuid.
     */
    void compareAttribute_bidiFormat(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasBidiFormat() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getBidiFormat();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasBidiFormat() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getBidiFormat();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "bidiFormat");
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * cmdbSource uses the same has-flag gate and equals comparison; a value present on one side
     * only is recorded against null.
     */
    void compareAttribute_cmdbSource(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasCmdbSource() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getCmdbSource();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasCmdbSource() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getCmdbSource();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "cmdbSource");
            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * No has-flag is consulted: each getter result is taken as is, so only a null return marks a
     * side as absent. Example: left "admin" and right null records ("admin", null), and both null
     * records nothing.
     */
    void compareAttribute_createdBy(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Read unconditionally, unlike the gated attributes; the getter must be callable even
            // on an object where createdBy was never set.
            left = ((ObjectRediscoveryInfo)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
        	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getCreatedBy();
            logger.debug("right=" + right);
		    
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "createdBy");
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * description follows the gated, equals-based pattern.
     */
    void compareAttribute_description(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasDescription() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getDescription();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasDescription() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getDescription();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "description");
            	results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * hierarchyDomain follows the gated, equals-based pattern.
     */
    void compareAttribute_hierarchyDomain(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasHierarchyDomain() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getHierarchyDomain();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasHierarchyDomain() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getHierarchyDomain();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "hierarchyDomain");
            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * hierarchyType follows the gated, equals-based pattern.
     */
    void compareAttribute_hierarchyType(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasHierarchyType() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getHierarchyType();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasHierarchyType() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getHierarchyType();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "hierarchyType");
            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * label follows the gated, equals-based pattern.
     */
    void compareAttribute_label(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasLabel() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getLabel();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasLabel() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getLabel();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "label");
            	results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Read without a has-flag, as for createdBy; a null return is the only way a side counts as
     * absent.
     */
    void compareAttribute_lastModifiedBy(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ObjectRediscoveryInfo)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
        	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getLastModifiedBy();
            logger.debug("right=" + right);
		    
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "lastModifiedBy");
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_lastModifiedTime(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     * Flag-driven with != on the two getLastStoredTime results, as for adminState.
     */
    void compareAttribute_lastStoredTime(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ObjectRediscoveryInfo)getOriginalObject()).hasLastStoredTime();
        	boolean right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasLastStoredTime();
        	if ( !left && !right )
					return;
        	if ( !left && right ) {
        		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getLastStoredTime()));
        	}
        	else if ( left && !right ) {
        		// Only the left flag is set: the left value is paired with null.
        		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getLastStoredTime(), null));
        	}
        	else if ( ((ObjectRediscoveryInfo)getOriginalObject()).getLastStoredTime() != ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getLastStoredTime() ) {
        		logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "lastStoredTime");
        		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ObjectRediscoveryInfo)getOriginalObject()).getLastStoredTime(),((ObjectRediscoveryInfo)(obj.getOriginalObject())).getLastStoredTime()));
        	}
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * locationTag follows the gated, equals-based pattern.
     */
    void compareAttribute_locationTag(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasLocationTag() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getLocationTag();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasLocationTag() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getLocationTag();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "locationTag");
            	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Last attribute compared, under the same gated, equals-based rules, and recorded under
     * "sourceToken".
     */
    void compareAttribute_sourceToken(ObjectRediscoveryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((ObjectRediscoveryInfo)getOriginalObject()).hasSourceToken() ) {
				left = ((ObjectRediscoveryInfo)getOriginalObject()).getSourceToken();
	            logger.debug("left=" + left);
			}
            if ( ((ObjectRediscoveryInfo)(obj.getOriginalObject())).hasSourceToken() ) {
            	right = ((ObjectRediscoveryInfo)(obj.getOriginalObject())).getSourceToken();
	            logger.debug("right=" + right);
		    }
            if ( left == null && right == null )
					return;
            if ( left == null ) {
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else if ( ! left.equals(right) ) {
                logger.debug("com.seldelor.comparison.discovery.profile.ObjectRediscoveryInfoCompare - Diff = " + "sourceToken");
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Top-level entry point: it starts a fresh TwoDimensionalMap, so no pair counts as already
     * compared at the outset.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {        
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the set of differences between this original and o's original. The pair is registered
     * in refMap before any attribute is read, so a later call with the same pair on the same map
     * returns at once. If o is not an ObjectRediscoveryInfoCompare, the results carry no attribute
     * entries.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names feed only the debug line below. This lookup sits outside the try, so
        // any exception it raises reaches the caller.
        String leftActualClassName = InterfaceIntrospector
            .getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector
            .getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            // Reading both guids for the log can fail; that failure is logged and the comparison
            // continues.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // refMap guards against comparing the same pair twice
        if ( refMap.get(this, o) != null) {
            // Returns a fresh ObjectCompareResults built from the two originals, not the instance
            // stored in refMap, and no attribute method runs for the repeated pair.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
		// getAllAttributes is invoked on both originals before any attribute method reads them;
		// the values it returns are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Stored in refMap before the cast below, so the pair is marked as compared even when the
		// cast fails.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
        ObjectRediscoveryInfoCompare obj;
        try {
            // A partner of another compare class cannot be read attribute by attribute here, so
            // the catch returns the registered results without calling any attribute method.
            obj = (ObjectRediscoveryInfoCompare)o;
        }
        catch(Exception ex) {
            return results;
        }

        // Each call adds at most one entry for its attribute, and this order fixes the order in
        // which entries are added. Exceptions are handled inside each method, so one failing
        // attribute does not stop the rest.
        compareAttribute_agentConfigurationGuid(obj, results, includeDynamic, includeDeep, refMap);			
        compareAttribute_agentConfigurationName(obj, results, includeDynamic, includeDeep, refMap);			
        compareAttribute_objGuid(obj, results, includeDynamic, includeDeep, refMap);			
        compareAttribute_serverId(obj, results, includeDynamic, includeDeep, refMap);			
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
    
	/**
	 * Reports whether this side's original has any attribute set, without looking at a partner.
	 * Attributes are tested in the same order compareObject uses, except lastModifiedTime, which
	 * is not checked, and the first hit returns true at once. Example: with only label set, every
	 * earlier check fails and the label check returns true; with nothing set, the method ends with
	 * false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

        this.getOriginalObject();
        // Unlike the checks below, this trace line is outside the try. A null original passes the
        // cast here, then makes the first has-check throw inside the try, which ends with false.
        logger.trace("hasNotNullAttr() - this original object: " + (ObjectRediscoveryInfo)this.getOriginalObject());
        try {
			// Object-valued attributes need both a set has-flag and a non-null value; a set flag
			// on a null value moves on to the next attribute.
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasAgentConfigurationGuid() ) {            	
	            logger.trace("agentConfigurationGuid=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getAgentConfigurationGuid());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getAgentConfigurationGuid() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("agentConfigurationGuid is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasAgentConfigurationName() ) {            	
	            logger.trace("agentConfigurationName=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getAgentConfigurationName());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getAgentConfigurationName() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("agentConfigurationName is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasObjGuid() ) {            	
	            logger.trace("objGuid=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getObjGuid());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getObjGuid() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("objGuid is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasServerId() ) {            	
	            logger.trace("serverId=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getServerId());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getServerId() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("serverId is not null");
            		return foundNotNullAttr;
            	}
            }            
 			// XA and XD also require a non-null getter result on top of the flag, unlike
 			// adminState and bidiFlag below.
 			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasXA() ) {            	
	            logger.trace("XA=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getXA());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getXA() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("XA is not null");
            		return foundNotNullAttr;
            	}
            }            
 			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasXD() ) {            	
	            logger.trace("XD=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getXD());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getXD() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("XD is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasAddressScope() ) {            	
	            logger.trace("addressScope=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getAddressScope());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getAddressScope() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("addressScope is not null");
            		return foundNotNullAttr;
            	}
            }            
			// For adminState, bidiFlag and lastStoredTime the has-flag alone is enough; the value
			// is only logged, never tested for null.
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasAdminState() ) {            	
	            logger.trace("adminState=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getAdminState());
            		foundNotNullAttr = true;
		            logger.trace("adminState is not null");
            		return foundNotNullAttr;
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasBidiFlag() ) {            	
	            logger.trace("bidiFlag=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getBidiFlag());
            		foundNotNullAttr = true;
		            logger.trace("bidiFlag is not null");
            		return foundNotNullAttr;
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasBidiFormat() ) {            	
	            logger.trace("bidiFormat=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getBidiFormat());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getBidiFormat() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("bidiFormat is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasCmdbSource() ) {            	
	            logger.trace("cmdbSource=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getCmdbSource());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getCmdbSource() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("cmdbSource is not null");
            		return foundNotNullAttr;
            	}
            }            
 			// createdBy has no has-flag check: a non-null getter result by itself returns true.
 			logger.trace("createdBy=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getCreatedBy());
        	   if (((ObjectRediscoveryInfo)this.getOriginalObject()).getCreatedBy() != null ) {
        		 foundNotNullAttr = true;
		            logger.trace("createdBy is not null");
        		   return foundNotNullAttr;
       	}            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasDescription() ) {            	
	            logger.trace("description=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getDescription());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getDescription() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("description is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasHierarchyDomain() ) {            	
	            logger.trace("hierarchyDomain=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getHierarchyDomain());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getHierarchyDomain() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("hierarchyDomain is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasHierarchyType() ) {            	
	            logger.trace("hierarchyType=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getHierarchyType());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getHierarchyType() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("hierarchyType is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasLabel() ) {            	
	            logger.trace("label=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getLabel());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getLabel() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("label is not null");
            		return foundNotNullAttr;
            	}
            }            
 			// Like createdBy, lastModifiedBy counts as set whenever its getter returns non-null.
 			logger.trace("lastModifiedBy=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getLastModifiedBy());
        	   if (((ObjectRediscoveryInfo)this.getOriginalObject()).getLastModifiedBy() != null ) {
        		 foundNotNullAttr = true;
		            logger.trace("lastModifiedBy is not null");
        		   return foundNotNullAttr;
       	}            
			// The presence of lastStoredTime alone returns true, as for adminState.
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasLastStoredTime() ) {            	
	            logger.trace("lastStoredTime=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getLastStoredTime());
		            		foundNotNullAttr = true;
		            logger.trace("lastStoredTime is not null");
            		return foundNotNullAttr;
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasLocationTag() ) {            	
	            logger.trace("locationTag=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getLocationTag());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getLocationTag() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("locationTag is not null");
            		return foundNotNullAttr;
            	}
            }            
			if (  ((ObjectRediscoveryInfo)this.getOriginalObject()).hasSourceToken() ) {            	
	            logger.trace("sourceToken=" + ((ObjectRediscoveryInfo)this.getOriginalObject()).getSourceToken());
            	if (((ObjectRediscoveryInfo)this.getOriginalObject()).getSourceToken() != null ) {
            		foundNotNullAttr = true;
		            logger.trace("sourceToken is not null");
            		return foundNotNullAttr;
            	}
            }            
        }
        catch(Exception e) {
            // Any exception ends the walk: attributes not yet reached are not examined, and the
            // method returns false unless an earlier check already returned true.
            logger.error(e.toString(), e);
        }
        // Reached when no attribute qualified or an exception ended the walk; foundNotNullAttr is
        // still false on both paths.
        return foundNotNullAttr;
	}
}
