/*
 * Compares two DirectoryInfo model objects attribute by attribute and builds an
 * ObjectCompareResults tree that holds only the attributes that differ. compareObject is the entry
 * point. It checks and fills a shared refMap so a pair already visited is not compared again,
 * casts the partner, then calls one compareAttribute_ method per attribute in a fixed order. Each
 * of those methods adds a nested entry under the attribute's name when the sides differ. Scalar
 * attributes are read only when their has-check reports them set, and the single reference
 * orgEntity is handed to a compare class chosen at run time. The two array attributes are paired
 * element by element through CompareUtil and similarObject. similarObject treats two DirectoryInfo
 * objects as the same directory when their directoryAssistanceDatabaseName values are equal, and
 * hasNotNullAttr lets a caller test whether any attribute is set when two objects' types differ.
 */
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
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DirectoryInfo;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Attribute-by-attribute comparison for DirectoryInfo.
 */
public class DirectoryInfoCompare extends ICompare {
	/**
	 * One logger shared by every instance. All diagnostics, including the per-attribute left/right
	 * values and exceptions swallowed by the compare methods, go through it.
	 */
	private static Logger logger = LogFactory.getLogger(DirectoryInfoCompare.class);
	
	/**
	 * The DirectoryInfo this comparator wraps. It is the left side in every comparison. It stays
	 * null until a constructor or setOriginalObject supplies it, and every method reads it through
	 * getOriginalObject, so while it is null the casts and getter calls throw.
	 */
	private DirectoryInfo originalObject = null;

	/**
	 * Wraps a DirectoryInfo directly. This file uses the same pattern for element types when it
	 * reports one-sided array entries.
	 */
	public DirectoryInfoCompare(DirectoryInfo obj){
		originalObject = obj;
	}
	
	/**
	 * No-argument form, so the reflective Class.forName(...).newInstance() pattern used in this
	 * file can build the comparator. setOriginalObject must be called before any compare method
	 * runs.
	 */
	public DirectoryInfoCompare(){
	}

