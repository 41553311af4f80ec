/*
 * Compares two AppProtocol model objects attribute by attribute and collects each difference as a
 * nested entry, keyed by attribute name, in one ObjectCompareResults. compareObject is the entry
 * point. It records the pair in a shared TwoDimensionalMap so that cycles return early, loads all
 * attributes, then calls one compareAttribute_ method per attribute in a fixed order; each method
 * adds an entry only when the two sides differ. The orgEntity association and the serviceInstances
 * array hand off to comparator classes chosen at run time through CompareUtil and reflection. They
 * then call hasNotNullAttr on subtype comparators to find differences the shared comparator does
 * not cover. similarObject, equals and hashCode let the array matching and refMap pair up and look
 * up comparators.
 */
package com.seldelor.comparison.topology.app;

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
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one AppProtocol held in originalObject. The other side of every comparison
 * arrives as an ICompare, which the attribute methods cast to this class before reading its
 * object.
 */
public class AppProtocolCompare extends ICompare {
	/**
	 * Shared by all instances. Failures inside the attribute comparisons are written here with
	 * logger.error rather than thrown, so the log is the only trace of a skipped attribute.
	 */
	private static Logger logger = LogFactory.getLogger(AppProtocolCompare.class);

	/**
	 * Left-hand object of every comparison. It stays null until a constructor or setOriginalObject
	 * fills it; equals, hashCode and toString fall back when it is missing.
	 */
	private AppProtocol originalObject = null;
	
	/**
	 * Binds the comparator to its object at construction, so it can be compared at once.
	 */
	public AppProtocolCompare(AppProtocol obj) {
		originalObject=obj;
	}

	/**
	 * Serves the reflective Class.forName(...).newInstance() creation used throughout this file.
	 * Such an instance has no object until setOriginalObject is called, and comparing it before
	 * then fails.
	 */
	public AppProtocolCompare() {}
	
