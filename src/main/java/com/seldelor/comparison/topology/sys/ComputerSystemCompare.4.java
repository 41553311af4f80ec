package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Attribute comparison for computer systems: each compareAttribute_ method
 * compares one attribute of two computer systems and records any difference
 * in the results.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

    private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the VMID of this system (left) with that of obj (right). A side counts as absent
	 * when hasVMID() is false or the value is null, and nothing is recorded when both sides are
	 * absent. The includeDynamic, includeDeep and refMap parameters are not read here.
	 */
	void compareAttribute_VMID(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((ComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			// Both sides null means no difference, so no result is added. If exactly one side is
			// present, the absent side is recorded as null, for example (null, "x").
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("VMID",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("VMID",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					// Non-null values are compared with equals, not ==, so two distinct objects
					// with equal content are not reported as a difference.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = VMID");
						results.addNestedResults("VMID",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception, including a ClassCastException when an original object is not a
			// ComputerSystem, is logged and swallowed. The comparison of the remaining attributes
			// is not aborted, but this attribute may be left unrecorded.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence and equality rules as compareAttribute_VMID, applied to ZEnterpriseUUID.
	 */
	void compareAttribute_ZEnterpriseUUID(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
				left = ((ComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("ZEnterpriseUUID",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("ZEnterpriseUUID",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = ZEnterpriseUUID");
						results.addNestedResults("ZEnterpriseUUID",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * autoStart is a primitive boolean, so presence comes only from hasAutoStart(), never from a
	 * null check. A set false value is therefore distinct from an unset one. Set on one side only
	 * gives (null, false), not a match.
	 */
	void compareAttribute_autoStart(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean leftBool = ((ComputerSystem)this.getOriginalObject()).hasAutoStart();
			boolean rightBool = ((ComputerSystem)obj.getOriginalObject()).hasAutoStart();

			if (leftBool || rightBool ) {
				// Values are boxed with Boolean.valueOf because PrimitiveCompareResults uses null
				// to mark the absent side.
				if ( !leftBool && rightBool)
					results.addNestedResults("autoStart",
			    		new PrimitiveCompareResults(null, Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getAutoStart())));

				else if ( leftBool && !rightBool )
					results.addNestedResults("autoStart",
			    		new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)this.getOriginalObject()).getAutoStart()), null));

				else {
					// Both sides are set here, so primitive != is exact. The getters are called
					// again rather than cached, so each side is read more than once.
					if ( ((ComputerSystem)this.getOriginalObject()).getAutoStart() != ((ComputerSystem)obj.getOriginalObject()).getAutoStart()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = autoStart");
						results.addNestedResults("autoStart",
		    				new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)this.getOriginalObject()).getAutoStart()), Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getAutoStart())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same rules as compareAttribute_autoStart, with the value boxed as a Long. For example, left
	 * unset and right 4096 records (null, 4096).
	 */
	void compareAttribute_availableMemForAllVMs(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean leftBool = ((ComputerSystem)this.getOriginalObject()).hasAvailableMemForAllVMs();
			boolean rightBool = ((ComputerSystem)obj.getOriginalObject()).hasAvailableMemForAllVMs();

			if (leftBool || rightBool ) {
				if ( !leftBool && rightBool)
					results.addNestedResults("availableMemForAllVMs",
			    		new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getAvailableMemForAllVMs())));

				else if ( leftBool && !rightBool )
					results.addNestedResults("availableMemForAllVMs",
			    		new PrimitiveCompareResults(Long.valueOf(((ComputerSystem)this.getOriginalObject()).getAvailableMemForAllVMs()), null));

				else {
					// The long values are compared with primitive !=, which is exact. Comparing
					// boxed Longs with != would compare references instead and could report equal
					// values as different.
					if ( ((ComputerSystem)this.getOriginalObject()).getAvailableMemForAllVMs() != ((ComputerSystem)obj.getOriginalObject()).getAvailableMemForAllVMs()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = availableMemForAllVMs");
						results.addNestedResults("availableMemForAllVMs",
		    				new PrimitiveCompareResults(Long.valueOf(((ComputerSystem)this.getOriginalObject()).getAvailableMemForAllVMs()), Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getAvailableMemForAllVMs())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence and equality rules as compareAttribute_VMID, applied to awsInstanceId.
	 */
	void compareAttribute_awsInstanceId(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasAwsInstanceId()) {
				left = ((ComputerSystem)this.getOriginalObject()).getAwsInstanceId();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("awsInstanceId",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("awsInstanceId",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = awsInstanceId");
						results.addNestedResults("awsInstanceId",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same rules as compareAttribute_VMID, applied to bootOrder. The difference is decided by the
	 * equals of whatever type getBootOrder returns.
	 */
	void compareAttribute_bootOrder(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasBootOrder()) {
				left = ((ComputerSystem)this.getOriginalObject()).getBootOrder();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasBootOrder()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getBootOrder();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("bootOrder",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("bootOrder",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = bootOrder");
						results.addNestedResults("bootOrder",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence and equality rules as compareAttribute_VMID, applied to cdpDeviceId.
	 */
	void compareAttribute_cdpDeviceId(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasCdpDeviceId()) {
				left = ((ComputerSystem)this.getOriginalObject()).getCdpDeviceId();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasCdpDeviceId()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getCdpDeviceId();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("cdpDeviceId",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("cdpDeviceId",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = cdpDeviceId");
						results.addNestedResults("cdpDeviceId",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
}
