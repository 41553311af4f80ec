/*
 * Compares two SybaseTimeRange model objects attribute by attribute and builds a tree of
 * differences keyed by attribute name. The caller wraps each object, either through the
 * one-argument constructor or the no-argument constructor followed by setOriginalObject, and then
 * calls compareObject on the left wrapper with the right one. compareObject registers the pair in
 * a shared TwoDimensionalMap so recursive comparisons do not loop, then runs the compareAttribute_
 * helpers in a fixed order; they add PrimitiveCompareResults, ObjectCompareResults or
 * ArrayCompareResults entries to one results object when the sides differ. The orgEntity reference
 * and the serviceInstances array recurse into compare classes created by reflection from names
 * that CompareUtil supplies. hasNotNullAttr, similarObject and the guid-based equals and hashCode
 * let the wider framework decide type differences, pair unmatched array members and key compare
 * objects by their model objects.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * class that generates compare results obj of 2 objs
 * 
 */
public class SybaseTimeRangeCompare extends ICompare {
    /**
     * One logger shared by all instances; per-attribute trace and debug lines go here, and so do
     * the exceptions that each helper catches and does not rethrow.
     */
    private static Logger logger = LogFactory
            .getLogger(SybaseTimeRangeCompare.class);

    /**
     * The wrapped model object that every comparison reads from. It stays null after the
     * no-argument constructor until setOriginalObject is called, and until then most methods here
     * reach their exception handlers.
     */
    private SybaseTimeRange originalObject = null;

