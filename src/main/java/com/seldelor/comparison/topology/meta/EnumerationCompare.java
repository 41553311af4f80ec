/*
 * Compares two Enumeration model objects, each held by a compare wrapper, and reports the
 * differences attribute by attribute. An instance holds one Enumeration as the left side.
 * compareObject takes another wrapper as the right side, records the pair in a TwoDimensionalMap,
 * and then runs one compareAttribute_ method per attribute. Each of those methods adds a
 * PrimitiveCompareResults under the attribute name to a shared ObjectCompareResults when the two
 * sides differ. equals and hashCode go by the wrapped object's guid, similarObject judges likeness
 * on the value attribute alone, and hasNotNullAttr reports whether the left object carries any
 * attribute. Each attribute check in compareObject logs and swallows its own exceptions, so one
 * failing getter does not stop the checks after it.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Enumeration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The no-argument constructor leaves the wrapped object null until setOriginalObject is called.
 * Until then equals returns false, and hashCode and toString fall back to Object's versions.
 */
public class EnumerationCompare extends ICompare {
	/**
	 * One logger is shared by all instances. Every diff line, trace line and caught exception in
	 * this class goes through it.
	 */
	private static Logger logger = LogFactory.getLogger(EnumerationCompare.class);
	
	/**
	 * This is the left side of every comparison. It is held as Enumeration while the ICompare
	 * contract trades in ModelObject, so setOriginalObject narrows the type and every attribute
	 * method casts back.
	 */
	private Enumeration originalObject = null;

