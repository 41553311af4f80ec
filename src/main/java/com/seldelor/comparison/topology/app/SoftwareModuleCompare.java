/*
 * Compares two SoftwareModule model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of their differences. compareObject first lets the superclass comparer
 * record inherited differences, then calls one compareAttribute_ method per attribute declared
 * here. Each of those reads the has/get pair on both wrapped objects and adds an entry under the
 * attribute's name only when the two sides differ. Referenced objects and arrays of them are
 * compared by a comparer that CompareUtil picks for the pair's model interfaces and that is built
 * by reflection, so the comparison recurses through the object graph with one TwoDimensionalMap
 * passed all the way down. Array elements are paired first by identity and then by the element
 * comparer's similarObject, and hasNotNullAttr lets other comparers ask whether a module carries
 * any of these attributes.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.ActivityCompare;
import com.seldelor.comparison.topology.process.InterfaceCompare;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one SoftwareModule, the left side of every comparison it runs; the right side
 * is always another ICompare passed in, and two comparers count as equal when their wrapped
 * objects share a guid.
 */
public class SoftwareModuleCompare	
	extends SDeployableComponentCompare	{

	/**
	 * Shared by all instances; nearly every failure below is caught and logged here instead of
	 * being thrown, so the error log is where a broken comparison shows up.
	 */
	private static Logger logger =
		LogFactory.getLogger(SoftwareModuleCompare.class);

	/**
	 * The left-hand object of every comparison; it stays null after the no-argument constructor
	 * until setOriginalObject is called, and every method below reads it through getOriginalObject
	 * and casts it to SoftwareModule.
	 */
	private SoftwareModule originalObject = null;

	

	/**
	 * Binds the comparer to a module at once; no check is made that s is non-null.
	 */
	public SoftwareModuleCompare(SoftwareModule s) {
		super();
		originalObject = s;
	}

	/**
	 * Leaves originalObject null so the class can be created by Class.forName(...).newInstance(),
	 * the way this file builds its own element comparers, and bound afterwards with
	 * setOriginalObject.
	 */
	public SoftwareModuleCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a SoftwareModule, so
		// a comparer picked by reflection for another interface must never be handed to this
		// class.
		this.originalObject = (SoftwareModule)mo;	
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	

	/**
	 * Equality ignores the comparer classes and looks only at the guids of the wrapped objects. A
	 * null or non-ICompare argument, a missing wrapped object or a null guid on this side all end
	 * in the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());			
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the wrapped object's guid so that comparers equal under equals hash alike; when there
	 * is no wrapped object or no guid, the superclass hash is used instead.
	 */
	public int hashCode()
	{	
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();	
		}
		catch (Exception e) {
		}
		return super.hashCode();		
	}

	/**
	 * Gives the comparer class name followed by " of guid:" and the guid, which is what the
	 * leftGuid and rightGuid debug lines print; with no wrapped object it falls back to the
	 * superclass text.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" +
				getOriginalObject().getGuid();	
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two modules count as the same element when array entries are paired, and
	 * only the name attribute is consulted. Both sides must have a name and the names must be
	 * equal: "A" against "A" gives true, "A" against a module with no name gives false. A null obj
	 * gives false at once, and any exception, such as obj wrapping a non-SoftwareModule, is logged
	 * and treated as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			// Logging only; a failure here, for instance a missing wrapped object, is logged and
			// the similarity test still runs.
			logger.debug("similarObject called for : " +
					getOriginalObject().getGuid() + " and " +

					obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts as similar, and the attribute test below can only set it to true.
		boolean notSimilar = false;
		logger.debug("attribute name: " + "name");

		// Always entered here, since nothing has set the flag yet; the guard keeps a later
		// attribute test from running once a difference is known.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SoftwareModule)getOriginalObject()).hasName()) {
					left = ((SoftwareModule)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SoftwareModule)obj.getOriginalObject()).hasName()) {
					right = ((SoftwareModule)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// A name missing on either side counts as not similar, including when both are
				// missing, so two unnamed modules never pair up.
				if (left != null && right != null) {	

					if (left.equals(right)) {	
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}


		// Inverts the flag, so true means every tested attribute matched.
		if (!notSimilar) return true;	
		else return false;
	}	


/**
 * Compares the file object each module refers to and adds at most one entry, keyed "file", to
 * results. Presence follows hasFile: one side present gives an ObjectCompareResults with null for
 * the missing side, and neither present adds nothing. When both are present and isSameObject says
 * they differ, a comparer chosen by CompareUtil compares them deeply, and if that finds nothing
 * the type relationship between the two decides whether the difference in class alone is reported.
 * Exceptions are logged and leave whatever was added before them.
 */
