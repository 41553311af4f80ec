/*
 * Compares two Apache proxy server model objects and collects their differences in an
 * ObjectCompareResults tree. compareObject first lets the inherited web proxy comparison fill the
 * results. It then runs one compareAttribute_ method per proxy attribute; each reads that
 * attribute from this comparator's wrapped object and from the other comparator's wrapped object
 * through has/get pairs, and adds a nested entry only when the two differ. The allowCONNECTPorts
 * array is matched element by element: a comparator is built reflectively for each pair, and
 * differences in class type are resolved with hasNotNullAttr. equals and hashCode use the wrapped
 * object's guid, so the wrapped object must be set, by constructor or by setOriginalObject, before
 * any comparison.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebProxyServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one ApacheProxyServer. Every comparison reads attribute values from this instance's
 * wrapped object as the left side and from the argument's wrapped object as the right side.
 */
public class ApacheProxyServerCompare extends WebProxyServerCompare{
	/**
	 * Shared by all instances. Debug and trace output records each attribute difference, and
	 * errors caught inside the compare methods are only logged here, never rethrown.
	 */
	private static com.seldelor.platform.logger.Logger logger = LogFactory.getLogger(ApacheProxyServerCompare.class);
	/**
	 * The left-hand object for every comparison. It stays null after the no-argument constructor
	 * until setOriginalObject is called, and while it is null the guid-based methods fall back to
	 * their catch branches.
	 */
	private ApacheProxyServer originalObject = null;
	/**
	 * Wraps the given server directly; a null argument leaves the instance in the same state as
	 * the no-argument form.
	 */
	public ApacheProxyServerCompare(ApacheProxyServer thisobj){
		this.originalObject = thisobj;
	}
	/**
	 * Used where comparators are created reflectively with newInstance, as this file does for port
	 * elements; setOriginalObject must be called next.
	 */
	public ApacheProxyServerCompare(){
		super();
	}
	/**
	 * Casts to ApacheProxyServer, so passing any other ModelObject type throws ClassCastException
	 * here rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (ApacheProxyServer)mo;
	}
	/**
	 * Returns the wrapped server, or null before one has been set.
	 */
	public ModelObject getOriginalObject(){
		return (ModelObject)originalObject;
	}
	/**
	 * Two comparators are equal when their wrapped objects share a guid, even if the comparator
	 * classes differ. A non-ICompare argument, a null, or a missing wrapped object raises an
	 * exception that is caught and turned into false.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the guid so that the result agrees with equals. Without a wrapped object or guid it
	 * falls back to identity hashing, which keeps such instances usable as map keys while they
	 * stay unequal to everything else.
	 */
	public int hashCode(){
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Prints the runtime class name followed by " of guid:" and the guid; any failure falls back
	 * to the default Object form.
	 */
	public String toString(){
		try {
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two comparators describe the same logical server and may be compared
	 * attribute by attribute; a null argument is never similar.
	 */
	public boolean similarObject(ICompare obj){
		if(obj == null)return false;
		try {
			// Logging only; a failure to read either guid is logged and does not change the
			// answer.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// every non-null object is taken as similar; the name check below is not reached
		boolean notSimilar = false;
		if(!notSimilar) return true;
		else notSimilar = false; // reset the state
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				if (((ApacheProxyServer)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((ApacheProxyServer)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((ApacheProxyServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((ApacheProxyServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if(left != null && right != null){
					if(!left.equals(right)) notSimilar = true;
				}
				else {// either one is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar)return true;
		else return false;
	}
	/**
	 * Compares the allowCONNECTPorts arrays of both servers and adds one nested
	 * "allowCONNECTPorts" entry to results only when at least one element is unmatched or differs.
	 * Elements found only on the right go in as right-only results, elements found only on the
	 * left as left-only results, and paired elements with differences as match results.
	 * includeDynamic, includeDeep and refMap are passed down to each element comparison.
	 */
	void compareAttribute_allowCONNECTPorts(ApacheProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// get distinct attributes for left and right without taking 
		// into account of identical attribute
		long starttime = System.currentTimeMillis();
		// Collects the element-level results. It is attached to results only if it is non-empty,
		// so arrays that are equal or absent on both sides leave no entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A has-flag that is false leaves that side null, which is then treated the same as an
		// empty array. A failure while reading is logged and that side also stays null.
		try {
			if (((ApacheProxyServer)this.getOriginalObject()).hasAllowCONNECTPorts()) {
				leftArray = ((ApacheProxyServer)this.getOriginalObject()).getAllowCONNECTPorts();
			}
			if (((ApacheProxyServer)obj.getOriginalObject()).hasAllowCONNECTPorts()) {
				rightArray = ((ApacheProxyServer)obj.getOriginalObject()).getAllowCONNECTPorts();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// All matching runs inside one try. An exception at any element ends matching for the
		// remaining elements, but whatever arrayCmp already holds is still attached below.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides are empty or null, so nothing is recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// no need to compare
			} else {
				// Only the right side has elements, so each one becomes a right-only result with a
				// null left. For example, two ports on the right and none on the left yield two
				// right-only entries.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri< rightArray.length; ri++) {
						compareRight = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = allowCONNECTPorts, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
					for (int li = 0; li< leftArray.length; li++) {						
						compareLeft = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = allowCONNECTPorts, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {					
					logger.debug("allowCONNECTPorts(com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Works on list copies of the arrays so that paired elements can be removed.
					// When the loops finish, rightList holds exactly the right elements that no
					// left element claimed, and these are reported after the outer loop.
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					// Walks the left list from the end, so removing the current element does not
					// shift positions still to be visited. Each left element claims at most one
					// right element.
					for (int li = leftList.size()-1; li >=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// use shrinking list removal approach
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							// Right elements are also tried from the end. The first one that is
							// the same object, or a similar object, is paired, and the inner loop
							// stops.
							Object right = rightList.get(ri);
							// Identical elements are removed from both lists with no result, so
							// they count neither as a difference nor as a match.
							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(allowCONNECTPortssame object NOT found.");
							}
							// For a non-identical pair, the comparator class is chosen from the
							// relation between the two actual model interfaces rather than fixed.
							// This lets subtypes of ApacheAllowCONNECTPort be compared with their
							// own comparator.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// get the correct comparator class name & instantiate the corresponding compoarator object
							java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort");
							java.util.Set keys = compareClassInfo.keySet();
							java.util.Iterator iter = keys.iterator();

							// Only the first map entry is used: its key is the compare case that
							// drives the switch below, and its value is the comparator class name.
							// An empty map throws here, and the outer catch then ends the whole
							// array comparison while keeping the results gathered so far.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both comparators are built from the same class name and then given
							// their model objects, following the
							// newInstance-then-setOriginalObject order that the no-argument
							// constructors require.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(allowCONNECTPorts leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
							// decide if the element is comparable
							if(compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute allowCONNECTPorts");
								// Element differences found by the comparator are recorded as a
								// match result. Only when it finds none does the class-type check
								// below run, because an otherwise equal pair may still differ in
								// type.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}
								else { // in comparison level
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// Case 1 means the same type and needs no further check. Cases
									// 2 to 4 check whether the subtype side sets attributes of its
									// own; if hasNotNullAttr is true, the pair is marked as
									// differing by "Object Class Type" with both interface names.
									// Cases 5 and 6 only log a warning.
									switch(compareCase.intValue()) {
										case 1:
											// same class type, no more checking required
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											// right is sub-class, need to check sub-class attributes
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// The right side is the subtype, so a comparator for
											// the right object's own interface reports whether any
											// of that interface's attributes are set.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											// One set subtype attribute is enough to mark the pair
											// as different. The class-type entry is added to the
											// otherwise empty r, and break leaves the switch.
											if(diff){
												// if sub-class attribute is not empty, then different
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else{// if sub-class attributes is empty, need to check next level up
												// Walks up the super-interfaces of the right
												// interface toward the left interface, checking at
												// each assignable level whether the right object
												// sets attributes visible at that level. The walk
												// stops on reaching the left interface itself, on
												// finding a difference, or when the last interface
												// at a level is not assignable to the left type.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for(int i=0;i<supers.length;i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														// Reaching the left interface means no level between
														// the two types carried data, even though
														// isSameObject rejected the pair. This is logged as
														// a warning and the walk ends with no result added.
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															// end of loop
															ctd = false;
															break; // break out of for lot
														}
														// sClass moves to each interface visited, so the
														// next pass of the while loop starts from the last
														// interface seen at this level.
														sClass = supers[i];
														// An interface that is not assignable to the left
														// type lies off the path between the two types. The
														// walk gives up only when such an interface is the
														// last one at this level.
														if(!rootCls.isAssignableFrom(sClass)){
															// not assignable
															if (i == supers.length -1){
																// last entry
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														}else{
															// found directly assignable super type, check its attributes
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// Checked after each interface, so the first level
														// with set attributes records the class-type entry
														// and ends both loops.
														if(diff){
															// if sub-class attribute is not empty, then different
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 3:
											// left is sub-class, need to check sub-class attributes
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Mirror of case 2 with the sides swapped: the left
											// side is the subtype, so the left object is checked
											// and the walk goes up from the left interface toward
											// the right interface.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												// if sub-class attribute is not empty, then different
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else{// if sub-class attributes is empty, need to check next level up
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for(int i=0;i<supers.length;i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															// end of loop
															ctd = false;
															break; // break out of for lot
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)){
															// not assignable
															if (i == supers.length -1){
																// last entry
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														}else{
															// found directly assignable super type, check its attributes
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff){
															// if sub-class attribute is not empty, then different
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 4:
											// siblings, need to check each sub-class attributes
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Siblings: the left object is checked first with its
											// own interface's comparator, and the right object is
											// checked the same way only if the left sets no own
											// attributes.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												// if sub-class attribute is not empty, then different
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else{
												// If neither sibling sets own attributes, the pair
												// differs in type alone, and only a warning is
												// logged with no result added.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													// if sub-class attribute is not empty, then different
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else {
													// if both subclass attributes is empty, should have been caught by sameObject
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5: // can never happen - just to remind developer to check null handling code
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
								// Reached for every similar pair, whatever the switch did, so both
								// elements leave their lists and the pair is never reported as
								// unmatched.
								logger.debug("(allowCONNECTPortssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break; // break out of comparing with right
							}
						}
						// No right element was identical or similar, so this left element is
						// reported as present only on the left.
						if (!matchFound) {
							compareLeft = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)left);
							logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = allowCONNECTPorts, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(allowCONNECTPorts) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever remains in rightList was claimed by no left element. For example,
					// left [A] and right [A, C], where A is identical on both sides, leaves [C],
					// which is reported as right-only.
					for (int ri = rightList.size()-1; ri>=0; ri--) {
						compareRight = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = allowCONNECTPorts, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}	
		
				}		
		
			}
		}catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
		// Also runs after an exception in the matching loop, so partial element results are still
		// attached.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("allowCONNECTPorts", arrayCmp);
		}
		// Elapsed milliseconds for the whole array comparison, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for allowCONNECTPorts(com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * Compares an int attribute using its has-flag rather than its value. A side whose flag is
	 * unset is reported as null there, whatever its getter returns, and when both flags are unset
	 * nothing is added.
	 */
	void compareAttribute_cacheDefaultExpire(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheDefaultExpire(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheDefaultExpire(); 
			
			// When the flag is set on one side only, the unset side becomes null. For example,
			// left unset and right set to 3600 gives (null, 3600).
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheDefaultExpire", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheDefaultExpire()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheDefaultExpire",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheDefaultExpire()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheDefaultExpire() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheDefaultExpire()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheDefaultExpire");
						results.addNestedResults("cacheDefaultExpire", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheDefaultExpire()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheDefaultExpire()))); 
					}
			}
		} catch (Exception e) {
			// Any exception, such as a wrapped object of another type, is logged and leaves
			// results unchanged for this attribute.
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute cacheDirLength.
	 */
	void compareAttribute_cacheDirLength(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheDirLength(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheDirLength(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheDirLength", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLength()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheDirLength",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheDirLength()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheDirLength() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLength()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheDirLength");
						results.addNestedResults("cacheDirLength", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheDirLength()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLength()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute cacheDirLevels.
	 */
	void compareAttribute_cacheDirLevels(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheDirLevels(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheDirLevels(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheDirLevels", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLevels()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheDirLevels",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheDirLevels()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheDirLevels() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLevels()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheDirLevels");
						results.addNestedResults("cacheDirLevels", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheDirLevels()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLevels()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute
	 * cacheForceCompletion.
	 */
	void compareAttribute_cacheForceCompletion(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheForceCompletion(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheForceCompletion(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheForceCompletion", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheForceCompletion()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheForceCompletion",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheForceCompletion()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheForceCompletion() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheForceCompletion()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheForceCompletion");
						results.addNestedResults("cacheForceCompletion", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheForceCompletion()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheForceCompletion()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute cacheGcInterval.
	 */
	void compareAttribute_cacheGcInterval(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheGcInterval(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheGcInterval(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheGcInterval", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheGcInterval()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheGcInterval",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheGcInterval()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheGcInterval() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheGcInterval()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheGcInterval");
						results.addNestedResults("cacheGcInterval", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheGcInterval()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheGcInterval()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern, but the value is a float boxed as Float. When both sides are set, the
	 * values are compared numerically with != and no tolerance, so any two unequal float values
	 * are reported.
	 */
	void compareAttribute_cacheLastModifiedFactor(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheLastModifiedFactor(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheLastModifiedFactor(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheLastModifiedFactor", new PrimitiveCompareResults(null, Float.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheLastModifiedFactor()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheLastModifiedFactor",new PrimitiveCompareResults(Float.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheLastModifiedFactor()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheLastModifiedFactor() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheLastModifiedFactor()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheLastModifiedFactor");
						results.addNestedResults("cacheLastModifiedFactor", new PrimitiveCompareResults(Float.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheLastModifiedFactor()), Float.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheLastModifiedFactor()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute cacheMaxExpire.
	 */
	void compareAttribute_cacheMaxExpire(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheMaxExpire(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheMaxExpire(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheMaxExpire", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheMaxExpire()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheMaxExpire",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheMaxExpire()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheMaxExpire() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheMaxExpire()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheMaxExpire");
						results.addNestedResults("cacheMaxExpire", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheMaxExpire()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheMaxExpire()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Compares an object-valued attribute. The has-flag gates the read, and a set attribute whose
	 * getter returns null counts as absent, exactly like an unset one.
	 */
	void compareAttribute_cacheRoot(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApacheProxyServer)this.getOriginalObject()).hasCacheRoot()) {
				left = ((ApacheProxyServer)this.getOriginalObject()).getCacheRoot();
				logger.debug("left="+left);
			}
			if (((ApacheProxyServer)obj.getOriginalObject()).hasCacheRoot()) {
				right = ((ApacheProxyServer)obj.getOriginalObject()).getCacheRoot();
				logger.debug("right="+right);
			}

			// An entry is added only when exactly one side is present or the two differ by equals.
			// For example, a set left value with an absent right gives (left, null), while two
			// equal values add nothing.
			if((left != null || right !=null)){
				if (left == null) {
					results.addNestedResults("cacheRoot", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cacheRoot",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheRoot");
					results.addNestedResults("cacheRoot", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute cacheSize.
	 */
	void compareAttribute_cacheSize(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasCacheSize(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheSize(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("cacheSize", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheSize()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("cacheSize",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheSize()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getCacheSize() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheSize()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheSize");
						results.addNestedResults("cacheSize", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getCacheSize()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getCacheSize()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same null-or-equals pattern as cacheRoot, applied to proxyDomain.
	 */
	void compareAttribute_proxyDomain(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApacheProxyServer)this.getOriginalObject()).hasProxyDomain()) {
				left = ((ApacheProxyServer)this.getOriginalObject()).getProxyDomain();
				logger.debug("left="+left);
			}
			if (((ApacheProxyServer)obj.getOriginalObject()).hasProxyDomain()) {
				right = ((ApacheProxyServer)obj.getOriginalObject()).getProxyDomain();
				logger.debug("right="+right);
			}

			if((left != null || right !=null)){
				if (left == null) {
					results.addNestedResults("proxyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("proxyDomain",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = proxyDomain");
					results.addNestedResults("proxyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute
	 * proxyReceiveBufferSize.
	 */
	void compareAttribute_proxyReceiveBufferSize(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasProxyReceiveBufferSize(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasProxyReceiveBufferSize(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("proxyReceiveBufferSize", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getProxyReceiveBufferSize()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("proxyReceiveBufferSize",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getProxyReceiveBufferSize()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getProxyReceiveBufferSize() != ((ApacheProxyServer)obj.getOriginalObject()).getProxyReceiveBufferSize()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = proxyReceiveBufferSize");
						results.addNestedResults("proxyReceiveBufferSize", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getProxyReceiveBufferSize()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getProxyReceiveBufferSize()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Same has-flag pattern as cacheDefaultExpire, applied to the int attribute proxyVia.
	 */
	void compareAttribute_proxyVia(ApacheProxyServerCompare obj,   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ApacheProxyServer)this.getOriginalObject()).hasProxyVia(); 
			right = ((ApacheProxyServer)obj.getOriginalObject()).hasProxyVia(); 
			
			if ((left == true || right == true)) {
					if (left == false && right == true) {
						results.addNestedResults("proxyVia", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getProxyVia()))); 
					} else if (left == true && right == false) {
						results.addNestedResults("proxyVia",new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getProxyVia()),null)); 
					} else if (((ApacheProxyServer)this.getOriginalObject()).getProxyVia() != ((ApacheProxyServer)obj.getOriginalObject()).getProxyVia()) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = proxyVia");
						results.addNestedResults("proxyVia", new PrimitiveCompareResults(Integer.valueOf(((ApacheProxyServer)this.getOriginalObject()).getProxyVia()), Integer.valueOf(((ApacheProxyServer)obj.getOriginalObject()).getProxyVia()))); 
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e); 
		}
	}
		
	/**
	 * Entry point without a visit map. It starts a fresh TwoDimensionalMap, so tracking of
	 * already-compared pairs begins at this object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Main comparison. It returns early for a pair already present in refMap, fills results with
	 * the inherited attributes through the superclass, and then appends this class's attributes in
	 * a fixed order.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();	
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		

		// check if this object has been visited previously 
		if((refMap.get(this,o) != null)){
			// A pair already in refMap returns a result holding only the two objects and no
			// attribute entries, so a pair reached again through references is not compared a
			// second time.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// The return values are discarded. These calls sit outside any try, so by this point at
		// the latest a null wrapped object on either side makes compareObject throw instead of
		// logging.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass adds the inherited attributes first, and the same results object then
		// receives this class's entries, so a caller sees one combined tree.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ApacheProxyServerCompare obj = null; 
		
		try { 
		 	// If the other comparator is not an ApacheProxyServerCompare, only the inherited
		 	// comparison is returned. The Apache attribute methods below take the other side typed
		 	// as this class.
		 	obj = (ApacheProxyServerCompare)o; 
		} catch(Exception ex) {
			return results;
		}
	
		// Each attribute method catches its own exceptions, so a failure in one attribute does not
		// stop the ones after it.
		compareAttribute_allowCONNECTPorts(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheDefaultExpire(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheDirLength(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheDirLevels(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheForceCompletion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheGcInterval(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheLastModifiedFactor(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheMaxExpire(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheRoot(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cacheSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proxyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proxyReceiveBufferSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proxyVia(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	/**
	 * Reports whether the wrapped server sets at least one of this class's own attributes, checked
	 * in the same order as compareObject and returning true at the first hit; inherited attributes
	 * are not checked here. The class-type cases of array matching rely on this answer.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		// attr info
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(ApacheProxyServer)this.getOriginalObject());
		try{
			// The array counts only if it has at least one element; a set but empty array falls
			// through to the next attribute.
			if( ((ApacheProxyServer)this.getOriginalObject()).hasAllowCONNECTPorts()){
				logger.trace("allowCONNECTPorts="+((ApacheProxyServer)this.getOriginalObject()).getAllowCONNECTPorts());
				logger.trace("allowCONNECTPorts array length="+(((ApacheProxyServer)this.getOriginalObject()).getAllowCONNECTPorts() == null ? null : ((ApacheProxyServer)this.getOriginalObject()).getAllowCONNECTPorts().length));
				
				if(((ApacheProxyServer)this.getOriginalObject()).getAllowCONNECTPorts() != null && ((ApacheProxyServer)this.getOriginalObject()).getAllowCONNECTPorts().length != 0){
					foundNotNullAttr = true;
					logger.trace("allowCONNECTPorts is not null");
					return foundNotNullAttr;
				}
			}
			// For primitive attributes the has-flag alone decides, whatever the value, so a set
			// value of 0 still counts.
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheDefaultExpire()){
				logger.trace("cacheDefaultExpire="+((ApacheProxyServer)this.getOriginalObject()).getCacheDefaultExpire());
				
				foundNotNullAttr = true;
				logger.trace("cacheDefaultExpire is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheDirLength()){
				logger.trace("cacheDirLength="+((ApacheProxyServer)this.getOriginalObject()).getCacheDirLength());
				
				foundNotNullAttr = true;
				logger.trace("cacheDirLength is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheDirLevels()){
				logger.trace("cacheDirLevels="+((ApacheProxyServer)this.getOriginalObject()).getCacheDirLevels());
				
				foundNotNullAttr = true;
				logger.trace("cacheDirLevels is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheForceCompletion()){
				logger.trace("cacheForceCompletion="+((ApacheProxyServer)this.getOriginalObject()).getCacheForceCompletion());
				
				foundNotNullAttr = true;
				logger.trace("cacheForceCompletion is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheGcInterval()){
				logger.trace("cacheGcInterval="+((ApacheProxyServer)this.getOriginalObject()).getCacheGcInterval());
				
				foundNotNullAttr = true;
				logger.trace("cacheGcInterval is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheLastModifiedFactor()){
				logger.trace("cacheLastModifiedFactor="+((ApacheProxyServer)this.getOriginalObject()).getCacheLastModifiedFactor());
				
				foundNotNullAttr = true;
				logger.trace("cacheLastModifiedFactor is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheMaxExpire()){
				logger.trace("cacheMaxExpire="+((ApacheProxyServer)this.getOriginalObject()).getCacheMaxExpire());
				
				foundNotNullAttr = true;
				logger.trace("cacheMaxExpire is not null");
				return foundNotNullAttr;
			}
			// For object attributes the flag must be set and the value must also be non-null.
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheRoot()){
				logger.trace("cacheRoot="+((ApacheProxyServer)this.getOriginalObject()).getCacheRoot());
				
				if(((ApacheProxyServer)this.getOriginalObject()).getCacheRoot() != null){
					foundNotNullAttr = true;
					logger.trace("cacheRoot is not null");
					return foundNotNullAttr;
				}
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasCacheSize()){
				logger.trace("cacheSize="+((ApacheProxyServer)this.getOriginalObject()).getCacheSize());
				
				foundNotNullAttr = true;
				logger.trace("cacheSize is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasProxyDomain()){
				logger.trace("proxyDomain="+((ApacheProxyServer)this.getOriginalObject()).getProxyDomain());
				
				if(((ApacheProxyServer)this.getOriginalObject()).getProxyDomain() != null){
					foundNotNullAttr = true;
					logger.trace("proxyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasProxyReceiveBufferSize()){
				logger.trace("proxyReceiveBufferSize="+((ApacheProxyServer)this.getOriginalObject()).getProxyReceiveBufferSize());
				
				foundNotNullAttr = true;
				logger.trace("proxyReceiveBufferSize is not null");
				return foundNotNullAttr;
			}
			if( ((ApacheProxyServer)this.getOriginalObject()).hasProxyVia()){
				logger.trace("proxyVia="+((ApacheProxyServer)this.getOriginalObject()).getProxyVia());
				
				foundNotNullAttr = true;
				logger.trace("proxyVia is not null");
				return foundNotNullAttr;
			}
		}catch (Exception e){
			// An exception raised before any attribute is found leaves the result false, so the
			// object is treated as having no own attributes.
			logger.error(e.toString(), e);
		}	
		
		return foundNotNullAttr;
	}
}
