/*
 * Wraps a GenericFirewall model object so it can be kept in hash-based sets and compared with
 * other compare wrappers. Identity rests on the wrapped object's GUID: equals, hashCode and
 * toString all read it, and each falls back when the object or its GUID is missing. similarObject
 * decides whether two firewalls count as similar by trying a fixed sequence of attribute rules and
 * returning true at the first one that matches. compareObject skips pairs already recorded in a
 * TwoDimensionalMap and otherwise hands the attribute comparison to GenericComputerSystemCompare.
 * The wrapped object must be set, through the constructor or setOriginalObject, before these
 * methods can give anything but their fallback results.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *
 *This class is responsible to compare GenericFirewall objects and is used in adding GenericFirewall objects to a set. It contains a reference pointing to the GenericFirewall object it is built.
 *
 **/
public class GenericFirewallCompare extends GenericComputerSystemCompare{

  /**
   * Shared by all instances; it traces each rule step at debug level and records the exceptions
   * that the methods below catch and absorb.
   */
  private static Logger	logger	= LogFactory.getLogger(GenericFirewallCompare.class);

  /**
   * Stays null when the default constructor is used and setOriginalObject is never called; equals
   * then returns false, and hashCode and toString take their fallback branches.
   */
  private GenericFirewall originalObject = null;

  /**
   * Constructor of GenericFirewallCompare. A GenericFirewall object is passed in as parameter
   * @param _GenericFirewall - The GenericFirewall object for this constructor
   */
  public GenericFirewallCompare(GenericFirewall _GenericFirewall)
  {
    // Keeps the reference passed in, so later changes to that firewall are seen by every method
    // here.
    originalObject = _GenericFirewall;
  }

  /**
  * Default constructor of GenericFirewallCompare
  */
  public GenericFirewallCompare()
  {

  }

  /**
  * Return the GenericFirewall object built by this constructor
  * @return GenericFirewall object
  */
  @Override
public ModelObject getOriginalObject()
  {
    // Declared as ModelObject to satisfy ICompare, but it is always the GenericFirewall stored
    // here, or null.
    return originalObject;
  }

  /**
  * set the GenericFirewall original object
  * @param mo the GenericFirewall object used by this constructor
  */
  @Override
public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any ModelObject that is not a GenericFirewall; a null
    // argument passes the cast and clears the wrapped object.
    this.originalObject = (GenericFirewall)mo;
  }

  /**
   * Overrides the default equals() method.
   * @return true if the GUID of this GenericFirewall object == GUID of the other GenericFirewall object, otherwise false
   * @see com.seldelor.platform.model.ModelObject
   */
  @Override
public boolean equals(Object o)
  {
    try
    {
      // A null argument or one that is not an ICompare throws here and ends in the catch, so such
      // arguments are never equal.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Any ICompare whose wrapped object has the same GUID is equal, not only another
      // GenericFirewallCompare; a missing wrapped object or a null GUID on this side throws and
      // yields false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      // Catching Exception also turns a ClassCastException or NullPointerException into false, so
      // equals never throws.
      return false;
    }
  }

  /**
   * Overridden hashCode, ensures that same Generic objects can be found in a set.
   * @return The hashcode.
   */
  @Override
public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      // Built from the same GUID that equals compares, so two wrappers that are equal also land in
      // the same hash bucket of a set.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      // Reached when there is no wrapped object or its GUID is null; the result then comes from
      // the superclass.
      return super.hashCode();
    }
  }

  /**
   * Overrides the default toString() method to return the classname and the guid of the object on which this compare object was built
   * @return The toString representation of this GenericFirewallCompare
   */
  @Override