void compareAttribute_file(SoftwareModuleCompare obj,
				ObjectCompareResults results,
				boolean includeDynamic,
				boolean includeDeep,
				TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		// RETURNS:  we are calling getFile for object referenced by this
		if (((SoftwareModule)getOriginalObject()).hasFile()) {
			left = ((SoftwareModule)getOriginalObject()).getFile();
			logger.debug("left=" + left);
		}
		// RETURNS:  we are calling getFile for object referenced by that
		if (((SoftwareModule)obj.getOriginalObject()).hasFile()) {
			right = ((SoftwareModule)obj.getOriginalObject()).getFile();	
			logger.debug("right=" + right);
		}

		// CASE:  left is null but right is not for this interesting attribute, which is referenced	
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
				"Diff = file");	
			results.addNestedResults("file",
				new ObjectCompareResults(null, right));	
		}
		// CASE:  right is null but left is not for this interesting attribute, which is referenced	
		else if (left != null && right == null) {	
			logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
				"Diff = file");	
			results.addNestedResults("file",
				new ObjectCompareResults(left, null));	
		}
		// CASE:  neither are null for this interesting attribute, which is referenced	
		else if (left != null || right != null) {
			// A pair that isSameObject reports as one object adds nothing, so a file shared by
			// both modules never shows up in the results.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			}
			else {
				// The model interfaces of the two objects, not their implementation classes,
				// choose the comparer and the case number below.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The returned map is keyed by a case number that the switch below handles from 1
				// to 6 and maps it to a comparer class name; the third argument is the fully
				// qualified name of the DataFile model interface.
				Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.sys.DataFile");	
				// should only have one entry
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read; an empty map makes iter.next() throw
				// NoSuchElementException, which the outer catch logs, leaving no entry for the
				// attribute.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);	
				logger.debug("compareClassName=" + compareClassName +
					"; case=" + compareCase);
				// Both sides get a fresh instance of the same comparer class, so the deep
				// comparison sees both objects through one type; each such class needs a public
				// no-argument constructor.
				ICompare compareLeft  =
					(ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight  =
					(ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() +
					"; rightGuid=" + compareRight.toString());
				// CASE:  we are going to do the atual compare for two same class
				// or one sub class of other.	
				logger.debug("****** calling compareObject for attribute file");
				// Recursion into the referenced objects; refMap goes along so the called comparer
				// can recognise a pair it has already recorded.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					// BASE CASE:  the two have attr difference
					results.addNestedResults("file", r);
				}
				else {
					// Reached only when the deep comparison found no attribute differences; what
					// is left to decide is whether the two objects differ in type alone.
					boolean diff = false;	
					String leftCompareClassName = null;	
					String rightCompareClassName = null;	
					switch(compareCase.intValue()) {
						// Case 1: both objects have the same interface, so an empty deep
						// comparison means no difference at all.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
							break;	
						// Case 2: the left type is a supertype of the right. The shared comparer
						// only saw the left type's attributes, so the right object is checked
						// again with the comparer for its own type; if that comparer finds any set
						// attribute, an "Object Class Type" entry with both interface names is
						// added to r and r goes under "file".
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

							if (diff) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("file", r);
							}			
							else {
								// Otherwise climb from the right type through its superinterfaces
								// toward the left type, letting the comparer of each level in
								// between look for a set attribute on the right object.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());		
								Class rootCls = Class.forName(leftActualClass.getName());	
								boolean ctd = true;
								// The loop ends when the left type itself is reached, when the
								// last interface scanned lies outside the left type's hierarchy,
								// or when a level's comparer finds a set attribute.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());	
										// Reaching the left type means no level between the two
										// had a set attribute, so the objects look equal apart
										// from their class; this is only logged and nothing is
										// added.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;		
										}	
										else {	
											// sClass takes each interface as it is examined, so
											// the next pass of the while loop scans the interfaces
											// of the last one reached in this pass.
											sClass = supers[i];	
											// Interfaces that are not subtypes of the left type
											// are skipped; if the last interface in the array is
											// also outside it, the climb stops with a warning and
											// no entry.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											}								
										}		
										// An interface lying between the two types: the right
										// object is checked with that level's comparer.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

										if (diff) {	
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));	
											results.addNestedResults("file", r);
											ctd = false;
											break;		
										}			
									}	// for
								} // while

							}

							break;	
						// Case 3 mirrors case 2 with the sides swapped: the right type is the
						// supertype, so the left object is checked with its own type's comparer
						// and then with the comparer of each interface on the way up to the right
						// type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

							if (diff) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("file", r);
							}			
							else {
								// The climb starts at the left type and its target is the right
								// type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());		
								Class rootCls = Class.forName(rightActualClass.getName());	
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());	
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;		
										}	
										else {	
											sClass = supers[i];	
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											}								
										}		
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

										if (diff) {	
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));	
											results.addNestedResults("file", r);
											ctd = false;
											break;		
										}			
									}	// for
								} // while
							}
							break;	
						// Case 4: the two types are siblings. The left object is checked with its
						// own type's comparer first and the right object only when the left had
						// nothing set; a set attribute on either side records the type difference
						// under "file", and when neither has one the pair is only logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
							if (diff) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("file", r);
								break;	
							}				
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

							if (diff) {	
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("file", r);
								break;	
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
								"left: " + leftActualClass.getName() +
								"; right:" + rightActualClass.getName() + ")");
							break;	
						// Case 5 concerns a null side, which the branches above already exclude;
						// it is logged and adds nothing.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
							break;	
						// Case 6 covers type pairs with no relationship the switch handles; it is
						// logged and adds nothing.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
								"left: " + leftActualClass.getName() +
								"; right:" + rightActualClass.getName() + ")");
							break;	
					}	// switch
				}	// else no attr difference
			}	// else not same object
		}



	}
	catch (Exception e) {
		// Any failure, including a comparer class that cannot be loaded or instantiated, is logged
		// here; compareObject still goes on to the remaining attributes.
		logger.error(e.toString(), e);
	}


}








/**
 * Compares the fileName values with equals. Unset on both sides adds nothing, unset on one side
 * records a PrimitiveCompareResults with null on that side, and set on both records the pair only
 * when the values differ; for example "a.jar" against "b.jar" adds one entry under "fileName"
 * holding both values.
 */
void compareAttribute_fileName(SoftwareModuleCompare obj,
				ObjectCompareResults results,
				boolean includeDynamic,
				boolean includeDeep,
				TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
// RETURNS:  we are calling getFileName for object referenced by this
		if (((SoftwareModule)getOriginalObject()).hasFileName()) {
			left = ((SoftwareModule)getOriginalObject()).getFileName();
			logger.debug("left=" + left);
}
// RETURNS:  we are calling getFileName for object referenced by that
		if (((SoftwareModule)obj.getOriginalObject()).hasFileName()) {
			right = ((SoftwareModule)obj.getOriginalObject()).getFileName();
			logger.debug("right=" + right);
		}

// Presence is the non-null value read above, so a getter that returns null while hasFileName is
// true counts the same as unset.
if (left == null && right == null) {
}
else if (left == null) {
	results.addNestedResults("fileName",
				new PrimitiveCompareResults(null, right));		
}
else if (right == null) {
	results.addNestedResults("fileName",
				new PrimitiveCompareResults(left, null));		
}
else {
			if (left.equals(right)) {
			}
			else {	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = fileName");		
				results.addNestedResults("fileName",
				new PrimitiveCompareResults(left, right));			
			}
}

	}
	catch (Exception e) {
		// A failing getter is logged and the attribute gets no entry.
		logger.error(e.toString(), e);
	}
}




/**
 * Compares the SAPs arrays of both modules as unordered collections and, if anything differs, adds
 * one ArrayCompareResults under "SAPs". Elements found on one side only become left-only or
 * right-only entries, similar pairs whose attributes differ become match entries, and pairs that
 * isSameObject reports as one object are dropped without an entry. For example, with left [A, B]
 * and right [B2, C] where B and B2 are similar: B pairs with B2, A becomes left-only and C
 * right-only.
 */
