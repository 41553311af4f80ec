/*
 * Compares two CICSTCPIPService model objects attribute by attribute and collects each difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * registers the pair in a shared TwoDimensionalMap, loads all attributes on both sides, then calls
 * one compareAttribute_ method per attribute in a fixed order. Each of those methods adds a nested
 * result only when the two sides differ. Single-valued references and the serviceInstances list
 * recurse into other compare classes, which are created by name and get the same map, so a pair
 * already under comparison is not compared again. similarObject decides whether two services count
 * as the same entity, and hasNotNullAttr reports whether the wrapped service has any attribute
 * set; the class-type checks in these methods call it on other compare classes.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSTCPIPService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CICSTCPIPServiceCompare extends ICompare { 
	/**
	 * Static, so every instance shares one logger. The debug and trace calls throughout log the
	 * values of both sides, so logging at those levels can be verbose for long service lists.
	 */
	private static Logger logger = LogFactory.getLogger(CICSTCPIPServiceCompare.class);
		/**
		 * The wrapped service. It stays null after the no-argument constructor until
		 * setOriginalObject is called, and every compare method reads both sides through
		 * getOriginalObject and casts the result to CICSTCPIPService.
		 */
		private CICSTCPIPService originalObject = null;
		
		/**
		 * Wraps the given service so this object can act as either side of compareObject or
		 * similarObject without a separate setOriginalObject call.
		 */
		public CICSTCPIPServiceCompare(CICSTCPIPService originalObject) {
			super();
			this.originalObject = originalObject;
		}
		
		/**
		 * Leaves the original object unset, which suits reflective creation through
		 * Class.forName(name).newInstance(), as the attribute methods here do for other compare
		 * classes. setOriginalObject must follow before any comparison.
		 */
		public CICSTCPIPServiceCompare() {
			super();
		}
		
	  /**
	   * The cast means a ModelObject that is not a CICSTCPIPService fails here with a
	   * ClassCastException, not later inside a comparison.
	   */
	  public void setOriginalObject(ModelObject mo) {
		  this.originalObject = (CICSTCPIPService)mo;
	  }
	  /**
	   * Returned as ModelObject to satisfy ICompare, so the compare methods recast it to
	   * CICSTCPIPService before reading any attribute.
	   */
	  public ModelObject getOriginalObject(){
		  return this.originalObject;
	  }
	  
		public boolean equals (Object o) {
			try {
				// A non-ICompare argument fails this cast, and a null argument fails at the
				// getOriginalObject call below; the catch turns both into false.
				ICompare thatObj = (ICompare)o;
				
				ModelObject thisOrig = this.getOriginalObject();
				ModelObject thatOrig = thatObj.getOriginalObject();
				// Equality rests on the guid alone, so two wrappers of different compare classes,
				// or two wrappers of distinct instances that carry one guid, compare equal.
				return (thisOrig.getGuid().equals(thatOrig.getGuid()));
			}
			catch (Exception e) {
				// Also covers a missing original object or a null guid on this side, so equals
				// itself does not throw.
				return false;
			}
		}

		/**
		 * Hashes the guid alone to match equals: wrappers whose originals share a guid get the
		 * same hash code.
		 */
		public int hashCode () {
			try {
				ModelObject thisOrig = this.getOriginalObject();
				return thisOrig.getGuid().hashCode();
			}
			catch (Exception e) {
				// Reached when the original object or its guid is null; equals returns false in
				// those cases too, so the two methods stay consistent for such objects.
				return super.hashCode();
			}
		}
		
		/**
		 * Used in the debug logs of the attribute methods to show which pair is being compared; it
		 * falls back to the superclass form when the guid cannot be read.
		 */
		public String toString() {
			try {
				return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
			}
			catch (Exception e) {
				return super.toString();
			}
		}
		
	  /**
	   * Two services are similar only when both TCPIPServiceName and containingRegion are present
	   * on both sides and match. If either attribute is missing on either side, even on both, they
	   * are not similar. An exception inside an attribute block counts as a mismatch.
	   */
	  public boolean similarObject (ICompare obj) {
		  // A null partner is never similar. Without this check the result would still be false,
		  // but only after error logs from the guid read and the first attribute block.
		  if (obj==null)
			  return false;
		  // The guid log has its own try so that a side whose guid cannot be read still reaches
		  // the attribute checks below, where the same failure turns into a not-similar result.
		  try {
			  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		  }
		  catch (Exception e) {
			  logger.error(e.toString(), e);
		  }
		  // Starts as similar. Each attribute block runs only while this is still false, so the
		  // first mismatch skips the remaining checks and decides the result.
		  boolean notSimilar = false;
			
	// single value attribute //
			logger.debug("attribute name: TCPIPServiceName");
			// TCPIPServiceName is the first identity key. A has check guards each read, so an
			// unset attribute stays null and its getter is never called.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((CICSTCPIPService)this.getOriginalObject()).hasTCPIPServiceName()) {
						left = ((CICSTCPIPService)this.getOriginalObject()).getTCPIPServiceName();
						logger.debug("left=" + left);						
					}
					// Casting the partner's original to CICSTCPIPService means a partner that
					// wraps another model type throws here, and the catch below makes the pair not
					// similar.
					if (((CICSTCPIPService)obj.getOriginalObject()).hasTCPIPServiceName()) {
						right = ((CICSTCPIPService)obj.getOriginalObject()).getTCPIPServiceName();
						logger.debug("right=" + right);
					}
					// Example: left name A and right name A passes; A against B, or A against an
					// unset name, sets notSimilar.
					if ((left != null) && (right != null)) {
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
					logger.error (e.toString(), e);
					// Any failure reading either side, including a failed cast, is logged and
					// counted as a mismatch, so similarObject returns false and does not throw.
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
	
// for single value complex class type attribute
			logger.debug("attribute name: containingRegion");
			// Checked only when the names matched. The region is a model object, so it is judged
			// by comparing the two regions, not with equals.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((CICSTCPIPService)this.getOriginalObject()).hasContainingRegion()) {
						left = ((CICSTCPIPService)this.getOriginalObject()).getContainingRegion();
						logger.debug("left=" + left);						
					}
					if (((CICSTCPIPService)obj.getOriginalObject()).hasContainingRegion()) {
						right = ((CICSTCPIPService)obj.getOriginalObject()).getContainingRegion();
						logger.debug("right=" + right);
					}
					if ((left != null) && (right != null)) {
						// Fresh CICSRegionCompare wrappers are built for the two regions and the
						// decision is passed to that class's similarObject. What makes two regions
						// similar is therefore defined there, not here.
						if (new CICSRegionCompare (((CICSTCPIPService)this.getOriginalObject()).getContainingRegion()).similarObject(new CICSRegionCompare (((CICSTCPIPService)obj.getOriginalObject()).getContainingRegion()))) {
							//same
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
					logger.error (e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
						
			// Example: equal names and similar regions leave notSimilar false and return true; a
			// name mismatch returns false before the region is ever read.
			if (!notSimilar) {
				return true;
			}
			else {
				return false;
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_TCPIPServiceName(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compares the TCPIPServiceName values of this and obj. The has checks decide
			// presence, so an unset attribute reads as null and its getter is never called.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasTCPIPServiceName()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getTCPIPServiceName();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasTCPIPServiceName()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getTCPIPServiceName();
					logger.debug("right=" + right);
				}
				// Nothing is recorded when both sides are unset. Example: left A, right unset
				// gives PrimitiveCompareResults(A, null); left A, right B gives (A, B); A and A
				// adds nothing, so results holds only real differences.
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("TCPIPServiceName", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("TCPIPServiceName", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = TCPIPServiceName");
							results.addNestedResults("TCPIPServiceName", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				// A failure is logged and this attribute adds nothing. compareObject still goes on
				// to the remaining attributes, because each method catches its own exceptions.
				logger.error (e.toString(), e);
			}
	  }
	
	  
// for single value complex class type attribute
	  void compareAttribute_containingRegion(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compares the containingRegion references. A region present on one side only is
			// recorded whole, while two regions are compared recursively through a compare class
			// chosen from their actual model interfaces.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasContainingRegion()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getContainingRegion();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasContainingRegion()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getContainingRegion();
					logger.debug("right=" + right);
				}
				// The one-sided branches record an ObjectCompareResults holding the whole region
				// on the present side, not its individual attributes.
				if ((left == null) && (right != null)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = containingRegion");
					results.addNestedResults("containingRegion", new ObjectCompareResults (null, right));						
				}
				else if ((left != null) && (right == null)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = containingRegion");
					results.addNestedResults("containingRegion", new ObjectCompareResults (left, null));						
				}
				else if ((left != null) || (right != null)) {
					// When CompareUtil.isSameObject reports the regions as the same, the else
					// branch at the end leaves nothing recorded and no recursion happens.
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						// The model interface of each region, not its runtime class, decides which
						// compare class is used and which class-type case applies.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// From both interfaces and the declared type of the attribute, CompareUtil
						// returns a map from a case number to a compare class name; the switch
						// below handles cases 1 to 6.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key yielded by the key set's iterator is used; any
						// further entries in the map are ignored.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Both regions are wrapped in the same compare class, created by name, so
						// that class needs an accessible no-argument constructor;
						// setOriginalObject then supplies each region.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute containingRegion");
						// Passing the same refMap lets the nested comparison see pairs already
						// being compared, so references that lead back to such a pair return early
						// and do not recurse again.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// A non-empty r means the regions differ in at least one attribute and is
						// stored under containingRegion as it is. An empty r can still hide a
						// difference in interface type, which the switch checks.
						if (!r.isEmpty()) {
							//diff found
							results.addNestedResults("containingRegion", r);
						}
						else {
							//no real diff found, have object class type difference
							boolean diff = false;
							// These hold the name of the compare class chosen for the more
							// specific side when a class-type check needs one.
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The case numbers follow the labels in the log text: 1 same type, 2
							// left is the supertype, 3 right is the supertype, 4 siblings, 5 a
							// null side, 6 an unsupported relation. Any other number matches no
							// case and records nothing.
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									// Same interface and no attribute differences, so the regions
									// match and nothing is added.
									break;
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//find the compare class of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									// The right region has the more specific interface, so the
									// compare class for that interface is asked whether any
									// attribute is set on it. If one is, r gets an Object Class
									// Type entry naming both interfaces.
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										// r is otherwise empty at this point, so the entry stored
										// under containingRegion holds only the Object Class Type
										// pair.
										results.addNestedResults("containingRegion", r);
										break;
									}
									// Walks up from the right interface through its
									// superinterfaces toward the left one and checks each
									// intermediate type with its own compare class. Example: right
									// C extends B, B extends A, left A. C's supers are [B]; B is
									// not A but is assignable to A, so B's compare class checks
									// the right region. If nothing is set, the while loop repeats
									// from B, whose supers are [A], which is the root and ends the
									// walk.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left interface itself means no
											// intermediate type found a set attribute, so the walk
											// ends with a warning and records no type difference.
											if (supers[i].getName().equals(rootCls.getName())) {
												//should not come to the root.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												// A superinterface outside the left type's hierarchy
												// is skipped. If it is the last one in the array,
												// the walk stops with a warning, because no path
												// toward the left type was found at this level.
												if (!rootCls.isAssignableFrom(sClass)) {
													//go down to find the assignable super class of root
													if (i == (supers.length-1)) {
														//can not find.  must be an error
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;														
													}
													continue;
												}
												else {
													//find the compare class of right object
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}												
											}
											// Recording the difference ends both loops. Otherwise
											// the for loop goes on with the next superinterface,
											// and the while loop restarts from the last interface
											// assigned to sClass.
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingRegion", r);
												ctd = false;
												break;
											}											
										} //for loop
									} //while loop
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//find the compare class of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("containingRegion", r);
										break;
									}
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// As in case 2, reaching the right interface means no
											// intermediate type found a set attribute on the left
											// region, so only a warning is logged.
											if (supers[i].getName().equals(rootCls.getName())) {
												//should not come to the root.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													//go down to find the assignable super class of root
													if (i == (supers.length-1)) {
														//can not find.  must be an error
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;														
													}
													continue;
												}
												else {
													//find the compare class of right object
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}												
											}
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingRegion", r);
												ctd = false;
												break;
											}											
										} //for loop
									} //while loop
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//find the compare class of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("containingRegion", r);
										break;
									}
									//same for right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									// When neither side has any attribute set, only the warning
									// below is logged and nothing is recorded for
									// containingRegion.
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("containingRegion", r);
										break;
									}
									else {
										//should not come because it is calling from attribute class type.  just in case.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
									break;
								// A null region never reaches the switch because the one-sided
								// branches above handle it, so this case only logs a warning.
								case 5:
									//should not come because it has been handled.  just in case.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// For interfaces whose relation CompareUtil does not support,
								// nothing is recorded beyond the warning.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}
						}
					}
					else {
						//left and right original objects are same
						//do nothing
					}
				}
			}
			catch (Exception e) {
				// Any failure, including a compare class that cannot be loaded or instantiated by
				// name, is logged, and containingRegion adds nothing more to results.
				logger.error (e.toString(), e);
			}
	  }

	  
