/*
 * Compares two OracleInstance model objects in two ways: similarObject decides whether they seem
 * to describe the same instance, and compareObject records attribute differences in an
 * ObjectCompareResults tree. similarObject tries seven groups of identifying rules in order and
 * answers true at the first group whose rules all pass. compareObject lets DatabaseServerCompare
 * compare the inherited attributes, then runs ten compareAttribute_ methods, each adding a keyed
 * entry only when it finds a difference. The four list attributes pair their elements by identity
 * or similarity and recurse into compare classes chosen by reflection, with hasNotNullAttr
 * deciding whether a type mismatch between equal elements counts. One TwoDimensionalMap is passed
 * through every nested call.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleParameter;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleInstance and compares it with another wrapper of the same kind. Nearly every
 * method reads the wrapped instance through getOriginalObject and casts it to OracleInstance, so a
 * wrapper whose object was never set fails inside those methods. Most of them catch that failure
 * and log it instead of passing it on, which turns it into "not similar", "no entry" or "no value"
 * depending on the method.
 */
public class OracleInstanceCompare extends DatabaseServerCompare
{

    /**
     * Shared by all instances of this class. Steps log at debug or trace level, caught exceptions
     * at error level with their stack trace, and unusual type pairings met during list and
     * reference comparison at warning level.
     */
    private static Logger logger = LogFactory.getLogger(OracleInstanceCompare.class);

    /**
     * The wrapped instance, null until it is passed to the constructor or to setOriginalObject. It
     * is typed as OracleInstance, so setOriginalObject rejects any other ModelObject with a
     * ClassCastException, while getOriginalObject hands it out as a plain ModelObject that callers
     * cast back.
     */
    private	OracleInstance originalObject = null;