void compareAttribute_SAPs(SoftwareModuleCompare obj,
				ObjectCompareResults results,
				boolean includeDynamic,
				boolean includeDeep,
				TwoDimensionalMap refMap) {
// Start time for the debug line at the end; it has no effect on the result.
long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	// RETURNS:  we are calling getSAPs for object referenced by this
	try {
		if (((SoftwareModule)getOriginalObject()).hasSAPs()) {
			leftArray = ((SoftwareModule)getOriginalObject()).getSAPs();
		}
		// RETURNS:  we are calling getSAPs for object referenced by that
		if (((SoftwareModule)obj.getOriginalObject()).hasSAPs()) {
			rightArray = ((SoftwareModule)obj.getOriginalObject()).getSAPs();
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

	try {
	ICompare compareLeft = null;
	ICompare compareRight = null;

	String leftCompareClassName = null;
	String rightCompareClassName = null;

	// A null array and an array of length 0 are handled alike on both sides.
	if (leftArray == null || leftArray.length == 0) {
		if (rightArray == null || rightArray.length == 0) {
			// do nothing
		}
		else {
			// left empty, right not empty
			for (int ri = 0; ri < rightArray.length; ri++) {
				// With nothing on the left, every right element is reported right-only. The cast
				// needs each element to be a ServiceAccessPoint; if one is not, the outer catch
				// logs it and the entries gathered up to that point are still attached.
				compareRight =
					new ServiceAccessPointCompare(
		(ServiceAccessPoint)rightArray[ri]);	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = SAPs, left missing");		

				arrayCmp.addNestedResultsRight(
                                        new ObjectCompareResults(null,
                                                compareRight.getOriginalObject()));
			}	
		}
	}
	else {
		if (rightArray == null || rightArray.length == 0) {
			// left not empty, right empty
			for (int li = 0; li < leftArray.length; li++) {
				// Mirror of the case above: with nothing on the right, every left element is
				// reported left-only.
				compareLeft =
					new ServiceAccessPointCompare(
		(ServiceAccessPoint)leftArray[li]);	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
                     					"Diff = SAPs, right missing");

				arrayCmp.addNestedResultsLeft(
                                        new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                null));
			}	
		}	
		else {
			// both not empty		

				logger.debug("SAPs" + "(com.seldelor.comparison.topology.app.SoftwareModuleCompare)" +
					"leftArray lengh=" + leftArray.length  +
					"; rightArray length=" + rightArray.length);
			// Lists that shrink as elements get paired; whatever is still in them after the pass
			// is unmatched.
			List leftList = CompareUtil.array2List(leftArray);		
			List rightList = CompareUtil.array2List(rightArray);		

			// Walks from the last index down so that removing the current element leaves the
			// indices still to be visited unchanged; the inner loop stops right after any removal,
			// so its own index never goes stale.
			for (int li = leftList.size() - 1; li >= 0; li--) {
				boolean matchFound = false;	
				Object left = leftList.get(li);		
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);

			// Identity test first: the same object on both sides is paired and removed with no
			// entry and without building comparers.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))	{

			matchFound = true;
			leftList.remove(left);
			rightList.remove(right);
			break;
			}
			logger.trace("(SAPs" + "same object NOT found.");
			// Worked out for each pair, since every right element can have a different model
			// interface.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			// Same lookup as for file, with the ServiceAccessPoint interface named as the base
			// type; the case number steers the type checks further down.
			Map<Integer, String> compareClassInfo =
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.sys.ServiceAccessPoint");	
			// should only have one entry
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);	
			logger.debug("compareClassName=" + compareClassName +
				"; case=" + compareCase);

			// Fresh comparers bound to the two elements; similarObject on them decides whether the
			// pair is treated as one element.
			compareLeft  =
				(ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight  =
				(ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("(SAPs" + " leftGuid=" + compareLeft.toString() +
				"; rightGuid=" + compareRight.toString());

		// Only similar pairs are compared and consumed. A dissimilar pair simply moves on to the
		// next right element, so each left element pairs with the first similar right element
		// found scanning from the end.
		if (compareLeft.similarObject(compareRight)) {


			// CASE:  we are going to do the atual compare for two same class
			// or one sub class of other.	
			logger.debug("****** calling compareObject for attribute " + "SAPs");
			// Differences in a similar pair go into the array result as a match entry rather than
			// under a field name.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				// BASE CASE:  the two have attr difference
	                        arrayCmp.addNestedResultsMatch(r);
			}
			else {

				// Same type checks as for file, except that a recorded type difference becomes a
				// match entry in arrayCmp.
				boolean diff = false;	
				switch(compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
						break;	
					// Case 2: the right element has a subtype of the left; it is checked with its
					// own type's comparer and then with each interface on the climb toward the
					// left type.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
									                        arrayCmp.addNestedResultsMatch(r);
					}			
					else {
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());		
						Class rootCls = Class.forName(leftActualClass.getName());	
						boolean ctd = true;
						// Same climb as for file: it stops at the left type, at a last interface
						// outside the left type's hierarchy, or at the first level whose comparer
						// finds a set attribute on the right element.
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());	
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
										"left: " + leftActualClass.getName() +
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;		
								}	
								else {	
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}								
								}		
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

								if (diff) {	
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
						ctd = false;
											break;		
								}			
							}	// for
						} // while

					}

						break;	
					// Case 3: the left element has the subtype, so the same checks run on the left
					// element instead.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
									                        arrayCmp.addNestedResultsMatch(r);
					}			
					else {
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());		
						Class rootCls = Class.forName(rightActualClass.getName());	
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());	
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
										"left: " + leftActualClass.getName() +
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;		
								}	
								else {	
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}								
								}		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

								if (diff) {	
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
						ctd = false;
											break;		
								}			
							}	// for
						} // while
					}
						break;	
					// Case 4: sibling types; the left element is checked first and the right only
					// when the left had nothing set.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
							break;	
						}				
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {	
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
							break;	
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
							"left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;	
					// Cases 5 and 6 only log; the pair is still consumed below.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
						break;	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
							"left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;	
				}	// switch

			}			


				// Every similar pair is removed from both lists whether or not it produced an
				// entry, so it cannot be paired again or reported as one-sided later.
				logger.debug("(SAPs" + "similar object found.  shrinking list.");
				logger.debug("removing left: " + left);
				leftList.remove(left);
				logger.debug("removing right: " + right);
				rightList.remove(right);
				matchFound = true;	
				break;		
		}	// similarObject(compareRight)
	
        }	// for - ith loop

			// A left element that met neither the same object nor a similar one is reported
			// left-only.
			if (!matchFound) {
				// no matching element on the right side
				compareLeft =
					new ServiceAccessPointCompare(
		(ServiceAccessPoint)left);
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = SAPs, right missing");		

				arrayCmp.addNestedResultsLeft(
					new ObjectCompareResults(compareLeft.getOriginalObject(),
						null));
			}	


		}		// for - unmatched left elem loop

			logger.debug("(SAPs)" + "leftList lengh=" + leftList.size()  +
				"; rightList length=" + rightList.size());

			// for unmatched right element
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
				// Whatever remains in rightList was never paired and is reported right-only, like
				// C in the example above.
				compareRight =
					new ServiceAccessPointCompare(
		(ServiceAccessPoint)rightList.get(ri));	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = SAPs, left missing");		

				arrayCmp.addNestedResultsRight(
                                        new ObjectCompareResults(null,
                                                compareRight.getOriginalObject()));
			}	
		}		// both not empty
	}	// else 

	}	// big try
	catch (Exception e) {
		// A failure midway, such as a comparer class that cannot be instantiated, is logged; the
		// entries collected before it are still attached below.
		logger.error(e.toString(), e);
	}	// try
	// An empty ArrayCompareResults is not attached, so two equivalent arrays leave no "SAPs" key
	// in results.
	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("SAPs", arrayCmp);	
	}	
long endtime = System.currentTimeMillis();
	logger.debug("array comparison for " + "SAPs" + 
		"(com.seldelor.comparison.topology.sys.ServiceAccessPointCompare) exec time: " +
		(endtime - starttime));
}






