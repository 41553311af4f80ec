/*
 * Compares two i5 operating system model objects, each wrapped in an instance of this compare
 * class, and collects their differences into an ObjectCompareResults tree keyed by attribute name.
 * compareObject first lets the parent class fill in its results, then calls one helper per
 * attribute of its own: the two array attributes are matched element by element through
 * reflectively created compare objects, while every scalar attribute is compared on presence and
 * value. similarObject decides whether two wrapped systems stand for the same logical system, and
 * hasNotNullAttr tells whether any of this class's own attributes is set; the array matching code
 * asks both questions of compare objects. The wrapped object is the only instance state and must
 * be supplied through the constructor or setOriginalObject before any comparison, since every
 * method casts and reads it, while equals and hashCode go by its guid.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object and is compared against another instance; this instance
 * always supplies the left side of every pair recorded by the helpers below, and the argument
 * supplies the right side.
 */
public class I5OperatingSystemCompare extends OperatingSystemCompare {
	/**
	 * Shared by all instances; it carries debug traces of each attribute compared, warnings for
	 * unexpected class relations and the errors of swallowed exceptions, so most failures in this
	 * class show up only in the log.
	 */
	private static Logger logger = LogFactory.getLogger(I5OperatingSystemCompare.class);
	
	/**
	 * The wrapped system. It stays null after the no-argument constructor until setOriginalObject
	 * runs; while it is null, equals returns false and hashCode and toString fall back to the
	 * Object versions.
	 */
	private I5OperatingSystem originalObject = null;

	/**
	 * Stores the given reference as the wrapped system, ready for comparison.
	 */
	public I5OperatingSystemCompare(I5OperatingSystem obj){
		originalObject = obj;
	}
	
	/**
	 * Leaves the wrapped object null so the class can be created by reflection, in the way the
	 * array matching in this file uses Class.forName(...).newInstance(); setOriginalObject must
	 * follow before any comparison.
	 */
	public I5OperatingSystemCompare(){}

