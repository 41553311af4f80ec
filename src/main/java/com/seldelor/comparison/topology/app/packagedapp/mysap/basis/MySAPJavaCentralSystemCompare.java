/*
 * Decides whether two MySAPJavaCentralSystem model objects describe the same system, and compares
 * them, with each instance wrapping one original model object. similarObject tries a fixed series
 * of attribute keys and returns true on the first key whose attributes all match. For address and
 * server attributes it hands the check to BindAddressCompare, IpAddressCompare and
 * SSoftwareServerCompare. compareObject skips pairs already recorded in a TwoDimensionalMap and
 * otherwise hands the work to the MySAPJ2EEEngineInstanceCompare superclass. equals and hashCode
 * both go by the GUID of the wrapped object, and the original object must be set, through the
 * constructor or setOriginalObject, before any of these methods gives a meaningful result.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MySAPJavaCentralSystemCompare extends MySAPJ2EEEngineInstanceCompare {
  /**
   * One logger shared by all instances; similarObject logs each attribute name, the values read
   * and the running notSimilar flag at debug level, and every caught exception at error level.
   */
  private static Logger logger = LogFactory.getLogger(MySAPJavaCentralSystemCompare.class);

  /**
   * The model object being compared. While it is null, equals returns false, hashCode uses the
   * superclass hashCode and toString uses the superclass toString, because each GUID lookup throws
   * and is caught.
   */
  private MySAPJavaCentralSystem originalObject = null;

  public MySAPJavaCentralSystemCompare(MySAPJavaCentralSystem originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must be called before this instance is
   * compared or placed in a hash-based collection.
   */
  public MySAPJavaCentralSystemCompare() {
  }

  /**
   * The cast throws ClassCastException for any model object that is not a MySAPJavaCentralSystem;
   * a null argument passes the cast and clears the field.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (MySAPJavaCentralSystem) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two compare objects are equal when their original objects have equal GUIDs, and o may be any
   * ICompare, not only this class. A null o, a non-ICompare o, a null original object or a null
   * GUID on this side all land in the catch and give false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the same GUID that equals compares, so equal instances hash alike; if the original
   * object or its GUID is missing it falls back to the superclass hashCode.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Produces the class name followed by " of guid:" and the GUID; a null original object throws
   * inside the try, and the superclass form is returned instead.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" +
              this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true as soon as any one key matches, trying them in this order: (SAPSystemSID,
   * systemHome, javaInstanceId), (managedSystemName), (name), (keyName, primarySAP),
   * (managedSystemName), (openId), (ipAddress, portNumber), (ipAddress, connectsTo, portNumber).
   * Both original objects must be MySAPJavaCentralSystem, or the casts fail inside each block and
   * that key fails. A null obj gives false.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }
    /*
     * Each group of attributes below forms a key; the objects are similar
     * as soon as all attributes of one key match.
     */
    try {
      // Kept in its own try because either original object may be null; a failure here is only
      // logged, and the key checks below still run.
      logger.debug(
              "similarObject called for : " + this.getOriginalObject().getGuid() +
              " and " + obj.getOriginalObject().getGuid());
    } catch (Exception _x) {
      logger.error(_x.toString(), _x);
    }
    // Each attribute block below sets notSimilar when the values differ or when either side lacks
    // the attribute. An exception inside a block is logged and sets notSimilar too, so a key
    // whose attribute could not be read does not match.
    boolean notSimilar = false;

    logger.debug(
            "attribute name: " + "SAPSystemSID");

    // The first key needs all three blocks to pass; once one block sets notSimilar, the remaining
    // blocks of this key are skipped and their attributes are never read.
    if (!notSimilar) {

      try {
        // left and right stay null when the has-method reports the attribute absent, and the null
        // test below then treats that side as missing.
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasSAPSystemSID()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getSAPSystemSID();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasSAPSystemSID()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getSAPSystemSID();
          logger.debug("right=" + right);
        }

        // Two absent values never count as a match: a key only matches when both sides have the
        // attribute and the values are equal.
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug(
            "attribute name: " + "systemHome");

    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasSystemHome()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getSystemHome();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasSystemHome()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getSystemHome();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug(
            "attribute name: " + "javaInstanceId");

    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasJavaInstanceId()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getJavaInstanceId();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasJavaInstanceId()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getJavaInstanceId();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // SAPSystemSID, systemHome and javaInstanceId all matched, so no later key is tried.
    if (!(notSimilar)) {
      return true;
    }
    // Reset before each following key; without it, every later key would be skipped and only the
    // first key could ever give true.
    notSimilar = false;

    logger.debug(
            "attribute name: " + "managedSystemName");

    // managedSystemName alone is enough: two systems whose SIDs differ still count as similar when
    // their managed system names are equal.
    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasManagedSystemName()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!(notSimilar)) {
      return true;
    }
    notSimilar = false;

    logger.debug(
            "attribute name: " + "name");

    // Single-attribute key: two systems with equal names return true here even if their
    // SAPSystemSID or systemHome differ.
    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasName()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasName()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!(notSimilar)) {
      return true;
    }
    notSimilar = false;

    logger.debug(
            "attribute name: " + "keyName");

    // keyName and primarySAP form one key, so the primarySAP block runs only when keyName matched.
    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasKeyName()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getKeyName();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasKeyName()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getKeyName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug(
            "attribute name: " + "primarySAP");

    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasPrimarySAP()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasPrimarySAP()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          // primarySAP is judged by BindAddressCompare.similarObject rather than equals, so the
          // bind addresses match under that class's own rules. The getters are called again here
          // rather than reusing left and right.
          if (!(new BindAddressCompare(
                  ((MySAPJavaCentralSystem) this.getOriginalObject()).
                  getPrimarySAP())).similarObject(new BindAddressCompare(
                  ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                  getPrimarySAP()))) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!(notSimilar)) {
      return true;
    }
    notSimilar = false;

    logger.debug(
            "attribute name: " + "managedSystemName");

    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasManagedSystemName()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!(notSimilar)) {
      return true;
    }
    notSimilar = false;

    logger.debug(
            "attribute name: " + "openId");

    // openId is a key on its own and is matched by equals.
    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasOpenId()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasOpenId()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!(notSimilar)) {
      return true;
    }
    notSimilar = false;

    logger.debug(
            "attribute name: " + "ipAddress");

    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasIpAddress()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasIpAddress()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          // IP addresses are judged by IpAddressCompare similarity rather than equals, and the
          // portNumber block that follows runs only if they matched.
          if (!(new IpAddressCompare(
                  ((MySAPJavaCentralSystem) this.getOriginalObject()).
                  getIpAddress())).similarObject(new IpAddressCompare(
                  ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                  getIpAddress()))) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug(
            "attribute name: " + "portNumber");

    // Presence is read through hasPortNumber and the values are compared with !=. If only this
    // side has a port, left is true and right false, so notSimilar is set without reading either
    // value.
    if (!notSimilar) {

      try {
        boolean left = false, right = false;

        left = ((MySAPJavaCentralSystem) this.getOriginalObject()).
                hasPortNumber();
        right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                hasPortNumber();

        if (left && right) {
          // compare them
          if (((MySAPJavaCentralSystem) this.getOriginalObject()).
              getPortNumber() !=
              ((MySAPJavaCentralSystem) obj.getOriginalObject()).
              getPortNumber()) {
            notSimilar = true;
          } else {
            logger.debug(
                    "left=" +
                    ((MySAPJavaCentralSystem) this.getOriginalObject()).
                    getPortNumber() + "; right=" +
                    ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                    getPortNumber());
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // ipAddress and portNumber both matched.
    if (!(notSimilar)) {
      return true;
    }
    notSimilar = false;

    logger.debug(
            "attribute name: " + "ipAddress");

    // The last key repeats the ipAddress check and adds connectsTo before portNumber, so it can
    // only match where the IP addresses also match.
    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasIpAddress()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasIpAddress()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!(new IpAddressCompare(
                  ((MySAPJavaCentralSystem) this.getOriginalObject()).
                  getIpAddress())).similarObject(new IpAddressCompare(
                  ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                  getIpAddress()))) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug(
            "attribute name: " + "connectsTo");

    if (!notSimilar) {

      try {
        Object left = null, right = null;

        if (((MySAPJavaCentralSystem) this.getOriginalObject()).hasConnectsTo()) {
          left = ((MySAPJavaCentralSystem) this.getOriginalObject()).getConnectsTo();
          logger.debug("left=" + left);
        }

        if (((MySAPJavaCentralSystem) obj.getOriginalObject()).hasConnectsTo()) {
          right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).getConnectsTo();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          // connectsTo is judged by SSoftwareServerCompare similarity, so the two connected
          // servers must count as similar under that class's rules.
          if (!(new SSoftwareServerCompare(
                  ((MySAPJavaCentralSystem) this.getOriginalObject()).
                  getConnectsTo())).similarObject(new SSoftwareServerCompare(
                  ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                  getConnectsTo()))) {
            notSimilar = true;
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug(
            "attribute name: " + "portNumber");

    if (!notSimilar) {

      try {
        boolean left = false, right = false;

        left = ((MySAPJavaCentralSystem) this.getOriginalObject()).
                hasPortNumber();
        right = ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                hasPortNumber();

        if (left && right) {
          // compare them
          if (((MySAPJavaCentralSystem) this.getOriginalObject()).
              getPortNumber() !=
              ((MySAPJavaCentralSystem) obj.getOriginalObject()).
              getPortNumber()) {
            notSimilar = true;
          } else {
            logger.debug(
                    "left=" +
                    ((MySAPJavaCentralSystem) this.getOriginalObject()).
                    getPortNumber() + "; right=" +
                    ((MySAPJavaCentralSystem) obj.getOriginalObject()).
                    getPortNumber());
          }
        } else notSimilar = true;
      } catch (Exception _x) {
        logger.error(_x.toString(), _x);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!(notSimilar)) {
      return true;
    }
    // Reached only when every key failed.
    return false;
  }

  public ObjectCompareResults compareObject(ICompare o,
                                            boolean includeDynamic,
                                            boolean includeDeep) {
    // Starts from an empty TwoDimensionalMap, so a top-level call has no pairs recorded yet; the
    // four-argument form passes that same map to the superclass.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
    // These lookups run outside any try, so a null o throws NullPointerException here instead of
    // producing a result.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
            thisOriginalObject).getName();
    String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).
            getName();

    try {
      logger.debug("****** compareObject called for this object " +
              leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
              "  and that object " + rightActualClassName + " of guid " +
              thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair that is already in refMap returns an empty result for the two objects rather than
    // comparing again. o is not cast here, so it may be of any compare type.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o +
              " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(),
                                      o.getOriginalObject());
    }

    // getAllAttributes runs on both objects before the superclass comparison; the values it
    // returns are not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass does the attribute comparison and any recording in refMap, and its result is
    // returned as it was built.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    try {
      MySAPJavaCentralSystemCompare obj = (MySAPJavaCentralSystemCompare) o;
    } catch (Exception cce) {
    }
    return results;
  }

  /**
   * Returns false for any pair of arguments, which are never read; the only other work is a trace
   * log of the original object cast to MySAPJavaCentralSystem.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " +
                 (MySAPJavaCentralSystem) this.getOriginalObject());
    return foundNotNullAttr;
  }
}
