/*
 * Compares two SMTPConfig model objects attribute by attribute and collects the differences in an
 * ObjectCompareResults. An instance wraps one SMTPConfig as its original object, which must be
 * supplied through the constructor or setOriginalObject before the comparison methods have
 * anything to read; equals and hashCode go by that object's GUID. compareObject lets the
 * superclass compare first. Then, when the other side is also an SMTPConfigCompare, it calls 33
 * compareAttribute methods in a fixed order. Each adds an entry named after its attribute when
 * only one side has the attribute or both have it with different values. similarObject judges a
 * pair by port alone, and hasNotNullAttr tells whether this side has any of the attributes
 * compareObject compares.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SMTPConfigCompare extends LotusConfigCompare
{

    /**
     * One logger shared by every instance because it is static. Comparison steps write debug or
     * trace lines to it, and exceptions swallowed by the catch blocks are reported to it at error
     * level together with the exception itself.
     */
    private static Logger logger = LogFactory.getLogger(SMTPConfigCompare.class);
    /**
     * The wrapped SMTPConfig. It stays null until the one-argument constructor or
     * setOriginalObject supplies it, and equals, hashCode, toString, compareObject and
     * hasNotNullAttr all read it through getOriginalObject. Because the field is declared as
     * SMTPConfig, the (SMTPConfig) casts applied to this side's object in the compare methods
     * cannot fail while getOriginalObject returns this field.
     */
    private SMTPConfig originalObject = null;

    /**
     * Wraps op directly. A null op is accepted and leaves the instance in the same state as the
     * no-argument constructor.
     */
    public SMTPConfigCompare(SMTPConfig op)
    {
        originalObject = op;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before comparing. Until
     * then hashCode and toString fall back to the superclass versions, and equals returns false
     * because getGuid is called on a null reference and the catch turns that into false.
     */
    public SMTPConfigCompare()
    {
    }

    public void setOriginalObject(ModelObject op)
    {
        // The cast throws ClassCastException for a ModelObject that is not an SMTPConfig, and the
        // exception is raised before the assignment, so the previous value stays in place. A null
        // argument passes the cast and clears the field.
        originalObject = (SMTPConfig) op;
    }

    /**
     * Returns the field itself, so callers share the wrapped SMTPConfig with this instance and see
     * any later setOriginalObject call only through a fresh call to this getter.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects carry equal GUIDs, whatever the wrapper's
     * concrete class, since o is only cast to ICompare. For example, an SMTPConfigCompare and
     * another ICompare whose original objects both report the same GUID compare equal. A
     * non-ICompare argument, a null argument, a null original object on either side or a null GUID
     * on this side makes a step throw, and the catch turns that into false instead of letting the
     * exception out of equals.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare obj = (ICompare) o;
            ModelObject thisOriginalObject = this.getOriginalObject();
            ModelObject thatOriginalObject = obj.getOriginalObject();

            boolean ret;
            ret = thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
            return ret;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's GUID, matching equals, so two wrappers with the same GUID land
     * in the same bucket of a hash-based collection. With no original object or a null GUID the
     * call throws and the superclass hashCode is used instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOriginalObject = this.getOriginalObject();
            return thisOriginalObject.getGuid().hashCode();
        }
        catch (Exception ex)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try
        {
            // Produces the class name followed by " of guid:" and the GUID. A null original object
            // makes the getGuid call throw, and the superclass text is returned instead; a null
            // GUID does not throw and appears as null in the text.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception ex)
        {
            return super.toString();
        }
    }

    /**
     * Decides similarity from the port attribute alone: the result is true only when both wrapped
     * objects have a port and the two ports are equal. For example, ports 25 and 25 give true, 25
     * and 587 give false, and a port present on one side but not the other, or absent on both,
     * also gives false. No other attribute takes part, and port is not among the attributes
     * compareObject checks in this class.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is rejected before any method is called on it, so the logging and port
        // steps below can dereference obj.
        if (obj == null)
        {
            return false;
        }
        // The GUID log is wrapped on its own so that a missing original object on either side only
        // produces an error log entry here. The outcome is still decided by the port block below,
        // which fails separately for the same missing object.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
        // If the cast or port read throws, the exception is logged and notSimilar is set, so the
        // method returns false. A right-hand object that is not an SMTPConfig is therefore reported
        // as not similar.
        boolean notSimilar = false;

        {
            logger.debug("attribute name: " + "port");
            try
            {
                boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasPort();
                boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasPort();
                // Both ports must be present. If either side lacks one, the else branch marks the
                // pair not similar rather than skipping the check, so two objects without ports
                // are never similar.
                if (hasAttr1 && hasAttr2)
                {
                    // The ports are compared with !=, and the two values are logged only when they
                    // agree, so a debug trace with left and right values means this branch found a
                    // match.
                    if (((SMTPConfig) getOriginalObject()).getPort() != ((SMTPConfig) obj.getOriginalObject()).getPort())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left=" + ((SMTPConfig) getOriginalObject()).getPort() + "; right=" + ((SMTPConfig) obj.getOriginalObject()).getPort());
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // notSimilar stays false only when the port block reached the equal-ports branch without
        // throwing, which makes that branch the sole path to a true result.
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     * Adds a DNSBlacklistFilters entry to ocr when the two objects differ on it, deciding from the
     * two has-flags first. Absent on both adds nothing, present on one side only adds an entry
     * whose missing side is null, and present on both adds an entry only when the values differ.
     * The getter is called only on a side whose has-flag is true. The other has-flag based
     * compareAttribute methods below repeat this shape for their own attribute.
     */
    void compareAttribute_DNSBlacklistFilters(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasDNSBlacklistFilters();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasDNSBlacklistFilters();
            // Returning here keeps the two one-sided branches from running when neither side has
            // the attribute, so the final else is reached only when both flags are true.
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getDNSBlacklistFilters()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getDNSBlacklistFilters(), null));
            }
            else

            {
                // The two getter results are compared with ==, and an entry is added only when
                // that test fails. The methods that hold values as Object, such as
                // compareAttribute_denyMailFromDomains, use equals instead.
                if (((SMTPConfig) getOriginalObject()).getDNSBlacklistFilters() == ((SMTPConfig) obj.getOriginalObject()).getDNSBlacklistFilters())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = DNSBlacklistFilters");
                // The first argument is this side's value and the second is obj's, the same order
                // in which the Object-based methods log left and right.
                ocr.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getDNSBlacklistFilters(), ((SMTPConfig) obj.getOriginalObject()).getDNSBlacklistFilters()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Any exception from the flags or getters, for example a null original object behind obj, is
     * caught and logged, so compareObject still goes on to the next attribute. Since
     * addNestedResults is the last call on each branch, a throw before it leaves no
     * SMTPAllowedWithinLocalInternetDomain entry at all.
     */
    void compareAttribute_SMTPAllowedWithinLocalInternetDomain(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasSMTPAllowedWithinLocalInternetDomain();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasSMTPAllowedWithinLocalInternetDomain();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                // Only obj has the value, so the first slot is null; that null is what marks the
                // attribute as missing on this side in the stored result.
                ocr.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain() == ((SMTPConfig) obj.getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = SMTPAllowedWithinLocalInternetDomain");
                ocr.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain(), ((SMTPConfig) obj.getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Example of the both-present branch: if this side reports one value and obj another, the ==
     * test fails, a debug line names the attribute, and an entry holding this side's value first
     * and obj's second is added under SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain.
     */
    void compareAttribute_SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() == ((SMTPConfig) obj.getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain");
                ocr.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(), ((SMTPConfig) obj.getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The key passed to addNestedResults is a string literal, not derived from the method name.
     * Renaming this method therefore leaves the addressLookup key in ocr unchanged, while changing
     * the literal changes the key under which the difference is stored.
     */
    void compareAttribute_addressLookup(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasAddressLookup();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasAddressLookup();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("addressLookup", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getAddressLookup()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("addressLookup", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getAddressLookup(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getAddressLookup() == ((SMTPConfig) obj.getOriginalObject()).getAddressLookup())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = addressLookup");
                ocr.addNestedResults("addressLookup", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getAddressLookup(), ((SMTPConfig) obj.getOriginalObject()).getAddressLookup()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Unlike the has-flag methods, this one loads each side into an Object holder, which stays
     * null when the attribute is absent. A present attribute whose getter returns null is
     * therefore treated the same as an absent one. For example, left present with a value and
     * right present but null yields an entry with null on the right, exactly as if right lacked
     * the attribute, and two present nulls yield no entry.
     */
    void compareAttribute_denyMailFromDomains(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            Object Obj1 = null;
            Object Obj2 = null;
            if (((SMTPConfig) getOriginalObject()).hasDenyMailFromDomains())
            {
                Obj1 = ((SMTPConfig) getOriginalObject()).getDenyMailFromDomains();
                logger.debug("left=" + Obj1);
            }
            if (((SMTPConfig) obj.getOriginalObject()).hasDenyMailFromDomains())
            {
                Obj2 = ((SMTPConfig) obj.getOriginalObject()).getDenyMailFromDomains();
                logger.debug("right=" + Obj2);
            }
            // Both holders null covers absence on both sides as well as present-but-null values,
            // and nothing is recorded for either case.
            if (Obj1 == null && Obj2 == null)
            {
                return;
            }
            if (Obj1 == null)
            {
                ocr.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(null, Obj2));
            }
            else if (Obj2 == null)
            {
                ocr.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(Obj1, null));
            }
            else if (!Obj1.equals(Obj2))
            {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = denyMailFromDomains");
                ocr.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(Obj1, Obj2));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Example: when both sides have encryptAllDeliveredMail and the getters return different
     * values, both flags are true, the values fail the == test and an entry holding this side's
     * value and then obj's is stored under encryptAllDeliveredMail.
     */
    void compareAttribute_encryptAllDeliveredMail(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasEncryptAllDeliveredMail();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasEncryptAllDeliveredMail();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getEncryptAllDeliveredMail()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getEncryptAllDeliveredMail(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getEncryptAllDeliveredMail() == ((SMTPConfig) obj.getOriginalObject()).getEncryptAllDeliveredMail())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = encryptAllDeliveredMail");
                ocr.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getEncryptAllDeliveredMail(), ((SMTPConfig) obj.getOriginalObject()).getEncryptAllDeliveredMail()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * obj is already typed SMTPConfigCompare, so obj.getOriginalObject() returns its wrapped
     * SMTPConfig. If that is null, the second has-flag call throws, the catch logs it and no
     * exceptionsForAuthenticatedUsers entry is added.
     */
    void compareAttribute_exceptionsForAuthenticatedUsers(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasExceptionsForAuthenticatedUsers();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasExceptionsForAuthenticatedUsers();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getExceptionsForAuthenticatedUsers()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getExceptionsForAuthenticatedUsers(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getExceptionsForAuthenticatedUsers() == ((SMTPConfig) obj.getOriginalObject()).getExceptionsForAuthenticatedUsers())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = exceptionsForAuthenticatedUsers");
                ocr.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getExceptionsForAuthenticatedUsers(), ((SMTPConfig) obj.getOriginalObject()).getExceptionsForAuthenticatedUsers()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_exhaustiveLookup(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasExhaustiveLookup();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasExhaustiveLookup();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getExhaustiveLookup()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                // When only this side has exhaustiveLookup, the entry carries this side's value
                // with null for obj, the mirror of the branch above it.
                ocr.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getExhaustiveLookup(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getExhaustiveLookup() == ((SMTPConfig) obj.getOriginalObject()).getExhaustiveLookup())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = exhaustiveLookup");
                ocr.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getExhaustiveLookup(), ((SMTPConfig) obj.getOriginalObject()).getExhaustiveLookup()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Identical values on both sides, for example 30 and 30, pass the == test and return before
     * the debug line is written, so an unchanged expiredMessagePurgeInterval leaves no entry and
     * no log line.
     */
    void compareAttribute_expiredMessagePurgeInterval(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasExpiredMessagePurgeInterval();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasExpiredMessagePurgeInterval();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getExpiredMessagePurgeInterval()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getExpiredMessagePurgeInterval(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getExpiredMessagePurgeInterval() == ((SMTPConfig) obj.getOriginalObject()).getExpiredMessagePurgeInterval())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = expiredMessagePurgeInterval");
                ocr.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getExpiredMessagePurgeInterval(), ((SMTPConfig) obj.getOriginalObject()).getExpiredMessagePurgeInterval()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compareObject calls this only after the superclass comparison has produced ocr, so any
     * hostNameLookup entry is added to the same results object alongside whatever the superclass
     * recorded.
     */
    void compareAttribute_hostNameLookup(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasHostNameLookup();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasHostNameLookup();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("hostNameLookup", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getHostNameLookup()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("hostNameLookup", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getHostNameLookup(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getHostNameLookup() == ((SMTPConfig) obj.getOriginalObject()).getHostNameLookup())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = hostNameLookup");
                ocr.addNestedResults("hostNameLookup", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getHostNameLookup(), ((SMTPConfig) obj.getOriginalObject()).getHostNameLookup()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * If only obj has initialTransferRetryInterval, say with value 15, the stored entry is (null,
     * 15); if only this side has it with 15, the entry is (15, null).
     */
    void compareAttribute_initialTransferRetryInterval(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasInitialTransferRetryInterval();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasInitialTransferRetryInterval();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getInitialTransferRetryInterval()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getInitialTransferRetryInterval(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getInitialTransferRetryInterval() == ((SMTPConfig) obj.getOriginalObject()).getInitialTransferRetryInterval())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = initialTransferRetryInterval");
                ocr.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getInitialTransferRetryInterval(), ((SMTPConfig) obj.getOriginalObject()).getInitialTransferRetryInterval()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Uses the same Object-holder scheme as compareAttribute_denyMailFromDomains. The left and
     * right values are logged at debug level only for a side that reports the attribute, before
     * any comparison is made.
     */
    void compareAttribute_lowPriorityDelayNotification(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            Object Obj1 = null;
            Object Obj2 = null;
            if (((SMTPConfig) getOriginalObject()).hasLowPriorityDelayNotification())
            {
                Obj1 = ((SMTPConfig) getOriginalObject()).getLowPriorityDelayNotification();
                logger.debug("left=" + Obj1);
            }
            if (((SMTPConfig) obj.getOriginalObject()).hasLowPriorityDelayNotification())
            {
                Obj2 = ((SMTPConfig) obj.getOriginalObject()).getLowPriorityDelayNotification();
                logger.debug("right=" + Obj2);
            }
            if (Obj1 == null && Obj2 == null)
            {
                return;
            }
            if (Obj1 == null)
            {
                ocr.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(null, Obj2));
            }
            else if (Obj2 == null)
            {
                ocr.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(Obj1, null));
            }
            else if (!Obj1.equals(Obj2))
            {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = lowPriorityDelayNotification");
                ocr.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(Obj1, Obj2));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Exceptions are passed to logger.error together with their text, so the failure is recorded
     * while the comparison of later attributes continues in compareObject.
     */
    void compareAttribute_lowPriorityMailRoutingTimeRange(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasLowPriorityMailRoutingTimeRange();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasLowPriorityMailRoutingTimeRange();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getLowPriorityMailRoutingTimeRange()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getLowPriorityMailRoutingTimeRange(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getLowPriorityMailRoutingTimeRange() == ((SMTPConfig) obj.getOriginalObject()).getLowPriorityMailRoutingTimeRange())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = lowPriorityMailRoutingTimeRange");
                ocr.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getLowPriorityMailRoutingTimeRange(), ((SMTPConfig) obj.getOriginalObject()).getLowPriorityMailRoutingTimeRange()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Worked case: this side 25 and obj 10 make both flags true and the == test false, so the
     * debug line is written and the entry (25, 10) is stored under maximumHopCount. With 25 on
     * both sides the method returns with no entry.
     */
    void compareAttribute_maximumHopCount(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasMaximumHopCount();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasMaximumHopCount();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("maximumHopCount", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getMaximumHopCount()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("maximumHopCount", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getMaximumHopCount(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getMaximumHopCount() == ((SMTPConfig) obj.getOriginalObject()).getMaximumHopCount())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = maximumHopCount");
                ocr.addNestedResults("maximumHopCount", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getMaximumHopCount(), ((SMTPConfig) obj.getOriginalObject()).getMaximumHopCount()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * If this side lacks maximumMessageSize and obj has it, the first of the two one-sided
     * branches runs. The final else is reached only when both flags are true, because the
     * both-false case returned earlier.
     */
    void compareAttribute_maximumMessageSize(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasMaximumMessageSize();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasMaximumMessageSize();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getMaximumMessageSize()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getMaximumMessageSize(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getMaximumMessageSize() == ((SMTPConfig) obj.getOriginalObject()).getMaximumMessageSize())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = maximumMessageSize");
                ocr.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getMaximumMessageSize(), ((SMTPConfig) obj.getOriginalObject()).getMaximumMessageSize()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * An entry under numberOfMailboxes appears only for a one-sided value or differing values.
     * Agreement, joint absence, or an exception while reading adds nothing, so the absence of this
     * key in ocr does not by itself prove the two sides were read successfully.
     */
    void compareAttribute_numberOfMailboxes(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasNumberOfMailboxes();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasNumberOfMailboxes();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getNumberOfMailboxes()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getNumberOfMailboxes(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getNumberOfMailboxes() == ((SMTPConfig) obj.getOriginalObject()).getNumberOfMailboxes())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = numberOfMailboxes");
                ocr.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getNumberOfMailboxes(), ((SMTPConfig) obj.getOriginalObject()).getNumberOfMailboxes()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Both has-flags are read before any branch is chosen, so a failure on obj's side stops the
     * method before this side's value is read or anything is added to ocr.
     */
    void compareAttribute_overQuotaEnforcement(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasOverQuotaEnforcement();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasOverQuotaEnforcement();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getOverQuotaEnforcement()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getOverQuotaEnforcement(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getOverQuotaEnforcement() == ((SMTPConfig) obj.getOriginalObject()).getOverQuotaEnforcement())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = overQuotaEnforcement");
                ocr.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getOverQuotaEnforcement(), ((SMTPConfig) obj.getOriginalObject()).getOverQuotaEnforcement()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Present on this side and absent on obj gives the entry (value, null); the reverse gives
     * (null, value). The position of the null therefore tells which side lacks
     * overQuotaNotification.
     */
    void compareAttribute_overQuotaNotification(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasOverQuotaNotification();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasOverQuotaNotification();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getOverQuotaNotification()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getOverQuotaNotification(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getOverQuotaNotification() == ((SMTPConfig) obj.getOriginalObject()).getOverQuotaNotification())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = overQuotaNotification");
                ocr.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getOverQuotaNotification(), ((SMTPConfig) obj.getOriginalObject()).getOverQuotaNotification()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The debug line naming the attribute is written only in the both-present branch; the
     * one-sided branches add their entry without logging anything.
     */
    void compareAttribute_overWarningThresholdNotifications(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasOverWarningThresholdNotifications();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasOverWarningThresholdNotifications();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getOverWarningThresholdNotifications()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getOverWarningThresholdNotifications(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getOverWarningThresholdNotifications() == ((SMTPConfig) obj.getOriginalObject()).getOverWarningThresholdNotifications())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = overWarningThresholdNotifications");
                ocr.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getOverWarningThresholdNotifications(), ((SMTPConfig) obj.getOriginalObject()).getOverWarningThresholdNotifications()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The result key and the debug text are literals separate from the accessor names, so renaming
     * hasPerformAntiRelayEnforcementForTheseConnectingHosts or its getter in SMTPConfig does not
     * change the key stored in ocr.
     */
    void compareAttribute_performAntiRelayEnforcementForTheseConnectingHosts(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasPerformAntiRelayEnforcementForTheseConnectingHosts();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasPerformAntiRelayEnforcementForTheseConnectingHosts();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts() == ((SMTPConfig) obj.getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = performAntiRelayEnforcementForTheseConnectingHosts");
                ocr.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts(), ((SMTPConfig) obj.getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Example: timeouts of 60 on this side and 120 on obj fail the == test and store (60, 120)
     * under preDeliveryAgentTimeout; 60 on both sides stores nothing.
     */
    void compareAttribute_preDeliveryAgentTimeout(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasPreDeliveryAgentTimeout();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasPreDeliveryAgentTimeout();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getPreDeliveryAgentTimeout()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getPreDeliveryAgentTimeout(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getPreDeliveryAgentTimeout() == ((SMTPConfig) obj.getOriginalObject()).getPreDeliveryAgentTimeout())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = preDeliveryAgentTimeout");
                ocr.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getPreDeliveryAgentTimeout(), ((SMTPConfig) obj.getOriginalObject()).getPreDeliveryAgentTimeout()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * If obj's original object is missing, the second has-flag call throws before anything is
     * added and the catch logs it. compareObject then moves on to
     * compareAttribute_relayHostForMessagesLeavingTheLocalInternetDomain.
     */
    void compareAttribute_preDeliveryAgents(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasPreDeliveryAgents();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasPreDeliveryAgents();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getPreDeliveryAgents()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getPreDeliveryAgents(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getPreDeliveryAgents() == ((SMTPConfig) obj.getOriginalObject()).getPreDeliveryAgents())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = preDeliveryAgents");
                ocr.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getPreDeliveryAgents(), ((SMTPConfig) obj.getOriginalObject()).getPreDeliveryAgents()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Object-holder scheme again: a value on one side and a present null on the other records
     * (value, null) or (null, value), and two values equal under equals record nothing.
     */
    void compareAttribute_relayHostForMessagesLeavingTheLocalInternetDomain(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            Object Obj1 = null;
            Object Obj2 = null;
            if (((SMTPConfig) getOriginalObject()).hasRelayHostForMessagesLeavingTheLocalInternetDomain())
            {
                Obj1 = ((SMTPConfig) getOriginalObject()).getRelayHostForMessagesLeavingTheLocalInternetDomain();
                logger.debug("left=" + Obj1);
            }
            if (((SMTPConfig) obj.getOriginalObject()).hasRelayHostForMessagesLeavingTheLocalInternetDomain())
            {
                Obj2 = ((SMTPConfig) obj.getOriginalObject()).getRelayHostForMessagesLeavingTheLocalInternetDomain();
                logger.debug("right=" + Obj2);
            }
            if (Obj1 == null && Obj2 == null)
            {
                return;
            }
            if (Obj1 == null)
            {
                ocr.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(null, Obj2));
            }
            else if (Obj2 == null)
            {
                ocr.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(Obj1, null));
            }
            else if (!Obj1.equals(Obj2))
            {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = relayHostForMessagesLeavingTheLocalInternetDomain");
                ocr.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(Obj1, Obj2));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * With routerLowPriorityMax of 5 on this side and 8 on obj, the entry (5, 8) is stored; when
     * obj lacks the attribute the entry is (5, null) and the == test is never reached.
     */
    void compareAttribute_routerLowPriorityMax(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasRouterLowPriorityMax();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasRouterLowPriorityMax();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getRouterLowPriorityMax()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getRouterLowPriorityMax(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getRouterLowPriorityMax() == ((SMTPConfig) obj.getOriginalObject()).getRouterLowPriorityMax())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = routerLowPriorityMax");
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getRouterLowPriorityMax(), ((SMTPConfig) obj.getOriginalObject()).getRouterLowPriorityMax()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag scheme as compareAttribute_DNSBlacklistFilters, applied to
     * routerLowPrioritySizeBegin; the entry, when added, is keyed by that literal name.
     */
    void compareAttribute_routerLowPrioritySizeBegin(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasRouterLowPrioritySizeBegin();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasRouterLowPrioritySizeBegin();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getRouterLowPrioritySizeBegin()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getRouterLowPrioritySizeBegin(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getRouterLowPrioritySizeBegin() == ((SMTPConfig) obj.getOriginalObject()).getRouterLowPrioritySizeBegin())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = routerLowPrioritySizeBegin");
                ocr.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getRouterLowPrioritySizeBegin(), ((SMTPConfig) obj.getOriginalObject()).getRouterLowPrioritySizeBegin()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Each present value is logged before the null checks, so a present null shows up as
     * right=null or left=null in the debug log even though the method then treats that side as
     * absent.
     */
    void compareAttribute_routerLowSizeFlag(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            Object Obj1 = null;
            Object Obj2 = null;
            if (((SMTPConfig) getOriginalObject()).hasRouterLowSizeFlag())
            {
                Obj1 = ((SMTPConfig) getOriginalObject()).getRouterLowSizeFlag();
                logger.debug("left=" + Obj1);
            }
            if (((SMTPConfig) obj.getOriginalObject()).hasRouterLowSizeFlag())
            {
                Obj2 = ((SMTPConfig) obj.getOriginalObject()).getRouterLowSizeFlag();
                logger.debug("right=" + Obj2);
            }
            if (Obj1 == null && Obj2 == null)
            {
                return;
            }
            if (Obj1 == null)
            {
                ocr.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(null, Obj2));
            }
            else if (Obj2 == null)
            {
                ocr.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(Obj1, null));
            }
            else if (!Obj1.equals(Obj2))
            {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = routerLowSizeFlag");
                ocr.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(Obj1, Obj2));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The getter of each side is called again inside the chosen branch rather than reused from an
     * earlier read, so each branch reads only the sides it needs.
     */
    void compareAttribute_sendAllMessagesAsLowPriorityIfSizeIsBetween(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasSendAllMessagesAsLowPriorityIfSizeIsBetween();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasSendAllMessagesAsLowPriorityIfSizeIsBetween();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween() == ((SMTPConfig) obj.getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = sendAllMessagesAsLowPriorityIfSizeIsBetween");
                ocr.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween(), ((SMTPConfig) obj.getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * A difference here is recorded under
     * serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP only; entries for other attributes
     * are written by their own methods, so this method never overwrites another attribute's
     * result.
     */
    void compareAttribute_serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() == ((SMTPConfig) obj.getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP");
                ocr.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP(), ((SMTPConfig) obj.getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Obj1.equals(Obj2) is reached only after both holders have been checked for null, so equals
     * is never called on a null receiver and a null argument never reaches it.
     */
    void compareAttribute_smartHostIsUsedForAllLocalInternetDomains(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            Object Obj1 = null;
            Object Obj2 = null;
            if (((SMTPConfig) getOriginalObject()).hasSmartHostIsUsedForAllLocalInternetDomains())
            {
                Obj1 = ((SMTPConfig) getOriginalObject()).getSmartHostIsUsedForAllLocalInternetDomains();
                logger.debug("left=" + Obj1);
            }
            if (((SMTPConfig) obj.getOriginalObject()).hasSmartHostIsUsedForAllLocalInternetDomains())
            {
                Obj2 = ((SMTPConfig) obj.getOriginalObject()).getSmartHostIsUsedForAllLocalInternetDomains();
                logger.debug("right=" + Obj2);
            }
            if (Obj1 == null && Obj2 == null)
            {
                return;
            }
            if (Obj1 == null)
            {
                ocr.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(null, Obj2));
            }
            else if (Obj2 == null)
            {
                ocr.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(Obj1, null));
            }
            else if (!Obj1.equals(Obj2))
            {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = smartHostIsUsedForAllLocalInternetDomains");
                ocr.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(Obj1, Obj2));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Example: userRulesMailForwarding present on both sides with different values stores this
     * side's value first and obj's second; present on neither side returns at the first test.
     */
    void compareAttribute_userRulesMailForwarding(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasUserRulesMailForwarding();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasUserRulesMailForwarding();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getUserRulesMailForwarding()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getUserRulesMailForwarding(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getUserRulesMailForwarding() == ((SMTPConfig) obj.getOriginalObject()).getUserRulesMailForwarding())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = userRulesMailForwarding");
                ocr.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getUserRulesMailForwarding(), ((SMTPConfig) obj.getOriginalObject()).getUserRulesMailForwarding()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * An exception from either accessor is logged and swallowed, leaving ocr without a
     * verifyConnectingHostnameInDNS entry, and compareObject continues with
     * compareAttribute_verifySendersDomainInDNS.
     */
    void compareAttribute_verifyConnectingHostnameInDNS(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasVerifyConnectingHostnameInDNS();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasVerifyConnectingHostnameInDNS();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getVerifyConnectingHostnameInDNS()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getVerifyConnectingHostnameInDNS(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getVerifyConnectingHostnameInDNS() == ((SMTPConfig) obj.getOriginalObject()).getVerifyConnectingHostnameInDNS())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = verifyConnectingHostnameInDNS");
                ocr.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getVerifyConnectingHostnameInDNS(), ((SMTPConfig) obj.getOriginalObject()).getVerifyConnectingHostnameInDNS()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag scheme as compareAttribute_DNSBlacklistFilters; when both sides agree the
     * method returns before logging.
     */
    void compareAttribute_verifySendersDomainInDNS(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasVerifySendersDomainInDNS();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasVerifySendersDomainInDNS();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getVerifySendersDomainInDNS()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getVerifySendersDomainInDNS(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getVerifySendersDomainInDNS() == ((SMTPConfig) obj.getOriginalObject()).getVerifySendersDomainInDNS())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = verifySendersDomainInDNS");
                ocr.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getVerifySendersDomainInDNS(), ((SMTPConfig) obj.getOriginalObject()).getVerifySendersDomainInDNS()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The last attribute compareObject checks. After it returns, compareObject hands back the same
     * ObjectCompareResults the superclass produced, now extended with any SMTPConfig differences.
     */
    void compareAttribute_verifyThatLocalDomainReceipientsExistInDominoDirectory(SMTPConfigCompare obj, ObjectCompareResults ocr, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        try
        {
            boolean hasAttr1 = ((SMTPConfig) getOriginalObject()).hasVerifyThatLocalDomainReceipientsExistInDominoDirectory();
            boolean hasAttr2 = ((SMTPConfig) obj.getOriginalObject()).hasVerifyThatLocalDomainReceipientsExistInDominoDirectory();
            if (!hasAttr1 && !hasAttr2)
            {
                return;
            }
            if (!hasAttr1 && hasAttr2)
            {
                ocr.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(null, ((SMTPConfig) obj.getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory()));
            }
            else if (hasAttr1 && !hasAttr2)
            {
                ocr.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory(), null));
            }
            else

            {
                if (((SMTPConfig) getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory() == ((SMTPConfig) obj.getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory())
                {
                    // no difference;
                    return;
                }
                logger.debug("com.seldelor.comparison.topology.app.lotus.SMTPConfigCompare - Diff = verifyThatLocalDomainReceipientsExistInDominoDirectory");
                ocr.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(((SMTPConfig) getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory(), ((SMTPConfig) obj.getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory()));
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Starts a fresh TwoDimensionalMap, so a top-level call sees no pairs as already compared.
     * Nested comparisons that need to share the record of visited pairs call the four-argument
     * form with the caller's map instead.
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean dynamicOnly, boolean deepCompare)
    {
        return compareObject(obj, dynamicOnly, deepCompare, new TwoDimensionalMap());
    }

    /**
     * Returns the superclass result, extended with one nested entry per differing SMTPConfig
     * attribute when obj is also an SMTPConfigCompare. Exceptions inside the attribute methods are
     * logged and swallowed, so one unreadable attribute does not stop the others.
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean dynamicOnly, boolean deepCompare, TwoDimensionalMap refMap)
    {
        // Both getOriginalObject calls, the introspector lookups and the getGuid calls in the log line run before
        // any null or type check. A null originalObject on either side therefore fails here or at
        // line 1352 with an exception that escapes this method, since only the log statement is
        // wrapped in a try.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = obj.getOriginalObject();

        // The interface names serve only the debug message below, but the lookups and the string
        // building run whatever the log level.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
        // A pair already recorded in refMap yields an empty result holding only the two original
        // objects, so cyclic or repeated references end here instead of recursing. Nothing in this
        // method adds the pair to refMap; that is left to the superclass call below. The return
        // does not cast obj, so a different ICompare type gets this result too.
        if (refMap.get(this, obj) != null)
        {
            logger.debug("this " + this + " and o " + obj + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
        }
        // Both objects' getAllAttributes are called before the superclass comparison and the
        // attribute methods run; any value they return is discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass comparison runs first and its result becomes ret, the container every
        // attribute method below adds to. This call is outside any try, so an exception from it
        // leaves this method.
        ObjectCompareResults ret = super.compareObject(obj, dynamicOnly, deepCompare, refMap);
        SMTPConfigCompare rightObj;
        try
        {
            // A ClassCastException here means obj is some other ICompare; the superclass
            // differences are then returned without any SMTPConfig-specific entries.
            rightObj = (SMTPConfigCompare) obj;
        }
        catch (Exception ex)
        {
            return ret;
        }
        // Each attribute method adds only under its own literal key in ret, so changing the order
        // of these calls does not change which differences are found.
        compareAttribute_DNSBlacklistFilters(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_SMTPAllowedWithinLocalInternetDomain(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_addressLookup(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_denyMailFromDomains(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_encryptAllDeliveredMail(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_exceptionsForAuthenticatedUsers(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_exhaustiveLookup(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_expiredMessagePurgeInterval(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_hostNameLookup(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_initialTransferRetryInterval(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_lowPriorityDelayNotification(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_lowPriorityMailRoutingTimeRange(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_maximumHopCount(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_maximumMessageSize(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_numberOfMailboxes(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_overQuotaEnforcement(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_overQuotaNotification(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_overWarningThresholdNotifications(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_performAntiRelayEnforcementForTheseConnectingHosts(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_preDeliveryAgentTimeout(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_preDeliveryAgents(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_relayHostForMessagesLeavingTheLocalInternetDomain(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_routerLowPriorityMax(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_routerLowPrioritySizeBegin(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_routerLowSizeFlag(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_sendAllMessagesAsLowPriorityIfSizeIsBetween(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_smartHostIsUsedForAllLocalInternetDomains(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_userRulesMailForwarding(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_verifyConnectingHostnameInDNS(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_verifySendersDomainInDNS(rightObj, ret, dynamicOnly, deepCompare, refMap);
        compareAttribute_verifyThatLocalDomainReceipientsExistInDominoDirectory(rightObj, ret, dynamicOnly, deepCompare, refMap);

        return ret;
    }

    /**
     * Reports whether this side's SMTPConfig has at least one of the attributes compareObject
     * compares, checking them in the same order and returning true at the first hit. For
     * denyMailFromDomains, lowPriorityDelayNotification,
     * relayHostForMessagesLeavingTheLocalInternetDomain, routerLowSizeFlag and
     * smartHostIsUsedForAllLocalInternetDomains, a present attribute counts only when its getter
     * returns non-null, mirroring how their compare methods treat a present null as absent. Port
     * is not checked here.
     */
    public boolean hasNotNullAttr(boolean dynamicOnly, boolean deepCompare)
    {
        // hasNotNull is set to true only immediately before a return, so reaching the end of the
        // try or the catch always yields false.
        boolean hasNotNull = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        // This trace line sits outside the try. The cast cannot fail while the field is declared
        // SMTPConfig, and a null original object is rendered as null in the message.
        logger.trace("hasNotNullAttr() - this original object: " + (SMTPConfig) getOriginalObject());
        try
        {
            // A null original object makes this first has-flag call throw; the catch logs it and
            // the method returns false.
            if (((SMTPConfig) getOriginalObject()).hasDNSBlacklistFilters())
            {
                logger.trace("DNSBlacklistFilters=" + ((SMTPConfig) getOriginalObject()).getDNSBlacklistFilters());
                hasNotNull = true;
                logger.trace("DNSBlacklistFilters is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasSMTPAllowedWithinLocalInternetDomain())
            {
                logger.trace("SMTPAllowedWithinLocalInternetDomain=" + ((SMTPConfig) getOriginalObject()).getSMTPAllowedWithinLocalInternetDomain());
                hasNotNull = true;
                logger.trace("SMTPAllowedWithinLocalInternetDomain is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain())
            {
                logger.trace("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain=" + ((SMTPConfig) getOriginalObject()).getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain());
                hasNotNull = true;
                logger.trace("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasAddressLookup())
            {
                logger.trace("addressLookup=" + ((SMTPConfig) getOriginalObject()).getAddressLookup());
                hasNotNull = true;
                logger.trace("addressLookup is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasDenyMailFromDomains())
            {
                logger.trace("denyMailFromDomains=" + ((SMTPConfig) getOriginalObject()).getDenyMailFromDomains());
                // Present is not enough here: a null denyMailFromDomains value falls through to
                // the next attribute instead of returning true.
                if (((SMTPConfig) getOriginalObject()).getDenyMailFromDomains() != null)
                {
                    hasNotNull = true;
                    logger.trace("denyMailFromDomains is not null");
                    return hasNotNull;
                }
            }
            if (((SMTPConfig) getOriginalObject()).hasEncryptAllDeliveredMail())
            {
                logger.trace("encryptAllDeliveredMail=" + ((SMTPConfig) getOriginalObject()).getEncryptAllDeliveredMail());
                hasNotNull = true;
                logger.trace("encryptAllDeliveredMail is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasExceptionsForAuthenticatedUsers())
            {
                logger.trace("exceptionsForAuthenticatedUsers=" + ((SMTPConfig) getOriginalObject()).getExceptionsForAuthenticatedUsers());
                hasNotNull = true;
                logger.trace("exceptionsForAuthenticatedUsers is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasExhaustiveLookup())
            {
                logger.trace("exhaustiveLookup=" + ((SMTPConfig) getOriginalObject()).getExhaustiveLookup());
                hasNotNull = true;
                logger.trace("exhaustiveLookup is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasExpiredMessagePurgeInterval())
            {
                logger.trace("expiredMessagePurgeInterval=" + ((SMTPConfig) getOriginalObject()).getExpiredMessagePurgeInterval());
                hasNotNull = true;
                logger.trace("expiredMessagePurgeInterval is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasHostNameLookup())
            {
                logger.trace("hostNameLookup=" + ((SMTPConfig) getOriginalObject()).getHostNameLookup());
                hasNotNull = true;
                logger.trace("hostNameLookup is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasInitialTransferRetryInterval())
            {
                logger.trace("initialTransferRetryInterval=" + ((SMTPConfig) getOriginalObject()).getInitialTransferRetryInterval());
                hasNotNull = true;
                logger.trace("initialTransferRetryInterval is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasLowPriorityDelayNotification())
            {
                logger.trace("lowPriorityDelayNotification=" + ((SMTPConfig) getOriginalObject()).getLowPriorityDelayNotification());
                // Worked case: lowPriorityDelayNotification present with a null value and every
                // later attribute absent makes the method fall through all remaining checks and
                // return false.
                if (((SMTPConfig) getOriginalObject()).getLowPriorityDelayNotification() != null)
                {
                    hasNotNull = true;
                    logger.trace("lowPriorityDelayNotification is not null");
                    return hasNotNull;
                }
            }
            if (((SMTPConfig) getOriginalObject()).hasLowPriorityMailRoutingTimeRange())
            {
                logger.trace("lowPriorityMailRoutingTimeRange=" + ((SMTPConfig) getOriginalObject()).getLowPriorityMailRoutingTimeRange());
                hasNotNull = true;
                logger.trace("lowPriorityMailRoutingTimeRange is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasMaximumHopCount())
            {
                logger.trace("maximumHopCount=" + ((SMTPConfig) getOriginalObject()).getMaximumHopCount());
                hasNotNull = true;
                logger.trace("maximumHopCount is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasMaximumMessageSize())
            {
                logger.trace("maximumMessageSize=" + ((SMTPConfig) getOriginalObject()).getMaximumMessageSize());
                hasNotNull = true;
                logger.trace("maximumMessageSize is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasNumberOfMailboxes())
            {
                logger.trace("numberOfMailboxes=" + ((SMTPConfig) getOriginalObject()).getNumberOfMailboxes());
                hasNotNull = true;
                logger.trace("numberOfMailboxes is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasOverQuotaEnforcement())
            {
                logger.trace("overQuotaEnforcement=" + ((SMTPConfig) getOriginalObject()).getOverQuotaEnforcement());
                hasNotNull = true;
                logger.trace("overQuotaEnforcement is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasOverQuotaNotification())
            {
                logger.trace("overQuotaNotification=" + ((SMTPConfig) getOriginalObject()).getOverQuotaNotification());
                hasNotNull = true;
                logger.trace("overQuotaNotification is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasOverWarningThresholdNotifications())
            {
                logger.trace("overWarningThresholdNotifications=" + ((SMTPConfig) getOriginalObject()).getOverWarningThresholdNotifications());
                hasNotNull = true;
                logger.trace("overWarningThresholdNotifications is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasPerformAntiRelayEnforcementForTheseConnectingHosts())
            {
                logger.trace("performAntiRelayEnforcementForTheseConnectingHosts=" + ((SMTPConfig) getOriginalObject()).getPerformAntiRelayEnforcementForTheseConnectingHosts());
                hasNotNull = true;
                logger.trace("performAntiRelayEnforcementForTheseConnectingHosts is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasPreDeliveryAgentTimeout())
            {
                logger.trace("preDeliveryAgentTimeout=" + ((SMTPConfig) getOriginalObject()).getPreDeliveryAgentTimeout());
                hasNotNull = true;
                logger.trace("preDeliveryAgentTimeout is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasPreDeliveryAgents())
            {
                logger.trace("preDeliveryAgents=" + ((SMTPConfig) getOriginalObject()).getPreDeliveryAgents());
                hasNotNull = true;
                logger.trace("preDeliveryAgents is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasRelayHostForMessagesLeavingTheLocalInternetDomain())
            {
                logger.trace("relayHostForMessagesLeavingTheLocalInternetDomain=" + ((SMTPConfig) getOriginalObject()).getRelayHostForMessagesLeavingTheLocalInternetDomain());
                // Same present-but-null rule: a null relay host value does not count, and the scan
                // continues with routerLowPriorityMax.
                if (((SMTPConfig) getOriginalObject()).getRelayHostForMessagesLeavingTheLocalInternetDomain() != null)
                {
                    hasNotNull = true;
                    logger.trace("relayHostForMessagesLeavingTheLocalInternetDomain is not null");
                    return hasNotNull;
                }
            }
            if (((SMTPConfig) getOriginalObject()).hasRouterLowPriorityMax())
            {
                logger.trace("routerLowPriorityMax=" + ((SMTPConfig) getOriginalObject()).getRouterLowPriorityMax());
                hasNotNull = true;
                logger.trace("routerLowPriorityMax is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasRouterLowPrioritySizeBegin())
            {
                logger.trace("routerLowPrioritySizeBegin=" + ((SMTPConfig) getOriginalObject()).getRouterLowPrioritySizeBegin());
                hasNotNull = true;
                logger.trace("routerLowPrioritySizeBegin is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasRouterLowSizeFlag())
            {
                logger.trace("routerLowSizeFlag=" + ((SMTPConfig) getOriginalObject()).getRouterLowSizeFlag());
                // A present but null routerLowSizeFlag is skipped, so the method goes on to
                // sendAllMessagesAsLowPriorityIfSizeIsBetween.
                if (((SMTPConfig) getOriginalObject()).getRouterLowSizeFlag() != null)
                {
                    hasNotNull = true;
                    logger.trace("routerLowSizeFlag is not null");
                    return hasNotNull;
                }
            }
            if (((SMTPConfig) getOriginalObject()).hasSendAllMessagesAsLowPriorityIfSizeIsBetween())
            {
                logger.trace("sendAllMessagesAsLowPriorityIfSizeIsBetween=" + ((SMTPConfig) getOriginalObject()).getSendAllMessagesAsLowPriorityIfSizeIsBetween());
                hasNotNull = true;
                logger.trace("sendAllMessagesAsLowPriorityIfSizeIsBetween is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP())
            {
                logger.trace("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP=" + ((SMTPConfig) getOriginalObject()).getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP());
                hasNotNull = true;
                logger.trace("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasSmartHostIsUsedForAllLocalInternetDomains())
            {
                logger.trace("smartHostIsUsedForAllLocalInternetDomains=" + ((SMTPConfig) getOriginalObject()).getSmartHostIsUsedForAllLocalInternetDomains());
                // A present but null smartHostIsUsedForAllLocalInternetDomains is skipped in the
                // same way before userRulesMailForwarding is checked.
                if (((SMTPConfig) getOriginalObject()).getSmartHostIsUsedForAllLocalInternetDomains() != null)
                {
                    hasNotNull = true;
                    logger.trace("smartHostIsUsedForAllLocalInternetDomains is not null");
                    return hasNotNull;
                }
            }
            if (((SMTPConfig) getOriginalObject()).hasUserRulesMailForwarding())
            {
                logger.trace("userRulesMailForwarding=" + ((SMTPConfig) getOriginalObject()).getUserRulesMailForwarding());
                hasNotNull = true;
                logger.trace("userRulesMailForwarding is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasVerifyConnectingHostnameInDNS())
            {
                logger.trace("verifyConnectingHostnameInDNS=" + ((SMTPConfig) getOriginalObject()).getVerifyConnectingHostnameInDNS());
                hasNotNull = true;
                logger.trace("verifyConnectingHostnameInDNS is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasVerifySendersDomainInDNS())
            {
                logger.trace("verifySendersDomainInDNS=" + ((SMTPConfig) getOriginalObject()).getVerifySendersDomainInDNS());
                hasNotNull = true;
                logger.trace("verifySendersDomainInDNS is not null");
                return hasNotNull;
            }
            if (((SMTPConfig) getOriginalObject()).hasVerifyThatLocalDomainReceipientsExistInDominoDirectory())
            {
                logger.trace("verifyThatLocalDomainReceipientsExistInDominoDirectory=" + ((SMTPConfig) getOriginalObject()).getVerifyThatLocalDomainReceipientsExistInDominoDirectory());
                hasNotNull = true;
                logger.trace("verifyThatLocalDomainReceipientsExistInDominoDirectory is not null");
                return hasNotNull;
            }
        }
        catch (Exception ex)
        {
            // Errors from any accessor are logged and end the scan early, so attributes after the
            // failing one are not examined.
            logger.error(ex.toString(), ex);
        }
        return hasNotNull;
    }

}
