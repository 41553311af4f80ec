/*
 * Compares two VCSServiceGroup model objects, each wrapped in a compare helper, and records how
 * they differ in an ObjectCompareResults tree. similarObject decides whether two groups should be
 * paired: it tries a fixed series of key-attribute groups and accepts the pair at the first group
 * that matches. compareObject lets ServiceGroupCompare fill in the inherited attributes, then the
 * compareAttribute_ methods add one nested entry for each attribute of this type that differs. The
 * cluster and localGroups attributes recurse into other compare helpers chosen by reflection, and
 * one TwoDimensionalMap is passed through every call so that compareObject returns early for pairs
 * it already holds. hasNotNullAttr tells whether any attribute of this type is set, and it drives
 * the class-type checks used when two related objects otherwise compare as equal.
 */
package com.seldelor.comparison.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Description: Compare VCSServiceGroup model objects to determine if they are
 * Same/Similar/Different.
 */
public class VCSServiceGroupCompare extends ServiceGroupCompare {

	/**
	 * Shared by every instance. Debug and trace output records each attribute decision, and error
	 * output receives the exceptions caught by similarObject, the compareAttribute_ methods and
	 * hasNotNullAttr.
	 */
	private static Logger logger = LogFactory
			.getLogger(VCSServiceGroupCompare.class);
	/**
	 * The VCSServiceGroup this helper stands for. It stays null after the no-argument constructor
	 * until setOriginalObject runs. Every method that reads it casts getOriginalObject() back to
	 * VCSServiceGroup, so the other side passed to similarObject or the compareAttribute_ methods
	 * must wrap a VCSServiceGroup as well.
	 */
	private VCSServiceGroup originalObject = null;

	/**
	 * Constructor
	 * 
	 * @param mo
	 *            model object to set, must be  VCSServiceGroup type
	 */

	public VCSServiceGroupCompare(VCSServiceGroup mo) {
		// Stores the reference as given; a null argument leaves the helper in the same unset state
		// as the no-argument constructor.
		this.originalObject = mo;
	}

	/**
	 * Constructor
	 */

	public VCSServiceGroupCompare() {
	}

