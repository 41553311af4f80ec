/*
 * Computes attribute-by-attribute differences between two ScopeElement model objects, each held by
 * a compare wrapper as its original object. compareObject is the entry point: it records the pair
 * in a shared refMap and then calls one compareAttribute_ method per attribute, and each method
 * adds a named nested entry to the ObjectCompareResults when it finds a difference. The two array
 * attributes are paired element by element through similarObject and recursive compareObject calls
 * on compare classes created by reflection, and the orgEntity reference is compared the same way.
 * When such a nested comparison finds nothing, hasNotNullAttr decides whether to record a
 * class-type difference. equals and hashCode identify a wrapper by its original object's guid.
 */
package com.seldelor.comparison.discovery.scope;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ScopeElement and compares it with the ScopeElement held by another wrapper. Each
 * attribute read goes through getOriginalObject and a cast back to ScopeElement, so a wrapper
 * needs its element set before any comparison method runs. Most methods catch their own
 * exceptions, log them and return a partial or negative result instead of throwing.
 */
public class ScopeElementCompare extends ICompare {
	/**
	 * One logger is shared by all instances. Differences and values go to debug and trace output,
	 * and every swallowed exception is written at error level with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(ScopeElementCompare.class);

	/**
	 * Stays null when the default constructor is used, until setOriginalObject is called. While it
	 * is null, equals returns false, hashCode and toString fall back to the Object versions, and
	 * similarObject returns false because its attribute reads throw inside their try blocks.
	 */
	private ScopeElement originalObject = null; // contains the original ScopeElement used to create this.
	
	/**
	 * Accepts a null element without complaint. A null only causes trouble later, when an
	 * attribute read dereferences it inside one of the comparison methods.
	 */
	public ScopeElementCompare(ScopeElement originalObject){
		this.originalObject = originalObject;
	}	
	
	// Default constructor
	public ScopeElementCompare(){
	}	
	
