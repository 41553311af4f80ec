package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares management software system objects.
 */
public class ManagementSoftwareSystemCompare extends ICompare {
	private static Logger logger = LogFactory
			.getLogger(ManagementSoftwareSystemCompare.class);
	private ManagementSoftwareSystem originalObject = null;

	/**
	 * Constructor
	 */
	public ManagementSoftwareSystemCompare(
			ManagementSoftwareSystem originalObject) {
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
		// Throws ClassCastException for a ModelObject that is not a ManagementSoftwareSystem. A
		// null argument is accepted and clears the wrapped object.
		this.originalObject = (ManagementSoftwareSystem) mo;
	}

	/**
	 * Method to get the ModelObject for which this ICompare is a wrapper.
	 * The ModelObject's class must be a subclass of the ICompare's
	 * getOriginalObject() class.
	 */
	public ModelObject getOriginalObject() {
		return (this.originalObject);
	}

	/**
	 * Method for ModelObject Comparator.
	 * Two wrappers are equal when their original objects have the same guid.
	 */
	public boolean equals(Object o) {
		// Any argument that is not an ICompare, or that has a null original object or guid, makes
		// the result false instead of throwing. A wrapper with no original object is therefore
		// unequal even to itself.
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
	 * Method for ModelObject Comparator.
	 * Derives the hashCode() from the original object's guid.
	 */
	public int hashCode() {
		// When there is no original object or guid, this falls back to identity hashing. That
		// keeps it consistent with equals, which returns false in the same case.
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
		try {
			// The fallback covers a null original object, which would otherwise throw here.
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
		// Returns true as soon as any one of three attribute groups matches, tried in order. The
		// first group is MSSName alone. The second is manufacturerName, hostname and productName
		// with subcomponent and subcomponentInstanceName absent on both sides. The third is
		// subcomponentInstanceName, hostname, subcomponent, manufacturerName and productName.
		// Within a group, every attribute must be present on both sides and equal.
		boolean notSimilar;
		if (obj == null)
			return (false);
		try {
			// Logging failure here is only reported. A null original object on either side still
			// reaches the per-attribute blocks below and is handled there.
			logger.debug("similarObject called for : "+((ModelObject)this.getOriginalObject()).getGuid()+" and "+((ModelObject)obj.getOriginalObject()).getGuid());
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
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ManagementSoftwareSystem)this.getOriginalObject()).hasMSSName()) {
					left  = ((ManagementSoftwareSystem)this.getOriginalObject()).getMSSName();
					logger.debug("left="+left);
				}
				if (((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).hasMSSName()) {
					right  = ((ManagementSoftwareSystem)((ICompare)obj).getOriginalObject()).getMSSName();
					logger.debug("right="+right);
				}
				// An attribute missing on either side counts as a mismatch, even when it is
				// missing on both. Two objects that both lack MSSName are therefore not similar by
				// this group.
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
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// A match on MSSName alone is enough, and the remaining groups are skipped.
		if (!notSimilar)
			return true;
		// +++ End Similar Logic Group Block +++

		// +++ Start Similar Logic Group Block +++

		notSimilar = false;
		/*
		 * Compare subcomponent attribute (must be absent on both sides)
		 */
		logger.debug("attribute name: subcomponent");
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
				// This test is the inverse of the usual one: the group needs subcomponent to be
				// absent on both sides. A value on either side, even an equal one, rules this
				// group out.
				if (left != null || right != null)
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare manufacturerName attribute
		 */
		logger.debug("attribute name: manufacturerName");
		// Each later check runs only while the group still matches. The first mismatch therefore
		// short-circuits the remaining attributes in the group.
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
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare subcomponentInstanceName attribute (must be absent on both sides)
		 */
		logger.debug("attribute name: subcomponentInstanceName");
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
				// The group also needs subcomponentInstanceName to be absent on both sides.
				// Objects that carry an instance name can only match through the third group.
				if (left != null || right != null)
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar)
			return true;
		// +++ End Similar Logic Group Block +++

		// +++ Start Similar Logic Group Block +++

		notSimilar = false;
		/*
		 * Compare subcomponentInstanceName attribute
		 */
		logger.debug("attribute name: subcomponentInstanceName");
		// Unlike the second group, this one requires subcomponentInstanceName and subcomponent to
		// be present on both sides and equal.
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
			}
			logger.debug("notSimilar="+notSimilar);
		}
		/*
		 * Compare subcomponent attribute
		 */
		logger.debug("attribute name: subcomponent");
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
			}
			logger.debug("notSimilar="+notSimilar);
		}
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
		// Adds a nested result keyed "MSSName" only when the two values differ. A value present on
		// one side and absent on the other is recorded with null for the missing side, and nothing
		// is added when both are absent. The includeDynamic, includeDeep and refMap parameters are
		// not read here.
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
			// Both values being absent is treated as equal, unlike in similarObject, where absence
			// on both sides is a mismatch.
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
		// Same rules as compareAttribute_MSSName, applied to MSSUIHostname under the key
		// "MSSUIHostname".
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
		// The port number is compared by its has-flags first and not by null checks. Its getter is
		// read only when the matching flag is set, so an unset port never contributes a value.
		try {
			boolean left  = ((ManagementSoftwareSystem)this.getOriginalObject()).hasMSSUIPortNumber();
			boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasMSSUIPortNumber();
			if (left || right) {
				// When only the other side has a port, the result records null for this side and
				// the other side's port.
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
		// Same rules as compareAttribute_MSSName, applied to URL under the key "URL".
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

}
