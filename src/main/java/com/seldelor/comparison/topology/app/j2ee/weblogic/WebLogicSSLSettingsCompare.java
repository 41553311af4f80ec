package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares WebLogic SSL settings objects attribute by attribute.
 */
public class WebLogicSSLSettingsCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

    /**
     * This holds the left-hand side of every attribute comparison. It stays null until a
     * constructor or setOriginalObject supplies it.
     */
    private WebLogicSSLSettings originalObject = null;

    public WebLogicSSLSettingsCompare (WebLogicSSLSettings obj)
    {
        // The object is stored as given; no copy is made here.
        originalObject = obj;
    }

    public WebLogicSSLSettingsCompare ()
    {
        //nothing to do
    }

    /**
     * set the original object
     */
    public void setOriginalObject (ModelObject obj)
    {
        // The cast fails with ClassCastException for any ModelObject that is not a
        // WebLogicSSLSettings. That keeps the casts in the compareAttribute methods valid.
        originalObject = (WebLogicSSLSettings) obj;
    }

    /**
     * get the original object
     */
    public ModelObject getOriginalObject ()
    {
        return originalObject;
    }

    /**
     * override the object.equals inherited from Object
     */
    public boolean equals (Object obj)
    {
        try {
            // Two comparers are equal when their original objects have equal GUIDs, whatever their
            // concrete comparer class. A non-ICompare argument, a null argument, a missing
            // original object or a null GUID raises an exception that is caught below, so the
            // answer is false rather than an error.
            ICompare thatObj = (ICompare) obj;            
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // The GUID of this side is the receiver of equals(), so a null GUID here yields false
            // even when the other side also has a null GUID.
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }
    
    public int hashCode ()
    {
        try {
            // The hash comes from the same GUID that equals() compares, so two comparers that are
            // equal by GUID land in the same bucket of a hash-based collection.
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // With no original object or no GUID, this falls back to the identity hash. Such a
            // comparer is never equal to another one, because equals() returns false in that case.
            return super.hashCode();
        }
    }
    
    public String toString ()
    {
        try {
            // If the original object or its GUID is missing, the exception is caught and the
            // default Object form is returned instead.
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
        // A null candidate is never similar, and it is rejected before the debug line dereferences
        // it.
        if (obj == null) {
            return false;
        }

        // Building this log message needs both original objects. A failure here is only logged, so
        // the similarity answer does not depend on whether logging succeeded.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The flag is never changed after this line, so the branch below always runs and every
        // non-null candidate is reported as similar.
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
        // Object-valued attribute: a side counts as absent unless its has-method reports the
        // value. A side that reports a null value is therefore also treated as absent.
        try {
            Object leftcertAuthenticator = null;
            Object rightcertAuthenticator = null;

            if (((WebLogicSSLSettings)this.getOriginalObject()).hasCertAuthenticator()) {
                leftcertAuthenticator = ((WebLogicSSLSettings)this.getOriginalObject()).getCertAuthenticator();
                logger.debug("left=" + leftcertAuthenticator);
            }

            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCertAuthenticator()) {
                rightcertAuthenticator = ((WebLogicSSLSettings)obj.getOriginalObject()).getCertAuthenticator();
                logger.debug("right=" + rightcertAuthenticator);
            }

            // When both sides are absent, no entry is recorded. Otherwise one nested result is
            // added under the attribute name, with null standing for the absent side.
            if ((leftcertAuthenticator == null) && (rightcertAuthenticator == null)) {
                //do nothing
            }
            else {
                if (leftcertAuthenticator == null) {
                    results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(null, rightcertAuthenticator));
                }
                else if (rightcertAuthenticator == null) {
                    results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(leftcertAuthenticator, null));
                }
                else {
                    // Values are compared with equals() on the left value, which is known to be
                    // non-null here.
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
            // Any failure, such as a null or wrongly typed original object on either side, is
            // logged and swallowed. The results then hold no entry for this attribute, which reads
            // the same as no difference.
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
        // Primitive-style attribute: presence is taken only from the has-methods, because the
        // getter alone cannot show whether a value was set.
        try {
            boolean hasClientCeritificateEnforced = ((WebLogicSSLSettings)this.getOriginalObject()).hasClientCeritificateEnforced();
            boolean objHasClientCeritificateEnforced = ((WebLogicSSLSettings)obj.getOriginalObject()).hasClientCeritificateEnforced();

            // When neither side has the value, nothing is recorded. When only one side has it, the
            // result carries null on the missing side.
            if (hasClientCeritificateEnforced || objHasClientCeritificateEnforced) {
                if (! hasClientCeritificateEnforced && objHasClientCeritificateEnforced) {
                    results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getClientCeritificateEnforced()));
                }
                else if (hasClientCeritificateEnforced && ! objHasClientCeritificateEnforced) {
                    results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getClientCeritificateEnforced(), null));
                }
                else {
                    // Both sides are set, so the getter values are compared with ==. Equal values
                    // add no entry; only a real difference is recorded.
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
            // Exceptions are logged and dropped, so one failing attribute does not stop the others
            // from being compared by the caller.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the exportKeyLifespan fields
     */
    void compareAttribute_exportKeyLifespan(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean fetchIfNotLoaded, boolean fetchIfNotLoaded2level, TwoDimensionalMap handledObjects)
    {
        try {
            // Same presence rules as the other primitive attributes. The getter is called only on
            // a side whose has-method returned true.
            boolean hasExportKeyLifespan = ((WebLogicSSLSettings)this.getOriginalObject()).hasExportKeyLifespan();
            boolean objHasExportKeyLifespan = ((WebLogicSSLSettings)obj.getOriginalObject()).hasExportKeyLifespan();

            // The result is recorded as (left, right), where left is this comparer's object and
            // right is the argument's object. The order matters to whoever reads the results.
            if (hasExportKeyLifespan || objHasExportKeyLifespan) {
                if (! hasExportKeyLifespan && objHasExportKeyLifespan) {
                    results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getExportKeyLifespan()));
                }
                else if (hasExportKeyLifespan && ! objHasExportKeyLifespan) {
                    results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getExportKeyLifespan(), null));
                }
                else {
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
            // The same presence-then-value pattern applies. An attribute that is unset on both
            // sides produces no nested result.
            boolean hasHandlerEnabled = ((WebLogicSSLSettings)this.getOriginalObject()).hasHandlerEnabled();
            boolean objHasHandlerEnabled = ((WebLogicSSLSettings)obj.getOriginalObject()).hasHandlerEnabled();

            if (hasHandlerEnabled || objHasHandlerEnabled) {
                if (! hasHandlerEnabled && objHasHandlerEnabled) {
                    results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getHandlerEnabled()));
                }
                else if (hasHandlerEnabled && ! objHasHandlerEnabled) {
                    results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getHandlerEnabled(), null));
                }
                else {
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
            // A value that is set on only one side is always reported, even if that value matches
            // a default the other side may have.
            boolean hasHostnameVerificationIgnored = ((WebLogicSSLSettings)this.getOriginalObject()).hasHostnameVerificationIgnored();
            boolean objHasHostnameVerificationIgnored = ((WebLogicSSLSettings)obj.getOriginalObject()).hasHostnameVerificationIgnored();

            if (hasHostnameVerificationIgnored || objHasHostnameVerificationIgnored) {
                if (! hasHostnameVerificationIgnored && objHasHostnameVerificationIgnored) {
                    results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getHostnameVerificationIgnored()));
                }
                else if (hasHostnameVerificationIgnored && ! objHasHostnameVerificationIgnored) {
                    results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getHostnameVerificationIgnored(), null));
                }
                else {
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
            // Object-valued attribute: the same rules apply as for certAuthenticator. Null on both
            // sides produces no entry, and a one-sided null is reported.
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
                    // The left value is non-null here, so calling equals() on it cannot throw
                    // NullPointerException.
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
            // Presence is checked before the getters are read, so an unset side is reported as
            // null rather than as its getter's value.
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
            // Values are compared with == once both sides are set. Equal timeouts add nothing; for
            // example, 5000 on the left and 6000 on the right record the pair (5000, 6000).
            boolean hasLoginTimeoutMillis = ((WebLogicSSLSettings)this.getOriginalObject()).hasLoginTimeoutMillis();
            boolean objHasLoginTimeoutMillis = ((WebLogicSSLSettings)obj.getOriginalObject()).hasLoginTimeoutMillis();

            if (hasLoginTimeoutMillis || objHasLoginTimeoutMillis) {
                if (! hasLoginTimeoutMillis && objHasLoginTimeoutMillis) {
                    results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getLoginTimeoutMillis()));
                }
                else if (hasLoginTimeoutMillis && ! objHasLoginTimeoutMillis) {
                    results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getLoginTimeoutMillis(), null));
                }
                else {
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
            // Object-valued attribute compared with equals(). For example, two chain file names
            // differing only in letter case are reported as different if the values are Strings.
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
            // Same pattern: one nested result at most, keyed by the attribute name, and none when
            // both sides are unset or equal.
            boolean hasTwoWaySslEnabled = ((WebLogicSSLSettings)this.getOriginalObject()).hasTwoWaySslEnabled();
            boolean objHasTwoWaySslEnabled = ((WebLogicSSLSettings)obj.getOriginalObject()).hasTwoWaySslEnabled();

            if (hasTwoWaySslEnabled || objHasTwoWaySslEnabled) {
                if (! hasTwoWaySslEnabled && objHasTwoWaySslEnabled) {
                    results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getTwoWaySslEnabled()));
                }
                else if (hasTwoWaySslEnabled && ! objHasTwoWaySslEnabled) {
                    results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(((WebLogicSSLSettings)this.getOriginalObject()).getTwoWaySslEnabled(), null));
                }
                else {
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
            // Same pattern as the other primitive attributes. The fetchIfNotLoaded flags and
            // handledObjects are accepted but not read by any of these attribute methods.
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
}
