/*
 * Computes the attribute-level differences between two failover-cluster model objects: the one
 * this comparer wraps (left) and the one wrapped by the comparer passed in (right). compareObject
 * first lets the superclass record the shared attributes, then calls one compareAttribute_ method
 * per cluster attribute in a fixed order, and each adds a named entry only when the sides differ.
 * Scalar attributes are judged by their has-flags and values. Array attributes are collated
 * greedily with isSameObject and similarObject into matched, left-only and right-only entries.
 * When a matched pair differs only in model type, hasNotNullAttr on a subtype comparer decides
 * whether that type change is recorded.
 */
package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpNetworkCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Left side of a cluster comparison. Comparison methods read the left cluster through
 * getOriginalObject and the right cluster through the argument's getOriginalObject, casting both
 * to MsCluster, so the original object must be set, and must be a cluster, before any comparison
 * call. The compareAttribute_ methods are package-private and are driven in sequence by
 * compareObject. Each one only appends to the shared results object and never removes an entry
 * already added by an earlier step.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
	/**
	 * One logger is shared by every instance. Debug and trace messages are built by string
	 * concatenation before the call, so that work is done even when those levels are switched off.
	 */
	private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);
	/**
	 * Null until a constructor or setOriginalObject assigns it. The comparison methods cast it to
	 * MsCluster on every access, so a null or wrong-typed value shows up as exceptions that their
	 * catch blocks log.
	 */
	private MsCluster originalObject = null;

	/**
	 * Stores the given cluster as the left side without checking it. A null argument is kept as
	 * is, and later comparisons then fail inside their own try blocks.
	 */
	public MsClusterCompare(MsCluster originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison. The
	 * reflective Class.forName(...).newInstance() pattern used throughout this file needs each
	 * instantiated comparer class to have a public no-argument constructor like this one.
	 */
	public MsClusterCompare() {

	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Narrowing cast: a model object that is not an MsCluster throws ClassCastException before
		// the assignment, so the previous original object stays in place. A null argument is
		// accepted and clears the field.
		originalObject = (MsCluster)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		// Returns the field typed as ModelObject. Code in this class casts the value back to
		// MsCluster at each use instead of caching the cast.
		return originalObject;
	}

	
	/**
	 * Two comparers are equal when their original objects carry equal guids. The other comparer's
	 * class is never checked, so a comparer of another type wrapping an object with the same guid
	 * also counts as equal. Every failure path answers false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			// A null argument passes this cast, then throws on the getOriginalObject call below
			// and ends in the catch. A non-ICompare argument fails right here with
			// ClassCastException.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A missing original object or a null guid on this side throws NullPointerException,
			// so such a comparer never compares equal to anything, not even itself.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}


	@Override
	public int hashCode() {
		// Hashes by guid to stay consistent with equals: two comparers that equals treats as the
		// same produce the same hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Identity-based fallback for a missing original object or guid. This cannot break
			// consistency with equals, because equals answers false in those same situations.
			return super.hashCode();
		}
	}


	@Override
	public String toString() {
		try {
			// This text is what the collation code logs as leftGuid and rightGuid. A missing
			// original object or guid falls back to the default Object text.
			return this.getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Similar means one of three identity criteria holds, tried in this order: domain and name
	 * both present on each side and equal; or managedSystemName present on both sides and equal;
	 * or openId present on both sides and equal. Example: two clusters with different domains but
	 * the same openId are similar through the third criterion. The array collations call this to
	 * decide whether two elements describe the same cluster.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before anything is read. Without this check the logging step
		// would throw, and that exception would be caught only by the logging try.
		if (obj==null)
			return false;

		// Logging is wrapped on its own, so a missing guid on either side produces one error log
		// and the similarity test still runs.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// notSimilar becomes true as soon as the current criterion fails, whether through a
		// mismatch, a missing value or an exception. It is reset to false before each later
		// criterion, so the criteria are independent alternatives.
		boolean notSimilar = false;

		// domain

		logger.debug("attribute name: domain");

		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				// The has-flag gates the getter, so an attribute that was never set is treated
				// exactly like a null value: left or right simply stays null.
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

				// A value missing on either side counts as a mismatch. Two clusters that both lack
				// a domain are therefore not similar by this criterion, even though they agree.
				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				// Any exception, for example the argument wrapping a model object that is not a
				// cluster, counts as failure of this criterion only.
				logger.error(ex.toString(),ex);
				notSimilar = true;

			}

			logger.debug("notSimilar="+notSimilar);
		}

		// name

		logger.debug("attribute name: name");

		// Name is examined only if domain already matched. After a domain mismatch this block is
		// skipped, so the domain-and-name pair fails as a whole.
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

				// Example: domain corp on both sides with names c1 and c2 fails here, and the
				// method then moves on to managedSystemName.
				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
				notSimilar = true;

			}

			logger.debug("notSimilar="+notSimilar);
		}

		// Both domain and name matched, so the remaining criteria are not needed.
		if (!notSimilar)
			return true;

		// Reset so that the managedSystemName criterion is judged on its own, whatever happened
		// with domain and name.
		notSimilar = false;

		// managedSystemName

		logger.debug("attribute name: managedSystemName");

		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				// Second identity criterion. It is used alone, so two clusters with matching
				// managed system names are similar even when their domains and names differ.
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

				// Equality goes through equals on the left value, so the match is exactly as
				// strict as that value type's equals.
				if(left!=null && right!=null)
				{
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
				notSimilar = true;

			}

			logger.debug("notSimilar="+notSimilar);
		}

		// managedSystemName matched on both sides, so the pair is similar.
		if (!notSimilar)
			return true;

		// Reset again so that openId, the last alternative, is tested independently of the earlier
		// results.
		notSimilar = false;

		// openId

		logger.debug("attribute name: openId");

		if (!notSimilar)
		{
			try {

				Object left = null;
				Object right = null;

				// Third identity criterion. It follows the same rule: present on both sides and
				// equal.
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
				notSimilar = true;

			}

			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar)
			return true;

		// No criterion held. Example: domains differ, neither side has a managedSystemName, and
		// the openIds differ, so the result is false.
		return false;

	}


	
	//****************** CROSSSUBNETDELAY ********************
	void compareAttribute_crossSubnetDelay(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence is decided by the has-flags, not by the values. An explicitly set zero
		// therefore counts as present, while a value that was never set does not, and two unset
		// sides record nothing.
		try
		{

			boolean left = ((MsCluster)this.getOriginalObject()).hasCrossSubnetDelay();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasCrossSubnetDelay();

			if (left || right) {
				// Exactly one side present: the entry puts null on the missing side. For example,
				// left unset and right 5 is recorded as crossSubnetDelay (null, 5).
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
			// Any exception, such as the argument wrapping a non-cluster object, is logged, and
			// this attribute contributes nothing. Later attributes are still compared because each
			// method has its own catch.
			logger.error(ex.toString(), ex);
		}



	}


	//****************** CROSSSUBNETTHRESHOLD ********************
	void compareAttribute_crossSubnetThreshold(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{

			// Same three-way rule as the other scalar attributes: no entry when neither side has
			// the value, a one-sided entry when only one side has it, and a two-sided entry when
			// both have it and the values differ.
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
		try
		{

			// The entry key is the literal attribute name, so renaming the string changes how the
			// difference is labelled in the results, independently of the getter name.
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
		try
		{

			// Only the flags are tested here. If exactly one side has the flag, its value is
			// reported opposite null without any comparison of values.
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
		try
		{

			Object left = null;
			Object right = null;

			// Object-valued attribute. It is present only if the has-flag is set and the getter
			// returns non-null, because absence is tracked through the left and right variables
			// themselves.
			if (((MsCluster)this.getOriginalObject()).hasDomain()) {
				left = ((MsCluster)this.getOriginalObject()).getDomain();
				logger.debug("left=" + left);
			}

			if (((MsCluster)obj.getOriginalObject()).hasDomain()) {
				right = ((MsCluster)obj.getOriginalObject()).getDomain();
				logger.debug("right=" + right);
			}

			// Example: left domain corp, right never set gives (corp, null). Both sides corp gives
			// no entry. corp versus lab gives (corp, lab).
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
		try
		{

			// Another scalar attribute that uses the has-flag rule. Unlike domain, the value
			// returned by the getter is never checked for null.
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
		try
		{

			// Each scalar compare reads the getter again for every use instead of caching the
			// value. The results therefore reflect the model object's state at each moment of the
			// call.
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
		try
		{

			// hangTimeout: a pair whose values differ but where only one side is flagged is
			// reported with null on the unflagged side, not with that side's value.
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


	/**
	 * Compares the single nested internalNetwork object. It runs a deep compareObject directly,
	 * without the similarObject gate that the array collations use. When that deep compare finds
	 * nothing but the two networks have different model types, the class-relationship switch
	 * decides whether to add an Object Class Type entry.
	 */
	void compareAttribute_internalNetwork(MsClusterCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((MsCluster)getOriginalObject()).hasInternalNetwork()) {
				left = ((MsCluster)getOriginalObject()).getInternalNetwork();
				logger.debug("left=" + left);
			}
			if (((MsCluster)obj.getOriginalObject()).hasInternalNetwork()) {
				right = ((MsCluster)obj.getOriginalObject()).getInternalNetwork();
				logger.debug("right=" + right);
			}

			// One side missing: the entry is an ObjectCompareResults holding the network object
			// itself, not a PrimitiveCompareResults, so the whole nested object is reported as
			// added or removed.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetwork");
				results.addNestedResults("internalNetwork", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetwork");
				results.addNestedResults("internalNetwork", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null))
					&&  ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
				
				// The model interfaces of the actual objects, not their implementation classes,
				// decide which comparer is used and which class-relationship case applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The third argument names the base model type for this attribute. The map is
				// expected to hold a single entry from a relationship case code to the comparer
				// class name, and only the first key the iterator returns is used.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// An empty map makes iter.next() throw NoSuchElementException. The catch at the
				// end then logs it, and no entry is recorded for internalNetwork.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides get a comparer of the same class, so compareObject dispatches to one
				// implementation whatever the two actual types are. The original object must be
				// set before the compare call.
				ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight =  (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute internalNetwork");
				
				// refMap is passed through unchanged, so pairs that nested comparisons have
				// already seen are shared with this deeper call.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any value difference is reported as is. The type-relationship checks below run
				// only when the values match.
				if (! r.isEmpty()) {
					results.addNestedResults("internalNetwork", r);
				} else {
					// The values matched. What remains is to decide whether a difference in model
					// type alone should count. diff records whether the more specific side holds
					// any non-null attribute of its own.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					// Same model type with equal values: there is nothing to report.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						{
							// Left is a supertype of right. First ask right's own comparer whether
							// any attribute is set; if so, add the type change and stop.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("internalNetwork", r);
								break;
							}
							// for super class type on the left side
							// traverse from the right subclass level up till the
							// root level
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							// traverse
							boolean ctd = true;
							// Climbs right's interface chain toward the left type. Example: right
							// Sub2 extends Sub1 extends the left type Base. Sub2's comparer finds
							// nothing, so Sub2's interfaces give Sub1, which is assignable to
							// Base, and Sub1's comparer is asked. If that also finds nothing, the
							// next pass sees Base itself among Sub1's interfaces, logs a warning
							// and stops.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type itself means no intermediate type
									// held a value, so the type change is logged as a warning and
									// not recorded.
									if (supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// An interface that is not a subtype of the root is skipped.
									// The walk ends only when the last interface at this level is
									// also unrelated; otherwise sClass now points to that
									// unrelated interface for the next pass.
									if (! rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									} else {
										// Asks the comparer registered for this intermediate
										// interface whether right has any non-null attribute at
										// that level.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// A non-null attribute somewhere along the chain records the
									// type change on r and attaches r under internalNetwork, then
									// ends both loops.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("internalNetwork", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
					case 3:
						{
							// Mirror of case 2: right is the supertype, so left's subtype comparer
							// and then left's interface chain are checked, walking up toward the
							// right type.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("internalNetwork", r);
								break;
							}
							// for super class type on the right side
							// traverse from the left subclass level up till the
							// root level
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root for this walk is the right-hand type. The loop rules are
							// the same as in case 2 with the sides swapped.
							Class rootCls = Class.forName(rightActualClass.getName());

							// traverse
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (! rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("internalNetwork", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
					case 4:
						// Siblings: neither type is a supertype of the other. Left's own
						// attributes are checked first, then right's, and the first non-null
						// finding records the type change.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("internalNetwork", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("internalNetwork", r);
							break;
						}
						// Neither sibling holds any attribute of its own, so the type difference
						// is only logged and not recorded.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					case 5:
						// Nulls were already sent to the one-sided branches above, so this case is
						// only logged as a warning here.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						// Relationship code 6 (the two types have no supported relationship) is
						// only logged. No entry is made even though the types differ.
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						// Unknown relationship codes are silently ignored.
						break;
					}
				}
			}
		} catch (Exception e) {
			// Failures anywhere in this method, including reflective instantiation and class
			// lookup, are logged, and no internalNetwork entry is added after the point of
			// failure.
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares two MsCluster model objects attribute by attribute.
	 */

    void compareAttribute_internalNetworks(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
        // The start time is used only for the execution-time debug log at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects per-element outcomes as left-only, right-only and matched entries. It is
        // attached to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
	    // Fetching has its own try, so a failure here leaves the affected side null. The
	    // comparison below then treats that side as empty instead of skipping the attribute.
	    try {
	    	if(((MsCluster)getOriginalObject()).hasInternalNetworks())
	    	  leftArray = ((MsCluster)getOriginalObject()).getInternalNetworks();
	    	if(((MsCluster)obj.getOriginalObject()).hasInternalNetworks())
	    	  rightArray = ((MsCluster)obj.getOriginalObject()).getInternalNetworks();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // A null array and an empty array are treated alike. Nothing is recorded when both
            // sides are null or empty.
            if((leftArray==null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // nothing to compare on either side
            } else if((leftArray==null || leftArray.length == 0) && rightArray!=null && rightArray.length != 0) {
                // Only the right side has elements: every right element is listed as right-only.
                // The IpNetworkCompare wrapper is built just to hand back the original object.
                for(int ri = 0; ri < rightArray.length; ri++) {
                    // An element that is not an IpNetwork throws ClassCastException here. The
                    // catch then ends the listing, and the entries added so far are kept.
                    compareRight = new IpNetworkCompare((IpNetwork) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if((rightArray == null || rightArray.length == 0) && leftArray!=null && leftArray.length != 0) {
                for(int li = 0; li < leftArray.length; li++) {
                    compareLeft = new IpNetworkCompare((IpNetwork) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else { //both arrays have items - need collation.
            
                logger.debug("internalNetworks(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)" +
                        "leftArray lengh=" + leftArray.length + 
                        "; rightArray length=" + rightArray.length);
                
                // Matching removes elements from these lists. Whatever remains afterwards is
                // unmatched: leftovers on the left are reported inside the loop, leftovers on the
                // right after it.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound;
        
                // Greedy pairing from the end. Example: left [A, B, C], right [B', D], where B' is
                // similar to B. C matches neither D nor B', so it is reported as left-only. B
                // pairs with B', and both are removed. A finds only D, fails, and is reported as
                // left-only. D is then reported as right-only.
                for(int li = leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    // Each left element takes the first right element, scanning from the end, that
                    // is either the same object or similar. A same object that sits earlier in the
                    // list is not preferred over a similar one found first.
                    for(int ri = rightList.size()-1; ri >= 0; ri--) {                
                        Object right = rightList.get(ri);
                        
                        //compare same object first
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                            // Removal is by value through the element's equals, not by index. The
                            // descending indexes stay valid because only positions at or after the
                            // current index are affected.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                           logger.trace("(internalNetworkssame object NOT found.");
                        }
                                
                        //compare similar object
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // For a pair that is not the same object, the relationship between the
                        // model types chooses one comparer class for both sides, just as in
                        // internalNetwork.
                        Map<Integer, String> compareClassInfo = 
                            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                "com.seldelor.platform.model.topology.net.IpNetwork");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        
                        logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);            
                        
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        
                        logger.debug("(internalNetworks leftGuid=" + 
                            compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        
                        // Only similar elements are paired and compared in depth. An element that
                        // is not similar is simply passed over, and the scan moves on to the next
                        // right element.
                        if(compareLeft.similarObject(compareRight)){
                            logger.debug("****** calling compareObject for attribute internalNetworks"); 
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic , includeDeep, refMap);
                            if(!r.isEmpty())
                            {
                                // Differences of the matched pair are stored as one match entry of
                                // the array result.
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else{
                                //handle the various matches for Same Object Value with different Object Type
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                
                                // The same case handling as internalNetwork, except that the
                                // outcome goes to the match entries of arrayCmp instead of
                                // directly to results.
                                switch(compareCase) {
                                    case 1: // same class type
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2: // left is super class type
                                    {
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        
                                        diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
                                        
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else
                                        {
                                            //walk up the interfaces of the subclass to check for non-null attr
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            
                                            boolean ctd = true;
                                            // Interface-chain walk from right toward the left
                                            // type. It ends when the left type itself is reached,
                                            // when a level has no assignable interface, or when a
                                            // non-null attribute is found.
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if(supers[i].getName().equals(rootCls.getName())) {
                                                        //we should not reach this case
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                        
                                                    sClass = supers[i];
                                                    
                                                    if (rootCls.isAssignableFrom(sClass)){
                                                        
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        
                                                        diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
                                                        
                                                    } else {
                                                        if(i == supers.length-1)
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if(diff){
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
                                        
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //walk up the interfaces of the subclass to check for non-null attr
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            
                                            boolean ctd = true;
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if(supers[i].getName().equals(rootCls.getName())) {
                                                        //we should not reach this case
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                    sClass = supers[i];
                                                    
                                                    if (rootCls.isAssignableFrom(sClass)){
                                                        
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
                                                        
                                                    } else {
                                                        if(i == supers.length-1)
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if(diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                    {
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
                                        
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
                                            
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else{
                                                //we should not reach this case
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        
                                        break;
                                    }
                                    case 5: // null case
                                        //we should not reach this case
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "  +
                                        		"need to check the null handling code.");
                                        break;
                                    case 6: // not supported class relationship
                                        //we should not reach this case
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        /* no-op */                                
                                }
                            }
                            // A similar pair is removed from both lists even when no difference
                            // was recorded, so neither element can be reported later as unmatched.
                            logger.debug("(internalNetworkssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                         }
                    }
                    
                    //the object is not found on the right side
                    if(!matchFound) {
                        // No same or similar element remained on the right, so this left element
                        // is reported as left-only.
                        compareLeft = new IpNetworkCompare((IpNetwork) left);
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } //end for collate
                
                logger.debug("(internalNetworks)" +
                    " leftList lengh=" + leftList.size() + 
                    "; rightList length=" + rightList.size());
                
                //see what left in the rightList and report these as diff
                for(int ri = rightList.size()-1; ri >= 0; ri--) {   
                    // Right elements still in the list after collation had no partner, so each is
                    // reported as right-only. They are reported from the end of the list
                    // backwards.
                    compareRight = new IpNetworkCompare((IpNetwork) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }            
            
		} catch (Exception e) {
			// A failure anywhere in the collation stops it. Entries that arrayCmp already holds
			// are still attached below, so the result can be partial.
			logger.error(e.toString(), e);
		}
		
        // An array attribute with no differences adds no entry at all, not even an empty one.
        if(!arrayCmp.isEmpty())
            results.addNestedResults("internalNetworks", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for internalNetworks" +
        		"(com.seldelor.comparison.topology.net.IpNetworkCompare) exec time: " +  (endtime - starttime));
    }

    void compareAttribute_logLevel(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
	    try {
            // The same has-flag rule as the other scalar attributes: one-sided presence gives an
            // entry with null opposite the value, and both present with unequal values gives a
            // two-sided entry.
            boolean left = ((MsCluster)getOriginalObject()).hasLogLevel();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasLogLevel();
            if(left || right){
    	    	if (!left && right) {
    	    		results.addNestedResults("logLevel", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getLogLevel()));
    	    	} else if (left && !right){
    	    		results.addNestedResults("logLevel", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogLevel(), null));
    	    	} else if (((MsCluster)getOriginalObject()).getLogLevel() != ((MsCluster)obj.getOriginalObject()).getLogLevel()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = logLevel");
                    results.addNestedResults("logLevel", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogLevel(), 
                            ((MsCluster)obj.getOriginalObject()).getLogLevel()));
                }		
    	    }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }

    void compareAttribute_logSize(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
	    try {
            // logSize is handled exactly like logLevel. Only the flag, getter and entry key
            // differ.
            boolean left = ((MsCluster)getOriginalObject()).hasLogSize();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasLogSize();
            if(left || right){
    	    	if (!left && right) {
    	    		results.addNestedResults("logSize", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getLogSize()));
    	    	} else if (left && !right){
    	    		results.addNestedResults("logSize", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogSize(), null));
    	    	} else if (((MsCluster)getOriginalObject()).getLogSize() != ((MsCluster)obj.getOriginalObject()).getLogSize()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = logSize");
                    results.addNestedResults("logSize", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogSize(), 
                            ((MsCluster)obj.getOriginalObject()).getLogSize()));
                }		
    	    }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }

    void compareAttribute_maintenanceFile(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
    
        try {
            // Object-valued attribute. A side counts as missing when its flag is unset or its
            // getter returns null, and present values are compared with equals.
            Object left = null;
            Object right = null;
            if (((MsCluster)getOriginalObject()).hasMaintenanceFile()) {
                left = ((MsCluster)getOriginalObject()).getMaintenanceFile();
                logger.debug("left=" + left);
            }
            if (((MsCluster)obj.getOriginalObject()).hasMaintenanceFile())  {
                right = ((MsCluster)obj.getOriginalObject()).getMaintenanceFile();
                logger.debug("right=" + right);
            }
                
            if(left!=null || right!=null){
                if(left==null){
                    results.addNestedResults("maintenanceFile",                         
                        new PrimitiveCompareResults(null,
                            right));
                }
                else if(right==null){
                    results.addNestedResults("maintenanceFile", 
                        new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = maintenanceFile");
                    results.addNestedResults("maintenanceFile", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_maxNumberOfNodes(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
	    try {
            // Scalar comparison by has-flags and !=. Example: left 4, right 8 is recorded as
            // maxNumberOfNodes (4, 8), and left 4, right 4 records nothing.
            boolean left = ((MsCluster)getOriginalObject()).hasMaxNumberOfNodes();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasMaxNumberOfNodes();
            if(left || right){
    	    	if (!left && right) {
    	    		results.addNestedResults("maxNumberOfNodes", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getMaxNumberOfNodes()));
    	    	} else if (left && !right){
    	    		results.addNestedResults("maxNumberOfNodes", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxNumberOfNodes(), null));
    	    	} else if (((MsCluster)getOriginalObject()).getMaxNumberOfNodes() != ((MsCluster)obj.getOriginalObject()).getMaxNumberOfNodes()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = maxNumberOfNodes");
                    results.addNestedResults("maxNumberOfNodes", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxNumberOfNodes(), 
                            ((MsCluster)obj.getOriginalObject()).getMaxNumberOfNodes()));
                }		
    	    }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }

    void compareAttribute_maxQuorumArbitrationTime(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
    
        try {
            // Same scalar rule. A side that is flagged but holds the default value still counts as
            // present and is compared normally.
            boolean left = ((MsCluster)getOriginalObject()).hasMaxQuorumArbitrationTime();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasMaxQuorumArbitrationTime();
            if(left || right){
                if (!left && right) {
                    results.addNestedResults("maxQuorumArbitrationTime", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getMaxQuorumArbitrationTime()));
                } else if (left && !right){
                    results.addNestedResults("maxQuorumArbitrationTime", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime(), null));
                } else if (((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime() != ((MsCluster)obj.getOriginalObject()).getMaxQuorumArbitrationTime()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = maxQuorumArbitrationTime");
                    results.addNestedResults("maxQuorumArbitrationTime", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime(), 
                            ((MsCluster)obj.getOriginalObject()).getMaxQuorumArbitrationTime()));
                }		
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * Compares 'minQuorumArbitrationTime' fields of two MsCluster objects
	 * @param obj MsClusterCompare
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 */
	void compareAttribute_minQuorumArbitrationTime(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence comes from the has-flags. The (Long) casts mean that
			// PrimitiveCompareResults receives Long objects on each side.
			boolean left = ((MsCluster)getOriginalObject()).hasMinQuorumArbitrationTime();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasMinQuorumArbitrationTime();

			if(left || right) {
				if(!left && right) {
					results.addNestedResults("minQuorumArbitrationTime", new PrimitiveCompareResults(null, ((Long)((MsCluster)obj.getOriginalObject()).getMinQuorumArbitrationTime())));
				}
				else if(left && !right) {
					results.addNestedResults("minQuorumArbitrationTime", new PrimitiveCompareResults(((Long)((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime()), null));
				}
				else if(((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime() != ((MsCluster)obj.getOriginalObject()).getMinQuorumArbitrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = minQuorumArbitrationTime");
					results.addNestedResults("minQuorumArbitrationTime", new PrimitiveCompareResults(((Long)((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime()), ((Long)((MsCluster)obj.getOriginalObject()).getMinQuorumArbitrationTime())));
				} // end else
			} // end if
		} // end try
		catch(Exception e) {
			logger.error(e.toString(), e);
		} // end catch
	} //end compareAttribute_minQuorumArbitrationTime()

	/**
	 * Compares 'nodes' fields of two MsCluster objects
	 * @param obj MsClusterCompare
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 */
	void compareAttribute_nodes(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Timing is used only for the execution-time debug line at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
 
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading the arrays is logged and leaves that side null, which the
        // collation then treats as empty.
        try {
            if(((MsCluster)getOriginalObject()).hasNodes()) {
                leftArray = ((MsCluster)getOriginalObject()).getNodes();
            }
		
            if(((MsCluster)obj.getOriginalObject()).hasNodes()) {
                rightArray = ((MsCluster)obj.getOriginalObject()).getNodes();
		}
		} catch(Exception e) {
			logger.error(e.toString(), e);
	}
	
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

	        // At least one side has elements. Everything inside relies on this, which is why the
	        // final else can read both lengths.
	        if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
	            if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
	                for(int li=0; li < leftArray.length; li++) {
                        // Only left has nodes: each one is listed as left-only, with null on the
                        // right.
                        compareLeft = new MsClusterNodeCompare((MsClusterNode)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                } // end for
	            } //end if
	    	    else if((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
	                // Only right has nodes: each one is listed as right-only, with null on the
	                // left.
	                for(int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new MsClusterNodeCompare((MsClusterNode)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } // end for
	            } //end else if
			else {  // Normal path, with compare object elements in arrays
                  // Both arrays have elements here, so both lengths can be read safely.
                  logger.debug("nodes(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                  // not comparing same indexes in either array, in case one array is longer than the other
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // The outer index counts down over the left list while matched elements are
                    // removed. The inner scan restarts over whatever is left on the right for each
                    // left element.
                    for(int li=leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Check for object equality with everything remaining in right list                    
                    for(int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // An identical node is consumed without adding any entry.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        // Right can beexactly same subclass type of left (typical), or subclass or superclass
                        logger.trace("(nodes"+"same object NOT found.");
                        // The base type passed below is MsClusterNode. Comparer classes for the
                        // two element types are resolved relative to it.
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // COMPARE_SAME_CLASS_TYPE=1; COMPARE_LEFT_IS_SUPER_CLASS_TYPE=2; COMPARE_RIGHT_IS_SUPER_CLASS_TYPE=3; COMPARE_SIBLINGCLASS_TYPE=4; COMPARE_NULL_CLASS=5; COMPARE_NOT_SUPPORTED=6 
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        ObjectCompareResults r;
                        logger.debug("(nodes "+"leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                        
                        // Pairing needs similarObject on the comparer chosen for the pair.
                        // Elements that are not similar are skipped, and the scan continues.
                        if(compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute nodes");
                            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if(!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch(compareCase) {
                                case 1:  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                         break;
                                // Right is the subtype. Its own comparer is checked first; a
                                // finding records the type change and leaves the switch.
                                case 2:  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         // sClass, rootCls and ctd are declared in this case
                                         // without braces, so they belong to the whole switch
                                         // scope and are reassigned in case 3.
                                         Class sClass = rightActualClass;
                                         logger.trace("sClass name: "+sClass.getName());
                                         Class rootCls = Class.forName(leftActualClass.getName());
                                         boolean ctd = true;
                                         while(ctd) {
                                             Class[] supers = sClass.getInterfaces();
                                             for(int i=0; i<supers.length; i++) {
                                               logger.trace("supers["+i+"] name: "+supers[i].getName());           
                                               if(supers[i].getName().equals(rootCls.getName())) {
                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                   ctd = false; 
                                                   break;
                                               }
                                               sClass = supers[i];
                                               // Unassignable interfaces are skipped with continue.
                                               // Only the last one at a level ends the walk.
                                               if(!rootCls.isAssignableFrom(sClass)) {
                                                   if( i == (supers.length-1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                      ctd = false;
                                                   }
                                                   continue;
                                               }
                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                               compareRight.setOriginalObject((ModelObject)right);
                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               if(diff) {
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                   arrayCmp.addNestedResultsMatch(r);
                                                   ctd = false;
                                                   break;
                                               }
                                            }						    
                                        }
                                        break;
                                // Right is the supertype: left's own comparer is checked first,
                                // and then left's interface chain.
                                case 3:  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                        
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         // These reuse the variables declared in case 2. They are
                                         // assigned fresh here before use, because case 2's
                                         // assignments never run on this path.
                                         sClass = leftActualClass;
                                         logger.trace("sClass name: "+sClass.getName());
                                         rootCls = Class.forName(rightActualClass.getName());
                                         ctd = true;
                                         while(ctd) {
                                             Class[] supers = sClass.getInterfaces();
                                             for(int i=0; i<supers.length; i++) {
                                               logger.trace("supers["+i+"] name: "+supers[i].getName());           
                                               if(supers[i].getName().equals(rootCls.getName())) {
                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                   ctd = false; 
                                                   break;
                                               }
                                               sClass = supers[i];
                                               if(!rootCls.isAssignableFrom(sClass)) {
                                                   if( i == (supers.length-1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                      ctd = false;
                                                   }
                                                   continue;
                                               }
                                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                               compareLeft.setOriginalObject((ModelObject)left);
                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               if(diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                               }
                                            }					   
                                        }
                                        break;
                                // Siblings: left's attributes are checked first, then right's. The
                                // type change is recorded as soon as either side reports a
                                // non-null attribute.
                                case 4:  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                         break;
                                case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                default:  break;
                                }   // end switch                            
                            } // end else
                            logger.debug("(nodes"+"similar object found.  shrinking list.");

                            logger.debug("removing left: "+left);
                            // The similar pair leaves both lists whether or not anything was
                            // recorded, so neither element is reported as unmatched later.
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            matchFound = true;
                            break; // break out of right list loop
                        } // end if similar
                    } // end for right list
                    if(!matchFound) {
//                      Left side remain means there is no match on the right side                         
                            compareLeft = new MsClusterNodeCompare((MsClusterNode)left);
                            // No partner was found among the remaining right nodes, so this node
                            // is reported as left-only.
                            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }
                  } // end for li leftList
                    // Right side elems remain means there is no match on left side                
                logger.debug("(nodes) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                    for(int ri=rightList.size()-1; ri >= 0; ri--) {
                        // Remaining right nodes had no partner and are reported as right-only,
                        // working backwards from the end of the list.
                        compareRight = new MsClusterNodeCompare((MsClusterNode)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } // end for ri rightList
                } // end else
	        } // end if arrays not null or null
        }catch(Exception e){
        	logger.error(e.toString(), e);
        }
        // The nodes entry appears only if at least one node differs, is missing, or is extra.
        if(!arrayCmp.isEmpty())
        	results.addNestedResults("nodes", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for nodes(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare) exec time: "+(endtime-starttime) );

	} //end compareAttribute_nodes()

	/**
	 * Compares 'plumbAllCrossSubnetRoutes' fields of two MsCluster objects
	 * @param obj MsClusterCompare
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 */
	void compareAttribute_plumbAllCrossSubnetRoutes(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence comes from the has-flags. The (Boolean) casts mean PrimitiveCompareResults
			// receives Boolean objects, and two present flags are compared with !=.
			boolean left = ((MsCluster)getOriginalObject()).hasPlumbAllCrossSubnetRoutes();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasPlumbAllCrossSubnetRoutes();

			if(left || right) {
				if(!left && right) {
					results.addNestedResults("plumbAllCrossSubnetRoutes", new PrimitiveCompareResults(null, ((Boolean)((MsCluster)obj.getOriginalObject()).getPlumbAllCrossSubnetRoutes())));
				}
				else if(left && !right) {
					results.addNestedResults("plumbAllCrossSubnetRoutes", new PrimitiveCompareResults(((Boolean)((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes()), null));
				}
				else if(((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes() != ((MsCluster)obj.getOriginalObject()).getPlumbAllCrossSubnetRoutes()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = plumbAllCrossSubnetRoutes");
					results.addNestedResults("plumbAllCrossSubnetRoutes", new PrimitiveCompareResults(((Boolean)((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes()), ((Boolean)((MsCluster)obj.getOriginalObject()).getPlumbAllCrossSubnetRoutes())));
				} // end else
			} // end if
		} // end try
		catch(Exception e) {
			logger.error(e.toString(), e);
		} // end catch
	} //end compareAttribute_plumbAllCrossSubnetRoutes()


	/**
	 * Array collation of public networks with IpNetwork as the base type. It uses the same greedy
	 * same-or-similar pairing and class-relationship handling as internalNetworks, with the
	 * similarity check written as a continue guard.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	void compareAttribute_publicNetworks(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object [] leftArray = null;
		Object [] rightArray = null;

		try {
			// A fetch failure is logged and leaves the side null, so it is treated as empty.
			if (((MsCluster) this.getOriginalObject()).hasPublicNetworks()) {
				leftArray = ((MsCluster) this.getOriginalObject()).getPublicNetworks();
				
			}

			if (((MsCluster) obj.getOriginalObject()).hasPublicNetworks()) {
				rightArray = ((MsCluster) obj.getOriginalObject()).getPublicNetworks();
			}

		} catch (Exception e){
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
		
			// At least one side is non-empty inside this block, so the first inner branch can
			// safely iterate over rightArray.
			if ((leftArray != null && leftArray.length != 0) || 
				(rightArray != null && rightArray.length != 0)) {
				// Left is null or empty, which, given the outer check, means right has elements.
				// Each right element is reported as right-only.
				if (leftArray == null || leftArray.length == 0) {
					//just print non-null right array
					for (int ri = 0; ri < rightArray.length; ri++) { 
						
						// The fully qualified names refer to the same IpNetworkCompare and
						// IpNetwork types used by internalNetworks.
						compareRight = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) rightArray[ri]);
						logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", left missing").toString());
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					//just print non-null left array
					
					for (int li = 0; li < leftArray.length; li++) { 
						
						compareLeft = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) leftArray[li]);
						logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", right missing").toString());
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					//real array comparison

					logger.debug(new StringBuilder().append("publicNetworks").append("(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)").append("leftArray lengh=").append(leftArray.length).append("; rightArray length=").append(rightArray.length).toString());
					
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Scans down the left list. Each left element is matched against the right
					// list, also scanned from its end, and removals shrink both lists as pairs are
					// found.
					for (int li = leftList.size()-1; li >= 0; li--) { //l2 move left, from right to left 
						// right is declared per left element, outside the inner loop, and is reset
						// on every pass through this loop.
						ModelObject right = null;
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri--) { //r2 move left, from right to left

							right = (ModelObject) rightList.get(ri);
							
							// Identical elements pair up immediately, and no entry is added for
							// them.
							if (CompareUtil.isSameObject((ModelObject) left, right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} //end of if ()
							    			
							logger.trace("("+"publicNetworks"+"same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							//special handling non-same class type relationship
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();

							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
				           
							logger.debug("("+"publicNetworks"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// A pair that is not similar is skipped, and the next right element is
							// tried. The left element is reported only when the whole scan fails.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute "+ "publicNetworks");
							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
								
							} else {
								//r == empty
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
							
								// Runs only when the deep compare found no value differences. It
								// decides whether a difference in model type alone is recorded.
								switch (compareCase) {
								case 1: // same class type
									//diff none.
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									
									break;
								case 2: // left is super class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Climbs right's interfaces toward the left type, asking
										// each assignable level's comparer for non-null
										// attributes.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
									
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd){
											Class [] supers = sClass.getInterfaces();
											
											for (int i = 0; i < supers.length; i++){
												logger.trace("supers["+i+"] name: "+ supers[i].getName());
											
												// Reaching the left type means no level in between
												// held a value, so the type change is logged and not
												// recorded.
												if (supers[i].getName().equals(rootCls.getName())){  //come to the root
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												
													// This interface is not a subtype of the left type.
													// It is skipped, unless it is the last one at this
													// level, in which case the walk stops.
													if (!rootCls.isAssignableFrom(sClass)){  //no longer assignable to the root type
														if(i==supers.length-1){
									
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													} else {
														//super is the leaf, compare the left - right attr
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
													}
												}

												// Once a level reports a value, the type change is
												// recorded with r and the walk stops.
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									
									break;
								case 3: // right is super class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Mirror of case 2: climbs left's interfaces toward the
										// right-hand type.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
									
										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;
										while (ctd){
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++){
												logger.trace("supers["+i+"] name: "+ supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())){  //come to the root
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
									    	
												// This assignability check runs after the else
												// block, but the root-reached branch has already
												// left the loop, so it behaves like case 2.
												if (!rootCls.isAssignableFrom(sClass)){  //no longer assignable to the root type
													if(i==supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													
														ctd = false;
													}
													continue;
												} else {
										
													//super is the leaf, compare the left - right attr
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
											
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 4: // sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
									// Siblings: left's own attributes are checked first, then
									// right's. The case falls through to a warning only if both
									// report nothing.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											
										}
									}
									break;
								case 5: // null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									
									break;
								case 6: // not supported
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									
									break;
								default: 
									break;
								} 
							} //r == empty

							logger.debug("("+"publicNetworks"+"similar object found.  shrinking list.");
							
							logger.debug("removing left: " + left);
							
							// Similar elements are removed from both lists even when their
							// comparison recorded nothing.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							
							rightList.remove(right);
							matchFound = true;
							break;
						} //end of for
						if (!matchFound){
							// This left element found no same or similar right element, so it is
							// reported as left-only.
							compareLeft = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) left);
							logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", right missing").toString());
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}//end of for i

					logger.debug("("+"publicNetworks"+") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						// Leftover right elements are reported as right-only once every left
						// element has been processed.
						compareRight = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) rightList.get(ri));
						logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", left missing").toString());
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}	    									

				}
				
			}

		} catch (Exception e){
			logger.error(e.toString(), e);
		}

		// Only a non-empty collation result is attached under publicNetworks.
		if (!arrayCmp.isEmpty()){
			results.addNestedResults("publicNetworks", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+"publicNetworks" + "(com.seldelor.comparison.topology.net.IpNetworkCompare) exec time: " + (endtime-starttime));
		
	}

	void compareAttribute_quorumLogFileSize(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// Scalar attribute. This method returns early instead of nesting the whole body under
			// a presence check.
			boolean left = ((MsCluster) this.getOriginalObject()).hasQuorumLogFileSize();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasQuorumLogFileSize();

			if (!left && !right){
				// Neither side has the value, so there is nothing to report.
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("quorumLogFileSize", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getQuorumLogFileSize()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("quorumLogFileSize", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumLogFileSize(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getQuorumLogFileSize() != ((MsCluster) obj.getOriginalObject()).getQuorumLogFileSize()) {
					// Both sides present with different values, so the entry carries both values.
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"quorumLogFileSize").toString());
					
					results.addNestedResults("quorumLogFileSize", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumLogFileSize(), ((MsCluster) obj.getOriginalObject()).getQuorumLogFileSize()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_quorumPath(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// Object-valued attribute. A side counts as missing if its flag is unset or its getter
			// returns null.
			Object left = null;
			Object right = null;
			if (((MsCluster) this.getOriginalObject()).hasQuorumPath()) {
				left = ((MsCluster) this.getOriginalObject()).getQuorumPath();
				logger.debug("left="+left);
			}
			if (((MsCluster) obj.getOriginalObject()).hasQuorumPath()) {
				right = ((MsCluster) obj.getOriginalObject()).getQuorumPath();
				logger.debug("right="+right);
			}

			if ((left == null) && (right == null)){
				return; //bouth null, do nothing
			} 

			// Exactly one side present: the entry puts null opposite the present path.
			if (left == null) {
				//left compareObject is null
				results.addNestedResults("quorumPath", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				//right compareObject is null
				results.addNestedResults("quorumPath", new PrimitiveCompareResults(left, null));
			} else {
				//neither is null
				//return diff or not
				if (!left.equals(right)) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"quorumPath").toString());
					
					results.addNestedResults("quorumPath", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_quorumType(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// Scalar attribute with an early return when neither side has it. Present values are
			// compared with !=.
			boolean left = ((MsCluster) this.getOriginalObject()).hasQuorumType();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasQuorumType();

			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("quorumType", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getQuorumType()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("quorumType", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumType(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getQuorumType() != ((MsCluster) obj.getOriginalObject()).getQuorumType()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"quorumType").toString());
					
					results.addNestedResults("quorumType", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumType(), ((MsCluster) obj.getOriginalObject()).getQuorumType()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_regroupOpeningTimeout(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// Same early-return scalar rule as quorumType. Example: left set to 10 and right unset
			// gives (10, null).
			boolean left = ((MsCluster) this.getOriginalObject()).hasRegroupOpeningTimeout();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasRegroupOpeningTimeout();

			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("regroupOpeningTimeout", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getRegroupOpeningTimeout()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("regroupOpeningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupOpeningTimeout(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getRegroupOpeningTimeout() != ((MsCluster) obj.getOriginalObject()).getRegroupOpeningTimeout()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"regroupOpeningTimeout").toString());
					
					results.addNestedResults("regroupOpeningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupOpeningTimeout(), ((MsCluster) obj.getOriginalObject()).getRegroupOpeningTimeout()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_regroupPruningTimeout(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// Same early-return scalar rule. Both set to equal values records nothing.
			boolean left = ((MsCluster) this.getOriginalObject()).hasRegroupPruningTimeout();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasRegroupPruningTimeout();

			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("regroupPruningTimeout", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getRegroupPruningTimeout()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("regroupPruningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupPruningTimeout(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getRegroupPruningTimeout() != ((MsCluster) obj.getOriginalObject()).getRegroupPruningTimeout()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"regroupPruningTimeout").toString());
					
					results.addNestedResults("regroupPruningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupPruningTimeout(), ((MsCluster) obj.getOriginalObject()).getRegroupPruningTimeout()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares MS failover cluster objects attribute by attribute.
	 */

    void compareAttribute_regroupStageTimeout(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      // bDateCompare, bDeepMatch and propMappedNames receive compareObject's includeDynamic,
      // includeDeep and refMap. Only the parameter names differ, and a scalar compare does not
      // read them.
      try {
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasRegroupStageTimeout();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasRegroupStageTimeout();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            // Values are boxed with new Integer before they are stored in the result.
            results.addNestedResults("regroupStageTimeout",
              new PrimitiveCompareResults(null,
              new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupStageTimeout())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("regroupStageTimeout",
              new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupStageTimeout()),
              null));
          }
          else {
            // The raw getter results are compared with !=, and boxing happens only when an entry
            // is created.
            if ( ((MsCluster) getOriginalObject()).getRegroupStageTimeout() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupStageTimeout()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = regroupStageTimeout");
                results.addNestedResults("regroupStageTimeout",
                  new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupStageTimeout()),
                  new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupStageTimeout())));
            }
          }
        }
           
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    void compareAttribute_regroupTick(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        // regroupTick uses the same rule and the same Integer boxing as regroupStageTimeout.
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasRegroupTick();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasRegroupTick();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("regroupTick",
              new PrimitiveCompareResults(null,
              new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupTick())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("regroupTick",
              new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupTick()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getRegroupTick() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupTick()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = regroupTick");
                results.addNestedResults("regroupTick",
                  new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupTick()),
                  new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupTick())));
            }
          }
        }
           
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    void compareAttribute_requestReplyTimeout(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        // Same scalar rule, but the values are boxed as Long.
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasRequestReplyTimeout();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasRequestReplyTimeout();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("requestReplyTimeout",
              new PrimitiveCompareResults(null,
              new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRequestReplyTimeout())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("requestReplyTimeout",
              new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getRequestReplyTimeout()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getRequestReplyTimeout() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRequestReplyTimeout()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = requestReplyTimeout");
                results.addNestedResults("requestReplyTimeout",
                  new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getRequestReplyTimeout()),
                  new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRequestReplyTimeout())));
            }
          }
        }
           
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    void compareAttribute_resourceDllDeadlockPeriod(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        // Same scalar rule with Long boxing. Example: left 300, right unset gives (300, null).
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasResourceDllDeadlockPeriod();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasResourceDllDeadlockPeriod();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("resourceDllDeadlockPeriod",
              new PrimitiveCompareResults(null,
              new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceDllDeadlockPeriod())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("resourceDllDeadlockPeriod",
              new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getResourceDllDeadlockPeriod()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getResourceDllDeadlockPeriod() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceDllDeadlockPeriod()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = resourceDllDeadlockPeriod");
                results.addNestedResults("resourceDllDeadlockPeriod",
                  new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getResourceDllDeadlockPeriod()),
                  new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceDllDeadlockPeriod())));
            }
          }
        }
           
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    /**
     * Array collation of resource groups with MsClusterResourceGroup as the base type. It uses the
     * same greedy pairing, with bNotWildcardAttrDiff playing the role that diff has elsewhere.
     * bDateCompare, bDeepMatch and propMappedNames are passed to each nested compareObject in the
     * positions of includeDynamic, includeDeep and refMap.
     */
    void compareAttribute_resourceGroups(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      // begin one-to-many compare implementation
      long starttime = System.currentTimeMillis();
      // Holds the per-element outcomes. It is attached to results only if non-empty.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      
      Object[] leftArray = null;
      Object[] rightArray = null;

      try {
        // Reading the arrays has its own try, so a failure here leaves that side null, which is
        // treated as empty.
        if (((MsCluster) this.getOriginalObject()).hasResourceGroups()) {
          leftArray = ((MsCluster) this.getOriginalObject()).getResourceGroups();
        }
        if (((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasResourceGroups()) {
          rightArray = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceGroups();
        }
      
      } catch(Exception e) {
          logger.error(e.toString(), e);
      }    
     
     try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        
        // Both sides are null or empty, so nothing is recorded.
        if ( ((leftArray==null) || (leftArray.length==0)) &&
        
              ((rightArray==null) || (rightArray.length==0)) ) {

          // nothing to compare
        }
        else if ( ((leftArray==null) || (leftArray.length==0)) &&
                    ((rightArray!=null) && (rightArray.length!=0)) ) {
          
          // Only right has groups: each one is reported as right-only.
          for (int i=0; i<rightArray.length; i++) {
            compareRight = new MsClusterResourceGroupCompare((MsClusterResourceGroup) rightArray[i]);
                
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
              " - Diff = " + "resourceGroups" + ", " + "left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if ( ((leftArray!=null) && (leftArray.length!=0)) &&
                    ((rightArray==null) || (rightArray.length==0)) ) {

          // Only left has groups: each one is reported as left-only.
          for (int i=0; i<leftArray.length; i++) {
            compareLeft = new MsClusterResourceGroupCompare((MsClusterResourceGroup) leftArray[i]);
            
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
              " - Diff = " + "resourceGroups" + ", " + "right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
          }
        }
        else  {
          logger.debug("resourceGroups(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)" +
             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // From here on, both lists shrink as pairs are matched, and whatever is left over is
          // reported as unmatched.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // compare and remove from both lists if equals...
          for(int i=leftList.size()-1; i>=0; i--) {

            // Reset for each left element. It records whether any right element was consumed
            // together with it.
            boolean bListMatchFound = false;
            Object leftElem = leftList.get(i);
            Class leftClass = InterfaceIntrospector.getModelObjectInterface(leftElem);
                
            for(int j=rightList.size()-1; j>=0; j--) {
                Object rightElem = rightList.get(j);
         
                // An identical group is consumed silently, without running a compare.
                if (CompareUtil.isSameObject((ModelObject) leftElem, (ModelObject) rightElem)) {
                    leftList.remove(leftElem);
                    rightList.remove(rightElem);

                    bListMatchFound = true;

                    break;
                }
                else {
                  logger.trace("(resourceGroups"+ "same object NOT found."); 
                }
 
              Class rightClass = InterfaceIntrospector.getModelObjectInterface(rightElem);
                
              // get the compare class name based on the actual object left and right objects
              // so that this compare can call the compareObject of that instance (the actual object)
              // instead of the super class implementation of compareObject()...
              // getCompareClassInfo() takes the left/right actual classes and returns the map:
              //   Integer:case of relationship (super, etc) compareClassName
              Map<Integer,String> compareClassInfo = CompareUtil.
                    getCompareClassInfo(leftClass, rightClass, 
                      // super class (no concrete impl object) to find concrete class names
                      "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup");
              
              Set<Integer> keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();               
              Integer compareCase = (Integer) iter.next();
              String compareClassName = (String) compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              // instantiate the right concrete class for the compare to run specific to that class type
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) leftElem);

              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) rightElem);

              logger.debug("(resourceGroups"+ " leftGuid="  + compareLeft.toString() + "; "+
                  "rightGuid=" + compareRight.toString()); 
 
              // only similar objects are compared in depth
              if (!compareLeft.similarObject(compareRight)) {
                // Groups that are not similar are not compared, and the scan moves on to the next
                // right element.
                continue;
              }
                
                logger.debug("****** calling compareObject for attribute resourceGroups");
                // A deep compare of the similar pair. Its non-empty result becomes one match
                // entry.
                ObjectCompareResults r =  compareLeft.compareObject(compareRight, bDateCompare, bDeepMatch, propMappedNames);
                if (!r.isEmpty()) {
                  // add the differences of the matched pair
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // if r.isEmpty() add class type compare explicitly...
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // Becomes true once some comparer reports that the more specific side holds a
                  // non-null attribute. That is the condition for recording the type change.
                  boolean bNotWildcardAttrDiff = false;
                  
                  // This switch has no default branch, so unknown relationship codes fall through
                  // with nothing recorded.
                  switch (compareCase) {
                    
                    case 1: // COMPARE_SAME_CLASS_TYPE
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    
                    case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                    {
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // leftClass is assignable to the right class.  check the right class  attrs only.
                       
                      // create the compare obj for the right class name
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightClass.getName());
                        // instantiate the right concrete class for the compare to run specific to that class type
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) rightElem);

                                // Right is the subtype. If its own comparer finds any value, the
                                // type change is recorded and the switch is left.
                                bNotWildcardAttrDiff = compareRight.hasNotNullAttr(bDateCompare, bDeepMatch );
                              
                              if (bNotWildcardAttrDiff) {
                                  r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftClass.getName(), 
                                    rightClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  
                                  break;
                              }
                              
                              // get the superclass for the rightobj class type
                              // loop super clsses until you reach the left class
                              // get the interfaces of the right obj to compare names
                              // check all interfaces...
                              Class sClass = rightClass;
                              logger.trace("sClass name: " + sClass.getName());
                                
                              Class rootCls = null;
                              rootCls = Class.forName(leftClass.getName());
                              
                              // get superclass and get superclass interfaces until they are the root level
                              boolean checkThrough = true;
                              // Walks up from right's type. It stops at the left type, at a level
                              // with no assignable interface, or at the first level whose comparer
                              // reports a value.
                              while (checkThrough) {
                              
                                Class[] supers = sClass.getInterfaces();
                                
                                for (int c=0; c<supers.length; c++) {
                                  
                                  logger.trace("supers[" + c + "] name: " + supers[c].getName());
                                  if (supers[c].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"+ 
                                      " with different object class type "+
                                      "(left: " + leftClass.getName() +
                                      "; " + "right:" + rightClass.getName() + ")");
                                    checkThrough = false;
                                    break;
                                  }
                                  
                                  // sClass advances to each inspected interface, so the next pass
                                  // of the while loop climbs from the last interface looked at on
                                  // this level.
                                  sClass = supers[c];
                                  
                                  if (rootCls.isAssignableFrom(sClass)) {
                                    rightCompareClassName = CompareUtil.
                                    getCompareClassNameGivenClass( supers[c].getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) rightElem);

                                    bNotWildcardAttrDiff = compareRight.hasNotNullAttr(bDateCompare, bDeepMatch );
                                  }
                                  else {
                                    if (c==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from "+
                                        "root leve: " + rootCls.getName());

                                      checkThrough = false;
                                    }
                                  }
                                  if (bNotWildcardAttrDiff) {
                                    r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftClass.getName(), 
                                      rightClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    
                                    checkThrough = false;
                                    // may be other class types in getInterfaces array...
                                    break;
                                  }
                                  
                                } 
                              } 
                      break;
                    }

                    case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                    {
                      // Right is the supertype, so left's own attributes are checked first, and
                      // then the interfaces above left's type.
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      
                      // get the create the compare obj for the left class name
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftClass.getName());
                        // instantiate the right concrete class for the compare to run specific to that class type
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftElem);
                        
                        bNotWildcardAttrDiff = compareLeft.hasNotNullAttr(bDateCompare, bDeepMatch );
                            
                              if (bNotWildcardAttrDiff) {
                                  r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftClass.getName(), 
                                    rightClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  break;
                              }
                        // loop super classes of the left object for valid check...
                        
                          // get the superclass for the leftobj class type
                          // loop super clsses until you reach the right class
                          // get the interfaces of the left obj to compare names
                          // check all interfaces...
                          Class sClass = leftClass;
                          logger.trace("sClass name: " + sClass.getName());
                            
                          Class rootCls = null;
                          rootCls = Class.forName(rightClass.getName());
                          
                          // get superclass and get superclass interfaces until they are the root level
                          boolean checkThrough = true;
                          // Same stopping rules as the walk in case 2, with left and right
                          // swapped.
                          while (checkThrough) {
                          
                            Class[] supers = sClass.getInterfaces();
                            
                            for (int c=0; c<supers.length; c++) {
                              
                              logger.trace("supers[" + c + "] name: " + supers[c].getName());
                              if (supers[c].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value"+ 
                                  " with different object class type "+
                                  "(left: " + leftClass.getName() +
                                  "; " + "right:" + rightClass.getName() + ")");
                                checkThrough = false;
                                break;
                              }
                              
                              sClass = supers[c];
                              
                              if (rootCls.isAssignableFrom(sClass)) {
                                leftCompareClassName = CompareUtil.
                                getCompareClassNameGivenClass( supers[c].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) leftElem);

                                bNotWildcardAttrDiff = compareLeft.hasNotNullAttr(bDateCompare, bDeepMatch );
                              }
                              else {
                                if (c==supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from "+
                                    "root leve: " + rootCls.getName());

                                  checkThrough = false;
                                }
                              }
                              if (bNotWildcardAttrDiff) {
                                r.addNestedResults("Object Class Type", 
                                  new PrimitiveCompareResults(leftClass.getName(), 
                                  rightClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                
                                checkThrough = false;
                                // may be other class types in getInterfaces array...
                                break;
                              }
                              
                            } 
                        } 
                        break;
                    }
                    
                    // no distinction for sibling types so check both like a super/sub case
                    case 4: // COMPARE_SIBLING_CLASS_TYPE
                    
                        // Siblings: each side's own comparer is asked in turn, and the first
                        // positive answer records the type change.
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftClass.getName());
                          // instantiate the right concrete class for the compare to run specific to that class type
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) leftElem);
                        
                          bNotWildcardAttrDiff = compareLeft.hasNotNullAttr(bDateCompare, bDeepMatch );
                              
                                if (bNotWildcardAttrDiff) {
                                    r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftClass.getName(), 
                                      rightClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                        
                        // right obj check...
                          rightCompareClassName = CompareUtil.
                            getCompareClassNameGivenClass( rightClass.getName());
                              // instantiate the right concrete class for the compare to run specific to that class type
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject) rightElem);
                            
                              bNotWildcardAttrDiff = compareRight.hasNotNullAttr(bDateCompare, bDeepMatch );

                        if (bNotWildcardAttrDiff) {
                          r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftClass.getName(), 
                            rightClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);

                          break;
                        }

                        // UNEXPECTED: same object value but different obj class types.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value"+ 
                          " with sibling object class type "+
                          "(left: " + leftClass.getName() +
                          "; " + "right:" + rightClass.getName() + ")");
                        break; 
                    // Only logged: nulls were already handled by the one-sided branches before
                    // collation.
                    case 5: // COMPARE_NULL_VS_NULL
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case "+ 
                          "should have been handled previously.  need to check the null handling code.");
                        break;
                     case 6: // not supported class relationship
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+ 
                          "(left: " + leftClass.getName() +
                          "; " + "right:" + rightClass.getName() + ")");
                        break;
                     
                  } // end switch compareCase...               
                
                } // end else (result empty)
                
                logger.debug("(resourceGroups"+ "similar object found.  shrinking list.");

                // remove anyway since these are similar objects...
                logger.debug("removing left: " + leftElem);
                // Similar pairs leave both lists whether or not a difference was recorded.
                leftList.remove(leftElem);
                logger.debug("removing right: " + rightElem);
                rightList.remove(rightElem);

                bListMatchFound = true;                
                break; 
               
           }
            
           // The whole right list was scanned without a same or similar partner, so this group is
           // reported as left-only.
           if (!bListMatchFound) {
              // unmatched left element: the right side is missing
              compareLeft = new MsClusterResourceGroupCompare((MsClusterResourceGroup) leftElem);
              logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                " - Diff = " + "resourceGroups" + ", " + "right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              
           }
       }   

       logger.debug("(" + "resourceGroups" + ") leftList lengh=" + leftList.size() +
         "; rightList length=" + rightList.size());

       // for each unmatched right element, add to the right results
       for(int i=rightList.size()-1; i>=0; i--) {

        // A group left over on the right had no partner and is reported as right-only.
        compareRight = new MsClusterResourceGroupCompare((MsClusterResourceGroup) rightList.get(i));

        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
          " - Diff = " + "resourceGroups" + ", " + "left missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }

    }

    }
    catch(Exception e) {
        logger.error(e.toString(), e);
      }

    // The resourceGroups entry appears only when at least one group differs, is missing, or is
    // extra.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("resourceGroups", arrayCmp);
    }
    
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for resourceGroups" + 
        "(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare) exec time: " + (endtime-starttime));
      // end one-to-many compare implementation
    
    }


   /**
    * Array collation of cluster resources with MsClusterResource as the base type. It follows the
    * same pairing rules as the other arrays, but tests for an empty deep-compare result first and
    * adds a non-empty result in the else branch.
    */
   void compareAttribute_resources(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray = null;
      Object[] rightArray = null;
      try {
         // A failure while fetching either array is logged, and that side is then treated as
         // empty.
         if (((MsCluster)this.getOriginalObject()).hasResources()) {
            leftArray = ((MsCluster)this.getOriginalObject()).getResources();
         }
         if (((MsCluster)obj.getOriginalObject()).hasResources()) {
            rightArray = ((MsCluster)obj.getOriginalObject()).getResources();
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         if (leftArray != null && leftArray.length != 0 || rightArray != null && rightArray.length != 0) {
            // Left is null or empty while right has elements: every right resource is reported as
            // right-only.
            if (!(leftArray != null && leftArray.length != 0) && rightArray != null && rightArray.length != 0) {
               for (int ri=0; ri<rightArray.length; ri++) {
                  compareRight = new  MsClusterResourceCompare ((MsClusterResource)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            } else if (!(rightArray != null && rightArray.length != 0) && leftArray != null && leftArray.length != 0) {
               // Right is null or empty while left has elements: every left resource is reported
               // as left-only.
               for (int li=0; li<leftArray.length; li++) {
                  compareLeft = new  MsClusterResourceCompare ((MsClusterResource)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            } else {
               logger.debug("resources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               // Declared once and reset at the start of each left element, so its value only
               // refers to the current left element.
               boolean matchFound = false;

               for (int li=(leftList.size()-1); li>=0; li--) {
                  matchFound = false;
                  Object left = (Object)leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri=(rightList.size()-1); ri>=0; ri--) {
                     Object right = (Object)rightList.get(ri);
                     // Identical resources leave both lists without producing any entry.
                     if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        //remove left and right elements to reduce the next time iteration
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;  // exit the for-ri loop
                     }
                     logger.trace("(resourcessame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer)iter.next();
                     String compareClassName = (String)compareClassInfo.get(compareCase);

                     logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                     // One comparer class, chosen from the two actual types, serves both sides of
                     // this pair.
                     compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     logger.debug("(resources leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                     // Resources that are not similar are skipped, and the next right element is
                     // tried.
                     if (!compareLeft.similarObject(compareRight)) {
                        continue;  // next for ri
                     }
                     //now found the similar same attribute value pair;  continue to compare

                     logger.debug("****** calling compareObject for attribute resources");

                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                     // No value differences were found, so only a difference in model type can
                     // still produce an entry, through the case checks below.
                     if (r.isEmpty()) {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch (compareCase) {
                           case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                           case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              } else {
                                 Class sClass = rightActualClass;
                                 logger.trace("sClass name: "+sClass.getName());
                                 // The root is the left type. The walk climbs right's interfaces
                                 // toward it and asks each assignable level's comparer for
                                 // non-null attributes.
                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length-1)) {
                                             //no more matching
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                             ctd = false;
                                          }
                                       } else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       if (diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          arrayCmp.addNestedResultsMatch(r);
                                          ctd = false;
                                          break;
                                       }
                                    }
                                 }
                              }
                              break;
                           case 3:
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              } else {
                                 Class sClass = leftActualClass;
                                 logger.trace("sClass name: "+sClass.getName());
                                 // Mirror walk: climbs left's interfaces toward the right-hand
                                 // type.
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length-1)) {
                                             //no more matching
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                             ctd = false;
                                          }
                                       } else {
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       if (diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          arrayCmp.addNestedResultsMatch(r);
                                          ctd = false;
                                          break;
                                       }
                                    }
                                 }
                              }
                              break;
                           case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              // Siblings: left is checked first. Right is asked only when left
                              // reports no non-null attribute.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              } else {
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else  {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                 }
                              }
                              break;
                           case 5:
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                           case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                           default:
                              break;
                        }
                     } else {
                        // A non-empty deep-compare result is stored directly as a match entry, and
                        // no type checks are made.
                        arrayCmp.addNestedResultsMatch(r);
                     }
                     logger.debug("(resourcessimilar object found.  shrinking list.");
                     logger.debug("removing left: "+left);
                     // The similar pair leaves both lists, so neither resource is reported as
                     // unmatched.
                     leftList.remove(left);
                     logger.debug("removing right: "+right);
                     rightList.remove(right);
                     matchFound = true;
                     break; //  exit the for-ri loop
                  }

                  // run out of right elements and no match found
                  if (matchFound == false) {
                     // No partner was found, so this resource is reported as left-only.
                     compareLeft = (ICompare) new MsClusterResourceCompare((MsClusterResource) left);
                     logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }

               logger.debug("(resources) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
               for (int ri=(rightList.size()-1); ri>=0; ri--) {
                  // Right resources left over after collation are reported as right-only.
                  compareRight = new  MsClusterResourceCompare ((MsClusterResource)rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      // Only a non-empty collation result is attached under resources.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("resources",arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for resources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare) exec time: "+(endtime-starttime));
   }

   /**
    * Compares 'sameSubnetDelay' attribute of the two objects
    *
    * @param obj the object compared against
    * @param results comparsion results
    * @param includeDynamic indicates if dynamic and runtime attributes are included
    * @param includeDeep indicates if this attribute's sub objects are deep compared
    */
   void compareAttribute_sameSubnetDelay(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         // Scalar attribute with an early return. Values are boxed with Long.valueOf before they
         // are stored.
         boolean left = ((MsCluster)this.getOriginalObject()).hasSameSubnetDelay();
         boolean right = ((MsCluster)obj.getOriginalObject()).hasSameSubnetDelay();
         // Neither side has the value, so nothing is recorded.
         if (!(left || right)) {
            return;
         }

         if (!left && right) {
            // Only right has it. Example: right 1000 gives (null, 1000).
            results.addNestedResults("sameSubnetDelay", new PrimitiveCompareResults(null, Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetDelay())));
         } else if (left && !right) {
            results.addNestedResults("sameSubnetDelay", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetDelay()), null));
         } else if (((MsCluster)this.getOriginalObject()).getSameSubnetDelay() != ((MsCluster)obj.getOriginalObject()).getSameSubnetDelay()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = sameSubnetDelay");
            results.addNestedResults("sameSubnetDelay", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetDelay()), Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetDelay())));
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }

   /**
    * Compares 'sameSubnetThreshold' attribute of the two objects
    *
    * @param obj the object compared against
    * @param results comparsion results
    * @param includeDynamic indicates if dynamic and runtime attributes are included
    * @param includeDeep indicates if this attribute's sub objects are deep compared
    */
   void compareAttribute_sameSubnetThreshold(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         // Same early-return rule as sameSubnetDelay, again boxing with Long.valueOf.
         boolean left = ((MsCluster)this.getOriginalObject()).hasSameSubnetThreshold();
         boolean right = ((MsCluster)obj.getOriginalObject()).hasSameSubnetThreshold();
         if (!(left || right)) {
            return;
         }

         if (!left && right) {
            results.addNestedResults("sameSubnetThreshold", new PrimitiveCompareResults(null, Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetThreshold())));
         } else if (left && !right) {
            results.addNestedResults("sameSubnetThreshold", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetThreshold()), null));
         } else if (((MsCluster)this.getOriginalObject()).getSameSubnetThreshold() != ((MsCluster)obj.getOriginalObject()).getSameSubnetThreshold()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = sameSubnetThreshold");
            results.addNestedResults("sameSubnetThreshold", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetThreshold()), Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetThreshold())));
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }

   /**
    * Compares 'securityLevel' attribute of the two objects
    *
    * @param obj the object compared against
    * @param results comparsion results
    * @param includeDynamic indicates if dynamic and runtime attributes are included
    * @param includeDeep indicates if this attribute's sub objects are deep compared
    */
   void compareAttribute_securityLevel(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         // Same rule, but the values are boxed with Integer.valueOf.
         boolean left = ((MsCluster)this.getOriginalObject()).hasSecurityLevel();
         boolean right = ((MsCluster)obj.getOriginalObject()).hasSecurityLevel();
         if (!(left || right)) {
            return;
         }

         if (!left && right) {
            results.addNestedResults("securityLevel", new PrimitiveCompareResults(null, Integer.valueOf(((MsCluster)obj.getOriginalObject()).getSecurityLevel())));
         } else if (left && !right) {
            results.addNestedResults("securityLevel", new PrimitiveCompareResults(Integer.valueOf(((MsCluster)this.getOriginalObject()).getSecurityLevel()), null));
         } else if (((MsCluster)this.getOriginalObject()).getSecurityLevel() != ((MsCluster)obj.getOriginalObject()).getSecurityLevel()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = securityLevel");
            results.addNestedResults("securityLevel", new PrimitiveCompareResults(Integer.valueOf(((MsCluster)this.getOriginalObject()).getSecurityLevel()), Integer.valueOf(((MsCluster)obj.getOriginalObject()).getSecurityLevel())));
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }


    // Diff array object classes.
    void compareAttribute_systems(final MsClusterCompare obj,
            final ObjectCompareResults results,
            final boolean includeDynamic, final boolean includeDeep,
            TwoDimensionalMap refMap) {
        
        // Array collation of computer systems, using ComputerSystem as the base type and
        // ComputerSystemCompare for elements on one side only. The pairing is the same greedy
        // same-or-similar scheme; the existing note about insertions and reordering reflects that
        // no element positions are compared.
        long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
            // Fetching happens in its own try, so a failure leaves that side null and it is
            // treated as empty.
            if (((MsCluster) this.getOriginalObject()).hasSystems()) {
                leftArray = ((MsCluster) this.getOriginalObject()).getSystems();
            }
            if (((MsCluster) obj.getOriginalObject()).hasSystems()) {
                rightArray = ((MsCluster) obj.getOriginalObject()).getSystems();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
        
            if ((leftArray == null || leftArray.length == 0) &&
                    (rightArray == null || rightArray.length == 0)) {
                // was null or empty in both sides, do nothing
            } else if ((leftArray != null && leftArray.length != 0) &&
                    (rightArray == null || rightArray.length == 0)) {
                // only has value in left, report all left elements
                for (int li = 0; li < leftArray.length; li++) {
                    // Only left has systems: each one is reported as left-only.
                    compareLeft = new ComputerSystemCompare((ComputerSystem) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"
                            + " - Diff = systems, right missing");
                    arrayCmp.addNestedResultsLeft(new
                            ObjectCompareResults(compareLeft.getOriginalObject(), null)
                            );
                }
            } else if ((leftArray == null || leftArray.length == 0) &&
                    (rightArray != null && rightArray.length != 0)) {
                // was null/empty in left, has value in right
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Only right has systems: each one is reported as right-only.
                    compareRight = new ComputerSystemCompare((ComputerSystem) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"
                            + " - Diff = systems, left missing");
                    arrayCmp.addNestedResultsRight(new
                            ObjectCompareResults(null, compareRight.getOriginalObject())
                            );
                }

            } else { // has value in both sides
                logger.debug("systems(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"
                            + ")leftArray lengh=" + leftArray.length
                            + "; rightArray length=" + rightArray.length);
                
                // figure out which element was changed or added or same
                // the insertion/deletion/reordering wonnot be detected
                List leftList = CompareUtil.array2List(leftArray);
                // Both lists shrink as pairs are matched. Leftovers on the left are reported
                // inside the loop, and leftovers on the right after it.
                List rightList = CompareUtil.array2List(rightArray);
                
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    
                    // check the class type of the left side object
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical systems are consumed silently.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(systemssame object NOT found.");
                        
                        // check the class type of the right side object
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        // figure out the class type relations
                        Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.sys.ComputerSystem");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" +
                                compareCase);
                        
                        // create compare objects based on compare class name
                        String leftCompareClassName = null;
                        // These comparer-class names are used only inside the switch below. They
                        // are declared fresh for every right element that is tried.
                        String rightCompareClassName = null;

                        // pass in org. objects instead of using compareClass
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        
                        logger.debug("(systems leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
                        // Systems that are not similar are skipped, and the next right element is
                        // tried.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
                        
                        logger.debug("****** calling compareObject for attribute systems");
                        
                        // The cast to ICompare is a no-op, because compareRight already has that
                        // type.
                        ObjectCompareResults r = compareLeft.compareObject(
                                (ICompare) compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            boolean diff = false;
                            
                            // deal with different class type relations
                            switch ((int)compareCase) {
                                // The switch unboxes compareCase with an explicit int cast. The
                                // other collations switch on the Integer directly, which unboxes
                                // the same way.
                                case 1: // same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2: // compareLeft is superclass type, need to check right subclass attrs
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
                                            "check subclass attr.");
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    
                                    // Right is the subtype. Its own non-null attributes record the
                                    // type change at once; otherwise the interface walk below is
                                    // tried.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    
                                    // find common base type
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true; // need to continue
                                    // The walk ends when the left type is reached, when the last
                                    // interface at a level is not assignable to it, or when an
                                    // assignable level reports a value.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: " +
                                                        "same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" +
                                                        rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is "
                                                            + "assignable from root leve: " +
                                                            rootCls.getName());
                                                    // The continue comes at the last index, so the for
                                                    // loop ends, and the false ctd then ends the while
                                                    // loop.
                                                    ctd = false;
                                                    continue;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.
                                                        getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                // add extra info about a diff in the obj class types.
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 3: // compareRight is superclass type, need to check left subclass attrs
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
                                            "check subclass attr.");
                                    leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    
                                    // find common base type
                                    Class sClass1 = leftActualClass;
                                    // The names sClass1, rootCls1 and ctd1 are separate because
                                    // the variables of case 2 share the switch scope and cannot be
                                    // declared again.
                                    logger.trace("sClass name: " + sClass1.getName());
                                    Class rootCls1 = Class.forName(rightActualClass.getName());
                                    boolean ctd1 = true; // need to continue
                                    while (ctd1) {
                                        Class[] supers = sClass1.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls1.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: " +
                                                        "same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" +
                                                        rightActualClass.getName() + ")");
                                                ctd1 = false;
                                                break;
                                            }
                                            sClass1 = supers[i];
                                            if (!rootCls1.isAssignableFrom(sClass1)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is "
                                                            + "assignable from root leve: " +
                                                            rootCls1.getName());
                                                    ctd1 = false;
                                                    continue;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.
                                                        getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft =
                                                        (ICompare) Class.forName(leftCompareClassName)
                                                        .newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                // add extra info about a diff in the obj class types.
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd1 = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 4: // compareLeft and compareRight are sibling class type,  need to check both subclass attrs
                                    // Siblings: left is asked first, then right. A warning is
                                    // logged only if neither reports an attribute.
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                            "same object value with sibling object class type (left: " +
                                            leftActualClass.getName() + "; right:" +
                                            rightActualClass.getName() + ")");
                                    break;
                                case 5: // null case
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
                                            "handled previously.  need to check the null handling " +
                                            "code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                            "not supported class type relns (left: " +
                                            leftActualClass.getName() + "; right:" +
                                            rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                            }
                        }

                        // shrink the list that to be compared
                        logger.debug("(systemssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // The similar pair is removed from both lists whether or not a difference
                        // was recorded.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    if (!matchFound) {
                        
                        // no match on the right side for this left element
                        compareLeft = new ComputerSystemCompare((ComputerSystem) left);
        
                        // No same or similar partner was found, so this system is reported as
                        // left-only.
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                                " - Diff = systems, right missing");
                        arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(compareLeft.getOriginalObject(), null)
                                );
                    }
                }
                logger.debug("(systems) leftList lengh=" + leftList.size() +
                            "; rightList length=" + rightList.size());

                // remaining right elements have no match on the left side
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    // Leftover right systems had no partner and are reported as right-only.
                    compareRight = new ComputerSystemCompare((ComputerSystem) rightList.get(ri));
        
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                            " - Diff = systems, left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, compareRight.getOriginalObject())
                            );
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Only a non-empty collation result is attached under systems.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("systems", arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for systems(" + ComputerSystemCompare.class.getName() +
                ") exec time: " + (endtime - starttime));
    }

    // Diff primitive classes.
    void compareAttribute_witnessDatabaseWriteTimeout(final MsClusterCompare obj,
            final ObjectCompareResults results,
            final boolean includeDynamic, final boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            // Scalar attribute: the has-flags decide presence, and != decides a difference when
            // both sides have the value.
            boolean left = ((MsCluster) this.getOriginalObject()).hasWitnessDatabaseWriteTimeout();
            boolean right = ((MsCluster) obj.getOriginalObject()).hasWitnessDatabaseWriteTimeout();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults(
                            "witnessDatabaseWriteTimeout",
                            new PrimitiveCompareResults(null,
                            ((MsCluster) obj.getOriginalObject()).getWitnessDatabaseWriteTimeout()
                            ));
                } else if (left && !right) {
                    results.addNestedResults(
                            "witnessDatabaseWriteTimeout",
                            new PrimitiveCompareResults(
                            ((MsCluster) this.getOriginalObject()).getWitnessDatabaseWriteTimeout(),
                            null));
                } else {
                    // compare primitive value
                    if (((MsCluster) this.getOriginalObject()).getWitnessDatabaseWriteTimeout() !=
                            ((MsCluster) obj.getOriginalObject()).getWitnessDatabaseWriteTimeout()) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                            " - Diff = witnessDatabaseWriteTimeout");
                        results.addNestedResults(
                                "witnessDatabaseWriteTimeout",
                                new PrimitiveCompareResults(
                                ((MsCluster) this.getOriginalObject()).getWitnessDatabaseWriteTimeout(),
                                ((MsCluster) obj.getOriginalObject()).getWitnessDatabaseWriteTimeout()));

                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_witnessRestartInterval(final MsClusterCompare obj,
            final ObjectCompareResults results,
            final boolean includeDynamic, final boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            // Same scalar rule as witnessDatabaseWriteTimeout. Example: left 60, right 120 gives
            // (60, 120).
            boolean left = ((MsCluster) this.getOriginalObject()).hasWitnessRestartInterval();
            boolean right = ((MsCluster) obj.getOriginalObject()).hasWitnessRestartInterval();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("witnessRestartInterval",
                            new PrimitiveCompareResults(null,
                            ((MsCluster) obj.getOriginalObject()).getWitnessRestartInterval()));
                } else if (left && !right) {
                    results.addNestedResults("witnessRestartInterval",
                            new PrimitiveCompareResults(
                            ((MsCluster) this.getOriginalObject()).getWitnessRestartInterval(),
                            null));
                } else {
                    // compare primitive value
                    if (((MsCluster) this.getOriginalObject()).getWitnessRestartInterval() !=
                            ((MsCluster) obj.getOriginalObject()).getWitnessRestartInterval()) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                                " - Diff = witnessRestartInterval");
                        results.addNestedResults("witnessRestartInterval",
                            new PrimitiveCompareResults(
                            ((MsCluster) this.getOriginalObject()).getWitnessRestartInterval(),
                            ((MsCluster) obj.getOriginalObject()).getWitnessRestartInterval()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares with the given object using a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic,
            final boolean includeDeep) {
        // Starts a comparison with an empty reference map, so no pair counts as already compared.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    @Override
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Neither side's original object is checked for null here. Any failure from the lookups
        // below happens outside a try and reaches the caller.
        ModelObject leftOriginalObject = getOriginalObject();
        ModelObject rightOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(leftOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(rightOriginalObject).getName();

        // Guid lookups for the log line are guarded, so a missing guid only logs an error.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                + leftOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                + rightOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap gets a fresh result holding the two originals, without
        // calling any compareAttribute_ method.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a pair already in refMap gets this result whatever the compare
            // type of o.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        leftOriginalObject.getAllAttributes() ;
        rightOriginalObject.getAllAttributes() ;
            
        // The superclass records the attributes it handles first. Cluster-specific entries are
        // then appended to the same results object.
        ObjectCompareResults results = super.compareObject(o,
                                                           includeDynamic,
                                                           includeDeep,
                                                           refMap);
        MsClusterCompare obj;
        try {
            // A comparer that is not an MsClusterCompare fails this cast, and the caller receives
            // only the superclass results.
            obj = (MsClusterCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Every attribute method runs in this fixed order and appends at most one entry, keyed by
        // the attribute name. A failure inside one method is caught there and does not stop the
        // methods after it.
        compareAttribute_crossSubnetDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_crossSubnetThreshold(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultNetworkRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_disableGroupPreferredOwnerRandomization(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_enableEventLogReplication(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hangRecoveryAction(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hangTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_internalNetwork(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_internalNetworks(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_logLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_logSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maintenanceFile(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxNumberOfNodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxQuorumArbitrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minQuorumArbitrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_plumbAllCrossSubnetRoutes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicNetworks(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quorumLogFileSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quorumPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quorumType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupOpeningTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupPruningTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupStageTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupTick(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_requestReplyTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resourceDllDeadlockPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resourceGroups(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resources(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sameSubnetDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sameSubnetThreshold(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_securityLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systems(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_witnessDatabaseWriteTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_witnessRestartInterval(obj, results, includeDynamic, includeDeep, refMap);
        
        // An empty results object means no differences were found. The collations test this with
        // isEmpty before running their type checks.
        return results;
    }

    /**
     * Answers whether this cluster holds at least one cluster-level attribute. The collations ask
     * this of the comparer for the more specific type when deciding whether a type difference
     * counts. Attributes are checked in the same order compareObject uses, and the method returns
     * at the first one found. Example: a cluster with only logLevel set passes every earlier check
     * and returns true at logLevel.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        // The MsCluster cast here sits outside the try, so an original object that is not a
        // cluster throws ClassCastException to the caller instead of returning false.
        logger.trace("hasNotNullAttr() - this original object: " + (MsCluster)getOriginalObject());

        try {
            // Scalar attributes count as soon as their has-flag is set, whatever the value.
            if (((MsCluster)getOriginalObject()).hasCrossSubnetDelay()) {
                logger.trace("crossSubnetDelay=" + ((MsCluster)getOriginalObject()).getCrossSubnetDelay());
                foundNotNullAttr = true;
                logger.trace("crossSubnetDelay is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasCrossSubnetThreshold()) {
                logger.trace("crossSubnetThreshold=" + ((MsCluster)getOriginalObject()).getCrossSubnetThreshold());
                foundNotNullAttr = true;
                logger.trace("crossSubnetThreshold is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasDefaultNetworkRole()) {
                logger.trace("defaultNetworkRole=" + ((MsCluster)getOriginalObject()).getDefaultNetworkRole());
                foundNotNullAttr = true;
                logger.trace("defaultNetworkRole is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasDisableGroupPreferredOwnerRandomization()) {
                logger.trace("disableGroupPreferredOwnerRandomization=" + ((MsCluster)getOriginalObject()).getDisableGroupPreferredOwnerRandomization());
                foundNotNullAttr = true;
                logger.trace("disableGroupPreferredOwnerRandomization is not null");
                return foundNotNullAttr;
            }
            
            // Object-valued attributes also need a non-null value, so a flagged but null domain
            // does not count.
            if (((MsCluster)getOriginalObject()).hasDomain()) {
                logger.trace("domain=" + ((MsCluster)getOriginalObject()).getDomain());
                if (((MsCluster)getOriginalObject()).getDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("domain is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasEnableEventLogReplication()) {
                logger.trace("enableEventLogReplication=" + ((MsCluster)getOriginalObject()).getEnableEventLogReplication());
                foundNotNullAttr = true;
                logger.trace("enableEventLogReplication is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasHangRecoveryAction()) {
                logger.trace("hangRecoveryAction=" + ((MsCluster)getOriginalObject()).getHangRecoveryAction());
                foundNotNullAttr = true;
                logger.trace("hangRecoveryAction is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasHangTimeout()) {
                logger.trace("hangTimeout=" + ((MsCluster)getOriginalObject()).getHangTimeout());
                foundNotNullAttr = true;
                logger.trace("hangTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasInternalNetwork()) {
                logger.trace("internalNetwork=" + ((MsCluster)getOriginalObject()).getInternalNetwork());
                if (((MsCluster)getOriginalObject()).getInternalNetwork() != null) {
                    foundNotNullAttr = true;
                    logger.trace("internalNetwork is not null");
                    return foundNotNullAttr;
                }
            }
            
            // Array attributes need a non-null, non-empty array, so a flagged empty list of
            // networks does not count.
            if (((MsCluster)getOriginalObject()).hasInternalNetworks()) {
                logger.trace("internalNetworks=" + ((MsCluster)getOriginalObject()).getInternalNetworks());
                logger.trace("internalNetworks array length=" + (((MsCluster)getOriginalObject()).getInternalNetworks() == null ? null : ((MsCluster)getOriginalObject()).getInternalNetworks().length));
                if (((MsCluster)getOriginalObject()).getInternalNetworks() != null &&
                    ((MsCluster)getOriginalObject()).getInternalNetworks().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("internalNetworks is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasLogLevel()) {
                logger.trace("logLevel=" + ((MsCluster)getOriginalObject()).getLogLevel());
                foundNotNullAttr = true;
                logger.trace("logLevel is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasLogSize()) {
                logger.trace("logSize=" + ((MsCluster)getOriginalObject()).getLogSize());
                foundNotNullAttr = true;
                logger.trace("logSize is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasMaintenanceFile()) {
                logger.trace("maintenanceFile=" + ((MsCluster)getOriginalObject()).getMaintenanceFile());
                if (((MsCluster)getOriginalObject()).getMaintenanceFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("maintenanceFile is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasMaxNumberOfNodes()) {
                logger.trace("maxNumberOfNodes=" + ((MsCluster)getOriginalObject()).getMaxNumberOfNodes());
                foundNotNullAttr = true;
                logger.trace("maxNumberOfNodes is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasMaxQuorumArbitrationTime()) {
                logger.trace("maxQuorumArbitrationTime=" + ((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime());
                foundNotNullAttr = true;
                logger.trace("maxQuorumArbitrationTime is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasMinQuorumArbitrationTime()) {
                logger.trace("minQuorumArbitrationTime=" + ((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime());
                foundNotNullAttr = true;
                logger.trace("minQuorumArbitrationTime is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasNodes()) {
                logger.trace("nodes=" + ((MsCluster)getOriginalObject()).getNodes());
                logger.trace("nodes array length=" + (((MsCluster)getOriginalObject()).getNodes() == null ? null : ((MsCluster)getOriginalObject()).getNodes().length));
                if (((MsCluster)getOriginalObject()).getNodes() != null &&
                    ((MsCluster)getOriginalObject()).getNodes().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("nodes is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasPlumbAllCrossSubnetRoutes()) {
                logger.trace("plumbAllCrossSubnetRoutes=" + ((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes());
                foundNotNullAttr = true;
                logger.trace("plumbAllCrossSubnetRoutes is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasPublicNetworks()) {
                logger.trace("publicNetworks=" + ((MsCluster)getOriginalObject()).getPublicNetworks());
                logger.trace("publicNetworks array length=" + (((MsCluster)getOriginalObject()).getPublicNetworks() == null ? null : ((MsCluster)getOriginalObject()).getPublicNetworks().length));
                if (((MsCluster)getOriginalObject()).getPublicNetworks() != null &&
                    ((MsCluster)getOriginalObject()).getPublicNetworks().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("publicNetworks is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasQuorumLogFileSize()) {
                logger.trace("quorumLogFileSize=" + ((MsCluster)getOriginalObject()).getQuorumLogFileSize());
                foundNotNullAttr = true;
                logger.trace("quorumLogFileSize is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasQuorumPath()) {
                logger.trace("quorumPath=" + ((MsCluster)getOriginalObject()).getQuorumPath());
                if (((MsCluster)getOriginalObject()).getQuorumPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("quorumPath is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasQuorumType()) {
                logger.trace("quorumType=" + ((MsCluster)getOriginalObject()).getQuorumType());
                foundNotNullAttr = true;
                logger.trace("quorumType is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupOpeningTimeout()) {
                logger.trace("regroupOpeningTimeout=" + ((MsCluster)getOriginalObject()).getRegroupOpeningTimeout());
                foundNotNullAttr = true;
                logger.trace("regroupOpeningTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupPruningTimeout()) {
                logger.trace("regroupPruningTimeout=" + ((MsCluster)getOriginalObject()).getRegroupPruningTimeout());
                foundNotNullAttr = true;
                logger.trace("regroupPruningTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupStageTimeout()) {
                logger.trace("regroupStageTimeout=" + ((MsCluster)getOriginalObject()).getRegroupStageTimeout());
                foundNotNullAttr = true;
                logger.trace("regroupStageTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupTick()) {
                logger.trace("regroupTick=" + ((MsCluster)getOriginalObject()).getRegroupTick());
                foundNotNullAttr = true;
                logger.trace("regroupTick is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRequestReplyTimeout()) {
                logger.trace("requestReplyTimeout=" + ((MsCluster)getOriginalObject()).getRequestReplyTimeout());
                foundNotNullAttr = true;
                logger.trace("requestReplyTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasResourceDllDeadlockPeriod()) {
                logger.trace("resourceDllDeadlockPeriod=" + ((MsCluster)getOriginalObject()).getResourceDllDeadlockPeriod());
                foundNotNullAttr = true;
                logger.trace("resourceDllDeadlockPeriod is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasResourceGroups()) {
                logger.trace("resourceGroups=" + ((MsCluster)getOriginalObject()).getResourceGroups());
                logger.trace("resourceGroups array length=" + (((MsCluster)getOriginalObject()).getResourceGroups() == null ? null : ((MsCluster)getOriginalObject()).getResourceGroups().length));
                if (((MsCluster)getOriginalObject()).getResourceGroups() != null &&
                    ((MsCluster)getOriginalObject()).getResourceGroups().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("resourceGroups is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasResources()) {
                logger.trace("resources=" + ((MsCluster)getOriginalObject()).getResources());
                logger.trace("resources array length=" + (((MsCluster)getOriginalObject()).getResources() == null ? null : ((MsCluster)getOriginalObject()).getResources().length));
                if (((MsCluster)getOriginalObject()).getResources() != null &&
                    ((MsCluster)getOriginalObject()).getResources().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("resources is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasSameSubnetDelay()) {
                logger.trace("sameSubnetDelay=" + ((MsCluster)getOriginalObject()).getSameSubnetDelay());
                foundNotNullAttr = true;
                logger.trace("sameSubnetDelay is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasSameSubnetThreshold()) {
                logger.trace("sameSubnetThreshold=" + ((MsCluster)getOriginalObject()).getSameSubnetThreshold());
                foundNotNullAttr = true;
                logger.trace("sameSubnetThreshold is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasSecurityLevel()) {
                logger.trace("securityLevel=" + ((MsCluster)getOriginalObject()).getSecurityLevel());
                foundNotNullAttr = true;
                logger.trace("securityLevel is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasSystems()) {
                logger.trace("systems=" + ((MsCluster)getOriginalObject()).getSystems());
                logger.trace("systems array length=" + (((MsCluster)getOriginalObject()).getSystems() == null ? null : ((MsCluster)getOriginalObject()).getSystems().length));
                if (((MsCluster)getOriginalObject()).getSystems() != null &&
                    ((MsCluster)getOriginalObject()).getSystems().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("systems is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasWitnessDatabaseWriteTimeout()) {
                logger.trace("witnessDatabaseWriteTimeout=" + ((MsCluster)getOriginalObject()).getWitnessDatabaseWriteTimeout());
                foundNotNullAttr = true;
                logger.trace("witnessDatabaseWriteTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasWitnessRestartInterval()) {
                logger.trace("witnessRestartInterval=" + ((MsCluster)getOriginalObject()).getWitnessRestartInterval());
                foundNotNullAttr = true;
                logger.trace("witnessRestartInterval is not null");
                return foundNotNullAttr;
            }
            // None of the cluster attributes is present, so the answer is false.
            return foundNotNullAttr;
        } catch (Exception e) {
            // An exception while checking is logged, and the method then returns false through the
            // final return.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
