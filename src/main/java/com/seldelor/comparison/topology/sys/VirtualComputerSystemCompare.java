/*
 * Wraps a VirtualComputerSystem model object so it can be matched and compared against another
 * wrapped object. Identity (equals, hashCode, toString) rests on the wrapped object's GUID.
 * similarObject decides whether two virtual systems describe the same machine by trying groups of
 * identifying attributes in a fixed order and accepting the first group that fully matches.
 * Attribute-level comparison is handed to the inherited ComputerSystemCompare logic, with a
 * TwoDimensionalMap passed along through nested calls. The wrapped object must be set, by
 * constructor or setOriginalObject, before any other method is used.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Subclass of ComputerSystemCompare that keeps its own typed reference to the wrapped system and
 * overrides getOriginalObject to return it.
 */
public class VirtualComputerSystemCompare extends ComputerSystemCompare {

	/**
	 * One logger shared by all instances; similarObject writes a debug entry for every attribute
	 * it checks and every value it reads.
	 */
	private static Logger logger = LogFactory.getLogger(VirtualComputerSystemCompare.class);

	/**
	 * Typed wrapped object, null until a constructor or setOriginalObject supplies one; every
	 * method here reads it through getOriginalObject rather than directly.
	 */
	private VirtualComputerSystem originalObject = null;

	/**
	 * Wraps the given system directly; the parent's no-argument constructor runs implicitly before
	 * the assignment.
	 */
	public VirtualComputerSystemCompare(VirtualComputerSystem object) {
		originalObject = object;
	}

