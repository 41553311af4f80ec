/*
 * Decides whether two IPv6 address model objects describe the same address, and feeds them into
 * the shared object comparison. A comparator wraps one IpV6Address, set through the constructor or
 * setOriginalObject, and that object must be set before equals, hashCode or any comparison gives a
 * meaningful answer. equals, hashCode and toString key on the wrapped object's guid. similarObject
 * tries a fixed sequence of attribute rules on both wrapped addresses and answers true at the
 * first rule that fully matches. compareObject skips pairs already recorded in a caller-supplied
 * TwoDimensionalMap and otherwise hands the attribute comparison to IpAddressCompare.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IpV6AddressCompare extends IpAddressCompare {
	private static Logger logger = LogFactory.getLogger(IpV6AddressCompare.class);
	/**
	 * The wrapped address; it stays null after the no-argument constructor until setOriginalObject
	 * is called, and the comparison methods read it through getOriginalObject.
	 */
	private IpV6Address originalObject = null;
	/**
	 * A null address is accepted here and only shows up later, through the catch blocks in equals,
	 * hashCode and toString.
	 */
	public IpV6AddressCompare(IpV6Address originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped address null; equals then returns false, while hashCode and toString fall
	 * back to the superclass versions because each catches the resulting NullPointerException.
	 */
	public IpV6AddressCompare() {
	}
	
	/**
	 * Accepts any ModelObject but casts it, so anything other than an IpV6Address throws
	 * ClassCastException here rather than later.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (IpV6Address)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects share a guid. o only has to be an
	 * ICompare, not this class, so a comparator of another type over the same guid also counts as
	 * equal. A null or non-ICompare argument, a missing wrapped object, or a null guid on this
	 * side all end in the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return(thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the guid so the result agrees with equals; when the wrapped object or its guid is
	 * missing, the superclass hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return(thisOrig.getGuid().hashCode());
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Falls back to the superclass form when the wrapped object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" +this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	// Each group below is an alternative matching rule; the objects are similar
	// as soon as every attribute check of one group passes.
	public boolean similarObject(ICompare obj) {
		// rc and notSimilar are reused by every rule group. Each group starts with notSimilar
		// false; a failed check sets it true and skips the rest of that group; rc is set true and
		// returned only when a group ends with notSimilar still false. Example: both sides have
		// equal byteNotation and no dotNotation, addressSpace or contextAddressSpace. Groups one
		// and two fail on the missing dotNotation and group three on the missing
		// contextAddressSpace, so group four returns true.
		boolean rc = false;
		// A null argument is never similar, and no attribute is read.
		if (obj == null) {
			return rc;
		}
		// The debug message dereferences both wrapped objects; a failure here is only logged, and
		// the same failure recurs in each attribute check below, where it counts as not similar.
		try {
			logger.debug("similarObject called for : " +getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		logger.debug("attribute name: dotNotation");
		// First group: dotNotation must be present and equal on both sides, and addressSpace must
		// be absent on both.
		boolean notSimilar = rc;
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				// Each side's value is read only when its has-check passes, so a value left null
				// means absent or null on that side. The casts throw ClassCastException when
				// either wrapped object is not an IpV6Address, and the catch turns that into a
				// mismatch.
				if (((IpV6Address)getOriginalObject()).hasDotNotation()) {
					left = ((IpV6Address)getOriginalObject()).getDotNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasDotNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getDotNotation();
					logger.debug("right=" +right);
				
				}
				
				// An equality check needs the attribute on both sides; if either side or both lack
				// it, that is already a mismatch, so two addresses that both lack the attribute
				// never match on it.
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				// Any exception, including a failed cast or a null wrapped object, marks this
				// group as failed instead of leaving the method.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: addressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				// This check requires absence: a value on either side, even an equal one, fails
				// the group.
				if (left != null ||  right != null) {
						notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		// Reaching this point with notSimilar false means every check of the group passed.
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Second group: dotNotation equal and addressSpace equal, each present on both sides.
		notSimilar = rc = false;;
		logger.debug("attribute name: dotNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasDotNotation()) {
					left = ((IpV6Address)getOriginalObject()).getDotNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasDotNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getDotNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: addressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Third group: byteNotation equal, and contextAddressSpace present on both sides and
		// similar.
		notSimilar = rc = false;;
		logger.debug("attribute name: byteNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasByteNotation()) {
					left = ((IpV6Address)getOriginalObject()).getByteNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasByteNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getByteNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: contextAddressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasContextAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getContextAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasContextAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getContextAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					// contextAddressSpace is not compared with equals; both values are wrapped in
					// IpAddressCompare instances and judged by that class's similarObject rules,
					// so two distinct objects can still match.
					if (!(new IpAddressCompare(((IpV6Address)getOriginalObject()).getContextAddressSpace())).similarObject(new IpAddressCompare(((IpV6Address)obj.getOriginalObject()).getContextAddressSpace())))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Fourth group: contextAddressSpace absent on both sides, byteNotation equal, and
		// addressSpace absent on both sides.
		notSimilar = rc = false;;
		logger.debug("attribute name: contextAddressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasContextAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getContextAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasContextAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getContextAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null ||  right != null) {
						notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: byteNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasByteNotation()) {
					left = ((IpV6Address)getOriginalObject()).getByteNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasByteNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getByteNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: addressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null ||  right != null) {
						notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Fifth group: byteNotation equal and addressSpace equal.
		notSimilar = rc = false;;
		logger.debug("attribute name: byteNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasByteNotation()) {
					left = ((IpV6Address)getOriginalObject()).getByteNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasByteNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getByteNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: addressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Sixth group: stringNotation equal, with contextAddressSpace and addressSpace both absent
		// on both sides.
		notSimilar = rc = false;;
		logger.debug("attribute name: stringNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasStringNotation()) {
					left = ((IpV6Address)getOriginalObject()).getStringNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasStringNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getStringNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: contextAddressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasContextAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getContextAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasContextAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getContextAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null ||  right != null) {
						notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: addressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null ||  right != null) {
						notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Seventh group: stringNotation equal, and contextAddressSpace similar by the
		// IpAddressCompare rules.
		notSimilar = rc = false;;
		logger.debug("attribute name: stringNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasStringNotation()) {
					left = ((IpV6Address)getOriginalObject()).getStringNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasStringNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getStringNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: contextAddressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasContextAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getContextAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasContextAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getContextAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!(new IpAddressCompare(((IpV6Address)getOriginalObject()).getContextAddressSpace())).similarObject(new IpAddressCompare(((IpV6Address)obj.getOriginalObject()).getContextAddressSpace())))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// Eighth and last group: addressSpace equal, then stringNotation equal.
		notSimilar = rc = false;;
		logger.debug("attribute name: addressSpace");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasAddressSpace()) {
					left = ((IpV6Address)getOriginalObject()).getAddressSpace();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasAddressSpace()) {
					right = ((IpV6Address)obj.getOriginalObject()).getAddressSpace();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		logger.debug("attribute name: stringNotation");
		if (notSimilar == false) {
			try {
				Object left = null, right = null;
				if (((IpV6Address)getOriginalObject()).hasStringNotation()) {
					left = ((IpV6Address)getOriginalObject()).getStringNotation();
					logger.debug("left=" +left);
				}
				if (((IpV6Address)obj.getOriginalObject()).hasStringNotation()) {
					right = ((IpV6Address)obj.getOriginalObject()).getStringNotation();
					logger.debug("right=" +right);
				
				}
				
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" +notSimilar);
		}
		
		rc = true;
		if (notSimilar == false)
			return rc;
		
		
		// No group matched, so the answer is false; a new rule must be inserted as another group
		// before this point to take effect.
		notSimilar = rc = false;;
		return rc;
	}
	
	/**
	 * Starts with an empty TwoDimensionalMap, so the already-compared check only sees pairs
	 * recorded within this one comparison.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * A null argument throws NullPointerException at the second line, outside any try, rather than
	 * producing a result.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The class names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " +leftActualClassName + " of guid " +thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A non-null entry for this pair means the pair is already recorded, and returning here
		// keeps it from being compared twice.
		if (refMap.get(this, (ICompare)o) != null) {
			logger.debug("this " +this + " and o " + o + " have been compared already");
			// The cached path does not cast o, so a comparator of any type gets this empty
			// result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

			// getAllAttributes is called on both sides before the superclass comparison runs, and
			// its return values are discarded.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// IpAddressCompare does the attribute comparison with the same refMap, includeDynamic
			// and includeDeep values, and its result is what this method returns.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			try {
				IpV6AddressCompare obj = (IpV6AddressCompare)o;
			}
			catch (Exception e) {
				return results;
			}

		return results;
	}
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// The message string is built before the call, so the cast runs even when tracing is off
		// and throws ClassCastException for a wrapped object that is not an IpV6Address.
		logger.trace("hasNotNullAttr() - this original object: " +(IpV6Address)getOriginalObject());

		return foundNotNullAttr;
	}
}
