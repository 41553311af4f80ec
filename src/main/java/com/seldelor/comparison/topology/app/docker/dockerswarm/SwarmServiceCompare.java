/*
 * Compares two SwarmService model objects and nests the differences it finds into an
 * ObjectCompareResults tree. compareObject lets the superclass compare the inherited attributes
 * first, then adds results for the dockerSwarm reference and for the tasks array of
 * DockerContainer elements, passing a shared refMap of pairs already compared down every nested
 * call. For nested values the comparer class is chosen at runtime by
 * CompareUtil.getCompareClassInfo and created by reflection. When such a comparison finds nothing
 * but the two sides have different model interfaces, hasNotNullAttr on a comparer of the more
 * specific type decides whether an "Object Class Type" difference is reported. Identity uses the
 * guid of the wrapped object, and similarity uses its openId.
 */
package com.seldelor.comparison.topology.app.docker.dockerswarm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer;
import com.seldelor.platform.model.topology.app.docker.dockerswarm.SwarmService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one SwarmService; a comparison runs on the left-hand comparer, with the
 * right-hand comparer passed in as the argument.
 */
public class SwarmServiceCompare extends SLogicalGroupCompare { 
	
	/**
	 * Shared by every instance; exceptions that the comparison methods swallow are reported only
	 * through this logger.
	 */
	private static Logger logger=LogFactory.getLogger(SwarmServiceCompare.class);
	/**
	 * The service this comparer stands for; every comparison method reads it through
	 * getOriginalObject and casts it back to SwarmService, so it must be set before any of them
	 * runs.
	 */
	private SwarmService originalObject=null;