	/**
	 * Casts to DirectoryInfo, so passing any other ModelObject throws ClassCastException right
	 * here rather than later. A null argument is stored as is.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (DirectoryInfo)mo;
	}

	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever concrete
	 * ICompare class each one is. Any failure gives false instead of an exception: o that is not
	 * an ICompare, a null o, a null wrapped object or a null guid.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Calls equals on this side's guid, so a null left guid throws and is caught, while a
			// null right guid simply fails to match.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e){
			return false;
		}
	}

	/**
	 * Consistent with equals: the hash comes from the wrapped object's guid. If the object or guid
	 * is missing it falls back to the identity hash, so such comparators hash apart from all
	 * others.
	 */
	public int hashCode(){
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();	
		}
		catch(Exception e){
			return super.hashCode();
		}
	}

	/**
	 * The debug logs below use this as the "leftGuid"/"rightGuid" text. A missing object or guid
	 * falls back to the default Object form.
	 */
	public String toString(){
		try {
			return this.getClass().getName() + " of guid:"+getOriginalObject().getGuid();
		}
		catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Decides whether two DirectoryInfo objects stand for the same directory, using only
	 * directoryAssistanceDatabaseName. Both sides must have it set, non-null and equal. For
	 * example, left "a" and right "a" gives true, while left "a" with right unset gives false, and
	 * so do both unset.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// The guid logging is wrapped on its own so that a missing guid or wrapped object is
		// logged without stopping the similarity check itself.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		// Starts as similar and flips once a mismatch or failure is seen. The guarded block below
		// is the only test, so its outcome alone decides the answer.
		boolean notSimilar = false;
				logger.debug("attribute name: " + "directoryAssistanceDatabaseName");
				if (!notSimilar)
				{
					try {
					Object left = null, right = null;
					// The getter is used only when the has-check is true, so an unset attribute
					// stays null and is treated like a null value.
					if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryAssistanceDatabaseName()){
						left = ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistanceDatabaseName();
						logger.debug("left=" + left);
					}
					if (((DirectoryInfo)obj.getOriginalObject()).hasDirectoryAssistanceDatabaseName()){
						right = ((DirectoryInfo)obj.getOriginalObject()).getDirectoryAssistanceDatabaseName();
						logger.debug("right=" + right);
					}
					// Only a pair of non-null, equal values keeps the objects similar. A null on
					// either side counts as a mismatch.
					if (left != null && right != null) {
						if (!left.equals(right))
							notSimilar = true;
						}
					else
						notSimilar = true;
					}
					catch(Exception e){
						// An exception is logged and sets notSimilar, so the pair is reported as not
						// similar.
						logger.error(e.toString(), e);
						notSimilar = true;
					}
					logger.debug("notSimilar=" + notSimilar);
				}

		//consider similar if the directory assistance database name matches
		if (!notSimilar)
			return true;
		else
			return false;
	}

	/**
	 * Shared shape of the reference-valued attribute compares. Each side's value is read only when
	 * its has-check is true, otherwise it counts as null. Both null records nothing. One null
	 * records a PrimitiveCompareResults with null on the missing side. Two non-null values that
	 * fail equals record both.
	 */
	void compareAttribute_allowAsRemoteDirectory(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasAllowAsRemoteDirectory()){
				left = ((DirectoryInfo)this.getOriginalObject()).getAllowAsRemoteDirectory();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasAllowAsRemoteDirectory()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getAllowAsRemoteDirectory();
				logger.debug("right=" + right);
			}
			// Returning here keeps attributes unset on both sides out of the results entirely, so
			// an empty results object means no differences.
			if (left == null && right == null)
				return;
			// The one-sided cases need no equals call, so a null never has equals invoked on it.
			if (left == null) 
				results.addNestedResults("allowAsRemoteDirectory", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("allowAsRemoteDirectory", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = allowAsRemoteDirectory");
				results.addNestedResults("allowAsRemoteDirectory", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Pairs the directoryAssistance arrays of both sides. Elements found on one side only become
	 * left-only or right-only entries. Pairs judged the same element are compared recursively and
	 * recorded as a match only when they differ. Everything goes into one ArrayCompareResults that
	 * is attached under "directoryAssistance" only if it is non-empty.
	 */
	void compareAttribute_directoryAssistance(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the execution-time debug line written after the comparison.
		long starttime = System.currentTimeMillis();
		// Collects the three kinds of element outcome: left-only, right-only and
		// matched-with-differences.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that array null, so the code
		// below treats that side as empty rather than aborting.
		try {
			if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryAssistance())
				leftArray = ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistance();

			if (((DirectoryInfo)obj.getOriginalObject()).hasDirectoryAssistance())
				rightArray = ((DirectoryInfo)obj.getOriginalObject()).getDirectoryAssistance();
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;

		// A null array and a zero-length array mean the same thing throughout, so both sides empty
		// records nothing.
		if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			;//nothing to do
		else if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {//only right array exists
			for (int r=0; r<rightArray.length; r++) {
				// The wrapper is built only to pass its original object on to the result, so every
				// right element is cast to DirectoryAssistance here.
				compareRight = new DirectoryAssistanceCompare((DirectoryAssistance)rightArray[r]);
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = directoryAssistance, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if (((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))) {//only left array exists
			for (int l=0; l<leftArray.length; l++) {
				compareLeft = new DirectoryAssistanceCompare((DirectoryAssistance)leftArray[l]);
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = directoryAssistance, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else {//both arrays have elements
			logger.debug("directoryAssistance(com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Works on Lists instead of the arrays because matched elements are taken out with
			// remove(Object) as pairs are found.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			boolean matchFound = false;
			// Walks the left list from the end. A matched left element is removed at or after
			// index l, so the lower indices still visited keep pointing at unprocessed elements.
			// With left [a,b,c], matching c removes it and l=1 then reaches b.
			for (int l=leftList.size()-1; l>=0; l--) {
				matchFound = false;
				Object left = leftList.get(l);
				// The left element's model interface is resolved once per left element. It is
				// compared with each candidate's interface to pick a compare class.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
				
				// Also walks the right list backwards. The first match breaks out, so each left
				// element pairs with at most one right element, and a removed right element is
				// never offered to a later left element.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					Object right = (Object) rightList.get(ri);
					// Identity test through CompareUtil comes first. Identical elements are
					// removed from both lists and record no result at all.
					boolean isSameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
					if (isSameObj) { //same object found.  remove from lists.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					
					logger.trace("(directoryAssistance" + "same object NOT found.");
						
					//check if same object in subclass hierarchy.	
					Class rightActualClass =InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used. An empty map throws
					// NoSuchElementException, which the outer catch turns into the end of the
					// whole array comparison. Entries gathered so far are still attached.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
					// Both sides get an instance of the same compare class, so similarObject and
					// compareObject run on the type the two elements have in common.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);			
						
					logger.debug("(directoryAssistance" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					// If the compare class does not see the two as the same element, the inner
					// loop moves on to the next right candidate. This left element stays unmatched
					// unless a later candidate qualifies.
					if (compareLeft.similarObject(compareRight)) { //same object class found.  check if same object.
						logger.debug("****** calling compareObject for attribute " + "directoryAssistance");
						// Recursive comparison with the caller's refMap. A pair already being
						// compared higher up returns at once instead of looping through a cycle.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						boolean diff = false;
						// Any attribute difference in the common type is enough to record the pair
						// as a match with differences. The type checks in the switch are then
						// skipped.
						if (!r.isEmpty())
							arrayCmp.addNestedResultsMatch(r);
						else {
							String leftCompareClassName = null, rightCompareClassName = null;
							switch (compareCase.intValue()) {
								// Both sides have the same type, so an empty result means the
								// elements are equal and nothing is recorded.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left type is a supertype of the right. The right element is
								// tested through the compare class of its own type, and any set
								// attribute there makes the type difference worth reporting.
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
					
									// Climbs the right type's interface hierarchy toward the left
									// type. At each level it checks every direct super-interface:
									// reaching the root stops with a warning, an interface still
									// assignable to the root has its own compare class test the
									// right element, and a difference is recorded and ends the
									// climb. For right R extends M extends L, the first pass
									// checks M, and the next pass finds L and stops.
									Class sClass = rightActualClass; //now step upto the interface hierarchy to the root level and check if any supertype has assignable class (which then implies this case has been handled)
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int ii=0; ii<supers.length; ii++) {
											logger.trace("supers["+ii+"] name: "+supers[ii].getName());
											if (supers[ii].getName().equals(rootCls.getName())) {//reached root
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// sClass moves to each interface in turn, so when the
											// for loop finishes without a break, the next while
											// pass climbs from the last interface examined.
											sClass = supers[ii];
											if (rootCls.isAssignableFrom(sClass)) { //supertype class is assignable, so check its attributes
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[ii].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if (ii==supers.length-1) {//no super class has been found to be assignable from the root level.  This is unexpected.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											// A set attribute found at any level is recorded once
											// and ends both loops, so the pair is never reported
											// twice.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								// Mirror of case 2 with the roles swapped. The left element's own
								// type is more specific, so its attributes are tested and its
								// interfaces are climbed toward the right type.
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									Class sClass = leftActualClass; //now step upto the interface hierarchy to the root level and check if any supertype has assignable class (which then implies this case has been handled)
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {//reached root
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) { //supertype class is assignable, so check its attributes
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if (i==supers.length-1) {//no super class has been found to be assignable from the root level.  This is unexpected.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								// Sibling types. The left element is tested through its own
								// compare class first, then the right element through its own. The
								// first one with a set attribute records the type difference.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
					
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// Neither sibling carries a set attribute of its own, so
									// nothing is recorded beyond this warning.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								// Codes 5 and 6 are only logged. The pair still counts as matched
								// and is removed below.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
							}
						}
						// Once the pair is judged similar, both elements leave their lists whether
						// or not a difference was recorded. Neither can pair again, and neither is
						// reported as one-sided.
						logger.debug("(directoryAssistance" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
				}
				// No right element was identical or similar, so this left element is reported as
				// left-only.
				if (!matchFound) {
					compareLeft = new DirectoryAssistanceCompare((DirectoryAssistance)left);
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = directoryAssistance, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(directoryAssistance) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Whatever is left in the right list after all left elements are processed had no
			// partner and is reported as right-only. The entries are added in reverse list order.
			for (int r=rightList.size()-1; r>=0; r--) {
				compareRight = new DirectoryAssistanceCompare((DirectoryAssistance)rightList.get(r));
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = directoryAssistance, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}	
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}		
		// Attaching only a non-empty collector means arrays that match completely leave no
		// "directoryAssistance" key in the results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("directoryAssistance", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for directoryAssistance(com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare)" + " exec time: " + (endtime - starttime));

	}
	
	/**
	 * Same null rules as allowAsRemoteDirectory. This attribute is also the one similarObject uses
	 * to decide whether two DirectoryInfo objects are the same directory, so a difference reported
	 * here means similarObject would answer false for the same pair.
	 */
	void compareAttribute_directoryAssistanceDatabaseName(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryAssistanceDatabaseName()){
				left = ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistanceDatabaseName();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasDirectoryAssistanceDatabaseName()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getDirectoryAssistanceDatabaseName();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = directoryAssistanceDatabaseName");
					results.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same unset-as-null handling as the other reference attributes. The values are compared with
	 * the equals of the left value's runtime type.
	 */
	void compareAttribute_directoryType(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryType()){
				left = ((DirectoryInfo)this.getOriginalObject()).getDirectoryType();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasDirectoryType()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getDirectoryType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("directoryType", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("directoryType", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = directoryType");
				results.addNestedResults("directoryType", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same three-way null handling: nothing when both are missing, a one-sided entry when one is
	 * missing, both values when they differ.
	 */
	void compareAttribute_nameOfCondensedDirectoryCatalog(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasNameOfCondensedDirectoryCatalog()){
				left = ((DirectoryInfo)this.getOriginalObject()).getNameOfCondensedDirectoryCatalog();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasNameOfCondensedDirectoryCatalog()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getNameOfCondensedDirectoryCatalog();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("nameOfCondensedDirectoryCatalog", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("nameOfCondensedDirectoryCatalog", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = nameOfCondensedDirectoryCatalog");
				results.addNestedResults("nameOfCondensedDirectoryCatalog", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * orgEntity holds one model object, not a primitive, so one-sided cases are reported with
	 * ObjectCompareResults. Two present values that are not identical are compared recursively
	 * through a compare class picked the same way as for array elements. The declared type passed
	 * for the lookup is OrganizationalEntity.
	 */
	void compareAttribute_orgEntity(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasOrgEntity()){
				left = ((DirectoryInfo)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasOrgEntity()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}				
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Identical objects record nothing. Unlike the array path, there is no
				// similarObject check, so two different entities are always compared field by
				// field.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { //if not identical, then compare
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first case code is used. An empty map throws, the catch logs it,
					// and no orgEntity entry is added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);						
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute " + "orgEntity");
					// The recursive compare shares refMap, so a reference leading back to an
					// object pair already in progress returns at once.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					boolean diff = false;
					// Attribute differences go straight under "orgEntity" in the parent results.
					// There is no array collector for a single reference.
					if (!r.isEmpty())
						results.addNestedResults("orgEntity", r);
					else {
						String leftCompareClassName = null, rightCompareClassName = null;
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: {
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
					
								// Same upward interface climb as in the array version. It starts
								// from the right type and stops at the left root, at the first
								// difference, or when no super-interface is assignable.
								Class sClass = rightActualClass; //now step upto the interface hierarchy to the root level and check if any supertype has assignable class (which then implies this case has been handled)
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {//reached root
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) { //supertype class is assignable, so check its attributes
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if (i==supers.length-1) {//no super class has been found to be assignable from the root level.  This is unexpected.
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 3: {
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								// Mirror climb for case 3. It starts from the left type, with the
								// right type as the root.
								Class sClass = leftActualClass; //now step upto the interface hierarchy to the root level and check if any supertype has assignable class (which then implies this case has been handled)
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {//reached root
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) { //supertype class is assignable, so check its attributes
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if (i==supers.length-1) {//no super class has been found to be assignable from the root level.  This is unexpected.
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							// Sibling types. The left element's own compare class is tried first,
							// then the right's. The first that finds a set attribute records the
							// type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
					
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * A primitive long attribute. Presence comes only from the has-check, and values are boxed
	 * with Long.valueOf so PrimitiveCompareResults receives objects. Both set and equal, such as
	 * 1000 and 1000, records nothing, while 1000 and 2000 records both.
	 */
	void compareAttribute_oslcChangeRegistrationTime(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DirectoryInfo)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			else if (left && !right) //only left
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryInfo)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
			else //both objects have the attribute
				if (((DirectoryInfo)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((DirectoryInfo)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryInfo)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((DirectoryInfo)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value logic as oslcChangeRegistrationTime. A side whose has-check is
	 * false is reported as null even though its getter would still return a long.
	 */
	void compareAttribute_oslcRegistrationTime(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasOslcRegistrationTime();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DirectoryInfo)obj.getOriginalObject()).getOslcRegistrationTime())));
			else if (left && !right) //only left
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryInfo)this.getOriginalObject()).getOslcRegistrationTime()), null));
			else //both objects have the attribute
				if (((DirectoryInfo)this.getOriginalObject()).getOslcRegistrationTime() != ((DirectoryInfo)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryInfo)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((DirectoryInfo)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pairing algorithm as directoryAssistance, for ServiceInstance elements. One-sided
	 * elements are wrapped in ServiceInstanceCompare, and the compare class lookup uses
	 * ServiceInstance as the declared type.
	 */
	void compareAttribute_serviceInstances(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((DirectoryInfo)this.getOriginalObject()).hasServiceInstances())
				leftArray = ((DirectoryInfo)this.getOriginalObject()).getServiceInstances();

			if (((DirectoryInfo)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((DirectoryInfo)obj.getOriginalObject()).getServiceInstances();
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;

		if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			;//nothing to do
		else if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {//only right array exists
			for (int r=0; r<rightArray.length; r++) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[r]);
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if (((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))) {//only left array exists
			for (int l=0; l<leftArray.length; l++) {
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[l]);
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else {//both arrays have elements
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			boolean matchFound = false;
			// Backward walk over both lists, with removal of each matched pair, as in the
			// directoryAssistance comparison.
			for (int l=leftList.size()-1; l>=0; l--) {
				matchFound = false;
				Object left = leftList.get(l);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
				
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					Object right = (Object) rightList.get(ri);
					boolean isSameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
					if (isSameObj) { //same object found.  remove from lists.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					
					logger.trace("(serviceInstances" + "same object NOT found.");
						
					//check if same object in subclass hierarchy.	
					Class rightActualClass =InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.service.ServiceInstance");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);			
						
					logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					// Candidates the chosen compare class does not find similar are skipped, and
					// the left element falls through to left-only if none qualifies.
					if (compareLeft.similarObject(compareRight)) { //same object class found.  check if same object.
						logger.debug("****** calling compareObject for attribute " + "serviceInstances");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						boolean diff = false;
						if (!r.isEmpty())
							arrayCmp.addNestedResultsMatch(r);
						else {
							String leftCompareClassName = null, rightCompareClassName = null;
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
					
									Class sClass = rightActualClass; //now step upto the interface hierarchy to the root level and check if any supertype has assignable class (which then implies this case has been handled)
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int ii=0; ii<supers.length; ii++) {
											logger.trace("supers["+ii+"] name: "+supers[ii].getName());
											if (supers[ii].getName().equals(rootCls.getName())) {//reached root
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[ii];
											if (rootCls.isAssignableFrom(sClass)) { //supertype class is assignable, so check its attributes
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[ii].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if (ii==supers.length-1) {//no super class has been found to be assignable from the root level.  This is unexpected.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									Class sClass = leftActualClass; //now step upto the interface hierarchy to the root level and check if any supertype has assignable class (which then implies this case has been handled)
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {//reached root
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) { //supertype class is assignable, so check its attributes
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if (i==supers.length-1) {//no super class has been found to be assignable from the root level.  This is unexpected.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
					
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
							}
						}
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
				}
				// A left service instance with no identical or similar partner is reported as
				// left-only.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Right service instances still unpaired after the left pass are reported as
			// right-only.
			for (int r=rightList.size()-1; r>=0; r--) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(r));
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare" + " - " + "Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}	
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}		
		// The serviceInstances key appears only when at least one element outcome was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));

	}
	
	/**
	 * Presence comes from the has-check. When both sides are set, the values are compared through
	 * their String.valueOf text, so values with the same text count as equal.
	 */
	void compareAttribute_XA(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasXA();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasXA();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DirectoryInfo)obj.getOriginalObject()).getXA()));
			else if (left && !right) //only left
				results.addNestedResults("XA", new PrimitiveCompareResults(((DirectoryInfo)this.getOriginalObject()).getXA(), null));
			else //both objects have the attribute
				if (!String.valueOf(((DirectoryInfo)this.getOriginalObject()).getXA()).equals(String.valueOf(((DirectoryInfo)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((DirectoryInfo)this.getOriginalObject()).getXA(), ((DirectoryInfo)obj.getOriginalObject()).getXA()));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence check and text comparison as XA.
	 */
	void compareAttribute_XD(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasXD();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasXD();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DirectoryInfo)obj.getOriginalObject()).getXD()));
			else if (left && !right) //only left
				results.addNestedResults("XD", new PrimitiveCompareResults(((DirectoryInfo)this.getOriginalObject()).getXD(), null));
			else //both objects have the attribute
				if (!String.valueOf(((DirectoryInfo)this.getOriginalObject()).getXD()).equals(String.valueOf(((DirectoryInfo)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((DirectoryInfo)this.getOriginalObject()).getXD(), ((DirectoryInfo)obj.getOriginalObject()).getXD()));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same unset-as-null pattern as the other reference attributes.
	 */
	void compareAttribute_addressScope(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasAddressScope()){
				left = ((DirectoryInfo)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasAddressScope()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * A primitive int attribute, boxed with Integer.valueOf for the result. A set value of 0 is a
	 * real value, so set 0 against unset is reported as (0, null).
	 */
	void compareAttribute_adminState(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasAdminState();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasAdminState();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryInfo)obj.getOriginalObject()).getAdminState())));
			else if (left && !right) //only left
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DirectoryInfo)this.getOriginalObject()).getAdminState()), null));
			else //both objects have the attribute
				if (((DirectoryInfo)this.getOriginalObject()).getAdminState() != ((DirectoryInfo)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DirectoryInfo)this.getOriginalObject()).getAdminState()), Integer.valueOf(((DirectoryInfo)obj.getOriginalObject()).getAdminState())));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same int handling as adminState: presence from the has-check, values compared with != once
	 * both are set.
	 */
	void compareAttribute_bidiFlag(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasBidiFlag();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasBidiFlag();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryInfo)obj.getOriginalObject()).getBidiFlag())));
			else if (left && !right) //only left
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DirectoryInfo)this.getOriginalObject()).getBidiFlag()), null));
			else //both objects have the attribute
				if (((DirectoryInfo)this.getOriginalObject()).getBidiFlag() != ((DirectoryInfo)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DirectoryInfo)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((DirectoryInfo)obj.getOriginalObject()).getBidiFlag())));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Reference-valued, so it uses the unset-as-null pattern with an equals comparison.
	 */
	void compareAttribute_bidiFormat(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasBidiFormat()){
				left = ((DirectoryInfo)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasBidiFormat()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same reference handling as bidiFormat.
	 */
	void compareAttribute_cmdbSource(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasCmdbSource()){
				left = ((DirectoryInfo)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasCmdbSource()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * No has-check is made. The getter is called on both sides and a null return counts as
	 * missing, so the same three-way rules hold.
	 */
	void compareAttribute_createdBy(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			left = ((DirectoryInfo)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((DirectoryInfo)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			// The empty statement ends the chain with nothing recorded, just as the early return
			// does elsewhere.
			if (left == null && right == null)
				;
			else if (left == null) 
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Unset-as-null with equals, like the other text-like attributes.
	 */
	void compareAttribute_description(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasDescription()){
				left = ((DirectoryInfo)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasDescription()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same reference pattern as description.
	 */
	void compareAttribute_hierarchyDomain(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasHierarchyDomain()){
				left = ((DirectoryInfo)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same reference pattern as hierarchyDomain.
	 */
	void compareAttribute_hierarchyType(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasHierarchyType()){
				left = ((DirectoryInfo)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasHierarchyType()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same reference pattern as hierarchyType.
	 */
	void compareAttribute_label(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasLabel()){
				left = ((DirectoryInfo)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasLabel()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, the getter is read directly without a has-check, and a null result counts as
	 * missing.
	 */
	void compareAttribute_lastModifiedBy(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			left = ((DirectoryInfo)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((DirectoryInfo)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left == null && right == null)
				;
			else if (left == null) 
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_lastModifiedTime(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
	}
	
	/**
	 * A primitive long with the same presence and boxing rules as oslcRegistrationTime.
	 */
	void compareAttribute_lastStoredTime(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = false, right = false;
			left = ((DirectoryInfo)this.getOriginalObject()).hasLastStoredTime();
			right = ((DirectoryInfo)obj.getOriginalObject()).hasLastStoredTime();
			if (!left && !right)
				;
			else if (!left && right) //only right
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((DirectoryInfo)obj.getOriginalObject()).getLastStoredTime())));
			else if (left && !right) //only left
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryInfo)this.getOriginalObject()).getLastStoredTime()), null));
			else //both objects have the attribute
				if (((DirectoryInfo)this.getOriginalObject()).getLastStoredTime() != ((DirectoryInfo)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryInfo)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((DirectoryInfo)obj.getOriginalObject()).getLastStoredTime())));
				}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Reference-valued, so the unset-as-null pattern with an equals comparison applies.
	 */
	void compareAttribute_locationTag(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasLocationTag()){
				left = ((DirectoryInfo)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasLocationTag()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * The last attribute in call order. It uses the same reference pattern as locationTag.
	 */
	void compareAttribute_sourceToken(DirectoryInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null, right = null;
			if (((DirectoryInfo)this.getOriginalObject()).hasSourceToken()){
				left = ((DirectoryInfo)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((DirectoryInfo)obj.getOriginalObject()).hasSourceToken()){
				right = ((DirectoryInfo)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;
			if (left == null) 
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryInfoCompare"  + " - " + "Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Entry point without a refMap. It starts a fresh map, so cycle tracking covers only the
	 * comparisons reached from this one call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the wrapped DirectoryInfo with o's wrapped object and returns one results node,
	 * with a nested entry for each differing attribute. Recursive calls from the array and
	 * orgEntity compares pass the same refMap back in.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run before any guard, so a missing wrapped object on either side throws
		// out of this method instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// refMap is keyed by the comparator pair, and equals/hashCode use guids, so a pair with
		// the same two guids seen earlier in this call tree returns at once. The new results
		// object returned here has nothing added to it, which breaks cycles in the model graph.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// o is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// comes back to this pair stops at the lookup above instead of recursing without end.
		refMap.put(this, o, results);
		DirectoryInfoCompare obj;
		try {
			obj = (DirectoryInfoCompare) o;
		}
		catch(Exception ex){
			return results;
		}
		
		// The attribute compares run in this fixed order, and each adds to the same results. A
		// failure inside one is swallowed there and does not stop those after it.
		compareAttribute_allowAsRemoteDirectory(obj, results, includeDynamic, includeDeep, refMap);	
		compareAttribute_directoryAssistance(obj, results, includeDynamic, includeDeep, refMap);	
		compareAttribute_directoryAssistanceDatabaseName(obj, results, includeDynamic, includeDeep, refMap);	
		compareAttribute_directoryType(obj, results, includeDynamic, includeDeep, refMap);	
		compareAttribute_nameOfCondensedDirectoryCatalog(obj, results, includeDynamic, includeDeep, refMap);	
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
		return results;
	}

	/**
	 * Returns true at the first attribute found set. Reference attributes must also be non-null
	 * and arrays non-empty, while primitive attributes count as soon as their has-check is true,
	 * whatever the value. The case 2–4 branches in the compare methods use this to decide whether
	 * a type mismatch is reported. Any exception is logged and the result is false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (DirectoryInfo)this.getOriginalObject());

		try {
			if (((DirectoryInfo)this.getOriginalObject()).hasAllowAsRemoteDirectory()) {
				logger.trace("allowAsRemoteDirectory=" + ((DirectoryInfo)this.getOriginalObject()).getAllowAsRemoteDirectory());
				if (((DirectoryInfo)this.getOriginalObject()).getAllowAsRemoteDirectory() != null) {
					foundNotNullAttr = true;
					logger.trace("allowAsRemoteDirectory is not null");
					return foundNotNullAttr;
				}
			}
			// An array counts only if it is non-null and has at least one element, so a set but
			// empty array does not make the object count as populated.
			if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryAssistance()) {
				logger.trace("directoryAssistance=" + ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistance());
				logger.trace("directoryAssistance array length=" + (((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistance() == null ? null : ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistance().length));
				if (((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistance() != null && ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistance().length != 0) {
					foundNotNullAttr = true;
					logger.trace("directoryAssistance is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
				logger.trace("directoryAssistanceDatabaseName=" + ((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistanceDatabaseName());
				if (((DirectoryInfo)this.getOriginalObject()).getDirectoryAssistanceDatabaseName() != null) {
					foundNotNullAttr = true;
					logger.trace("directoryAssistanceDatabaseName is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasDirectoryType()) {
				logger.trace("directoryType=" + ((DirectoryInfo)this.getOriginalObject()).getDirectoryType());
				if (((DirectoryInfo)this.getOriginalObject()).getDirectoryType() != null) {
					foundNotNullAttr = true;
					logger.trace("directoryType is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasNameOfCondensedDirectoryCatalog()) {
				logger.trace("nameOfCondensedDirectoryCatalog=" + ((DirectoryInfo)this.getOriginalObject()).getNameOfCondensedDirectoryCatalog());
				if (((DirectoryInfo)this.getOriginalObject()).getNameOfCondensedDirectoryCatalog() != null) {
					foundNotNullAttr = true;
					logger.trace("nameOfCondensedDirectoryCatalog is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((DirectoryInfo)this.getOriginalObject()).getOrgEntity());
				if (((DirectoryInfo)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// A primitive long cannot be null, so the has-check alone decides. A stored 0 still
			// returns true.
			if (((DirectoryInfo)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((DirectoryInfo)this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((DirectoryInfo)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((DirectoryInfo)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((DirectoryInfo)this.getOriginalObject()).getServiceInstances() == null ? null : ((DirectoryInfo)this.getOriginalObject()).getServiceInstances().length));
				if (((DirectoryInfo)this.getOriginalObject()).getServiceInstances() != null && ((DirectoryInfo)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((DirectoryInfo)this.getOriginalObject()).getXA());
				if (((DirectoryInfo)this.getOriginalObject()).getXA()  != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((DirectoryInfo)this.getOriginalObject()).getXD());
				if (((DirectoryInfo)this.getOriginalObject()).getXD()  != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((DirectoryInfo)this.getOriginalObject()).getAddressScope());
				if (((DirectoryInfo)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// The same rule holds for int attributes: adminState set to 0 is enough to return
			// true.
			if (((DirectoryInfo)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((DirectoryInfo)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((DirectoryInfo)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((DirectoryInfo)this.getOriginalObject()).getBidiFormat());
				if (((DirectoryInfo)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((DirectoryInfo)this.getOriginalObject()).getCmdbSource());
				if (((DirectoryInfo)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no has-check. It counts whenever the getter returns non-null.
			logger.trace("createdBy=" + ((DirectoryInfo)this.getOriginalObject()).getCreatedBy());
			if (((DirectoryInfo)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((DirectoryInfo)this.getOriginalObject()).getDescription());
				if (((DirectoryInfo)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((DirectoryInfo)this.getOriginalObject()).getHierarchyDomain());
				if (((DirectoryInfo)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((DirectoryInfo)this.getOriginalObject()).getHierarchyType());
				if (((DirectoryInfo)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((DirectoryInfo)this.getOriginalObject()).getLabel());
				if (((DirectoryInfo)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is tested like createdBy, without a has-check.
			logger.trace("lastModifiedBy=" + ((DirectoryInfo)this.getOriginalObject()).getLastModifiedBy());
			if (((DirectoryInfo)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((DirectoryInfo)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((DirectoryInfo)this.getOriginalObject()).getLocationTag());
				if (((DirectoryInfo)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((DirectoryInfo)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((DirectoryInfo)this.getOriginalObject()).getSourceToken());
				if (((DirectoryInfo)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			// No checked attribute was set, so the object counts as carrying no values of its own.
			return foundNotNullAttr;
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
