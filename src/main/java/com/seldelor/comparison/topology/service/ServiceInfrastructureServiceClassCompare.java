/*
 * Compares two ServiceInfrastructureServiceClass model objects attribute by attribute and collects
 * every difference into an ObjectCompareResults tree keyed by attribute name. compareObject drives
 * a run: it registers the pair in a shared refMap, then calls one compareAttribute_ method per
 * attribute in a fixed order, and each method adds a nested entry only when the sides differ.
 * Plain values become PrimitiveCompareResults. The orgEntity reference and the serviceInstances
 * array build comparators by reflection and recurse into compareObject with the same refMap.
 * similarObject pairs objects by name, and hasNotNullAttr reports whether any attribute is set,
 * which the class-type checks rely on.
 */
package com.seldelor.comparison.topology.service;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInfrastructureServiceClass;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object as the left side of a comparison. The right side is the
 * comparator passed in, and every attribute read casts both originals to
 * ServiceInfrastructureServiceClass. If that comparator wraps another model type, the reads throw,
 * and the enclosing catch logs the error and drops that attribute.
 */
public class ServiceInfrastructureServiceClassCompare extends ICompare{

	/**
	 * Shared by all instances. Debug and trace output names both sides of each comparison,
	 * warnings mark compare cases the code treats as unexpected, and errors carry every exception
	 * swallowed by the attribute methods.
	 */
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject supplies it. Nearly every method
	 * dereferences it through getOriginalObject, so a comparator used while still empty fails
	 * inside a try block and is either logged or turned into a false or empty result.
	 */
	private ServiceInfrastructureServiceClass originalObject = null;
	
	public ServiceInfrastructureServiceClassCompare(ServiceInfrastructureServiceClass originalObject)
	{
		// The object given here becomes the left side for compareObject, similarObject and
		// hasNotNullAttr.
		this.originalObject = originalObject;
	}
	
