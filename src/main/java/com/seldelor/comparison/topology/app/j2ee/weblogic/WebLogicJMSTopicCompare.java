/*
 * Wraps one WebLogic JMS topic model object for matching and diffing against another comparer.
 * Identity comes from the wrapped object's guid, and similarObject pairs topics sharing a JNDI
 * name or a managed system name. compareObject first lets the WebLogicJMSDestinationCompare
 * superclass fill a results object. Then, only when the partner is itself a topic comparer, it
 * adds nested entries for multicast address, port and TTL through the three compareAttribute_
 * helpers, which all write into that same results object. hasNotNullAttr reports whether any of
 * those three multicast attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJMSTopicCompare
    extends WebLogicJMSDestinationCompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicJMSTopicCompare.class);

    /**
     * Every method reads the model object through getOriginalObject and casts it to
     * WebLogicJMSTopic; it stays null until set by a constructor or setOriginalObject.
     */
    private WebLogicJMSTopic originalObject = null;
    public WebLogicJMSTopicCompare(WebLogicJMSTopic originalObject) {
        this.originalObject = originalObject;
    }
    public WebLogicJMSTopicCompare() {
        this.originalObject = null;
    }
    /**
     * Throws ClassCastException when mo is not a WebLogicJMSTopic; null is accepted and leaves the
     * comparer empty.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (WebLogicJMSTopic)mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    /**
     * Equal when both wrapped objects share a guid, whatever the partner's comparer class; a
     * non-ICompare argument, a null wrapped object on either side or a null guid on this side ends
     * in a caught exception and false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig, thatOrig;
            thisOrig = this.getOriginalObject();
            thatOrig = thatObj.getOriginalObject();
            return  thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }
    /**
     * Hashes the guid to match equals; with no wrapped object or guid it falls back to identity
     * hashing, and such a comparer never equals anything, itself included.
     */
    public int hashCode() {
        ModelObject thisOrig;
        try {
            thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    // Similar as soon as either JNDIName or managedSystemName matches on both sides.
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; the logging block below only reports, and its
        // exceptions do not stop the checks.
        if (obj == null)
            return false;
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                               " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: JNDIName");
        if (!notSimilar) {
            try {
                Object left=null, right=null;
                // A side counts as missing when hasJNDIName is false or the value is null, which
                // fails this test; a partner not holding a WebLogicJMSTopic makes the cast throw,
                // also failing it, and the second test then fails the same way.
                if(((WebLogicJMSTopic)getOriginalObject()).hasJNDIName()) {
                    left = ((WebLogicJMSTopic)getOriginalObject()).getJNDIName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicJMSTopic)obj.getOriginalObject()).hasJNDIName()) {
                    right = ((WebLogicJMSTopic)obj.getOriginalObject()).getJNDIName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if(!((left).equals(right)) )
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
         return true;
        }
        // Reset so the second test starts fresh: JNDI names "a" and "b" fail above, yet managed
        // system names "x" and "x" still return true below.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left=null, right=null;
                if(((WebLogicJMSTopic)getOriginalObject()).hasManagedSystemName()) {
                    left = ((WebLogicJMSTopic)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicJMSTopic)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((WebLogicJMSTopic)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if(!((left).equals(right)) )
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
         return true;
        }
        return false;
    }
    /**
     * Adds a multicastAddress entry only when the values differ. A side is absent when
     * hasMulticastAddress is false or the value is null, and an absent side is recorded as null.
     * Two absent or two equal values add nothing, and any exception is logged, leaving results as
     * already filled.
     */
    void compareAttribute_multicastAddress(WebLogicJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left=null, right=null;
            if(((WebLogicJMSTopic)getOriginalObject()).hasMulticastAddress()) {
                left = ((WebLogicJMSTopic)getOriginalObject()).getMulticastAddress();
                logger.debug("left=" + left);
            }
            if(((WebLogicJMSTopic)obj.getOriginalObject()).hasMulticastAddress()) {
                right = ((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastAddress();
                logger.debug("right=" + right);
            }
            if (left != null || right != null){
                if (left == null)
                    results.addNestedResults("multicastAddress", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("multicastAddress", new PrimitiveCompareResults(left, null));
                else if(!(left.equals(right)) ) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSTopicCompare" + " - Diff = " + "multicastAddress");
                    results.addNestedResults("multicastAddress", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence is decided by hasMulticastPort alone; values are compared with != and boxed with
     * Integer.valueOf so a missing side can be stored as null. For example ports 5 and 6 record
     * PrimitiveCompareResults(5, 6), while a port of 5 only on the left records (5, null).
     */
    void compareAttribute_multicastPort(WebLogicJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebLogicJMSTopic)getOriginalObject()).hasMulticastPort();
            boolean right = ((WebLogicJMSTopic)obj.getOriginalObject()).hasMulticastPort();
            if(left || right){
                if (!left && right)
                    results.addNestedResults("multicastPort", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastPort())));
                else if(left && !right)
                    results.addNestedResults("multicastPort", new PrimitiveCompareResults(Integer.valueOf(((WebLogicJMSTopic)getOriginalObject()).getMulticastPort()), null));
                else {
                     if(((WebLogicJMSTopic)getOriginalObject()).getMulticastPort() != ((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastPort()){
                          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSTopicCompare" + " - Diff = " + "multicastPort");
                          results.addNestedResults("multicastPort", new PrimitiveCompareResults(Integer.valueOf( ((WebLogicJMSTopic)getOriginalObject()).getMulticastPort()), Integer.valueOf( ((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastPort())));
                     }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules as the port check: TTL 1 on both sides adds nothing, while TTL 1 only
     * on the right records PrimitiveCompareResults(null, 1).
     */
    void compareAttribute_multicastTTL(WebLogicJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebLogicJMSTopic)getOriginalObject()).hasMulticastTTL();
            boolean right = ((WebLogicJMSTopic)obj.getOriginalObject()).hasMulticastTTL();
            if(left || right){
                if (!left && right)
                    results.addNestedResults("multicastTTL", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastTTL())));
                else if(left && !right)
                    results.addNestedResults("multicastTTL", new PrimitiveCompareResults(Integer.valueOf(((WebLogicJMSTopic)getOriginalObject()).getMulticastTTL()), null));
                else {
                     if(((WebLogicJMSTopic)getOriginalObject()).getMulticastTTL() != ((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastTTL()){
                          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSTopicCompare" + " - Diff = " + "multicastTTL");
                          results.addNestedResults("multicastTTL", new PrimitiveCompareResults(Integer.valueOf( ((WebLogicJMSTopic)getOriginalObject()).getMulticastTTL()), Integer.valueOf( ((WebLogicJMSTopic)obj.getOriginalObject()).getMulticastTTL())));
                     }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty refMap, so visited pairs are tracked only
        // within that call tree.
        return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " +leftActualClassName+ " of guid " + thisOriginalObject.getGuid() + "  " +
                               "and that object " +rightActualClassName+ " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already in refMap gets a new result for the two objects with no differences
        // added, instead of being compared again, so repeated or cyclic references do not recurse.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
         }
        // Both calls run before the superclass reads any attribute; their return values are not
        // used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results;

        // The superclass fills results with the inherited destination differences, and the
        // multicast checks below add to that same object.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebLogicJMSTopicCompare obj = null;
        try {
            // A partner that is not a topic comparer makes this cast throw, so only the inherited
            // differences are returned.
            obj = (WebLogicJMSTopicCompare)o;
        }
        catch (Exception ex) {
            return results;
        }
        // The helpers append to results in this order; each catches its own exceptions, so one
        // failing attribute does not stop the others.
        compareAttribute_multicastAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_multicastPort(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_multicastTTL(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true at the first multicast attribute found set, checked as address, then port, then
     * TTL; false when none is set or an exception is caught before one is found.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,
                                  boolean includeDeep) {
        boolean foundNotNullAttr = false;
        logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJMSTopic)getOriginalObject());
        try {
                    if(((WebLogicJMSTopic)getOriginalObject()).hasMulticastAddress()) {
                       logger.trace("multicastAddress=" + ((WebLogicJMSTopic)getOriginalObject()).getMulticastAddress());
                       // An address counts only when present and non-null, whereas port and TTL
                       // below count on their has flag alone.
                       if (((WebLogicJMSTopic)getOriginalObject()).getMulticastAddress() != null) {
                           foundNotNullAttr = true;
                           logger.trace("multicastAddress is not null");
                           return foundNotNullAttr;
                       }
                    }
                    if(((WebLogicJMSTopic)getOriginalObject()).hasMulticastPort()) {
                       logger.trace("multicastPort=" + ((WebLogicJMSTopic)getOriginalObject()).getMulticastPort());
                          foundNotNullAttr = true;
                          logger.trace("multicastPort is not null");
                          return foundNotNullAttr;
                    }
                    if(((WebLogicJMSTopic)getOriginalObject()).hasMulticastTTL()) {
                       logger.trace("multicastTTL=" + ((WebLogicJMSTopic)getOriginalObject()).getMulticastTTL());
                          foundNotNullAttr = true;
                          logger.trace("multicastTTL is not null");
                          return foundNotNullAttr;
                    }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