	/**
	 * Leaves the wrapped object null, so callers must follow with setOriginalObject before
	 * comparing or hashing.
	 */
	public VirtualComputerSystemCompare() {
		super();
	}
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a VirtualComputerSystem, leaving the
		// previous value in place; a null mo is accepted and stored.
		this.originalObject = (VirtualComputerSystem) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two wrappers are equal when their wrapped objects share a GUID, whatever their concrete
		// comparator classes. A non-ICompare argument, a null argument, a null wrapped object on
		// either side or a null GUID on this side raises an exception inside the try and yields
		// false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Matches equals by hashing the GUID; when the wrapped object or its GUID is null it falls
		// back to the parent's hash, and such a wrapper never equals anything, so the two stay
		// consistent.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		// Example: a wrapped object with GUID g1 prints as the fully qualified class name followed
		// by " of guid:g1"; any failure falls back to the parent's toString.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two virtual systems describe the same machine by trying identifying groups
	 * in order: signature; model, manufacturer and serial number with a VMID condition; system
	 * board UUID; primary MAC address; VMID with host system; managed system name; serial number,
	 * VMID, manufacturer and model; UUID; zEnterprise UUID; AWS instance id; open id. Returns true
	 * at the first group whose every attribute matches and false if none does.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar; this check runs before the logging below dereferences
		// it.
		if (obj == null) {
			return false;
		}
		// The GUID log is guarded on its own so a missing wrapped object only produces an error
		// entry; the attribute checks below then catch the same failure and count it as a
		// mismatch.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar is the running flag for the current group: once one attribute in a group
		// mismatches, later attributes of that group are skipped by their if (!notSimilar) guards,
		// and the flag is reset to false before the next group starts.
		boolean notSimilar = false;
		logger.debug("attribute name: signature");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Each attribute is read only when its has-method reports it present, so an absent
				// value stays null on that side.
				if (((VirtualComputerSystem) this.getOriginalObject()).hasSignature())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasSignature())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				// A value missing on either side counts as a mismatch, so two systems that both
				// lack a signature are not matched on it; example: left has signature s1 and right
				// has none, which sets notSimilar and moves on to the model group.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception, such as a ClassCastException when obj wraps something other than
				// a VirtualComputerSystem, is logged and treated as a mismatch, so the method
				// falls through to the next group instead of failing.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A matching signature is enough by itself: true is returned without looking at any other
		// attribute.
		if (!notSimilar) {
			return true;
		}
		// Starts the group led by model; manufacturer and serial number below must also be present
		// and equal on both sides for it to succeed.
		notSimilar = false;
		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasModel())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasModel())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Has effect only while the model still matches; example: equal models but manufacturers A
		// and B set notSimilar, and the serial-number and VMID steps of this group are skipped.
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasManufacturer())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasManufacturer())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasSerialNumber())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasSerialNumber())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasVMID())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasVMID())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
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
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// The system board UUID alone forms the next group and is tried only after the two groups
		// above have failed.
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasSystemBoardUUID())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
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
		notSimilar = false;
		// The primary MAC address alone forms the next group, with the same rule that it must be
		// present and equal on both sides.
		logger.debug("attribute name: primaryMACAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasPrimaryMACAddress())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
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
		notSimilar = false;
		// VMID and host system form one group: an equal VMID is not enough on its own, the host
		// systems must also be similar.
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasVMID())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasVMID())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasHostSystem())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasHostSystem())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				// Host systems are not compared with equals: when both are present, each is
				// wrapped in a new ComputerSystemCompare and that comparator's similarObject
				// decides, so hosts match by the parent's identification rules rather than by
				// object equality.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!(new ComputerSystemCompare(((VirtualComputerSystem) this.getOriginalObject()).getHostSystem())
						.similarObject (new ComputerSystemCompare(((VirtualComputerSystem) obj.getOriginalObject()).getHostSystem()) ) ))
				{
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
		notSimilar = false;
		// The managed system name alone forms the next group.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasManagedSystemName())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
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
		notSimilar = false;
		// Serial number, VMID, manufacturer and model together form a later fallback group; this
		// one requires the VMID to be present and equal on both sides along with the other three.
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasSerialNumber())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasSerialNumber())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasVMID())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasVMID())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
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
				if (((VirtualComputerSystem) this.getOriginalObject()).hasManufacturer())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasManufacturer())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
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
				if (((VirtualComputerSystem) this.getOriginalObject()).hasModel())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasModel())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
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
		notSimilar = false;
		// The remaining groups each rely on a single identifier (UUID, zEnterprise UUID, AWS
		// instance id, open id), and each is tried only if every earlier group failed.
		logger.debug("attribute name: UUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasUUID())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasUUID())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!(left.equals(right)))
				{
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
		notSimilar = false;
		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasZEnterpriseUUID())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!(left.equals(right)))
				{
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
		notSimilar = false;
		logger.debug("attribute name: awsInstanceId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasAwsInstanceId())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasAwsInstanceId())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!(left.equals(right)))
				{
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
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VirtualComputerSystem) this.getOriginalObject()).hasOpenId())
				{
					left = ((VirtualComputerSystem) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((VirtualComputerSystem) obj.getOriginalObject()).hasOpenId())
				{
					right =  ((VirtualComputerSystem) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (!(left.equals(right)))
				{
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reaching the else branch means every group had at least one missing, unequal or failing
		// attribute.
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Entry point for a top-level comparison: it starts with an empty TwoDimensionalMap, so no
	 * pair is treated as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper with o while passing refMap through nested calls. o and both wrapped
	 * objects must be non-null, because the getAllAttributes calls below sit outside any try and
	 * would throw.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Class names come from the model interface each object implements and are used only in
		// the debug message that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());				
		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}

		// A pair already present in refMap returns a results object built from the two originals
		// without comparing attributes, which stops recursion through references that lead back to
		// this pair.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		/*
		 * Force an expansion of the nested objects and keysets
		 */
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The attribute comparison itself is done by ComputerSystemCompare, with the same flags
		// and refMap passed through unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


		try {
			VirtualComputerSystemCompare obj = (VirtualComputerSystemCompare) o;
			
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;		
		
		ModelObject o = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (VirtualComputerSystem) this.getOriginalObject());

		return foundNotNullAttr;
	}
}
