/*
 * Compares two TransportEndpoint model objects attribute by attribute and builds an
 * ObjectCompareResults tree that holds only the attributes that differ. compareObject is the entry
 * point. It runs one compareAttribute_ method per attribute in a fixed order, and each one adds an
 * entry named after its attribute to the same results object. Attributes that refer to other model
 * objects (ipInterface, orgEntity and the serviceInstances array) are compared by creating,
 * through reflection, the compare class that CompareUtil picks for the pair, then calling its
 * compareObject with the same TwoDimensionalMap. That map records each pair already being
 * compared, so a pair met again returns at once. When such a nested comparison finds nothing,
 * hasNotNullAttr is used to decide whether a difference in interface type alone should still be
 * reported.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ICompare implementation for TransportEndpoint. Each instance wraps one original object, and
 * equality, hashing and the comparison methods all read it through getOriginalObject.
 */
public class TransportEndpointCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(TransportEndpointCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called. Every method
	 * below casts this to TransportEndpoint, so it must be set before any of them runs.
	 */
	private TransportEndpoint originalObject = null;
	
	/**
	 * Wraps the given endpoint. Reflective creation elsewhere uses the no-argument constructor
	 * followed by setOriginalObject instead.
	 */
	public TransportEndpointCompare(TransportEndpoint orig) {
		this.originalObject = orig;
	}
	// for factory generation
	public TransportEndpointCompare() {}
	
	/**
	 * The cast makes any ModelObject that is not a TransportEndpoint fail here with
	 * ClassCastException, before the field is assigned. Reflective callers in this file catch that
	 * in their own catch-all blocks.
	 */
	public void setOriginalObject(ModelObject obj) {
		this.originalObject = (TransportEndpoint)obj;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their original objects carry equal GUIDs, whatever the
	 * concrete compare class. A null argument, an argument that is not an ICompare, or a missing
	 * original object or GUID on either side raises an exception inside the try, which is turned
	 * into false.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Compares GUIDs with equals rather than comparing the model objects themselves, so
			// two distinct instances that describe the same GUID count as equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Hashes the GUID so that it agrees with equals: compare objects whose originals share a GUID
	 * get the same hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			// When there is no original object or no GUID, this falls back to the identity hash
			// from Object, matching equals, which returns false in that situation.
			return super.hashCode();
		}
	}
	
	/**
	 * Used in the debug lines of the compareAttribute_ methods to show which GUIDs are being
	 * compared. Any failure reading the GUID falls back to Object's default form.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); 
		} catch (Exception ex) {
			return super.toString();
		}
	}
    
	/**
	 * Decides whether two endpoints are the same thing by managedSystemName alone. The result is
	 * true only when both sides have the attribute set and the values are equal. For example,
	 * "srv1" against "srv1" gives true, "srv1" against "srv2" gives false, and a value missing on
	 * either side, including both, gives false.
	 */
	public boolean similarObject(ICompare obj) {
    	// A null partner can never be similar, so this returns before any GUID is read for
    	// logging.
    	if (obj == null)
    		return false;
    	
    	// Logging is guarded on its own, so a failure reading either GUID only logs an error and
    	// does not change the outcome of the check.
    	try {
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
		// Starts as "similar", and each test below can only switch it to not similar. The guarded
		// block is shaped so that more attributes could be chained behind the first mismatch.
		boolean notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				// A value is read only when its has flag is set, so an attribute that is not set
				// stays null and falls into the "missing" branch below.
				if (((TransportEndpoint)getOriginalObject()).hasManagedSystemName()) {
					left = ((TransportEndpoint)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((TransportEndpoint)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((TransportEndpoint)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}

				// A missing value on either side counts as a mismatch. Two endpoints that both
				// lack managedSystemName are therefore still not similar.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Values present on both sides are matched with equals, so for strings the
					// comparison is case-sensitive.
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// Any exception, such as obj wrapping something that is not a TransportEndpoint,
				// is logged and treated as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Returns the inverse of the accumulated mismatch flag.
		if (!notSimilar)
			return true;
		else
			return false;
	}
	
	/**
	 * Compares the referenced ipInterface objects. When exactly one side has one, that whole
	 * object is recorded against null. When both have one and they are not the same object, they
	 * are compared in depth through their own compare class. When that finds no attribute
	 * difference, the relationship between the two interface types decides whether a type-only
	 * difference is recorded. Every entry goes into results under "ipInterface".
	 */
	void compareAttribute_ipInterface(final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// A reference counts only when its has flag is set. A set flag whose getter returns
			// null is treated the same as an unset flag.
			if (((TransportEndpoint)getOriginalObject()).hasIpInterface()) {
				left = ((TransportEndpoint)getOriginalObject()).getIpInterface();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasIpInterface()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getIpInterface();
				logger.debug("right="+right);
			}

			// When exactly one side holds a reference, the entry is an ObjectCompareResults with
			// null for the missing side, and no nested comparison is made.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = ipInterface");
				results.addNestedResults("ipInterface", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = ipInterface");
				results.addNestedResults("ipInterface", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) { 
				// no diff.
			} else {
				// isSameObject short-circuits the deep comparison. When it reports the same
				// object, nothing is recorded and no compare class is created.
				boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
				if (!sameObj) {

					// Uses the model interfaces of the two objects, not their implementation
					// classes, because the compare class is chosen per interface.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The last argument is the root interface of this attribute.
					// getCompareClassInfo answers with a map from a case number to the compare
					// class name to use for both sides.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpInterface"); // rootClassName
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();    
					// Only the first key of the map is read, so any further entries are ignored.
					// The case number drives the switch further down.
					int compareCase = (Integer)iter.next();
					String compareClassName = (String)(compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Both sides get a fresh instance of the same compare class, which needs a
					// public no-argument constructor. If the class cannot be found or created, the
					// exception reaches the catch at the end of this method, and no entry is
					// recorded for this attribute.
					ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute ipInterface");
					// Recursion goes through the chosen compare class and passes the same refMap,
					// so pairs already being compared higher up return early instead of recursing
					// again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty nested result is recorded as it is. The type check below runs
					// only when the two objects matched on every attribute their shared compare
					// class knows about.
					if (!r.isEmpty()) {
						// nested object.
						results.addNestedResults("ipInterface", r);
					} else {
						// compare class type
						boolean diff = false;
						// These hold compare class names for the specific interface of one side,
						// which may differ from the shared compare class used above.
						String leftCompareClassName = null, rightCompareClassName = null;
						
						// The case numbers follow the debug text of each branch: 1 same type, 2
						// left is the supertype, 3 right is the supertype, 4 sibling types, 5
						// null, 6 unsupported relation.
						switch (compareCase) {
							// Same interface on both sides and no nested difference, so there is
							// nothing to record.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left is the more general type, so the question is whether the
							// right object has values that only its more specific type could show.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								// hasNotNullAttr of the right's own compare class reports whether
								// the right object has any attribute set. If it does, the pair is
								// recorded as differing in class type, with the two interface
								// names.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// The type entry is added inside r, the empty nested result,
									// and r is then attached under the attribute name. The
									// class-type difference therefore appears nested below the
									// attribute.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ipInterface", r);
								} else {
									// The walk goes up the right's interface hierarchy toward the
									// left's interface, testing each intermediate interface's
									// compare class in turn.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Example: the left is interface A and the right is C, where C
									// extends B and B extends A. The first pass looks at the
									// interfaces of C, which is [B]. B is not A but is a subtype
									// of A, so B's compare class is tested. If that finds nothing,
									// the next pass looks at the interfaces of B, which is [A].
									// That matches the root, logs the warning and stops.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left's interface by name without any
											// set attribute found means the objects differ only in
											// declared type. This is logged as a warning, not
											// recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												// sClass moves to each interface it visits, so when
												// the for loop ends without stopping, the next pass
												// of the while loop starts from the last interface
												// examined.
												sClass = supers[i];
												// An interface that does not extend the root is
												// skipped. It ends the walk only when it is the last
												// interface of the current level.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else {
													// For an intermediate interface that still extends
													// the root, the right object is wrapped in that
													// interface's compare class. This asks whether it
													// has any attribute set at that level.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
													compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// The first level that reports a set attribute
												// records the class-type difference and stops both
												// loops.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("ipInterface", r);
													ctd = false;
													break;
												}
											} // end of else
										} // end of for
									} // end of while
								} // end of else
								break;
							// Mirror of case 2 with the sides swapped: the right is the more
							// general type, so the left's specific compare class and then the
							// left's interface hierarchy are examined.
							case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("ipInterface", r);
									} else {
										// The walk starts from the left's interface and climbs
										// toward the right's interface. It uses the same stop
										// rules as the walk in case 2.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													} else {
														// Wraps the left object in the compare class of each
														// intermediate interface that still extends the
														// right's interface.
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
														compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													
													// The first intermediate level with a set attribute
													// records the type difference and ends the walk.
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("ipInterface", r);
														ctd = false;
														break;
													}
												}
											}
										}
									}
									break;
							// Neither type extends the other. The left is tested first, and the
							// right is tested only if the left has no attribute set, so at most
							// one type entry is added.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ipInterface", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("ipInterface", r);
									} else {
										// Neither side has any attribute set under its own type,
										// so the sibling types are only logged, and no entry is
										// recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							// A null case is expected to be unreachable, because both references
							// were checked for null before this switch.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported type relation is logged, and nothing is recorded for
							// it.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								;
						}
					}
				} else {
					// same object. no diff
				}
			} // end of else
		} catch (Exception e) {
			// Any failure is logged and ends this attribute only. compareObject goes on to the
			// next attribute, and entries already added to results stay.
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_ipInterface
	/**
	 * Compares portNumber by its has flags first and by value only when both sides have it. A side
	 * that is not set is recorded as null.
	 */
	void compareAttribute_portNumber(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			boolean left = ((TransportEndpoint)getOriginalObject()).hasPortNumber();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasPortNumber();
			// Two unset values are equal, so no entry is made even if the getters would return
			// different defaults.
			if (!left && !right) {
				// no diff.
			} else {
				// A value present on one side only gives an entry whose other side is null,
				// without comparing anything.
				if (!left && right) {
					results.addNestedResults("portNumber", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getPortNumber()));
				} else if (left && !right) {
					results.addNestedResults("portNumber", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getPortNumber(), null));
				} else {
					// Both set: the values are compared with !=. For example, 80 against 8080 adds
					// portNumber with the values 80 and 8080, while 80 against 80 adds nothing.
					if (((TransportEndpoint)getOriginalObject()).getPortNumber() !=  ((TransportEndpoint)obj.getOriginalObject()).getPortNumber()) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = portNumber");
						results.addNestedResults("portNumber", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getPortNumber(), ((TransportEndpoint)obj.getOriginalObject()).getPortNumber()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_portNumber
	/**
	 * Same flow as the ipInterface comparison, applied to orgEntity. The entries go under
	 * "orgEntity", and compare classes are resolved against the OrganizationalEntity root.
	 */
	void compareAttribute_orgEntity(final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// Presence is read through the has flag, so an unset reference stays null here.
			if (((TransportEndpoint)getOriginalObject()).hasOrgEntity()) {
				left = ((TransportEndpoint)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// A reference present on one side only is recorded whole, with null for the missing
			// side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) { 
				// no diff.
			} else {
				// The same object on both sides needs neither a deep comparison nor a type check.
				boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
				if (!sameObj) {

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The root interface passed here marks the level at which the interface walks
					// below stop.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity"); // rootClassName
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();    
					int compareCase = (Integer)iter.next();
					String compareClassName = (String)(compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Recurses into the organisational entities with the shared refMap, which also
					// covers cycles that lead back to a pair already being compared.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
						// nested object.
						results.addNestedResults("orgEntity", r);
					} else {
						// compare class type
						boolean diff = false;
						String leftCompareClassName = null, rightCompareClassName = null;
						
						// The switch runs only when the deep comparison found nothing, and it uses
						// the same case numbers as the ipInterface comparison.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								// The right's specific compare class decides whether a type
								// difference is worth recording in the left-is-supertype case.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Climbs from the right's interface toward the left's, one
									// level per pass, until a level reports a set attribute or the
									// walk reaches the root.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
													compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											} // end of else
										} // end of for
									} // end of while
								} // end of else
								break;
							case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((ModelObject)left);
									// In the right-is-supertype case, the left's specific compare
									// class is tested first.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										// Climbs the left's interfaces toward the right's, using
										// the same stop conditions as the walk above.
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
														compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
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
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								// For sibling types the left is tested first, and the right is
								// examined only when the left shows nothing set.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								;
						}
					}
				} else {
					// same object. no diff
				}
			} // end of else
		} catch (Exception e) {
			// A failure here drops only the orgEntity entry. The remaining attributes are still
			// compared by compareObject.
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_orgEntity
	/**
	 * Compares oslcChangeRegistrationTime using the same has-flag-then-value rule as portNumber.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			boolean left = ((TransportEndpoint)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					// Only the right has the value, so it is recorded against null.
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else {
					// Both set: a difference by != adds an entry carrying both values.
					if (((TransportEndpoint)getOriginalObject()).getOslcChangeRegistrationTime() !=  ((TransportEndpoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getOslcChangeRegistrationTime(), ((TransportEndpoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_oslcChangeRegistrationTime
	/**
	 * Compares oslcRegistrationTime by presence first and by value when both are set.
	 */
	void compareAttribute_oslcRegistrationTime(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			boolean left = ((TransportEndpoint)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getOslcRegistrationTime(), null));
				} else {
					// Equal values add nothing, so a result holding this attribute always means
					// the two sides disagree.
					if (((TransportEndpoint)getOriginalObject()).getOslcRegistrationTime() !=  ((TransportEndpoint)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getOslcRegistrationTime(), ((TransportEndpoint)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_oslcRegistrationTime
	/**
	 * Compares the two serviceInstances arrays as unordered sets. Elements are paired either as
	 * the same object or as similar objects. Similar pairs are compared in depth and stored as
	 * matches, and elements with no partner are stored as left-only or right-only. Everything
	 * gathers in one ArrayCompareResults that is attached under "serviceInstances" only when
	 * non-empty.
	 */
	void compareAttribute_serviceInstances(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		// Start of a timing measurement that is written to the debug log when the method ends.
		long starttime = System.currentTimeMillis();

		// Collects match, left-only and right-only results for this array.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		
		// Reading the arrays has its own catch, so a failure leaves the affected side null, and it
		// is then handled as an empty array below.
		try {
			if (((TransportEndpoint)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((TransportEndpoint)getOriginalObject()).getServiceInstances();
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((TransportEndpoint)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
			ICompare compareLeft = null, compareRight = null;
			// A null array and an empty array are treated alike, so two such sides produce no
			// result.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// no diff.
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// With nothing on the left, each right element is recorded as present on the right
				// only, with no pairing attempted.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// With nothing on the right, each left element is recorded as present on the left
				// only.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.TransportEndpointCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The arrays are turned into lists so that paired elements can be removed
					// while the loops run.
					List leftList = CompareUtil.array2List(leftArray);					
					List rightList = CompareUtil.array2List(rightArray);
					
					// The left list is walked from the end, so removing the current element does
					// not move the ones still to be visited.
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						// The left element's interface is worked out once and reused against every
						// right element.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri>=0 ; ri--) {
							boolean sameObj = false;
							Object right = rightList.get(ri);
							// The same object on both sides pairs the elements at once. Both are
							// removed, and nothing is recorded for them.
							sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
							
							if (sameObj) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class for a candidate pair is chosen per pair, using
								// ServiceInstance as the root interface.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance"); // rootClassName
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();    
								int compareCase = (Integer)iter.next();
								String compareClassName = (String)(compareClassInfo.get(compareCase));
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

								// Both elements are wrapped in the shared compare class so that
								// its similarObject and compareObject can judge the pair.
								compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

								// similarObject of the chosen compare class decides whether two
								// different objects stand for the same instance. When it is false,
								// the next right element is tried.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// A similar pair is compared in depth with the shared refMap,
									// and any differences become one match entry.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

									if (!r.isEmpty()) {
										// nested object.
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// When the similar pair shows no attribute difference, the
										// class-type rules from the single-reference comparisons
										// decide whether a type-only match entry is added.
										boolean diff = false;
										String leftCompareClassName = null, rightCompareClassName = null;
										
										switch (compareCase) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// The right's own compare class checks whether the
												// right element has attributes beyond the left's
												// more general type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													// Walks the right's interface hierarchy toward the
													// left's interface, stopping at the first level with
													// a set attribute or at the root.
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															} else {
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																} else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
																	compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															} // end of else
														} // end of for
													} // end of while
												} // end of else
												break;
											case 3:
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// For a right-side supertype, the left's specific
													// compare class is consulted first.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else {
														Class sClass = leftActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class rootCls = Class.forName(rightActualClass.getName());
														boolean ctd = true;
														// Climbs the left's interfaces toward the right's,
														// recording a match entry at the first level that
														// has a set attribute.
														while (ctd) {
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers["+i+"] name: "+supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																} else {
																	sClass = supers[i];
																	if (!rootCls.isAssignableFrom(sClass)) {
																		if (i == supers.length-1) {
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																			ctd = false;
																		}
																	} else {
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
																		compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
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
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Sibling element types: the left's compare class is
												// checked before the right's, and at most one type
												// entry is added.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
											default:
												;
										}
									}

									// A similar pair is removed from both lists whether or not
									// differences were found, so neither element is later reported
									// as one-sided.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									// Each left element is paired with at most one right element.
									// The first similar or identical right element found from the
									// end of the list wins.
									break;
								} else {
									// no diff.  back to for loop.
								}
							} // end of else
						} // end of for ri loop
						
						// A left element with no identical or similar right element is recorded as
						// present on the left only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end of for loop
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements that were never paired are what remains in the right list,
					// and each is recorded as present on the right only.
					for (int ri = rightList.size()-1; ri>=0 ; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					} // end of for right loop
			} // end of else array compare
		} catch (Exception e) {
			// A failure during matching is logged. Results gathered before it stay in arrayCmp and
			// are still attached below.
			logger.error(e.toString(), e);
		}
		
		// The array entry is attached only when it holds something, so two equal arrays leave no
		// trace in results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// Logs how long the array comparison took, in milliseconds.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+(endtime-starttime));
	} // end of compareAttribute_serviceInstances
	
	/**
	 * XA is compared by its has flag and then by its stored text. hasNotNullAttr also tests getXA
	 * for null.
	 */
	void compareAttribute_XA(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			// Presence on each side comes from the has flags. The values are read only in the
			// branches below that need them.
			boolean left = ((TransportEndpoint)getOriginalObject()).hasXA();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasXA();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getXA(), null));
				} else {
					// The values are compared through their string forms, so two values that print
					// identically count as equal even if they are different objects.
					if (!String.valueOf(((TransportEndpoint)getOriginalObject()).getXA()).equals(String.valueOf(((TransportEndpoint)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getXA(), ((TransportEndpoint)obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_XA
	/**
	 * Same presence and stored-text rule as XA.
	 */
	void compareAttribute_XD(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			// Reads presence on each side from the has flags before any value is fetched.
			boolean left = ((TransportEndpoint)getOriginalObject()).hasXD();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasXD();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getXD(), null));
				} else {
					// Compares the string forms of the two values, as XA does. An entry is added
					// only when that text differs.
					if (!String.valueOf(((TransportEndpoint)getOriginalObject()).getXD()).equals(String.valueOf(((TransportEndpoint)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getXD(), ((TransportEndpoint)obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_XD
	/**
	 * Compares addressScope by value with equals. A side that is not set is recorded as null.
	 */
	void compareAttribute_addressScope(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasAddressScope()) {
				left = ((TransportEndpoint)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasAddressScope()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// Both unset, or both set with null getters, means no difference.
			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					// Both present: equals decides. For example, two scope values that are equal
					// objects add nothing, and unequal ones add one entry holding both.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_addressScope
	/**
	 * Compares adminState by has flags, then by != when both sides are set.
	 */
	void compareAttribute_adminState(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			boolean left = ((TransportEndpoint)getOriginalObject()).hasAdminState();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasAdminState();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getAdminState(), null));
				} else {
					// An entry with both values is added only when the two states differ.
					if (((TransportEndpoint)getOriginalObject()).getAdminState() !=  ((TransportEndpoint)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getAdminState(), ((TransportEndpoint)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_adminState
	/**
	 * Compares bidiFlag by presence, then by != when both sides have it.
	 */
	void compareAttribute_bidiFlag(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			boolean left = ((TransportEndpoint)getOriginalObject()).hasBidiFlag();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasBidiFlag();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getBidiFlag(), null));
				} else {
					// Equal flags on both sides add nothing. Unequal flags add both values.
					if (((TransportEndpoint)getOriginalObject()).getBidiFlag() !=  ((TransportEndpoint)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getBidiFlag(), ((TransportEndpoint)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_bidiFlag
	/**
	 * Compares bidiFormat with equals after presence is taken from the has flags.
	 */
	void compareAttribute_bidiFormat(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasBidiFormat()) {
				left = ((TransportEndpoint)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					// Both present: a difference by equals records both values under "bidiFormat".
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_bidiFormat
	/**
	 * Compares cmdbSource with equals after presence is taken from the has flags.
	 */
	void compareAttribute_cmdbSource(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasCmdbSource()) {
				left = ((TransportEndpoint)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					// Both present: an entry is added only when equals reports a difference.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_cmdbSource
	/**
	 * Compares createdBy with equals. Unlike most attributes here, it has no has-flag check.
	 */
	void compareAttribute_createdBy(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// The getter is called directly, so a null return is what marks the value as missing.
			left = ((TransportEndpoint)getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
			right = ((TransportEndpoint)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_createdBy
	/**
	 * Compares description with equals after presence is taken from the has flags.
	 */
	void compareAttribute_description(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasDescription()) {
				left = ((TransportEndpoint)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasDescription()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					// Both present: unequal descriptions record both texts.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_description
	/**
	 * Compares hierarchyDomain with equals. An unset side is recorded as null.
	 */
	void compareAttribute_hierarchyDomain(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasHierarchyDomain()) {
				left = ((TransportEndpoint)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_hierarchyDomain
	/**
	 * Compares hierarchyType with equals, with the same null-for-missing rule.
	 */
	void compareAttribute_hierarchyType(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasHierarchyType()) {
				left = ((TransportEndpoint)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_hierarchyType
	/**
	 * Compares label with equals, and an unset side counts as null.
	 */
	void compareAttribute_label(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasLabel()) {
				left = ((TransportEndpoint)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasLabel()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					// Labels are compared with equals, so for strings any difference in case or
					// spacing is reported.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_label
	/**
	 * Compares lastModifiedBy through its getter alone, as createdBy does, so null from the getter
	 * means missing.
	 */
	void compareAttribute_lastModifiedBy(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((TransportEndpoint)getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
			right = ((TransportEndpoint)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_lastModifiedBy
	/**
	 * The body is empty, so lastModifiedTime never adds an entry and never affects whether two
	 * endpoints differ.
	 */
	void compareAttribute_lastModifiedTime(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		// skip
	} // end of compareAttribute_lastModifiedTime
	/**
	 * Compares lastStoredTime by has flags, then by != when both sides are set.
	 */
	void compareAttribute_lastStoredTime(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			boolean left = ((TransportEndpoint)getOriginalObject()).hasLastStoredTime();
			boolean right = ((TransportEndpoint)obj.getOriginalObject()).hasLastStoredTime();
			if (!left && !right) {
				// no diff.
			} else {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((TransportEndpoint)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getLastStoredTime(), null));
				} else {
					// Both set: differing times add an entry with the two values.
					if (((TransportEndpoint)getOriginalObject()).getLastStoredTime() !=  ((TransportEndpoint)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((TransportEndpoint)getOriginalObject()).getLastStoredTime(), ((TransportEndpoint)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_lastStoredTime
	/**
	 * Compares locationTag with equals after presence is taken from the has flags.
	 */
	void compareAttribute_locationTag(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasLocationTag()) {
				left = ((TransportEndpoint)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasLocationTag()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_locationTag
	/**
	 * Compares sourceToken with equals. A side that is not set is recorded as null.
	 */
	void compareAttribute_sourceToken(
		                                final TransportEndpointCompare obj,
		                                final ObjectCompareResults results,
		                                boolean includeDynamic,
		                                boolean includeDeep,
		                                TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((TransportEndpoint)getOriginalObject()).hasSourceToken()) {
				left = ((TransportEndpoint)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((TransportEndpoint)obj.getOriginalObject()).hasSourceToken()) {
				right = ((TransportEndpoint)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				// no diff.
			} else {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of compareAttribute_sourceToken
	
	/**
	 * Starts a top-level comparison with an empty pair map, so no pair counts as already visited.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the difference tree for this endpoint against o. The shared refMap must be the one
	 * passed down by any caller that is already part of a larger comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			                                  boolean includeDynamic,
			                                  boolean includeDeep,
			                                  TwoDimensionalMap refMap) {		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These two lines run outside any try, so a missing original object on either side fails
		// here, before any logging or map lookup.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
					+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap is being compared, or has been compared, higher in the same
		// run. An empty result is returned instead of recursing again, which ends loops through
		// references.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early result carries only the two originals and no nested entries, so callers
			// see it as empty.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both objects before any has or get check. Its return value is not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair takes the early return above.
		refMap.put(this, o, results);
		
		TransportEndpointCompare obj = null;
		try {
			// If o is not a TransportEndpointCompare, the cast fails and results is returned with
			// the two originals but no attribute entries.
			obj = (TransportEndpointCompare)o;
		} catch (Exception ex) {
			return results;
		}
				
		// The attributes are compared in this fixed order, and each method adds its entries to the
		// same results. A failure in one is caught inside that method and does not stop the ones
		// after it.
		compareAttribute_ipInterface(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_portNumber(obj, results, includeDynamic, includeDeep, refMap);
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
		// Kept in the sequence, but this call adds nothing.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// The results may already hold nested entries from deeper recursion. Those entries are
		// also reachable through refMap under this pair.
		return results;
	}
	
	/**
	 * Reports whether the wrapped endpoint has at least one attribute set. It returns true at the
	 * first one found, checking in the same order as compareObject. The interface walks use it to
	 * decide whether a type difference is visible in data.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		logger.trace("hasNotNullAttr() - this original object: " + (TransportEndpoint)getOriginalObject());
		try {
			// Reference attributes count only when the has flag is set and the getter also returns
			// non-null.
			if (((TransportEndpoint)getOriginalObject()).hasIpInterface()) {
				logger.trace("ipInterface=" + ((TransportEndpoint)getOriginalObject()).getIpInterface());
				if (((TransportEndpoint)getOriginalObject()).getIpInterface() != null) {
					foundNotNullAttr = true;
					logger.trace("ipInterface is not null");
					return foundNotNullAttr;
				}
			}
			// For portNumber, the has flag alone counts as set, without looking at the value.
			if (((TransportEndpoint)getOriginalObject()).hasPortNumber()) {
				logger.trace("portNumber=" + ((TransportEndpoint)getOriginalObject()).getPortNumber());
				foundNotNullAttr = true;
				logger.trace("portNumber is not null");
				return foundNotNullAttr;
			}
			if (((TransportEndpoint)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((TransportEndpoint)getOriginalObject()).getOrgEntity());
				if (((TransportEndpoint)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((TransportEndpoint)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((TransportEndpoint)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((TransportEndpoint)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances counts only when the array is present and has at least one element,
			// so an empty array is treated as unset.
			if (((TransportEndpoint)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((TransportEndpoint)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((TransportEndpoint)getOriginalObject()).getServiceInstances() == null ? null : ((TransportEndpoint)getOriginalObject()).getServiceInstances().length));
				if (((TransportEndpoint)getOriginalObject()).getServiceInstances() != null &&
					(((TransportEndpoint)getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// Counts when the has flag is set and the getter returns non-null.
			if (((TransportEndpoint)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((TransportEndpoint)getOriginalObject()).getXA());
				if (((TransportEndpoint)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((TransportEndpoint)getOriginalObject()).getXD());
				if (((TransportEndpoint)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((TransportEndpoint)getOriginalObject()).getAddressScope());
				if (((TransportEndpoint)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState and bidiFlag count as set on their has flag alone.
			if (((TransportEndpoint)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((TransportEndpoint)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((TransportEndpoint)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((TransportEndpoint)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((TransportEndpoint)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((TransportEndpoint)getOriginalObject()).getBidiFormat());
				if (((TransportEndpoint)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((TransportEndpoint)getOriginalObject()).getCmdbSource());
				if (((TransportEndpoint)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has flag check, so any non-null getter result counts as set.
			logger.trace("createdBy=" + ((TransportEndpoint)getOriginalObject()).getCreatedBy());
			if (((TransportEndpoint)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((TransportEndpoint)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((TransportEndpoint)getOriginalObject()).getDescription());
				if (((TransportEndpoint)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((TransportEndpoint)getOriginalObject()).getHierarchyDomain());
				if (((TransportEndpoint)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((TransportEndpoint)getOriginalObject()).getHierarchyType());
				if (((TransportEndpoint)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportEndpoint)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((TransportEndpoint)getOriginalObject()).getLabel());
				if (((TransportEndpoint)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, counts whenever its getter returns non-null.
			// lastModifiedTime is not examined at all.
			logger.trace("lastModifiedBy=" + ((TransportEndpoint)getOriginalObject()).getLastModifiedBy());
			if (((TransportEndpoint)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts as set whenever its has flag is true.
			if (((TransportEndpoint)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((TransportEndpoint)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((TransportEndpoint)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((TransportEndpoint)getOriginalObject()).getLocationTag());
				if (((TransportEndpoint)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			// sourceToken is the last attribute tested. Reaching past it with nothing found means
			// every checked attribute is unset.
			if (((TransportEndpoint)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((TransportEndpoint)getOriginalObject()).getSourceToken());
				if (((TransportEndpoint)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception is logged, and the flag is returned unchanged. Every earlier success
			// has already returned, so the result here is false.
			logger.error(e.toString(), e);
		}
		
		// Only reached when no checked attribute is set or an exception occurred, so the value
		// returned is false.
		return foundNotNullAttr;
	}
}
// end of class TransportEndpointCompare