    /**
     * Wraps the given object directly, so compareObject can be called at once; no copy is made and
     * no null check is done here.
     */
    public SybaseTimeRangeCompare (
                                SybaseTimeRange originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Lets instances be created by reflection, as this class does for other compare classes with
     * Class.forName(...).newInstance(); setOriginalObject has to be called before the instance is
     * used.
     */
    public SybaseTimeRangeCompare () {
    }

	/**
	 * The cast makes any ModelObject that is not a SybaseTimeRange fail here with a
	 * ClassCastException instead of later inside a comparison.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
    	originalObject = (SybaseTimeRange) mo;
    }

	/**
	 * Returned as the ModelObject type, so callers that need the SybaseTimeRange getters cast it
	 * back, as every helper below does.
	 */
	@Override
	public ModelObject getOriginalObject() {
    	return originalObject;
    }

	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, whatever compare
	 * class each one is. Any exception, such as a ClassCastException for a non-ICompare argument
	 * or a NullPointerException for a missing original or guid, gives false instead of
	 * propagating.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
			return false;
		}
    }

	/**
	 * Uses the same guid as equals, so equal wrappers hash alike; with no original object or guid
	 * it falls back to the identity hash from Object.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			return super.hashCode();
		}
    }
    
    /**
     * Prints the class name and the wrapped guid; without an original object the
     * NullPointerException is caught and Object's default text is returned.
     */
    @Override
    public String toString() {
		try {
			return getClass().getName()+ " of guid:"+(getOriginalObject()).getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
    }
    /** 
     * 
     * it is only being called from array comparison only for the unmatch obj
     * used to determine which one of the unmatch obj is similar enough and compare them
     * @param obj
     */
    @Override
    public boolean similarObject(ICompare obj) {
    	
		// A null candidate is rejected before the debug line below dereferences it.
		if (obj == null)
			return false;
		
		try {
			logger.debug("similarObject called for : " + (getOriginalObject()).getGuid()+ " and " + (obj.getOriginalObject()).getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Only the name attribute is checked; the flag starts false and any failed check sets it,
		// so later checks added inside the if would be skipped once one fails.
		boolean notSimilar = false;

		///////////////////
		// name
    	logger.debug("attribute name: name");
		///////////////////
		if (!notSimilar) {
			try
			{
				Object left = null;
				Object right = null;	
				
				// A side's name is read only when hasName reports it present, so an absent name
				// stays null below.
				if (((SybaseTimeRange) getOriginalObject()).hasName()) {
					left = ((SybaseTimeRange) getOriginalObject()).getName();
logger.debug("left="+left);
				}
				if (((SybaseTimeRange) obj.getOriginalObject()).hasName()) {
					right = ((SybaseTimeRange) obj.getOriginalObject()).getName();
logger.debug("right="+right);
				}
				// Both names must be present and equal for the objects to count as similar; for
				// example names "a" and "a" pass, while "a" on the left and no name on the right
				// do not.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}
			}
			catch(Exception e) {
				// Any exception while reading the names counts as not similar, so a broken pair is
				// reported as unmatched instead of being compared.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
logger.debug("notSimilar="+notSimilar);
		}

		// Returns the inverse of the flag, so true means the name check passed.
		if (!notSimilar)
			return true;
		else 
			return false;
    }

    /**
     * Presence is taken from the has-methods alone, which gives four cases: neither side adds
     * nothing, one side adds an entry with null for the missing side, and both sides add an entry
     * only when the values differ.
     */
    void compareAttribute_endDay(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// endDay
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasEndDay();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasEndDay();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				// Right-only value: the entry holds null on the left, so a reader can tell an
				// added value from a changed one.
				results.addNestedResults("endDay", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getEndDay()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("endDay", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getEndDay(), null));
			}
			else {
				// Compared with the inequality operator; a left value of 1 and a right value of 5,
				// for example, yields the entry (1, 5) under "endDay".
				if (((SybaseTimeRange) getOriginalObject()).getEndDay() != ((SybaseTimeRange) obj.getOriginalObject()).getEndDay()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = endDay");
					results.addNestedResults("endDay", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getEndDay(), ((SybaseTimeRange) obj.getOriginalObject()).getEndDay()));
				}
			}		
		}
		catch(Exception e) {
			// An exception is logged and swallowed, so the remaining helpers in compareObject
			// still run and this attribute simply has no entry.
			logger.error(e.toString(), e);
		}
    }

    /**
     * The value is fetched only when its has-method is true, and a present but null value counts
     * as absent, so the branches below work on null checks instead of the flags.
     */
    void compareAttribute_endTime(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// endTime
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasEndTime()) {
				left = ((SybaseTimeRange) getOriginalObject()).getEndTime();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasEndTime()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getEndTime();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				// Left absent, right present: the entry records (null, right).
				results.addNestedResults("endTime", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("endTime", new PrimitiveCompareResults(left, null));
				}
				else {
					// Both present: compared with equals, so two distinct objects with equal
					// content produce no entry.
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = endTime");
			
						results.addNestedResults("endTime", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "name"; this is also the only attribute that
     * similarObject uses to pair objects.
     */
    void compareAttribute_name(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// name
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasName()) {
				left = ((SybaseTimeRange) getOriginalObject()).getName();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasName()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getName();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = name");
			
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same has-flag rule as endDay, keyed "startDay".
     */
    void compareAttribute_startDay(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// startDay
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasStartDay();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasStartDay();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("startDay", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getStartDay()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("startDay", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getStartDay(), null));
			}
			else {
				// Recorded only when the two present values differ under the inequality operator.
				if (((SybaseTimeRange) getOriginalObject()).getStartDay() != ((SybaseTimeRange) obj.getOriginalObject()).getStartDay()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = startDay");
					results.addNestedResults("startDay", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getStartDay(), ((SybaseTimeRange) obj.getOriginalObject()).getStartDay()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "startTime".
     */
    void compareAttribute_startTime(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// startTime
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasStartTime()) {
				left = ((SybaseTimeRange) getOriginalObject()).getStartTime();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasStartTime()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getStartTime();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("startTime", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("startTime", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = startTime");
			
						results.addNestedResults("startTime", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Compares the single referenced orgEntity. A missing side is reported directly, objects that
     * CompareUtil.isSameObject accepts are skipped, and otherwise a nested comparison runs through
     * a compare class chosen for the two actual interfaces. The refMap is handed on, so a cycle
     * back to a pair already being compared stops there.
     */
    void compareAttribute_orgEntity(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// orgEntity
			/////////////////
			Object left = null;
			Object right = null;	
			
			// The reference is read only when hasOrgEntity is true; an absent or null reference
			// both end up as null here.
			if (((SybaseTimeRange) getOriginalObject()).hasOrgEntity()) {
				left = ((SybaseTimeRange) getOriginalObject()).getOrgEntity();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getOrgEntity();
logger.debug("right="+right);
			}	

			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else 
			// if only one is null, dont bother to use compare class to
			// show the diff
			if (left == null && right != null) {
// Only one side has a reference, so no nested compare class is built and the whole object is shown
// on one side of an ObjectCompareResults.
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = orgEntity");
			
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = orgEntity");
			
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {

				// if true, no need to compare
				// if false, dig deeper								
			}
			else			
			{
				// Reached only when both references are non-null and not the same object, so a
				// nested comparison is needed.
				ICompare compareLeft, compareRight;
				// The actual model interfaces decide which compare class fits both sides and which
				// of the numbered relationship cases applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The map holds one entry from the relationship case number to the compare class
				// name, with OrganizationalEntity as the declared type of the attribute.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read; the switch below handles cases 1 to 6 and ignores
				// any other number.
				Integer compareCase = (Integer)iter.next();

			String compareClassName = (String)compareClassInfo.get(compareCase);

logger.debug("compareClassName="+compareClassName + "; case="+compareCase);

			// Both sides get a fresh instance of the same compare class, so the nested comparison
			// runs on the attributes that class knows for both objects.
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			
logger.debug("leftGuid="+(compareLeft).toString()+ "; rightGuid="+(compareRight).toString());
logger.debug("****** calling compareObject for attribute orgEntity");

				// The nested result is added under "orgEntity" only when it holds differences; an
				// empty one sends control into the type analysis below.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("orgEntity", r);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// An empty nested result with different actual types may still hide a
					// difference in attributes that only the more specific type has; each case
					// asks that type's compare class whether any of those attributes is set.
					switch (compareCase) {
						case 1:	// left and right same
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is a super-class type of right
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: the right object has the more specific type, so its own
							// compare class is built for the right object.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
		
								// true when that compare class finds any attribute set on the
								// right object; in that case a class-type entry is added to the
								// otherwise empty nested result, and the result is stored.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff)
								{
									// The entry pairs the two interface names, so an object that
									// differs only by its type still shows up in the results.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
								}
									
							// No attribute of the right object's own type is set, so the walk
							// below climbs its super-interfaces toward the left type and checks
							// each intermediate compare class in turn.
							if (!diff)						
							{
								// at this point, r is empty and no attribute diff was found

								// find out which class of super type relns it is
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// rootCls is the left, less specific type; the climb stops when it
								// reaches this interface by name.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Each pass reads the direct super-interfaces of sClass and
								// reassigns sClass to each one in turn, so the next pass climbs
								// from the last one visited. For example, with R extends M extends
								// L and L on the left: pass one sees M, which L can be assigned
								// from, so M's compare class is checked; if that finds nothing,
								// pass two sees L by name, logs a warning and stops.
								while (ctd == true){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the root by name means no intermediate type had
										// any attribute set, so the objects differ only in class
										// type, which is logged as unexpected and not recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false; // stop
											break;
										}
										else {
											sClass = supers[i];
											// A super-interface outside the root type's hierarchy
											// is skipped; if it is also the last one in the array,
											// the walk stops with a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length -1) {
						    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
				    							}
											}
											else {
												// An intermediate type between the two: its compare
												// class is built for the right object, and a set
												// attribute there records the class-type difference
												// and ends the walk.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());

													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
							
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false; // stop
													break;
												}
											}
					
										}		
									}
								}
							}
							break;
							
						// Case 3 mirrors case 2 with the sides swapped: the left object has the
						// more specific type, so the checks and the climb run on the left object
						// toward the right type.
						case 3: // right is a super-class type of left
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
								}
									
							if (!diff)						
							{
								// at this point, r is empty and no attribute diff was found
									
								// find out which class of super type relns it is
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// The root is now the right, less specific type, and the climb
								// starts from the left object's interface.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd == true){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false; // stop
											break;
										}
										else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length -1) {
						    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
				    							}
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());

													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
											
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false; // stop
													break;
												}
											}
										}		
									}
								}
							}
							break;

						// Case 4, sibling types: the left object's own compare class is asked
						// first, then the right's; the first one that finds an attribute set
						// records the class-type entry.
						case 4: // left, right sibling relns
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
		
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
								}
								
							// Reached only when the left object has no attribute set for its own
							// type.
							if (!diff)						
							{
								// at this point, r is empty and no attribute diff was found
									
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
			
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);	
									}
	
								// Neither sibling has an attribute set for its own type, so the
								// difference is only logged and nothing is added to the results.
								if (!diff)
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
								}
							}
							break;
						// Cases 5 and 6 only log warnings; null references never reach this point,
						// and unsupported type relationships add no entry.
						case 5: // left or right class type is null
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported class type relationship
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
						default:
							break;
					}
				}
			}
		}
		catch(Exception e) {
			// Any failure in the reflective lookup or nested comparison is logged and swallowed;
			// entries already added under "orgEntity" stay in the results.
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same has-flag rule as endDay, keyed "oslcChangeRegistrationTime".
     */
    void compareAttribute_oslcChangeRegistrationTime(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// oslcChangeRegistrationTime
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else {
				// Recorded only when the two present values differ under the inequality operator.
				if (((SybaseTimeRange) getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseTimeRange) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getOslcChangeRegistrationTime(), ((SybaseTimeRange) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same has-flag rule as endDay, keyed "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// oslcRegistrationTime
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasOslcRegistrationTime();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else {
				if (((SybaseTimeRange) getOriginalObject()).getOslcRegistrationTime() != ((SybaseTimeRange) obj.getOriginalObject()).getOslcRegistrationTime()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getOslcRegistrationTime(), ((SybaseTimeRange) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Matches the two serviceInstances arrays member by member and collects left-only, right-only
     * and matched-with-differences entries in one ArrayCompareResults, which is added under
     * "serviceInstances" only if it holds something.
     */
    void compareAttribute_serviceInstances(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// Start time for the debug line at the end, which logs the elapsed milliseconds of this
		// array comparison.
		long starttime = System.currentTimeMillis();
		
		// Collects the entries for this attribute; it is created outside the try blocks so the
		// entries gathered before an exception are still reported.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;

		try
		{		
			// An array is read only when its has-method is true; a null and an empty array are
			// treated alike below.
			if (((SybaseTimeRange) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SybaseTimeRange) getOriginalObject()).getServiceInstances();
			}

			if (((SybaseTimeRange) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SybaseTimeRange) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// if both null and do nothing
			if (((leftArray == null || leftArray.length == 0)) && ((rightArray == null || rightArray.length == 0))) {
				// skip compare
			}
			else {
				// if only one is null, dont bother to use compare class to
				// show the diff
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// Left has no members, so each right member is recorded as right-only without
					// any matching.
					for (int i =0; i<rightArray.length; i++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = serviceInstances, left missing");
			
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));			
					}
	
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					// Right has no members, so each left member is recorded as left-only.
					for (int i =0; i<leftArray.length; i++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = serviceInstances, right missing");
			
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			
					}	
				}
				else {
					// a hit list to help with book keeping
					// used for matching the array members
logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare)"+ "leftArray lengh="+leftArray.length +"; rightArray length="+rightArray.length);

					// Lists are used so matched members can be removed; after the loops, the left
					// list keeps unmatched left members and the right list keeps unmatched right
					// members.
					List leftList = CompareUtil.array2List(leftArray);				
					List rightList = CompareUtil.array2List(rightArray);				

					// Walking from the end lets matched entries be removed during the loop without
					// shifting the indexes still to be visited.
					for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							// find a match in the right side
							for (int ri=rightList.size()-1; ri>=0; ri--) { 
								Object right = rightList.get(ri);
								
								// same obj
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
										// Objects that CompareUtil.isSameObject accepts are
										// matched with no entry at all; both are removed, and the
										// search stops for this left member.
										leftList.remove(left);
										rightList.remove(right);
										matchFound = true;
										break;								
								}
								else {
logger.trace("(serviceInstancessame object NOT found.");
								
									// Not the same object: the pair's actual interfaces choose a
									// compare class and a relationship case, as for orgEntity,
									// with ServiceInstance as the declared type of the member.
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									// Only the first key of the returned map is read as the case
									// number.
									Integer compareCase = (Integer)iter.next();
									String compareClassName = (String)compareClassInfo.get(compareCase);
logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
									// Fresh compare instances of the chosen class wrap the two
									// members; their similarObject decides whether these two are
									// the same member in changed form.
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
								
logger.debug("(serviceInstances leftGuid="+(compareLeft).toString()+ "; rightGuid="+(compareRight).toString());

									// Only a similar pair is compared in depth; a pair that is not
									// similar leaves the right member for later left members to
									// try.
									if (compareLeft.similarObject(compareRight)) {
										//////////////////////////////////
										logger.debug("****** calling compareObject for attribute serviceInstances");
										//////////////////////////////////
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										// A non-empty nested result is stored as a matched entry;
										// an empty one goes through the same type analysis as
										// orgEntity, with class-type entries going into the array
										// results.
										if (!r.isEmpty())
											arrayCmp.addNestedResultsMatch(r);
										else {
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											// Case numbers mean the same as in
											// compareAttribute_orgEntity: 1 same type, 2 left less
											// specific, 3 right less specific, 4 siblings, 5 and 6
											// only log warnings.
											switch (compareCase) {
												case 1:	// left and right same
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2: // left is a super-class type of right
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);	
													}
														
													// The right member has no attribute set for its own
													// type, so the climb toward the left type checks
													// each intermediate compare class, stopping at the
													// first one that finds a set attribute or at the
													// root.
													if (!diff)						
													{
														// at this point, r is empty and no attribute diff was found

														// find out which class of super type relns it is
														Class sClass = rightActualClass;
														logger.trace("sClass name: " + sClass.getName());

														// The root of the climb is the left member's
														// interface.
														Class rootCls = Class.forName(leftActualClass.getName());
														boolean ctd = true;
														while (ctd == true){
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
																	ctd = false; // stop
																	break;
																}
																else {
																	sClass = supers[i];
																	if (!rootCls.isAssignableFrom(sClass)) {
																		if (i == supers.length -1) {
								    														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																			ctd = false;
								    													}
																	}
																	else {
																		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());

																		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																		compareRight.setOriginalObject((ModelObject)right);

																		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
																		if (diff)
																		{
																			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																			arrayCmp.addNestedResultsMatch(r);
																			ctd = false; // stop
																			break;
																		}
																	}
									
																}		
															}
														}
													}
													break;
													
												case 3: // right is a super-class type of left
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
													// Case 3: the left member's own compare class is
													// asked first, then the climb runs from the left
													// type toward the right type.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
									
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
														
													if (!diff)						
													{
														// at this point, r is empty and no attribute diff was found
														
														// find out which class of super type relns it is
														Class sClass = leftActualClass;
														logger.trace("sClass name: " + sClass.getName());

														Class rootCls = Class.forName(rightActualClass.getName());
														boolean ctd = true;
														while (ctd == true){
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
																	ctd = false; // stop
																	break;
																}
																else {
																	sClass = supers[i];
																	if (!rootCls.isAssignableFrom(sClass)) {
																		if (i == supers.length -1) {
								    														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																			ctd = false;
								    													}
																	}
																	else {
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												
																		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
																		if (diff)
																		{
																			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																			arrayCmp.addNestedResultsMatch(r);
																			ctd = false; // stop
																			break;
																		}
																	}
																}		
															}
														}
													}
													break;

												case 4: // left, right sibling relns
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

													// Case 4: each sibling's own compare class is asked
													// in turn, left first; only a set attribute on
													// either side records the class-type entry.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
							
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else	
													{		
														// at this point, r is empty and no attribute diff was found
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
								
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
														}
														else
														{
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														}
													}
													break;
												case 5: // left or right class type is null
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												case 6: // not supported class type relationship
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
													break;
												default:
													break;
										}
									}

// A similar pair counts as matched whether or not differences were found, so neither member is
// reported as missing later.
logger.debug("(serviceInstancessimilar object found.  shrinking list.");
										matchFound = true;
										
logger.debug("removing left: "+ left);
										// we only remove objects that were found to match
										// since the remaining objects on either side are used to
										// denote missing objects
										leftList.remove(left);
logger.debug("removing right: "+ right);
										// Removing the matched right member keeps it from pairing
										// with a later left member, since each right member can
										// match at most once.
										rightList.remove(right);
										
										break;
									}
								}
							}
	

							// No right member was the same or similar, so this left member is
							// recorded as left-only.
							if (!matchFound)
							{
								// The member is wrapped in ServiceInstanceCompare only to pass its
								// original object into the result entry.
								compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
					}
	
