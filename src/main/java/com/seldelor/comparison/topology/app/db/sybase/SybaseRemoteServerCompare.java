/*
 * Compares two SybaseRemoteServer model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the differences. compareObject first checks refMap for a
 * pair already compared. It then lets RuntimeProcessCompare compare the inherited attributes, and
 * runs one compareAttribute_ method per attribute of its own, with sybaseServer last because it
 * may recurse into another compare class. similarObject decides whether two servers are similar by
 * testing three groups of attributes in turn. hasNotNullAttr reports whether any attribute of this
 * class's own is set; the class-type branches of the sybaseServer comparison rely on it. Every
 * method reads the wrapped object from originalObject and casts it to SybaseRemoteServer, so it
 * must be set first.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRemoteServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SybaseRemoteServerCompare
  extends RuntimeProcessCompare {
  /**
   * One static logger shared by all instances; debug and trace output traces each attribute check.
   */
  private static Logger logger = LogFactory.getLogger(SybaseRemoteServerCompare.class);
  
  /**
   * The wrapped model object that every compare method reads. It stays null until the first
   * constructor or setOriginalObject supplies it.
   */
  private SybaseRemoteServer originalObject = null;
  
  /**
   * Wraps the given server at construction, so no later setOriginalObject call is needed.
   */
  public SybaseRemoteServerCompare(
    SybaseRemoteServer originalObject) {
    this.originalObject = originalObject;
  }
  
  /**
   * A public no-argument constructor lets a compare class be created reflectively with
   * Class.newInstance, as compareAttribute_sybaseServer does for nested objects; such instances
   * need setOriginalObject before any compare call.
   */
  public SybaseRemoteServerCompare() {
    // default constructor
  }
  
  public void setOriginalObject(
    ModelObject mo) {
    // The cast throws ClassCastException when mo is a different model type; null passes the cast
    // and leaves the compare unusable until it is reset.
    originalObject = (SybaseRemoteServer) mo;
  }
  
  public ModelObject getOriginalObject() {
    return originalObject;
  }
  
  /**
   * Two compare objects are equal when their wrapped objects share a guid, whatever compare class
   * wraps them. Any exception, such as o not being an ICompare, a null wrapped object or a null
   * guid, makes the result false.
   */
  public boolean equals(
    Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the wrapped object's guid to stay consistent with equals. If the wrapped object or its
   * guid is null, it falls back to identity hashing. The value changes if setOriginalObject swaps
   * the wrapped object.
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
   * Produces the class name plus guid that the log lines print, for example the leftGuid and
   * rightGuid values logged before a nested compareObject.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }
  
  /**
   * Returns true when any of three groups matches: name and sybaseServer together, or PID alone,
   * or managedSystemName alone. An attribute missing on either side counts as a mismatch, so two
   * servers with no name are not similar through the first group. A null obj returns false at
   * once.
   */
  public boolean similarObject(
    ICompare obj) {
    if (obj == null)
      return false;
    try {
      // This guid logging is for diagnosis only; a failure here is logged and the similarity
      // checks still run.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
        + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Tracks whether the current group has failed; each later group starts by resetting it.
    boolean notSimilar = false;
    
    logger.debug("attribute name: name");
    // An exception inside a check is logged and counts as a mismatch for that check.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // The has-check guards the getter; an absent name leaves left null, which the test below
        // treats as a mismatch.
        if (((SybaseRemoteServer) this.getOriginalObject()).hasName()) {
          left = ((SybaseRemoteServer) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((SybaseRemoteServer) obj.getOriginalObject()).hasName()) {
          right = ((SybaseRemoteServer) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Both names must be present and equal by equals; one or both missing sets notSimilar.
        if (left != null && right != null) {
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
    
    // sybaseServer is checked only when name has already matched, since the two form one group.
    logger.debug("attribute name: sybaseServer");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((SybaseRemoteServer) this.getOriginalObject()).hasSybaseServer()) {
          left = ((SybaseRemoteServer) this.getOriginalObject()).getSybaseServer();
          logger.debug("left=" + left);
        }
        if (((SybaseRemoteServer) obj.getOriginalObject()).hasSybaseServer()) {
          right = ((SybaseRemoteServer) obj.getOriginalObject()).getSybaseServer();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
          // Delegates to SybaseServerCompare.similarObject on fresh wrappers of both nested
          // servers, so nested similarity follows that class's own rules, not guid identity.
          if (!(new SybaseServerCompare(((SybaseRemoteServer) this.getOriginalObject()).getSybaseServer())).similarObject(new SybaseServerCompare(
            ((SybaseRemoteServer) obj.getOriginalObject()).getSybaseServer())))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Name and sybaseServer both matched, so the servers are similar without looking at PID.
    if (!notSimilar) {
      return true;
    }
    // The reset lets the PID group be judged on its own; the guard on the next check is therefore
    // always entered.
    notSimilar = false;
    logger.debug("attribute name: PID");
    if (!notSimilar) {
      try {
        // Presence flags decide the case; if either side lacks a PID the group fails.
        boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasPID();
        boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasPID();
        if (left && right) {
          // The PIDs are compared with !=; for example 4120 on both sides leaves notSimilar false
          // and returns true below.
          if (((SybaseRemoteServer) this.getOriginalObject()).getPID() != ((SybaseRemoteServer) obj.getOriginalObject()).getPID()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((SybaseRemoteServer) this.getOriginalObject()).getPID() + "; right="
              + ((SybaseRemoteServer) obj.getOriginalObject()).getPID());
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
    // A matching PID is enough on its own, even when the names differed.
    if (!notSimilar) {
      return true;
    }
    // Last fallback group: managedSystemName, compared by equals and required on both sides.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((SybaseRemoteServer) this.getOriginalObject()).hasManagedSystemName()) {
          left = ((SybaseRemoteServer) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((SybaseRemoteServer) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((SybaseRemoteServer) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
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
    if (!notSimilar) {
      return true;
    }
    // No group matched, so the servers are not similar.
    return false;
  }
  
  /**
   * Handles four cases. If neither side has the flag, nothing is added. If only the right has it,
   * the entry is (null, rightValue); if only the left, (leftValue, null). If both have it and the
   * values differ, the entry is (left, right). For example, left unset and right true gives
   * isMessageConfidential = (null, TRUE). An exception is logged and adds nothing.
   */
  void compareAttribute_isMessageConfidential(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsMessageConfidential();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsMessageConfidential();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isMessageConfidential", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsMessageConfidential())));
        } else if (left && !right) {
          results.addNestedResults(
            "isMessageConfidential", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsMessageConfidential()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsMessageConfidential() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsMessageConfidential()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isMessageConfidential");
          results.addNestedResults(
            "isMessageConfidential", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsMessageConfidential()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsMessageConfidential())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same four-case pattern for isMessageIntegrity: nothing when both are unset or equal, a null on
   * the side that lacks the flag, and both values when they differ.
   */
  void compareAttribute_isMessageIntegrity(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsMessageIntegrity();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsMessageIntegrity();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isMessageIntegrity", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsMessageIntegrity())));
        } else if (left && !right) {
          results.addNestedResults(
            "isMessageIntegrity", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsMessageIntegrity()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsMessageIntegrity() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsMessageIntegrity()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isMessageIntegrity");
          results.addNestedResults(
            "isMessageIntegrity", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsMessageIntegrity()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsMessageIntegrity())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same presence-then-value pattern for isMutualAuthentication; equal values on both sides add no
   * entry.
   */
  void compareAttribute_isMutualAuthentication(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsMutualAuthentication();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsMutualAuthentication();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isMutualAuthentication", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsMutualAuthentication())));
        } else if (left && !right) {
          results.addNestedResults(
            "isMutualAuthentication", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsMutualAuthentication()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsMutualAuthentication() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsMutualAuthentication()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isMutualAuthentication");
          results.addNestedResults(
            "isMutualAuthentication", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsMutualAuthentication()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsMutualAuthentication())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern for isNetworkPasswordEncrypted; the value is boxed with Boolean.valueOf because
   * PrimitiveCompareResults takes objects.
   */
  void compareAttribute_isNetworkPasswordEncrypted(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsNetworkPasswordEncrypted();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsNetworkPasswordEncrypted();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isNetworkPasswordEncrypted", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsNetworkPasswordEncrypted())));
        } else if (left && !right) {
          results.addNestedResults(
            "isNetworkPasswordEncrypted", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsNetworkPasswordEncrypted()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsNetworkPasswordEncrypted() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsNetworkPasswordEncrypted()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isNetworkPasswordEncrypted");
          results.addNestedResults(
            "isNetworkPasswordEncrypted", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsNetworkPasswordEncrypted()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsNetworkPasswordEncrypted())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same four-case pattern for isRPCSecurityModelB.
   */
  void compareAttribute_isRPCSecurityModelB(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsRPCSecurityModelB();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsRPCSecurityModelB();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isRPCSecurityModelB", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsRPCSecurityModelB())));
        } else if (left && !right) {
          results.addNestedResults(
            "isRPCSecurityModelB", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsRPCSecurityModelB()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsRPCSecurityModelB() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsRPCSecurityModelB()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isRPCSecurityModelB");
          results.addNestedResults(
            "isRPCSecurityModelB", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsRPCSecurityModelB()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsRPCSecurityModelB())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same four-case pattern for isReadOnly; for example left false and right true gives (FALSE,
   * TRUE).
   */
  void compareAttribute_isReadOnly(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsReadOnly();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsReadOnly();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isReadOnly", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsReadOnly())));
        } else if (left && !right) {
          results.addNestedResults(
            "isReadOnly", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsReadOnly()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsReadOnly() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsReadOnly()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isReadOnly");
          results.addNestedResults(
            "isReadOnly", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsReadOnly()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsReadOnly())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same four-case pattern for isTimeoutEnabled.
   */
  void compareAttribute_isTimeoutEnabled(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasIsTimeoutEnabled();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasIsTimeoutEnabled();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "isTimeoutEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsTimeoutEnabled())));
        } else if (left && !right) {
          results.addNestedResults(
            "isTimeoutEnabled", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsTimeoutEnabled()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getIsTimeoutEnabled() != ((SybaseRemoteServer) obj.getOriginalObject()).getIsTimeoutEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = isTimeoutEnabled");
          results.addNestedResults(
            "isTimeoutEnabled", new PrimitiveCompareResults(Boolean.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getIsTimeoutEnabled()), Boolean.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getIsTimeoutEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Unlike the boolean attributes, name is read into an Object. A name that is present but null is
   * therefore handled like an absent one. Values are compared with equals, not identity.
   */
  void compareAttribute_name(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((SybaseRemoteServer) this.getOriginalObject()).hasName()) {
        left = ((SybaseRemoteServer) this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((SybaseRemoteServer) obj.getOriginalObject()).hasName()) {
        right = ((SybaseRemoteServer) obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      // Missing on both sides is not a difference, so no entry is added.
      if (left == null && right == null) {
        return;
      }
      // The side that is null becomes null in the result; for example left "srvA" and right
      // missing gives ("srvA", null).
      if (left == null) {
        results.addNestedResults(
          "name", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults(
          "name", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = name");
        results.addNestedResults(
          "name", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same Object-based pattern as name, applied to networkName: a null side is treated as missing,
   * and present values are compared with equals.
   */
  void compareAttribute_networkName(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((SybaseRemoteServer) this.getOriginalObject()).hasNetworkName()) {
        left = ((SybaseRemoteServer) this.getOriginalObject()).getNetworkName();
        logger.debug("left=" + left);
      }
      if (((SybaseRemoteServer) obj.getOriginalObject()).hasNetworkName()) {
        right = ((SybaseRemoteServer) obj.getOriginalObject()).getNetworkName();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        return;
      }
      if (left == null) {
        results.addNestedResults(
          "networkName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults(
          "networkName", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = networkName");
        results.addNestedResults(
          "networkName", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Integer attribute compared with != on the getter values and boxed with Integer.valueOf for the
   * result. For example 3 versus 5 adds remoteNetworkCost = (3, 5), and 5 versus 5 adds nothing.
   */
  void compareAttribute_remoteNetworkCost(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasRemoteNetworkCost();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasRemoteNetworkCost();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "remoteNetworkCost", new PrimitiveCompareResults(null, Integer.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getRemoteNetworkCost())));
        } else if (left && !right) {
          results.addNestedResults(
            "remoteNetworkCost", new PrimitiveCompareResults(Integer.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getRemoteNetworkCost()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getRemoteNetworkCost() != ((SybaseRemoteServer) obj.getOriginalObject()).getRemoteNetworkCost()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = remoteNetworkCost");
          results.addNestedResults(
            "remoteNetworkCost", new PrimitiveCompareResults(Integer.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getRemoteNetworkCost()), Integer.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getRemoteNetworkCost())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same integer pattern as remoteNetworkCost, applied to remoteServerClass.
   */
  void compareAttribute_remoteServerClass(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((SybaseRemoteServer) this.getOriginalObject()).hasRemoteServerClass();
      boolean right = ((SybaseRemoteServer) obj.getOriginalObject()).hasRemoteServerClass();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults(
            "remoteServerClass", new PrimitiveCompareResults(null, Integer.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getRemoteServerClass())));
        } else if (left && !right) {
          results.addNestedResults(
            "remoteServerClass", new PrimitiveCompareResults(Integer.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getRemoteServerClass()), null));
        } else if (((SybaseRemoteServer) this.getOriginalObject()).getRemoteServerClass() != ((SybaseRemoteServer) obj.getOriginalObject()).getRemoteServerClass()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = remoteServerClass");
          results.addNestedResults(
            "remoteServerClass", new PrimitiveCompareResults(Integer.valueOf(((SybaseRemoteServer) this.getOriginalObject()).getRemoteServerClass()), Integer.valueOf(((SybaseRemoteServer) obj.getOriginalObject()).getRemoteServerClass())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The nested server is compared as an object, not a primitive. A server set on only one side
   * becomes an ObjectCompareResults with null on the other side. When both are set, a compare
   * class is chosen from the two objects' model interfaces and compareObject recurses. If that
   * finds nothing, hasNotNullAttr decides whether a class-type difference should still be
   * reported.
   */
  void compareAttribute_sybaseServer(
    SybaseRemoteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((SybaseRemoteServer) this.getOriginalObject()).hasSybaseServer()) {
        left = ((SybaseRemoteServer) this.getOriginalObject()).getSybaseServer();
        logger.debug("left=" + left);
      }
      if (((SybaseRemoteServer) obj.getOriginalObject()).hasSybaseServer()) {
        right = ((SybaseRemoteServer) obj.getOriginalObject()).getSybaseServer();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        return;
      }
      // One-sided presence is always reported, with the whole nested object on the present side.
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = sybaseServer");
        results.addNestedResults(
          "sybaseServer", new ObjectCompareResults(null, right)); 
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare - Diff = sybaseServer");
        results.addNestedResults(
          "sybaseServer", new ObjectCompareResults(left, null));
      } else 
      if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
        //2 object are not the same object (same guid)   
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        // Both sides are set and CompareUtil.isSameObject reported them different, so each side's
        // model interface is resolved to pick the compare class and the case number.
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // return object class speicific compare
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer");
        // compareClassInfo maps a case number to a compare class name, and only the first key the
        // iterator gives is used. An empty map makes next throw, which the outer catch logs, and
        // no sybaseServer entry is added.
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both wrappers are built reflectively from the same compare class name, so both sides are
        // compared through one type's attribute set.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute sybaseServer");
        // refMap is passed on, so pair tracking carries through the nested comparison.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any attribute difference found by the nested compare is recorded, and the class-type
        // analysis below is skipped.
        if (!r.isEmpty()) {
          results.addNestedResults(
            "sybaseServer", r);
        } else {
          //same object class type conmpare did not detect diff
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The case numbers match the log texts: 1 same class type, 2 left is the super type, 3
          // right is the super type, 4 siblings, 5 null, 6 unsupported relation. Any other number
          // matches no case and adds nothing.
          switch (compareCase.intValue()) {
            case 1 :
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2 :
              // Template pattern
              // check sub class for subclass new attributes using compare subclass info
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // In case 2 the right object is the more specific type. Its own compare class is
              // asked whether any attribute of that type is set; if one is, the objects differ in
              // more than the shared attributes.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                // The type difference goes into the same r that the nested compare produced, which
                // is then attached under sybaseServer.
                r.addNestedResults(
                  "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(
                  "sybaseServer", r);
              } else {
                // keep trying super classes of the object's class type
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                // Walks up the right object's interfaces toward the left's interface. Example:
                // with right type Child extending Middle extending Root, and left type Root, the
                // first pass visits Middle, which Root is assignable from, so Middle's compare
                // class is checked. If that finds nothing, the next pass visits Root itself and
                // stops with a warning.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching the left's own interface means no level in between reported a set
                    // attribute, so the objects differ only in type; this is logged and nothing is
                    // added.
                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        //exhausted list, therefore not part of same class heirarchy
                      ctd = false;
                      break;
                    } else {
                      // sClass moves to this interface; the next pass of the while loop lists the
                      // interfaces of the last one assigned here.
                      sClass = supers[i];
                        //current class is assignable from root
                      if (!rootCls.isAssignableFrom(sClass)) {
                        // The warning and stop happen only when the last interface at this level
                        // is outside the root's hierarchy; earlier ones are just skipped.
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      } else {
                        // This intermediate interface belongs to the root's hierarchy, so its own
                        // compare class checks the right object for attributes set at that level.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      // The first level that reports a set attribute records the type difference
                      // and ends both loops.
                      if (diff) {
                        r.addNestedResults(
                          "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults(
                          "sybaseServer", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
              }
              break;
            case 3 :
              // Template pattern
              // check sub class for subclass new attributes using compare subclass info
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // Mirror of case 2: the left object is the more specific type, so the left's compare
              // class checks for attributes of that type.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults(
                  "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(
                  "sybaseServer", r);
              } else {
                // keep trying super classes of the object's class type
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                // Same upward walk as case 2, starting from the left object's interface and
                // stopping at the right's interface.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching the right's own interface with no set attribute found means the
                    // objects differ only in type; nothing is recorded.
                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        //exhausted list, therefore not part of same class heirarchy
                      ctd = false;
                      break;
                    } else {
                      sClass = supers[i];
                        //current class is assignable from root
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      } else {
                        // The intermediate interface's compare class checks the left object at
                        // that level of the hierarchy.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      // A set attribute found at this level records the class-type difference and
                      // ends both loops.
                      if (diff) {
                        r.addNestedResults(
                          "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults(
                          "sybaseServer", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
              }
              break;
            case 4 :
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              // Sibling types share no sub-type link, so each side's own compare class is asked in
              // turn; the right side is checked only when the left reports nothing.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults(
                  "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(
                  "sybaseServer", r);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults(
                    "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults(
                    "sybaseServer", r);
                } else {
                  // Neither sibling has any attribute of its own set, so no entry is added and
                  // only a warning is logged.
                  logger.warning(
                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
              break;
            // Null sides are handled by the one-sided branches above, so this case only logs a
            // warning.
            case 5 :
              logger.warning(
                "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;//includes the null case
            // An unsupported relation between the two types adds no result and is only logged.
            case 6 :
              logger.warning(
                "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
          }
        }
      }
    } catch (Exception e) {
      // Any failure here, such as a compare class that cannot be loaded or instantiated, or a
      // failed cast, is logged. The sybaseServer entry is then left out unless it was added before
      // the failure.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Entry point for a top-level comparison: it starts with an empty TwoDimensionalMap, so no pair
   * counts as compared yet.
   */
  public ObjectCompareResults compareObject(
    ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Returns the differences between this server and o, including inherited attributes. This class
   * only reads refMap and passes it on; it never records a pair itself.
   */
  public ObjectCompareResults compareObject(
    ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interfaces are resolved before any check, since the debug line below prints them and the
    // refMap test follows.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
        + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
        + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // A pair already in refMap gets a results object for the two wrapped objects with no attribute
    // comparison, so the pair is not compared again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
    // The return values are unused; the calls are made for their effect on each model object
    // before any attribute is read.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass compares the inherited attributes and supplies the results object that the
    // steps below add to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    SybaseRemoteServerCompare obj;
    try {
      // If o is not a SybaseRemoteServerCompare, only the inherited differences are returned,
      // without the attributes of this class.
      obj = (SybaseRemoteServerCompare) o;
    } catch (Exception ex) {
      return results;
    }
    // Each method adds at most one entry keyed by its attribute name and logs its own failures, so
    // one attribute's exception does not stop the rest.
    compareAttribute_isMessageConfidential(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isMessageIntegrity(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isMutualAuthentication(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isNetworkPasswordEncrypted(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isRPCSecurityModelB(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isReadOnly(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isTimeoutEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_networkName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_remoteNetworkCost(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_remoteServerClass(obj, results, includeDynamic, includeDeep, refMap);
    // sybaseServer runs last; it is the only step that can recurse into other compare classes with
    // the shared refMap.
    compareAttribute_sybaseServer(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }
  
  /**
   * Returns true as soon as the first attribute of this class is found set, in a fixed order.
   * Inherited attributes are not examined. Primitive attributes count when their has-flag is set;
   * name, networkName and sybaseServer must also be non-null. An exception is logged and yields
   * false.
   */
  public boolean hasNotNullAttr(
    boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (SybaseRemoteServer) this.getOriginalObject());
    try {
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsMessageConfidential()) {
        logger.trace("isMessageConfidential=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsMessageConfidential());
        foundNotNullAttr = true;
        logger.trace("isMessageConfidential is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsMessageIntegrity()) {
        logger.trace("isMessageIntegrity=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsMessageIntegrity());
        foundNotNullAttr = true;
        logger.trace("isMessageIntegrity is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsMutualAuthentication()) {
        logger.trace("isMutualAuthentication=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsMutualAuthentication());
        foundNotNullAttr = true;
        logger.trace("isMutualAuthentication is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsNetworkPasswordEncrypted()) {
        logger.trace("isNetworkPasswordEncrypted=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsNetworkPasswordEncrypted());
        foundNotNullAttr = true;
        logger.trace("isNetworkPasswordEncrypted is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsRPCSecurityModelB()) {
        logger.trace("isRPCSecurityModelB=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsRPCSecurityModelB());
        foundNotNullAttr = true;
        logger.trace("isRPCSecurityModelB is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsReadOnly()) {
        logger.trace("isReadOnly=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsReadOnly());
        foundNotNullAttr = true;
        logger.trace("isReadOnly is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasIsTimeoutEnabled()) {
        logger.trace("isTimeoutEnabled=" + ((SybaseRemoteServer) this.getOriginalObject()).getIsTimeoutEnabled());
        foundNotNullAttr = true;
        logger.trace("isTimeoutEnabled is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasName()) {
        logger.trace("name=" + ((SybaseRemoteServer) this.getOriginalObject()).getName());
        // A present but null name does not count, so the search goes on to networkName.
        if (((SybaseRemoteServer) this.getOriginalObject()).getName() != null) {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasNetworkName()) {
        logger.trace("networkName=" + ((SybaseRemoteServer) this.getOriginalObject()).getNetworkName());
        if (((SybaseRemoteServer) this.getOriginalObject()).getNetworkName() != null) {
          foundNotNullAttr = true;
          logger.trace("networkName is not null");
          return foundNotNullAttr;
        }
      }
      // For integer attributes the has-flag alone counts, so a cost of 0 still makes the result
      // true.
      if (((SybaseRemoteServer) this.getOriginalObject()).hasRemoteNetworkCost()) {
        logger.trace("remoteNetworkCost=" + ((SybaseRemoteServer) this.getOriginalObject()).getRemoteNetworkCost());
        foundNotNullAttr = true;
        logger.trace("remoteNetworkCost is not null");
        return foundNotNullAttr;
      }
      if (((SybaseRemoteServer) this.getOriginalObject()).hasRemoteServerClass()) {
        logger.trace("remoteServerClass=" + ((SybaseRemoteServer) this.getOriginalObject()).getRemoteServerClass());
        foundNotNullAttr = true;
        logger.trace("remoteServerClass is not null");
        return foundNotNullAttr;
      }
      // The nested server is checked last; when it is present but null, the result stays false.
      if (((SybaseRemoteServer) this.getOriginalObject()).hasSybaseServer()) {
        logger.trace("sybaseServer=" + ((SybaseRemoteServer) this.getOriginalObject()).getSybaseServer());
        if (((SybaseRemoteServer) this.getOriginalObject()).getSybaseServer() != null) {
          foundNotNullAttr = true;
          logger.trace("sybaseServer is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Reached only when no attribute of this class is set, or when an exception interrupted the
    // checks.
    return foundNotNullAttr;
  }
}
