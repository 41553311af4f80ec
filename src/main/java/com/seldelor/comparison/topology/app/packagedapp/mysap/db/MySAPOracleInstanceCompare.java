/*
 * Compares two MySAP Oracle instance model objects in two ways: a yes/no similarity test and a
 * detailed difference report. Each compare object wraps one MySAPOracleInstance, and the
 * comparison methods read attributes from this wrapped instance and from the one held by the other
 * compare object. similarObject tries nine attribute groups in turn and answers true as soon as
 * every check in one group passes; host, bind address, IP address and connected-server values go
 * to their own compare classes. compareObject first lets the Oracle instance superclass fill the
 * result, then adds entries for SAPSystemSID, owner and systemHome where they differ. Equality and
 * hashing follow the wrapped instance's guid.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.db;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds MySAP-specific checks on top of OracleInstanceCompare. In compareObject, the superclass
 * result is built first and this class then appends its own three attributes to that same result
 * object.
 */
public class MySAPOracleInstanceCompare extends OracleInstanceCompare {
    private static Logger logger = LogFactory.getLogger( MySAPOracleInstanceCompare.class);
    /**
     * The wrapped instance that every comparison reads from. It stays null after the no-argument
     * constructor until setOriginalObject is called. While it is null, equals returns false,
     * hashCode and toString fall back to the superclass, and each similarity check fails through
     * its caught exception.
     */
    private MySAPOracleInstance originalObject = null;