	/**
	 * To set the originalObject
	 * 
	 * @param mo
	 *            model object to set, must be  VCSServiceGroup type
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other ModelObject type, so the field never
		// holds a foreign type; a null argument passes the cast and clears the field. The
		// reflective paths below call this right after newInstance and before any compare call.
		this.originalObject = (VCSServiceGroup)mo;
	}

	/**
	 * To get the originalObject
	 * 
	 * @return VCSServiceGroup model object
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * equals()
	 * 
	 * @param o
	 *            object to compare to
	 * @return boolean TRUE for equivalence
	 */
	@Override
	public boolean equals(Object o) {
		// Equality is by the guid of the wrapped model objects, not by helper identity or helper
		// class, so two helpers of different ICompare classes that wrap objects with equal guids
		// are equal.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			// A non-ICompare argument, a null argument or an unset original object on this side
			// all end here as false instead of throwing an exception.
			return false;
		}
	}

	/**
	 * hashCode()
	 * 
	 * @return int returns the guid hashcode for this object
	 */

	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Uses the same guid as equals, so equal helpers also share a hash code.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// With no original object or no guid, falls back to the identity-based Object hash
			// code.
			return super.hashCode();
		}
	}

	/**
	 * toString()
	 * 
	 * @return String name of this compare helper class and the guid of the model
	 *         object it has
	 */

	@Override
	public String toString() {
		// The guid is joined as a string, so a null guid prints as null; only a missing original
		// object reaches the fallback.
		try {
			return this.getClass().getName() + " of guid:"
			       + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * similarObject
	 * 
	 * Determine if the ICompare object to compare against is a similar object or
	 * not
	 * 
	 * A similar object is defined as an object with the same key attributes.
	 * 
	 * @param o
	 *            object to compare to
	 * @return boolean TRUE for similar object
	 */
	@Override
	public boolean similarObject(ICompare o) {
		// A null counterpart is never similar.
		if (o == null) {
			return false;
		}

		// Logging is guarded on its own, so a missing guid on either side costs only the log line
		// and does not stop the checks below.
		try {
			logger.debug("similarObject called for : "
			             + getOriginalObject().getGuid() + " and "
			             + o.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar is shared by all checks. Within a group, once one check sets it, the later
		// checks in that group are skipped. At each group boundary it either becomes a true result
		// or is reset to false for the next group. The groups run in this order: cluster and name;
		// name with dynamicInfrastructure absent on both sides; the same absence plus name and
		// containingSystem; dynamicInfrastructure present and equal plus name; containingSystem,
		// name and present-equal dynamicInfrastructure; managedSystemName; openId.
		boolean notSimilar = false;

		// Group one, first check: both sides must carry a cluster, and the two clusters must be
		// similar by VCSClusterCompare's own key rules.
		String attrName = "cluster";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// hasCluster is consulted before getCluster, so an unset cluster stays null here
				// instead of taking whatever the getter returns.
				if (((VCSServiceGroup)getOriginalObject()).hasCluster()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getCluster();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasCluster()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getCluster();
					logger.debug("right=" + right);
				}

				// A cluster absent on either side fails the group; two absent clusters do not
				// count as a match.
				if ( left == null || right == null) {
					notSimilar = true;
				}
				else {
					// The helpers are built on each call from the current getters, so the cluster
					// key rules stay in VCSClusterCompare and are not repeated here.
					VCSClusterCompare leftCompare = new VCSClusterCompare(
						((VCSServiceGroup)getOriginalObject()).getCluster());

					if (!leftCompare.similarObject(new VCSClusterCompare(
					                                        ((VCSServiceGroup)o.getOriginalObject()).getCluster()))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				// Any exception, such as a ClassCastException when the other side does not wrap a
				// VCSServiceGroup, fails this group instead of reaching the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group one, second check: both names must be present and equal by equals(). For example,
		// the names "sg1" and "sg1" pass, while "sg1" against an absent name fails.
		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasName()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getName();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasName()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getName();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Example: the same cluster and name "sg1" on both sides returns true here without looking
		// at any later attribute. The same cluster with names "sg1" and "sg2" resets the flag and
		// falls through. Groups two to five all need equal names as well, so such a pair is then
		// decided only by managedSystemName or openId.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;
		}

		// Group two begins with the name check again, under the same present-and-equal rule as
		// group one.
		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasName()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getName();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasName()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getName();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group two, second check: this group only accepts pairs where neither side has
		// dynamicInfrastructure set.
		attrName = "dynamicInfrastructure";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				boolean left = ((VCSServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasDynamicInfrastructure();

				// hasDynamicInfrastructure on either side fails the group. When both sides report
				// it absent, the two getter values are still compared with != and must match.
				if ( left || right ) {
					notSimilar = true;
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure()) {
					notSimilar = true;
				}
				else
					logger.debug("left=" + ((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure());
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group two passes on equal names with dynamicInfrastructure absent on both sides.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;
		}

		// Group three starts from the same absence rule for dynamicInfrastructure as group two,
		// then adds name and containingSystem.
		attrName = "dynamicInfrastructure";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				boolean left = ((VCSServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasDynamicInfrastructure();

				if ( left || right ) {
					notSimilar = true;
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure()) {
					notSimilar = true;
				}
				else
					logger.debug("left=" + ((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure());
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Skipped when the dynamicInfrastructure check above has already failed the group.
		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasName()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getName();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasName()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getName();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// containingSystem follows the same shape as cluster in group one: it must be present on
		// both sides and similar according to ITSystemCompare.
		attrName = "containingSystem";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasContainingSystem()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getContainingSystem();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasContainingSystem()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getContainingSystem();
					logger.debug("right=" + right);
				}

				// Two absent containing systems fail the group, just as two absent clusters do in
				// group one.
				if ( left == null || right == null) {
					notSimilar = true;
				}
				else {
					// Similarity of the systems is delegated to ITSystemCompare.similarObject,
					// with fresh helpers around each side's containing system.
					ITSystemCompare leftCompare = new ITSystemCompare(
						((VCSServiceGroup)getOriginalObject()).getContainingSystem());

					if (!leftCompare.similarObject(new ITSystemCompare(
					                                        ((VCSServiceGroup)o.getOriginalObject()).getContainingSystem()))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group three passes only if dynamicInfrastructure is absent on both sides, the names are
		// equal and the containing systems are similar.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;
		}

		// Group four reverses the dynamicInfrastructure rule of groups two and three: both sides
		// must have it set.
		attrName = "dynamicInfrastructure";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				boolean left = ((VCSServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasDynamicInfrastructure();

				// Present on both sides and equal by != passes; present on only one side, or on
				// neither, fails the group.
				if (left && right) {
					if (((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					}
					else
						logger.debug("left=" + ((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasName()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getName();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasName()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getName();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group four passes on dynamicInfrastructure present and equal on both sides, together
		// with equal names.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;
		}

		// Group five checks containingSystem first, then name, then the both-present
		// dynamicInfrastructure rule of group four.
		attrName = "containingSystem";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasContainingSystem()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getContainingSystem();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasContainingSystem()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getContainingSystem();
					logger.debug("right=" + right);
				}

				if ( left == null || right == null) {
					notSimilar = true;
				}
				else {
					ITSystemCompare leftCompare = new ITSystemCompare(
						((VCSServiceGroup)getOriginalObject()).getContainingSystem());

					if (!leftCompare.similarObject(new ITSystemCompare(
					                                        ((VCSServiceGroup)o.getOriginalObject()).getContainingSystem()))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasName()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getName();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasName()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getName();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attrName = "dynamicInfrastructure";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				boolean left = ((VCSServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasDynamicInfrastructure();

				if (left && right) {
					if (((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					}
					else
						logger.debug("left=" + ((VCSServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSServiceGroup)o.getOriginalObject()).getDynamicInfrastructure());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group five passes when the containing systems are similar, the names are equal and
		// dynamicInfrastructure is present and equal on both sides.
		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;
		}

		// Group six uses managedSystemName alone, present on both sides and equal by equals(),
		// with no name or cluster condition.
		attrName = "managedSystemName";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasManagedSystemName()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasManagedSystemName()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getManagedSystemName();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		else {
			notSimilar = false;
		}

		// Group seven, the last, uses openId alone under the same present-and-equal rule.
		attrName = "openId";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VCSServiceGroup)getOriginalObject()).hasOpenId()) {
					left = ((VCSServiceGroup)getOriginalObject())
					       .getOpenId();
					logger.debug("left=" + left);
				}

				if (((VCSServiceGroup)o.getOriginalObject()).hasOpenId()) {
					right = ((VCSServiceGroup)o.getOriginalObject())
					        .getOpenId();
					logger.debug("right=" + right);
				}

				if ( left == null
				     || right == null) {
					notSimilar = true;
				}
				else
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		// Reached only when all seven groups have failed, including when a cast or getter failure
		// marked each group as not similar.
		return false;

	}

	/**
	 * compareAttribute_activeCount
	 * 
	 * compare attribute activeCount between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_activeCount(VCSServiceGroupCompare o,
	                                  ObjectCompareResults results, boolean includeDynamic,
	                                  boolean includeDeep, TwoDimensionalMap refMap) {
		// Adds a nested "activeCount" entry only when the attribute is set on at least one side
		// and the sides differ. The has-flags decide presence, so an unset count is reported as
		// null rather than as its getter value.
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasActiveCount();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasActiveCount();

			// Neither side set: nothing is recorded, whatever the getters would return.
			if ( left || right) {
				// Set only on the right: recorded with null on the left side, for example (null,
				// 3).
				if (!left && right) {
					results
					.addNestedResults(
						"activeCount",
						new PrimitiveCompareResults(
							null,
							Integer.valueOf(((VCSServiceGroup)o.getOriginalObject()).getActiveCount())));
				}
				else
				if ( left && !right) {
					// Set only on the left: recorded with null on the right side, for example (3,
					// null).
					results
					.addNestedResults(
						"activeCount",
						new PrimitiveCompareResults(
							Integer.valueOf(((VCSServiceGroup)getOriginalObject()).getActiveCount()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getActiveCount() != ((VCSServiceGroup)o.getOriginalObject()).getActiveCount()) {
					// Both set: the int values are compared with !=, so counts 2 and 3 give the
					// pair (2, 3), while 3 and 3 add nothing.
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = activeCount");
					results
					.addNestedResults(
						"activeCount",
						new PrimitiveCompareResults(
							Integer.valueOf(((VCSServiceGroup)getOriginalObject()).getActiveCount()),
							Integer.valueOf(((VCSServiceGroup)o.getOriginalObject()).getActiveCount())));
				}
			}
		}
		catch (Exception e) {
			// A failure, such as the other side not wrapping a VCSServiceGroup, is logged and
			// leaves results without an activeCount entry; compareObject still runs the later
			// attribute methods.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_authority
	 * 
	 * compare attribute authority between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_authority(VCSServiceGroupCompare o,
	                                ObjectCompareResults results, boolean includeDynamic,
	                                boolean includeDeep, TwoDimensionalMap refMap) {
		// Follows the activeCount pattern for a boolean attribute under the key "authority". Set
		// on one side only gives (value, null) or (null, value); set on both sides and different
		// gives, for example, (true, false).
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasAuthority();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasAuthority();

			if ( left || right) {
				if (!left && right) {
					results
					.addNestedResults(
						"authority",
						new PrimitiveCompareResults(
							null,
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAuthority())));
				}
				else
				if ( left && !right) {
					results
					.addNestedResults(
						"authority",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAuthority()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getAuthority() != ((VCSServiceGroup)o.getOriginalObject()).getAuthority()) {
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = authority");
					results
					.addNestedResults(
						"authority",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAuthority()),
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAuthority())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_autoDisabled
	 * 
	 * compare attribute autoDisabled between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_autoDisabled(VCSServiceGroupCompare o,
	                                   ObjectCompareResults results, boolean includeDynamic,
	                                   boolean includeDeep, TwoDimensionalMap refMap) {
		// Same presence-then-value rule under the key "autoDisabled". An unset side is never read
		// through its getter, so absent and false stay distinct in the results.
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasAutoDisabled();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasAutoDisabled();

			if ( left || right) {
				if (!left && right) {
					results
					.addNestedResults(
						"autoDisabled",
						new PrimitiveCompareResults(
							null,
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoDisabled())));
				}
				else
				if ( left && !right) {
					results
					.addNestedResults(
						"autoDisabled",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoDisabled()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getAutoDisabled() != ((VCSServiceGroup)o.getOriginalObject()).getAutoDisabled()) {
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = autoDisabled");
					results
					.addNestedResults(
						"autoDisabled",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoDisabled()),
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoDisabled())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_autoFailOver
	 * 
	 * compare attribute autoFailOver between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_autoFailOver(VCSServiceGroupCompare o,
	                                   ObjectCompareResults results, boolean includeDynamic,
	                                   boolean includeDeep, TwoDimensionalMap refMap) {
		// Same rule under the key "autoFailOver". Two sides that both leave it unset add no entry,
		// even if their getters would differ.
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasAutoFailOver();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasAutoFailOver();

			if ( left || right) {
				if (!left && right) {
					results
					.addNestedResults(
						"autoFailOver",
						new PrimitiveCompareResults(
							null,
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoFailOver())));
				}
				else
				if ( left && !right) {
					results
					.addNestedResults(
						"autoFailOver",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoFailOver()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getAutoFailOver() != ((VCSServiceGroup)o.getOriginalObject()).getAutoFailOver()) {
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = autoFailOver");
					results
					.addNestedResults(
						"autoFailOver",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoFailOver()),
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoFailOver())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_autoRestart
	 * 
	 * compare attribute autoRestart between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_autoRestart(VCSServiceGroupCompare o,
	                                  ObjectCompareResults results, boolean includeDynamic,
	                                  boolean includeDeep, TwoDimensionalMap refMap) {
		// Same rule under the key "autoRestart". Each difference adds one PrimitiveCompareResults
		// entry, and a difference between two set values also logs a debug line.
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasAutoRestart();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasAutoRestart();

			if ( left || right) {
				if (!left && right) {
					results
					.addNestedResults(
						"autoRestart",
						new PrimitiveCompareResults(
							null,
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoRestart())));
				}
				else
				if ( left && !right) {
					results
					.addNestedResults(
						"autoRestart",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoRestart()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getAutoRestart() != ((VCSServiceGroup)o.getOriginalObject()).getAutoRestart()) {
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = autoRestart");
					results
					.addNestedResults(
						"autoRestart",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoRestart()),
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoRestart())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_autoStart
	 * 
	 * compare attribute autoStart between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_autoStart(VCSServiceGroupCompare o,
	                                ObjectCompareResults results, boolean includeDynamic,
	                                boolean includeDeep, TwoDimensionalMap refMap) {
		// Same rule under the key "autoStart". Exceptions are logged here and do not stop
		// compareObject from running the remaining attribute methods.
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasAutoStart();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasAutoStart();

			if ( left || right) {
				if (!left && right) {
					results
					.addNestedResults(
						"autoStart",
						new PrimitiveCompareResults(
							null,
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoStart())));
				}
				else
				if ( left && !right) {
					results
					.addNestedResults(
						"autoStart",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoStart()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getAutoStart() != ((VCSServiceGroup)o.getOriginalObject()).getAutoStart()) {
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = autoStart");
					results
					.addNestedResults(
						"autoStart",
						new PrimitiveCompareResults(
							Boolean.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoStart()),
							Boolean.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoStart())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_autoStartPolicy
	 * 
	 * compare attribute autoStartPolicy between this object and the ICompare
	 * object passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_autoStartPolicy(VCSServiceGroupCompare o,
	                                      ObjectCompareResults results, boolean includeDynamic,
	                                      boolean includeDeep, TwoDimensionalMap refMap) {
		// Same rule as activeCount under the key "autoStartPolicy", with the int values boxed
		// through Integer.valueOf for the results.
		try {
			boolean left = ((VCSServiceGroup)getOriginalObject()).hasAutoStartPolicy();
			boolean right = ((VCSServiceGroup)o.getOriginalObject()).hasAutoStartPolicy();

			if ( left || right) {
				if (!left && right) {
					results
					.addNestedResults(
						"autoStartPolicy",
						new PrimitiveCompareResults(
							null,
							Integer.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoStartPolicy())));
				}
				else
				if ( left && !right) {
					results
					.addNestedResults(
						"autoStartPolicy",
						new PrimitiveCompareResults(
							Integer.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoStartPolicy()),
							null));
				}
				else
				if (((VCSServiceGroup)getOriginalObject()).getAutoStartPolicy() != ((VCSServiceGroup)o.getOriginalObject()).getAutoStartPolicy()) {
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = autoStartPolicy");
					results
					.addNestedResults(
						"autoStartPolicy",
						new PrimitiveCompareResults(
							Integer.valueOf(((VCSServiceGroup)getOriginalObject()).getAutoStartPolicy()),
							Integer.valueOf(((VCSServiceGroup)o.getOriginalObject()).getAutoStartPolicy())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_cluster
	 * 
	 * compare attribute cluster between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_cluster(VCSServiceGroupCompare o,
	                              ObjectCompareResults results, boolean includeDynamic,
	                              boolean includeDeep, TwoDimensionalMap refMap) {
		// Reference attribute. Absence on one side is reported as a plain ObjectCompareResults
		// holding the present cluster. When both are present and not accepted by
		// CompareUtil.isSameObject, the clusters are compared recursively through a helper class
		// that CompareUtil picks for their actual model interfaces.
		try {
			Object left = null;
			Object right = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if (((VCSServiceGroup)getOriginalObject()).hasCluster()) {
				left = ((VCSServiceGroup)getOriginalObject())
				       .getCluster();
				logger.debug("left=" + left);
			}

			if (((VCSServiceGroup)o.getOriginalObject()).hasCluster()) {
				right = ((VCSServiceGroup)o.getOriginalObject())
				        .getCluster();
				logger.debug("right=" + right);
			}

			// Neither side has a cluster: nothing is recorded.
			if (left == null && right == null) {}
			else
			if (left == null) {
				// Only the right side has a cluster; the entry carries null on the left and the
				// right cluster object.
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = cluster");
				results.addNestedResults("cluster",
				                         new ObjectCompareResults(null, right));
			}
			else
			if (right == null) {
				// Only the left side has a cluster; the entry carries the left cluster object and
				// null on the right.
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = cluster");
				results.addNestedResults("cluster",
				                         new ObjectCompareResults(left, null));
			}
			else
			if ( (left != null || right != null)
			     && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// Reached when both are present and CompareUtil.isSameObject rejects the pair;
				// when it accepts the pair, nothing is recorded and no helper is built.
				Class leftActualClass = InterfaceIntrospector
				                        .getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector
				                         .getModelObjectInterface(right);

				// The returned map is read as holding a case number as its key and the compare
				// helper class name as its value. The last argument names the declared type of the
				// attribute.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(
					                               leftActualClass, rightActualClass,
					                               /*
					                                * The cluster class from the definition may not be the
					                                * target class to instantiate: left object could be
					                                * sibling class to right object, left object could be
					                                * sub-class of right object, or vice versa or same class.
					                                */
					                               "com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key from the map's iterator is used. The switch below reads it as
				// 1 same class, 2 left is super type, 3 right is super type, 4 siblings, 5 null
				// and 6 unsupported, matching its log messages.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo
				                          .get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case="
				             + compareCase);

				// Both helpers are created by reflection from the chosen class name, which needs a
				// public no-argument constructor. Each is bound to its object with
				// setOriginalObject before any comparison.
				compareLeft = (ICompare)Class.forName(compareClassName)
				              .newInstance();
				compareLeft.setOriginalObject((ModelObject)left);

				compareRight = (ICompare)Class.forName(compareClassName)
				               .newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString()
				             + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute cluster");
				// Recurses with the same includeDynamic, includeDeep and refMap, so nested
				// comparisons share the record of pairs already compared.
				ObjectCompareResults r = compareLeft.compareObject(
					                         compareRight, includeDynamic, includeDeep, refMap);
				// Any difference found by the recursive comparison is nested as a whole under
				// "cluster".
				if (!r.isEmpty()) {
					results.addNestedResults("cluster", r);
				}
				else {

					/*
					 * Compare results came out empty.  Depending on how the
					 * class types of left and right relate:
					 * (1) same class type: nothing to report.
					 * (2) left is super class type: check whether the sub-class
					 *     attributes of right are set; if so, report the class
					 *     type difference.
					 * (3) right is super class type: same check on left.
					 * (4) sibling class types: check both sides.
					 * (5) null: handled earlier, only logged.
					 * (6) not supported type relation: only logged.
					 */
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// An empty result from a helper of the shared type can still hide a type
					// difference. The switch asks the helper for the more specific type whether
					// its own attributes are set. If they are, it adds an "Object Class Type"
					// entry with both interface names and nests the result under "cluster".
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						// Left is the super type, so the right object may carry attributes that
						// the shared helper did not look at.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//	left is on super class level, right is on sub-class level
							//	use sub-class interface to check attributes
							rightCompareClassName = CompareUtil
							                        .getCompareClassNameGivenClass(rightActualClass
							                                                       .getName());
							// The helper for the right object's own interface inspects only that
							// interface's attributes through hasNotNullAttr.
							compareRight = (ICompare)Class.forName(
								               rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(
								       includeDynamic, includeDeep);
							// Example: left interface A, right interface B extending A, and B's
							// own attributes set on the right. r gets (A, B) under "Object Class
							// Type" and is added under "cluster".
							if (diff) {
								r.addNestedResults("Object Class Type",
								                   new PrimitiveCompareResults(
									                   leftActualClass.getName(),
									                   rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {

								//	walk from sClass until we can't walk anymore or we find
								//	the root level class, checking attr at each step.
								Class sClass = rightActualClass;
								// Otherwise, walks the interfaces of the right type upward toward
								// the left type, letting each intermediate interface's helper look
								// for a set attribute.
								logger.trace("sClass name: " + sClass.getName());

								// rootCls is the left interface, loaded again by its name; the
								// checks below use its name and isAssignableFrom.
								Class rootCls = Class.forName(
									                leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// Each pass reads the direct super-interfaces of sClass.
									// sClass is reassigned inside the for loop, so the next pass
									// starts from the last interface visited in this one.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
										             + supers[i].getName());
										// Reaching the left interface itself means no intermediate
										// level had set attributes, so a warning is logged and the
										// walk ends.
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger
											.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
											         + leftActualClass.getName()
											         + "; right:"
											         + rightActualClass.getName()
											         + ")");
											ctd = false;
											break;
										}
										else {
											sClass = supers[i];
											// Only interfaces that still extend the left type are
											// inspected. Their helper is found by interface name
											// and replaces compareRight.
											if (rootCls
											    .isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
												                        .getCompareClassNameGivenClass(supers[i]
												                                                       .getName());
												compareRight = (ICompare)Class
												               .forName(
													                        rightCompareClassName)
												               .newInstance();
												compareRight
												.setOriginalObject((ModelObject)right);
												diff = compareRight
												       .hasNotNullAttr(
													       includeDynamic,
													       includeDeep);
											}
											else if (i == supers.length - 1) {
												// When the last direct super-interface neither
												// equals nor extends the left type, the walk ends
												// with a warning.
												logger
												.warning("UNEXPECTED: no super class type is assignable from root leve: "
												         + rootCls.getName());
												ctd = false;
											}
										}
										// The first level whose attributes are set records the
										// type difference once and stops both loops.
										if (diff) {
											r
											.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass
													.getName(),
													rightActualClass
													.getName()));
											results
											.addNestedResults(
												"cluster",
												r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;

						// Mirror of case 2 with the roles swapped: the left object has the more
						// specific interface, so its attributes are checked and its interfaces are
						// walked up toward the right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//	left is on sub-class level, right is on super class level
							//	use sub-class interface to check attributes
							leftCompareClassName = CompareUtil
							                       .getCompareClassNameGivenClass(leftActualClass
							                                                      .getName());
							compareLeft = (ICompare)Class.forName(
								              leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
							                                  includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
								                   new PrimitiveCompareResults(
									                   leftActualClass.getName(),
									                   rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {

								//	walk from sClass until we can't walk anymore or we find
								//	the root level class, checking attr at each step.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// rootCls is the right interface here. The walk stops on reaching
								// it or on finding a set attribute, as in case 2.
								Class rootCls = Class.forName(
									                rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
										             + supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger
											.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
											         + leftActualClass.getName()
											         + "; right:"
											         + rightActualClass.getName()
											         + ")");
											ctd = false;
											break;
										}
										else {
											sClass = supers[i];
											if (rootCls
											    .isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil
												                        .getCompareClassNameGivenClass(supers[i]
												                                                       .getName());
												compareLeft = (ICompare)Class
												               .forName(
													                        leftCompareClassName)
												               .newInstance();
												compareLeft
												.setOriginalObject((ModelObject)left);
												diff = compareLeft
												       .hasNotNullAttr(
													       includeDynamic,
													       includeDeep);
											}
											else if (i == supers.length - 1) {
												logger
												.warning("UNEXPECTED: no super class type is assignable from root leve: "
												         + rootCls.getName());
												ctd = false;
											}
										}
										if (diff) {
											r
											.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass
													.getName(),
													rightActualClass
													.getName()));
											results
											.addNestedResults(
												"cluster",
												r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;

						// Siblings share only a common super type, so each side may carry
						// attributes the shared helper ignores. Left is checked first, and right
						// only if left has none set.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
							                       .getCompareClassNameGivenClass(leftActualClass
							                                                      .getName());
							compareLeft = (ICompare)Class.forName(
								              leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
							                                  includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
								                   new PrimitiveCompareResults(
									                   leftActualClass.getName(),
									                   rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								rightCompareClassName = CompareUtil
								                        .getCompareClassNameGivenClass(rightActualClass
								                                                       .getName());
								compareRight = (ICompare)Class.forName(
									               rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(
									       includeDynamic, includeDeep);
								// Either sibling having its own attributes set produces the same
								// (left, right) interface-name pair under "Object Class Type".
								if (diff) {
									r.addNestedResults("Object Class Type",
									                   new PrimitiveCompareResults(
										                   leftActualClass.getName(),
										                   rightActualClass.getName()));
									results.addNestedResults("cluster", r);
								}
								else {
									// Neither sibling has its own attributes set, so the pair is
									// left as matching and only a warning is logged.
									logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
									         + leftActualClass.getName()
									         + "; right:" + rightActualClass.getName()
									         + ")");
								}
							}
							break;

						// Null sides were handled before the switch, so this case only logs.
						case 5:
							logger
							.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						// An unsupported relation between the two interfaces adds nothing to the
						// results.
						case 6:
							logger
							.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
							         + leftActualClass.getName()
							         + "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}

			}

		}
		catch (Exception e) {
			// Any failure, including reflection errors from Class.forName or newInstance, is
			// logged; results keep only the entries added before the failure.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_localGroups
	 * 
	 * compare attribute localGroups between this object and the ICompare object
	 * passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_localGroups(VCSServiceGroupCompare o,
	                                  ObjectCompareResults results, boolean includeDynamic,
	                                  boolean includeDeep, TwoDimensionalMap refMap) {
		// Matches the two localGroups arrays element by element. Entries that
		// CompareUtil.isSameObject accepts are paired with no entry recorded. Entries that the
		// chosen helper's similarObject accepts are paired and their recursive comparison is
		// recorded as a match. Leftover entries are recorded as left-only or right-only in one
		// ArrayCompareResults.
		long starttime = System.currentTimeMillis();
		// Collects every entry for this attribute; it is attached to results only at the end, and
		// only when non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Arrays are read only when the has-flags are set, so an unset attribute and an empty
			// array both end up with no elements below.
			if (((VCSServiceGroup)getOriginalObject()).hasLocalGroups()) {
				leftArray = ((VCSServiceGroup)getOriginalObject())
				            .getLocalGroups();
			}
			if (((VCSServiceGroup)o.getOriginalObject()).hasLocalGroups()) {
				rightArray = ((VCSServiceGroup)o.getOriginalObject())
				             .getLocalGroups();
			}
		}
		catch (Exception e) {
			// If reading fails, a side that was not read stays null and is treated as having no
			// entries.
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Example: left empty and right holding two local groups gives two right-only entries;
			// both sides empty gives nothing.
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					;
				}
				else {
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Each right element is cast to VCSLocalServiceGroup; another element type
						// throws and ends the loop through the outer catch.
						compareRight = new VCSLocalServiceGroupCompare(
							(VCSLocalServiceGroup)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = localGroups, left missing");
						arrayCmp
						.addNestedResultsRight(new ObjectCompareResults(
							                       null, compareRight.getOriginalObject()));
					}
				}
			}
			else if (rightArray == null || rightArray.length == 0) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new VCSLocalServiceGroupCompare(
						(VCSLocalServiceGroup)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = localGroups, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
						                                      compareLeft.getOriginalObject(), null));
				}
			}
			else {

				logger.debug("localGroups(com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare)leftArray lengh="
				             + leftArray.length + "; rightArray length="
				             + rightArray.length);
				// The arrays are converted to lists, and matched entries are removed from them, so
				// the lists end up holding only unmatched entries.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Left entries are visited from last to first, so removing the entry at the
				// current index does not move the entries still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
					                        .getModelObjectInterface(left);
					// Each left entry scans the remaining right entries, also from the end, and
					// stops at the first right entry it pairs with.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// Entries judged to be the same object are removed from both lists, with
						// no result recorded.
						if (CompareUtil.isSameObject((ModelObject)left,
						                             (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(localGroupssame object NOT found.");
						Class rightActualClass = InterfaceIntrospector
						                         .getModelObjectInterface(right);
						// For a right entry that is not the same object, the helper class is
						// chosen for each pair from the two actual interfaces, as for the cluster
						// attribute.
						Map compareClassInfo = CompareUtil.getCompareClassInfo(
							                               leftActualClass, rightActualClass,
							                               /*
							                                * The localGroup class from the definition may not be the
							                                * target class to instantiate: left object could be
							                                * sibling class to right object, left object could be
							                                * sub-class of right object, or vice versa or same class.
							                                */
							                               "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo
						                          .get(compareCase);
						logger.debug("compareClassName=" + compareClassName
						             + "; case=" + compareCase);

						compareLeft = (ICompare)Class
						              .forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						compareRight = (ICompare)Class
						               .forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(localGroups leftGuid="
						             + compareLeft.toString() + "; rightGuid="
						             + compareRight.toString());

						// Only a similar right entry can pair with this left entry; a right entry
						// that is not similar moves the scan on to the next one.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute localGroups");
						// Paired entries are compared recursively with the shared refMap; a
						// non-empty result is added as a match.
						ObjectCompareResults r = compareLeft.compareObject(
							                         compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							// An empty recursive result goes through the same class-type checks as
							// the cluster attribute. Any difference found is added as a match in
							// arrayCmp instead of under a named key.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Case 2 inspects the right element's own interface and then, if
								// needed, walks its super-interfaces toward the left interface.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// left is on super class level, right is on sub-class level
									// use sub-class interface to check attributes
									rightCompareClassName = CompareUtil
									                        .getCompareClassNameGivenClass(rightActualClass
									                                                       .getName());
									compareRight = (ICompare)Class
									               .forName(rightCompareClassName)
									               .newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(
										       includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
										                   new PrimitiveCompareResults(
											                   leftActualClass.getName(),
											                   rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {

										// walk from sClass until we can't walk anymore or we find
										// the root level class, checking attr at each step.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
										             + sClass.getName());

										Class rootCls = Class
										                .forName(leftActualClass
										                         .getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: "
												             + supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													         + leftActualClass
													         .getName()
													         + "; right:"
													         + rightActualClass
													         .getName()
													         + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls
													    .isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil
														                        .getCompareClassNameGivenClass(supers[i]
														                                                       .getName());
														compareRight = (ICompare)Class
														               .forName(
															               rightCompareClassName)
														               .newInstance();
														compareRight
														.setOriginalObject((ModelObject)right);
														diff = compareRight
														       .hasNotNullAttr(
															       includeDynamic,
															       includeDeep);
													}
													else if (i == supers.length - 1) {
														logger
														.warning("UNEXPECTED: no super class type is assignable from root leve: "
														         + rootCls
														         .getName());
														ctd = false;
													}
												}
												if (diff) {
													r
													.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
															leftActualClass
															.getName(),
															rightActualClass
															.getName()));
													arrayCmp
													.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;

								// Case 3 mirrors case 2, with the left element as the more
								// specific one.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// left is on sub-class level, right is on super class level
									// use sub-class interface to check attributes
									leftCompareClassName = CompareUtil
									                       .getCompareClassNameGivenClass(leftActualClass
									                                                      .getName());
									compareLeft = (ICompare)Class
									              .forName(leftCompareClassName)
									              .newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(
										       includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
										                   new PrimitiveCompareResults(
											                   leftActualClass.getName(),
											                   rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {

										// walk from sClass until we can't walk anymore or we find
										// the root level class, checking attr at each step.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
										             + sClass.getName());

										Class rootCls = Class.forName(
											                rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: "
												             + supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													         + leftActualClass
													         .getName()
													         + "; right:"
													         + rightActualClass
													         .getName()
													         + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (rootCls
													    .isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil
														                        .getCompareClassNameGivenClass(supers[i]
														                                                       .getName());
														compareLeft = (ICompare)Class
														               .forName(
															               leftCompareClassName)
														               .newInstance();
														compareLeft
														.setOriginalObject((ModelObject)left);
														diff = compareLeft
														       .hasNotNullAttr(
															       includeDynamic,
															       includeDeep);
													}
													else if (i == supers.length - 1) {
														logger
														.warning("UNEXPECTED: no super class type is assignable from root leve: "
														         + rootCls
														         .getName());
														ctd = false;
													}
												}
												if (diff) {
													r
													.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
															leftActualClass
															.getName(),
															rightActualClass
															.getName()));
													arrayCmp
													.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;

								// Siblings: the left element's own attributes are checked first,
								// then the right element's.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil
									                       .getCompareClassNameGivenClass(leftActualClass
									                                                      .getName());
									compareLeft = (ICompare)Class
									              .forName(leftCompareClassName)
									              .newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(
										       includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
										                   new PrimitiveCompareResults(
											                   leftActualClass.getName(),
											                   rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil
										                        .getCompareClassNameGivenClass(rightActualClass
										                                                       .getName());
										compareRight = (ICompare)Class
										               .forName(rightCompareClassName)
										               .newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(
											       includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											         + leftActualClass.getName()
											         + "; right:"
											         + rightActualClass.getName()
											         + ")");
										}
									}
									break;

								case 5:
									logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:
									logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									         + leftActualClass.getName()
									         + "; right:"
									         + rightActualClass.getName() + ")");
									break;
							}
						}

						// Whatever the class-type outcome, a similar pair is consumed: both
						// entries leave their lists and the scan for this left entry ends.
						logger.debug("(localGroupssimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left entry with no same or similar partner is recorded as left-only.
					// Example: left [A, B] and right [B2, C], with B similar only to B2. B pairs
					// with B2, A finds only C and becomes left-only, and C is reported as
					// right-only below.
					if (matchFound == false) {
						compareLeft = new VCSLocalServiceGroupCompare(
							(VCSLocalServiceGroup)left);
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = localGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							                                      compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(localGroups) leftList lengh="
				             + leftList.size() + "; rightList length="
				             + rightList.size());
				// Right entries still in the list found no partner and are recorded as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new VCSLocalServiceGroupCompare(
						(VCSLocalServiceGroup)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare - Diff = localGroups, left missing");
					arrayCmp
					.addNestedResultsRight(new ObjectCompareResults(
						                       null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			// An exception anywhere in the matching stops all remaining matching, but the entries
			// collected so far are still attached below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("localGroups", arrayCmp);
		}

		// The elapsed milliseconds for this attribute are logged at debug level.
		long endtime = System.currentTimeMillis();
		logger
		.debug(
			"array comparison for localGroups(com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare) exec time: "
			+ (endtime - starttime));

	}

	/**
	 * compareObject
	 * 
	 * compare this object to the ICompare object passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param includeDynamic
	 * @param includeDeep
	 * @return results of type ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
	                                          boolean includeDeep) {
		// Entry point without a reference map: it starts a fresh TwoDimensionalMap, so the whole
		// recursive comparison shares one record of compared pairs.
		return compareObject(o, includeDynamic, includeDeep,
		                     new TwoDimensionalMap());
	}

	/**
	 * compareObject
	 * 
	 * compare this object to the ICompare object passed in
	 * 
	 * @param o
	 *            object to compare to
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 * @return results of type ObjectCompareResults
	 */

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
	                                          boolean includeDeep, TwoDimensionalMap refMap) {
		// The other side's original object is read before any check, so a null o throws here. The
		// two interface names are used only for logging.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector
		                             .getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
		                              .getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
			             + leftActualClassName + " of guid "
			             + ((ModelObject)thisOriginalObject).getGuid()
			             + "  and that object " + rightActualClassName
			             + " of guid "
			             + ((ModelObject)thatOriginalObject).getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		/*
		 * Pairs that have been compared already are skipped, so objects that
		 * point to each other don't cause infinite recursion.
		 */
		if (refMap.get(this, o) != null) {
			// A pair already in refMap returns a results object holding just the two originals, so
			// cyclic references end here instead of recursing. The lookup key is this helper
			// together with o, and this helper's equality is based on the guid.
			logger.debug("this " + this + " and o " + o
			             + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
			                                o.getOriginalObject());
		}

		/*
		 * Query all attributes in order to populate any lazily loaded
		 * attributes before doing the actual comparison.
		 */
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		/*
		 * NOTE: The compareAttribute_<attribName> methods are called from the
		 * concrete entity comparison class. This way the concrete entity is
		 * considered from the most derived level as opposed to always being
		 * referenced by the abstract base entity.
		 */
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
		                                                   includeDeep, refMap);

		/*
		 * If class cast exception is caught, it just means no in-depth
		 * attribute
		 * comparison
		 */
		VCSServiceGroupCompare obj;

		try {
			// A counterpart of another helper class keeps only the results from
			// ServiceGroupCompare; the VCSServiceGroup attributes are compared only between two
			// VCSServiceGroupCompare helpers.
			obj = (VCSServiceGroupCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		// compareAttribute_<attribName> is called in alphabetical order
		compareAttribute_activeCount(obj, results, includeDynamic, includeDeep,
		                             refMap);
		compareAttribute_authority(obj, results, includeDynamic, includeDeep,
		                           refMap);
		compareAttribute_autoDisabled(obj, results, includeDynamic, includeDeep,
		                              refMap);
		compareAttribute_autoFailOver(obj, results, includeDynamic, includeDeep,
		                              refMap);
		compareAttribute_autoRestart(obj, results, includeDynamic, includeDeep,
		                             refMap);
		compareAttribute_autoStart(obj, results, includeDynamic, includeDeep,
		                           refMap);
		compareAttribute_autoStartPolicy(obj, results, includeDynamic,
		                                 includeDeep, refMap);
		// cluster and localGroups are the two steps that recurse into other helpers, passing
		// refMap on to them.
		compareAttribute_cluster(obj, results, includeDynamic, includeDeep,
		                         refMap);
		compareAttribute_localGroups(obj, results, includeDynamic, includeDeep,
		                             refMap);

		// Returns the same results object that ServiceGroupCompare created, with an entry added
		// for each differing attribute of this type.
		return results;
	}

	/**
	 * hasNotNullAttr
	 * 
	 * Checks whether the object has any of this class's attributes set.  If
	 * not, the object is considered to be matching from a late binding point
	 * of view.
	 * 
	 * @param includeDynamic
	 * @param includeDeep
	 * @return boolean True if there is a non null attribute
	 */

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks this type's own attributes in the same alphabetical order that compareObject uses
		// and returns true at the first one set. Attributes handled by ServiceGroupCompare are not
		// checked here.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger
		.trace("hasNotNullAttr() - this original object: "
		       + ((VCSServiceGroup)this.getOriginalObject()));
		// For the primitive attributes the has-flag alone counts, so a set value of 0 or false
		// still returns true.
		try {
			// AttribName = activeCount
			if (((VCSServiceGroup)this.getOriginalObject()).hasActiveCount()) {
				logger.trace("activeCount="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getActiveCount());
				foundNotNullAttr = true;
				logger.trace("activeCount is not null");
				return foundNotNullAttr;
			}

			// AttribName = authority
			if (((VCSServiceGroup)this.getOriginalObject()).hasAuthority()) {
				logger.trace("authority="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getAuthority());
				foundNotNullAttr = true;
				logger.trace("authority is not null");
				return foundNotNullAttr;
			}

			// AttribName = autoDisabled
			if (((VCSServiceGroup)this.getOriginalObject()).hasAutoDisabled()) {
				logger.trace("autoDisabled="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getAutoDisabled());
				foundNotNullAttr = true;
				logger.trace("autoDisabled is not null");
				return foundNotNullAttr;
			}

			// AttribName = autoFailOver
			if (((VCSServiceGroup)this.getOriginalObject()).hasAutoFailOver()) {
				logger.trace("autoFailOver="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getAutoFailOver());
				foundNotNullAttr = true;
				logger.trace("autoFailOver is not null");
				return foundNotNullAttr;
			}

			// AttribName = autoRestart
			if (((VCSServiceGroup)this.getOriginalObject()).hasAutoRestart()) {
				logger.trace("autoRestart="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getAutoRestart());
				foundNotNullAttr = true;
				logger.trace("autoRestart is not null");
				return foundNotNullAttr;
			}

			// AttribName = autoStart
			if (((VCSServiceGroup)this.getOriginalObject()).hasAutoStart()) {
				logger.trace("autoStart="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getAutoStart());
				foundNotNullAttr = true;
				logger.trace("autoStart is not null");
				return foundNotNullAttr;
			}

			// AttribName = autoStartPolicy
			if (((VCSServiceGroup)this.getOriginalObject()).hasAutoStartPolicy()) {
				logger.trace("autoStartPolicy="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getAutoStartPolicy());
				foundNotNullAttr = true;
				logger.trace("autoStartPolicy is not null");
				return foundNotNullAttr;
			}

			// AttribName = cluster
			if (((VCSServiceGroup)this.getOriginalObject()).hasCluster()) {
				logger.trace("cluster="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getCluster());
				// cluster counts only when the flag is set and the getter returns a non-null
				// object.
				if (((VCSServiceGroup)this.getOriginalObject()).getCluster() != null) {
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
					return foundNotNullAttr;
				}
			}

			// AttribName = localGroups
			if (((VCSServiceGroup)this.getOriginalObject()).hasLocalGroups()) {
				logger.trace("localGroups="
				             + ((VCSServiceGroup)this.getOriginalObject())
				             .getLocalGroups());
				logger.trace("localGroups array length="
				             + (((VCSServiceGroup)this.getOriginalObject()).getLocalGroups() == null ? null : ((VCSServiceGroup)this.getOriginalObject()).getLocalGroups().length));
				// localGroups counts only when the array is non-null and holds at least one entry;
				// an empty array falls through to false.
				if (((VCSServiceGroup)this.getOriginalObject()).getLocalGroups() == null
				    || ((VCSServiceGroup)this.getOriginalObject()).getLocalGroups().length == 0) {}
				else {
					foundNotNullAttr = true;
					logger.trace("localGroups is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			// An exception is logged and the method reports false, since every true result returns
			// before this point.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
