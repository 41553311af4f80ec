package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ClassPathEntry model objects one attribute at a time. Each difference is added to
 * an ObjectCompareResults, keyed by the attribute name.
 */
public class ClassPathEntryCompare extends ICompare {

	private static Logger logger = LogFactory
			.getLogger(ClassPathEntryCompare.class);

	// instance variable
	private ClassPathEntry originalObject = null;

	// constructor
	public ClassPathEntryCompare(ClassPathEntry orig) {
		originalObject = orig;
	}

	public ClassPathEntryCompare() {
	}

	// Get/Set methods
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ClassPathEntry) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/*
	 * Override method equals()
	 */
	@Override
	public boolean equals(Object o) {
		// Two compare wrappers are equal when their original objects have equal guids. A wrong
		// type, a null original or a null guid makes this return false instead of throwing.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));

		} catch (Exception e) {
			return false;
		}
	}

	/*
	 * Override method hashCode()
	 */
	@Override
	public int hashCode() {
		// This matches equals by hashing the guid. With no original object or guid, it falls back
		// to identity hashing, so such wrappers only match themselves in hash-based collections.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		// If the original object or its guid cannot be read, the default Object form is used so
		// that logging never throws.
		try {

			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();

		} catch (Exception e) {
			return super.toString();
		}
	}

	/*
	 * Override method similarObject 1) use key attributes to determine if the
	 * two objects are similar 2) return true if this object and o is similar 3)
	 * return false if this object and o is not similar
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// Only the entry attribute decides similarity. Two objects are similar only when both have
		// an entry and the two entries are equal.
		if (obj == null)
			return false;
		else {
			try {
				logger.debug("similarObject called for : "
						+ this.getOriginalObject().getGuid()
						+ " and "
						+ obj.getOriginalObject().getGuid());
			} catch (Exception e) {
				// A failure while building the debug message is logged and does not stop the
				// similarity check.
				logger.error(e.toString(), e);
			}

			boolean notSimilar = false;
			logger.debug("attribute name: entry");
			if (!notSimilar) {
				try {
					// get both values of the attribute
					Object left = null;
					Object right = null;
					if (((ClassPathEntry) this.getOriginalObject()).hasEntry()) {
						left = ((ClassPathEntry) this.getOriginalObject())
								.getEntry();
						logger.debug("left=" + left);
					}
					if (((ClassPathEntry) obj.getOriginalObject()).hasEntry()) {
						right = ((ClassPathEntry) obj.getOriginalObject())
								.getEntry();
						logger.debug("right=" + right);
					}
					// If either side has no entry, the objects count as not similar, even when
					// neither side has one.
					if (((left == null) || (right == null))) {
						notSimilar = true;
					} else if (!left.equals(right)) {
						notSimilar = true;
					}
				} catch (Exception e) {
					// An exception here makes the pair not similar.
					logger.error(e.toString(), e);
					notSimilar = true;
				} // end of try-catch
				logger.debug("notSimilar=" + notSimilar);
			} // end of if-notSimilar
			if (!notSimilar) {
				// return true
				return true;
			} else {
				return false;
			}
		} // end of if-else obj==null

	} // end of method

	/** 
	 * compare entry of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_entry(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		// All attribute methods below follow one pattern. A value is read only when its has-check
		// passes. A value present on one side only is recorded with null for the other side.
		// Values present on both sides are recorded only when they differ. Any exception is logged
		// and skips just that attribute, so the later attributes are still compared.
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object entry
			if (((ClassPathEntry) this.getOriginalObject()).hasEntry()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getEntry();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object entry
			if (((ClassPathEntry) obj.getOriginalObject()).hasEntry()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getEntry();
				logger.debug("right=" + otherObject);
			}	
		
			// if entry is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add entry to result with null value for originalObject object
					result.addNestedResults("entry", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add entry to result with null value for otherObject object
					result.addNestedResults("entry", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add entry to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = entry");
					result.addNestedResults("entry", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (entry != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_entry */


	/** 
	 * compare XA of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_XA(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			// For XA, the locals hold whether the attribute is set, not its value. The value is
			// fetched only for the side that has it.
			boolean thisObject = false;
			boolean otherObject = false;
		
			// if (this object XA
			if (((ClassPathEntry) this.getOriginalObject()).hasXA()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).hasXA();
			}

			// if (otherObject object XA
			if (((ClassPathEntry) obj.getOriginalObject()).hasXA()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).hasXA();
			}
		
			// if XA is set for either objects
			if(thisObject || otherObject) 
			{
				// looking for difference
				if(!thisObject && otherObject ) {
					// if this XA is not set and otherObject XA is set,
					// add XA to result with null value for this XA and the value of other XA
					result.addNestedResults("XA", new PrimitiveCompareResults(null, ((ClassPathEntry) obj.getOriginalObject()).getXA()));
				}
				else if(thisObject && !otherObject) 
				{
					// add XA to result with the value of this XA 
					// and null value for otherObject XA
					result.addNestedResults("XA", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getXA(), null));
				}
				else if(!String.valueOf(((ClassPathEntry) this.getOriginalObject()).getXA()).equals(String.valueOf(((ClassPathEntry) obj.getOriginalObject()).getXA())))
				{ 
					// add XA to result with the values of both XA
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = XA");
					result.addNestedResults("XA", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getXA(), ((ClassPathEntry) obj.getOriginalObject()).getXA()));
				}

			}	// end of if XA is set
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_XA */


	/** 
	 * compare XD of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_XD(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			// XD uses the same set-flag pattern as XA, compared by stored text when both sides are set.
			boolean thisObject = false;
			boolean otherObject = false;
		
			// if (this object XD
			if (((ClassPathEntry) this.getOriginalObject()).hasXD()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).hasXD();
			}

			// if (otherObject object XD
			if (((ClassPathEntry) obj.getOriginalObject()).hasXD()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).hasXD();
			}
		
			// if XD is set for either objects
			if(thisObject || otherObject) 
			{
				// looking for difference
				if(!thisObject && otherObject ) {
					// if this XD is not set and otherObject XD is set,
					// add XD to result with null value for this XD and the value of other XD
					result.addNestedResults("XD", new PrimitiveCompareResults(null, ((ClassPathEntry) obj.getOriginalObject()).getXD()));
				}
				else if(thisObject && !otherObject) 
				{
					// add XD to result with the value of this XD 
					// and null value for otherObject XD
					result.addNestedResults("XD", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getXD(), null));
				}
				else if(!String.valueOf(((ClassPathEntry) this.getOriginalObject()).getXD()).equals(String.valueOf(((ClassPathEntry) obj.getOriginalObject()).getXD())))
				{ 
					// add XD to result with the values of both XD
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = XD");
					result.addNestedResults("XD", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getXD(), ((ClassPathEntry) obj.getOriginalObject()).getXD()));
				}

			}	// end of if XD is set
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_XD */


	/** 
	 * compare addressScope of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_addressScope(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object addressScope
			if (((ClassPathEntry) this.getOriginalObject()).hasAddressScope()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object addressScope
			if (((ClassPathEntry) obj.getOriginalObject()).hasAddressScope()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + otherObject);
			}	
		
			// if addressScope is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add addressScope to result with null value for originalObject object
					result.addNestedResults("addressScope", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add addressScope to result with null value for otherObject object
					result.addNestedResults("addressScope", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add addressScope to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = addressScope");
					result.addNestedResults("addressScope", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (addressScope != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_addressScope */


	/** 
	 * compare adminState of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_adminState(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			// adminState uses the same set-flag pattern, with != used when both sides are set.
			boolean thisObject = false;
			boolean otherObject = false;
		
			// if (this object adminState
			if (((ClassPathEntry) this.getOriginalObject()).hasAdminState()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).hasAdminState();
			}

			// if (otherObject object adminState
			if (((ClassPathEntry) obj.getOriginalObject()).hasAdminState()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).hasAdminState();
			}
		
			// if adminState is set for either objects
			if(thisObject || otherObject) 
			{
				// looking for difference
				if(!thisObject && otherObject ) {
					// if this adminState is not set and otherObject adminState is set,
					// add adminState to result with null value for this adminState and the value of other adminState
					result.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ClassPathEntry) obj.getOriginalObject()).getAdminState()));
				}
				else if(thisObject && !otherObject) 
				{
					// add adminState to result with the value of this adminState 
					// and null value for otherObject adminState
					result.addNestedResults("adminState", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getAdminState(), null));
				}
				else if(((ClassPathEntry) this.getOriginalObject()).getAdminState() != ((ClassPathEntry) obj.getOriginalObject()).getAdminState())
				{ 
					// add adminState to result with the values of both adminState
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = adminState");
					result.addNestedResults("adminState", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getAdminState(), ((ClassPathEntry) obj.getOriginalObject()).getAdminState()));
				}

			}	// end of if adminState is set
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_adminState */


	/** 
	 * compare bidiFlag of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_bidiFlag(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			// bidiFlag uses the same set-flag pattern, with != used when both sides are set.
			boolean thisObject = false;
			boolean otherObject = false;
		
			// if (this object bidiFlag
			if (((ClassPathEntry) this.getOriginalObject()).hasBidiFlag()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).hasBidiFlag();
			}

			// if (otherObject object bidiFlag
			if (((ClassPathEntry) obj.getOriginalObject()).hasBidiFlag()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).hasBidiFlag();
			}
		
			// if bidiFlag is set for either objects
			if(thisObject || otherObject) 
			{
				// looking for difference
				if(!thisObject && otherObject ) {
					// if this bidiFlag is not set and otherObject bidiFlag is set,
					// add bidiFlag to result with null value for this bidiFlag and the value of other bidiFlag
					result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ClassPathEntry) obj.getOriginalObject()).getBidiFlag()));
				}
				else if(thisObject && !otherObject) 
				{
					// add bidiFlag to result with the value of this bidiFlag 
					// and null value for otherObject bidiFlag
					result.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getBidiFlag(), null));
				}
				else if(((ClassPathEntry) this.getOriginalObject()).getBidiFlag() != ((ClassPathEntry) obj.getOriginalObject()).getBidiFlag())
				{ 
					// add bidiFlag to result with the values of both bidiFlag
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = bidiFlag");
					result.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getBidiFlag(), ((ClassPathEntry) obj.getOriginalObject()).getBidiFlag()));
				}

			}	// end of if bidiFlag is set
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_bidiFlag */


	/** 
	 * compare bidiFormat of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_bidiFormat(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object bidiFormat
			if (((ClassPathEntry) this.getOriginalObject()).hasBidiFormat()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object bidiFormat
			if (((ClassPathEntry) obj.getOriginalObject()).hasBidiFormat()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + otherObject);
			}	
		
			// if bidiFormat is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add bidiFormat to result with null value for originalObject object
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add bidiFormat to result with null value for otherObject object
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add bidiFormat to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = bidiFormat");
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (bidiFormat != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_bidiFormat */


	/** 
	 * compare cmdbSource of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_cmdbSource(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object cmdbSource
			if (((ClassPathEntry) this.getOriginalObject()).hasCmdbSource()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object cmdbSource
			if (((ClassPathEntry) obj.getOriginalObject()).hasCmdbSource()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + otherObject);
			}	
		
			// if cmdbSource is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add cmdbSource to result with null value for originalObject object
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add cmdbSource to result with null value for otherObject object
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add cmdbSource to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = cmdbSource");
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (cmdbSource != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_cmdbSource */


	/** 
	 * compare createdBy of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_createdBy(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// createdBy of this object, read without a has-check
			thisObject = ((ClassPathEntry) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + thisObject);

			// createdBy of otherObject, read without a has-check
			otherObject = ((ClassPathEntry) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + otherObject);
		
			// if createdBy is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add createdBy to result with null value for originalObject object
					result.addNestedResults("createdBy", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add createdBy to result with null value for otherObject object
					result.addNestedResults("createdBy", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add createdBy to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = createdBy");
					result.addNestedResults("createdBy", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (createdBy != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_createdBy */


	/** 
	 * compare description of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_description(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object description
			if (((ClassPathEntry) this.getOriginalObject()).hasDescription()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getDescription();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object description
			if (((ClassPathEntry) obj.getOriginalObject()).hasDescription()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + otherObject);
			}	
		
			// if description is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add description to result with null value for originalObject object
					result.addNestedResults("description", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add description to result with null value for otherObject object
					result.addNestedResults("description", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add description to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = description");
					result.addNestedResults("description", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (description != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_description */


	/** 
	 * compare hierarchyDomain of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_hierarchyDomain(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object hierarchyDomain
			if (((ClassPathEntry) this.getOriginalObject()).hasHierarchyDomain()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object hierarchyDomain
			if (((ClassPathEntry) obj.getOriginalObject()).hasHierarchyDomain()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + otherObject);
			}	
		
			// if hierarchyDomain is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add hierarchyDomain to result with null value for originalObject object
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add hierarchyDomain to result with null value for otherObject object
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add hierarchyDomain to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = hierarchyDomain");
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (hierarchyDomain != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_hierarchyDomain */


	/** 
	 * compare hierarchyType of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_hierarchyType(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object hierarchyType
			if (((ClassPathEntry) this.getOriginalObject()).hasHierarchyType()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object hierarchyType
			if (((ClassPathEntry) obj.getOriginalObject()).hasHierarchyType()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + otherObject);
			}	
		
			// if hierarchyType is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add hierarchyType to result with null value for originalObject object
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add hierarchyType to result with null value for otherObject object
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add hierarchyType to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = hierarchyType");
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (hierarchyType != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_hierarchyType */


	/** 
	 * compare label of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_label(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object label
			if (((ClassPathEntry) this.getOriginalObject()).hasLabel()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getLabel();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object label
			if (((ClassPathEntry) obj.getOriginalObject()).hasLabel()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + otherObject);
			}	
		
			// if label is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add label to result with null value for originalObject object
					result.addNestedResults("label", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add label to result with null value for otherObject object
					result.addNestedResults("label", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add label to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = label");
					result.addNestedResults("label", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (label != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_label */


	/** 
	 * compare lastModifiedBy of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_lastModifiedBy(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// lastModifiedBy of this object, read without a has-check
			thisObject = ((ClassPathEntry) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + thisObject);

			// lastModifiedBy of otherObject, read without a has-check
			otherObject = ((ClassPathEntry) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + otherObject);
		
			// if lastModifiedBy is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add lastModifiedBy to result with null value for originalObject object
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add lastModifiedBy to result with null value for otherObject object
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add lastModifiedBy to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = lastModifiedBy");
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (lastModifiedBy != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_lastModifiedBy */


	/** 
	 * lastModifiedTime is not compared
	 * 
	 */
	void compareAttribute_lastModifiedTime(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker)
	{ 

	}	/* 	end of method compareAttribute_lastModifiedTime */


	/** 
	 * compare lastStoredTime of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_lastStoredTime(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			// lastStoredTime uses the same set-flag pattern, with != used when both sides are set.
			boolean thisObject = false;
			boolean otherObject = false;
		
			// if (this object lastStoredTime
			if (((ClassPathEntry) this.getOriginalObject()).hasLastStoredTime()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).hasLastStoredTime();
			}

			// if (otherObject object lastStoredTime
			if (((ClassPathEntry) obj.getOriginalObject()).hasLastStoredTime()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).hasLastStoredTime();
			}
		
			// if lastStoredTime is set for either objects
			if(thisObject || otherObject) 
			{
				// looking for difference
				if(!thisObject && otherObject ) {
					// if this lastStoredTime is not set and otherObject lastStoredTime is set,
					// add lastStoredTime to result with null value for this lastStoredTime and the value of other lastStoredTime
					result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ClassPathEntry) obj.getOriginalObject()).getLastStoredTime()));
				}
				else if(thisObject && !otherObject) 
				{
					// add lastStoredTime to result with the value of this lastStoredTime 
					// and null value for otherObject lastStoredTime
					result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getLastStoredTime(), null));
				}
				else if(((ClassPathEntry) this.getOriginalObject()).getLastStoredTime() != ((ClassPathEntry) obj.getOriginalObject()).getLastStoredTime())
				{ 
					// add lastStoredTime to result with the values of both lastStoredTime
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = lastStoredTime");
					result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ClassPathEntry) this.getOriginalObject()).getLastStoredTime(), ((ClassPathEntry) obj.getOriginalObject()).getLastStoredTime()));
				}

			}	// end of if lastStoredTime is set
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_lastStoredTime */


	/** 
	 * compare locationTag of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_locationTag(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object locationTag
			if (((ClassPathEntry) this.getOriginalObject()).hasLocationTag()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object locationTag
			if (((ClassPathEntry) obj.getOriginalObject()).hasLocationTag()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + otherObject);
			}	
		
			// if locationTag is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add locationTag to result with null value for originalObject object
					result.addNestedResults("locationTag", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add locationTag to result with null value for otherObject object
					result.addNestedResults("locationTag", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add locationTag to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = locationTag");
					result.addNestedResults("locationTag", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (locationTag != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_locationTag */


	/** 
	 * compare sourceToken of two ClassPathEntry objects
	 * 
	 */
	void compareAttribute_sourceToken(ClassPathEntryCompare obj, ObjectCompareResults result, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {
		
		try {

			Object thisObject = null;
			Object otherObject = null;
		
			// if (this object sourceToken
			if (((ClassPathEntry) this.getOriginalObject()).hasSourceToken()) {
				thisObject = ((ClassPathEntry) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + thisObject);
			}

			// if (otherObject object sourceToken
			if (((ClassPathEntry) obj.getOriginalObject()).hasSourceToken()) {
				otherObject = ((ClassPathEntry) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + otherObject);
			}	
		
			// if sourceToken is not null for either classes
			if((thisObject != null) || (otherObject != null)) 
			{
				// look for difference
				if(thisObject == null)
				{
					// add sourceToken to result with null value for originalObject object
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, otherObject));
				}
				else if(otherObject == null) 
				{
					// add sourceToken to result with null value for otherObject object
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(thisObject, null));
				}
				else if(!(thisObject.equals(otherObject))) 
					
				{ // add sourceToken to result
					logger.debug("com.seldelor.comparison.discovery.agent.ClassPathEntryCompare - Diff = sourceToken");
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(thisObject, otherObject));
				}

			}	// end of if (sourceToken != null)
	
		}	// end of try
		catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

	} 	/* 	end of method compareAttribute_sourceToken */


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean compareAll) {
		// Each top-level call starts with a new, empty TwoDimensionalMap, so pairs recorded in one
		// comparison never hide pairs in another.
		return compareObject( o,  compareDynamic,  compareAll, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean compareAll, TwoDimensionalMap refTracker) {

		// The attribute methods cast both original objects to ClassPathEntry. Each method's catch
		// logs a ClassCastException or a null original and skips only that attribute.
		ModelObject thisOriginalObject = (ModelObject) this
				.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are read before the try below. A null original object therefore
		// throws out of compareObject here instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName
					+ " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refTracker gets a fresh, empty result, not the stored one, so a pair
		// reached again through references is not compared twice.
		if( refTracker.get(this, o) != null ) {
			logger.debug("this " + this + " and o " + o + " have been compared already" );
			// No cast is applied to o here, so a repeat pair of any ICompare type gets this empty
			// result.
			return 	new ObjectCompareResults(
					this.getOriginalObject(), o.getOriginalObject());
		}

		// load all attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults result = new ObjectCompareResults(
				this.getOriginalObject(), o.getOriginalObject());
		
		// The pair is recorded before any attribute is compared, so a nested comparison that comes
		// back to this same pair stops at the check above. Moving this line below the attribute
		// calls would lose that guard.
		refTracker.put(this, o, result);
		
		ClassPathEntryCompare obj;

		// if object o class cast not success
		try {
			// o is cast only here, so a partner of another compare type gets the empty result from
			// this catch.
			obj = (ClassPathEntryCompare) o;
		} catch (Exception ex) {
			return result;
		}

		// invoke methods which compare corresponding attribute values
		// between this object and input object
		// compare entry between two ClassPathEntry objects
		compareAttribute_entry(obj, result, compareDynamic, compareAll, refTracker);
		// compare XA between two ClassPathEntry objects
		compareAttribute_XA(obj, result, compareDynamic, compareAll, refTracker);
		// compare XD between two ClassPathEntry objects
		compareAttribute_XD(obj, result, compareDynamic, compareAll, refTracker);
		// compare addressScope between two ClassPathEntry objects
		compareAttribute_addressScope(obj, result, compareDynamic, compareAll, refTracker);
		// compare adminState between two ClassPathEntry objects
		compareAttribute_adminState(obj, result, compareDynamic, compareAll, refTracker);
		// compare bidiFlag between two ClassPathEntry objects
		compareAttribute_bidiFlag(obj, result, compareDynamic, compareAll, refTracker);
		// compare bidiFormat between two ClassPathEntry objects
		compareAttribute_bidiFormat(obj, result, compareDynamic, compareAll, refTracker);
		// compare cmdbSource between two ClassPathEntry objects
		compareAttribute_cmdbSource(obj, result, compareDynamic, compareAll, refTracker);
		// compare createdBy between two ClassPathEntry objects
		compareAttribute_createdBy(obj, result, compareDynamic, compareAll, refTracker);
		// compare description between two ClassPathEntry objects
		compareAttribute_description(obj, result, compareDynamic, compareAll, refTracker);
		// compare hierarchyDomain between two ClassPathEntry objects
		compareAttribute_hierarchyDomain(obj, result, compareDynamic, compareAll, refTracker);
		// compare hierarchyType between two ClassPathEntry objects
		compareAttribute_hierarchyType(obj, result, compareDynamic, compareAll, refTracker);
		// compare label between two ClassPathEntry objects
		compareAttribute_label(obj, result, compareDynamic, compareAll, refTracker);
		// compare lastModifiedBy between two ClassPathEntry objects
		compareAttribute_lastModifiedBy(obj, result, compareDynamic, compareAll, refTracker);
		// compare lastModifiedTime between two ClassPathEntry objects
		compareAttribute_lastModifiedTime(obj, result, compareDynamic, compareAll, refTracker);
		// compare lastStoredTime between two ClassPathEntry objects
		compareAttribute_lastStoredTime(obj, result, compareDynamic, compareAll, refTracker);
		// compare locationTag between two ClassPathEntry objects
		compareAttribute_locationTag(obj, result, compareDynamic, compareAll, refTracker);
		// compare sourceToken between two ClassPathEntry objects
		compareAttribute_sourceToken(obj, result, compareDynamic, compareAll, refTracker);

	
		return result;
	}

	
	/**
	 * Returns true as soon as one attribute of the original object is set and not null.
	 */
	@Override
	public boolean hasNotNullAttr(boolean compareDynamic, boolean compareAll){

		boolean foundNotNullAttr = false;

		// The value is logged at trace level before it is tested, so the trace output shows the
		// value that decided the result.
		logger.trace("hasNotNullAttr() - this original object: "
					+ (ClassPathEntry) this.getOriginalObject());

		try{

			// Check if entry has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasEntry()) {
				logger.trace("entry=" + ((ClassPathEntry)this.getOriginalObject()).getEntry());
				if(((ClassPathEntry)this.getOriginalObject()).getEntry() != null) {
					foundNotNullAttr = true;
					logger.trace("entry is not null");
					return foundNotNullAttr;
				}
			}
			// Check if XA has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ClassPathEntry)this.getOriginalObject()).getXA());
				if(((ClassPathEntry)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			// Check if XD has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ClassPathEntry)this.getOriginalObject()).getXD());
				if(((ClassPathEntry)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			// Check if addressScope has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ClassPathEntry)this.getOriginalObject()).getAddressScope());
				if(((ClassPathEntry)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// return true if adminState is set
			if(((ClassPathEntry) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ClassPathEntry)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			// return true if bidiFlag is set
			if(((ClassPathEntry) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ClassPathEntry)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			// Check if bidiFormat has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ClassPathEntry)this.getOriginalObject()).getBidiFormat());
				if(((ClassPathEntry)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			// Check if cmdbSource has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ClassPathEntry)this.getOriginalObject()).getCmdbSource());
				if(((ClassPathEntry)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// Check if createdBy is not null
			logger.trace("createdBy=" + ((ClassPathEntry)this.getOriginalObject()).getCreatedBy());
			if(((ClassPathEntry)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			// Check if description has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ClassPathEntry)this.getOriginalObject()).getDescription());
				if(((ClassPathEntry)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			// Check if hierarchyDomain has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ClassPathEntry)this.getOriginalObject()).getHierarchyDomain());
				if(((ClassPathEntry)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			// Check if hierarchyType has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ClassPathEntry)this.getOriginalObject()).getHierarchyType());
				if(((ClassPathEntry)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			// Check if label has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ClassPathEntry)this.getOriginalObject()).getLabel());
				if(((ClassPathEntry)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// Check if lastModifiedBy is not null
			logger.trace("lastModifiedBy=" + ((ClassPathEntry)this.getOriginalObject()).getLastModifiedBy());
			if(((ClassPathEntry)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// return true if lastStoredTime is set
			if(((ClassPathEntry) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ClassPathEntry)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			// Check if locationTag has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ClassPathEntry)this.getOriginalObject()).getLocationTag());
				if(((ClassPathEntry)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			// Check if sourceToken has a value and is not null
			if(((ClassPathEntry) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ClassPathEntry)this.getOriginalObject()).getSourceToken());
				if(((ClassPathEntry)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	// end of catch

		// This is reached only when no attribute was found set, or when an exception stopped the
		// checks.
		return foundNotNullAttr;

		} // end of method hasNotNullAttr

}
