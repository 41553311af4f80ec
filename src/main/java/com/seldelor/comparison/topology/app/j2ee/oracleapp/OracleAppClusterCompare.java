/*
 * Compares two OracleAppCluster model objects, each wrapped in a comparator whose identity is the
 * wrapped object's guid. similarObject decides whether two clusters denote the same thing by
 * trying attribute groups in a fixed order (topologyAddress with name, ip with port,
 * managedSystemName, openId) and accepting on the first group that fully matches. compareObject
 * lets the superclass fill an ObjectCompareResults first, then adds a topologyAddress difference
 * when the other comparator is also of this class. refMap is handed down through every call so a
 * pair already recorded there is not compared again. A comparator must hold its cluster, through
 * the constructor or setOriginalObject, before any of these methods are used.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for OracleAppCluster; inherited attributes are compared by AppServerClusterCompare,
 * and only topologyAddress is compared here.
 */
public  class OracleAppClusterCompare extends AppServerClusterCompare {

    private static Logger logger =
            LogFactory.getLogger(OracleAppClusterCompare.class);

    /**
     * Wraps the given cluster, which becomes the left side of every comparison made through this
     * instance.
     */
    public OracleAppClusterCompare (OracleAppCluster originalObject) {
    this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped cluster null; setOriginalObject must be called before similarObject or
     * compareObject, which read it without a null check of their own.
     */
    public OracleAppClusterCompare() {
    }

    /**
     * Typed as OracleAppCluster so every cast of getOriginalObject() in this class succeeds; it is
     * assigned only by the constructor and setOriginalObject.
     */
    private OracleAppCluster originalObject = null;

    /**
     * The cast throws ClassCastException for any other model type, so only clusters can be
     * wrapped.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (OracleAppCluster) mo;
    }

    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever comparator class
     * the other side is; a non-ICompare argument, a null argument, a missing original object or a
     * null guid all end in the catch and give false.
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
     * Hashes the guid so it agrees with equals; without a wrapped object or guid it falls back to
     * the identity hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to Object.toString when the wrapped object is missing.
     */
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
        // Example: A and B share a topologyAddress but have different names, so the first group
        // fails; if IpAddressCompare finds their ips similar and their ports are equal, the second
        // group matches and the method returns true without reading managedSystemName or openId.
        if (obj == null)
            return false;

        // A failure here is only logged; the checks below still run and handle the same failure
        // themselves.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // True once any attribute of the current group fails; it is reset to false before each new
        // group.
        boolean notSimilar = false;

        logger.debug("attribute name: " + "topologyAddress");
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppCluster) getOriginalObject()).hasTopologyAddress()) {
                    left    = ((OracleAppCluster) getOriginalObject()).getTopologyAddress();
                    logger.debug("left=" + left);
                }

                if (((OracleAppCluster) obj.getOriginalObject()).hasTopologyAddress()) {
                    right = ((OracleAppCluster) obj.getOriginalObject()).getTopologyAddress();
                    logger.debug("right=" + right);
                }

                // An attribute missing on either side counts as a mismatch, so two clusters that
                // both lack a topologyAddress never match on this group.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                // Any exception, such as obj wrapping something other than an OracleAppCluster,
                // fails the group instead of the whole call, so the later groups are still tried.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }



        logger.debug("attribute name: " + "name");
        // notSimilar is not reset before this check, so name is tested only when topologyAddress
        // already matched; the two form one group.
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppCluster) getOriginalObject()).hasName()) {
                    left    = ((OracleAppCluster) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((OracleAppCluster) obj.getOriginalObject()).hasName()) {
                    right = ((OracleAppCluster) obj.getOriginalObject()).getName();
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

        // Starts the ip and port group afresh, ignoring the outcome of the first group.
        notSimilar = false;


        logger.debug("attribute name: " + "ip");
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppCluster) getOriginalObject()).hasIp()) {
                    left    = ((OracleAppCluster) getOriginalObject()).getIp();
                    logger.debug("left=" + left);
                }

                if (((OracleAppCluster) obj.getOriginalObject()).hasIp()) {
                    right = ((OracleAppCluster) obj.getOriginalObject()).getIp();
                    logger.debug("right=" + right);
                }

                // Both ips are present, so the decision goes to IpAddressCompare on fresh
                // comparators, using its notion of similarity rather than equals.
                if ((left != null) && (right != null)) {
                    IpAddressCompare left_compare = new IpAddressCompare(
                            ((OracleAppCluster) getOriginalObject()).getIp());
                    IpAddressCompare right_compare = new IpAddressCompare(
                            ((OracleAppCluster) obj.getOriginalObject()).getIp());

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

        logger.debug("attribute name: " + "port");
        if (!notSimilar) {
            try {
                boolean left    = ((OracleAppCluster) getOriginalObject()).hasPort();
                boolean right = ((OracleAppCluster) obj.getOriginalObject()).hasPort();

                // Both sides must report a port; the two values are then compared with != rather
                // than equals.
                if ((left == true) && (right == true)) {
                    if (((OracleAppCluster) getOriginalObject()).getPort() !=
                            ((OracleAppCluster) obj.getOriginalObject()).getPort()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((OracleAppCluster) getOriginalObject()).getPort() + "; right=" + ((OracleAppCluster) obj.getOriginalObject()).getPort());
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


        // managedSystemName is a group on its own, matched by equals and failed when either side
        // lacks it.
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppCluster) getOriginalObject()).hasManagedSystemName()) {
                    left    = ((OracleAppCluster) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((OracleAppCluster) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((OracleAppCluster) obj.getOriginalObject()).getManagedSystemName();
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


        // openId is the last group; its failure is the only way left to reach false.
        logger.debug("attribute name: " + "openId");
        if (!notSimilar) {
            try {
                Object left    = null;
                Object right = null;

                if (((OracleAppCluster) getOriginalObject()).hasOpenId()) {
                    left    = ((OracleAppCluster) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }

                if (((OracleAppCluster) obj.getOriginalObject()).hasOpenId()) {
                    right = ((OracleAppCluster) obj.getOriginalObject()).getOpenId();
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

        // No group matched in full.
        return false;
    }

    /**
     * Adds a topologyAddress entry to results when exactly one side has a value, or when both have
     * values that are not equal; nothing is added when both are absent or equal. includeDynamic,
     * includeDeep and refMap are not read here.
     */
    void compareAttribute_topologyAddress(OracleAppClusterCompare  obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left    = null;
            Object right = null;

            if (((OracleAppCluster) getOriginalObject()).hasTopologyAddress()) {
                left    = ((OracleAppCluster) getOriginalObject()).getTopologyAddress();
                logger.debug("left=" + left);
            }

            if (((OracleAppCluster) obj.getOriginalObject()).hasTopologyAddress()) {
                right = ((OracleAppCluster) obj.getOriginalObject()).getTopologyAddress();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("topologyAddress",  new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("topologyAddress",  new PrimitiveCompareResults(left, null));
                } else if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppClusterCompare - Diff = " + "topologyAddress");
                        results.addNestedResults("topologyAddress",  new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
          // Failures are only logged, so results then simply lacks a topologyAddress entry.
          logger.error(e.toString(), e);
        }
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
        OracleAppClusterCompare  obj = null;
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
          logger.debug("this " + this + " and o " + o + " have been compared already");
          // o is not cast; a different comparator type found in refMap gets this
          // result too.
          return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

      // The return values are discarded; only the calls themselves are made.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // Inherited attributes are compared first by the superclass with the same refMap, and this
      // class's entries are appended to the same results.
      ObjectCompareResults results = super.compareObject(o, includeDynamic,
                                                         includeDeep, refMap);
      
      try {
        // When o is a comparator of another class, the cast fails and only the superclass's
        // results are returned, without the topologyAddress check.
        obj = (OracleAppClusterCompare) o;
      } catch (Exception ex) {
          return results;
      }


      compareAttribute_topologyAddress(obj, results, includeDynamic, includeDeep, refMap);
      return results;

    }

    /**
     * Only topologyAddress is examined, and the two flags are not read; the result is true when
     * that attribute is present and non-null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
          boolean foundNotNullAttr = false;

          getOriginalObject();

						logger.trace("hasNotNullAttr() - this original object: " + (OracleAppCluster) getOriginalObject());



          try {
              // An exception is logged and leaves the result false.
              if (((OracleAppCluster) getOriginalObject()).hasTopologyAddress()) {
                  logger.trace("topologyAddress=" + ((OracleAppCluster) getOriginalObject()).getTopologyAddress());

                  if (((OracleAppCluster) getOriginalObject()).getTopologyAddress() != null) {
                      foundNotNullAttr = true;
                     logger.trace("topologyAddress is not null");

                      return foundNotNullAttr;
                  }
              }
          } catch (Exception e) {
              logger.error(e.toString(), e);
          }

      return foundNotNullAttr;
    }
}