	/**
	 * Casts to AppProtocol, so any other model type throws ClassCastException. A null argument is
	 * accepted and simply clears the object. The reflective callers in this file set the object
	 * right after newInstance.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (AppProtocol) mo;
	}
	
	/**
	 * Returned as ModelObject so generic code and other comparators can read it. The attribute
	 * methods cast it back to AppProtocol each time they use it.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Compare objects but only by looking at their guids.
	 */
	public boolean equals(Object o) {
		// The other side may be any ICompare, not only this class. A comparator of another type
		// wrapping an object with the same guid therefore counts as equal. A null argument, a
		// non-ICompare, a missing object or a null guid on this side all throw inside the try and
		// yield false. Example: two comparators wrapping distinct AppProtocol instances that share
		// guid G are equal.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
		}
		catch(Exception e) {  // Not an ICompare
			return false;
		}
	}

	/**
	 * Generate a hash code based on the guid.
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, so equal comparators hash alike. When the
		// object is missing or its guid is null, the exception path uses the superclass hash
		// instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid()).hashCode();
		}
		catch(Exception e) {  // no original object or guid
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			// Used in the debug lines of compareObject and the array matching to identify each
			// side. A missing object makes getGuid throw, and the superclass string is returned
			// instead.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * This method examines if two objects are similar.
	 * They are similar when both have a name and the names are equal.
	 * Used in an array comparison.
	 */
	public boolean similarObject(ICompare obj) {
		// Two AppProtocols are similar only when both have the name flag set and the names are
		// equal by equals. Example: names "iiop" and "iiop" give true; a name on one side only, or
		// "iiop" against "rmi", gives false. A null argument returns false before any logging.
		if(obj == null) return false;
		
		// False means similar; the check below sets it to true on failure, and the method returns
		// its negation.
		boolean notSimilar = false;
		
		// The guid logging is guarded on its own, so a missing object on either side is only
		// logged and the name check still runs.
		try {
			logger.debug("similarObject called for : " 
				+ this.getOriginalObject().getGuid()
				+ " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		// Attribute name is checked: 
		logger.debug("attribute name: name");
		if(!notSimilar) {	
			try {
				Object left = null;
				Object right = null;
				// The getter is read only when the has-flag is set, so a name held without the
				// flag counts as absent.
				if( ((AppProtocol)this.getOriginalObject()).hasName() ) {
					left = ((AppProtocol)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if( ((AppProtocol)obj.getOriginalObject()).hasName() ) {
					right = ((AppProtocol)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A missing name on either side makes the pair not similar. This holds even when
				// both names are missing, so unnamed protocols never pair up through similarity.
				if(left  == null || right == null) { 
					notSimilar = true; 
				} else if(!left.equals(right)) {
					notSimilar = true; 
				}
				
			}
			catch(Exception e) {
				// Any failure, such as the other comparator wrapping a non-AppProtocol and failing
				// the cast, counts as not similar instead of escaping into the caller's matching
				// loop.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		
		if(!notSimilar) return true;
		return false;
	}
	

	// Compare methods for each attribute and association in this type...
	// These methods are called to compare the single-value attributes
	// against those in the other object and add the results to the
	// passed-in ObjectCompareResults object
	
	void compareAttribute_name(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Records a PrimitiveCompareResults under "name" when exactly one side has a name or the
		// names differ by equals; the has-flag gates each getter. Example: left "a" and right
		// absent gives (a, null); both "a" adds nothing. An exception is logged and skips only
		// this attribute, so compareObject goes on with the next one.
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasName() ) {
				left = ((AppProtocol)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasName() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// The null tests reflect the has-flags above, so an unset value and a null value are
			// treated the same.
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("name",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("name",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = name");
					results.addNestedResults("name",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_orgEntity(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the associated organizational entity. A value on one side only is reported as
		// an ObjectCompareResults with null on the other side. When both exist and
		// CompareUtil.isSameObject holds, nothing is recorded. Otherwise both go through a
		// comparator class chosen from their types, and the nested result is stored under
		// "orgEntity" if it has differences or a subtype check finds a set attribute. All
		// failures, reflective ones included, are logged and swallowed.
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasOrgEntity() ) {
				left = ((AppProtocol)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasOrgEntity() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Compare objects using the comparator object						
			if(left  == null && right != null) {  // Left is null and Right is not	

				logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
					new ObjectCompareResults(null,right));
				
			} else if (left  != null && right == null) {    // Right is null and Left is not

				logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
					new ObjectCompareResults(left,null));
			} else if (left  != null || right != null) {    // Neither are null		
													
				// ok, compare left and right
				if( CompareUtil.isSameObject((ModelObject) left,(ModelObject) right)) {
					// same object - no differences
				} else {
														
					// leftValue and rightValue could be in different classes of same super class and could have some attributes
					// set to non-null in each subclass
					Class leftActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(left);
					// Both classes come from InterfaceIntrospector; the walks further down read
					// their super types with getInterfaces, so type relations are judged on these
					// classes.
					Class rightActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo relates the two classes under the base type named here.
					// It returns a map from a case number to the comparator class name to use. The
					// switch below reads cases 1 to 6 as same type, left supertype, right
					// supertype, siblings, null value and unsupported relation.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read, and its value is taken as the
					// comparator class name.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get a fresh comparator of the same class so compareObject sees
					// matching types. refMap is passed on so that a pair already being compared
					// further up returns early.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
					compareLeft.setOriginalObject( (ModelObject) left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
					compareRight.setOriginalObject( (ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is stored as it is. An empty one only shows that the
					// attributes the shared comparator knows are equal, so the switch checks the
					// more specific side for set attributes before the pair counts as equal.
					if (!r.isEmpty( )) {
						results.addNestedResults("orgEntity", r );
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase) {
							case 1: // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// check subclass attributes
								rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is the more specific type here. Its own
								// comparator class is looked up and asked whether the right object
								// has any attribute set. If so, the pair is reported as differing
								// in class type, with the two interface names as the primitive
								// values.
								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject( (ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r );
									break;
								}
								
								// walk the super interfaces of the subclass type
								// ctd: continue to do test
								Class sClass = rightActualClass;
					      
								logger.trace("sClass name: " +sClass.getName());	
								// The walk climbs the right type's interfaces toward the left
								// type, rootCls. Each interface still assignable to rootCls gets
								// its own comparator and a hasNotNullAttr check; the first check
								// that finds a set attribute records the class-type difference and
								// stops the walk. Reaching rootCls itself also stops with a
								// warning, and so does finding, on the last interface of a level,
								// that it is not assignable.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd	= true;
					      
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
					      	
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
						
										// Reaching the left type by name means no set attribute
										// turned up on the way. The case is logged as unexpected,
										// and nothing is added to the results.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
											ctd = false;
											break;
										}
										// sClass moves to the interface just examined, so the next
										// pass of the while loop reads that interface's parents;
										// with several parents, the last one visited is the one
										// climbed. Example: right C extends B extends left A. Pass
										// one checks B's comparator; pass two meets A and stops
										// with the warning.
										sClass = supers[i];
									
										// An interface not assignable to rootCls lies on another
										// branch and is skipped. The walk ends only when the
										// skipped one is the last of its level.
										if(!rootCls.isAssignableFrom(sClass)) {
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
							
											continue;	
										} else {
											rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
		
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r );
							
											ctd = false;
											break;
										}
							
									}
		
								}  
								break;
							case 3: // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// check subclass attributes
								leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								compareLeft.setOriginalObject( (ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r );
									break;
								}
								
								// walk the super interfaces of the subclass type
								// ctd: continue to do test
								sClass = leftActualClass; 
					      
								logger.trace("sClass name: " +sClass.getName());	
								rootCls = Class.forName(rightActualClass.getName());
								ctd	= true;
					      
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
					      	
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
						
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
											ctd = false;
											break;
										}
										sClass = supers[i];
									
										if(!rootCls.isAssignableFrom(sClass)) {
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
							
											continue;	
										} else {
											leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
		
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r );
							
											ctd = false;
											break;
										}
							
									}
		
								} 
								break;
							case 4: // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								//get non-null attributes in left and right and see one has left subclass attribute and the other has right
								leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								compareLeft.setOriginalObject( (ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r );
									break;
								}
								
								
								rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject( (ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r );
									break;
								}
								
								logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

								break;
							case 5: // null contained object
								logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Only a warning is logged for an unsupported relation; orgEntity gets
							// no entry even though the values were not the same object.
							case 6: // not supported class type
								logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}
					}
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			// Failures anywhere above are logged here, including ClassNotFoundException or
			// instantiation errors from the reflective lookups. No further entry for orgEntity is
			// added after the failure.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence comes from the has-flag alone, and the getter is read only on a side that has the
	 * flag. A value on one side only is reported with null on the other side. When both are set,
	 * the two getter results are compared with the != operator.
	 */
	void compareAttribute_oslcChangeRegistrationTime(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if(left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getOslcChangeRegistrationTime(),null));
				} else if(((AppProtocol)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((AppProtocol)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((AppProtocol)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasOslcChangeRegistrationTime and obj hasOslcChangeRegistrationTime are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same flag-driven pattern as oslcChangeRegistrationTime, keyed "oslcRegistrationTime"; with
	 * the flag set on neither side, nothing is recorded.
	 */
	void compareAttribute_oslcRegistrationTime(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if(left && !right) {
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getOslcRegistrationTime(),null));
				} else if(((AppProtocol)this.getOriginalObject()).getOslcRegistrationTime() != ((AppProtocol)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getOslcRegistrationTime(), ((AppProtocol)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasOslcRegistrationTime and obj hasOslcRegistrationTime are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Splits the two serviceInstances arrays into left-only, right-only and
	 * matched-with-differences entries of an ArrayCompareResults, stored under "serviceInstances"
	 * only when non-empty. A left element pairs first with an identical right element, else with
	 * the first right element that passes similarObject, and that pair is compared deeply.
	 * Example: left [A, B], right [B2, C], with B2 similar to B: B is taken first and pairs with
	 * B2, A finds nothing and goes left-only, and C is left over as right-only.
	 */
	void compareAttribute_serviceInstances(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution time logged at the end of the method.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try{
			// A failure while reading either array is logged and leaves that side null. The
			// branches below treat a null side the same as an empty one.
			if(((AppProtocol)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((AppProtocol)this.getOriginalObject()).getServiceInstances();
			}
			
			if(((AppProtocol)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((AppProtocol)obj.getOriginalObject()).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try{
			ICompare compareLeft = null;
			ICompare compareRight = null;
		
			// Both sides empty adds nothing. Exactly one side empty reports every element of the
			// other side as one-sided. Only when both have elements does the pairwise matching
			// run.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {			
				// both arrays are null or empty							
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {	
				// Left Array is null or empty and Right Array is not null and not empty
				for(int ri=0; ri<rightArray.length; ri++) {
					// Each element is wrapped in a ServiceInstanceCompare and read back through
					// getOriginalObject into an ObjectCompareResults with null on the left. The
					// cast throws if an element is not a ServiceInstance, and the outer catch then
					// ends the loop.
					compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()) );
				} 
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {	
				// Right Array is null or empty and Left Array is not null and not empty
				for(int li=0; li<leftArray.length; li++) {
					compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null)  );
				} 
			} else {
				// Neither are null or empty			
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.AppProtocolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length); 
					
					
					// Matched elements are removed from these lists, so the entries still present
					// after the loop are the unmatched ones.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					boolean matchFound = false;
					// Both lists are scanned from last to first. Removing the element at the
					// current index therefore shifts only entries already passed.
					for(int li=leftList.size()-1; li>=0; li--) {
						// look for the same or a similar object among the remaining
						// right items and compare the pair that is found
						
						matchFound = false;
						Object left = leftList.get(li);
						
						Class leftActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(left);
						
						for(int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							
							// An identical right element, as judged by CompareUtil.isSameObject,
							// is a match with no differences. Both elements are dropped and
							// nothing is recorded.
							if(CompareUtil.isSameObject((ModelObject) left, (ModelObject)right)) {								
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstancessame object NOT found.");
							
							
							Class rightActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(right);
							// The case and comparator class are resolved for every candidate pair
							// before similarity is known. The ServiceInstance base type named here
							// anchors the relation.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
         			
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
            			
							String compareClassName = (String)compareClassInfo.get(compareCase);
            			
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							
							// Comparators of the common class are created by reflection. An
							// exception from this lookup goes to the outer catch and ends the
							// whole matching, but entries already recorded in arrayCmp are still
							// reported below.
							compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid="+ compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
							// A candidate that fails similarObject is skipped. The first similar
							// right element found, scanning from the end, becomes the partner.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
	
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// The shared refMap lets a nested comparison that reaches a pair
							// already under comparison return early instead of recursing.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Matches with differences go to the match bucket. An empty result
							// goes through the same subtype checks as orgEntity, and a set subtype
							// attribute adds the class-type difference to the match bucket.
							if (!r.isEmpty( )) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch(compareCase) {
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check subclass attributes
										rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// Case 2 as for orgEntity: the right element's own
										// comparator checks for set attributes first. The walk
										// then climbs the right type's interfaces toward the left
										// type and stops at the first set attribute, at the left
										// type, or when nothing on a level is assignable.
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// walk the super interfaces of the subclass type
										// ctd: continue to do test
										Class sClass = rightActualClass; 
							      
										logger.trace("sClass name: " +sClass.getName());	
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd	= true;
							      
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
							      	
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
								
												if(supers[i].getName().equals(rootCls.getName())) {
													logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									
													ctd = false;
													break;
												}
												// Moves the walk to the interface just visited, so
												// the next while pass reads that interface's own
												// parents.
												sClass = supers[i];
											
												if(!rootCls.isAssignableFrom(sClass)) {
													if(i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
									
													continue;	
												} else {
													rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
				
												if(diff) {
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(
															leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
									
													ctd = false;
													break;
												}
									
											}
				
										}  
										
										break;
									case 3: // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check subclass attributes
										leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// Case 3 mirrors case 2 with the left element as the more
										// specific type. The walk climbs the left type's
										// interfaces toward the right type.
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// walk the super interfaces of the subclass type
										// ctd: continue to do test
										sClass = leftActualClass; 
							      
										logger.trace("sClass name: " +sClass.getName());	
										rootCls = Class.forName(rightActualClass.getName());
										ctd	= true;
							      
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
							      	
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
								
												if(supers[i].getName().equals(rootCls.getName())) {
													logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									
													ctd = false;
													break;
												}
												sClass = supers[i];
											
												if(!rootCls.isAssignableFrom(sClass)) {
													if(i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
									
													continue;	
												} else {
													leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
				
												if(diff) {
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(
															leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
									
													ctd = false;
													break;
												}
									
											}
				
										}  
										break;
											
									case 4: // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										//get non-null attributes in left and right and see one has left subclass attribute and the other has right
										leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// Sibling case as for orgEntity: the left element's
										// comparator is checked first, then the right's. If
										// neither finds a set attribute, the pair counts as equal
										// and a warning is logged.
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject( (ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject( (ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				
										break;
									case 5: // null contained object
										logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // not supported class type
										logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
							}
							
							// Reached for every similar pair, whatever the switch decided, so each
							// left element consumes at most one right element. The inner scan then
							// stops.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing " + "left: " + left);
							leftList.remove(left);
							logger.debug("removing " + "right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						} 
						
						
						// No identical or similar right element was found, so the left element is
						// reported as left-only.
						if(!matchFound) {
							compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null)  );
						}
												
					}
					
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size()); 
					
					// whatever is left in the right list has no counterpart on the left
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject())  ); 
					} 
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The attribute appears in the results only when at least one bucket has an entry. Equal
		// arrays or two empty arrays therefore leave no trace.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp );
		}
		
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison, logged even when the matching ended
		// early through the catch.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	
	/**
	 * Same has-flag pattern as the other primitive-valued attributes; values are compared as text.
	 */
	void compareAttribute_XA(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Example: both sides flagged, with values whose text forms match, count as equal. Two
		// null values both become "null" under String.valueOf and also count as equal. A flag on
		// one side only records the value against null.
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasXA();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasXA();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("XA",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getXA()));
				} else if(left && !right) {
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getXA(),null));
				} else if(!String.valueOf(((AppProtocol)this.getOriginalObject()).getXA()).equals(String.valueOf(((AppProtocol)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = XA");
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getXA(), ((AppProtocol)obj.getOriginalObject()).getXA()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasXA and obj hasXA are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and text pattern as XA.
	 */
	void compareAttribute_XD(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Example: XD flagged on the left only records (left value, null) under "XD". Flagged on
		// both sides with differing text records both values.
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasXD();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasXD();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("XD",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getXD()));
				} else if(left && !right) {
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getXD(),null));
				} else if(!String.valueOf(((AppProtocol)this.getOriginalObject()).getXD()).equals(String.valueOf(((AppProtocol)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = XD");
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getXD(), ((AppProtocol)obj.getOriginalObject()).getXD()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasXD and obj hasXD are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "addressScope"; a value held without its
	 * flag counts as absent.
	 */
	void compareAttribute_addressScope(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasAddressScope() ) {
				left = ((AppProtocol)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasAddressScope() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("addressScope",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("addressScope",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = addressScope");
					results.addNestedResults("addressScope",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same flag-driven pattern as the registration times: presence comes from hasAdminState, and
	 * when both sides are set the values are compared with !=.
	 */
	void compareAttribute_adminState(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasAdminState();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasAdminState();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getAdminState()));
				} else if(left && !right) {
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getAdminState(),null));
				} else if(((AppProtocol)this.getOriginalObject()).getAdminState() != ((AppProtocol)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = adminState");
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getAdminState(), ((AppProtocol)obj.getOriginalObject()).getAdminState()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasAdminState and obj hasAdminState are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same flag-driven pattern as adminState, keyed "bidiFlag".
	 */
	void compareAttribute_bidiFlag(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasBidiFlag();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getBidiFlag()));
				} else if(left && !right) {
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getBidiFlag(),null));
				} else if(((AppProtocol)this.getOriginalObject()).getBidiFlag() != ((AppProtocol)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getBidiFlag(), ((AppProtocol)obj.getOriginalObject()).getBidiFlag()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasBidiFlag and obj hasBidiFlag are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "bidiFormat".
	 */
	void compareAttribute_bidiFormat(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasBidiFormat() ) {
				left = ((AppProtocol)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasBidiFormat() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "cmdbSource".
	 */
	void compareAttribute_cmdbSource(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasCmdbSource() ) {
				left = ((AppProtocol)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasCmdbSource() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Unlike the attributes above, createdBy has no has-flag check. Both getters are called
	 * directly and a null return counts as absent, so null on both sides records nothing.
	 */
	void compareAttribute_createdBy(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((AppProtocol)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((AppProtocol)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("createdBy",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "description".
	 */
	void compareAttribute_description(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasDescription() ) {
				left = ((AppProtocol)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasDescription() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("description",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("description",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = description");
					results.addNestedResults("description",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasHierarchyDomain() ) {
				left = ((AppProtocol)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasHierarchyDomain() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasHierarchyType() ) {
				left = ((AppProtocol)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasHierarchyType() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "label".
	 */
	void compareAttribute_label(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasLabel() ) {
				left = ((AppProtocol)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasLabel() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("label",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("label",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = label");
					results.addNestedResults("label",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Read without a has-flag, like createdBy; a null getter result on one side is reported
	 * against the other side's value.
	 */
	void compareAttribute_lastModifiedBy(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((AppProtocol)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((AppProtocol)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Leaves results untouched, so differing lastModifiedTime values never appear in the output.
	 */
	void compareAttribute_lastModifiedTime(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	/**
	 * Same flag-driven pattern as adminState, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((AppProtocol)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((AppProtocol)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(null,((AppProtocol)obj.getOriginalObject()).getLastStoredTime()));
				} else if(left && !right) {
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getLastStoredTime(),null));
				} else if(((AppProtocol)this.getOriginalObject()).getLastStoredTime() != ((AppProtocol)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(((AppProtocol)this.getOriginalObject()).getLastStoredTime(), ((AppProtocol)obj.getOriginalObject()).getLastStoredTime()));
				} else {
					// values are equal - no differences
				}
			} else {
				// both hasLastStoredTime and obj hasLastStoredTime are false
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "locationTag".
	 */
	void compareAttribute_locationTag(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasLocationTag() ) {
				left = ((AppProtocol)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasLocationTag() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("locationTag",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("locationTag",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = locationTag");
					results.addNestedResults("locationTag",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-flag and equals pattern as name, keyed "sourceToken".
	 */
	void compareAttribute_sourceToken(AppProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((AppProtocol)this.getOriginalObject()).hasSourceToken() ) {
				left = ((AppProtocol)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if( ((AppProtocol)obj.getOriginalObject()).hasSourceToken() ) {
				right = ((AppProtocol)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if(left  != null || right != null) {   
				if(left == null) {  
					results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {  
					results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(left,null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppProtocolCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(left,right));
				} else {
					// values are equal - no differences  - do nothing
				}
				
			} else {
				// both values are null  - do nothing
			}
			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compare this object to the passed-in comparator object, result view returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so no pair counts as already compared. Nested
		// comparisons then share the map created here.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compare this object to the passed-in comparator object, result view returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Returns the differences between this object and o, one nested entry per differing
		// attribute. The attribute methods run in a fixed order and each logs and swallows its own
		// failures, so one bad attribute does not hide the rest.
		ObjectCompareResults results = null;
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName(); 
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName(); 
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
				+ thisOriginalObject.getGuid()+ "  and that object " + rightActualClassName 
				+ " of guid "+ thatOriginalObject.getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		// A pair already in refMap, whether finished or still in progress further up a cycle,
		// returns a fresh result with no differences. Loading attributes comes after this check,
		// so a repeated pair skips it.
		if(refMap.get(this, o) != null) {
			// this pair was already compared; return a result without differences
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		
		// load all attributes of both objects before comparing them
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is created before any attribute is compared and goes into refMap at once, so
		// a cycle leading back to this pair finds the entry.
		results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		
		// Record the pair to avoid circular loops
		refMap.put(this, o, results);

		AppProtocolCompare obj;
		try {
			// When o is another comparator type, the pair stays recorded in refMap and the
			// returned result has no nested entries.
			obj = (AppProtocolCompare) o;
		}
		catch(Exception ex) {
			// o is not an AppProtocolCompare; return the results as they are
			return results;
		}

		// Compare methods for each attribute and association in this type...
		
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		// orgEntity and serviceInstances may recurse into other comparators, passing the same
		// refMap and flags along.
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
	 * examine this object and see if it contains not-null attributes and 
	 * return true if found not null.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true as soon as one attribute is found set, in the order compareObject uses,
		// with lastModifiedTime not examined. The subtype checks in the orgEntity and
		// serviceInstances comparisons reach it through comparators chosen for a subtype. The
		// registration times, adminState, bidiFlag and lastStoredTime count as set on their flag
		// alone. Other attributes also need a non-null value, serviceInstances needs a non-empty
		// array, and createdBy and lastModifiedBy are checked without a flag. Example: only
		// bidiFlag flagged gives true.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (AppProtocol)getOriginalObject());

		// Check each attribute and association in this type...
		try {
		    if ( ((AppProtocol)this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((AppProtocol)this.getOriginalObject()).getName());
				if ( ((AppProtocol)this.getOriginalObject()).getName() != null ) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((AppProtocol)this.getOriginalObject()).getOrgEntity());
				if ( ((AppProtocol)this.getOriginalObject()).getOrgEntity() != null ) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((AppProtocol)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((AppProtocol)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((AppProtocol)this.getOriginalObject()).getServiceInstances());
				// The conditional keeps the trace line from reading the length of a null array.
				logger.trace("serviceInstances array length=" + (((AppProtocol)this.getOriginalObject()).getServiceInstances() == null ? null : ((AppProtocol)this.getOriginalObject()).getServiceInstances().length));
				
				if ( ((AppProtocol)this.getOriginalObject()).getServiceInstances() != null && ((AppProtocol)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((AppProtocol)this.getOriginalObject()).getXA());
				if ( ((AppProtocol)this.getOriginalObject()).getXA() != null ) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((AppProtocol)this.getOriginalObject()).getXD());
				if ( ((AppProtocol)this.getOriginalObject()).getXD() != null ) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((AppProtocol)this.getOriginalObject()).getAddressScope());
				if ( ((AppProtocol)this.getOriginalObject()).getAddressScope() != null ) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((AppProtocol)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((AppProtocol)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((AppProtocol)this.getOriginalObject()).getBidiFormat());
				if ( ((AppProtocol)this.getOriginalObject()).getBidiFormat() != null ) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((AppProtocol)this.getOriginalObject()).getCmdbSource());
				if ( ((AppProtocol)this.getOriginalObject()).getCmdbSource() != null ) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
		    // No has-flag is consulted here, matching compareAttribute_createdBy; only a null
		    // getter result counts as unset.
		    logger.trace("createdBy=" + ((AppProtocol)this.getOriginalObject()).getCreatedBy());
			if ( ((AppProtocol)this.getOriginalObject()).getCreatedBy() != null ) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((AppProtocol)this.getOriginalObject()).getDescription());
				if ( ((AppProtocol)this.getOriginalObject()).getDescription() != null ) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((AppProtocol)this.getOriginalObject()).getHierarchyDomain());
				if ( ((AppProtocol)this.getOriginalObject()).getHierarchyDomain() != null ) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((AppProtocol)this.getOriginalObject()).getHierarchyType());
				if ( ((AppProtocol)this.getOriginalObject()).getHierarchyType() != null ) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((AppProtocol)this.getOriginalObject()).getLabel());
				if ( ((AppProtocol)this.getOriginalObject()).getLabel() != null ) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
		    // Checked without a has-flag, matching compareAttribute_lastModifiedBy.
		    logger.trace("lastModifiedBy=" + ((AppProtocol)this.getOriginalObject()).getLastModifiedBy());
			if ( ((AppProtocol)this.getOriginalObject()).getLastModifiedBy() != null ) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((AppProtocol)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((AppProtocol)this.getOriginalObject()).getLocationTag());
				if ( ((AppProtocol)this.getOriginalObject()).getLocationTag() != null ) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
		    if ( ((AppProtocol)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((AppProtocol)this.getOriginalObject()).getSourceToken());
				if ( ((AppProtocol)this.getOriginalObject()).getSourceToken() != null ) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception e) {
			// An exception while reading attributes is logged, and the method returns false unless
			// an attribute had already been found set.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
	
	
}