	/**
	 * Needed because the orgEntity and serviceInstances logic, and comparators elsewhere, create
	 * comparators through Class.forName(...).newInstance(), which calls this no-argument
	 * constructor. setOriginalObject must run before any comparison method is used.
	 */
	public ServiceInfrastructureServiceClassCompare()
	{
		//do nothing
	}
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other model type, and in that case the field
		// keeps its previous value.
		this.originalObject = (ServiceInfrastructureServiceClass)mo;
	}	

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	 /**
	  * Two comparators are equal when the objects they wrap have equal guids, whatever comparator
	  * class each one is. A null argument, an argument that is not an ICompare, or a missing
	  * original or guid on either side throws inside the try, so equals returns false.
	  */
	 @Override
	 public boolean equals( Object o )
	 {
	 	try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Only the guid is compared, so two wrappers around separately loaded copies of the
			// same model object count as equal. This lets the refMap lookup in compareObject
			// recognise a pair it has already visited.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
	 	} catch (Exception e) {return false;}
	 }
	 
	 /**
	  * Kept consistent with equals by hashing the same guid, so a hash-based lookup finds equal
	  * comparators in the same bucket. If no original or guid is present, it falls back to
	  * identity hashing, and such an instance also never equals anything.
	  */
	 @Override
	 public int hashCode()
	 {
	 	try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
	 	} catch (Exception e) {return super.hashCode();}
	 }
	 
	 	 
	 @Override
	 public String toString()
	 {
	 	try {
		 	// Gives the class name plus the guid. The debug logs that print leftGuid and rightGuid
		 	// during orgEntity and serviceInstances comparisons use this text.
		 	return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	 	} catch (Exception e) {return super.toString();}
	 }


	/**
	 * Decides whether two objects stand for the same item even if they are not the same object;
	 * serviceInstances-style array matching uses this test to choose which elements to compare in
	 * depth. Only the name attribute takes part, and the answer is true only when both sides have
	 * a name and the names are equal.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null comparator is rejected before any logging, because the log line below
		// dereferences obj.
		if (obj == null)
		{
			return false;
		}
		else {
			try {
				// This logging is wrapped in its own try so that a missing guid only produces an
				// error log and does not stop the similarity test.
				logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			} catch (Exception e) {logger.error(e.toString(), e);}
		}
		
		// Starts as similar. Each key-attribute block may set the flag to true, and later blocks
		// are guarded by the flag, so the first mismatch decides the result.
		boolean notSimilar = false;
	
		if (notSimilar == false)
		{
			 logger.debug("attribute name: " + "name" );
			try {
				Object left = null;
				Object right = null;
				// hasName guards the read, so an unset name stays null and is treated like a
				// missing value rather than compared.
				if ( ((ServiceInfrastructureServiceClass)(this.getOriginalObject())).hasName())
				{
					left = ((ServiceInfrastructureServiceClass)(this.getOriginalObject())).getName();
					 logger.debug("left=" + left);
				}
				if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasName())
				{
					right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getName();
					 logger.debug("right=" + right);
				}
		
				// A missing name on either side counts as not similar, so two unnamed objects are
				// never paired. For example, left named "a" against an unnamed right gives false,
				// and "a" against "a" gives true.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else {
					if (!left.equals(right))
					{
						notSimilar = true;
					} 
				}
			} catch (Exception e) {
				 logger.error(e.toString(), e);
				 // Any exception, such as a right side that wraps another model type and fails the
				 // cast, is logged and treated as not similar. No half-checked pair is reported as
				 // a match.
				 notSimilar = true;
				}
				 logger.debug("notSimilar=" + notSimilar);
		}

		// The method reports the inverse of the flag: true only when no block found a mismatch.
		if ( notSimilar == false)
		{
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * For attribute classificationRule
	 */
	void compareAttribute_classificationRule(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Values are read only when hasClassificationRule is set, so an unset rule and an
		// explicitly null rule look the same here. Both give null, and a null-against-null pair
		// records nothing.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasClassificationRule())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getClassificationRule();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasClassificationRule())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getClassificationRule();	
				 logger.debug("right=" + right);			
			}
			
			// Three outcomes are possible. If only the right is set, the entry holds null on the
			// left. If only the left is set, it holds null on the right. If both are set but
			// differ by equals, the entry holds both values. Equal values add nothing.
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("classificationRule", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("classificationRule", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 // The earlier branches guarantee left is non-null at this point, so calling
					 // equals on it cannot throw a NullPointerException.
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = classificationRule");
					results.addNestedResults("classificationRule", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 // The error is logged and not rethrown, so one failing attribute leaves results
			 // without its entry while compareObject goes on to the next attribute.
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute goalType
	 */
	void compareAttribute_goalType(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Unlike the null-based pattern, presence here is taken from the has-flags alone, and
		// getGoalType is called only for a side whose flag is set. Flags false on both sides add
		// nothing even if the getters would return different defaults.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasGoalType();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasGoalType();
			
			// If exactly one side has the flag set, the entry holds that side's value against
			// null. For example, left unset and right set to some value v gives the pair (null,
			// v).
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("goalType", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getGoalType()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("goalType", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getGoalType(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getGoalType() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getGoalType())
				{
					 // When both flags are set the getter values are compared with != and not
					 // equals, so the result depends on the type getGoalType returns.
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = goalType");
					results.addNestedResults("goalType", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getGoalType(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getGoalType()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute searchOrder
	 */
	void compareAttribute_searchOrder(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Follows the same has-flag pattern as goalType. Only searchOrder values from flagged
		// sides are read, and the key "searchOrder" is written at most once per comparison.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasSearchOrder();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasSearchOrder();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("searchOrder", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getSearchOrder()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("searchOrder", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getSearchOrder(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getSearchOrder() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getSearchOrder())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = searchOrder");
					results.addNestedResults("searchOrder", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getSearchOrder(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getSearchOrder()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute serviceClassType
	 */
	void compareAttribute_serviceClassType(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern. serviceClassType is compared with != only when both sides carry
		// the flag; otherwise the flagged side's value is recorded against null.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasServiceClassType();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasServiceClassType();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("serviceClassType", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getServiceClassType()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("serviceClassType", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceClassType(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceClassType() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getServiceClassType())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = serviceClassType");
					results.addNestedResults("serviceClassType", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceClassType(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getServiceClassType()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute velocity
	 */
	void compareAttribute_velocity(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern for velocity. Two unflagged sides are treated as equal no matter
		// what their getters would return.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasVelocity();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasVelocity();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("velocity", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getVelocity()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("velocity", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getVelocity(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getVelocity() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getVelocity())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = velocity");
					results.addNestedResults("velocity", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getVelocity(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getVelocity()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute businessImportance
	 */
	void compareAttribute_businessImportance(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern for businessImportance, recorded under the key
		// "businessImportance" when the sides differ.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasBusinessImportance();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasBusinessImportance();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("businessImportance", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBusinessImportance()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("businessImportance", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getBusinessImportance(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getBusinessImportance() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBusinessImportance())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = businessImportance");
					results.addNestedResults("businessImportance", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getBusinessImportance(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBusinessImportance()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute name
	 */
	void compareAttribute_name(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same null-based pattern as classificationRule. Because name is also the only attribute
		// similarObject checks, a pair that this class judged similar never receives a name entry
		// here.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasName())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getName();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasName())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getName();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute orgEntity
	 */
	void compareAttribute_orgEntity(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
			
		// Compares a reference to another model object rather than a plain value.
		// Missing-on-one-side cases are recorded as ObjectCompareResults holding the whole
		// referenced object, and other cases may recurse into a full comparison of the two
		// referenced objects.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasOrgEntity())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getOrgEntity();				
				 logger.debug("left=" + left);
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOrgEntity();				
				 logger.debug("right=" + right);
			}

			// When only the right side references an entity, the whole entity goes into an
			// ObjectCompareResults with null on the left, and no deeper comparison is made.
			if (left == null && right != null) {
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (right == null && left != null) {
				 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else {
				// Two missing references are equal. When CompareUtil.isSameObject reports the two
				// references as the same object, nothing is recorded and no recursion happens.
				if (left == null && right == null) {
					//do nothing
				}
				else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
					Class leftActualClass = null;
					Class rightActualClass = null;
					
					// The model interfaces of the two referenced objects, not their implementation
					// classes, decide which comparator is used and how the class-type check below
					// proceeds.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
					// The map is read as a single pair: its key is the compare case and its value
					// is the name of the comparator class to use for both sides. The base type
					// named here is the declared type of the attribute.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key from the key set is used, so the code expects the map to
					// carry one entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// A fresh comparator of the chosen class is built for each side through its
					// no-argument constructor and then given its object. A missing or non-ICompare
					// class throws and is caught by the outer handler.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					 logger.debug("leftGuid=" + compareLeft.toString() + 
						"; rightGuid=" + compareRight.toString());
	
					 logger.debug("****** calling compareObject for attribute orgEntity");
					// The recursion shares refMap with the parent. If this pair was already
					// compared higher up the chain, the nested call returns at once, so a cycle of
					// references ends the comparison.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		
	
					// Attribute differences found by the nested comparison are enough: r goes
					// under "orgEntity" and the class-type analysis below is skipped.
					if (r.isEmpty() == false)
					{
						results.addNestedResults("orgEntity", r);
					}
					else  {
						// An empty r means every attribute visible to the shared comparator
						// matched. The switch then checks whether the two sides' differing model
						// types hide a difference in attributes that the shared comparator could
						// not see.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) 
						{
						// The log text marks this case as the null case, which the branches above
						// should already have caught. It is logged as a warning and nothing is
						// recorded.
						case 5:
							 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
							break;
						// Case 1 is the same-class-type case, so an empty r means the references
						// really are equal and nothing is added.
						case 1:
							//nothing happens
							 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Case 2 means the left type is the supertype. A comparator for the
						// right's own, more specific type checks whether the right sets any
						// attribute. If it does, the objects differ in kind, and a synthetic
						// "Object Class Type" entry with both interface names is attached to r.
						case 2:
							 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//get subclass comparison class 
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// The new comparator replaces compareRight, so it sees the attributes
							// of the right's actual type rather than only those of the shared base
							// comparator.
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							//check subclass attr. if 
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							//has one not null attr then has different object
							if (diff == true)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								//loop up the super class list till the root class type
								Class sClass = rightActualClass;
								// With no attribute set at the most specific level, the code walks
								// up the right type's interfaces toward the left type and repeats
								// the check with a comparator for each interface that is still a
								// subtype of the left type.
								logger.trace("sClass name: " + sClass.getName());
								// The class is loaded by name, and interfaces are later matched to
								// it by name, so reaching the left type is detected by equal
								// names.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Each pass scans the interfaces of sClass. A pass ends early on a
								// match or a recorded difference, and ctd becomes false when the
								// root is reached, when the last interface is not assignable, or
								// when a difference is recorded.
								while (ctd == true)
								{
									// getInterfaces returns only the directly declared interfaces,
									// so the walk climbs one level per pass.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// Reaching the left type without finding a set attribute
										// means the objects hold the same values under different
										// types. This is logged as a warning only, and no result
										// is added.
										if (supers[i].getName().equals(rootCls.getName())) {
											ctd = false;
											logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
												"different object class type (left: "+ 
												leftActualClass.getName() + 
												"; right:"+ rightActualClass.getName() + ")");
											break;
										}
										else {
											// sClass is reassigned for each interface scanned, and
											// the array being iterated does not change. The next
											// pass therefore starts from the last interface looked
											// at. For example, with interfaces [I1, I2] and no
											// match, the next pass reads I2's interfaces.
											sClass = supers[i];
											// isAssignableFrom holds when sClass is the root type
											// or one of its subtypes. Only such interfaces get a
											// comparator, since the others lie outside the
											// attribute's declared type.
											if (rootCls.isAssignableFrom(sClass) == true)
											{
												//get super class comparison class 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												//check super class attr. if 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
											} else {
												// If even the last interface in this pass is not a
												// subtype of the root, there is nowhere left to
												// climb. The walk stops with a warning and adds no
												// result.
												if (i==(supers.length-1))
												{
													ctd = false;
													logger.warning("UNEXPECTED: no super class type is assignable from "+
														"root leve: " + rootCls.getName());
												}
											}
												
											//has one not null attr then has different object
											if (diff == true)
											{
												// The difference found at this level is recorded
												// exactly as in the direct subclass check, and the
												// walk stops. diff keeps its value across
												// iterations, so it is tested after every interface.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}	
									}
								}
							} 
							break;
							
						case 3:
							// Case 3 mirrors case 2 with the sides swapped. The left holds the
							// more specific type, so the left's own comparator and interface chain
							// are checked against the right type as the root.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//get subclass comparison class 
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// The new comparator replaces compareLeft, so the left's subclass-only
							// attributes are inspected.
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							//check subclass attr. if 
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							//has one not null attr then has different object
							if (diff == true)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								//loop up the super class list till the root class type
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The right type is the root that the left's interface walk climbs
								// toward.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd == true)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											ctd = false;
											logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
												"different object class type (left: "+ 
												leftActualClass.getName() + 
												"; right:"+ rightActualClass.getName() + ")");
											break;
										}
										else {
											// As in case 2, the next pass continues from the last
											// interface examined in this one.
											sClass = supers[i];

											if (rootCls.isAssignableFrom(sClass) == true)
											{
												//get super class comparison class 
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												//check super class attr. if 
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
											} else {
												// As in case 2, the walk stops when the last
												// interface is not a subtype of the right type.
												if (i==(supers.length-1))
												{
													ctd = false;
													logger.warning("UNEXPECTED: no super class type is assignable from "+
														"root leve: " + rootCls.getName());
												}
											}
												
											//has one not null attr then has different object
											if (diff == true)
											{
												// The class-type entry always lists the left name
												// first and the right name second, whichever side
												// turned out to be more specific.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}	
									}
								}
							} 
							
							break;
						// Case 6 is logged as an unsupported relationship between the two types.
						// No result is added, so an empty r leaves orgEntity looking equal.
						case 6:
							 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ 
									  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Case 4 covers sibling types, where neither type is a subtype of the
						// other. The left's own comparator is tried first, and the right's only
						// when the left sets no attribute. Either one finding a set attribute is
						// enough to record the type difference.
						case 4:
							 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//get subclass comparison class 
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							//check subclass attr. if 
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							//has one not null attr then has different object
							if (diff == true)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								//get sub class comparison class 
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// Reached only when the left's comparator found no set attribute,
								// so the right side gets the same check at its own specific type.
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								//check subclass attr. if 
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								//has one not null attr then has different object
								if (diff == true)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Neither sibling sets any attribute beyond the shared ones,
									// so the pair counts as equal apart from its type. This is
									// only logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ 
										leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
								}
							}
							break;
						// Any other case value leaves the result unchanged.
						default:
							break;
						}
					}
				}
			}
		} 
		catch (Exception e) {
			// Failures anywhere in the orgEntity logic, including reflection errors, are logged
			// and leave results without an orgEntity entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute oslcChangeRegistrationTime
	 */
	void compareAttribute_oslcChangeRegistrationTime(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern. oslcChangeRegistrationTime values are compared with != only when
		// both sides have the flag set.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcChangeRegistrationTime() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcChangeRegistrationTime(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute oslcRegistrationTime
	 */
	void compareAttribute_oslcRegistrationTime(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern for oslcRegistrationTime, recorded under its own key when the
		// values or the presence differ.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasOslcRegistrationTime();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcRegistrationTime() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOslcRegistrationTime())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcRegistrationTime(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute serviceInstances
	 */
	void compareAttribute_serviceInstances(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// The start time only feeds the elapsed-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		
		// Gathers three kinds of element outcome: left-only elements, right-only elements, and
		// matched pairs whose comparison found differences. It is attached to results only if
		// something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try block. A failure while reading leaves an array
		// null, and the next block then treats that side as empty instead of aborting.
		try {
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasServiceInstances()) {
			leftArray = ((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceInstances();
		}
		if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasServiceInstances()) {
			rightArray = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getServiceInstances();
		}
		}
		catch (Exception e) { logger.error(e.toString(), e); }
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count the same, so a missing array and an empty array
			// compare as equal and produce no entry.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
				//both empty
			} else {
				// With the left empty, every right element is recorded as right-only. Each element
				// is wrapped in a ServiceInstanceCompare only to get its object back out.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
				{
					for (int ri = 0; ri < rightArray.length; ri++) 
					{
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = serviceInstances, left missing");
						// addNestedResultsRight files the element as present only on the right,
						// with null on the left.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							
					}
				}
				else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
				{
					// The mirror case records every left element as left-only when the right array
					// is null or empty.
					for (int li = 0; li < leftArray.length; li++) 
					{
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else 
				{
					 // Both sides have elements, so they are paired up. Elements are matched first
					 // by identity through CompareUtil.isSameObject, then by similarObject, and
					 // whatever stays unpaired is reported as one-sided.
					 logger.debug("serviceInstances(com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare)"+
						"leftArray lengh=" + leftArray.length + 
						"; rightArray length=" + rightArray.length);
					// Working copies are taken as lists so that matched elements can be removed.
					// The remaining right elements then form the right-only set at the end.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops run from the end toward index 0. Removing the current left
					// element or a right element then only shifts positions already visited, and
					// no unvisited element is skipped.
					for (int li = leftList.size()-1; li >= 0; li--) 
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = null;
						Class rightActualClass = null;
						
						// The left's model interface is resolved once per element and reused for
						// every right candidate it is tested against.
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0; ri--) 
						{
							Object right = rightList.get(ri);
													
							// Identical objects are simply removed from both lists with nothing
							// recorded, because they cannot differ.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// remove(Object) removes the first element equal to the argument,
								// and the left element is dropped at once so the outer loop does
								// not see it again.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								 logger.trace("(serviceInstances"+ "same object NOT found.");
								// For a non-identical candidate, the comparator class is chosen
								// from the pair of model interfaces and the attribute's declared
								// type, exactly as for orgEntity.
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								 logger.debug("(serviceInstances"+ " leftGuid=" + compareLeft.toString() + 
									"; rightGuid=" + compareRight.toString());
								
								// Candidates that the chosen comparator does not find similar are
								// skipped, and the scan moves to the next right element. The first
								// similar candidate found, scanning from the end, becomes the
								// partner, and later candidates are not considered.
								if (compareLeft.similarObject(compareRight) == true) 
								{
									 logger.debug("****** calling compareObject for attribute serviceInstances");
									// The recursive comparison shares refMap, so a pair already
									// met elsewhere in the graph returns at once instead of
									// looping.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		
			
									if (r.isEmpty() == false)
									{
										// Attribute differences of a matched pair are stored as a
										// match entry, and the class-type analysis is skipped.
										arrayCmp.addNestedResultsMatch(r);
									}
									else  {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Same compare-case handling as for orgEntity, except that
										// any class-type difference is added to arrayCmp as a
										// match entry rather than under an attribute key.
										switch (compareCase.intValue()) 
										{
										case 5:
											 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
											break;
										case 1:
											//nothing happens
											 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get subclass comparison class 
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											//check subclass attr. if 
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											//has one not null attr then has different object
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// A right element of more specific type that sets
												// any attribute of its own is reported as a matched
												// pair that differs in class type.
												arrayCmp.addNestedResultsMatch(r);
											} else {
												//loop up the super class list till the root class type
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd == true)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															ctd = false;
															logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type (left: "+ 
																leftActualClass.getName() + 
																"; right:"+ rightActualClass.getName() + ")");
															break;
														}
														else {
															// The next pass of the interface walk continues from
															// the last interface examined, as in the orgEntity
															// version.
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass) == true)
															{
																//get super class comparison class 
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																
																//check super class attr. if 
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																
															} else {
																if (i==(supers.length-1))
																{
																	ctd = false;
																	logger.warning("UNEXPECTED: no super class type is assignable from "+
																		"root leve: " + rootCls.getName());
																}
															}
																
															//has one not null attr then has different object
															if (diff == true)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																// Recording the difference also ends this pair's
																// walk, and control then falls through to removing
																// both elements.
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}	
													}
												}
											} 
											break;
											
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get subclass comparison class 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											//check subclass attr. if 
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											//has one not null attr then has different object
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// The same class-type entry is used when the left is
												// the more specific side.
												arrayCmp.addNestedResultsMatch(r);
											} else {
												//loop up the super class list till the root class type
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd == true)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															ctd = false;
															logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type (left: "+ 
																leftActualClass.getName() + 
																"; right:"+ rightActualClass.getName() + ")");
															break;
														}
														else {
															sClass = supers[i];
				
															if (rootCls.isAssignableFrom(sClass) == true)
															{
																//get super class comparison class 
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																
																//check super class attr. if 
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																
															} else {
																if (i==(supers.length-1))
																{
																	ctd = false;
																	logger.warning("UNEXPECTED: no super class type is assignable from "+
																		"root leve: " + rootCls.getName());
																}
															}
																
															//has one not null attr then has different object
															if (diff == true)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																// The entry is added once per pair, because both the
																// for loop and the while loop end after it.
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}	
													}
												}
											} 
											
											break;
										case 6:
											 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ 
													  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 4:
											 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//get subclass comparison class 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											//check subclass attr. if 
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											//has one not null attr then has different object
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// In the sibling case, the left's specific
												// attributes are checked before the right's.
												arrayCmp.addNestedResultsMatch(r);
											} else {
												//get sub class comparison class 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												//check subclass attr. if 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												//has one not null attr then has different object
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ 
														leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
												}
											}
											break;
										default:
											break;
										}
									}
									
									 // A similar pair is removed from both lists whether or not it
									 // produced an entry, so each element pairs with at most one
									 // partner.
									 logger.debug("(serviceInstances"+ "similar object found.  shrinking list.");
									 logger.debug("removing left: " + left);
									 leftList.remove(left);
									 logger.debug("removing right: " + right);
									 rightList.remove(right);
									matchFound = true;
									break;
								}
								else {
									// Moves to the next right candidate. The left element stays
									// unmatched only if no candidate passes either test.
									continue;
								}
							}

						}
						
						// A left element with no identical or similar partner is reported as
						// left-only.
						if (matchFound == false)
						{
							compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					 logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Every right element not consumed by a match is reported as right-only. For
					// example, with left [a, b] and right [c], where b and c are similar, b pairs
					// with c and a is reported as left-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) 
					{
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							
					}
				}
			}
	
		} catch (Exception e) { logger.error(e.toString(), e); }
		
		// An element array with no differences adds nothing, so results stays empty for identical
		// arrays.
		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		// The message reports elapsed milliseconds, including any recursive comparisons made for
		// matched pairs.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * For attribute XA
	 */
	void compareAttribute_XA(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern, but the values are compared through String.valueOf. Two XA values
		// therefore count as equal when their string forms match, even if they are distinct
		// objects.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasXA();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasXA();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getXA()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((ServiceInfrastructureServiceClass)getOriginalObject()).getXA()).equals(String.valueOf(((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getXA())))
				{
					 // The entry holds the raw getter values, not their string forms.
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getXA(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute XD
	 */
	void compareAttribute_XD(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same string-form comparison as XA, applied to XD.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasXD();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasXD();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getXD()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((ServiceInfrastructureServiceClass)getOriginalObject()).getXD()).equals(String.valueOf(((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getXD())))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getXD(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute addressScope
	 */
	void compareAttribute_addressScope(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasAddressScope guard. Values are compared with equals only
		// when both sides are set.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasAddressScope())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getAddressScope();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getAddressScope();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute adminState
	 */
	void compareAttribute_adminState(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern for adminState, with values compared by != when both flags are
		// set.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasAdminState();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasAdminState();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getAdminState()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getAdminState(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getAdminState() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getAdminState())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getAdminState(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute bidiFlag
	 */
	void compareAttribute_bidiFlag(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern for bidiFlag. An unset flag and a set flag always produce an
		// entry, even when the getter values would coincide.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasBidiFlag();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasBidiFlag();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFlag(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFlag() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBidiFlag())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFlag(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute bidiFormat
	 */
	void compareAttribute_bidiFormat(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasBidiFormat guard, so an unset format and a null format
		// compare equal.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasBidiFormat())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFormat();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getBidiFormat();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute cmdbSource
	 */
	void compareAttribute_cmdbSource(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasCmdbSource guard. Values are compared with equals when both
		// are present.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasCmdbSource())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getCmdbSource();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getCmdbSource();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute createdBy
	 */
	void compareAttribute_createdBy(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// No has-guard is used here. The getters are read directly, so presence depends only on
		// whether getCreatedBy returns null.
		try {
			Object left = null;
			Object right = null;
			left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getCreatedBy();	
			 logger.debug("left=" + left);			
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getCreatedBy();	
			 logger.debug("right=" + right);			
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute description
	 */
	void compareAttribute_description(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasDescription guard, recorded under "description".
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasDescription())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getDescription();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasDescription())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getDescription();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute hierarchyDomain
	 */
	void compareAttribute_hierarchyDomain(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasHierarchyDomain guard.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getHierarchyDomain();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getHierarchyDomain();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute hierarchyType
	 */
	void compareAttribute_hierarchyType(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasHierarchyType guard.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasHierarchyType())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getHierarchyType();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getHierarchyType();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute label
	 */
	void compareAttribute_label(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasLabel guard. Label takes no part in similarObject, so
		// similar objects can still differ here.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasLabel())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getLabel();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasLabel())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getLabel();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute lastModifiedBy
	 */
	void compareAttribute_lastModifiedBy(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Like createdBy, read without a has-guard, so null returned by the getter is the only
		// sign of absence.
		try {
			Object left = null;
			Object right = null;
			left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getLastModifiedBy();	
			 logger.debug("left=" + left);			
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getLastModifiedBy();	
			 logger.debug("right=" + right);			
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

    
	/**
	 * For attribute lastModifiedTime
	 */
	void compareAttribute_lastModifiedTime(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
	}

	/**
	 * For attribute lastStoredTime
	 */
	void compareAttribute_lastStoredTime(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Same has-flag pattern for lastStoredTime, compared with != when both flags are set.
		try {
			boolean left = false;
			boolean right = false;
			left =((ServiceInfrastructureServiceClass)getOriginalObject()).hasLastStoredTime();
			right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasLastStoredTime();
			
			if( left == true || right == true) {
				if (left == false && right == true) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (right == false && left == true) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getLastStoredTime(), null));
				}
				else if (((ServiceInfrastructureServiceClass)getOriginalObject()).getLastStoredTime() != ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getLastStoredTime())
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceInfrastructureServiceClass)getOriginalObject()).getLastStoredTime(), ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute locationTag
	 */
	void compareAttribute_locationTag(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasLocationTag guard.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasLocationTag())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getLocationTag();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getLocationTag();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * For attribute sourceToken
	 */
	void compareAttribute_sourceToken(ServiceInfrastructureServiceClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		// Null-based pattern with a hasSourceToken guard. This is the last attribute compareObject
		// visits.
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasSourceToken())
			{
				left = ((ServiceInfrastructureServiceClass)getOriginalObject()).getSourceToken();	
				 logger.debug("left=" + left);			
			}
			if ( ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((ServiceInfrastructureServiceClass)obj.getOriginalObject()).getSourceToken();	
				 logger.debug("right=" + right);			
			}
			
			if( !(left ==null && right == null)) {
				if (left == null && right != null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null && left != null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					 logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares o with this, starting with an empty map of already compared pairs.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		//create an object to hold references between parent and child objects
		//being compared
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares each attribute of o with this.  Pairs already present in
	 * refMap are not compared again.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The right side is taken from the ICompare interface, so o may be any comparator until
		// the cast further down.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		Class leftActualClass = null;
		String leftActualClassName = null;
		Class rightActualClass = null;
		String rightActualClassName = null;
				
		// The interface names only label the debug output. This lookup runs outside any try, so a
		// failure here propagates to the caller.
		leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		leftActualClassName = leftActualClass.getName();
		rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		rightActualClassName = rightActualClass.getName();
	
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
				" of guid " + thisOriginalObject.getGuid() + 
				 "  and that object " +	rightActualClassName + " of guid " + 
					thatOriginalObject.getGuid());		
		} catch (Exception e) {logger.error(e.toString(), e);}
		
		// A hit means this pair is already being compared, or has been, higher in the same run.
		// Returning early breaks reference cycles between model objects.
		if (refMap.get(this, o) != null)
		{
			//cycle occurred.  and we have previously compared the objects
			logger.debug("this " + this.toString() + " and o " + o.toString() + " have been compared already");
			// The early return gives a new result object for the two originals, not the one stored
			// in refMap, so the caller sees no nested differences for a revisited pair.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		ObjectCompareResults results = null;
		// Both calls run before any attribute is read, and their return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared. Recursion through orgEntity or
		// serviceInstances that reaches the same pair therefore stops at the check above.
		refMap.put(this, o, results);
		ServiceInfrastructureServiceClassCompare obj = null;
		try {
			// A right comparator of another class is not compared at all. The method returns the
			// empty result already stored in refMap.
			obj = (ServiceInfrastructureServiceClassCompare)o;
		} catch (Exception castEx) {return results;}


		// The attribute methods run in a fixed order, each adding at most one entry under its own
		// key, and none of them throws, so every attribute is attempted.
		compareAttribute_classificationRule(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_goalType(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_searchOrder(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_serviceClassType(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_velocity(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_businessImportance(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_name(obj, results, includeDynamic, includeDeep,refMap);

		// This call and the serviceInstances call below are the ones that can recurse into other
		// comparators and grow refMap.
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,refMap);
		
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_XA(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_XD(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_description(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_label(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,refMap);

		// Empty results means no difference was found in any compared attribute.
		return results;
	}
	
	/**
	 * Returns true as soon as any attribute is set, in the same order compareObject uses, and
	 * false when none are set or when an exception occurs. The class-type checks use it to decide
	 * whether a more specific type carries values of its own.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Every successful check returns at once, so this stays false unless the final return is
		// reached with nothing found.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ServiceInfrastructureServiceClass)this.getOriginalObject());
		
		// An exception during any check jumps past the remaining checks. Since any true result has
		// already returned, the method then returns false.
		try {
		//check classificationRule
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasClassificationRule())
		{
			logger.trace("classificationRule="+((ServiceInfrastructureServiceClass)getOriginalObject()).getClassificationRule());
			// Null-based attributes need both the has-flag and a non-null value to count as set.
			if (((ServiceInfrastructureServiceClass)getOriginalObject()).getClassificationRule() != null)
			{
				foundNotNullAttr = true;
				logger.trace("classificationRule is not null");
				return foundNotNullAttr;
			}
		}
		//check goalType
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasGoalType()) {
			logger.trace("goalType="+((ServiceInfrastructureServiceClass)getOriginalObject()).getGoalType());
			// Has-flag attributes count as set from the flag alone, whatever value the getter
			// holds.
			foundNotNullAttr = true;
			logger.trace("goalType is not null");
			return foundNotNullAttr;
		}
		//check searchOrder
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasSearchOrder()) {
			logger.trace("searchOrder="+((ServiceInfrastructureServiceClass)getOriginalObject()).getSearchOrder());
			foundNotNullAttr = true;
			logger.trace("searchOrder is not null");
			return foundNotNullAttr;
		}
		//check serviceClassType
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasServiceClassType()) {
			logger.trace("serviceClassType="+((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceClassType());
			foundNotNullAttr = true;
			logger.trace("serviceClassType is not null");
			return foundNotNullAttr;
		}
		//check velocity
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasVelocity()) {
			logger.trace("velocity="+((ServiceInfrastructureServiceClass)getOriginalObject()).getVelocity());
			foundNotNullAttr = true;
			logger.trace("velocity is not null");
			return foundNotNullAttr;
		}
		//check businessImportance
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasBusinessImportance()) {
			logger.trace("businessImportance="+((ServiceInfrastructureServiceClass)getOriginalObject()).getBusinessImportance());
			foundNotNullAttr = true;
			logger.trace("businessImportance is not null");
			return foundNotNullAttr;
		}
		//check name
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasName())
		{
			logger.trace("name="+((ServiceInfrastructureServiceClass)getOriginalObject()).getName());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getName() != null)
			{
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
			}
			
		}
		//check orgEntity
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasOrgEntity())
		{
			logger.trace("orgEntity="+((ServiceInfrastructureServiceClass)getOriginalObject()).getOrgEntity());
			if (((ServiceInfrastructureServiceClass)getOriginalObject()).getOrgEntity() != null)
			{
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
			
		}
		//check oslcChangeRegistrationTime
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime="+((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		//check oslcRegistrationTime
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime="+((ServiceInfrastructureServiceClass)getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		//check serviceInstances
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances="+((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length="+(((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceInstances() == null ? null : ((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceInstances().length));
			// An element array counts only if it is non-null and has at least one element,
			// matching the both-empty rule in compareAttribute_serviceInstances.
			if (((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceInstances() != null && ((ServiceInfrastructureServiceClass)getOriginalObject()).getServiceInstances().length != 0)
			{
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		//check XA
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasXA()) {
			logger.trace("XA="+((ServiceInfrastructureServiceClass)getOriginalObject()).getXA());
			// XA must be flagged and non-null, so a flagged null value is not enough.
			if (((ServiceInfrastructureServiceClass)getOriginalObject()).getXA() != null)
			{
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		//check XD
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasXD()) {
			logger.trace("XD="+((ServiceInfrastructureServiceClass)getOriginalObject()).getXD());
			if (((ServiceInfrastructureServiceClass)getOriginalObject()).getXD() != null)
			{
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		//check addressScope
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasAddressScope())
		{
			logger.trace("addressScope="+((ServiceInfrastructureServiceClass)getOriginalObject()).getAddressScope());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getAddressScope() != null)
			{
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		//check adminState
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasAdminState()) {
			logger.trace("adminState="+((ServiceInfrastructureServiceClass)getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		//check bidiFlag
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag="+((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		//check bidiFormat
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasBidiFormat())
		{
			logger.trace("bidiFormat="+((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFormat());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getBidiFormat() != null)
			{
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		//check cmdbSource
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasCmdbSource())
		{
			logger.trace("cmdbSource="+((ServiceInfrastructureServiceClass)getOriginalObject()).getCmdbSource());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getCmdbSource() != null)
			{
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
		//check createdBy
		logger.trace("createdBy="+((ServiceInfrastructureServiceClass)getOriginalObject()).getCreatedBy());
		// createdBy has no has-flag and counts whenever its getter returns a non-null value.
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).getCreatedBy() != null)
		{
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		}
		//check description
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasDescription())
		{
			logger.trace("description="+((ServiceInfrastructureServiceClass)getOriginalObject()).getDescription());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getDescription() != null)
			{
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		//check hierarchyDomain
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasHierarchyDomain())
		{
			logger.trace("hierarchyDomain="+((ServiceInfrastructureServiceClass)getOriginalObject()).getHierarchyDomain());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getHierarchyDomain() != null)
			{
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		//check hierarchyType
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasHierarchyType())
		{
			logger.trace("hierarchyType="+((ServiceInfrastructureServiceClass)getOriginalObject()).getHierarchyType());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getHierarchyType() != null)
			{
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		//check label
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasLabel())
		{
			logger.trace("label="+((ServiceInfrastructureServiceClass)getOriginalObject()).getLabel());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getLabel() != null)
			{
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
		//check lastModifiedBy
		logger.trace("lastModifiedBy="+((ServiceInfrastructureServiceClass)getOriginalObject()).getLastModifiedBy());
		// lastModifiedBy is checked by its value alone, the same way as createdBy.
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).getLastModifiedBy() != null)
		{
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		}
		//check lastStoredTime
		if (((ServiceInfrastructureServiceClass)getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime="+((ServiceInfrastructureServiceClass)getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		//check locationTag
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasLocationTag())
		{
			logger.trace("locationTag="+((ServiceInfrastructureServiceClass)getOriginalObject()).getLocationTag());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getLocationTag() != null)
			{
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		//check sourceToken
		if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).hasSourceToken())
		{
			logger.trace("sourceToken="+((ServiceInfrastructureServiceClass)getOriginalObject()).getSourceToken());
			if ( ((ServiceInfrastructureServiceClass)getOriginalObject()).getSourceToken() != null)
			{
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
		// Reached only when no check returned early, so the result here is false.
		return foundNotNullAttr;
	}
}
