/*
 * Compares two UnifiedMessagingServer model objects in three ways: identity by guid (equals,
 * hashCode), loose identity (similarObject, which accepts the pair once one ordered group of
 * identifying attributes all match), and a full difference report (compareObject). compareObject
 * checks refMap for an already compared pair, lets the superclass fill the results, then adds
 * entries for the UMDialPlans array and three scalar attributes. Dial plans are paired element by
 * element using compare classes that CompareUtil names and reflection builds; hasNotNullAttr
 * settles pairs whose types differ but compare empty. All of this reads the wrapped
 * originalObject, which must be set first; most failures are logged and swallowed.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan;
import com.seldelor.platform.model.topology.app.messaging.exchange.UnifiedMessagingServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the UnifiedMessagingServer attributes on top of ExchangeServerRoleCompare: compareObject
 * has the superclass compare the inherited attributes first and then appends this class's own
 * nested results to that same ObjectCompareResults.
 */
public class UnifiedMessagingServerCompare extends ExchangeServerRoleCompare {
    
    /**
     * One logger shared by all instances; debug output traces each attribute check and similarity
     * group, while trace output covers hasNotNullAttr and the dial plan matching.
     */
    private static Logger logger = LogFactory.getLogger(UnifiedMessagingServerCompare.class);
    
    /**
     * The model object being compared; it stays null until a constructor or setOriginalObject
     * supplies one, and every comparison method casts it back to UnifiedMessagingServer before
     * reading attributes.
     */
    private UnifiedMessagingServer originalObject = null;
    
    
    /**
     * Wraps the given server at construction; a null argument is accepted here and only shows up
     * later, when a comparison method reads the object.
     */
    public UnifiedMessagingServerCompare (UnifiedMessagingServer mo) {
        
        originalObject = mo;
                
    }
    
    /**
     * No-argument form for reflective creation through Class.forName(...).newInstance(), the
     * pattern this file uses for compare classes; such instances must receive their object through
     * setOriginalObject before any comparison.
     */
    public UnifiedMessagingServerCompare () {}
    
    
    /**
     * Casts on assignment, so a model object that is not a UnifiedMessagingServer throws
     * ClassCastException here rather than later; null is stored as is.
     */
    public void setOriginalObject(ModelObject mo) {
        
        originalObject = (UnifiedMessagingServer)mo;
        
    }
    
    /**
     * Returned as the general ModelObject type so ICompare callers can treat every compare class
     * alike; the methods here cast it back.
     */
    public ModelObject getOriginalObject() {
        
        return originalObject;
        
    }
    
    
    /**
     * Two compare objects are equal when the other is any ICompare whose wrapped object has the
     * same guid, whatever its compare class; a non-ICompare argument, null, or a missing object or
     * guid on either side ends in the catch and yields false.
     */
    public  boolean equals(Object o) {
                
        try {
            
            // A failed cast throws ClassCastException, and a null o throws NullPointerException on
            // the next call; both are caught below.
            ICompare thatObj = (ICompare)o;
            
            ModelObject thisOrig = this.getOriginalObject();
            // Both sides must wrap a model object; a null one makes the getGuid call throw, which
            // also lands in the catch.
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            
            // two model objects are the same if they have the same guid
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
            
        } catch (Exception e) {
            
            // Any failure means not equal, so equals never throws.
            return false;
            
        }
        
    }
    
    /**
     * Hashes the guid so that objects equal under equals, which compares guids, also share a hash
     * code, as hash-based collections require.
     */
    public  int hashCode() {
        
        try {
            
            ModelObject thisOrig = this.getOriginalObject();            
            
            
            // use the guid to compute hashcode -- if two model objects produce the same guid
            // then these two objects should produce the same hashcode
            return thisOrig.getGuid().hashCode();
            
        } catch (Exception e) {
            
            // Without an original object or guid the superclass hashCode is used instead, so
            // hashCode never throws.
            return super.hashCode();
            
        }
        
    }
    
