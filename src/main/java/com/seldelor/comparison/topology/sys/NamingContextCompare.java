/*
 * Compares two NamingContext model objects attribute by attribute and records each difference as a
 * nested entry in an ObjectCompareResults tree. An instance wraps the left object, and
 * compareObject takes the right side as another ICompare. It registers the pair in a
 * TwoDimensionalMap so a pair already seen is not compared again, then runs one compareAttribute_
 * method per attribute in a fixed order. Scalar attributes become PrimitiveCompareResults,
 * orgEntity recurses through a compare class chosen by reflection, and serviceInstances is paired
 * element by element into an ArrayCompareResults. similarObject and hasNotNullAttr implement, for
 * NamingContext, the two checks this file itself calls on other compare classes while pairing
 * elements and resolving type differences.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.sys.NamingContext;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison wrapper for one NamingContext. Its identity (equals, hashCode, toString) comes from
 * the wrapped object's GUID, and its compare methods always treat the wrapped object as the left
 * side and the argument's wrapped object as the right side.
 */
public class NamingContextCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(NamingContextCompare.class);
	
	/**
	 * The left-hand object of every comparison this instance makes. It stays null until it is set
	 * by the constructor or by setOriginalObject, and every compare method casts it to
	 * NamingContext when it reads an attribute.
	 */
	private NamingContext originalObject = null;
	
	/**
	 * Wraps the given context directly, so compareObject can be called right away.
	 */
	public NamingContextCompare(NamingContext mo) {
		originalObject = mo;
	}
	
	/**
	 * No-argument form, so the class can be created reflectively with
	 * Class.forName(...).newInstance(), as this file does for other compare classes.
	 * setOriginalObject must be called before any compare method, or reading the left object fails
	 * on null.
	 */
	public NamingContextCompare() {
	}	

	/**
	 * The cast makes a non-NamingContext argument throw ClassCastException here, at set time,
	 * rather than later when attributes are read.
	 */
	public void setOriginalObject(ModelObject mo) { originalObject = (NamingContext) mo; }
	public ModelObject getOriginalObject() { return originalObject; }

	/**
	 * Two compare objects are equal when their wrapped objects have equal GUIDs, and the argument
	 * may be any ICompare, not only this class. Every failure along the way (argument not an
	 * ICompare, a null wrapped object, a null GUID) is caught and yields false instead of an
	 * exception.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Example: a NamingContextCompare and another ICompare that both wrap objects whose
			// GUIDs are equal compare equal, even when the two wrapped objects are distinct
			// instances.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception ex) {
			return false;
		}
	}
	
	/**
	 * Hashes on the same GUID that equals compares, so equal wrappers hash alike.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception ex) {
			// When the GUID cannot be read (no wrapped object, or a null GUID), falls back to
			// identity hashing. equals returns false in those same cases, so the two stay
			// consistent.
			return super.hashCode();
		}
	}
	
	/**
	 * Prints the class name and the wrapped GUID; the debug lines that log "leftGuid"/"rightGuid"
	 * in this file use this output. If the GUID cannot be read, it falls back to Object.toString.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();  
		}
		catch(Exception ex) {
			return super.toString();
		}
	}	
	
	/**
	 * Decides whether two contexts are the same logical entry by their value attribute alone. The
	 * result is true only when both sides have a value and left.equals(right) holds. A missing
	 * value on either side, including both, gives false, as does any exception while reading. A
	 * null argument returns false before anything is read.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) {
			return false;
		}
		
		try {			
			// Logging the two GUIDs is wrapped separately, so a failure to read them is only
			// logged and does not stop the similarity check below.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());					
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		{
			// Starts as "similar", and any failing check below flips it. The if on the next line
			// is therefore always entered.
			boolean notSimilar = false;
			
			logger.debug("attribute name: value");
			if (!notSimilar) {
				try {
					Object left = null;

					Object right = null;

					//get (leftValue, rightValue) pair object
					if (((NamingContext) getOriginalObject()).hasValue()) {
						left = ((NamingContext) getOriginalObject()).getValue();
						logger.debug("left=" + left);
					}
					if (((NamingContext) obj.getOriginalObject()).hasValue())  {
						right = ((NamingContext) obj.getOriginalObject()).getValue();
						logger.debug("right=" + right);
					}
					
					// Absence counts as dissimilar. Example: left value "ctx" and right with no
					// value leaves right null, so the pair is not similar.
					if ((left == null) || (right == null)) {
						notSimilar = true;
					} else {
						// Equality is whatever equals the value's own class defines. Example:
						// "ctx" and "ctx" match and the method returns true.
						if(!(left.equals(right))) notSimilar = true; 
					}

				} catch (Exception e) {
					// A cast or read failure (for example, obj wrapping something other than a
					// NamingContext) is logged and treated as not similar.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (!notSimilar) {
				return true;
			}
		}
					
		return false;
	}	
	

	/**
	 * Records an "index" entry when exactly one side has an index, or when both have one and the
	 * two getter results differ under !=. When neither side has it, nothing is added. The
	 * includeDynamic, includeDeep and refMap parameters are not read here; every compareAttribute_
	 * method shares this signature so compareObject can call them uniformly.
	 */
	void compareAttribute_index(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasIndex();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasIndex();
					// The presence flags, not the values, decide the one-sided cases. Example:
					// left hasIndex true and right false gives the entry (leftIndex, null).
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("index", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getIndex()));				
						}
						else if(left && !right) {							
							results.addNestedResults("index", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getIndex(), null));				
						}
						else
						if( ((NamingContext) getOriginalObject()).getIndex() != ((NamingContext) obj.getOriginalObject()).getIndex()){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = index");
							results.addNestedResults("index", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getIndex(), ((NamingContext) obj.getOriginalObject()).getIndex()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the value attribute as an object. A side counts as absent when its has-flag is
	 * false or its getter returns null. Both absent adds nothing, one absent adds a one-sided
	 * entry, and two present values are compared with equals.
	 */
	void compareAttribute_value(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasValue()) {
							left = ((NamingContext) getOriginalObject()).getValue();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasValue())  {
							right = ((NamingContext) obj.getOriginalObject()).getValue();
							logger.debug("right=" + right);
						}
						// Example: left "a" and right "b" gives the entry ("a","b"); left "a" and
						// right absent gives ("a", null); both absent adds nothing.
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("value", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("value", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    // An equal pair leaves the labelled block early, so it adds no
			                    // entry.
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = value");
				                    results.addNestedResults("value", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the orgEntity reference. A side present only on one end is recorded as a one-sided
	 * ObjectCompareResults. When both are present, they are compared recursively through a compare
	 * class that CompareUtil chooses from the two actual model interfaces, using the same refMap.
	 * When that recursive comparison finds nothing, the code checks whether the two objects still
	 * differ in type by asking subtype compare classes whether any extra attribute is set.
	 */
	void compareAttribute_orgEntity(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;
					Object right = null;
					{			
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasOrgEntity()) {
							left = ((NamingContext) getOriginalObject()).getOrgEntity();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasOrgEntity())  {
							right = ((NamingContext) obj.getOriginalObject()).getOrgEntity();
							logger.debug("right=" + right);
						}
						
						// One-sided cases are handled first, so every branch below runs only with
						// two non-null objects, as the ModelObject casts and the reflective
						// lookups require.
						if ((left == null) && (right != null)) {
								logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = orgEntity");
								results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
						}
						else if ((left != null) && (right == null)) {
								logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = orgEntity");
								results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
						}
						else if(!((left == null) && (right == null))) { 
							
							// When CompareUtil.isSameObject reports the pair as the same object,
							// nothing is recorded for orgEntity and no recursion happens.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					
							}
							else {
								//handle object class type check and call compareObject
								ICompare compareLeft = null;
								ICompare compareRight =null;
								
								//check left and right pair has the same actual object type
								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
														
								// The third argument names the attribute's declared base
								// interface. The returned map is read as one entry: its key is the
								// relationship case and its value is the compare class name used
								// for both sides.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();		
								
								// Compare class type info
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both wrappers come from one class, so the recursive
								// compareObject below sees two objects of the same compare type. A
								// class that cannot be loaded or created throws, and the outer
								// catch takes over.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
													
								logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								{
									logger.debug("****** calling compareObject for attribute orgEntity");
									// The recursion shares refMap, so a pair already being
									// compared higher up returns at once instead of looping.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result is nested as it is. The type checks in
									// the switch run only when the shared compare class found no
									// differences. They catch objects that agree on the common
									// attributes but differ in type, where the extra type carries
									// set attributes.
									if(!r.isEmpty()) {
										results.addNestedResults("orgEntity", r);
									}
									else {
										// diff records whether some compare class reported a set
										// attribute through hasNotNullAttr; when it is true, r
										// gains an "Object Class Type" entry and is nested even
										// though the recursion left it empty.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Whatever the case, at most one "orgEntity" entry is
										// added. The branches that find nothing leave results
										// untouched.
										switch(compareCase) {
										// Same interface on both sides and no attribute
										// differences, so the objects are treated as equal.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
											break;
										// Left's interface is an ancestor of right's, so the
										// shared comparison covered only the common attributes.
										// Right's own compare class is asked first whether any of
										// right's attributes is set.
										case 2:
											//test with rightCompare class
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Maps right's interface name to its compare class
											// name, so the check sees the subtype's attributes.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											//if there is any non-null attribute in the rightCompare, then there is a diff of object class type.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												break;
											}
											else {
												//go up the inheritance tree.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Each pass reads the interfaces of sClass. It stops
												// on reaching rootCls by name, when the last
												// interface at a level is not a subtype of rootCls,
												// or when an intermediate compare class reports a
												// set attribute. sClass is overwritten with each
												// interface in turn, so the next pass climbs from
												// the last one examined.
												while(ctd) {
													Class supers[] = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching rootCls means no type between the two
														// carried a set attribute, and the pair ends with a
														// warning and no entry. Example: right R extends M
														// extends L (left). The first pass asks M's compare
														// class; if it finds nothing, the next pass meets L
														// by name and stops.
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														//depth-first check
														sClass = supers[i];
														// Interfaces outside rootCls's hierarchy are
														// skipped, and the walk ends only if such an
														// interface is the last one at this level.
														if(!rootCls.isAssignableFrom(sClass)) {
															if(i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}															
														}
														else {
															// An intermediate type inside the hierarchy gets its
															// own compare class, checked against the same right
															// object.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															
															//if there is any non-null attribute in the rightCompare, then there is a diff of object class type.
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);															
														}
														
														// The first set attribute found records the type
														// difference and ends both loops, so the entry is
														// added at most once.
														if(diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															results.addNestedResults("orgEntity", r);
															ctd = false;
															break;
														}
													}	
												}
												// Breaks out of case 2 after the walk, whether or
												// not a difference was found.
												break;
											}												
										// Mirror of case 2 with the sides swapped: right's
										// interface is the ancestor, so left's own compare class
										// and then left's intermediate interfaces are checked for
										// set attributes. A difference is recorded with the same
										// (left name, right name) order.
										case 3:
											//test with leftCompare class
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// Left's own compare class is consulted first, so
											// attributes declared in left's subtype are tested.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											//if there is any non-null attribute in the leftCompare, then there is a diff of object class type.
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												break;
											}
											else {
												//go up the inheritance tree.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class supers[] = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														//depth-first check
														sClass = supers[i];
														// Skipped interfaces end the walk only when they are
														// last at their level, as in case 2.
														if(!rootCls.isAssignableFrom(sClass)) {
															if(i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}															
														}
														else {
															// This branch builds a new compareLeft for the
															// ancestor, and the diff check below runs on it.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															
															//if there is any non-null attribute in the leftCompare, then there is a diff of object class type.
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);															
														}
														
														if(diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															results.addNestedResults("orgEntity", r);
															ctd = false;
															break;
														}
													}	
												}
												break;
											}
											
										// Neither interface extends the other. Left's own compare
										// class is checked first and right's second, and the first
										// one reporting a set attribute records the type
										// difference.
										case 4:
											//test with leftCompare and rightCompare 
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											// Left side checked first; when it reports a set
											// attribute, right is not examined.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											//if there is any non-null attribute in the leftCompare, then there is a diff of object class type.
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												break;
											}
											else {
												// Reached only when left's own type has nothing set;
												// right's type gets the same test.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												//if there is any non-null attribute in the rightCompare, then there is a diff of object class type.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {													
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													break;
												}
												else {
													// Sibling types with no set attributes on either
													// side: only a warning is logged and no entry is
													// added.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												}
											}
											break;
	
										// A null side should not reach here because the one-sided
										// branches above handle it, so this case only logs a
										// warning.
										case 5: 
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
											break;
	
										// The two interfaces have no relationship the comparison
										// supports; it warns and records nothing.
										case 6: 
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;

										default:
											break;
										}
									}
								}
							}
						}
					}
				}
		} catch (Exception e) {
			// Any reflective or comparison failure is logged, and orgEntity then contributes no
			// entry unless one was already added before the failure.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence-flag comparison of oslcChangeRegistrationTime, with the same rules as index: a
	 * one-sided entry when only one side has it, a two-sided entry when both have it and the
	 * getters differ under !=, nothing otherwise.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasOslcChangeRegistrationTime();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getOslcChangeRegistrationTime()));				
						}
						else if(left && !right) {							
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getOslcChangeRegistrationTime(), null));				
						}
						else
						if( ((NamingContext) getOriginalObject()).getOslcChangeRegistrationTime() != ((NamingContext) obj.getOriginalObject()).getOslcChangeRegistrationTime()){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getOslcChangeRegistrationTime(), ((NamingContext) obj.getOriginalObject()).getOslcChangeRegistrationTime()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-flag rules as index, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasOslcRegistrationTime();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasOslcRegistrationTime();
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getOslcRegistrationTime()));				
						}
						else if(left && !right) {							
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getOslcRegistrationTime(), null));				
						}
						else
						if( ((NamingContext) getOriginalObject()).getOslcRegistrationTime() != ((NamingContext) obj.getOriginalObject()).getOslcRegistrationTime()){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getOslcRegistrationTime(), ((NamingContext) obj.getOriginalObject()).getOslcRegistrationTime()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the serviceInstances arrays as unordered collections. Each left element is paired
	 * with at most one right element. A pair is accepted either when CompareUtil.isSameObject
	 * reports them as the same object (no entry), or when their compare class's similarObject says
	 * they match (recursive compare plus type checks, recorded as a match). Unpaired elements are
	 * recorded as left-only or right-only, and the entries are nested under "serviceInstances"
	 * only if there are any.
	 */
	void compareAttribute_serviceInstances(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		// Start time for the execution-time debug line logged at the end.
		long starttime = System.currentTimeMillis();

		// Collects match, left-only and right-only entries across every element before anything is
		// attached to results.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading leaves the side or sides not yet read as null, and null is
		// treated like an empty array below.
		try {
			if (((NamingContext) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((NamingContext) getOriginalObject()).getServiceInstances();
			}
			
			if (((NamingContext) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((NamingContext) obj.getOriginalObject()).getServiceInstances();
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight =null;
			
			// Both sides null or empty: nothing to report, and arrayCmp stays empty, so no entry
			// is added.
			if(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
			}
			else if(((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length > 0)) {
				//all right
				for(int ri = 0; ri < rightArray.length; ri++) {
					// Left has no elements, so every right element is reported right-only as
					// (null, element). The ServiceInstanceCompare wrapper only hands the element
					// back through getOriginalObject.
					compareRight = (ICompare)new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));									
				}
			}
			else if(((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length > 0)) {
				//all left
				for(int li = 0; li < leftArray.length; li++) {
					// Right has no elements, so every left element is reported left-only as
					// (element, null).
					compareLeft = (ICompare)new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));									
				}
			}
			else { //both array has values.  could be "NOT_SUPPORTED" case.
				// Both arrays have elements; the pairing loop below decides each element's fate.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.NamingContextCompare)leftArray lengh=" + leftArray.length +"; rightArray length=" + rightArray.length);
								
				// Working lists built from the arrays. Paired elements are removed from them, so
				// what remains at the end is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);				
								
				// Iterating from the end means that when the element removed is the one at li, the
				// indexes still to be visited, all lower, stay the same. The same holds for the
				// inner loop over right.
				for(int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
												
					for(int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
																								
						// Same object on both sides: both are removed and no entry is produced,
						// since there is nothing to report.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// List.remove(Object) removes by equality, taking out the first
							// element equal to the matched one.
							leftList.remove(left);
							rightList.remove(right);
							
							matchFound = true;
							break;
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");				
							//check similarity
						
							//check left and right pair has the same actual object type
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
														
							// The interface pair for this left/right candidate selects a shared
							// compare class, just as for orgEntity, with ServiceInstance as the
							// declared base type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.service.ServiceInstance");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();		
							
							// Compare class type info
							Integer compareCase = (Integer)iter.next();
							// Only the first map entry is read, and its key is the relationship
							// case used by the switch below.
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// A new pair of wrappers is built for each candidate right element,
							// because the compare class depends on both interfaces.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
												
							// Pairing is decided by the element compare class's own similarObject.
							// A candidate that is not similar is skipped, and the scan moves to
							// the next right element.
							boolean isSimilar = compareLeft.similarObject(compareRight);
							
							if(isSimilar) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Similar elements are compared recursively with the shared
								// refMap, so a pair already under comparison returns immediately.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Differences found by the shared class are recorded as a match
								// entry, and the type checks are skipped.
								if(!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same five-way type check as in compareAttribute_orgEntity,
									// except that a type difference is recorded through
									// addNestedResultsMatch instead of under an attribute name.
									// Cases 1, 5, 6 and the default add nothing.
									switch(compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
										break;
									// Left's interface is the ancestor, so right's own compare
									// class is asked first whether any attribute is set.
									case 2:
										//test with rightCompare class
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										//if there is any non-null attribute in the rightCompare, then there is a diff of object class type.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    											arrayCmp.addNestedResultsMatch(r);
            								break;
										}
										else {
											//go up the inheritance tree.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Climbs right's interfaces toward rootCls and checks
											// each intermediate subtype of rootCls. The stop rules
											// match the orgEntity walk: rootCls reached, last
											// interface outside the hierarchy, or a set attribute
											// found.
											while(ctd) {
												Class supers[] = sClass.getInterfaces();
												for(int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													
													//depth-first check
													sClass = supers[i];
													// Interfaces not assignable to rootCls are passed
													// over, and the walk ends only when one is the last
													// at its level.
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}															
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														//if there is any non-null attribute in the rightCompare, then there is a diff of object class type.
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);															
													}
													
													if(diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
					    								ctd = false;
														break;
													}
												}	
											}
											break;
										}												
									// Right's interface is the ancestor, so left's own compare
									// class and then left's intermediate interfaces are checked.
									case 3:
										//test with leftCompare class
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										//if there is any non-null attribute in the leftCompare, then there is a diff of object class type.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else {
											//go up the inheritance tree.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											// Walks left's interfaces upward toward right's
											// interface with the same stop rules.
											while(ctd) {
												Class supers[] = sClass.getInterfaces();
												for(int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													
													//depth-first check
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}															
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														//if there is any non-null attribute in the leftCompare, then there is a diff of object class type.
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 															
													}
													
													if(diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
				    									ctd = false;
														break;
													}
												}	
											}
											break;
										}
										
									// Sibling types: left's own compare class first, then right's.
									// The first one that reports a set attribute records the type
									// difference, and when neither does, only a warning is logged.
									case 4:
										//test with leftCompare and rightCompare 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										//if there is any non-null attribute in the leftCompare, then there is a diff of object class type.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											//if there is any non-null attribute in the rightCompare, then there is a diff of object class type.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {													
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
											}
										}
										break;

									// A null element should not get here, so it only logs a
									// warning and records nothing.
									case 5: 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
										break;

									case 6: 
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;

									default:
										break;
									}
								}
												
								// A similar pair is consumed whether or not any difference was
								// recorded, and the break ends the inner scan, so each left
								// element is paired at most once.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");								
								logger.debug("removing left: " + left);
								// Both elements leave the working lists so they cannot pair again,
								// and the leftovers on the right can be reported after the loop.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);								
								matchFound = true;
								break;
							}
						}						
					}


					// No right element was the same or similar, so this left element is reported
					// as left-only.
					if(!matchFound) {
						compareLeft = (ICompare)new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));												
					}
				}

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() +"; rightList length=" + rightList.size());
				// Whatever remains on the right was never paired. Example: left [A,B], right
				// [B2,C], where B and B2 are the same object and A, C are not similar. B pairs
				// with B2 and produces no entry, A becomes left-only here, and C becomes
				// right-only in this loop.
				for(int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = (ICompare)new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));									
				}
			}
		
		} catch (Exception e) {
			// An exception partway through the pairing is logged, and the entries already
			// collected in arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}
		
		// The array result is attached only when it holds at least one entry, so identical or
		// empty arrays add nothing.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);				
		}
		
		// Elapsed milliseconds for this attribute go to the debug log only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares XA using the presence flags for the one-sided cases, like index. When both sides
	 * have it, the values are compared through their String.valueOf text instead of !=.
	 */
	void compareAttribute_XA(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasXA();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasXA();
					// String.valueOf turns a null getter result into "null", so two
					// present-but-null values compare equal, and a null value differs from any
					// other text. Example: "true" and "true" add nothing.
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("XA", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getXA()));				
						}
						else if(left && !right) {							
							results.addNestedResults("XA", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getXA(), null));				
						}
						else
						if( !String.valueOf(((NamingContext) getOriginalObject()).getXA()).equals(String.valueOf(((NamingContext) obj.getOriginalObject()).getXA()))){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getXA(), ((NamingContext) obj.getOriginalObject()).getXA()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same rules as XA, applied to XD: presence flags for the one-sided cases, String.valueOf text
	 * equality when both are present.
	 */
	void compareAttribute_XD(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasXD();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasXD();
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("XD", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getXD()));				
						}
						else if(left && !right) {							
							results.addNestedResults("XD", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getXD(), null));				
						}
						else
						if( !String.valueOf(((NamingContext) getOriginalObject()).getXD()).equals(String.valueOf(((NamingContext) obj.getOriginalObject()).getXD()))){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getXD(), ((NamingContext) obj.getOriginalObject()).getXD()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}




	/**
	 * Object comparison of addressScope. Absent means the has-flag is false or the getter returns
	 * null, and two present values are compared with equals. Entries are one-sided or two-sided,
	 * as for value.
	 */
	void compareAttribute_addressScope(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasAddressScope()) {
							left = ((NamingContext) getOriginalObject()).getAddressScope();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasAddressScope())  {
							right = ((NamingContext) obj.getOriginalObject()).getAddressScope();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = addressScope");
				                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence-flag comparison of adminState: one-sided entries by flag, a two-sided entry when
	 * both are present and the getters differ under !=.
	 */
	void compareAttribute_adminState(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasAdminState();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasAdminState();
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getAdminState()));				
						}
						else if(left && !right) {							
							results.addNestedResults("adminState", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getAdminState(), null));				
						}
						else
						if( ((NamingContext) getOriginalObject()).getAdminState() != ((NamingContext) obj.getOriginalObject()).getAdminState()){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getAdminState(), ((NamingContext) obj.getOriginalObject()).getAdminState()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence-flag comparison of bidiFlag, with the same rules as adminState.
	 */
	void compareAttribute_bidiFlag(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasBidiFlag();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasBidiFlag();
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getBidiFlag()));				
						}
						else if(left && !right) {							
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getBidiFlag(), null));				
						}
						else
						if( ((NamingContext) getOriginalObject()).getBidiFlag() != ((NamingContext) obj.getOriginalObject()).getBidiFlag()){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getBidiFlag(), ((NamingContext) obj.getOriginalObject()).getBidiFlag()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of bidiFormat: has-flag or null getter means absent, and two present
	 * values are compared with equals.
	 */
	void compareAttribute_bidiFormat(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasBidiFormat()) {
							left = ((NamingContext) getOriginalObject()).getBidiFormat();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasBidiFormat())  {
							right = ((NamingContext) obj.getOriginalObject()).getBidiFormat();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = bidiFormat");
				                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of cmdbSource with the same absent, one-sided and equals rules as value.
	 */
	void compareAttribute_cmdbSource(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasCmdbSource()) {
							left = ((NamingContext) getOriginalObject()).getCmdbSource();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasCmdbSource())  {
							right = ((NamingContext) obj.getOriginalObject()).getCmdbSource();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = cmdbSource");
				                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares createdBy without a has-flag check: each getter is read directly, and only a null
	 * result counts as absent. Otherwise the one-sided and equals rules match value.
	 */
	void compareAttribute_createdBy(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					// Example: left "u1" and right null give ("u1", null); "u1" and "u1" add
					// nothing.
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
							left = ((NamingContext) getOriginalObject()).getCreatedBy();
							logger.debug("left=" + left);
						
							right = ((NamingContext) obj.getOriginalObject()).getCreatedBy();
							logger.debug("right=" + right);
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = createdBy");
				                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}

				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of description: has-flag or null getter means absent, and present values
	 * are compared with equals.
	 */
	void compareAttribute_description(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasDescription()) {
							left = ((NamingContext) getOriginalObject()).getDescription();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasDescription())  {
							right = ((NamingContext) obj.getOriginalObject()).getDescription();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("description", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("description", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = description");
				                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of hierarchyDomain with the same rules as description.
	 */
	void compareAttribute_hierarchyDomain(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasHierarchyDomain()) {
							left = ((NamingContext) getOriginalObject()).getHierarchyDomain();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasHierarchyDomain())  {
							right = ((NamingContext) obj.getOriginalObject()).getHierarchyDomain();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = hierarchyDomain");
				                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of hierarchyType with the same rules as description.
	 */
	void compareAttribute_hierarchyType(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasHierarchyType()) {
							left = ((NamingContext) getOriginalObject()).getHierarchyType();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasHierarchyType())  {
							right = ((NamingContext) obj.getOriginalObject()).getHierarchyType();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = hierarchyType");
				                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}


	/**
	 * Object comparison of label with the same rules as description.
	 */
	void compareAttribute_label(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasLabel()) {
							left = ((NamingContext) getOriginalObject()).getLabel();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasLabel())  {
							right = ((NamingContext) obj.getOriginalObject()).getLabel();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("label", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("label", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = label");
				                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Like createdBy, lastModifiedBy is read straight from its getter, with no has-flag, and only
	 * null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
							left = ((NamingContext) getOriginalObject()).getLastModifiedBy();
							logger.debug("left=" + left);
						
							right = ((NamingContext) obj.getOriginalObject()).getLastModifiedBy();
							logger.debug("right=" + right);
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = lastModifiedBy");
				                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}

				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_lastModifiedTime(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
	}

	/**
	 * Presence-flag comparison of lastStoredTime: one-sided entries by flag, a two-sided entry
	 * when both are present and the getters differ under !=.
	 */
	void compareAttribute_lastStoredTime(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					boolean left = ((NamingContext) getOriginalObject()).hasLastStoredTime();
					boolean right = ((NamingContext) obj.getOriginalObject()).hasLastStoredTime();
					if( left || right) {			
						if(!left && right) {							
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((NamingContext) obj.getOriginalObject()).getLastStoredTime()));				
						}
						else if(left && !right) {							
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getLastStoredTime(), null));				
						}
						else
						if( ((NamingContext) getOriginalObject()).getLastStoredTime() != ((NamingContext) obj.getOriginalObject()).getLastStoredTime()){
							logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NamingContext) getOriginalObject()).getLastStoredTime(), ((NamingContext) obj.getOriginalObject()).getLastStoredTime()));				
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of locationTag: has-flag or null getter means absent, and present values
	 * are compared with equals.
	 */
	void compareAttribute_locationTag(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasLocationTag()) {
							left = ((NamingContext) getOriginalObject()).getLocationTag();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasLocationTag())  {
							right = ((NamingContext) obj.getOriginalObject()).getLocationTag();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = locationTag");
				                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object comparison of sourceToken with the same rules as locationTag.
	 */
	void compareAttribute_sourceToken(
			NamingContextCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
				{
					Object left = null;			
					Object right = null;
					{
						//get (leftValue, rightValue) pair object
						if (((NamingContext) getOriginalObject()).hasSourceToken()) {
							left = ((NamingContext) getOriginalObject()).getSourceToken();
							logger.debug("left=" + left);
						}
						if (((NamingContext) obj.getOriginalObject()).hasSourceToken())  {
							right = ((NamingContext) obj.getOriginalObject()).getSourceToken();
							logger.debug("right=" + right);
						}
						if(!((left == null) && (right == null))) {
							if (left == null) {
								results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
							}
							else if(right == null) {
								results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));				
							}
							else entry: {
			                    if(left.equals(right)) {
			                        break entry;
			                    } else {
			                    		logger.debug("com.seldelor.comparison.topology.sys.NamingContextCompare - Diff = sourceToken");
				                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));							            
			                    }
							} 
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Entry point without a pair map: a fresh TwoDimensionalMap is created, so the
	 * already-compared pairs are remembered only within this one comparison tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the wrapped context (left) with o's wrapped object (right) and returns the results
	 * for this pair. Nested orgEntity and serviceInstances comparisons pass refMap down, so any
	 * pair reached again through recursion is cut short. A right side that is not a
	 * NamingContextCompare gives a result with no attribute entries.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names only feed the debug line. These lookups sit outside the try, so a
		// failure here, such as a null wrapped object, propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {			
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
													 + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());					
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap is not compared again. The caller gets a fresh
		// ObjectCompareResults for the two objects with no nested entries, not the result stored
		// for the pair.
		if (refMap.get(this, o) != null) { 
			logger.debug("this " +this + " and o " + o +" have been compared already");
			return new ObjectCompareResults (getOriginalObject(), o.getOriginalObject()); 
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		 
		// One result object collects every attribute entry for this pair. Its left and right are
		// the two wrapped objects.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a recursive compareObject
		// that reaches the same pair again through orgEntity or serviceInstances stops at the
		// check above.
		refMap.put(this, o, results);
		
		// When the cast below fails, the pair stays registered in refMap with the still-empty
		// result that is returned.
		NamingContextCompare obj = null;
		try
		{				
			obj = (NamingContextCompare) o;
		}
		catch(Exception ex) {
			// If o is not a NamingContextCompare, the result has no attribute entries.
			return results;
		}

		// The attribute methods run in this fixed order. Each adds at most one nested entry under
		// its attribute name and catches its own exceptions, so one failing attribute does not
		// stop the rest.
		compareAttribute_index(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether the wrapped context has at least one attribute set, checking attributes in
	 * the same order compareObject uses and returning true at the first hit. Flag-only attributes
	 * (index, the two oslc times, adminState, bidiFlag, lastStoredTime) count as set by presence
	 * alone. Object attributes also need a non-null getter, and serviceInstances needs a non-empty
	 * array. The type checks in this file call this method on a subtype's compare class to decide
	 * whether an "Object Class Type" difference is recorded.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((NamingContext) getOriginalObject()));
		try {

		// Presence alone counts here. Example: hasIndex true returns true immediately, whatever
		// the index value.
		if (((NamingContext) getOriginalObject()).hasIndex()) {
			logger.trace("index=" + ((NamingContext) getOriginalObject()).getIndex());
			foundNotNullAttr = true;
			logger.trace("index is not null");
			return foundNotNullAttr;
		}
		
		// For object attributes the has-flag is not enough: a present but null value falls through
		// to the next check.
		if (((NamingContext) getOriginalObject()).hasValue()) {
			logger.trace("value=" + ((NamingContext) getOriginalObject()).getValue());
			if (((NamingContext) getOriginalObject()).getValue() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("value is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((NamingContext) getOriginalObject()).getOrgEntity());
			if (((NamingContext) getOriginalObject()).getOrgEntity() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((NamingContext) getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		
		if (((NamingContext) getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((NamingContext) getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		
		// A present but empty or null array does not count as set.
		if (((NamingContext) getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((NamingContext) getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((NamingContext) getOriginalObject()).getServiceInstances() == null ? null : ((NamingContext) getOriginalObject()).getServiceInstances().length));
			if ((((NamingContext) getOriginalObject()).getServiceInstances() != null) && (((NamingContext) getOriginalObject()).getServiceInstances().length != 0)) {					
			
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((NamingContext) getOriginalObject()).getXA());
			if (((NamingContext) getOriginalObject()).getXA() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((NamingContext) getOriginalObject()).getXD());
			if (((NamingContext) getOriginalObject()).getXD() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((NamingContext) getOriginalObject()).getAddressScope());
			if (((NamingContext) getOriginalObject()).getAddressScope() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((NamingContext) getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		
		if (((NamingContext) getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((NamingContext) getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		
		if (((NamingContext) getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((NamingContext) getOriginalObject()).getBidiFormat());
			if (((NamingContext) getOriginalObject()).getBidiFormat() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((NamingContext) getOriginalObject()).getCmdbSource());
			if (((NamingContext) getOriginalObject()).getCmdbSource() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
		
		// createdBy has no has-flag check; only a non-null getter result counts.
		logger.trace("createdBy=" + ((NamingContext) getOriginalObject()).getCreatedBy());
		if (((NamingContext) getOriginalObject()).getCreatedBy() != null) {					
		
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		}
		
		if (((NamingContext) getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((NamingContext) getOriginalObject()).getDescription());
			if (((NamingContext) getOriginalObject()).getDescription() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((NamingContext) getOriginalObject()).getHierarchyDomain());
			if (((NamingContext) getOriginalObject()).getHierarchyDomain() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((NamingContext) getOriginalObject()).getHierarchyType());
			if (((NamingContext) getOriginalObject()).getHierarchyType() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((NamingContext) getOriginalObject()).getLabel());
			if (((NamingContext) getOriginalObject()).getLabel() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
		
		// lastModifiedBy is likewise judged by its getter alone.
		logger.trace("lastModifiedBy=" + ((NamingContext) getOriginalObject()).getLastModifiedBy());
		if (((NamingContext) getOriginalObject()).getLastModifiedBy() != null) {					
		
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		}
		
		if (((NamingContext) getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((NamingContext) getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		
		if (((NamingContext) getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((NamingContext) getOriginalObject()).getLocationTag());
			if (((NamingContext) getOriginalObject()).getLocationTag() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		
		if (((NamingContext) getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((NamingContext) getOriginalObject()).getSourceToken());
			if (((NamingContext) getOriginalObject()).getSourceToken() != null) {					
			
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
			
		}
		catch(Exception ex) {
			// Any read failure is logged and the method returns false. Every successful check
			// returns at once, so foundNotNullAttr is still false when the catch runs.
			logger.error(ex.toString(), ex);
		}

		// Reached with false when no checked attribute is set, or after a logged failure.
		return foundNotNullAttr;
	}	
}
