/*
 * Compares two RemoteDebugManager model objects attribute by attribute and builds an
 * ObjectCompareResults tree of their differences. compareObject is the entry point: it records the
 * pair in a shared TwoDimensionalMap so a pair met again during nested comparison is not compared
 * twice, then runs one compareAttribute_ method per attribute. Each of those adds a named nested
 * result only when the two sides differ. The orgEntity reference and the serviceInstances array
 * are compared by creating other ICompare classes reflectively and recursing into their
 * compareObject with the same map, and hasNotNullAttr decides whether an otherwise equal pair
 * still differs in class type. equals, hashCode and toString key on the wrapped object's guid.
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
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The instance on which compareObject is called is the left side of every result and the argument
 * is the right side, so swapping them swaps the two values in each PrimitiveCompareResults.
 */
public class RemoteDebugManagerCompare extends ICompare {
	/**
	 * Shared by all instances; every attribute method logs at debug or trace level, so a large
	 * comparison can produce a great deal of output when those levels are on.
	 */
	private static Logger logger = LogFactory.getLogger(RemoteDebugManagerCompare.class);
	/**
	 * The model object this comparer wraps; every attribute method casts getOriginalObject() back
	 * to RemoteDebugManager and reads from it, so it must be set before any comparison runs.
	 */
	private RemoteDebugManager originalObject = null;

	/**
	 * Wraps the given object directly, as the serviceInstances code does for its element comparers
	 * through ServiceInstanceCompare.
	 */
	public RemoteDebugManagerCompare(RemoteDebugManager originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Needed so Class.newInstance can create this comparer by name, the way the reflective
	 * branches below create other compare classes; setOriginalObject has to be called afterwards,
	 * or every comparison fails on a null object.
	 */
	public RemoteDebugManagerCompare() {
		super();
	}

	/**
	 * Accepts any ModelObject but casts it, so passing an object that is not a RemoteDebugManager
	 * throws ClassCastException here rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (RemoteDebugManager) mo;
	}
	/**
	 * Returned as ModelObject to satisfy ICompare; callers in this class cast it back before
	 * reading attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever their compare
	 * classes are, so a RemoteDebugManagerCompare can equal a comparer of another type that wraps
	 * an object with the same guid.
	 */
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument throws ClassCastException and a null argument throws
			// NullPointerException on the next call; the catch turns both, and a missing guid on
			// either side, into false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Uses the guid's own equals, so the result is only as symmetric as that equals is; a
			// null guid on this side throws and yields false.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}

	}
	
