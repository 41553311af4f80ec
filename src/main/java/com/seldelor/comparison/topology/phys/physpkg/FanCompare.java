/*
 * Compares two Fan model objects attribute by attribute and gathers the differences into an
 * ObjectCompareResults tree keyed by attribute name. compareObject registers the pair in the
 * shared refMap, casts the other side to FanCompare and calls one compareAttribute_ method per
 * attribute in a fixed order; each method adds a nested result only where the two sides differ.
 * The sensors and serviceInstances arrays are paired element by element through isSameObject and
 * similarObject and then recursed into. The single orgEntity reference is recursed into as well,
 * and all of these recursions share the same refMap so cycles end. equals and hashCode work on the
 * wrapped object's guid.
 */
package com.seldelor.comparison.topology.phys.physpkg;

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
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FanCompare extends ICompare {

	/**
	 * One logger is shared by every instance. The compare methods log their inputs at debug or
	 * trace level and each caught exception at error level, so failures show up only in the log
	 * and never reach the caller as thrown errors.
	 */
	private static Logger logger = LogFactory
			.getLogger(FanCompare.class);

	/**
	 * The Fan that forms the left side of every comparison this instance runs; the right side
	 * comes from the ICompare passed in. The methods cast it back to Fan. It stays null until a
	 * constructor or setOriginalObject fills it, so a method that reads it before then fails.
	 */
	private Fan originalObject = null;

	/**
	 * Wraps the given Fan directly, the same way this file wraps elements in SensorCompare and
	 * ServiceInstanceCompare when it reports them on one side only.
	 */
	public FanCompare(Fan o) {
		originalObject = o;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison. The
	 * reflective creation used in this file, Class.forName(name).newInstance() followed by
	 * setOriginalObject, relies on compare classes having a public constructor that takes no
	 * arguments, like this one.
	 */
	public FanCompare() {

	}

	/**
	 * Stores the model object as the left side of later comparisons. Because of the cast, a
	 * ModelObject that is not a Fan raises ClassCastException here and not later.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Fan) mo;
	}

	/**
	 * Returns the wrapped Fan typed as ModelObject. equals, hashCode, toString and the comparison
	 * code read objects through this accessor, both for this side and for the other ICompare.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, whatever concrete
	 * ICompare class the other one is. Anything that breaks this chain lands in the catch and
	 * yields false instead of an exception: an argument that is not an ICompare, a null argument
	 * or wrapped object, or a null guid on this side.
	 */
	public boolean equals(Object o) {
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
	 * Hashes the wrapped object's guid, which keeps the result consistent with equals: two
	 * wrappers of objects with the same guid give the same hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// If the wrapped object or its guid is missing, the inherited hashCode is used
			// instead.
			return super.hashCode();
		}
	}

	/**
	 * Produces the full class name followed by " of guid:" and the wrapped guid, for example
	 * "...FanCompare of guid:g1". The debug lines that print leftGuid and rightGuid show this
	 * text. If the guid cannot be read, the inherited toString is used.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
    
	/**
	 * Decides whether two Fans describe the same physical item, so the array comparison can pair
	 * them. Three rules are tried in order, and the first one that passes returns true. Rule 1:
	 * name and relativePosition are both present on both sides and equal. Rule 2:
	 * managedSystemName is present on both sides and equal. Rule 3: originNode and
	 * distinguishedName are present and equal on both sides, and domainName and machineName are
	 * equal or absent on both sides. An attribute missing on only one side always counts as a
	 * mismatch for that rule.
	 */
	public boolean similarObject(ICompare obj) { 
    	// A null argument is never similar. The later casts assume obj wraps a Fan; if it wraps
    	// another type, the ClassCastException is caught per attribute and logged, and that
    	// attribute counts as a mismatch.
    	if(obj == null) {
    		return false; 
    	} 
    	// Logging both guids has its own try, so a wrapped object that is null or has no guid only
    	// costs this log line. The rule blocks below still run and count such a failure as a
    	// mismatch.
    	try { 
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + 
    		" and " + obj.getOriginalObject().getGuid()); 
    	} catch(Exception e) { 
    		logger.error(e.toString(), e); 
    	} 

		// One flag carries the state of the current rule across its attribute blocks. Each block
		// runs only while no mismatch has been found, so the first failing attribute skips the
		// rest of that rule. The flag is reset before each later rule begins.
		boolean foundMismatch = false; 
			logger.debug("attribute name: name");
		if(!foundMismatch) {
			try { 
				Object left = null; 
				Object right = null; 
				// The has check runs before the getter, so an attribute that is not set leaves its
				// side null. A set attribute whose getter returns null ends up the same way, and
				// both fail the both-present test below.
				if(((Fan)getOriginalObject()).hasName()) { 
					left = ((Fan)getOriginalObject()).getName();
					logger.debug("left=" + left); 
				} 
				if(((Fan)(obj.getOriginalObject())).hasName()) { 
					right = ((Fan)(obj.getOriginalObject())).getName();
					logger.debug("right=" + right);	 
				} 
				
				// Both values must be present and equal. For example, names "fan1" and "fan1" keep
				// rule 1 alive. "fan1" against an unset name, or against "fan2", sets the flag.
				if(left != null && right != null) { 
					if(!left.equals(right)) { 
						foundMismatch = true; 
					} 
				} else { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 
		logger.debug("attribute name: relativePosition");
		if(!foundMismatch) {
			try { 
				// relativePosition takes its presence from the has flags and compares the two
				// getter values with !=. Both sides must have it set for rule 1 to pass.
				boolean left = ((Fan)getOriginalObject()).hasRelativePosition();
				boolean right = ((Fan)(obj.getOriginalObject())).hasRelativePosition();
				
				if(left && right) {	
					// Worked case: left name "fan1" at position 2 and right name "fan1" at
					// position 3 pass the name block but fail here, so rule 1 fails and rule 2 is
					// tried next.
					if(((Fan)getOriginalObject()).getRelativePosition() != 
						((Fan)(obj.getOriginalObject())).getRelativePosition()) { 
						foundMismatch = true; 
					} else { 
						logger.debug("left=" + ((Fan)getOriginalObject()).getRelativePosition()
							+ "; right=" + ((Fan)(obj.getOriginalObject())).getRelativePosition());	 
					}
				} else { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 

		// Rule 1 passed because both name and relativePosition matched, so the pair is similar
		// without looking at any other attribute.
		if(!foundMismatch) { 
    	return true; 
    	} 
		
    	// Rule 2 starts afresh, so whatever rule 1 found does not carry over.
    	foundMismatch = false;  
		logger.debug("attribute name: managedSystemName");
		if(!foundMismatch) {
			try { 
				Object left = null; 
				Object right = null; 
				if(((Fan)getOriginalObject()).hasManagedSystemName()) { 
					left = ((Fan)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left); 
				} 
				if(((Fan)(obj.getOriginalObject())).hasManagedSystemName()) { 
					right = ((Fan)(obj.getOriginalObject())).getManagedSystemName();
					logger.debug("right=" + right);	 
				} 
				
				// Continuing the earlier example, two Fans with managedSystemName "ms1" on both
				// sides count as similar here even though their positions differed.
				if(left != null && right != null) { 
					if(!left.equals(right)) { 
						foundMismatch = true; 
					} 
				} else { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 

		// Rule 2 passed, so rule 3 is not evaluated.
		if(!foundMismatch) { 
    	return true; 
    	} 
		
    	// Rule 3 starts afresh and chains four attribute blocks. originNode and distinguishedName
    	// must be present and equal. domainName and machineName use Objects.equals, so two unset
    	// values also match.
    	foundMismatch = false;  
		logger.debug("attribute name: originNode");
		if(!foundMismatch) {
			try { 
				Object left = null; 
				Object right = null; 
				if(((Fan)getOriginalObject()).hasOriginNode()) { 
					left = ((Fan)getOriginalObject()).getOriginNode();
					logger.debug("left=" + left); 
				} 
				if(((Fan)(obj.getOriginalObject())).hasOriginNode()) { 
					right = ((Fan)(obj.getOriginalObject())).getOriginNode();
					logger.debug("right=" + right);	 
				} 
				
				// An unset originNode on either side ends rule 3 at once, because the later blocks
				// are skipped once the flag is set.
				if(left != null && right != null) { 
					if(!left.equals(right)) { 
						foundMismatch = true; 
					} 
				} else { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 
		logger.debug("attribute name: domainName");
		if(!foundMismatch) {
			try { 
				Object left = null; 
				Object right = null; 
				if(((Fan)getOriginalObject()).hasDomainName()) { 
					left = ((Fan)getOriginalObject()).getDomainName();
					logger.debug("left=" + left); 
				} 
				if(((Fan)(obj.getOriginalObject())).hasDomainName()) { 
					right = ((Fan)(obj.getOriginalObject())).getDomainName();
					logger.debug("right=" + right);	 
				} 
				
				// Rule 3 holds when neither side has a domainName or both are equal, and a value on
				// one side only breaks it.
				if(!java.util.Objects.equals(left, right)) { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 
		logger.debug("attribute name: distinguishedName");
		if(!foundMismatch) {
			try { 
				Object left = null; 
				Object right = null; 
				if(((Fan)getOriginalObject()).hasDistinguishedName()) { 
					left = ((Fan)getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + left); 
				} 
				if(((Fan)(obj.getOriginalObject())).hasDistinguishedName()) { 
					right = ((Fan)(obj.getOriginalObject())).getDistinguishedName();
					logger.debug("right=" + right);	 
				} 
				
				// distinguishedName uses the strict both-present test. For example, originNode
				// "n1" and distinguishedName "d1" on both sides, with no domainName on either
				// side, let rule 3 go on to machineName.
				if(left != null && right != null) { 
					if(!left.equals(right)) { 
						foundMismatch = true; 
					} 
				} else { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 
		logger.debug("attribute name: machineName");
		if(!foundMismatch) {
			try { 
				Object left = null; 
				Object right = null; 
				if(((Fan)getOriginalObject()).hasMachineName()) { 
					left = ((Fan)getOriginalObject()).getMachineName();
					logger.debug("left=" + left); 
				} 
				if(((Fan)(obj.getOriginalObject())).hasMachineName()) { 
					right = ((Fan)(obj.getOriginalObject())).getMachineName();
					logger.debug("right=" + right);	 
				} 
				
				// As with domainName, a machineName on one side only, or two that differ, breaks
				// rule 3. For example, both sides having "hostA" counts as a match.
				if(!java.util.Objects.equals(left, right)) { 
						foundMismatch = true; 
				}				
			} catch(Exception e) { 
				logger.error(e.toString(), e); foundMismatch = true; 
			} 
			logger.debug("notSimilar=" + foundMismatch); 
		} 

		// All four rule-3 blocks passed, so the pair is similar.
		if(!foundMismatch) { 
    	return true; 
    	} 
		

    	// None of the three rules passed. A caller that is pairing array elements, as the array
    	// loops in this file do with their element compare objects, moves on to the next candidate
    	// when it gets false.
    	return false; 
    }
    
	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_FRUNumber(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Reads FRUNumber from both Fans only where the has flag is set, so an unset attribute and
		// a getter that returns null are both treated as absent. The branches below work as
		// follows. If both are absent, nothing is recorded. If one side is absent, the entry holds
		// null for that side. If both are present but not equal, the entry holds both values. If
		// they are equal, nothing is recorded. The results object belongs to compareObject, so
		// each difference becomes one nested entry under the attribute name.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasFRUNumber()) {
				left = ((Fan)getOriginalObject()).getFRUNumber();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasFRUNumber()) {
				right = ((Fan)(obj.getOriginalObject())).getFRUNumber();
				logger.debug("right=" + right);
			}

			// Worked case: left "A1" with right unset gives PrimitiveCompareResults("A1", null)
			// under "FRUNumber". "A1" against "A1" adds nothing.
			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("FRUNumber", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("FRUNumber", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "FRUNumber");
				results.addNestedResults("FRUNumber", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			// An exception while reading or comparing this attribute is logged and dropped.
			// compareObject then goes on to the remaining attributes, and the results simply have
			// no entry for this one.
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_FRUSerialNumber(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// FRUSerialNumber uses the same has-guarded, equals-based comparison. For example, "S-1"
		// on the left and "S-2" on the right add one entry that holds both values.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasFRUSerialNumber()) {
				left = ((Fan)getOriginalObject()).getFRUSerialNumber();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasFRUSerialNumber()) {
				right = ((Fan)(obj.getOriginalObject())).getFRUSerialNumber();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "FRUSerialNumber");
				results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_FWRevision(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// FWRevision follows the same four-way pattern. An unset revision on the right and "1.0"
		// on the left give the entry ("1.0", null).
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasFWRevision()) {
				left = ((Fan)getOriginalObject()).getFWRevision();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasFWRevision()) {
				right = ((Fan)(obj.getOriginalObject())).getFWRevision();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "FWRevision");
				results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_HWRevision(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// HWRevision is compared the same way. Two unset values add nothing, so a pair of Fans
		// that both lack this attribute reports no difference here.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasHWRevision()) {
				left = ((Fan)getOriginalObject()).getHWRevision();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasHWRevision()) {
				right = ((Fan)(obj.getOriginalObject())).getHWRevision();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "HWRevision");
				results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_SWRevision(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// SWRevision uses the same pattern and compares with the left value's equals. A left value
		// "r2" against a right value "r3" adds one entry holding both.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasSWRevision()) {
				left = ((Fan)getOriginalObject()).getSWRevision();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasSWRevision()) {
				right = ((Fan)(obj.getOriginalObject())).getSWRevision();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "SWRevision");
				results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_UUID(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// UUID is compared with the has-guarded pattern. An unset left and a set right give an
		// entry whose left side is null.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasUUID()) {
				left = ((Fan)getOriginalObject()).getUUID();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasUUID()) {
				right = ((Fan)(obj.getOriginalObject())).getUUID();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("UUID", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("UUID", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "UUID");
				results.addNestedResults("UUID", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_manufacturer(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// manufacturer follows the same pattern. Only a difference adds an entry, so matching
		// values leave the results untouched.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasManufacturer()) {
				left = ((Fan)getOriginalObject()).getManufacturer();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasManufacturer()) {
				right = ((Fan)(obj.getOriginalObject())).getManufacturer();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "manufacturer");
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_manufacturingDate(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// manufatcuringDate uses the presence-flag pattern for primitive values: the has flags
		// alone decide presence, and a getter is called only on a side whose flag is set. If the
		// value is set on one side only, the entry holds null for the other side. If it is set on
		// both sides and the values differ under !=, the entry holds both values.
		try {
			boolean left = ((Fan)getOriginalObject()).hasManufacturingDate();
			boolean right = ((Fan)(obj.getOriginalObject())).hasManufacturingDate();
			// When neither flag is set the whole block is skipped, so no getter is called and no
			// default value takes part in the comparison.
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("manufacturingDate", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getManufacturingDate()));
				} else if(left && !right) {
					results.addNestedResults("manufacturingDate", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getManufacturingDate(), null));
				} else if(((Fan)getOriginalObject()).getManufacturingDate() != 
					((Fan)(obj.getOriginalObject())).getManufacturingDate()) {
					// This branch is reached only when both flags are set, so it compares two real
					// values. For example, 100 against 200 records (100, 200).
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "manufacturingDate");
					results.addNestedResults("manufacturingDate", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getManufacturingDate(), 
							((Fan)(obj.getOriginalObject())).getManufacturingDate()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_model(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// model is compared with the has-guarded equals pattern. An absent model on both sides
		// adds nothing.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasModel()) {
				left = ((Fan)getOriginalObject()).getModel();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasModel()) {
				right = ((Fan)(obj.getOriginalObject())).getModel();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("model", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("model", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "model");
				results.addNestedResults("model", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_name(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// This is the full difference check for name. similarObject also reads name, but only to
		// decide pairing, and records nothing.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasName()) {
				left = ((Fan)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasName()) {
				right = ((Fan)(obj.getOriginalObject())).getName();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_partNumber(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// partNumber uses the has-guarded pattern. For example, "P1" on both sides adds nothing,
		// and "P1" against "P2" adds ("P1", "P2").
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasPartNumber()) {
				left = ((Fan)getOriginalObject()).getPartNumber();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasPartNumber()) {
				right = ((Fan)(obj.getOriginalObject())).getPartNumber();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("partNumber", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("partNumber", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "partNumber");
				results.addNestedResults("partNumber", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_relativePosition(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// relativePosition uses the presence-flag pattern with !=. similarObject treats a position
		// mismatch as a failed rule 1, while this method records it as a difference; for example,
		// positions 1 and 2 give the entry (1, 2).
		try {
			boolean left = ((Fan)getOriginalObject()).hasRelativePosition();
			boolean right = ((Fan)(obj.getOriginalObject())).hasRelativePosition();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("relativePosition", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getRelativePosition()));
				} else if(left && !right) {
					results.addNestedResults("relativePosition", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getRelativePosition(), null));
				} else if(((Fan)getOriginalObject()).getRelativePosition() != 
					((Fan)(obj.getOriginalObject())).getRelativePosition()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "relativePosition");
					results.addNestedResults("relativePosition", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getRelativePosition(), 
							((Fan)(obj.getOriginalObject())).getRelativePosition()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare array of interface whose implementation class to compareClass
	* based on first class and second class names.
	*/
	void compareAttribute_sensors(FanCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		// Pairs the sensors of the two Fans and records the element differences in one
		// ArrayCompareResults. It holds elements found only on the left, elements found only on
		// the right, and the nested results of matched pairs that differ. The start time is taken
		// so the total time of this array comparison can be logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Both arrays start as null and stay null when the has flag is unset or reading fails. The
		// branches below treat null and empty arrays the same way.
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try, so a failure leaves the arrays as they were and the
		// comparison below still runs with whatever was read.
		try {
			if(((Fan)getOriginalObject()).hasSensors()) {
				leftArray = ((Fan)getOriginalObject()).getSensors();
			}
			if(((Fan)(obj.getOriginalObject())).hasSensors()) {
				rightArray = ((Fan)(obj.getOriginalObject())).getSensors();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// compareLeft and compareRight are reused for each element. In the matching loop, the
		// switch works with whichever pair was built last.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// When both sides are null or empty the array compare stays empty, and no "sensors"
			// entry is added.
			if((leftArray == null || leftArray.length == 0) &&
				(rightArray == null || rightArray.length == 0)) {
				// both null or empty, nothing to compare
			} else if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				// Only the right has sensors, so each one is reported as missing on the left. Each
				// entry carries the right element, obtained through a SensorCompare wrapper.
				for(int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new SensorCompare((Sensor)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "sensors" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				// Only the left has sensors, so each one becomes a left-only entry, the mirror of
				// the branch above.
				for(int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare)(new SensorCompare((Sensor)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "sensors" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("sensors" + "(com.seldelor.comparison.topology.phys.physpkg.FanCompare)" + "leftArray lengh=" + leftArray.length + 
					"; rightArray length=" + rightArray.length);
				// Both sides have elements. Matched elements are removed from these lists, so the
				// lists must be modifiable. Whatever is still in rightList after the loop is
				// reported as right-only.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walks the left list from its end, so removing the current element does not shift
				// the positions still to be visited. Each left element is tried against every
				// remaining right element, highest index first. The first right element that is
				// the same or similar is consumed, and the inner loop stops.
				for(int li = leftList.size()-1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the left element is looked up once and reused for
					// every right candidate it is tried against.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for(int ri = rightList.size()-1; ri >= 0; --ri) {
						Object right = rightList.get(ri);

						//quick match - equals(Object o) or hashcode based match
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						} else {
								logger.trace("(" + "sensors" + "same object NOT found.");
								// The right interface is needed to pick the compare class.
								// getCompareClassInfo returns a case number and a compare class
								// name for the two interfaces, with Sensor given as the base
								// interface.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.phys.physpkg.Sensor");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key from the key set's iterator is read, along
								// with the class name stored under it. That key is the case number
								// that drives the switch below.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// Both sides are wrapped in new instances of the same compare
								// class. Each is created by name through its no-argument
								// constructor and then given its object with setOriginalObject.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + "sensors" + " leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

								// A pair is formed only if similarObject of the chosen compare
								// class accepts the two elements. Otherwise the inner loop moves
								// on to the next right element. A left element that no right
								// element accepts becomes left-only after the loop.
								if(compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute " + "sensors");
									// The recursive comparison shares refMap, so a pair that is
									// already being compared higher up returns at once and does
									// not loop.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Any difference found by the shared compare class is recorded
									// as a matched pair.
									if(!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else { 
										// The shared compare class found no difference. Depending
										// on how the two interfaces relate, the code checks
										// whether the side with the more specific type has any
										// attribute set. If it does, the pair is recorded with an
										// extra "Object Class Type" entry that holds the two
										// interface names.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch(compareCase.intValue()) {
										case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// In this case the left type is the more general one.
											// The right element is wrapped again, in the compare
											// class for its own interface, and asked whether any
											// attribute is set.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);											

											// Worked case: left interface p.A and right interface
											// p.B, with a set attribute on the right, give r an
											// "Object Class Type" entry of ("p.A", "p.B"). r is
											// then recorded as a match even though no attribute
											// differed.
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												// walk up the interfaces of the right class towards the left class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Climbs the interfaces declared by the right class
												// toward the left interface. Reaching the left
												// interface itself stops the walk with a warning. An
												// interface not derived from the left one is passed
												// over, and the walk stops if the last one is not
												// derived either. An interface derived from the left
												// one gets its own compare class and the
												// set-attribute test.
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// A parent equal to the left interface means no
														// level in between had a set attribute. The pair
														// stays matched, with nothing recorded.
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														// sClass moves to each interface in turn. If the for
														// loop ends without stopping the walk, the next pass
														// of the while loop climbs from the last interface
														// in this array.
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)) {
															if(i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															// For an interface derived from the left one, the
															// compare class for that interface is created and
															// asked whether the right element has any of its
															// attributes set.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// A set attribute at any level records the type
														// difference and ends the walk.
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
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// This is the mirror of case 2: the right type is the
											// more general one. The left element is checked with
											// the compare class of its own interface, and the walk
											// climbs the left class's interfaces toward the right
											// interface.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												// walk up the interfaces of the left class towards the right class
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)) {
															if(i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
										case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Neither type derives from the other, so each side is
											// checked with its own compare class. The left side is
											// tried first, and the right side only if the left
											// side has nothing set.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
 												} else { 
													// Neither side has anything set under its own type
													// and no difference was found. Only a warning is
													// logged, and the pair counts as matched with
													// nothing recorded.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5: // either side null
											// Cases 5 and 6 only log a warning. As in every other
											// case, the pair is still removed below and counts as
											// matched.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // not supported
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
											break;
										}
									}

									// Whatever the switch recorded, a similar pair is consumed
									// here, so neither element is offered again.
									logger.debug("(" + "sensors" + "similar object found.  shrinking list.");

									logger.debug("removing left: " + left);
									// List.remove(Object) removes the first element equal to the
									// argument. After this, rightList is shorter, and the break
									// below leaves the inner loop.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);

									matchFound = true;
									break;
								}
						}
					}

					// No remaining right element was the same or similar, so the left sensor is
					// reported as missing on the right.
					if(!matchFound) {
						compareLeft = (ICompare)(new SensorCompare((Sensor)left));
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "sensors" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(" + "sensors" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Each right element still in the list was never consumed by a left element, so it
				// is reported as missing on the left. Worked case: left [s1, s2] and right [s2,
				// s3], where only the two s2 are the same object, leave s1 as left-only and s3 as
				// right-only, with nothing recorded for s2.
				for(int ri = rightList.size()-1; ri >= 0; --ri) {
					compareRight = (ICompare)(new SensorCompare((Sensor)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "sensors" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch(Exception e) {
			// A failure during matching is logged. Whatever was already added to arrayCmp is still
			// attached below.
			logger.error(e.toString(), e);
		}

		// The "sensors" entry is added only when at least one element difference was found, so
		// equal arrays leave no trace in the results.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("sensors", arrayCmp);
		}

		// The elapsed milliseconds cover reading the arrays, pairing the elements and the
		// recursive comparisons.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "sensors" + "(com.seldelor.comparison.topology.phys.physpkg.SensorCompare)" + " exec time: " + (endtime-starttime));
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_serialNumber(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// serialNumber uses the has-guarded equals pattern. For example, "X9" only on the left
		// gives ("X9", null).
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasSerialNumber()) {
				left = ((Fan)getOriginalObject()).getSerialNumber();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasSerialNumber()) {
				right = ((Fan)(obj.getOriginalObject())).getSerialNumber();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "serialNumber");
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_type(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// type uses the presence-flag pattern with !=. For example, types 1 and 3 record (1, 3),
		// and a type set only on the left records (1, null).
		try {
			boolean left = ((Fan)getOriginalObject()).hasType();
			boolean right = ((Fan)(obj.getOriginalObject())).hasType();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("type", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getType()));
				} else if(left && !right) {
					results.addNestedResults("type", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getType(), null));
				} else if(((Fan)getOriginalObject()).getType() != 
					((Fan)(obj.getOriginalObject())).getType()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "type");
					results.addNestedResults("type", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getType(), 
							((Fan)(obj.getOriginalObject())).getType()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare single reference of interface OrganizationalEntity
	* based on first class and second class names.
	*/
	void compareAttribute_orgEntity(FanCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {


		// Compares the single orgEntity reference. If it is present on one side only, the whole
		// referenced object is recorded under "orgEntity" as an ObjectCompareResults with null for
		// the missing side. If it is absent on both sides, nothing happens. If it is present on
		// both sides, the two objects are compared by recursion unless isSameObject reports them
		// as the same.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasOrgEntity()) {
				left = ((Fan)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasOrgEntity()) {
				right = ((Fan)(obj.getOriginalObject())).getOrgEntity();
				logger.debug("right=" + right);
			}

			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A reference that is set on one side only records the referenced object as a whole,
			// not attribute by attribute.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(left != null || right != null){
				// Identical references are skipped, so only distinct objects go through the
				// reflective compare.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Unlike the array comparisons, there is no similarObject test here. Once a
					// compare class is chosen the two objects are compared, with
					// OrganizationalEntity given as the base interface.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
						"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute " + "orgEntity");
					// The recursion uses the same refMap as the enclosing comparison. Differences
					// go directly under "orgEntity" in the results, not into an array compare.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else { 
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// When no difference was found, the same class-relation checks as in the
						// array comparisons decide whether an "Object Class Type" entry is
						// recorded. Any entry found here is added under "orgEntity".
						switch(compareCase.intValue()) {
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The left type is the more general one, so the right object is
							// checked with the compare class of its own interface.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);											

							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else { 
								// walk up the interfaces of the right class towards the left class
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// This is the same upward walk over the right class's interfaces
								// as in the sensors comparison, with results going to "orgEntity".
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)) {
											if(i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The left type is the more specific one here. The left object is
							// tested first with its own compare class, and the walk then climbs
							// the left class's interfaces.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else { 
								// walk up the interfaces of the left class towards the right class
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)) {
											if(i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// The types are siblings. The left object is checked with its own
							// compare class first, then the right object with its own.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else { 
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
 								} else { 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						case 5: // either side null
							// Cases 5 and 6 only log, and nothing is recorded for orgEntity.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
							break;
						}
					}
				} else {//same object
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_oslcChangeRegistrationTime(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// oslcChangeRegistrationTime uses the presence-flag pattern with !=. Two set values that
		// differ record both, for example (10, 20).
		try {
			boolean left = ((Fan)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Fan)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
				} else if(left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if(((Fan)getOriginalObject()).getOslcChangeRegistrationTime() != 
					((Fan)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOslcChangeRegistrationTime(), 
							((Fan)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_oslcRegistrationTime(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// oslcRegistrationTime is handled the same way. A value set only on the right gives (null,
		// right value).
		try {
			boolean left = ((Fan)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Fan)(obj.getOriginalObject())).hasOslcRegistrationTime();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getOslcRegistrationTime()));
				} else if(left && !right) {
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOslcRegistrationTime(), null));
				} else if(((Fan)getOriginalObject()).getOslcRegistrationTime() != 
					((Fan)(obj.getOriginalObject())).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOslcRegistrationTime(), 
							((Fan)(obj.getOriginalObject())).getOslcRegistrationTime()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare array of interface whose implementation class to compareClass
	* based on first class and second class names.
	*/
	void compareAttribute_serviceInstances(FanCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		// Pairs the serviceInstances of the two Fans in the same way as the sensors.
		// ServiceInstance is the base interface, and ServiceInstanceCompare wraps elements that
		// are reported on one side only. Differences go into one ArrayCompareResults, which is
		// attached under "serviceInstances" only if it is not empty.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if(((Fan)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Fan)getOriginalObject()).getServiceInstances();
			}
			if(((Fan)(obj.getOriginalObject())).hasServiceInstances()) {
				rightArray = ((Fan)(obj.getOriginalObject())).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty arrays are treated the same way. For example, a left array of two
			// instances with an unset right array gives two left-only entries.
			if((leftArray == null || leftArray.length == 0) &&
				(rightArray == null || rightArray.length == 0)) {
				// both null or empty, nothing to compare
			} else if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				for(int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				for(int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare)(new ServiceInstanceCompare((ServiceInstance)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "serviceInstances" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.phys.physpkg.FanCompare)" + "leftArray lengh=" + leftArray.length + 
					"; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walks the left list backward. A consumed pair is removed from both lists, so
				// each right instance can match at most one left instance.
				for(int li = leftList.size()-1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for(int ri = rightList.size()-1; ri >= 0; --ri) {
						Object right = rightList.get(ri);

						//quick match - equals(Object o) or hashcode based match
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						} else {
								logger.trace("(" + "serviceInstances" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + "serviceInstances" + " leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

								// Only a pair accepted by similarObject of the chosen compare
								// class is compared and consumed. Any other right instance is left
								// for later left instances.
								if(compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute " + "serviceInstances");
									// Recursing with the shared refMap means a pair of compare
									// objects that is already registered returns early and is not
									// compared again.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else { 
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch(compareCase.intValue()) {
										case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);											

											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												// walk up the interfaces of the right class towards the left class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Climbs the right class's interfaces as in the
												// sensors comparison. The walk stops at the left
												// interface, after the last unrelated interface, or
												// at the first derived interface whose compare class
												// finds a set attribute.
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)) {
															if(i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												// walk up the interfaces of the left class towards the right class
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)) {
															if(i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
										case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
 												} else { 
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5: // either side null
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // not supported
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+")");
											break;
										}
									}

									logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");

									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);

									matchFound = true;
									break;
								}
						}
					}

					// A left instance with no same or similar partner is reported as missing on
					// the right.
					if(!matchFound) {
						compareLeft = (ICompare)(new ServiceInstanceCompare((ServiceInstance)left));
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right instances still left after every left instance was tried are reported as
				// missing on the left.
				for(int ri = rightList.size()-1; ri >= 0; --ri) {
					compareRight = (ICompare)(new ServiceInstanceCompare((ServiceInstance)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Nothing is added when every instance was consumed without a recorded difference.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_XA(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Presence comes from the has flags. Two set values are compared by their String.valueOf
		// forms, not with != or equals, so two values with the same text form count as the same
		// and add nothing.
		try {
			boolean left = ((Fan)getOriginalObject()).hasXA();
			boolean right = ((Fan)(obj.getOriginalObject())).hasXA();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getXA()));
				} else if(left && !right) {
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getXA(), null));
				} else if(!String.valueOf(((Fan)getOriginalObject()).getXA()).equals(
					String.valueOf(((Fan)(obj.getOriginalObject())).getXA()))) {
					// Worked case: both sides set, with left text "1" and right text "2". The
					// entry records both values as the getters return them, not their text forms.
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "XA");
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getXA(), 
							((Fan)(obj.getOriginalObject())).getXA()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_XD(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Handled like XA: presence comes from the has flags and equality from the text form. A
		// value set only on the right records (null, right value).
		try {
			boolean left = ((Fan)getOriginalObject()).hasXD();
			boolean right = ((Fan)(obj.getOriginalObject())).hasXD();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getXD()));
				} else if(left && !right) {
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getXD(), null));
				} else if(!String.valueOf(((Fan)getOriginalObject()).getXD()).equals(
					String.valueOf(((Fan)(obj.getOriginalObject())).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "XD");
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getXD(), 
							((Fan)(obj.getOriginalObject())).getXD()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_addressScope(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// addressScope uses the has-guarded equals pattern. Two unset values add nothing.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasAddressScope()) {
				left = ((Fan)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasAddressScope()) {
				right = ((Fan)(obj.getOriginalObject())).getAddressScope();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_adminState(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// adminState uses the presence-flag pattern with !=. For example, 0 against 1 records (0,
		// 1).
		try {
			boolean left = ((Fan)getOriginalObject()).hasAdminState();
			boolean right = ((Fan)(obj.getOriginalObject())).hasAdminState();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getAdminState()));
				} else if(left && !right) {
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getAdminState(), null));
				} else if(((Fan)getOriginalObject()).getAdminState() != 
					((Fan)(obj.getOriginalObject())).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "adminState");
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getAdminState(), 
							((Fan)(obj.getOriginalObject())).getAdminState()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_bidiFlag(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// bidiFlag uses the presence-flag pattern. A flag set only on the left records (left
		// value, null).
		try {
			boolean left = ((Fan)getOriginalObject()).hasBidiFlag();
			boolean right = ((Fan)(obj.getOriginalObject())).hasBidiFlag();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getBidiFlag()));
				} else if(left && !right) {
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getBidiFlag(), null));
				} else if(((Fan)getOriginalObject()).getBidiFlag() != 
					((Fan)(obj.getOriginalObject())).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getBidiFlag(), 
							((Fan)(obj.getOriginalObject())).getBidiFlag()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_bidiFormat(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// bidiFormat uses the has-guarded equals pattern. "F1" against "F2" records both values.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasBidiFormat()) {
				left = ((Fan)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasBidiFormat()) {
				right = ((Fan)(obj.getOriginalObject())).getBidiFormat();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_cmdbSource(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// cmdbSource uses the has-guarded pattern. A value present only on the right gives (null,
		// right value).
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasCmdbSource()) {
				left = ((Fan)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasCmdbSource()) {
				right = ((Fan)(obj.getOriginalObject())).getCmdbSource();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_createdBy(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// createdBy has no has check. Both getters are called directly, so a null from either one
		// counts as absent, and a getter exception is caught below like any other.
		try {
			Object left = null;
			Object right = null;

			// With no has flag to consult, a null from getCreatedBy on both sides falls into the
			// first branch and adds nothing.
			left = ((Fan)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Fan)(obj.getOriginalObject())).getCreatedBy();
			logger.debug("right=" + right);

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_description(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// description uses the has-guarded equals pattern. Descriptions that differ in any way
		// that equals sees are recorded with both values.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasDescription()) {
				left = ((Fan)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasDescription()) {
				right = ((Fan)(obj.getOriginalObject())).getDescription();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_hierarchyDomain(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// hierarchyDomain uses the has-guarded pattern. For example, "d1" on the left with nothing
		// on the right gives ("d1", null).
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasHierarchyDomain()) {
				left = ((Fan)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasHierarchyDomain()) {
				right = ((Fan)(obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_hierarchyType(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// hierarchyType follows the same pattern. Two equal values add nothing.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasHierarchyType()) {
				left = ((Fan)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasHierarchyType()) {
				right = ((Fan)(obj.getOriginalObject())).getHierarchyType();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_label(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// label uses the has-guarded pattern. "L1" against "L2" records ("L1", "L2").
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasLabel()) {
				left = ((Fan)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasLabel()) {
				right = ((Fan)(obj.getOriginalObject())).getLabel();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_lastModifiedBy(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// lastModifiedBy, like createdBy, is read without a has check. A null from a getter counts
		// as absent.
		try {
			Object left = null;
			Object right = null;

			left = ((Fan)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Fan)(obj.getOriginalObject())).getLastModifiedBy();
			logger.debug("right=" + right);

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* lastModifiedTime is not compared.
	*/
	void compareAttribute_lastModifiedTime(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_lastStoredTime(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// lastStoredTime uses the presence-flag pattern with != and is compared like any other
		// presence-flag value. For example, 5 against 6 records (5, 6).
		try {
			boolean left = ((Fan)getOriginalObject()).hasLastStoredTime();
			boolean right = ((Fan)(obj.getOriginalObject())).hasLastStoredTime();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getLastStoredTime()));
				} else if(left && !right) {
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getLastStoredTime(), null));
				} else if(((Fan)getOriginalObject()).getLastStoredTime() != 
					((Fan)(obj.getOriginalObject())).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "lastStoredTime");
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getLastStoredTime(), 
							((Fan)(obj.getOriginalObject())).getLastStoredTime()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_locationTag(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// locationTag uses the has-guarded equals pattern. An unset tag on both sides adds
		// nothing.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasLocationTag()) {
				left = ((Fan)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasLocationTag()) {
				right = ((Fan)(obj.getOriginalObject())).getLocationTag();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_sourceToken(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// sourceToken uses the same pattern. A token present only on the left gives (left value,
		// null).
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasSourceToken()) {
				left = ((Fan)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasSourceToken()) {
				right = ((Fan)(obj.getOriginalObject())).getSourceToken();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_operability(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// operability uses the presence-flag pattern with !=. Equal set values add nothing.
		try {
			boolean left = ((Fan)getOriginalObject()).hasOperability();
			boolean right = ((Fan)(obj.getOriginalObject())).hasOperability();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("operability", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getOperability()));
				} else if(left && !right) {
					results.addNestedResults("operability", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOperability(), null));
				} else if(((Fan)getOriginalObject()).getOperability() != 
					((Fan)(obj.getOriginalObject())).getOperability()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "operability");
					results.addNestedResults("operability", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOperability(), 
							((Fan)(obj.getOriginalObject())).getOperability()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_operationalState(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// operationalState follows the same presence-flag pattern. 1 against 2 records (1, 2).
		try {
			boolean left = ((Fan)getOriginalObject()).hasOperationalState();
			boolean right = ((Fan)(obj.getOriginalObject())).hasOperationalState();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("operationalState", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getOperationalState()));
				} else if(left && !right) {
					results.addNestedResults("operationalState", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOperationalState(), null));
				} else if(((Fan)getOriginalObject()).getOperationalState() != 
					((Fan)(obj.getOriginalObject())).getOperationalState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "operationalState");
					results.addNestedResults("operationalState", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getOperationalState(), 
							((Fan)(obj.getOriginalObject())).getOperationalState()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_performance(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// performance uses the presence-flag pattern. A value set only on the right records (null,
		// right value).
		try {
			boolean left = ((Fan)getOriginalObject()).hasPerformance();
			boolean right = ((Fan)(obj.getOriginalObject())).hasPerformance();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("performance", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getPerformance()));
				} else if(left && !right) {
					results.addNestedResults("performance", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getPerformance(), null));
				} else if(((Fan)getOriginalObject()).getPerformance() != 
					((Fan)(obj.getOriginalObject())).getPerformance()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "performance");
					results.addNestedResults("performance", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getPerformance(), 
							((Fan)(obj.getOriginalObject())).getPerformance()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_power(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// power uses the same pattern. When neither has flag is set, the getters are not called.
		try {
			boolean left = ((Fan)getOriginalObject()).hasPower();
			boolean right = ((Fan)(obj.getOriginalObject())).hasPower();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("power", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getPower()));
				} else if(left && !right) {
					results.addNestedResults("power", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getPower(), null));
				} else if(((Fan)getOriginalObject()).getPower() != 
					((Fan)(obj.getOriginalObject())).getPower()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "power");
					results.addNestedResults("power", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getPower(), 
							((Fan)(obj.getOriginalObject())).getPower()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_presence(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// presence uses the presence-flag pattern with !=. Two set, equal values add nothing.
		try {
			boolean left = ((Fan)getOriginalObject()).hasPresence();
			boolean right = ((Fan)(obj.getOriginalObject())).hasPresence();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("presence", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getPresence()));
				} else if(left && !right) {
					results.addNestedResults("presence", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getPresence(), null));
				} else if(((Fan)getOriginalObject()).getPresence() != 
					((Fan)(obj.getOriginalObject())).getPresence()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "presence");
					results.addNestedResults("presence", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getPresence(), 
							((Fan)(obj.getOriginalObject())).getPresence()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_thermal(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// thermal follows the same pattern. 3 against 4 records (3, 4).
		try {
			boolean left = ((Fan)getOriginalObject()).hasThermal();
			boolean right = ((Fan)(obj.getOriginalObject())).hasThermal();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("thermal", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getThermal()));
				} else if(left && !right) {
					results.addNestedResults("thermal", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getThermal(), null));
				} else if(((Fan)getOriginalObject()).getThermal() != 
					((Fan)(obj.getOriginalObject())).getThermal()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "thermal");
					results.addNestedResults("thermal", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getThermal(), 
							((Fan)(obj.getOriginalObject())).getThermal()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with primitive/number type.
	*/
	void compareAttribute_voltage(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// voltage uses the presence-flag pattern. A value set only on the left records (left
		// value, null).
		try {
			boolean left = ((Fan)getOriginalObject()).hasVoltage();
			boolean right = ((Fan)(obj.getOriginalObject())).hasVoltage();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("voltage", 
						new PrimitiveCompareResults(null, ((Fan)(obj.getOriginalObject())).getVoltage()));
				} else if(left && !right) {
					results.addNestedResults("voltage", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getVoltage(), null));
				} else if(((Fan)getOriginalObject()).getVoltage() != 
					((Fan)(obj.getOriginalObject())).getVoltage()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "voltage");
					results.addNestedResults("voltage", 
						new PrimitiveCompareResults(((Fan)getOriginalObject()).getVoltage(), 
							((Fan)(obj.getOriginalObject())).getVoltage()));
				}//else same
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_distinguishedName(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// distinguishedName is fully compared here with the has-guarded equals pattern.
		// similarObject uses it only as part of rule 3.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasDistinguishedName()) {
				left = ((Fan)getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasDistinguishedName()) {
				right = ((Fan)(obj.getOriginalObject())).getDistinguishedName();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "distinguishedName");
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_domainName(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// In similarObject, domainName counts as matching when it is unset on both sides. Here two
		// unset values likewise add nothing, and a one-sided value is recorded with null for the
		// other side.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasDomainName()) {
				left = ((Fan)getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasDomainName()) {
				right = ((Fan)(obj.getOriginalObject())).getDomainName();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "domainName");
				results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_id(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// id uses the has-guarded equals pattern. "i1" against "i2" records ("i1", "i2").
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasId()) {
				left = ((Fan)getOriginalObject()).getId();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasId()) {
				right = ((Fan)(obj.getOriginalObject())).getId();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "id");
				results.addNestedResults("id", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_machineName(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// machineName uses the same pattern. A value set on one side only gives an entry with null
		// for the other side.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasMachineName()) {
				left = ((Fan)getOriginalObject()).getMachineName();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasMachineName()) {
				right = ((Fan)(obj.getOriginalObject())).getMachineName();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("machineName", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "machineName");
				results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	* Compare normal attribute with String type.
	*/
	void compareAttribute_originNode(
			FanCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		// originNode is the last attribute compared. It uses the has-guarded equals pattern like
		// the other object values.
		try {
			Object left = null;
			Object right = null;

			if(((Fan)getOriginalObject()).hasOriginNode()) {
				left = ((Fan)getOriginalObject()).getOriginNode();
				logger.debug("left=" + left);
			}
			if(((Fan)(obj.getOriginalObject())).hasOriginNode()) {
				right = ((Fan)(obj.getOriginalObject())).getOriginNode();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) {

			} else if(left == null) {
				results.addNestedResults("originNode", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.FanCompare - Diff = " + "originNode");
				results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
			}//else same
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts a top-level comparison with an empty refMap, so the record of pairs already compared
	 * is local to this one call tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this Fan with the object wrapped by o and returns one ObjectCompareResults whose
	 * nested entries, keyed by attribute name, hold every difference found. refMap records each
	 * pair of compare objects already started, so nested comparisons of sensors, orgEntity and
	 * serviceInstances that return to the same pair end early. If o is not a FanCompare, the
	 * result holds the two objects with no nested entries.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+ " of guid " + 
				thisOriginalObject.getGuid() + "  and" +
				" that object "+rightActualClassName+ " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap returns a new, empty result holding the two objects, not the
		// stored one, so a repeated pair adds no differences a second time.
		if(refMap.get(this, o) != null) { //avoid infinite loop
			logger.debug("this " + this + " and o " + o + 
				" have been compared already");
			// o is not cast here, so any other ICompare gets this empty result too; o is cast only
			// further down.
			return new ObjectCompareResults(this.getOriginalObject(), 
				o.getOriginalObject());
		}

		// getAllAttributes is called on both objects before any attribute is read. Its return
		// value is not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is built before the cast and registered in refMap right away, so recursive
		// calls made while the attributes below are compared find this pair already present.
		ObjectCompareResults results =
			new ObjectCompareResults(this.getOriginalObject(),
				o.getOriginalObject());

		refMap.put(this, o, results);

		FanCompare obj = null;
		try {
			// If o is some other compare type, the ClassCastException ends the comparison with the
			// registered result, which is still empty.
			obj = (FanCompare) o;
		} catch (Exception ex) {
			return results;
		}

		/* start - comparison logic */
		compareAttribute_FRUNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_FRUSerialNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_FWRevision(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWRevision(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SWRevision(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_UUID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_manufacturingDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_partNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
		// sensors, orgEntity and serviceInstances recurse with the same refMap. The other methods
		// only read attributes of the two Fans.
		compareAttribute_sensors(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
		compareAttribute_operability(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationalState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_performance(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_power(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_presence(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thermal(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_voltage(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineName(obj, results, includeDynamic, includeDeep, refMap);
		// Each method adds its own entries to results and catches its own exceptions. The call
		// order therefore sets only the order in which entries are added, and one failing
		// attribute does not stop the others.
		compareAttribute_originNode(obj, results, includeDynamic, includeDeep, refMap);
		/* end - comparison logic */

		return results;
	}

	/**
	 * Returns true as soon as one attribute of the wrapped Fan is set, checking them in the same
	 * order that compareObject compares them. The class-relation checks in this file ask element
	 * compare objects this same question to decide whether a type-only difference is worth
	 * recording.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) { 
    	boolean foundNotNullAttr = false; 

    	this.getOriginalObject(); 
		logger.trace("hasNotNullAttr() - this original object: " + (Fan)(this.getOriginalObject())); 

    	// Three kinds of test appear below. Object values need their has flag and a non-null
    	// getter value. Presence-flag values need only their has flag. The two arrays must be
    	// non-null and non-empty.
    	try {	
			if(((Fan)getOriginalObject()).hasFRUNumber()) { 
				logger.trace("FRUNumber=" + ((Fan)getOriginalObject()).getFRUNumber()); 
            	if(((Fan)getOriginalObject()).getFRUNumber() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("FRUNumber is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasFRUSerialNumber()) { 
				logger.trace("FRUSerialNumber=" + ((Fan)getOriginalObject()).getFRUSerialNumber()); 
            	if(((Fan)getOriginalObject()).getFRUSerialNumber() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("FRUSerialNumber is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasFWRevision()) { 
				logger.trace("FWRevision=" + ((Fan)getOriginalObject()).getFWRevision()); 
            	if(((Fan)getOriginalObject()).getFWRevision() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("FWRevision is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasHWRevision()) { 
				logger.trace("HWRevision=" + ((Fan)getOriginalObject()).getHWRevision()); 
            	if(((Fan)getOriginalObject()).getHWRevision() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("HWRevision is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasSWRevision()) { 
				logger.trace("SWRevision=" + ((Fan)getOriginalObject()).getSWRevision()); 
            	if(((Fan)getOriginalObject()).getSWRevision() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("SWRevision is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasUUID()) { 
				logger.trace("UUID=" + ((Fan)getOriginalObject()).getUUID()); 
            	if(((Fan)getOriginalObject()).getUUID() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("UUID is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasManufacturer()) { 
				logger.trace("manufacturer=" + ((Fan)getOriginalObject()).getManufacturer()); 
            	if(((Fan)getOriginalObject()).getManufacturer() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("manufacturer is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			// manufacturingDate has no null test. A set has flag is enough, as for
			// relativePosition, type and the other presence-flag attributes.
			if(((Fan)getOriginalObject()).hasManufacturingDate()) { 
				logger.trace("manufacturingDate=" + ((Fan)getOriginalObject()).getManufacturingDate()); 
                	foundNotNullAttr = true; 
					logger.trace("manufacturingDate is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasModel()) { 
				logger.trace("model=" + ((Fan)getOriginalObject()).getModel()); 
            	if(((Fan)getOriginalObject()).getModel() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("model is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasName()) { 
				logger.trace("name=" + ((Fan)getOriginalObject()).getName()); 
            	if(((Fan)getOriginalObject()).getName() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("name is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasPartNumber()) { 
				logger.trace("partNumber=" + ((Fan)getOriginalObject()).getPartNumber()); 
            	if(((Fan)getOriginalObject()).getPartNumber() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("partNumber is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasRelativePosition()) { 
				logger.trace("relativePosition=" + ((Fan)getOriginalObject()).getRelativePosition()); 
                	foundNotNullAttr = true; 
					logger.trace("relativePosition is not null"); 
                	return foundNotNullAttr; 
        	} 
			// An empty sensors array does not count as set. For example, a Fan whose only set
			// attribute is a zero-length sensors array falls through to the later checks.
			if(((Fan)getOriginalObject()).hasSensors()) { 
				logger.trace("sensors=" + ((Fan)getOriginalObject()).getSensors()); 
				logger.trace("sensors array length=" + (((Fan)getOriginalObject()).getSensors() == null ? null : ((Fan)getOriginalObject()).getSensors().length)); 
            	if(((Fan)getOriginalObject()).getSensors() != null && 
                		((Fan)getOriginalObject()).getSensors().length != 0) { 
                	foundNotNullAttr = true; 
					logger.trace("sensors is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasSerialNumber()) { 
				logger.trace("serialNumber=" + ((Fan)getOriginalObject()).getSerialNumber()); 
            	if(((Fan)getOriginalObject()).getSerialNumber() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("serialNumber is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasType()) { 
				logger.trace("type=" + ((Fan)getOriginalObject()).getType()); 
                	foundNotNullAttr = true; 
					logger.trace("type is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasOrgEntity()) { 
				logger.trace("orgEntity=" + ((Fan)getOriginalObject()).getOrgEntity()); 
            	if(((Fan)getOriginalObject()).getOrgEntity() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("orgEntity is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasOslcChangeRegistrationTime()) { 
				logger.trace("oslcChangeRegistrationTime=" + ((Fan)getOriginalObject()).getOslcChangeRegistrationTime()); 
                	foundNotNullAttr = true; 
					logger.trace("oslcChangeRegistrationTime is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasOslcRegistrationTime()) { 
				logger.trace("oslcRegistrationTime=" + ((Fan)getOriginalObject()).getOslcRegistrationTime()); 
                	foundNotNullAttr = true; 
					logger.trace("oslcRegistrationTime is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasServiceInstances()) { 
				logger.trace("serviceInstances=" + ((Fan)getOriginalObject()).getServiceInstances()); 
				logger.trace("serviceInstances array length=" + (((Fan)getOriginalObject()).getServiceInstances() == null ? null : ((Fan)getOriginalObject()).getServiceInstances().length)); 
            	if(((Fan)getOriginalObject()).getServiceInstances() != null && 
                		((Fan)getOriginalObject()).getServiceInstances().length != 0) { 
                	foundNotNullAttr = true; 
					logger.trace("serviceInstances is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasXA()) { 
				logger.trace("XA=" + ((Fan)getOriginalObject()).getXA()); 
            	if(((Fan)getOriginalObject()).getXA() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("XA is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasXD()) { 
				logger.trace("XD=" + ((Fan)getOriginalObject()).getXD()); 
            	if(((Fan)getOriginalObject()).getXD() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("XD is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasAddressScope()) { 
				logger.trace("addressScope=" + ((Fan)getOriginalObject()).getAddressScope()); 
            	if(((Fan)getOriginalObject()).getAddressScope() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("addressScope is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasAdminState()) { 
				logger.trace("adminState=" + ((Fan)getOriginalObject()).getAdminState()); 
                	foundNotNullAttr = true; 
					logger.trace("adminState is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasBidiFlag()) { 
				logger.trace("bidiFlag=" + ((Fan)getOriginalObject()).getBidiFlag()); 
                	foundNotNullAttr = true; 
					logger.trace("bidiFlag is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasBidiFormat()) { 
				logger.trace("bidiFormat=" + ((Fan)getOriginalObject()).getBidiFormat()); 
            	if(((Fan)getOriginalObject()).getBidiFormat() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("bidiFormat is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasCmdbSource()) { 
				logger.trace("cmdbSource=" + ((Fan)getOriginalObject()).getCmdbSource()); 
            	if(((Fan)getOriginalObject()).getCmdbSource() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("cmdbSource is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
				// createdBy is checked without a has flag, in the same way
				// compareAttribute_createdBy reads it. A non-null value returns true.
				logger.trace("createdBy=" + ((Fan)getOriginalObject()).getCreatedBy()); 
            if(((Fan)getOriginalObject()).getCreatedBy() != null) { 
                foundNotNullAttr = true; 
				logger.trace("createdBy is not null"); 
                return foundNotNullAttr; 
            } 
			if(((Fan)getOriginalObject()).hasDescription()) { 
				logger.trace("description=" + ((Fan)getOriginalObject()).getDescription()); 
            	if(((Fan)getOriginalObject()).getDescription() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("description is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasHierarchyDomain()) { 
				logger.trace("hierarchyDomain=" + ((Fan)getOriginalObject()).getHierarchyDomain()); 
            	if(((Fan)getOriginalObject()).getHierarchyDomain() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("hierarchyDomain is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasHierarchyType()) { 
				logger.trace("hierarchyType=" + ((Fan)getOriginalObject()).getHierarchyType()); 
            	if(((Fan)getOriginalObject()).getHierarchyType() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("hierarchyType is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasLabel()) { 
				logger.trace("label=" + ((Fan)getOriginalObject()).getLabel()); 
            	if(((Fan)getOriginalObject()).getLabel() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("label is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
				// lastModifiedBy, like createdBy, is tested by its value alone. lastModifiedTime
				// is not tested at all, and compareObject does not compare it either.
				logger.trace("lastModifiedBy=" + ((Fan)getOriginalObject()).getLastModifiedBy()); 
            if(((Fan)getOriginalObject()).getLastModifiedBy() != null) { 
                foundNotNullAttr = true; 
				logger.trace("lastModifiedBy is not null"); 
                return foundNotNullAttr; 
            } 
			if(((Fan)getOriginalObject()).hasLastStoredTime()) { 
				logger.trace("lastStoredTime=" + ((Fan)getOriginalObject()).getLastStoredTime()); 
                	foundNotNullAttr = true; 
					logger.trace("lastStoredTime is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasLocationTag()) { 
				logger.trace("locationTag=" + ((Fan)getOriginalObject()).getLocationTag()); 
            	if(((Fan)getOriginalObject()).getLocationTag() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("locationTag is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasSourceToken()) { 
				logger.trace("sourceToken=" + ((Fan)getOriginalObject()).getSourceToken()); 
            	if(((Fan)getOriginalObject()).getSourceToken() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("sourceToken is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasOperability()) { 
				logger.trace("operability=" + ((Fan)getOriginalObject()).getOperability()); 
                	foundNotNullAttr = true; 
					logger.trace("operability is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasOperationalState()) { 
				logger.trace("operationalState=" + ((Fan)getOriginalObject()).getOperationalState()); 
                	foundNotNullAttr = true; 
					logger.trace("operationalState is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasPerformance()) { 
				logger.trace("performance=" + ((Fan)getOriginalObject()).getPerformance()); 
                	foundNotNullAttr = true; 
					logger.trace("performance is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasPower()) { 
				logger.trace("power=" + ((Fan)getOriginalObject()).getPower()); 
                	foundNotNullAttr = true; 
					logger.trace("power is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasPresence()) { 
				logger.trace("presence=" + ((Fan)getOriginalObject()).getPresence()); 
                	foundNotNullAttr = true; 
					logger.trace("presence is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasThermal()) { 
				logger.trace("thermal=" + ((Fan)getOriginalObject()).getThermal()); 
                	foundNotNullAttr = true; 
					logger.trace("thermal is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasVoltage()) { 
				logger.trace("voltage=" + ((Fan)getOriginalObject()).getVoltage()); 
                	foundNotNullAttr = true; 
					logger.trace("voltage is not null"); 
                	return foundNotNullAttr; 
        	} 
			if(((Fan)getOriginalObject()).hasDistinguishedName()) { 
				logger.trace("distinguishedName=" + ((Fan)getOriginalObject()).getDistinguishedName()); 
            	if(((Fan)getOriginalObject()).getDistinguishedName() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("distinguishedName is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasDomainName()) { 
				logger.trace("domainName=" + ((Fan)getOriginalObject()).getDomainName()); 
            	if(((Fan)getOriginalObject()).getDomainName() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("domainName is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasId()) { 
				logger.trace("id=" + ((Fan)getOriginalObject()).getId()); 
            	if(((Fan)getOriginalObject()).getId() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("id is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasMachineName()) { 
				logger.trace("machineName=" + ((Fan)getOriginalObject()).getMachineName()); 
            	if(((Fan)getOriginalObject()).getMachineName() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("machineName is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
			if(((Fan)getOriginalObject()).hasOriginNode()) { 
				logger.trace("originNode=" + ((Fan)getOriginalObject()).getOriginNode()); 
            	if(((Fan)getOriginalObject()).getOriginNode() != null) { 
                	foundNotNullAttr = true; 
					logger.trace("originNode is not null"); 
                	return foundNotNullAttr; 
            	} 
        	} 
              } catch(Exception e) { 
            	// Every true result returns from inside the try. Reaching the catch therefore
            	// means no set attribute was found before the failure, and the method returns
            	// false.
            	logger.error(e.toString(), e); 
        }
        
        // Reached with false when no attribute is set, for example a Fan with no has flags set and
        // null createdBy and lastModifiedBy.
        return foundNotNullAttr; 
    }
 }