void compareAttribute_activities(SoftwareModuleCompare obj,
				ObjectCompareResults results,
				boolean includeDynamic,
				boolean includeDeep,
				TwoDimensionalMap refMap) {
// Same unordered pairing as the SAPs comparison, here for activities: ActivityCompare wraps the
// one-sided elements, Activity is the base interface for choosing comparers, and differences go
// under "activities". For example, left [X] and right [X] holding the same object empty both lists
// at the identity test and add nothing.
long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	// RETURNS:  we are calling getActivities for object referenced by this
	try {
		if (((SoftwareModule)getOriginalObject()).hasActivities()) {
			leftArray = ((SoftwareModule)getOriginalObject()).getActivities();
		}
		// RETURNS:  we are calling getActivities for object referenced by that
		if (((SoftwareModule)obj.getOriginalObject()).hasActivities()) {
			rightArray = ((SoftwareModule)obj.getOriginalObject()).getActivities();
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

	// Local comparers and class names are reassigned for every pair; nothing carries from one
	// pair's checks into the next.
	try {
	ICompare compareLeft = null;
	ICompare compareRight = null;

	String leftCompareClassName = null;
	String rightCompareClassName = null;

	// null and zero-length arrays count as empty on either side.
	if (leftArray == null || leftArray.length == 0) {
		if (rightArray == null || rightArray.length == 0) {
			// do nothing
		}
		else {
			// left empty, right not empty
			for (int ri = 0; ri < rightArray.length; ri++) {
				// Every right element is reported right-only; a non-Activity element makes the
				// cast throw, and the outer catch logs it.
				compareRight =
					new ActivityCompare(
		(Activity)rightArray[ri]);	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = activities, left missing");		

				arrayCmp.addNestedResultsRight(
                                        new ObjectCompareResults(null,
                                                compareRight.getOriginalObject()));
			}	
		}
	}
	else {
		if (rightArray == null || rightArray.length == 0) {
			// left not empty, right empty
			for (int li = 0; li < leftArray.length; li++) {
				// Every left element is reported left-only when the right side is empty.
				compareLeft =
					new ActivityCompare(
		(Activity)leftArray[li]);	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
                     					"Diff = activities, right missing");

				arrayCmp.addNestedResultsLeft(
                                        new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                null));
			}	
		}	
		else {
			// both not empty		

				logger.debug("activities" + "(com.seldelor.comparison.topology.app.SoftwareModuleCompare)" +
					"leftArray lengh=" + leftArray.length  +
					"; rightArray length=" + rightArray.length);
			// Working lists that lose each paired element; what remains afterwards is one-sided.
			List leftList = CompareUtil.array2List(leftArray);		
			List rightList = CompareUtil.array2List(rightArray);		

			// Walks left from the end so removing the current element does not shift the indices
			// still ahead of the loop.
			for (int li = leftList.size() - 1; li >= 0; li--) {
				boolean matchFound = false;	
				Object left = leftList.get(li);		
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);

			// The same object on both sides is removed at once and adds no entry.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))	{

			matchFound = true;
			leftList.remove(left);
			rightList.remove(right);
			break;
			}
			logger.trace("(activities" + "same object NOT found.");
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			// Activity is the base interface here; the returned case number and comparer class
			// depend on the two elements' own interfaces.
			Map<Integer, String> compareClassInfo =
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.Activity");	
			// should only have one entry
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);	
			logger.debug("compareClassName=" + compareClassName +
				"; case=" + compareCase);

			compareLeft  =
				(ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight  =
				(ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("(activities" + " leftGuid=" + compareLeft.toString() +
				"; rightGuid=" + compareRight.toString());

		// The element comparer's similarObject decides pairing; a pair that is not similar leaves
		// both lists untouched.
		if (compareLeft.similarObject(compareRight)) {


			// CASE:  we are going to do the atual compare for two same class
			// or one sub class of other.	
			logger.debug("****** calling compareObject for attribute " + "activities");
			// Attribute differences between two similar activities become one match entry in
			// arrayCmp.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				// BASE CASE:  the two have attr difference
	                        arrayCmp.addNestedResultsMatch(r);
			}
			else {

				// The deep comparison found nothing; the case number decides whether a difference
				// in type alone is reported.
				boolean diff = false;	
				switch(compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
						break;	
					// Case 2: the right activity has the subtype; it is checked with its own
					// comparer, then up its interfaces toward the left type.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
									                        arrayCmp.addNestedResultsMatch(r);
					}			
					else {
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());		
						Class rootCls = Class.forName(leftActualClass.getName());	
						boolean ctd = true;
						// Ends at the left type, at a last interface outside its hierarchy, or at
						// the first level finding a set attribute.
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());	
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
										"left: " + leftActualClass.getName() +
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;		
								}	
								else {	
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}								
								}		
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

								if (diff) {	
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
						ctd = false;
											break;		
								}			
							}	// for
						} // while

					}

						break;	
					// Case 3: the left activity has the subtype, so the checks run on it and climb
					// toward the right type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
									                        arrayCmp.addNestedResultsMatch(r);
					}			
					else {
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());		
						Class rootCls = Class.forName(rightActualClass.getName());	
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());	
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
										"left: " + leftActualClass.getName() +
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;		
								}	
								else {	
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}								
								}		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

								if (diff) {	
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
						ctd = false;
											break;		
								}			
							}	// for
						} // while
					}
						break;	
					// Case 4: sibling types, left checked before right; no set attribute on either
					// leaves only a warning.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
							break;	
						}				
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {	
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
							break;	
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
							"left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;	
					// Cases 5 and 6 log a warning and add nothing; the pair is still removed
					// below.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
						break;	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
							"left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;	
				}	// switch

			}			


				// Consumes the similar pair whatever the switch decided, and ends the scan of the
				// right list for this left element.
				logger.debug("(activities" + "similar object found.  shrinking list.");
				logger.debug("removing left: " + left);
				leftList.remove(left);
				logger.debug("removing right: " + right);
				rightList.remove(right);
				matchFound = true;	
				break;		
		}	// similarObject(compareRight)
	
        }	// for - ith loop

			// No identical or similar right element was found, so the left activity is reported
			// left-only.
			if (!matchFound) {
				// no matching element on the right side
				compareLeft =
					new ActivityCompare(
		(Activity)left);
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = activities, right missing");		

				arrayCmp.addNestedResultsLeft(
					new ObjectCompareResults(compareLeft.getOriginalObject(),
						null));
			}	


		}		// for - unmatched left elem loop

			logger.debug("(activities)" + "leftList lengh=" + leftList.size()  +
				"; rightList length=" + rightList.size());

			// for unmatched right element
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
				// Leftover right activities were never paired and are reported right-only.
				compareRight =
					new ActivityCompare(
		(Activity)rightList.get(ri));	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = activities, left missing");		

				arrayCmp.addNestedResultsRight(
                                        new ObjectCompareResults(null,
                                                compareRight.getOriginalObject()));
			}	
		}		// both not empty
	}	// else 

	}	// big try
	catch (Exception e) {
		// Logged only; entries gathered before the failure are still attached below.
		logger.error(e.toString(), e);
	}	// try
	// Nothing is attached when no activity differs.
	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("activities", arrayCmp);	
	}	
long endtime = System.currentTimeMillis();
	logger.debug("array comparison for " + "activities" + 
		"(com.seldelor.comparison.topology.process.ActivityCompare) exec time: " +
		(endtime - starttime));
}






