package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OracleAppResourceAdapter model objects attribute by attribute on top of the J2EE
 * component comparison, and matches them by name or managedSystemName in similarObject.
 */
public class OracleAppResourceAdapterCompare extends J2EEComponentCompare {
	
	private static Logger logger = LogFactory.getLogger(OracleAppResourceAdapterCompare.class);
	private OracleAppResourceAdapter originalObject = null;
	
	/**
	 * Constructor wrapping the given OracleAppResourceAdapter
	 */
	public OracleAppResourceAdapterCompare(OracleAppResourceAdapter inst) {
		originalObject = inst;
	}
	
	/**
	 * @pdGenerated default constructor
	 */
	public OracleAppResourceAdapterCompare() {
	}
	
	/**
	 * Set ModelObject as OracleAppResourceAdapter
	 *
	 * @param mo ModelObject
	 */
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any ModelObject that is not an OracleAppResourceAdapter.
		originalObject = (OracleAppResourceAdapter)mo;
	}
	
	/**
	 * Return OracleAppResourceAdapter as ModelObject
	 *
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Verify that another object or itself are equivalent.
	 *
	 * @param o - an object implementing ICompare.
	 */
	public boolean equals(Object o) {
		//  compare by guid of this objects instance reference 
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());		
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Return the hashCode value of the current object.
	 *
	 */
	public int hashCode() {
		//  return the hashcode value for the guid 
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Prints the current object as a String object.
	 *
	 */
	public String toString() {
		//  display this objects class and guid   
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();   		
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Compare an object for similarity of keys. Return true if any of the keys (name, managedSystemName) is equal.
	 *
	 * @param obj ICompare object
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) {
			return false;
		}
		
		//  log information about this object and that object  
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//  try to compare objects  
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				//  get left and right for semanticIdentity 
				Object left = null;
				Object right = null;
				// Name is read only when hasName() reports it set; an unset name stays null and
				// can never match.
				if(((OracleAppResourceAdapter)getOriginalObject()).hasName()) {
					left = ((OracleAppResourceAdapter)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasName()) {
					right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A missing value on either side counts as "not similar", so two objects that both
				// lack a name are not matched by name.
				if(left == null || right == null) {
					notSimilar = true;
				}
				else {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Either key alone is enough: a matching name returns at once, and managedSystemName is
		// checked only when the names do not match.
		if(!notSimilar) {
			return true;
		}
		
		//  try to compare objects  
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
			try {
				//  get left and right 
				Object left = null;
				Object right = null;
				if(((OracleAppResourceAdapter)getOriginalObject()).hasManagedSystemName()) {
					left = ((OracleAppResourceAdapter)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(!notSimilar) {
			return true;
		}
		
		// Reached only when neither name nor managedSystemName is present and equal on both sides.
		return false;
	}

	
	/**
	 * Compare attribute adapterType and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_adapterType(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//  get left and right 
			Object left = null;
			Object right = null;
			if(((OracleAppResourceAdapter)getOriginalObject()).hasAdapterType()) {
				left = ((OracleAppResourceAdapter)getOriginalObject()).getAdapterType();
				logger.debug("left=" + left);
			}
			if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasAdapterType()) {
				right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getAdapterType();
				logger.debug("right=" + right);
			}
			// Unset on both sides means no difference and adds no result.
			if(left == null && right == null) {
				return;
			}
			
			//  return Diff(Original=left, Compare=right) 
			if(left == null) {
				results.addNestedResults("adapterType", new PrimitiveCompareResults(null, right));
				return;
			}
			if(right == null) {
				results.addNestedResults("adapterType", new PrimitiveCompareResults(left, null));
				return;
			}
			
			//  Diff(Original=left, Compare=right) 
			if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "adapterType");
				results.addNestedResults("adapterType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute adapterVersion and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_adapterVersion(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//  get left and right 
			Object left = null;
			Object right = null;
			if(((OracleAppResourceAdapter)getOriginalObject()).hasAdapterVersion()) {
				left = ((OracleAppResourceAdapter)getOriginalObject()).getAdapterVersion();
				logger.debug("left=" + left);
			}
			if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasAdapterVersion()) {
				right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getAdapterVersion();
				logger.debug("right=" + right);
			}
			if(left == null && right == null) {
				return;
			}
			
			//  return Diff(Original=left, Compare=right) 
			if(left == null) {
				results.addNestedResults("adapterVersion", new PrimitiveCompareResults(null, right));
				return;
			}
			if(right == null) {
				results.addNestedResults("adapterVersion", new PrimitiveCompareResults(left, null));
				return;
			}
			
			//  Diff(Original=left, Compare=right) 
			if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "adapterVersion");
				results.addNestedResults("adapterVersion", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute eisType and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_eisType(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//  get left and right 
			Object left = null;
			Object right = null;
			if(((OracleAppResourceAdapter)getOriginalObject()).hasEisType()) {
				left = ((OracleAppResourceAdapter)getOriginalObject()).getEisType();
				logger.debug("left=" + left);
			}
			if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasEisType()) {
				right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getEisType();
				logger.debug("right=" + right);
			}
			if(left == null && right == null) {
				return;
			}
			
			//  return Diff(Original=left, Compare=right) 
			if(left == null) {
				results.addNestedResults("eisType", new PrimitiveCompareResults(null, right));
				return;
			}
			if(right == null) {
				results.addNestedResults("eisType", new PrimitiveCompareResults(left, null));
				return;
			}
			
			//  Diff(Original=left, Compare=right) 
			if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "eisType");
				results.addNestedResults("eisType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute licenseRequired and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_licenseRequired(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This attribute is tested by its has flag rather than by null, because the getter's value
		// is compared with != in the last step, unlike the equals checks of the other attributes.
		try {
			// return if neither side has the attribute 
			boolean left = ((OracleAppResourceAdapter)getOriginalObject()).hasLicenseRequired();
			boolean right = ((OracleAppResourceAdapter)obj.getOriginalObject()).hasLicenseRequired();
			if(!left &&  !right) {
				return;
			}
			// return Diff(Original=left, Compare=right) 
			if(!left && right) {
				results.addNestedResults("licenseRequired", new PrimitiveCompareResults(null, ((OracleAppResourceAdapter)obj.getOriginalObject()).getLicenseRequired()));   
				return;
			}
			if(left && !right) {
				results.addNestedResults("licenseRequired", new PrimitiveCompareResults(((OracleAppResourceAdapter)getOriginalObject()).getLicenseRequired(), null));  
				return;
			}
			// Diff(Original=left, Compare=right) 
			if(((OracleAppResourceAdapter)getOriginalObject()).getLicenseRequired() != ((OracleAppResourceAdapter)obj.getOriginalObject()).getLicenseRequired()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "licenseRequired");
				results.addNestedResults("licenseRequired", new PrimitiveCompareResults(((OracleAppResourceAdapter)getOriginalObject()).getLicenseRequired(), ((OracleAppResourceAdapter)obj.getOriginalObject()).getLicenseRequired()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute reauthenticationSupport and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_reauthenticationSupport(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern as licenseRequired: presence comes from hasReauthenticationSupport() and
		// the values are compared with !=.
		try {
			// return if neither side has the attribute 
			boolean left = ((OracleAppResourceAdapter)getOriginalObject()).hasReauthenticationSupport();
			boolean right = ((OracleAppResourceAdapter)obj.getOriginalObject()).hasReauthenticationSupport();
			if(!left &&  !right) {
				return;
			}
			// return Diff(Original=left, Compare=right) 
			if(!left && right) {
				results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(null, ((OracleAppResourceAdapter)obj.getOriginalObject()).getReauthenticationSupport()));   
				return;
			}
			if(left && !right) {
				results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(((OracleAppResourceAdapter)getOriginalObject()).getReauthenticationSupport(), null));  
				return;
			}
			// Diff(Original=left, Compare=right) 
			if(((OracleAppResourceAdapter)getOriginalObject()).getReauthenticationSupport() != ((OracleAppResourceAdapter)obj.getOriginalObject()).getReauthenticationSupport()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "reauthenticationSupport");
				results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(((OracleAppResourceAdapter)getOriginalObject()).getReauthenticationSupport(), ((OracleAppResourceAdapter)obj.getOriginalObject()).getReauthenticationSupport()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute resourceAdapterClass and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_resourceAdapterClass(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//  get left and right 
			Object left = null;
			Object right = null;
			if(((OracleAppResourceAdapter)getOriginalObject()).hasResourceAdapterClass()) {
				left = ((OracleAppResourceAdapter)getOriginalObject()).getResourceAdapterClass();
				logger.debug("left=" + left);
			}
			if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasResourceAdapterClass()) {
				right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getResourceAdapterClass();
				logger.debug("right=" + right);
			}
			if(left == null && right == null) {
				return;
			}
			
			//  return Diff(Original=left, Compare=right) 
			if(left == null) {
				results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(null, right));
				return;
			}
			if(right == null) {
				results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(left, null));
				return;
			}
			
			//  Diff(Original=left, Compare=right) 
			if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "resourceAdapterClass");
				results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute specVersion and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_specVersion(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//  get left and right 
			Object left = null;
			Object right = null;
			if(((OracleAppResourceAdapter)getOriginalObject()).hasSpecVersion()) {
				left = ((OracleAppResourceAdapter)getOriginalObject()).getSpecVersion();
				logger.debug("left=" + left);
			}
			if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasSpecVersion()) {
				right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getSpecVersion();
				logger.debug("right=" + right);
			}
			if(left == null && right == null) {
				return;
			}
			
			//  return Diff(Original=left, Compare=right) 
			if(left == null) {
				results.addNestedResults("specVersion", new PrimitiveCompareResults(null, right));
				return;
			}
			if(right == null) {
				results.addNestedResults("specVersion", new PrimitiveCompareResults(left, null));
				return;
			}
			
			//  Diff(Original=left, Compare=right) 
			if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "specVersion");
				results.addNestedResults("specVersion", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compare attribute state and add results to this object as nested results
	 *
	 * @param obj OracleAppResourceAdapterCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 * @param refMap Reference map for circular references.
	 * @precondition obj != null
	 * @precondition results != null
	 */
	void compareAttribute_state(OracleAppResourceAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//  get left and right 
			Object left = null;
			Object right = null;
			if(((OracleAppResourceAdapter)getOriginalObject()).hasState()) {
				left = ((OracleAppResourceAdapter)getOriginalObject()).getState();
				logger.debug("left=" + left);
			}
			if(((OracleAppResourceAdapter)obj.getOriginalObject()).hasState()) {
				right = ((OracleAppResourceAdapter)obj.getOriginalObject()).getState();
				logger.debug("right=" + right);
			}
			if(left == null && right == null) {
				return;
			}
			
			//  return Diff(Original=left, Compare=right) 
			if(left == null) {
				results.addNestedResults("state", new PrimitiveCompareResults(null, right));
				return;
			}
			if(right == null) {
				results.addNestedResults("state", new PrimitiveCompareResults(left, null));
				return;
			}
			
			//  Diff(Original=left, Compare=right) 
			if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppResourceAdapterCompare" + " - Diff = " + "state");
				results.addNestedResults("state", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compare another object that implements ICompare. Return ObjectCompareResults result of the comparison.
	 * 
	 *  @param o Another object to compare this one to.
	 *  @param includeDynamic Whether include dynamic attributes
	 *  @param includeDeep Whether include child objects
	 *  @param refMap A reference map of circular references.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//  get the original object from self and that 
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();    
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		//  Log some debug info  
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//  return early if this pair is already in the refMap 
		if(refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		//  load the all attributes of this and that 
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		//  compare inherited objects  
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		//  not be able to cast that to a OracleAppResourceAdapterCompare  
		OracleAppResourceAdapterCompare obj = null;
		// An argument of another compare class keeps only the inherited comparison; the attributes
		// of this class are then left out rather than reported as differences.
		try {
			obj = (OracleAppResourceAdapterCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		//  compare attributes 
		this.compareAttribute_adapterType(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_adapterVersion(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_eisType(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_licenseRequired(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_reauthenticationSupport(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_resourceAdapterClass(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_specVersion(obj, results, includeDynamic, includeDeep, refMap);	
		this.compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);	
		
		return results;
	}
	
	/**
	 * Return true if any non-key attribute of the object contains not null values.
	 *
	 * @param includeDynamic Whether include dynamic attributes
	 * @param includeDeep Whether include child objects
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stops at the first attribute found set and not null, checking in the same order as
		// compareObject. Key attributes (name, managedSystemName) and inherited attributes are not
		// checked.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+ (OracleAppResourceAdapter)getOriginalObject());
		
		//  get a value of adapterType   
		try {
			if(((OracleAppResourceAdapter)getOriginalObject()).hasAdapterType()) {
				logger.trace("adapterType=" + ((OracleAppResourceAdapter)getOriginalObject()).getAdapterType());
				if(((OracleAppResourceAdapter)getOriginalObject()).getAdapterType() != null) {
					foundNotNullAttr = true;
					logger.trace("adapterType is not null");
					return foundNotNullAttr;
				}
			}
			//  get a value of adapterVersion   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasAdapterVersion()) {
				logger.trace("adapterVersion=" + ((OracleAppResourceAdapter)getOriginalObject()).getAdapterVersion());
				if(((OracleAppResourceAdapter)getOriginalObject()).getAdapterVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("adapterVersion is not null");
					return foundNotNullAttr;
				}
			}
			//  get a value of eisType   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasEisType()) {
				logger.trace("eisType=" + ((OracleAppResourceAdapter)getOriginalObject()).getEisType());
				if(((OracleAppResourceAdapter)getOriginalObject()).getEisType() != null) {
					foundNotNullAttr = true;
					logger.trace("eisType is not null");
					return foundNotNullAttr;
				}
			}
			//  get a value of licenseRequired   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasLicenseRequired()) {
				logger.trace("licenseRequired=" + ((OracleAppResourceAdapter)getOriginalObject()).getLicenseRequired());
				foundNotNullAttr = true;
				logger.trace("licenseRequired is not null");
				return foundNotNullAttr;
			}
			//  get a value of reauthenticationSupport   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasReauthenticationSupport()) {
				logger.trace("reauthenticationSupport=" + ((OracleAppResourceAdapter)getOriginalObject()).getReauthenticationSupport());
				foundNotNullAttr = true;
				logger.trace("reauthenticationSupport is not null");
				return foundNotNullAttr;
			}
			//  get a value of resourceAdapterClass   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasResourceAdapterClass()) {
				logger.trace("resourceAdapterClass=" + ((OracleAppResourceAdapter)getOriginalObject()).getResourceAdapterClass());
				if(((OracleAppResourceAdapter)getOriginalObject()).getResourceAdapterClass() != null) {
					foundNotNullAttr = true;
					logger.trace("resourceAdapterClass is not null");
					return foundNotNullAttr;
				}
			}
			//  get a value of specVersion   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasSpecVersion()) {
				logger.trace("specVersion=" + ((OracleAppResourceAdapter)getOriginalObject()).getSpecVersion());
				if(((OracleAppResourceAdapter)getOriginalObject()).getSpecVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("specVersion is not null");
					return foundNotNullAttr;
				}
			}
			//  get a value of state   
			if(((OracleAppResourceAdapter)getOriginalObject()).hasState()) {
				logger.trace("state=" + ((OracleAppResourceAdapter)getOriginalObject()).getState());
				if(((OracleAppResourceAdapter)getOriginalObject()).getState() != null) {
					foundNotNullAttr = true;
					logger.trace("state is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