public String toString()
  {
    try
    {
      // getClass reports the runtime class, so a subclass prints its own name, followed by " of
      // guid:" and the GUID.
      return (getClass().getName() + " of guid:" +  getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      // Used when the wrapped object is null, so a wrapper that is not yet set can still be
      // logged.
      return super.toString();
    }
  }

  /**
   * This method defines how the similarity of two objects are calculated
   * @return true/false based on similarity
   */
   @Override
public boolean similarObject(ICompare obj)
   {
    // 1. Check if given obj is not null
     if (obj == null) return false;
     // Holds the name of the current rule's attribute and feeds only the debug messages; it plays
     // no part in the decision.
     String attributeName = null;
     try
     {
       // Wrapped in its own try because either wrapped object may be null; a failure here is only
       // logged, and each rule block below meets the same problem on its own.
       logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
     }
     catch (Exception e1)
     {
    	 logger.error(e1.toString(), e1);
     }
     // True once the current rule has failed. It is reset to false after each rule that can
     // return, so each rule starts fresh, while rules made of several blocks leave it set between
     // their blocks so that later blocks are skipped.
     boolean notSimilar = false;
     // name
     attributeName = "name";
     logger.debug("attribute name: " + attributeName);
     // First rule: two firewalls with equal names are similar, whatever else differs.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         // Each attribute block follows the same rule: a value counts only when the has-method
         // reports it. If either side lacks the value, the rule fails, and two present values must
         // be equal. An exception inside a block counts as a mismatch.
         if (((GenericFirewall) getOriginalObject()).hasName())
         {
           // A has-method that returns true while the getter returns null still leaves left null,
           // and the rule fails as if the name were absent.
           left = ((GenericFirewall) getOriginalObject()).getName();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasName())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getName();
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
     // A name match returns at once, so the later rules never run; otherwise the flag is cleared
     // before the signature rule.
     if (!notSimilar) return true;
     notSimilar = false;

     // signature
     attributeName = "signature";
     logger.debug("attribute name: " + attributeName);
     // Second rule: equal signatures alone are enough.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasSignature())
         {
           left = ((GenericFirewall) getOriginalObject()).getSignature();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasSignature())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getSignature();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // serialNumber
     attributeName = "serialNumber";
     logger.debug("attribute name: " + attributeName);
     // The serialNumber block has no return or reset after it. It starts a chain in which model,
     // manufacturer and the VMID check run only while nothing has failed. The rule holds when
     // serial number, model and manufacturer are present and equal on both sides. Example: serials
     // "S1" and "S1", models "M" and "M", manufacturers "X" and "X", and no VMID on either side
     // gives true at the return after the VMID check.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasSerialNumber())
         {
           left = ((GenericFirewall) getOriginalObject()).getSerialNumber();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasSerialNumber())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getSerialNumber();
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

     // model
     attributeName = "model";
     logger.debug("attribute name: " + attributeName);
     // Second block of the serial-number chain; it is skipped when the serial numbers already
     // failed.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasModel())
         {
           left = ((GenericFirewall) getOriginalObject()).getModel();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasModel())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getModel();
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

     // manufacturer
     attributeName = "manufacturer";
     logger.debug("attribute name: " + attributeName);
     // Third block of the chain; two equal serial numbers and models still fail here if either
     // manufacturer is missing.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasManufacturer())
         {
           left = ((GenericFirewall) getOriginalObject()).getManufacturer();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasManufacturer())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getManufacturer();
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

     // VMID: this rule only matches when neither side has a VMID
     attributeName = "VMID";
     logger.debug("attribute name: " + attributeName);
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasVMID())
         {
           left = ((GenericFirewall) getOriginalObject()).getVMID();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasVMID())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getVMID();
           logger.debug("right=" + right);
         }
         // Here the values are never compared: a VMID on either side fails the chain. A has-method
         // that returns true while the getter returns null still counts as no VMID. Example: equal
         // serial, model and manufacturer, but the left side has a VMID, so this rule fails and
         // the next rule is tried.
         if (left != null || right != null)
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
     // Returns only when all four blocks of the chain passed; otherwise the flag is cleared for
     // the systemBoardUUID rule.
     if (!notSimilar) return true;
     notSimilar = false;

     // systemBoardUUID
     attributeName = "systemBoardUUID";
     logger.debug("attribute name: " + attributeName);
     // Equal system board UUIDs alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasSystemBoardUUID())
         {
           left = ((GenericFirewall) getOriginalObject()).getSystemBoardUUID();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasSystemBoardUUID())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getSystemBoardUUID();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // primaryMACAddress
     attributeName = "primaryMACAddress";
     logger.debug("attribute name: " + attributeName);
     // Equal primary MAC addresses alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasPrimaryMACAddress())
         {
           left = ((GenericFirewall) getOriginalObject()).getPrimaryMACAddress();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasPrimaryMACAddress())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getPrimaryMACAddress();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // hostSystem
     attributeName = "hostSystem";
     logger.debug("attribute name: " + attributeName);
     // Starts a two-block chain: the host systems must be similar and the VMIDs must be present
     // and equal. There is no return after this block, so the VMID block below decides the
     // outcome.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasHostSystem())
         {
           left = ((GenericFirewall) getOriginalObject()).getHostSystem();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasHostSystem())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getHostSystem();
           logger.debug("right=" + right);
         }
         if (left != null && right != null)
         {
           // The host systems are checked with ComputerSystemCompare.similarObject, not equals, so
           // they match when any rule of that class matches. The getters are called again instead
           // of reusing left and right. An exception from the nested comparison is caught here and
           // fails the chain.
           if (!new ComputerSystemCompare(((GenericFirewall) getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((GenericFirewall) obj.getOriginalObject()).getHostSystem())))
           {
             notSimilar = true;
           }
         }
         else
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

     // VMID
     attributeName = "VMID";
     logger.debug("attribute name: " + attributeName);
     // Second half of the host-system chain, skipped when the hosts were not similar. Example:
     // similar hosts with VMIDs "v1" and "v1" return true; "v1" and "v2" fail and move on to
     // managedSystemName.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasVMID())
         {
           left = ((GenericFirewall) getOriginalObject()).getVMID();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasVMID())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getVMID();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // managedSystemName
     attributeName = "managedSystemName";
     logger.debug("attribute name: " + attributeName);
     // Equal managed system names alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasManagedSystemName())
         {
           left = ((GenericFirewall) getOriginalObject()).getManagedSystemName();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasManagedSystemName())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getManagedSystemName();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // manufacturer
     attributeName = "manufacturer";
     logger.debug("attribute name: " + attributeName);
     // Starts a second four-block chain: manufacturer, model, serial number and VMID must all be
     // present and equal. It differs from the earlier chain, which passed only when neither side
     // had a VMID; this one needs equal VMIDs on both sides.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasManufacturer())
         {
           left = ((GenericFirewall) getOriginalObject()).getManufacturer();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasManufacturer())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getManufacturer();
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

     // model
     attributeName = "model";
     logger.debug("attribute name: " + attributeName);
     // Runs only when the manufacturers in this chain matched.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasModel())
         {
           left = ((GenericFirewall) getOriginalObject()).getModel();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasModel())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getModel();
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

     // serialNumber
     attributeName = "serialNumber";
     logger.debug("attribute name: " + attributeName);
     // Runs only when manufacturer and model both matched.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasSerialNumber())
         {
           left = ((GenericFirewall) getOriginalObject()).getSerialNumber();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasSerialNumber())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getSerialNumber();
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

     // VMID
     attributeName = "VMID";
     logger.debug("attribute name: " + attributeName);
     // Last block of the chain. Example: manufacturer "X", model "M", serial "S1" and VMID "v1" on
     // both sides give true at the return below.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasVMID())
         {
           left = ((GenericFirewall) getOriginalObject()).getVMID();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasVMID())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getVMID();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // UUID
     attributeName = "UUID";
     logger.debug("attribute name: " + attributeName);
     // Equal UUIDs alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasUUID())
         {
           left = ((GenericFirewall) getOriginalObject()).getUUID();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasUUID())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getUUID();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // ZEnterpriseUUID
     attributeName = "ZEnterpriseUUID";
     logger.debug("attribute name: " + attributeName);
     // Equal ZEnterpriseUUID values alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasZEnterpriseUUID())
         {
           left = ((GenericFirewall) getOriginalObject()).getZEnterpriseUUID();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasZEnterpriseUUID())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getZEnterpriseUUID();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // awsInstanceId
     attributeName = "awsInstanceId";
     logger.debug("attribute name: " + attributeName);
     // Equal awsInstanceId values alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasAwsInstanceId())
         {
           left = ((GenericFirewall) getOriginalObject()).getAwsInstanceId();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasAwsInstanceId())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getAwsInstanceId();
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
     if (!notSimilar) return true;
     notSimilar = false;

     // openId
     attributeName = "openId";
     logger.debug("attribute name: " + attributeName);
     // Last rule: equal openId values alone make the firewalls similar.
     if (!notSimilar)
     {
       try
       {
         Object left = null;
         Object right = null;
         if (((GenericFirewall) getOriginalObject()).hasOpenId())
         {
           left = ((GenericFirewall) getOriginalObject()).getOpenId();
           logger.debug("left=" + left);
         }
         if (((GenericFirewall) obj.getOriginalObject()).hasOpenId())
         {
           right = ((GenericFirewall) obj.getOriginalObject()).getOpenId();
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
     // No reset follows because no rule comes after this one.
     if (!notSimilar) return true;

     // Reached when no rule matched. That includes the case where every block threw, for example
     // when obj wraps something other than a GenericFirewall and each cast raises
     // ClassCastException.
     return false;
   }

   /**
    * This is the entry point where comparison of this GenericFirewallCompare object and the argument object starts.
    * Used to compare two GenericFirewallCompare objects. This method is called recursively to determine the differences between two trees of GenericFirewall objects.
    * @param o - the GenericFirewallCompare object it is comparing against
    * @param includeDynamic - set it to true to include Dynamic attributes
    * @param includeDeep - set it to true to compare hierarchically (deeply)
    * @return results of class ObjectCompareResults
    */
   @Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
     // Starts each top-level comparison with an empty map of compared pairs; nested comparisons
     // use the four-argument form so they share that one map.
     return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Same comparison as above, but it reuses the caller's refMap so that a pair met again during a
    * deep comparison is not compared a second time. The argument o must not be null: its
    * getOriginalObject call is outside any try, so a null o throws out of this method.
    */
   @Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
     ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
     // The interface names only appear in the debug message below.
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     try
     {
       logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
     }
     catch (Exception e1)
     {
    	 logger.error(e1.toString(), e1);
     }

     // A non-null entry for the pair (this, o) means it was compared earlier with this map, so the
     // comparison is not run again.
     if (refMap.get(this, o) != null)
     {
       logger.debug("this " + this + " and o " + o + " have been compared already");
       // o is not cast here, so an argument of any compare type gets this result whenever the
       // pair has already been compared.
       return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
     }

     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();

     // The superclass does the actual attribute comparison with the same flags and map; no
     // firewall-specific difference is added afterwards.
     ObjectCompareResults comparisonResults = super.compareObject(o, includeDynamic, includeDeep, refMap);

     try
     {
        GenericFirewallCompare obj = (GenericFirewallCompare)o;
     }
     catch (Exception ex)
     {
     }

     // Returns the superclass result unchanged.
     return comparisonResults;
   }

  /**
   * This method determines if this object contains non-empty attributes
   * @param includeDynamic - set true to include Dynamic attributes
   * @param includeDeep - set true to compare hierarchically
   * @return always false, as no attributes of the GenericFirewall object itself are checked
   */
  @Override
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // The flag is never set, so the result is false whatever includeDynamic and includeDeep are.
    boolean foundNotNullAttr = false;

    getOriginalObject();

    // The cast cannot fail for a wrapped object set through this class, since the field is
    // declared as GenericFirewall; a null wrapped object is simply printed as null.
    logger.trace("hasNotNullAttr() - this original object: " + (GenericFirewall) getOriginalObject());

    return foundNotNullAttr;
  }
}