logger.debug("(serviceInstances) leftList lengh="+leftList.size()+ "; rightList length="+rightList.size());
					// Right members still in the list matched no left member and are recorded as
					// right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = serviceInstances, left missing");
			
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));			
					}
				}
			}
		}
		catch(Exception e) {
			// An exception ends the matching early; the entries already collected are still
			// reported below.
			logger.error(e.toString(), e);
		}
		
		// An empty array result adds nothing, so identical arrays leave no "serviceInstances" key.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		// End time for the elapsed-time debug line; the time is logged whether or not anything
		// differed.
		long endtime = System.currentTimeMillis();	
logger.debug("array comparison for "+"serviceInstances"+"(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

    /**
     * Same presence rule as the day attributes; present values are compared by their text.
     */
    void compareAttribute_XA(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// XA
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasXA();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasXA();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getXA()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getXA(), null));
			}
			else {
				// Both values are turned into text with String.valueOf before equals, so two
				// values whose text matches count as equal even if they are distinct objects.
				if (!String.valueOf(((SybaseTimeRange) getOriginalObject()).getXA()).equals(String.valueOf(((SybaseTimeRange) obj.getOriginalObject()).getXA()))) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getXA(), ((SybaseTimeRange) obj.getOriginalObject()).getXA()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same has-flag rule as endDay, keyed "XD"; present values are compared by their text as for
     * XA.
     */
    void compareAttribute_XD(SybaseTimeRangeCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// XD
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasXD();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasXD();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getXD()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getXD(), null));
			}
			else {
				// Recorded only when the text forms differ; the entry still holds the original
				// values, not the text.
				if (!String.valueOf(((SybaseTimeRange) getOriginalObject()).getXD()).equals(String.valueOf(((SybaseTimeRange) obj.getOriginalObject()).getXD()))) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getXD(), ((SybaseTimeRange) obj.getOriginalObject()).getXD()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "addressScope".
     */
    void compareAttribute_addressScope(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// addressScope
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasAddressScope()) {
				left = ((SybaseTimeRange) getOriginalObject()).getAddressScope();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasAddressScope()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getAddressScope();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = addressScope");
			
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same has-flag rule as endDay, keyed "adminState".
     */
    void compareAttribute_adminState(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// adminState
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasAdminState();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasAdminState();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getAdminState()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getAdminState(), null));
			}
			else {
				// Recorded only when the two present values differ under the inequality operator.
				if (((SybaseTimeRange) getOriginalObject()).getAdminState() != ((SybaseTimeRange) obj.getOriginalObject()).getAdminState()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getAdminState(), ((SybaseTimeRange) obj.getOriginalObject()).getAdminState()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same has-flag rule as endDay, keyed "bidiFlag".
     */
    void compareAttribute_bidiFlag(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// bidiFlag
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasBidiFlag();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasBidiFlag();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getBidiFlag()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getBidiFlag(), null));
			}
			else {
				if (((SybaseTimeRange) getOriginalObject()).getBidiFlag() != ((SybaseTimeRange) obj.getOriginalObject()).getBidiFlag()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getBidiFlag(), ((SybaseTimeRange) obj.getOriginalObject()).getBidiFlag()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "bidiFormat".
     */
    void compareAttribute_bidiFormat(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// bidiFormat
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasBidiFormat()) {
				left = ((SybaseTimeRange) getOriginalObject()).getBidiFormat();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getBidiFormat();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = bidiFormat");
			
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "cmdbSource".
     */
    void compareAttribute_cmdbSource(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// cmdbSource
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasCmdbSource()) {
				left = ((SybaseTimeRange) getOriginalObject()).getCmdbSource();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getCmdbSource();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = cmdbSource");
			
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Unlike most attributes, no has-method is consulted; presence is judged only by whether the
     * getter returns null.
     */
    void compareAttribute_createdBy(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// createdBy
			/////////////////
			Object left = null;
			Object right = null;	
			
			// Both getters are called directly, so a null from either side is what marks it as
			// absent.
			left = ((SybaseTimeRange) getOriginalObject()).getCreatedBy();
logger.debug("left="+left);
			right = ((SybaseTimeRange) obj.getOriginalObject()).getCreatedBy();
logger.debug("right="+right);
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = createdBy");
			
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "description".
     */
    void compareAttribute_description(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// description
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasDescription()) {
				left = ((SybaseTimeRange) getOriginalObject()).getDescription();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasDescription()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getDescription();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = description");
			
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// hierarchyDomain
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasHierarchyDomain()) {
				left = ((SybaseTimeRange) getOriginalObject()).getHierarchyDomain();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getHierarchyDomain();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = hierarchyDomain");
			
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "hierarchyType".
     */
    void compareAttribute_hierarchyType(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// hierarchyType
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasHierarchyType()) {
				left = ((SybaseTimeRange) getOriginalObject()).getHierarchyType();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getHierarchyType();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = hierarchyType");
			
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "label".
     */
    void compareAttribute_label(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// label
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasLabel()) {
				left = ((SybaseTimeRange) getOriginalObject()).getLabel();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasLabel()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getLabel();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = label");
			
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Like createdBy, presence is judged only by a null getter result, with no has-method check.
     */
    void compareAttribute_lastModifiedBy(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// lastModifiedBy
			/////////////////
			Object left = null;
			Object right = null;	
			
			left = ((SybaseTimeRange) getOriginalObject()).getLastModifiedBy();
logger.debug("left="+left);
			right = ((SybaseTimeRange) obj.getOriginalObject()).getLastModifiedBy();
logger.debug("right="+right);
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = lastModifiedBy");
			
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    void compareAttribute_lastModifiedTime(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Same has-flag rule as endDay, keyed "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// lastStoredTime
			/////////////////
			boolean left = ((SybaseTimeRange) getOriginalObject()).hasLastStoredTime();
			boolean right = ((SybaseTimeRange) obj.getOriginalObject()).hasLastStoredTime();

			// only compare if either left or right one has the attribute
			if ((left == false) && (right == false)) {
				// skip compare
			}
			else  if ((left == false) && (right == true)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SybaseTimeRange) obj.getOriginalObject()).getLastStoredTime()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getLastStoredTime(), null));
			}
			else {
				// Recorded only when the two present values differ under the inequality operator.
				if (((SybaseTimeRange) getOriginalObject()).getLastStoredTime() != ((SybaseTimeRange) obj.getOriginalObject()).getLastStoredTime()) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseTimeRange) getOriginalObject()).getLastStoredTime(), ((SybaseTimeRange) obj.getOriginalObject()).getLastStoredTime()));
				}
			}		
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "locationTag".
     */
    void compareAttribute_locationTag(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// locationTag
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasLocationTag()) {
				left = ((SybaseTimeRange) getOriginalObject()).getLocationTag();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasLocationTag()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getLocationTag();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = locationTag");
			
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Same null-based rule as endTime, keyed "sourceToken".
     */
    void compareAttribute_sourceToken(SybaseTimeRangeCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			/////////////////
			// sourceToken
			/////////////////
			Object left = null;
			Object right = null;	
			
			if (((SybaseTimeRange) getOriginalObject()).hasSourceToken()) {
				left = ((SybaseTimeRange) getOriginalObject()).getSourceToken();
logger.debug("left="+left);
			}
			if (((SybaseTimeRange) obj.getOriginalObject()).hasSourceToken()) {
				right = ((SybaseTimeRange) obj.getOriginalObject()).getSourceToken();
logger.debug("right="+right);
			}			
			// only compare if either left or right one has the attribute
			if ((left == null) && (right == null)) {
				// skip compare
			}
			else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else 
			{
				if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else {
					if (left.equals(right) == false) {
logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare - Diff = sourceToken");
			
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Top-level entry point: starts a comparison with a new, empty TwoDimensionalMap, so no pair
     * counts as already compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
            
    /**
     * Recursive entry point used by nested orgEntity and serviceInstances comparisons with the
     * caller's map. The result holds both originals and one nested entry per attribute that
     * differs.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
        
		// These lookups run outside any try block, so a null original on either side fails here
		// and the exception reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Logging only; a failure while reading guids is caught so it cannot stop the comparison.
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
					" of guid "+(getOriginalObject()).getGuid() + "  and that object " + rightActualClassName
					 +" of guid "+(o.getOriginalObject()).getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	        
    	// if both objs were already compared, no need to recompare result guaranteed to be same
    	if (refMap.get(this, o) != null) {
// The pair is already in the map, either finished or still being compared further up a recursive
// path, so a new result with no attribute entries is returned, which also breaks reference cycles.
logger.debug("this "+this+" and o "+o+" have been compared already");
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
	        
    	// pre-load both objs
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
	        
    	// The result is put into the map before any attribute is compared, so a nested comparison
    	// that leads back to this same pair finds it and returns at once.
    	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    	// store result so different path will not cause loop
    	refMap.put(this, o, results);
	            
    	SybaseTimeRangeCompare obj;
		try {
	    	// The other wrapper has to be this same compare class, because the helpers read its
	    	// original as a SybaseTimeRange.
	    	obj = (SybaseTimeRangeCompare)o;
		}
		catch(Exception ex) {
    		// A wrapper of another compare class gives a result with no attribute entries,
    		// although the pair is still recorded in the map.
    		return results;
		}
	            
	
	    ///////////////
		// endDay
		///////////////
		compareAttribute_endDay(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// endTime
		///////////////
		compareAttribute_endTime(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// name
		///////////////
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// startDay
		///////////////
		compareAttribute_startDay(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// startTime
		///////////////
		compareAttribute_startTime(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// orgEntity
		///////////////
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// oslcChangeRegistrationTime
		///////////////
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// oslcRegistrationTime
		///////////////
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// serviceInstances
		///////////////
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// XA
		///////////////
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// XD
		///////////////
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// addressScope
		///////////////
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// adminState
		///////////////
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// bidiFlag
		///////////////
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// bidiFormat
		///////////////
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// cmdbSource
		///////////////
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// createdBy
		///////////////
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// description
		///////////////
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// hierarchyDomain
		///////////////
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// hierarchyType
		///////////////
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// label
		///////////////
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// lastModifiedBy
		///////////////
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// lastModifiedTime
		///////////////
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// lastStoredTime
		///////////////
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// locationTag
		///////////////
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		///////////////
		// sourceToken
		///////////////
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

	            
    	// The result has also been stored in refMap, so a later lookup of this pair on the same
    	// map returns early.
    	return results;
    }

    /**
     * Reports whether any attribute that compareObject examines is set on the wrapped object,
     * checking them in the same order and returning true at the first one found. The type analysis
     * in the orgEntity and serviceInstances comparisons calls this on the compare class of a more
     * specific type.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Set only right before a return, so it is still false whenever the end or the exception
		// handler is reached.
		boolean foundNotNullAttr = false;

		//this logic needs to be consistent with compareObject logic above!
	    getOriginalObject();
// The trace line prints the original object; with no original object it is reached before the try
// and fails outside it.
logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange)getOriginalObject());
	    // Has-flag attributes count as set from their has-method alone; object-valued ones also
	    // need a non-null getter result.
	    try {
			///////////////
			// endDay
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasEndDay()) {
logger.trace("endDay="+((SybaseTimeRange) getOriginalObject()).getEndDay());
				foundNotNullAttr = true;
logger.trace("endDay is not null");
				return foundNotNullAttr;
			}

			///////////////
			// endTime
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasEndTime()) {
logger.trace("endTime="+((SybaseTimeRange) getOriginalObject()).getEndTime());
				// A present but null endTime does not count, matching the null-based rule that
				// compareAttribute_endTime uses.
				if (((SybaseTimeRange) getOriginalObject()).getEndTime() != null) {
					foundNotNullAttr = true;
logger.trace("endTime is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// name
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasName()) {
logger.trace("name="+((SybaseTimeRange) getOriginalObject()).getName());
				if (((SybaseTimeRange) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// startDay
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasStartDay()) {
logger.trace("startDay="+((SybaseTimeRange) getOriginalObject()).getStartDay());
				foundNotNullAttr = true;
logger.trace("startDay is not null");
				return foundNotNullAttr;
			}

			///////////////
			// startTime
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasStartTime()) {
logger.trace("startTime="+((SybaseTimeRange) getOriginalObject()).getStartTime());
				if (((SybaseTimeRange) getOriginalObject()).getStartTime() != null) {
					foundNotNullAttr = true;
logger.trace("startTime is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// orgEntity
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasOrgEntity()) {
logger.trace("orgEntity="+((SybaseTimeRange) getOriginalObject()).getOrgEntity());
				if (((SybaseTimeRange) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// oslcChangeRegistrationTime
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasOslcChangeRegistrationTime()) {
logger.trace("oslcChangeRegistrationTime="+((SybaseTimeRange) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			///////////////
			// oslcRegistrationTime
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasOslcRegistrationTime()) {
logger.trace("oslcRegistrationTime="+((SybaseTimeRange) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			///////////////
			// serviceInstances
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasServiceInstances()) {
logger.trace("serviceInstances="+((SybaseTimeRange) getOriginalObject()).getServiceInstances());
logger.trace("serviceInstances array length="+(((SybaseTimeRange) getOriginalObject()).getServiceInstances() == null ? null : ((SybaseTimeRange) getOriginalObject()).getServiceInstances().length));

				// The array counts only if it is present, non-null and has at least one member,
				// matching how compareAttribute_serviceInstances treats an empty array.
				if (((SybaseTimeRange) getOriginalObject()).getServiceInstances() != null && ((SybaseTimeRange) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// XA
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasXA()) {
logger.trace("XA="+((SybaseTimeRange) getOriginalObject()).getXA());
				if (((SybaseTimeRange) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// XD
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasXD()) {
logger.trace("XD="+((SybaseTimeRange) getOriginalObject()).getXD());
				if (((SybaseTimeRange) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// addressScope
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasAddressScope()) {
logger.trace("addressScope="+((SybaseTimeRange) getOriginalObject()).getAddressScope());
				if (((SybaseTimeRange) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// adminState
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasAdminState()) {
logger.trace("adminState="+((SybaseTimeRange) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			///////////////
			// bidiFlag
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasBidiFlag()) {
logger.trace("bidiFlag="+((SybaseTimeRange) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			///////////////
			// bidiFormat
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasBidiFormat()) {
logger.trace("bidiFormat="+((SybaseTimeRange) getOriginalObject()).getBidiFormat());
				if (((SybaseTimeRange) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// cmdbSource
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasCmdbSource()) {
logger.trace("cmdbSource="+((SybaseTimeRange) getOriginalObject()).getCmdbSource());
				if (((SybaseTimeRange) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// createdBy
			///////////////
logger.trace("createdBy="+((SybaseTimeRange) getOriginalObject()).getCreatedBy());
			// As in compareAttribute_createdBy, no has-method is checked; any non-null value
			// counts as set.
			if (((SybaseTimeRange) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			///////////////
			// description
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasDescription()) {
logger.trace("description="+((SybaseTimeRange) getOriginalObject()).getDescription());
				if (((SybaseTimeRange) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// hierarchyDomain
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasHierarchyDomain()) {
logger.trace("hierarchyDomain="+((SybaseTimeRange) getOriginalObject()).getHierarchyDomain());
				if (((SybaseTimeRange) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// hierarchyType
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasHierarchyType()) {
logger.trace("hierarchyType="+((SybaseTimeRange) getOriginalObject()).getHierarchyType());
				if (((SybaseTimeRange) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// label
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasLabel()) {
logger.trace("label="+((SybaseTimeRange) getOriginalObject()).getLabel());
				if (((SybaseTimeRange) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// lastModifiedBy
			///////////////
logger.trace("lastModifiedBy="+((SybaseTimeRange) getOriginalObject()).getLastModifiedBy());
			if (((SybaseTimeRange) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			///////////////
			// lastStoredTime
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasLastStoredTime()) {
logger.trace("lastStoredTime="+((SybaseTimeRange) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			///////////////
			// locationTag
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasLocationTag()) {
logger.trace("locationTag="+((SybaseTimeRange) getOriginalObject()).getLocationTag());
				if (((SybaseTimeRange) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			///////////////
			// sourceToken
			///////////////
			if (((SybaseTimeRange) getOriginalObject()).hasSourceToken()) {
logger.trace("sourceToken="+((SybaseTimeRange) getOriginalObject()).getSourceToken());
				if (((SybaseTimeRange) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

	            
			// No checked attribute was set, so the object carries nothing beyond what the less
			// specific compare class already compared.
			return foundNotNullAttr;

	    } catch(Exception e) {
			logger.error(e.toString(), e);
	        // Any exception while reading attributes reports false, because the flag is still
	        // false at this point.
	        return foundNotNullAttr;
	    }
    }

}