	/**
	 * The cast to ScopeElement runs outside any try block, so passing another ModelObject type
	 * throws ClassCastException straight to the caller. A null argument passes the cast and clears
	 * the wrapper.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ScopeElement)mo;
	}

	/**
	 * Returns the stored reference typed as ModelObject. Every reader in this class casts it back
	 * to ScopeElement before it reads an attribute.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects report equal guids, even if the wrappers
	 * are different compare classes, because the argument only has to be an ICompare. A
	 * non-ICompare argument, a null original object on either side, or a null guid on this side
	 * throws inside the try, and that makes the result false.
	 */
	public boolean equals(Object o){
		try{
			// needs to be a ICompare object
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
				
			// The guid equality rests on the String-like equals of whatever getGuid returns. It is
			// the same key that hashCode hashes, which keeps the two methods consistent for
			// wrappers that hold an element.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}	
	}
	
	/**
	 * Hashes the original object's guid, so wrappers that are equal under equals land in the same
	 * bucket. With no original object, or a null guid, the exception is caught and identity
	 * hashing is used instead.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the compare class name followed by the guid. The array and orgEntity code logs this
	 * text as leftGuid and rightGuid, and when no element is set the text falls back to the
	 * default Object form.
	 */
	public String toString(){
		try{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}	
	}
	
	/**
	 * Decides whether two wrappers describe the same logical scope element by using keyGuid and
	 * name as identifying attributes. Both attributes must be present on both sides and equal. The
	 * checks run in order, and the second one is skipped once the first has failed.
	 */
	public boolean similarObject(ICompare obj){
		// A null argument is rejected before anything else, so the debug line below never has to
		// cope with it.
		if(obj==null) return false;
		
		try{
			// This line only logs. If obj has no original object, the exception is logged here and
			// the result is still decided by the identifier checks below, which then fail the same
			// way.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// This flag collects the outcome. Once any block sets it, the later guarded blocks are
		// skipped, so the method stops at the first identifier that disagrees.
		boolean notSimilar = false;
		
		{
			{
				// identifier "attributes"
				logger.debug("attribute name: keyGuid");
			}

			// keyGuid check: it reads each side's value only when that side's has flag is set, so
			// an unset keyGuid stays null.
			if(!notSimilar){

				// handle primitive type:
				try{
					Object left = null;
					Object right = null;
					
					if (((com.seldelor.platform.model.discovery.scope.ScopeElement)getOriginalObject()).hasKeyGuid())
					{
						left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)getOriginalObject()).getKeyGuid();
						logger.debug("left="+left);
					}
			
					// obj's original object is cast to ScopeElement. If obj wraps another model
					// type, the ClassCastException is caught below and the pair is treated as not
					// similar.
					if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasKeyGuid())
					{
						right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getKeyGuid();
						logger.debug("right="+right);
					}
			
					// Unlike the attribute comparisons, two absent values do not count as a match
					// here. For example, a keyGuid that is unset on both sides makes the pair not
					// similar, just as a mismatch such as "a" against "b" does.
					if(left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						}
					}else	{
						// For identifier, value can not be null.  If one is null, they are no the same.
						notSimilar = true;
					}
				}catch(Exception e){
					// Any failure while reading identifiers counts as not similar, so a broken
					// element is never paired with another one.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		

		{
			{
				// identifier "attributes"
				logger.debug("attribute name: name");
			}

			// name check: it is reached only when keyGuid already matched, and it uses the same
			// presence and equality rules.
			if(!notSimilar){

				// handle primitive type:
				try{
					Object left = null;
					Object right = null;
					
					if (((com.seldelor.platform.model.discovery.scope.ScopeElement)getOriginalObject()).hasName())
					{
						left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)getOriginalObject()).getName();
						logger.debug("left="+left);
					}
			
					if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasName())
					{
						right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getName();
						logger.debug("right="+right);
					}
			
					// Example: keyGuids "k1" and "k1" with names "web" and "web" leave the flag
					// false, so the method returns true. Names "web" and an unset name set the
					// flag and return false.
					if(left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						}
					}else	{
						// For identifier, value can not be null.  If one is null, they are no the same.
						notSimilar = true;
					}
				}catch(Exception e){
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		

		
		// The result is the inverse of the collected flag: true only when no identifier check
		// failed.
		if(!notSimilar){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Diffs the excludes arrays of the two elements. Elements present on one side only become
	 * left-only or right-only entries. Pairs judged identical by CompareUtil.isSameObject are
	 * dropped without an entry. Pairs that are similar but not identical get a nested comparison,
	 * recorded as a match entry when it finds differences. The collected ArrayCompareResults is
	 * attached under "excludes" only when it holds anything.
	 */
	void compareAttribute_excludes(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// The start time is used only for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		// Receives three kinds of entries: left-only through addNestedResultsLeft, right-only
		// through addNestedResultsRight, and differing matched pairs through
		// addNestedResultsMatch.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// An array is fetched only when its has flag is set, so an unset attribute stays null. If
		// reading fails, the error is logged and any null array simply sends control to the
		// one-sided or empty branches below.
		try {
			if(((com.seldelor.platform.model.discovery.scope.ScopeElement)(this.getOriginalObject())).hasExcludes()){
				leftArray = ((com.seldelor.platform.model.discovery.scope.ScopeElement)(this.getOriginalObject())).getExcludes();	
			}
			if(((com.seldelor.platform.model.discovery.scope.ScopeElement)(obj.getOriginalObject())).hasExcludes()){
				rightArray = ((com.seldelor.platform.model.discovery.scope.ScopeElement)(obj.getOriginalObject())).getExcludes();
			}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike. When both sides are empty in either
			// way, nothing is recorded and no "excludes" entry appears.
			if( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) ){
				// Left side only: each element becomes a left-only entry holding the element and
				// null.
				if( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0) ){
					for(int li=0; li<leftArray.length; li++){
						// Each element is cast to ScopeElement. An element of another type throws,
						// and the catch at the end stops the loop and keeps the entries added so
						// far.
						compareLeft = new com.seldelor.comparison.discovery.scope.ScopeElementCompare(((ScopeElement)leftArray[li]));
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = excludes, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}else if( (rightArray!=null && rightArray.length!=0) && (leftArray==null || leftArray.length==0) ){
					for(int ri=0; ri<rightArray.length; ri++){
						compareRight = new com.seldelor.comparison.discovery.scope.ScopeElementCompare(((ScopeElement)rightArray[ri]));
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = excludes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}else{
					// Both arrays are non-null and non-empty here, because the earlier branches
					// took every other case, so the lengths can be read directly.
					logger.debug("excludes(com.seldelor.comparison.discovery.scope.ScopeElementCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays are turned into lists so that matched elements can be removed.
					// Whatever is left in rightList after the loop is reported as right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
			
					// The left list is walked from its end so that removing the current element
					// does not shift the positions still to be visited.
					for(int li=leftList.size()-1; li>=0; li--){
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The model interface of the left element is resolved once and reused for
						// each right candidate in the inner loop.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
						// Because matched right elements are removed, each right element can pair
						// with at most one left element.
						for(int ri=rightList.size()-1; ri>=0; ri--){
							Object right = rightList.get(ri);
							// When isSameObject reports a pair as the same, both elements are
							// removed and nothing is recorded, because there is no difference to
							// show.
							if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ){
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}else{
							
								logger.trace("(excludes" + "same object NOT found.");
	
								// The right element's model interface, together with the left one,
								// lets CompareUtil pick a compare case and a compare class for
								// this pair.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The base model interface of the array's element type is passed
								// along with the two actual interfaces.
								String name="com.seldelor.platform.model.discovery.scope.ScopeElement";
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, name);

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
				
								// Only the first key that the key set's iterator yields is read.
								// That key is the compare case, and its value is the name of the
								// compare class to build.
								Integer compareCase = (Integer)iter.next();

								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								// Both wrappers are built by reflection from the same compare
								// class name, so the named class needs a public no-argument
								// constructor. A reflection failure reaches the outer catch and
								// ends matching for the whole array.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
						
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(excludes" + " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

								// Pairs that are not similar are left in both lists, and the inner
								// loop goes on to the next right candidate.
								if(compareLeft.similarObject(compareRight)){
										logger.debug("****** calling compareObject for attribute excludes");
										// Recursion passes the same flags and refMap along, so a
										// pair already under comparison higher up returns at once
										// instead of looping.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										// Differences found by the nested comparison are recorded
										// as one matched-pair entry.
										if(!r.isEmpty()){
												arrayCmp.addNestedResultsMatch(r);
										}else{
											// An empty nested result means the shared attributes
											// agree. The switch then checks whether the two
											// objects' model interfaces differ in a way that
											// carries extra set attributes, and records an "Object
											// Class Type" difference if so.
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											boolean ctd = false;
											switch (compareCase.intValue()){  // getCompareClassInfo() must return either of the 6 cases below.
												// Same interface on both sides: compareObject
												// already covered every attribute, so an empty
												// result means no difference at all.
												case CompareUtil.COMPARE_SAME_CLASS_TYPE:
													// break;  --- same class type, already done object comparison.
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												// Sibling interfaces: each side is asked in turn,
												// through the compare class for its own interface,
												// whether it has any set attribute.
												case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
													// need to check?  do we expect each subclass has additional attributes over its super class?
													// if yes, then need to check right subclass object's subclass attributes.
													// if no, then no need to check even if right subclass object has subclass attributes.
													// below is to check each subclass attributes.  each is expected to be an addtion over its super class.
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject(((ModelObject)left));
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													// This break leaves the switch, not the loop, so the
													// right side is not checked once the left side
													// already produced the class-type entry.
													if(diff) {
															// add the object type attr diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															break;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(((ModelObject)right));
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
														// add object type attr diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													// Neither side reported set attributes. Only a
													// warning is logged, and the pair still counts as
													// matched and is removed below.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												// Right is the super interface: the left object's
												// extra attributes are looked for, first through its
												// own compare class and then through each
												// intermediate interface between it and the right
												// interface.
												case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
													// check left subclass additional attributes
													// we only know left has subclass attributes.
													// but do we know right super class object has subclass attributes?
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject(((ModelObject)left));
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
														// add object type attr diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
															
													// The walk goes up the left interface's
													// super-interfaces toward rootCls, which is resolved
													// again by name from the right interface.
													Class sClass = leftActualClass;        // start with left class
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													Class[] supers;
													ctd = true;
													// Each pass of the while loop scans the direct
													// interfaces of sClass. The loop ends when the root
													// is reached, when no interface in a pass is
													// assignable to the root, or when an intermediate
													// interface reports a set attribute.
													while(ctd){
														supers = sClass.getInterfaces();
														for(int i=0; i<supers.length; i++){
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															// Meeting the root itself as a direct interface ends
															// the walk with a warning and no entry.
															if(supers[i].getName().equals(rootCls.getName())){
																// should never happen. we have already made sure that right class does not extend left class 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															// sClass is reassigned before the assignability
															// test, so the next while pass reads the interfaces
															// of the last interface visited in this pass.
															sClass = supers[i];
															// Interfaces outside the root's hierarchy are
															// skipped. When the skipped one is the last in the
															// array, the walk ends with a warning.
															if(!rootCls.isAssignableFrom(sClass)) { 
																if( i==(supers.length-1)){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
																continue; 
															}
															// Example: for left L extending M extending R, with
															// R on the right, the first pass sees M. M is not R
															// but is assignable to R, so M's compare class
															// checks the left object. If that check finds
															// nothing, the next pass sees R and stops.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject(((ModelObject)left));
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if(diff){
																// add object type attr diff
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																// This break ends only the for loop. Setting ctd to
																// false is what ends the while loop.
																break;
															} 
														} // end of for
													} // end of while
													break;
												// Left is the super interface: the mirror of the
												// previous case. The right object's extra attributes
												// are checked, starting from its own interface and
												// walking up toward the left interface.
												case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
													// check right subclass additional attributes
													// we only know right has subclass attributes.
													// but do we know left super class object has subclass attributes?
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(((ModelObject)right));
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
														// add object type attr diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
															
													// The walk now starts at the right interface, with
													// the left interface as the root.
													sClass = rightActualClass;        // start with right class
													logger.trace("sClass name: " + sClass.getName());
													rootCls = Class.forName(leftActualClass.getName());
													ctd = true;
													while(ctd){
														supers = sClass.getInterfaces();
														for(int i=0; i<supers.length; i++){
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																// should never happen. we have already made sure that right class does not extend left class 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)) { 
																if( i==(supers.length-1)){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
																continue; 
															}
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject(((ModelObject)right));
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if(diff){
																// add object type attr diff
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 
														} // end of for
													} // end of while
													break;
												// The null case is only logged. The pair is still
												// treated as matched and removed below.
												case CompareUtil.COMPARE_NULL:
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												// Unsupported interface pairs are logged with both
												// names, and no class-type entry is recorded.
												case CompareUtil.COMPARE_NOT_SUPPORTED_TYPE:
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												default:	
													break;
											}
										}
										// Each similar pair is removed from both lists whatever
										// the switch decided, so it never shows up as left-only or
										// right-only.
										logger.debug("(excludes" + "similar object found.  shrinking list.");
										logger.debug("removing left: " + left);
										leftList.remove(left);
										logger.debug("removing right: " + right);
										rightList.remove(right);
										matchFound = true;
										// The search for this left element stops at its first
										// similar partner, even if later right candidates would
										// also be similar.
										break;
								}
							}
						}
						// A left element with no identical or similar partner is reported as
						// left-only.
						if(!matchFound){
							compareLeft = new com.seldelor.comparison.discovery.scope.ScopeElementCompare(((ScopeElement)left));
							logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = excludes, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					// Whatever remains in rightList was never paired with a left element.
					logger.debug("(excludes)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Each remaining right element is reported as right-only, again cast to
					// ScopeElement.
					for(int ri=(rightList.size()-1); ri>=0; ri--){
						compareRight = new com.seldelor.comparison.discovery.scope.ScopeElementCompare(((ScopeElement)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = excludes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch(Exception ex){
			// An exception anywhere in the matching stops it. Entries already added to arrayCmp
			// are kept and still attached below.
			logger.error(ex.toString(), ex);
		}
		
		// The "excludes" key is added only when there is at least one entry, so identical arrays
		// leave no trace in the results.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("excludes",  arrayCmp);
		}
		
		// Elapsed wall-clock milliseconds for this one attribute, for debug output only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for excludes(com.seldelor.comparison.discovery.scope.ScopeElementCompare) exec time: " + (endtime-starttime));	
	}

	/**
	 * Compares keyGuid as a plain value. A value counts as absent when its has flag is unset. If
	 * both are absent, nothing is recorded. If one is absent, the entry has null on that side. If
	 * both are present, an entry holds both values when equals says they differ.
	 */
	void compareAttribute_keyGuid(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasKeyGuid())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getKeyGuid();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasKeyGuid())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getKeyGuid();
				logger.debug("right="+right);
			}
						
			// Example: a left value "x" and an unset right value give an entry of ("x", null).
			// Equal values on both sides add nothing.
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("keyGuid", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("keyGuid", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = keyGuid");
					results.addNestedResults("keyGuid", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares name with the same presence and equals rules as keyGuid, recording under "name".
	 */
	void compareAttribute_name(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasName())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasName())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the single orgEntity reference. A value present on one side only becomes an
	 * ObjectCompareResults with null on the other side. Two present values that isSameObject does
	 * not treat as the same are compared recursively through a compare class chosen by
	 * CompareUtil.
	 */
	void compareAttribute_orgEntity(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasOrgEntity())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			
			// Left is unset and right is set: the whole right object is recorded as added, with no
			// nested attribute detail.
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}else if(left != null && right == null){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}else if( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
				// The base model interface for this reference is passed to getCompareClassInfo
				// along with the two actual interfaces.
				String name="com.seldelor.platform.model.topology.process.OrganizationalEntity";
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, name);

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				
				// As in the array code, only the first key the map yields is used as the compare
				// case.
				Integer compareCase = (Integer)iter.next();

				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both wrappers are instances of the one named compare class, created through its
				// no-argument constructor.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
						
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				{
					// Unlike the array attributes, there is no similarObject check here. The two
					// referenced objects are always compared attribute by attribute.
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Non-empty differences are nested directly under "orgEntity".
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()){
						results.addNestedResults("orgEntity", r);
					}else{
						// An empty result leads to the same class-type analysis as in the array
						// code, except that any type difference is recorded under "orgEntity"
						// instead of as an array match.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						boolean ctd = false;
						switch (compareCase.intValue()){  // getCompareClassInfo() must return one of 6 cases below.
							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
								// break;  --- same class type, already done object comparison.
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
								// need to check?  do we expect each subclass has additional attributes over its super class?
								// if yes, then need to check right subclass object's subclass attributes.
								// if no, then no need to check even if right subclass object has subclass attributes.
								// below is to check each subclass attributes.  each is expected to be an addtion over its super class.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject(((ModelObject)left));
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								// When the left side has set attributes, the pair's result r gains
								// only the interface-name entry and is stored under "orgEntity".
								// The break then skips the right-side check.
								if(diff) {
										// add the object type attr diff
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject(((ModelObject)right));
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add object type attr diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								// Neither sibling side had set attributes, so only a warning is
								// logged and "orgEntity" gets no entry.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// Right is the super interface: this is the same upward walk over the
							// left interface's super-interfaces as in the array code, with found
							// attributes recorded under "orgEntity".
							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
								// check left subclass additional attributes
								// we only know left has subclass attributes.
								// but do we know right super class object has subclass attributes?
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject(((ModelObject)left));
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
										// add object type attr diff
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
								}								
								Class sClass = leftActualClass;        // start with left class
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								Class[] supers;
								ctd = true;
								// The while loop ends when the root is met, when no interface in a
								// pass is assignable to the root, or when a set attribute is
								// found.
								while(ctd){
									supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											// should never happen. we have already made sure that right class does not extend left class 
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)) { 
											if( i==(supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue; 
										}
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(((ModelObject)left));
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											// add object type attr diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									} // end of for
								} // end of while
								break;
							// Left is the super interface: the mirrored walk starts from the right
							// interface.
							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
								// check right subclass additional attributes
								// we only know right has subclass attributes.
								// but do we know left super class object has subclass attributes?
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject(((ModelObject)right));
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
										// add object type attr diff
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
								}								
								sClass = rightActualClass;        // start with right class
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								ctd = true;
								while(ctd){
									supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											// should never happen. we have already made sure that right class does not extend left class 
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)) { 
											if( i==(supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue; 
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject(((ModelObject)right));
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											// add object type attr diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									} // end of for
								} // end of while
								break;
							// The null and unsupported cases only log a warning, and "orgEntity"
							// keeps no entry.
							case CompareUtil.COMPARE_NULL:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case CompareUtil.COMPARE_NOT_SUPPORTED_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:	
								break;
						}
					}
				}
			}
			
		} catch(Exception ex){
			// Any failure, reflection failures included, is logged and leaves whatever was already
			// added to results.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares a primitive long attribute whose presence comes only from its has flag. The values
	 * are boxed with Long.valueOf so they can sit in the object-based result. If neither side is
	 * set, nothing is recorded.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if(left || right)
			{
				if(!left && right)
				{
					// Only the right side is set: the entry is (null, right value).
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}else if(left && !right)
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
					
				}else if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					// Both sides are set and the primitive values differ: for example, 100 against
					// 250 records (100, 250). Equal values add nothing.
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares oslcRegistrationTime under the same long-value rules, recording under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOslcRegistrationTime())));
				}else if(left && !right)
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcRegistrationTime()), null));
					
				}else if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOslcRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Diffs the serviceInstances arrays with the same matching procedure as excludes. Elements are
	 * cast to ServiceInstance and wrapped in ServiceInstanceCompare for one-sided entries, and the
	 * ServiceInstance interface name is passed to getCompareClassInfo.
	 */
	void compareAttribute_serviceInstances(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			if(((com.seldelor.platform.model.discovery.scope.ScopeElement)(this.getOriginalObject())).hasServiceInstances()){
				leftArray = ((com.seldelor.platform.model.discovery.scope.ScopeElement)(this.getOriginalObject())).getServiceInstances();	
			}
			if(((com.seldelor.platform.model.discovery.scope.ScopeElement)(obj.getOriginalObject())).hasServiceInstances()){
				rightArray = ((com.seldelor.platform.model.discovery.scope.ScopeElement)(obj.getOriginalObject())).getServiceInstances();
			}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// As with excludes, null and empty arrays count the same, and two empty sides produce
			// no "serviceInstances" entry.
			if( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) ){
				if( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0) ){
					for(int li=0; li<leftArray.length; li++){
						// An element that is not a ServiceInstance throws here. The outer catch
						// keeps the entries collected so far.
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((ServiceInstance)leftArray[li]));
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}else if( (rightArray!=null && rightArray.length!=0) && (leftArray==null || leftArray.length==0) ){
					for(int ri=0; ri<rightArray.length; ri++){
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((ServiceInstance)rightArray[ri]));
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}else{
					logger.debug("serviceInstances(com.seldelor.comparison.discovery.scope.ScopeElementCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
			
					// The left list is walked from its end, and each matched element is removed
					// from both lists, exactly as in the excludes matching.
					for(int li=leftList.size()-1; li>=0; li--){
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
						for(int ri=rightList.size()-1; ri>=0; ri--){
							Object right = rightList.get(ri);
							// A pair judged identical is dropped without an entry.
							if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ){
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}else{
							
								logger.trace("(serviceInstances" + "same object NOT found.");
	
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								String name="com.seldelor.platform.model.topology.service.ServiceInstance";
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, name);

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
				
								Integer compareCase = (Integer)iter.next();

								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
						
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(serviceInstances" + " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

								// Only similar pairs are compared and removed. Other pairs stay in
								// the lists for later candidates.
								if(compareLeft.similarObject(compareRight)){
										logger.debug("****** calling compareObject for attribute serviceInstances");
										// The same refMap is passed down, so a pair already being
										// compared higher in the recursion returns at once.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()){
												arrayCmp.addNestedResultsMatch(r);
										}else{
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											boolean ctd = false;
											// The class-type analysis repeats the excludes logic,
											// with any type difference added as a matched-pair
											// entry in arrayCmp.
											switch (compareCase.intValue()){  // getCompareClassInfo() must return either of the 6 cases below.
												case CompareUtil.COMPARE_SAME_CLASS_TYPE:
													// break;  --- same class type, already done object comparison.
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
													// need to check?  do we expect each subclass has additional attributes over its super class?
													// if yes, then need to check right subclass object's subclass attributes.
													// if no, then no need to check even if right subclass object has subclass attributes.
													// below is to check each subclass attributes.  each is expected to be an addtion over its super class.
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject(((ModelObject)left));
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
															// add the object type attr diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															break;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(((ModelObject)right));
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
														// add object type attr diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
													// check left subclass additional attributes
													// we only know left has subclass attributes.
													// but do we know right super class object has subclass attributes?
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject(((ModelObject)left));
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
														// add object type attr diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
															
													Class sClass = leftActualClass;        // start with left class
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													Class[] supers;
													ctd = true;
													while(ctd){
														supers = sClass.getInterfaces();
														for(int i=0; i<supers.length; i++){
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																// should never happen. we have already made sure that right class does not extend left class 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)) { 
																if( i==(supers.length-1)){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
																continue; 
															}
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject(((ModelObject)left));
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if(diff){
																// add object type attr diff
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 
														} // end of for
													} // end of while
													break;
												case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
													// check right subclass additional attributes
													// we only know right has subclass attributes.
													// but do we know left super class object has subclass attributes?
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(((ModelObject)right));
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff) {
														// add object type attr diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
															
													sClass = rightActualClass;        // start with right class
													logger.trace("sClass name: " + sClass.getName());
													rootCls = Class.forName(leftActualClass.getName());
													ctd = true;
													while(ctd){
														supers = sClass.getInterfaces();
														for(int i=0; i<supers.length; i++){
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																// should never happen. we have already made sure that right class does not extend left class 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)) { 
																if( i==(supers.length-1)){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
																continue; 
															}
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject(((ModelObject)right));
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if(diff){
																// add object type attr diff
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} // end of for
													} // end of while
													break;
												case CompareUtil.COMPARE_NULL:
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												case CompareUtil.COMPARE_NOT_SUPPORTED_TYPE:
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												default:	
													break;
											}
										}
										logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
										logger.debug("removing left: " + left);
										// Similar pairs leave both lists even when the switch
										// recorded nothing.
										leftList.remove(left);
										logger.debug("removing right: " + right);
										rightList.remove(right);
										matchFound = true;
										break;
								}
							}
						}
						// A left service instance with no similar partner is reported as
						// left-only.
						if(!matchFound){
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((ServiceInstance)left));
							logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// The remaining right service instances are reported as right-only.
					for(int ri=(rightList.size()-1); ri>=0; ri--){
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((ServiceInstance)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		
		// "serviceInstances" is attached only when at least one entry was collected.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances",  arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));	
	}

	/**
	 * Compares XA by presence flag. When both sides are set, the text forms from String.valueOf
	 * are compared instead of calling equals on the values, and the raw values are stored in the
	 * entry.
	 */
	void compareAttribute_XA(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasXA();
			
			if(left || right)
			{
				if(!left && right)
				{
					// Only the right side is set, so the entry is (null, right XA).
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getXA()));
				}else if(left && !right)
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXA(), null));
					
				}else if (!String.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getXA()));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares XD with the same rules as XA: presence from the has flag, equality by
	 * String.valueOf text.
	 */
	void compareAttribute_XD(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasXD();
			
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getXD()));
				}else if(left && !right)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXD(), null));
					
				}else if (!String.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getXD()));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares addressScope with the same presence and equals rules as keyGuid, recording under
	 * "addressScope".
	 */
	void compareAttribute_addressScope(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasAddressScope())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the primitive int adminState. Presence comes from the has flag, and the values are
	 * boxed with Integer.valueOf for the result. Example: 1 against 0 records (1, 0), and equal
	 * values add nothing.
	 */
	void compareAttribute_adminState(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasAdminState();
			
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getAdminState())));
				}else if(left && !right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAdminState()), null));
					
				}else if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAdminState()), Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the int bidiFlag under the same rules as adminState.
	 */
	void compareAttribute_bidiFlag(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasBidiFlag();
			
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getBidiFlag())));
				}else if(left && !right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFlag()), null));
					
				}else if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares bidiFormat with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_bidiFormat(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasBidiFormat())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares cmdbSource with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_cmdbSource(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasCmdbSource())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * createdBy has no has flag check. A null getter result counts as absent, so an unset value on
	 * both sides records nothing.
	 */
	void compareAttribute_createdBy(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			
			right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			if(left != null || right != null)
			{
				if(left == null)
				{
					// Only the right value is non-null: the entry is (null, right).
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares description with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_description(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasDescription())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasDescription())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares hierarchyDomain with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_hierarchyDomain(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares hierarchyType with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_hierarchyType(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasHierarchyType())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares label with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_label(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasLabel())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasLabel())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read directly and a null value counts as absent.
	 */
	void compareAttribute_lastModifiedBy(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			
			right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	// lastModifiedTime is not compared.
	void compareAttribute_lastModifiedTime(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}

	/**
	 * Compares the long lastStoredTime under the same flag and boxing rules as the registration
	 * times.
	 */
	void compareAttribute_lastStoredTime(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
		
			boolean left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasLastStoredTime();
		
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getLastStoredTime())));
				}else if(left && !right)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastStoredTime()), null));
				
				}else if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares locationTag with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_locationTag(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasLocationTag())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares sourceToken with the same presence and equals rules as keyGuid.
	 */
	void compareAttribute_sourceToken(ScopeElementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasSourceToken())
			{
				left = ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((com.seldelor.platform.model.discovery.scope.ScopeElement)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
						
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}else if(right == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					
				}else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeElementCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}

	

	
	/**
	 * Starts a top-level comparison with a fresh, empty refMap, so no pair counts as seen before
	 * this call.
	 */
	public ObjectCompareResults compareObject(ICompare o,  boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the difference tree for this element against the element held by o. It returns an
	 * ObjectCompareResults for the pair, with one nested entry for each attribute that differs. An
	 * empty result means no recorded difference.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface lookups run outside any try block, so a failure here, such as a wrapper
		// without an element, reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		// A pair that refMap already holds gets a new, empty result for the same two objects
		// instead of a second comparison. This ends recursion when orgEntity or array elements
		// lead back to a pair still being compared.
		if(refMap.get((Object)this,(Object)o) != null){
			logger.debug("this "+ (Object)this + " and o " + (Object)o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Both calls are made for their effect alone, and their return values are ignored.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is stored in refMap before any attribute is compared, so the nested
		// compareObject calls made by the array and orgEntity methods can already see this pair as
		// in progress.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put((Object)this, (Object)o, results);

		ScopeElementCompare obj;
		// If o holds another compare class, the cast fails and the pair's result is returned
		// without attribute entries. It stays registered in refMap.
		try{
			obj = (ScopeElementCompare) o;
		}catch (Exception ex){
			return results;
		}

		
		{
		
		// Each attribute method catches its own failures, so an error in one attribute does not
		// keep the later ones from running. All of them add to the same results object.
		compareAttribute_excludes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_keyGuid(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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

		}
		
		// The result also sits in refMap, where later lookups for the same pair during this run
		// find it.
		return results;
	}
	
	/**
	 * Reports whether the held element has at least one attribute set. It checks the attributes in
	 * a fixed order and returns true at the first hit. Array attributes count only when non-null
	 * and non-empty. The primitive time, adminState and bidiFlag attributes count as soon as their
	 * has flag is set. createdBy and lastModifiedBy count when non-null. The class-type analysis
	 * uses this answer to decide whether differing interfaces are worth recording.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		
		// This call's return value is discarded. The next line reads the element again, for trace
		// output.
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((ScopeElement)this.getOriginalObject()));

		// any failure stops the scan and reports what was found so far
		try{
			// An excludes array that is set but empty does not count, so it falls through to the
			// next attribute.
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasExcludes())
			{
				logger.trace("excludes="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getExcludes());
				logger.trace("excludes array length="+(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getExcludes() == null ? null : ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getExcludes().length));
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getExcludes() != null &&
				     ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getExcludes().length != 0 ){
					foundNotNullAttr = true;
					logger.trace("excludes is not null");
					return foundNotNullAttr;
				}
			}

			// Reference attributes need both the has flag and a non-null value.
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasKeyGuid())
			{
				logger.trace("keyGuid="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getKeyGuid());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getKeyGuid() != null){
					foundNotNullAttr = true;
					logger.trace("keyGuid is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasName())
			{
				logger.trace("name="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getName());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getName() != null){
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOrgEntity());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOrgEntity() != null){
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			// For primitive attributes the has flag alone decides, because their values cannot be
			// null.
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			// serviceInstances follows the same non-null and non-empty rule as excludes.
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getServiceInstances().length));
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getServiceInstances() != null &&
				     ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getServiceInstances().length != 0 ){
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXA());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXA() != null){
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXD());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getXD() != null){
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAddressScope());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAddressScope() != null){
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// Example: an element whose only set attribute is adminState passes all the earlier
			// checks and returns true here.
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFormat());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getBidiFormat() != null){
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getCmdbSource());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getCmdbSource() != null){
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy is tested only by its value, because no has flag is consulted for it.
			logger.trace("createdBy="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getCreatedBy());
			if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getCreatedBy() != null){
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getDescription());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getDescription() != null){
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getHierarchyDomain());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getHierarchyDomain() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getHierarchyType());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getHierarchyType() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLabel());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLabel() != null){
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is likewise tested only by its value. lastModifiedTime is not checked
			// at all.
			logger.trace("lastModifiedBy="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastModifiedBy());
			if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastModifiedBy() != null){
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// lastStoredTime, like the other primitive attributes, counts as soon as its has flag
			// is set.
			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLocationTag());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getLocationTag() != null){
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getSourceToken());
				if ( ((com.seldelor.platform.model.discovery.scope.ScopeElement)this.getOriginalObject()).getSourceToken() != null){
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		}catch(Exception e){
			// Each path that sets the flag to true returns at once, so when this catch runs the
			// method reports false.
			logger.error(e.toString(), e);
		}

		
		// Reached only when no attribute counted. For example, an element whose only set attribute
		// is an empty excludes array gives false.
		return foundNotNullAttr;
	}
	

}