// for single value complex class type attribute
	  void compareAttribute_orgEntity(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Same procedure as compareAttribute_containingRegion, applied to orgEntity:
			// OrganizationalEntity is the declared type passed to CompareUtil, and results are
			// stored under the orgEntity key.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasOrgEntity()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getOrgEntity();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right=" + right);
				}
				// Example: left has an orgEntity and right has none gives
				// ObjectCompareResults(left, null) under orgEntity, with no recursion into the
				// entity.
				if ((left == null) && (right != null)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults (null, right));						
				}
				else if ((left != null) && (right == null)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults (left, null));						
				}
				else if ((left != null) || (right != null)) {
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// OrganizationalEntity is passed as the attribute's declared type; with it
						// and the two interfaces, CompareUtil picks the case number and the
						// compare class name.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute orgEntity");
						// The recursive comparison shares refMap with the caller, so an entity
						// pair met earlier in the same comparison tree comes back as a result with
						// no attribute entries and is not compared again.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							//diff found
							results.addNestedResults("orgEntity", r);
						}
						else {
							//no real diff found, have object class type difference
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// An empty r with case 1 means the entities match; cases 2 to 4 may
							// still record a difference in interface type under orgEntity.
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//find the compare class of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									// Example: left interface A, right interface C whose supers
									// are [B], with B extending A. B is checked first; if the
									// right entity shows nothing set from B's point of view, the
									// walk moves to B, finds A and stops with a warning.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												//should not come to the root.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												// Superinterfaces that are not assignable to the
												// left type are stepped over; running out of them at
												// the last index ends the walk with a warning.
												if (!rootCls.isAssignableFrom(sClass)) {
													//go down to find the assignable super class of root
													if (i == (supers.length-1)) {
														//can not find.  must be an error
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;														
													}
													continue;
												}
												else {
													//find the compare class of right object
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}												
											}
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}											
										} //for loop
									} //while loop
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//find the compare class of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												//should not come to the root.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													//go down to find the assignable super class of root
													if (i == (supers.length-1)) {
														//can not find.  must be an error
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;														
													}
													continue;
												}
												else {
													//find the compare class of right object
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}												
											}
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}											
										} //for loop
									} //while loop
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//find the compare class of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									//same for right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									else {
										//should not come because it is calling from attribute class type.  just in case.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
									break;
								// Only a warning: null entities never reach the switch, because
								// the one-sided branches at the top handle them.
								case 5:
									//should not come because it has been handled.  just in case.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}
						}
					}
					else {
						//left and right original objects are same
						//do nothing
					}
				}
			}
			catch (Exception e) {
				// Failures are logged and leave the orgEntity entry out, while compareObject
				// carries on with the next attribute.
				logger.error (e.toString(), e);
			}
	  }

	  
