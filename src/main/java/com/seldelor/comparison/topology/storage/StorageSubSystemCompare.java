/*
 * Compares two storage subsystem model objects, building on the computer-system comparison
 * inherited from ComputerSystemCompare. Each instance wraps one StorageSubSystem as its original
 * object. similarObject decides whether two wrappers describe the same subsystem by trying groups
 * of identifying attributes in a fixed order. compareObject runs the inherited comparison first,
 * then appends each subsystem attribute difference to the same ObjectCompareResults: scalars as
 * PrimitiveCompareResults, and the members and storagePools arrays as an ArrayCompareResults built
 * by pairing elements through reflectively created compare objects. The TwoDimensionalMap passed
 * through compareObject lets a pair already compared be answered without comparing it again, and
 * hasNotNullAttr tells the array pairing whether a more specific type actually carries values.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * StorageSubSystemCompare class
 * methods to perform compare of StorageSubSystem object 
 */

public class StorageSubSystemCompare extends ComputerSystemCompare  {
	/**
	 * Shared by all instances. The catch blocks throughout this class log here and do not rethrow,
	 * so these error entries are the only trace a failed check or comparison leaves.
	 */
	private static Logger logger = LogFactory.getLogger(StorageSubSystemCompare.class);

	/**
	 * The wrapped subsystem. It stays null until the one-argument constructor or setOriginalObject
	 * supplies it. Until then equals returns false, hashCode and toString use their superclass
	 * forms, and every attribute check in similarObject fails through its catch block.
	 */
	private StorageSubSystem originalObject = null;
	
	/**
	 * Stores the given subsystem reference as the original object after the superclass is set up;
	 * a null argument is accepted and behaves like the no-argument form.
	 */
	public StorageSubSystemCompare(StorageSubSystem originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	/**
	 * The no-argument form lets reflective creation through Class.forName(...).newInstance() build
	 * this class, as the array pairing below does for element types. setOriginalObject must then
	 * be called before any comparison, or every check fails as described for the field.
	 */
	public StorageSubSystemCompare() {
		super();
	}
	
	/**
	 * Casts to StorageSubSystem, so handing in any other model type throws ClassCastException here
	 * instead of deep inside a later comparison. The reflective array pairing calls this setter
	 * immediately after newInstance.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (StorageSubSystem)mo;
	}
	
	/**
	 * Returns this class's own field. Any inherited code that reaches the original object through
	 * this method therefore sees the subsystem.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects have equal guids, whatever the concrete
	 * compare class on the other side. Any failure on the way, such as o not being an ICompare, o
	 * being null, or a missing original object or guid, lands in the catch and gives false rather
	 * than an exception.
	 */
	@Override
	public boolean equals(Object o) {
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
	 * Hashes the same guid that equals compares, so wrappers that are equal also hash alike.
	 * Without a usable guid it falls back to the superclass hash.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}		
	}
	
	/**
	 * Produces the class name followed by " of guid:" and the guid; for a subsystem of guid G that
	 * is this class's full name plus " of guid:G". The array pairing logs these strings for both
	 * sides. Any failure falls back to the superclass form.
	 */
	@Override
	public java.lang.String toString(){
		try {
			return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}		
	}	

