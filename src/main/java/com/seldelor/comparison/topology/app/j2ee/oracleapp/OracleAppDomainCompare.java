/*
 * Compares two OracleAppDomain model objects, each wrapped in a comparator whose identity is the
 * wrapped object's guid. similarObject decides whether two domains denote the same thing by trying
 * attribute groups in a fixed order (primarySAP, owner with name, managedSystemName, openId) and
 * accepting on the first group that fully matches, with primarySAP and owner judged by
 * BindAddressCompare and OrganizationalEntityCompare. compareObject returns what J2EEDomainCompare
 * produces, after the refMap check that skips a pair already recorded. A comparator must hold its
 * domain, through the constructor or setOriginalObject, before these methods are used.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for OracleAppDomain; attribute differences come only from J2EEDomainCompare, while
 * this class supplies identity and the similarity rule.
 */
public  class OracleAppDomainCompare extends J2EEDomainCompare {

    private static Logger logger =
            LogFactory.getLogger(OracleAppDomainCompare.class);

    /**
     * Wraps the given domain, which becomes the left side of every comparison made through this
     * instance.
     */
    public OracleAppDomainCompare (OracleAppDomain originalObject) {
    this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped domain null; setOriginalObject must be called before similarObject or
     * compareObject.
     */
    public OracleAppDomainCompare() {
    }

    /**
     * Typed as OracleAppDomain so every cast of getOriginalObject() in this class succeeds.
     */
    private OracleAppDomain originalObject = null;

    /**
     * The cast throws ClassCastException for any other model type.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (OracleAppDomain) mo;
    }

    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality is by guid of the wrapped objects, regardless of comparator class; a null or
     * non-ICompare argument, a missing wrapped object or a null guid give false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so it agrees with equals, falling back to the identity hash when there is
     * none.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // Attributes are checked in groups; the objects are similar as soon as
    // every attribute of one group matches.
    public boolean similarObject(ICompare obj) {
        // Example: two domains whose primarySAP values BindAddressCompare finds similar are
        // similar at once, even if their owners and names differ; if primarySAP fails, the owner
        // and name pair is tried next.
        if (obj == null)
            return false;

        // A failure here is only logged; each check below handles the same failure itself.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // True once any attribute of the current group fails; reset to false before each new
        // group.
        boolean notSimilar = false;

        logger.debug("attribute name: " + "primarySAP");
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppDomain) getOriginalObject()).hasPrimarySAP()) {
                    left    = ((OracleAppDomain) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }

                if (((OracleAppDomain) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((OracleAppDomain) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }

                // Only when both sides have a primarySAP is the decision handed to
                // BindAddressCompare; a missing value on either side fails the group.
                if ((left != null) && (right != null)) {
                    BindAddressCompare left_compare = new BindAddressCompare(
                            ((OracleAppDomain) getOriginalObject()).getPrimarySAP());
                    BindAddressCompare right_compare = new BindAddressCompare(
                            ((OracleAppDomain) obj.getOriginalObject()).getPrimarySAP());

                    if (!left_compare.similarObject(right_compare)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                // Any exception, such as obj wrapping another model type, fails this group only,
                // so later groups are still tried.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
            return true;

        // Starts the owner and name group afresh.
        notSimilar = false;


        logger.debug("attribute name: " + "owner");
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppDomain) getOriginalObject()).hasOwner()) {
                    left    = ((OracleAppDomain) getOriginalObject()).getOwner();
                    logger.debug("left=" + left);
                }

                if (((OracleAppDomain) obj.getOriginalObject()).hasOwner()) {
                    right = ((OracleAppDomain) obj.getOriginalObject()).getOwner();
                    logger.debug("right=" + right);
                }

                // Owners are judged by OrganizationalEntityCompare's similarity, not by equals.
                if ((left != null) && (right != null)) {
                    OrganizationalEntityCompare left_compare = new OrganizationalEntityCompare(
                            ((OracleAppDomain) getOriginalObject()).getOwner());
                    OrganizationalEntityCompare right_compare = new OrganizationalEntityCompare(
                            ((OracleAppDomain) obj.getOriginalObject()).getOwner());

                    if (!left_compare.similarObject(right_compare)) {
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
        }



        logger.debug("attribute name: " + "name");
        // notSimilar is not reset before this check, so name is tested only when owner matched;
        // the two form one group.
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppDomain) getOriginalObject()).hasName()) {
                    left    = ((OracleAppDomain) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((OracleAppDomain) obj.getOriginalObject()).hasName()) {
                    right = ((OracleAppDomain) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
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
        }

        // Both owner and name matched.
        if (!notSimilar)
            return true;

        notSimilar = false;


        logger.debug("attribute name: " + "managedSystemName");
        // managedSystemName alone forms the third group, matched by equals and failed when either
        // side lacks it.
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppDomain) getOriginalObject()).hasManagedSystemName()) {
                    left    = ((OracleAppDomain) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((OracleAppDomain) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((OracleAppDomain) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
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
        }

        if (!notSimilar)
            return true;

        notSimilar = false;


        logger.debug("attribute name: " + "openId");
        // openId is the last group; failing it leads to false.
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppDomain) getOriginalObject()).hasOpenId()) {
                    left    = ((OracleAppDomain) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }

                if (((OracleAppDomain) obj.getOriginalObject()).hasOpenId()) {
                    right = ((OracleAppDomain) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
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
        }

        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * Starts with an empty TwoDimensionalMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * o must be non-null with a wrapped object, as its getOriginalObject() is used before any
     * check.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        OracleAppDomainCompare obj = null;
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " +
                         leftActualClassName + " of guid " +
                         thisOriginalObject.getGuid() +
                         "  and that object " + rightActualClassName +
                         " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // This pair was already compared; return empty results
        if (refMap.get(this, o) != null) {
          // The results built here name both objects; the superclass comparison is not run for
          // this pair.
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

      // The return values are discarded; only the calls themselves are made.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass compares the inherited attributes with the same refMap; this class adds no
      // entries of its own.
      ObjectCompareResults results = super.compareObject(o, includeDynamic,
                                                         includeDeep, refMap);
      
      try {
        // The returned results are the same whether or not the cast succeeds.
        obj = (OracleAppDomainCompare) o;
      } catch (Exception ex) {
          return results;
      }


      return results;

    }

    /**
     * Returns false whatever the wrapped domain holds; the two flags are not read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
          boolean foundNotNullAttr = false;

          getOriginalObject();

						logger.trace("hasNotNullAttr() - this original object: " + (OracleAppDomain) getOriginalObject());

      return foundNotNullAttr;

    }
}