	/**
	 * Wraps the given Enumeration as the left side. A null argument is accepted and behaves like
	 * the no-argument constructor.
	 */
	public EnumerationCompare(Enumeration originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Until setOriginalObject is called, similarObject and hasNotNullAttr return false because
	 * their null-pointer failures are caught.
	 */
	public EnumerationCompare() {

	}

	/**
	 * This is a narrowing cast. A ModelObject that is not an Enumeration throws ClassCastException
	 * before the assignment, so the previous object stays in place. Null is accepted.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Enumeration) mo;
	}

	/**
	 * Returned as ModelObject to meet the ICompare contract; the methods here cast it back to
	 * Enumeration.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever ICompare
	 * subclass the other one is. Every failure yields false and equals never throws. Failures
	 * include o being null or not an ICompare, either wrapped object being null, or this side's
	 * guid being null.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// Example: two objects with the same guid give true even if every other attribute
			// differs; finding those differences is the job of compareObject.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so the result matches equals. With no wrapped object or a null guid it falls
	 * back to identity hashing, and equals returns false for such a wrapper.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Prints the class name and the guid. Only a missing wrapped object drops to Object's default
	 * text, since a null guid just prints as null.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Judges likeness on the value attribute alone. It returns true only when both sides have a
	 * value and the two getValue results pass the != test as the same. Any exception gives false,
	 * and so does either side lacking a value, including both lacking it. A null obj returns false
	 * at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		try {
			// The guid debug line sits in its own try, so a missing object or guid is logged here
			// without deciding the result; the checks below fail on their own.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;
			logger.debug("attribute name: value");
			if (notSimilar == false) {
				try {
   					// Example: both sides have a value and getValue is the same on both, so
   					// notSimilar stays false and the method returns true. If the right side has no
   					// value, the else branch marks the pair not similar.
   					boolean left = ((Enumeration) this.getOriginalObject()).hasValue();
					boolean right = ((Enumeration) obj.getOriginalObject()).hasValue();
					if (left && right) {
							if (((Enumeration) this.getOriginalObject()).getValue() != ((Enumeration) obj.getOriginalObject()).getValue()) {
								notSimilar = true;
						    }
						    else {
						    	logger.debug("left=" + ((Enumeration) this.getOriginalObject()).getValue() + "; " + "right=" + ((Enumeration) obj.getOriginalObject()).getValue());
						    }
					}
					else {
						notSimilar = true;
					}
				}
				catch (Exception e) {
					// A cast or getter failure on either side counts as not similar rather than
					// propagating to the caller.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				
				logger.debug("notSimilar=" + notSimilar);
			}			
					
		if (notSimilar == false) {
			return true;
		}

		return false;
	}

	/**
	 * Reads displayString from each side only when its has-flag is set, so an unset attribute is
	 * treated as null. If both sides are null nothing is added. If one side is null the entry gets
	 * null on that side. If both are present, equals decides. Example: left "Main" and right unset
	 * give ("Main", null); "Main" on both sides gives no entry.
	 */
	void compareAttribute_displayString(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasDisplayString()) {
						left=((Enumeration) this.getOriginalObject()).getDisplayString();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasDisplayString()) {
				    right=((Enumeration) obj.getOriginalObject()).getDisplayString();
				    logger.debug("right=" + right);
				}
				
				// A set attribute whose getter returns null cannot be told apart from an unset one
				// here.
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("displayString", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("displayString", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						// The Diff debug line is written only for two-sided differences; one-sided
						// entries are added without it.
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = displayString");
						results.addNestedResults("displayString", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	// Errors are logged and the method returns normally, so compareObject goes on with
		    	// the next attribute.
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Unlike displayString, presence is decided by the has-flags themselves, and two set values
	 * are compared with != on the getter results. Example: left set to 3 and right unset give (3,
	 * null). Both set to 3 give no entry, and neither set gives no entry.
	 */
	void compareAttribute_value(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Enumeration) this.getOriginalObject()).hasValue();
				boolean right = ((Enumeration) obj.getOriginalObject()).hasValue();
				if (left || right) {
					if (left == false && right) {
						results.addNestedResults("value", new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getValue()));
					}
					else if (left && right == false) {
						results.addNestedResults("value", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getValue(), null));
					}
					else if (((Enumeration) this.getOriginalObject()).getValue() != ((Enumeration) obj.getOriginalObject()).getValue()) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = value");
						results.addNestedResults("value", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getValue(), ((Enumeration) obj.getOriginalObject()).getValue()));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * This follows the same flag-driven rule as value: one-sided presence is recorded with null
	 * for the missing side, and two-sided presence is recorded only when the getter values differ
	 * as text (String.valueOf and equals).
	 */
	void compareAttribute_XA(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// String.valueOf turns a null getter result into the text null. As a result, two set
			// XA attributes whose getters both return null produce no entry instead of throwing.
			try {
				boolean left = ((Enumeration) this.getOriginalObject()).hasXA();
				boolean right = ((Enumeration) obj.getOriginalObject()).hasXA();
				if (left || right) {
					if (left == false && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getXA()));
					}
					else if (left && right == false) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getXA(), null));
					}
					else if (!String.valueOf(((Enumeration) this.getOriginalObject()).getXA()).equals(String.valueOf(((Enumeration) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getXA(), ((Enumeration) obj.getOriginalObject()).getXA()));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Uses the same rule as XA: the flags decide presence and two present values are compared as
	 * text, so a null result on both sides counts as equal.
	 */
	void compareAttribute_XD(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Enumeration) this.getOriginalObject()).hasXD();
				boolean right = ((Enumeration) obj.getOriginalObject()).hasXD();
				if (left || right) {
					if (left == false && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getXD()));
					}
					else if (left && right == false) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getXD(), null));
					}
					else if (!String.valueOf(((Enumeration) this.getOriginalObject()).getXD()).equals(String.valueOf(((Enumeration) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getXD(), ((Enumeration) obj.getOriginalObject()).getXD()));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Uses null-based presence like displayString. The value is read only when hasAddressScope is
	 * set, and two present values are compared with equals, so a value type with its own equals
	 * compares by content.
	 */
	void compareAttribute_addressScope(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasAddressScope()) {
						left=((Enumeration) this.getOriginalObject()).getAddressScope();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasAddressScope()) {
				    right=((Enumeration) obj.getOriginalObject()).getAddressScope();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Uses flag-based presence like value. Two set states are compared with !=, and the entry
	 * carries both getter results. Example: left set and right unset give (left state, null).
	 */
	void compareAttribute_adminState(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Enumeration) this.getOriginalObject()).hasAdminState();
				boolean right = ((Enumeration) obj.getOriginalObject()).hasAdminState();
				if (left || right) {
					if (left == false && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getAdminState()));
					}
					else if (left && right == false) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getAdminState(), null));
					}
					else if (((Enumeration) this.getOriginalObject()).getAdminState() != ((Enumeration) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getAdminState(), ((Enumeration) obj.getOriginalObject()).getAdminState()));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Uses the same flag-based rule as adminState. A bidiFlag set on neither side adds nothing
	 * whatever the getters hold, since they are never called.
	 */
	void compareAttribute_bidiFlag(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Enumeration) this.getOriginalObject()).hasBidiFlag();
				boolean right = ((Enumeration) obj.getOriginalObject()).hasBidiFlag();
				if (left || right) {
					if (left == false && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getBidiFlag()));
					}
					else if (left && right == false) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getBidiFlag(), null));
					}
					else if (((Enumeration) this.getOriginalObject()).getBidiFlag() != ((Enumeration) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getBidiFlag(), ((Enumeration) obj.getOriginalObject()).getBidiFlag()));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Uses null-based presence with equals, as for displayString; only the attribute name in the
	 * entry differs.
	 */
	void compareAttribute_bidiFormat(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasBidiFormat()) {
						left=((Enumeration) this.getOriginalObject()).getBidiFormat();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasBidiFormat()) {
				    right=((Enumeration) obj.getOriginalObject()).getBidiFormat();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Follows the same pattern as bidiFormat. Example: both sides unset leave left and right null,
	 * so nothing is added. Right set while left is unset gives (null, right value).
	 */
	void compareAttribute_cmdbSource(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasCmdbSource()) {
						left=((Enumeration) this.getOriginalObject()).getCmdbSource();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasCmdbSource()) {
				    right=((Enumeration) obj.getOriginalObject()).getCmdbSource();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Unlike its neighbours, this reads getCreatedBy on both sides without any has-flag, so
	 * presence is judged only by a null getter result. Example: left returns u1 and right returns
	 * null, giving (u1, null).
	 */
	void compareAttribute_createdBy(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				left=((Enumeration) this.getOriginalObject()).getCreatedBy();
					    logger.debug("left=" + left);
				
				right=((Enumeration) obj.getOriginalObject()).getCreatedBy();
				    logger.debug("right=" + right);
				

				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Reads behind the flag, then applies the null checks and equals as for displayString. A
	 * description set to equal values on both sides leaves no entry.
	 */
	void compareAttribute_description(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasDescription()) {
						left=((Enumeration) this.getOriginalObject()).getDescription();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasDescription()) {
				    right=((Enumeration) obj.getOriginalObject()).getDescription();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Uses the same flag-guarded, equals-based comparison. left always comes from this wrapper's
	 * object and right from the argument's.
	 */
	void compareAttribute_hierarchyDomain(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasHierarchyDomain()) {
						left=((Enumeration) this.getOriginalObject()).getHierarchyDomain();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasHierarchyDomain()) {
				    right=((Enumeration) obj.getOriginalObject()).getHierarchyDomain();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Flag-guarded and equals-based. A failure in either getter is logged and leaves no
	 * hierarchyType entry.
	 */
	void compareAttribute_hierarchyType(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasHierarchyType()) {
						left=((Enumeration) this.getOriginalObject()).getHierarchyType();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasHierarchyType()) {
				    right=((Enumeration) obj.getOriginalObject()).getHierarchyType();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Follows the same pattern. A label present on only one side is always reported, because the
	 * unset side's getter is never read, even if it would return an equal value.
	 */
	void compareAttribute_label(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasLabel()) {
						left=((Enumeration) this.getOriginalObject()).getLabel();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasLabel()) {
				    right=((Enumeration) obj.getOriginalObject()).getLabel();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Like createdBy, this is read without has-flags, so only a null getter result counts as
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				left=((Enumeration) this.getOriginalObject()).getLastModifiedBy();
					    logger.debug("left=" + left);
				
				right=((Enumeration) obj.getOriginalObject()).getLastModifiedBy();
				    logger.debug("right=" + right);
				

				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	// lastModifiedTime is intentionally not compared
	void compareAttribute_lastModifiedTime(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Flag-based like value: one-sided presence is reported with null for the missing side, and
	 * two set times are compared with !=. This check runs even though lastModifiedTime is skipped,
	 * so a change in store time alone yields an entry.
	 */
	void compareAttribute_lastStoredTime(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Enumeration) this.getOriginalObject()).hasLastStoredTime();
				boolean right = ((Enumeration) obj.getOriginalObject()).hasLastStoredTime();
				if (left || right) {
					if (left == false && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getLastStoredTime()));
					}
					else if (left && right == false) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getLastStoredTime(), null));
					}
					else if (((Enumeration) this.getOriginalObject()).getLastStoredTime() != ((Enumeration) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getLastStoredTime(), ((Enumeration) obj.getOriginalObject()).getLastStoredTime()));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Reads behind the flag and compares with equals, so two tags with equal content but different
	 * identities produce no entry.
	 */
	void compareAttribute_locationTag(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasLocationTag()) {
						left=((Enumeration) this.getOriginalObject()).getLocationTag();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasLocationTag()) {
				    right=((Enumeration) obj.getOriginalObject()).getLocationTag();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * This is the last attribute in compareObject's sequence. It reads behind the flag and
	 * compares with equals like the others of its kind.
	 */
	void compareAttribute_sourceToken(EnumerationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left=null;
				Object right=null;
				if (((Enumeration) this.getOriginalObject()).hasSourceToken()) {
						left=((Enumeration) this.getOriginalObject()).getSourceToken();
					    logger.debug("left=" + left);
				}
				if (((Enumeration) obj.getOriginalObject()).hasSourceToken()) {
				    right=((Enumeration) obj.getOriginalObject()).getSourceToken();
				    logger.debug("right=" + right);
				}
				
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					}
					else if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
					
			}
			catch (Exception e) {		
		    	logger.error(e.toString(), e);
		    }
	}

	/**
	 * Starts a fresh pair registry for each top-level call, so pairs compared in one call are not
	 * remembered in the next.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper's Enumeration (left) with o's (right) and returns one
	 * ObjectCompareResults for the pair. It logs both objects and returns early if refMap already
	 * holds the pair. Otherwise it calls getAllAttributes on both objects, registers the new
	 * results in refMap, and runs every attribute check in turn, each adding at most one nested
	 * entry.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		// A pair already in refMap yields a new results object for the same two objects rather
		// than the stored one, and no attribute is compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both objects before any attribute is read; their return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		
		// The pair is registered before the attribute checks, so a later call with this refMap and
		// the same pair stops at the check above even while this call is still running.
		refMap.put(this, o, results);
		EnumerationCompare obj = null;
		// If o is another kind of ICompare, the cast fails and the results come back with no
		// attribute entries, while the pair stays registered in refMap.
		try {
			obj = (EnumerationCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Entries are added in the order of these calls. Each method swallows its own exceptions,
		// so a failing attribute never prevents the later ones. Swapping this and o swaps left and
		// right in every entry.
		compareAttribute_displayString(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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


		return results;
	}

	/**
	 * Reports whether the wrapped object carries at least one attribute, checking in the same
	 * order as compareObject and returning true at the first hit. Object-typed attributes need
	 * both the has-flag and a non-null getter result. value, adminState, bidiFlag and
	 * lastStoredTime need only the flag. createdBy and lastModifiedBy need only a non-null getter.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;


		this.getOriginalObject();
		// This trace line sits outside the try. A null wrapped object just prints as null; the
		// first getter call inside the try then fails and the method returns false.
		logger.trace("hasNotNullAttr() - this original object: " + (Enumeration) this.getOriginalObject());

		try {
				// Example: a set displayString flag whose getter returns null falls through to the
				// value check. A set, non-null displayString returns true without looking further.
				if (((Enumeration) this.getOriginalObject()).hasDisplayString()) {
					logger.trace("displayString=" + ((Enumeration) this.getOriginalObject()).getDisplayString());
					if (((Enumeration) this.getOriginalObject()).getDisplayString() != null) {
						foundNotNullAttr = true;
						logger.trace("displayString is not null");
						return foundNotNullAttr;
					}
				}
				// value has no null check: the set flag alone counts as an attribute.
				if (((Enumeration) this.getOriginalObject()).hasValue()) {
					logger.trace("value=" + ((Enumeration) this.getOriginalObject()).getValue());
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}
				if (((Enumeration) this.getOriginalObject()).hasXA()) {
					logger.trace("XA=" + ((Enumeration) this.getOriginalObject()).getXA());
					if (((Enumeration) this.getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasXD()) {
					logger.trace("XD=" + ((Enumeration) this.getOriginalObject()).getXD());
					if (((Enumeration) this.getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope=" + ((Enumeration) this.getOriginalObject()).getAddressScope());
					if (((Enumeration) this.getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasAdminState()) {
					logger.trace("adminState=" + ((Enumeration) this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
				if (((Enumeration) this.getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag=" + ((Enumeration) this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
				if (((Enumeration) this.getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat=" + ((Enumeration) this.getOriginalObject()).getBidiFormat());
					if (((Enumeration) this.getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource=" + ((Enumeration) this.getOriginalObject()).getCmdbSource());
					if (((Enumeration) this.getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}
				// createdBy is read without a has-flag here too, matching
				// compareAttribute_createdBy.
				logger.trace("createdBy=" + ((Enumeration) this.getOriginalObject()).getCreatedBy());
					if (((Enumeration) this.getOriginalObject()).getCreatedBy() != null) {
						foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;
					}
				if (((Enumeration) this.getOriginalObject()).hasDescription()) {
					logger.trace("description=" + ((Enumeration) this.getOriginalObject()).getDescription());
					if (((Enumeration) this.getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain=" + ((Enumeration) this.getOriginalObject()).getHierarchyDomain());
					if (((Enumeration) this.getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType=" + ((Enumeration) this.getOriginalObject()).getHierarchyType());
					if (((Enumeration) this.getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasLabel()) {
					logger.trace("label=" + ((Enumeration) this.getOriginalObject()).getLabel());
					if (((Enumeration) this.getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}
				// lastModifiedBy also skips the flag and counts only when its getter returns
				// non-null.
				logger.trace("lastModifiedBy=" + ((Enumeration) this.getOriginalObject()).getLastModifiedBy());
					if (((Enumeration) this.getOriginalObject()).getLastModifiedBy() != null) {
						foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;
					}
				// Like value, lastStoredTime counts by flag only; lastModifiedTime is not
				// examined.
				if (((Enumeration) this.getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime=" + ((Enumeration) this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
				if (((Enumeration) this.getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag=" + ((Enumeration) this.getOriginalObject()).getLocationTag());
					if (((Enumeration) this.getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}
				if (((Enumeration) this.getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken=" + ((Enumeration) this.getOriginalObject()).getSourceToken());
					if (((Enumeration) this.getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}
		}

		catch (Exception e) {		
	    	// An exception ends the scan. Every assignment of true returns at once, so
	    	// foundNotNullAttr is still false here and the method reports false.
	    	logger.error(e.toString(), e);
	    }
		


		return foundNotNullAttr;
	}

}
