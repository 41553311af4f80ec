/*
 * Compares two z/VM guest model objects: similarObject decides whether they describe the same
 * guest by trying groups of identifying attributes in turn, and compareObject builds a tree of
 * differences. compareObject first runs the inherited comparison, then adds the zvm reference
 * through compareAttribute_zvm, which picks a compare class by reflection and recurses with the
 * shared refMap. Every method reads the wrapped guest through getOriginalObject, so the
 * one-argument constructor or setOriginalObject must run before any comparison. equals and
 * hashCode key on the wrapped object's guid, so compare objects can serve as lookup keys, as in
 * the refMap pair check.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ZVMGuestCompare
  extends LPARCompare
{
  /**
   * One static logger shared by all instances; at debug level it records every attribute value
   * read during similarity checks.
   */
  private static Logger logger = LogFactory.getLogger(ZVMGuestCompare.class);
  /**
   * The guest being compared; it stays null until a constructor or setOriginalObject fills it, and
   * the methods read it only through getOriginalObject.
   */
  private ZVMGuest originalObject = null;
  
  public ZVMGuestCompare(ZVMGuest theObject)
  {
    this.originalObject = theObject;
  }
  
  /**
   * A no-argument constructor is needed by the reflective newInstance calls in
   * compareAttribute_zvm; setOriginalObject must follow before the instance is used.
   */
  public ZVMGuestCompare() {}
  
  /**
   * The cast means any model object other than a ZVMGuest throws ClassCastException here, before
   * any comparison starts; null passes the cast and is stored.
   */
  public void setOriginalObject(ModelObject theObject)
  {
    this.originalObject = ((ZVMGuest)theObject);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two compare objects are equal when their wrapped objects share a guid, whatever compare class
   * either one is; a non-ICompare argument, a null wrapped object or a null guid throws inside the
   * try and yields false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare that = (ICompare)o;
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = that.getOriginalObject();
      
      return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * Hashes the same guid that equals uses, so equal compare objects land in the same bucket; if
   * the guid cannot be read it falls back to the identity hash.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOriginalObject = getOriginalObject();
      
      return thisOriginalObject.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Used in refMap and zvm debug messages; if the guid cannot be read it falls back to the default
   * Object string.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Returns true as soon as one group of attributes matches on both guests and false if none does.
   * Each group starts with notSimilar reset to false and must pass all its checks; for example,
   * two guests without MIFId but with equal signatures fail the first group at MIFId, fail the
   * second if LPARName or host differs, then pass on signature and return true.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument is rejected before any attribute is read.
    if (obj == null) {
      return false;
    }
    // This block only logs the two guids; a failure here is logged and the comparison still goes
    // on.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Single flag reused by every group: set to true on the first mismatch, checked after each
    // group, then cleared for the next.
    boolean notSimilar = false;
    // First group: MIFId and host system must both be present and match.
    logger.debug("attribute name: " + "MIFId");
    if (!notSimilar) {
      try
      {
        // An exception inside a group's try block counts as a mismatch.
        // Each later attribute in the group is skipped once notSimilar is true.
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasMIFId())
        {
          left = ((ZVMGuest)getOriginalObject()).getMIFId();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasMIFId())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getMIFId();
          logger.debug("right=" + right);
        }
        // A value missing on either side counts as a mismatch, so two guests that both lack an
        // attribute never match on it.
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right))
        {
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
    logger.debug("attribute name: " + "hostSystem");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasHostSystem())
        {
          left = ((ZVMGuest)getOriginalObject()).getHostSystem();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasHostSystem())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getHostSystem();
          logger.debug("right=" + right);
        }
        // Host systems are compared with ComputerSystemCompare.similarObject rather than equals,
        // so two distinct host objects that describe the same machine still match; the hosts are
        // read again from the guests instead of using left and right.
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!new ComputerSystemCompare(((ZVMGuest)getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((ZVMGuest)obj.getOriginalObject()).getHostSystem()))) {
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
    // Group passed: the guests are treated as the same and later groups are not tried.
    if (!notSimilar) {
      return true;
    }
    // Clearing the flag starts the next group fresh; without it every later group would be
    // skipped.
    notSimilar = false;
    // Second group: host system plus LPARName.
    logger.debug("attribute name: " + "hostSystem");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasHostSystem())
        {
          left = ((ZVMGuest)getOriginalObject()).getHostSystem();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasHostSystem())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getHostSystem();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!new ComputerSystemCompare(((ZVMGuest)getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((ZVMGuest)obj.getOriginalObject()).getHostSystem()))) {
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
    logger.debug("attribute name: " + "LPARName");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasLPARName())
        {
          left = ((ZVMGuest)getOriginalObject()).getLPARName();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasLPARName())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getLPARName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Third group: signature alone is enough when both sides have it and it is equal.
    logger.debug("attribute name: " + "signature");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasSignature())
        {
          left = ((ZVMGuest)getOriginalObject()).getSignature();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasSignature())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getSignature();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Fourth group: the VMID check here, then manufacturer, serialNumber and model, all of which
    // must be present and equal.
    logger.debug("attribute name: " + "VMID");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasVMID())
        {
          left = ((ZVMGuest)getOriginalObject()).getVMID();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasVMID())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getVMID();
          logger.debug("right=" + right);
        }
        // This check passes only when neither guest has a VMID; if either has one, notSimilar is
        // set and the rest of this group is skipped.
        if ((left != null) || (right != null)) {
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
    logger.debug("attribute name: " + "manufacturer");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasManufacturer())
        {
          left = ((ZVMGuest)getOriginalObject()).getManufacturer();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasManufacturer())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getManufacturer();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    // Serial number and model are checked only while every earlier check of this group has passed.
    logger.debug("attribute name: " + "serialNumber");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasSerialNumber())
        {
          left = ((ZVMGuest)getOriginalObject()).getSerialNumber();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasSerialNumber())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    logger.debug("attribute name: " + "model");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasModel())
        {
          left = ((ZVMGuest)getOriginalObject()).getModel();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasModel())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getModel();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    // Closes the fourth group; reaching here with the flag clear means all four attributes agreed.
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Fifth group: system board UUID alone.
    logger.debug("attribute name: " + "systemBoardUUID");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasSystemBoardUUID())
        {
          left = ((ZVMGuest)getOriginalObject()).getSystemBoardUUID();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasSystemBoardUUID())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getSystemBoardUUID();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Sixth group: primary MAC address alone.
    logger.debug("attribute name: " + "primaryMACAddress");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasPrimaryMACAddress())
        {
          left = ((ZVMGuest)getOriginalObject()).getPrimaryMACAddress();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasPrimaryMACAddress())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getPrimaryMACAddress();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Seventh group: VMID must be present and equal on both, together with a matching host system
    // checked the same way as in the first group.
    logger.debug("attribute name: " + "VMID");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasVMID())
        {
          left = ((ZVMGuest)getOriginalObject()).getVMID();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasVMID())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getVMID();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    logger.debug("attribute name: " + "hostSystem");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasHostSystem())
        {
          left = ((ZVMGuest)getOriginalObject()).getHostSystem();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasHostSystem())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getHostSystem();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!new ComputerSystemCompare(((ZVMGuest)getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((ZVMGuest)obj.getOriginalObject()).getHostSystem()))) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Eighth group: managed system name alone.
    logger.debug("attribute name: " + "managedSystemName");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasManagedSystemName())
        {
          left = ((ZVMGuest)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasManagedSystemName())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Ninth group: serialNumber, model, VMID and manufacturer must all be present and equal.
    logger.debug("attribute name: " + "serialNumber");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasSerialNumber())
        {
          left = ((ZVMGuest)getOriginalObject()).getSerialNumber();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasSerialNumber())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    logger.debug("attribute name: " + "model");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasModel())
        {
          left = ((ZVMGuest)getOriginalObject()).getModel();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasModel())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getModel();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    logger.debug("attribute name: " + "VMID");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasVMID())
        {
          left = ((ZVMGuest)getOriginalObject()).getVMID();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasVMID())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getVMID();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    logger.debug("attribute name: " + "manufacturer");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasManufacturer())
        {
          left = ((ZVMGuest)getOriginalObject()).getManufacturer();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasManufacturer())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getManufacturer();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    // Remaining groups each rely on a single identifier, tried in order: UUID, ZEnterpriseUUID,
    // awsInstanceId, then openId.
    logger.debug("attribute name: " + "UUID");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasUUID())
        {
          left = ((ZVMGuest)getOriginalObject()).getUUID();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasUUID())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getUUID();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    logger.debug("attribute name: " + "ZEnterpriseUUID");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasZEnterpriseUUID())
        {
          left = ((ZVMGuest)getOriginalObject()).getZEnterpriseUUID();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasZEnterpriseUUID())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getZEnterpriseUUID();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    logger.debug("attribute name: " + "awsInstanceId");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasAwsInstanceId())
        {
          left = ((ZVMGuest)getOriginalObject()).getAwsInstanceId();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasAwsInstanceId())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getAwsInstanceId();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    logger.debug("attribute name: " + "openId");
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((ZVMGuest)getOriginalObject()).hasOpenId())
        {
          left = ((ZVMGuest)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((ZVMGuest)obj.getOriginalObject()).hasOpenId())
        {
          right = ((ZVMGuest)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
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
    if (!notSimilar) {
      return true;
    }
    // No group matched, so the guests are reported as different objects.
    return false;
  }
  
  /**
   * Adds a nested "zvm" entry to results when the zvm references differ. One-sided presence is
   * recorded directly; when both are present and not the same object, a compare class is chosen by
   * reflection, compared recursively, and, if that finds nothing, the class types themselves may
   * still be recorded as a difference. Any exception is logged and leaves results without a zvm
   * entry.
   */
  void compareAttribute_zvm(ZVMGuestCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      // hasZvm guards the read, so an unset zvm stays null and counts as absent.
      if (((ZVMGuest)getOriginalObject()).hasZvm())
      {
        left = ((ZVMGuest)getOriginalObject()).getZvm();
        logger.debug("left=" + left);
      }
      if (((ZVMGuest)obj.getOriginalObject()).hasZvm())
      {
        right = ((ZVMGuest)obj.getOriginalObject()).getZvm();
        logger.debug("right=" + right);
      }
      // Only one side has a zvm: the entry holds the present object and null for the other side.
      // If both are absent, no branch applies and nothing is recorded.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZVMGuestCompare - Diff = zvm"); //$NON-NLS-1$
        results.addNestedResults("zvm", new ObjectCompareResults(null, right)); //$NON-NLS-1$
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZVMGuestCompare - Diff = zvm"); //$NON-NLS-1$
        results.addNestedResults("zvm", new ObjectCompareResults(left, null)); //$NON-NLS-1$
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // Only the first key the iterator yields is read as the compare case, with its value as
        // the compare class name.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ZVM"); //$NON-NLS-1$
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); //$NON-NLS-1$
        // Both sides use the same compare class so that compareObject compares them through one
        // type; this needs a public no-argument constructor on that class.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        logger.debug("****** calling compareObject for attribute zvm"); //$NON-NLS-1$
        // refMap is passed down so that pairs already compared higher in the tree are not walked
        // again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any difference found inside zvm is nested under the "zvm" key.
        if (!r.isEmpty()) {
          results.addNestedResults("zvm", r); //$NON-NLS-1$
        } else {
          // The values matched at the shared type level; the branches below decide whether the
          // differing concrete types carry extra non-null attributes that count as a difference.
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          // The null case was already handled by the one-sided branches above, so reaching it only
          // logs a warning.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); //$NON-NLS-1$
            break;
          // Same concrete type and no differences: nothing is recorded.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break."); //$NON-NLS-1$
            break;
          // Left is the wider type, so the right object may hold attributes the shared compare
          // class never looked at.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); //$NON-NLS-1$
            // Builds a compare object for the right side's own concrete type so that
            // hasNotNullAttr checks the attributes specific to that type.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            // Any non-null extra attribute makes the type mismatch a real difference, recorded
            // under "Object Class Type" with both class names.
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); //$NON-NLS-1$
              results.addNestedResults("zvm", r); //$NON-NLS-1$
            }
            else
            {
              // No extra attributes on the concrete type, so the loop walks up the right type's
              // interfaces towards the left type, checking each intermediate type's compare class
              // in the same way.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                // Each pass scans the interfaces of the type reached so far; sClass is advanced
                // inside the scan, so the next pass starts from the last interface examined.
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching the left type itself means no intermediate type carried extra
                  // attributes, so the walk stops with only a warning.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  // Interfaces outside the left type's hierarchy are passed over; if the last one
                  // is also outside, the walk stops with a warning.
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else
                  {
                    // An intermediate type under the left type gets its own compare class, and its
                    // non-null attributes decide diff.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // The first intermediate type with non-null attributes records the class-type
                  // difference and ends the walk.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); //$NON-NLS-1$
                    results.addNestedResults("zvm", r); //$NON-NLS-1$
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Mirror of the previous case with the sides swapped: the right type is wider, so the
          // walk starts from the left type and climbs towards the right one.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); //$NON-NLS-1$
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); //$NON-NLS-1$
              results.addNestedResults("zvm", r); //$NON-NLS-1$
            }
            else
            {
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); //$NON-NLS-1$
                    results.addNestedResults("zvm", r); //$NON-NLS-1$
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Neither type extends the other, so each side's own compare class is checked; the left
          // side is tried first and the right only if the left has no non-null attributes.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); //$NON-NLS-1$
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); //$NON-NLS-1$
              results.addNestedResults("zvm", r); //$NON-NLS-1$
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); //$NON-NLS-1$
                results.addNestedResults("zvm", r); //$NON-NLS-1$
              }
              else
              {
                // Both sides have no extra attributes although their types differ: only a warning
                // is logged and no difference is recorded.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          // Unsupported type relationship: nothing is recorded and a warning names both types.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      // Reflection failures, cast failures and errors from nested comparisons all end here; they
      // are logged and results keeps whatever was added before.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Convenience entry point that starts a fresh refMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Returns the inherited comparison results with the zvm difference added, or a bare results
   * object for a pair already found in refMap.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These lookups run outside any try, so a null wrapped object or an unresolvable interface
    // fails straight to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and " + "that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // A pair already present in refMap ends the recursion, which stops cycles of references
    // between model objects.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so it may be any compare type whenever the pair has been seen before.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // getAllAttributes is called on both objects before the inherited comparison runs; the
    // returned values are not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The inherited comparison fills results first, so zvm is always added after the inherited
    // attributes.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    ZVMGuestCompare obj;
    // If o is not a ZVMGuestCompare, only the inherited results are returned and zvm is not
    // compared.
    try {
      obj = (ZVMGuestCompare)o;
    } catch (Exception ex) {
      return results;
    }
    compareAttribute_zvm(obj, results, includeDynamic, includeDeep, refMap);
    
    return results;
  }
  
  /**
   * Reports whether the zvm attribute is set and non-null. The class-type branches of
   * compareAttribute_zvm call this through ICompare to decide whether a type mismatch counts as a
   * difference; an exception is logged and yields false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (ZVMGuest)getOriginalObject());
    try
    {
      if (((ZVMGuest)getOriginalObject()).hasZvm())
      {
        logger.trace("zvm=" + ((ZVMGuest)getOriginalObject()).getZvm());
        // hasZvm alone is not enough: the value must also be non-null to count.
        if (((ZVMGuest)getOriginalObject()).getZvm() != null)
        {
          foundNotNullAttr = true;
          logger.trace("zvm is not null");
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
