package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification;
import com.seldelor.platform.model.topology.app.messaging.exchange.HubTransport;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * HubTransportCompare - Compare two Hub Transports
 */

@SuppressWarnings({"unchecked"})
public class HubTransportCompare extends TransportServerCompare { 
	// One logger is shared by every instance. Each comparison method logs through it at debug or
	// trace level, and every swallowed exception is reported here at error level.
	private static Logger logger = LogFactory.getLogger(HubTransportCompare.class);
	
    //The java object that is the target of this ICompare instance
	private HubTransport originalObject = null;

	// Wraps the HubTransport that this compare object describes. All attribute reads below go
	// through getOriginalObject(), so this field decides what is compared.
	public HubTransportCompare(HubTransport  o) {
		originalObject = o;
	}

    // No-argument form used by the reflective Class.forName(...).newInstance() path. Callers must
    // then call setOriginalObject before any comparison, or every getter below starts from null.
    public HubTransportCompare(){
    }
	
	//ICompare Interface value getter method
	public void setOriginalObject(ModelObject mo) {
		// The cast fails with ClassCastException for a ModelObject that is not a HubTransport. The
		// field is only replaced once the cast succeeds.
		originalObject = (HubTransport) mo;
	}

	public ModelObject getOriginalObject() {
	    return originalObject;
	}

	//Java Object methods		
	/**
	 * @equals method 
	 * @param o - Object to compare
	 * @return boolean - True if guid of this class object
	 * equals guid of the specified object.
	 */
	public boolean equals(Object o) {
        // Two compare objects are equal when their wrapped model objects have equal guids. The
        // concrete compare class does not matter, so any ICompare over an object with the same
        // guid is equal to this one.
        try {
		    ICompare thatObj = (ICompare) o;
		    ModelObject thisOrig = getOriginalObject();
		    ModelObject thatOrig = thatObj.getOriginalObject();
		    // Any failure yields false rather than an exception. That covers an argument that is
		    // not an ICompare, a null argument, a null original object or a null guid.
		    return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
	}
		
	/**
	 * @hashCode method
	 * @return int ModelObject guid hashCode
	 */
	public int hashCode() {
        // Kept consistent with equals by hashing only the guid. Equal compare objects then land in
        // the same bucket of hash-based collections and of the refMap.
        try {
		    ModelObject thisOrig = getOriginalObject();
		    return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Without a readable guid this falls back to identity hashing. equals returns false in
            // that same case, so the equals/hashCode contract still holds.
            return super.hashCode();
        }
	}

	/**
	 * @toString method
	 * @return String - Compare class name and guid of
	 *         original object in string representation
	 */
	public String toString() {
        try {
		    // Used in the debug lines that log left and right guids during array matching, so this
		    // text is what appears in those logs.
		    return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            // Falls back to the default Object text when there is no original object or guid.
            return super.toString();
        }
	}

	// similarObject method
    /**
     * @param obj An object for comparison
     * @return boolean
     *
     * similarObject specifies the key attributes for establishing
     * two topologies of the same nature. If key attributes values
     * match, two topologies are similar and similarObject method
     * returns true. If key attributes values do not match,
     * two topologies are not similar and similarObject method
     * returns false
     */
    public boolean similarObject(ICompare obj) {
       
        // A null candidate is never similar. Below, a key attribute that is absent on either side
        // also counts as not similar for that tier.
        if (obj == null) return false;
        // first get object guid
        try {
            // Logging only. A failure to read either guid is recorded and the similarity checks
            // still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
                         obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);        }
        // notSimilar is the verdict of the current tier. The tiers run in order, and the first
        // tier whose attributes all match returns true.
        boolean notSimilar = false;

        // 1) compare based on attribute 'roleName'
        logger.debug("attribute name: roleName");
        // Tier 1 uses roleName alone. Both sides must have the attribute, and the values must be
        // equal under equals().
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasRoleName()) {
                    left = ((HubTransport) getOriginalObject()).getRoleName();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasRoleName()) {
                    right = ((HubTransport) obj.getOriginalObject()).getRoleName();
                    logger.debug("right=" + right);
                }