	/**
	 * Decides whether two subsystems describe the same thing by trying identifying attributes in a
	 * fixed order. Returns true at the first checkpoint where the current group matches, and false
	 * only when every group fails. Within each check, a value missing on either side counts as not
	 * similar. An exception in a check is logged and sets notSimilar.
	 */
	@Override
	public boolean similarObject(ICompare o) {
		// Holds the outcome of the current group of checks. Every checkpoint that does not return
		// resets it to false, so each later group starts fresh.
		boolean notSimilar = false;
		// A null candidate can never match, so it is rejected before any attribute is read.
		if (o == null)
			return false;
		else {
			// Kept in its own try so that a missing guid on either side is only logged and does
			// not stop the checks below.
			try {
				logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}	
		// First checkpoint: ansiT10Id alone, compared with String.equals, so the two strings must
		// match exactly, including letter case.
		String attrName = "ansiT10Id";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				// The has-check guards the getter, so an attribute that was never set leaves its
				// side at null.
				if (((StorageSubSystem)this.getOriginalObject()).hasAnsiT10Id()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getAnsiT10Id();
					logger.debug("left=" + left);
				}
				// The candidate's original object is cast to StorageSubSystem in every check. If o
				// wraps another model type, each cast throws, each catch marks its check as
				// failed, and the method ends with false.
				if (((StorageSubSystem)o.getOriginalObject()).hasAnsiT10Id()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getAnsiT10Id();
					logger.debug("right=" + right);
				}
				// Both values must be present, so null on one side and null on both sides fail
				// alike.
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A passing group returns at once, so later groups are never consulted; a failing group
		// clears the flag for the next one.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;
		// Second checkpoint: signature, held as Object and compared with the left value's equals,
		// so the outcome depends on that type's notion of equality.
		attrName = "signature";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasSignature()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasSignature()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;
		// Third group: VMID, model, serialNumber and manufacturer with no checkpoint between them,
		// so all four must pass. Its VMID step passes only while neither side has a VMID. For
		// example, with VMID absent on both sides and equal model, serial number and manufacturer,
		// the method returns true at the checkpoint after manufacturer; a VMID on either side
		// fails the whole group.
		attrName = "VMID";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasVMID()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasVMID()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				// match if both VMID are null value
				if (!(left == null && right == null)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Guarded by the flag, so it is skipped once an earlier step of the same group has failed.
		// This chaining is what makes the group an AND of its steps.
		attrName = "model";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasModel()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasModel()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Third group, third step: serial numbers must be present and equal.
		attrName = "serialNumber";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasSerialNumber()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasSerialNumber()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Last step of the third group; the following checkpoint returns true only if VMID, model,
		// serialNumber and manufacturer all passed.
		attrName = "manufacturer";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasManufacturer()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasManufacturer()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;
		// Fourth checkpoint: systemBoardUUID alone, exact string equality.
		attrName = "systemBoardUUID";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasSystemBoardUUID()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;
		
		// Fifth checkpoint: primaryMACAddress alone, compared as exact strings, so any difference
		// in letter case or separators between the two values counts as a mismatch.
		attrName = "primaryMACAddress";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasPrimaryMACAddress()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasPrimaryMACAddress()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;
		// Sixth group: VMID followed by hostSystem, with no checkpoint between them. Unlike the
		// third group, VMID here must be present and equal on both sides. For example, both sides
		// holding "vm-1" passes and moves on to the host systems, while one side lacking a VMID
		// fails the group.
		attrName = "VMID";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasVMID()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasVMID()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Runs only if the VMIDs matched. Both host systems must be present, and they are then
		// judged by ComputerSystemCompare.similarObject, not by equals. An exception thrown from
		// that nested call sets the flag.
		attrName = "hostSystem";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasHostSystem()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasHostSystem()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					notSimilar = !(new ComputerSystemCompare(((StorageSubSystem)this.getOriginalObject()).getHostSystem()).similarObject(
							new ComputerSystemCompare(((StorageSubSystem)o.getOriginalObject()).getHostSystem())));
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
		else
			notSimilar = false;
		// Seventh checkpoint: managedSystemName alone.
		attrName = "managedSystemName";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasManagedSystemName()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;		

		// Eighth group: manufacturer, serialNumber, VMID and model, each of which must be present
		// and equal because no checkpoint sits between them. It differs from the third group only
		// in requiring equal VMIDs instead of absent ones.
		attrName = "manufacturer";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasManufacturer()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasManufacturer()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Skipped if manufacturer already failed; otherwise serial numbers must be present and
		// equal.
		attrName = "serialNumber";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasSerialNumber()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasSerialNumber()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Within this group VMID follows the ordinary present-and-equal rule.
		attrName = "VMID";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasVMID()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasVMID()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Last step of the eighth group; the checkpoint after it returns true only if all four
		// steps passed.
		attrName = "model";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasModel()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasModel()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;		

		// Ninth checkpoint: UUID alone.
		attrName = "UUID";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasUUID()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasUUID()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}			 
				
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;		

		// Tenth checkpoint: ZEnterpriseUUID alone.
		attrName = "ZEnterpriseUUID";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasZEnterpriseUUID()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;

		// Eleventh checkpoint: awsInstanceId alone.
		attrName = "awsInstanceId";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				String left = null;
				String right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasAwsInstanceId()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasAwsInstanceId()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;

		// Twelfth and last checkpoint: openId, compared with the left value's equals like
		// signature.
		attrName = "openId";
		logger.debug("attribute name: " + attrName);
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((StorageSubSystem)this.getOriginalObject()).hasOpenId()) {
					left = ((StorageSubSystem)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((StorageSubSystem)o.getOriginalObject()).hasOpenId()) {
					right = ((StorageSubSystem)o.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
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
		else
			notSimilar = false;

		// Reached only when all twelve checkpoints failed, which includes the case where every
		// check threw.
		return false;
	}

	/**
	 * Decides by presence first. A value only on the right gives (null, right), a value only on
	 * the left gives (left, null), and values on both sides that differ under != give both values.
	 * Absent on both sides, or equal, adds nothing. For example, left 500 and right 750 adds
	 * allocatedCapacity as (500, 750). An exception is logged and leaves this attribute out of
	 * results.
	 */
	void compareAttribute_allocatedCapacity(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasAllocatedCapacity();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasAllocatedCapacity();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getAllocatedCapacity()));
				}
				else if (left && !right) {
					results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getAllocatedCapacity(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getAllocatedCapacity()!=((StorageSubSystem)o.getOriginalObject()).getAllocatedCapacity()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = allocatedCapacity");
					results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getAllocatedCapacity(), ((StorageSubSystem)o.getOriginalObject()).getAllocatedCapacity()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Unlike the scalar comparisons around it, presence here is judged by the value. A set flag
	 * with a null value counts as absent, so null on both sides adds nothing. A string on one side
	 * only is recorded with null for the other side, and two strings that differ under equals are
	 * recorded together; for example, "A1" against "A2" gives ("A1", "A2").
	 */
	void compareAttribute_ansiT10Id(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((StorageSubSystem)this.getOriginalObject()).hasAnsiT10Id()) {
				left = ((StorageSubSystem)this.getOriginalObject()).getAnsiT10Id();
				logger.debug("left=" + left);
			}
			if (((StorageSubSystem)o.getOriginalObject()).hasAnsiT10Id()) {
				right = ((StorageSubSystem)o.getOriginalObject()).getAnsiT10Id();
				logger.debug("right=" + right);
			}
			if (!(left==null && right==null)) {
				if (left==null)
					results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, right));
				else if (right==null) {
					results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = ansiT10Id");
					results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Same presence-first rule as allocatedCapacity, applied to availabilityState; equal states on
	 * both sides add nothing.
	 */
	void compareAttribute_availabilityState(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasAvailabilityState();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasAvailabilityState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("availabilityState", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getAvailabilityState()));
				}
				else if (left && !right) {
					results.addNestedResults("availabilityState", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getAvailabilityState(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getAvailabilityState()!=((StorageSubSystem)o.getOriginalObject()).getAvailabilityState()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = availabilityState");
					results.addNestedResults("availabilityState", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getAvailabilityState(), ((StorageSubSystem)o.getOriginalObject()).getAvailabilityState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Same presence-first rule, applied to availableCapacity; for example, the value present only
	 * on the right as 200 records (null, 200).
	 */
	void compareAttribute_availableCapacity(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasAvailableCapacity();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasAvailableCapacity();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("availableCapacity", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getAvailableCapacity()));
				}
				else if (left && !right) {
					results.addNestedResults("availableCapacity", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getAvailableCapacity(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getAvailableCapacity()!=((StorageSubSystem)o.getOriginalObject()).getAvailableCapacity()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = availableCapacity");
					results.addNestedResults("availableCapacity", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getAvailableCapacity(), ((StorageSubSystem)o.getOriginalObject()).getAvailableCapacity()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Same presence-first rule, applied to cacheSize; for example, the value present only on the
	 * left as 64 records (64, null).
	 */
	void compareAttribute_cacheSize(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasCacheSize();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasCacheSize();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("cacheSize", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getCacheSize()));
				}
				else if (left && !right) {
					results.addNestedResults("cacheSize", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getCacheSize(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getCacheSize()!=((StorageSubSystem)o.getOriginalObject()).getCacheSize()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = cacheSize");
					results.addNestedResults("cacheSize", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getCacheSize(), ((StorageSubSystem)o.getOriginalObject()).getCacheSize()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Same presence-first rule, applied to the isNetworkAttached flag; a flag set on both sides to
	 * the same value adds nothing.
	 */
	void compareAttribute_isNetworkAttached(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasIsNetworkAttached();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasIsNetworkAttached();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isNetworkAttached", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getIsNetworkAttached()));
				}
				else if (left && !right) {
					results.addNestedResults("isNetworkAttached", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getIsNetworkAttached(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getIsNetworkAttached()!=((StorageSubSystem)o.getOriginalObject()).getIsNetworkAttached()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = isNetworkAttached");
					results.addNestedResults("isNetworkAttached", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getIsNetworkAttached(), ((StorageSubSystem)o.getOriginalObject()).getIsNetworkAttached()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Pairs the members arrays of the two subsystems element by element and collects the outcome
	 * in one ArrayCompareResults. Similar pairs with differing attributes become match results,
	 * left-only elements become left results and right-only elements become right results. Pairs
	 * accepted as the same object add nothing. Unmatched elements are cast to StorageVolume and
	 * wrapped in StorageVolumeCompare when they are reported.
	 */
	void compareAttribute_members(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

   	// Start time for the closing debug line, which reports in milliseconds how long this array
   	// comparison took.
   	long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try, so a failure here leaves a side null and the
		// pairing below treats that side as empty.
		try {
			if (((StorageSubSystem)this.getOriginalObject()).hasMembers()) {
				leftArray = ((StorageSubSystem)this.getOriginalObject()).getMembers();
			}
			if (((StorageSubSystem)o.getOriginalObject()).hasMembers()) {
				rightArray = ((StorageSubSystem)o.getOriginalObject()).getMembers();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count alike as empty; with both sides empty nothing is
			// recorded and arrayCmp stays empty.
			if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
				// do nothing
			} else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)) {
				// Only the left has members, so each one is reported as missing on the right; for
				// example, three left volumes against none give three left results.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = (ICompare)(new StorageVolumeCompare((StorageVolume)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = members, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {
				// Only the right has members, so each one is reported as missing on the left.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = (ICompare)(new StorageVolumeCompare((StorageVolume)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = members, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else {
				// Reached only with both arrays non-null and non-empty, which is why their lengths
				// are read here without checks.
				logger.debug("members(com.seldelor.comparison.topology.storage.StorageSubSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			
				// Converted to lists so that entries can be removed as they are paired; whatever
				// remains in each list afterwards is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Left entries are visited from the last index down, so removing the entry at li
				// leaves the lower indexes still to visit in place. The inner loop re-reads
				// rightList.size() on each pass, so right entries already paired are not offered
				// again.
				for (int li=leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is worked out once here and reused
					// against every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						
						// A pair that CompareUtil.isSameObject accepts is removed from both lists
						// with no result recorded, and the search for this left element ends.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break; //inner loop
						} else {
							logger.trace("(members" + "same object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map, taken from its key-set
							// iterator, is used. That key is the case code switched on below: 1
							// same type, 2 left is the supertype, 3 right is the supertype, 4
							// siblings, 5 null type, 6 unsupported relation. Its value names the
							// compare class used for both sides, and the StorageVolume interface
							// name is passed as the base type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both sides get a new instance of the same compare class, built
							// through its no-argument constructor and then given its model object.
							// Similarity and comparison therefore run under one set of rules even
							// when the two elements have different model types.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(members " + "leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
						
							// Only a similar pair is compared and consumed. A dissimilar pair
							// leaves both entries in their lists, and the inner loop moves on to
							// the next right entry.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute members");
								// The same refMap is passed down so that nested comparisons share
								// it.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// add only if the attributes are different
									arrayCmp.addNestedResultsMatch(r);
								} else { // no attr value difference among non-null attrs
									// Here r is empty, so the pair differs at most in model type.
									// The switch decides whether that difference is worth
									// reporting, using hasNotNullAttr on a compare class for the
									// more specific type.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									  
									  	// Same type and no attribute difference, so nothing is
									  	// recorded and the pair is simply consumed below.
									  	case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
									  	case 2: // left is super class type
									  	{
									  		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  		// Left is the supertype. If the compare class for the
									  		// right element's own type finds any attribute with a
									  		// value, the type difference matters: an "Object Class
									  		// Type" entry holding both interface names is added to
									  		// r, and r is recorded as a match.
									  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									  		compareRight.setOriginalObject((ModelObject)right);
									  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									  		if (diff) {
	   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	   									    r.addNestedResults("Object Class Type", propResults);
	
								    			arrayCmp.addNestedResultsMatch(r);
								    			
									  		} else {
	    									    // Otherwise the code walks up the right type's
	    									    // interfaces toward the left type. At each level, an
	    									    // interface equal to the left type ends the walk
	    									    // with a warning. One not assignable to the left
	    									    // type ends it only when it is the last interface of
	    									    // that level. An assignable one gets its own compare
	    									    // class, and if that finds a value the type
	    									    // difference is recorded and the walk stops.
	    									    Class sClass = rightActualClass;
	    									    logger.trace("sClass name: " + sClass.getName());
	    									    Class rootCls = Class.forName(leftActualClass.getName());
	    									    boolean ctd = true;
	    									    // Each level starts from the last interface visited
	    									    // in the previous one. For example, with the right
	    									    // type C extending B extending the left type A and
	    									    // nothing found for C, level one checks B with B's
	    									    // compare class; if that finds nothing, level two
	    									    // meets A and stops with the warning, recording
	    									    // nothing.
	    									    while (ctd) {
	    									    	Class[] supers = sClass.getInterfaces();
	    									    	for (int i=0; i<supers.length; i++) {
	    									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    									    		
	    									    		if (supers[i].getName().equals(rootCls.getName())) {
	       											    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	       											    	ctd = false;
	       											    	break;
	    									    		}
	    									    		sClass = supers[i];
	    										    	if (!rootCls.isAssignableFrom(sClass)) {
	    										    		if (i==supers.length-1) {
	    											    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    											    		ctd = false;
	    										    		}
	    									    		} else {
	    												    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    										    		compareRight.setOriginalObject((ModelObject)right);
	    										    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	   									    			}
		    									    		if (diff) {
	      									    			PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	      									    			r.addNestedResults("Object Class Type", propResults);
	      
	   								    					arrayCmp.addNestedResultsMatch(r);
	   								    					ctd = false;
	   								    					break;
	   									    		}
	    									    	}
	    									    }
									  		}
									    	break;
									  	}
									  	case 3: // right is super class type
									  	{
									  		// Right is the supertype: the mirror of case 2,
									  		// testing the left element's own type first and then
									  		// walking up the left type's interfaces toward the
									  		// right type.
									  		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									  		compareLeft.setOriginalObject((ModelObject)left);
									  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									  		if (diff) {
	   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	   									    r.addNestedResults("Object Class Type", propResults);
	
								    			arrayCmp.addNestedResultsMatch(r);
								    			
									  		} else {
	    									    // Same level-by-level walk as in case 2 with the
	    									    // sides swapped; diff can only turn true through an
	    									    // assignable interface's compare class.
	    									    Class sClass = leftActualClass;
	    									    logger.trace("sClass name: " + sClass.getName());
	    									    Class rootCls = Class.forName(rightActualClass.getName());
	    									    boolean ctd = true;
	    									    while (ctd) {
	    									    	Class[] supers = sClass.getInterfaces();
	    									    	for (int i=0; i<supers.length; i++) {
	    									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    									    		
	    									    		if (supers[i].getName().equals(rootCls.getName())) {
	       											    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	       											    	ctd = false;
	       											    	break;
	    									    		}
	    									    		sClass = supers[i];
	    										    	if (!rootCls.isAssignableFrom(sClass)) {
	    										    		if (i==supers.length-1) {
	    											    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());;
	    											    		ctd = false;
	    										    		}
	    									    		} else {
	    												    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    										    		compareLeft.setOriginalObject((ModelObject)left);
	    										    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	   									    			}
		    									    		if (diff) {
	      									    			PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	      									    			r.addNestedResults("Object Class Type", propResults);
	      
	   								    					arrayCmp.addNestedResultsMatch(r);
	   								    					ctd = false;
	   								    					break;
	   									    		}
	    									    	}
	    									    }
									  		}
									    	break;
									  	}
									  	case 4: // sibling class type
											// Siblings: the left element's own compare class is
											// tried first, then the right's, and the first one
											// that finds a value records the type difference. If
											// neither does, only a warning is logged and nothing
											// is recorded for the pair.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									  		compareLeft.setOriginalObject((ModelObject)left);
									  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									  		if (diff) {
	   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	   									    r.addNestedResults("Object Class Type", propResults);
	
								    			arrayCmp.addNestedResultsMatch(r);
	
									  		} else {
										  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										  		compareRight.setOriginalObject((ModelObject)right);
										  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
										  		if (diff) {
		   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
		   									    r.addNestedResults("Object Class Type", propResults);
		
								    				arrayCmp.addNestedResultsMatch(r);
	
										  		} else { // sibling class types with NULL values
		    									    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									  			}
									  		}
											break;
									  	case 5: // null class type
											// A null type is expected to be handled before this
											// point, so here it is only logged.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									  	case 6: // class type relation not handled
											// An unsupported type relation is only logged; the
											// pair is still consumed below.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}
	
								logger.debug("(members" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Every similar pair is consumed whether or not anything was
								// recorded for it, so a left element pairs with at most one right
								// element.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								
								rightList.remove(right);
								matchFound = true;
								break; //inner loop
							}
						}
					}
					// No right entry was the same object or similar, so the left element is
					// reported as missing on the right. It stays in leftList, so the size logged
					// below counts unmatched left entries.
					if (!matchFound) {
						compareLeft = (ICompare)(new StorageVolumeCompare((StorageVolume)left));
						logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = members, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				logger.debug("(members) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right entries still in the list were never paired and are reported as missing on
				// the left, again walking from the end.
				for (int ri=rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare)(new StorageVolumeCompare((StorageVolume)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = members, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception here stops the pairing, but results already added to arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}
		
		// The members key appears in results only when at least one difference or unmatched
		// element was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("members", arrayCmp);
		}
   		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for members(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: " + (endtime-starttime));
	}	
	
	/**
	 * Same pairing procedure as compareAttribute_members, applied to the storagePools arrays. The
	 * elements are StoragePool objects, unmatched ones are wrapped in StoragePoolCompare, the
	 * StoragePool interface is the base type passed to CompareUtil.getCompareClassInfo, and the
	 * outcome is attached under "storagePools".
	 */
	void compareAttribute_storagePools(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

   	long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// As for members, a read failure leaves that side null, and the pairing below then treats
		// it as empty.
		try {
			if (((StorageSubSystem)this.getOriginalObject()).hasStoragePools()) {
				leftArray = ((StorageSubSystem)this.getOriginalObject()).getStoragePools();
			}
			if (((StorageSubSystem)o.getOriginalObject()).hasStoragePools()) {
				rightArray = ((StorageSubSystem)o.getOriginalObject()).getStoragePools();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Empty or null pool arrays on both sides produce no entry.
			if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
				// do nothing
			} else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)) {
				// Pools only on the left are all reported as missing on the right; for example,
				// two left pools against none give two left results.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = (ICompare)(new StoragePoolCompare((StoragePool)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = storagePools, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = (ICompare)(new StoragePoolCompare((StoragePool)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = storagePools, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else {
				logger.debug("storagePools(com.seldelor.comparison.topology.storage.StorageSubSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Backward walk over the left pools, so removing the current entry leaves the
				// unvisited lower indexes unchanged.
				for (int li=leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						
						// Pools accepted as the same object are consumed silently, with no result
						// recorded.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break; //inner loop
						} else {
							logger.trace("(storagePools" + "same object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The first key of this map is the case code used by the switch below,
							// and its value is the compare class built for both pools.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.StoragePool");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(storagePools " + "leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
						
							// Dissimilar pools stay in their lists for later candidates; similar
							// ones are compared, possibly reported, and then removed.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute storagePools");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// add only if the attributes are different
									arrayCmp.addNestedResultsMatch(r);
								} else { // no attr value difference among non-null attrs
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Reached only when r is empty, so the switch looks at the
									// model-type difference alone, exactly as in the members
									// pairing.
									switch (compareCase.intValue()) {
									  
									  	case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
									  	case 2: // left is super class type
									  	{
									  		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									  		compareRight.setOriginalObject((ModelObject)right);
									  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									  		if (diff) {
	   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	   									    r.addNestedResults("Object Class Type", propResults);
	
								    			arrayCmp.addNestedResultsMatch(r);
								    			
									  		} else {
	    									    // Walk up the right pool type's interfaces toward
	    									    // the left type, checking each assignable level's
	    									    // compare class for values until one is found or the
	    									    // left type is met.
	    									    Class sClass = rightActualClass;
	    									    logger.trace("sClass name: " + sClass.getName());
	    									    Class rootCls = Class.forName(leftActualClass.getName());
	    									    boolean ctd = true;
	    									    while (ctd) {
	    									    	Class[] supers = sClass.getInterfaces();
	    									    	for (int i=0; i<supers.length; i++) {
	    									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    									    		
	    									    		if (supers[i].getName().equals(rootCls.getName())) {
	       											    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	       											    	ctd = false;
	       											    	break;
	    									    		}
	    									    		sClass = supers[i];
	    										    	if (!rootCls.isAssignableFrom(sClass)) {
	    										    		if (i==supers.length-1) {
	    											    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    											    		ctd = false;
	    										    		}
	    									    		} else {
	    												    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    										    		compareRight.setOriginalObject((ModelObject)right);
	    										    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	   									    			}
		    									    		if (diff) {
	      									    			PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	      									    			r.addNestedResults("Object Class Type", propResults);
	      
	   								    					arrayCmp.addNestedResultsMatch(r);
	   								    					ctd = false;
	   								    					break;
	   									    		}
	    									    	}
	    									    }
									  		}
									    	break;
									  	}
									  	case 3: // right is super class type
									  	{
									  		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									  		compareLeft.setOriginalObject((ModelObject)left);
									  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									  		if (diff) {
	   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	   									    r.addNestedResults("Object Class Type", propResults);
	
								    			arrayCmp.addNestedResultsMatch(r);
								    			
									  		} else {
	    									    // Mirror walk up the left pool type's interfaces
	    									    // toward the right type.
	    									    Class sClass = leftActualClass;
	    									    logger.trace("sClass name: " + sClass.getName());
	    									    Class rootCls = Class.forName(rightActualClass.getName());
	    									    boolean ctd = true;
	    									    while (ctd) {
	    									    	Class[] supers = sClass.getInterfaces();
	    									    	for (int i=0; i<supers.length; i++) {
	    									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    									    		
	    									    		if (supers[i].getName().equals(rootCls.getName())) {
	       											    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	       											    	ctd = false;
	       											    	break;
	    									    		}
	    									    		sClass = supers[i];
	    										    	if (!rootCls.isAssignableFrom(sClass)) {
	    										    		if (i==supers.length-1) {
	    											    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());;
	    											    		ctd = false;
	    										    		}
	    									    		} else {
	    												    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    										    		compareLeft.setOriginalObject((ModelObject)left);
	    										    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	   									    			}
		    									    		if (diff) {
	      									    			PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	      									    			r.addNestedResults("Object Class Type", propResults);
	      
	   								    					arrayCmp.addNestedResultsMatch(r);
	   								    					ctd = false;
	   								    					break;
	   									    		}
	    									    	}
	    									    }
									  		}
									    	break;
									  	}
									  	case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									  		// Sibling pool types: left first, then right; the
									  		// first compare class that finds a value records the
									  		// "Object Class Type" entry.
									  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									  		compareLeft.setOriginalObject((ModelObject)left);
									  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									  		if (diff) {
	   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
	   									    r.addNestedResults("Object Class Type", propResults);
	
								    			arrayCmp.addNestedResultsMatch(r);
	
									  		} else {
										  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										  		compareRight.setOriginalObject((ModelObject)right);
										  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
										  		if (diff) {
		   									    PrimitiveCompareResults propResults = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
		   									    r.addNestedResults("Object Class Type", propResults);
		
								    				arrayCmp.addNestedResultsMatch(r);
	
										  		} else { // sibling class types with NULL values
		    									    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									  			}
									  		}
											break;
									  	case 5: // null class type
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									  	case 6: // class type relation not handled
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}
	
								logger.debug("(storagePools" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// The similar pair leaves both lists whatever the switch decided,
								// so each right pool is claimed at most once.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								
								rightList.remove(right);
								matchFound = true;
								break; //inner loop
							}
						}
					}
					// No right pool matched this left pool, so it is reported as missing on the
					// right.
					if (!matchFound) {
						compareLeft = (ICompare)(new StoragePoolCompare((StoragePool)left));
						logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = storagePools, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				logger.debug("(storagePools) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Remaining right pools were never paired and are reported as missing on the left.
				for (int ri=rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare)(new StoragePoolCompare((StoragePool)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = storagePools, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The storagePools key is added only when the pairing found something to report.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("storagePools", arrayCmp);
		}
   		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for storagePools(com.seldelor.comparison.topology.storage.StoragePoolCompare) exec time: " + (endtime-starttime));
	}	
	
	/**
	 * Same presence-first rule, applied to volumeGroupCapacity.
	 */
	void compareAttribute_volumeGroupCapacity(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasVolumeGroupCapacity();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasVolumeGroupCapacity();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getVolumeGroupCapacity()));
				}
				else if (left && !right) {
					results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getVolumeGroupCapacity(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getVolumeGroupCapacity()!=((StorageSubSystem)o.getOriginalObject()).getVolumeGroupCapacity()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = volumeGroupCapacity");
					results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getVolumeGroupCapacity(), ((StorageSubSystem)o.getOriginalObject()).getVolumeGroupCapacity()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Same presence-first rule, applied to volumeGroupFreeSpace; for example, left 10 and right 0
	 * records (10, 0).
	 */
	void compareAttribute_volumeGroupFreeSpace(StorageSubSystemCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((StorageSubSystem)this.getOriginalObject()).hasVolumeGroupFreeSpace();
			boolean right = ((StorageSubSystem)o.getOriginalObject()).hasVolumeGroupFreeSpace();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(null, ((StorageSubSystem)o.getOriginalObject()).getVolumeGroupFreeSpace()));
				}
				else if (left && !right) {
					results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getVolumeGroupFreeSpace(), null));
				}
				else if (((StorageSubSystem)this.getOriginalObject()).getVolumeGroupFreeSpace()!=((StorageSubSystem)o.getOriginalObject()).getVolumeGroupFreeSpace()) {
					logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = volumeGroupFreeSpace");
					results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(((StorageSubSystem)this.getOriginalObject()).getVolumeGroupFreeSpace(), ((StorageSubSystem)o.getOriginalObject()).getVolumeGroupFreeSpace()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}

	
	/**
	 * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared;
	 * nested comparisons then share that map through the four-argument form.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the full result for this pair. The refMap lookup comes first, then the inherited
	 * comparison, then each subsystem attribute is appended in turn.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
    	// The interface names are used only for the debug line below.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject)thatOriginalObject).getName();
    	try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}

		// A non-null entry for this pair means it has already been compared. The method then
		// returns a result holding just the two original objects instead of repeating the
		// comparison.
		Object ret = refMap.get(this, o); 
		if (ret!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// load all attribute values of both objects before comparing them
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = null;
		// The inherited comparison runs first, and its results object is the one extended below,
		// so inherited and subsystem differences end up in one ObjectCompareResults.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		StorageSubSystemCompare obj = null;
		try {
			// If o is not a StorageSubSystemCompare, only the inherited result is returned.
			obj = (StorageSubSystemCompare)o;
		} catch (java.lang.Exception ex) {
			return results;
		}
		
		// Each call adds entries under its own attribute name to the shared results; the order
		// only fixes the order in which entries are added.
		compareAttribute_allocatedCapacity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ansiT10Id(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_availabilityState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_availableCapacity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isNetworkAttached(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_storagePools(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_volumeGroupCapacity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_volumeGroupFreeSpace(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Checks only the attributes this class adds, in the same order as compareObject, and returns
	 * true at the first one that carries a value. Scalars count when their flag is set, ansiT10Id
	 * also needs a non-null value, and members and storagePools need a non-null, non-empty array.
	 * An exception is logged and the method returns false, because every success has already
	 * returned.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (StorageSubSystem)this.getOriginalObject());

		try {
			if(((StorageSubSystem)this.getOriginalObject()).hasAllocatedCapacity()) {
				logger.trace("allocatedCapacity=" + ((StorageSubSystem)this.getOriginalObject()).getAllocatedCapacity());
				foundNotNullAttr = true;
				logger.trace("allocatedCapacity is not null");
				return foundNotNullAttr;
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasAnsiT10Id()) {
				logger.trace("ansiT10Id=" + ((StorageSubSystem)this.getOriginalObject()).getAnsiT10Id());
				if(((StorageSubSystem)this.getOriginalObject()).getAnsiT10Id()!=null) {
					foundNotNullAttr = true;
					logger.trace("ansiT10Id is not null");
					return foundNotNullAttr;
				}
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasAvailabilityState()) {
				logger.trace("availabilityState=" + ((StorageSubSystem)this.getOriginalObject()).getAvailabilityState());
				foundNotNullAttr = true;
				logger.trace("availabilityState is not null");
				return foundNotNullAttr;
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasAvailableCapacity()) {
				logger.trace("availableCapacity=" + ((StorageSubSystem)this.getOriginalObject()).getAvailableCapacity());
				foundNotNullAttr = true;
				logger.trace("availableCapacity is not null");
				return foundNotNullAttr;
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasCacheSize()) {
				logger.trace("cacheSize=" + ((StorageSubSystem)this.getOriginalObject()).getCacheSize());
				foundNotNullAttr = true;
				logger.trace("cacheSize is not null");
				return foundNotNullAttr;
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasIsNetworkAttached()) {
				logger.trace("isNetworkAttached=" + ((StorageSubSystem)this.getOriginalObject()).getIsNetworkAttached());
				foundNotNullAttr = true;
				logger.trace("isNetworkAttached is not null");
				return foundNotNullAttr;
			}
			// For example, members flagged but holding an empty array does not count, and checking
			// goes on to storagePools.
			if(((StorageSubSystem)this.getOriginalObject()).hasMembers()) {
				logger.trace("members=" + ((StorageSubSystem)this.getOriginalObject()).getMembers());
				logger.trace("members array length=" + (((StorageSubSystem)this.getOriginalObject()).getMembers() == null ? null : ((StorageSubSystem)this.getOriginalObject()).getMembers().length));
				if(((StorageSubSystem)this.getOriginalObject()).getMembers()!=null && ((StorageSubSystem)this.getOriginalObject()).getMembers().length!=0)
				{
					foundNotNullAttr = true;
					logger.trace("members is not null");
					return foundNotNullAttr;
				}
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasStoragePools()) {
				logger.trace("storagePools=" + ((StorageSubSystem)this.getOriginalObject()).getStoragePools());
				logger.trace("storagePools array length=" + (((StorageSubSystem)this.getOriginalObject()).getStoragePools() == null ? null : ((StorageSubSystem)this.getOriginalObject()).getStoragePools().length));
				if(((StorageSubSystem)this.getOriginalObject()).getStoragePools()!=null && ((StorageSubSystem)this.getOriginalObject()).getStoragePools().length!=0)
				{
					foundNotNullAttr = true;
					logger.trace("storagePools is not null");
					return foundNotNullAttr;
				}
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasVolumeGroupCapacity()) {
				logger.trace("volumeGroupCapacity=" + ((StorageSubSystem)this.getOriginalObject()).getVolumeGroupCapacity());
				foundNotNullAttr = true;
				logger.trace("volumeGroupCapacity is not null");
				return foundNotNullAttr;
			}
			if(((StorageSubSystem)this.getOriginalObject()).hasVolumeGroupFreeSpace()) {
				logger.trace("volumeGroupFreeSpace=" + ((StorageSubSystem)this.getOriginalObject()).getVolumeGroupFreeSpace());
				foundNotNullAttr = true;
				logger.trace("volumeGroupFreeSpace is not null");
				return foundNotNullAttr;
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);		
		}
		
		return foundNotNullAttr;
	}
}
