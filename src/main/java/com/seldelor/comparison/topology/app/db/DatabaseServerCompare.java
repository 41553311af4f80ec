/*
 * Compares database server model objects held in compare wrappers, building on AppServerCompare.
 * similarObject decides whether two servers are the same entity by trying attribute groups in a
 * fixed order. compareObject adds a diff of the home attribute to the results the parent produces
 * for the inherited attributes. hasNotNullAttr reports whether home carries a value. Every method
 * reads the wrapped DatabaseServer through getOriginalObject, so a wrapper needs a server from the
 * constructor or setOriginalObject before it is compared, and equals and hashCode rest on that
 * server's guid.
 */
package com.seldelor.comparison.topology.app.db;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DatabaseServerCompare extends AppServerCompare {

    private static Logger logger = LogFactory.getLogger(DatabaseServerCompare.class);
    /**
     * Wrapped server that every comparison reads. It stays null after the no-argument constructor
     * until setOriginalObject is called. While it is null, equals, hashCode, toString,
     * similarObject and hasNotNullAttr fall back through their exception handlers.
     */
    private DatabaseServer originalObject = null;

    public DatabaseServerCompare(DatabaseServer originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before the wrapper is
     * compared.
     */
    public DatabaseServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws a ClassCastException, which is not caught here, when mo is not a
        // DatabaseServer; a null mo is accepted and stored.
        this.originalObject = (DatabaseServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Any ICompare counts, not only DatabaseServerCompare, so wrappers of different types
            // that hold the same guid are equal. A null or non-ICompare o, a missing original, or
            // a null guid on this side raises an exception that is turned into false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            // Hashes the same guid that equals compares, so equal wrappers hash alike. With no
            // original object or a null guid it falls back to the superclass hash.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Example: a wrapper holding guid g1 prints as this class's fully qualified name
            // followed by " of guid:g1".
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj) {

        // A null argument is rejected before any logging or cast takes place.
        if (obj == null) {
            return false;
        }

        try {
            // This step only logs. A failure here, such as a null original on either side, is
            // logged and the comparison goes on; the same failure then marks every group as not
            // similar, so the method returns false.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Holds the result of the group in progress. It is reset to false before each new group,
        // so a failure in one group does not carry into the next.
        boolean notSimilar = false;

        // Attributes are checked in groups; the objects are similar as soon as one whole group matches.

        // Similarity for Attribute:primarySAP.
        logger.debug("attribute name: primarySAP");
        // An exception inside any attribute block is logged and sets notSimilar, so
        // that block fails the group.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Presence is checked with hasPrimarySAP before the value is read. An attribute
                // absent on either side leaves left or right null and fails the group, even when
                // both sides lack it.
                if (((DatabaseServer) getOriginalObject()).hasPrimarySAP()) {
                    left = ((DatabaseServer) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasPrimarySAP()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getPrimarySAP();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    // The two primarySAP values are compared by wrapping each in a
                    // BindAddressCompare and calling its similarObject, rather than by equals.
                    if (!(new BindAddressCompare(((DatabaseServer) getOriginalObject()).getPrimarySAP())).similarObject((new BindAddressCompare(((DatabaseServer) (obj.getOriginalObject())).getPrimarySAP())))) {

                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:primarySAP.

        // Similarity for Attribute:keyName.
        logger.debug("attribute name: keyName");
        // keyName is the second half of group one and is reached only when primarySAP matched; it
        // is compared with plain equals. Example: keyName "db1" on both sides together with
        // similar primarySAP values returns true at the check below.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((DatabaseServer) getOriginalObject()).hasKeyName()) {
                    left = ((DatabaseServer) getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasKeyName()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getKeyName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    // A keyName missing on either side fails group one even when primarySAP
                    // matched.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:keyName.

        // Closes group one (primarySAP and keyName); any failure in it moves on to group two.
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // Similarity for Attribute:managedSystemName.
        logger.debug("attribute name: managedSystemName");
        // Group two needs only managedSystemName to be present on both sides and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((DatabaseServer) getOriginalObject()).hasManagedSystemName()) {
                    left = ((DatabaseServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:managedSystemName.

        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // Similarity for Attribute:openId.
        logger.debug("attribute name: openId");
        // Group three needs only openId to be present on both sides and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((DatabaseServer) getOriginalObject()).hasOpenId()) {
                    left = ((DatabaseServer) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasOpenId()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getOpenId();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:openId.

        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // Similarity for Attribute:ipAddress.
        logger.debug("attribute name: ipAddress");
        // Group four pairs ipAddress, compared through IpAddressCompare.similarObject, with
        // portNumber. notSimilar is not reset between the two checks, so a failed ipAddress skips
        // the port check.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((DatabaseServer) getOriginalObject()).hasIpAddress()) {
                    left = ((DatabaseServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasIpAddress()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getIpAddress();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    if (!(new IpAddressCompare(((DatabaseServer) getOriginalObject()).getIpAddress())).similarObject((new IpAddressCompare(((DatabaseServer) (obj.getOriginalObject())).getIpAddress())))) {

                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:ipAddress.

        // Similarity for Attribute:portNumber.
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                // Only the presence flags are read here, because the port values are fetched
                // directly in the comparison below.
                boolean left = ((DatabaseServer) getOriginalObject()).hasPortNumber();
                boolean right = ((DatabaseServer) (obj.getOriginalObject())).hasPortNumber();

                if (left && right) {

                    // Example: ports 1521 and 1521 pass and are logged; 1521 against 1522, or a
                    // port missing on either side, fails group four.
                    if (((DatabaseServer) getOriginalObject()).getPortNumber() != ((DatabaseServer) (obj.getOriginalObject())).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((DatabaseServer) getOriginalObject()).getPortNumber() + "; right=" + ((DatabaseServer) (obj.getOriginalObject())).getPortNumber());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:portNumber.

        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // Similarity for Attribute:ipAddress.
        logger.debug("attribute name: ipAddress");
        // Group five repeats the ipAddress and portNumber checks of group four and adds
        // connectsTo. It can pass only when those two checks pass again and connectsTo is also
        // similar.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((DatabaseServer) getOriginalObject()).hasIpAddress()) {
                    left = ((DatabaseServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasIpAddress()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getIpAddress();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    if (!(new IpAddressCompare(((DatabaseServer) getOriginalObject()).getIpAddress())).similarObject((new IpAddressCompare(((DatabaseServer) (obj.getOriginalObject())).getIpAddress())))) {

                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:ipAddress.

        // Similarity for Attribute:portNumber.
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                boolean left = ((DatabaseServer) getOriginalObject()).hasPortNumber();
                boolean right = ((DatabaseServer) (obj.getOriginalObject())).hasPortNumber();

                if (left && right) {

                    if (((DatabaseServer) getOriginalObject()).getPortNumber() != ((DatabaseServer) (obj.getOriginalObject())).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((DatabaseServer) getOriginalObject()).getPortNumber() + "; right=" + ((DatabaseServer) (obj.getOriginalObject())).getPortNumber());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:portNumber.

        // Similarity for Attribute:connectsTo.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((DatabaseServer) getOriginalObject()).hasConnectsTo()) {
                    left = ((DatabaseServer) getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }

                if (((DatabaseServer) (obj.getOriginalObject())).hasConnectsTo()) {
                    right = ((DatabaseServer) (obj.getOriginalObject())).getConnectsTo();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {

                    // The connectsTo values are compared through
                    // SSoftwareServerCompare.similarObject.
                    if (!(new SSoftwareServerCompare(((DatabaseServer) getOriginalObject()).getConnectsTo())).similarObject((new SSoftwareServerCompare(((DatabaseServer) (obj.getOriginalObject())).getConnectsTo())))) {

                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        } // End of similarity for Attribute:connectsTo.

        // Result of group five; when every group has failed, the method returns false.
        if (!notSimilar) {
            return true;
        }
        return false;

    }

    //  Attribute: home.
    void compareAttribute_home(DatabaseServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Adds a nested result under the key "home" when the home attribute differs. Only the
        // other side has it: (null, right). Only this side has it: (left, null). Both have unequal
        // values: (left, right). Equal values, or home absent on both sides, add nothing.
        // Exceptions, including a ClassCastException when obj's original is not a DatabaseServer,
        // are logged and leave results unchanged.
        try {
            Object left = null;
            Object right = null;

            if (((DatabaseServer) getOriginalObject()).hasHome()) {
                left = ((DatabaseServer) getOriginalObject()).getHome();
                logger.debug("left=" + left);
            }

            if (((DatabaseServer) (obj.getOriginalObject())).hasHome()) {
                right = ((DatabaseServer) (obj.getOriginalObject())).getHome();
                logger.debug("right=" + right);
            }

            // Absence on both sides counts as no difference, so nothing is recorded.
            if ((left == null) && (right == null)) {
            } else if (left == null) {

                results.addNestedResults("home", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("home", new PrimitiveCompareResults(left, null));

            } else {
                // Example: home "/opt/db" on the left and "/srv/db" on the right gives one entry
                // holding both values.
                if (!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.DatabaseServerCompare - Diff = home");
                    results.addNestedResults("home", new PrimitiveCompareResults(left, right));

                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }
    // End Attribute: home.

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        // A new, empty TwoDimensionalMap means a top-level call starts with no pairs recorded as
        // already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

        // A pair already present in refMap gets a fresh ObjectCompareResults built from the two
        // originals, and no attribute comparison runs.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so an already-seen pair gets this result whatever the ICompare type
            // of o.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent compares the inherited attributes first and returns the results object that
        // the home diff is then added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DatabaseServerCompare obj;

        try {
            // When o is another kind of ICompare, the ClassCastException is caught and the
            // parent's results are returned without the home attribute.
            obj = (DatabaseServerCompare) o;

        } catch (Exception ex) {
            return results;
        }

        // The home diff is written into the same results object the parent filled, so both appear
        // in one result.
        compareAttribute_home(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Only the home attribute is examined. The parent version is not called, so inherited
        // attributes do not count toward the answer.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (DatabaseServer) (getOriginalObject()));

        try {
            // Returns true only when hasHome is true and getHome is non-null. An absent home, a
            // null value, or an exception such as the one a null original causes, gives false.
            if (!((DatabaseServer) getOriginalObject()).hasHome()) {
                return foundNotNullAttr;
            } else {
                logger.trace("home=" + ((DatabaseServer) getOriginalObject()).getHome());
                if (((DatabaseServer) getOriginalObject()).getHome() == null) {
                    return foundNotNullAttr;
                } else {
                    foundNotNullAttr = true;
                    logger.trace("home is not null");
                    return foundNotNullAttr;
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