                // A value on only one side counts as a mismatch, never as a match. For example,
                // left roleName "X" with no right roleName makes this tier fail.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // capture topology as similar based on key attribute value
        if (!notSimilar) {
            // Tier 1 matched, so the remaining, weaker keys are not consulted.
            return true;
        }

        // The verdict is reset so the next tier starts fresh. Otherwise the roleName mismatch
        // would block every later tier.
        notSimilar = false;
        // 2) compare based on attribute 'primarySAP'
        logger.debug("attribute name: primarySAP");
        // Tier 2 needs both primarySAP and keyName to match. There is no return between step 2 and
        // step 3, so a primarySAP mismatch also skips the keyName check.
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasPrimarySAP()) {
                    left = ((HubTransport) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((HubTransport) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }

                // primarySAP is a bind address, so it is matched through that type's own
                // similarObject rather than through equals(). Two distinct address objects with
                // the same key values therefore count as similar.
                if (left != null && right != null) {
                    com.seldelor.comparison.topology.net.BindAddressCompare cleft = new com.seldelor.comparison.topology.net.BindAddressCompare(((HubTransport) getOriginalObject()).getPrimarySAP());
                    com.seldelor.comparison.topology.net.BindAddressCompare cright = new com.seldelor.comparison.topology.net.BindAddressCompare(((HubTransport) obj.getOriginalObject()).getPrimarySAP());
                    if (!cleft.similarObject(cright)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // 3) compare based on attribute 'keyName'
        logger.debug("attribute name: keyName");
        // Runs only when primarySAP matched. This is the second half of the tier-2 key.
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasKeyName()) {
                    left = ((HubTransport) getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasKeyName()) {
                    right = ((HubTransport) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // capture topology as similar based on key attribute value
        if (!notSimilar) {
            // primarySAP and keyName together identify the transport.
            return true;
        }

        // The verdict is reset before tier 3, which uses managedSystemName alone.
        notSimilar = false;
        // 4) compare based on attribute 'managedSystemName'
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasManagedSystemName()) {
                    left = ((HubTransport) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((HubTransport) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // capture topology as similar based on key attribute value
        if (!notSimilar) {
            return true;
        }

        // The verdict is reset before tier 4, which uses openId alone.
        notSimilar = false;
        // 5) compare based on attribute 'openId'
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasOpenId()) {
                    left = ((HubTransport) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasOpenId()) {
                    right = ((HubTransport) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // capture topology as similar based on key attribute value
        if (!notSimilar) {
            return true;
        }

        // The verdict is reset before the tier that pairs ipAddress with portNumber. Both must
        // match, because no return sits between steps 6 and 7.
        notSimilar = false;
        // 6) compare based on attribute 'ipAddress'
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasIpAddress()) {
                    left = ((HubTransport) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((HubTransport) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }

                // The address is compared through its compare class's similarObject, not through
                // equals().
                if (left != null && right != null) {
                    com.seldelor.comparison.topology.net.IpAddressCompare cleft = new com.seldelor.comparison.topology.net.IpAddressCompare(((HubTransport) getOriginalObject()).getIpAddress());
                    com.seldelor.comparison.topology.net.IpAddressCompare cright = new com.seldelor.comparison.topology.net.IpAddressCompare(((HubTransport) obj.getOriginalObject()).getIpAddress());
                    if (!cleft.similarObject(cright)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // 7) compare based on attribute 'portNumber'
        logger.debug("attribute name: portNumber");
        // The port is a primitive, so presence is tested with hasPortNumber and the values are
        // compared with !=. A port present on only one side fails the tier.
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                boolean left = ((HubTransport) getOriginalObject()).hasPortNumber();
                boolean right = ((HubTransport) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if (((HubTransport) getOriginalObject()).getPortNumber() != ((HubTransport) obj.getOriginalObject()).getPortNumber())
                        notSimilar = true;
                    else
                       logger.debug("left=" + ((HubTransport) getOriginalObject()).getPortNumber() + "; right=" + ((HubTransport) obj.getOriginalObject()).getPortNumber());
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // capture topology as similar based on key attribute value
        if (!notSimilar) {
            // ipAddress plus portNumber identify the transport.
            return true;
        }

        // The verdict is reset before the last tier, which chains ipAddress, portNumber and
        // connectsTo. All three checks must leave notSimilar false for the method to return true.
        notSimilar = false;
        // 8) compare based on attribute 'ipAddress'
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasIpAddress()) {
                    left = ((HubTransport) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((HubTransport) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    com.seldelor.comparison.topology.net.IpAddressCompare cleft = new com.seldelor.comparison.topology.net.IpAddressCompare(((HubTransport) getOriginalObject()).getIpAddress());
                    com.seldelor.comparison.topology.net.IpAddressCompare cright = new com.seldelor.comparison.topology.net.IpAddressCompare(((HubTransport) obj.getOriginalObject()).getIpAddress());
                    if (!cleft.similarObject(cright)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // 9) compare based on attribute 'portNumber'
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                boolean left = ((HubTransport) getOriginalObject()).hasPortNumber();
                boolean right = ((HubTransport) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if (((HubTransport) getOriginalObject()).getPortNumber() != ((HubTransport) obj.getOriginalObject()).getPortNumber())
                        notSimilar = true;
                    else
                       logger.debug("left=" + ((HubTransport) getOriginalObject()).getPortNumber() + "; right=" + ((HubTransport) obj.getOriginalObject()).getPortNumber());
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // 10) compare based on attribute 'connectsTo'
        logger.debug("attribute name: connectsTo");
        // Runs only when the address and port checks of this tier passed.
        if (!notSimilar) {
            try {
                // retrieve attribute value from getOriginalObject() if exist
                Object left = null;
                Object right = null;
                if (((HubTransport) getOriginalObject()).hasConnectsTo()) {
                    left = ((HubTransport) getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((HubTransport) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((HubTransport) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }

                // The connected server is matched by that server compare class's similarity rule,
                // so only its key attributes matter here, not the full server state.
                if (left != null && right != null) {
                    com.seldelor.comparison.topology.simple.SSoftwareServerCompare cleft = new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((HubTransport) getOriginalObject()).getConnectsTo());
                    com.seldelor.comparison.topology.simple.SSoftwareServerCompare cright = new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((HubTransport) obj.getOriginalObject()).getConnectsTo());
                    if (!cleft.similarObject(cright)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // capture topology as similar based on key attribute value
        if (!notSimilar) {
            // Falling through every tier means no key set matched, and the method reports not
            // similar.
            return true;
        }

        // if no similar object is found, return false
        return false;

    }

    // compareAttribute_xxx method
    /**
     * @param obj - the target of this comparison,
     * @param results - ObjectCompareResults object to add results to.
     * @param includeDeep if true,
     *   the object shall be analyzed in detail
     * @param includeDynamic if true,
     *   dynamic attributes shall be included in the comparison
     * @param refMap - map of object pairs already compared
     *
     * compareAttribute method compares the array attribute in the pair
     * of java objects this and obj, and accordingly,
     * create instance of ArrayCompareResults
     * to extract diff.
     */
    void compareAttribute_journals(HubTransportCompare obj, ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)    {
        // The start time is taken only to log how long this array comparison took.
        long starttime = System.currentTimeMillis();
        // Collects left-only, right-only and matched-with-diff entries for the journals attribute.
        // It is attached to results only if something was recorded.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // An attribute reported absent by hasJournals stays null here, which is handled the
            // same as an empty array below.
            if (((HubTransport) getOriginalObject()).hasJournals())
                leftArray = ((HubTransport) getOriginalObject()).getJournals();
            if (((HubTransport) obj.getOriginalObject()).hasJournals())
                rightArray = ((HubTransport) obj.getOriginalObject()).getJournals();
        } catch (Exception e) {
            logger.error(e.toString(), e);        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and empty are handled alike. For example, left null and right of length 0 give
            // no diff at all.
            if ((leftArray == null || leftArray.length == 0) &&
                    (rightArray == null || rightArray.length == 0)) {
                // both arrays are null or empty.  no diff.  nothing to be done.
            } else if (leftArray == null || leftArray.length == 0) {
                // left is null; right is not.  found diff
                for (int ri = 0; ri < rightArray.length; ri ++) {
                    // Every right element is reported as present only on the right, one entry per
                    // element. For example, left empty and right with 3 rules gives 3 right-only
                    // entries.
                    compareRight = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare((ExchangeJournalRule)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (rightArray == null || rightArray.length == 0) {
                // right is null; left is not.  found diff
                for (int li = 0; li < leftArray.length; li ++) {
                    // Every left element is reported as present only on the left.
                    compareLeft = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare((ExchangeJournalRule)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {  // okay, neither is null and both are not empty.  good news.
                logger.debug("journals(com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare)" +
                              "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists so that matched elements can be removed as
                // pairing proceeds. Each element then pairs at most once.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // traverse in descending order so that removing matched elements
                // from the lists does not skip any element still to be checked.

                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // Resolves the model interface of the left element once per outer pass. The
                    // class-relationship check below needs it.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // An identical object on both sides needs no attribute comparison. Both
                        // are simply removed from further pairing.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // if found both, shrink leftList and rightList
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;  // now that match found, break out
                        } else {
                            logger.trace("(journalssame object NOT found.");

                            // okay, both are not same.  Check whether they are both
                            //   of the same compare class type or one is extension of the other.
                            //   if they are, then check similarity, and if similar then that's
                            //   the attribute value that need be compared (as long as that is
                            //   containment reln attribute THEN need call compareObject passing
                            //   both left and right list element (which is model object I/F.)

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
                            // Determines how the two element types relate and which compare class
                            // to use for both. The type name passed in is the declared element
                            // type of the array.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule");

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the returned map is used. The code relies on
                            // the map carrying a single case entry.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // pack up model object interface with
                            // compareable class name in compareobject list
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(journals leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar elements are paired. A non-similar pair leaves both
                            // elements in their lists for later candidates.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute journals");
                                // The shared refMap is passed on, so pairs already compared
                                // anywhere in this comparison are not compared again.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Attribute differences on the common type are recorded as a
                                // matched pair with a diff.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // With no diff on the shared attributes, the type relationship
                                    // decides whether the subtype's own attributes make the pair
                                    // differ. Cases 1 to 6 come from the getCompareClassInfo
                                    // result.
                                    switch (compareCase.intValue()) {
                                        case 1: // equal class types and if below compareObject does not find diff, then no diff
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The right element has the more specific type. If its own
                                        // compare class sees any set attribute, the pair is
                                        // reported with differing class types.
                                        case 2: // left is superclass of right

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // if diff is not found from the first level concrete subclass,
                                            // then find it from its siblings if any.
                                            // in order to do that, need to get absRoot class e.g., AppModelObject, HWDeviceModelObject
                                            // stop recurrsive call when the current supers[i] is the root class type
                                            // as there is no need to try it since that concrete class type
                                            // was already handled as part of above so far tests.

                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;  //continue
                                            // Walks the right element's interfaces looking for a
                                            // type still under the left type. A sibling compare
                                            // class then checks for set attributes.
                                            while (ctd) {
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // reach the root node of the class hierarchy.
                                                        // do not check its sibling.
                                                        logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "same object value with "+
                                                            "different object class type "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else
                                                        sClass = supers[i];

                                                    // Only interfaces that are subtypes of the left
                                                    // element's type are checked for set attributes.
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        // get compare class for the sibling
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        // The walk stops when the last interface of a level
                                                        // is not under the left type.
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    // On the first set attribute found, the class-type
                                                    // difference is recorded and the walk ends.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                               }
                                            }
                                            break;
                                        // This mirrors case 2 with the roles reversed: the left
                                        // element has the more specific type.
                                        case 3: // right is superclass of left

                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // if diff is not found from the first level concrete subclass,
                                            // then find it from its siblings if any.
                                            // in order to do that, need to get absRoot class e.g., AppModelObject, HWDeviceModelObject
                                            // stop recurrsive call when the current supers[i] is the root class type
                                            // as there is no need to try it since that concrete class type
                                            // was already handled as part of above so far tests.
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while (ctd) {
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // reach the root node of the class hierarchy.
                                                        // do not check its sibling.
                                                        logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "same object value with "+
                                                            "different object class type "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else
                                                        sClass = supers[i];

                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        // get compare class for the sibling
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                               }
                                            }
                                            break;
                                        // Neither type extends the other. A set attribute on
                                        // either element's specific compare class marks the pair
                                        // as differing in class type.
                                        case 4: // siblings:  check the attributes of each actual class
                                            // get actual compare class for the left actual class
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // get actual compare class for the right actual class
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // Reached only when neither specific type has any set
                                            // attribute.
                                            logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "same object value with "+
                                                            "sibling object class type "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                            break;
                                        // Null elements are expected to be handled by the null and
                                        // empty checks above, so this case only logs a warning.
                                        case 5: // null case....
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been "+
                                                            "handled previously.  "+
                                                            "need to check the null handling code.");
                                            break;
                                        case 6: // not equal..
                                            logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "not supported class type relns "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // A similar pair is consumed whether or not a diff was recorded.
                                // Neither element then appears as left-only or right-only.
                                logger.debug("(journalssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);

                                // if found both, shrink leftList and rightList
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;  // now that match found, break out
                            }
                        }
                    }

                    // No right element was identical or similar, so this left element is reported
                    // as present only on the left.
                    if (!matchFound) {
                        // left is missing in the right list
                        compareLeft = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare((ExchangeJournalRule) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(journals) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever remains in rightList was never paired and is reported as present only
                // on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    // right element is missing in the left list
                    compareRight = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare((ExchangeJournalRule) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure here ends matching early. Entries recorded so far are still attached
            // below.
            logger.error(e.toString(), e);        }

        // An empty result adds no "journals" entry, so unchanged arrays leave no trace in results.
        if (!arrayCmp.isEmpty())
           results.addNestedResults("journals", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for journals(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare) exec time: " + (endtime-starttime));
    }

    // Same matching procedure as for journals, applied to message classification elements. The
    // same rules hold for null and empty arrays, pairing, case handling and leftovers.
    void compareAttribute_messageClassifications(HubTransportCompare obj, ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            if (((HubTransport) getOriginalObject()).hasMessageClassifications())
                leftArray = ((HubTransport) getOriginalObject()).getMessageClassifications();
            if (((HubTransport) obj.getOriginalObject()).hasMessageClassifications())
                rightArray = ((HubTransport) obj.getOriginalObject()).getMessageClassifications();
        } catch (Exception e) {
            logger.error(e.toString(), e);        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and empty are handled alike, so either side empty with the other empty gives no
            // diff.
            if ((leftArray == null || leftArray.length == 0) &&
                    (rightArray == null || rightArray.length == 0)) {
                // both arrays are null or empty.  no diff.  nothing to be done.
            } else if (leftArray == null || leftArray.length == 0) {
                // left is null; right is not.  found diff
                for (int ri = 0; ri < rightArray.length; ri ++) {
                    compareRight = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare((ExchangeMessageClassification)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (rightArray == null || rightArray.length == 0) {
                // right is null; left is not.  found diff
                for (int li = 0; li < leftArray.length; li ++) {
                    compareLeft = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare((ExchangeMessageClassification)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {  // okay, neither is null and both are not empty.  good news.
                logger.debug("messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare)" +
                              "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists so that paired elements can be removed and each
                // pairs at most once.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // traverse in descending order so that removing matched elements
                // from the lists does not skip any element still to be checked.

                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // if found both, shrink leftList and rightList
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;  // now that match found, break out
                        } else {
                            logger.trace("(messageClassificationssame object NOT found.");

                            // okay, both are not same.  Check whether they are both
                            //   of the same compare class type or one is extension of the other.
                            //   if they are, then check similarity, and if similar then that's
                            //   the attribute value that need be compared (as long as that is
                            //   containment reln attribute THEN need call compareObject passing
                            //   both left and right list element (which is model object I/F.)

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
                            // The relation between the two element types, and the compare class to
                            // use, are resolved against the declared element type.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification");

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the returned map is used as the case.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // pack up model object interface with
                            // compareable class name in compareobject list
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(messageClassifications leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar elements are paired and then compared attribute by
                            // attribute.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute messageClassifications");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // With no diff on the shared attributes, the type relationship
                                    // decides whether a class-type difference is recorded.
                                    switch (compareCase.intValue()) {
                                        case 1: // equal class types and if below compareObject does not find diff, then no diff
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: // left is superclass of right

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // if diff is not found from the first level concrete subclass,
                                            // then find it from its siblings if any.
                                            // in order to do that, need to get absRoot class e.g., AppModelObject, HWDeviceModelObject
                                            // stop recurrsive call when the current supers[i] is the root class type
                                            // as there is no need to try it since that concrete class type
                                            // was already handled as part of above so far tests.

                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;  //continue
                                            while (ctd) {
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // reach the root node of the class hierarchy.
                                                        // do not check its sibling.
                                                        logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "same object value with "+
                                                            "different object class type "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else
                                                        sClass = supers[i];

                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        // get compare class for the sibling
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                               }
                                            }
                                            break;
                                        case 3: // right is superclass of left

                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // if diff is not found from the first level concrete subclass,
                                            // then find it from its siblings if any.
                                            // in order to do that, need to get absRoot class e.g., AppModelObject, HWDeviceModelObject
                                            // stop recurrsive call when the current supers[i] is the root class type
                                            // as there is no need to try it since that concrete class type
                                            // was already handled as part of above so far tests.
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while (ctd) {
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // reach the root node of the class hierarchy.
                                                        // do not check its sibling.
                                                        logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "same object value with "+
                                                            "different object class type "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else
                                                        sClass = supers[i];

                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        // get compare class for the sibling
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                               }
                                            }
                                            break;
                                        case 4: // siblings:  check the attributes of each actual class
                                            // get actual compare class for the left actual class
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // get actual compare class for the right actual class
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "same object value with "+
                                                            "sibling object class type "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                            break;
                                        case 5: // null case....
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been "+
                                                            "handled previously.  "+
                                                            "need to check the null handling code.");
                                            break;
                                        case 6: // not equal..
                                            logger.warning("UNEXPECTED COMPARE CASE: "+
                                                            "not supported class type relns "+
                                                            "(left: "+ leftActualClass.getName() +
                                                            "; right:"+ rightActualClass.getName()+")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // A similar pair is consumed whether or not a diff was found.
                                logger.debug("(messageClassificationssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);

                                // if found both, shrink leftList and rightList
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;  // now that match found, break out
                            }
                        }
                    }

                    // An unpaired left element is reported as present only on the left.
                    if (!matchFound) {
                        // left is missing in the right list
                        compareLeft = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare((ExchangeMessageClassification) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(messageClassifications) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still unpaired are reported as present only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    // right element is missing in the left list
                    compareRight = new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare((ExchangeMessageClassification) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);        }

        // A "messageClassifications" entry is added only when a difference exists.
        if (!arrayCmp.isEmpty())
           results.addNestedResults("messageClassifications", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare) exec time: " + (endtime-starttime));
    }

    // Presence is decided by the has-flag, not by the boolean value. An absent flag acts as null
    // in the result.
    void compareAttribute_voicemailJournalingEnabled(HubTransportCompare obj, ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)    {
        try {
            boolean left = ((HubTransport) getOriginalObject()).hasVoicemailJournalingEnabled();
            boolean right = ((HubTransport) obj.getOriginalObject()).hasVoicemailJournalingEnabled();
            // Both absent means no diff. For example, left absent and right true gives the pair
            // (null, TRUE), while left false and right true gives (FALSE, TRUE).
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("voicemailJournalingEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((HubTransport) obj.getOriginalObject()).getVoicemailJournalingEnabled())));
                } else if (left && !right) {
                    results.addNestedResults("voicemailJournalingEnabled", new PrimitiveCompareResults(Boolean.valueOf(((HubTransport) getOriginalObject()).getVoicemailJournalingEnabled()), null));
                } else {
                    // This branch is reached only when both sides have the flag. Equal values add
                    // nothing.
                    if (((HubTransport) getOriginalObject()).getVoicemailJournalingEnabled() != ((HubTransport) obj.getOriginalObject()).getVoicemailJournalingEnabled()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = voicemailJournalingEnabled");
                        results.addNestedResults("voicemailJournalingEnabled", new PrimitiveCompareResults(Boolean.valueOf(((HubTransport) getOriginalObject()).getVoicemailJournalingEnabled()), Boolean.valueOf(((HubTransport) obj.getOriginalObject()).getVoicemailJournalingEnabled())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);        }
    }

	//Compare the current ICompare target to o.
	// compareObject(o, includeDynamic, includeDeep) accepts
	// both this and o as input, and compares each attribute value.
	// if attribute is of ArrayCompareResults type then each
	// array element is compared.
	// if attribute is of ObjectCompareResults type then each object
	// is evaluated for instance variable attributes.
	// The object comparison result data is returned in the
	// instance of ObjectCompareResults containing the diff
	// of this object and o.
    /**
     * @param o - the target of this comparison,
     * @param includeDeep - if true,
     *   the object be analyzed in detail
     * @param includeDynamic - if true,
     *   dynamic attributes shall be included in the comparison
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Top-level entry point. It starts a fresh refMap, so no pairs count as compared yet.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare two objects and return all differences.
	 * @param o - the target of this comparison,
	 * @param includeDeep - if true,
	 *   the object be analyzed in detail
	 * @param includeDynamic - if true,
	 *   dynamic attributes shall be included in the comparison
	 * @param refMap - map of object pairs that have already been compared
	 * @return an instance of ObjectCompareResults which contains the
	 *   differences found in comparing object this to o.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The model interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((Object) thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((Object) thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                         " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +
                         " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);        }
        // A pair already in refMap returns a result with no nested diffs. This stops endless
        // recursion through mutual references between objects.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast, so it may be of any compare class when the pair is found in refMap.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());            
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first, by the superclass. This class then adds only
        // the HubTransport-specific attributes to the same results.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        HubTransportCompare obj;
        try {
            // An argument of another compare type gets only the superclass comparison.
            obj = (HubTransportCompare) o;
        } catch (Exception ex)  {
           return results;
        }

        // compareAttribute called for each attr.
        //   each attr value is extracted from each object
        compareAttribute_journals(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_messageClassifications(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_voicemailJournalingEnabled(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * hasNotNullAttr
     * Introspect this object to see if it has any non null attrubute.
     * @param includeDynamic - true if dynamic attribute shall be included
     * @param includeDeep - true if attribute detail shall be analyzed
     * @return boolean true if this object has any non null attr (that is of primitive type or
     *     string or immutable attr).
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // The checks follow attribute order and return on the first populated attribute. Later
        // attributes are not read once one is found.
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (HubTransport) getOriginalObject());
        try {
            // An empty journals array does not count as set, even when hasJournals is true.
            if (((HubTransport) getOriginalObject()).hasJournals()) {
                logger.trace("journals=" + ((HubTransport) getOriginalObject()).getJournals());
                logger.trace("journals array length=" + (((HubTransport) getOriginalObject()).getJournals() == null ? null : ((HubTransport) getOriginalObject()).getJournals().length));
                if (((HubTransport) getOriginalObject()).getJournals() != null &&
                    ((HubTransport) getOriginalObject()).getJournals().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("journals is not null");
                    return foundNotNullAttr;
                }
            }
            // As with journals, an empty classification array does not count as set.
            if (((HubTransport) getOriginalObject()).hasMessageClassifications()) {
                logger.trace("messageClassifications=" + ((HubTransport) getOriginalObject()).getMessageClassifications());
                logger.trace("messageClassifications array length=" + (((HubTransport) getOriginalObject()).getMessageClassifications() == null ? null : ((HubTransport) getOriginalObject()).getMessageClassifications().length));
                if (((HubTransport) getOriginalObject()).getMessageClassifications() != null &&
                    ((HubTransport) getOriginalObject()).getMessageClassifications().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("messageClassifications is not null");
                    return foundNotNullAttr;
                }
            }
            // The flag counts as set whenever it is present, even when its value is false.
            if (((HubTransport) getOriginalObject()).hasVoicemailJournalingEnabled()) {
                logger.trace("voicemailJournalingEnabled=" + ((HubTransport) getOriginalObject()).getVoicemailJournalingEnabled());
                foundNotNullAttr = true;
                logger.trace("voicemailJournalingEnabled is not null");
                return foundNotNullAttr;
            }

            return foundNotNullAttr;
        } catch (Exception e) {
            // A failure while reading the attributes reports false, the same answer as an object
            // with nothing set.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