void compareAttribute_advertisedInterfaces(SoftwareModuleCompare obj,
				ObjectCompareResults results,
				boolean includeDynamic,
				boolean includeDeep,
				TwoDimensionalMap refMap) {
// Same unordered pairing as the SAPs comparison, here for advertisedInterfaces: InterfaceCompare
// wraps the one-sided elements, Interface is the base interface for choosing comparers, and
// differences go under "advertisedInterfaces". With left [I1] and right [I2] where I1 and I2 are
// neither the same object nor similar, the result holds I1 as left-only and I2 as right-only.
long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	// RETURNS:  we are calling getAdvertisedInterfaces for object referenced by this
	try {
		if (((SoftwareModule)getOriginalObject()).hasAdvertisedInterfaces()) {
			leftArray = ((SoftwareModule)getOriginalObject()).getAdvertisedInterfaces();
		}
		// RETURNS:  we are calling getAdvertisedInterfaces for object referenced by that
		if (((SoftwareModule)obj.getOriginalObject()).hasAdvertisedInterfaces()) {
			rightArray = ((SoftwareModule)obj.getOriginalObject()).getAdvertisedInterfaces();
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

	try {
	ICompare compareLeft = null;
	ICompare compareRight = null;

	String leftCompareClassName = null;
	String rightCompareClassName = null;

	// An unset or empty array on both sides adds nothing.
	if (leftArray == null || leftArray.length == 0) {
		if (rightArray == null || rightArray.length == 0) {
			// do nothing
		}
		else {
			// left empty, right not empty
			for (int ri = 0; ri < rightArray.length; ri++) {
				// Left side empty: every right element becomes a right-only entry, and each must
				// be an Interface for the cast to succeed.
				compareRight =
					new InterfaceCompare(
		(Interface)rightArray[ri]);	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = advertisedInterfaces, left missing");		

				arrayCmp.addNestedResultsRight(
                                        new ObjectCompareResults(null,
                                                compareRight.getOriginalObject()));
			}	
		}
	}
	else {
		if (rightArray == null || rightArray.length == 0) {
			// left not empty, right empty
			for (int li = 0; li < leftArray.length; li++) {
				// Right side empty: every left element becomes a left-only entry.
				compareLeft =
					new InterfaceCompare(
		(Interface)leftArray[li]);	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
                     					"Diff = advertisedInterfaces, right missing");

				arrayCmp.addNestedResultsLeft(
                                        new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                null));
			}	
		}	
		else {
			// both not empty		

				logger.debug("advertisedInterfaces" + "(com.seldelor.comparison.topology.app.SoftwareModuleCompare)" +
					"leftArray lengh=" + leftArray.length  +
					"; rightArray length=" + rightArray.length);
			// These lists shrink as pairs are found; their leftovers are the one-sided elements.
			List leftList = CompareUtil.array2List(leftArray);		
			List rightList = CompareUtil.array2List(rightArray);		

			// Backward walk, so the removal of the current left element does not disturb the
			// indices still to visit.
			for (int li = leftList.size() - 1; li >= 0; li--) {
				boolean matchFound = false;	
				Object left = leftList.get(li);		
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);

			// An identical object on both sides is removed from both lists with no entry.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))	{

			matchFound = true;
			leftList.remove(left);
			rightList.remove(right);
			break;
			}
			logger.trace("(advertisedInterfaces" + "same object NOT found.");
			// Each right element is looked up on its own, so mixed subtypes within one array are
			// handled pair by pair.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			// Interface is named as the base type; the case key picks the switch branch and its
			// value the comparer class built below.
			Map<Integer, String> compareClassInfo =
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.Interface");	
			// should only have one entry
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);	
			logger.debug("compareClassName=" + compareClassName +
				"; case=" + compareCase);

			compareLeft  =
				(ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight  =
				(ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("(advertisedInterfaces" + " leftGuid=" + compareLeft.toString() +
				"; rightGuid=" + compareRight.toString());

		// Pairs are only compared and consumed when the element comparer calls them similar.
		if (compareLeft.similarObject(compareRight)) {


			// CASE:  we are going to do the atual compare for two same class
			// or one sub class of other.	
			logger.debug("****** calling compareObject for attribute " + "advertisedInterfaces");
			// Differences found inside a similar pair are stored as a match entry.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				// BASE CASE:  the two have attr difference
	                        arrayCmp.addNestedResultsMatch(r);
			}
			else {

				// No attribute differences, so only a type difference can still be reported.
				boolean diff = false;	
				switch(compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
						break;	
					// Case 2: the right element has the subtype; its own comparer and then each
					// interface on the way up to the left type are checked on it.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
									                        arrayCmp.addNestedResultsMatch(r);
					}			
					else {
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());		
						Class rootCls = Class.forName(leftActualClass.getName());	
						boolean ctd = true;
						// Stops at the left type, at a last interface outside its hierarchy, or at
						// the first level that finds a set attribute.
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());	
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
										"left: " + leftActualClass.getName() +
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;		
								}	
								else {	
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}								
								}		
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

								if (diff) {	
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
						ctd = false;
											break;		
								}			
							}	// for
						} // while

					}

						break;	
					// Case 3: the left element has the subtype, so the checks run on the left
					// element.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
									                        arrayCmp.addNestedResultsMatch(r);
					}			
					else {
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());		
						Class rootCls = Class.forName(rightActualClass.getName());	
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());	
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
										"left: " + leftActualClass.getName() +
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;		
								}	
								else {	
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}								
								}		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

								if (diff) {	
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
						ctd = false;
											break;		
								}			
							}	// for
						} // while
					}
						break;	
					// Case 4: sibling types; the right element is checked only if the left had
					// nothing set.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
						if (diff) {
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
							break;	
						}				
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

						if (diff) {	
							r.addNestedResults("Object Class Type",
								new PrimitiveCompareResults(leftActualClass.getName(),
									rightActualClass.getName()));	
											                        arrayCmp.addNestedResultsMatch(r);
							break;	
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
							"left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;	
					// Cases 5 and 6 only log; the pair is still consumed.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
						break;	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
							"left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;	
				}	// switch

			}			


				// The similar pair leaves both lists so it is neither paired again nor reported as
				// one-sided.
				logger.debug("(advertisedInterfaces" + "similar object found.  shrinking list.");
				logger.debug("removing left: " + left);
				leftList.remove(left);
				logger.debug("removing right: " + right);
				rightList.remove(right);
				matchFound = true;	
				break;		
		}	// similarObject(compareRight)
	
        }	// for - ith loop

			// Reported left-only after no right element matched.
			if (!matchFound) {
				// no matching element on the right side
				compareLeft =
					new InterfaceCompare(
		(Interface)left);
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = advertisedInterfaces, right missing");		

				arrayCmp.addNestedResultsLeft(
					new ObjectCompareResults(compareLeft.getOriginalObject(),
						null));
			}	


		}		// for - unmatched left elem loop

			logger.debug("(advertisedInterfaces)" + "leftList lengh=" + leftList.size()  +
				"; rightList length=" + rightList.size());

			// for unmatched right element
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
				// Right elements that were never paired are reported right-only.
				compareRight =
					new InterfaceCompare(
		(Interface)rightList.get(ri));	
				logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
					"Diff = advertisedInterfaces, left missing");		

				arrayCmp.addNestedResultsRight(
                                        new ObjectCompareResults(null,
                                                compareRight.getOriginalObject()));
			}	
		}		// both not empty
	}	// else 

	}	// big try
	catch (Exception e) {
		// Logged only; the entries gathered so far are still attached.
		logger.error(e.toString(), e);
	}	// try
	// The array result is attached only when it holds at least one entry.
	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("advertisedInterfaces", arrayCmp);	
	}	