// for single value primitive attribute //	  
	  void compareAttribute_oslcChangeRegistrationTime(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Presence comes from the has flags alone, with no null check on the value, and a
			// getter is read only for a side whose flag is set. Example: left set, right unset
			// gives (leftValue, null).
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getOslcChangeRegistrationTime()));						
					}
					else if (left && !right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));		
					}
					else {
						// With both flags set, equal values add nothing; an inequality under ==
						// records a PrimitiveCompareResults with both values, read again from the
						// getters.
						if (!(((CICSTCPIPService)this.getOriginalObject()).getOslcChangeRegistrationTime() == ((CICSTCPIPService)obj.getOriginalObject()).getOslcChangeRegistrationTime())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = oslcChangeRegistrationTime");
								results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((CICSTCPIPService)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_oslcRegistrationTime(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Same flag-driven pattern as oslcChangeRegistrationTime: no result when neither side
			// has the attribute, a one-sided result when only one side does.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasOslcRegistrationTime();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getOslcRegistrationTime()));						
					}
					else if (left && !right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getOslcRegistrationTime(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getOslcRegistrationTime() == ((CICSTCPIPService)obj.getOriginalObject()).getOslcRegistrationTime())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = oslcRegistrationTime");
								results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getOslcRegistrationTime(), ((CICSTCPIPService)obj.getOriginalObject()).getOslcRegistrationTime()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for multi-value complex class type attribute
	  void compareAttribute_serviceInstances(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			// The start time is taken before the arrays are read, so the logged execution time
			// covers the whole list comparison, including recursion into each matched pair.
			long starttime = System.currentTimeMillis();
			// Collects left-only, right-only and matched-pair results for the whole list; it is
			// added to results only if something was collected.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			
			// A failure while reading either array is logged and leaves that side null, which the
			// branches below treat as an empty list.
			try {
				if (((CICSTCPIPService)this.getOriginalObject()).hasServiceInstances()) {
					leftArray = ((CICSTCPIPService)this.getOriginalObject()).getServiceInstances();
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasServiceInstances()) {
					rightArray = ((CICSTCPIPService)obj.getOriginalObject()).getServiceInstances();
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
		    try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Null and zero length count the same, so two sides without service instances add
				// nothing.
				if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)) ) {
					//do nothing
				}
				else if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray !=null) && (rightArray.length != 0)) ) {
					//left missing entire list
					for (int ri=0; ri<rightArray.length; ri++) {
						// With the left list empty, every right element is a right-only
						// difference, recorded whole with no recursion into it.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));						
					}
				}
				else if ( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)) ) {
					//right missing entire list
						for (int li=0; li<leftArray.length; li++) {
							// Mirror case: every left element becomes a left-only difference when
							// the right list is empty or missing.
							compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));	
						}
				}
				else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare)" + "leftArray lengh=" + (leftArray == null ?null:leftArray.length) + "; rightArray length=" + (rightArray == null?null:rightArray.length));
					// Working copies are made as lists because matched entries are removed from
					// both during the walk, so only unmatched entries remain at the end.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
				
				//both lists are walked from the last entry while matched entries are removed
					for (int li=leftList.size()-1; li>=0; li--) {
						// Walking the left list from its last index keeps the loop correct while
						// entries are removed: removing the current entry at li shifts only the
						// entries after it, which were already visited.
						boolean matchFound = false;
					    Object left = leftList.get(li);
					    // The left interface is resolved once per left entry and reused against
					    // every right candidate.
					    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					    
						// Each left entry scans the remaining right entries, also from the end;
						// the scan stops at the first right entry that is the same or similar.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
						    Object right = rightList.get(ri);
						
					    	// Entries that CompareUtil.isSameObject reports as the same are paired
					    	// off with no attribute comparison and produce no result.
					    	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						    
								//same objects.  check the next left
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
					    	}
					    	logger.trace("(serviceInstancessame object NOT found.");
					    	// For a right entry that is not the same object, the compare class is
					    	// chosen from both interfaces with ServiceInstance as the declared
					    	// type, as in the single-valued methods.
					    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// New wrappers are created for every left-right candidate pair, so
							// each comparison tried costs one pair of reflective instantiations.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);							
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Only a similar candidate is paired. A dissimilar one lets the scan
							// go on to the next right entry, so the chosen compare class's
							// similarObject decides how list entries are matched.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Differences found for a similar pair go into the match results
								// of arrayCmp, and the shared refMap again keeps a pair from being
								// compared twice.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//no real diff found, have object class type difference
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// As for single attributes, an empty attribute comparison
									// still gets a class-type check, but here the result goes into
									// the match results, not under an attribute key.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//find the compare class of right object
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											// A set attribute found by the right entry's own
											// compare class records the type difference as a match
											// result and skips the superinterface walk.
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// Same superinterface walk as in the single-valued
											// methods: it climbs from the right entry's interface
											// until a subtype of the left interface reports a set
											// attribute or the left interface is reached.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														//should not come to the root.  just in case.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass=supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															//go down to find the assignable super class of root
															if (i == (supers.length-1)) {
																//can not find.  must be an error
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;														
															}
															continue;
														}
														else {
															//find the compare class of right object
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}												
													}
													if (diff) {
														//object class type difference found
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}											
												} //for loop
											} //while loop
											break;
										}
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//find the compare class of left object
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Case 3 for list entries mirrors case 2 and consults
											// the compare classes of the left entry.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														//should not come to the root.  just in case.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass=supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															//go down to find the assignable super class of root
															if (i == (supers.length-1)) {
																//can not find.  must be an error
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;														
															}
															continue;
														}
														else {
															//find the compare class of right object
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}												
													}
													if (diff) {
														//object class type difference found
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}											
												} //for loop
											} //while loop
											break;
										}
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//find the compare class of left object
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//same for right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												//should not come because it is calling from attribute class type.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
											break;
										case 5:
											//should not come because it has been handled.  just in case.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}								
						    
								// Whatever the comparison found, a similar pair is used up: both
								// entries leave their lists, so neither can be matched again.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// remove(Object) drops the first element equal to the given one,
								// which is the current entry unless an equal entry sits at a lower
								// index.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								// Leaving the right scan right after the removal keeps it from
								// reading shifted indices of the shrunk right list.
								break;
									
							}
							
							//else continue to the next right, 
					    	//then continue to the next left
					    }
					    //end: for ri

	    				if (!matchFound) {
	    					// No same or similar right entry was found, so the left entry is
	    					// recorded whole as a left-only difference. It stays in leftList,
	    					// which only the size log below reads.
	    					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
	    					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = serviceInstances, right missing");
	    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));		
	    				}
					}
					//end: for li
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					//for not similar right objects, diff in right
					if (rightList.size() > 0) {
						// Whatever remains in rightList matched no left entry. Example: left [a,
						// b], right [b2, c] with b similar to b2: b pairs with b2, a finds only c
						// and becomes left-only, and c is reported here as right-only.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));						
						}
					}
				}
				
			}
			catch (Exception e) {
				// A failure during matching is logged, and whatever arrayCmp collected before it
				// is still added below.
				logger.error (e.toString(), e);
			}
			
			// An empty arrayCmp means the lists matched, so no serviceInstances key appears in
			// results.
			if (!arrayCmp.isEmpty())
				results.addNestedResults("serviceInstances", arrayCmp);			
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) " + "exec time: " + (endtime-starttime));
	  }

	  	
