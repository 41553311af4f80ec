package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoReplicas;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DominoReplicasCompare extends ICompare
{
    /**
     * One logger is shared by every instance. Attribute methods write debug lines for each value
     * read and each difference, and hasNotNullAttr writes trace lines, so debug or trace level
     * gives a full picture of a comparison.
     */
    private static Logger logger = LogFactory.getLogger(DominoReplicasCompare.class);
	/**
	 * The wrapped model object that every comparison reads from, through getOriginalObject. It
	 * stays null after the no-arg constructor until setOriginalObject is called. Until then equals
	 * returns false, hashCode falls back to identity and toString falls back to Object.toString,
	 * because each of them catches the failure of reading a GUID from null.
	 */
	private com.seldelor.platform.model.topology.app.lotus.DominoReplicas originalObject = null;

	/**
	 * Used when the caller already holds a DominoReplicas, in the same way serviceInstances below
	 * builds ServiceInstanceCompare objects directly around array elements.
	 */
	public DominoReplicasCompare (com.seldelor.platform.model.topology.app.lotus.DominoReplicas obj)
	{
		originalObject = obj;
	}

	/**
	 * Reflective creation with Class.forName(...).newInstance(), as this file does for nested
	 * compare classes, needs a public no-arg constructor. setOriginalObject must be called
	 * afterwards, before any compare method runs.
	 */
	public DominoReplicasCompare () {
	}
	
	/**
	 * The cast throws ClassCastException when mo is some other ModelObject type, and the field
	 * then keeps its old value. Passing null stores null.
	 */
	public void setOriginalObject (com.seldelor.platform.model.ModelObject mo) {
		originalObject = (DominoReplicas)mo;
	}

	/**
	 * Returned as the generic ModelObject so that code working only through ICompare can read it.
	 * Every attribute method below casts the value back to DominoReplicas before calling its
	 * has/get accessors.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject () {
		return originalObject;
	}

	// need it for hashmap comparison
	public boolean equals (Object o) {
		// Two compare objects are equal when their wrapped objects have equal GUIDs, whatever
		// compare class the other one is. Any failure counts as not equal: a null or non-ICompare
		// argument, a missing wrapped object on either side, or a null GUID on this side. For
		// example, wrappers around two distinct model objects that share one GUID are equal.
		try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	
	// need it for hashmap comparison
	public int hashCode () {
		// Consistent with equals, this hashes the GUID of the wrapped object. Without a wrapped
		// object or a GUID it falls back to the identity hash, which matches equals returning
		// false in those cases.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Used in the debug lines of this class and of the nested comparisons. It yields the compare
	 * class name followed by " of guid:" and the GUID, or the default Object text when the wrapped
	 * object is missing.
	 */
	public String toString () {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	// Return true if the 2 objs are similar for business logic purpose.
	// This is used to compare arrays of same class type but are in different
	// order.
	
	public boolean similarObject (ICompare obj) {
		
		// A null argument is never similar, and this check comes before the log line, which reads
		// the argument's wrapped object.
		if (obj == null) return false;
		try {
			// A failure while building this log line, for example when either side has no wrapped
			// object, is only logged and the method carries on.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;
			
		if (!notSimilar) return true;
			return false;
	}
	
	/**
	 * Compares addressBook0 on this side (left) against the argument (right). A side's value is
	 * read only when its has-flag is set, so an unset attribute counts as null. Both absent gives
	 * no entry. One absent gives a PrimitiveCompareResults with null on the missing side: left set
	 * to "x" with right unset yields ("x", null). Both present are compared with equals and
	 * recorded only when they differ. Any exception is logged and leaves out only this entry,
	 * because compareObject still calls the remaining attribute methods.
	 */
	void compareAttribute_addressBook0 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			// The cast is needed because getOriginalObject returns the generic ModelObject type.
			// If this side wraps some other type, the ClassCastException lands in the catch below.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAddressBook0()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAddressBook0();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAddressBook0()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAddressBook0());
				logger.debug("right=" + right);
			}

			// Skipping the case where both are null keeps two unset attributes from producing an
			// entry.
			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("addressBook0", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("addressBook0", new PrimitiveCompareResults(left, null));
				} else {
					// Equality is decided by the equals method of the left value's runtime class.
					// Only unequal values are recorded, with both values kept so the report shows
					// old and new side by side.
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = addressBook0");
						results.addNestedResults("addressBook0", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Follows the same presence-then-equals rule as addressBook0 for the second address-book slot.
	 * The string key "addressBook1" is the name under which this difference appears in the nested
	 * results, so it must stay in step with the attribute name.
	 */
	void compareAttribute_addressBook1 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			// The right side is read through obj, which compareObject has already cast to this
			// compare class, so only the wrapped object still needs a cast.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAddressBook1()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAddressBook1();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAddressBook1()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAddressBook1());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("addressBook1", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("addressBook1", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = addressBook1");
						results.addNestedResults("addressBook1", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the third address-book slot under the key "addressBook2". An entry appears for a
	 * one-sided value or for two unequal values, and nothing appears when both sides are unset or
	 * equal.
	 */
	void compareAttribute_addressBook2 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAddressBook2()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAddressBook2();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAddressBook2()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAddressBook2());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("addressBook2", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("addressBook2", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = addressBook2");
						results.addNestedResults("addressBook2", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the fourth address-book slot under "addressBook3", with the has-flag deciding
	 * presence before the getter is read on each side.
	 */
	void compareAttribute_addressBook3 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAddressBook3()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAddressBook3();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAddressBook3()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAddressBook3());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("addressBook3", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("addressBook3", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = addressBook3");
						results.addNestedResults("addressBook3", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the fifth address-book slot under "addressBook4". It is the last of the five
	 * address-book calls that compareObject makes before databaseLinks.
	 */
	void compareAttribute_addressBook4 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAddressBook4()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAddressBook4();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAddressBook4()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAddressBook4());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("addressBook4", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("addressBook4", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = addressBook4");
						results.addNestedResults("addressBook4", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares databaseLinks with the same rule. Because the values are held as Object and
	 * compared with equals, the result depends on the equals method of the value type the getter
	 * returns.
	 */
	void compareAttribute_databaseLinks (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasDatabaseLinks()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getDatabaseLinks();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasDatabaseLinks()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getDatabaseLinks());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("databaseLinks", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("databaseLinks", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = databaseLinks");
						results.addNestedResults("databaseLinks", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares enabled0. The has-flags alone decide presence, and a getter is called only on a
	 * side whose flag is set. Neither set gives no entry. Only the right set gives (null, right
	 * value), only the left set gives (left value, null), and both set records both values only
	 * when they differ under !=.
	 */
	void compareAttribute_enabled0 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasEnabled0();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasEnabled0();

			// With both flags clear nothing is recorded, whatever the getters would return.
			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("enabled0", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled0()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("enabled0", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled0(), null));
				} else  {
					// Both sides are read again here rather than kept in locals, so each getter is
					// called once for the check and again when the difference is recorded.
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled0() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled0()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = enabled0");
						results.addNestedResults("enabled0", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled0(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled0()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares enabled1 with the same rule as enabled0: presence comes from the has-flags, and
	 * values are compared with != only when both flags are set.
	 */
	void compareAttribute_enabled1 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasEnabled1();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasEnabled1();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("enabled1", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled1()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("enabled1", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled1(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled1() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled1()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = enabled1");
						results.addNestedResults("enabled1", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled1(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled1()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares enabled2 under the key "enabled2". A set flag on one side alone is reported even
	 * when the other side's getter would give the same value.
	 */
	void compareAttribute_enabled2 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasEnabled2();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasEnabled2();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("enabled2", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled2()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("enabled2", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled2(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled2() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled2()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = enabled2");
						results.addNestedResults("enabled2", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled2(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled2()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares enabled3. It differs from the other enabled slots only in the accessors used and in
	 * the result key.
	 */
	void compareAttribute_enabled3 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasEnabled3();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasEnabled3();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("enabled3", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled3()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("enabled3", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled3(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled3() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled3()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = enabled3");
						results.addNestedResults("enabled3", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled3(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled3()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares enabled4, the last of the five enabled slots that compareObject walks through
	 * before the server names.
	 */
	void compareAttribute_enabled4 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasEnabled4();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasEnabled4();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("enabled4", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled4()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("enabled4", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled4(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled4() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled4()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = enabled4");
						results.addNestedResults("enabled4", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getEnabled4(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getEnabled4()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares serverName0 with the presence-then-equals rule. An unset flag hides the value, a
	 * one-sided value is recorded with null on the other side, and two set values are recorded
	 * only when equals says they differ.
	 */
	void compareAttribute_serverName0 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			// Only the has-flag gates the read. A set flag with a null value leaves left null,
			// which is treated the same as unset.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasServerName0()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getServerName0();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasServerName0()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getServerName0());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("serverName0", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("serverName0", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serverName0");
						results.addNestedResults("serverName0", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares serverName1 under the key "serverName1" by the same rule as serverName0.
	 */
	void compareAttribute_serverName1 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasServerName1()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getServerName1();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasServerName1()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getServerName1());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("serverName1", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("serverName1", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serverName1");
						results.addNestedResults("serverName1", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares serverName2. Both values are logged at debug level before the comparison, whether
	 * or not they turn out to differ.
	 */
	void compareAttribute_serverName2 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasServerName2()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getServerName2();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasServerName2()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getServerName2());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("serverName2", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("serverName2", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serverName2");
						results.addNestedResults("serverName2", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares serverName3. An exception on either side skips only this attribute and is logged
	 * with its stack trace.
	 */
	void compareAttribute_serverName3 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasServerName3()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getServerName3();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasServerName3()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getServerName3());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("serverName3", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("serverName3", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serverName3");
						results.addNestedResults("serverName3", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares serverName4, the last of the five server-name slots, before compareObject moves on
	 * to the orgEntity reference.
	 */
	void compareAttribute_serverName4 (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasServerName4()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getServerName4();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasServerName4()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getServerName4());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("serverName4", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("serverName4", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serverName4");
						results.addNestedResults("serverName4", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the orgEntity reference. A one-sided value becomes an ObjectCompareResults holding
	 * the whole object. When both are present but CompareUtil judges them to be different objects,
	 * it picks a compare class from their model interfaces, wraps both sides in it and compares
	 * them recursively with the shared refMap. When that finds nothing, it checks whether the two
	 * sides differ only in model interface. A difference appears under "orgEntity" either as the
	 * nested result or as that result with an extra "Object Class Type" entry.
	 */
	void compareAttribute_orgEntity (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			// The has-flag gates the read, as for plain attributes, so an unset reference counts
			// as null.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasOrgEntity()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasOrgEntity()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOrgEntity());				
				logger.debug("right=" + right);
			}

			// One-sided references are recorded as object results rather than primitive ones, so
			// the report can show the whole object that exists on one side only.
			if ((left == null) && (right != null))	{		
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null))	{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// When CompareUtil judges the two to be the same object, nothing is recorded and
				// no recursive comparison runs.
				if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
					
					// The compare class is chosen from the model interfaces the objects implement,
					// not from their implementation classes.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);							
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);

					// The last argument names the base interface of this attribute. The returned
					// map's first key is taken as the compare case constant and its value as the
					// compare class name. An empty map would make iter.next() throw
					// NoSuchElementException, which the outer catch logs, and orgEntity is then
					// left out.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next(); 
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides are wrapped in the same compare class, so they are compared on
					// one shared set of attributes even when their own interfaces differ.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
										
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passing refMap down lets the nested comparison stop when it reaches a pair
					// already registered in this comparison tree, which breaks reference cycles.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// When the nested comparison finds differences, its whole result is recorded
					// under "orgEntity" and the class-type checks below are skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {// same object GUID but different object class type is possible.  need to handle that case.
						// An empty result means the attributes that both compare classes share
						// agree. The cases below decide whether the more specific side carries
						// values of its own that make the pair differ.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							// Same model interface with no attribute differences: the references
							// count as equal and nothing is recorded.
							case ICompare.COMPARE_SAME_CLASS_TYPE:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break." );						
								break;
							// The left interface is an ancestor of the right one. The right object
							// is checked with the compare class of its own interface, and any
							// non-null attribute there counts as a difference.
							case ICompare.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
								// check right is empty. ditto below
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// The class-type entry records both interface names inside r,
									// and r, which was empty until now, is then recorded under
									// "orgEntity".
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// No attribute was found through the right's own interface, so
									// the walk climbs its super-interfaces toward the left
									// interface and retries the check with the compare class of
									// each intermediate interface.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass of the while loop inspects the direct
									// super-interfaces of sClass.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i =0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left interface itself ends the walk
											// with a warning and records nothing.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											// sClass moves to the interface just inspected, so the
											// next pass of the while loop starts from the last
											// interface visited in this pass.
											sClass = supers[i];
											// The interface is not under the left interface. When
											// it is the last one in this pass, the walk stops with
											// a warning.
											if (!rootCls.isAssignableFrom(sClass) ) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());												
													ctd = false;
												}
											}
											else {
												// The interface is under the left interface, so the
												// right object is rechecked with that interface's
												// compare class. diff keeps the latest answer.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											// The first intermediate interface that shows a
											// non-null attribute records the class-type difference
											// and ends the walk.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
								  			}
										}
									}
								}
								break;

							// The mirror of the case above: the right interface is the ancestor,
							// so the left object is checked with the compare class of its own
							// interface.
							case ICompare.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
								// check left is empty. ditto
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// The walk climbs from the left interface toward the right
									// one, following the same steps and stop conditions as the
									// walk for the right side.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i =0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass) ) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());												
													ctd = false;
												}
											}
											else {
												// Rechecks the left object with the compare class of
												// this intermediate interface. diff keeps the latest
												// answer.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
								  			}
										}
									}
	
								}
								break;
	
							// Neither interface descends from the other. The left object is
							// checked with its own compare class first and the right object
							// second, and a non-null attribute on either records the class-type
							// difference.
							case ICompare.COMPARE_SIBLING_CLASS_TYPE:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else {
										// Neither side has a non-null attribute of its own, so
										// only a warning is logged and no entry is added.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;

							// Null references were handled by the checks above, so this case only
							// logs a warning.
							case ICompare.COMPARE_NULL_CLASS_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
								break;

							// An interface relationship the compare classes cannot handle is
							// logged as a warning, and the references are treated as equal.
							case ICompare.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
		
							// Any other case value records nothing.
							default:
								break;
		
						}
					}
					
				}
			}

		} catch (Exception e) {
			// Reflection failures such as ClassNotFoundException, InstantiationException or
			// ClassCastException end up here. They are logged, and orgEntity may then be missing
			// from results even though the references differ.
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares oslcChangeRegistrationTime with the flag-based rule. Presence comes from the
	 * has-flags, one-sided values are recorded with null on the other side, and two set values are
	 * compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares oslcRegistrationTime the same way as oslcChangeRegistrationTime, under its own
	 * result key.
	 */
	void compareAttribute_oslcRegistrationTime (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasOslcRegistrationTime();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasOslcRegistrationTime();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOslcRegistrationTime(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the serviceInstances arrays regardless of order. Elements are paired left to right:
	 * an identical pair is dropped silently, a similar pair is compared recursively and recorded
	 * as a match when it differs, and elements left unpaired become left-only or right-only
	 * entries. All entries go into one ArrayCompareResults, which is attached under
	 * "serviceInstances" only when it holds something.
	 */
	void compareAttribute_serviceInstances (DominoReplicasCompare obj1, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is taken so the elapsed milliseconds can be logged at the end of the
		// method.
		long starttime = System.currentTimeMillis();
		// The array results are collected apart from results and attached only at the end, so
		// equal arrays add no entry at all.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// The reads have their own try, so a failure here leaves the arrays null, and they are
		// then treated as empty below.
		try {
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getServiceInstances();
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj1.getOriginalObject()).hasServiceInstances()) {
				rightArray = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj1.getOriginalObject()).getServiceInstances());				
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array count the same. When both sides are empty,
			// nothing is recorded.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {

				// Only the left has elements, so each one becomes a left-only entry. Each is
				// wrapped in ServiceInstanceCompare first, and the object recorded is the one that
				// wrapper holds.
				if ((((leftArray != null) && (leftArray.length != 0)) && (rightArray == null || rightArray.length == 0))) {
					for (int ri = 0; ri < leftArray.length; ri++) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((rightArray != null) && (rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
					// Only the right has elements, so each one becomes a right-only entry.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else {
					// This branch runs only when both arrays have at least one element, which
					// makes it valid to read both lengths here.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length="+ rightArray.length);

					// The elements are moved into lists so that paired elements can be removed as
					// matches are found. Whatever remains afterwards is unpaired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Iterating from the end means that removing the current left element does not
					// shift the positions of the elements not yet visited.
					for (int li=leftList.size()-1; li>=0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);

						// The inner loop also runs from the end. Because paired right elements are
						// removed, each right element is paired with at most one left element.
						for (int ri=rightList.size()-1; ri>=0; ri--) {

							Object right = rightList.get(ri);

							// When CompareUtil judges the two to be the same object, both are
							// removed without any recursive compare or entry, and the search moves
							// on to the next left element.
							if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
								// found the corresponding right object
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
							}

							// The compare case and class are worked out per candidate pair,
							// because elements of one array may implement different sub-interfaces
							// of ServiceInstance.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);

							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next(); 
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
							// Both elements are wrapped in the same reflectively created compare
							// class, which needs a public no-arg constructor.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Similarity is decided by the compare class chosen for this pair.
                            // When the pair is not similar, the next right element is tried and
                            // this pair is neither removed nor compared.
                            boolean similarObject = compareLeft.similarObject(compareRight);
                            if (!similarObject) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute serviceInstances");
							// The first similar right element is compared in depth with the shared
							// refMap. When differences are found, the nested result is recorded as
							// a match.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} 
							else { // same object GUID but different object class type is possible.  need to handle that case.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same model interface, or a check of the more specific side's own
								// attributes, just as for orgEntity. Here the class-type
								// differences are recorded as matches in arrayCmp.
								switch (compareCase.intValue()) {
									case ICompare.COMPARE_SAME_CLASS_TYPE:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break." );						
										break;
									// The left interface is the ancestor, so the right element is
									// checked with the compare class of its own interface.
									case ICompare.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} 
										else {
											// The walk climbs from the right interface toward the
											// left one, retrying the check with the compare class
											// of each intermediate interface that lies under the
											// left one.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i =0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass) ) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());												
															ctd = false;
														}
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}

													// The first intermediate interface that shows a
													// non-null attribute records the class-type
													// difference as a match and ends the walk.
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
		
									// The right interface is the ancestor, so the left element is
									// checked with the compare class of its own interface, and
									// then up its super-interfaces if needed.
									case ICompare.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i =0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass) ) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());												
															ctd = false;
														}
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
										}
										break;
		
									// Sibling interfaces: the left element is checked with its own
									// compare class and then the right one, and either having a
									// non-null attribute records the class-type difference.
									case ICompare.COMPARE_SIBLING_CLASS_TYPE:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;

									// Null elements should not reach this point, so this case only
									// logs a warning.
									case ICompare.COMPARE_NULL_CLASS_TYPE:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
										break;

									case ICompare.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
		
									default:
										break;
	
								}

							}

							// A similar pair is consumed whether or not differences were found,
							// and the inner loop ends, so the first similar right element always
							// wins.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						// No right element paired with this left element, so it becomes a
						// left-only entry.
						if (!matchFound)	{
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length="+ rightList.size());

					// The right elements still in the list were never paired, so each becomes a
					// right-only entry. Example: with left [A, B, C], right [B', D], where B and
					// B' are the same object and no other pair is similar, C then B' drops out
					// silently, then A, and D remains. The result is two left-only entries (C, A)
					// and one right-only entry (D).
					for (int ri = rightList.size()-1; ri>=0; ri--) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		} catch (Exception e) {
			// A failure part way through is logged. Entries already added to arrayCmp are kept and
			// attached below, so the report can be partial.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp means the arrays matched, or that both were empty, so no
		// serviceInstances key is added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);		
		}

		long endtime = System.currentTimeMillis();
		// The elapsed time covers reading, pairing and the recursive comparisons of the elements.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
		return;
	}

	
	/**
	 * Compares XA with the flag-based presence rule, but compares the values of two set sides by
	 * their text form rather than with != or equals.
	 */
	void compareAttribute_XA (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasXA();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasXA();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getXA()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getXA(), null));
				} else  {
					// Comparing String.valueOf of each side means two values that print the same
					// count as equal, even when they are different objects.
					if (!String.valueOf(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getXA()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares XD like XA: presence comes from the has-flags, and equality comes from the
	 * String.valueOf forms of the two values.
	 */
	void compareAttribute_XD (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasXD();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasXD();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getXD()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getXD(), null));
				} else  {
					if (!String.valueOf(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getXD()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares addressScope with the presence-then-equals rule used for the plain object
	 * attributes.
	 */
	void compareAttribute_addressScope (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAddressScope()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAddressScope()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAddressScope());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares adminState with the flag-based rule. When both flags are set, the values are
	 * compared with !=.
	 */
	void compareAttribute_adminState (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasAdminState();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasAdminState();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAdminState()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAdminState(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getAdminState()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares bidiFlag with the flag-based rule. A flag set on one side alone is reported with
	 * null for the other side.
	 */
	void compareAttribute_bidiFlag (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasBidiFlag();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasBidiFlag();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getBidiFlag()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getBidiFlag(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares bidiFormat with the presence-then-equals rule, under the key "bidiFormat".
	 */
	void compareAttribute_bidiFormat (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasBidiFormat()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasBidiFormat()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getBidiFormat());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares cmdbSource with the presence-then-equals rule. As with every attribute method here,
	 * a failure omits only this entry.
	 */
	void compareAttribute_cmdbSource (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasCmdbSource()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasCmdbSource()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getCmdbSource());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares createdBy without consulting any has-flag. Each getter is read directly, and a null
	 * return is the only sign that the value is absent.
	 */
	void compareAttribute_createdBy (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			// No has-check precedes these reads, so an exception from either getter lands in the
			// catch and createdBy is left out.
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getCreatedBy());
			logger.debug("right=" + right);
		
			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares description with the presence-then-equals rule, with the has-flag deciding whether
	 * each side's value is read.
	 */
	void compareAttribute_description (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasDescription()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasDescription()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getDescription());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares hierarchyDomain with the presence-then-equals rule.
	 */
	void compareAttribute_hierarchyDomain (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasHierarchyDomain()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getHierarchyDomain());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares hierarchyType with the presence-then-equals rule. It is called right after
	 * hierarchyDomain, so the two appear next to each other in the results.
	 */
	void compareAttribute_hierarchyType (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasHierarchyType()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasHierarchyType()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getHierarchyType());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares label with the presence-then-equals rule, under the key "label".
	 */
	void compareAttribute_label (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasLabel()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasLabel()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getLabel());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares lastModifiedBy like createdBy: there is no has-flag, and a null getter result means
	 * absent.
	 */
	void compareAttribute_lastModifiedBy (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getLastModifiedBy());
			logger.debug("right=" + right);
		
			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	void compareAttribute_lastModifiedTime (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	
	/**
	 * Compares lastStoredTime with the flag-based rule. Both values are recorded only when both
	 * flags are set and the values differ under !=.
	 */
	void compareAttribute_lastStoredTime (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasLastStoredTime();
			right = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasLastStoredTime();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true))	{		
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getLastStoredTime()));
				} else if ((left == true) && (right == false))	{		
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getLastStoredTime(), null));
				} else  {
					if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares locationTag with the presence-then-equals rule.
	 */
	void compareAttribute_locationTag (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasLocationTag()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasLocationTag()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getLocationTag());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares sourceToken, the last attribute that compareObject checks, with the
	 * presence-then-equals rule.
	 */
	void compareAttribute_sourceToken (DominoReplicasCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).hasSourceToken()) {
				left = ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).hasSourceToken()) {
				right = (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj.getOriginalObject()).getSourceToken());
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {		
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {		
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// use our customize class for my hashmap key
	// use identity purpose to determine if 2 objects have been compare already
	// otherwise we will go into a recursive loop
	public ObjectCompareResults compareObject (ICompare obj, boolean includeDynamic, boolean includeDeep) {
		// The entry point for a fresh comparison. A new reference map is made for each call, so
		// pairs remembered during one comparison tree do not carry over to the next.
		return compareObject (obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Runs every attribute comparison of this object against o and returns the collected
	 * differences. An empty result means no difference was found. The refMap is shared with every
	 * nested comparison started from here, which is how repeated or circular references are cut
	 * short.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are read only for the debug line below. A null wrapped object on
		// either side fails here, before the try.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName();
			
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		// When this pair was already registered, the method returns a new results object for the
		// two wrapped objects instead of comparing them again. This stops endless recursion
		// through mutual references.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this.toString() + " and o " + o.toString() + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare obj;
		
		// Both wrapped objects have getAllAttributes called on them before any has-flag or getter
		// is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The results object is created and registered for this pair before any attribute is
		// compared, so a nested comparison that comes back to the same pair stops at the check
		// above.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// registered before comparing attributes to stop circular references
		refMap.put(this, o, results);
		
		try {
			// When o is not a DominoReplicasCompare, the cast fails and the results are returned
			// with no nested entries, while the pair stays registered in refMap.
			obj = (com.seldelor.comparison.topology.app.lotus.DominoReplicasCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		// The calls run in a fixed order, and that order is the order in which entries are added
		// to results. Each method catches its own failures, so one failing attribute never stops
		// the ones after it.
		compareAttribute_addressBook0(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressBook1(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressBook2(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressBook3(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressBook4(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_databaseLinks(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enabled0(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enabled1(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enabled2(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enabled3(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enabled4(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName0(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName1(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName2(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName3(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName4(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		// The same results object that was registered in refMap is returned, so earlier lookups of
		// this pair see the entries added here.
		return results;
	}

	// return true if there exists one attribute that is not null
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) 
	{
		// Answers whether the wrapped object holds any value at all, checking attributes in
		// compareObject order and returning true at the first one found. Object-valued attributes
		// need the has-flag set and a non-null value. Flag-only attributes, such as the enabled
		// slots, need only the has-flag. The callers above use this to decide whether a more
		// specific model interface adds values that make two otherwise equal objects differ.
		boolean foundNotNullAttr = false;
		ModelObject obj = this.getOriginalObject();
		// The cast in this trace line runs outside the try, so a wrapped object of another type
		// throws ClassCastException to the caller instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj);
		try {
			// A set flag with a null value does not count, and the scan moves on to the next
			// attribute.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAddressBook0()) {
				logger.trace("addressBook0=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook0());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook0() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressBook0 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAddressBook1()) {
				logger.trace("addressBook1=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook1());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook1() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressBook1 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAddressBook2()) {
				logger.trace("addressBook2=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook2());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook2() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressBook2 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAddressBook3()) {
				logger.trace("addressBook3=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook3());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook3() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressBook3 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAddressBook4()) {
				logger.trace("addressBook4=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook4());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressBook4() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressBook4 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasDatabaseLinks()) {
				logger.trace("databaseLinks=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getDatabaseLinks());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getDatabaseLinks() != null) { 
					foundNotNullAttr = true;
					logger.trace("databaseLinks is not null");
					return foundNotNullAttr;
				}
			}
			// For this flag-only attribute the value is logged but not tested, so a set has-flag
			// is enough for a true answer.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasEnabled0()) {
				logger.trace("enabled0=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getEnabled0());
				foundNotNullAttr = true;
				logger.trace("enabled0 is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasEnabled1()) {
				logger.trace("enabled1=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getEnabled1());
				foundNotNullAttr = true;
				logger.trace("enabled1 is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasEnabled2()) {
				logger.trace("enabled2=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getEnabled2());
				foundNotNullAttr = true;
				logger.trace("enabled2 is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasEnabled3()) {
				logger.trace("enabled3=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getEnabled3());
				foundNotNullAttr = true;
				logger.trace("enabled3 is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasEnabled4()) {
				logger.trace("enabled4=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getEnabled4());
				foundNotNullAttr = true;
				logger.trace("enabled4 is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasServerName0()) {
				logger.trace("serverName0=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName0());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName0() != null) { 
					foundNotNullAttr = true;
					logger.trace("serverName0 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasServerName1()) {
				logger.trace("serverName1=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName1());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName1() != null) { 
					foundNotNullAttr = true;
					logger.trace("serverName1 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasServerName2()) {
				logger.trace("serverName2=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName2());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName2() != null) { 
					foundNotNullAttr = true;
					logger.trace("serverName2 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasServerName3()) {
				logger.trace("serverName3=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName3());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName3() != null) { 
					foundNotNullAttr = true;
					logger.trace("serverName3 is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasServerName4()) {
				logger.trace("serverName4=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName4());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServerName4() != null) { 
					foundNotNullAttr = true;
					logger.trace("serverName4 is not null");
					return foundNotNullAttr;
				}
			}
			// A set orgEntity reference counts as a value without its own attributes being looked
			// at.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getOrgEntity());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getOrgEntity() != null) { 
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// A set flag with an empty array does not count. The array must be non-null and have
			// at least one element.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServiceInstances().length));
				if ((((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServiceInstances() != null) &&  (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getServiceInstances().length != 0)) { 
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA counts only when its flag is set and its getter returns non-null.
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasXA()) {
				logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getXA());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getXA() != null) { 
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasXD()) {
				logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getXD());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getXD() != null) { 
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAddressScope()) {
				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressScope());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAddressScope() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasAdminState()) {
				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getBidiFormat());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getBidiFormat() != null) { 
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getCmdbSource());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getCmdbSource() != null) { 
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag to check, so only a non-null getter result counts.
			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getCreatedBy());
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getCreatedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasDescription()) {
				logger.trace("description=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getDescription());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getDescription() != null) { 
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getHierarchyDomain() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getHierarchyType());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getHierarchyType() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasLabel()) {
				logger.trace("label=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLabel());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLabel() != null) { 
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy likewise has no has-flag, and a non-null getter result alone makes
			// the answer true.
			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLastModifiedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasLocationTag()) {
				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLocationTag());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getLocationTag() != null) { 
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).hasSourceToken()) {
				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getSourceToken());
				if (((com.seldelor.platform.model.topology.app.lotus.DominoReplicas)obj).getSourceToken() != null) { 
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e){
			// Any exception during the scan gives false. Every path that finds a value returns
			// before reaching this catch, so the flag is still false here.
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
		// Every checked attribute was unset or null, so the object holds no value as far as this
		// scan sees.
		return foundNotNullAttr;
	}
	
	
}
