/*
 * Compares two WebLogicSSLSettings model objects, each held by a comparer instance, and collects
 * every differing attribute as a named node inside an ObjectCompareResults tree. compareObject is
 * the entry point. It records the pair in a TwoDimensionalMap before doing anything else, so if
 * the same pair comes up again during a nested comparison, the call returns early instead of
 * recursing. It then runs one compareAttribute_ method per attribute in a fixed order, and each
 * method adds a node only when the two sides differ. Plain values are compared by presence flag
 * and then by == or equals. Single model references and arrays of them go to compare classes that
 * CompareUtil picks from each value's model interface and the attribute's declared type. When a
 * nested comparison finds equal values on interfaces that differ, hasNotNullAttr on the more
 * specific side decides whether an "Object Class Type" node marks the pair as different.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares WebLogic SSL settings objects attribute by attribute.
 */
public class WebLogicSSLSettingsCompare extends ICompare
{
    /**
     * Logger shared by all instances. Every comparer below reports its caught exceptions through
     * logger.error and then returns normally, so a failure while reading or comparing one
     * attribute shows up only in the log and never reaches the caller of compareObject.
     */
    private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

    /**
     * The settings object this comparer stands for. Every attribute comparer and hasNotNullAttr
     * casts getOriginalObject() back to WebLogicSSLSettings on each access. If it is still null
     * when a comparison starts, the attribute reads throw inside each method's own try and are
     * only logged.
     */
    private WebLogicSSLSettings originalObject = null;

    /**
     * Wraps the given settings object directly. Use this form when the caller already holds a
     * WebLogicSSLSettings and does not need reflective creation.
     */
    public WebLogicSSLSettingsCompare (WebLogicSSLSettings obj)
    {
        originalObject = obj;
    }

    /**
     * Class.forName(...).newInstance(), the way this file builds other compare classes, needs a
     * public no-argument constructor. An instance made here has no original object until
     * setOriginalObject is called, so that call must come before any comparison method.
     */
    public WebLogicSSLSettingsCompare ()
    {
        //nothing to do
    }

    /**
     * set the original object
     */
    public void setOriginalObject (ModelObject obj)
    {
        // The cast throws ClassCastException for any model object that is not a
        // WebLogicSSLSettings, so a reflectively created comparer must be given a value of the
        // matching type. A null argument passes the cast and leaves the comparer without an
        // object.
        originalObject = (WebLogicSSLSettings) obj;
    }

    /**
     * get the original object
     */
    public ModelObject getOriginalObject ()
    {
        // Returned as the general ModelObject type, so every reader in this class casts it back to
        // WebLogicSSLSettings before touching settings attributes.
        return originalObject;
    }