// for single value primitive attribute //	  
	  void compareAttribute_XA(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compares the XA attribute through its has flags; only a side whose flag is set is
			// read.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasXA();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasXA();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getXA()));						
					}
					else if (left && !right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getXA(), null));		
					}
					else {
						// With both flags set, the comparison is on the string forms given by
						// String.valueOf, not on the values themselves, and a mismatch records
						// both values.
						if (!(String.valueOf(((CICSTCPIPService)this.getOriginalObject()).getXA()).equals(String.valueOf(((CICSTCPIPService)obj.getOriginalObject()).getXA())))) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = XA");
								results.addNestedResults("XA", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getXA(), ((CICSTCPIPService)obj.getOriginalObject()).getXA()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_XD(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Follows the XA method: presence comes from the has flags and equality from the
			// string forms of the two values.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasXD();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasXD();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getXD()));						
					}
					else if (left && !right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getXD(), null));		
					}
					else {
						if (!(String.valueOf(((CICSTCPIPService)this.getOriginalObject()).getXD()).equals(String.valueOf(((CICSTCPIPService)obj.getOriginalObject()).getXD())))) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = XD");
								results.addNestedResults("XD", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getXD(), ((CICSTCPIPService)obj.getOriginalObject()).getXD()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_addressScope(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Read only when the has flag is set, so an unset side is null. Example: both sides
			// unset records nothing; left unset and right set records (null, right).
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasAddressScope()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getAddressScope();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasAddressScope()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getAddressScope();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_adminState(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Flag-driven like oslcRegistrationTime: both sides unset adds nothing, and both set
			// but unequal under == records both getter values.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasAdminState();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasAdminState();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getAdminState()));						
					}
					else if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getAdminState(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getAdminState() == ((CICSTCPIPService)obj.getOriginalObject()).getAdminState())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = adminState");
								results.addNestedResults("adminState", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getAdminState(), ((CICSTCPIPService)obj.getOriginalObject()).getAdminState()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_bidiFlag(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// A flag set on one side only records the present value against null, whatever that
			// value is, because presence comes from the flag and not from the value.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasBidiFlag();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasBidiFlag();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getBidiFlag()));						
					}
					else if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getBidiFlag(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getBidiFlag() == ((CICSTCPIPService)obj.getOriginalObject()).getBidiFlag())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = bidiFlag");
								results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getBidiFlag(), ((CICSTCPIPService)obj.getOriginalObject()).getBidiFlag()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_bidiFormat(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Object-valued: once both sides are present, equals decides the match, so equal
			// content held in distinct instances adds nothing.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasBidiFormat()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getBidiFormat();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_cmdbSource(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Example: left S1, right S2 records (S1, S2) under cmdbSource; right unset records
			// (S1, null).
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasCmdbSource()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getCmdbSource();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasCmdbSource()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_createdBy(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Unlike most attributes, createdBy has no has check here: both getters are read
			// directly, and a null return counts as unset.
			try {
				Object left = null;
				Object right = null;
					left = ((CICSTCPIPService)this.getOriginalObject()).getCreatedBy();
					logger.debug("left=" + left);						
					right = ((CICSTCPIPService)obj.getOriginalObject()).getCreatedBy();
					logger.debug("right=" + right);
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_description(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compared with equals once both sides are set; a description on one side only is
			// recorded with null for the other side.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasDescription()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getDescription();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasDescription()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getDescription();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_hierarchyDomain(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Same presence and equals rules as description, stored under hierarchyDomain.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasHierarchyDomain()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getHierarchyDomain();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_hierarchyType(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// A hierarchyType set on both sides and equal adds nothing; otherwise the present
			// values are recorded, with null for an unset side.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasHierarchyType()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getHierarchyType();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasHierarchyType()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_label(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Example: left label X and right label X records nothing; left X and right Y records
			// (X, Y).
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasLabel()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getLabel();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasLabel()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getLabel();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_lastModifiedBy(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Read without a has check, like createdBy; only a non-null getter result counts as
			// present.
			try {
				Object left = null;
				Object right = null;
					left = ((CICSTCPIPService)this.getOriginalObject()).getLastModifiedBy();
					logger.debug("left=" + left);						
					right = ((CICSTCPIPService)obj.getOriginalObject()).getLastModifiedBy();
					logger.debug("right=" + right);
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value time attribute //	  
	  void compareAttribute_lastModifiedTime(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				//do nothing
	  }

	  
// for single value primitive attribute //	  
	  void compareAttribute_lastStoredTime(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Flag-driven comparison: a side whose flag is unset is never read, and the recorded
			// pair uses null for it.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasLastStoredTime();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasLastStoredTime();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getLastStoredTime()));						
					}
					else if (left && !right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastStoredTime(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getLastStoredTime() == ((CICSTCPIPService)obj.getOriginalObject()).getLastStoredTime())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = lastStoredTime");
								results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastStoredTime(), ((CICSTCPIPService)obj.getOriginalObject()).getLastStoredTime()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_locationTag(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Example: left unset and right T records (null, T) under locationTag.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasLocationTag()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getLocationTag();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasLocationTag()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getLocationTag();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_sourceToken(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Presence comes from the has flags and matching from equals, as in the other
			// object-valued attributes.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasSourceToken()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getSourceToken();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasSourceToken()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getSourceToken();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_CICategory(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Example: both set to equal values adds nothing; left set and right unset records the
			// left value against null.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasCICategory()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getCICategory();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasCICategory()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getCICategory();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = CICategory");
							results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_CIRole(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Flag-driven: values are read only for sides whose has flag is set, and compared with
			// == when both are.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasCIRole();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasCIRole();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getCIRole()));						
					}
					else if (left && !right) {
						results.addNestedResults("CIRole", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getCIRole(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getCIRole() == ((CICSTCPIPService)obj.getOriginalObject()).getCIRole())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = CIRole");
								results.addNestedResults("CIRole", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getCIRole(), ((CICSTCPIPService)obj.getOriginalObject()).getCIRole()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_assetID(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Example: assetID present on the right only records (null, rightID); present and
			// equal on both sides records nothing.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasAssetID()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getAssetID();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasAssetID()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getAssetID();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = assetID");
							results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_assetTag(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Follows assetID: has checks give presence, equals gives the match, and each
			// difference is one PrimitiveCompareResults.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasAssetTag()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getAssetTag();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasAssetTag()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getAssetTag();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = assetTag");
							results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_configLastUpdate(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Held as Object and compared with equals, not ==, so two equal values in distinct
			// instances count as the same.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasConfigLastUpdate()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getConfigLastUpdate();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasConfigLastUpdate()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getConfigLastUpdate();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = configLastUpdate");
							results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_generalCIRole(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Object-valued and compared with equals, unlike CIRole, which uses == on its
			// flag-guarded values.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasGeneralCIRole()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getGeneralCIRole();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasGeneralCIRole()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getGeneralCIRole();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					if (left == null) {
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));						
					}
					else if (right == null) {
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));		
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = generalCIRole");
							results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_lastAuditState(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Flag-driven like lifecycleState: both sides unset adds nothing, and one side set
			// records its value against null.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasLastAuditState();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasLastAuditState();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getLastAuditState()));						
					}
					else if (left && !right) {
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastAuditState(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getLastAuditState() == ((CICSTCPIPService)obj.getOriginalObject()).getLastAuditState())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = lastAuditState");
								results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastAuditState(), ((CICSTCPIPService)obj.getOriginalObject()).getLastAuditState()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_lastAuditTime(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Both flags set and values equal under == adds nothing; any other combination of set
			// flags records a result.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasLastAuditTime();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasLastAuditTime();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getLastAuditTime()));						
					}
					else if (left && !right) {
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastAuditTime(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getLastAuditTime() == ((CICSTCPIPService)obj.getOriginalObject()).getLastAuditTime())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = lastAuditTime");
								results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastAuditTime(), ((CICSTCPIPService)obj.getOriginalObject()).getLastAuditTime()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_lastLifecycleStateTime(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Example: only the left flag set records (leftValue, null) without reading the right
			// getter.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasLastLifecycleStateTime();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasLastLifecycleStateTime();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getLastLifecycleStateTime()));						
					}
					else if (left && !right) {
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastLifecycleStateTime(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getLastLifecycleStateTime() == ((CICSTCPIPService)obj.getOriginalObject()).getLastLifecycleStateTime())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = lastLifecycleStateTime");
								results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLastLifecycleStateTime(), ((CICSTCPIPService)obj.getOriginalObject()).getLastLifecycleStateTime()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value primitive attribute //	  
	  void compareAttribute_lifecycleState(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Flag-driven comparison, the last primitive attribute before primaryOwner in
			// compareObject's fixed order.
			try {
				boolean left = ((CICSTCPIPService)this.getOriginalObject()).hasLifecycleState();
				boolean right = ((CICSTCPIPService)obj.getOriginalObject()).hasLifecycleState();
			    if (left || right) {
					if (!left && right) {
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((CICSTCPIPService)obj.getOriginalObject()).getLifecycleState()));						
					}
					else if (left && !right) {
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLifecycleState(), null));		
					}
					else {
						if (!(((CICSTCPIPService)this.getOriginalObject()).getLifecycleState() == ((CICSTCPIPService)obj.getOriginalObject()).getLifecycleState())) {
						        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = lifecycleState");
								results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((CICSTCPIPService)this.getOriginalObject()).getLifecycleState(), ((CICSTCPIPService)obj.getOriginalObject()).getLifecycleState()));
						}
					}
			}
		}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
	  }
	
// for single value complex class type attribute
	  void compareAttribute_primaryOwner(CICSTCPIPServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Same reference comparison as orgEntity, with OrganizationalEntity as the declared
			// type, and results stored under primaryOwner.
			try {
				Object left = null;
				Object right = null;
				if (((CICSTCPIPService)this.getOriginalObject()).hasPrimaryOwner()) {
					left = ((CICSTCPIPService)this.getOriginalObject()).getPrimaryOwner();
					logger.debug("left=" + left);						
				}
				if (((CICSTCPIPService)obj.getOriginalObject()).hasPrimaryOwner()) {
					right = ((CICSTCPIPService)obj.getOriginalObject()).getPrimaryOwner();
					logger.debug("right=" + right);
				}
				// A owner present on one side only is recorded whole under primaryOwner; two unset
				// owners record nothing.
				if ((left == null) && (right != null)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults (null, right));						
				}
				else if ((left != null) && (right == null)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTCPIPServiceCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults (left, null));						
				}
				else if ((left != null) || (right != null)) {
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute primaryOwner");
						// Recurses into the two owners with the shared refMap, and a non-empty
						// result is stored as it is.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							//diff found
							results.addNestedResults("primaryOwner", r);
						}
						else {
							//no real diff found, have object class type difference
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Class-type cases as for the other references: 1 adds nothing, 2 and
							// 3 consult the more specific side and its superinterfaces, 4 consults
							// both siblings, 5 and 6 only warn.
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//find the compare class of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									// Example: left interface A, right interface C whose only
									// superinterface B extends A. B's compare class checks the
									// right owner, and a set attribute records Object Class Type
									// with the names of A and C.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												//should not come to the root.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													//go down to find the assignable super class of root
													if (i == (supers.length-1)) {
														//can not find.  must be an error
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;														
													}
													continue;
												}
												else {
													//find the compare class of right object
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}												
											}
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}											
										} //for loop
									} //while loop
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//find the compare class of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												//should not come to the root.  just in case.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													//go down to find the assignable super class of root
													if (i == (supers.length-1)) {
														//can not find.  must be an error
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;														
													}
													continue;
												}
												else {
													//find the compare class of right object
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}												
											}
											if (diff) {
												//object class type difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}											
										} //for loop
									} //while loop
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//find the compare class of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									//same for right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//object class type difference found
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									else {
										//should not come because it is calling from attribute class type.  just in case.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
									break;
								case 5:
									//should not come because it has been handled.  just in case.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}
						}
					}
					else {
						//left and right original objects are same
						//do nothing
					}
				}
			}
			catch (Exception e) {
				// A failure, such as a compare class that cannot be loaded, is logged. This is the
				// last attribute, so compareObject returns results right after it.
				logger.error (e.toString(), e);
			}
	  }

	  
	  /**
	   * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
	   * compared at the top level.
	   */
	  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	  }
	  
	  /**
	   * Uses the caller's refMap, which holds every pair registered so far in this tree of
	   * comparisons, together with its result.
	   */
	  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		  
		  // Both sides must wrap an object: the getAllAttributes calls below are outside any try,
		  // so a missing original object makes compareObject throw.
		  ModelObject thisOriginalObject = this.getOriginalObject();
		  ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
			// These interface names are read only for the debug log that follows.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		  
			try {
				logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
			}
			// check to see if these two objects have been compared already
			if (refMap.get(this, o) != null) {
				logger.debug("this " + this + " and o " + o + " have been compared already");
				// A pair already in refMap returns a result holding only the two originals and no
				// attribute entries. This stops cycles between references that lead back to an
				// object already under comparison.
				return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}
			  
		// populate all attribute fields before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults (this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches this same pair again finds it and returns early instead of recursing.
		refMap.put(this, o, results);
		CICSTCPIPServiceCompare obj;
		try {
			// A partner of another compare class fails this cast and gets back results holding
			// only the two originals, with no attribute entries.
			obj = (CICSTCPIPServiceCompare)o; 
		}
		catch (Exception ex) {
			//not the same type of class.  just return
			return results;
		}
		
		// Call attribute Compare methods
					
compareAttribute_TCPIPServiceName(obj, results, includeDynamic, includeDeep, refMap);
// The attributes are compared in this fixed order, and each method adds at most one entry, keyed
// by the attribute name; an attribute with no difference adds none.
compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
// serviceInstances is the only multi-valued attribute here and the only one recorded as an
// ArrayCompareResults.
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
					
	
		// An empty results means the two services matched on every compared attribute; callers
		// check isEmpty, as the attribute methods here do with nested results.
		return results;

	  }
	  
		/**
		 * Reports whether the wrapped service has at least one attribute set. It checks attributes
		 * in compareObject's order and returns true at the first one found; a failure is logged
		 * and gives false.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (CICSTCPIPService)getOriginalObject());
			try {
				
		// An object-valued attribute needs both its has flag and a non-null value to count as set.
		if (((CICSTCPIPService)this.getOriginalObject()).hasTCPIPServiceName()) {
			logger.trace("TCPIPServiceName=" + ((CICSTCPIPService)this.getOriginalObject()).getTCPIPServiceName());
			if (((CICSTCPIPService)this.getOriginalObject()).getTCPIPServiceName() != null) {
				foundNotNullAttr = true;
				logger.trace("TCPIPServiceName is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasContainingRegion()) {
			logger.trace("containingRegion=" + ((CICSTCPIPService)this.getOriginalObject()).getContainingRegion());
			if (((CICSTCPIPService)this.getOriginalObject()).getContainingRegion() != null) {
				foundNotNullAttr = true;
				logger.trace("containingRegion is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((CICSTCPIPService)this.getOriginalObject()).getOrgEntity());
			if (((CICSTCPIPService)this.getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
		// Flag-only attributes count as set on the has flag alone, because their value is not
		// null-checked.
		if (((CICSTCPIPService)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((CICSTCPIPService)this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((CICSTCPIPService)this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		// The list counts as set only when the array is non-null and non-empty, as
		// compareAttribute_serviceInstances also treats an empty array as missing.
		if (((CICSTCPIPService)this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((CICSTCPIPService)this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((CICSTCPIPService)this.getOriginalObject()).getServiceInstances() == null ? null : ((CICSTCPIPService)this.getOriginalObject()).getServiceInstances().length));
			if (((CICSTCPIPService)this.getOriginalObject()).getServiceInstances() != null && ((CICSTCPIPService)this.getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((CICSTCPIPService)this.getOriginalObject()).getXA());
			if (((CICSTCPIPService)this.getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((CICSTCPIPService)this.getOriginalObject()).getXD());
			if (((CICSTCPIPService)this.getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((CICSTCPIPService)this.getOriginalObject()).getAddressScope());
			if (((CICSTCPIPService)this.getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((CICSTCPIPService)this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((CICSTCPIPService)this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((CICSTCPIPService)this.getOriginalObject()).getBidiFormat());
			if (((CICSTCPIPService)this.getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((CICSTCPIPService)this.getOriginalObject()).getCmdbSource());
			if (((CICSTCPIPService)this.getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
		// createdBy has no has check here, as in its compare method, so a non-null getter result
		// counts as set.
		logger.trace("createdBy=" + ((CICSTCPIPService)this.getOriginalObject()).getCreatedBy());
			if (((CICSTCPIPService)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		if (((CICSTCPIPService)this.getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((CICSTCPIPService)this.getOriginalObject()).getDescription());
			if (((CICSTCPIPService)this.getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((CICSTCPIPService)this.getOriginalObject()).getHierarchyDomain());
			if (((CICSTCPIPService)this.getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((CICSTCPIPService)this.getOriginalObject()).getHierarchyType());
			if (((CICSTCPIPService)this.getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((CICSTCPIPService)this.getOriginalObject()).getLabel());
			if (((CICSTCPIPService)this.getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
		// lastModifiedBy is checked the same way as createdBy: no has flag, only a non-null getter
		// result.
		logger.trace("lastModifiedBy=" + ((CICSTCPIPService)this.getOriginalObject()).getLastModifiedBy());
			if (((CICSTCPIPService)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((CICSTCPIPService)this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((CICSTCPIPService)this.getOriginalObject()).getLocationTag());
			if (((CICSTCPIPService)this.getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((CICSTCPIPService)this.getOriginalObject()).getSourceToken());
			if (((CICSTCPIPService)this.getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasCICategory()) {
			logger.trace("CICategory=" + ((CICSTCPIPService)this.getOriginalObject()).getCICategory());
			if (((CICSTCPIPService)this.getOriginalObject()).getCICategory() != null) {
				foundNotNullAttr = true;
				logger.trace("CICategory is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasCIRole()) {
			logger.trace("CIRole=" + ((CICSTCPIPService)this.getOriginalObject()).getCIRole());
			foundNotNullAttr = true;
			logger.trace("CIRole is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasAssetID()) {
			logger.trace("assetID=" + ((CICSTCPIPService)this.getOriginalObject()).getAssetID());
			if (((CICSTCPIPService)this.getOriginalObject()).getAssetID() != null) {
				foundNotNullAttr = true;
				logger.trace("assetID is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasAssetTag()) {
			logger.trace("assetTag=" + ((CICSTCPIPService)this.getOriginalObject()).getAssetTag());
			if (((CICSTCPIPService)this.getOriginalObject()).getAssetTag() != null) {
				foundNotNullAttr = true;
				logger.trace("assetTag is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasConfigLastUpdate()) {
			logger.trace("configLastUpdate=" + ((CICSTCPIPService)this.getOriginalObject()).getConfigLastUpdate());
			if (((CICSTCPIPService)this.getOriginalObject()).getConfigLastUpdate() != null) {
				foundNotNullAttr = true;
				logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasGeneralCIRole()) {
			logger.trace("generalCIRole=" + ((CICSTCPIPService)this.getOriginalObject()).getGeneralCIRole());
			if (((CICSTCPIPService)this.getOriginalObject()).getGeneralCIRole() != null) {
				foundNotNullAttr = true;
				logger.trace("generalCIRole is not null");
				return foundNotNullAttr;
			}
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLastAuditState()) {
			logger.trace("lastAuditState=" + ((CICSTCPIPService)this.getOriginalObject()).getLastAuditState());
			foundNotNullAttr = true;
			logger.trace("lastAuditState is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLastAuditTime()) {
			logger.trace("lastAuditTime=" + ((CICSTCPIPService)this.getOriginalObject()).getLastAuditTime());
			foundNotNullAttr = true;
			logger.trace("lastAuditTime is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLastLifecycleStateTime()) {
			logger.trace("lastLifecycleStateTime=" + ((CICSTCPIPService)this.getOriginalObject()).getLastLifecycleStateTime());
			foundNotNullAttr = true;
			logger.trace("lastLifecycleStateTime is not null");
			return foundNotNullAttr;
		}
		if (((CICSTCPIPService)this.getOriginalObject()).hasLifecycleState()) {
			logger.trace("lifecycleState=" + ((CICSTCPIPService)this.getOriginalObject()).getLifecycleState());
			foundNotNullAttr = true;
			logger.trace("lifecycleState is not null");
			return foundNotNullAttr;
		}
		// primaryOwner is the last attribute checked; getting past it means nothing was set.
		if (((CICSTCPIPService)this.getOriginalObject()).hasPrimaryOwner()) {
			logger.trace("primaryOwner=" + ((CICSTCPIPService)this.getOriginalObject()).getPrimaryOwner());
			if (((CICSTCPIPService)this.getOriginalObject()).getPrimaryOwner() != null) {
				foundNotNullAttr = true;
				logger.trace("primaryOwner is not null");
				return foundNotNullAttr;
			}
		}
				
			}
			catch (Exception e) {
				logger.error (e.toString(), e);
			}
			// Reached only when no attribute counted as set or a check threw, so the value
			// returned here is always false.
			return foundNotNullAttr;
		}
	  
}
