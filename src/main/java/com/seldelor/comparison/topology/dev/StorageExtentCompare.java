/*
 * Computes an attribute-by-attribute difference between two storage-extent model objects, each
 * held by one compare object of this class, and returns it as a tree of result entries keyed by
 * attribute name. compareObject is the entry point. It records the pair in a shared reference map,
 * loads all attributes on both sides, then runs one compareAttribute method per attribute in a
 * fixed order; each method adds an entry only where the sides differ. Reference and array
 * attributes recurse into compare classes chosen by reflection. similarObject and hasNotNullAttr
 * are the helpers used when pairing array elements and weighing objects of different model types.
 */
package com.seldelor.comparison.topology.dev;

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
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one StorageExtent so it can be compared against another StorageExtentCompare. Identity
 * (equals, hashCode, toString) rests on the wrapped object's guid. Difference detection rests on
 * the per-attribute methods below.
 */
public class StorageExtentCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(StorageExtentCompare.class);
	/**
	 * The wrapped model object on the left side of a comparison. Every attribute method casts
	 * getOriginalObject() back to StorageExtent for both this object and the other compare object,
	 * so both must hold a StorageExtent before compareObject runs.
	 */
	private StorageExtent originalObject = null;

	/**
	 * Binds the compare object to its model object at creation. The array and reference methods
	 * use this form when they only need to wrap an element to read it back.
	 */
	public StorageExtentCompare(StorageExtent originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. This no-arg form matches how compare objects are built here
	 * through Class.forName(...).newInstance(), which must be followed by setOriginalObject. Until
	 * then, equals, hashCode and toString take their fallback paths.
	 */
	public StorageExtentCompare() {
	}

	/**
	 * The cast throws ClassCastException when the model object is not a StorageExtent, so
	 * reflective callers must pass a model object whose type matches this compare class.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (StorageExtent)mo;
	}
	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Two compare objects are equal when their wrapped model objects have equal guids, whatever
	 * the concrete compare class of the other side. A non-ICompare argument, a null argument, a
	 * missing original object or a null guid each raise an exception inside the try, and each of
	 * these yields false.
	 */
	public boolean equals(Object thatObject)
	{
		try{
		ICompare thatObj = (ICompare)thatObject;

		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		// The guid is the only key. Two different StorageExtent instances with the same guid are
		// therefore equal here even if every other attribute differs.
		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e)
		{
		}
		// Reached only when the try block threw, for example when thatObject is null and
		// thatObj.getOriginalObject() fails, or when the cast fails.
		return false;
	}

	/**
	 * Hashes the same guid that equals compares, so two compare objects that are equal hash alike.
	 * This matters wherever these objects serve as map keys, such as the reference map passed
	 * through compareObject.
	 */
	public int hashCode()
	{
		try{
		ModelObject thisOrig = this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}catch(Exception e)
		{
		}
		// Falls back to identity hashing when there is no original object or no guid. Such an
		// object can then only equal itself by hash, while equals returns false for it.
		return super.hashCode();
	}

	/**
	 * Produces the class name plus the guid. The debug lines in the reference and array methods
	 * print compare objects through this method as their leftGuid and rightGuid text.
	 */
	public String toString()
	{
		try{
		// String concatenation renders a null guid as the text null. Only a missing original
		// object throws here and falls through to Object.toString.
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch(Exception e)
		{
		}
		return super.toString();
	}

	/**
	 * Decides whether two storage extents stand for the same thing when their guids differ. The
	 * test is whether their name values are equal or their managedSystemName values are equal.
	 * Name is tested first and a match returns true at once; otherwise managedSystemName gets an
	 * independent test. Example: names "a" and "b" with managedSystemName "x" on both sides
	 * returns true. Names that match but with differing managedSystemName also return true. The
	 * array methods call this method to decide whether two elements should be paired and compared
	 * field by field.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar. The debug call below would otherwise fail on
		// obj.getOriginalObject().
		if(obj == null) return false;

		try{
			// Logging only. A failure here, such as a missing original object, is logged and does
			// not stop the checks below.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +  " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Each attribute block sets this flag to true when its attribute fails to match, and then
		// resets it to false for the next block.
		boolean notSimilar = false;
{
	{
		logger.debug("attribute name: name");
		if(notSimilar == false) {
			try{
				Object left = null;
				Object right = null;
				// The has-flag, not a null test, decides whether a value is read. An attribute
				// that was never set stays null on that side.
				if(((StorageExtent)this.getOriginalObject()).hasName()) {
					left = ((StorageExtent)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((StorageExtent)obj.getOriginalObject()).hasName()) {
					right = ((StorageExtent)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both sides must carry a name for it to count as a match. A name missing on
				// either side, or on both, marks this attribute as not similar rather than
				// counting as equal.
				if(left != null && right != null)
				{
				if(!(left.equals(right)))
					notSimilar = true;
				}
				else
				{
				notSimilar = true;
				}
					
			}catch(Exception e)
			{
			// Any exception while reading or comparing, such as a ClassCastException when obj
			// wraps a different model type, counts as not similar for this attribute only.
			logger.error(e.toString(), e);
			notSimilar = true;
			}//end try-catch
			logger.debug("notSimilar=" + notSimilar);
		}//end if
		// A name match is enough. The method returns here without checking managedSystemName.
		if(notSimilar==false) return true;
		// Resetting the flag lets managedSystemName be judged on its own rather than inherit the
		// failed name result.
		notSimilar = false;
	}
	{
		logger.debug("attribute name: managedSystemName");
		if(notSimilar == false) {
			try{
				Object left = null;
				Object right = null;
				// managedSystemName is read only here. No compareAttribute method exists for it
				// and compareObject never reports differences in it.
				if(((StorageExtent)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((StorageExtent)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((StorageExtent)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((StorageExtent)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				// The same rule as for name applies: both sides must carry a value and the values
				// must be equal.
				if(left != null && right != null)
				{
				if(!(left.equals(right)))
					notSimilar = true;
				}
				else
				{
				notSimilar = true;
				}
					
			}catch(Exception e)
			{
			logger.error(e.toString(), e);
			notSimilar = true;
			}//end try-catch
			logger.debug("notSimilar=" + notSimilar);
		}//end if
		// The second chance to match. Equal managedSystemName values make the objects similar even
		// when the names differed or were missing.
		if(notSimilar==false) return true;
		notSimilar = false;
	}
}
		// Reached only when neither name nor managedSystemName produced a match on both sides.
		return false;
	}


	/**
	 * Compares LUN using the has-flag pattern shared by the scalar attributes. The has-flags
	 * decide presence and the getters supply values. If only one side has the value, an entry is
	 * added with null for the other side. If both have it, an entry is added only when the values
	 * differ under !=. Example: left LUN 3 and right without LUN gives the entry LUN=(3, null).
	 * Left 3 and right 5 gives (3, 5). Left 3 and right 3 adds nothing.
	 */
	void compareAttribute_LUN(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasLUN();
			right = ((StorageExtent)obj.getOriginalObject()).hasLUN();
			// When neither side has LUN, nothing is recorded. Absent on both sides counts as no
			// difference.
			if(left || right)
			{
			// Right only: the left slot of the entry is null.
			if(!left && right) {
				results.addNestedResults("LUN", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getLUN()));
			} else if(left && !right) {
				results.addNestedResults("LUN", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getLUN(), null));
			} else {
			// The values are compared with !=, directly on the getter results.
			if(((StorageExtent)this.getOriginalObject()).getLUN() != ((StorageExtent)obj.getOriginalObject()).getLUN())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = LUN");
				results.addNestedResults("LUN", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getLUN(), ((StorageExtent)obj.getOriginalObject()).getLUN()));
			}
			}
			}
		}catch(Exception e)
		{
			// A failure is logged and swallowed, so this attribute adds no entry and compareObject
			// still goes on to the remaining attributes.
			logger.error(e.toString(), e);
		}
	}
	}//end LUN


	/**
	 * Compares VPDPage83Data using the object-valued pattern. Each side is read only when its
	 * has-flag is set, so unset becomes null. Null on one side gives an entry with null in that
	 * slot. Both non-null gives an entry only when equals reports a difference. Null on both sides
	 * adds nothing.
	 */
	void compareAttribute_VPDPage83Data(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasVPDPage83Data()) {
			left = ((StorageExtent)this.getOriginalObject()).getVPDPage83Data();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasVPDPage83Data()) {
			right = ((StorageExtent)obj.getOriginalObject()).getVPDPage83Data();
			logger.debug("right=" + right);
			}
			// Covers the case where a has-flag is set but the getter returns null: that side is
			// then treated the same as unset.
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("VPDPage83Data", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("VPDPage83Data", new PrimitiveCompareResults( left, null));
			} else {
			// equals is used here, so two distinct value objects with equal contents count as the
			// same.
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = VPDPage83Data");
				results.addNestedResults("VPDPage83Data", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end VPDPage83Data


	/**
	 * Compares the basedOn arrays as unordered collections. When one side is empty, every element
	 * of the other side is reported as one-sided. Otherwise each left element is matched to at
	 * most one right element. An element with the same identity as one on the other side is paired
	 * silently. A pair that passes similarObject is compared deeply. Unpaired elements are
	 * reported as left-only or right-only. All findings go into one ArrayCompareResults, which is
	 * attached under basedOn only when it holds something.
	 */
	void compareAttribute_basedOn(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
	// Start of the timing that is logged at the end of the method.
	long starttime = System.currentTimeMillis();
{


// Collects every element-level finding. It is created before any fetch so that findings from a
// comparison cut short by an exception are still attached at the end.
ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	try{
		
		// An array is fetched only when its has-flag is set. Otherwise it stays null, which the
		// code below treats the same as an empty array.
		if(((StorageExtent)this.getOriginalObject()).hasBasedOn()) {
		leftArray = ((StorageExtent)this.getOriginalObject()).getBasedOn();
			}
		if(((StorageExtent)obj.getOriginalObject()).hasBasedOn()) {
		rightArray = ((StorageExtent)obj.getOriginalObject()).getBasedOn();
			}
	}catch(Exception e)
	{
		// If fetching fails, the arrays keep whatever was assigned before the failure, and the
		// comparison below runs on that.
		logger.error( e.toString(), e);
	}
	// Nothing is done when both arrays are null or empty. Empty on both sides is not a difference.
	try{		if((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0))
		{
		// Left has nothing: every right element is reported as right-only, with no pairing
		// attempted.
		if((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0) {
			ICompare compareRight = null;
				for(int i=0; i<rightArray.length; i++)
			{
				// Wrapping the element only serves to read it back through getOriginalObject. The
				// cast throws if an element is not a BasedOnExtent, which ends the comparison
				// through the outer catch.
				compareRight = new BasedOnExtentCompare((BasedOnExtent)rightArray[i]);
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = basedOn, left missing");

		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

		}
		} else if((rightArray==null || rightArray.length==0) && leftArray!=null && leftArray.length!=0) {
			ICompare compareLeft = null;
			// Mirror case: right has nothing, so every left element is reported as left-only.
			for(int i=0; i<leftArray.length; i++)
			{
				compareLeft = new BasedOnExtentCompare((BasedOnExtent)leftArray[i]);
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = basedOn, right missing");

		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			
			}
		} else {
		// Here both arrays are non-null and non-empty, so reading both lengths cannot fail.
		logger.debug("basedOn" + "(com.seldelor.comparison.topology.dev.StorageExtentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

		// The arrays are turned into lists because paired elements are removed from them as they
		// match. What remains at the end is the set of unpaired elements.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Walks the left list from the end. Removing the current element then leaves the indexes
		// of the elements still to visit unchanged. Example: left [A, B] and right [B', C], where
		// B and B' are the same object. B is taken first, is paired with B', and both are removed.
		// A is then tried only against C. If A and C are not similar, the result is A left-only
		// and C right-only.
		for(int li=leftList.size()-1; li>=0; li--)
		{
		Object left = leftList.get(li);
		// The model interface of the left element is worked out once per left element and reused
		// against every right candidate.
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			boolean matchFound = false;
			// Backward iteration over the right list, for the same reason as the outer loop: a
			// match removes an element and then breaks out.
			for(int ri=rightList.size()-1; ri>=0; ri--)
			{
			Object right = rightList.get(ri);
			// A same-object pair is removed from both lists without any result entry and without a
			// field comparison.
			if(CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) )
			{
			leftList.remove(left);
			rightList.remove(right);
			matchFound = true;
			break;
			}
			else
			{
			// Not the same object: the code below decides whether the two elements are close
			// enough to compare field by field.
			logger.trace("(" + "basedOn" + "same object NOT found.");

				ICompare compareLeft = null;
				ICompare compareRight = null;
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// Given the two actual interfaces and the declared element type, CompareUtil returns a
			// single-entry map. Its key is a case code for how the two types relate and its value
			// is the name of the compare class to use.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.BasedOnExtent");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// Only the first key is read, so the code relies on the map carrying exactly one case
			// code.
			Integer cc = ((Integer)iter.next());
			String compareClassName = (String)compareClassInfo.get(cc);
			logger.debug("compareClassName=" + compareClassName + "; case=" + cc.intValue());

					// Both sides are compared through the same compare class, built reflectively.
					// That class needs a public no-arg constructor, and setOriginalObject must run
					// before any comparison.
					compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left );
					compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right );
			logger.debug("("  +  "basedOn " +  "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				// Dissimilar elements are skipped and the next right candidate is tried. A left
				// element that passes similarObject with no right candidate ends up left-only
				// after the loop.
				if( compareLeft.similarObject( compareRight )  == false) continue;

logger.debug("****** calling compareObject for attribute basedOn");
// Recursion passes the shared refMap down, so a pair of elements already under comparison higher
// up returns at once instead of looping.
ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, compareDynamicAttributes, compareDeep, refMap);
		// A non-empty result means the paired elements differ in at least one field, and it is
		// kept as a match entry. An empty result moves on to the type-relationship check below.
		if(!r.isEmpty())
			arrayCmp.addNestedResultsMatch(r);
		else
		{
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
			// With equal fields under the common compare class, the case code decides whether the
			// type difference itself is worth reporting. The log text of each case names what it
			// covers.
			switch(cc.intValue())
			{
				// Case 1, the same type on both sides: equal fields mean no entry at all for this
				// pair.
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				// Case 2, left is the supertype: the right element's own compare class is used to
				// ask whether the right carries any set attribute at all.
				case 2:
				{
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					// Any set attribute on the right's specific type adds an Object Class Type
					// entry with both interface names. The result then goes in as a match.
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = rightActualClass;
					// The walk begins from the right's actual interface and climbs toward the
					// left's interface, which serves as the root.
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					// Each round reads the interfaces of sClass. sClass is reassigned to each
					// interface as it is examined, so the next round starts from whichever
					// interface was examined last. Example: right type R extends M and M extends
					// L, where L is the left type. Round one examines M, which L is assignable
					// from, so M's compare class is checked. Round two finds L itself and stops
					// with a warning.
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						// Reaching the root interface ends the walk with a warning that equal
						// values were found on different types.
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							// An interface outside the root's hierarchy is passed over. When it is
							// the last one in the list, the walk ends with a warning.
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					// For an interface inside the root's hierarchy, its own compare class is asked
					// whether the right object sets any attribute.
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					// The first intermediate type that reports set attributes records the
					// class-type entry and ends the walk.
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				// Case 3 mirrors case 2 with the roles swapped. The right is the supertype, so the
				// left element's specific types are the ones examined.
				case 3:
				{
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					// The right's interface is the root for this walk, and the left element is
					// re-wrapped for each qualifying interface.
					Class rootCls = Class.forName(rightActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				// Case 4, sibling types: the left's and then the right's own compare class is
				// checked. The first that reports a set attribute records the class-type entry.
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}
					// Reached only when the left's specific type carried nothing, so the right
					// side gets its own check.
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}
					// Neither sibling carried a set attribute: equal values across sibling types
					// are only logged, with no entry added.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
				// Case 5 is a null-type case that the null checks before this point are expected
				// to have excluded. It is only logged.
				case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."  );
				break;
				// Case 6 covers a type relationship the code does not handle. It is logged and
				// adds no entry.
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
			}//case

		} //end if

			// A similar pair is removed from both lists after comparison, whether or not any
			// difference was recorded. Each element can therefore pair at most once.
			logger.debug("(" + "basedOn" + "similar object found.  shrinking list."); 
			logger.debug("removing left: " + left); 
			leftList.remove(left);
			logger.debug("removing right: " + right); 
			rightList.remove(right);
			matchFound = true;
			break;
			}//end else
			}//end for

			// No right element was the same object or similar, so this left element is reported as
			// left-only.
			if(matchFound!=true)
			{
					ICompare compareLeft = null;

			// It stays in leftList, so the logged leftList size below counts unpaired left
			// elements.
			compareLeft = new BasedOnExtentCompare((BasedOnExtent)left);
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = basedOn, right missing");

				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			} //end if
		} //end for

	{
		ICompare compareRight = null;
		logger.debug("(" + "basedOn" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		// Right elements never paired during the loop remain in rightList and are each reported as
		// right-only.
		for(int ri=rightList.size()-1; ri>=0; ri--) {
			compareRight = new BasedOnExtentCompare((BasedOnExtent)rightList.get(ri));
			String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = basedOn, left missing");
		
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		
		}
	}
		}
		}
	}catch(Exception e)
		{
			logger.error( e.toString(), e);
		}//end try-catch
	// The array entry is attached only when some element-level finding exists, so equal arrays add
	// nothing under basedOn.
	if(!arrayCmp.isEmpty())
	results.addNestedResults("basedOn", arrayCmp);
	long endtime = System.currentTimeMillis();
// The timing covers the whole array comparison, including recursive compareObject calls on paired
// elements.
logger.debug("array comparison for basedOn" +"(com.seldelor.comparison.topology.dev.BasedOnExtentCompare)" + " exec time: " + (endtime - starttime));
	}
	}//end array


	/**
	 * Compares blockSize with the has-flag pattern described for LUN: presence on one side only
	 * gives an entry with null opposite, and values on both sides are compared with !=.
	 */
	void compareAttribute_blockSize(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasBlockSize();
			right = ((StorageExtent)obj.getOriginalObject()).hasBlockSize();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("blockSize", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getBlockSize()));
			} else if(left && !right) {
				results.addNestedResults("blockSize", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getBlockSize(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getBlockSize() != ((StorageExtent)obj.getOriginalObject()).getBlockSize())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = blockSize");
				results.addNestedResults("blockSize", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getBlockSize(), ((StorageExtent)obj.getOriginalObject()).getBlockSize()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end blockSize


	/**
	 * Compares capacity with the same has-flag pattern. Example: left capacity 100 and right 200
	 * gives capacity=(100, 200). Unset on both sides adds nothing.
	 */
	void compareAttribute_capacity(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasCapacity();
			right = ((StorageExtent)obj.getOriginalObject()).hasCapacity();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("capacity", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getCapacity()));
			} else if(left && !right) {
				results.addNestedResults("capacity", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getCapacity(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getCapacity() != ((StorageExtent)obj.getOriginalObject()).getCapacity())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = capacity");
				results.addNestedResults("capacity", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getCapacity(), ((StorageExtent)obj.getOriginalObject()).getCapacity()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end capacity

	/**
	 * Compares the single controller reference. One side null gives an object entry with null
	 * opposite. Both null, or both the same object per CompareUtil.isSameObject, gives nothing.
	 * Otherwise the two referenced objects are compared deeply through a compare class chosen for
	 * their types, and the result is attached under controller when it holds differences or when
	 * the type check below records a class-type entry. Unlike the array methods, no similarObject
	 * gate applies here.
	 */
	void compareAttribute_controller(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			
			if(((StorageExtent)this.getOriginalObject()).hasController()) {
			left = ((StorageExtent)this.getOriginalObject()).getController();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasController()) {
			right = ((StorageExtent)obj.getOriginalObject()).getController();
			logger.debug("right=" + right);
			}
	
			
			// Left missing: the whole right object is reported as the entry under controller.
			if(left==null && right!=null) { //add left missing
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = controller");
				results.addNestedResults("controller", new ObjectCompareResults(null, right));
			} else if(left!=null && right==null) { //add right missing
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = controller");
				results.addNestedResults("controller", new ObjectCompareResults( left, null));
			} else if( (left!=null || right!=null) && (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) == false  ))
			{
			// Reached only when both references are non-null and are not the same object, because
			// the branches above consume the one-sided cases and the or-test rules out null on
			// both sides.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// ProtocolController is passed as the declared type of this attribute, and CompareUtil
			// uses it together with both actual interfaces to pick a case code and a compare
			// class.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.ProtocolController");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer cc = ((Integer)iter.next());
			String compareClassName = (String)compareClassInfo.get(cc);
			logger.debug("compareClassName=" + compareClassName + "; case=" + cc.intValue());
			
					// The left and right referenced objects are wrapped in the same compare class,
					// so compareObject compares the attributes that class knows.
					compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left );
					compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right );
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

logger.debug("****** calling compareObject for attribute controller");
// The shared refMap stops the recursion when this controller pair is already being compared higher
// in the same run.
ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, compareDynamicAttributes, compareDeep, refMap);
		// Differences in the controller's own fields go straight under controller. An empty result
		// goes on to the type-relationship check, which can still attach r with only an Object
		// Class Type entry.
		if(!r.isEmpty())
			results.addNestedResults("controller", r);
		else
		{
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
			
			// Same case handling as in the array methods, except that findings are attached under
			// controller in results rather than collected in an array entry.
			switch(cc.intValue())
			{
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
				case 2:
				{
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("controller", r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = rightActualClass;
					// The interface walk here is the same as in the array methods, with the
					// right's interface climbing toward the left's.
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("controller", r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 3:
				{
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("controller", r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("controller", r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("controller", r);
						break;
					}
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("controller", r);
						break;
					}
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
				case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."  );
				break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
			}//case

		} //end if
			}//end if 
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end controller


	/**
	 * Compares deviceID with the object-valued pattern: the has-flag gates reading, null is
	 * absent, and equals decides a difference.
	 */
	void compareAttribute_deviceID(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasDeviceID()) {
			left = ((StorageExtent)this.getOriginalObject()).getDeviceID();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasDeviceID()) {
			right = ((StorageExtent)obj.getOriginalObject()).getDeviceID();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("deviceID", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("deviceID", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = deviceID");
				results.addNestedResults("deviceID", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end deviceID


	/**
	 * Compares freeSpace with the has-flag pattern: one-sided presence gives a null-opposite
	 * entry, and values on both sides are compared with !=.
	 */
	void compareAttribute_freeSpace(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasFreeSpace();
			right = ((StorageExtent)obj.getOriginalObject()).hasFreeSpace();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("freeSpace", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getFreeSpace()));
			} else if(left && !right) {
				results.addNestedResults("freeSpace", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getFreeSpace(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getFreeSpace() != ((StorageExtent)obj.getOriginalObject()).getFreeSpace())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = freeSpace");
				results.addNestedResults("freeSpace", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getFreeSpace(), ((StorageExtent)obj.getOriginalObject()).getFreeSpace()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end freeSpace


	/**
	 * Compares name with the object-valued pattern. This is the full difference check;
	 * similarObject only uses name to decide pairing.
	 */
	void compareAttribute_name(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasName()) {
			left = ((StorageExtent)this.getOriginalObject()).getName();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasName()) {
			right = ((StorageExtent)obj.getOriginalObject()).getName();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("name", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end name


	/**
	 * Compares numOfBlocks with the has-flag pattern, the same as blockSize and capacity.
	 */
	void compareAttribute_numOfBlocks(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasNumOfBlocks();
			right = ((StorageExtent)obj.getOriginalObject()).hasNumOfBlocks();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getNumOfBlocks()));
			} else if(left && !right) {
				results.addNestedResults("numOfBlocks", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getNumOfBlocks(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getNumOfBlocks() != ((StorageExtent)obj.getOriginalObject()).getNumOfBlocks())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = numOfBlocks");
				results.addNestedResults("numOfBlocks", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getNumOfBlocks(), ((StorageExtent)obj.getOriginalObject()).getNumOfBlocks()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end numOfBlocks


	/**
	 * Compares physicalLocationCode with the object-valued pattern; unset on both sides adds
	 * nothing.
	 */
	void compareAttribute_physicalLocationCode(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasPhysicalLocationCode()) {
			left = ((StorageExtent)this.getOriginalObject()).getPhysicalLocationCode();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasPhysicalLocationCode()) {
			right = ((StorageExtent)obj.getOriginalObject()).getPhysicalLocationCode();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = physicalLocationCode");
				results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end physicalLocationCode

	/**
	 * Compares the single realizedBy reference in the same way as controller. One-sided presence
	 * reports the whole object, same-object or null-on-both reports nothing, and otherwise a deep
	 * comparison is run.
	 */
	void compareAttribute_realizedBy(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			
			if(((StorageExtent)this.getOriginalObject()).hasRealizedBy()) {
			left = ((StorageExtent)this.getOriginalObject()).getRealizedBy();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasRealizedBy()) {
			right = ((StorageExtent)obj.getOriginalObject()).getRealizedBy();
			logger.debug("right=" + right);
			}
	
			
			if(left==null && right!=null) { //add left missing
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = realizedBy");
				results.addNestedResults("realizedBy", new ObjectCompareResults(null, right));
			} else if(left!=null && right==null) { //add right missing
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = realizedBy");
				results.addNestedResults("realizedBy", new ObjectCompareResults( left, null));
			} else if( (left!=null || right!=null) && (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) == false  ))
			{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// RealizesExtent is the declared type given to CompareUtil when choosing the case code
			// and compare class for the two referenced objects.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.RealizesExtent");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer cc = ((Integer)iter.next());
			String compareClassName = (String)compareClassInfo.get(cc);
			logger.debug("compareClassName=" + compareClassName + "; case=" + cc.intValue());
			
					compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left );
					compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right );
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

logger.debug("****** calling compareObject for attribute realizedBy");
// Recursion through realizedBy shares the refMap, so the guard in compareObject ends a chain that
// leads back to a pair already being compared.
ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, compareDynamicAttributes, compareDeep, refMap);
		if(!r.isEmpty())
			results.addNestedResults("realizedBy", r);
		else
		{
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
			
			switch(cc.intValue())
			{
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
				case 2:
				{
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("realizedBy", r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("realizedBy", r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 3:
				{
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("realizedBy", r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("realizedBy", r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("realizedBy", r);
						break;
					}
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("realizedBy", r);
						break;
					}
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
				case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."  );
				break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
			}//case

		} //end if
			}//end if 
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end realizedBy


	/**
	 * Compares redundancyMethod with the object-valued pattern, using equals on values present on
	 * both sides.
	 */
	void compareAttribute_redundancyMethod(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasRedundancyMethod()) {
			left = ((StorageExtent)this.getOriginalObject()).getRedundancyMethod();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasRedundancyMethod()) {
			right = ((StorageExtent)obj.getOriginalObject()).getRedundancyMethod();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("redundancyMethod", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("redundancyMethod", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = redundancyMethod");
				results.addNestedResults("redundancyMethod", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end redundancyMethod


	/**
	 * Compares tieredStorageClassLevel with the object-valued pattern; a has-flag that is set but
	 * paired with a null value counts as absent.
	 */
	void compareAttribute_tieredStorageClassLevel(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasTieredStorageClassLevel()) {
			left = ((StorageExtent)this.getOriginalObject()).getTieredStorageClassLevel();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasTieredStorageClassLevel()) {
			right = ((StorageExtent)obj.getOriginalObject()).getTieredStorageClassLevel();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("tieredStorageClassLevel", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("tieredStorageClassLevel", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = tieredStorageClassLevel");
				results.addNestedResults("tieredStorageClassLevel", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end tieredStorageClassLevel


	/**
	 * Compares virtual with the has-flag pattern, comparing the two getter results with != when
	 * both flags are set.
	 */
	void compareAttribute_virtual(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasVirtual();
			right = ((StorageExtent)obj.getOriginalObject()).hasVirtual();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("virtual", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getVirtual()));
			} else if(left && !right) {
				results.addNestedResults("virtual", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getVirtual(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getVirtual() != ((StorageExtent)obj.getOriginalObject()).getVirtual())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = virtual");
				results.addNestedResults("virtual", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getVirtual(), ((StorageExtent)obj.getOriginalObject()).getVirtual()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end virtual

	/**
	 * Compares the single orgEntity reference in the same way as controller and realizedBy,
	 * recursing only when both sides hold different objects.
	 */
	void compareAttribute_orgEntity(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			
			if(((StorageExtent)this.getOriginalObject()).hasOrgEntity()) {
			left = ((StorageExtent)this.getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasOrgEntity()) {
			right = ((StorageExtent)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
			}
	
			
			if(left==null && right!=null) { //add left missing
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left!=null && right==null) { //add right missing
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults( left, null));
			} else if( (left!=null || right!=null) && (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) == false  ))
			{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// OrganizationalEntity is the declared type given to CompareUtil for this reference.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer cc = ((Integer)iter.next());
			String compareClassName = (String)compareClassInfo.get(cc);
			logger.debug("compareClassName=" + compareClassName + "; case=" + cc.intValue());
			
					compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left );
					compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right );
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

logger.debug("****** calling compareObject for attribute orgEntity");
// The recursive result is attached under orgEntity when non-empty. Otherwise the case code decides
// whether a class-type entry is added.
ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, compareDynamicAttributes, compareDeep, refMap);
		if(!r.isEmpty())
			results.addNestedResults("orgEntity", r);
		else
		{
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
			
			switch(cc.intValue())
			{
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
				case 2:
				{
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("orgEntity", r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("orgEntity", r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 3:
				{
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("orgEntity", r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("orgEntity", r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("orgEntity", r);
						break;
					}
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								results.addNestedResults("orgEntity", r);
						break;
					}
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
				case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."  );
				break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
			}//case

		} //end if
			}//end if 
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end orgEntity


	/**
	 * Compares oslcChangeRegistrationTime with the has-flag pattern: values present on both sides
	 * are compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((StorageExtent)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if(left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((StorageExtent)obj.getOriginalObject()).getOslcChangeRegistrationTime())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((StorageExtent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end oslcChangeRegistrationTime


	/**
	 * Compares oslcRegistrationTime with the has-flag pattern, the same as
	 * oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasOslcRegistrationTime();
			right = ((StorageExtent)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if(left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getOslcRegistrationTime(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getOslcRegistrationTime() != ((StorageExtent)obj.getOriginalObject()).getOslcRegistrationTime())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getOslcRegistrationTime(), ((StorageExtent)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end oslcRegistrationTime


	/**
	 * Compares the serviceInstances arrays with the same unordered pairing algorithm as basedOn,
	 * wrapping elements in ServiceInstanceCompare and using ServiceInstance as the declared
	 * element type. Same-object pairs are dropped silently, similar pairs are compared deeply, and
	 * leftovers become left-only or right-only entries. Everything is attached under
	 * serviceInstances only when something was found.
	 */
	void compareAttribute_serviceInstances(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
{


ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	try{
		
		// As with basedOn, an unset has-flag leaves the array null, which counts the same as
		// empty.
		if(((StorageExtent)this.getOriginalObject()).hasServiceInstances()) {
		leftArray = ((StorageExtent)this.getOriginalObject()).getServiceInstances();
			}
		if(((StorageExtent)obj.getOriginalObject()).hasServiceInstances()) {
		rightArray = ((StorageExtent)obj.getOriginalObject()).getServiceInstances();
			}
	}catch(Exception e)
	{
		logger.error( e.toString(), e);
	}
	try{		if((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0))
		{
		if((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0) {
			ICompare compareRight = null;
				for(int i=0; i<rightArray.length; i++)
			{
				// The cast to ServiceInstance throws for a foreign element type; the outer catch
				// then logs it and keeps any findings gathered so far.
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = serviceInstances, left missing");

		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

		}
		} else if((rightArray==null || rightArray.length==0) && leftArray!=null && leftArray.length!=0) {
			ICompare compareLeft = null;
			for(int i=0; i<leftArray.length; i++)
			{
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = serviceInstances, right missing");

		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			
			}
		} else {
		logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.dev.StorageExtentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Backward iteration lets matched elements be removed without shifting the indexes still
		// to be visited.
		for(int li=leftList.size()-1; li>=0; li--)
		{
		Object left = leftList.get(li);
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			boolean matchFound = false;
			for(int ri=rightList.size()-1; ri>=0; ri--)
			{
			Object right = rightList.get(ri);
			if(CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) )
			{
			leftList.remove(left);
			rightList.remove(right);
			matchFound = true;
			break;
			}
			else
			{
			logger.trace("(" + "serviceInstances" + "same object NOT found.");

				ICompare compareLeft = null;
				ICompare compareRight = null;
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// ServiceInstance is the declared element type that CompareUtil uses with both actual
			// interfaces to choose a case code and compare class.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer cc = ((Integer)iter.next());
			String compareClassName = (String)compareClassInfo.get(cc);
			logger.debug("compareClassName=" + compareClassName + "; case=" + cc.intValue());

					compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left );
					compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right );
			logger.debug("("  +  "serviceInstances " +  "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				// Only similar elements are compared field by field. For service instances,
				// similarity is decided by whichever similarObject the chosen compare class
				// implements.
				if( compareLeft.similarObject( compareRight )  == false) continue;

logger.debug("****** calling compareObject for attribute serviceInstances");
// The recursive comparison of a similar pair shares refMap with this whole run.
ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, compareDynamicAttributes, compareDeep, refMap);
		if(!r.isEmpty())
			arrayCmp.addNestedResultsMatch(r);
		else
		{
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
			switch(cc.intValue())
			{
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				case 2:
				{
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 3:
				{
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}

					//walk up the interface hierarchy towards the root type
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					Class[] supers;
				 	boolean ctd = true;
					while( ctd ) {
					supers = sClass.getInterfaces();
					for(int i=0; i<supers.length; i++)
					{
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if( supers[i].getName().equals(rootCls.getName()) ) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
							 ctd = false;
							break;
						} else {
							sClass = supers[i];
							if(!rootCls.isAssignableFrom(sClass))
							{
								if( i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 ctd = false;
								}
							} else {
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
							}
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						 ctd = false;
						break;
					}
						}//end if-else
					} //end for
					} //end while
				break;
				}
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left );
					diff = compareLeft.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}
					rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right );
					diff = compareRight.hasNotNullAttr(compareDynamicAttributes, compareDeep);
					if(diff) {
						r .addNestedResults("Object Class Type", new PrimitiveCompareResults( (leftActualClass).getName(), (rightActualClass).getName()));
								arrayCmp.addNestedResultsMatch(r);
						break;
					}
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
					break;
				case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."  );
				break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + (leftActualClass).getName() + "; right:" + (rightActualClass).getName() + ")"  );
				break;
			}//case

		} //end if

			// Removing both elements ends their pairing. The break moves on to the next left
			// element.
			logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list."); 
			logger.debug("removing left: " + left); 
			leftList.remove(left);
			logger.debug("removing right: " + right); 
			rightList.remove(right);
			matchFound = true;
			break;
			}//end else
			}//end for

			// Unpaired left element: reported as left-only and left in leftList.
			if(matchFound!=true)
			{
					ICompare compareLeft = null;

			compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = serviceInstances, right missing");

				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			} //end if
		} //end for

	{
		ICompare compareRight = null;
		logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		// Whatever stayed in rightList found no left partner and is reported as right-only.
		for(int ri=rightList.size()-1; ri>=0; ri--) {
			compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
			String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
	                             logger.debug(clname  + " Diff = serviceInstances, left missing");
		
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		
		}
	}
		}
		}
	}catch(Exception e)
		{
			logger.error( e.toString(), e);
		}//end try-catch
	// Only a non-empty array result is attached, so identical collections add no serviceInstances
	// entry.
	if(!arrayCmp.isEmpty())
	results.addNestedResults("serviceInstances", arrayCmp);
	long endtime = System.currentTimeMillis();
logger.debug("array comparison for serviceInstances" +"(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
	}
	}//end array


	/**
	 * Compares XA using has-flags for presence, but judges differences on the String.valueOf form
	 * of each value. Two values with the same text count as equal. A null value renders as the
	 * text null, so null on both sides with both flags set also counts as equal.
	 */
	void compareAttribute_XA(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasXA();
			right = ((StorageExtent)obj.getOriginalObject()).hasXA();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getXA()));
			} else if(left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getXA(), null));
			} else {
			// Text comparison, where the has-flag scalars use != and the object-valued attributes
			// use equals.
			if(!String.valueOf(((StorageExtent)this.getOriginalObject()).getXA()).equals(String.valueOf(((StorageExtent)obj.getOriginalObject()).getXA())))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getXA(), ((StorageExtent)obj.getOriginalObject()).getXA()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end XA


	/**
	 * Compares XD the same way as XA: has-flags decide presence and String.valueOf text decides
	 * equality.
	 */
	void compareAttribute_XD(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasXD();
			right = ((StorageExtent)obj.getOriginalObject()).hasXD();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getXD()));
			} else if(left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getXD(), null));
			} else {
			if(!String.valueOf(((StorageExtent)this.getOriginalObject()).getXD()).equals(String.valueOf(((StorageExtent)obj.getOriginalObject()).getXD())))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getXD(), ((StorageExtent)obj.getOriginalObject()).getXD()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end XD


	/**
	 * Compares addressScope with the object-valued pattern, using equals on values present on both
	 * sides.
	 */
	void compareAttribute_addressScope(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasAddressScope()) {
			left = ((StorageExtent)this.getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasAddressScope()) {
			right = ((StorageExtent)obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end addressScope


	/**
	 * Compares adminState with the has-flag pattern; values on both sides are compared with !=.
	 */
	void compareAttribute_adminState(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasAdminState();
			right = ((StorageExtent)obj.getOriginalObject()).hasAdminState();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getAdminState()));
			} else if(left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getAdminState(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getAdminState() != ((StorageExtent)obj.getOriginalObject()).getAdminState())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getAdminState(), ((StorageExtent)obj.getOriginalObject()).getAdminState()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end adminState


	/**
	 * Compares bidiFlag with the has-flag pattern, the same as adminState.
	 */
	void compareAttribute_bidiFlag(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasBidiFlag();
			right = ((StorageExtent)obj.getOriginalObject()).hasBidiFlag();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getBidiFlag()));
			} else if(left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getBidiFlag(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getBidiFlag() != ((StorageExtent)obj.getOriginalObject()).getBidiFlag())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getBidiFlag(), ((StorageExtent)obj.getOriginalObject()).getBidiFlag()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end bidiFlag


	/**
	 * Compares bidiFormat with the object-valued pattern, treating a null value as absent.
	 */
	void compareAttribute_bidiFormat(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasBidiFormat()) {
			left = ((StorageExtent)this.getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasBidiFormat()) {
			right = ((StorageExtent)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end bidiFormat


	/**
	 * Compares cmdbSource with the object-valued pattern, where equals decides a difference when
	 * both are present.
	 */
	void compareAttribute_cmdbSource(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasCmdbSource()) {
			left = ((StorageExtent)this.getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasCmdbSource()) {
			right = ((StorageExtent)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end cmdbSource


	/**
	 * Compares createdBy without consulting any has-flag. The getters are called directly and null
	 * alone marks a side as absent.
	 */
	void compareAttribute_createdBy(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			// With no has-flag guard, the getter runs on every call; a null from it counts as
			// unset.
			left = ((StorageExtent)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((StorageExtent)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end createdBy


	/**
	 * Compares description with the object-valued pattern.
	 */
	void compareAttribute_description(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasDescription()) {
			left = ((StorageExtent)this.getOriginalObject()).getDescription();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasDescription()) {
			right = ((StorageExtent)obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("description", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end description


	/**
	 * Compares hierarchyDomain with the object-valued pattern.
	 */
	void compareAttribute_hierarchyDomain(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasHierarchyDomain()) {
			left = ((StorageExtent)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((StorageExtent)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end hierarchyDomain


	/**
	 * Compares hierarchyType with the object-valued pattern.
	 */
	void compareAttribute_hierarchyType(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasHierarchyType()) {
			left = ((StorageExtent)this.getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasHierarchyType()) {
			right = ((StorageExtent)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end hierarchyType


	/**
	 * Compares label with the object-valued pattern; label and name are compared independently.
	 */
	void compareAttribute_label(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasLabel()) {
			left = ((StorageExtent)this.getOriginalObject()).getLabel();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasLabel()) {
			right = ((StorageExtent)obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("label", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end label


	/**
	 * Compares lastModifiedBy in the same way as createdBy: no has-flag, and null means absent.
	 */
	void compareAttribute_lastModifiedBy(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			left = ((StorageExtent)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((StorageExtent)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end lastModifiedBy

	// lastModifiedTime is intentionally not compared
	void compareAttribute_lastModifiedTime(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {}



	/**
	 * Compares lastStoredTime with the has-flag pattern, comparing values present on both sides
	 * with !=.
	 */
	void compareAttribute_lastStoredTime(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			boolean left = false;
			boolean right = false;
			left = ((StorageExtent)this.getOriginalObject()).hasLastStoredTime();
			right = ((StorageExtent)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right)
			{
			if(!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getLastStoredTime()));
			} else if(left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getLastStoredTime(), null));
			} else {
			if(((StorageExtent)this.getOriginalObject()).getLastStoredTime() != ((StorageExtent)obj.getOriginalObject()).getLastStoredTime())
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((StorageExtent)this.getOriginalObject()).getLastStoredTime(), ((StorageExtent)obj.getOriginalObject()).getLastStoredTime()));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end lastStoredTime


	/**
	 * Compares locationTag with the object-valued pattern.
	 */
	void compareAttribute_locationTag(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasLocationTag()) {
			left = ((StorageExtent)this.getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasLocationTag()) {
			right = ((StorageExtent)obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end locationTag


	/**
	 * Compares sourceToken with the object-valued pattern. This is the last attribute
	 * compareObject runs.
	 */
	void compareAttribute_sourceToken(StorageExtentCompare obj, ObjectCompareResults results, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {
{		try{
			Object left = null;
			Object right = null;
			if(((StorageExtent)this.getOriginalObject()).hasSourceToken()) {
			left = ((StorageExtent)this.getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
			}
			if(((StorageExtent)obj.getOriginalObject()).hasSourceToken()) {
			right = ((StorageExtent)obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
			}
			if(left!=null || right!=null)
			{
			if(left==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if(right==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults( left, null));
			} else {
			if(!left.equals(right))
			{
				String clname = "com.seldelor.comparison.topology.dev.StorageExtentCompare -";
				logger.debug(clname + " Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
			}
			}
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	}//end sourceToken


	/**
	 * Starts a fresh comparison run with a new, empty reference map, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamicAttributes, boolean compareDeep){
		return compareObject(o, compareDynamicAttributes, compareDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison between this object and o and returns the results object
	 * that the attribute methods fill in. The refMap is shared by the whole run, including
	 * recursion into referenced and array elements. A pair already present in it is not compared
	 * again, which stops reference cycles. The two boolean flags are passed unchanged to every
	 * attribute method and recursive call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamicAttributes, boolean compareDeep, TwoDimensionalMap refMap) {

	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	// The actual model interface of each side is resolved first, for logging only, before any
	// guard runs.
	String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface((ModelObject) thisOriginalObject)).getName();
	String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface((ModelObject) thatOriginalObject)).getName();

	try{
	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	}
	catch(Exception e)
	{
	logger.error(e.toString(), e);
	}//end 

	// A pair already recorded in this run gets a new result holding only the two originals, with
	// no attribute entries, rather than being compared again.
	if(refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}

	//Populate all attributes before comparing
	thisOriginalObject.getAllAttributes();
	 thatOriginalObject.getAllAttributes();


	// A single results object gathers the entries from every attribute method below.
	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	// The pair is registered before any attribute is compared. A recursive path that returns to
	// this same pair therefore hits the guard above instead of recursing endlessly.
	refMap.put(this, o, results);

		StorageExtentCompare  obj;
		// o is expected to be a StorageExtentCompare. Any other compare class makes the cast fail,
		// and the result is returned with no attribute entries but still registered in refMap.
		try {
			obj = (StorageExtentCompare )o;
		} catch(Exception ex)
		{
			return results;
		}
	// Attributes are compared in this fixed order, and their entries are added to results in the
	// same order. An exception inside one method is caught there and does not stop the later
	// calls.
	compareAttribute_LUN(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_VPDPage83Data(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_basedOn(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_blockSize(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_capacity(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_controller(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_deviceID(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_freeSpace(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_name(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_numOfBlocks(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_physicalLocationCode(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_realizedBy(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_redundancyMethod(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_tieredStorageClassLevel(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_virtual(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_orgEntity(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_oslcChangeRegistrationTime(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_oslcRegistrationTime(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_serviceInstances(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_XA(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_XD(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_addressScope(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_adminState(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_bidiFlag(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_bidiFormat(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_cmdbSource(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_createdBy(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_description(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_hierarchyDomain(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_hierarchyType(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_label(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_lastModifiedBy(obj, results, compareDynamicAttributes, compareDeep, refMap);
	// This call contributes no entries; lastModifiedTime never affects the result.
	compareAttribute_lastModifiedTime(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_lastStoredTime(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_locationTag(obj, results, compareDynamicAttributes, compareDeep, refMap);
	compareAttribute_sourceToken(obj, results, compareDynamicAttributes, compareDeep, refMap);

	// The results hold only the attributes that differ, plus any nested results from recursion.
	return results;
	} //end of compareobject

	/**
	 * Reports whether the wrapped extent has at least one attribute set, testing attributes in the
	 * same order compareObject uses and returning true at the first hit. Scalars count as set when
	 * their has-flag is set. Object values also need a non-null getter, and arrays need at least
	 * one element. The type-relationship cases in the compare methods call this on a more specific
	 * compare class to decide whether a type difference with equal base values is worth an Object
	 * Class Type entry.
	 */
	public boolean hasNotNullAttr(boolean compareDynamicAttributes, boolean compareDeep)
	{
	boolean foundNotNullAttr = false;

	// The result of this call is discarded. Any exception in the checks below, such as a missing
	// or non-StorageExtent original object, is caught further down and gives false.
	this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (StorageExtent)this.getOriginalObject());
	try {
		{
	       
		// For has-flag scalars, the flag alone counts as set, whatever value the getter returns.
		if(((StorageExtent)this.getOriginalObject()).hasLUN()) {
			logger.trace("LUN=" + ((StorageExtent)this.getOriginalObject()).getLUN());
			foundNotNullAttr = true;
			logger.trace("LUN is not null");
			return foundNotNullAttr;
		}
		// For object attributes, the has-flag must be set and the value non-null; a set flag with
		// a null value keeps the search going.
		if(((StorageExtent)this.getOriginalObject()).hasVPDPage83Data()) {
			logger.trace("VPDPage83Data=" + ((StorageExtent)this.getOriginalObject()).getVPDPage83Data());
			if(((StorageExtent)this.getOriginalObject()).getVPDPage83Data() != null) {
				foundNotNullAttr = true;
				logger.trace("VPDPage83Data is not null");
				return foundNotNullAttr;
			}
		}
		// An array counts only when it is non-null and non-empty. An empty array with its flag set
		// counts as unset.
		if(((StorageExtent)this.getOriginalObject()).hasBasedOn()) {
			logger.trace("basedOn=" + ((StorageExtent)this.getOriginalObject()).getBasedOn());
			logger.trace("basedOn array length=" + (((StorageExtent)this.getOriginalObject()).getBasedOn() == null ? null : ((StorageExtent)this.getOriginalObject()).getBasedOn().length));
			if(((StorageExtent)this.getOriginalObject()).getBasedOn() != null && ((StorageExtent)this.getOriginalObject()).getBasedOn().length != 0) {
				foundNotNullAttr = true;
				logger.trace("basedOn is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasBlockSize()) {
			logger.trace("blockSize=" + ((StorageExtent)this.getOriginalObject()).getBlockSize());
			foundNotNullAttr = true;
			logger.trace("blockSize is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasCapacity()) {
			logger.trace("capacity=" + ((StorageExtent)this.getOriginalObject()).getCapacity());
			foundNotNullAttr = true;
			logger.trace("capacity is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasController()) {
			logger.trace("controller=" + ((StorageExtent)this.getOriginalObject()).getController());
			if(((StorageExtent)this.getOriginalObject()).getController() != null) {
				foundNotNullAttr = true;
				logger.trace("controller is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasDeviceID()) {
			logger.trace("deviceID=" + ((StorageExtent)this.getOriginalObject()).getDeviceID());
			if(((StorageExtent)this.getOriginalObject()).getDeviceID() != null) {
				foundNotNullAttr = true;
				logger.trace("deviceID is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasFreeSpace()) {
			logger.trace("freeSpace=" + ((StorageExtent)this.getOriginalObject()).getFreeSpace());
			foundNotNullAttr = true;
			logger.trace("freeSpace is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasName()) {
			logger.trace("name=" + ((StorageExtent)this.getOriginalObject()).getName());
			if(((StorageExtent)this.getOriginalObject()).getName() != null) {
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasNumOfBlocks()) {
			logger.trace("numOfBlocks=" + ((StorageExtent)this.getOriginalObject()).getNumOfBlocks());
			foundNotNullAttr = true;
			logger.trace("numOfBlocks is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasPhysicalLocationCode()) {
			logger.trace("physicalLocationCode=" + ((StorageExtent)this.getOriginalObject()).getPhysicalLocationCode());
			if(((StorageExtent)this.getOriginalObject()).getPhysicalLocationCode() != null) {
				foundNotNullAttr = true;
				logger.trace("physicalLocationCode is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasRealizedBy()) {
			logger.trace("realizedBy=" + ((StorageExtent)this.getOriginalObject()).getRealizedBy());
			if(((StorageExtent)this.getOriginalObject()).getRealizedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("realizedBy is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasRedundancyMethod()) {
			logger.trace("redundancyMethod=" + ((StorageExtent)this.getOriginalObject()).getRedundancyMethod());
			if(((StorageExtent)this.getOriginalObject()).getRedundancyMethod() != null) {
				foundNotNullAttr = true;
				logger.trace("redundancyMethod is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasTieredStorageClassLevel()) {
			logger.trace("tieredStorageClassLevel=" + ((StorageExtent)this.getOriginalObject()).getTieredStorageClassLevel());
			if(((StorageExtent)this.getOriginalObject()).getTieredStorageClassLevel() != null) {
				foundNotNullAttr = true;
				logger.trace("tieredStorageClassLevel is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasVirtual()) {
			logger.trace("virtual=" + ((StorageExtent)this.getOriginalObject()).getVirtual());
			foundNotNullAttr = true;
			logger.trace("virtual is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((StorageExtent)this.getOriginalObject()).getOrgEntity());
			if(((StorageExtent)this.getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((StorageExtent)this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((StorageExtent)this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((StorageExtent)this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((StorageExtent)this.getOriginalObject()).getServiceInstances() == null ? null : ((StorageExtent)this.getOriginalObject()).getServiceInstances().length));
			if(((StorageExtent)this.getOriginalObject()).getServiceInstances() != null && ((StorageExtent)this.getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((StorageExtent)this.getOriginalObject()).getXA());
			if(((StorageExtent)this.getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((StorageExtent)this.getOriginalObject()).getXD());
			if(((StorageExtent)this.getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((StorageExtent)this.getOriginalObject()).getAddressScope());
			if(((StorageExtent)this.getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((StorageExtent)this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((StorageExtent)this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((StorageExtent)this.getOriginalObject()).getBidiFormat());
			if(((StorageExtent)this.getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((StorageExtent)this.getOriginalObject()).getCmdbSource());
			if(((StorageExtent)this.getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
			// createdBy has no has-flag check, matching its compare method; only a non-null getter
			// result counts.
			logger.trace("createdBy=" + ((StorageExtent)this.getOriginalObject()).getCreatedBy());
			if(((StorageExtent)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		if(((StorageExtent)this.getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((StorageExtent)this.getOriginalObject()).getDescription());
			if(((StorageExtent)this.getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((StorageExtent)this.getOriginalObject()).getHierarchyDomain());
			if(((StorageExtent)this.getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((StorageExtent)this.getOriginalObject()).getHierarchyType());
			if(((StorageExtent)this.getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((StorageExtent)this.getOriginalObject()).getLabel());
			if(((StorageExtent)this.getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
			// lastModifiedBy is checked the same way as createdBy. lastModifiedTime is not checked
			// at all, matching its empty compare method.
			logger.trace("lastModifiedBy=" + ((StorageExtent)this.getOriginalObject()).getLastModifiedBy());
			if(((StorageExtent)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		if(((StorageExtent)this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((StorageExtent)this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if(((StorageExtent)this.getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((StorageExtent)this.getOriginalObject()).getLocationTag());
			if(((StorageExtent)this.getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		if(((StorageExtent)this.getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((StorageExtent)this.getOriginalObject()).getSourceToken());
			if(((StorageExtent)this.getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
	
		
		}
	} catch (Exception e) {
		// An exception leaves foundNotNullAttr false, because each branch that sets it true
		// returns at once.
		logger.error(e.toString(), e);
	}
	// Reached with false when no attribute in the list is set, or after an exception.
	return foundNotNullAttr;
	}//end hasNotNullAttr
}
