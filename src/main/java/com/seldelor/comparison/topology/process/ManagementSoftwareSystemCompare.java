package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares management software system objects.
 */
public class ManagementSoftwareSystemCompare extends ICompare {
	/**
	 * Shared by all instances of this class. Every method here logs through it, and caught
	 * exceptions are reported with logger.error instead of being rethrown, so the log is the place
	 * where a failure inside a comparison becomes visible. Most debug lines name the attribute and
	 * the left and right values, which makes it possible to follow a single comparison step by
	 * step.
	 */
	private static Logger logger = LogFactory
			.getLogger(ManagementSoftwareSystemCompare.class);
	/**
	 * The wrapped model object. It stays null after the no-argument constructor until
	 * setOriginalObject is called. The cast in setOriginalObject keeps it typed as
	 * ManagementSoftwareSystem, which is why every attribute method below casts the result of
	 * getOriginalObject back to ManagementSoftwareSystem without a type test of its own.
	 */
	private ManagementSoftwareSystem originalObject = null;

	/**
	 * Constructor
	 */
	public ManagementSoftwareSystemCompare(
			ManagementSoftwareSystem originalObject) {
		// The reference is stored as passed in, so each attribute method later reads the caller's
		// object directly. Reflective creation through Class.newInstance, as the array and
		// reference comparisons in this class do for compare classes, instead goes through the
		// public no-argument constructor and then setOriginalObject.
		this.originalObject = originalObject;
	}

	/**
	 * Constructor
	 */
	public ManagementSoftwareSystemCompare() {
	}

	/**
	 * Method to set the ModelObject for which this ICompare is a wrapper.
	 * The ModelObject's class must be a subclass of the ICompare's
	 * getOriginalObject() class.
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a ManagementSoftwareSystem, and the
		// field is left as it was. A null mo passes the cast and leaves the wrapper empty. The
		// reflective callers in this class invoke this method inside try blocks, so a failed cast
		// during a comparison is logged there rather than escaping.
		this.originalObject = (ManagementSoftwareSystem) mo;
	}

	/**
	 * Method to get the ModelObject for which this ICompare is a wrapper.
	 * The ModelObject's class must be a subclass of the ICompare's
	 * getOriginalObject() class.
	 */
	public ModelObject getOriginalObject() {
		// Returns the field unchanged, which is null for a wrapper built without an object and
		// never given one. Every comparison method reads the attributes through this call on both
		// wrappers, so an empty wrapper makes those methods fail inside their try blocks and
		// record nothing for the affected attribute.
		return (this.originalObject);
	}