    public MySAPOracleInstanceCompare( MySAPOracleInstance originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must run before the compare methods can
     * give meaningful answers.
     */
    public MySAPOracleInstanceCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a MySAPOracleInstance,
     * and the field is left unchanged. A null argument passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (MySAPOracleInstance) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped instances carry equal guids, whatever their
     * compare class. Any failure along the way counts as not equal: o not being an ICompare, a
     * null wrapped instance on either side, or a null guid on this side.
     */
    public boolean equals(Object o) {
        boolean result = false;

        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid on this side is the receiver of equals, so a null guid here throws and is
            // caught. A null guid only on the other side just gives false.
            result = thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Hashes the same guid that equals compares, so two compare objects that are equal produce the
     * same hash.
     */
    public int hashCode() {
        int result = -1;
        try {
            ModelObject thisOrig = getOriginalObject();
            result = thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Reached when the wrapped instance or its guid is null. The superclass hash code is
            // used instead.
            result = super.hashCode();
        }
        return result;
    }

    public String toString() {
        String result = null;
        try {
            // Produces the class name followed by " of guid:" and the guid. A null wrapped
            // instance throws here and falls back to the superclass text.
            result = new StringBuilder(getClass().getName()).append(" of guid:").append(getOriginalObject().getGuid()).toString();
        } catch (Exception e) {

            result = super.toString();
        }

        return result;
    }

    /**
     * Groups of attribute checks are tried one after another. Inside a group, every check must
     * pass. The first group that passes completely returns true, and a failed group resets the
     * flag and moves to the next one. The groups are: systemHome and SAPSystemSID;
     * managedSystemName; host, SID and home; home, SID and hostname; keyName and primarySAP;
     * managedSystemName; openId; portNumber and ipAddress; and connectsTo, portNumber and
     * ipAddress. If no group passes, the result is false.
     */
    public boolean similarObject(ICompare obj) {
        boolean notSimilar = false;

        // A null argument returns false at once, before any logging or attribute access.
        if (obj == null) {
            return notSimilar;
        }
        try
        {
            // Only the debug line sits in this try. If either guid lookup throws, the error is
            // logged and the comparison still goes ahead.
            logger.debug( new StringBuilder().append("similarObject called for : ").append(getOriginalObject().getGuid()).append(" and ").append(obj.getOriginalObject().getGuid()).toString());
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
        // Group 1 starts here: systemHome, then SAPSystemSID.
        notSimilar=false;
        logger.debug( "attribute name: systemHome");
        if (!(notSimilar))
        {
            // Each attribute check catches its own exceptions, including a ClassCastException
            // when obj does not wrap a MySAPOracleInstance, and counts them as a mismatch.
            try {
                Object left = null;
                Object right = null;
                // A value is taken only when the has-check reports it as present. Otherwise the
                // side stays null and counts as missing below.
                if (((MySAPOracleInstance) getOriginalObject()).hasSystemHome()) {
                    left = ((MySAPOracleInstance) getOriginalObject()).getSystemHome();
                    logger.debug( new StringBuilder().append("left=").append(left).toString());
                }
                if (((MySAPOracleInstance) obj.getOriginalObject()).hasSystemHome()) {
                    right = ((MySAPOracleInstance) obj.getOriginalObject()).getSystemHome();
                   logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                // A missing value on either side is a mismatch, and that includes both sides
                // missing. For example, two instances with no systemHome fail group 1 even though
                // they agree. Present values are compared with equals, so "/usr/sap" against
                // "/usr/sap" passes.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else
                if (!(left.equals(right))) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
        }

        logger.debug( "attribute name: SAPSystemSID");
        // Each later check in a group runs only while the flag is still false. The first mismatch
        // therefore skips the rest of the group.
        if (!(notSimilar))
        {
            try {
                Object left = null;
                Object right = null;
                if (((MySAPOracleInstance) getOriginalObject()).hasSAPSystemSID()) {
                    left = ((MySAPOracleInstance) getOriginalObject()).getSAPSystemSID();
                    logger.debug( new StringBuilder().append("left=").append(left).toString());
                }
                if (((MySAPOracleInstance) obj.getOriginalObject()).hasSAPSystemSID()) {
                    right = ((MySAPOracleInstance) obj.getOriginalObject()).getSAPSystemSID();
                   logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else
                if (!(left.equals(right))) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
        }

        // Both group 1 checks passed. For example, equal systemHome and equal SAPSystemSID on both
        // instances return true without any other attribute being read.
        if (!(notSimilar))
        {
            return true;
        }
        else{
            // Group 2 starts over with a cleared flag and checks managedSystemName alone. Earlier
            // mismatches therefore do not count against it.
            notSimilar=false;
            logger.debug( "attribute name: managedSystemName");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasManagedSystemName()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getManagedSystemName();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getManagedSystemName();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        // Group 2 passed. For example, if systemHome differs but both instances have the same
        // managedSystemName, the result is true.
        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 3: host, then SID, then home.
            notSimilar=false;
            logger.debug( "attribute name: host");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasHost()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getHost();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasHost()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getHost();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(new ComputerSystemCompare(((MySAPOracleInstance) getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((MySAPOracleInstance) obj.getOriginalObject()).getHost())))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: SID");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasSID()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getSID();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasSID()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getSID();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: home");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasHome()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getHome();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasHome()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getHome();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        // Group 3 passed: similar hosts, equal SID and equal home.
        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 4 reuses home and SID but pairs them with hostname instead of host.
            notSimilar=false;
            logger.debug( "attribute name: home");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasHome()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getHome();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasHome()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getHome();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: SID");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasSID()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getSID();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasSID()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getSID();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: hostname");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasHostname()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getHostname();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasHostname()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getHostname();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        // Group 4 passed: equal home, SID and hostname.
        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 5: keyName, then primarySAP.
            notSimilar=false;
            logger.debug( "attribute name: keyName");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasKeyName()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getKeyName();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasKeyName()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getKeyName();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: primarySAP");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasPrimarySAP()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getPrimarySAP();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasPrimarySAP()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getPrimarySAP();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(new BindAddressCompare(((MySAPOracleInstance) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((MySAPOracleInstance) obj.getOriginalObject()).getPrimarySAP())))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        // Group 5 passed: equal keyName and similar primarySAP.
        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 6 starts from a cleared flag and checks managedSystemName alone.
            notSimilar=false;
            logger.debug( "attribute name: managedSystemName");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasManagedSystemName()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getManagedSystemName();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getManagedSystemName();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 7 checks openId alone, with the same missing-means-mismatch rule.
            notSimilar=false;
            logger.debug( "attribute name: openId");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasOpenId()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getOpenId();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasOpenId()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getOpenId();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 8: portNumber, then ipAddress.
            notSimilar=false;
            logger.debug( "attribute name: portNumber");
            if (!(notSimilar))
            {
                try {
                    // The port is checked through the has-flags instead of a null test, and its
                    // values are compared with != rather than equals. For example, 1521 on both
                    // sides passes, and 1521 against 1527 fails.
                    boolean left = ((MySAPOracleInstance) getOriginalObject()).hasPortNumber();
                    boolean right = ((MySAPOracleInstance) obj.getOriginalObject()).hasPortNumber();
                    if (left && right) {
                        if (((MySAPOracleInstance) getOriginalObject()).getPortNumber() != ((MySAPOracleInstance) obj.getOriginalObject()).getPortNumber()) {
                            notSimilar = true;
                        }
                        else { logger.debug( new StringBuilder().append("left=").append(((MySAPOracleInstance) getOriginalObject()).getPortNumber()).append("; right=").append(((MySAPOracleInstance) obj.getOriginalObject()).getPortNumber()).toString());
                        }
                    } else {
                        // Either side reporting no port fails the check, and both sides lacking a
                        // port fails it as well.
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: ipAddress");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasIpAddress()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getIpAddress();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasIpAddress()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getIpAddress();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(new IpAddressCompare(((MySAPOracleInstance) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MySAPOracleInstance) obj.getOriginalObject()).getIpAddress())))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        // Group 8 passed: equal port and similar IP address.
        if (!(notSimilar))
        {
        return true;
        }
        else{
            // Group 9, the last one: connectsTo, then portNumber, then ipAddress.
            notSimilar=false;
            logger.debug( "attribute name: connectsTo");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasConnectsTo()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getConnectsTo();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasConnectsTo()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getConnectsTo();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(new SSoftwareServerCompare(((MySAPOracleInstance) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((MySAPOracleInstance) obj.getOriginalObject()).getConnectsTo())))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: portNumber");
            if (!(notSimilar))
            {
                try {
                    boolean left = ((MySAPOracleInstance) getOriginalObject()).hasPortNumber();
                    boolean right = ((MySAPOracleInstance) obj.getOriginalObject()).hasPortNumber();
                    // In this group, the port values are compared only when both sides report a
                    // port. If either side lacks one, the group fails here.
                    if ((left) && (right)) {
                        if (((MySAPOracleInstance) getOriginalObject()).getPortNumber() != ((MySAPOracleInstance) obj.getOriginalObject()).getPortNumber()) {
                            notSimilar = true;
                        }
                        else { logger.debug( new StringBuilder().append("left=").append(((MySAPOracleInstance) getOriginalObject()).getPortNumber()).append("; right=").append(((MySAPOracleInstance) obj.getOriginalObject()).getPortNumber()).toString());
                        }
                    } else {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

            logger.debug( "attribute name: ipAddress");
            if (!(notSimilar))
            {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPOracleInstance) getOriginalObject()).hasIpAddress()) {
                        left = ((MySAPOracleInstance) getOriginalObject()).getIpAddress();
                        logger.debug( new StringBuilder().append("left=").append(left).toString());
                    }
                    if (((MySAPOracleInstance) obj.getOriginalObject()).hasIpAddress()) {
                        right = ((MySAPOracleInstance) obj.getOriginalObject()).getIpAddress();
                       logger.debug( new StringBuilder().append("right=").append(right).toString()); }

                    if ((left == null) || (right == null)) {
                        notSimilar = true;
                    } else
                    if (!(new IpAddressCompare(((MySAPOracleInstance) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MySAPOracleInstance) obj.getOriginalObject()).getIpAddress())))) {
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug( new StringBuilder().append("notSimilar=").append(notSimilar).toString());
            }

        // Group 9 passed: similar connected server, equal port and similar IP address.
        if (!(notSimilar))
        {
        return true;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only when every one of the nine groups had a mismatch.
        return false;
    }

    /**
     * Appends a "SAPSystemSID" entry to results when the two sides differ and adds nothing when
     * they agree. Unlike the similarity test, both sides missing the value is agreement here, not
     * a difference.
     */
    void compareAttribute_SAPSystemSID(MySAPOracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPOracleInstance) getOriginalObject()).hasSAPSystemSID()) {
                left = ((MySAPOracleInstance) getOriginalObject()).getSAPSystemSID();
                logger.debug( new StringBuilder().append("left=").append(left).toString());
            }
            if (((MySAPOracleInstance) obj.getOriginalObject()).hasSAPSystemSID()) {
                right = ((MySAPOracleInstance) obj.getOriginalObject()).getSAPSystemSID();
               logger.debug( new StringBuilder().append("right=").append(right).toString()); }

            // Absent on both sides means there is nothing to report.
            if ((left == null) && (right == null)) {
                return;
            }
            // When only one side has the value, the entry keeps null on the missing side. For
            // example, a missing left value and a right value "PRD" record (null, "PRD").
            if (left == null) {
                results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, right));
                return;
            }
            if (right == null) {
                results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both values are present, so they are compared with equals, and the entry carries
            // both values only when they differ.
            if (!(left.equals(right))) {
                logger.debug( "com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPOracleInstanceCompare - Diff = SAPSystemSID");
                results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(left, right));
                return;
            }

        }
        catch (Exception e) {
            // Any exception is logged and swallowed, so no entry is added, and compareObject
            // continues with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules as compareAttribute_SAPSystemSID, under the key "owner". For example,
     * a left owner "oradb" against a missing right owner records ("oradb", null), and equal owners
     * record nothing.
     */
    void compareAttribute_owner(MySAPOracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPOracleInstance) getOriginalObject()).hasOwner()) {
                left = ((MySAPOracleInstance) getOriginalObject()).getOwner();
                logger.debug( new StringBuilder().append("left=").append(left).toString());
            }
            if (((MySAPOracleInstance) obj.getOriginalObject()).hasOwner()) {
                right = ((MySAPOracleInstance) obj.getOriginalObject()).getOwner();
               logger.debug( new StringBuilder().append("right=").append(right).toString()); }

            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("owner", new PrimitiveCompareResults(null, right));
                return;
            }
            if (right == null) {
                results.addNestedResults("owner", new PrimitiveCompareResults(left, null));
                return;
            }

            if (!(left.equals(right))) {
                logger.debug( "com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPOracleInstanceCompare - Diff = owner");
                results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
                return;
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules, under the key "systemHome". A differing pair such as "/a" and "/b"
     * records both values, and a pair missing on both sides records nothing.
     */
    void compareAttribute_systemHome(MySAPOracleInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPOracleInstance) getOriginalObject()).hasSystemHome()) {
                left = ((MySAPOracleInstance) getOriginalObject()).getSystemHome();
                logger.debug( new StringBuilder().append("left=").append(left).toString());
            }
            if (((MySAPOracleInstance) obj.getOriginalObject()).hasSystemHome()) {
                right = ((MySAPOracleInstance) obj.getOriginalObject()).getSystemHome();
               logger.debug( new StringBuilder().append("right=").append(right).toString()); }

            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("systemHome", new PrimitiveCompareResults(null, right));
                return;
            }
            if (right == null) {
                results.addNestedResults("systemHome", new PrimitiveCompareResults(left, null));
                return;
            }

            if (!(left.equals(right))) {
                logger.debug( "com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPOracleInstanceCompare - Diff = systemHome");
                results.addNestedResults("systemHome", new PrimitiveCompareResults(left, right));
                return;
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a comparison with an empty reference map, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference report. Already-compared pairs are cut short first. The superclass
     * then fills the result, and this class's three attributes are appended, but only when o is
     * also a MySAPOracleInstanceCompare. This method reads refMap but does not add to it itself.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thatOriginalObject;
        ModelObject thisOriginalObject = getOriginalObject();

        thatOriginalObject = o.getOriginalObject();

        // These interface lookups sit outside the try, so any exception they raise reaches the
        // caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug( new StringBuilder().append("****** compareObject called for this object ").append(leftActualClassName).append(" of guid ").append(thisOriginalObject.getGuid()).append("  and that object ").append(rightActualClassName).append(" of guid ").append(thatOriginalObject.getGuid()).toString());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in refMap returns a fresh result holding just the two instances,
        // with no nested entries. This way repeated pairs are not compared again.
        if (refMap.get(this, o) != null) {
            logger.debug( new StringBuilder().append("this ").append(this).append(" and o ").append(o).append(" have been compared already").toString());
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Called on both instances before any attribute is compared. The returned values are not
        // kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        MySAPOracleInstanceCompare obj = null;

        // The superclass runs first, so its entries come before the three added below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try
        {
            // When o is some other compare type, the cast fails and the superclass result is
            // returned without the MySAP-specific entries.
            obj = ((MySAPOracleInstanceCompare) o);
        } catch (Exception ex) {
            return results;
        }

        // Entries are appended in this fixed order: SAPSystemSID, owner, systemHome. Each call
        // catches its own errors, so a failure in one does not stop the next.
        compareAttribute_SAPSystemSID(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_systemHome(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether at least one of SAPSystemSID, owner or systemHome is both present and
     * non-null. The checks run in that order and return at the first hit. For example, with no
     * SAPSystemSID and owner "oradb", it returns true without reading systemHome.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace( new StringBuilder().append("hasNotNullAttr() - this original object: ").append((MySAPOracleInstance) getOriginalObject()).toString());
        try {
            // An attribute counts only when its has-check is true and its getter also returns
            // non-null. A present but null value moves on to the next attribute.
            if (((MySAPOracleInstance) getOriginalObject()).hasSAPSystemSID()) {
                logger.trace( new StringBuilder().append("SAPSystemSID=").append(((MySAPOracleInstance) getOriginalObject()).getSAPSystemSID()).toString());
                if (((MySAPOracleInstance) getOriginalObject()).getSAPSystemSID() != null) {
                    foundNotNullAttr = true;
                    logger.trace( "SAPSystemSID is not null");

                    return foundNotNullAttr;
                }
            }
            if (((MySAPOracleInstance) getOriginalObject()).hasOwner()) {
                logger.trace( new StringBuilder().append("owner=").append(((MySAPOracleInstance) getOriginalObject()).getOwner()).toString());
                if (((MySAPOracleInstance) getOriginalObject()).getOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace( "owner is not null");

                    return foundNotNullAttr;
                }
            }
            if (((MySAPOracleInstance) getOriginalObject()).hasSystemHome()) {
                logger.trace( new StringBuilder().append("systemHome=").append(((MySAPOracleInstance) getOriginalObject()).getSystemHome()).toString());
                if (((MySAPOracleInstance) getOriginalObject()).getSystemHome() != null) {
                    foundNotNullAttr = true;
                    logger.trace( "systemHome is not null");

                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e) {
            // An exception, for example from a null wrapped instance, is logged, and the method
            // returns false, because no earlier return fired.
            logger.error(e.toString(), e);
        }
        // Reached when none of the three attributes is present and non-null.
        return foundNotNullAttr;
    }
}
