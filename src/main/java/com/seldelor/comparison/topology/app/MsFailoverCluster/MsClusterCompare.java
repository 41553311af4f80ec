package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for an MsCluster. Identity (equals, hashCode) follows the GUID of the wrapped
 * model object, and similarObject matches clusters on a small set of attributes.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
	private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);
	private MsCluster originalObject = null;

	/**
	 * The wrapped cluster is the left side of every comparison; the ICompare passed into the
	 * methods below supplies the right side.
	 */
	public MsClusterCompare(MsCluster originalObject) {
		this.originalObject = originalObject;
	}

	public MsClusterCompare() {

	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Any ModelObject that is not an MsCluster fails here with a ClassCastException, so only
		// clusters may be set.
		originalObject = (MsCluster)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	
	/**
	 * Two compare objects are equal when their original objects share a GUID. A non-ICompare
	 * argument, a null original object or a null GUID lands in the catch and gives false, not an
	 * exception.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}


	/**
	 * This hashes the same GUID that equals uses, so instances wrapping the same cluster end up in
	 * the same hash bucket. With no original object or GUID it falls back to the inherited hash.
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
	 * This falls back to the inherited form when the GUID cannot be read, so logging a half-built
	 * instance does not throw.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Two clusters are similar when any one of these keys matches on both sides: domain and name
	 * together, managedSystemName alone, or openId alone. The keys are tried in that order, and
	 * the first key that matches returns true.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null counterpart is never similar.
		if (obj==null)
			return false;

		// This is logging only. A failure to read either GUID is logged and does not stop the
		// comparison.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		boolean notSimilar = false;

		// domain

		logger.debug("attribute name: domain");

		// Within a key, a value missing on either side counts as a mismatch, so two clusters that
		// both lack the attribute do not match on it.
		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				if (((MsCluster)this.getOriginalObject()).hasDomain())
				{
					left = ((MsCluster)this.getOriginalObject()).getDomain();
					logger.debug("left="+left);
				}

				if (((MsCluster)obj.getOriginalObject()).hasDomain())
				{
					right = ((MsCluster)obj.getOriginalObject()).getDomain();
					logger.debug("right="+right);
				}

				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);

			}

			logger.debug("notSimilar="+notSimilar);
		}

		// name

		logger.debug("attribute name: name");

		// Name is checked only if domain matched. Domain and name form one combined key, and both
		// must be present and equal.
		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				if (((MsCluster)this.getOriginalObject()).hasName())
				{
					left = ((MsCluster)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if (((MsCluster)obj.getOriginalObject()).hasName())
				{
					right = ((MsCluster)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);

			}

			logger.debug("notSimilar="+notSimilar);
		}

		// The domain and name key matched, so later keys are not consulted.
		if (!notSimilar)
			return true;

		// The flag is reset so the next key is judged on its own, independent of the domain and
		// name result.
		notSimilar = false;

		// managedSystemName

		logger.debug("attribute name: managedSystemName");

		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				if (((MsCluster)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((MsCluster)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}

				if (((MsCluster)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((MsCluster)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}

				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);

			}

			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar)
			return true;

		// The flag is reset again, so openId stands alone as the last key.
		notSimilar = false;

		// openId

		logger.debug("attribute name: openId");

		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				if (((MsCluster)this.getOriginalObject()).hasOpenId())
				{
					left = ((MsCluster)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}

				if (((MsCluster)obj.getOriginalObject()).hasOpenId())
				{
					right = ((MsCluster)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}

				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);

			}

			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar)
			return true;

		// No key produced a match.
		return false;

	}


	
	//****************** CROSSSUBNETDELAY ********************
	void compareAttribute_crossSubnetDelay(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A difference is recorded only when at least one side has the attribute. A value present
		// on one side only is reported with null on the missing side. When both sides have it, the
		// values are compared with the != operator.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasCrossSubnetDelay();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasCrossSubnetDelay();

			// When neither side has the attribute, nothing is added to the results.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("crossSubnetDelay", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getCrossSubnetDelay()));
				else
					if (left && !right) 
						results.addNestedResults("crossSubnetDelay", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getCrossSubnetDelay(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getCrossSubnetDelay() != ((MsCluster)obj.getOriginalObject()).getCrossSubnetDelay()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = crossSubnetDelay");
							results.addNestedResults("crossSubnetDelay", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getCrossSubnetDelay(), ((MsCluster)obj.getOriginalObject()).getCrossSubnetDelay()));
						}
			}
		} catch (Exception ex) {
			// A failure while reading either side is logged and swallowed. No entry is added for
			// this attribute, and the other attribute comparisons carry on.
			logger.error(ex.toString(), ex);
		}



	}


	//****************** CROSSSUBNETTHRESHOLD ********************
	void compareAttribute_crossSubnetThreshold(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This follows the same presence rules as crossSubnetDelay: one-sided values pair with
		// null, and two-sided values are compared with !=.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasCrossSubnetThreshold();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasCrossSubnetThreshold();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("crossSubnetThreshold", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getCrossSubnetThreshold()));
				else
					if (left && !right) 
						results.addNestedResults("crossSubnetThreshold", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getCrossSubnetThreshold(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getCrossSubnetThreshold() != ((MsCluster)obj.getOriginalObject()).getCrossSubnetThreshold()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = crossSubnetThreshold");
							results.addNestedResults("crossSubnetThreshold", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getCrossSubnetThreshold(), ((MsCluster)obj.getOriginalObject()).getCrossSubnetThreshold()));
						}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


	//****************** DEFAULTNETWORKROLE ********************
	void compareAttribute_defaultNetworkRole(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This follows the same presence rules as crossSubnetDelay, applied to defaultNetworkRole.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasDefaultNetworkRole();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasDefaultNetworkRole();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("defaultNetworkRole", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getDefaultNetworkRole()));
				else
					if (left && !right) 
						results.addNestedResults("defaultNetworkRole", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getDefaultNetworkRole(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getDefaultNetworkRole() != ((MsCluster)obj.getOriginalObject()).getDefaultNetworkRole()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = defaultNetworkRole");
							results.addNestedResults("defaultNetworkRole", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getDefaultNetworkRole(), ((MsCluster)obj.getOriginalObject()).getDefaultNetworkRole()));
						}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


	//****************** DISABLEGROUPPREFERREDOWNERRANDOMIZATION ********************
	void compareAttribute_disableGroupPreferredOwnerRandomization(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This follows the same presence rules as crossSubnetDelay, applied to
		// disableGroupPreferredOwnerRandomization.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasDisableGroupPreferredOwnerRandomization();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasDisableGroupPreferredOwnerRandomization();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("disableGroupPreferredOwnerRandomization", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getDisableGroupPreferredOwnerRandomization()));
				else
					if (left && !right) 
						results.addNestedResults("disableGroupPreferredOwnerRandomization", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getDisableGroupPreferredOwnerRandomization(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getDisableGroupPreferredOwnerRandomization() != ((MsCluster)obj.getOriginalObject()).getDisableGroupPreferredOwnerRandomization()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = disableGroupPreferredOwnerRandomization");
							results.addNestedResults("disableGroupPreferredOwnerRandomization", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getDisableGroupPreferredOwnerRandomization(), ((MsCluster)obj.getOriginalObject()).getDisableGroupPreferredOwnerRandomization()));
						}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


	//****************** DOMAIN ********************
	void compareAttribute_domain(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Unlike the other attributes, domain is read as an Object and compared with equals(). An
		// attribute that is flagged present but holds a null value is treated the same as an
		// absent one.
		try
		{

			Object left = null;
			Object right = null;

			if (((MsCluster)this.getOriginalObject()).hasDomain()) {
				left = ((MsCluster)this.getOriginalObject()).getDomain();
				logger.debug("left=" + left);
			}

			if (((MsCluster)obj.getOriginalObject()).hasDomain()) {
				right = ((MsCluster)obj.getOriginalObject()).getDomain();
				logger.debug("right=" + right);
			}

			// Example: left "corp" and right absent records ("corp", null). "corp" on both sides
			// records nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("domain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("domain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = domain");
					results.addNestedResults("domain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


	//****************** ENABLEEVENTLOGREPLICATION ********************
	void compareAttribute_enableEventLogReplication(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This follows the same presence rules as crossSubnetDelay, applied to
		// enableEventLogReplication.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasEnableEventLogReplication();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasEnableEventLogReplication();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getEnableEventLogReplication()));
				else
					if (left && !right) 
						results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getEnableEventLogReplication(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getEnableEventLogReplication() != ((MsCluster)obj.getOriginalObject()).getEnableEventLogReplication()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = enableEventLogReplication");
							results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getEnableEventLogReplication(), ((MsCluster)obj.getOriginalObject()).getEnableEventLogReplication()));
						}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


	//****************** HANGRECOVERYACTION ********************
	void compareAttribute_hangRecoveryAction(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This follows the same presence rules as crossSubnetDelay, applied to hangRecoveryAction.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasHangRecoveryAction();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasHangRecoveryAction();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("hangRecoveryAction", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getHangRecoveryAction()));
				else
					if (left && !right) 
						results.addNestedResults("hangRecoveryAction", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getHangRecoveryAction(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getHangRecoveryAction() != ((MsCluster)obj.getOriginalObject()).getHangRecoveryAction()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = hangRecoveryAction");
							results.addNestedResults("hangRecoveryAction", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getHangRecoveryAction(), ((MsCluster)obj.getOriginalObject()).getHangRecoveryAction()));
						}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


	//****************** HANGTIMEOUT ********************
	void compareAttribute_hangTimeout(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This follows the same presence rules as crossSubnetDelay, applied to hangTimeout.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasHangTimeout();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasHangTimeout();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("hangTimeout", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getHangTimeout()));
				else
					if (left && !right) 
						results.addNestedResults("hangTimeout", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getHangTimeout(), null));
					else
						if (((MsCluster)this.getOriginalObject()).getHangTimeout() != ((MsCluster)obj.getOriginalObject()).getHangTimeout()) {
							logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = hangTimeout");
							results.addNestedResults("hangTimeout", new PrimitiveCompareResults(((MsCluster)this.getOriginalObject()).getHangTimeout(), ((MsCluster)obj.getOriginalObject()).getHangTimeout()));
						}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}



	}


}