    /**
     * Accepts an object to compare and consults one or more models to determine if
     * they *seem* equal.  This is distinguished from the equality of a comparison
     * result, which determines if two objects are in exact sync.
     *
     * @param   obj    the Object to be tested.
     * @return  <code>true</code> if the Object *seems* to have the same identifier;
     *          <code>false</code> otherwise.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is never similar. Every other failure inside a rule is caught and
        // logged, and the rule is then treated as not met.
        if (obj == null)
        {
            return false;
        }

        // The result flag is set to true only at the end of a group whose rules all passed, and
        // each of those points returns at once. Later groups are therefore tried only when every
        // earlier group failed, and if no group passes the flag is still false when the method
        // ends.
        boolean similar = false;

        try
        {
            // The debug message reading both guids sits in its own try, so a failure here, such as
            // a missing original object on either side, is only logged and does not stop the rules
            // that follow.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                                                       + " and "
                                                       + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Failure flag for the current group. Each rule runs only while it is still false, so the
        // first failing rule skips the rest of its group. It is reset to false before each later
        // group starts, so groups never affect one another.
        boolean notSimilar = false;

        // attribute name: home
        logger.debug("attribute name: home");
        // Group one needs home, SID and host to match. A value missing on either side fails its
        // rule, so two instances that both lack a home cannot pass this group even though their
        // values agree.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // The getter is read only when the has-flag is set; otherwise that side stays null
                // and the rule fails through the else branch below.
                if (((OracleInstance)this.getOriginalObject()).hasHome())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getHome();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasHome())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getHome();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    // home is compared with the left value's equals, so the two sides need equal
                    // values, not the same object.
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't home populated (null), the other one has home, one hasn't home populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: SID
        logger.debug("attribute name: SID");
        // SID is checked only when home passed. It uses the same equals test, so an SID present on
        // only one side ends group one.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasSID())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getSID();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasSID())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getSID();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't SID populated (null), the other one has SID, one hasn't SID populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: host
        logger.debug("attribute name: host");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasHost())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getHost();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasHost())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getHost();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {

                    // Host values are model objects and need only be similar, not equal: each is
                    // wrapped in a fresh ComputerSystemCompare and that class's own similarObject
                    // rules decide the outcome.
                    if (!new ComputerSystemCompare(((OracleInstance)this.getOriginalObject()).getHost()).similarObject((ICompare)new ComputerSystemCompare(((OracleInstance)obj.getOriginalObject()).getHost())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't HOST populated (null), the other one has HOST, one hasn't HOST populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Reaching here with the flag still false means home, SID and host all passed, so true is
        // returned without trying the other groups.
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // Group two repeats the home and SID rules but uses the plain hostname value in place of
        // the host object, so a pair whose host objects are missing or not similar can still match
        // through equal hostnames.
        notSimilar = false;

        // attribute name: home
        logger.debug("attribute name: home");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasHome())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getHome();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasHome())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getHome();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't home populated (null), the other one has home, one hasn't home populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: SID
        logger.debug("attribute name: SID");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasSID())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getSID();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasSID())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getSID();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't SID populated (null), the other one has SID, one hasn't SID populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: hostname
        logger.debug("attribute name: hostname");
        // The hostname rule is the only one in group two that differs from group one, and it uses
        // equals like home and SID.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasHostname())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getHostname();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasHostname())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getHostname();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't hostname populated (null), the other one has hostname, one hasn't hostname populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Worked case: home and SID equal, host objects not similar, hostnames equal. Group one
        // failed at host, group two reached this point with the flag false, so true is returned
        // here.
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // Group three identifies the instance by keyName together with primarySAP; each must be
        // present on both sides.
        notSimilar = false;

        // attribute name: keyName
        logger.debug("attribute name: keyName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasKeyName())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getKeyName();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasKeyName())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't keyName populated (null), the other one has keyName, one hasn't keyName populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: primarySAP
        logger.debug("attribute name: primarySAP");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasPrimarySAP())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getPrimarySAP();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasPrimarySAP())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {

                    // primarySAP holds a bind address object, so its match is delegated to
                    // BindAddressCompare.similarObject on fresh wrappers of the two addresses.
                    if (!new BindAddressCompare(((OracleInstance)this.getOriginalObject()).getPrimarySAP()).similarObject((ICompare)new BindAddressCompare(((OracleInstance)obj.getOriginalObject()).getPrimarySAP())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't PRIMARYSAP populated (null), the other one has PRIMARYSAP, one hasn't PRIMARYSAP populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Group three passed: equal keyName values and similar primary bind addresses are enough
        // on their own, whatever home, SID or host hold.
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // Group four is a single rule: equal managedSystemName values on both sides make the two
        // instances similar.
        notSimilar = false;

        // attribute name: managedSystemName
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasManagedSystemName())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getManagedSystemName();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't managedSystemName populated (null), the other one has managedSystemName, one hasn't managedSystemName populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // Group five is also a single rule, on openId compared with equals; a missing openId on
        // either side fails it.
        notSimilar = false;

        // attribute name: openId
        logger.debug("attribute name: openId");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasOpenId())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getOpenId();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasOpenId())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't openId populated (null), the other one has openId, one hasn't openId populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // Group six pairs the IP address with the port number: the addresses must be similar by
        // IpAddressCompare and both sides must have equal port numbers.
        notSimilar = false;

        // attribute name: ipAddress
        logger.debug("attribute name: ipAddress");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasIpAddress())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getIpAddress();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {

                    // The IP address objects are wrapped in IpAddressCompare and judged by that
                    // class's similarObject, not by equals.
                    if (!new IpAddressCompare(((OracleInstance)this.getOriginalObject()).getIpAddress()).similarObject((ICompare)new IpAddressCompare(((OracleInstance)obj.getOriginalObject()).getIpAddress())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't IPADDRESS populated (null), the other one has IPADDRESS, one hasn't IPADDRESS populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: portNumber
        logger.debug("attribute name: portNumber");
        if (!notSimilar)
        {
            try
            {
                // The port number is tested through its has-flags instead of a null check, so here
                // left and right are booleans telling whether each side has a port number.
                boolean left = ((OracleInstance)this.getOriginalObject()).hasPortNumber();
                boolean right = ((OracleInstance)obj.getOriginalObject()).hasPortNumber();

                if (left && right)
                {
                    // Both sides have a port number, and the values the two getters return are
                    // compared with !=; equal values leave the flag false and are only logged.
                    if (((OracleInstance)this.getOriginalObject()).getPortNumber() != ((OracleInstance)obj.getOriginalObject()).getPortNumber())
                    {
                        notSimilar = true;
                    }

                    else
                    {
                        logger.debug("left=" + ((OracleInstance)this.getOriginalObject()).getPortNumber() + "; right=" + ((OracleInstance)obj.getOriginalObject()).getPortNumber());
                    }
                }
                else
                {
                    // one hasn't PORTNUMBER populated, the other one has PORTNUMBER, one hasn't PORTNUMBER.  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Group six passed: similar IP addresses and equal port numbers.
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // Group seven is the last one tried: a second port-number rule followed by the IP address
        // and connectsTo rules, all of which must pass for a true result.
        notSimilar = false;

        // attribute name: portNumber
        logger.debug("attribute name: portNumber");
        if (!notSimilar)
        {
            try
            {
                boolean left = ((OracleInstance)this.getOriginalObject()).hasPortNumber();
                boolean right = ((OracleInstance)obj.getOriginalObject()).hasPortNumber();

                if (!left && !right)
                {
                    if (((OracleInstance)this.getOriginalObject()).getPortNumber() != ((OracleInstance)obj.getOriginalObject()).getPortNumber())
                    {
                        notSimilar = true;
                    }

                    else
                    {
                        logger.debug("left=" + ((OracleInstance)this.getOriginalObject()).getPortNumber() + "; right=" + ((OracleInstance)obj.getOriginalObject()).getPortNumber());
                    }
                }
                else
                {
                    // one hasn't PORTNUMBER populated, the other one has PORTNUMBER, one hasn't PORTNUMBER.  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: ipAddress
        logger.debug("attribute name: ipAddress");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasIpAddress())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getIpAddress();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {

                    if (!new IpAddressCompare(((OracleInstance)this.getOriginalObject()).getIpAddress()).similarObject((ICompare)new IpAddressCompare(((OracleInstance)obj.getOriginalObject()).getIpAddress())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't IPADDRESS populated (null), the other one has IPADDRESS, one hasn't IPADDRESS populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute name: connectsTo
        logger.debug("attribute name: connectsTo");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleInstance)this.getOriginalObject()).hasConnectsTo())
                {
                    left = ((OracleInstance)this.getOriginalObject()).getConnectsTo();

                    logger.debug("left=" + left);

                }
                if (((OracleInstance)obj.getOriginalObject()).hasConnectsTo())
                {
                    right = ((OracleInstance)obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);

                }

                if (left != null && right != null)
                {

                    // connectsTo refers to a server object, so the two references are wrapped in
                    // SSoftwareServerCompare and that class's similarObject decides.
                    if (!new SSoftwareServerCompare(((OracleInstance)this.getOriginalObject()).getConnectsTo()).similarObject((ICompare)new SSoftwareServerCompare(((OracleInstance)obj.getOriginalObject()).getConnectsTo())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // one hasn't CONNECTSTO populated (null), the other one has CONNECTSTO, one hasn't CONNECTSTO populated (null).  The would be considered not similar.
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // All rules of group seven passed; otherwise control falls through and the still false
        // flag is returned.
        if (!notSimilar)
        {
            similar = true; // found match
            return similar;
        }

        // at this point, no SimilarIdentities are found
        return similar;
    }


    /**
     * Compares the SGAValues arrays and adds one ArrayCompareResults under the key SGAValues only
     * when something differs. Elements found on only one side become one-sided entries. Elements
     * on both sides are paired first by CompareUtil.isSameObject and then by the similarObject of
     * a compare class picked at run time, and each similar pair is compared in depth.
     * includeDynamic, includeDeep and refMap are passed unchanged to every nested call.
     */
    void compareAttribute_SGAValues(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the debug message at the end, which reports the time this list comparison
        // took in milliseconds.
        long starttime = System.currentTimeMillis();

        // compare logical objects based on identifying attributes (i.e. keyName, connectsTo, etc)
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // Both arrays stay null when the has-flag is false or reading them fails; null and zero
        // length are then treated alike by the branches below.
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try, so a failure is logged and the comparison goes on
        // with whatever was read, treating an unread side as empty.
        try
        {
            if (((OracleInstance)this.getOriginalObject()).hasSGAValues())
            {
                leftArray = ((OracleInstance)this.getOriginalObject()).getSGAValues();
            }
            if (((OracleInstance)obj.getOriginalObject()).hasSGAValues())
            {
                rightArray = ((OracleInstance)obj.getOriginalObject()).getSGAValues();
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // An exception anywhere in the matching below is logged and ends the matching early;
        // whatever arrayCmp gathered before it is still attached to results afterwards.
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Four cases: both sides empty adds nothing, one side empty reports every element of
            // the other side as unmatched, and only when both sides have elements does pairing
            // run. For example, left empty and right holding two values gives two right-only
            // entries.
            if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
            {
               // ignore: both lists are empty
            }

            else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0))
            {

                for (int j = 0; j < rightArray.length; j++)
                {
                    // Each element is cast to OracleSGAValue for its wrapper; an element of
                    // another type raises ClassCastException, which the catch below logs while
                    // keeping the entries added before it.
                    compareRight = new OracleSGAValueCompare((OracleSGAValue)rightArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = SGAValues, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0) )
            {

                for (int i= 0; i < leftArray.length; i++)
                {
                    compareLeft = new OracleSGAValueCompare((OracleSGAValue)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = SGAValues, right missing");
                    // Left-only entries carry null for the right side, the same shape the pairing
                    // step uses for left elements that find no partner.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            }
            else
            { // both arrays are non-empty (most likely case)
                // Both arrays have at least one element here, so their lengths can be read without
                // a null check.
                logger.debug("SGAValues(com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The elements go into lists because paired elements are removed from both as
                // pairing proceeds; what remains in rightList at the end are the right-only
                // elements.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // go thru each element in left array, look for matching elements in right array.  poll left and right array for each match.
                boolean matchFound = false;

                // --- loop thru left list for identity matching
                for (int li = leftList.size()-1; li >= 0; li--)
                {
                    // The outer loop walks from the last index down, so removing the current
                    // element leaves the elements still to be visited, all at lower indexes, where
                    // they were. The flag is reset for each left element and tells the code after
                    // the inner loop whether a partner was found.
                    matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface the left element actually implements, which may be a
                    // subtype of OracleSGAValue; it picks the compare class and, for a type
                    // mismatch, is the start or end of the interface climb below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


                    // --- loop thru right list for identity matching
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        // The inner loop also runs from the end of rightList and leaves right
                        // after removing a partner, so its indexes are never used after a removal.
                        Object right = rightList.get(ri);

                        // Quick test first: a pair accepted by CompareUtil.isSameObject is removed
                        // with no entry at all, so it never reaches compareObject and is reported
                        // as unchanged.
                        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                        { // same object found

                            // remove matching elements from lists
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break; // break from search loop
                        }
                        else
                        {
                            logger.trace("(SGAValues" + "same object NOT found.");
                            // The right element's actual interface is looked up only when the
                            // quick test fails, since it is needed only to choose the compare
                            // class.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                //define compareLeft and compareRight objects to use
                            String compareClassName = null;
                            int compareCase = -1;
                            // getCompareClassInfo relates the two actual interfaces under the base
                            // interface named here and returns a map from a case number to the
                            // name of the compare class to use for both elements.
                            Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue");
                            Set  keys =  compareClassInfo.keySet();  // set contains one key only
                            Iterator iter = keys.iterator();
                            // The case number read here drives the switch further down, once the
                            // values prove equal.
                            compareCase = ((Integer)iter.next()).intValue();
                            compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
                            logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);
                            // Both wrappers are built from the same class through its public
                            // no-argument constructor and then given their element, so
                            // similarObject and compareObject apply one set of rules to both sides
                            // even when their actual types differ.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(SGAValues" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A pair that is not similar is not paired: the inner loop moves on to
                            // the next right element, and the left element ends up reported as
                            // right missing if no right element is similar.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute SGAValues");

                                // Deep comparison of the similar pair with the same flags and the
                                // same refMap, so nested references are compared under the one map
                                // used for the whole comparison.
                                ObjectCompareResults  r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                { // great: there are differences
                                    // Any difference stores the pair's results as a matched entry;
                                    // the type checks in the else branch run only when the values
                                    // compare equal.
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { 
                                   // check if classes are compatible
                                    boolean diff = false;
                                    String  leftCompareClassName = null;
                                    String  rightCompareClassName = null;

                                    // The values compare equal, so the case number decides whether
                                    // differing actual types still count as a difference. Cases 2
                                    // to 4 ask the more specific side's own compare class, through
                                    // hasNotNullAttr, whether that type holds any set attribute;
                                    // if it does, an Object Class Type entry naming both
                                    // interfaces is added to r and r is recorded as a match.
                                    switch (compareCase)
                                    {
                                    // Case 1, logged as the same class type: equal values of one
                                    // type mean nothing is recorded.
                                    case 1:
                                        // compare both classes: no found results
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // Case 2, logged as the left type being the supertype: the
                                    // right element is wrapped in the compare class of its own
                                    // actual interface, and any set attribute that class checks
                                    // means the right element carries data the left type cannot
                                    // hold.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentLeftClass.

                                            // Nothing was set at the most specific level, so the
                                            // loop climbs the right element's interfaces towards
                                            // the left's interface. At each level that is still a
                                            // subtype of the left's, that level's compare class is
                                            // asked again, and a set attribute there records the
                                            // type difference and stops the climb. For example,
                                            // with left type A and right type C extending B
                                            // extending A, the climb checks B and then stops when
                                            // it meets A.
                                            Class  sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class  rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Meeting the left's own interface means no level in
                                                    // between held a set attribute; the code only logs a
                                                    // warning and stops, so the pair is treated as
                                                    // equal.
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    // An interface that is not a subtype of the left's
                                                    // interface is skipped; when it is the last one at
                                                    // this level the climb stops with a warning and the
                                                    // pair is treated as equal.
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareRight
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    // This level lies between the two types, so its
                                                    // compare class decides whether the right element
                                                    // holds data belonging to this level.
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    // Case 3 mirrors case 2 with the roles swapped: the left
                                    // element is the more specific one, so its compare class is
                                    // checked first and its interfaces are then climbed towards
                                    // the right's interface.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentRightClass.

                                            Class  sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class  rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareLeft
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    // Case 4, logged as sibling types: each side's own compare
                                    // class is asked in turn, left first, and a set attribute on
                                    // either side records the type difference once.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                                        // check for diff in attributes of leftCompareClass
                                            // get the left sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            // Leaving the switch here skips the right-side check,
                                            // so r is never added twice for one pair.
                                            break;
                                        }
                                            // check for diff in attributes of rightCompareClass
                                            // get the right sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // none of possible diff found: count as same object. 
                                          // and log warning
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        }

                                        break;
                                    // Cases 5 and 6 only log a warning and record nothing, so the
                                    // pair is still removed below as a match with no entry.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        break;

                                    default:
                                        break;
                                    }
                               
                                }

                                // remove matching elements from lists
                                logger.debug("(SGAValues" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // After any similar pair, with or without an entry, both elements
                                // leave their lists so neither can pair again, and the inner
                                // search ends.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;

                                break; // break from search loop
                            }
                        } // end of same object found
                    } // end of search loop

                    // No right element was the same or similar, so this left element is reported
                    // with a null right side.
                    if (!matchFound)
                    { // add to left unmatch list
                        compareLeft = new OracleSGAValueCompare((OracleSGAValue)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = SGAValues, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                }

                // --- end loop thru left list for identity matching
                logger.debug("(SGAValues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // --- loop thru right list for unmatch
                for (int i = rightList.size() -1; i >= 0; i--)
                {
                    // Elements still in rightList never paired with any left element, so each is
                    // reported with a null left side. Worked example: left [a, b], right [b2, c]
                    // with b2 similar to b; b is handled first, pairs with b2 and is compared, a
                    // finds only c and is right missing, and c is left missing.
                    compareRight = new OracleSGAValueCompare((OracleSGAValue)rightList.get(i));
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = SGAValues, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } // end of ifs.
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The key is added only when some entry was recorded, so an absent SGAValues key means the
        // lists matched or were both empty.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("SGAValues", arrayCmp);
        }

       long endtime = System.currentTimeMillis();

        // The elapsed time is logged even when the matching ended early on an exception, since the
        // catch above does not return.
        logger.debug("array comparison for SGAValues(com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare) exec time: " + (endtime-starttime));
        
    }

    /**
     * Compares SID as a plain value and adds a PrimitiveCompareResults under the key SID only when
     * it differs; includeDynamic, includeDeep and refMap are not used. A side whose has-flag is
     * false counts as null, so an SID present only on the right, say s, is recorded as the pair
     * (null, s).
     */
    void compareAttribute_SID(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            Object left = null;
            Object right = null;
            if (((OracleInstance)this.getOriginalObject()).hasSID())
            {
                left = ((OracleInstance)this.getOriginalObject()).getSID();

                logger.debug("left=" + left);

            }
            if (((OracleInstance)obj.getOriginalObject()).hasSID())
            {
                right = ((OracleInstance)obj.getOriginalObject()).getSID();
                logger.debug("right=" + right);

            }

            // Both sides absent or null adds nothing; values present on both sides are compared
            // with the left value's equals, and only unequal values are recorded.
            if (left == null && right == null)
            {
                // skip - both have null SID attribute
            }
            else if (left == null)
            {
                // SID is null when left is null
                results.addNestedResults("SID", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                // SID is null when right is null
                results.addNestedResults("SID", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = SID");
                results.addNestedResults("SID", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            // A failure while reading or comparing is logged and leaves results as they were, so
            // no SID entry appears for this pair.
            logger.error(e.toString(), e);
        }

    }



    /**
     * Compares the backgroundProcesses arrays with the same pairing scheme as SGAValues, wrapping
     * one-sided elements in OracleBackgroundProcessCompare and naming OracleBackgroundProcess as
     * the base interface when the compare class is chosen. One ArrayCompareResults is added under
     * backgroundProcesses only when some process is unmatched or some similar pair differs.
     */
    void compareAttribute_backgroundProcesses(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-time debug message logged when this method finishes.
        long starttime = System.currentTimeMillis();

        // compare logical objects based on identifying attributes (i.e. keyName, connectsTo, etc)
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading either array can fail; the failure is logged and an unread side is then treated
        // as empty, which reports every process of the other side as unmatched.
        try
        {
            if (((OracleInstance)this.getOriginalObject()).hasBackgroundProcesses())
            {
                leftArray = ((OracleInstance)this.getOriginalObject()).getBackgroundProcesses();
            }
            if (((OracleInstance)obj.getOriginalObject()).hasBackgroundProcesses())
            {
                rightArray = ((OracleInstance)obj.getOriginalObject()).getBackgroundProcesses();
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Worked example: left has three processes and right has none, so the third branch
            // adds three left-only entries and no pairing runs.
            if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
            {
               // ignore: both lists are empty
            }

            else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0))
            {

                for (int j = 0; j < rightArray.length; j++)
                {
                    // Each right process is cast to OracleBackgroundProcess for its wrapper, and
                    // only its original object goes into the right-only entry.
                    compareRight = new OracleBackgroundProcessCompare((OracleBackgroundProcess)rightArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = backgroundProcesses, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0) )
            {

                for (int i= 0; i < leftArray.length; i++)
                {
                    compareLeft = new OracleBackgroundProcessCompare((OracleBackgroundProcess)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = backgroundProcesses, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            }
            else
            { // both arrays are non-empty (most likely case)
                logger.debug("backgroundProcesses(com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Pairing works on lists: paired processes are removed from both, and the list
                // sizes logged after the loop show how many stayed unpaired.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // go thru each element in left array, look for matching elements in right array.  poll left and right array for each match.
                boolean matchFound = false;

                // --- loop thru left list for identity matching
                for (int li = leftList.size()-1; li >= 0; li--)
                {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


                    // --- loop thru right list for identity matching
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // A process that CompareUtil.isSameObject accepts is dropped from both
                        // lists with no entry; differences are looked for only in pairs that fail
                        // this test and then pass similarObject.
                        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                        { // same object found

                            // remove matching elements from lists
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break; // break from search loop
                        }
                        else
                        {
                            logger.trace("(backgroundProcesses" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                //define compareLeft and compareRight objects to use
                            String compareClassName = null;
                            int compareCase = -1;
                            // Both actual interfaces and the OracleBackgroundProcess base name go
                            // to getCompareClassInfo; the returned key is the case number used by
                            // the switch below and the value names the compare class.
                            Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess");
                            Set  keys =  compareClassInfo.keySet();  // set contains one key only
                            Iterator iter = keys.iterator();
                            compareCase = ((Integer)iter.next()).intValue();
                            compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
                            logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(backgroundProcesses" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // The first right process that is similar, searching from the end of
                            // rightList, becomes the partner and the search stops there.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute backgroundProcesses");

                                // Nested differences come back in r, which is added as a matched
                                // entry when it is not empty.
                                ObjectCompareResults  r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                { // great: there are differences
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { 
                                   // check if classes are compatible
                                    boolean diff = false;
                                    String  leftCompareClassName = null;
                                    String  rightCompareClassName = null;

                                    // With equal values, the case number decides whether differing
                                    // process types count as a difference, using hasNotNullAttr of
                                    // the more specific type's compare class.
                                    switch (compareCase)
                                    {
                                    case 1:
                                        // compare both classes: no found results
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        // Case 2 here: a set attribute in the right process's own
                                        // compare class records an Object Class Type entry naming
                                        // both interfaces.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentLeftClass.

                                            // The climb goes from the right process's interface
                                            // towards the left's, checks each intermediate subtype
                                            // level in turn, and stops at the first level with a
                                            // set attribute, at the left's interface, or when a
                                            // level offers no subtype of it.
                                            Class  sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class  rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareRight
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // Case 3: the left process is the more specific one and is
                                        // checked, then climbed, in the same way.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentRightClass.

                                            Class  sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class  rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareLeft
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                                        // check for diff in attributes of leftCompareClass
                                            // get the left sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // Case 4: the left process is checked first, and the right
                                        // one only when the left held nothing set.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                            // check for diff in attributes of rightCompareClass
                                            // get the right sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // none of possible diff found: count as same object. 
                                          // and log warning
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        }

                                        break;
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        break;

                                    default:
                                        break;
                                    }
                               
                                }

                                // remove matching elements from lists
                                logger.debug("(backgroundProcesses" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Similar processes leave both lists whatever the switch decided,
                                // and the inner loop ends.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;

                                break; // break from search loop
                            }
                        } // end of same object found
                    } // end of search loop

                    // An unpaired left process is recorded with a null right side.
                    if (!matchFound)
                    { // add to left unmatch list
                        compareLeft = new OracleBackgroundProcessCompare((OracleBackgroundProcess)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = backgroundProcesses, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                }

                // --- end loop thru left list for identity matching
                logger.debug("(backgroundProcesses) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // --- loop thru right list for unmatch
                for (int i = rightList.size() -1; i >= 0; i--)
                {
                    // Processes left in rightList are recorded with a null left side.
                    compareRight = new OracleBackgroundProcessCompare((OracleBackgroundProcess)rightList.get(i));
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = backgroundProcesses, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } // end of ifs.
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Only a non-empty result is attached, under the key backgroundProcesses.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("backgroundProcesses", arrayCmp);
        }

       long endtime = System.currentTimeMillis();

        logger.debug("array comparison for backgroundProcesses(com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare) exec time: " + (endtime-starttime));
        
    }

    /**
     * Compares the single database reference. A value on one side only adds an
     * ObjectCompareResults holding that object and null, and two values accepted by
     * CompareUtil.isSameObject add nothing. Otherwise a compare class chosen for the
     * OracleDatabase base interface compares them in depth, and any difference goes under the key
     * database. Unlike the list methods, no similarObject test gates this deep comparison.
     */
    void compareAttribute_database(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            Object left = null;
            Object right = null;
            if (((OracleInstance)this.getOriginalObject()).hasDatabase())
            {
                left = ((OracleInstance)this.getOriginalObject()).getDatabase();

                logger.debug("left=" + left);

            }
            if (((OracleInstance)obj.getOriginalObject()).hasDatabase())
            {
                right = ((OracleInstance)obj.getOriginalObject()).getDatabase();
                logger.debug("right=" + right);

            }

            // Has-flags that are false leave a side null, so an absent value and a null value are
            // treated alike; both absent adds nothing.
            if (left == null && right == null)
            {
                // skip - both have null database attribute
            }
            else if (left == null)
            {
                // database is null when left is null
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = database");
                results.addNestedResults("database", new ObjectCompareResults(null, right));
            }
            else if (right == null)
            {
                // database is null when right is null
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = database");
                results.addNestedResults("database", new ObjectCompareResults(left, null));
            }
            else if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                ICompare compareLeft = null;
                ICompare compareRight = null;
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // use the same logic as the comparison of list type
                //define compareLeft and compareRight objects to use

                String compareClassName = null;
                int compareCase = -1;
                // Both actual interfaces plus the OracleDatabase base name choose one compare
                // class and a case number; that class wraps both sides.
                Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
                Set  keys =  compareClassInfo.keySet();  // set contains one key only
                Iterator iter = keys.iterator();
                compareCase = ((Integer)iter.next()).intValue();
                compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
                logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


                logger.debug("****** calling compareObject for attribute database");

                // Deep comparison with the same flags and refMap; a non-empty r is stored directly
                // under database, not wrapped in an array result.
                ObjectCompareResults  r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty())
                { // great: there are differences
                    results.addNestedResults("database", r);
                }
                else
                { 
                   // check if classes are compatible
                    boolean diff = false;
                    String  leftCompareClassName = null;
                    String  rightCompareClassName = null;

                    // Equal values: the case number decides whether the different actual database
                    // types still count, through the same hasNotNullAttr checks and interface
                    // climb as the list methods; a difference stores r with an Object Class Type
                    // entry under database.
                    switch (compareCase)
                    {
                    case 1:
                        // compare both classes: no found results
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;

                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // check for diff in attributes of subclass
                            // get the sub class compare class of right object
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                        // make the compare obj
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("database", r);
                            break;
                        }
                        else
                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentLeftClass.

                            Class  sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Case 2 here climbs from the right database's interface towards the
                            // left's, asking each intermediate subtype level's compare class for a
                            // set attribute.
                            Class  rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true; // ctd = continue to drill
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                { 
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {  // found it: do nothing
                                        //also log warning and break
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    { // can't assign superClass to rootCls: break for.
                                      // punt if no more super class to check.
                                        if (i == supers.length - 1)
                                        {// level hasn't reached - breaks.
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            break;
                                        }

                                        continue; // can't check diff for this level..keep parent loop searching
                                    }

                                    // check diff for this level
                                    // get the one super class compareRight
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                    // punt when found diff for this level
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("database", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        break;

                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // check for diff in attributes of subclass
                            // get the sub class compare class of left object
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // make the compare obj
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("database", r);
                            break;
                        }
                        else
                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentRightClass.

                            Class  sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Case 3 climbs the other way, from the left database's interface
                            // towards the right's.
                            Class  rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true; // ctd = continue to drill
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                { 
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {  // found it: do nothing
                                        //also log warning and break
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    { // can't assign superClass to rootCls: break for.
                                      // punt if no more super class to check.
                                        if (i == supers.length - 1)
                                        {// level hasn't reached - breaks.
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            break;
                                        }

                                        continue; // can't check diff for this level..keep parent loop searching
                                    }

                                    // check diff for this level
                                    // get the one super class compareLeft
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                    // punt when found diff for this level
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("database", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        break;

                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                        // check for diff in attributes of leftCompareClass
                            // get the left sub class compare class of left object
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // make the compare obj
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        // Case 4: the left database's own compare class is asked first, and the
                        // right's only when the left held nothing set.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("database", r);
                            break;
                        }
                            // check for diff in attributes of rightCompareClass
                            // get the right sub class compare class of right object
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        // make the compare obj
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("database", r);
                            break;
                        }
                        else
                        { // none of possible diff found: count as same object. 
                          // and log warning
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                        }

                        break;
                    // Cases 5 and 6 only log a warning, so nothing is stored for the database.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;

                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                        break;

                    default:
                        break;
                    }
               
                }
            }
        }
        catch (Exception e)
        {
            // An exception, such as a compare class that cannot be loaded or instantiated, is
            // logged, and any entry already stored under database stays in place.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares hostname in the same way as SID: an absent value counts as null, a value on one
     * side only is recorded with null on the other, and two present values are compared with
     * equals, all under the key hostname.
     */
    void compareAttribute_hostname(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            Object left = null;
            Object right = null;
            if (((OracleInstance)this.getOriginalObject()).hasHostname())
            {
                left = ((OracleInstance)this.getOriginalObject()).getHostname();

                logger.debug("left=" + left);

            }
            if (((OracleInstance)obj.getOriginalObject()).hasHostname())
            {
                right = ((OracleInstance)obj.getOriginalObject()).getHostname();
                logger.debug("right=" + right);

            }

            if (left == null && right == null)
            {
                // skip - both have null hostname attribute
            }
            else if (left == null)
            {
                // hostname is null when left is null
                results.addNestedResults("hostname", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                // hostname is null when right is null
                results.addNestedResults("hostname", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = hostname");
                results.addNestedResults("hostname", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            // A failure is logged and no hostname entry is added.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the status through its has-flags, since only they tell whether a value is present.
     * Values are boxed with Integer.valueOf so a missing side can be recorded as null: left
     * missing and right status 3 gives the pair (null, 3). Two present values are compared with !=
     * and recorded only when they differ.
     */
    void compareAttribute_oracleInstanceStatus(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            boolean left = ((OracleInstance)this.getOriginalObject()).hasOracleInstanceStatus();
            boolean right = ((OracleInstance)obj.getOriginalObject()).hasOracleInstanceStatus();

            // Neither side has a status, so nothing is recorded.
            if (left == false && right == false)
            {
                // skip - both have null oracleInstanceStatus attribute
            }
            else if (left == false && right == true)
            {
                // oracleInstanceStatus is null when left is null

                results.addNestedResults("oracleInstanceStatus", new PrimitiveCompareResults(null, Integer.valueOf(((OracleInstance)obj.getOriginalObject()).getOracleInstanceStatus())));
            }
            else if (left == true && right == false)
            {
                // oracleInstanceStatus is null when right is null
                results.addNestedResults("oracleInstanceStatus", new PrimitiveCompareResults(Integer.valueOf(((OracleInstance)this.getOriginalObject()).getOracleInstanceStatus()), null));
            }
            else if (((OracleInstance)this.getOriginalObject()).getOracleInstanceStatus() != ((OracleInstance)obj.getOriginalObject()).getOracleInstanceStatus())
            {
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = oracleInstanceStatus");
                results.addNestedResults("oracleInstanceStatus", new PrimitiveCompareResults(Integer.valueOf(((OracleInstance)this.getOriginalObject()).getOracleInstanceStatus()), Integer.valueOf(((OracleInstance)obj.getOriginalObject()).getOracleInstanceStatus())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the parameters arrays with the same pairing scheme, wrapping one-sided elements in
     * OracleParameterCompare and naming OracleParameter as the base interface. A pair accepted by
     * the chosen class's similarObject whose other attributes differ shows up as one matched
     * entry, not as a left-only plus a right-only entry.
     */
    void compareAttribute_parameters(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-time debug message logged as the method ends.
        long starttime = System.currentTimeMillis();

        // compare logical objects based on identifying attributes (i.e. keyName, connectsTo, etc)
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading the parameters is logged, and the unread side is then treated as
        // having none.
        try
        {
            if (((OracleInstance)this.getOriginalObject()).hasParameters())
            {
                leftArray = ((OracleInstance)this.getOriginalObject()).getParameters();
            }
            if (((OracleInstance)obj.getOriginalObject()).hasParameters())
            {
                rightArray = ((OracleInstance)obj.getOriginalObject()).getParameters();
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Worked case: left has five parameters and right has none, so five left-only entries
            // are added and the pairing loop is skipped.
            if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
            {
               // ignore: both lists are empty
            }

            else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0))
            {

                for (int j = 0; j < rightArray.length; j++)
                {
                    compareRight = new OracleParameterCompare((OracleParameter)rightArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = parameters, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0) )
            {

                for (int i= 0; i < leftArray.length; i++)
                {
                    compareLeft = new OracleParameterCompare((OracleParameter)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = parameters, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            }
            else
            { // both arrays are non-empty (most likely case)
                logger.debug("parameters(com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Pairing runs over lists so paired parameters can be removed; each removal
                // shrinks the right list that the remaining left parameters search.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // go thru each element in left array, look for matching elements in right array.  poll left and right array for each match.
                boolean matchFound = false;

                // --- loop thru left list for identity matching
                for (int li = leftList.size()-1; li >= 0; li--)
                {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


                    // --- loop thru right list for identity matching
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // Parameters accepted by isSameObject are removed with no entry; this test
                        // needs no compare class, and reflection is used only when it fails.
                        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                        { // same object found

                            // remove matching elements from lists
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break; // break from search loop
                        }
                        else
                        {
                            logger.trace("(parameters" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                //define compareLeft and compareRight objects to use
                            String compareClassName = null;
                            int compareCase = -1;
                            // The returned entry gives the case number and the compare class name
                            // that Class.forName loads; a name that cannot be loaded throws and
                            // ends the pairing through the outer catch.
                            Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleParameter");
                            Set  keys =  compareClassInfo.keySet();  // set contains one key only
                            Iterator iter = keys.iterator();
                            compareCase = ((Integer)iter.next()).intValue();
                            compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
                            logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(parameters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Parameters that are not similar stay unpaired for now; the search
                            // continues with the next right parameter.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute parameters");

                                ObjectCompareResults  r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                { // great: there are differences
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { 
                                   // check if classes are compatible
                                    boolean diff = false;
                                    String  leftCompareClassName = null;
                                    String  rightCompareClassName = null;

                                    // Equal values: cases 2 to 4 decide through hasNotNullAttr
                                    // whether the more specific parameter type carries data, which
                                    // is the only way a change of type alone is reported.
                                    switch (compareCase)
                                    {
                                    case 1:
                                        // compare both classes: no found results
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentLeftClass.

                                            Class  sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // rootCls is loaded by name from the left interface;
                                            // the climb checks interfaces against it both by name
                                            // and by isAssignableFrom.
                                            Class  rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareRight
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // Case 3: the left parameter is the more specific one, so
                                        // its own compare class is asked first and its interfaces
                                        // are climbed if it held nothing set.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentRightClass.

                                            Class  sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class  rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareLeft
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                                        // check for diff in attributes of leftCompareClass
                                            // get the left sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // Case 4: left then right, each asked through its own
                                        // compare class, with the first hit recorded once.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                            // check for diff in attributes of rightCompareClass
                                            // get the right sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // none of possible diff found: count as same object. 
                                          // and log warning
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        }

                                        break;
                                    // Cases 5 and 6 warn only; the pair is still removed below
                                    // without an entry.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        break;

                                    default:
                                        break;
                                    }
                               
                                }

                                // remove matching elements from lists
                                logger.debug("(parameters" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Both parameters leave their lists after any similar match, so
                                // neither is reported as unmatched.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;

                                break; // break from search loop
                            }
                        } // end of same object found
                    } // end of search loop

                    // No partner was found, so this parameter is reported as missing on the right.
                    if (!matchFound)
                    { // add to left unmatch list
                        compareLeft = new OracleParameterCompare((OracleParameter)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = parameters, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                }

                // --- end loop thru left list for identity matching
                logger.debug("(parameters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // --- loop thru right list for unmatch
                for (int i = rightList.size() -1; i >= 0; i--)
                {
                    // Parameters left in rightList are reported as missing on the left.
                    compareRight = new OracleParameterCompare((OracleParameter)rightList.get(i));
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = parameters, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } // end of ifs.
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The parameters key is added only when some entry exists.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("parameters", arrayCmp);
        }

       long endtime = System.currentTimeMillis();

        logger.debug("array comparison for parameters(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare) exec time: " + (endtime-starttime));
        
    }

    /**
     * Compares port in the same way as the status: has-flags decide presence, values are boxed for
     * the record, and two present values differ when != holds. Worked case: left port 100 and
     * right 200 give the pair (100, 200) under port; left 100 with right absent gives (100, null).
     */
    void compareAttribute_port(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            boolean left = ((OracleInstance)this.getOriginalObject()).hasPort();
            boolean right = ((OracleInstance)obj.getOriginalObject()).hasPort();

            // Neither side has a port, so nothing is recorded.
            if (left == false && right == false)
            {
                // skip - both have null port attribute
            }
            else if (left == false && right == true)
            {
                // port is null when left is null

                results.addNestedResults("port", new PrimitiveCompareResults(null, Integer.valueOf(((OracleInstance)obj.getOriginalObject()).getPort())));
            }
            else if (left == true && right == false)
            {
                // port is null when right is null
                results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((OracleInstance)this.getOriginalObject()).getPort()), null));
            }
            else if (((OracleInstance)this.getOriginalObject()).getPort() != ((OracleInstance)obj.getOriginalObject()).getPort())
            {
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = port");
                results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((OracleInstance)this.getOriginalObject()).getPort()), Integer.valueOf(((OracleInstance)obj.getOriginalObject()).getPort())));
            }
        }
        catch (Exception e)
        {
            // A failure is logged and no port entry is added.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the racDatabase reference the same way the database reference is compared, choosing
     * its compare class under the OracleDatabase base interface and storing every entry under the
     * key racDatabase.
     */
    void compareAttribute_racDatabase(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            Object left = null;
            Object right = null;
            if (((OracleInstance)this.getOriginalObject()).hasRacDatabase())
            {
                left = ((OracleInstance)this.getOriginalObject()).getRacDatabase();

                logger.debug("left=" + left);

            }
            if (((OracleInstance)obj.getOriginalObject()).hasRacDatabase())
            {
                right = ((OracleInstance)obj.getOriginalObject()).getRacDatabase();
                logger.debug("right=" + right);

            }

            // Has-flags that are false leave a side null; both null adds nothing, and one null
            // side stores the other object against null.
            if (left == null && right == null)
            {
                // skip - both have null racDatabase attribute
            }
            else if (left == null)
            {
                // racDatabase is null when left is null
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = racDatabase");
                results.addNestedResults("racDatabase", new ObjectCompareResults(null, right));
            }
            else if (right == null)
            {
                // racDatabase is null when right is null
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = racDatabase");
                results.addNestedResults("racDatabase", new ObjectCompareResults(left, null));
            }
            else if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                // Reached only when both references are present and CompareUtil.isSameObject
                // rejects them, so the pair needs an attribute-by-attribute comparison.
                ICompare compareLeft = null;
                ICompare compareRight = null;
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // use the same logic as the comparison of list type
                //define compareLeft and compareRight objects to use

                String compareClassName = null;
                int compareCase = -1;
                // The compare class for both sides and the case number come from the two actual
                // interfaces and the OracleDatabase base name.
                Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
                Set  keys =  compareClassInfo.keySet();  // set contains one key only
                Iterator iter = keys.iterator();
                compareCase = ((Integer)iter.next()).intValue();
                compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
                logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


                logger.debug("****** calling compareObject for attribute racDatabase");

                // Deep comparison with the caller's flags and refMap; a non-empty r goes straight
                // under racDatabase.
                ObjectCompareResults  r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty())
                { // great: there are differences
                    results.addNestedResults("racDatabase", r);
                }
                else
                { 
                   // check if classes are compatible
                    boolean diff = false;
                    String  leftCompareClassName = null;
                    String  rightCompareClassName = null;

                    // Equal values: the case number decides whether a different actual type of
                    // either referenced database counts as a difference.
                    switch (compareCase)
                    {
                    case 1:
                        // compare both classes: no found results
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;

                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // check for diff in attributes of subclass
                            // get the sub class compare class of right object
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                        // make the compare obj
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("racDatabase", r);
                            break;
                        }
                        else
                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentLeftClass.

                            Class  sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Case 2 climbs from the right reference's interface towards the
                            // left's, checking each intermediate subtype level for a set
                            // attribute.
                            Class  rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true; // ctd = continue to drill
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                { 
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {  // found it: do nothing
                                        //also log warning and break
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    { // can't assign superClass to rootCls: break for.
                                      // punt if no more super class to check.
                                        if (i == supers.length - 1)
                                        {// level hasn't reached - breaks.
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            break;
                                        }

                                        continue; // can't check diff for this level..keep parent loop searching
                                    }

                                    // check diff for this level
                                    // get the one super class compareRight
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                    // punt when found diff for this level
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("racDatabase", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        break;

                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // check for diff in attributes of subclass
                            // get the sub class compare class of left object
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // make the compare obj
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("racDatabase", r);
                            break;
                        }
                        else
                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentRightClass.

                            // Case 3 climbs from the left reference's interface towards the
                            // right's.
                            Class  sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class  rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true; // ctd = continue to drill
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                { 
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {  // found it: do nothing
                                        //also log warning and break
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    { // can't assign superClass to rootCls: break for.
                                      // punt if no more super class to check.
                                        if (i == supers.length - 1)
                                        {// level hasn't reached - breaks.
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            break;
                                        }

                                        continue; // can't check diff for this level..keep parent loop searching
                                    }

                                    // check diff for this level
                                    // get the one super class compareLeft
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                    // punt when found diff for this level
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("racDatabase", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        break;

                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                        // check for diff in attributes of leftCompareClass
                            // get the left sub class compare class of left object
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // make the compare obj
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        // Case 4 asks the left reference's own compare class first, then the
                        // right's.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("racDatabase", r);
                            break;
                        }
                            // check for diff in attributes of rightCompareClass
                            // get the right sub class compare class of right object
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        // make the compare obj
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        { // has not null value.  count as difference.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("racDatabase", r);
                            break;
                        }
                        else
                        { // none of possible diff found: count as same object. 
                          // and log warning
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                        }

                        break;
                    // Cases 5 and 6 warn only; nothing is stored for racDatabase.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;

                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                        break;

                    default:
                        break;
                    }
               
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged; an entry already stored under racDatabase stays.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the statistics arrays of LogicalContent elements with the same pairing scheme,
     * wrapping one-sided elements in LogicalContentCompare and naming LogicalContent as the base
     * interface, so elements of different LogicalContent subtypes can still pair when the chosen
     * compare class finds them similar.
     */
    void compareAttribute_statistics(OracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-time debug message at the end.
        long starttime = System.currentTimeMillis();

        // compare logical objects based on identifying attributes (i.e. keyName, connectsTo, etc)
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading the statistics is logged, and the unread side is treated as
        // empty.
        try
        {
            if (((OracleInstance)this.getOriginalObject()).hasStatistics())
            {
                leftArray = ((OracleInstance)this.getOriginalObject()).getStatistics();
            }
            if (((OracleInstance)obj.getOriginalObject()).hasStatistics())
            {
                rightArray = ((OracleInstance)obj.getOriginalObject()).getStatistics();
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Worked case: two statistics on the right and none on the left give two right-only
            // entries and no pairing.
            if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
            {
               // ignore: both lists are empty
            }

            else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0))
            {

                for (int j = 0; j < rightArray.length; j++)
                {
                    // Each element is cast to LogicalContent for its wrapper; a ClassCastException
                    // ends the loop through the outer catch, keeping earlier entries.
                    compareRight = new LogicalContentCompare((LogicalContent)rightArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = statistics, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0) )
            {

                for (int i= 0; i < leftArray.length; i++)
                {
                    compareLeft = new LogicalContentCompare((LogicalContent)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = statistics, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            }
            else
            { // both arrays are non-empty (most likely case)
                logger.debug("statistics(com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Pairing runs over lists, and paired statistics are removed from both.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // go thru each element in left array, look for matching elements in right array.  poll left and right array for each match.
                boolean matchFound = false;

                // --- loop thru left list for identity matching
                for (int li = leftList.size()-1; li >= 0; li--)
                {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


                    // --- loop thru right list for identity matching
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // Statistics accepted by isSameObject are removed without any entry.
                        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                        { // same object found

                            // remove matching elements from lists
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break; // break from search loop
                        }
                        else
                        {
                            logger.trace("(statistics" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                //define compareLeft and compareRight objects to use
                            String compareClassName = null;
                            int compareCase = -1;
                            // The compare class and case number come from both actual interfaces
                            // and the LogicalContent base name.
                            Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
                            Set  keys =  compareClassInfo.keySet();  // set contains one key only
                            Iterator iter = keys.iterator();
                            compareCase = ((Integer)iter.next()).intValue();
                            compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
                            logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(statistics" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar statistics are paired and compared in depth; others are
                            // left for later right elements or end up unmatched.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute statistics");

                                // Same flags and refMap as the caller, so a nested comparison of
                                // these statistics uses the shared map.
                                ObjectCompareResults  r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                { // great: there are differences
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { 
                                   // check if classes are compatible
                                    boolean diff = false;
                                    String  leftCompareClassName = null;
                                    String  rightCompareClassName = null;

                                    // With equal values, the case number decides whether different
                                    // LogicalContent subtypes count as a difference.
                                    switch (compareCase)
                                    {
                                    case 1:
                                        // compare both classes: no found results
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentLeftClass.

                                            Class  sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Case 2 climbs from the right statistic's interface
                                            // towards the left's, asking each intermediate
                                            // subtype's compare class for a set attribute.
                                            Class  rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareRight
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for diff in attributes of subclass
                                            // get the sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // special check for multiple level of class hierarchy depth;  only punt when it reaches level of parentRightClass.

                                            Class  sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Case 3 climbs from the left statistic's interface
                                            // towards the right's.
                                            Class  rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true; // ctd = continue to drill
                                            while (ctd)
                                            {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++)
                                                { 
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {  // found it: do nothing
                                                        //also log warning and break
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass))
                                                    { // can't assign superClass to rootCls: break for.
                                                      // punt if no more super class to check.
                                                        if (i == supers.length - 1)
                                                        {// level hasn't reached - breaks.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        }

                                                        continue; // can't check diff for this level..keep parent loop searching
                                                    }

                                                    // check diff for this level
                                                    // get the one super class compareLeft
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            
                                                    // punt when found diff for this level
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);   
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                                        // check for diff in attributes of leftCompareClass
                                            // get the left sub class compare class of left object
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // make the compare obj
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // Case 4 asks the left statistic's own compare class
                                        // first, then the right's.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                            // check for diff in attributes of rightCompareClass
                                            // get the right sub class compare class of right object
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // make the compare obj
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        { // has not null value.  count as difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);   
                                            break;
                                        }
                                        else
                                        { // none of possible diff found: count as same object. 
                                          // and log warning
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        }

                                        break;
                                    // Cases 5 and 6 warn only; the pair is still removed below.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() +")");
                                        break;

                                    default:
                                        break;
                                    }
                               
                                }

                                // remove matching elements from lists
                                logger.debug("(statistics" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Similar statistics leave both lists and the inner search stops.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;

                                break; // break from search loop
                            }
                        } // end of same object found
                    } // end of search loop

                    // No partner was found, so this statistic is reported as missing on the right.
                    if (!matchFound)
                    { // add to left unmatch list
                        compareLeft = new LogicalContentCompare((LogicalContent)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = statistics, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                }

                // --- end loop thru left list for identity matching
                logger.debug("(statistics) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // --- loop thru right list for unmatch
                for (int i = rightList.size() -1; i >= 0; i--)
                {
                    // Statistics left in rightList are reported as missing on the left.
                    compareRight = new LogicalContentCompare((LogicalContent)rightList.get(i));
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare - Diff = statistics, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } // end of ifs.
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The statistics key is added only when some entry exists.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("statistics", arrayCmp);
        }

       long endtime = System.currentTimeMillis();

        logger.debug("array comparison for statistics(com.seldelor.comparison.topology.core.LogicalContentCompare) exec time: " + (endtime-starttime));
        
    }


    /**
     * Wraps the given instance directly, as the list and reference comparisons in other compare
     * classes may do for their elements.
     */
    public OracleInstanceCompare(OracleInstance obj)
    {
        originalObject = obj;
    }

    /**
     * Needed for reflective creation through Class.forName(...).newInstance(), as the comparisons
     * above do for element compare classes; the object must then be set with setOriginalObject
     * before any comparison.
     */
    public OracleInstanceCompare()
    {
    }

    public void setOriginalObject(com.seldelor.platform.model.ModelObject o)
    {
        // The cast rejects any ModelObject that is not an OracleInstance with a
        // ClassCastException.
        originalObject = (OracleInstance)o;
    }

    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
    Compares the current identity with another identity for equality.
    <p>
    Two identities are defined to be equal if and only if they encapsulate objects
    with the same guid.
    */
    public boolean equals(Object o)
    {
        // test if object is an identity
        try {
            // A null argument, a non-ICompare argument, or a missing original object or guid on
            // this side raises an exception that is caught and turned into false. Equality then
            // rests on the guids alone, so wrappers of different classes holding objects with the
            // same guid are equal.
            ICompare thatObj = (ICompare)o;

            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();

            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

            // guid is the unique identifier - so use that as comparison
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }

        catch (Exception e) {
            return false;
        }
    }

    /** Override of hashCode() ensures that objects that are equal() have the same
    hash code... must always invoke equals() as well... */
    public int hashCode()
    {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();

            // Hashes the guid as equals compares it, so wrappers equal by guid share a hash;
            // without an original object or guid the identity hash is used instead.
            return thisOrig.getGuid().hashCode();
        }

        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
    Returns the class name of this compare object and the guid of the encapsulated object.
    */
    public String toString()
    {
        try {
            // This class name and guid text is what the list and reference comparisons log as
            // leftGuid and rightGuid.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }

        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     *  Compares the current value with another value for equality.
     *  <p>
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Entry point for a new comparison: a fresh TwoDimensionalMap starts empty, so no pair
        // counts as compared already.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
    Compares the current  with another  for equality.
    <p>
    */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Runs the full comparison: debug logging, a refMap check for pairs already compared,
        // loading all attributes on both sides, the inherited comparison, and then the ten
        // attribute methods, each of which appends to the same results object.
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        // The actual interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object "  + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                                                                    + "  and that object "  + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        
        // skip pairs that have been compared already

        if (refMap.get(this, o) != null)
        {
            // A pair already present in refMap gets a fresh result holding just the two originals,
            // with no nested entries, instead of a second full comparison.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // populate all attributes so compare class can access
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // DatabaseServerCompare compares the inherited attributes first and supplies the results
        // object that every attribute method below appends to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        OracleInstanceCompare obj = null;

        try
        {
            // A wrapper of another class raises ClassCastException here, and only the inherited
            // comparison is returned.
            obj = (OracleInstanceCompare)o;

        }
        catch (Exception ex) {
            return results;
        }

        // SGAValues

        compareAttribute_SGAValues(obj, results, includeDynamic, includeDeep, refMap);

        // SID

        compareAttribute_SID(obj, results, includeDynamic, includeDeep, refMap);

        // backgroundProcesses

        compareAttribute_backgroundProcesses(obj, results, includeDynamic, includeDeep, refMap);

        // database

        compareAttribute_database(obj, results, includeDynamic, includeDeep, refMap);

        // hostname

        compareAttribute_hostname(obj, results, includeDynamic, includeDeep, refMap);

        // oracleInstanceStatus

        compareAttribute_oracleInstanceStatus(obj, results, includeDynamic, includeDeep, refMap);

        // parameters

        compareAttribute_parameters(obj, results, includeDynamic, includeDeep, refMap);

        // port

        compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);

        // racDatabase

        compareAttribute_racDatabase(obj, results, includeDynamic, includeDeep, refMap);

        // statistics

        compareAttribute_statistics(obj, results, includeDynamic, includeDeep, refMap);

        // Each attribute method adds an entry only for a difference, so empty results mean both
        // instances matched on every inherited and Oracle-specific attribute compared.
        return results;
    }

    /**
    Returns whether this object has non-null attribute.
    */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Reports whether any attribute compared by this class holds a value, checking in
        // compareObject order and returning true at the first hit. Arrays count only when non-null
        // and non-empty, object and string values when non-null, and the status and port as soon
        // as their has-flags are set. Inherited attributes and the two flags passed in are not
        // used. The type checks in the list and reference comparisons call it on the more specific
        // type's compare class.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (OracleInstance)this.getOriginalObject());

        try
        {

        // SGAValues

            if (((OracleInstance)this.getOriginalObject()).hasSGAValues())
            {
                logger.trace("SGAValues=" +  ((OracleInstance)this.getOriginalObject()).getSGAValues());
                logger.trace("SGAValues array length=" + (((OracleInstance)this.getOriginalObject()).getSGAValues() == null ? null : ((OracleInstance)this.getOriginalObject()).getSGAValues().length));
                // An array flagged present but empty does not count, so an instance whose only
                // value is an empty SGAValues array still reports false.
                if ( ((OracleInstance)this.getOriginalObject()).getSGAValues() != null && ((OracleInstance)this.getOriginalObject()).getSGAValues().length != 0 )
                {
                    foundNotNullAttr = true;
                    logger.trace("SGAValues is not null");
                    return foundNotNullAttr;
                }
            }

        // SID

            if (((OracleInstance)this.getOriginalObject()).hasSID())
            {
                logger.trace("SID=" +  ((OracleInstance)this.getOriginalObject()).getSID());
                // SID counts once its has-flag is set and its value is non-null.
                if ( ((OracleInstance)this.getOriginalObject()).getSID() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("SID is not null");
                    return foundNotNullAttr;
                }
            }

        // backgroundProcesses

            if (((OracleInstance)this.getOriginalObject()).hasBackgroundProcesses())
            {
                logger.trace("backgroundProcesses=" +  ((OracleInstance)this.getOriginalObject()).getBackgroundProcesses());
                logger.trace("backgroundProcesses array length=" + (((OracleInstance)this.getOriginalObject()).getBackgroundProcesses() == null ? null : ((OracleInstance)this.getOriginalObject()).getBackgroundProcesses().length));
                if ( ((OracleInstance)this.getOriginalObject()).getBackgroundProcesses() != null && ((OracleInstance)this.getOriginalObject()).getBackgroundProcesses().length != 0 )
                {
                    foundNotNullAttr = true;
                    logger.trace("backgroundProcesses is not null");
                    return foundNotNullAttr;
                }
            }

        // database

            if (((OracleInstance)this.getOriginalObject()).hasDatabase())
            {
                logger.trace("database=" +  ((OracleInstance)this.getOriginalObject()).getDatabase());
                if ( ((OracleInstance)this.getOriginalObject()).getDatabase() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("database is not null");
                    return foundNotNullAttr;
                }
            }

        // hostname

            if (((OracleInstance)this.getOriginalObject()).hasHostname())
            {
                logger.trace("hostname=" +  ((OracleInstance)this.getOriginalObject()).getHostname());
                if ( ((OracleInstance)this.getOriginalObject()).getHostname() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("hostname is not null");
                    return foundNotNullAttr;
                }
            }

        // oracleInstanceStatus

            if (((OracleInstance)this.getOriginalObject()).hasOracleInstanceStatus())
            {
                logger.trace("oracleInstanceStatus=" +  ((OracleInstance)this.getOriginalObject()).getOracleInstanceStatus());
                // The status has no null test: its has-flag alone counts, so a status of 0 still
                // makes the result true.
                foundNotNullAttr = true;
                logger.trace("oracleInstanceStatus is not null");
                return foundNotNullAttr;
            }

        // parameters

            if (((OracleInstance)this.getOriginalObject()).hasParameters())
            {
                logger.trace("parameters=" +  ((OracleInstance)this.getOriginalObject()).getParameters());
                logger.trace("parameters array length=" + (((OracleInstance)this.getOriginalObject()).getParameters() == null ? null : ((OracleInstance)this.getOriginalObject()).getParameters().length));
                if ( ((OracleInstance)this.getOriginalObject()).getParameters() != null && ((OracleInstance)this.getOriginalObject()).getParameters().length != 0 )
                {
                    foundNotNullAttr = true;
                    logger.trace("parameters is not null");
                    return foundNotNullAttr;
                }
            }

        // port

            if (((OracleInstance)this.getOriginalObject()).hasPort())
            {
                logger.trace("port=" +  ((OracleInstance)this.getOriginalObject()).getPort());
                // The port is treated like the status: a set has-flag is enough.
                foundNotNullAttr = true;
                logger.trace("port is not null");
                return foundNotNullAttr;
            }

        // racDatabase

            if (((OracleInstance)this.getOriginalObject()).hasRacDatabase())
            {
                logger.trace("racDatabase=" +  ((OracleInstance)this.getOriginalObject()).getRacDatabase());
                if ( ((OracleInstance)this.getOriginalObject()).getRacDatabase() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("racDatabase is not null");
                    return foundNotNullAttr;
                }
            }

        // statistics

            if (((OracleInstance)this.getOriginalObject()).hasStatistics())
            {
                logger.trace("statistics=" +  ((OracleInstance)this.getOriginalObject()).getStatistics());
                logger.trace("statistics array length=" + (((OracleInstance)this.getOriginalObject()).getStatistics() == null ? null : ((OracleInstance)this.getOriginalObject()).getStatistics().length));
                if ( ((OracleInstance)this.getOriginalObject()).getStatistics() != null && ((OracleInstance)this.getOriginalObject()).getStatistics().length != 0 )
                {
                    foundNotNullAttr = true;
                    logger.trace("statistics is not null");
                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception e) {
            // A failure is logged and false is returned, since every true result has already
            // returned before this point.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