	/**
	 * Method for ModelObject Comparator.
	 * Two wrappers are equal when their original objects have the same guid.
	 */
	public boolean equals(Object o) {
		// Any failure counts as unequal. A non-ICompare argument fails the cast; a null argument
		// passes the cast but throws when its original is read; a null original on either side, or
		// a null guid on this side, throws inside the try as well. All of these land in the catch
		// and return false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Only the guid is compared, so two wrappers are equal when their originals share a
			// guid even if every other attribute differs, and wrappers of different ICompare
			// subclasses can be equal too. Example: originals with guid g on both sides give true
			// here, while compareObject may still report many differences between the same two
			// objects.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Method for ModelObject Comparator.
	 * Derives the hashCode() from the original object's guid.
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, so two wrappers that are equal also share a
		// hash code. When the original is null, or its guid is null, the exception falls back to
		// the identity hash; equals returns false for such a wrapper on the same grounds, so the
		// pairing between the two methods still holds.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Method for ModelObject Comparator.
	 */
	public String toString() {
		// The array comparisons print wrappers through this method in their leftGuid and rightGuid
		// debug lines. A missing original throws inside the try and falls back to Object.toString,
		// while a null guid does not throw and simply prints as null after the class name.
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Method for determining object similarity. By implementing similarObject()
	 * a class A can indicate whether an object of class A is similar
	 * to an instance of class B.
	 */
	public boolean similarObject(ICompare obj) {
		// Turns true as soon as one check in the current group fails. Once it is set, the
		// remaining checks of that group are skipped by their if guards, so their getters are not
		// called and nothing more is logged for that group. Each group starts again with the flag
		// reset to false.
		boolean notSimilar;
		// A null argument is never similar. Otherwise the method tries up to three groups of
		// attribute rules in a fixed order and returns true as soon as one group passes every one
		// of its checks; when no group passes it returns false. The array comparisons use this to
		// decide which element pairs are compared in depth.
		if (obj == null)
			return (false);
		try {
			// Only logs which guids are being compared. The catch keeps a missing original on
			// either side from stopping the method here; the attribute checks below run into the
			// same failure inside their own try blocks and mark their group failed, so such a pair
			// ends as not similar.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// +++ Start Similar Logic Group Block +++

		notSimilar = false;
		/*
		 * Compare MSSName attribute
		 */
		logger.debug("attribute name: MSSName");
		// Group one: the pair is similar when both sides have MSSName and the two values are equal
		// by equals. A value on only one side, or on neither, fails this group, so two objects
		// without MSSName fall through to group two. Example: left MSSName x and right MSSName x
		// returns true here without looking at any other attribute.
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				// hasMSSName guards the getter, so an attribute the object reports as unset stays
				// null here and is handled in exactly the same way as a value that is missing.
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasMSSName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getMSSName();
					logger.debug("left="+left);
				}
				// The argument's original is cast to ManagementSoftwareSystem. When obj wraps
				// another model type, the ClassCastException lands in the catch below and marks
				// the group failed, and the following groups fail for the same reason, so the
				// method returns false.
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasMSSName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getMSSName();
					logger.debug("right="+right);
				}
				// Both values present is the only way this check can pass; a value on only one
				// side fails it just as a mismatch does.
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// Any exception, such as a missing original on either side, fails the group
				// instead of escaping from similarObject, which keeps the array comparisons
				// running.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// A pass here returns before groups two and three, so MSSName equality alone is enough for
		// two systems to count as similar.
		if (!notSimilar)
			return true;
		// +++ End Similar Logic Group Block +++

		// +++ Start Similar Logic Group Block +++

		notSimilar = false;
		/*
		 * Compare subcomponent attribute (must be absent on both sides)
		 */
		logger.debug("attribute name: subcomponent");
		// Group two applies when subcomponent is absent on both sides: it then needs
		// manufacturerName, hostname and productName present and equal on both sides, and
		// subcomponentInstanceName absent on both. The checks run in that order and stop at the
		// first failure. Example: neither side has subcomponent, both have manufacturer m, host h
		// and product p, and neither has an instance name, so the pair is similar.
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasSubcomponent()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getSubcomponent();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasSubcomponent()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getSubcomponent();
					logger.debug("right="+right);
				}
				// Unlike the other checks, presence itself fails here: a subcomponent on either
				// side, even one equal to the other side's, fails group two and sends the decision
				// on to group three.
				if (left != null || right != null)
					notSimilar = true;
			}
			catch (Exception e) {
				// A failed read ends the group the same way as a mismatch; the later checks of the
				// group then see notSimilar set and are skipped.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare manufacturerName attribute
		 */
		logger.debug("attribute name: manufacturerName");
		// Each following check runs only while the group is still passing, so an earlier failure
		// skips the getter calls and their debug logging for the rest of the group.
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasManufacturerName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getManufacturerName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasManufacturerName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getManufacturerName();
					logger.debug("right="+right);
				}
				// manufacturerName must be present on both sides and equal; one side without it
				// fails the group as surely as two different values would.
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare hostname attribute
		 */
		logger.debug("attribute name: hostname");
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasHostname()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getHostname();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasHostname()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getHostname();
					logger.debug("right="+right);
				}
				// hostname follows the same rule inside this group: present on both sides and
				// equal by equals, otherwise the group fails.
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare productName attribute
		 */
		logger.debug("attribute name: productName");
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasProductName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getProductName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasProductName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getProductName();
					logger.debug("right="+right);
				}
				// productName is the last value that must match in group two before the
				// instance-name absence check.
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare subcomponentInstanceName attribute (must be absent on both sides)
		 */
		logger.debug("attribute name: subcomponentInstanceName");
		// Absence is required again: any subcomponentInstanceName on either side fails group two.
		// Pairs that carry instance names can still be similar through group three, where that
		// name must be present on both sides and equal.
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasSubcomponentInstanceName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getSubcomponentInstanceName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasSubcomponentInstanceName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getSubcomponentInstanceName();
					logger.debug("right="+right);
				}
				// Either side being set fails the check, whatever the value; two equal instance
				// names are not enough in this group.
				if (left != null || right != null)
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// notSimilar is still false here only when all five checks of group two passed, and the
		// method then returns true.
		if (!notSimilar)
			return true;
		// +++ End Similar Logic Group Block +++

		// +++ Start Similar Logic Group Block +++

		notSimilar = false;
		/*
		 * Compare subcomponentInstanceName attribute
		 */
		logger.debug("attribute name: subcomponentInstanceName");
		// Group three is the strictest: subcomponentInstanceName, hostname, subcomponent,
		// manufacturerName and productName must all be present on both sides and equal pairwise.
		// Example: identical values for all five but no productName on the right makes the pair
		// not similar, and since this is the last group, similarObject returns false.
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasSubcomponentInstanceName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getSubcomponentInstanceName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasSubcomponentInstanceName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getSubcomponentInstanceName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare hostname attribute
		 */
		logger.debug("attribute name: hostname");
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasHostname()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getHostname();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasHostname()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getHostname();
					logger.debug("right="+right);
				}
				// hostname must be present and equal here as well; a host on only one side fails
				// group three.
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare subcomponent attribute
		 */
		logger.debug("attribute name: subcomponent");
		// Here subcomponent must be present on both sides and equal, the opposite of the absence
		// rule it had in group two, so these two groups cover disjoint sets of pairs on this
		// attribute.
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasSubcomponent()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getSubcomponent();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasSubcomponent()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getSubcomponent();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare manufacturerName attribute
		 */
		logger.debug("attribute name: manufacturerName");
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasManufacturerName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getManufacturerName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasManufacturerName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getManufacturerName();
					logger.debug("right="+right);
				}
				// manufacturerName is checked after subcomponent in this group; the order changes
				// only which getters run before a failure stops the group.
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare productName attribute
		 */
		logger.debug("attribute name: productName");
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasProductName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getProductName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasProductName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getProductName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Falling past all three groups means no rule matched. The array comparisons in this class
		// then pass over the pair, so each element is reported as one-sided unless another element
		// pairs with it.
		if (!notSimilar)
			return true;
		// +++ End Similar Logic Group Block +++
		return false;
	}

	/**
	 * Compare extended Type for attribute MSSName
	 */
	void compareAttribute_MSSName(ManagementSoftwareSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Scalar attribute rule shared by most compareAttribute_ methods: each side is read only
		// when its has-method reports the attribute set, and a difference is stored under the
		// attribute name as a PrimitiveCompareResults of the left and right values. Nothing is
		// added when both sides are unset or the two values are equal by equals.
		try {
			Object left  = null;
			Object right = null;
			if (((ManagementSoftwareSystem)this.getOriginalObject()).hasMSSName()) {
				left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getMSSName();
				logger.debug("left="+left);
			}
			if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasMSSName()) {
				right  = ((ManagementSoftwareSystem)obj.getOriginalObject()).getMSSName();
				logger.debug("right="+right);
			}
			// Three outcomes when at least one side is set: only right set gives (null, right),
			// only left set gives (left, null), and both set but unequal gives (left, right).
			// Example: left MSSName A with the right unset records MSSName as (A, null).
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults(
							"MSSName",
							new PrimitiveCompareResults(
									null,
									right));
				}
				else if (right == null) {
					results.addNestedResults(
							"MSSName",
							new PrimitiveCompareResults(
									left, null));
				}
				else if (!left.equals(right)) {
					// The debug line is written only for the case where both sides are present;
					// one-sided entries are added without logging.
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = MSSName");
					results.addNestedResults(
							"MSSName",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		}
		catch (Exception e) {
			// Failures, such as obj wrapping a missing original, are logged and leave results
			// without an MSSName entry; compareObject then goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare extended Type for attribute MSSUIHostname
	 */
	void compareAttribute_MSSUIHostname(ManagementSoftwareSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Same presence-then-equals rule as MSSName, recorded under MSSUIHostname. A host name set
		// on one side only is reported against null instead of being skipped.
		try {
			Object left  = null;
			Object right = null;
			if (((ManagementSoftwareSystem)this.getOriginalObject()).hasMSSUIHostname()) {
				left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getMSSUIHostname();
				logger.debug("left="+left);
			}
			if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasMSSUIHostname()) {
				right  = ((ManagementSoftwareSystem)obj.getOriginalObject()).getMSSUIHostname();
				logger.debug("right="+right);
			}
			// Nothing is recorded when neither side reports MSSUIHostname set, so two systems
			// without it compare as equal on this attribute.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults(
							"MSSUIHostname",
							new PrimitiveCompareResults(
									null,
									right));
				}
				else if (right == null) {
					results.addNestedResults(
							"MSSUIHostname",
							new PrimitiveCompareResults(
									left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = MSSUIHostname");
					results.addNestedResults(
							"MSSUIHostname",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare extended Type for attribute MSSUIPortNumber
	 */
	void compareAttribute_MSSUIPortNumber(ManagementSoftwareSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Presence comes from the has-method alone and the values are compared with !=, since the
		// getter result is never tested for null in this method. Example: left port 8080 with the
		// right unset records (8080, null); 8080 on both sides adds nothing.
		try {
			boolean left  = ((ManagementSoftwareSystem)this.getOriginalObject()).hasMSSUIPortNumber();
			boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasMSSUIPortNumber();
			// Both unset skips the attribute entirely. The getter is called only on sides whose
			// has-method returned true, so an unset port is never read.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"MSSUIPortNumber",
							new PrimitiveCompareResults(
									null,
									((ManagementSoftwareSystem)obj.getOriginalObject()).getMSSUIPortNumber()));
				}
				else if (left && !right) {
					results.addNestedResults(
							"MSSUIPortNumber",
							new PrimitiveCompareResults(
									((ManagementSoftwareSystem)this.getOriginalObject()).getMSSUIPortNumber(), null));
				}
				else if (((ManagementSoftwareSystem)this.getOriginalObject()).getMSSUIPortNumber()!=((ManagementSoftwareSystem)obj.getOriginalObject()).getMSSUIPortNumber()) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = MSSUIPortNumber");
					results.addNestedResults(
							"MSSUIPortNumber",
							new PrimitiveCompareResults(
									((ManagementSoftwareSystem)this.getOriginalObject()).getMSSUIPortNumber(),
									((ManagementSoftwareSystem)obj.getOriginalObject()).getMSSUIPortNumber()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare extended Type for attribute URL
	 */
	void compareAttribute_URL(ManagementSoftwareSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// URL follows the MSSName rule: absent on both sides adds nothing, a one-sided value is
		// paired with null, and two present values are compared by equals and recorded as a pair
		// when they differ.
		try {
			Object left  = null;
			Object right = null;
			if (((ManagementSoftwareSystem)this.getOriginalObject()).hasURL()) {
				left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getURL();
				logger.debug("left="+left);
			}
			if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasURL()) {
				right  = ((ManagementSoftwareSystem)obj.getOriginalObject()).getURL();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults(
							"URL",
							new PrimitiveCompareResults(
									null,
									right));
				}
				else if (right == null) {
					results.addNestedResults(
							"URL",
							new PrimitiveCompareResults(
									left, null));
				}
				else if (!left.equals(right)) {
					// Logged only when both URLs are present and differ; a one-sided URL is
					// recorded without a log line.
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = URL");
					results.addNestedResults(
							"URL",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


   /*
    * This method compares attribute "accessInfos" from two objects.
    */
  
  void compareAttribute_accessInfos(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Array attribute: elements of the two accessInfos arrays are paired and their differences
    // gathered in one ArrayCompareResults, which is attached under accessInfos only if it ends up
    // non-empty. The start time feeds only the execution-time debug line at the end and does not
    // affect the comparison.
    long starttime = System.currentTimeMillis();
    Object left = null, right = null;
    ICompare compareLeft, compareRight;
    int li, ri;
        // Collects left-only, right-only and matched-pair entries. Because it is attached after
        // both try blocks, entries gathered before an exception are still reported to the caller.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Each array is read only when its has-method reports it set; an unset side stays null, and
    // every test below treats null and an empty array alike.
    try {
      if (((ManagementSoftwareSystem)this.getOriginalObject()).hasAccessInfos()) {
        leftArray = ((ManagementSoftwareSystem)this.getOriginalObject()).getAccessInfos();
      }
      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasAccessInfos()) {
        rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAccessInfos();
      }
    }
    catch (Exception e) {
           // If reading fails, whichever array was not yet read stays null, so the comparison
           // below treats that side as empty and reports the other side's elements as one-sided.
           logger.error(e.toString(), e);
    }

    Class leftActualClass, rightActualClass;

    try {
      // Nothing to compare unless the left and/or right array has a length>0
      if (((leftArray != null) && (leftArray.length > 0)) || ((rightArray != null) && (rightArray.length > 0))) {
     
      // Only the right side has elements, so each one is reported as right-only. The
      // MSSAccessInfoCompare wrapper is built and its original read straight back, so the entry
      // holds the element itself; the cast throws ClassCastException for an element of another
      // type, which ends the branch in the outer catch.
      if (((leftArray == null) || (leftArray.length == 0))  && ((rightArray != null) && (rightArray.length > 0))) {
        for (ri = 0; ri < rightArray.length; ri++) {
          compareRight = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, left missing");
             arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0))  && ((leftArray != null) && (leftArray.length > 0))) {
        // Mirror case: only the left side has elements, and each is reported as left-only in array
        // order.
        for (li = 0; li < leftArray.length; li++) {
          compareLeft = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, right missing");
             arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else {
      
        // The code below must have a left and right array with a length>0
      
        logger.debug ("accessInfos(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)" +
        "leftArray lengh=" + leftArray.length + "; rightArray length="+rightArray.length);
  
        // Works on lists from CompareUtil.array2List so matched elements can be removed while the
        // loops run; leftArray and rightArray are not read again after this point.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        boolean matchFound;
      
        // Left elements are visited from the last index down. Removing the current element only
        // shifts positions above li, which were already visited, so no element is skipped.
        // Example: left [a, b], right [b2, c] where b and b2 are the same object: b pairs with b2
        // and both are removed, then a is tried against c alone.
        for (li = leftList.size()-1; li >= 0; li--) {
          // Reset for each left element; it decides whether the element is reported as left-only
          // once the inner scan ends.
          matchFound = false;
          left = leftList.get(li);
          // The model interface of the element, not its runtime class, drives the choice of
          // compare class and the class type checks for every pairing of this element.
          leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Right elements are also scanned from the end, and the first one that is the same
          // object or similar wins; later candidates are never considered for this left element.
          for (ri = rightList.size()-1; ri >= 0; ri--) {
            right = rightList.get(ri);
            // Pairs that isSameObject accepts are dropped from both lists and produce no entry at
            // all, since there is nothing to report for them.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              // left and right are typed Object, so these calls select List.remove(Object) and
              // remove by equality, not by index.
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            } 
            // The same-object branch breaks, so everything from here on runs only for a right
            // element that is a different object.
            logger.trace("(accessInfossame object NOT found.");
          
            //now compare left & right attributes:
            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The map's first key is a case number and its value the compare class name for the
            // pair; the log lines in the switch name the cases 1 same class, 2 left is the super
            // type, 3 right is the super type, 4 siblings, 5 null and 6 unsupported. Only the
            // first entry is read.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.MSSAccessInfo");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
            // Both wrappers are created reflectively through the no-argument constructor of the
            // chosen compare class and then given their originals, so similarObject and
            // compareObject judge the pair at that class level.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject ((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject ((ModelObject)right);
            logger.debug("(accessInfos leftGuid=" + compareLeft.toString() + "; rightGuid="
                 + compareRight.toString());
            // Only similar pairs are compared in depth. A dissimilar right element is passed over
            // and the scan moves on to the next one, leaving both lists unchanged.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute accessInfos");
              // The same refMap is passed down, so a pair already being compared higher up the
              // call chain returns at once instead of recursing again.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
             // A non-empty result means attribute differences at the chosen class level and is
             // recorded as a matched pair. An empty one may still hide a difference in class type,
             // which the switch checks next.
             if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
             }
             else {
                boolean diff = false;
                String leftCompareClassName = null, rightCompareClassName = null;
                // Cases 2 to 4 look for attributes that only the narrower type can hold; if one is
                // set, r gains an Object Class Type entry with both interface names and is
                // recorded. Case 1 needs nothing more, and cases 5 and 6 only warn. When no check
                // finds anything, r stays empty and is not recorded, so the pair counts as
                // matching.
                switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2: the right element has the narrower type. Its own compare class
                      // asks whether the element has any non-null attribute; if it does, the pair
                      // is recorded with the class type entry.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject ((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        //get right actual class info
                        Class sClass = rightActualClass;
                        logger.trace ("sClass name: "+sClass.getName());
                        // Otherwise the walk climbs from the right interface towards the left one
                        // through getInterfaces, checking each intermediate interface that is
                        // still a subtype of the left type. rootCls is the left interface loaded
                        // again by name.
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        // sClass moves to each interface as the for loop visits it, so when a
                        // level ends without stopping, the next while pass reads the interfaces of
                        // the last one visited, one level higher. The walk stops on reaching the
                        // left interface, when no interface of a level is a subtype of it, or when
                        // a subtype reports a non-null attribute.
                        while (ctd) {
                          Class supers[] = sClass.getInterfaces();
                          for (int i=0; i < supers.length; i++) {
                            logger.trace ("supers["+i+"] name: "+supers[i].getName());
                            // Meeting the left interface directly means no intermediate type held
                            // an attribute; the code logs this as unexpected and ends the walk.
                            if (supers[i].getName().equals(rootCls.getName())) {
                               logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                            }
                            sClass = supers[i];
                            // Example: right is C extending B extending A, and left is A. At C,
                            // interface B is assignable to A, so B's compare class is asked for
                            // non-null attributes; if none are found, the next pass reads B's
                            // interfaces, meets A and stops.
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject ((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            else {
                               // Only the last non-assignable interface of a level ends the walk;
                               // earlier ones just continue to the next sibling interface.
                               if (i == supers.length -1) {
                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd = false;
                               }
                               continue;
                            }
                            // A non-null attribute at this level records the pair with its Object
                            // Class Type entry and ends both loops.
                            if (diff) {
                               r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                               arrayCmp.addNestedResultsMatch(r);
                               ctd = false;
                               break;
                            }
                          } //for
                        } //while
                      } // else
                    break;
                  case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3 mirrors case 2 with the sides swapped: the left element has the
                      // narrower type, so its compare class checks for non-null attributes and,
                      // failing that, the walk climbs from the left interface towards the right
                      // one.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject ((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else { 
                        //get left actual class info
                        Class sClass = leftActualClass;
                        logger.trace ("sClass name: "+sClass.getName());
                        // rootCls is the right interface here, because the right element has the
                        // wider type in this case.
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                          Class supers[] = sClass.getInterfaces();
                          for (int i=0; i < supers.length; i++) {
                            logger.trace ("supers["+i+"] name: "+supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                               logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                            }
                            sClass = supers[i];
                            // Each interface that is still a subtype of the right type is checked
                            // through its own compare class against the left original.
                            if (rootCls.isAssignableFrom(sClass)) {
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject ((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            else {
                               if (i == supers.length -1) {
                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd = false;
                               }
                               continue;
                            }
                            if (diff) {
                               r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                               arrayCmp.addNestedResultsMatch(r);
                               ctd = false;
                               break;
                            }
                          } //for
                        } //while
                      } // else
                    break;
                  case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Case 4, sibling types: neither is a subtype of the other, so each side's
                      // own compare class is asked in turn, left first. The first non-null
                      // attribute found records the pair with the class type entry.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject ((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        // Reached only when the left sibling reported nothing; the right sibling
                        // gets the same check.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject ((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        }
                      }
                   break;
                  case 5:  
                  // this case will never get called since pre-processing code is already handled BEFORE generate compare class
                      logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  // Case 6 only warns; r stays empty, so nothing is recorded for the pair, though
                  // it is still removed from both lists after the switch.
                  case 6:
                      logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    break;
                }//switch
              } //else
              // Every similar pair is removed from both lists whatever the switch found, so
              // neither element is reported again as one-sided.
              logger.debug("(accessInfossimilar object found.  shrinking list.");
              logger.debug("removing left: "+left);
              leftList.remove(left);
              logger.debug("removing right: "+right);
              rightList.remove(right);
              matchFound = true;
              // Leaves the right scan, because this left element now has its partner.
              break;
            } //if
          } // for
          // No right element was the same or similar, so the left element is reported as
          // left-only. It stays in leftList, which the downward loop does not visit again.
          if (!matchFound) {
            compareLeft = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)left);
            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          } 
        } //for

        logger.debug ("(accessInfos) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        // Whatever remains in rightList paired with no left element and is reported as right-only,
        // again walking from the end.
        for (ri = rightList.size()-1; ri >= 0; ri--) {
          compareRight = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      }
    } //try (outer)
    catch (Exception e) {
           // An exception anywhere in the pairing, including reflective class loading, is logged
           // and ends the pairing; entries already in arrayCmp are kept and attached below.
           logger.error(e.toString(), e);
    }
    // Only a non-empty ArrayCompareResults appears in results, so two matching arrays leave no
    // accessInfos key at all.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("accessInfos", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    // Reports the elapsed milliseconds for the whole accessInfos comparison; it has no influence
    // on the result.
    logger.debug ("array comparison for accessInfos(com.seldelor.comparison.topology.process.MSSAccessInfoCompare) exec time: "+(endtime-starttime));
  }


    /**
     * Compares the agents of two management software systems, matching identical or
     * similar agents and recording the differences under "agents".
     */
    void compareAttribute_agents(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same pairing algorithm as accessInfos, with AgentCompare wrappers for one-sided entries
        // and Agent as the root type given to getCompareClassInfo. The start time is used only by
        // the closing debug line.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
    	Object[] leftArray = null;
    	Object[] rightArray = null;
        try
        {
        	// Each array is read only when its has-method reports it set; either side left null
        	// counts as empty in the tests that follow.
        	if (((ManagementSoftwareSystem)this.getOriginalObject()).hasAgents()) leftArray = ((ManagementSoftwareSystem)this.getOriginalObject()).getAgents();
        	if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasAgents()) rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAgents();
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        try
        {
            Object left;
            Object right;
            ICompare compareLeft = null;
            ICompare compareRight = null;
        	// At least one array must have elements. Two empty or unset arrays leave arrayCmp
        	// empty, so nothing is added under agents.
        	if (  (leftArray != null && leftArray.length != 0) ||
                    (rightArray != null && rightArray.length != 0) )
        	{
        		// Right-only branch: each agent is wrapped in an AgentCompare just to take its
        		// original back, which also casts it to Agent.
        		if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length != 0) )
                     
                {
                    for (int ri=0; ri < rightArray.length; ri++)
                    {
                        compareRight = new AgentCompare((Agent)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ( (rightArray == null || rightArray.length == 0) &&
                          (leftArray != null && leftArray.length != 0) ) 
                {
                    // Left-only branch: every left agent is reported alone, in array order.
                    for (int li=0; li < leftArray.length; li++)
                    {
                        compareLeft = new AgentCompare((Agent)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {

            		// From here both arrays have at least one element, so the length reads in this
            		// log line cannot meet a null array.
            		logger.debug("agents(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // remove same objects between the two lists
            		 List leftList = CompareUtil.array2List(leftArray);
            		 List rightList = CompareUtil.array2List(rightArray);

                    // Downward loop; removing the current left agent only shifts positions that
                    // were already visited.
                    for (int li=leftList.size()-1; li >= 0 ; li--)
                    {
                    	boolean matchFound = false;
                        left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri >= 0 ; ri--)
                        {
                            // Right agents are scanned from the end, and the first same or similar
                            // one is taken as the partner.
                            right = rightList.get(ri);
                            // if same objects exist on both sides, no comparison is needed. Remove from both left and right sides. 
                            // otherwise compare with the first similar object on the right and remove both
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                            	leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else
                            {
                                logger.trace("(agentssame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // Agent bounds the class relation that getCompareClassInfo
                                // reports; the map's first entry gives the case number and the
                                // compare class used for both wrappers.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Agent");
                                
                                Set keys = compareClassInfo.keySet();
                                
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // Both wrappers share the chosen compare class, so similarObject
                                // and compareObject see the pair at the same type level.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                    
                                logger.debug("(agents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Dissimilar right agents reach the continue further down, which
                                // skips the list removal so the scan tries the next right agent.
                                if ( compareLeft.similarObject(compareRight) )
                                {
                                     logger.debug("****** calling compareObject for attribute agents");
                                    // refMap is shared with the caller, so a nested pair already
                                    // being compared returns early with its result holding no
                                    // differences.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else //no attribute difference, check for different object class types
                                    {
                                    	boolean diff = false;
                                    	String leftCompareClassName = null;
                                    	String rightCompareClassName = null;
                                        // Class type cases as in accessInfos. Each break inside an
                                        // if here leaves the switch, not a loop, so the pair still
                                        // reaches the removal after it.
                                        switch (compareCase.intValue())
                                        {
                                        case 1: // same class type
                                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        	break;

                                        case 2: // left is the super class type
                                        	//First check the interaction between rightActualClass and leftActualClass
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                // This break exits the switch; the walk below runs
                                                // only when the right agent's own type reported
                                                // nothing.
                                                break;
                                            }
                                            //otherwise, check the interaction with super classes of rightActualClass
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // rootCls is the left interface loaded again by name;
                                            // assignability to it decides which intermediate
                                            // interfaces are checked.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            
                                            boolean ctd = true;
                                            // Climbs one interface level per pass: sClass ends
                                            // each for loop as the last interface visited, and its
                                            // interfaces are read on the next pass.
                                            while (ctd) {
                                            	Class[] supers = sClass.getInterfaces();
                                            	for (int i=0; i<supers.length; i++) {
                                            		logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            		if (supers[i].getName().equals(rootCls.getName())) {
                                            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            			ctd = false;
                                            			break;
                                                    }
                                            		sClass = supers[i];
                                                	// Interfaces outside the left type's hierarchy are
                                                	// passed over; when the last one of a level is also
                                                	// outside, the walk ends with a warning.
                                                	if (!rootCls.isAssignableFrom(sClass)) {
                                                		if (i == supers.length-1) {
                                   							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                   							ctd = false;
                                   						}
                                                		
                                                		continue;
                                                	}
                                                	// Each intermediate subtype is checked with its own
                                                	// compare class, so attributes introduced between
                                                	// the two types are found.
                                                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                	compareRight.setOriginalObject((ModelObject) right);
                                                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                	if (diff) {
                                                		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                		arrayCmp.addNestedResultsMatch(r);
                                                		ctd = false;
                                                		break;
                                                	}
                                            	}
                                            }
                                        	break;
                                        	
                                        case 3: // right is the super class type
                                        	//First check the interaction between leftActualClass and rightActualClass
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        	// Case 3 swaps the roles: the left agent has the
                                        	// narrower type and is the one checked for non-null
                                        	// attributes.
                                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            //otherwise, check the interaction with super classes of leftActualClass
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // sClass, rootCls and ctd were declared in case 2. A
                                            // switch body without braces is one scope, so case 3
                                            // reuses those variables and only reassigns them;
                                            // wrapping case 2 in its own block would stop this
                                            // case from compiling.
                                            rootCls = Class.forName(rightActualClass.getName());
                                            
                                            ctd = true;
                                            while (ctd) {
                                            	Class[] supers = sClass.getInterfaces();
                                            	for (int i=0; i<supers.length; i++) {
                                            		logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            		if (supers[i].getName().equals(rootCls.getName())) {
                                            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            			ctd = false;
                                            			break;
                                                    }
                                            		sClass = supers[i];
                                                	// Non-assignable interfaces are passed over; only
                                                	// the last one of a level ends the walk.
                                                	if (!rootCls.isAssignableFrom(sClass)) {
                                                		if (i == supers.length-1) {
                                   							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                   							ctd = false;
                                   						}
                                                		
                                                		continue;
                                                	}
                                                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                	compareLeft.setOriginalObject((ModelObject) left);
                                                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                	if (diff) {
                                                		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                		arrayCmp.addNestedResultsMatch(r);
                                                		ctd = false;
                                                		break;
                                                	}
                                            	}
                                            }
                                        	break;
                                        	
                                        case 4: // sibling class types
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        	// Case 4 checks the left sibling first and reports on
                                        	// the first side that has a non-null attribute; only
                                        	// when neither has one is the warning logged.
                                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }else{
                                            	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            	break;
                                            } 
                                        	
                                        case 5: // null case
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."+ "  need to check the null handling code.");
                                    		break;
                                    		
                                        case 6: // not supported class type relns
                                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
                                        	break;
                                            
                                        // Any other case number is ignored, leaving r empty and
                                        // unrecorded.
                                        default:
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    // Skips the removal below, so only a same-object or similar
                                    // right agent ends the scan for this left agent.
                                    continue;
                                }
                            }
                            // Reached only after a similar pair, whatever the switch found.
                            logger.debug("(agentssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        
                        // No pairing for this left agent, so it is reported as left-only.
                        if (!matchFound)
                        {
                        	compareLeft = new AgentCompare((Agent)left);
                            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(agents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right agents still in the list matched nothing and are reported as
                    // right-only.
                    for (int ri=rightList.size()-1; ri >= 0 ; ri--)
                    {
                    	compareRight = new AgentCompare((Agent)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
        	}
        }
        catch (Exception e)
        {
            // Logged failures end the pairing but keep earlier entries, which are attached below
            // if any exist.
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("agents", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for agents(com.seldelor.comparison.topology.process.AgentCompare) exec time: " + (endtime - starttime));
    }


	/**
	 * Pairs the agentsInUse arrays of the two systems with the same algorithm as agents, using
	 * Agent as the root type, and attaches the collected differences under agentsInUse only when
	 * there are any.
	 */
	void compareAttribute_agentsInUse(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray= null;
		Object[] rightArray=null;

		try{
		    if(((ManagementSoftwareSystem)getOriginalObject()).hasAgentsInUse()) 
		       leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getAgentsInUse();
		    if(((ManagementSoftwareSystem)obj.getOriginalObject()).hasAgentsInUse())
                rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAgentsInUse();
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		try{
			ICompare compareLeft= null;
			ICompare compareRight = null;
			// The four branches are written out in full here: both empty, left only, right only,
			// then both with elements. Empty and null arrays are treated alike in every test.
			if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
				//both arrays are null or empty.  skip and don't add an array result.
			}
			else if((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)){
				//for each item in left, add a LEFT mismatch result to array result.
				for(int li=0; li < leftArray.length; li++){
					compareLeft = new AgentCompare((Agent)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if((leftArray == null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)){
				//for each item in right, add a RIGHT mismatch result to array result.
				for(int ri=0; ri <rightArray.length; ri++){
					compareRight = new AgentCompare((Agent)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
			else {
				logger.debug("agentsInUse"+"(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Declared once and reset at the top of each left element.
				boolean matchFound = false;
				for(int li=leftList.size()-1; li >= 0; li--){
					matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The first right agent, from the end, that is the same object or similar
					// takes this left agent.
					for(int ri=rightList.size()-1; ri >=0; ri--){
						Object right = rightList.get(ri);
						// Identical agents need no entry; both are removed and the scan ends for
						// this left element.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else{
							logger.trace("(agentsInUse"+"same object NOT found.");
							//handle objects that are not the same object value: compare them if they are similar
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Agent");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The map is read through a raw Set, so the first key is cast from
							// Object to get the case number.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"agentsInUse"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A right agent that is not similar is passed over without removal,
							// and the loop moves on.
							if(compareLeft.similarObject(compareRight)){
								logger.debug ("****** calling compareObject for attribute agentsInUse");
								ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
								// Differences found by compareObject are recorded as a matched
								// pair.
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}
								else {	
									//for same GUID, but can be different object value, if its dynamic attribute is diff and/or 
									//there is difference in the other attribute of its subclass object or different object class type.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// switch on the Integer case number unboxes it; a null case
									// number would throw, and the outer catch would log it.
									switch(compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// Case 2: any non-null attribute found by the right
										// agent's own compare class marks a class type difference.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//to see if there lower level subclass of the right (below right level) has better match with true diff (i.e. is not null)
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Walks the right agent's interface hierarchy upward,
											// one level per pass, checking each interface that is
											// still a subtype of the left type, and stops at the
											// first non-null attribute, at the left type itself,
											// or when a level offers no subtype.
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i ++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd=false;
														break;
													}
													sClass = supers[i];
													// Interfaces not under the left type are passed
													// over; only the last one of a level ends the walk.
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}//end for
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3: the left agent has the narrower type and is
										// checked first through its own compare class, then up its
										// interface hierarchy.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//to see if there lower level subclass of the left (below left level) has better match with true diff (i.e. is not null)
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i ++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd=false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}//end for
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Case 4: each sibling's own compare class is consulted,
										// left then right.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												// This break leaves the switch early; the break
												// after the else would do the same.
												break;
											}
											else {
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
									}
								}
								// Every similar pair ends here: both agents leave their lists and
								// the scan for this left agent stops.
								logger.debug("(agentsInUse"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left agent that found no partner is reported alone.
					if (!matchFound) {						
						compareLeft = new AgentCompare((Agent)left);
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("("+"agentsInUse"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

				// Leftover right agents had no partner and are reported as right-only.
				for(int ri=rightList.size()-1; ri >= 0; ri--){
					compareRight = new AgentCompare((Agent)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("agentsInUse", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for agentsInUse(com.seldelor.comparison.topology.process.AgentCompare) exec time: "+(endtime-starttime));
	}


    /**
     * Pairs the capabilities arrays with the same algorithm as agents, using CapabilityCompare for
     * one-sided entries and Capability as the root type. The branch tests are written as
     * negations, so the cases come in a different order than in the other array methods.
     */
    void compareAttribute_capabilities(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray=null, rightArray=null;
    	try {
    		if (((ManagementSoftwareSystem)getOriginalObject()).hasCapabilities())
    			leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getCapabilities();
    		if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasCapabilities())
    			rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getCapabilities();
    	} 
    	catch (Exception e) {
       		logger.error(e.toString(), e);
    	}
    	
    	try {
    		ICompare compareLeft=null, compareRight=null;
			// Outer test: at least one side has elements; otherwise nothing is recorded.
			if (((leftArray != null) && leftArray.length != 0) || 
				((rightArray != null) && rightArray.length != 0)) {
				// True unless left is empty while right has elements; that right-only case is the
				// final else of this method.
				if (!((leftArray == null || leftArray.length == 0) && 
					  (rightArray != null) && rightArray.length != 0)) {
					// True unless right is empty while left has elements; that left-only case is
					// the inner else. Passing both tests, with one side known to have elements,
					// means both arrays have elements.
					if (!((rightArray == null || rightArray.length == 0) && 
						  (leftArray != null) && leftArray.length != 0)) {
						logger.debug("capabilities(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Downward over left capabilities, so removing the current one cannot skip
						// an unvisited element.
						for (int li = leftList.size()-1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		
							for (int ri = rightList.size()-1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// Identical capabilities produce no entry and leave both lists.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
                                else {
                                    logger.trace("(capabilities"+"same object NOT found.");
                                    // find out what relationship between the two instances of the two object class type: leftActualClass and rightActualClass
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // Relation of the two capability types, bounded by Capability;
                                    // the first map entry gives the case number and the compare
                                    // class for both wrappers.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.process.Capability");
                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    		                        compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            compareRight=(ICompare)Class.forName(compareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject) right);
		                            logger.debug("(capabilities"+ " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		                            // Only a similar pair is compared in depth and then removed; a
		                            // dissimilar one leaves both lists unchanged.
		                            if (compareLeft.similarObject(compareRight)) {
		                                logger.debug("****** calling compareObject for attribute capabilities");
		                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                                if (!r.isEmpty())
		                                	arrayCmp.addNestedResultsMatch(r);
		                                else {
                                            boolean diff=false;
                                            String leftCompareClassName=null, rightCompareClassName=null;
                                            // The class type checks run only when compareObject
                                            // found no attribute differences.
                                            switch (((Integer) compareCase).intValue()) {
                                                case 1:
                                                    // same value and same class type.  this is proper behaviour.  so do nothing and break.
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
                                                // Braces give case 2 its own scope for sClass,
                                                // rootCls and ctd, so case 3 can declare its own.
                                                case 2: {
                                                    // superclass on left, subclass on right.  check to see if anything has been specified for this attr in the subclass.  If yes, then difference.  If no, then match.  So check to see.
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // left is superclass.  check right subclass
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    // walk up the interfaces of the right subclass towards the left superclass
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            // Here a non-assignable interface does not continue;
                                                            // it falls through to the diff test, where diff is
                                                            // still false, so the walk behaves as in the other
                                                            // methods.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                // Case 3 repeats case 2 with the left capability as
                                                // the narrower type.
                                                case 3: {
                                                    // superclass on right, subclass on left.  check to see if anything has been specified for this attr in the subclass.  If yes, then difference.  If no, then match.  So check to see.
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // right is superclass.  check left subclass
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    // walk up the interfaces of the left subclass towards the right superclass
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                // Case 4 checks the left sibling first, then the
                                                // right, and records the pair on the first non-null
                                                // attribute found.
                                                case 4:
                                                    // check sub class for each.  need to check to see if anything has been specified for this attr in each subclass.  If yes, then difference.  If no, then match.  So check to see.
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                                case 5:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                            }
		                                }
		                                // Reached after every similar pair, whether anything was
		                                // recorded or not.
		                                logger.debug("(capabilities"+"similar object found.  shrinking list.");
		                                logger.debug("removing left: "+left);
		                                leftList.remove(left);
		                                logger.debug("removing right: "+right);
		                                rightList.remove(right);
		                                matchFound = true;
		                                break;
		                            }
		                        }
							}
							// No same or similar partner, so the left capability is reported as
							// left-only.
							if (!matchFound) {
                                compareLeft = new CapabilityCompare((Capability) left);
                                logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, right missing");
                                arrayCmp.addNestedResultsLeft(
                                    new ObjectCompareResults(compareLeft.getOriginalObject(),
                                        null));
							}
						}
						logger.debug("(capabilities)"+" leftList lengh="+leftList.size()+"; rightList length=" + rightList.size());
						// Leftover right capabilities are reported as right-only.
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
                            compareRight = new CapabilityCompare((Capability) right);
                            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, left missing");
                            arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null,
                                        compareRight.getOriginalObject()));
						}
					}
					else {
						// Inner else: right has no capabilities, so every left one is left-only,
						// in array order.
						for (int li = 0; li < leftArray.length; li++) {
							Object left = leftArray[li];
                            compareLeft = new CapabilityCompare((Capability) left);
                            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, right missing");
                            arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(compareLeft.getOriginalObject(),
                                        null));
						}
					}
				}
				else {
					// Outer else: left has no capabilities, so every right one is right-only.
					for (int ri = 0; ri < rightArray.length; ri++) {
						Object right = rightArray[ri];
                        compareRight = new CapabilityCompare((Capability) right);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, left missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,
                                    compareRight.getOriginalObject()));
					}
				}
			}
       } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
		if (!arrayCmp.isEmpty())
			results.addNestedResults("capabilities", arrayCmp);
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for capabilities(com.seldelor.comparison.topology.process.CapabilityCompare)"+" exec time: "+(endtime-starttime));
    }

    void compareAttribute_email(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // email uses the scalar rule: unset on both sides adds nothing, a one-sided value is
        // paired with null, and two present values are compared by equals.
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasEmail()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getEmail();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasEmail()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getEmail();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("email",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("email",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = email");
                        results.addNestedResults("email",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }

    void compareAttribute_fax(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // fax follows the same scalar rule as email, under the fax key.
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasFax()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getFax();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasFax()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getFax();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("fax",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("fax",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = fax");
                        results.addNestedResults("fax",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }

    void compareAttribute_hostname(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Example of the scalar rule: left hostname h1 and right h2 records hostname as (h1, h2);
        // h1 on both sides adds nothing.
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasHostname()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getHostname();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasHostname()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getHostname();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hostname",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hostname",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = hostname");
                        results.addNestedResults("hostname",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }

    void compareAttribute_manufacturerName(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Unlike similarObject, which needs manufacturerName present on both sides, this method
        // also records a value present on one side only.
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasManufacturerName()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getManufacturerName();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasManufacturerName()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getManufacturerName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("manufacturerName",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("manufacturerName",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = manufacturerName");
                        results.addNestedResults("manufacturerName",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }

  /*==============================================================================================*/
  //  methods
  /*==============================================================================================*/

  void compareAttribute_masterAgent(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Single-reference attribute: a one-sided value is recorded as an ObjectCompareResults with
    // null on the missing side, and two different referenced agents are compared in depth through
    // a compare class chosen for their types. The same object on both sides, or no agent on
    // either, adds nothing.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasMasterAgent())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getMasterAgent();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasMasterAgent())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getMasterAgent();
        logger.debug ("right="+right);
      }
	
      // Example: left has agent g1 and right has none, so masterAgent is recorded as (g1, null),
      // an object entry rather than a primitive one.
      if (left == null && right != null)
      {
        logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = masterAgent");
        results.addNestedResults("masterAgent", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = masterAgent");
        results.addNestedResults("masterAgent", new ObjectCompareResults(left, null));
      }
      else if ((left != null || right != null) && 
          !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
      {
        // Here both agents are set, since the one-sided cases were handled before, and they are
        // not the same object; their model interfaces choose the compare class.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
            leftActualClass, rightActualClass, 
            "com.seldelor.platform.model.topology.process.Agent");
        
        // note:  only containing one entry in hash map
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer) iter.next();
        // The value under the case number is the compare class name used for both wrappers.
        String compareClassName = compareClassInfo.get(compareCase);
        
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        
        // use the compareClassName as nested obj and do compare
        ICompare compareLeft  = (ICompare)
            Class.forName(compareClassName).newInstance(); 
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare) 
            Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid="+compareLeft.toString()+
            "; rightGuid="+compareRight.toString());

        logger.debug ("****** calling compareObject for attribute masterAgent");

        // Nested differences go directly under masterAgent, not into an array result.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
            refMap);
        
        if (!r.isEmpty()) 
        { 
          results.addNestedResults("masterAgent", r);
        }
        else
        {
          //  get compare class name again (subclass) depends on compareCase and check one by one
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Same class type cases as the array methods, but a found difference is added under
          // masterAgent instead of to an array.
          switch ( compareCase ) {
            case 1 :
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              // same class type; no need to check for sub-class
              break;
            case 2 :
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // left is super class and right is sub-class
              //   => use right to check for not-null attrs
              rightCompareClassName = CompareUtil.
                 getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = 
                compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            
              if (diff)
              {
                r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass.getName(), 
                        rightActualClass.getName()));
                results.addNestedResults("masterAgent", r);
              }
              else
              {
                // walk up the parents of the right obj class; each one that is
                // a subtype of the left obj class is used to check for attrs
                Class sClass = rightActualClass;
                
                logger.trace("sClass name: "+sClass.getName());
                
                // rootCls is the left agent's interface; the walk from the right interface stops
                // on reaching it.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true; 
                
                // sClass advances to each interface visited, so the next pass reads the interfaces
                // of the last one, one level higher.
                while ( ctd ) {
                  Class[] supers = sClass.getInterfaces();
                  
                  for (int i=0; i < supers.length; i++) 
                  {
                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                    
                    if ( supers[i].getName().equals(rootCls.getName()) )
                    {
                      // left and right are unrelated; shouldn't get here 
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                          leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      
                      ctd = false;
                      
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      
                      if ( !rootCls.isAssignableFrom(sClass))
                      {
                        // cls is not assignable
                        if ( i == supers.length -1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                              +rootCls.getName());
                          
                          ctd = false; // no more to check
                        }
                        
                      }
                      else  // can assign
                      {
                        // A subtype of the left type lying between the two is checked with its own
                        // compare class for non-null attributes.
                        rightCompareClassName = CompareUtil.
                        getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = 
                          compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      
                      }
                      
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                rightActualClass.getName()));
                        results.addNestedResults("masterAgent", r);
                        
                        ctd = false;
                        
                        break;
                      }
                    } 
                  } 
                }
              }
              break;
            case 3 :
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // right is super class and left is sub-class
              //   => use left to check for not-null attrs
              leftCompareClassName = CompareUtil.
                 getCompareClassNameGivenClass(leftActualClass.getName());
              // Case 3: the left agent is the narrower type, so its compare class is checked, then
              // its interfaces upward.
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = 
                compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            
              if (diff)
              {
                r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass.getName(), 
                        rightActualClass.getName()));
                results.addNestedResults("masterAgent", r);
              }
              else
              {
                // walk up the parents of the left obj class; each one that is
                // a subtype of the right obj class is used to check for attrs
                Class sClass = leftActualClass;
                
                logger.trace("sClass name: "+sClass.getName());
                
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true; 
                
                while ( ctd ) {
                  Class[] supers = sClass.getInterfaces();
                  
                  for (int i=0; i < supers.length; i++) 
                  {
                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                    
                    if ( supers[i].getName().equals(rootCls.getName()) )
                    {
                      // left and right are unrelated; shouldn't get here 
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                          leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      
                      ctd = false;
                      
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      
                      if ( !rootCls.isAssignableFrom(sClass))
                      {
                        // cls is not assignable
                        if ( i == supers.length -1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                              +rootCls.getName());
                          
                          ctd = false; // no more to check
                        }
                        
                      }
                      else  // can assign
                      {
                        leftCompareClassName = CompareUtil.
                        getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = 
                          compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      
                      }
                      
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                rightActualClass.getName()));
                        results.addNestedResults("masterAgent", r);
                        
                        ctd = false;
                        
                        break;
                      }
                    } 
                 }
                }                
              }
              break;
            case 4 :
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              // left and right objs are the sibling class type
              leftCompareClassName = CompareUtil.
                 getCompareClassNameGivenClass(leftActualClass.getName());
              // Case 4 tries the left sibling's own compare class first; the right one is asked
              // only when the left reports nothing.
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = 
                compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            
              if (diff)
              {
                r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass.getName(), 
                        rightActualClass.getName()));
                results.addNestedResults("masterAgent", r);
              } 
              else
              {
                rightCompareClassName = CompareUtil.
                   getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = 
                  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              
                if (diff)
                {
                  r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(leftActualClass.getName(), 
                          rightActualClass.getName()));
                  results.addNestedResults("masterAgent", r);
                }
                else
                { // should not go here
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                      leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                }
              }
              break;
            case 5 :
              // one of the objs is null; that should have been handled earlier
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6 :
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                  leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            default :
              break;
          }          
        }
      }
    }
    catch ( Exception e)
    {
      // A failure, such as a compare class that cannot be loaded, is logged, and nothing is
      // recorded for masterAgent unless an entry was added before the failure.
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_mobilePhone(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // mobilePhone follows the scalar presence-then-equals rule under the mobilePhone key.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasMobilePhone())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getMobilePhone();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasMobilePhone())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getMobilePhone();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = mobilePhone");
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_name(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // name uses the same scalar rule; nothing is recorded when both names are equal by equals.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasName())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getName();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasName())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getName();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_note(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // note follows the scalar rule: a one-sided value is paired with null and differing values are
    // recorded as a pair.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasNote())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getNote();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasNote())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getNote();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("note", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("note", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = note");
          results.addNestedResults("note", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_pager(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // pager follows the same scalar rule under the pager key.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasPager())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getPager();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasPager())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getPager();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("pager", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("pager", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = pager");
          results.addNestedResults("pager", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_productName(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Unlike similarObject, which treats productName as a match condition, this method records any
    // one-sided or differing value.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasProductName())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getProductName();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasProductName())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getProductName();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = productName");
          results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_productVersion(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // productVersion follows the scalar presence-then-equals rule.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasProductVersion())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getProductVersion();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasProductVersion())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getProductVersion();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = productVersion");
          results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_profile(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // profile follows the scalar presence-then-equals rule.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasProfile())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getProfile();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasProfile())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getProfile();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("profile", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("profile", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = profile");
          results.addNestedResults("profile", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_subcomponent(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // subcomponent is compared here whenever either side has one, while similarObject uses its
    // absence or presence to pick a group.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponent())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getSubcomponent();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasSubcomponent())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getSubcomponent();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("subcomponent", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("subcomponent", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subcomponent");
          results.addNestedResults("subcomponent", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

	void compareAttribute_subcomponentInstanceName(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
		// Same scalar rule, under the subcomponentInstanceName key.
		try {    
			Object left = null; Object right = null;
			if(((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponentInstanceName()) {
				left= ((ManagementSoftwareSystem)getOriginalObject()).getSubcomponentInstanceName();
				logger.debug("left="+left);
			}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasSubcomponentInstanceName()) {
				right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getSubcomponentInstanceName();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("subcomponentInstanceName", new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("subcomponentInstanceName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subcomponentInstanceName");
					results.addNestedResults("subcomponentInstanceName", 
									new PrimitiveCompareResults(left, right));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
	void compareAttribute_subsystems(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{       
		// Pairs the subsystems arrays, whose elements are themselves management software systems,
		// so one-sided entries use this class as the wrapper and similar pairs may recurse into
		// compareObject for nested systems. The shared refMap ends such recursion for a pair
		// already being compared.
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
        try {
			if(((ManagementSoftwareSystem)getOriginalObject()).hasSubsystems()) {
				leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getSubsystems();
        	}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasSubsystems()) {
				rightArray = ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getSubsystems();
        	}
		}           
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft;
			ICompare compareRight;
			// Nothing happens unless at least one array has elements.
			if ( !((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) ) {
				// The left-only branch comes first here, the reverse of accessInfos and agents;
				// both one-sided branches report each element alone.
				if ( !(leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
					for (int li =0; li < leftArray.length; li++) {
						compareLeft = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}
				else if ((leftArray==null || leftArray.length==0) && !(rightArray==null || rightArray.length==0)) {
					for (int ri =0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
				else {
					logger.debug("subsystems(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Downward over left subsystems, so removals do not skip unvisited elements.
					for (int li =leftList.size()-1; li >=0; li--) {
                        boolean matchFound=false;
						Object left = leftList.get(li);
           	        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri =rightList.size()-1; ri >=0; ri--) {
							Object right = rightList.get(ri);
							// Identical subsystems are removed without an entry.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else{
								// The same-object branch breaks, so everything after this if runs
								// only for a different object.
								logger.trace("(subsystemssame object NOT found.");
	                        }	
								
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
							// Raw Map here, so the case number and class name are cast when read.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase =(Integer)iter.next();
							String compareClassName =(String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
								
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								
							logger.debug("(subsystems leftGuid="+ compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
							// A similar subsystem is compared through compareObject on the chosen
							// compare class, with the same refMap, which returns early for a pair
							// already in progress.
							if ( compareLeft.similarObject(compareRight) ) {
								logger.debug("****** calling compareObject for attribute subsystems");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff=false;
		                            String leftCompareClassName, rightCompareClassName;
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										// Braced cases keep sClass, rootCls and ctd local to each
										// case.
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// get compareRight instance
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// walk up the right class's interfaces towards the left class
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd=true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
													
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														
														// only interfaces below the root type are checked
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
						                                   	continue;
														}
														
														// get compareRight instance
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													
													// diff becomes true only after an assignable
													// interface reported a non-null attribute; the pair
													// is then recorded and both loops end.
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
											
										// Case 3 mirrors case 2, climbing from the left
										// subsystem's interface towards the right one.
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
											// get compareLeft instance
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// walk up the left class's interfaces towards the right class
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd=true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
													
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														
														// only interfaces below the root type are checked
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
						                                   	continue;
														}
														
														// get compareLeft instance
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
														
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
											break;
										}
										
										// Case 4 asks the left sibling, then the right, for
										// non-null attributes and warns when neither has any.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											 
											// get compareLeft instance
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// get compareRight instance
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
											
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
											
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
		                            }

                                    // Every similar pair leaves both lists here.
                                    logger.debug("(subsystemssimilar object found.  shrinking list.");
                                    logger.debug("removing left: "+left);
                                    leftList.remove(left);
                                    logger.debug("removing right: "+right);
                                    rightList.remove(right);
                                    matchFound=true;
	                        		break;
	                        	}
							}
						
	                    	// No partner, so the left subsystem is reported alone.
	                    	if (!matchFound) {
							    compareLeft = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)left);
							    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, right missing");
							    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    		compareLeft.getOriginalObject(), null));
    	                	}
					   }
					
					logger.debug("(subsystems) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Leftover right subsystems are reported as right-only.
					for (int ri =rightList.size()-1; ri>=0; ri--) {
						compareRight = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                    		null, compareRight.getOriginalObject()));
                    }
                }
            }
		} catch(Exception e) {
			// Logged; entries already collected are still attached below.
			logger.error(e.toString(), e);
		}

        // only add if diff found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("subsystems",	arrayCmp);

		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for subsystems(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare) exec time: "+(endtime-starttime));
	}

	void compareAttribute_title(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
		// title uses the scalar presence-then-equals rule.
		try {    
			Object left = null; Object right = null;
			if(((ManagementSoftwareSystem)getOriginalObject()).hasTitle()) {
				left= ((ManagementSoftwareSystem)getOriginalObject()).getTitle();
				logger.debug("left="+left);
			}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasTitle()) {
				right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getTitle();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("title", new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("title", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = title");
					results.addNestedResults("title", 
									new PrimitiveCompareResults(left, right));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
    void compareAttribute_type(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence comes from hasType alone and the values are compared with !=; Integer.valueOf
		// boxes them for the entry. Example: left type 2 with the right unset records type as (2,
		// null).
		try {    
			boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasType();
			boolean right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasType();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("type", new PrimitiveCompareResults(null, 
									Integer.valueOf(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getType())));
				}
				else if (left && !right) {
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getType()), null));
				}
				else if (((ManagementSoftwareSystem)getOriginalObject()).getType() != ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getType()) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = type");
					results.addNestedResults("type", 
									new PrimitiveCompareResults(Integer.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getType()), 
									Integer.valueOf(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getType())));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
    void compareAttribute_workPhone(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
		// workPhone uses the scalar presence-then-equals rule.
		try {    
			Object left = null; Object right = null;
			if(((ManagementSoftwareSystem)getOriginalObject()).hasWorkPhone()) {
				left= ((ManagementSoftwareSystem)getOriginalObject()).getWorkPhone();
				logger.debug("left="+left);
			}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasWorkPhone()) {
				right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getWorkPhone();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("workPhone", new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("workPhone", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = workPhone");
					results.addNestedResults("workPhone", 
									new PrimitiveCompareResults(left, right));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


    /**
     * The raw Set and Iterator used to read the compare class map are why rawtypes warnings are
     * suppressed for this method.
     */
    @SuppressWarnings("rawtypes")
	void compareAttribute_orgEntity(ManagementSoftwareSystemCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // Single-reference attribute like masterAgent, with OrganizationalEntity as the root type:
        // one-sided values are recorded as object entries, and two different entities are compared
        // in depth.
        try {
            Object left = null, right = null;

            if (((ManagementSoftwareSystem) getOriginalObject()).hasOrgEntity()) {
                left = ((ManagementSoftwareSystem) getOriginalObject())
                        .getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem) obj.getOriginalObject())
                    .hasOrgEntity()) {
                right = ((ManagementSoftwareSystem) obj.getOriginalObject())
                        .getOrgEntity();
                logger.debug("right=" + right);
            }

            // Example: left entity set with the right unset records orgEntity as (left, null) and
            // returns.
            if (left == null && (right != null)) {
                logger
                        .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(null, right));
                return;
            } else if ((left != null) && (right == null)) {
                logger
                        .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(left, null));
                return;
            } else if ((left == null) && (right == null)) {
                // Nothing to do.
                return;
            }

            // else, compare model objects

            if ((left != null) && (right != null)) {
                /* first: check if they are the same object or not. */
                if (!CompareUtil.isSameObject(((ModelObject) left),
                        (ModelObject) right)) {

                    // The same referenced entity on both sides skips everything here; otherwise
                    // the compare class comes from the two model interfaces.
                    String compareClassName;
                    Class leftActualClass = InterfaceIntrospector
                            .getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector
                            .getModelObjectInterface(right);

                    // get compare class info
                    Map<Integer, String> compareClassInfo = CompareUtil
                            .getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    // get first map value
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first map entry is read; its key is the case number used by the
                    // switch below.
                    Integer compareCase = (Integer) iter.next();
                    compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName
                            + "; case=" + compareCase);

                    // create left and right compare objects
                    ICompare compareLeft = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareLeft
                            .setOriginalObject(((ModelObject) left));
                    ICompare compareRight = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareRight.setOriginalObject(((ModelObject) right));

                    logger.debug("leftGuid="
                            + compareLeft.toString() + "; rightGuid="
                            + compareRight.toString());

                    // perform comparison
                    logger
                            .debug("****** calling compareObject for attribute orgEntity");

                    // Nested differences from the entity's compare class go under orgEntity.
                    ObjectCompareResults r = compareLeft.compareObject(
                            compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        /* the attribute values are equal: still check whether the
                        object class types of both values differ */
                        boolean diff = false;
                        String leftCompareClassName = null, rightCompareClassName = null;
                        // Unboxes the Integer case number; the cases mirror masterAgent.
                        switch (compareCase) {
                        case 1:
                            // same class type: nothing to do
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            /* left is the super class type: check if the sub class
                            type (right) has any non Null attributes or not */
                            logger
                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(((ModelObject) right));
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                /* walk up the interfaces of the sub class type and
                                check each level that is assignable to the root */
                                boolean ctd = true;
                                // sClass starts at the right interface and advances to each
                                // interface visited.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass
                                        .getName());
                                Class[] supers;

                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: "
                                                + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                rootCls.getName())) {
                                            // unexpected compare case
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE:"
                                                            + " same object value with different"
                                                            + " object class type "
                                                            + "(left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false; // stop loop
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            // Assignable interfaces are checked for non-null
                                            // attributes; when the last interface of a level is
                                            // not assignable, the walk stops.
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                // create compareRight class
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject(((ModelObject) right));
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                            } else if (i == supers.length - 1) {
                                                // exhausted - error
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
                                            results.addNestedResults(
                                                    "orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            /* right is the super class type: check if the sub class
                            type (left) has any non Null attributes or not */
                            logger
                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(((ModelObject) left));
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                /* walk up the interfaces of the sub class type and
                                check each level that is assignable to the root */
                                boolean ctd = true;
                                // The walk climbs from the left interface towards the right one.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class
                                        .forName(rightActualClass.getName());
                                Class[] supers;

                                while (ctd) {
                                    supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: "
                                                + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                rootCls.getName())) {
                                            // unexpected compare case
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE:"
                                                            + " same object value with different"
                                                            + " object class type "
                                                            + "(left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false; // stop loop
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                // create compareLeft class
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareLeft = (ICompare) Class
                                                        .forName(
                                                                leftCompareClassName)
                                                        .newInstance();
                                                compareLeft
                                                        .setOriginalObject(((ModelObject) left));
                                                diff = compareLeft
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                            } else if (i == supers.length - 1) {
                                                // exhausted - error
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
                                            results.addNestedResults(
                                                    "orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            /* sibling class types: check if any of the sub class
                             types has any non Null attributes or not */
                            logger
                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(((ModelObject) left));
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                rightCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(rightActualClass
                                                .getName());
                                compareRight = (ICompare) Class.forName(
                                        rightCompareClassName).newInstance();
                                compareRight
                                        .setOriginalObject(((ModelObject) right));
                                diff = compareRight.hasNotNullAttr(
                                        includeDynamic, includeDeep);
                                if (diff) {
                                    r
                                            .addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // unexpected compare case
                                    logger
                                            .warning("UNEXPECTED COMPARE CASE:"
                                                    + " same object value with sibling object class type "
                                                    + "(left: "
                                                    + leftActualClass
                                                            .getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                                }
                            }
                            break;
                        case 5:
                            // unexpected compare case
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            // unexpected compare case
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                            + leftActualClass.getName()
                                            + "; right:"
                                            + rightActualClass.getName() + ")");
                            break;
                        // Unknown case numbers add nothing.
                        default:
                            break;
                        } // end switch
                    } // end-else
                } // end-if same object - do not compare further for same object
            } // end-left and right not null
        } catch (Exception e) {
            // Logged; whatever was already added under orgEntity stays.
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_oslcChangeRegistrationTime(
            ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Presence-only test on both sides, then != on the values; a one-sided value is recorded
        // against null.
        try {
            boolean left = ((ManagementSoftwareSystem) getOriginalObject())
                    .hasOslcChangeRegistrationTime();
            boolean right = ((ManagementSoftwareSystem) obj.getOriginalObject())
                    .hasOslcChangeRegistrationTime();

            if (!left && !right) {
                // not set in both
                return;
            } else if (!left && right) {
                // left is null, right has value
                results
                        .addNestedResults(
                                "oslcChangeRegistrationTime",
                                new PrimitiveCompareResults(
                                        null,
                                        ((ManagementSoftwareSystem) obj
                                                .getOriginalObject())
                                                .getOslcChangeRegistrationTime()));
            } else if (left && !right) {
                // left has value, right is null
                results
                        .addNestedResults(
                                "oslcChangeRegistrationTime",
                                new PrimitiveCompareResults(
                                        ((ManagementSoftwareSystem) getOriginalObject())
                                                .getOslcChangeRegistrationTime(),
                                        null));
            } else {
                // set in both, compare
                if (((ManagementSoftwareSystem) getOriginalObject())
                        .getOslcChangeRegistrationTime() != ((ManagementSoftwareSystem) obj
                        .getOriginalObject()).getOslcChangeRegistrationTime()) {
                    // Logged only for the case where both are set.
                    logger
                            .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare"
                                    + " - Diff = oslcChangeRegistrationTime");
                    results
                            .addNestedResults(
                                    "oslcChangeRegistrationTime",
                                    new PrimitiveCompareResults(
                                            ((ManagementSoftwareSystem) getOriginalObject())
                                                    .getOslcChangeRegistrationTime(),
                                            ((ManagementSoftwareSystem) obj
                                                    .getOriginalObject())
                                                    .getOslcChangeRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_oslcRegistrationTime(
            ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Same rule as oslcChangeRegistrationTime, under the oslcRegistrationTime key.
        try {
            boolean left = ((ManagementSoftwareSystem) getOriginalObject())
                    .hasOslcRegistrationTime();
            boolean right = ((ManagementSoftwareSystem) obj.getOriginalObject())
                    .hasOslcRegistrationTime();

            if (!left && !right) {
                // not set in both
                return;
            } else if (!left && right) {
                // left is null, right has value
                results
                        .addNestedResults(
                                "oslcRegistrationTime",
                                new PrimitiveCompareResults(
                                        null,
                                        ((ManagementSoftwareSystem) obj
                                                .getOriginalObject())
                                                .getOslcRegistrationTime()));
            } else if (left && !right) {
                // left has value, right is null
                results
                        .addNestedResults(
                                "oslcRegistrationTime",
                                new PrimitiveCompareResults(
                                        ((ManagementSoftwareSystem) getOriginalObject())
                                                .getOslcRegistrationTime(),
                                        null));
            } else {
                // set in both, compare
                if (((ManagementSoftwareSystem) getOriginalObject())
                        .getOslcRegistrationTime() != ((ManagementSoftwareSystem) obj
                        .getOriginalObject()).getOslcRegistrationTime()) {
                    logger
                            .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare"
                                    + " - Diff = oslcRegistrationTime");
                    results
                            .addNestedResults(
                                    "oslcRegistrationTime",
                                    new PrimitiveCompareResults(
                                            ((ManagementSoftwareSystem) getOriginalObject())
                                                    .getOslcRegistrationTime(),
                                            ((ManagementSoftwareSystem) obj
                                                    .getOriginalObject())
                                                    .getOslcRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    void compareAttribute_serviceInstances(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Pairs the serviceInstances arrays with ServiceInstanceCompare for one-sided entries and
        // ServiceInstance as the root type. The outer test is split differently: the first branch
        // covers exactly one side having elements, the second both.
        long starttime = System.currentTimeMillis();

        //array comparison
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            if (((ManagementSoftwareSystem)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getServiceInstances();
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // True when at least one side has elements and at least one is empty, which is exactly
            // the one-sided case. Two empty arrays fail both this test and the next, so nothing is
            // recorded.
            if ( ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
                    &&  ((leftArray == null || leftArray.length == 0) || (rightArray == null || rightArray.length == 0)) ) {
                 // Left has elements and right none, so each left element is left-only.
                 if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
                    for (int li=0; li < leftArray.length; li++) {
                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                 } else if ( (rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0) ) {
                    // Right has elements and left none, so each right element is right-only.
                    for (int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                 }
            } else if ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) {
                // both sides have entries: do best match.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Downward over left elements, so removing the current one cannot skip an
                // unvisited one.
                for(int li=leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical instances are removed without an entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Root type ServiceInstance; the first entry gives the case number and
                            // the compare class.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            if (compareLeft.similarObject(compareRight)) {
                                // found similar object.  run attr by attr comparison.
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // there is no diffs among the attr in the same class type.  need to check
                                    // if the extended classes have some attr set.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // These checks run only when compareObject found no attribute
                                    // differences; a class type difference then still gets the
                                    // pair recorded.
                                    switch (compareCase.intValue()) {
                                        case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // based on actual right class type, what compare class name should
                                            // we use?
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // found non-null attr in the right object
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // go up the right class hierachies - but only to the same level as the
                                                // left class hierachies.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is the left interface; the walk climbs
                                                // from the right interface towards it.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the left interface ends the walk with a
                                                        // warning.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        // Non-assignable interfaces are passed over; the
                                                        // last one of a level ends the walk.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                                // found non-null attr in the right object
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
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // found non-null attr in the left object
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // go up the left class hierachies - but only to the same level as the
                                                // right class hierachies.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is the right interface here, since the
                                                // left element has the narrower type.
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
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                                // found non-null attr in the left object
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
                                            // Case 4 consults the left sibling first and the right
                                            // only if the left reports nothing.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // found non-null attr in the left object
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // found non-null attr in the right object
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Every similar pair leaves both lists here.
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        } // end of else
                    } // end of right
                    // No partner, so the left instance is left-only.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // end of left

                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Leftover right instances are reported as right-only.
                for(int ri=rightList.size() -1; ri >= 0; ri--) {
                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } // end of else
        } catch (Exception e) {
            // Logged; collected entries are still attached below.
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

        return;
    }

    /**
     * hasXA tells an unset value apart from a set one. A value on one side only is reported
     * against null. When both sides are set, the values are compared by their stored text.
     */
    void compareAttribute_XA(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasXA();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasXA();

            // Example: values whose String.valueOf forms are both 7 count as equal, while 7 and
            // 7.0 are recorded as a pair.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getXA()).equals(
                     String.valueOf(((ManagementSoftwareSystem)obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXA(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getXA()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * This follows the same rules as XA. An XD value present on one side only is reported against
     * null, and a value present on both sides is reported only when the stored texts differ.
     */
    void compareAttribute_XD(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasXD();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasXD();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getXD()).equals(
                     String.valueOf(((ManagementSoftwareSystem)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXD(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getXD()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    void compareAttribute_addressScope(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // addressScope uses the scalar presence-then-equals rule.
        try {
            Object left = null;
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasAddressScope()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
                                        }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasAddressScope()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
                                        }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * This checks presence as XA does, then compares with !=. An adminState missing on one side is
     * reported against null, and differing values on both sides are reported as a pair.
     */
    void compareAttribute_adminState(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasAdminState();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasAdminState();

            // Example: adminState 1 on the left and 2 on the right records (1, 2); unset on the
            // right records (1, null).
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getAdminState(), null));
                } else if (((ManagementSoftwareSystem)getOriginalObject()).getAdminState()
                    != ((ManagementSoftwareSystem)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getAdminState(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getAdminState()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * bidiFlag checks presence as XA does. Presence is checked first, and the values are compared
     * with != only when both sides have one.
     */
    void compareAttribute_bidiFlag(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasBidiFlag();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasBidiFlag();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getBidiFlag(), null));
                } else if (((ManagementSoftwareSystem)getOriginalObject()).getBidiFlag()
                    != ((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getBidiFlag(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFlag()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

	/*
	 * Compares two management software system model objects attribute by attribute.
	 */

    void compareAttribute_bidiFormat(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // bidiFormat follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasBidiFormat()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_cmdbSource(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // cmdbSource follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasCmdbSource()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_createdBy(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // createdBy has no has-method check: the getters are read directly, so a null value stands
        // for unset on that side.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            left = ((ManagementSoftwareSystem)getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);

            right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_description(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // description follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasDescription()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasDescription()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_hierarchyDomain(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // hierarchyDomain follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyDomain()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_hierarchyType(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // hierarchyType follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyType()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_label(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // label follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasLabel()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasLabel()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_lastModifiedBy(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // Like createdBy, read without a has-method, so a null getter result counts as absent.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            left = ((ManagementSoftwareSystem)getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);

            right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_lastModifiedTime(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
    }

    void compareAttribute_lastStoredTime(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // Presence comes from hasLastStoredTime; the values are boxed with Long.valueOf for the
        // entry and compared with !=.
        try {

            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasLastStoredTime();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,Long.valueOf(((ManagementSoftwareSystem)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getLastStoredTime()),null));
                }
                else {
                    // have a value for both - therefore compare the values
                    if (((ManagementSoftwareSystem)getOriginalObject()).getLastStoredTime() != ((ManagementSoftwareSystem)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ManagementSoftwareSystem)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_locationTag(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // locationTag follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasLocationTag()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasLocationTag()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_sourceToken(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // sourceToken follows the scalar presence-then-equals rule.
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;

            if (((ManagementSoftwareSystem)getOriginalObject()).hasSourceToken()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasSourceToken()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Starts a fresh TwoDimensionalMap for each top-level comparison, so pairs remembered during
     * one call do not affect the next.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Entry point for a full comparison against o, which is expected to wrap a
     * ManagementSoftwareSystem.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Interface names for the debug line only; these calls sit outside the try, so a failure
        // here propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }

        // Repeat and cycle guard: a pair already in refMap, including one whose comparison is
        // still running higher up the call chain, gets a fresh result holding both originals and
        // no differences added here, which stops recursion through nested references.
        if (refMap.get(this,o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }

        // Called on both originals before any attribute is read; the return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Registered in refMap before the attributes are compared, so nested comparisons of the
        // same pair see it and return early.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        refMap.put(this,o,results);

        ManagementSoftwareSystemCompare obj = null;
        // If o is not a ManagementSoftwareSystemCompare, the cast fails and the comparison stops
        // with an empty result. That result is already in refMap under this pair.
        try {
            obj = (ManagementSoftwareSystemCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        // The attribute methods run in a fixed order and all add to the same results; each catches
        // and logs its own exceptions, so one failing attribute does not stop the rest.
        compareAttribute_MSSName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_MSSUIHostname(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_MSSUIPortNumber(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_URL(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_accessInfos(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_agents(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_agentsInUse(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_capabilities(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_email(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_fax(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hostname(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_manufacturerName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_masterAgent(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_mobilePhone(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_name(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_note(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_pager(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_productName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_productVersion(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_profile(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_subcomponent(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_subcomponentInstanceName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_subsystems(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_title(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_type(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_workPhone(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_orgEntity(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_oslcChangeRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_oslcRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_serviceInstances(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_XA(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_XD(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_addressScope(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_adminState(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bidiFlag(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bidiFormat(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_cmdbSource(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_createdBy(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_description(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hierarchyDomain(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hierarchyType(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_label(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastModifiedBy(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastModifiedTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastStoredTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_locationTag(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_sourceToken(obj,results,includeDynamic,includeDeep,refMap);

        // Empty when no attribute differed; the array and reference methods test isEmpty to tell a
        // match from a difference.
        return results;

    }

	/*
	 * Checks whether the original management software system has any attribute with a non-null value,
	 * and logs each check.
	 */

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Attributes are checked in a fixed order, returning true at the first that counts as set:
		// a present non-null value, a present non-empty array, or presence alone for
		// MSSUIPortNumber, type, the two oslc times, adminState, bidiFlag and lastStoredTime.
		// Example: an object with only hostname set returns true at the hostname check.
		boolean originalHasAttrsNotNull = false;
		logger.trace("hasNotNullAttr() - this original object: " + ((ManagementSoftwareSystem)getOriginalObject()));
		
		try {
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMSSName()){
				logger.trace("MSSName=" + ((ManagementSoftwareSystem) getOriginalObject()).getMSSName());				
				// Every true case returns at once, so attributes later in the order are not read
				// or logged.
				if (((ManagementSoftwareSystem)getOriginalObject()).getMSSName() != null) { originalHasAttrsNotNull = true; logger.trace("MSSName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMSSUIHostname()){
				logger.trace("MSSUIHostname=" + ((ManagementSoftwareSystem) getOriginalObject()).getMSSUIHostname());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMSSUIHostname() != null) { originalHasAttrsNotNull = true; logger.trace("MSSUIHostname is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMSSUIPortNumber()){
				logger.trace("MSSUIPortNumber=" + ((ManagementSoftwareSystem) getOriginalObject()).getMSSUIPortNumber());				
				// No null test here: presence alone makes the port count as set.
				originalHasAttrsNotNull = true; logger.trace("MSSUIPortNumber is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasURL()){
				logger.trace("URL=" + ((ManagementSoftwareSystem) getOriginalObject()).getURL());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getURL() != null) { originalHasAttrsNotNull = true; logger.trace("URL is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAccessInfos()){
				logger.trace("accessInfos=" + ((ManagementSoftwareSystem) getOriginalObject()).getAccessInfos());
				logger.trace("accessInfos array length=" + (((ManagementSoftwareSystem) getOriginalObject()).getAccessInfos() == null ? null : ((ManagementSoftwareSystem) getOriginalObject()).getAccessInfos().length));	
				// An array counts only when it has at least one element; a present but empty array
				// is passed over.
				if (((ManagementSoftwareSystem)getOriginalObject()).getAccessInfos() != null && ((ManagementSoftwareSystem)getOriginalObject()).getAccessInfos().length != 0) { originalHasAttrsNotNull = true; logger.trace("accessInfos is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAgents()){
				logger.trace("agents=" + ((ManagementSoftwareSystem) getOriginalObject()).getAgents());
				logger.trace("agents array length=" + (((ManagementSoftwareSystem) getOriginalObject()).getAgents() == null ? null : ((ManagementSoftwareSystem) getOriginalObject()).getAgents().length));	
				if (((ManagementSoftwareSystem)getOriginalObject()).getAgents() != null && ((ManagementSoftwareSystem)getOriginalObject()).getAgents().length != 0) { originalHasAttrsNotNull = true; logger.trace("agents is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAgentsInUse()){
				logger.trace("agentsInUse=" + ((ManagementSoftwareSystem) getOriginalObject()).getAgentsInUse());
				logger.trace("agentsInUse array length=" + (((ManagementSoftwareSystem) getOriginalObject()).getAgentsInUse() == null ? null : ((ManagementSoftwareSystem) getOriginalObject()).getAgentsInUse().length));	
				if (((ManagementSoftwareSystem)getOriginalObject()).getAgentsInUse() != null && ((ManagementSoftwareSystem)getOriginalObject()).getAgentsInUse().length != 0) { originalHasAttrsNotNull = true; logger.trace("agentsInUse is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasCapabilities()){
				logger.trace("capabilities=" + ((ManagementSoftwareSystem) getOriginalObject()).getCapabilities());
				logger.trace("capabilities array length=" + (((ManagementSoftwareSystem) getOriginalObject()).getCapabilities() == null ? null : ((ManagementSoftwareSystem) getOriginalObject()).getCapabilities().length));	
				if (((ManagementSoftwareSystem)getOriginalObject()).getCapabilities() != null && ((ManagementSoftwareSystem)getOriginalObject()).getCapabilities().length != 0) { originalHasAttrsNotNull = true; logger.trace("capabilities is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasEmail()){
				logger.trace("email=" + ((ManagementSoftwareSystem) getOriginalObject()).getEmail());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getEmail() != null) { originalHasAttrsNotNull = true; logger.trace("email is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasFax()){
				logger.trace("fax=" + ((ManagementSoftwareSystem) getOriginalObject()).getFax());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getFax() != null) { originalHasAttrsNotNull = true; logger.trace("fax is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasHostname()){
				logger.trace("hostname=" + ((ManagementSoftwareSystem) getOriginalObject()).getHostname());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getHostname() != null) { originalHasAttrsNotNull = true; logger.trace("hostname is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasManufacturerName()){
				logger.trace("manufacturerName=" + ((ManagementSoftwareSystem) getOriginalObject()).getManufacturerName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getManufacturerName() != null) { originalHasAttrsNotNull = true; logger.trace("manufacturerName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMasterAgent()){
				logger.trace("masterAgent=" + ((ManagementSoftwareSystem) getOriginalObject()).getMasterAgent());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMasterAgent() != null) { originalHasAttrsNotNull = true; logger.trace("masterAgent is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasMobilePhone()){
				logger.trace("mobilePhone=" + ((ManagementSoftwareSystem) getOriginalObject()).getMobilePhone());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getMobilePhone() != null) { originalHasAttrsNotNull = true; logger.trace("mobilePhone is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasName()){
				logger.trace("name=" + ((ManagementSoftwareSystem) getOriginalObject()).getName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getName() != null) { originalHasAttrsNotNull = true; logger.trace("name is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasNote()){
				logger.trace("note=" + ((ManagementSoftwareSystem) getOriginalObject()).getNote());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getNote() != null) { originalHasAttrsNotNull = true; logger.trace("note is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasPager()){
				logger.trace("pager=" + ((ManagementSoftwareSystem) getOriginalObject()).getPager());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getPager() != null) { originalHasAttrsNotNull = true; logger.trace("pager is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasProductName()){
				logger.trace("productName=" + ((ManagementSoftwareSystem) getOriginalObject()).getProductName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getProductName() != null) { originalHasAttrsNotNull = true; logger.trace("productName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasProductVersion()){
				logger.trace("productVersion=" + ((ManagementSoftwareSystem) getOriginalObject()).getProductVersion());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getProductVersion() != null) { originalHasAttrsNotNull = true; logger.trace("productVersion is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasProfile()){
				logger.trace("profile=" + ((ManagementSoftwareSystem) getOriginalObject()).getProfile());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getProfile() != null) { originalHasAttrsNotNull = true; logger.trace("profile is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponent()){
				logger.trace("subcomponent=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubcomponent());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getSubcomponent() != null) { originalHasAttrsNotNull = true; logger.trace("subcomponent is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponentInstanceName()){
				logger.trace("subcomponentInstanceName=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubcomponentInstanceName());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getSubcomponentInstanceName() != null) { originalHasAttrsNotNull = true; logger.trace("subcomponentInstanceName is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSubsystems()){
				logger.trace("subsystems=" + ((ManagementSoftwareSystem) getOriginalObject()).getSubsystems());
				logger.trace("subsystems array length=" + (((ManagementSoftwareSystem) getOriginalObject()).getSubsystems() == null ? null : ((ManagementSoftwareSystem) getOriginalObject()).getSubsystems().length));	
				if (((ManagementSoftwareSystem)getOriginalObject()).getSubsystems() != null && ((ManagementSoftwareSystem)getOriginalObject()).getSubsystems().length != 0) { originalHasAttrsNotNull = true; logger.trace("subsystems is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasTitle()){
				logger.trace("title=" + ((ManagementSoftwareSystem) getOriginalObject()).getTitle());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getTitle() != null) { originalHasAttrsNotNull = true; logger.trace("title is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasType()){
				logger.trace("type=" + ((ManagementSoftwareSystem) getOriginalObject()).getType());				
				// type counts on presence alone, like the port number.
				originalHasAttrsNotNull = true; logger.trace("type is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasWorkPhone()){
				logger.trace("workPhone=" + ((ManagementSoftwareSystem) getOriginalObject()).getWorkPhone());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getWorkPhone() != null) { originalHasAttrsNotNull = true; logger.trace("workPhone is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasOrgEntity()){
				logger.trace("orgEntity=" + ((ManagementSoftwareSystem) getOriginalObject()).getOrgEntity());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getOrgEntity() != null) { originalHasAttrsNotNull = true; logger.trace("orgEntity is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasOslcChangeRegistrationTime()){
				logger.trace("oslcChangeRegistrationTime=" + ((ManagementSoftwareSystem) getOriginalObject()).getOslcChangeRegistrationTime());				
				originalHasAttrsNotNull = true; logger.trace("oslcChangeRegistrationTime is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasOslcRegistrationTime()){
				logger.trace("oslcRegistrationTime=" + ((ManagementSoftwareSystem) getOriginalObject()).getOslcRegistrationTime());				
				originalHasAttrsNotNull = true; logger.trace("oslcRegistrationTime is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasServiceInstances()){
				logger.trace("serviceInstances=" + ((ManagementSoftwareSystem) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ManagementSoftwareSystem) getOriginalObject()).getServiceInstances() == null ? null : ((ManagementSoftwareSystem) getOriginalObject()).getServiceInstances().length));	
				if (((ManagementSoftwareSystem)getOriginalObject()).getServiceInstances() != null && ((ManagementSoftwareSystem)getOriginalObject()).getServiceInstances().length != 0) { originalHasAttrsNotNull = true; logger.trace("serviceInstances is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasXA()){
				logger.trace("XA=" + ((ManagementSoftwareSystem) getOriginalObject()).getXA());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getXA() != null) { originalHasAttrsNotNull = true; logger.trace("XA is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasXD()){
				logger.trace("XD=" + ((ManagementSoftwareSystem) getOriginalObject()).getXD());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getXD() != null) { originalHasAttrsNotNull = true; logger.trace("XD is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAddressScope()){
				logger.trace("addressScope=" + ((ManagementSoftwareSystem) getOriginalObject()).getAddressScope());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getAddressScope() != null) { originalHasAttrsNotNull = true; logger.trace("addressScope is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasAdminState()){
				logger.trace("adminState=" + ((ManagementSoftwareSystem) getOriginalObject()).getAdminState());				
				originalHasAttrsNotNull = true; logger.trace("adminState is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasBidiFlag()){
				logger.trace("bidiFlag=" + ((ManagementSoftwareSystem) getOriginalObject()).getBidiFlag());				
				originalHasAttrsNotNull = true; logger.trace("bidiFlag is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasBidiFormat()){
				logger.trace("bidiFormat=" + ((ManagementSoftwareSystem) getOriginalObject()).getBidiFormat());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getBidiFormat() != null) { originalHasAttrsNotNull = true; logger.trace("bidiFormat is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasCmdbSource()){
				logger.trace("cmdbSource=" + ((ManagementSoftwareSystem) getOriginalObject()).getCmdbSource());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getCmdbSource() != null) { originalHasAttrsNotNull = true; logger.trace("cmdbSource is not null"); return originalHasAttrsNotNull; } 
			}
			logger.trace("createdBy=" + ((ManagementSoftwareSystem) getOriginalObject()).getCreatedBy());	
			// createdBy has no presence guard, so it is read on every call that gets this far.
			if (((ManagementSoftwareSystem)getOriginalObject()).getCreatedBy() != null) { originalHasAttrsNotNull = true; logger.trace("createdBy is not null"); return originalHasAttrsNotNull; } 
			if (((ManagementSoftwareSystem)getOriginalObject()).hasDescription()){
				logger.trace("description=" + ((ManagementSoftwareSystem) getOriginalObject()).getDescription());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getDescription() != null) { originalHasAttrsNotNull = true; logger.trace("description is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyDomain()){
				logger.trace("hierarchyDomain=" + ((ManagementSoftwareSystem) getOriginalObject()).getHierarchyDomain());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getHierarchyDomain() != null) { originalHasAttrsNotNull = true; logger.trace("hierarchyDomain is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyType()){
				logger.trace("hierarchyType=" + ((ManagementSoftwareSystem) getOriginalObject()).getHierarchyType());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getHierarchyType() != null) { originalHasAttrsNotNull = true; logger.trace("hierarchyType is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasLabel()){
				logger.trace("label=" + ((ManagementSoftwareSystem) getOriginalObject()).getLabel());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getLabel() != null) { originalHasAttrsNotNull = true; logger.trace("label is not null"); return originalHasAttrsNotNull; } 
			}
			logger.trace("lastModifiedBy=" + ((ManagementSoftwareSystem) getOriginalObject()).getLastModifiedBy());	
			// lastModifiedBy is likewise read without a presence guard and counts when its value
			// is not null.
			if (((ManagementSoftwareSystem)getOriginalObject()).getLastModifiedBy() != null) { originalHasAttrsNotNull = true; logger.trace("lastModifiedBy is not null"); return originalHasAttrsNotNull; } 
			if (((ManagementSoftwareSystem)getOriginalObject()).hasLastStoredTime()){
				logger.trace("lastStoredTime=" + ((ManagementSoftwareSystem) getOriginalObject()).getLastStoredTime());				
				originalHasAttrsNotNull = true; logger.trace("lastStoredTime is not null"); return originalHasAttrsNotNull;
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasLocationTag()){
				logger.trace("locationTag=" + ((ManagementSoftwareSystem) getOriginalObject()).getLocationTag());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getLocationTag() != null) { originalHasAttrsNotNull = true; logger.trace("locationTag is not null"); return originalHasAttrsNotNull; } 
			}
			if (((ManagementSoftwareSystem)getOriginalObject()).hasSourceToken()){
				logger.trace("sourceToken=" + ((ManagementSoftwareSystem) getOriginalObject()).getSourceToken());				
				if (((ManagementSoftwareSystem)getOriginalObject()).getSourceToken() != null) { originalHasAttrsNotNull = true; logger.trace("sourceToken is not null"); return originalHasAttrsNotNull; } 
			}
			
		} catch (Exception e) {
			// A failure is logged and the method returns false, since every true result has
			// already returned.
			logger.error(e.toString(), e);
		}

		// false means no checked attribute was set; callers in this class then record no class
		// type difference.
		return originalHasAttrsNotNull; 
	}
}
