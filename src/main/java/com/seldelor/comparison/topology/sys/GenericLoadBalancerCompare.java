package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericLoadBalancer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for a GenericLoadBalancer. Identity (equals, hashCode, toString) follows the
 * wrapped object's guid, and similarity follows its identifying attributes.
 */
public class GenericLoadBalancerCompare extends GenericComputerSystemCompare  { 
	// ---- VARIABLES ----

    private static Logger logger = LogFactory
    		.getLogger(GenericLoadBalancerCompare.class);
	private GenericLoadBalancer originalObject=null;

	// --- LIFE CYCLE ----------
	public GenericLoadBalancerCompare(GenericLoadBalancer originalObject) {
		super();
		this.originalObject=originalObject;
		
	}
	
        public GenericLoadBalancerCompare() {
	}
	@Override
	public void setOriginalObject(ModelObject mo){
		// Throws ClassCastException for any ModelObject that is not a GenericLoadBalancer, so the
		// field only ever holds that type or null.
		this.originalObject=(GenericLoadBalancer)mo;
	}

    @Override
    public ModelObject getOriginalObject() {
		return originalObject;
	}	
	// Loosy. For HashSet.
	@Override
	public boolean equals(Object o) {
		// Any failure counts as "not equal": a non-ICompare argument, a null argument, or a null
		// original object or guid on either side.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Two wrappers around different model instances with the same guid are equal, which
			// lets a HashSet hold one entry per guid.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			// cast failed.
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Keeps the equals/hashCode contract: equal guids give equal hashes. Without an original
		// object or guid, the identity hash is used instead. Such a wrapper also never equals
		// anything through equals.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {

		}
		return super.hashCode();
	}

	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}
	// --- Comparison ---------------------------------------------------------------------------------

	// Check similitude by identifiers, in identification priority order:
	// 1) name 2) signature etc.
	// Some identifiers only count in combination (e.g. manufacturer,
	// serialNumber and model together).
	@Override
	public boolean similarObject(ICompare obj) {
		// Returns false for a null argument only. A null original object on either side is caught
		// per group below and is not rejected here.
		if (obj == null)
			return false;	

		// This is only debug logging. A null original object or guid is logged here and comparison
		// still goes on.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			// uh-oh! Null violation....
			logger.error(e.toString(), e);
		}

		// This works in groups. Inside a group, each attribute check runs only while notSimilar is
		// still false, so all of them must match. At the end of a group, if notSimilar is still
		// false, the objects are similar. Otherwise the flag is reset and the next group is tried.
		// Example: names differ but signatures are equal, so the first group fails and the second
		// returns true.
		boolean 			notSimilar=false;

		// Atomic attributes

		logger.debug("attribute name: name");
	
		// Group 1: name alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasName()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasName()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				// An attribute counts only when both sides have it and the values are equal. A
				// value missing on either side, or on both sides, fails this group.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: signature");
	
		// Group 2: signature alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasSignature()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getSignature();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasSignature()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getSignature();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: VMID");
	
		// Group 3 starts here and runs through the check after model. It needs VMID to be absent
		// on both sides, then manufacturer, serialNumber and model all present and equal.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasVMID()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getVMID();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasVMID()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getVMID();
					logger.debug("right=" + right);
				}

				// this combination only applies when neither side has a VMID
				if (left != null || right != null) {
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

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasManufacturer()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getManufacturer();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasManufacturer()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getManufacturer();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// These checks are skipped once an earlier check in the same group has set notSimilar, so
		// one mismatch ends the whole group.
		logger.debug("attribute name: serialNumber");
	
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasSerialNumber()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasSerialNumber()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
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

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasModel()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getModel();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasModel()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getModel();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		// End of group 3. Only now is the flag reset, so manufacturer, serialNumber and model are
		// never judged one at a time.
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: systemBoardUUID");
	
		// Group 4: systemBoardUUID alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasSystemBoardUUID()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasSystemBoardUUID()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getSystemBoardUUID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: primaryMACAddress");
	
		// Group 5: primaryMACAddress alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasPrimaryMACAddress()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasPrimaryMACAddress()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getPrimaryMACAddress();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: hostSystem");
	
		// Group 6 covers hostSystem and VMID together. Both must match for this group to succeed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasHostSystem()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getHostSystem();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasHostSystem()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getHostSystem();
					logger.debug("right=" + right);
				}

				// The host systems are not compared with equals. Each is wrapped in a
				// ComputerSystemCompare and tested with its similarObject, so two different host
				// instances with one shared identifier still count as the same host.
				if (left != null && right != null) {
					ComputerSystemCompare left1=(new ComputerSystemCompare(((GenericLoadBalancer) this.getOriginalObject()).getHostSystem()));
					ComputerSystemCompare right1=(new ComputerSystemCompare(((GenericLoadBalancer) obj.getOriginalObject()).getHostSystem()));
					if (! left1.similarObject(right1)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: VMID");
	
		// Second half of group 6. It runs only if the host systems were similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasVMID()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getVMID();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasVMID()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getVMID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: managedSystemName");
	
		// Group 7: managedSystemName alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasManagedSystemName()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: VMID");
	
		// Group 8 is like group 3, but VMID must be present and equal on both sides. Manufacturer,
		// serialNumber and model must also match.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasVMID()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getVMID();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasVMID()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getVMID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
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

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasManufacturer()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getManufacturer();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasManufacturer()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getManufacturer();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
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

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasSerialNumber()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasSerialNumber()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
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

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasModel()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getModel();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasModel()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getModel();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: UUID");
	
		// Group 9: UUID alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasUUID()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getUUID();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasUUID()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getUUID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: ZEnterpriseUUID");
	
		// Group 10: ZEnterpriseUUID alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasZEnterpriseUUID()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasZEnterpriseUUID()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getZEnterpriseUUID();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: awsInstanceId");
	
		// Group 11: awsInstanceId alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasAwsInstanceId()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasAwsInstanceId()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getAwsInstanceId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;

		// Next attribute compare initializes 
		notSimilar=false;

		logger.debug("attribute name: openId");
	
		// Group 12: openId alone, the last identifier tried.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((GenericLoadBalancer) this
						.getOriginalObject()).hasOpenId()) {
					left = ((GenericLoadBalancer) this.getOriginalObject())
							.getOpenId();
					logger.debug("left=" + left);
				}
				if (((GenericLoadBalancer) obj.getOriginalObject())
						.hasOpenId()) {
					right = ((GenericLoadBalancer) obj.getOriginalObject())
							.getOpenId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// one null is not the other (and when both null???)
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar)
			// with one attribute equal, we have a match for System
			// take it like that.
			return true;
		// all done....
		return false;
	}

	// -- COMPARISON: recursive

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a fresh map of already-compared pairs. This map is
		// passed down through every recursive call.
		TwoDimensionalMap refMap=new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep,refMap);
    }

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		// Both sides must have an original object. InterfaceIntrospector is called on them outside
		// any try block, so a null value fails here before the guarded logging runs.
		ObjectCompareResults results = null;

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// the actual model interfaces of both objects

		String leftActualClassName = (InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject)).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			// uh-oh! Null violation....
			logger.error(e.toString(), e);
		}

		// if in map (by reference) DO NOT Compare again
		// Prevents infinite recursions and implements "paint once", aka paint
		// BLACK the object
		if (refMap.get(this, o) != null) {
			// A pair seen before returns an empty result naming the two objects, not a second full
			// comparison. This is what ends cycles between objects that refer to each other.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// o is not cast on this path, so an ICompare of any other class gets this same
			// empty result.
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}
				
	     // Both objects load all their attributes before the superclass comparison reads them.
	     thisOriginalObject.getAllAttributes();
	     thatOriginalObject.getAllAttributes();

	     // Attribute-by-attribute comparison, including recording this pair in refMap, is left to
	     // the superclass with the same map. This class adds no attributes of its own.
	     results = super.compareObject(o, includeDynamic, includeDeep,refMap);
	     
		try {
			GenericLoadBalancerCompare obj = (GenericLoadBalancerCompare) o;

		} catch (Exception ex) {
		}

		return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic,
					boolean includeDeep ) {

		// The original object is fetched only to trace it. The result is always false whatever the
		// attributes hold.
		boolean foundNotNullAttr=false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (GenericLoadBalancer) this.getOriginalObject());		
		
		
		return foundNotNullAttr;
	}                            

}