    public String  toString() {
        
        try {
            
            ModelObject thisOrig = this.getOriginalObject();
            
            // Identifies the compare object by its class and the wrapped guid; this is the text
            // the dial plan debug line prints for leftGuid and rightGuid.
            return getClass().getName() + " of guid:" + thisOrig.getGuid();
            
        } catch (Exception e) {
            
            // Falls back to the superclass form when the object or guid is missing.
            return super.toString();
            
        }
        
    }
    
    
    // two objects are similar as soon as one group of identifying attributes matches
    public boolean similarObject(ICompare obj) {

        // in case someone invoked using a null parameter
        if (obj == null) { return false; }
        
        // Only for logging: if either side has no original object, the exception is logged as an
        // error and the similarity checks still run, each then failing inside its own try block.
        try {
            
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
            
        } catch (Exception e) {
            
            logger.error(e.toString(), e);
            
        }
        

        // notSimilar tracks the current group of attributes. The groups, in order, are roleName;
        // keyName with primarySAP; managedSystemName; openId; portNumber with ipAddress; and
        // connectsTo with ipAddress and portNumber. Within a group a mismatch skips the remaining
        // checks, because each check runs only while notSimilar is false; the method returns true
        // after the first group whose checks all pass and resets the flag before the next group.
        boolean notSimilar = false;
        
        //  compare 'roleName'
        logger.debug("attribute name: roleName");
        
        // Always true on entry; the guard keeps every group shaped the same way.
        if (!notSimilar) {
            
            // If an exception occurs inside a group's try block, it is logged and sets
            // notSimilar.
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                // The casts throw ClassCastException when either compare object wraps some other
                // model type; the catch then marks the group as not similar, so mixed types never
                // match on this attribute.
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasRoleName()) {
                    
                    // The getter is read only when hasRoleName reports the attribute as set, so
                    // left stays null for an unset attribute.
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getRoleName();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasRoleName()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getRoleName();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    // Both sides must hold a roleName; for example two servers with equal roleName
                    // values end the method with true here, while one unset side falls to the else
                    // branch and the next group is tried.
                    if (!left.equals(right)) {
                        
                        notSimilar = true;
                        
                    }
                    
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                // An exception counts as a mismatch, so a failing read can never make two objects
                // similar.
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        // roleName alone is enough: a match on it returns true without checking any other
        // attribute.
        if (!notSimilar) {
            
            return true;
            
        }
        
        // Cleared so the next group starts fresh; the earlier group's mismatch must not block it.
        notSimilar = false;
        
        // compare 'keyName'
        logger.debug("attribute name: keyName");
        
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                // keyName opens a two-attribute group; no return or reset follows this check, so
                // primarySAP below is only examined when keyName matched.
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasKeyName()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getKeyName();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasKeyName()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getKeyName();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    if (!left.equals(right)) {
                        
                        notSimilar = true;
                        
                    }
                    
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            // If keyName failed, notSimilar stays true here and the primarySAP block is skipped
            // entirely, leading straight to the reset before managedSystemName.
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        
        //  compare 'primarySAP'
        logger.debug("attribute name: primarySAP");
        
        // Second half of the keyName group.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasPrimarySAP()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getPrimarySAP();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasPrimarySAP()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getPrimarySAP();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    // Each primary service access point is wrapped in a BindAddressCompare and
                    // judged by that class's similarObject rather than by equals, so two distinct
                    // address objects can still count as the same.
                    BindAddressCompare leftObj = new BindAddressCompare(((UnifiedMessagingServer)this.getOriginalObject()).getPrimarySAP());
                    BindAddressCompare rightObj = new BindAddressCompare(((UnifiedMessagingServer)obj.getOriginalObject()).getPrimarySAP());
                    
                    if (!leftObj.similarObject(rightObj)) {
                        
                        notSimilar = true;
                        
                    }               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                // For this check an exception may also come from BindAddressCompare; it is treated
                // like any other mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
                    
        // Reached with notSimilar false only when keyName matched and the primary SAP pair was
        // similar; for example equal keyNames with dissimilar SAPs fall through to
        // managedSystemName.
        if (!notSimilar) {
            
            return true;
            
        }
        
        notSimilar = false;
        
        //  compare 'managedSystemName'
        logger.debug("attribute name: managedSystemName");
        
        // managedSystemName forms a single-attribute group, compared with equals like roleName.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasManagedSystemName()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getManagedSystemName();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasManagedSystemName()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getManagedSystemName();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    if (!left.equals(right)) {
                        
                        notSimilar = true;
                        
                    }                                               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        // A match on managedSystemName alone returns true.
        if (!notSimilar) {
            
            return true;
            
        }
        
        notSimilar = false;
        
        //  compare 'openId'
        logger.debug("attribute name: openId");
        
        // openId is another single-attribute group compared with equals.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasOpenId()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getOpenId();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasOpenId()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getOpenId();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    if (!left.equals(right)) {
                        
                        notSimilar = true;
                        
                    }                   
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        // A match on openId alone returns true.
        if (!notSimilar) {
            
            return true;
            
        }
        
        notSimilar = false;
        
        //  compare 'portNumber'
        logger.debug("attribute name: portNumber");
        
        // portNumber opens a group with ipAddress; presence comes only from the has flags, and no
        // reset follows, so the ipAddress block runs only when the ports matched.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                
                boolean left = ((UnifiedMessagingServer)this.getOriginalObject()).hasPortNumber();  
                
                // comput the 'right' if possible
                boolean right = ((UnifiedMessagingServer)obj.getOriginalObject()).hasPortNumber();
                