	public SwarmServiceCompare(SwarmService originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, which is the form Class.forName(...).newInstance() needs;
	 * setOriginalObject has to be called before the comparer is used.
	 */
	public SwarmServiceCompare() {
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a SwarmService, leaving
	 * the field unchanged; a null argument is accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SwarmService) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever comparer class the
	 * other side is.
	 */
	public boolean equals(Object o) {
		boolean r = false;
		try {
			// A non-ICompare argument, a null argument, or a missing original object or guid on
			// either side raises an exception that the empty catch turns into false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			r = thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return r;
	}
	
	/**
	 * Hashes the same guid that equals compares, so the two stay consistent; without an original
	 * object or guid it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Falls back to the superclass text when no original object or guid is available.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Similarity rests on openId alone: two services are similar exactly when both have a non-null
	 * openId and the two values are equal.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() 
				+ " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Nothing has set notSimilar yet, so the openId guard below is always entered.
		boolean notSimilar = false;
logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left=null, right=null;
				// A side whose object reports no openId keeps null, which the check below treats
				// as not similar.
				if (((SwarmService)this.getOriginalObject()).hasOpenId()) { 
					left = ((SwarmService)this.getOriginalObject()).getOpenId();
logger.debug("left="+left);
				}
				if (((SwarmService)obj.getOriginalObject()).hasOpenId()) { 
					right = ((SwarmService)obj.getOriginalObject()).getOpenId();
logger.debug("right="+right);
				}
				// Example: openId "x" on both sides gives similar; "x" against "y", or "x" against
				// an absent value, gives not similar, and so does absent on both sides.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failure, such as obj wrapping something other than a SwarmService, counts as
				// not similar instead of propagating.
				notSimilar = true;
			}
logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) return true;
		return false;
	}

	/**
	 * Compares the dockerSwarm reference of both services and adds any difference to results under
	 * the key "dockerSwarm"; nothing is added when both are null or when the two are the same
	 * object.
	 */
	void compareAttribute_dockerSwarm(SwarmServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left=null;
       		Object right=null;

			if (((SwarmService)this.getOriginalObject()).hasDockerSwarm()) {
				left = ((SwarmService)this.getOriginalObject()).getDockerSwarm();
				logger.debug("left="+left);
			}
			if (((SwarmService)obj.getOriginalObject()).hasDockerSwarm()) {
				right = ((SwarmService)obj.getOriginalObject()).getDockerSwarm();
				logger.debug("right="+right);
			}
			// With only one side set, the whole value is recorded with null on the missing side
			// and its contents are not examined.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare - Diff = dockerSwarm");
				results.addNestedResults("dockerSwarm", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare - Diff = dockerSwarm");
				results.addNestedResults("dockerSwarm", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Pairs that CompareUtil.isSameObject accepts are skipped entirely; only other
				// pairs are compared in depth.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);    				
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);    				

					String rootClass = "com.seldelor.platform.model.topology.app.docker.dockerswarm.DockerSwarm";

					// Only the first entry of the returned map is read: its key is the compare
					// case (1 to 6, as labelled below) and its value the comparer class name used
					// for both sides, resolved with DockerSwarm as the root type.
					Map compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,rootClass);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// An empty map makes next() throw, which ends in the catch at the bottom
					// without recording anything.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same comparer class so compareObject sees matching types;
					// a class that does not implement ICompare fails the cast and lands in the
					// catch.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);	

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
logger.debug("****** calling compareObject for attribute dockerSwarm");
					// The shared refMap is passed on so the nested comparison can see pairs
					// already compared higher up.
					ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// An empty result only means the attributes known to the common comparer
					// agree; the switch then checks whether the more specific type carries
					// attributes of its own.
					if (!r.isEmpty()) {
						results.addNestedResults("dockerSwarm", r);
					} else {
						boolean diff = false;
						String leftCompareClassName=null, rightCompareClassName=null;
						Class sClass, rootCls;
						Class[] supers;
						boolean ctd = true;
						int i = 0;
						switch (compareCase) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
							break;
						// Left's interface is a supertype of right's; right is first checked with
						// the comparer for its own exact interface, and any set attribute there
						// records the class names in r and r under "dockerSwarm", even though the
						// value comparison was empty.
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dockerSwarm", r);
							} else {
								// Otherwise the interfaces of right's type are searched for ones
								// that still extend left's type, and each such interface's
								// comparer checks right for set attributes; reaching left's own
								// interface ends the search with a warning.
								sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());							
								rootCls = Class.forName(leftActualClass.getName());
								while (ctd) {
									supers = sClass.getInterfaces();
									for (i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());									
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// sClass moves to each interface examined, so the next
											// pass of the while loop looks at the interfaces of
											// the last one reached in this pass.
											sClass = supers[i];
											// Interfaces outside left's hierarchy are skipped;
											// only when the last interface of the level is also
											// outside does the search stop with a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											}
											// diff changes only in the assignable branch, so a
											// skipped interface leaves the earlier false value in
											// place.
											if (diff) {
												r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dockerSwarm", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						// Mirror of case 2 with the roles swapped: left is the more specific type,
						// so left is checked with its own comparer and then with the comparers of
						// its interfaces that still extend right's type.
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dockerSwarm", r);
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());							
								rootCls = Class.forName(rightActualClass.getName());
								while (ctd) {
									supers = sClass.getInterfaces();
									for (i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());									
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dockerSwarm", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						// Neither type extends the other; left's own comparer is asked first, then
						// right's, and a set attribute on either side records the class-type
						// difference, while none on both sides only logs a warning.
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dockerSwarm", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("dockerSwarm", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Cases 5 and 6 only log: null sides were already handled by the branches
						// above, and case 6 is a type relation the compare logic does not support.
						case 5: // null compared with not null (not expected)
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "  + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, such as a reflective instantiation error or a ClassCastException, is
			// logged and ends this attribute's comparison; entries already added to results stay.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the tasks arrays of both services by pairing elements and adds an
	 * ArrayCompareResults under "tasks" that holds left-only, right-only and
	 * matched-with-differences entries.
	 */
	void compareAttribute_tasks(SwarmServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
// Used only to log the elapsed time of the array comparison at the end.
long starttime = System.currentTimeMillis();
		// Nested under "tasks" only if it ends up non-empty, so equal arrays add nothing to
		// results.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null;
   		Object[] rightArray=null;
		// A failure while reading either array leaves that side null, and it is then treated as
		// empty.
		try {
			if (((SwarmService)this.getOriginalObject()).hasTasks()) {
				leftArray = ((SwarmService)this.getOriginalObject()).getTasks();
			}
			if (((SwarmService)obj.getOriginalObject()).hasTasks()) {
				rightArray = ((SwarmService)obj.getOriginalObject()).getTasks();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;
			// Null and zero length are treated alike, so two empty sides mean no difference.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//no diff
			} else {
				// With tasks on one side only, each element is reported on its own, right-only
				// here and left-only in the next branch, without any pairing.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new DockerContainerCompare((DockerContainer)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare - Diff = tasks, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new DockerContainerCompare((DockerContainer)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare - Diff = tasks, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both sides are non-empty from here on, so their lengths are safe to read.
					logger.debug("tasks(com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// Working copies from which paired entries are removed; whatever remains after
					// pairing is reported as one-sided.
					List leftList = CompareUtil.array2List(leftArray);
        	        List rightList = CompareUtil.array2List(rightArray);
        	        //pair each left entry with a same or similar right entry and drop both from the lists
            	    for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
                	    Object[] lv = {leftList.get(li)};
                    	int ri=0;
                    	// Each left entry is tried against the remaining right entries from the
                    	// end, and the first acceptable partner ends the inner loop, so pairing is
                    	// greedy and depends on order rather than finding a best match.
                    	for (ri=rightList.size()-1; ri>=0; ri--) {
							Object[] rv = {rightList.get(ri)};
                        	// A same pair is consumed without any nested result being recorded.
                        	if (CompareUtil.isSameObject((ModelObject)lv[0], (ModelObject)rv[0])) {
                            	leftList.remove(lv[0]);
                            	rightList.remove(rv[0]);
								matchFound = true;
                            	break;
                        	}
logger.trace("(taskssame object NOT found.");
							// The comparer class is chosen per pair from the two elements' model
							// interfaces, with DockerContainer as the root type.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(lv[0]);    				
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rv[0]);    

    				
	    					String rootClass = "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer";

							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,rootClass);
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)lv[0]);	

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)rv[0]);
logger.debug("(tasks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

    						// Only similar pairs are compared in depth; a pair that is neither
    						// same nor similar is left alone, and the next right entry is tried.
    						if (compareLeft.similarObject(compareRight)) {
logger.debug("****** calling compareObject for attribute tasks");
								ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result leads to the class-type checks below, which
								// record r with an "Object Class Type" entry only when the more
								// specific side carries set attributes.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
						        	boolean diff = false;
									String leftCompareClassName=null, rightCompareClassName=null;
									Class sClass, rootCls;
									Class[] supers;
									boolean ctd = true;
									int i = 0;
									// The cases follow the dockerSwarm switch step by step, with
									// lv[0] and rv[0] as left and right and
									// arrayCmp.addNestedResultsMatch taking the place of the named
									// nested result.
									switch (compareCase.intValue()) {
										case 1: // COMPARE_SAME_CLASS_TYPE
											logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
											break;
										case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)rv[0]);
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());							
												rootCls = Class.forName(leftActualClass.getName());
												while (ctd) {
													supers = sClass.getInterfaces();
													for (i=0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());									
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length -1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)rv[0]);
																diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)lv[0]);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());							
												rootCls = Class.forName(rightActualClass.getName());
												while (ctd) {
													supers = sClass.getInterfaces();
													for (i=0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());									
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length -1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)lv[0]);
																diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 4: // COMPARE_SIBLING_CLASS_TYPE
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)lv[0]);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)rv[0]);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case 5: // null compared with not null (not expected)
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // not supported
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "  + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}
// A similar pair is consumed whether or not its comparison found differences, so neither element
// is later reported as one-sided.
logger.debug("(taskssimilar object found.  shrinking list.");
logger.debug("removing left: " + lv[0]);
                            	// remove is given the element, not its index, so each list drops
                            	// the first entry that equals it.
                            	leftList.remove(lv[0]);