long endtime = System.currentTimeMillis();
	logger.debug("array comparison for " + "advertisedInterfaces" + 
		"(com.seldelor.comparison.topology.process.InterfaceCompare) exec time: " +
		(endtime - starttime));
}






	/**
	 * Compares CICategory with equals under the same rules as fileName: unset on both sides adds
	 * nothing, unset on one side records null there, and two differing values are recorded
	 * together under "CICategory".
	 */
	void compareAttribute_CICategory(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SoftwareModule)getOriginalObject()).hasCICategory()) {
    	        left = ((SoftwareModule)getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((SoftwareModule)obj.getOriginalObject()).hasCICategory()) {
                right = ((SoftwareModule)obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}

			// A has-method returning true with a null value counts the same as unset.
			if (left == null && right == null) {
			}
			else if (left == null) {
				results.addNestedResults("CICategory",
							new PrimitiveCompareResults(null, right));		
			}
			else if (right == null) {
				results.addNestedResults("CICategory",
							new PrimitiveCompareResults(left, null));		
			}
			else {
						if (left.equals(right)) {
						}
						else {	
							logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
								"Diff = CICategory");		
							results.addNestedResults("CICategory",
							new PrimitiveCompareResults(left, right));			
						}
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * CIRole presence comes only from hasCIRole, since its getter result is never checked for
	 * null. For example, a left value of 2 with the right unset records (2, null), while 2 against
	 * 3 records (2, 3); both unset adds nothing.
	 */
	void compareAttribute_CIRole(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean left = ((SoftwareModule)getOriginalObject()).hasCIRole();
			boolean right = ((SoftwareModule)obj.getOriginalObject()).hasCIRole();
			// The getters are called only on sides whose has-method is true.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("CIRole",
							new PrimitiveCompareResults(null,
								Integer.valueOf(((SoftwareModule)obj.getOriginalObject()).getCIRole())));		
				}
				else if (left && !right) {
					results.addNestedResults("CIRole",
								new PrimitiveCompareResults(Integer.valueOf(((SoftwareModule)getOriginalObject()).getCIRole()), null));		
				}
				else {
					// The values are compared with == and boxed with Integer.valueOf only to build
					// the result.
					if (((SoftwareModule)getOriginalObject()).getCIRole() ==
						((SoftwareModule)obj.getOriginalObject()).getCIRole()) {	
					}	
					else {
						logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
							"Diff = CIRole");
						results.addNestedResults("CIRole",
							new PrimitiveCompareResults(
								Integer.valueOf(((SoftwareModule)getOriginalObject()).getCIRole()),
								Integer.valueOf(((SoftwareModule)obj.getOriginalObject()).getCIRole())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares assetID with equals: unset on both sides adds nothing, unset on one side records
	 * null there, and differing values are recorded under "assetID".
	 */
	void compareAttribute_assetID(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SoftwareModule)getOriginalObject()).hasAssetID()) {
    	        left = ((SoftwareModule)getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((SoftwareModule)obj.getOriginalObject()).hasAssetID()) {
                right = ((SoftwareModule)obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
			}
			else if (left == null) {
				results.addNestedResults("assetID",
							new PrimitiveCompareResults(null, right));		
			}
			else if (right == null) {
				results.addNestedResults("assetID",
							new PrimitiveCompareResults(left, null));		
			}
			else {
						if (left.equals(right)) {
						}
						else {	
							logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
								"Diff = assetID");		
							results.addNestedResults("assetID",
							new PrimitiveCompareResults(left, right));			
						}
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares assetTag with equals under the same presence rules; a difference goes under
	 * "assetTag".
	 */
	void compareAttribute_assetTag(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SoftwareModule)getOriginalObject()).hasAssetTag()) {
    	        left = ((SoftwareModule)getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((SoftwareModule)obj.getOriginalObject()).hasAssetTag()) {
                right = ((SoftwareModule)obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
			}
			else if (left == null) {
				results.addNestedResults("assetTag",
							new PrimitiveCompareResults(null, right));		
			}
			else if (right == null) {
				results.addNestedResults("assetTag",
							new PrimitiveCompareResults(left, null));		
			}
			else {
						if (left.equals(right)) {
						}
						else {	
							logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
								"Diff = assetTag");		
							results.addNestedResults("assetTag",
							new PrimitiveCompareResults(left, right));			
						}
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares configLastUpdate with equals under the same presence rules; a difference goes under
	 * "configLastUpdate", and a getter failure is only logged.
	 */
	void compareAttribute_configLastUpdate(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SoftwareModule)getOriginalObject()).hasConfigLastUpdate()) {
    	        left = ((SoftwareModule)getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((SoftwareModule)obj.getOriginalObject()).hasConfigLastUpdate()) {
                right = ((SoftwareModule)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
			}
			else if (left == null) {
				results.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(null, right));		
			}
			else if (right == null) {
				results.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(left, null));		
			}
			else {
						if (left.equals(right)) {
						}
						else {	
							logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
								"Diff = configLastUpdate");		
							results.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(left, right));			
						}
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares generalCIRole with equals under the same presence rules; a difference goes under
	 * "generalCIRole".
	 */
	void compareAttribute_generalCIRole(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SoftwareModule)getOriginalObject()).hasGeneralCIRole()) {
    	        left = ((SoftwareModule)getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((SoftwareModule)obj.getOriginalObject()).hasGeneralCIRole()) {
                right = ((SoftwareModule)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
			}
			else if (left == null) {
				results.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(null, right));		
			}
			else if (right == null) {
				results.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(left, null));		
			}
			else {
						if (left.equals(right)) {
						}
						else {	
							logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
								"Diff = generalCIRole");		
							results.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(left, right));			
						}
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as CIRole for lastAuditState: presence comes from the has-method alone, values
	 * are compared with == and boxed with Integer.valueOf for the "lastAuditState" entry.
	 */
	void compareAttribute_lastAuditState(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean left = ((SoftwareModule)getOriginalObject()).hasLastAuditState();
			boolean right = ((SoftwareModule)obj.getOriginalObject()).hasLastAuditState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(null,
								Integer.valueOf(((SoftwareModule)obj.getOriginalObject()).getLastAuditState())));		
				}
				else if (left && !right) {
					results.addNestedResults("lastAuditState",
								new PrimitiveCompareResults(Integer.valueOf(((SoftwareModule)getOriginalObject()).getLastAuditState()), null));		
				}
				else {
					if (((SoftwareModule)getOriginalObject()).getLastAuditState() ==
						((SoftwareModule)obj.getOriginalObject()).getLastAuditState()) {	
					}	
					else {
						logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
							"Diff = lastAuditState");
						results.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(
								Integer.valueOf(((SoftwareModule)getOriginalObject()).getLastAuditState()),
								Integer.valueOf(((SoftwareModule)obj.getOriginalObject()).getLastAuditState())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern for lastAuditTime, with the values boxed as Long; for example, both set with
	 * equal values adds nothing, while one side unset records the other side's value against null.
	 */
	void compareAttribute_lastAuditTime(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean left = ((SoftwareModule)getOriginalObject()).hasLastAuditTime();
			boolean right = ((SoftwareModule)obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(null,
								Long.valueOf(((SoftwareModule)obj.getOriginalObject()).getLastAuditTime())));		
				}
				else if (left && !right) {
					results.addNestedResults("lastAuditTime",
								new PrimitiveCompareResults(Long.valueOf(((SoftwareModule)getOriginalObject()).getLastAuditTime()), null));		
				}
				else {
					if (((SoftwareModule)getOriginalObject()).getLastAuditTime() ==
						((SoftwareModule)obj.getOriginalObject()).getLastAuditTime()) {	
					}	
					else {
						logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
							"Diff = lastAuditTime");
						results.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(
								Long.valueOf(((SoftwareModule)getOriginalObject()).getLastAuditTime()),
								Long.valueOf(((SoftwareModule)obj.getOriginalObject()).getLastAuditTime())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern for lastLifecycleStateTime, boxed as Long, recorded under
	 * "lastLifecycleStateTime".
	 */
	void compareAttribute_lastLifecycleStateTime(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean left = ((SoftwareModule)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((SoftwareModule)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(null,
								Long.valueOf(((SoftwareModule)obj.getOriginalObject()).getLastLifecycleStateTime())));		
				}
				else if (left && !right) {
					results.addNestedResults("lastLifecycleStateTime",
								new PrimitiveCompareResults(Long.valueOf(((SoftwareModule)getOriginalObject()).getLastLifecycleStateTime()), null));		
				}
				else {
					if (((SoftwareModule)getOriginalObject()).getLastLifecycleStateTime() ==
						((SoftwareModule)obj.getOriginalObject()).getLastLifecycleStateTime()) {	
					}	
					else {
						logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
							"Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(
								Long.valueOf(((SoftwareModule)getOriginalObject()).getLastLifecycleStateTime()),
								Long.valueOf(((SoftwareModule)obj.getOriginalObject()).getLastLifecycleStateTime())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern for lifecycleState, boxed as Integer, recorded under "lifecycleState".
	 */
	void compareAttribute_lifecycleState(SoftwareModuleCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean left = ((SoftwareModule)getOriginalObject()).hasLifecycleState();
			boolean right = ((SoftwareModule)obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(null,
								Integer.valueOf(((SoftwareModule)obj.getOriginalObject()).getLifecycleState())));		
				}
				else if (left && !right) {
					results.addNestedResults("lifecycleState",
								new PrimitiveCompareResults(Integer.valueOf(((SoftwareModule)getOriginalObject()).getLifecycleState()), null));		
				}
				else {
					if (((SoftwareModule)getOriginalObject()).getLifecycleState() ==
						((SoftwareModule)obj.getOriginalObject()).getLifecycleState()) {	
					}	
					else {
						logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
							"Diff = lifecycleState");
						results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(
								Integer.valueOf(((SoftwareModule)getOriginalObject()).getLifecycleState()),
								Integer.valueOf(((SoftwareModule)obj.getOriginalObject()).getLifecycleState())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


/**
 * Compares the primaryOwner reference in the same way as file: one-sided values get an
 * ObjectCompareResults with null on the missing side, identical objects add nothing, and other
 * pairs are compared deeply by a reflected comparer, with the type checks deciding whether a class
 * difference alone is reported. Every entry is keyed "primaryOwner".
 */
void compareAttribute_primaryOwner(SoftwareModuleCompare obj,
				ObjectCompareResults results,
				boolean includeDynamic,
				boolean includeDeep,
				TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		// RETURNS:  we are calling getPrimaryOwner for object referenced by this
		if (((SoftwareModule)getOriginalObject()).hasPrimaryOwner()) {
			left = ((SoftwareModule)getOriginalObject()).getPrimaryOwner();
			logger.debug("left=" + left);
		}
		// RETURNS:  we are calling getPrimaryOwner for object referenced by that
		if (((SoftwareModule)obj.getOriginalObject()).hasPrimaryOwner()) {
			right = ((SoftwareModule)obj.getOriginalObject()).getPrimaryOwner();	
			logger.debug("right=" + right);
		}

		// CASE:  left is null but right is not for this interesting attribute, which is referenced	
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
				"Diff = primaryOwner");	
			results.addNestedResults("primaryOwner",
				new ObjectCompareResults(null, right));	
		}
		// CASE:  right is null but left is not for this interesting attribute, which is referenced	
		else if (left != null && right == null) {	
			logger.debug("com.seldelor.comparison.topology.app.SoftwareModuleCompare - " +
				"Diff = primaryOwner");	
			results.addNestedResults("primaryOwner",
				new ObjectCompareResults(left, null));	
		}
		// CASE:  neither are null for this interesting attribute, which is referenced	
		else if (left != null || right != null) {
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			}
			else {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// OrganizationalEntity is named as the base type for choosing the comparer and
				// case number.
				Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");	
				// should only have one entry
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// An empty map makes next() throw, which the outer catch logs, leaving
				// primaryOwner without an entry.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);	
				logger.debug("compareClassName=" + compareClassName +
					"; case=" + compareCase);
				ICompare compareLeft  =
					(ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight  =
					(ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() +
					"; rightGuid=" + compareRight.toString());
				// CASE:  we are going to do the atual compare for two same class
				// or one sub class of other.	
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The deep comparison gets refMap so the owner comparer can recognise pairs it has
				// already recorded.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					// BASE CASE:  the two have attr difference
					results.addNestedResults("primaryOwner", r);
				}
				else {
					boolean diff = false;	
					String leftCompareClassName = null;	
					String rightCompareClassName = null;	
					// Same case handling as for file; a type difference is recorded in r and r
					// goes under "primaryOwner".
					switch(compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
							break;	
						// Case 2: the right owner has the subtype and is checked with its own
						// comparer, then up its interfaces toward the left type.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

							if (diff) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("primaryOwner", r);
							}			
							else {
								// Climbs from the right owner's type; it stops at the left type,
								// at a last interface outside the left type's hierarchy, or at the
								// first level that finds a set attribute.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());		
								Class rootCls = Class.forName(leftActualClass.getName());	
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());	
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;		
										}	
										else {	
											sClass = supers[i];	
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											}								
										}		
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

										if (diff) {	
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));	
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;		
										}			
									}	// for
								} // while

							}

							break;	
						// Case 3: the left owner has the subtype, so the same checks run on it.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

							if (diff) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("primaryOwner", r);
							}			
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());		
								Class rootCls = Class.forName(rightActualClass.getName());	
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());	
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;		
										}	
										else {	
											sClass = supers[i];	
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											}								
										}		
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	

										if (diff) {	
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));	
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;		
										}			
									}	// for
								} // while
							}
							break;	
						// Case 4: sibling types; the left owner is checked first and the right
						// owner only when the left had nothing set.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
							if (diff) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("primaryOwner", r);
								break;	
							}				
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

							if (diff) {	
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));	
								results.addNestedResults("primaryOwner", r);
								break;	
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
								"left: " + leftActualClass.getName() +
								"; right:" + rightActualClass.getName() + ")");
							break;	
						// Cases 5 and 6 only log a warning and add nothing.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
							break;	
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
								"left: " + leftActualClass.getName() +
								"; right:" + rightActualClass.getName() + ")");
							break;	
					}	// switch
				}	// else no attr difference
			}	// else not same object
		}



	}
	catch (Exception e) {
		// Logged only; compareObject still runs the remaining attribute comparisons.
		logger.error(e.toString(), e);
	}


}






	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
	}

	/**
	 * Runs the full comparison of this module against o's wrapped object and returns the results
	 * tree. The superclass fills in inherited attributes first, then each compareAttribute_ method
	 * appends this type's entries to the same results object. Every attribute method logs and
	 * swallows its own failures, so one bad attribute does not stop the others.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the debug message below.
		String leftActualClassName =
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName =
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

try {
		logger.debug("****** compareObject called for this object " + leftActualClassName +
			" of guid " +
			thisOriginalObject.getGuid() +
			"  and that object " + rightActualClassName +
			" of guid " +
			thatOriginalObject.getGuid());
}
catch (Exception e) {
	logger.error(e.toString(), e);
}

	// A pair already recorded in refMap is not compared again: the returned results carry only the
	// two original objects and no nested entries.
	if (refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}
		SoftwareModuleCompare obj;
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass results object is the one this method fills and returns.
		ObjectCompareResults results =
			super.compareObject(o, includeDynamic, includeDeep, refMap);

		// When o is not a SoftwareModuleCompare, only the inherited attributes are compared.
		try {
			obj = (SoftwareModuleCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each call reads both wrapped objects and writes only under its own key in results.
		compareAttribute_file(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fileName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SAPs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_activities(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_advertisedInterfaces(obj, results, includeDynamic, includeDeep, refMap);


		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}



	/**
	 * Reports whether this module has any attribute declared here set, checking them in the same
	 * order as compareObject and returning true at the first one found; inherited attributes are
	 * not checked. The compare cases above call it on a subtype's comparer to see whether an
	 * object carries more than the supertype's attributes. Object attributes need a non-null value
	 * and arrays at least one element, while CIRole, lastAuditState, lastAuditTime,
	 * lastLifecycleStateTime and lifecycleState count as soon as their has-method is true. An
	 * exception is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

logger.trace("hasNotNullAttr() - this original object: " +
	(SoftwareModule)getOriginalObject());

		try {
			if (((SoftwareModule)getOriginalObject()).hasFile()) {
				logger.trace("file=" +
					((SoftwareModule)getOriginalObject()).getFile());
				if (((SoftwareModule)getOriginalObject()).getFile() != null) {
					foundNotNullAttr = true;
logger.trace("file is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasFileName()) {
				logger.trace("fileName=" +
					((SoftwareModule)getOriginalObject()).getFileName());
				if (((SoftwareModule)getOriginalObject()).getFileName() != null) {
					foundNotNullAttr = true;
logger.trace("fileName is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasSAPs()) {
				logger.trace("SAPs=" +
					((SoftwareModule)getOriginalObject()).getSAPs());
				logger.trace("SAPs array length=" +
					(((SoftwareModule)getOriginalObject()).getSAPs() == null ? null : ((SoftwareModule)getOriginalObject()).getSAPs().length));
				// An array that is present but empty does not count; for example, SAPs of length 0
				// falls through to the next attribute.
				if (((SoftwareModule)getOriginalObject()).getSAPs() != null &&
					((SoftwareModule)getOriginalObject()).getSAPs().length != 0) {
					foundNotNullAttr = true;
logger.trace("SAPs is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasActivities()) {
				logger.trace("activities=" +
					((SoftwareModule)getOriginalObject()).getActivities());
				logger.trace("activities array length=" +
					(((SoftwareModule)getOriginalObject()).getActivities() == null ? null : ((SoftwareModule)getOriginalObject()).getActivities().length));
				if (((SoftwareModule)getOriginalObject()).getActivities() != null &&
					((SoftwareModule)getOriginalObject()).getActivities().length != 0) {
					foundNotNullAttr = true;
logger.trace("activities is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasAdvertisedInterfaces()) {
				logger.trace("advertisedInterfaces=" +
					((SoftwareModule)getOriginalObject()).getAdvertisedInterfaces());
				logger.trace("advertisedInterfaces array length=" +
					(((SoftwareModule)getOriginalObject()).getAdvertisedInterfaces() == null ? null : ((SoftwareModule)getOriginalObject()).getAdvertisedInterfaces().length));
				if (((SoftwareModule)getOriginalObject()).getAdvertisedInterfaces() != null &&
					((SoftwareModule)getOriginalObject()).getAdvertisedInterfaces().length != 0) {
					foundNotNullAttr = true;
logger.trace("advertisedInterfaces is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" +
					((SoftwareModule)getOriginalObject()).getCICategory());
				if (((SoftwareModule)getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
logger.trace("CICategory is not null");
				return foundNotNullAttr;
				}	
			}
			// No null check here: for CIRole the has-method alone decides.
			if (((SoftwareModule)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" +
					((SoftwareModule)getOriginalObject()).getCIRole());
					foundNotNullAttr = true;
logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			if (((SoftwareModule)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" +
					((SoftwareModule)getOriginalObject()).getAssetID());
				if (((SoftwareModule)getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
logger.trace("assetID is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" +
					((SoftwareModule)getOriginalObject()).getAssetTag());
				if (((SoftwareModule)getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
logger.trace("assetTag is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" +
					((SoftwareModule)getOriginalObject()).getConfigLastUpdate());
				if (((SoftwareModule)getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" +
					((SoftwareModule)getOriginalObject()).getGeneralCIRole());
				if (((SoftwareModule)getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
logger.trace("generalCIRole is not null");
				return foundNotNullAttr;
				}	
			}
			if (((SoftwareModule)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" +
					((SoftwareModule)getOriginalObject()).getLastAuditState());
					foundNotNullAttr = true;
logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			if (((SoftwareModule)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" +
					((SoftwareModule)getOriginalObject()).getLastAuditTime());
					foundNotNullAttr = true;
logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			if (((SoftwareModule)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" +
					((SoftwareModule)getOriginalObject()).getLastLifecycleStateTime());
					foundNotNullAttr = true;
logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			if (((SoftwareModule)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" +
					((SoftwareModule)getOriginalObject()).getLifecycleState());
					foundNotNullAttr = true;
logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			if (((SoftwareModule)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" +
					((SoftwareModule)getOriginalObject()).getPrimaryOwner());
				if (((SoftwareModule)getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
logger.trace("primaryOwner is not null");
				return foundNotNullAttr;
				}	
			}

		}	
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		


		// Reached with false when nothing is set, or when a check threw before anything was found.
		return foundNotNullAttr;
	}

}