                // Both sides must declare a port; one missing port fails the whole group.
                if (left && right) {                                
                    
                    // compute notSimilar if possible
                    
                    if ( ((UnifiedMessagingServer)this.getOriginalObject()).getPortNumber() != ((UnifiedMessagingServer)obj.getOriginalObject()).getPortNumber() ) {
                        
                        // Ports are compared with != on the values the getters return.
                        notSimilar = true;
                        
                    } else {
                        
                        // Logged only on a match; a mismatch shows up only through the notSimilar
                        // debug line.
                        logger.debug("left=" + ((UnifiedMessagingServer)this.getOriginalObject()).getPortNumber() +
                                "; right=" + ((UnifiedMessagingServer)obj.getOriginalObject()).getPortNumber());
                        
                    }                                               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        
        //  compare 'ipAddress'
        logger.debug("attribute name: ipAddress");
        
        // Second half of the port group; skipped when the ports differed or either was absent.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasIpAddress()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getIpAddress();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasIpAddress()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getIpAddress();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    // IP addresses are judged by IpAddressCompare.similarObject, not by equals.
                    IpAddressCompare leftObj = new IpAddressCompare(((UnifiedMessagingServer)this.getOriginalObject()).getIpAddress());
                    IpAddressCompare rightObj = new IpAddressCompare(((UnifiedMessagingServer)obj.getOriginalObject()).getIpAddress());
                    
                    if (!leftObj.similarObject(rightObj)) {
                        
                        notSimilar = true;
                        
                    }               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        // Returns true when port and IP address both matched; for example the same port with
        // dissimilar addresses moves on to the last group.
        if (!notSimilar) {
            
            return true;
            
        }
        
        notSimilar = false;
        
        //  compare 'connectsTo'
        logger.debug("attribute name: connectsTo");
        
        // connectsTo opens the last group, which also rechecks ipAddress and portNumber; its
        // outcome becomes the method's result instead of triggering an early return.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasConnectsTo()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getConnectsTo();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasConnectsTo()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getConnectsTo();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    // The connected software servers are compared through
                    // SSoftwareServerCompare.similarObject.
                    SSoftwareServerCompare leftObj = new SSoftwareServerCompare(((UnifiedMessagingServer)this.getOriginalObject()).getConnectsTo());
                    SSoftwareServerCompare rightObj = new SSoftwareServerCompare(((UnifiedMessagingServer)obj.getOriginalObject()).getConnectsTo());
                    
                    if (!leftObj.similarObject(rightObj)) {
                        
                        notSimilar = true;
                        
                    }               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        
        //  compare 'ipAddress'
        logger.debug("attribute name: ipAddress");
        
        // The same IP check as in the port group, now reached only after connectsTo matched.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                Object left = null;
                Object right = null;
                
                if (((UnifiedMessagingServer)this.getOriginalObject()).hasIpAddress()) {
                    
                    left = ((UnifiedMessagingServer)this.getOriginalObject()).getIpAddress();
                    
                    logger.debug("left=" + left);
                    
                }
                
                // comput the 'right' if possible
                if (((UnifiedMessagingServer)obj.getOriginalObject()).hasIpAddress()) {
                    
                    right = ((UnifiedMessagingServer)obj.getOriginalObject()).getIpAddress();
                    
                    logger.debug("right=" + right);
                    
                }
                
                // compute notSimilar if possible
                if (left != null && right != null) {
                    
                    IpAddressCompare leftObj = new IpAddressCompare(((UnifiedMessagingServer)this.getOriginalObject()).getIpAddress());
                    IpAddressCompare rightObj = new IpAddressCompare(((UnifiedMessagingServer)obj.getOriginalObject()).getIpAddress());
                    
                    if (!leftObj.similarObject(rightObj)) {
                        
                        notSimilar = true;
                        
                    }               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        
        //  compare 'portNumber'
        logger.debug("attribute name: portNumber");
        
        // The same port check as before, reached only after connectsTo and ipAddress matched; the
        // method then returns true only if all three held.
        if (!notSimilar) {
            
            try {
                
                // compute the 'left' if possible
                
                boolean left = ((UnifiedMessagingServer)this.getOriginalObject()).hasPortNumber();  
                
                // comput the 'right' if possible
                boolean right = ((UnifiedMessagingServer)obj.getOriginalObject()).hasPortNumber();
                
                if (left && right) {                                
                    
                    // compute notSimilar if possible
                    
                    if ( ((UnifiedMessagingServer)this.getOriginalObject()).getPortNumber() != ((UnifiedMessagingServer)obj.getOriginalObject()).getPortNumber() ) {
                        
                        notSimilar = true;
                        
                    } else {
                        
                        logger.debug("left=" + ((UnifiedMessagingServer)this.getOriginalObject()).getPortNumber() +
                                "; right=" + ((UnifiedMessagingServer)obj.getOriginalObject()).getPortNumber());
                        
                    }                                               
                    
                } else {
                    
                    // if at least one has a null value, two objects are not similar
                    notSimilar = true;
                    
                }
                
            } catch (Exception e) {
                
                logger.error(e.toString(), e);
                notSimilar = true;
                
            }
            
            // From here notSimilar reflects the whole last group, and its negation is the result.
            logger.debug("notSimilar=" + notSimilar);
            
        }
        
        
        // finally return whether these two objects are similar based on this.
        return !notSimilar;
                                
    }
    
    
    
    
    // BEGIN implementation of compareAttribute() for all 'toMany' attributes
    
    
    void compareAttribute_UMDialPlans (UnifiedMessagingServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // Pairs the two UMDialPlans arrays element by element and records unmatched and differing
        // members in one ArrayCompareResults, attached to results under "UMDialPlans" only when it
        // is non-empty. includeDynamic, includeDeep and refMap are passed on to the nested
        // compareObject and hasNotNullAttr calls. The timer only feeds the execution time debug
        // line at the end.
        long starttime = System.currentTimeMillis();
        
        // Collects three kinds of entries: left-only members (addNestedResultsLeft), right-only
        // members (addNestedResultsRight) and compared pairs with differences
        // (addNestedResultsMatch).
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // An absent attribute leaves its array null; an exception here is logged and also leaves
        // the array null, so it is treated as empty below.
        try {
            
            if (((UnifiedMessagingServer)this.getOriginalObject()).hasUMDialPlans()) {
                leftArray = ((UnifiedMessagingServer)this.getOriginalObject()).getUMDialPlans();
            }            
            
            if (((UnifiedMessagingServer)obj.getOriginalObject()).hasUMDialPlans()) {
                
                rightArray = ((UnifiedMessagingServer)obj.getOriginalObject()).getUMDialPlans();
                
            }
            
            
        } catch (Exception e) {
            
            logger.error(e.toString(), e);
            
        }
        
        
        // for each left member of  array, compare the value with all right members.  Any non-matching left members means not similar.
        
        try {
            
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // if both arrays are empty, there is nothing to compare
            if ( (leftArray == null || leftArray.length == 0) && 
                    (rightArray == null || rightArray.length == 0) ) {
                
                
                
            }     
            
            else if ( leftArray == null || leftArray.length == 0) {
                
                // Left has no dial plans, so every right member is reported as left missing; for
                // example a right array of two plans yields two right-only entries and no
                // comparisons at all.
                for (int ri=0; ri < rightArray.length; ri++) {
                    
                    compareRight = new UMDialPlanCompare((UMDialPlan)rightArray[ri]);
                    
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = UMDialPlans, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    
                    
                }
                
                
                
                
            } else if ( rightArray == null || rightArray.length == 0) {
                
                // Mirror case: every left member is reported as right missing.
                for (int li=0; li < leftArray.length; li++) {
                    
                    compareLeft = new UMDialPlanCompare((UMDialPlan)leftArray[li]);
                    
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = UMDialPlans, right missing");
                    // Each entry holds the left dial plan with null on the right side.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    
                    
                }
                
                
                
                
            } else {
                
                // debug                         
                logger.debug("UMDialPlans(com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                
                // convert member (array) into list
                List leftList = CompareUtil.array2List(leftArray);
                // Lists are needed because matched members are removed as pairing proceeds, so
                // whatever remains after the loops is unmatched.
                List rightList = CompareUtil.array2List(rightArray);
                
                // compare each left element with each right element
                Object left;
                Object right;
                
                // start leftList at end
                for (int li=leftList.size()-1; li >= 0; li--) {
                    
                    // Both loops run from the end so that removing the element at the current
                    // index leaves the indices still to be visited unchanged; after a removal the
                    // inner loop breaks and the outer index moves down.
                    boolean matchFound = false;
                    
                    // Example: left [A, B], right [B2, C], with B and B2 the same object per
                    // isSameObject. B is tried first against C, then against B2; the B/B2 pair is
                    // removed with no entry. A then meets only C; if they are not similar, A
                    // becomes a right-missing entry, and C is later reported as left missing.
                    left = leftList.get(li);
                    
                    // The model interface of the left element is computed once per left member and
                    // feeds the class relationship check for every right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    //start rightList at end
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        
                        right = rightList.get(ri);
                        
                        // establish the sameness using CompareUtil.isSameObject()
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            
                            // A pair that isSameObject accepts is removed from both lists with no
                            // entry, so such members never appear in the results.
                            leftList.remove(left);
                            rightList.remove(right);
                            
                            matchFound = true;
                            
                            break;
                            
                            
                            
                        } else {
                            
                            // Not the same object, so the code falls back to a similarity test
                            // with compare classes chosen from the two actual types.
                            logger.trace("(UMDialPlanssame object NOT found.");
                            
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // compute the relationship between these two classes
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan");
                            
                            // there must be one keyset in the map
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // The key read here is the relationship case handled by the switch
                            // below; the value it maps to names the compare class used for both
                            // elements, with UMDialPlan as the declared element type.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);                               
                            
                            // appropriate *subclass* of ICompare to invoke.
                            
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            // Both sides get a fresh instance of the same named compare class,
                            // made through its no-argument constructor and then loaded through
                            // setOriginalObject.
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);   
                            
                            
                            // debug
                            logger.debug("(UMDialPlans leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()); 
                            
                            // Only similar pairs are compared in detail; a dissimilar right
                            // candidate is skipped and the inner loop tries the next one.
                            if (compareLeft.similarObject(compareRight)) {
                                
                                logger.debug("****** calling compareObject for attribute UMDialPlans");
                                
                                
                                
                                // The nested compareObject receives the same refMap, so pairs
                                // already compared in this traversal are recognised there too.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                // A non-empty result means the pair differs and is recorded as a
                                // matched pair with differences.
                                if (!r.isEmpty()) {
                                    
                                    arrayCmp.addNestedResultsMatch(r);
                                    
                                    
                                } else {
                                    
                                    // An empty result from the shared compare class does not
                                    // settle pairs of different model types; the switch on
                                    // compareCase decides whether the type mismatch itself is
                                    // recorded.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // compareCase: 1 same class type, 2 left is super class type, 3 right is super class type,
                                    // 4 sibling class type, 5 null class type, 6 not supported class type
                                    switch (compareCase.intValue()) {
                                        
                                        // Same type with an empty result is a full match, so
                                        // nothing is recorded.
                                        case 1:
                                            
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            
                                            //the empty comparison result means that they are match.
                                            
                                            break;
                                            
                                            
                                        // The left type is the supertype of the right type, so the
                                        // question is whether the right element holds values
                                        // beyond what was compared.
                                        case 2: {
                                            
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            
                                            // check the other compare class contains not null attribute values or not
                                            // if contains at lease one not null attribute value, the two compare objects are dissimilar.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            
                                            // The compare class for the right element's actual
                                            // type, found by CompareUtil from the interface name
                                            // and built reflectively, reports through
                                            // hasNotNullAttr whether any attribute it checks is
                                            // non-null.
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)(right));
                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if ( diff ) {
                                                
                                                // The type difference is recorded on the otherwise
                                                // empty result r as an "Object Class Type" entry of
                                                // the two interface names, which makes r non-empty
                                                // before it is added.
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                
                                                arrayCmp.addNestedResultsMatch(r);
                                                
                                            } else {
                                                
                                                // walk up the interfaces of the right class and check the ones assignable to the left class
                                                Class sClass = rightActualClass;
                                                // Otherwise the code climbs the right type's
                                                // interfaces toward the left type, asking each
                                                // intermediate level's compare class the same
                                                // question.
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                
                                                // Example: right type R extends M, and M extends the
                                                // left type L. The first pass sees M, which L is
                                                // assignable from, and asks M's compare class; if it
                                                // finds nothing, the next pass reads M's interfaces,
                                                // meets L itself, logs the same value with different
                                                // type warning and stops with nothing recorded.
                                                while (ctd) {
                                                    
                                                    Class[] supers = sClass.getInterfaces();
                                                    
                                                    for (int i = 0; i < supers.length; i++) {
                                                        
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        
                                                        // Reaching the left type means no level in between
                                                        // held a value, so the walk ends with only a
                                                        // warning.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                            
                                                        }
                                                        
                                                        // sClass moves to each interface examined, so the
                                                        // next pass of the while loop continues from the
                                                        // last interface this for loop visited.
                                                        sClass = supers[i];
                                                        
                                                        // An interface outside the left type's hierarchy is
                                                        // passed over; only when it is the last interface at
                                                        // this level does the walk stop with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            
                                                            if (i == supers.length - 1) {
                                                                
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                
                                                            }
                                                            
                                                        } else {
                                                            
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)(right));
                                                            
                                                            // diff keeps this value until it is next assigned
                                                            // and is tested right after.
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            
                                                        }
                                                        
                                                        // The first level reporting a non-null attribute
                                                        // records the type difference and ends the walk.
                                                        if ( diff ) {
                                                            
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            
                                                            ctd = false;
                                                            break;
                                                            
                                                        }
                                                        
                                                    }
                                                    
                                                }
                                                
                                            }
                                            
                                            
                                            
                                            break;
                                        }
                                            
                                        // Mirror of case 2 with the sides swapped: the left
                                        // element's type is the subtype, so the left element's
                                        // compare classes are asked and the walk climbs the left
                                        // type's interfaces toward the right type.
                                        case 3: {
                                            
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            
                                            // check the other compare class contains not null attribute values or not
                                            // if contains at lease one not null attribute value, the two compare objects are dissimilar.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            
                                            // Uses the compare class for the left element's own
                                            // type, found from its interface name.
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)(left));
                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if ( diff ) {
                                                
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                
                                                arrayCmp.addNestedResultsMatch(r);
                                                
                                            } else {
                                                
                                                // walk up the interfaces of the left class and check the ones assignable to the right class
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is now the right type, the target the left
                                                // type's interfaces are checked against.
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                
                                                while (ctd) {
                                                    
                                                    Class[] supers = sClass.getInterfaces();
                                                    
                                                    for (int i = 0; i < supers.length; i++) {
                                                        
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                            
                                                        }
                                                        
                                                        sClass = supers[i];
                                                        
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            
                                                            if (i == supers.length - 1) {
                                                                
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                
                                                            }
                                                            
                                                        } else {
                                                            
                                                            // A compare class for this intermediate interface is
                                                            // asked about the left element, as case 2 does for
                                                            // the right one.
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)(left));
                                                            
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            
                                                        }
                                                        
                                                        if ( diff ) {
                                                            
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            
                                                            ctd = false;
                                                            break;
                                                            
                                                        }
                                                        
                                                    }
                                                    
                                                }
                                                
                                            }
                                            
                                            
                                            break;
                                        }
                                            
                                        // Sibling types: neither is a supertype of the other, so
                                        // the type difference is recorded when either element's
                                        // own compare class reports a non-null attribute, left
                                        // first; if neither does, only a warning is logged.
                                        case 4: 
                                            
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            
                                            // check each compare class contain not null attribute values or not
                                            // if each class contains at lease one not null attribute value, the two compare objects are dissimilar.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)(left));
                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if ( diff ) {
                                                
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                
                                                arrayCmp.addNestedResultsMatch(r);
                                                
                                            } else {
                                                
                                                // Checked only when the left element reported
                                                // nothing.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)(right));
                                                
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                
                                                if ( diff ) {
                                                    
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    
                                                } else {
                                                    
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                                    
                                                }
                                                
                                            }
                                            
                                            
                                            
                                            break;
                                            
                                        // Case 5 is only logged; the pair still counts as matched
                                        // below, with nothing recorded.
                                        case 5:
                                            
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."  +
                                                    "  need to check the null handling code.");
                                            
                                            break;
                                            
                                        // Unsupported relationships are logged and, like case 5,
                                        // still end as a matched pair with no entry.
                                        case 6:
                                            
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                            
                                            break;
                                            
                                        // Any other case value is ignored the same way.
                                        default:
                                            
                                            break;
                                            
                                    }
                                    
                                }
                                
                                // Every similar pair, recorded or not, is removed from both lists
                                // here so neither element is later reported as missing.
                                logger.debug("(UMDialPlanssimilar object found.  shrinking list.");
                                
                                // similar object found.  remove from lists.
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                
                                matchFound = true;
                                
                                // Leaves the inner loop so the outer loop moves on to the next
                                // lower left index.
                                break;  // bail and get next 'left' member
                                
                            }
                            
                        }
                        
                    }
                    
                    // No right member was the same or similar, so this left dial plan is reported
                    // as right missing.
                    if (!matchFound) {
                        
                        compareLeft = new UMDialPlanCompare((UMDialPlan)left);
                        
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = UMDialPlans, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        
                    }
                    
                }
                
                
                // debug
                logger.debug("(UMDialPlans) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                
                // Whatever stays in rightList was never paired with a left member and is reported
                // as left missing.
                for (int ri=rightList.size()-1; ri >= 0; ri--) {
                    
                    // The UMDialPlanCompare wrapper only supplies the object for the entry; the
                    // cast throws if the list holds another type, which ends pairing through the
                    // catch.
                    compareRight = new UMDialPlanCompare((UMDialPlan)rightList.get(ri));
                    
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = UMDialPlans, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    
                    
                }
                
                
                
                
            }
            
        } catch (Exception e) {
            
            // Any failure during pairing is logged; entries added before it stay in arrayCmp and
            // are still attached below.
            logger.error(e.toString(), e);
            
        }
        
        // No entry at all is added for UMDialPlans when both arrays pair off without differences
        // or are both empty.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("UMDialPlans", arrayCmp);
        }   
        
        
        long endtime = System.currentTimeMillis();
        
        // Elapsed milliseconds, logged for debugging only.
        logger.debug("array comparison for UMDialPlans(com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare) exec time: " + (endtime - starttime));
        
        
    }
    
    
    // END implementation of compareAttribute() for all 'toMany' attributes

    
    
    // BEGIN implementation of compareAttribute() for all scalar attributes
    void compareAttribute_languages(UnifiedMessagingServerCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
        
        // Only set values take part, each side read only when hasLanguages is true; for example a
        // set left value with an unset right yields a (left, null) entry, and two equal values
        // yield no entry.
        try {
            
            // compute the 'this' field
            Object left = null;
            Object right = null;
            
            if (((UnifiedMessagingServer)this.getOriginalObject()).hasLanguages()) {
                
                left = ((UnifiedMessagingServer)this.getOriginalObject()).getLanguages();
                
                logger.debug("left=" + left);
                
            }
            
            if (((UnifiedMessagingServer)obj.getOriginalObject()).hasLanguages()) {
                
                right = ((UnifiedMessagingServer)obj.getOriginalObject()).getLanguages();
                
                logger.debug("right=" + right);
                
            }
            
            
            // Nothing is recorded when neither side has the attribute.
            if ((left != null) || (right != null)) {
                
                // check if left is null
                if (left == null) {
                    
                    results.addNestedResults("languages", new PrimitiveCompareResults(null,right));
                    
                } else if (right == null) {
                    
                    results.addNestedResults("languages", new PrimitiveCompareResults(left, null));
                    
                } else if (!left.equals(right)) {
                    
                    
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = languages");
                    
                    // Unequal values on both sides are recorded as a (left, right) pair under
                    // "languages".
                    results.addNestedResults("languages", new PrimitiveCompareResults(left, right));
                    
                }           
                
            }
            
        } catch (Exception e) {
            
            // A failure, such as obj wrapping another model type, is logged and leaves results
            // without a languages entry.
            logger.error(e.toString(), e);
            
        }
        
    }
    
    /**
     * Compares maxCallsAllowed using only the has flags for presence; the getter's value itself is
     * never tested for null. Example: left 10 with right unset gives (10, null); left 10 with
     * right 12 gives (10, 12); equal values add nothing.
     */
    void compareAttribute_maxCallsAllowed(UnifiedMessagingServerCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            
            //  first check if 'this' object has the attribute
            boolean left = ((UnifiedMessagingServer)this.getOriginalObject()).hasMaxCallsAllowed();
            boolean right = ((UnifiedMessagingServer)obj.getOriginalObject()).hasMaxCallsAllowed();
            
            
            // If neither side has the attribute the values are never read.
            if (left || right) {                                
                
                // check if left is null
                if (!left && right) {
                    
                    
                    results.addNestedResults("maxCallsAllowed", new PrimitiveCompareResults(null, ((UnifiedMessagingServer)obj.getOriginalObject()).getMaxCallsAllowed()));
                    
                    
                } else if ( left && !right ) {
                    
                    
                    results.addNestedResults("maxCallsAllowed", new PrimitiveCompareResults(((UnifiedMessagingServer)this.getOriginalObject()).getMaxCallsAllowed(), null));
                    
                } else if (  ((UnifiedMessagingServer)this.getOriginalObject()).getMaxCallsAllowed() != ((UnifiedMessagingServer)obj.getOriginalObject()).getMaxCallsAllowed()  ) {
                    
                    
                    
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = maxCallsAllowed");
                    // Values are compared with != on what the getters return and recorded as a
                    // (left, right) pair only when they differ.
                    results.addNestedResults("maxCallsAllowed", new PrimitiveCompareResults(((UnifiedMessagingServer)this.getOriginalObject()).getMaxCallsAllowed(), ((UnifiedMessagingServer)obj.getOriginalObject()).getMaxCallsAllowed()));
                    
                    
                }                                               
                
                
            }
            
        } catch (Exception e) {
            
            // Errors are logged and swallowed, like the other attribute comparisons, so one
            // failing attribute does not stop the rest.
            logger.error(e.toString(), e);
            
        }
        
    }
    
    /**
     * Same scheme as maxCallsAllowed applied to maxFaxCallsAllowed, recorded under that name.
     */
    void compareAttribute_maxFaxCallsAllowed(UnifiedMessagingServerCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            
            //  first check if 'this' object has the attribute
            boolean left = ((UnifiedMessagingServer)this.getOriginalObject()).hasMaxFaxCallsAllowed();
            boolean right = ((UnifiedMessagingServer)obj.getOriginalObject()).hasMaxFaxCallsAllowed();
            
            
            if (left || right) {                                
                
                // check if left is null
                if (!left && right) {
                    
                    
                    results.addNestedResults("maxFaxCallsAllowed", new PrimitiveCompareResults(null, ((UnifiedMessagingServer)obj.getOriginalObject()).getMaxFaxCallsAllowed()));
                    
                    
                } else if ( left && !right ) {
                    
                    
                    results.addNestedResults("maxFaxCallsAllowed", new PrimitiveCompareResults(((UnifiedMessagingServer)this.getOriginalObject()).getMaxFaxCallsAllowed(), null));
                    
                } else if (  ((UnifiedMessagingServer)this.getOriginalObject()).getMaxFaxCallsAllowed() != ((UnifiedMessagingServer)obj.getOriginalObject()).getMaxFaxCallsAllowed()  ) {
                    
                    
                    
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UnifiedMessagingServerCompare - Diff = maxFaxCallsAllowed");
                    results.addNestedResults("maxFaxCallsAllowed", new PrimitiveCompareResults(((UnifiedMessagingServer)this.getOriginalObject()).getMaxFaxCallsAllowed(), ((UnifiedMessagingServer)obj.getOriginalObject()).getMaxFaxCallsAllowed()));
                    
                    
                }                                               
                
                
            }
            
        } catch (Exception e) {
            
            logger.error(e.toString(), e);
            
        }
        
    }
    
    
    // END implementation of compareAttribute() for all scalar attributes    
    
    
    // BEGIN implementation of compareObject() for object instances

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty refMap, so no pair counts as already compared.
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
    
    /**
     * Full comparison: inherited attributes through the superclass, then this class's four
     * attributes, all added to one results object that is returned. refMap is handed to the
     * superclass and to the nested dial plan comparisons.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
        
        // retrieve objects
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups sit outside the try block, so an exception from them leaves the method
        // instead of being logged; the names serve only the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            
            
            
        } catch (Exception e) {
            
            logger.error(e.toString(), e);
            
        }
        
        
        // check for cycle
        Object cyclePair = refMap.get(this,o);
        
        
        // A pair found in refMap is not compared again; a result holding only the two objects is
        // returned instead.
        if (cyclePair != null) {                          
            
            logger.debug("this "+ this +" and o "+ o+" have been compared already");
            
            // o is not cast here, so once a cycle is detected an argument of any ICompare type gets
            // this empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            
        }
        
        
        // begins checking attribute per attribute
        thisOriginalObject.getAllAttributes();  
        // Both objects' getAllAttributes are called before any comparison; the return values are
        // not used.
        thatOriginalObject.getAllAttributes(); 
        
        // compare the inherited attributes first, then cast 'o' to the more specific type
        
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        // Declared outside the try so the cast result can be used after it.
        UnifiedMessagingServerCompare obj;
        
        try {
            obj = (UnifiedMessagingServerCompare)o;
            
        } catch (Exception ex) {
            
            // if cast fails, bail out
            // note we return the results of super compareObject() !
            
            return results;
            
        }
        
        // then compare its own attributes
        
        //  ***** compare attribute 'UMDialPlans' (array attribute) [UnifiedMessagingServer]   
        compareAttribute_UMDialPlans(obj, results, includeDynamic, includeDeep, refMap);
        
        
        
        //  ***** compare attribute 'languages' (scalar attribute - single valued primitive or list) [UnifiedMessagingServer]   
        compareAttribute_languages(obj, results, includeDynamic, includeDeep, refMap);
        
        
        
        //  ***** compare attribute 'maxCallsAllowed' (scalar attribute - single valued primitive or list) [UnifiedMessagingServer]   
        compareAttribute_maxCallsAllowed(obj, results, includeDynamic, includeDeep, refMap);
        
        
        
        //  ***** compare attribute 'maxFaxCallsAllowed' (scalar attribute - single valued primitive or list) [UnifiedMessagingServer]   
        compareAttribute_maxFaxCallsAllowed(obj, results, includeDynamic, includeDeep, refMap);
        
        
        
        
        // Returns the object the superclass created, now extended with any UMDialPlans, languages,
        // maxCallsAllowed and maxFaxCallsAllowed entries.
        return results;
        
    }
    
    
    // return true if at least one attribute has NOT NULL value.  Otherwise false.
    public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
        
        // first set the default value to return false (!hasNotNullAttr)
        boolean foundNotNullAttr = false;
        
        // Checks only this class's four attributes, in the order UMDialPlans, languages,
        // maxCallsAllowed, maxFaxCallsAllowed, and returns true at the first one holding a value;
        // inherited attributes are not consulted and the two flags are not used.
        this.getOriginalObject();
        
        // Without an original object this trace shows null; the calls in the try then throw, and
        // the method returns false after logging.
        logger.trace("hasNotNullAttr() - this original object: " + ((UnifiedMessagingServer)this.getOriginalObject()));
        
        try {
            
            // check 'UMDialPlans' attribute:
            if (((UnifiedMessagingServer)this.getOriginalObject()).hasUMDialPlans()) {
                
                logger.trace("UMDialPlans=" + ((UnifiedMessagingServer)this.getOriginalObject()).getUMDialPlans());
                logger.trace("UMDialPlans array length=" + (((UnifiedMessagingServer)this.getOriginalObject()).getUMDialPlans() == null ? null : ((UnifiedMessagingServer)this.getOriginalObject()).getUMDialPlans().length));

                // A dial plan array counts only when it is non-null and has at least one element;
                // an empty array is treated like an unset one.
                if ((((UnifiedMessagingServer)this.getOriginalObject()).getUMDialPlans() != null) && 
                        (((UnifiedMessagingServer)this.getOriginalObject()).getUMDialPlans().length != 0)){
                    
                    foundNotNullAttr = true;
                    
                    logger.trace("UMDialPlans is not null");
                    
                    return foundNotNullAttr;
                    
                }
                
            }
            
            // check 'languages' attribute:
            if (((UnifiedMessagingServer)this.getOriginalObject()).hasLanguages()) {
                
                logger.trace("languages=" + ((UnifiedMessagingServer)this.getOriginalObject()).getLanguages());
                
                // languages counts when it is both set and non-null.
                if (((UnifiedMessagingServer)this.getOriginalObject()).getLanguages() != null) {
                    
                    foundNotNullAttr = true;
                    
                    logger.trace("languages is not null");
                    
                    return foundNotNullAttr;
                    
                }
                
            }
            
            // check 'maxCallsAllowed' attribute:
            if (((UnifiedMessagingServer)this.getOriginalObject()).hasMaxCallsAllowed()) {
                
                logger.trace("maxCallsAllowed=" + ((UnifiedMessagingServer)this.getOriginalObject()).getMaxCallsAllowed());
                
                // For the numeric limits the has flag alone decides; the value is only logged.
                foundNotNullAttr = true;
                
                logger.trace("maxCallsAllowed is not null");
                
                return foundNotNullAttr;
                
            }
            
            // check 'maxFaxCallsAllowed' attribute:
            if (((UnifiedMessagingServer)this.getOriginalObject()).hasMaxFaxCallsAllowed()) {
                
                logger.trace("maxFaxCallsAllowed=" + ((UnifiedMessagingServer)this.getOriginalObject()).getMaxFaxCallsAllowed());
                
                foundNotNullAttr = true;
                
                logger.trace("maxFaxCallsAllowed is not null");
                
                return foundNotNullAttr;
                
            }
            
        } catch (Exception e) {
            
            // An exception ends the search; since every found value returns at once, the result at
            // this point is false.
            logger.error(e.toString(), e);
            
        }
        
        // Reached with false when none of the four attributes holds a value or an exception
        // occurred.
        return foundNotNullAttr;
        
    }
    
    // END implementation of compareObject() for object instances
    
    
    
    
}