	/**
	 * Matches equals by hashing the guid, so comparers that are equal by guid land in the same
	 * hash bucket when used as map keys.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Falls back to the identity-based hash when there is no wrapped object or guid; such
			// comparers also cannot be equal to anything, so this keeps the two methods
			// consistent.
			return super.hashCode();
		}		
	}
	/**
	 * Produces the runtime class name plus the guid, which is what the debug lines for nested
	 * comparisons print as leftGuid and rightGuid.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();	
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Used by the serviceInstances pairing code to decide whether two non-identical elements
	 * should be compared as a pair; here the check is on the comparer type the pairing code
	 * creates, not necessarily this class.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is the only input for which this method returns false.
		if (obj == null) return false;
		try {
			// The guid lookup may throw when either side has no wrapped object; the catch keeps a
			// logging failure from aborting the similarity check.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}			
		
		boolean notSimilar = false;
		
		// short cut: any two objects are treated as similar
		if (notSimilar == false) {
			// notSimilar is still false when this test is reached, so every non-null argument
			// returns true here without any attribute being read.
			return true;
		}		

		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		
		// handle null obj and attribute -- it may not have a valid value
		if (notSimilar == false) {					
			// Check if attribute managedSystemName is similar
			try {
				Object left = null;
				Object right = null;

  				if (((RemoteDebugManager)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((RemoteDebugManager)this.getOriginalObject()).getManagedSystemName();	

					logger.debug("left=" + left);
				}
				if (((RemoteDebugManager)obj.getOriginalObject()) .hasManagedSystemName()) {
					right = ((RemoteDebugManager)obj.getOriginalObject()).getManagedSystemName();

					logger.debug("right=" + right);

				}
				if (left != null && right != null) {
					if (! left.equals(right)) notSimilar = true;	
				} else {
					notSimilar = true;
				}											
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}		

				
		return false;
	}
	
	/**
	 * Each scalar attribute follows one pattern: the has flags decide presence, both absent adds
	 * nothing, one side present adds a result with null for the missing side, and both present add
	 * a result only when the values differ. For example, left has the value and right does not, so
	 * the result is (leftValue, null).
	 */
	void compareAttribute_agentWaitAtStartTime(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasAgentWaitAtStartTime();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasAgentWaitAtStartTime();	
			
			// Both sides lack the attribute, so there is nothing to report and no result is added;
			// this is not counted as a difference.
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("agentWaitAtStartTime", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getAgentWaitAtStartTime()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("agentWaitAtStartTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getAgentWaitAtStartTime(), null ));
					
				} else {
					// The getter values are compared with != rather than equals, so what counts as
					// different depends on the getter's return type.
					if (((RemoteDebugManager)this.getOriginalObject()).getAgentWaitAtStartTime() != ((RemoteDebugManager)obj.getOriginalObject()).getAgentWaitAtStartTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = agentWaitAtStartTime");
						results.addNestedResults("agentWaitAtStartTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getAgentWaitAtStartTime(), ((RemoteDebugManager)obj.getOriginalObject()).getAgentWaitAtStartTime() ));
					}
				}
			}
		} catch (Exception e) {
			// A failure in one attribute is only logged; compareObject still goes on to the
			// remaining attributes, so the results can be partial without any error reaching the
			// caller.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern as agentWaitAtStartTime, reported under the key
	 * allowRemoteDebuggingOnThisServer.
	 */
	void compareAttribute_allowRemoteDebuggingOnThisServer(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasAllowRemoteDebuggingOnThisServer();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasAllowRemoteDebuggingOnThisServer();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("allowRemoteDebuggingOnThisServer", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getAllowRemoteDebuggingOnThisServer()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("allowRemoteDebuggingOnThisServer", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getAllowRemoteDebuggingOnThisServer(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getAllowRemoteDebuggingOnThisServer() != ((RemoteDebugManager)obj.getOriginalObject()).getAllowRemoteDebuggingOnThisServer()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = allowRemoteDebuggingOnThisServer");
						results.addNestedResults("allowRemoteDebuggingOnThisServer", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getAllowRemoteDebuggingOnThisServer(), ((RemoteDebugManager)obj.getOriginalObject()).getAllowRemoteDebuggingOnThisServer() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern; for example, both present with equal values adds nothing,
	 * while left present and right absent adds (leftValue, null) under turnoffRemoteDebugAfter.
	 */
	void compareAttribute_turnoffRemoteDebugAfter(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasTurnoffRemoteDebugAfter();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasTurnoffRemoteDebugAfter();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("turnoffRemoteDebugAfter", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getTurnoffRemoteDebugAfter()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("turnoffRemoteDebugAfter", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getTurnoffRemoteDebugAfter(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getTurnoffRemoteDebugAfter() != ((RemoteDebugManager)obj.getOriginalObject()).getTurnoffRemoteDebugAfter()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = turnoffRemoteDebugAfter");
						results.addNestedResults("turnoffRemoteDebugAfter", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getTurnoffRemoteDebugAfter(), ((RemoteDebugManager)obj.getOriginalObject()).getTurnoffRemoteDebugAfter() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the orgEntity reference; a missing reference on one side is reported as an
	 * ObjectCompareResults with null on that side, while two references to different objects are
	 * compared deeply by a compare class chosen from how their model interfaces relate, with a
	 * class-type check when that deep comparison finds nothing.
	 */
	void compareAttribute_orgEntity(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// use a compare class for this object type
			if (((RemoteDebugManager)this.getOriginalObject()).hasOrgEntity()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getOrgEntity();				
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			// Only right has an orgEntity, so the whole right object is reported against null
			// without a deep comparison.
			if ((left == null && right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = orgEntity");
			
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null && right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = orgEntity");
			
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null)) {								
				// The same object on both sides means no difference and no nested comparison; the
				// deep path below runs only for distinct objects.
				if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
					// check if compare class type are related
					String compareClassName;
					// The returned map pairs a relationship case number with the compare class
					// name to use, given both actual interfaces and the base interface named here
					// for this attribute.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is read; its case number picks a
					// branch of the switch below and its value names the class both comparers are
					// built from.
					Integer compareCase = (Integer)iter.next();
					compareClassName = (String)compareClassInfo.get(compareCase);					
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get the same compare class so that compareObject is called
					// between comparers of one type, matching the cast each compareObject makes on
					// its argument.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();									
					compareRight.setOriginalObject((ModelObject)right);
					
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						logger.debug("****** calling compareObject for attribute orgEntity");
						// Passing the shared refMap means a pair already under comparison higher
						// up returns at once instead of recursing again, which stops cycles
						// through orgEntity.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);						
						// Any nested difference is attached under orgEntity and the class-type
						// checks are skipped.
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
							
						} else {
							// No attribute differed at the common compare class, so the cases
							// below look at attributes only a subclass comparer sees, to tell
							// whether the objects still differ by class type.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
										
							// check class type reln. special attention if not similar
							switch (compareCase) {
								// Both objects have the same interface, so an empty nested result
								// means there is no difference and nothing is added.
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								// Left's interface is the supertype, so only right can carry extra
								// attributes; its own compare class is built to check them.
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check cls attr value for right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
										// True when the right object has any attribute set that
										// its own compare class knows about; that is taken as a
										// difference not seen at the supertype level.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										
										if (diff) {									
											// The class-type entry is added to the otherwise empty
											// nested result, so the report shows both interface
											// names under orgEntity.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										} else {
												// check the super interfaces of the right class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());

												// walk up the super interfaces of sClass
												boolean ctd = true;	
												// The root is the supertype that the walk must not
												// pass; reaching it ends the search.
												Class rootCls = Class.forName(leftActualClass.getName());												
												while (ctd) {
													// Reads the direct super interfaces of the current
													// class on each pass; the for loop below changes
													// sClass, so the next pass climbs from there.
													Class []supers = sClass.getInterfaces();
													for (int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Climbing reached left's interface without any
														// intermediate comparer finding a set attribute, so
														// the walk stops and only a warning is logged. For
														// right C extending B extending A, with A on the
														// left: the first pass checks B's comparer, and the
														// second pass meets A here.
														if ( supers[i].getName().equals(rootCls.getName()) ) {															
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															// check if the super is assignable to root level class
															sClass = supers[i];
															// isAssignableFrom is true when sClass is a subtype
															// of the root, so only interfaces between right's
															// interface and left's interface get their comparer
															// checked.
															if ( !rootCls.isAssignableFrom(sClass)) { 
																// keep go up
																
																// stop when the last super is not assignable either
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																	break;
																}	
															} else {
																// Builds the comparer for this intermediate
																// interface and asks whether right has any attribute
																// set at that level.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
																compareRight.setOriginalObject((ModelObject)right);																
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															
															// A set attribute at any level stops the walk and
															// records the class-type difference with the
															// original two interface names, not the intermediate
															// one.
															if (diff) {									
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
								}
								// Mirror of the left-supertype case with the roles swapped: left
								// is the subtype, so left's own comparer is checked first and then
								// left's super interfaces are climbed toward right's interface.
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									//check cls attr value for left
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										
										if (diff) {									
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										} else {
											// check the super interfaces of the left class
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());

											// walk up the super interfaces of sClass
											boolean ctd = true;	
											// Here the root is right's interface, since left is
											// the subtype being climbed.
											Class rootCls = Class.forName(rightActualClass.getName());												
											while (ctd) {
												Class []supers = sClass.getInterfaces();
												for (int i = 0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName()) ) {															
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// check if the super is assignable to root level class
														if ( !rootCls.isAssignableFrom(sClass)) { 
															// keep go up
															
															// stop when the last super is not assignable either
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
																break;
															}	
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);																																							
																														
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
															
														if (diff) {									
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
								}
								// Neither interface is a supertype of the other; each side's own
								// compare class is checked in turn, and a set attribute on either
								// one records the class-type difference.
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//check cls attr value for left
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
																
									// Left is checked first, and right is only checked when left
									// has nothing set, so at most one class-type entry is added.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {									
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										
									} else {
										//check cls attr value for right
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {									
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											
										} else {
											// Neither subtype comparer found anything set, so the
											// objects are left as equal and only a warning is
											// logged.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}									
									}											
									break;
								}
								// Null references were handled before the switch, so this case
								// only logs.
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								// The two interfaces have no relationship this code handles, so
								// nothing is recorded beyond the warning.
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
								default: {
									break;
								}								
							}								
						} // sub compare											
				} // if same obj
			}
						
		} catch (Exception e) {
			// Catches reflective failures such as a missing compare class as well as cast errors;
			// anything already added under orgEntity stays in the results.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern as the other scalar attributes, reported under
	 * oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcChangeRegistrationTime(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasOslcChangeRegistrationTime();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getOslcChangeRegistrationTime(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((RemoteDebugManager)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((RemoteDebugManager)obj.getOriginalObject()).getOslcChangeRegistrationTime() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern, reported under oslcRegistrationTime; it is independent of
	 * oslcChangeRegistrationTime, so both can be reported in one comparison.
	 */
	void compareAttribute_oslcRegistrationTime(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasOslcRegistrationTime();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getOslcRegistrationTime()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getOslcRegistrationTime(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getOslcRegistrationTime() != ((RemoteDebugManager)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getOslcRegistrationTime(), ((RemoteDebugManager)obj.getOriginalObject()).getOslcRegistrationTime() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Pairs up the serviceInstances of both sides and records left-only elements, right-only
	 * elements and matched pairs with differences in one ArrayCompareResults. Elements are paired
	 * when they are the same object or, failing that, when the element comparer calls them
	 * similar; each matched element is removed from both working lists so it cannot be paired
	 * twice.
	 */
	void compareAttribute_serviceInstances(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is used only for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		
		// Collects all array-level results; it is attached to the parent results only when
		// something was added to it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// A failure while reading either array is only logged and leaves that side null, so the
		// code below treats it as an empty side.
		try {			
			if (((RemoteDebugManager)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((RemoteDebugManager)this.getOriginalObject()).getServiceInstances();				
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((RemoteDebugManager)obj.getOriginalObject()).getServiceInstances();				
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		
		try {	
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike; when both sides are empty nothing is
			// recorded.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				
				// Left has no elements, so every right element is reported as present only on the
				// right.
				if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
					// left is null array ref or length is 0

					for (int ri = 0; ri <= rightArray.length-1; ri++) {
						// Each element is cast to ServiceInstance, so an element of another type
						// throws here and the outer catch ends the array comparison.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
										
				} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
					// right is null array ref or length is 0
					for (int li = 0; li <= leftArray.length-1; li++) {
						// Right has no elements, so every left element is reported as present only
						// on the left.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				} else {
					// both arrays have elements
					
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
/* 1) use list instead
				   2) remove from the left list while in the search loop when found						
				   3) subsequently, check the size of the list (copy of the array)
*/
		     
					List leftList = CompareUtil.array2List(leftArray);
					// Both arrays are copied into lists so that matched entries can be removed
					// during the search while leaving the model objects' arrays untouched.
					List rightList = CompareUtil.array2List(rightArray);
					
					// go thru left
					for (int li = leftList.size()-1; li >= 0 ; li--) {
						// Records whether the current left element was paired with any right
						// element during the inner scan.
						boolean matchFound = false;
						
						// Both loops run from the end of their lists towards the start, so
						// removing a matched entry does not shift the entries still to be visited.
						Object left = leftList.get(li);
						// get left class info
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
						// The first right element in this backward scan that is either the same
						// object or judged similar becomes the match; any later candidate is not
						// looked at.
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
						
							Object right = rightList.get(ri);		
							// The same object on both sides is a match with nothing to report, so
							// both are removed without a nested comparison.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
								// remove this from left list
								leftList.remove(left);

								// remove this from the right list
								rightList.remove(right);
								// matchFound stops the left element from also being reported as
								// missing on the right.
								matchFound = true;

								break;
							} else {
								// objs are not the same
								logger.trace("(serviceInstancessame object NOT found.");
								// get right class info
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								// check if compare class type are related
								String compareClassName;
								// As for orgEntity, the relationship case and compare class come
								// from the two actual interfaces, measured against ServiceInstance
								// as the base.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
								compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();									
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// similarObject of the chosen compare class decides whether these
								// two elements are paired; a dissimilar right element is skipped
								// and the scan moves on.
								boolean similarObject  = compareLeft.similarObject(compareRight);
								if (!similarObject) {
									// Skipping leaves both elements in their lists, so this right
									// element is still available to other left elements.
									continue;
								}
								
								logger.debug("****** calling compareObject for attribute serviceInstances");
								
								// Shares refMap with the parent comparison, so a pair of elements
								// already being compared returns early instead of recursing.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);									
								
								if (!r.isEmpty()) {
									
									// A matched pair with differences is recorded as a match
									// result instead of as left-only or right-only entries.
									arrayCmp.addNestedResultsMatch(r);
									
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// Same class-type cases as in the orgEntity comparison, except
									// that a class-type difference is recorded as a match result
									// in the array results.
									switch (compareCase) {
										case 1: {
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
										// Right's interface is the subtype; its own comparer and
										// then its super interfaces up to left's interface are
										// checked for set attributes.
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check cls attr value for right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
											compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
											
											compareRight.setOriginalObject((ModelObject)right);
								
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {									
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
									
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												// check the super interfaces of the right class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());

												// walk up the super interfaces of sClass
												boolean ctd = true;	
												Class rootCls = Class.forName(leftActualClass.getName());												
												while (ctd) {
													Class []supers = sClass.getInterfaces();
													for (int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {															
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															// check if the super is assignable to root level class
															sClass = supers[i];
															if ( !rootCls.isAssignableFrom(sClass)) { 
																// keep go up
																
																// stop when the last super is not assignable either
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																	break;
																}	
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
																compareRight.setOriginalObject((ModelObject)right);																																																																			
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															
															if (diff) {									
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																
																arrayCmp.addNestedResultsMatch(r);
																
																ctd = false;
																break;
															}
														}
														
													}													
												}
												
											}
										
											
											break;
										}
										// Left's interface is the subtype, so the checks run on
										// the left object with right's interface as the root of
										// the walk.
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											//check cls attr value for left
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
											compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);	
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
											
											if (diff) {									
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
									
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												// check the super interfaces of the left class
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());

												// walk up the super interfaces of sClass
												boolean ctd = true;	
												Class rootCls = Class.forName(rightActualClass.getName());												
												while (ctd) {
													Class []supers = sClass.getInterfaces();
													for (int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {															
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															// check if the super is assignable to root level class
															sClass = supers[i];
															if ( !rootCls.isAssignableFrom(sClass)) { 																
																// keep go up
																
																// stop when the last super is not assignable either
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																	break;
																}	
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);																																																						
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															
															if (diff) {									
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																
																arrayCmp.addNestedResultsMatch(r);
																
																ctd = false;
																break;
															}
														}
														
													}													
												}
											}
											
											break;
										}
										// Sibling interfaces: left's own comparer is checked
										// first, and right's only when left has nothing set.
										case 4: {
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//check cls attr value for left
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);	
												
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {									
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);										
											} else {
												//check cls attr value for right
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
										
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																			
												if (diff) {									
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));												
													arrayCmp.addNestedResultsMatch(r);
														
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}									
											}											
											break;
										}
										case 5: {
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
										case 6: {
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
										default: {
											break;
										}								
									}  // switch								
								}

								// The pair counts as matched whether or not any difference was
								// found, so neither element is reported later as missing on the
								// other side.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								// remove this from left list
								logger.debug("removing left: " + left);
								// Removes by equals, which for comparers like this one depends on
								// guid, but these lists hold the model objects themselves, so it
								// uses the model objects' equals.
								leftList.remove(left);

								// remove this from the right list
								logger.debug("removing right: " + right);
								rightList.remove(right);	
								matchFound = true;
								// Ends the right scan for this left element, since it can be
								// paired only once.
								break;
								
							} // same object not found
						} // right search
						
						// No right element was the same object or similar, so this left element is
						// reported as present only on the left.
						if (matchFound == false) {
														
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							
							logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					} // outer left for loop
							
					// Whatever is still in rightList was not paired with any left element.
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go thru the right for those left over not found in left
					for (int ri = rightList.size()-1; ri >=0 ; ri--) {
						// Each remaining right element is reported as present only on the right.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = serviceInstances, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}// right for loop								
				}
			}
		} catch (Exception e) {
			// An exception ends the pairing early; results gathered before it are kept, since
			// arrayCmp is attached after this catch.
			logger.error(e.toString(), e);
		}
		
		// Keeps serviceInstances out of the parent results when the arrays matched completely.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
	
		// Logs elapsed milliseconds for the whole array comparison, including the nested element
		// comparisons.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * Compares XA by the string forms of the values, so two values that print the same count as
	 * equal, and two null values both become the text null and count as equal.
	 */
	void compareAttribute_XA(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasXA();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasXA();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getXA()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getXA(), null ));
					
				} else {
					// For example, left and right values that both convert to the same text add
					// nothing, while values that convert to different text add a result with both
					// raw values, not their strings.
					if (!String.valueOf(((RemoteDebugManager)this.getOriginalObject()).getXA()).equals(String.valueOf(((RemoteDebugManager)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getXA(), ((RemoteDebugManager)obj.getOriginalObject()).getXA() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same string-form comparison as XA, reported under XD.
	 */
	void compareAttribute_XD(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasXD();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasXD();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getXD()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getXD(), null ));
					
				} else {
					if (!String.valueOf(((RemoteDebugManager)this.getOriginalObject()).getXD()).equals(String.valueOf(((RemoteDebugManager)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getXD(), ((RemoteDebugManager)obj.getOriginalObject()).getXD() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Object-valued attributes use equals instead of !=: a missing has flag or a null value on one
	 * side is reported against null, and both present with unequal values report both.
	 */
	void compareAttribute_addressScope(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasAddressScope()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasAddressScope()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				// left is null here only when right is not, so this reports a value present only
				// on the right.
				if (left==null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern as the other scalar attributes, with != deciding a
	 * difference, reported under adminState.
	 */
	void compareAttribute_adminState(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasAdminState();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasAdminState();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getAdminState()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getAdminState(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getAdminState() != ((RemoteDebugManager)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getAdminState(), ((RemoteDebugManager)obj.getOriginalObject()).getAdminState() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern, reported under bidiFlag.
	 */
	void compareAttribute_bidiFlag(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasBidiFlag();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getBidiFlag()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getBidiFlag(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getBidiFlag() != ((RemoteDebugManager)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getBidiFlag(), ((RemoteDebugManager)obj.getOriginalObject()).getBidiFlag() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under bidiFormat.
	 */
	void compareAttribute_bidiFormat(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasBidiFormat()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under cmdbSource.
	 */
	void compareAttribute_cmdbSource(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasCmdbSource()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Unlike most attributes there is no has check, so the getter's value alone decides presence:
	 * null on one side and a value on the other reports that value against null.
	 */
	void compareAttribute_createdBy(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Read without a has guard, so an exception from the getter is caught below and only
			// this attribute is skipped.
			left = ((RemoteDebugManager)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((RemoteDebugManager)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				} 
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under description.
	 */
	void compareAttribute_description(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasDescription()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasDescription()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under hierarchyType.
	 */
	void compareAttribute_hierarchyType(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasHierarchyType()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under label.
	 */
	void compareAttribute_label(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasLabel()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasLabel()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, there is no has check; the value alone decides presence, and two null values
	 * add nothing.
	 */
	void compareAttribute_lastModifiedBy(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((RemoteDebugManager)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((RemoteDebugManager)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				} 
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_lastModifiedTime(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	
	/**
	 * Same presence-then-value pattern with != deciding a difference, reported under
	 * lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
						
			boolean left = ((RemoteDebugManager)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((RemoteDebugManager)obj.getOriginalObject()).hasLastStoredTime();	
			
			if (left==false && right==false) {
			} else {
			
				if (left==false && right==true) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,  ((RemoteDebugManager)obj.getOriginalObject()).getLastStoredTime()));
					
				} else if (left==true && right==false) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getLastStoredTime(), null ));
					
				} else {
					if (((RemoteDebugManager)this.getOriginalObject()).getLastStoredTime() != ((RemoteDebugManager)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((RemoteDebugManager)this.getOriginalObject()).getLastStoredTime(), ((RemoteDebugManager)obj.getOriginalObject()).getLastStoredTime() ));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under locationTag.
	 */
	void compareAttribute_locationTag(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasLocationTag()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasLocationTag()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same equals-based pattern as addressScope, reported under sourceToken.
	 */
	void compareAttribute_sourceToken(RemoteDebugManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((RemoteDebugManager)this.getOriginalObject()).hasSourceToken()) {
				left = ((RemoteDebugManager)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((RemoteDebugManager)obj.getOriginalObject()).hasSourceToken()) {
				right = ((RemoteDebugManager)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}						
			// compare the value of the attribute
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				} 
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}			
  
	/**
	 * Entry point for a top-level comparison: each call starts with an empty pair map, so no pair
	 * is skipped unless it recurs within this one comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}				  

	/**
	 * Builds the full difference tree for this pair, running the attribute methods in a fixed
	 * order into one results object. The same refMap is passed down to every nested comparison, so
	 * a cyclic object graph ends when a pair comes around again.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only for the debug line; they are computed before the try,
		// so a failure in getModelObjectInterface is not caught here.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();	
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		} catch (Exception e3) {
			logger.error(e3.toString(), e3);
		}
		// skip pairs that have been compared already
		if (refMap.get(this, o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair seen earlier in this comparison gets a fresh results object for the same two
			// objects with no attribute work, which ends recursion through orgEntity or
			// serviceInstances.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());  
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();		
		
		thatOriginalObject.getAllAttributes();

		// This results object is the one every attribute method adds its nested results to and the
		// one returned.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());  

		// The pair is recorded before any attribute is compared, so a nested comparison that
		// reaches this same pair stops at the check above.
		refMap.put(this, o, results);
		RemoteDebugManagerCompare obj;

		try {
			// The attribute methods need the argument as this class; a comparer of another type
			// makes the cast fail.
			obj = (RemoteDebugManagerCompare)o;
		} catch (Exception ex) {
			// When the cast fails the results holding just the two objects are returned, with no
			// attribute compared.
			return results;
		}

		// Each method adds at most one entry under its own attribute name, so their order affects
		// only the order of entries in the results.
		compareAttribute_agentWaitAtStartTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_allowRemoteDebuggingOnThisServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_turnoffRemoteDebugAfter(obj, results, includeDynamic, includeDeep, refMap);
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

		
		// The returned object is the same one stored in refMap for this pair.
		return results;
	}
	
	/**
	 * Reports whether the wrapped object has any attribute set, returning at the first one found;
	 * the class-type checks in the compareAttribute_ methods call it on subclass comparers to see
	 * whether an otherwise equal pair differs in class type.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (RemoteDebugManager)this.getOriginalObject());

		try {
			// Scalar attributes count as set on their has flag alone, without looking at the
			// value.
			if (((RemoteDebugManager)this.getOriginalObject()).hasAgentWaitAtStartTime()) {
				logger.trace("agentWaitAtStartTime=" + ((RemoteDebugManager)this.getOriginalObject()).getAgentWaitAtStartTime());
				foundNotNullAttr = true;
				logger.trace("agentWaitAtStartTime is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasAllowRemoteDebuggingOnThisServer()) {
				logger.trace("allowRemoteDebuggingOnThisServer=" + ((RemoteDebugManager)this.getOriginalObject()).getAllowRemoteDebuggingOnThisServer());
				foundNotNullAttr = true;
				logger.trace("allowRemoteDebuggingOnThisServer is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasTurnoffRemoteDebugAfter()) {
				logger.trace("turnoffRemoteDebugAfter=" + ((RemoteDebugManager)this.getOriginalObject()).getTurnoffRemoteDebugAfter());
				foundNotNullAttr = true;
				logger.trace("turnoffRemoteDebugAfter is not null"); 
				return foundNotNullAttr;
			}
			// Object-valued attributes need both the has flag and a non-null value; a flag with a
			// null value does not count.
			if (((RemoteDebugManager)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((RemoteDebugManager)this.getOriginalObject()).getOrgEntity());
				if (((RemoteDebugManager)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((RemoteDebugManager)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((RemoteDebugManager)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null"); 
				return foundNotNullAttr;
			}
			// An array counts only when it is present and non-empty.
			if (((RemoteDebugManager)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((RemoteDebugManager)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((RemoteDebugManager)this.getOriginalObject()).getServiceInstances() == null ? null : ((RemoteDebugManager)this.getOriginalObject()).getServiceInstances().length));
				if (((RemoteDebugManager)this.getOriginalObject()).getServiceInstances() != null && ((RemoteDebugManager)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null"); 
					return foundNotNullAttr;
				}
			}
			// XA counts only when flagged and non-null, as for the other object-valued attributes.
			if (((RemoteDebugManager)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((RemoteDebugManager)this.getOriginalObject()).getXA());
				if (((RemoteDebugManager)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((RemoteDebugManager)this.getOriginalObject()).getXD());
				if (((RemoteDebugManager)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((RemoteDebugManager)this.getOriginalObject()).getAddressScope());
				if (((RemoteDebugManager)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((RemoteDebugManager)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((RemoteDebugManager)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((RemoteDebugManager)this.getOriginalObject()).getBidiFormat());
				if (((RemoteDebugManager)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((RemoteDebugManager)this.getOriginalObject()).getCmdbSource());
				if (((RemoteDebugManager)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null"); 
					return foundNotNullAttr;
				}
			}
			// createdBy has no has check; only a non-null value counts.
			logger.trace("createdBy=" + ((RemoteDebugManager)this.getOriginalObject()).getCreatedBy());
			if (((RemoteDebugManager)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((RemoteDebugManager)this.getOriginalObject()).getDescription());
				if (((RemoteDebugManager)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((RemoteDebugManager)this.getOriginalObject()).getHierarchyDomain());
				if (((RemoteDebugManager)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((RemoteDebugManager)this.getOriginalObject()).getHierarchyType());
				if (((RemoteDebugManager)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((RemoteDebugManager)this.getOriginalObject()).getLabel());
				if (((RemoteDebugManager)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null"); 
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((RemoteDebugManager)this.getOriginalObject()).getLastModifiedBy());
			if (((RemoteDebugManager)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null"); 
				return foundNotNullAttr;
			}
			// lastModifiedTime is not checked

			if (((RemoteDebugManager)this.getOriginalObject()).hasLastStoredTime()) {
				// lastStoredTime counts on its has flag alone, like the other scalar attributes.
				logger.trace("lastStoredTime=" + ((RemoteDebugManager)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null"); 
				return foundNotNullAttr;
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((RemoteDebugManager)this.getOriginalObject()).getLocationTag());
				if (((RemoteDebugManager)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null"); 
					return foundNotNullAttr;
				}
			}
			if (((RemoteDebugManager)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((RemoteDebugManager)this.getOriginalObject()).getSourceToken());
				if (((RemoteDebugManager)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null"); 
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception stops the scan; every return of true happens right after the flag is
			// set, so reaching here after an exception gives false.
			logger.error(e.toString(), e);
		}
		// Reached when no checked attribute was set, or after an exception, giving false in both
		// cases.
		return foundNotNullAttr;		
	}

}