	/**
	 * Casts straight to I5OperatingSystem, so passing any other kind of model object throws
	 * ClassCastException here rather than later; a null argument is accepted and clears the
	 * wrapped object.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (I5OperatingSystem)mo;
	}
	
	/**
	 * Typed as ModelObject to match the ICompare accessor; the helpers in this class cast the
	 * result back to I5OperatingSystem for each attribute they read.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects share a guid, whatever compare
	 * class wraps them. A non-ICompare argument, a null argument, a missing wrapped object on
	 * either side or a null guid on this side each raise an exception that is turned into false.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// This side's guid is the receiver of equals, so a null guid here throws and yields
			// false through the catch, while a null guid on the other side just compares unequal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that it agrees with equals; when no guid can be read it uses the identity
	 * hash, and equals returns false for such an object anyway.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}	
	
	/**
	 * Used in the debug logs of array matching to print each side; falls back to Object.toString
	 * when the guid can't be read.
	 */
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}
	
	/**
	 * Returns true when the two systems agree on OSName, or failing that, on name; each attribute
	 * counts only when both sides report it through their has-check and the values are equal. For
	 * example, left OSName "X" and right OSName "Y" make the first test fail, then left name "n1"
	 * and right name "n1" make the method return true. An argument wrapping something other than
	 * I5OperatingSystem causes a ClassCastException in each test, which is logged and counted as
	 * not similar, so the result is false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before the logging below would dereference it.
		if (obj == null) {
			return false;
		}

		try {
			// Logging only; the try keeps a missing wrapped object or guid from aborting the
			// check, which then proceeds to the attribute tests.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar holds the verdict of the attribute currently tested; left and right are
		// shared by both tests and reset at the start of each.
		boolean notSimilar = false;
		Object left = null;
		Object right = null;
		logger.debug("attribute name: OSName");
		if (notSimilar == false) {
			try {
				left = null;
				right = null;
				if (((I5OperatingSystem)getOriginalObject()).hasOSName()) {
					left = ((I5OperatingSystem)getOriginalObject()).getOSName();
					logger.debug("left="+left);
				}
				if (((I5OperatingSystem)obj.getOriginalObject()).hasOSName()) {
					right = ((I5OperatingSystem)obj.getOriginalObject()).getOSName();
					logger.debug("right="+right);
				}

				// A value missing on either side, including both missing, counts as a mismatch, so
				// two systems that both lack OSName fall through to the name test instead of
				// matching.
				if (left != null && right != null) {
					notSimilar = !(left.equals(right));
				}
				else{
					notSimilar=true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// An OSName match alone settles the result; the name test runs only when OSName failed.
		if (notSimilar == false) {
			return true;
		}

		// Cleared so the name test starts fresh; without this reset the guard on the next line
		// would skip it.
		notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
				left = null;
				right = null;
				// Same presence rules as the OSName test: both sides must have a name and the
				// names must be equal.
				if (((I5OperatingSystem)getOriginalObject()).hasName()) {
					left = ((I5OperatingSystem)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((I5OperatingSystem)obj.getOriginalObject()).hasName()) {
					right = ((I5OperatingSystem)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					notSimilar = !(left.equals(right));
				}
				else{
					notSimilar=true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (notSimilar == false) {
			return true;
		}

		// Neither OSName nor name matched on both sides.
		return false;
	}
	
	/**
	 * Diffs the i5Components arrays of this system and obj and, when anything differs, adds an
	 * ArrayCompareResults under the key "i5Components" in results. Elements present only on the
	 * left become left-only entries, those only on the right become right-only entries, and pairs
	 * judged similar are deep-compared, with the outcome added as a match only when it holds a
	 * difference. refMap is handed to each nested compareObject call, and includeDynamic and
	 * includeDeep are passed through unchanged.
	 */
	void compareAttribute_i5Components(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the execution time written to the debug log at the end.
		long starttime=System.currentTimeMillis();

		// Collects left-only, right-only and matched entries; it reaches results only if something
		// was recorded in it.
		ArrayCompareResults arrayCmp=new ArrayCompareResults();
		// Each array stays null when its has-check is false or reading it throws; both cases are
		// then handled like an empty array.
		Object leftArray[]=null,rightArray[]=null;
		try{
			
			if(((I5OperatingSystem)this.getOriginalObject()).hasI5Components()){
				leftArray=((I5OperatingSystem)this.getOriginalObject()).getI5Components();
			}

			if(((I5OperatingSystem)obj.getOriginalObject()).hasI5Components()){
				rightArray=((I5OperatingSystem)obj.getOriginalObject()).getI5Components();
			}
			
		}catch(Exception e){
			// A failure reading either array is only logged; comparison continues with whatever
			// was read, so that side may be treated as empty.
			logger.error(e.toString(), e);	
		}
		
		

		// Reused for each element; in the matching loop they are reassigned by reflection and, in
		// cases 2, 3 and 4, replaced by compare objects for more specific interfaces.
		ICompare compareLeft=null,compareRight=null;

		try{
			// Nothing is recorded when both arrays are null or empty.
			if((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)){
				// Only the right side has elements: each becomes a right-only entry wrapped in a
				// component compare object, and no similarity matching is needed.
				if(leftArray==null || leftArray.length==0){
					if(rightArray!=null && rightArray.length!=0){
						for(int ri=0;ri<rightArray.length;ri++){
							compareRight=new I5OSSoftwareComponentCompare((I5OSSoftwareComponent)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = i5Components, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
						}
					}
				}else{
					// Only the left side has elements, so each one is reported as left-only.
					if(rightArray==null || rightArray.length==0){
						for(int li=0;li<leftArray.length;li++){
							compareLeft=new I5OSSoftwareComponentCompare((I5OSSoftwareComponent)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = i5Components, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}else{
						logger.debug("i5Components(com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare)"
								+ "leftArray lengh="+leftArray.length+";"
								+ " rightArray length="+rightArray.length);

						// The matching below removes paired entries from these lists, so whatever
						// stays in them afterwards is the unmatched remainder on each side.
						List leftList=CompareUtil.array2List(leftArray);
						List rightList=CompareUtil.array2List(rightArray);
						// Both loops count down, so removing the element at the current position
						// leaves the positions still to be visited unchanged. For example, with
						// left [a, b] and right [c, d], b is tried against d and then c; if b
						// pairs with c, both are removed and a is then tried against the lone d.
						for(int li=leftList.size()-1;li>=0;li--){
							// Set once this left element has been paired with a right element,
							// either as the same object or as a similar one.
							boolean matchFound=false;
							Object left=leftList.get(li);
							// The interface the left element's model class implements; it and the
							// right element's interface decide which compare class and which case
							// code are used.
							Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left); 
							for(int ri=rightList.size()-1;ri>=0;ri--){
								Object right=rightList.get(ri);

								// A pair that isSameObject accepts is removed from both lists
								// without recording any entry, so identical components contribute
								// nothing to the result.
								if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
									leftList.remove(left);
									rightList.remove(right);  
									matchFound=true;
									break;
								}else{
									logger.trace("(i5Components" + "same object NOT found.");
								}

								//different objects
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right); 
								//check that component type is right type
								Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent");
								// The code reads the map's first key as the case code and the
								// value stored under it as the compare class name; any further
								// entries are ignored. An empty map makes iter.next() throw
								// NoSuchElementException, which the outer catch logs, ending the
								// matching for every remaining element.
								Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// Both sides are wrapped in the same compare class, created by
								// reflection, so that class needs an accessible no-argument
								// constructor; when left and right implement different interfaces
								// this common class may not cover the attributes of the more
								// specific one, which the switch below checks.
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); //I5OSSoftwareComponent
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right); //I5OSSoftwareComponent

								logger.debug("(i5Components" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// A right element that is not similar is skipped; the left element
								// keeps looking at lower indexes and is reported as left-only if
								// none is similar.
								if(!compareLeft.similarObject(compareRight)){
									continue;
								}

								logger.debug("****** calling compareObject for attribute i5Components");
								// Deep comparison of the similar pair; refMap lets nested calls
								// recognise pairs already compared.
								ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
								// Any reported difference is enough to record the pair; the class
								// relation is not examined further in that case.
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}else{
									// diff records whether a compare object for a more specific
									// interface found a set attribute; the two names hold the
									// compare classes looked up for the actual interfaces.
									boolean diff=false;
									String leftCompareClassName=null,rightCompareClassName=null;
									// The shared compare class found no difference. Cases 2, 3 and
									// 4 look for attributes that only the more specific interface
									// carries; if one is set, the empty result r gets an "Object
									// Class Type" entry pairing the two interface names and is
									// added as a match. Cases 1, 5 and 6 and any other code add
									// nothing, though the pair is still consumed below.
									switch(compareCase.intValue()){
									case 5: //null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
												+ "need to check the null handling code.");
										break;
									case 6: //unsupported class relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 1: //same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Neither interface extends the other: the left element is
									// checked with the compare class for its own interface first,
									// and only if nothing is set there is the right element
									// checked with its own; the first set attribute found records
									// the class type difference.
									case 4: //sibling class type
										//this is a different scenario, cannot call compareObject with params from here.
										//call left object and right object's hasNotNullAttr().  if either one is true, then compare should be called and results reported.
										//otherwise, just report COMPARE_SIBLING_CLASS_TYPE.  not compare is performed.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left); //I5OSSoftwareComponent
										// hasNotNullAttr is answered by the compare class of the
										// left element's own interface, so it covers that
										// interface's attributes.
										diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Checked only when the left element had nothing set.
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right); //I5OSSoftwareComponent
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Reached only when neither side has a set attribute under
										// its own compare class; nothing is added to arrayCmp.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling "
												+ "object class type (left: "
												+ leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									// The left interface is the more general one, so only the
									// right element can carry extra attributes. Its own compare
									// class is tried first; if that finds none, the interfaces
									// between the right interface and the left one are walked.
									case 2: //left is super class type
										//again, this is a different scenario, cannot call compareObject() with params from here.
										//call right object's hasNotNullAttr().  if it's true, then compare should be called and results reported.
										//otherwise, just report COMPARE_LEFT_IS_SUPER_CLASS_TYPE.  not compare is performed.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Compare class for the right element's own interface, the
										// most specific one available.
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right); //I5OSSoftwareComponent
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										//to make sure that only one group of subclass attributes is being added.
										//interfaces is an array.
										Class sClass=rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// Loaded by name from the left interface; the walk below
										// ends when it reaches this interface.
										Class rootCls=Class.forName(leftActualClass.getName());
										boolean ctd=true;
										// Walks up from the right interface through the interfaces
										// it extends. At each level, an interface equal to the
										// left one ends the walk with a warning; one that is not a
										// subtype of the left interface is skipped unless it is
										// the last at that level, which ends the walk; otherwise
										// its compare class checks the right element, and a set
										// attribute records the class type difference and ends the
										// walk. For example, with right C extends B extends A and
										// left A, B is a subtype of A so B's compare class is
										// tried; if it finds nothing, the next pass meets A and
										// stops.
										while(ctd==true){
											Class supers[]=sClass.getInterfaces();
											for(int i=0;i<supers.length;i++){  
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												// The left interface itself has been reached without
												// finding a set attribute, so the walk ends with a
												// warning and nothing is recorded.
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with "
															+ "different object class type (left: "
															+ leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												// sClass is advanced before the subtype test, so
												// when the for loop ends without stopping, the next
												// pass of the while loop continues from the last
												// interface examined at this level.
												sClass=supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													// Another interface at this level may still lead to
													// the left one, so only the last non-subtype
													// interface ends the walk.
													if(i==(supers.length-1)){  //no interface is assignable from rootClass
														logger.warning("UNEXPECTED: no super class type is assignable "
																+ "from root leve: "+rootCls.getName());
														ctd=false;
														break;
													}else{
														continue;
													}
												}
												// An intermediate interface that extends the left
												// one gets its own compare class, which checks the
												// right element for set attributes.
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right); //I5OSSoftwareComponent
												diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
										break;
									// Mirror of case 2 with the sides swapped: the right interface
									// is the more general one, so the left element is checked with
									// its own compare class and then with the compare classes of
									// the interfaces between the left interface and the right one.
									case 3: //right is super class type
										//again, this is a different scenario, cannot call compareObject() with params from here.
										//call left object's hasNotNullAttr().  if it's true, then compare should be called and results reported.
										//otherwise, just report COMPARE_RIGHT_IS_SUPER_CLASS_TYPE.  not compare is performed.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Compare class for the left element's own interface.
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left); //I5OSSoftwareComponent
										diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										//to make sure that only one group of subclass attributes is being added.
										//interfaces is an array.
										sClass=leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// The walk in this case starts at the left interface and
										// ends at the right one.
										rootCls=Class.forName(rightActualClass.getName());
										ctd=true;
										// Same upward walk as in case 2, checking the left element
										// at each intermediate interface.
										while(ctd==true){
											Class supers[]=sClass.getInterfaces();
											for(int i=0;i<supers.length;i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with "
															+ "different object class type (left: "
															+ leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if(i==(supers.length-1)){  //no interface is assignable from rootClass
														logger.warning("UNEXPECTED: no super class type is assignable "
																+ "from root leve: "+rootCls.getName());
														ctd=false;
														break;
													}else{
														continue;
													}
												}
												leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left); //I5OSSoftwareComponent
												diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
										break;
									default:
										break;
									}
								}

								// A similar pair is consumed whether or not it produced an entry,
								// so each element on either side takes part in at most one
								// pairing.
								logger.debug("(i5Components" + "similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);  
								logger.debug("removing right: "+right);
								rightList.remove(right);  
								matchFound=true;
								break;
							}//end inner loop

							// No right element was identical or similar, so this left element is
							// reported as left-only.
							if(!matchFound){
								compareLeft=new I5OSSoftwareComponentCompare((I5OSSoftwareComponent)left);
								logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = i5Components, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
							}

						}//end outer loop

						// rightList now holds only the right elements that were never paired; each
						// is reported below as right-only.
						logger.debug("(i5Components" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						//iterate through rightList
						for(int ri=rightList.size()-1;ri>=0;ri--){
							//all are different from those remaining in the leftList
							compareRight=new I5OSSoftwareComponentCompare((I5OSSoftwareComponent)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = i5Components, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
						}
					}
				}
			}
		}catch(Exception e){
			// Any exception, including reflection failures from Class.forName or newInstance and
			// the casts to model types, stops the matching here; entries already gathered in
			// arrayCmp are still kept below.
			logger.error(e.toString(), e);	
		}

		//skip this if array is empty.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("i5Components",arrayCmp);
		// Timing covers the whole method, including nested compareObject calls.
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for i5Components"
				+ "(com.seldelor.comparison.topology.sys.i5OS.I5OSSoftwareComponentCompare) exec time: "
				+ (endtime-starttime));
	}
	/**
	 * Diffs the profiles arrays with the same pairing scheme used for i5Components, but wraps
	 * unmatched elements in I5ProfileCompare and asks getCompareClassInfo about the I5Profile
	 * type; the outcome goes under the key "profiles". The two methods share no code, so a change
	 * to the matching rules has to be made in both.
	 */
	void compareAttribute_profiles(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime=System.currentTimeMillis();

		ArrayCompareResults arrayCmp=new ArrayCompareResults();
		// Null arrays, from a false has-check or a read failure, count as empty.
		Object leftArray[]=null,rightArray[]=null;
		try{
			
			if(((I5OperatingSystem)this.getOriginalObject()).hasProfiles()){
				leftArray=((I5OperatingSystem)this.getOriginalObject()).getProfiles();
			}

			if(((I5OperatingSystem)obj.getOriginalObject()).hasProfiles()){
				rightArray=((I5OperatingSystem)obj.getOriginalObject()).getProfiles();
			}
			
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
		
		

		ICompare compareLeft=null,compareRight=null;

		try{
			// Both sides empty: the key is left out of results entirely.
			if((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)){
				if(leftArray==null || leftArray.length==0){
					if(rightArray!=null && rightArray.length!=0){
						for(int ri=0;ri<rightArray.length;ri++){
							compareRight=new I5ProfileCompare((I5Profile)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = profiles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
						}
					}
				}else{
					if(rightArray==null || rightArray.length==0){
						for(int li=0;li<leftArray.length;li++){
							compareLeft=new I5ProfileCompare((I5Profile)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = profiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}else{
						logger.debug("profiles(com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare)"
								+ "leftArray lengh="+leftArray.length+";"
								+ " rightArray length="+rightArray.length);

						// Working lists; paired profiles are removed so that the leftovers
						// identify one-sided entries.
						List leftList=CompareUtil.array2List(leftArray);
						List rightList=CompareUtil.array2List(rightArray);
						for(int li=leftList.size()-1;li>=0;li--){
							boolean matchFound=false;
							Object left=leftList.get(li);
							Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left); 
							for(int ri=rightList.size()-1;ri>=0;ri--){
								Object right=rightList.get(ri);

								// Identical profiles are dropped silently from both lists.
								if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
									leftList.remove(left);
									rightList.remove(right);  
									matchFound=true;
									break;
								}else{
									logger.trace("(profiles" + "same object NOT found.");
								}

								//different objects
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right); 
								//check that component type is right type
								Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
								// Case code and compare class name come from the first entry of
								// the map; that single compare class then wraps both profiles.
								Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); //I5Profile
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right); //I5Profile

								logger.debug("(profiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// Dissimilar profiles are not paired; the search moves to the next
								// lower right index.
								if(!compareLeft.similarObject(compareRight)){
									continue;
								}

								logger.debug("****** calling compareObject for attribute profiles");
								// A non-empty deep comparison is recorded as a match and ends the
								// inspection of this pair.
								ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}else{
									boolean diff=false;
									String leftCompareClassName=null,rightCompareClassName=null;
									// Same case handling as for components: only cases 2, 3 and 4
									// can add an "Object Class Type" entry to an otherwise empty
									// result.
									switch(compareCase.intValue()){
									case 5: //null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
												+ "need to check the null handling code.");
										break;
									case 6: //unsupported class relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 1: //same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Sibling interfaces: the left profile is checked first with
									// its own compare class, then the right one.
									case 4: //sibling class type
										//this is a different scenario, cannot call compareObject with params from here.
										//call left object and right object's hasNotNullAttr().  if either one is true, then compare should be called and results reported.
										//otherwise, just report COMPARE_SIBLING_CLASS_TYPE.  not compare is performed.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left); //I5Profile
										diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right); //I5Profile
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling "
												+ "object class type (left: "
												+ leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									// The left profile's interface is more general; the right
									// profile is checked, first with its own compare class, then
									// through the interfaces in between.
									case 2: //left is super class type
										//again, this is a different scenario, cannot call compareObject() with params from here.
										//call right object's hasNotNullAttr().  if it's true, then compare should be called and results reported.
										//otherwise, just report COMPARE_LEFT_IS_SUPER_CLASS_TYPE.  not compare is performed.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right); //I5Profile
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										//to make sure that only one group of subclass attributes is being added.
										//interfaces is an array.
										Class sClass=rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(leftActualClass.getName());
										boolean ctd=true;
										// Upward interface walk from the right profile's interface
										// toward the left one, trying each intermediate compare
										// class on the right profile until one finds a set
										// attribute or the walk reaches the left interface.
										while(ctd==true){
											Class supers[]=sClass.getInterfaces();
											for(int i=0;i<supers.length;i++){  
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with "
															+ "different object class type (left: "
															+ leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if(i==(supers.length-1)){  //no interface is assignable from rootClass
														logger.warning("UNEXPECTED: no super class type is assignable "
																+ "from root leve: "+rootCls.getName());
														ctd=false;
														break;
													}else{
														continue;
													}
												}
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right); //I5Profile
												diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
										break;
									// The right profile's interface is more general; the mirror
									// checks apply to the left profile.
									case 3: //right is super class type
										//again, this is a different scenario, cannot call compareObject() with params from here.
										//call left object's hasNotNullAttr().  if it's true, then compare should be called and results reported.
										//otherwise, just report COMPARE_RIGHT_IS_SUPER_CLASS_TYPE.  not compare is performed.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left); //I5Profile
										diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										//to make sure that only one group of subclass attributes is being added.
										//interfaces is an array.
										sClass=leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// The walk target is the right interface in this case, and
										// the left profile is the one checked.
										rootCls=Class.forName(rightActualClass.getName());
										ctd=true;
										while(ctd==true){
											Class supers[]=sClass.getInterfaces();
											for(int i=0;i<supers.length;i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with "
															+ "different object class type (left: "
															+ leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if(i==(supers.length-1)){  //no interface is assignable from rootClass
														logger.warning("UNEXPECTED: no super class type is assignable "
																+ "from root leve: "+rootCls.getName());
														ctd=false;
														break;
													}else{
														continue;
													}
												}
												leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left); //I5Profile
												diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
										break;
									default:
										break;
									}
								}

								// The pair is consumed at this point in every case, even when
								// nothing was recorded for it.
								logger.debug("(profiles" + "similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);  
								logger.debug("removing right: "+right);
								rightList.remove(right);  
								matchFound=true;
								break;
							}//end inner loop

							// Unpaired left profile, reported as left-only.
							if(!matchFound){
								compareLeft=new I5ProfileCompare((I5Profile)left);
								logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = profiles, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
							}

						}//end outer loop

						logger.debug("(profiles" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						//iterate through rightList
						for(int ri=rightList.size()-1;ri>=0;ri--){
							//all are different from those remaining in the leftList
							compareRight=new I5ProfileCompare((I5Profile)rightList.get(ri));
							// Each profile left in rightList had no identical or similar partner.
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = profiles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
						}
					}
				}
			}
		}catch(Exception e){
			// Exceptions end profile matching; partial results are still added.
			logger.error(e.toString(), e);	
		}

		//skip this if array is empty.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("profiles",arrayCmp);
		// Debug timing for the profiles comparison.
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for profiles"
				+ "(com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare) exec time: "
				+ (endtime-starttime));
	}
	/**
	 * Compares sysValQABNORMSW using the has-checks for presence. Present on one side only: an
	 * entry pairs that side's value with null. Present on both: the getters are compared with !=
	 * and an entry is added only when they differ. Present on neither: nothing is added. For
	 * example, left having it and right lacking it gives the pair (left value, null) under the key
	 * "sysValQABNORMSW".
	 */
	void compareAttribute_sysValQABNORMSW(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			// Presence comes only from the has-checks; unlike the Object-valued helpers, the
			// values are not tested for null.
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQABNORMSW();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQABNORMSW();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQABNORMSW", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQABNORMSW()));
				}else if(left&&!right){
					results.addNestedResults("sysValQABNORMSW", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQABNORMSW(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQABNORMSW()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQABNORMSW()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQABNORMSW");
					results.addNestedResults("sysValQABNORMSW", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQABNORMSW(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQABNORMSW()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * Same presence-then-!= scheme for sysValQACTJOB; a missing side is recorded as null in the
	 * pair, and nothing is recorded when neither side has it.
	 */
	void compareAttribute_sysValQACTJOB(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQACTJOB();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQACTJOB();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQACTJOB", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQACTJOB()));
				}else if(left&&!right){
					results.addNestedResults("sysValQACTJOB", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQACTJOB(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQACTJOB()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQACTJOB()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQACTJOB");
					results.addNestedResults("sysValQACTJOB", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQACTJOB(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQACTJOB()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQADLACTJ, compared like the other has-check attributes: one-sided presence always
	 * yields an entry, two-sided presence only on inequality by !=.
	 */
	void compareAttribute_sysValQADLACTJ(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQADLACTJ();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQADLACTJ();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQADLACTJ", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQADLACTJ()));
				}else if(left&&!right){
					results.addNestedResults("sysValQADLACTJ", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQADLACTJ(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQADLACTJ()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQADLACTJ()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQADLACTJ");
					results.addNestedResults("sysValQADLACTJ", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQADLACTJ(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQADLACTJ()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * Compares sysValQAUDCTL by value: each side is read only when its has-check is true, so a
	 * side that lacks it or returns null from its getter counts as missing. Missing on both adds
	 * nothing, missing on one side adds a pair with null for that side, and when both are present
	 * an entry is added only if equals reports a difference. For example, left present with value
	 * v and right lacking it gives (v, null).
	 */
	void compareAttribute_sysValQAUDCTL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			// Start as null so that a false has-check leaves the side marked missing.
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQAUDCTL()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQAUDCTL();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQAUDCTL()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQAUDCTL();
				logger.debug("right="+right);
			}

			// Both missing is the one case that records nothing.
			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				// Only the right side has a value.
				results.addNestedResults("sysValQAUDCTL",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQAUDCTL",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQAUDCTL");
				results.addNestedResults("sysValQAUDCTL",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			// Any exception, such as from the casts or getters, is logged and the attribute is
			// left out of results.
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQBASACTLVL, compared by presence and then !=; differences go under the attribute's own
	 * name.
	 */
	void compareAttribute_sysValQBASACTLVL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQBASACTLVL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQBASACTLVL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQBASACTLVL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQBASACTLVL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQBASACTLVL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQBASACTLVL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQBASACTLVL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQBASACTLVL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQBASACTLVL");
					results.addNestedResults("sysValQBASACTLVL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQBASACTLVL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQBASACTLVL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQBASPOOL follows the has-check pattern, with null marking the side that lacks the
	 * value in the recorded pair.
	 */
	void compareAttribute_sysValQBASPOOL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQBASPOOL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQBASPOOL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQBASPOOL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQBASPOOL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQBASPOOL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQBASPOOL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQBASPOOL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQBASPOOL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQBASPOOL");
					results.addNestedResults("sysValQBASPOOL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQBASPOOL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQBASPOOL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQCCSID: an entry appears when exactly one side has the value, or when both do and the
	 * getters differ under !=.
	 */
	void compareAttribute_sysValQCCSID(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQCCSID();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQCCSID();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQCCSID", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQCCSID()));
				}else if(left&&!right){
					results.addNestedResults("sysValQCCSID", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQCCSID(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQCCSID()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQCCSID()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQCCSID");
					results.addNestedResults("sysValQCCSID", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQCCSID(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQCCSID()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQCONSOLE is compared with equals after its has-checks; a getter returning null is
	 * treated the same as a false has-check.
	 */
	void compareAttribute_sysValQCONSOLE(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQCONSOLE()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQCONSOLE();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQCONSOLE()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQCONSOLE();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQCONSOLE",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQCONSOLE",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQCONSOLE");
				results.addNestedResults("sysValQCONSOLE",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQDEVRCYACN uses the presence-and-!= comparison; exceptions are logged and leave the
	 * key out.
	 */
	void compareAttribute_sysValQDEVRCYACN(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQDEVRCYACN();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQDEVRCYACN();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQDEVRCYACN", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQDEVRCYACN()));
				}else if(left&&!right){
					results.addNestedResults("sysValQDEVRCYACN", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQDEVRCYACN(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQDEVRCYACN()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQDEVRCYACN()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQDEVRCYACN");
					results.addNestedResults("sysValQDEVRCYACN", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQDEVRCYACN(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQDEVRCYACN()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQDYNPTYADJ: absent on both sides adds nothing, absent on one side adds a pair with
	 * null there, present on both adds a pair only on inequality.
	 */
	void compareAttribute_sysValQDYNPTYADJ(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQDYNPTYADJ();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQDYNPTYADJ();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQDYNPTYADJ", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQDYNPTYADJ()));
				}else if(left&&!right){
					results.addNestedResults("sysValQDYNPTYADJ", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQDYNPTYADJ(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQDYNPTYADJ()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQDYNPTYADJ()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQDYNPTYADJ");
					results.addNestedResults("sysValQDYNPTYADJ", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQDYNPTYADJ(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQDYNPTYADJ()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQDYNPTYSCD, same has-check scheme as the neighbouring attributes.
	 */
	void compareAttribute_sysValQDYNPTYSCD(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQDYNPTYSCD();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQDYNPTYSCD();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQDYNPTYSCD", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQDYNPTYSCD()));
				}else if(left&&!right){
					results.addNestedResults("sysValQDYNPTYSCD", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQDYNPTYSCD(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQDYNPTYSCD()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQDYNPTYSCD()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQDYNPTYSCD");
					results.addNestedResults("sysValQDYNPTYSCD", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQDYNPTYSCD(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQDYNPTYSCD()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQIPLSTS, compared on presence first and then with != when both sides have it.
	 */
	void compareAttribute_sysValQIPLSTS(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQIPLSTS();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQIPLSTS();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQIPLSTS", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQIPLSTS()));
				}else if(left&&!right){
					results.addNestedResults("sysValQIPLSTS", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQIPLSTS(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQIPLSTS()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQIPLSTS()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQIPLSTS");
					results.addNestedResults("sysValQIPLSTS", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQIPLSTS(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQIPLSTS()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQIPLTYPE, compared like sysValQIPLSTS; when both sides have it, the getters are called
	 * again after the != test to build the recorded pair.
	 */
	void compareAttribute_sysValQIPLTYPE(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQIPLTYPE();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQIPLTYPE();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQIPLTYPE", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQIPLTYPE()));
				}else if(left&&!right){
					results.addNestedResults("sysValQIPLTYPE", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQIPLTYPE(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQIPLTYPE()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQIPLTYPE()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQIPLTYPE");
					results.addNestedResults("sysValQIPLTYPE", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQIPLTYPE(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQIPLTYPE()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQLANGID is an equals-compared attribute: values are fetched only when the has-check is
	 * true, and null on a side marks it missing.
	 */
	void compareAttribute_sysValQLANGID(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQLANGID()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQLANGID();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQLANGID()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQLANGID();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQLANGID",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQLANGID",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQLANGID");
				results.addNestedResults("sysValQLANGID",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQLOCALE follows the equals scheme; the left value, when both are present, is the
	 * receiver of equals, so its class decides what counts as equal.
	 */
	void compareAttribute_sysValQLOCALE(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQLOCALE()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQLOCALE();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQLOCALE()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQLOCALE();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQLOCALE",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQLOCALE",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQLOCALE");
				results.addNestedResults("sysValQLOCALE",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQMAXACTLVL, compared by presence and then !=.
	 */
	void compareAttribute_sysValQMAXACTLVL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQMAXACTLVL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQMAXACTLVL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQMAXACTLVL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQMAXACTLVL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQMAXACTLVL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQMAXACTLVL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQMAXACTLVL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQMAXACTLVL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQMAXACTLVL");
					results.addNestedResults("sysValQMAXACTLVL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQMAXACTLVL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQMAXACTLVL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQMAXJOB, compared by presence and then !=; for example, both sides having it with
	 * differing getter results yields the pair (left, right).
	 */
	void compareAttribute_sysValQMAXJOB(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQMAXJOB();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQMAXJOB();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQMAXJOB", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQMAXJOB()));
				}else if(left&&!right){
					results.addNestedResults("sysValQMAXJOB", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQMAXJOB(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQMAXJOB()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQMAXJOB()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQMAXJOB");
					results.addNestedResults("sysValQMAXJOB", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQMAXJOB(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQMAXJOB()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQMCHPOOL, same scheme as the other has-check attributes.
	 */
	void compareAttribute_sysValQMCHPOOL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQMCHPOOL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQMCHPOOL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQMCHPOOL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQMCHPOOL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQMCHPOOL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQMCHPOOL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQMCHPOOL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQMCHPOOL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQMCHPOOL");
					results.addNestedResults("sysValQMCHPOOL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQMCHPOOL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQMCHPOOL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQModel, compared with equals after the has-checks, with a null getter result treated
	 * as missing.
	 */
	void compareAttribute_sysValQModel(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQModel()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQModel();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQModel()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQModel();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQModel",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQModel",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQModel");
				results.addNestedResults("sysValQModel",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQPWDEXPITV, compared by presence and then !=.
	 */
	void compareAttribute_sysValQPWDEXPITV(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQPWDEXPITV();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQPWDEXPITV();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQPWDEXPITV", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDEXPITV()));
				}else if(left&&!right){
					results.addNestedResults("sysValQPWDEXPITV", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDEXPITV(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDEXPITV()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDEXPITV()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQPWDEXPITV");
					results.addNestedResults("sysValQPWDEXPITV", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDEXPITV(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDEXPITV()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQPWDLVL, compared by presence and then !=; a value on only one side is always
	 * reported.
	 */
	void compareAttribute_sysValQPWDLVL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQPWDLVL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQPWDLVL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQPWDLVL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDLVL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQPWDLVL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDLVL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDLVL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDLVL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQPWDLVL");
					results.addNestedResults("sysValQPWDLVL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDLVL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDLVL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQPWDVLDPGM, compared with equals; only values whose has-check is true and that are
	 * non-null take part.
	 */
	void compareAttribute_sysValQPWDVLDPGM(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQPWDVLDPGM()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQPWDVLDPGM();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQPWDVLDPGM()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWDVLDPGM();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQPWDVLDPGM",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQPWDVLDPGM",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQPWDVLDPGM");
				results.addNestedResults("sysValQPWDVLDPGM",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQPWRRSTIPL, compared by presence and then !=.
	 */
	void compareAttribute_sysValQPWRRSTIPL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQPWRRSTIPL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQPWRRSTIPL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQPWRRSTIPL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWRRSTIPL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQPWRRSTIPL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWRRSTIPL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWRRSTIPL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWRRSTIPL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQPWRRSTIPL");
					results.addNestedResults("sysValQPWRRSTIPL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQPWRRSTIPL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQPWRRSTIPL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQRMTIPL, compared by presence and then !=.
	 */
	void compareAttribute_sysValQRMTIPL(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQRMTIPL();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQRMTIPL();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQRMTIPL", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQRMTIPL()));
				}else if(left&&!right){
					results.addNestedResults("sysValQRMTIPL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQRMTIPL(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQRMTIPL()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQRMTIPL()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQRMTIPL");
					results.addNestedResults("sysValQRMTIPL", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQRMTIPL(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQRMTIPL()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQRMTSIGN, compared by presence and then !=.
	 */
	void compareAttribute_sysValQRMTSIGN(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQRMTSIGN();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQRMTSIGN();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQRMTSIGN", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQRMTSIGN()));
				}else if(left&&!right){
					results.addNestedResults("sysValQRMTSIGN", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQRMTSIGN(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQRMTSIGN()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQRMTSIGN()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQRMTSIGN");
					results.addNestedResults("sysValQRMTSIGN", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQRMTSIGN(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQRMTSIGN()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQSECURITY, compared by presence and then !=; the left value is always the first
	 * element of the recorded pair.
	 */
	void compareAttribute_sysValQSECURITY(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((I5OperatingSystem)this.getOriginalObject()).hasSysValQSECURITY();
			boolean right = ((I5OperatingSystem)obj.getOriginalObject()).hasSysValQSECURITY();
			//if both exists, compare.  if neither exists, do nothing
			if(left||right){
				if(!left&&right){
					results.addNestedResults("sysValQSECURITY", new PrimitiveCompareResults(null, ((I5OperatingSystem)obj.getOriginalObject()).getSysValQSECURITY()));
				}else if(left&&!right){
					results.addNestedResults("sysValQSECURITY", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQSECURITY(), null));
				}else if(((I5OperatingSystem)this.getOriginalObject()).getSysValQSECURITY()!=((I5OperatingSystem)obj.getOriginalObject()).getSysValQSECURITY()){
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQSECURITY");
					results.addNestedResults("sysValQSECURITY", new PrimitiveCompareResults(((I5OperatingSystem)this.getOriginalObject()).getSysValQSECURITY(), ((I5OperatingSystem)obj.getOriginalObject()).getSysValQSECURITY()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQSPCENV, compared with equals after the has-checks.
	 */
	void compareAttribute_sysValQSPCENV(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQSPCENV()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQSPCENV();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQSPCENV()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQSPCENV();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQSPCENV",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQSPCENV",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQSPCENV");
				results.addNestedResults("sysValQSPCENV",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQSRLNBR, compared with equals after the has-checks; missing and null values are
	 * treated alike.
	 */
	void compareAttribute_sysValQSRLNBR(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQSRLNBR()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQSRLNBR();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQSRLNBR()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQSRLNBR();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQSRLNBR",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQSRLNBR",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQSRLNBR");
				results.addNestedResults("sysValQSRLNBR",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}

	/**
	 * sysValQSTRUPPGM, the last attribute compareObject handles, using the equals scheme.
	 */
	void compareAttribute_sysValQSTRUPPGM(I5OperatingSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((I5OperatingSystem)this.getOriginalObject()).hasSysValQSTRUPPGM()) {
				left = ((I5OperatingSystem)this.getOriginalObject()).getSysValQSTRUPPGM();
				logger.debug("left="+left);
			}
			if (((I5OperatingSystem)obj.getOriginalObject()).hasSysValQSTRUPPGM()) {
				right = ((I5OperatingSystem)obj.getOriginalObject()).getSysValQSTRUPPGM();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//fine
			}
			else if (left == null) {
				results.addNestedResults("sysValQSTRUPPGM",new PrimitiveCompareResults(null,right));
			}
			else if (right == null) {
				results.addNestedResults("sysValQSTRUPPGM",new PrimitiveCompareResults(left,null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OperatingSystemCompare - Diff = sysValQSTRUPPGM");
				results.addNestedResults("sysValQSTRUPPGM",new PrimitiveCompareResults(left,right));
			}
		}catch(Exception e){
			logger.error(e.toString(), e);	
		}
	}


	/**
	 * Entry point without a reference map: a new empty TwoDimensionalMap is created for each call,
	 * so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Main comparison. The refMap check stops repeated work on a pair already compared, the
	 * superclass supplies the results object with its own attributes, and each helper below adds
	 * its attribute's entry to that same object; this class's helpers add nested entries only for
	 * attributes that differ.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		ModelObject thisOriginalObject=getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();
		// Computed outside any try block, so a failure here goes straight to the caller; the names
		// are used only in the log message below.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
			// Logging only, guarded so that a missing guid does not stop the comparison.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
			" " + " and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);	
		}


		//if this and o have been compared, return.
		if(refMap.get(this,o)!=null){
			// A pair already present in refMap is not compared again; a fresh ObjectCompareResults
			// holding just the two wrapped objects is returned.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());	
		}

		//leftActualClassName and rightActualClassName should be the same.
		thisOriginalObject.getAllAttributes();
		// getAllAttributes is called on both objects and its return values are not used.
		thatOriginalObject.getAllAttributes();

		// The superclass compares the attributes it handles and returns the results object this
		// method extends; refMap is passed on so it sees the same record of compared pairs.
		ObjectCompareResults results=super.compareObject(o, includeDynamic, includeDeep, refMap);

		I5OperatingSystemCompare obj;
		// When o is not an I5OperatingSystemCompare the cast fails and only the superclass results
		// are returned, so the attributes below are compared only between two instances of this
		// class.
		try {
			obj = (I5OperatingSystemCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each helper catches its own exceptions, so a failure on one attribute does not keep the
		// later ones from being compared; all write into the same results object under distinct
		// keys.
		compareAttribute_i5Components(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_profiles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQABNORMSW(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQACTJOB(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQADLACTJ(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQAUDCTL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQBASACTLVL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQBASPOOL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQCCSID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQCONSOLE(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQDEVRCYACN(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQDYNPTYADJ(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQDYNPTYSCD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQIPLSTS(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQIPLTYPE(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQLANGID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQLOCALE(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQMAXACTLVL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQMAXJOB(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQMCHPOOL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQModel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQPWDEXPITV(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQPWDLVL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQPWDVLDPGM(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQPWRRSTIPL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQRMTIPL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQRMTSIGN(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQSECURITY(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQSPCENV(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQSRLNBR(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysValQSTRUPPGM(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether any attribute this class adds is set on the wrapped system, returning true
	 * at the first one found, in the same order compareObject uses. Array attributes count only
	 * when non-empty, Object-valued ones only when the getter is non-null, and the rest as soon as
	 * their has-check is true. Matching code like the switch in compareAttribute_i5Components
	 * calls this on compare objects to decide whether a type difference between otherwise equal
	 * elements is worth recording.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Stays false unless an attribute is found, since each find returns at once.
		boolean foundNotNullAttr=false;
		I5OperatingSystem thisOriginalObject=(I5OperatingSystem)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+thisOriginalObject);
		
		try{
			
			// Checked first, in the same order as the helpers run in compareObject.
			if (((I5OperatingSystem)getOriginalObject()).hasI5Components()) {
				logger.trace("i5Components="+((I5OperatingSystem)getOriginalObject()).getI5Components());
				Object leftArray[]=((I5OperatingSystem)getOriginalObject()).getI5Components();
				logger.trace("i5Components array length="+(leftArray == null ? null : leftArray.length));
				// A true has-check with a null or empty array does not count.
				if(leftArray!=null && leftArray.length!=0){
					foundNotNullAttr = true;
					logger.trace("i5Components is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasProfiles()) {
				logger.trace("profiles="+((I5OperatingSystem)getOriginalObject()).getProfiles());
				Object leftArray[]=((I5OperatingSystem)getOriginalObject()).getProfiles();
				logger.trace("profiles array length="+(leftArray == null ? null : leftArray.length));
				if(leftArray!=null && leftArray.length!=0){
					foundNotNullAttr = true;
					logger.trace("profiles is not null");
					return foundNotNullAttr;
				}
			}
			// For the has-check attributes a true check is enough; the value is only logged.
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQABNORMSW()) {
				logger.trace("sysValQABNORMSW="+((I5OperatingSystem)getOriginalObject()).getSysValQABNORMSW());
				foundNotNullAttr = true;
				logger.trace("sysValQABNORMSW is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQACTJOB()) {
				logger.trace("sysValQACTJOB="+((I5OperatingSystem)getOriginalObject()).getSysValQACTJOB());
				foundNotNullAttr = true;
				logger.trace("sysValQACTJOB is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQADLACTJ()) {
				logger.trace("sysValQADLACTJ="+((I5OperatingSystem)getOriginalObject()).getSysValQADLACTJ());
				foundNotNullAttr = true;
				logger.trace("sysValQADLACTJ is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQAUDCTL()) {
				logger.trace("sysValQAUDCTL="+((I5OperatingSystem)getOriginalObject()).getSysValQAUDCTL());
				// Object-valued attributes also need a non-null value, matching how the
				// equals-based helpers treat null as missing.
				if (((I5OperatingSystem)getOriginalObject()).getSysValQAUDCTL() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQAUDCTL is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQBASACTLVL()) {
				logger.trace("sysValQBASACTLVL="+((I5OperatingSystem)getOriginalObject()).getSysValQBASACTLVL());
				foundNotNullAttr = true;
				logger.trace("sysValQBASACTLVL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQBASPOOL()) {
				logger.trace("sysValQBASPOOL="+((I5OperatingSystem)getOriginalObject()).getSysValQBASPOOL());
				foundNotNullAttr = true;
				logger.trace("sysValQBASPOOL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQCCSID()) {
				logger.trace("sysValQCCSID="+((I5OperatingSystem)getOriginalObject()).getSysValQCCSID());
				foundNotNullAttr = true;
				logger.trace("sysValQCCSID is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQCONSOLE()) {
				logger.trace("sysValQCONSOLE="+((I5OperatingSystem)getOriginalObject()).getSysValQCONSOLE());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQCONSOLE() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQCONSOLE is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQDEVRCYACN()) {
				logger.trace("sysValQDEVRCYACN="+((I5OperatingSystem)getOriginalObject()).getSysValQDEVRCYACN());
				foundNotNullAttr = true;
				logger.trace("sysValQDEVRCYACN is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQDYNPTYADJ()) {
				logger.trace("sysValQDYNPTYADJ="+((I5OperatingSystem)getOriginalObject()).getSysValQDYNPTYADJ());
				foundNotNullAttr = true;
				logger.trace("sysValQDYNPTYADJ is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQDYNPTYSCD()) {
				logger.trace("sysValQDYNPTYSCD="+((I5OperatingSystem)getOriginalObject()).getSysValQDYNPTYSCD());
				foundNotNullAttr = true;
				logger.trace("sysValQDYNPTYSCD is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQIPLSTS()) {
				logger.trace("sysValQIPLSTS="+((I5OperatingSystem)getOriginalObject()).getSysValQIPLSTS());
				foundNotNullAttr = true;
				logger.trace("sysValQIPLSTS is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQIPLTYPE()) {
				logger.trace("sysValQIPLTYPE="+((I5OperatingSystem)getOriginalObject()).getSysValQIPLTYPE());
				foundNotNullAttr = true;
				logger.trace("sysValQIPLTYPE is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQLANGID()) {
				logger.trace("sysValQLANGID="+((I5OperatingSystem)getOriginalObject()).getSysValQLANGID());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQLANGID() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQLANGID is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQLOCALE()) {
				logger.trace("sysValQLOCALE="+((I5OperatingSystem)getOriginalObject()).getSysValQLOCALE());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQLOCALE() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQLOCALE is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQMAXACTLVL()) {
				logger.trace("sysValQMAXACTLVL="+((I5OperatingSystem)getOriginalObject()).getSysValQMAXACTLVL());
				foundNotNullAttr = true;
				logger.trace("sysValQMAXACTLVL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQMAXJOB()) {
				logger.trace("sysValQMAXJOB="+((I5OperatingSystem)getOriginalObject()).getSysValQMAXJOB());
				foundNotNullAttr = true;
				logger.trace("sysValQMAXJOB is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQMCHPOOL()) {
				logger.trace("sysValQMCHPOOL="+((I5OperatingSystem)getOriginalObject()).getSysValQMCHPOOL());
				foundNotNullAttr = true;
				logger.trace("sysValQMCHPOOL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQModel()) {
				logger.trace("sysValQModel="+((I5OperatingSystem)getOriginalObject()).getSysValQModel());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQModel() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQModel is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQPWDEXPITV()) {
				logger.trace("sysValQPWDEXPITV="+((I5OperatingSystem)getOriginalObject()).getSysValQPWDEXPITV());
				foundNotNullAttr = true;
				logger.trace("sysValQPWDEXPITV is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQPWDLVL()) {
				logger.trace("sysValQPWDLVL="+((I5OperatingSystem)getOriginalObject()).getSysValQPWDLVL());
				foundNotNullAttr = true;
				logger.trace("sysValQPWDLVL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQPWDVLDPGM()) {
				logger.trace("sysValQPWDVLDPGM="+((I5OperatingSystem)getOriginalObject()).getSysValQPWDVLDPGM());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQPWDVLDPGM() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQPWDVLDPGM is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQPWRRSTIPL()) {
				logger.trace("sysValQPWRRSTIPL="+((I5OperatingSystem)getOriginalObject()).getSysValQPWRRSTIPL());
				foundNotNullAttr = true;
				logger.trace("sysValQPWRRSTIPL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQRMTIPL()) {
				logger.trace("sysValQRMTIPL="+((I5OperatingSystem)getOriginalObject()).getSysValQRMTIPL());
				foundNotNullAttr = true;
				logger.trace("sysValQRMTIPL is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQRMTSIGN()) {
				logger.trace("sysValQRMTSIGN="+((I5OperatingSystem)getOriginalObject()).getSysValQRMTSIGN());
				foundNotNullAttr = true;
				logger.trace("sysValQRMTSIGN is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQSECURITY()) {
				logger.trace("sysValQSECURITY="+((I5OperatingSystem)getOriginalObject()).getSysValQSECURITY());
				foundNotNullAttr = true;
				logger.trace("sysValQSECURITY is not null");
				return foundNotNullAttr;
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQSPCENV()) {
				logger.trace("sysValQSPCENV="+((I5OperatingSystem)getOriginalObject()).getSysValQSPCENV());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQSPCENV() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQSPCENV is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQSRLNBR()) {
				logger.trace("sysValQSRLNBR="+((I5OperatingSystem)getOriginalObject()).getSysValQSRLNBR());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQSRLNBR() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQSRLNBR is not null");
					return foundNotNullAttr;
				}
			}
			if (((I5OperatingSystem)getOriginalObject()).hasSysValQSTRUPPGM()) {
				logger.trace("sysValQSTRUPPGM="+((I5OperatingSystem)getOriginalObject()).getSysValQSTRUPPGM());
				if (((I5OperatingSystem)getOriginalObject()).getSysValQSTRUPPGM() != null) {
					foundNotNullAttr = true;
					logger.trace("sysValQSTRUPPGM is not null");
					return foundNotNullAttr;
				}
			}
		}catch(Exception e){
			// An exception from any check is logged and the method returns false, because any
			// attribute found earlier would already have returned.
			logger.error(e.toString(), e);	
		}

		// Reached with false when no attribute is set or an exception occurred.
		return foundNotNullAttr;
	}
}