logger.debug("removing right: " + rv[0]);
                            	rightList.remove(rv[0]);
								matchFound = true;
                            	break;
                        	}
                    	}
						// Example: left [A, B] and right [C, B2], where B and B2 are the same
						// object and A and C are not similar; B is consumed with B2 without a
						// result, A fails against C and is reported left-only here, and C stays in
						// rightList for the loop below.
						if (!matchFound) {
							compareLeft = new DockerContainerCompare((DockerContainer)lv[0]);
							logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare - Diff = tasks, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
               		}

logger.debug("(tasks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
					//entries still in rightList are missing on the left
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						// Each leftover is cast to DockerContainer; an element of another type
						// throws, and the catch below ends the array comparison.
						compareRight = new DockerContainerCompare((DockerContainer)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare - Diff = tasks, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// A failure anywhere in the pairing stops it, but outcomes already in arrayCmp are
			// still attached below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) results.addNestedResults("tasks", arrayCmp);
long endtime=System.currentTimeMillis();
logger.debug("array comparison for tasks(com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * Starts with an empty refMap, so this call knows nothing of pairs compared elsewhere.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs the inherited comparison and then the two attributes of this class, all writing into
	 * one results object that is returned even when empty.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These class names are used only in the debug message below.
		String leftActualClassName=(InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName=(InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		try {			
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
    			+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap is not compared again; a result holding just the two
		// objects is returned instead. Entries are never put into refMap in this class.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Return values are ignored; the calls run only for their effect on both objects before
		// any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison creates the results object, and this class's own attributes
		// are nested into it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SwarmServiceCompare obj=null;
		// If the other comparer is not a SwarmServiceCompare, only the inherited results are
		// returned.
		try {
			obj = (SwarmServiceCompare) o;
		} catch (Exception ex) {
			return results;
		}

 
        // dockerSwarm is compared before tasks; each adds to results only when it finds a
        // difference.
        compareAttribute_dockerSwarm(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_tasks(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as dockerSwarm is set or tasks has at least one element; inherited
	 * attributes are not looked at. The class-type checks in the compare methods call this on
	 * comparers of more specific types to decide whether a type difference matters.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;
		this.getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: " + (SwarmService)this.getOriginalObject());
		try {
			
			if (((SwarmService)this.getOriginalObject()).hasDockerSwarm()) {
logger.trace("dockerSwarm=" + ((SwarmService)this.getOriginalObject()).getDockerSwarm());
				if (((SwarmService)this.getOriginalObject()).getDockerSwarm() != null) {
					foundNotNullAttr = true;
logger.trace("dockerSwarm is not null");
					return foundNotNullAttr;
				}
			}
			if (((SwarmService)this.getOriginalObject()).hasTasks()) {
logger.trace("tasks=" + ((SwarmService)this.getOriginalObject()).getTasks());
logger.trace("tasks array length=" + (((SwarmService)this.getOriginalObject()).getTasks() == null ? null : ((SwarmService)this.getOriginalObject()).getTasks().length));
				// An empty tasks array counts as unset, in the same way compareAttribute_tasks
				// treats empty arrays.
				if (((SwarmService)this.getOriginalObject()).getTasks() != null && ((SwarmService)this.getOriginalObject()).getTasks().length != 0) {
					foundNotNullAttr = true;
logger.trace("tasks is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception ends the check, and the method then returns the value found so far.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

	
}
