/*
 * Compares two Windows computer system model objects, each wrapped in a comparator, to decide
 * whether they match on identifying attributes and to list attribute-level differences.
 * similarObject tries a fixed series of attribute groups and answers true as soon as one group
 * matches on both sides. compareObject starts from the superclass result and then adds nested
 * results for clients, package and serverFlags, passing one TwoDimensionalMap down through every
 * nested comparison. For the two object-valued attributes it picks a comparator class through
 * CompareUtil, creates it by reflection and recurses. When that finds no value difference, it uses
 * hasNotNullAttr on subtype comparators to decide whether the two values still differ in model
 * type. The wrapped object must be set, by the constructor or by setOriginalObject, before any
 * comparison runs.
 */
package com.seldelor.comparison.topology.sys.windows;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one WindowsComputerSystem so it can be compared with another comparator; the methods below
 * read the wrapped object through getOriginalObject and cast it back to WindowsComputerSystem.
 */
public class WindowsComputerSystemCompare extends UnitaryComputerSystemCompare {

  /**
   * One logger is shared by all instances. The similarity and diff methods write a debug line for
   * each attribute value they read, so debug output grows with the number of comparisons.
   */
  private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.windows.WindowsComputerSystemCompare.class);
  /**
   * The wrapped model object. It is null until the one-argument constructor or setOriginalObject
   * sets it, and it must be set before equals, similarObject or compareObject can give a
   * meaningful answer.
   */
  private WindowsComputerSystem originalObject = null;

  /**
   * Stores the given object as it is; the constructor does no type or null checking of its own.
   */
  public WindowsComputerSystemCompare(WindowsComputerSystem originalObject) 
  {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null so the comparator can be created through Class.newInstance,
   * which is how this file builds comparators; setOriginalObject must be called before any
   * comparison.
   */
  public WindowsComputerSystemCompare() 
  {
  }

  @Override
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException when mo is a ModelObject of another type, so only
    // WindowsComputerSystem values can be wrapped. A null argument passes the cast and leaves the
    // comparator empty.
    this.originalObject = (WindowsComputerSystem) mo;
  }

  @Override
  public ModelObject getOriginalObject() {
    return(originalObject);
  }

  /**
   * Two comparators are equal when their wrapped objects have equal GUIDs, whatever their concrete
   * comparator classes are.
   */
  public boolean equals(Object o) {
    try 
    {
      // A null argument passes this cast, and then fails on the next call inside the try block.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } 
    catch (Exception e) 
    {
      // A null or non-ICompare argument, a missing wrapped object on either side, or a null GUID
      // on this side throws inside the try block and ends here as not equal.
      return false;
    }
  }

  /**
   * Hashes by GUID so that it agrees with equals: comparators wrapping objects with the same GUID
   * get the same hash code.
   */
  public int hashCode() {
    try 
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } 
    catch (Exception e) 
    {
      // Without a wrapped object there is no GUID to hash, so the superclass hash is used instead.
      return super.hashCode();
    }
  }

  public String toString() {
    try 
    {
      // Produces the comparator class name followed by " of guid:" and the GUID. The diff code
      // below logs these strings to identify the pair being compared.
      return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    } 
    catch (Exception e) 
    {
      // Only a missing wrapped object reaches this point; a null GUID is simply concatenated as
      // text.
      return super.toString();
    }
  }

  /**
   * Answers true when at least one attribute group matches on both sides. The groups, in order,
   * are: signature; manufacturer, no VMID on either side, serialNumber and model; systemBoardUUID;
   * primaryMACAddress; hostSystem and VMID; managedSystemName; serialNumber, manufacturer, VMID
   * and model; UUID; ZEnterpriseUUID; awsInstanceId; openId. A group can only return true, and
   * every failure is caught, so the order changes the logging and the work done but not the
   * answer.
   */
  @Override
  public boolean similarObject(ICompare obj) {
    // A null argument is rejected before any cast. A comparator that wraps something other than a
    // WindowsComputerSystem gets past this check, but the cast fails inside every group, so it
    // also ends with false.
    if (obj == null) {
       return false;
    }
    // Logging the two GUIDs can throw when either wrapped object is missing. The error is only
    // logged and the group checks still run; there the same problem counts as a mismatch.
    try {
    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch(Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar is reset before each group. Within a group, once it is true the remaining checks
    // of that group are skipped. An exception inside a check counts as a mismatch.
    boolean notSimilar = false;

    // The attributes are checked in groups; the objects are similar as soon as
    // every attribute of one group is present on both sides and matches.
    
    logger.debug("attribute name: signature");
    // Group 1 is the signature alone. Presence is read with hasSignature first, so an absent
    // attribute and a getter that returns null both leave that side null.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasSignature()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getSignature();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasSignature()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getSignature();
          logger.debug("right=" + right);
        }
        // A missing value on either side counts as a mismatch, so two systems that both lack a
        // signature are not matched by this group. Present values are compared with equals.
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // A matching signature decides similarity at once, and no later group is consulted.
    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 2 starts here. Manufacturer, the VMID-absence check, serialNumber and model must all
    // hold, and the first failure skips the remaining checks through the notSimilar guards.
    logger.debug("attribute name: manufacturer");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasManufacturer()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getManufacturer();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getManufacturer();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Inside group 2 a VMID on either side fails the group, even when both VMIDs are equal. Such
    // pairs can still match through groups 5 and 7, which require equal VMIDs.
    logger.debug("attribute name: VMID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasVMID()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getVMID();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasVMID()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getVMID();
          logger.debug("right=" + right);
        }
        // this group only applies when neither side has a VMID
        if (left != null || right != null)
          { 
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // The serial number is compared only after the manufacturer matched and neither side carries a
    // VMID.
    logger.debug("attribute name: serialNumber");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getSerialNumber();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Model is the last check of group 2. For example, equal manufacturer, serial number and model
    // with no VMID on either side gives true at the next return, while a differing model fails
    // here.
    logger.debug("attribute name: model");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasModel()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getModel();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasModel()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getModel();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Returns true only if all four checks of group 2 left notSimilar false.
    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 3 is systemBoardUUID alone, compared with equals once both sides have it.
    logger.debug("attribute name: systemBoardUUID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasSystemBoardUUID()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getSystemBoardUUID();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 4 is primaryMACAddress alone. Two systems that share this value are treated as similar
    // even when every earlier group failed.
    logger.debug("attribute name: primaryMACAddress");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasPrimaryMACAddress()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getPrimaryMACAddress();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 5 pairs the host system with the VMID; both must be present on both sides and match.
    logger.debug("attribute name: hostSystem");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasHostSystem()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getHostSystem();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasHostSystem()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getHostSystem();
          logger.debug("right=" + right);
        }
        // Host systems are not compared with equals. Each one is wrapped in a new
        // ComputerSystemCompare, and that comparator's similarObject result decides, so this check
        // recurses into its matching rules.
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!new ComputerSystemCompare(((WindowsComputerSystem)this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((WindowsComputerSystem)obj.getOriginalObject()).getHostSystem())))
          { 
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // This is the second half of group 5. Both VMIDs must be present and equal, which is the
    // opposite of the VMID rule in group 2.
    logger.debug("attribute name: VMID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasVMID()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getVMID();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasVMID()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getVMID();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Group 5 succeeds only when the host systems and the VMIDs both matched.
    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 6 is managedSystemName alone.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasManagedSystemName()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 7 repeats the serialNumber, manufacturer and model checks of group 2 but requires
    // equal VMIDs instead of absent ones. It covers pairs that group 2 rejected only because a
    // VMID was present.
    logger.debug("attribute name: serialNumber");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getSerialNumber();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: manufacturer");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasManufacturer()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getManufacturer();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getManufacturer();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Unlike the VMID check in group 2, this one needs both VMIDs present and equal.
    logger.debug("attribute name: VMID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasVMID()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getVMID();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasVMID()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getVMID();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: model");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasModel()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getModel();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasModel()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getModel();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Group 7 succeeds only when serialNumber, manufacturer, VMID and model all matched.
    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Groups 8 to 11 each test one identifier on its own: UUID, ZEnterpriseUUID, awsInstanceId and
    // openId. Each uses the same rule of presence on both sides followed by equals.
    logger.debug("attribute name: UUID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasUUID()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getUUID();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasUUID()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getUUID();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 9 is ZEnterpriseUUID alone; a value missing on either side fails it.
    logger.debug("attribute name: ZEnterpriseUUID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 10 is awsInstanceId alone.
    logger.debug("attribute name: awsInstanceId");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasAwsInstanceId()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getAwsInstanceId();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    notSimilar = false;

    // Group 11, the last group, is openId alone.
    logger.debug("attribute name: openId");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasOpenId()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasOpenId()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
          { 
          notSimilar = true;
        } else if (!left.equals(right))
          {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { return true; }
    
    // Reached only when none of the eleven groups matched. Missing attributes, cast failures and
    // other exceptions all lead here rather than reaching the caller.
    return false;

  }

  /**
   * Adds a nested result under "clients" when the two clients values differ. A value present on
   * one side only is recorded against null, and two absent values record nothing. When both are
   * present and CompareUtil does not report them as the same object, the values are compared
   * recursively with a comparator chosen by CompareUtil. If that finds nothing, a check for a
   * difference in model type follows. results is changed in place and nothing is returned.
   */
  void compareAttribute_clients(WindowsComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasClients()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getClients();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasClients()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getClients();
          logger.debug("right=" + right);
        }
        // Only the other comparator has clients, so (null, right) is recorded and the value shows
        // as present on the right only.
        if (left == null && right != null) {

          logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsComputerSystemCompare - Diff = clients");
          results.addNestedResults("clients", new ObjectCompareResults(null, right));
        }
        else if (left != null && right == null) {

          logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsComputerSystemCompare - Diff = clients");
          // This is the mirror case: only this comparator has clients, so (left, null) is
          // recorded.
          results.addNestedResults("clients", new ObjectCompareResults(left, null));
        }
        else if (left == null && right == null) { 
          // absent on both sides: no difference
        }
        else {
        
          com.seldelor.comparison.ObjectCompareResults r;
          boolean sameObject = false;
          if (left != null && right != null) {
            sameObject = CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right);
          }
          // Pairs that CompareUtil reports as the same object add no entry and are not compared
          // recursively.
          if (!sameObject) {
            // The model interfaces, not the implementation classes, decide which comparator is
            // used and which case code applies.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key of the returned map is used, as the case code, and its value is
            // the comparator class name. An empty map makes next() throw; the outer catch logs
            // that, and the attribute adds nothing.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both sides get a fresh instance of the same comparator class, created by reflection
            // through its no-argument constructor. That class must therefore be loadable by name
            // and have such a constructor.
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            logger.debug("****** calling compareObject for attribute clients");
            // Recursing with the same refMap lets a pair already recorded there be answered
            // without comparing it again.
            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // Any difference the recursion finds is nested under "clients", and the type checks
              // in the else branch are skipped.
              if (!r.isEmpty()) {
                  results.addNestedResults("clients", r);
              }
              else {

                   String leftCompareClassName = null;
                   String rightCompareClassName = null;
                   boolean diff = false;
                   // This switch handles values that are equal attribute by attribute but may
                   // differ in type, keyed by the case code from CompareUtil. Only the codes 2, 3
                   // and 4 can add a result; the others only log.
                   switch (compareCase.intValue())
                   {
                       case 5: // null
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                       break;
                      case 1: // same class type
                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                       break;
                      // For sibling types, each side is wrapped in the comparator for its own
                      // interface. The type difference is recorded if hasNotNullAttr of either
                      // comparator reports true, and the left side is asked first.
                      case 4: // sibling class type
                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                       // The includeDynamic and includeDeep flags are passed through to the
                       // subtype comparator unchanged.
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {
                           // The type difference is added to r, which is empty at this point, so
                           // the "clients" entry then holds only the two interface names.
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("clients", r);
                           break;
                       }
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("clients", r);
                           break;
                       }
                       // Neither side reported a set attribute, so nothing is recorded and only a
                       // warning is logged.
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                       break;
                      // Here the left value has the supertype, so only the right value can carry
                      // extra attributes, and its own comparator is asked first.
                      case 2: // left is super class type
                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff)
                       {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("clients", r);
                       }
                       else
                       {
                        // The right comparator reported nothing, so the walk climbs the right
                        // interface's superinterfaces toward the left interface. It asks the
                        // comparator of each intermediate interface the same question.
                        Class sClass = rightActualClass;
                         logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                           // Example: left is A and right is C, where C extends B and B extends A.
                           // On the first pass the superinterfaces of C are [B]; B is not A, but A
                           // is assignable from B, so the B comparator is asked. If it reports
                           // false, the second pass reads the superinterfaces of B, which are [A],
                           // finds the root name and stops with a warning.
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++)
                           {
                             logger.trace("supers["+i+"] name: "+supers[i].getName());
                             // Reaching the left interface itself means no intermediate level
                             // reported a set attribute. The values then match in everything but
                             // type, and only a warning is logged.
                             if (supers[i].getName().equals(rootCls.getName())) {
                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                             }
                             else
                             {
                              // sClass moves to each interface examined, so the next pass of the
                              // while loop reads the superinterfaces of the last one visited in
                              // this pass.
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                 // The walk stops with a warning only when the last superinterface
                                 // of this pass is not under the root; earlier ones that are not
                                 // under it are just passed over.
                                 if (i == supers.length -1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                 }
                              }
                              else // rootCls is assignable from sClass
                              {
                               // The right value is wrapped again, this time in the comparator for
                               // this intermediate interface, and that comparator's hasNotNullAttr
                               // decides.
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                  
                              }
                               // After a superinterface that is not under the root, diff is still
                               // false, because this branch is entered only when the first check
                               // returned false.
                               if (diff)
                               {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("clients", r);
                                 ctd = false;
                                 break;
                               }
                             }
                           }
                         }
                       }
                       break;
                      // Mirror of case 2 with the sides swapped. The left value is checked with
                      // its own comparator first, then through its superinterfaces up to the right
                      // interface.
                      case 3: // right is super class type
                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                       // A set attribute on the left value's own level is enough to record the
                       // type difference without walking further.
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff)
                       {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("clients", r);
                       }
                       else
                       {
                        // Climbs the left interface's superinterfaces toward the right interface,
                        // with the same stop rules as the walk in case 2.
                        Class sClass = leftActualClass;
                         logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++)
                           {
                             logger.trace("supers["+i+"] name: "+supers[i].getName());
                             if (supers[i].getName().equals(rootCls.getName())) {
                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                             }
                             else
                             {
                              // As in case 2, sClass moves through the left interface's
                              // superinterfaces, and the comparator of each one that is under the
                              // root is asked about the left value.
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                 if (i == supers.length -1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                 }
                              }
                              else // rootCls is assignable from sClass
                              {
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               // The first level that reports a set attribute records the type
                               // difference and ends both loops.
                               if (diff)
                               {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("clients", r);
                                 ctd = false;
                                 break;
                               }
                             }
                           }
                         }
                       }
                        break;
                      // An unsupported type relation records nothing beyond the warning, and the
                      // default branch records nothing at all.
                      case 6: // not supported
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                        break;
                      default:
                        break;
                   }
              }
          }
        }
    } catch (Exception e) {
      // Reflection failures, cast errors and similar problems are only logged. This attribute then
      // adds nothing, and compareObject still goes on to the next attribute.
      logger.error(e.toString(), e);
    }
    return;
  }

  /**
   * Follows the same procedure as compareAttribute_clients, applied to the package attribute and
   * recorded under the key "package".
   */
  void compareAttribute_package(WindowsComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((WindowsComputerSystem)this.getOriginalObject()).hasPackage()) {
          left = ((WindowsComputerSystem)this.getOriginalObject()).getPackage();
          logger.debug("left=" + left);
        }
        if (((WindowsComputerSystem)obj.getOriginalObject()).hasPackage()) {
          right = ((WindowsComputerSystem)obj.getOriginalObject()).getPackage();
          logger.debug("right=" + right);
        }
        // A value present on one side only is recorded against null, in the same way as for
        // clients.
        if (left == null && right != null) {

          logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsComputerSystemCompare - Diff = package");
          results.addNestedResults("package", new ObjectCompareResults(null, right));
        }
        else if (left != null && right == null) {

          logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsComputerSystemCompare - Diff = package");
          results.addNestedResults("package", new ObjectCompareResults(left, null));
        }
        else if (left == null && right == null) { 
          // absent on both sides: no difference
        }
        else {
        
          com.seldelor.comparison.ObjectCompareResults r;
          boolean sameObject = false;
          if (left != null && right != null) {
            // Pairs reported as the same object are skipped without comparing them recursively.
            sameObject = CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right);
          }
          if (!sameObject) {
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The fixed type name passed here is the only part of this lookup that differs from
            // the clients version.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSPackage");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            logger.debug("****** calling compareObject for attribute package");
            // A difference found by the recursion goes under "package"; an empty result falls
            // through to the type checks.
            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              if (!r.isEmpty()) {
                  results.addNestedResults("package", r);
              }
              else {

                   String leftCompareClassName = null;
                   String rightCompareClassName = null;
                   boolean diff = false;
                   // The case handling matches compareAttribute_clients, and any difference in
                   // type only is nested under "package".
                   switch (compareCase.intValue())
                   {
                       case 5: // null
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                       break;
                      case 1: // same class type
                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                       break;
                      case 4: // sibling class type
                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("package", r);
                           break;
                       }
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("package", r);
                           break;
                       }
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                       break;
                      case 2: // left is super class type
                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff)
                       {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("package", r);
                       }
                       else
                       {
                        // Climbs the right interface's superinterfaces toward the left interface,
                        // as in the clients version.
                        Class sClass = rightActualClass;
                         logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++)
                           {
                             logger.trace("supers["+i+"] name: "+supers[i].getName());
                             if (supers[i].getName().equals(rootCls.getName())) {
                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                             }
                             else
                             {
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                 if (i == supers.length -1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                 }
                              }
                              else // rootCls is assignable from sClass
                              {
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                  
                              }
                               if (diff)
                               {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("package", r);
                                 ctd = false;
                                 break;
                               }
                             }
                           }
                         }
                       }
                       break;
                      case 3: // right is super class type
                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff)
                       {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("package", r);
                       }
                       else
                       {
                        // Climbs the left interface's superinterfaces toward the right interface,
                        // stopping at the first level that reports a set attribute.
                        Class sClass = leftActualClass;
                         logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++)
                           {
                             logger.trace("supers["+i+"] name: "+supers[i].getName());
                             if (supers[i].getName().equals(rootCls.getName())) {
                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                             }
                             else
                             {
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                 if (i == supers.length -1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                 }
                              }
                              else // rootCls is assignable from sClass
                              {
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               if (diff)
                               {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("package", r);
                                 ctd = false;
                                 break;
                               }
                             }
                           }
                         }
                       }
                        break;
                      case 6: // not supported
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
                        break;
                      default:
                        break;
                   }
              }
          }
        }
    } catch (Exception e) {
      // Errors are logged and not passed on, so serverFlags is still compared afterwards.
      logger.error(e.toString(), e);
    }
    return;
  }

  /**
   * Compares the primitive serverFlags value. Presence comes only from hasServerFlags, because an
   * int cannot be null. Values are boxed with Integer.valueOf so the result can hold null for a
   * missing side.
   */
  void compareAttribute_serverFlags(WindowsComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
                boolean left = ((WindowsComputerSystem)this.getOriginalObject()).hasServerFlags();
                boolean right = ((WindowsComputerSystem)obj.getOriginalObject()).hasServerFlags();
                // Neither side has the flag, so no entry is added.
                if ((left || right) == false) { 
            // not present in this and it is not present in obj---> not diff
          }
                else if (left == false && right == true) {
                  // Only the other side has the flag, so (null, its value) is recorded.
                  results.addNestedResults("serverFlags", new PrimitiveCompareResults(null, Integer.valueOf(((WindowsComputerSystem) obj.getOriginalObject()).getServerFlags())));
                }
                else if (left == true && right == false) {
                  // Only this side has the flag, so (its value, null) is recorded.
                  results.addNestedResults("serverFlags", new PrimitiveCompareResults(Integer.valueOf(((WindowsComputerSystem) this.getOriginalObject()).getServerFlags()), null));
                }
                else if (((WindowsComputerSystem) this.getOriginalObject()).getServerFlags() != ((WindowsComputerSystem) obj.getOriginalObject()).getServerFlags()) {
                  // Both sides have the flag and the ints are compared with !=. For example, 3
                  // against 5 records (3, 5), while 4 against 4 records nothing.
                  logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsComputerSystemCompare - Diff = serverFlags");
                  results.addNestedResults("serverFlags", new PrimitiveCompareResults(Integer.valueOf(((WindowsComputerSystem) this.getOriginalObject()).getServerFlags()), Integer.valueOf(((WindowsComputerSystem) obj.getOriginalObject()).getServerFlags())));
                }
          }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    return;
  }

  /**
   * Each call starts a fresh TwoDimensionalMap, so pairs seen in earlier top-level comparisons are
   * not remembered.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }      
              
  /**
   * Runs the superclass comparison first, then adds the clients, package and serverFlags results
   * to the same ObjectCompareResults. refMap is passed unchanged to the superclass and to every
   * nested comparison; this method reads it but adds nothing to it itself.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Both wrapped objects are used here outside any try block, so an exception while resolving
    // their interfaces reaches the caller. The names are only used in the log line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
    logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch(Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already present in refMap is not compared again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // The caller gets a new result that holds only the two model objects, without any
      // attribute-level comparison.
      return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
    }

      // load all attributes of both model objects before comparing
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The superclass result is the base to which the three attributes of this class are added.
      com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);        

      WindowsComputerSystemCompare obj=null;
      try {
        // If o is not a WindowsComputerSystemCompare, the cast fails and only the superclass
        // differences are returned.
        obj = (WindowsComputerSystemCompare)o;
      } catch(Exception ex) { return results; }

      // Each step writes into results in place and catches its own exceptions, so a failure in one
      // step does not stop the next.
      compareAttribute_clients(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_package(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_serverFlags(obj, results, includeDynamic, includeDeep, refMap);
 
      return results;
  }        

  /**
   * Reports whether the wrapped object has any of the three attributes this class compares. It
   * checks clients, package and serverFlags in that order and returns true at the first one found.
   * The diff methods use it to decide whether two objects with equal values still differ in type.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
                             
    logger.trace("hasNotNullAttr() - this original object: " + (WindowsComputerSystem)this.getOriginalObject());

    try {
      // For the two object attributes, the has flag and a non-null getter value are both required.
      if (((WindowsComputerSystem)this.getOriginalObject()).hasClients()) {
        logger.trace("clients=" + ((WindowsComputerSystem)this.getOriginalObject()).getClients());
        if (((WindowsComputerSystem)this.getOriginalObject()).getClients() != null) {
          foundNotNullAttr = true;
          logger.trace("clients is not null");
          return foundNotNullAttr;
        }
      }
      if (((WindowsComputerSystem)this.getOriginalObject()).hasPackage()) {
        logger.trace("package=" + ((WindowsComputerSystem)this.getOriginalObject()).getPackage());
        if (((WindowsComputerSystem)this.getOriginalObject()).getPackage() != null) {
          foundNotNullAttr = true;
          logger.trace("package is not null");
          return foundNotNullAttr;
        }
      }
      // serverFlags is an int, so its has flag alone counts as a set value.
      if (((WindowsComputerSystem)this.getOriginalObject()).hasServerFlags()) {
        logger.trace("serverFlags=" + ((WindowsComputerSystem)this.getOriginalObject()).getServerFlags());
        foundNotNullAttr = true;
        logger.trace("serverFlags is not null");
        return foundNotNullAttr;
      }
    } catch(Exception e) {
      // An exception ends the checks early and the method returns false, since every earlier
      // positive result has already returned.
      logger.error(e.toString(), e);
    }

    // False when none of the three attributes is set.
    return foundNotNullAttr;
  }   
 
}