    /**
     * override the object.equals inherited from Object
     */
    public boolean equals (Object obj)
    {
        // Equality depends only on the GUIDs of the two original objects, not on the comparer
        // class. A comparer of another ICompare type wrapping an object with the same GUID
        // therefore counts as equal. A non-ICompare argument, a null argument, a missing original
        // object or a null GUID throws inside the try and yields false.
        try {
            ICompare thatObj = (ICompare) obj;            
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // The GUID of this side is the receiver of equals, so a null GUID here ends in the
            // catch below rather than in a comparison.
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the same GUID that equals compares, so comparers that are equal by GUID also share a
     * hash code. When the original object or its GUID is missing, the hash falls back to Object's
     * identity hash.
     */
    public int hashCode ()
    {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // Reached when there is no original object or no GUID; such a comparer is also unequal
            // to every other one under equals, so the identity hash keeps both methods consistent.
            return super.hashCode();
        }
    }
    
    public String toString ()
    {
        try {
            // This text is what the debug lines elsewhere print as leftGuid and rightGuid: the
            // runtime class name followed by " of guid:" and the GUID. Without an original object
            // it falls back to Object.toString instead of failing.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString(); 
        }
    }
    
    /**
     * Determine if the two ICompare objects appear similar enough to be compared.
     * This method is used to see if the second object is sufficiently similar
     * to the first so that it is worth performing a full comparison between them.
     */
    public boolean similarObject (ICompare obj)
    {
        // A null candidate is never similar, so callers may pass an unresolved comparer without
        // checking it first.
        if (obj == null) {
            return false;
        }

        // Logging sits in its own try, so a missing original object or GUID on either side only
        // writes an error and does not change the answer given below.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar is not changed after this line, so the test below holds on every call and any
        // non-null argument is reported as similar.
        boolean notSimilar = false;

        //TODO:  there does not seem to be any matching fields here
        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    /**
     * compares the certAuthenticator fields
     */
    void compareAttribute_certAuthenticator(WebLogicSSLSettingsCompare obj,
                                            ObjectCompareResults results,
                                            boolean fetchIfNotLoaded,
                                            boolean fetchIfNotLoaded2level,
                                            TwoDimensionalMap handledObjects)
    {
        // Each side's value is read only when its has-flag is set. An unset attribute and a set
        // attribute holding null both end up as null here and are handled the same way.
        try {
            Object leftcertAuthenticator = null;
            Object rightcertAuthenticator = null;

            if (((WebLogicSSLSettings)this.getOriginalObject()).hasCertAuthenticator()) {
                leftcertAuthenticator = ((WebLogicSSLSettings)this.getOriginalObject()).getCertAuthenticator();
                logger.debug("left=" + leftcertAuthenticator);
            }

            // The right side comes from obj, the comparer being compared against; this object is
            // always the left side in the nodes produced.
            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCertAuthenticator()) {
                rightcertAuthenticator = ((WebLogicSSLSettings)obj.getOriginalObject()).getCertAuthenticator();
                logger.debug("right=" + rightcertAuthenticator);
            }

            // Neither side has a value, so no node is added. An attribute unset on both objects
            // never appears among the differences.
            if ((leftcertAuthenticator == null) && (rightcertAuthenticator == null)) {
                //do nothing
            }
            else {
                // Exactly one side has a value, and the missing side is recorded as null. For
                // example, left unset and right "X" give a certAuthenticator node of (null, "X").
                if (leftcertAuthenticator == null) {
                    results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(null, rightcertAuthenticator));
                }
                else if (rightcertAuthenticator == null) {
                    results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(leftcertAuthenticator, null));
                }
                else {
                    // Both values are present, so equals decides. Two distinct objects with equal
                    // content raise no difference; only unequal values produce the (left, right)
                    // node, and a debug line is written for them.
                    if (leftcertAuthenticator.equals(rightcertAuthenticator)) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = certAuthenticator");
                        results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(leftcertAuthenticator, rightcertAuthenticator));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the clientCeritificateEnforced fields
     */
    void compareAttribute_clientCeritificateEnforced(WebLogicSSLSettingsCompare obj,
                                                     ObjectCompareResults results,
                                                     boolean fetchIfNotLoaded,
                                                     boolean fetchIfNotLoaded2level,
                                                     TwoDimensionalMap handledObjects)
    {
        try {
            // Presence comes from the has-flags alone, not from a null test. A flag that is set
            // counts as a value even when the getter returns a default.
            boolean hasClientCeritificateEnforced = ((WebLogicSSLSettings)this.getOriginalObject()).hasClientCeritificateEnforced();
            boolean objHasClientCeritificateEnforced = ((WebLogicSSLSettings)obj.getOriginalObject()).hasClientCeritificateEnforced();

            // If neither flag is set, results are left untouched. The branches below handle a flag
            // set on one side first, then on both.
            if (hasClientCeritificateEnforced || objHasClientCeritificateEnforced) {
                if (! hasClientCeritificateEnforced && objHasClientCeritificateEnforced) {
                    // Set only on the right: the right object's getter supplies the value and the
                    // left slot is null.
                    results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getClientCeritificateEnforced()));
                }
                else if (hasClientCeritificateEnforced && ! objHasClientCeritificateEnforced) {
                    // Set only on this object: the left slot holds the getter result and the right
                    // slot is null.
                    results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getClientCeritificateEnforced(), null));
                }
                else {
                    // Both set: the getter results are compared with ==. Only unequal values add a
                    // (left, right) node; equal values add nothing and write no debug line.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getClientCeritificateEnforced() == ((WebLogicSSLSettings)obj.getOriginalObject()).getClientCeritificateEnforced()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = clientCeritificateEnforced");
                        results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getClientCeritificateEnforced(), ((WebLogicSSLSettings)obj.getOriginalObject()).getClientCeritificateEnforced()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the exportKeyLifespan fields
     */
    void compareAttribute_exportKeyLifespan(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // Same presence-then-value scheme as clientCeritificateEnforced. The has-flags are
            // read once into locals, and each branch calls the getter again only for the side it
            // reports.
            boolean hasExportKeyLifespan = ((WebLogicSSLSettings)this.getOriginalObject()).hasExportKeyLifespan();
            boolean objHasExportKeyLifespan = ((WebLogicSSLSettings)obj.getOriginalObject()).hasExportKeyLifespan();

            if (hasExportKeyLifespan || objHasExportKeyLifespan) {
                if (! hasExportKeyLifespan && objHasExportKeyLifespan) {
                    // Example: left unset and right set to 500 give an exportKeyLifespan node of
                    // (null, 500).
                    results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getExportKeyLifespan()));
                }
                else if (hasExportKeyLifespan && ! objHasExportKeyLifespan) {
                    results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getExportKeyLifespan(), null));
                }
                else {
                    // Both sides set, so == on the getter results decides. With 500 and 300 the
                    // node records (500, 300); with 500 and 500 nothing is added.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getExportKeyLifespan() == ((WebLogicSSLSettings)obj.getOriginalObject()).getExportKeyLifespan()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = exportKeyLifespan");
                        results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getExportKeyLifespan(), ((WebLogicSSLSettings)obj.getOriginalObject()).getExportKeyLifespan()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the handlerEnabled fields
     */
    void compareAttribute_handlerEnabled(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // handlerEnabled gets a node when its flag is set on only one side, or on both sides
            // with values that differ under ==.
            boolean hasHandlerEnabled = ((WebLogicSSLSettings)this.getOriginalObject()).hasHandlerEnabled();
            boolean objHasHandlerEnabled = ((WebLogicSSLSettings)obj.getOriginalObject()).hasHandlerEnabled();

            if (hasHandlerEnabled || objHasHandlerEnabled) {
                if (! hasHandlerEnabled && objHasHandlerEnabled) {
                    results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getHandlerEnabled()));
                }
                else if (hasHandlerEnabled && ! objHasHandlerEnabled) {
                    // Set only on this (left) object, so the right slot of the node is null.
                    results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getHandlerEnabled(), null));
                }
                else {
                    // When both are set and equal, no debug line is written and no node is added.
                    // An unequal pair is logged and then recorded.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getHandlerEnabled() == ((WebLogicSSLSettings)obj.getOriginalObject()).getHandlerEnabled()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = handlerEnabled");
                        results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getHandlerEnabled(), ((WebLogicSSLSettings)obj.getOriginalObject()).getHandlerEnabled()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the hostnameVerificationIgnored fields
     */
    void compareAttribute_hostnameVerificationIgnored(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // hostnameVerificationIgnored uses the has-flags for presence, so an attribute set on
            // only one side is reported whatever its value, even if that value matches what the
            // other side's getter would return.
            boolean hasHostnameVerificationIgnored = ((WebLogicSSLSettings)this.getOriginalObject()).hasHostnameVerificationIgnored();
            boolean objHasHostnameVerificationIgnored = ((WebLogicSSLSettings)obj.getOriginalObject()).hasHostnameVerificationIgnored();

            if (hasHostnameVerificationIgnored || objHasHostnameVerificationIgnored) {
                if (! hasHostnameVerificationIgnored && objHasHostnameVerificationIgnored) {
                    // Set only on the right; the left slot is null.
                    results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getHostnameVerificationIgnored()));
                }
                else if (hasHostnameVerificationIgnored && ! objHasHostnameVerificationIgnored) {
                    results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getHostnameVerificationIgnored(), null));
                }
                else {
                    // Both present: a node is added only when == finds the two getter results
                    // unequal.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getHostnameVerificationIgnored() == ((WebLogicSSLSettings)obj.getOriginalObject()).getHostnameVerificationIgnored()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = hostnameVerificationIgnored");
                        results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getHostnameVerificationIgnored(), ((WebLogicSSLSettings)obj.getOriginalObject()).getHostnameVerificationIgnored()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the hostnameVerifier fields
     */
    void compareAttribute_hostnameVerifier(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // hostnameVerifier is handled as an object value. It is read only under its has-flag,
            // then compared by null checks and equals rather than by ==.
            Object lefthostnameVerifier = null;
            Object righthostnameVerifier = null;

            if (((WebLogicSSLSettings)this.getOriginalObject()).hasHostnameVerifier()) {
                lefthostnameVerifier = ((WebLogicSSLSettings)this.getOriginalObject()).getHostnameVerifier();
                logger.debug("left=" + lefthostnameVerifier);
            }

            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasHostnameVerifier()) {
                righthostnameVerifier = ((WebLogicSSLSettings)obj.getOriginalObject()).getHostnameVerifier();
                logger.debug("right=" + righthostnameVerifier);
            }

            // Null on both sides adds nothing, whether the nulls come from unset flags or from set
            // flags holding null.
            if ((lefthostnameVerifier == null) && (righthostnameVerifier == null)) {
                //do nothing
            }
            else {
                if (lefthostnameVerifier == null) {
                    results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(null, righthostnameVerifier));
                }
                else if (righthostnameVerifier == null) {
                    results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(lefthostnameVerifier, null));
                }
                else {
                    // equals is called on the left value, which is known to be non-null here
                    // because both null cases were handled above.
                    if (lefthostnameVerifier.equals(righthostnameVerifier)) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = hostnameVerifier");
                        results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(lefthostnameVerifier, righthostnameVerifier));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the keyEncrypted fields
     */
    void compareAttribute_keyEncrypted(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // keyEncrypted uses presence flags. For example, left set to true and right unset give
            // a keyEncrypted node of (true, null).
            boolean hasKeyEncrypted = ((WebLogicSSLSettings)this.getOriginalObject()).hasKeyEncrypted();
            boolean objHasKeyEncrypted = ((WebLogicSSLSettings)obj.getOriginalObject()).hasKeyEncrypted();

            if (hasKeyEncrypted || objHasKeyEncrypted) {
                if (! hasKeyEncrypted && objHasKeyEncrypted) {
                    results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getKeyEncrypted()));
                }
                else if (hasKeyEncrypted && ! objHasKeyEncrypted) {
                    results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getKeyEncrypted(), null));
                }
                else {
                    // Both set: equal values under == add nothing; unequal ones are logged and
                    // recorded as a (left, right) pair.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getKeyEncrypted() == ((WebLogicSSLSettings)obj.getOriginalObject()).getKeyEncrypted()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = keyEncrypted");
                        results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getKeyEncrypted(), ((WebLogicSSLSettings)obj.getOriginalObject()).getKeyEncrypted()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the loginTimeoutMillis fields
     */
    void compareAttribute_loginTimeoutMillis(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // For loginTimeoutMillis the has-flags decide presence, and the getter is called only
            // for a side whose flag is set.
            boolean hasLoginTimeoutMillis = ((WebLogicSSLSettings)this.getOriginalObject()).hasLoginTimeoutMillis();
            boolean objHasLoginTimeoutMillis = ((WebLogicSSLSettings)obj.getOriginalObject()).hasLoginTimeoutMillis();

            if (hasLoginTimeoutMillis || objHasLoginTimeoutMillis) {
                if (! hasLoginTimeoutMillis && objHasLoginTimeoutMillis) {
                    // Example: left unset and right at 25000 give a node of (null, 25000).
                    results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getLoginTimeoutMillis()));
                }
                else if (hasLoginTimeoutMillis && ! objHasLoginTimeoutMillis) {
                    results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getLoginTimeoutMillis(), null));
                }
                else {
                    // Both set: 25000 against 30000 records (25000, 30000), while equal values add
                    // nothing.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getLoginTimeoutMillis() == ((WebLogicSSLSettings)obj.getOriginalObject()).getLoginTimeoutMillis()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = loginTimeoutMillis");
                        results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getLoginTimeoutMillis(), ((WebLogicSSLSettings)obj.getOriginalObject()).getLoginTimeoutMillis()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the serverCertificateChainFileName fields
     */
    void compareAttribute_serverCertificateChainFileName(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // serverCertificateChainFileName is treated as an object value: null when its flag is
            // unset, otherwise compared by equals.
            Object leftserverCertificateChainFileName = null;
            Object rightserverCertificateChainFileName = null;

            if (((WebLogicSSLSettings)this.getOriginalObject()).hasServerCertificateChainFileName()) {
                leftserverCertificateChainFileName = ((WebLogicSSLSettings)this.getOriginalObject()).getServerCertificateChainFileName();
                logger.debug("left=" + leftserverCertificateChainFileName);
            }

            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasServerCertificateChainFileName()) {
                rightserverCertificateChainFileName = ((WebLogicSSLSettings)obj.getOriginalObject()).getServerCertificateChainFileName();
                logger.debug("right=" + rightserverCertificateChainFileName);
            }

            // Both null means there is nothing to report. A value present on only one side is
            // reported with null for the other side.
            if ((leftserverCertificateChainFileName == null) && (rightserverCertificateChainFileName == null)) {
                //do nothing
            }
            else {
                if (leftserverCertificateChainFileName == null) {
                    results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(null, rightserverCertificateChainFileName));
                }
                else if (rightserverCertificateChainFileName == null) {
                    results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(leftserverCertificateChainFileName, null));
                }
                else {
                    // Both present, so equals decides. For example, "chain.pem" against
                    // "chain.pem" adds nothing, but against "other.pem" it adds ("chain.pem",
                    // "other.pem").
                    if (leftserverCertificateChainFileName.equals(rightserverCertificateChainFileName)) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serverCertificateChainFileName");
                        results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(leftserverCertificateChainFileName, rightserverCertificateChainFileName));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the twoWaySslEnabled fields
     */
    void compareAttribute_twoWaySslEnabled(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // twoWaySslEnabled uses presence flags, so a side with an unset flag counts as missing
            // even if its getter would still return something.
            boolean hasTwoWaySslEnabled = ((WebLogicSSLSettings)this.getOriginalObject()).hasTwoWaySslEnabled();
            boolean objHasTwoWaySslEnabled = ((WebLogicSSLSettings)obj.getOriginalObject()).hasTwoWaySslEnabled();

            if (hasTwoWaySslEnabled || objHasTwoWaySslEnabled) {
                if (! hasTwoWaySslEnabled && objHasTwoWaySslEnabled) {
                    // Set only on the right, so the node is (null, right value).
                    results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getTwoWaySslEnabled()));
                }
                else if (hasTwoWaySslEnabled && ! objHasTwoWaySslEnabled) {
                    results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getTwoWaySslEnabled(), null));
                }
                else {
                    // Both set: == compares the two getter results, and only a mismatch adds a
                    // node.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getTwoWaySslEnabled() == ((WebLogicSSLSettings)obj.getOriginalObject()).getTwoWaySslEnabled()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = twoWaySslEnabled");
                        results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getTwoWaySslEnabled(), ((WebLogicSSLSettings)obj.getOriginalObject()).getTwoWaySslEnabled()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the useJava fields
     */
    void compareAttribute_useJava(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // For useJava, presence on one side only is reported with null for the missing side.
            // Presence on both sides is reported only when == finds the values unequal.
            boolean hasUseJava = ((WebLogicSSLSettings)this.getOriginalObject()).hasUseJava();
            boolean objHasUseJava = ((WebLogicSSLSettings)obj.getOriginalObject()).hasUseJava();

            if (hasUseJava || objHasUseJava) {
                if (! hasUseJava && objHasUseJava) {
                    results.addNestedResults("useJava", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getUseJava()));
                }
                else if (hasUseJava && ! objHasUseJava) {
                    results.addNestedResults("useJava", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getUseJava(), null));
                }
                else {
                    // Equal values leave results unchanged, so settings that agree add no useJava
                    // node.
                    if (((WebLogicSSLSettings)this.getOriginalObject()).getUseJava() == ((WebLogicSSLSettings)obj.getOriginalObject()).getUseJava()) {
                        //do nothing
                    }
                    else {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = useJava");
                        results.addNestedResults("useJava", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getUseJava(), ((WebLogicSSLSettings)obj.getOriginalObject()).getUseJava()));
                    }
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }


  // Compares the acceptCaCertificateFiles arrays of this object and obj,
  // matching entries and adding any differences to results.
  void compareAttribute_acceptCaCertificateFiles(WebLogicSSLSettingsCompare obj, 
                              ObjectCompareResults results, 
                              boolean includeDynamic, 
                              boolean includeDeep,
                              TwoDimensionalMap refMap) {
    // The start time is used only for the execution-time debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    // Collects three kinds of entries: left-only items through addNestedResultsLeft, right-only
    // items through addNestedResultsRight, and paired items with differences through
    // addNestedResultsMatch. It is attached to results at the end only if it is not empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();  
    Object[] leftArray = null; 
    Object[] rightArray = null; 
    // Reading both arrays has its own try. If it fails, the affected array stays null and the
    // matching phase below treats that side as empty.
    try { 
      if (((WebLogicSSLSettings)getOriginalObject()).hasAcceptCaCertificateFiles()) {
        leftArray = ((WebLogicSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles(); 
      } 
      if (((WebLogicSSLSettings)obj.getOriginalObject()).hasAcceptCaCertificateFiles()) {
        rightArray = ((WebLogicSSLSettings)obj.getOriginalObject()).getAcceptCaCertificateFiles(); 
      } 
    } catch (Exception e) { 
      logger.error(e.toString(), e);
    } 
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // A null array and a zero-length array are treated the same way. When both sides are empty,
      // no node is produced at all.
      if ((leftArray == null || leftArray.length == 0)
          && (rightArray == null || rightArray.length == 0)) {
        // do nothing
      } else if (((leftArray == null || leftArray.length == 0) 
                  && (rightArray != null || rightArray.length != 0))) {
        // Left side empty: every right entry is reported as right-only, one entry per element in
        // array order, each logged as "left missing".
        for (int ri=0;ri<rightArray.length;ri++) {
          // The CertificateFileCompare wrapper only hands its original object back to the result.
          // Each element must therefore be a CertificateFile; otherwise the cast throws and the
          // remaining entries are left to the catch below.
          compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
          logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
          arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(
                  null, compareRight.getOriginalObject()));
        }  

      } else if (((rightArray == null || rightArray.length == 0) 
                  && (leftArray != null || leftArray.length != 0))) {
        // Right side empty: every left entry is reported as left-only and logged as "right
        // missing".
        for (int li=0;li<leftArray.length;li++) {
          compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
          logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
          arrayCmp.addNestedResultsLeft(
              new ObjectCompareResults(
                  compareLeft.getOriginalObject(), null));
        }  

      } else {
        // From here on, both arrays are non-empty and entries are paired one by one.
        logger.debug("acceptCaCertificateFiles" + 
                     "(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare)" + 
                     "leftArray lengh=" +leftArray.length + 
                     "; rightArray length=" + rightArray.length);
        // Lists are used so that paired entries can be removed as they are matched. Whatever is
        // left in them afterwards has no partner.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);        
        // Each left entry, taken from the last index down, is tried against the right entries.
        // Once paired, both entries leave their lists and the search for this left entry stops.
        // Example: left [a1, a2], right [b1], with isSameObject(a2, b1) true. a2 and b1 are
        // removed, then a1 meets an empty right list and is reported left-only.
        for (int li=leftList.size()-1;li>=0;li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          // The left entry's model interface is resolved once per left entry and reused for every
          // right candidate.
          Class leftActualClass = 
            InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri=rightList.size()-1;ri>=0;ri--) {
            Object right = rightList.get(ri);
            // Pairs that isSameObject accepts are removed without any attribute comparison and add
            // no node, so identical entries never appear in the result.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;                    
            } else {
              // Not the same object: the pair is classified by model interface and, if judged
              // similar, compared attribute by attribute.
              logger.trace("(acceptCaCertificateFiles" + "same object NOT found.");
              Class rightActualClass = 
                InterfaceIntrospector.getModelObjectInterface(right);
              int compareCase;
              String compareClassName;
              // getCompareClassInfo returns a map whose key is a compare-case code and whose value
              // is the compare class name to use. The declared element type CertificateFile is
              // passed as the third argument.
              Map<Integer, String> compareClassInfo = 
                CompareUtil.getCompareClassInfo(leftActualClass,
                                                rightActualClass, 
                                                "com.seldelor.platform.model.topology.app.CertificateFile");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key of the map is read, so the map is expected to hold a single
              // entry. The case codes handled by the switch below are 1 to 6.
              compareCase = ((Integer)iter.next()).intValue();
              compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + 
                           "; case=" + compareCase);
              // Both sides get the same compare class, created reflectively and seeded with its
              // own entry, so similarObject and compareObject below work on two comparers of one
              // type.
              compareLeft = 
                (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = 
                (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(acceptCaCertificateFiles" + 
                           " leftGuid=" + compareLeft.toString() + 
                           "; rightGuid=" + compareRight.toString());
              // for same class types, do accurate comparison else
              // just check if the sub class has any attribute with non-null values.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute " 
                             + "acceptCaCertificateFiles");
                // The nested compareObject receives the same refMap. A pair already under
                // comparison higher up returns early there, which ends cycles between linked
                // objects.
                ObjectCompareResults r = 
                  compareLeft.compareObject(compareRight, 
                                            includeDynamic, 
                                            includeDeep,
                                            refMap);
                // A non-empty result is kept as a paired entry with differences. An empty one goes
                // on to check whether the two entries differ only in their model interface.
                if  (!r.isEmpty()) {
                  // if two objects (which are considered the same
                  // object) have different values for the attributes,
                  // add them to the list of differences.
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  // if the two objects (which are considered the same
                  // object) have same values for the attributes,
                  // check and see if  their object type is also the same.
                  // If not, they are different.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null; 
                  // The compare case says which side, if any, is the more specific type, and
                  // therefore whose extra attributes must be checked.
                  switch (compareCase) {
                  // Same interface on both sides and no value difference: the pair is equal and
                  // nothing is added.
                  case 1:                  
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;

                  // Left's interface is a supertype of right's. The comparison above only saw
                  // attributes the compare class knows, so the right entry is checked again with
                  // the comparer for its own interface.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
                                 "check subclass attr.");                  
                    rightCompareClassName = 
                      CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = 
                      (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                
                    // If the right entry has any attribute set, as seen by its own comparer, the
                    // pair counts as different even though the compared attributes matched.
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                

                    if (diff) {
                      // The "Object Class Type" node pairs the two interface names so the result
                      // shows the entries differ by type. r then joins arrayCmp as a paired entry
                      // with differences.
                      r.addNestedResults("Object Class Type", 
                                         new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                     rightActualClass.getName()));  

                      arrayCmp.addNestedResultsMatch(r);                  
                    } else {
                      // if the two objects (considered the same
                      // object) are of completely different class
                      // types, but their values don't show any
                      // differences, they are effectively equal. But
                      // do other object types also have values from
                      // the super class type? If so do they still
                      // show no difference?
                      Class sClass = rightActualClass;
                      // No set attribute was found under the right's own type. The walk below
                      // climbs from the right's interface through the interfaces it extends,
                      // toward the left's interface, and checks each intermediate type's comparer
                      // for set attributes.
                      logger.trace("sClass name: " + sClass.getName());
                      // rootCls is looked up by name from the left's interface; only its name and
                      // isAssignableFrom are used below.
                      Class rootCls = 
                        Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      // ctd keeps the walk going. It is cleared when the root is reached, when the
                      // last interface at a level is not under the root, or when a difference is
                      // found. If a level's loop ends without clearing it, the next pass starts
                      // from the last interface visited.
                      while (ctd) {
                        Class [] supers = sClass.getInterfaces();
                        for (int i=0;i<supers.length;i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          // Reaching the left's own interface means no intermediate type showed a
                          // set attribute, so a warning is logged and the pair stays equal.
                          // Example: right is R extending M extending L, left is L. The first pass
                          // checks M; if nothing is set there, the second pass meets L and stops
                          // here.
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "                            + leftActualClass.getName() + 
                                           "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          } else {
                            // sClass moves to this interface before the assignability test, so the
                            // next pass of the while loop climbs from here.
                            sClass = supers[i];
                            // Only interfaces under the root are examined. Their comparer class
                            // name comes from CompareUtil, and the comparer is seeded with the
                            // right entry.
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                  
                              compareRight = 
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, 
                                                                 includeDeep);                
                            } else {
                              // The last interface at this level is not under the root, so the
                              // walk cannot move toward it and stops with a warning.
                              if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }                              
                            }
                          }
                          
                          // The first set attribute found ends the walk and records the pair
                          // together with its "Object Class Type" node.
                          if (diff) {
                            r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                           rightActualClass.getName()));  

                            arrayCmp.addNestedResultsMatch(r);   
                            ctd = false;
                            break;
                          } 
                        }
                      }
                    }
                    break;

                  // Mirror of case 2 with the roles swapped: the right's interface is the
                  // supertype, so the left entry's own comparer is asked about set attributes.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " + 
                                 "check subclass attr.");                  
                    leftCompareClassName = 
                      CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                  
                    compareLeft = 
                      (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    // A set attribute on the left, under its own interface, marks the pair as
                    // different.
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                

                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                                         new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                     rightActualClass.getName()));  

                      arrayCmp.addNestedResultsMatch(r);                  
                    } else {
                      // if the two objects (considered the same
                      // object) are of completely different class
                      // types, but their values don't show any
                      // differences, they are effectively equal. But
                      // do other object types also have values from
                      // the super class type? If so do they still
                      // show no difference?
                      Class sClass = leftActualClass;
                      // The walk starts at the left's interface and climbs toward the right's,
                      // mirroring case 2.
                      logger.trace("sClass name: " + sClass.getName());
                      // Here rootCls is the right's interface.
                      Class rootCls = 
                        Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                        Class [] supers = sClass.getInterfaces();
                        for (int i=0;i<supers.length;i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          // Meeting the right's interface ends the walk with only a warning.
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "                            + leftActualClass.getName() + 
                                           "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          } else {
                            sClass = supers[i];
                            // Intermediate interfaces under the right's type get their own
                            // comparer, seeded with the left entry.
                            if (rootCls.isAssignableFrom(sClass)) {
                              leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                  
                              compareLeft = 
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);

                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                

                            } else {
                              if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }                              
                            }
                          }
                          
                          // As in case 2, the first set attribute found records the type
                          // difference and ends the walk.
                          if (diff) {
                            r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                           rightActualClass.getName()));  

                            arrayCmp.addNestedResultsMatch(r);   
                            ctd = false;
                            break;
                          } 
                        }
                      }
                    }
                    break;

                  // Neither interface is a supertype of the other. Each side is checked with its
                  // own comparer, left first, and a set attribute on either side marks the pair as
                  // different.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " + 
                                 "check each subclass attr.");                  
                    leftCompareClassName = 
                      CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = 
                      (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                

                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                                         new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                     rightActualClass.getName()));  

                      arrayCmp.addNestedResultsMatch(r);   
                    } else {
                      // Reached only when the left showed no set attribute; the right side is then
                      // checked the same way.
                      rightCompareClassName = 
                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = 
                        (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                                           new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                       rightActualClass.getName()));  

                        arrayCmp.addNestedResultsMatch(r);   
                      } else {
                        // Neither sibling has a set attribute under its own type, so the pair
                        // stays equal and only a warning is logged.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + 
                                       "; right:" + rightActualClass.getName() + ")");
                      }
                    }
                
                    break;
                    
                  // Case 5 is reported only as a warning; no node is added for it.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                    break;

                  // Case 6 also only logs. The pair is still removed from both lists below, like
                  // any similar pair.
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                   leftActualClass.getName() + 
                                   "; right:" + rightActualClass.getName() + ")" );   
                    break;
                  default: 
                    break;
                  }
                }
                // Whatever the switch decided, a similar pair is used up: both entries leave their
                // lists, so neither is reported one-sided and the right entry cannot be paired a
                // second time.
                logger.debug("(acceptCaCertificateFiles" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                // break ends the right-side search for this left entry.
                break;
              }
            }           
          }
          // No right entry was the same or similar, so this left entry is reported as left-only.
          if (!matchFound) {
            compareLeft = new CertificateFileCompare((CertificateFile)left);
            logger.debug(
                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
            arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(
                    compareLeft.getOriginalObject(), null));
          }
        }
        // The lists now hold only unmatched entries; the left ones were already reported inside
        // the loop.
        logger.debug("(acceptCaCertificateFiles) " + 
                     "leftList lengh=" +leftList.size() + 
                     "; rightList length=" + rightList.size());
        // Every right entry still in the list had no partner and is reported as right-only, from
        // the last index down.
        for (int ri=rightList.size()-1;ri>=0;ri--) {
          compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
          logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
          arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(
                  null, compareRight.getOriginalObject()));        
        }
      }
    } catch (Exception e) {
      // An exception while matching stops the pairing where it is. Entries already recorded in
      // arrayCmp are still attached below.
      logger.error(e.toString(),e);
    }
    // add the comparison results for this attribute to the results
    if(!arrayCmp.isEmpty()) {
      // Attached only when not empty, so arrays that match completely add no
      // acceptCaCertificateFiles node.
      results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
    } 
    long endtime = System.currentTimeMillis();
    // Elapsed milliseconds; for example, a start of 1000 and an end of 1042 log an execution time
    // of 42.
    long timespan = endtime - starttime;  
    logger.debug("array comparison for acceptCaCertificateFiles" + 
                 "(com.seldelor.comparison.topology.app.CertificateFileCompare) " + 
                 "exec time: " + timespan);    
  } 

	/**
	 * Compares the single caCertificateFile reference of both objects. Unlike the array comparers
	 * it does not call similarObject, so two non-null values that isSameObject does not accept go
	 * straight to attribute comparison.
	 */
	void compareAttribute_caCertificateFile(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// The value is read only under its has-flag, so unset and null are handled the same
			// way.
			if (((WebLogicSSLSettings)getOriginalObject()).hasCaCertificateFile())
			{
				left = ((WebLogicSSLSettings)getOriginalObject()).getCaCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCaCertificateFile())
			{
				right = ((WebLogicSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
				logger.debug("right="+right);
			}

			// One-sided values are recorded as ObjectCompareResults, unlike the plain attributes,
			// with null standing for the missing side inside an object node.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,right));
			} 
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(left,null));
			}
			else if (left != null || right != null)
			{
				// By this point both values are non-null. Values that isSameObject accepts add
				// nothing.
				if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
				{
		            // first create the appropriate compare class
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					
					// The declared type CertificateFile is the third argument, so CompareUtil can
					// relate each value's interface to the attribute's type.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					// Only the first key is read; it is the compare-case code, and its map value
					// is the compare class name.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
					// Left and right comparers share one class here; each is seeded with its own
					// value before compareObject runs.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute caCertificateFile");
					// The nested comparison shares refMap, so a pair already under comparison
					// returns early and cycles end.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) 
					{
						// A non-empty nested result becomes the caCertificateFile node as it is.
						results.addNestedResults("caCertificateFile",r);
					}
					else {
						// The nested result was empty, so the switch below checks whether the two
						// values still differ by model type.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype. The right value's own comparer decides whether
						// its more specific type carries set attributes.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								// The right has a set attribute under its own type, so the type
								// node is added and r is attached even though the shared
								// attributes matched.
								results.addNestedResults("caCertificateFile",r);
							} else {
								// if compareRight.hasNotNullAttr is false then just check each superclass of rightCompareClassName
								Class sClass = rightActualClass;
								// The walk climbs from the right's interface toward the left's,
								// one level of extended interfaces per pass of the while loop.
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching the left's interface ends the walk with a
										// warning and no node.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass moves to this interface before the assignability
										// test, so the next pass starts from it.
										sClass = supers[i];
										// Interfaces not under the root are skipped with continue.
										// The walk stops only when the last interface at this
										// level is one of them.
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											// An interface under the root gets its own comparer,
											// seeded with the right value, and is asked whether
											// any attribute is set.
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// A set attribute found at any level attaches the type
										// node and the result, and ends the walk.
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						// Mirror of case 2: the right is the supertype, so the left value's own
						// comparer is consulted.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile",r);
							} else {
								// if compareLeft.hasNotNullAttr is false then just check each superclass of leftCompareClassName
								Class sClass = leftActualClass;
								// The walk climbs from the left's interface toward the right's.
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Meeting the right's interface stops the walk with only a
										// warning.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// Interfaces outside the right's type are skipped; the
										// last of them at a level ends the walk.
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first set attribute found records the type
										// difference for caCertificateFile and ends the walk.
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Siblings: the left's own comparer is asked first, then the right's. A
						// set attribute on either side marks the value as different.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile",r);
							} else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("caCertificateFile",r);
								} else{
									// Neither sibling has a set attribute, so only a warning is
									// logged and no node is added.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}

							}
							break;
						// Cases 5 and 6 only log warnings; neither adds a node.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}
					}
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the single certificateFile reference in the same way as caCertificateFile: presence
	 * by has-flag, an identity check, a nested compareObject, and a check for type differences
	 * when the values match.
	 */
	void compareAttribute_certificateFile(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Unset flags leave the side null, so unset and null values behave alike.
			if (((WebLogicSSLSettings)getOriginalObject()).hasCertificateFile())
			{
				left = ((WebLogicSSLSettings)getOriginalObject()).getCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCertificateFile())
			{
				right = ((WebLogicSSLSettings)obj.getOriginalObject()).getCertificateFile();
				logger.debug("right="+right);
			}

			// A value on one side only is recorded as an ObjectCompareResults with null for the
			// other side.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(null,right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(left,null));
			}
			else if (left != null || right != null)
			{
				// Both values are non-null here. Values that isSameObject accepts produce no node
				// and no nested comparison.
				if	(!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
		            // first create the appropriate compare class
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

					// CertificateFile is the declared type passed to CompareUtil for choosing the
					// compare case and class.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					// The first key of the map is the compare-case code that drives the switch
					// below.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute certificateFile");
					// refMap is passed on, so a pair already being compared returns early instead
					// of recursing.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						// Differences found by the nested comparer become the certificateFile
						// node.
						results.addNestedResults("certificateFile",r);
					} else {
						// Empty nested result: decide from the compare case whether the values
						// still differ by type.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype, so the right value is checked with the comparer
						// for its own interface.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								// The right's type carries set attributes, so the pair is recorded
								// with its "Object Class Type" node.
								results.addNestedResults("certificateFile",r);
							} else {
								// if compareRight.hasNotNullAttr is false then just check each superclass of rightCompareClassName
								Class sClass = rightActualClass;
								// Climbs from the right's interface toward the left's, one level
								// of extended interfaces per pass.
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// The left's interface reached: nothing more to check, so
										// warn and stop.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// Interfaces outside the left's type are passed over; if
										// the last one at a level is outside it, the walk stops.
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											// Each intermediate interface under the root is
											// checked with its own comparer seeded with the right
											// value.
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first set attribute ends the walk and records the
										// difference.
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						// Right is the supertype, so the left value's own comparer is consulted
						// first.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile",r);
							} else {
								// if compareLeft.hasNotNullAttr is false then just check each superclass of leftCompareClassName
								Class sClass = leftActualClass;
								// Climbs from the left's interface toward the right's.
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// The right's interface reached: warn and stop without a
										// node.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											// Intermediate interfaces under the right's type are
											// checked with the left value.
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first set attribute found records the type
										// difference and ends the walk.
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling types: left checked first, then right; either side having a set
						// attribute records the difference.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile",r);
							} else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("certificateFile",r);
								} else{
									// Neither side has set attributes under its own type, so only
									// a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}

							}
							break;
						// Cases 5 and 6 only log; the certificateFile node is not added.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares cipherSuite as a plain value. One-sided values become PrimitiveCompareResults with
	 * null for the missing side, and no debug line is written for them.
	 */
	void compareAttribute_cipherSuite(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Read only under the has-flag, so unset counts as null.
			if (((WebLogicSSLSettings)getOriginalObject()).hasCipherSuite())
			{
				left = ((WebLogicSSLSettings)getOriginalObject()).getCipherSuite();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCipherSuite())
			{
				right = ((WebLogicSSLSettings)obj.getOriginalObject()).getCipherSuite();
				logger.debug("right="+right);
			}

			// No node when both sides are null.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,null));
				} else if (left != null && right != null) {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = cipherSuite");
					    results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

  // Attribute comparison for privateKeyFile
  void compareAttribute_privateKeyFile(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The whole comparison sits in one try, so any failure, including a cast or reflective
    // creation, is logged and no privateKeyFile node is added beyond those already recorded.
    try
    {
      Object left = null;
      Object right = null;
      // Read only under the has-flag, so unset and null behave the same.
      if (((WebLogicSSLSettings) getOriginalObject()).hasPrivateKeyFile())
      {
        left = ((WebLogicSSLSettings) getOriginalObject()).getPrivateKeyFile();
        logger.debug("left="+left);
      }
      if (((WebLogicSSLSettings) obj.getOriginalObject()).hasPrivateKeyFile())
      {
        right = ((WebLogicSSLSettings) obj.getOriginalObject()).getPrivateKeyFile();
        logger.debug("right="+right);
      }

      // A value on one side only is recorded as an ObjectCompareResults with null for the missing
      // side.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = privateKeyFile");
        results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = privateKeyFile");
        results.addNestedResults("privateKeyFile", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // Both non-null here. Values that isSameObject accepts need no further work.
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
        {
          // resolve the model interfaces actually implemented by each side
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // declared model type of the attribute
          String ocn = "com.seldelor.platform.model.topology.app.PrivateKeyFile";

          // ocn, the declared PrivateKeyFile type, is what CompareUtil relates both interfaces to
          // when choosing the compare case.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, ocn);
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key is read; it is the compare-case code for the switch below.
          Integer compareCase = (Integer) iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute privateKeyFile");
          // refMap is shared with the nested comparer, so a pair already being compared returns
          // early.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          
          // A non-empty nested result is attached directly; otherwise the switch checks for a
          // difference in type alone.
          if (!r.isEmpty())
            results.addNestedResults("privateKeyFile", r);
          else {

            /*
             * no difference, check the object class type too.
             * case 1: same class type, break.
             * case 2: left is superclass, check if the right subclass has non-null attr.
             * case 3: right is superclass, check if the left subclass has non-null attr.
             * case 4: siblings, check both if has non-null attr.
             */
            boolean diff=false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The compare case decides which side's own comparer must show set attributes for the
            // values to count as different.
            switch (compareCase)
            {
              case 1: // COMPARE_SAME_CLASS_TYPE
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
              // Left is the supertype: the right value's own comparer is asked first.
              case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      // hasNotNullAttr true means the right's more specific type carries set
                      // attributes.
                      diff = (compareRight.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        // This break leaves the switch, so the interface walk below runs only when
                        // the right's own comparer found nothing.
                        break;
                      }
                      
                      // walk up the subclass's interfaces toward the root type
                      Class sClass = rightActualClass;
                      // The walk starts at the right's interface and climbs toward the left's.
                      logger.trace("sClass name: " + sClass.getName());
                      // rootCls is the left's interface, looked up by name.
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;

                      // ctd stays true until the root is met, the last interface at a level is
                      // outside the root, or a set attribute is found. Otherwise the next pass
                      // climbs from the last interface visited.
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          // Meeting the left's interface ends the walk with a warning and no node.
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            // sClass advances first, so the next pass starts from this interface.
                            sClass = supers[i];
                            // Interfaces under the root get their own comparer, seeded with the
                            // right value, and are asked about set attributes.
                            if (rootCls.isAssignableFrom(sClass))
                            {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = (compareRight.hasNotNullAttr(includeDynamic,includeDeep));
                            }
                            else if (i == (supers.length - 1))
                            {
                              // The last interface at this level is outside the root, so the walk
                              // stops.
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }
                            // A set attribute found at this level records the type difference and
                            // ends the walk.
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("privateKeyFile", r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;

              // Right is the supertype: the left value's own comparer is asked first.
              case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE 
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = (compareLeft.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        // This break leaves the switch before the walk when the left's own type
                        // already showed a set attribute.
                        break;
                      }

                      // walk up the subclass's interfaces toward the root type
                      sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      // sClass, rootCls and ctd are declared under case 2 but share the switch
                      // block's scope, so case 3 reassigns them. Each is set here before it is
                      // read; rootCls now names the right's interface.
                      rootCls = Class.forName(rightActualClass.getName());
                      ctd = true;

                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          // Meeting the right's interface ends the walk with only a warning.
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            sClass = supers[i];
                            // Intermediate interfaces under the right's type are checked with the
                            // left value.
                            if (rootCls.isAssignableFrom(sClass))
                            {
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject) left);
                              diff = (compareLeft.hasNotNullAttr(includeDynamic,includeDeep));
                            }
                            else if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }
                            // The first set attribute found records the difference and stops the
                            // walk.
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("privateKeyFile", r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;

              // Siblings: the left is checked with its own comparer, then the right; the first set
              // attribute found records the difference.
              case 4: // COMPARE_SIBLING_CLASS_TYPE 
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = (compareLeft.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        // This break leaves the switch, so the right side is checked only when the
                        // left side showed nothing.
                        break;
                      }

                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      // The right value is checked with the comparer for its own interface.
                      diff = (compareRight.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        break;
                      }
                      else
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      // Reached after the sibling warning; the pair adds no node.
                      break;

             // Case 5 only logs a warning.
             case 5: // UNEXPECTED COMPARE_CASE_NULL since left/right not null  
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
             // Case 6 only logs a warning naming both interfaces.
             case 6: // COMPARE_CASE_NOT_HANDLE
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
              default: break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


    /**
     * Matches the revokeCaCertificateFiles arrays of both objects the same way
     * acceptCaCertificateFiles does: one-sided entries are reported as left-only or right-only,
     * identical entries are dropped, and similar entries are compared and checked for type
     * differences.
     */
    void compareAttribute_revokeCaCertificateFiles(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // The start time feeds only the execution-time debug line at the end.
        long starttime = System.currentTimeMillis();
        // Holds left-only, right-only and paired-with-differences entries; it is attached to
        // results only when not empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        // Reading the arrays is guarded on its own. A failure leaves that array null, and the code
        // below treats a null side as empty.
        try {
            if (((WebLogicSSLSettings) this.getOriginalObject()).hasRevokeCaCertificateFiles()) {
                leftArray = ((WebLogicSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles();
            }
            if (((WebLogicSSLSettings) obj.getOriginalObject()).hasRevokeCaCertificateFiles()) {
                rightArray =
                    ((WebLogicSSLSettings) obj.getOriginalObject()).getRevokeCaCertificateFiles();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing is done when both arrays are null or empty, so absent arrays never produce a
            // node.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
                // Only the right has entries: each one is reported right-only and logged as "left
                // missing".
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    // add right side results.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        // The wrapper only gives back its original object. Each element must be a
                        // CertificateFile, or the cast throws into the catch below.
                        compareRight = new CertificateFileCompare((CertificateFile) rightArray[ri]);
                        logger
                            .debug(
                                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null,
                                compareRight.getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
                    // add left side results.
                    for (int li = 0; li < leftArray.length; li++) {
                        // Only the left has entries: each one is reported left-only and logged as
                        // "right missing".
                        compareLeft = new CertificateFileCompare((CertificateFile) leftArray[li]);
                        logger
                            .debug(
                                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(),
                                null));
                    }
                } else {
                    // else arrays contain attributes.
                    logger
                        .debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare)"
                            + "leftArray lengh="
                            + leftArray.length
                            + "; rightArray length="
                            + rightArray.length);
                    // Lists allow matched entries to be removed as pairing goes on; what is left
                    // at the end has no partner.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // li and ri are declared outside the loops so that ri can be reused by the
                    // leftover loop after pairing.
                    int li;
                    int ri;
                    // Each left entry, from the last index down, searches the right list for a
                    // partner. Example: left [c1, c2], right [d1, d2]. If isSameObject(c2, d2)
                    // holds, both are removed; c1 then searches [d1] and, if d1 is similar, the
                    // two are compared and removed, leaving both lists empty.
                    for (li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // Resolved once per left entry and reused for every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical entries are removed with no attribute comparison and no
                            // node.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(revokeCaCertificateFiles" + "same object NOT found.");
                                // objects are not the same;
                                // check whether the
                                // basetype or subtype are
                                // equal.

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // CompareUtil chooses the compare case and class from the two
                                // interfaces and the declared CertificateFile type.
                                Map<Integer, String> compareClassInfo =
                                    CompareUtil.getCompareClassInfo(
                                        leftActualClass,
                                        rightActualClass,
                                        "com.seldelor.platform.model.topology.app.CertificateFile");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key is read; it carries the compare-case code
                                // used by the switch.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                // Both sides get the same compare class and each is seeded with
                                // its own entry.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(revokeCaCertificateFiles " + "leftGuid=" + compareLeft.toString()
                                    + "; rightGuid=" + compareRight.toString());

                                // Similar pairs are compared attribute by attribute. A dissimilar
                                // pair leaves this left entry free to try the next right entry.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger
                                        .debug("****** calling compareObject for attribute revokeCaCertificateFiles");
                                    // The shared refMap makes a pair already under comparison
                                    // return early.
                                    ObjectCompareResults r =
                                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // Any value difference is recorded as a paired entry; an empty
                                    // result moves on to the check for type differences.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // no attribute differences; check whether the differing
                                        // class types carry further attributes.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The compare case says which side's own comparer must
                                        // show set attributes for the pair to differ by type.
                                        switch (compareCase) {
                                            // Same type and no value difference: nothing is
                                            // recorded.
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            // Left is the supertype: the right entry is checked
                                            // with its own comparer.
                                            case 2:
                                                logger
                                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass
                                                        .getName());

                                                compareRight =
                                                    (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                // true means the right's more specific type carries
                                                // set attributes, so the pair differs.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // Nothing set on the right's own type: walk up its
                                                    // interfaces toward the left's, checking each
                                                    // intermediate type.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // The loop repeats from the last interface visited
                                                    // until ctd is cleared by the root, by the last
                                                    // interface at a level lying outside the root, or by
                                                    // a difference.
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: "
                                                                + supers[i].getName());
                                                            // Meeting the left's interface ends the walk with a
                                                            // warning and no node.
                                                            if (supers[i].getName().equals(
                                                                rootCls.getName())) {
                                                                logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName()
                                                                        + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                // sClass advances before the test, so the next pass
                                                                // climbs from here.
                                                                sClass = supers[i];
                                                                // Interfaces outside the root are passed over; only
                                                                // the last one at a level stops the walk.
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger
                                                                            .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else {
                                                                    // An intermediate interface under the root gets its
                                                                    // own comparer, seeded with the right entry.
                                                                    rightCompareClassName =
                                                                        CompareUtil.getCompareClassNameGivenClass(supers[i]
                                                                            .getName());
                                                                    compareRight =
                                                                        (ICompare) Class.forName(
                                                                            rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff =
                                                                        compareRight.hasNotNullAttr(
                                                                            includeDynamic,
                                                                            includeDeep);
                                                                }

                                                                // The first set attribute found records the pair
                                                                // with its type node and ends the walk.
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(
                                                                            leftActualClass.getName(),
                                                                            rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            // Right is the supertype: the mirror of case 2, with
                                            // the left entry checked by its own comparer.
                                            case 3:
                                                logger
                                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass
                                                        .getName());

                                                compareLeft =
                                                    (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                // true means the left's more specific type carries
                                                // set attributes.
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // Nothing set on the left's own type: walk up its
                                                    // interfaces toward the right's.
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: "
                                                                + supers[i].getName());
                                                            // The right's interface reached: warn and stop.
                                                            if (supers[i].getName().equals(
                                                                rootCls.getName())) {
                                                                logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName()
                                                                        + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger
                                                                            .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else {
                                                                    // Intermediate interfaces under the right's type are
                                                                    // checked with the left entry.
                                                                    leftCompareClassName =
                                                                        CompareUtil.getCompareClassNameGivenClass(supers[i]
                                                                            .getName());
                                                                    compareLeft =
                                                                        (ICompare) Class.forName(
                                                                            leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff =
                                                                        compareLeft.hasNotNullAttr(
                                                                            includeDynamic,
                                                                            includeDeep);
                                                                }

                                                                // The first set attribute found records the
                                                                // difference and stops the walk.
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(
                                                                            leftActualClass.getName(),
                                                                            rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            // Siblings: the left's own comparer first, then the
                                            // right's. A set attribute on either side records the
                                            // type difference.
                                            case 4:
                                                logger
                                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass
                                                        .getName());

                                                compareLeft =
                                                    (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);

                                                } else {
                                                    // Reached only when the left showed no set
                                                    // attribute.
                                                    rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass
                                                            .getName());

                                                    compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        // Neither sibling showed a set attribute, so only a
                                                        // warning is logged.
                                                        logger
                                                            .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                + leftActualClass.getName()
                                                                + "; right:"
                                                                + rightActualClass.getName() + ")");
                                                    }
                                                }
                                                break;
                                            // Cases 5 and 6 only warn; the pair is still removed
                                            // below as a match.
                                            case 5:
                                                logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6:
                                                logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    // Not similar: skip the removal below and try the next right
                                    // entry for this left entry.
                                    continue;
                                }
                                // Any similar pair is used up whatever the switch decided, so
                                // neither entry is reported one-sided.
                                logger.debug("(revokeCaCertificateFiles" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                // break ends the right-side search for this left entry.
                                break;
                            }
                        }
                        // No same or similar partner was found, so the left entry is reported
                        // left-only.
                        if (!matchFound) {
                            compareLeft = new CertificateFileCompare((CertificateFile) left);
                            logger
                                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    compareLeft.getOriginalObject(),
                                    null));
                        }
                    }
                    logger.debug("(revokeCaCertificateFiles) " + "leftList lengh=" + leftList.size()
                        + "; rightList length=" + rightList.size());
                    // Right entries that no left entry claimed are reported right-only, from the
                    // last index down.
                    for (ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new CertificateFileCompare((CertificateFile) rightList.get(ri));
                        logger
                            .debug(
                                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null,
                                compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the pairing; entries already in arrayCmp are still attached
            // below.
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty()) {
            // Attached only when not empty, so fully matching arrays add no
            // revokeCaCertificateFiles node.
            results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds between the start and end times.
        logger
            .debug("array comparison for revokeCaCertificateFiles(com.seldelor.comparison.topology.app.CertificateFileCompare) exec time: "
                + (endtime - starttime));
    }

    /**
     * **************************************************************************************************************
     * Compare sessionCacheTimeout ***************
     */
    void compareAttribute_sessionCacheTimeout(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // left and right hold presence flags here, not values.
        boolean left;
        boolean right;
        try {
            left = ((WebLogicSSLSettings) this.getOriginalObject()).hasSessionCacheTimeout();
            right = ((WebLogicSSLSettings) obj.getOriginalObject()).hasSessionCacheTimeout();
            // Neither flag set means no node.
            if (left || right) {
                if (!left && right) {
                    // Set only on the right: the int getter is boxed with Integer.valueOf for the
                    // result, e.g. (null, 300).
                    results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(
                        null,
                        Integer.valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout())));
                } else if (left && !right) {
                    // Set only on the left: for example, (300, null).
                    results.addNestedResults(
                        "sessionCacheTimeout",
                        new PrimitiveCompareResults(Integer
                            .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSessionCacheTimeout()), null));
                } else if (((WebLogicSSLSettings) this.getOriginalObject()).getSessionCacheTimeout() != ((WebLogicSSLSettings) obj
                    .getOriginalObject()).getSessionCacheTimeout()) {
                    // Both set and different: for example, 300 against 600 logs a difference and
                    // records (300, 600); equal values add nothing.
                    logger
                        .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sessionCacheTimeout");
                    results
                        .addNestedResults(
                            "sessionCacheTimeout",
                            new PrimitiveCompareResults(Integer
                                .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSessionCacheTimeout()),
                                Integer.valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * **************************************************************************************************************
     * Compare sslEnabled ***************
     */
    void compareAttribute_sslEnabled(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // left and right are the has-flags for sslEnabled; the values are read only in the
        // branches that report them.
        boolean left;
        boolean right;
        try {
            left = ((WebLogicSSLSettings) this.getOriginalObject()).hasSslEnabled();
            right = ((WebLogicSSLSettings) obj.getOriginalObject()).hasSslEnabled();
            if (left || right) {
                if (!left && right) {
                    // Set only on the right: the getter result is boxed with Boolean.valueOf,
                    // giving for example (null, true).
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, Boolean
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslEnabled())));
                } else if (left && !right) {
                    // Set only on the left: for example, (false, null).
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(Boolean
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslEnabled()), null));
                } else if (((WebLogicSSLSettings) this.getOriginalObject()).getSslEnabled() != ((WebLogicSSLSettings) obj
                    .getOriginalObject()).getSslEnabled()) {
                    // Both set and unequal under !=: for example, true against false records
                    // (true, false).
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sslEnabled");
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(Boolean
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslEnabled()), Boolean
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslEnabled())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * **************************************************************************************************************
     * Compare sslPort ***************
     */
    void compareAttribute_sslPort(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // left and right are the has-flags for sslPort, not port numbers.
        boolean left;
        boolean right;
        try {
            left = ((WebLogicSSLSettings) this.getOriginalObject()).hasSslPort();
            right = ((WebLogicSSLSettings) obj.getOriginalObject()).hasSslPort();
            if (left || right) {
                if (!left && right) {
                    // Set only on the right: for example, (null, 7002) after boxing with
                    // Integer.valueOf.
                    results.addNestedResults("sslPort", new PrimitiveCompareResults(null, Integer
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslPort())));
                } else if (left && !right) {
                    // Set only on the left: for example, (7002, null).
                    results.addNestedResults("sslPort", new PrimitiveCompareResults(Integer
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslPort()), null));
                } else if (((WebLogicSSLSettings) this.getOriginalObject()).getSslPort() != ((WebLogicSSLSettings) obj
                    .getOriginalObject()).getSslPort()) {
                    // Both set and different: for example, 7002 against 7003 logs a difference and
                    // records (7002, 7003).
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sslPort");
                    results.addNestedResults("sslPort", new PrimitiveCompareResults(Integer
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslPort()), Integer
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslPort())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares two WebLogic SSL settings objects attribute by attribute.
     */

	void compareAttribute_orgEntity(WebLogicSSLSettingsCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap){
		// The single orgEntity reference is compared like the certificate file references:
		// presence by has-flag, an identity check, a nested compareObject, then a check for type
		// differences.
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicSSLSettings) this.getOriginalObject()).hasOrgEntity()){
				left = ((WebLogicSSLSettings) this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings) obj.getOriginalObject()).hasOrgEntity()){
				right = ((WebLogicSSLSettings) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// A value on one side only becomes an ObjectCompareResults with null for the missing
			// side.
			if (left==null && right!=null
					){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null,right));
			}else if (left!=null && right==null
					){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left,null));
			}else if ((left!=null || right!=null)
					){
				// Both non-null here. Values that isSameObject accepts add nothing.
				if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// special check if both object values are different type:
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// determine the class type comparison:
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					// The declared OrganizationalEntity type was passed to CompareUtil; only the
					// first key, the compare-case code, is read from the result.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Both comparers share one class, each seeded with its own value.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// The shared refMap makes a pair already being compared return early.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result becomes the orgEntity node.
					if (!r.isEmpty()){
						results.addNestedResults("orgEntity",r);
					}else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The nested result was empty, so the compare case decides whether a type
						// difference alone counts.
						switch(compareCase){
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype: the right value is checked with its own comparer.
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// added special node to identify the class type for displaying:
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								// This break leaves the switch before the walk when the right's
								// own type already showed a set attribute.
								break;
							} else {
								// iterate all subclass interfaces to see if the subclass has not null attr:
								// try to find the next subclass having not-null attr based on the
								// right def[Object] to left def[Super Object] is assignable
								Class sClass = rightActualClass;
								// The walk climbs from the right's interface toward the left's.
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// The left's interface reached: warn and stop without a
										// node.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}else{
											// sClass advances to this interface, so the next pass
											// climbs from it.
											sClass = supers[i];
										}
										// check to see if root level super interface is covered:
										if (rootCls.isAssignableFrom(sClass)){
											// An interface under the left's type gets its own
											// comparer, seeded with the right value.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}else if (i == supers.length-1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										// The first set attribute found records the type
										// difference and ends the walk.
										if (diff){
											// added special node to identify the class type for displaying:
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);
											ctd = false;
											break;
										}
									}
								}
								// Both branches of case 2 end in break, so control never falls
								// into case 3.
								break;
							}
						// Right is the supertype: the mirror of case 2, with the left value
						// checked first.
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// added special node to identify the class type for displaying:
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								// This break leaves the switch before the walk.
								break;
							} else {
								// iterate all subclass interfaces to see if the subclass has not null attr:
								// try to find the next subclass having not-null attr based on the
								// left def[Object] to right def[Super Object] is assignable
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								// Here rootCls is the right's interface; the walk climbs from the
								// left's.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// The right's interface reached: warn and stop.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}else{
											sClass = supers[i];
										}
										// check to see if root level super interface is covered:
										if (rootCls.isAssignableFrom(sClass)){
											// compareLeft is rebuilt here from this ancestor's compare
											// class and re-seeded with the left object before diff is
											// taken.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}else if (i == supers.length-1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										// The first set attribute found records the difference and
										// ends the walk.
										if (diff){
											// added special node to identify the class type for displaying:
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);
											ctd = false;
											break;
										}
									}
								}
								// Case 3 also ends in break on both paths.
								break;
							}
						// Siblings: left first, then right. A set attribute on either side records
						// the type difference.
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// added special node to identify the class type for displaying:
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								break;
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// added special node to identify the class type for displaying:
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
									// Every path through case 4 ends in break, so case 5 is
									// reached only for its own code.
									break;
								}else{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								}
							}
						// Cases 5 and 6 only log warnings.
						case 5: // null type
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported class type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						// Codes outside 1 to 6 do nothing.
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),
					e);
		}
	}
	/**
	 * oslcChangeRegistrationTime uses has-flags for presence and compares values with != when both
	 * are set.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebLogicSSLSettingsCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap){
		try {
			boolean left = ((WebLogicSSLSettings)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ((left || right)
					){
				if ((!left) && right
						){
					// Set only on the right: the value is boxed with Long.valueOf, e.g. (null,
					// 1000).
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}else if (left && (!right)
						){
					// Set only on the left: e.g. (1000, null).
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime()),null));
				}else if ((((WebLogicSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebLogicSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())
						){
					// Both set and different: e.g. 1000 against 2000 records (1000, 2000); equal
					// values add nothing.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime()),Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),
					e);
		}
	}
	/**
	 * oslcRegistrationTime is compared in the same way as oslcChangeRegistrationTime, with values
	 * boxed as Long.
	 */
	void compareAttribute_oslcRegistrationTime(WebLogicSSLSettingsCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap){
		try {
			boolean left = ((WebLogicSSLSettings)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left || right)
					){
				if ((!left) && right
						){
					// Set only on the right: e.g. (null, 5).
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null,Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())));
				}else if (left && (!right)
						){
					// Set only on the left: e.g. (5, null).
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcRegistrationTime()),null));
				}else if ((((WebLogicSSLSettings)this.getOriginalObject()).getOslcRegistrationTime() != ((WebLogicSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())
						){
					// Both set and unequal: e.g. 5 against 6 logs a difference and records (5, 6).
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcRegistrationTime()),Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),
					e);
		}
	}

    /*
     * Comparison of WebLogic SSL settings. The attribute comparers for service instances, XA, XD,
     * address scope, admin state and bidi flag record their differences into the given results.
     */

    @SuppressWarnings("unchecked")
    void compareAttribute_serviceInstances(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        // The start time is used only for the execution-time debug line at the end.
        long starttime = System.currentTimeMillis();
        // Holds left-only, right-only and paired-with-differences service instances; it is
        // attached only when not empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays is guarded on its own, so a failure leaves that side null and the
        // code below treats it as empty.
        try {
            if (((WebLogicSSLSettings)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebLogicSSLSettings)getOriginalObject()).getServiceInstances();
            }
            
            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((WebLogicSSLSettings)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // null and zero-length count alike, so missing arrays on both sides add nothing.
            if ( ( leftArray==null || leftArray.length==0 ) &&
                 ( rightArray==null || rightArray.length==0 ) ) {
                //both array are empty.  nullMatch by default.
            } else if ( ( ( leftArray==null || leftArray.length==0 ) && rightArray!=null && rightArray.length>0 ) ) {
                // Only the right has instances: each one is reported right-only.
                for (int ri=0; ri<rightArray.length; ri++) {
                    // The ServiceInstanceCompare wrapper only gives back its original object. Each
                    // element must be a ServiceInstance, or the cast throws into the catch below.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ( ( ( rightArray==null || rightArray.length==0 ) && leftArray!=null && leftArray.length>0 ) ) {
                // Only the left has instances: each one is reported left-only.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // Both arrays are non-empty from here on.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                
                //using list structure to easily take out matching objects during each iteration
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // left and right are declared outside the loops, but each is assigned before use
                // in every pass.
                Object left = null;
                Object right = null;
                // Each left instance, from the last index down, searches the remaining right
                // instances and stops at the first same or similar one.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    left = leftList.get(li);
                    // Resolved once per left instance and reused for every right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        right = rightList.get(ri);
                        
                        //search right objects for the same object as the left one
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // Identical instances are removed from both lists without comparison
                            // and add no node.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            //since the object cannot be identified as the same, check whether it is a similar object
                            logger.trace("(serviceInstances" + "same object NOT found.");

                            // The right instance's interface and the declared ServiceInstance type
                            // go into CompareUtil to pick the compare case and class.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            //compare class and compare case for the left and right class types
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read; it is the compare-case code for the
                            // switch below.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both comparers share the class named by CompareUtil, each seeded
                            // with its own instance.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
                            
                            // A dissimilar pair leaves this left instance free to try the next
                            // right one; the loop then continues.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");

                                // refMap is shared, so a pair already under comparison returns
                                // early.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                //only add nested match results within array if compared results contains diff to make the array results non-empty;
                                //otherwise check the attributes of the differing class types
								if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // The compare-case code is unboxed for the switch. There is no
                                    // default branch, so a code outside 1 to 6 adds nothing.
                                    switch ((compareCase).intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                            
                                        case 2: {
                                            //left class type is superclass ancestor of right class type
                                            //check right attributes using left attribute structure
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            
                                            // true means the right instance carries set attributes
                                            // under its own, more specific type.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                // This break leaves the switch, skipping the
                                                // interface walk.
                                                break;
                                            }//else match.  no need to add to results.
                                            
                                            //if no diff with the subclass attr, gather other subclass within same superclass
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // rootCls is the left's interface; the walk climbs
                                            // from the right's toward it.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            
                                            boolean ctd = true;
                                            // Repeats from the last interface visited until the
                                            // root is met, the last interface at a level lies
                                            // outside the root, or a set attribute is found.
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                    
                                                for(int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        //super class matched root class.  nomore subclass to check outside current superclass children.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" 
                                                                       + "left: " + leftActualClass.getName() 
                                                                       + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            //UNEXPECTED CASE when no match between one of the left class type and one of the right class type
                                                            if (i==supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            //else, lookup next level of subclass tree
                                                        }
                                                        else {
                                                            // An interface under the root is checked with its
                                                            // own comparer seeded with the right instance.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);

                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                            
                                                        //if the superclass that matched previous subclass has a diff, add results and stop interating
                                                        if (diff) {
                                                            //found super class that is assignable and has diff
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            
                                                            //no more checking in the child tree outside the matched super class
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            //keep looking for more superclass with diff
                                                        }
                                                    }
                                                } //end of (for) super class
                                            }//end of (while) continue diff check
                                            // Case 2 ends here without falling into case 3.
                                            break;
                                        }
                                            
                                        // Right is the supertype: the mirror of case 2, with the
                                        // left instance checked by its own comparer.
                                        case 3: {
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                // This break leaves the switch before the walk.
                                                break;
                                            }//else match.  no need to add to results.

                                            //if no diff with the subclass attr, gather other subclass within same superclass
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Here rootCls is the right's interface; the walk
                                            // climbs from the left's.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            
                                            boolean ctd = true;
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                    
                                                for(int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        //super class matched root class.  nomore subclass to check outside current superclass children.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" 
                                                                       + "left: " + leftActualClass.getName() 
                                                                       + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            //UNEXPECTED CASE when no match between one of the left class type and one of the right class type
                                                            if (i==supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            //else, lookup next level of subclass tree
                                                        }
                                                        else {
                                                            // Intermediate interfaces under the right's type are
                                                            // checked with the left instance.
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);

                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                            
                                                        //if the superclass that matched previous subclass has a diff, add results and stop interating
                                                        if (diff) {
                                                            //found super class that is assignable and has diff
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            
                                                            //no more checking in the child tree outside the matched super class
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            //keep looking for more superclass with diff
                                                        }
                                                    }
                                                } //end of (for) super class
                                            }//end of (while) continue diff check
                                            break;
                                        }
                                            
                                        // Siblings: the left's own comparer first, then the
                                        // right's; either one having a set attribute records the
                                        // type difference.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }//else, check the other side of object's sublcass level attributes
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                        
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" 
                                                                   + "left: " + leftActualClass.getName() 
                                                                   + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }

                                            break;
                                            
                                        // Cases 5 and 6 only log warnings; the pair is still
                                        // removed below.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" 
                                                           + "left: " + leftActualClass.getName() 
                                                           + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }
								} //empty r comparison
                        
                                //once compareObject is done for similar object,
                                //remove the 2 objects from each of the leftList and rightList
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                // Whatever the switch decided, the similar pair leaves both lists,
                                // so neither instance is reported one-sided.
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                //break out of right lookup here, as a left object can only have one right object exactly related in terms of value 
                                matchFound = true;
                                break;
                            } //similarObject
                       }//end of (else) search right objects for left object
                    } //end of right object loop for given left object
                    
                    //for left object that does not have a right object,
                    //add that left object guid to left results
                    if (!matchFound) {
                        // No same or similar partner was found, so the left instance is reported
                        // left-only.
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } //end of left object loop
                
                //now, leftList has only one side objects and rightList also has only one side objects
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right instances still in the list had no partner and are reported right-only.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                
            }//end of else (neither array is empty)
        }
        catch (Exception e) {
            // An exception stops the pairing; entries already collected are still attached below.
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty()) {
            // Attached only when not empty, so matching arrays add no serviceInstances node.
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds between the start and end times.
        logger.debug("array comparison for serviceInstances(" + ServiceInstanceCompare.class.getName() +
                     ")" + " exec time: " + (endtime - starttime) );

    }

    /**
     * XA uses has-flags for presence, then compares the text forms of the two values.
     */
    void compareAttribute_XA(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {

            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasXA();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasXA();
            
            if (left || right) {
                if (!left && right) {
                    // Set only on the right: the value goes into the node unchanged, with null on
                    // the left.
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    // Set only on the left: the node is (left value, null).
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXA(), null));
                }
                else {
                    // Both set: the String.valueOf forms are compared, so values whose text
                    // matches count as equal even if they are different objects.
                    if (!String.valueOf(((WebLogicSSLSettings)getOriginalObject()).getXA()).equals(String.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXA(), ((WebLogicSSLSettings)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * XD is compared the same way as XA: presence by has-flag, then equality of the String.valueOf
     * text.
     */
    void compareAttribute_XD(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {

            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasXD();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasXD();
            
            if (left || right) {
                if (!left && right) {
                    // Set only on the right: the node is (null, right value).
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    // Set only on the left: the node is (left value, null).
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXD(), null));
                }
                else {
                    // Both set: only differing text forms record a (left, right) node.
                    if (!String.valueOf(((WebLogicSSLSettings)getOriginalObject()).getXD()).equals(String.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXD(), ((WebLogicSSLSettings)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * addressScope is handled as an object value: read only under its has-flag, then compared by
     * null checks and equals.
     */
    void compareAttribute_addressScope(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {

            Object left = null;
            Object right = null;
            
            if (((WebLogicSSLSettings)getOriginalObject()).hasAddressScope()) {
                left = ((WebLogicSSLSettings)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            
            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasAddressScope()) {
                right = ((WebLogicSSLSettings)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            
            // Both null means the next attribute is handled with nothing added here.
            if ( left == null && right == null) {
                //continue to next attribute compare
            }
            else {
                if (left == null) {
                    // Only the right has a value: the node is (null, right).
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * adminState uses has-flags for presence and compares the values with != when both are set.
     */
    void compareAttribute_adminState(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {
            
            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasAdminState();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasAdminState();

            if (left || right) {
                if (!left && right) {
                    // Set only on the right: boxed with Integer.valueOf, e.g. (null, 1).
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right) {
                    // Set only on the left: e.g. (1, null).
                    results.addNestedResults("adminState", new PrimitiveCompareResults( Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getAdminState()), null));
                }
                else {
                    // Both set: e.g. 1 against 2 logs a difference and records (1, 2).
                    if (((WebLogicSSLSettings)getOriginalObject()).getAdminState() != ((WebLogicSSLSettings)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getAdminState()), Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getAdminState())));
                    }
                }
            } 
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * bidiFlag is compared like adminState: presence by flag, boxed Integer values, != when both
     * are set.
     */
    void compareAttribute_bidiFlag(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {
            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasBidiFlag();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    // Set only on the right: e.g. (null, 4).
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right) {
                    // Set only on the left: e.g. (4, null).
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults( Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getBidiFlag()), null));
                }
                else {
                    // Both set and different: e.g. 4 against 0 records (4, 0).
                    if (((WebLogicSSLSettings)getOriginalObject()).getBidiFlag() != ((WebLogicSSLSettings)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares the attributes of two WebLogic SSL settings objects.
     */

	void compareAttribute_bidiFormat(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// bidiFormat is read only under its has-flag and then compared by null checks and equals.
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

			// No node when both are null.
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
	 * cmdbSource uses the same presence-by-flag and equals comparison as bidiFormat.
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

			// Both null: nothing is recorded.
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
	 * createdBy has no has-flag check: both getters are called directly, and their results alone
	 * decide presence.
	 */
	void compareAttribute_createdBy(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

				// Read unconditionally; a null result here counts as missing.
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getCreatedBy();
				logger.debug("left=" + thisAttribute);

				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getCreatedBy();
				logger.debug("right=" + thatAttribute);

			// Both null: no node.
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
	 * description is read only under its has-flag and then compared by equals.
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

			// No node when both are null.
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
	 * hierarchyDomain uses presence by flag and equals comparison.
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

			// Both null: nothing is recorded.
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
	 * hierarchyType uses presence by flag and equals comparison.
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

			// Both null: no node.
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
	 * label is read only under its has-flag and compared by equals.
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

			// No node when both labels are null.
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
	 * lastModifiedBy, like createdBy, is read without a has-flag check, so the getter results
	 * alone decide presence.
	 */
	void compareAttribute_lastModifiedBy(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object thisAttribute = null;
			Object thatAttribute = null;

				// Read unconditionally; null counts as missing.
				thisAttribute = ((WebLogicSSLSettings)(getOriginalObject())).getLastModifiedBy();
				logger.debug("left=" + thisAttribute);

				thatAttribute = ((WebLogicSSLSettings)(obj.getOriginalObject())).getLastModifiedBy();
				logger.debug("right=" + thatAttribute);

			// Both null: nothing is recorded.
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
	 * hasNotNullAttr below does not read this attribute either, so it plays no part in detecting
	 * type differences.
	 */
	void compareAttribute_lastModifiedTime(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * lastStoredTime uses has-flags for presence and compares the long values with != when both
	 * are set.
	 */
	void compareAttribute_lastStoredTime(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// These are the presence flags; the values are read only in the branch that reports
			// them.
			boolean thisAttributeSet = ((WebLogicSSLSettings)(getOriginalObject())).hasLastStoredTime();
			boolean thatAttributeSet = ((WebLogicSSLSettings)(obj.getOriginalObject())).hasLastStoredTime();

				if ((thisAttributeSet) || (thatAttributeSet)) {

					if ((!thisAttributeSet) && (thatAttributeSet)) {
						// Set only on the right: boxed with Long.valueOf, e.g. (null, 1000).
						results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((WebLogicSSLSettings)(obj.getOriginalObject())).getLastStoredTime())) );
				} else if ((thisAttributeSet) && (!thatAttributeSet)) {
					// Set only on the left: e.g. (1000, null).
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)(getOriginalObject())).getLastStoredTime()), null) );
				} else if (((WebLogicSSLSettings)(getOriginalObject())).getLastStoredTime() != ((WebLogicSSLSettings)(obj.getOriginalObject())).getLastStoredTime()) {
					// Both set and different: e.g. 1000 against 2000 records (1000, 2000).
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)(getOriginalObject())).getLastStoredTime()), Long.valueOf(((WebLogicSSLSettings)(obj.getOriginalObject())).getLastStoredTime())) );
				}
			}	

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * locationTag is read only under its has-flag and compared by equals.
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

			// No node when both are null.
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
	 * sourceToken is read only under its has-flag and compared by equals.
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

			// Both null: nothing is recorded.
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
	 * Each top-level call starts with a fresh TwoDimensionalMap, so the cycle guard covers only
	 * the comparisons reached from this call.
	 */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparer against the same results object and returns it. Each comparer
	 * adds a node only for a difference, so an empty result means the two settings objects agree
	 * on every compared attribute.
	 */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Resolved outside the try, so a missing original object on either side throws out of
		// compareObject itself rather than being logged.
		String leftActualClassName =
						InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName =
						InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// The debug line is guarded on its own, so a missing GUID only logs an error.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
						 " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
							  thatOriginalObject.getGuid());        	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is not compared again. This stops nested comparisons
		// from looping when objects refer back to each other.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The repeat returns a new ObjectCompareResults for the two objects without adding any
			// attribute node, so the caller sees no differences for that pair.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		} else {
			// Called on both sides before any attribute comparer runs; the return values are not
			// kept.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), 
					o.getOriginalObject());
			// The pair is recorded before the attribute comparers run, so any nested compareObject
			// that reaches the same pair returns at the check above.
			refMap.put(this, o, results);

			WebLogicSSLSettingsCompare obj = null;

			try {
				// If o is not a comparer of this class, the cast fails and results go back with no
				// attribute nodes, while the pair stays recorded in refMap.
				obj = (WebLogicSSLSettingsCompare)o;
			} catch (Exception ex) {
				return results;
			}

			// The attribute comparers run in a fixed order, and each catches its own exceptions,
			// so a failure in one does not stop the ones after it.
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

			// Still called for completeness, but its body adds nothing.
			compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

			compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

			// Returns the same results object that was stored in refMap for this pair.
			return results;
		}
	}


	/**
	 * Reports whether the wrapped settings object has any attribute set, returning true at the
	 * first one found. Attributes are checked in the same order compareObject compares them,
	 * except lastModifiedTime, which is not read. The type-difference checks in this file call
	 * hasNotNullAttr on comparers of a value's own type to decide whether equal values still
	 * differ by type.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless one of the checks below finds a set attribute. The catch at the end
		// also returns it unchanged, so an exception yields false.
		boolean ret = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicSSLSettings) getOriginalObject() );
		try {

			// Object-valued attributes count only when the flag is set and the getter returns
			// non-null.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCertAuthenticator()) {
				logger.trace("certAuthenticator="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCertAuthenticator());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCertAuthenticator() != null) {
					ret = true;
					logger.trace("certAuthenticator is not null");
					return ret;
				}
			}
			// Flag-based attributes count as soon as the flag is set, whatever the getter returns.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasClientCeritificateEnforced()) {
				logger.trace("clientCeritificateEnforced="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getClientCeritificateEnforced());
				ret = true;
				logger.trace("clientCeritificateEnforced is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasExportKeyLifespan()) {
				logger.trace("exportKeyLifespan="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getExportKeyLifespan());
				ret = true;
				logger.trace("exportKeyLifespan is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasHandlerEnabled()) {
				logger.trace("handlerEnabled="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getHandlerEnabled());
				ret = true;
				logger.trace("handlerEnabled is not null");
				return ret;
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasHostnameVerificationIgnored()) {
				logger.trace("hostnameVerificationIgnored="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getHostnameVerificationIgnored());
				ret = true;
				logger.trace("hostnameVerificationIgnored is not null");
				return ret;
			}

			// hostnameVerifier is an object value, so it needs both the flag and a non-null getter
			// result.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasHostnameVerifier()) {
				logger.trace("hostnameVerifier="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getHostnameVerifier());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getHostnameVerifier() != null) {
					ret = true;
					logger.trace("hostnameVerifier is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasKeyEncrypted()) {
				logger.trace("keyEncrypted="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getKeyEncrypted());
				ret = true;
				logger.trace("keyEncrypted is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasLoginTimeoutMillis()) {
				logger.trace("loginTimeoutMillis="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getLoginTimeoutMillis());
				ret = true;
				logger.trace("loginTimeoutMillis is not null");
				return ret;
			}
			// The chain file name counts only when its flag is set and its value is non-null.
			if (((WebLogicSSLSettings) getOriginalObject()).hasServerCertificateChainFileName()) {
				logger.trace("serverCertificateChainFileName="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getServerCertificateChainFileName());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getServerCertificateChainFileName() != null) {
					ret = true;
					logger.trace("serverCertificateChainFileName is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasTwoWaySslEnabled()) {
				logger.trace("twoWaySslEnabled="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getTwoWaySslEnabled());
				ret = true;
				logger.trace("twoWaySslEnabled is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasUseJava()) {
				logger.trace("useJava="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getUseJava());
				ret = true;
				logger.trace("useJava is not null");
				return ret;
			}

			// Arrays count only when the flag is set and the array is non-null with at least one
			// entry; for example, a set flag with a zero-length array does not count.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasAcceptCaCertificateFiles()) {
				logger.trace("acceptCaCertificateFiles="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getAcceptCaCertificateFiles());
				logger.trace("acceptCaCertificateFiles array length="
						+ (((WebLogicSSLSettings) getOriginalObject()).getAcceptCaCertificateFiles() == null ? null : ((WebLogicSSLSettings) getOriginalObject()).getAcceptCaCertificateFiles().length));
				if (((WebLogicSSLSettings) getOriginalObject())
						.getAcceptCaCertificateFiles() != null
						&& ((WebLogicSSLSettings) getOriginalObject())
								.getAcceptCaCertificateFiles().length != 0) {
					ret = true;
					logger.trace("acceptCaCertificateFiles is not null");
					return ret;
				}
			}

			// The certificate file references need a set flag and a non-null value.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCaCertificateFile()) {
				logger.trace("caCertificateFile="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCaCertificateFile());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCaCertificateFile() != null) {
					ret = true;
					logger.trace("caCertificateFile is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCertificateFile()) {
				logger.trace("certificateFile="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCertificateFile());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCertificateFile() != null) {
					ret = true;
					logger.trace("certificateFile is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasCipherSuite()) {
				logger.trace("cipherSuite="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getCipherSuite());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getCipherSuite() != null) {
					ret = true;
					logger.trace("cipherSuite is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasPrivateKeyFile()) {
				logger.trace("privateKeyFile="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getPrivateKeyFile());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getPrivateKeyFile() != null) {
					ret = true;
					logger.trace("privateKeyFile is not null");
					return ret;
				}
			}

			// revokeCaCertificateFiles counts only when non-empty, like acceptCaCertificateFiles.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasRevokeCaCertificateFiles()) {
				logger.trace("revokeCaCertificateFiles="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getRevokeCaCertificateFiles());
				logger.trace("revokeCaCertificateFiles array length="
						+ (((WebLogicSSLSettings) getOriginalObject()).getRevokeCaCertificateFiles() == null ? null : ((WebLogicSSLSettings) getOriginalObject()).getRevokeCaCertificateFiles().length));
				if (((WebLogicSSLSettings) getOriginalObject())
						.getRevokeCaCertificateFiles() != null
						&& ((WebLogicSSLSettings) getOriginalObject())
								.getRevokeCaCertificateFiles().length != 0) {
					ret = true;
					logger.trace("revokeCaCertificateFiles is not null");
					return ret;
				}
			}
			// sessionCacheTimeout, sslEnabled and sslPort count on their flags alone.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasSessionCacheTimeout()) {
				logger.trace("sessionCacheTimeout="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getSessionCacheTimeout());
				ret = true;
				logger.trace("sessionCacheTimeout is not null");
				return ret;
			}
			
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasSslEnabled()) {
				logger.trace("sslEnabled="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getSslEnabled());
				ret = true;
				logger.trace("sslEnabled is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasSslPort()) {
				logger.trace("sslPort="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getSslPort());
				ret = true;
				logger.trace("sslPort is not null");
				return ret;
			}
			// orgEntity needs a set flag and a non-null value.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getOrgEntity());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getOrgEntity() != null) {
					ret = true;
					logger.trace("orgEntity is not null");
					return ret;
				}
			}
			// The two registration times count on their flags alone.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getOslcChangeRegistrationTime());
				ret = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getOslcRegistrationTime());
				ret = true;
				logger.trace("oslcRegistrationTime is not null");
				return ret;
			}
			// serviceInstances counts only when non-empty.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((WebLogicSSLSettings) getOriginalObject()).getServiceInstances() == null ? null : ((WebLogicSSLSettings) getOriginalObject()).getServiceInstances().length));
				if (((WebLogicSSLSettings) getOriginalObject())
						.getServiceInstances() != null
						&& ((WebLogicSSLSettings) getOriginalObject())
								.getServiceInstances().length != 0) {
					ret = true;
					logger.trace("serviceInstances is not null");
					return ret;
				}
			}
			// XA and XD need a set flag and a non-null value.
			if (((WebLogicSSLSettings) getOriginalObject())
					.hasXA()) {
				logger.trace("XA="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getXA());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getXA() != null) {
					ret = true;
					logger.trace("XA is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasXD()) {
				logger.trace("XD="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getXD());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getXD() != null) {
					ret = true;
					logger.trace("XD is not null");
					return ret;
				}
			}

			if (((WebLogicSSLSettings) getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((WebLogicSSLSettings) getOriginalObject())
								.getAddressScope());
				if (((WebLogicSSLSettings) getOriginalObject())
						.getAddressScope() != null) {
					ret = true;
					logger.trace("addressScope is not null");
					return ret;
				}
			}
			// adminState and bidiFlag count on their flags alone.
			if (((WebLogicSSLSettings) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((WebLogicSSLSettings) getOriginalObject()).getAdminState());
				ret = true;
				logger.trace("adminState is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((WebLogicSSLSettings) getOriginalObject()).getBidiFlag());
				ret = true;
				logger.trace("bidiFlag is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((WebLogicSSLSettings) getOriginalObject()).getBidiFormat());
				if (((WebLogicSSLSettings) getOriginalObject()).getBidiFormat() != null) {
					ret = true;
					logger.trace("bidiFormat is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((WebLogicSSLSettings) getOriginalObject()).getCmdbSource());
				if (((WebLogicSSLSettings) getOriginalObject()).getCmdbSource() != null) {
					ret = true;
					logger.trace("cmdbSource is not null");
					return ret;
				}
			}
			// createdBy has no has-flag here either, so a non-null getter result alone makes the
			// object count as having a set attribute.
			logger.trace("createdBy=" + ((WebLogicSSLSettings) getOriginalObject()).getCreatedBy());
			if (((WebLogicSSLSettings) getOriginalObject()).getCreatedBy() != null) {
				ret = true;
				logger.trace("createdBy is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((WebLogicSSLSettings) getOriginalObject()).getDescription());
				if (((WebLogicSSLSettings) getOriginalObject()).getDescription() != null) {
					ret = true;
					logger.trace("description is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((WebLogicSSLSettings) getOriginalObject()).getHierarchyDomain());
				if (((WebLogicSSLSettings) getOriginalObject()).getHierarchyDomain() != null) {
					ret = true;
					logger.trace("hierarchyDomain is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((WebLogicSSLSettings) getOriginalObject()).getHierarchyType());
				if (((WebLogicSSLSettings) getOriginalObject()).getHierarchyType() != null) {
					ret = true;
					logger.trace("hierarchyType is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((WebLogicSSLSettings) getOriginalObject()).getLabel());
				if (((WebLogicSSLSettings) getOriginalObject()).getLabel() != null) {
					ret = true;
					logger.trace("label is not null");
					return ret;
				}
			}
			// lastModifiedBy is likewise checked only by its getter result.
			logger.trace("lastModifiedBy=" + ((WebLogicSSLSettings) getOriginalObject()).getLastModifiedBy());
			if (((WebLogicSSLSettings) getOriginalObject()).getLastModifiedBy() != null) {
				ret = true;
				logger.trace("lastModifiedBy is not null");
				return ret;
			}
			// lastStoredTime counts on its flag alone.
			if (((WebLogicSSLSettings) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((WebLogicSSLSettings) getOriginalObject()).getLastStoredTime());
				ret = true;
				logger.trace("lastStoredTime is not null");
				return ret;
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((WebLogicSSLSettings) getOriginalObject()).getLocationTag());
				if (((WebLogicSSLSettings) getOriginalObject()).getLocationTag() != null) {
					ret = true;
					logger.trace("locationTag is not null");
					return ret;
				}
			}
			if (((WebLogicSSLSettings) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((WebLogicSSLSettings) getOriginalObject()).getSourceToken());
				if (((WebLogicSSLSettings) getOriginalObject()).getSourceToken() != null) {
					ret = true;
					logger.trace("sourceToken is not null");
					return ret;
				}
			}

			// No checked attribute was set, so the object is reported as having none.
			return ret;
		} catch (Exception ex) {
			// An exception while reading any attribute is logged, and the method falls through to
			// return false.
			logger.error(ex.toString(), ex);
		}
		return ret;

	}
}
