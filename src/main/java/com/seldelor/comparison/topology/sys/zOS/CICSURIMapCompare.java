/*
 * Compares two CICSURIMap model objects attribute by attribute and builds a nested tree of
 * differences. compareObject is the entry point: it records the pair in a shared TwoDimensionalMap
 * before descending, then calls one compareAttribute_ method per attribute, and each of those
 * writes its findings into the same ObjectCompareResults under the attribute's name. Plain values
 * are compared with equals, String.valueOf or !=. References such as containingRegion are handed
 * to compare classes that CompareUtil picks and reflection instantiates, and serviceInstances is
 * paired element by element. similarObject and hasNotNullAttr are the lighter checks that the
 * pairing and class-type logic rely on.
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
import com.seldelor.platform.model.topology.sys.zOS.CICSURIMap;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one CICSURIMap and acts as the left side of a comparison, with the other
 * compare object passed in as the right side. Every read of the wrapped object goes through
 * getOriginalObject and a cast to CICSURIMap. A wrapper whose object is null or of another type
 * therefore makes the attribute steps throw, and each step catches and logs that on its own rather
 * than stopping the whole comparison.
 */
public class CICSURIMapCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(CICSURIMapCompare.class);
	/**
	 * The wrapped model object, null until a constructor or setOriginalObject supplies it; every
	 * comparison method reads it through getOriginalObject, so both ways of setting it behave the
	 * same.
	 */
	private CICSURIMap originalObject = null;
	public CICSURIMapCompare(CICSURIMap obj) {
		this.originalObject = obj;
	}
	
	/**
	 * Leaves originalObject null. The reflective code in this file builds compare classes with
	 * Class.forName(...).newInstance(), which needs a public no-argument constructor, and then
	 * fills them through setOriginalObject; this constructor lets this class be created the same
	 * way.
	 */
	public CICSURIMapCompare() {
	}
	
	/**
	 * The cast means a ModelObject that is not a CICSURIMap fails here with a ClassCastException,
	 * instead of later inside a comparison step.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (CICSURIMap)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects carry equal guids, whatever the wrapper's
	 * concrete class. Any failure lands in the catch and yields false: an argument that is not an
	 * ICompare, a null original object on either side, or a null guid on this side.
	 */
	public boolean equals(Object o) {
		try {
			// A null argument casts without error but then throws on getOriginalObject, which the
			// catch turns into false.
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
		}
		return false;
	}
	
	/**
	 * Hashes the guid so that wrappers equal under equals share a hash code; if the object or its
	 * guid is missing, the catch falls through to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
		}
		return super.hashCode();
	}
	
	/**
	 * Renders the concrete class name and guid, which is how the debug lines in compareObject and
	 * the reference comparisons identify each side; without a wrapped object it falls back to the
	 * superclass text.
	 */
	public String toString() {
		try {			
			return this.getClass().getName() + " of guid:" + 
							getOriginalObject().getGuid();
		} catch(Exception e) {
		}
		return super.toString();
	}
	

	/**
	 * Decides whether two URI maps describe the same thing even if their other attributes differ.
	 * Both must have a URIMapName and the names must be equal, and both must have a
	 * containingRegion that CICSRegionCompare judges similar. The checks run in order, and the
	 * later one is skipped once notSimilar is set. For example, names "A" and "A" with similar
	 * regions give true, while "A" and "B", or a name present on only one side, give false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar.
		if (obj == null) {
			return false;
		}
		// The guids are read only for this debug line; a failure here is logged and the checks
		// below still run, where the same failure will mark the pair as not similar.
		try {
			logger.debug("similarObject called for : " +
					this.getOriginalObject().getGuid() +
					" and " +
					obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts as similar; each attribute check can only switch it to true, never back.
		boolean notSimilar = false;

		// attribute name=URIMapName
		// similar object attribute check for attribute URIMapName
		logger.debug("attribute name: URIMapName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The value is taken only when the has-flag is set, so an attribute whose flag is
				// set but whose getter returns null is treated the same as an absent one.
				if (((CICSURIMap)this.getOriginalObject()).hasURIMapName()) {
					left = ((CICSURIMap)this.getOriginalObject()).getURIMapName();
					logger.debug("left="+left);
				}
				// Casting the partner's object to CICSURIMap means a partner that wraps another
				// model type throws here and is reported as not similar by the catch.
				if (((CICSURIMap)obj.getOriginalObject()).hasURIMapName()) {
					right =((CICSURIMap)obj.getOriginalObject()).getURIMapName();
					logger.debug("right="+right);
				}
				// Unlike the difference methods below, absence counts against similarity: if
				// either side lacks the name, or both do, the pair is not similar.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch(Exception e) {
				// Any exception, including a failed cast above, is logged and treated as not
				// similar, so a pair is never matched on a check that did not complete.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute name=containingRegion
		// similar object attribute check for attribute containingRegion
		logger.debug("attribute name: containingRegion");
		// Runs only when the names matched, so the region comparison is skipped for pairs already
		// ruled out.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CICSURIMap)this.getOriginalObject()).hasContainingRegion()) {
					left = ((CICSURIMap)this.getOriginalObject()).getContainingRegion();
					logger.debug("left="+left);
				}
				if (((CICSURIMap)obj.getOriginalObject()).hasContainingRegion()) {
					right =((CICSURIMap)obj.getOriginalObject()).getContainingRegion();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					// Region similarity is delegated to CICSRegionCompare rather than tested with
					// equals, so two distinct region objects can still count as similar under that
					// class's own rules. Fresh wrappers are built from the getters instead of
					// reusing left and right.
					if (!(new CICSRegionCompare(((CICSURIMap)this.getOriginalObject()).getContainingRegion())).similarObject(
							new CICSRegionCompare(((CICSURIMap)obj.getOriginalObject()).getContainingRegion()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the inverse of the flag, so true needs both attribute checks to have passed.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	// comparison for attribute name=URIMapName
	void compareAttribute_URIMapName(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute URIMapName
		try {
			// Left and right stay null unless the has-flag on that side is set.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasURIMapName()) {
				left = ((CICSURIMap)this.getOriginalObject()).getURIMapName();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasURIMapName()) {
				right =((CICSURIMap)obj.getOriginalObject()).getURIMapName();
				logger.debug("right="+right);
			}
		
			// If both are absent there is no entry at all. If exactly one is present, a
			// PrimitiveCompareResults with null on the missing side is recorded, for example
			// (null, "X") when only the right map has the name "X". If both are present, (left,
			// right) is recorded only when equals says they differ.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("URIMapName", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("URIMapName", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = URIMapName");
						results.addNestedResults("URIMapName", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			// Any exception is logged and the attribute contributes nothing, so compareObject
			// still goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=containingRegion
	void compareAttribute_containingRegion(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute containingRegion
		try {
			// Reads the region reference on each side, guarded by the has-flags as in the plain
			// attributes.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasContainingRegion()) {
				left = ((CICSURIMap)this.getOriginalObject()).getContainingRegion();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasContainingRegion()) {
				right =((CICSURIMap)obj.getOriginalObject()).getContainingRegion();
				logger.debug("right="+right);
			}
		
			// A region on only one side is recorded as an ObjectCompareResults holding that region
			// against null, without comparing anything inside it.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = containingRegion");
				results.addNestedResults("containingRegion", 
					new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = containingRegion");
				results.addNestedResults("containingRegion", 
					new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Reached only when both regions are present, since the two branches above take
				// every one-sided case. When CompareUtil.isSameObject says they are the same
				// object, nothing is recorded and no nested comparison runs.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// The actual model interfaces of the two regions decide which compare class
					// handles them and which of the class-type cases below applies.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Returns a map from a case number to the name of the compare class to use;
					// the model type name expected for this attribute is passed in as the third
					// argument.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
					// Only the first key of the key set is read, so the map is expected to hold a
					// single case. That number picks the branch of the switch below, and its value
					// is the compare class name.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+
								"; case=" + compareCase);				
					
					// Two separate compare instances are built because each wraps exactly one
					// object through setOriginalObject. A missing class or a failed instantiation
					// throws into the outer catch, and the attribute then gets no entry.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() +
								"; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute containingRegion");

					// Recurses with the same refMap, so a pair of regions already being compared
					// higher up the call chain returns early instead of looping through references
					// that lead back to it.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
						includeDeep, refMap);
					// Any difference inside the regions is attached under containingRegion. Only
					// an empty nested result goes on to the class-type checks, which look for
					// differences the shared compare class could not see.
					if (!r.isEmpty()) {
						results.addNestedResults("containingRegion", r);						
					} else {
						// diff becomes true when a more specific compare class finds values set on
						// its object; that makes the type mismatch itself a reported difference.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							// Same type on both sides and no nested difference, so the regions
							// count as equal and nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// The left region's type is the more general one, so the right region
							// may carry attributes the shared compare class ignored. First the
							// compare class for the right's own type is asked whether its object
							// has any set attribute.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// A set attribute adds an "Object Class Type" entry holding both
								// interface names to the otherwise empty nested result, which is
								// then attached, so the report shows the type mismatch as the
								// reason for the difference.
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("containingRegion", r);
								} else {
									// Otherwise the right's interface hierarchy is climbed toward
									// the left's type, one level per pass of the while loop, and
									// the compare class of each intermediate interface is asked
									// the same question. For example, with left type A and right
									// type C that extends B, which extends A: C reports nothing,
									// the first pass checks B, and the second pass meets A itself
									// and stops with a warning, leaving the pair unreported.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The root is loaded again by name from the left's interface.
									// Its name is where the walk stops, and its isAssignableFrom
									// tells which intermediate interfaces still lie below it.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
loop1: 								while (ctd){
										// The interfaces the current level directly extends. The
										// for loop reassigns sClass, so the next pass of the while
										// loop starts from the last interface examined here.
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											// Reaching the left's own type means no level between
											// it and the right's type had set attributes. The
											// objects then hold the same values under different
											// types, which is logged as a warning and not
											// recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object" + 
													" value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + 
													rightActualClass.getName() + ")");
												ctd = false;
												break loop1;
											} else {						
												sClass = supers[i];
												// An interface that is not a subtype of the root
												// lies off the path toward it. It is skipped unless
												// it is the last one at this level, in which case
												// the walk gives up with a warning.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
														break loop1;
													}
												} else {
													// An interface still below the root gets its own
													// compare class, built by name and wrapping the
													// right object, and is asked whether that object has
													// set attributes.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first level that finds set attributes records
												// the type mismatch under containingRegion and ends
												// the walk; later interfaces at the same level are
												// not examined.
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													results.addNestedResults("containingRegion", r);
													ctd = false;
													break loop1;
												}
											}
										}
									}
								}
								break;

							// Mirror of case 2 with the roles swapped: the right region's type is
							// the more general one, so the left's own compare class is asked
							// first, and then the left's hierarchy is climbed toward the right's
							// type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("containingRegion", r);
								} else {
									// The walk starts from the left's type and stops at the
									// right's; every other step follows the case 2 walk, with
									// compareLeft rebuilt at each level below the root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
loop1: 								while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object" + 
													" value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + 
													rightActualClass.getName() + ")");
												ctd = false;
												break loop1;
											} else {	
												sClass = supers[i];	
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
														break loop1;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													results.addNestedResults("containingRegion", r);
													ctd = false;
													break loop1;
												}
											}
										}
									}
								}
								break;

							// Sibling types, where neither is a subtype of the other. Each side's
							// own compare class is asked in turn, left first, and either one
							// finding set attributes records the type mismatch; if neither does,
							// only a warning is logged.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("containingRegion", r);
								} else {
									// Reached only when the left side found nothing, so a left
									// with set attributes reports the mismatch without the right
									// being examined.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
										results.addNestedResults("containingRegion", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
											"sibling object class type (left: " + 
											leftActualClass.getName() + "; right:" + 
											rightActualClass.getName() + ")");
									}
								}
								break;
							// Both regions are known to be present at this point, so this case
							// only writes a warning.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have" +
												" been handled previously.  need to check the null" + 
												" handling code.");
								break;
							// A type relation that this comparison does not handle is logged with
							// both interface names and left unreported.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
									"; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch(Exception e) {
			// Reflection failures, failed casts and errors from the nested comparison all end
			// here; whatever was attached to results before the failure stays there.
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=orgEntity
	void compareAttribute_orgEntity(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute orgEntity
		try {
			// The organizational entity reference goes through the same steps as containingRegion,
			// with OrganizationalEntity passed to CompareUtil as the expected type.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasOrgEntity()) {
				left = ((CICSURIMap)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasOrgEntity()) {
				right =((CICSURIMap)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
		
			// Exactly one side present: the entity itself is placed in an ObjectCompareResults
			// with null on the missing side, and nothing inside it is compared.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Both entities are present; if CompareUtil.isSameObject reports them as the same
				// object, the method stops here with no entry.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// As with the region, only the first case key is used to choose the branch
					// below.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+
								"; case=" + compareCase);				
					
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() +
								"; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");

					// The nested comparison shares refMap with the caller, so an entity pair met
					// again deeper in the recursion gets an empty early result instead of a second
					// full pass.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
						includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);						
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The switch runs only when the nested comparison found nothing, to decide
						// whether differing actual types alone make the entities different.
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Climbs from the right entity's type toward the left's,
									// rebuilding compareRight for each intermediate interface
									// until one reports set attributes or the left type is
									// reached.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
loop1: 								while (ctd){
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object" + 
													" value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + 
													rightActualClass.getName() + ")");
												ctd = false;
												break loop1;
											} else {						
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
														break loop1;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break loop1;
												}
											}
										}
									}
								}
								break;

							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Climbs from the left entity's type toward the right's; the
									// first interface below the root whose compare class finds set
									// attributes on the left entity ends the walk with a recorded
									// type mismatch.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
loop1: 								while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object" + 
													" value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + 
													rightActualClass.getName() + ")");
												ctd = false;
												break loop1;
											} else {	
												sClass = supers[i];	
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
														break loop1;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break loop1;
												}
											}
										}
									}
								}
								break;

							// The left's own compare class is asked first, then the right's. If
							// both find no set attributes, a warning is written instead of an
							// entry.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
											"sibling object class type (left: " + 
											leftActualClass.getName() + "; right:" + 
											rightActualClass.getName() + ")");
									}
								}
								break;
							// Both entities are present at this point, so the null case only logs.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have" +
												" been handled previously.  need to check the null" + 
												" handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
									"; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch(Exception e) {
			// Errors are logged, and any entry already added for orgEntity stays in results.
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=oslcChangeRegistrationTime
	void compareAttribute_oslcChangeRegistrationTime(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute oslcChangeRegistrationTime
		try {
			// Only the has-flags are captured here. The getters are called later and only for the
			// sides whose flag is set, so a missing value is never read.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				right = true;
			}
			// Neither side has the value, so there is nothing to report.
			if (!left && !right) {
				
			} else {
				// One-sided presence records the present value against null, for example (null,
				// rightValue) when only the right map has it.
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getOslcChangeRegistrationTime(),
							null));
				} else {
					// Both present: the getter results are compared with != and the pair is
					// recorded only when they differ.
					if (((CICSURIMap)(this.getOriginalObject())).getOslcChangeRegistrationTime() != 
						((CICSURIMap)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getOslcChangeRegistrationTime(),
							((CICSURIMap)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=oslcRegistrationTime
	void compareAttribute_oslcRegistrationTime(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute oslcRegistrationTime
		try {
			// Follows the same flag-then-getter pattern as oslcChangeRegistrationTime, applied to
			// the registration time.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasOslcRegistrationTime()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasOslcRegistrationTime()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getOslcRegistrationTime(),
							null));
				} else {
					// Compared with != once both flags are set; equal values leave no entry.
					if (((CICSURIMap)(this.getOriginalObject())).getOslcRegistrationTime() != 
						((CICSURIMap)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getOslcRegistrationTime(),
							((CICSURIMap)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=serviceInstances
	void compareAttribute_serviceInstances(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects per-element outcomes in three groups: left-only, right-only, and matched pairs
		// with differences. It is attached to results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// compare array serviceInstances
		Object [] leftArray = null;
		Object [] rightArray = null;
		// Reading the arrays has its own try, so a failure on one side is logged and the
		// comparison below still runs with whatever was read, treating a missing array as empty.
		try {
			if (((CICSURIMap)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((CICSURIMap)this.getOriginalObject()).getServiceInstances();
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((CICSURIMap)obj.getOriginalObject()).getServiceInstances();
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// compareLeft and compareRight are reused across elements; each assignment below replaces
		// the previous wrapper.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			boolean matchFound;
		
			// Null and zero-length arrays are treated alike; if both sides are empty, nothing is
			// added.
			if ((leftArray != null && leftArray.length != 0) || 
				(rightArray != null && rightArray.length != 0)) {
				// Only the left has instances, so every one is reported as left-only; the
				// ServiceInstanceCompare wrapper only carries the object into the result.
				if (leftArray != null && leftArray.length != 0 &&
					(rightArray == null || rightArray.length == 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( 
							 			compareLeft.getOriginalObject(),
										null));
					}				
				} else if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) {
					// Only the right has instances, so each one is reported as right-only.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)(rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( 
							 	null, compareRight.getOriginalObject()));
					}				
				} else {
					// Both arrays are non-null and non-empty in this branch, so reading their
					// lengths cannot fail.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare)leftArray lengh=" + leftArray.length + 
						"; rightArray length=" + rightArray.length);
					// Works on lists built by CompareUtil.array2List; matched entries are removed
					// from them, so whatever remains at the end had no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Both lists are walked from the last index down, so removing the entry just
					// visited does not move the entries at lower indices that are still to be
					// visited. Each left instance is paired with at most one right instance, and
					// both lists shrink as pairs are found.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

// For each left entry the right list is scanned from the end. The first right entry that is the
// same object or is judged similar becomes its partner, so a merely similar entry scanned earlier
// wins over an identical one scanned later.
loop_ri: 				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Identical objects are paired silently: both are removed and no
							// result is recorded for them.
							if (CompareUtil.isSameObject((ModelObject)left, 
									(ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break loop_ri;	
							}
							logger.trace("(serviceInstances" +
										"same object NOT found.");

							// When the objects are not identical, their actual types choose a
							// compare class, as in the single-reference comparisons, with
							// ServiceInstance as the expected type.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							Map<Integer, String> compareClassInfo = 
								CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+
										"; case=" + compareCase);				

							// Both wrappers use the same compare class, so similarObject and
							// compareObject run under one set of rules.
							compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" +
										compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());

							// Only pairs that the compare class calls similar are compared in
							// depth; a dissimilar right entry is skipped and the scan moves on.
							if (!compareLeft.similarObject(compareRight)) {
								continue loop_ri;
							} else {						
								logger.debug("****** calling compareObject for attribute serviceInstances");

								// A similar pair is compared in depth with the shared refMap, and
								// any differences go into the matched group of the array results.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, 
									includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);						
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// With no nested difference, the same class-type cases used
									// for the single references decide whether a type mismatch
									// alone is recorded, here as a matched result rather than
									// under an attribute name.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										// The right instance's type is below the left's. Its own
										// compare class is asked first, then each interface on the
										// way up to the left's type.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
loop1: 											while (ctd){
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object" + 
																" value with different object class type (left: " + 
																leftActualClass.getName() + "; right:" + 
																rightActualClass.getName() + ")");
															ctd = false;
															break loop1;
														} else {						
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
																		rootCls.getName());
																	ctd = false;
																	break loop1;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
																compareRight.setOriginalObject((ModelObject)right);

																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",
																		new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break loop1;	
															}
														}
													}
												}
											}
											break;

										// Mirror of case 2: the left instance's own compare class
										// is asked for set attributes, then the interfaces above
										// it up to the right's type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
loop1: 											while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object" + 
																" value with different object class type (left: " + 
																leftActualClass.getName() + "; right:" + 
																rightActualClass.getName() + ")");
															ctd = false;
															break loop1;
														} else {	
															sClass = supers[i];	
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
																		rootCls.getName());
																	ctd = false;
																	break loop1;
																}
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
																compareLeft.setOriginalObject((ModelObject)left);

																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}

															if (diff) {
																r.addNestedResults("Object Class Type",
																		new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break loop1;
															}
														}
													}
												}
											}
											break;

										// Sibling types: the left's compare class is asked, then
										// the right's; if neither finds set attributes, the pair
										// is only logged.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
														"sibling object class type (left: " + 
														leftActualClass.getName() + "; right:" + 
														rightActualClass.getName() + ")");
												}
											}
											break;

										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have" +
															" been handled previously.  need to check the null" + 
															" handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
											break;
									}
								}
								// Whatever the class-type outcome, a similar pair counts as
								// matched, so both entries leave the lists and the right scan
								// stops.
								logger.debug("(serviceInstances" +
											"similar object found.  " + 
											"shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break loop_ri;
							}
						}
						// A left entry with neither an identical nor a similar partner is reported
						// as left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults( 
								 	compareLeft.getOriginalObject(),
									null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + 
						"; rightList length=" + rightList.size());	
					// Right entries still in the list were never paired and are reported as
					// right-only. Example: left [a, b] and right [b2, c], where b and b2 are the
					// same object and a is not similar to c. b pairs silently with b2, unless c,
					// which is scanned first, was judged similar to b. a then finds no partner and
					// is left-only, and c is right-only.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)(rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( 
							 	null, compareRight.getOriginalObject()));
					}				
				} 
			}
		} catch(Exception e) {
			// A failure during pairing is logged; entries already added to arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}
		// The array result appears under serviceInstances only when at least one element differs
		// or lacks a partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	// comparison for attribute name=XA
	void compareAttribute_XA(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute XA
		try {
			// Presence is taken from the has-flags, and the getters are called only on the sides
			// that have the value.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasXA()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasXA()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getXA(),
							null));
				} else {
					// Both present: the values are compared by their String.valueOf text, so two
					// values with the same text form count as equal.
					if (!String.valueOf(((CICSURIMap)(this.getOriginalObject())).getXA()).equals(
						String.valueOf(((CICSURIMap)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = XA");
						results.addNestedResults("XA", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getXA(),
							((CICSURIMap)obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=XD
	void compareAttribute_XD(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute XD
		try {
			// XD uses the same flag check and text comparison as XA.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasXD()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasXD()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getXD(),
							null));
				} else {
					// Values whose String.valueOf forms differ are recorded as a (left, right)
					// pair.
					if (!String.valueOf(((CICSURIMap)(this.getOriginalObject())).getXD()).equals(
						String.valueOf(((CICSURIMap)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = XD");
						results.addNestedResults("XD", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getXD(),
							((CICSURIMap)obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=addressScope
	void compareAttribute_addressScope(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute addressScope
		try {
			// Guarded reads as for URIMapName; the value is stored only when the has-flag is set.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasAddressScope()) {
				left = ((CICSURIMap)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasAddressScope()) {
				right =((CICSURIMap)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
		
			// Compared with equals when both are present; a value on one side only is recorded
			// against null.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = addressScope");
						results.addNestedResults("addressScope", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=adminState
	void compareAttribute_adminState(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute adminState
		try {
			// Flag-driven like the time attributes: a value present on one side only is reported
			// against null without calling the other side's getter.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasAdminState()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasAdminState()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getAdminState(),
							null));
				} else {
					// Both flags set: the getter results are compared with != and recorded as a
					// pair when they differ.
					if (((CICSURIMap)(this.getOriginalObject())).getAdminState() != 
						((CICSURIMap)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = adminState");
						results.addNestedResults("adminState", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getAdminState(),
							((CICSURIMap)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=bidiFlag
	void compareAttribute_bidiFlag(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute bidiFlag
		try {
			// Same flag-first pattern as adminState.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasBidiFlag()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasBidiFlag()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getBidiFlag(),
							null));
				} else {
					// Differences are found with !=; equal flags leave results untouched.
					if (((CICSURIMap)(this.getOriginalObject())).getBidiFlag() != 
						((CICSURIMap)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getBidiFlag(),
							((CICSURIMap)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=bidiFormat
	void compareAttribute_bidiFormat(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute bidiFormat
		try {
			// Read behind the has-flag and compared with equals.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasBidiFormat()) {
				left = ((CICSURIMap)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasBidiFormat()) {
				right =((CICSURIMap)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=cmdbSource
	void compareAttribute_cmdbSource(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute cmdbSource
		try {
			// Same guarded read and equals comparison as bidiFormat; a value present on one side
			// only is reported against null.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasCmdbSource()) {
				left = ((CICSURIMap)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasCmdbSource()) {
				right =((CICSURIMap)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=createdBy
	void compareAttribute_createdBy(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute createdBy
		try {
			// Unlike its neighbours, createdBy has no has-flag check.
			Object left = null;
			Object right = null;
			// The getter is called unconditionally on both sides, so a null from either getter
			// plays the part of an absent value in the branches below.
			left = ((CICSURIMap)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((CICSURIMap)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = createdBy");
						results.addNestedResults("createdBy", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=description
	void compareAttribute_description(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute description
		try {
			// Guarded read and equals comparison. For example, "x" against "y" records ("x", "y"),
			// and "x" against an absent value records ("x", null).
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasDescription()) {
				left = ((CICSURIMap)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasDescription()) {
				right =((CICSURIMap)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = description");
						results.addNestedResults("description", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=hierarchyDomain
	void compareAttribute_hierarchyDomain(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute hierarchyDomain
		try {
			// Guarded read and equals comparison, reported as a PrimitiveCompareResults pair.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((CICSURIMap)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasHierarchyDomain()) {
				right =((CICSURIMap)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=hierarchyType
	void compareAttribute_hierarchyType(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute hierarchyType
		try {
			// The has-flag gates each read; two absent values add nothing.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasHierarchyType()) {
				left = ((CICSURIMap)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasHierarchyType()) {
				right =((CICSURIMap)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=label
	void compareAttribute_label(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute label
		try {
			// Compared with equals after guarded reads; only a differing or one-sided label is
			// recorded.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasLabel()) {
				left = ((CICSURIMap)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLabel()) {
				right =((CICSURIMap)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = label");
						results.addNestedResults("label", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=lastModifiedBy
	void compareAttribute_lastModifiedBy(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute lastModifiedBy
		try {
			// Read without a has-flag, like createdBy, so only a null getter result counts as
			// absent.
			Object left = null;
			Object right = null;
			left = ((CICSURIMap)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((CICSURIMap)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=lastModifiedTime
	void compareAttribute_lastModifiedTime(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	// comparison for attribute name=lastStoredTime
	void compareAttribute_lastStoredTime(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute lastStoredTime
		try {
			// Presence comes from the flags only; the values are fetched when needed.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasLastStoredTime()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLastStoredTime()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastStoredTime(),
							null));
				} else {
					// Compared with != when both are set.
					if (((CICSURIMap)(this.getOriginalObject())).getLastStoredTime() != 
						((CICSURIMap)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastStoredTime(),
							((CICSURIMap)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=locationTag
	void compareAttribute_locationTag(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute locationTag
		try {
			// Guarded read and equals comparison, with a one-sided value recorded against null.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasLocationTag()) {
				left = ((CICSURIMap)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLocationTag()) {
				right =((CICSURIMap)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = locationTag");
						results.addNestedResults("locationTag", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=sourceToken
	void compareAttribute_sourceToken(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute sourceToken
		try {
			// The source token follows the same guarded-read, equals-compare pattern.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasSourceToken()) {
				left = ((CICSURIMap)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasSourceToken()) {
				right =((CICSURIMap)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=CICategory
	void compareAttribute_CICategory(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute CICategory
		try {
			// Same pattern: a value is read only behind its has-flag and compared with equals.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasCICategory()) {
				left = ((CICSURIMap)this.getOriginalObject()).getCICategory();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasCICategory()) {
				right =((CICSURIMap)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("CICategory", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CICategory", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = CICategory");
						results.addNestedResults("CICategory", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=CIRole
	void compareAttribute_CIRole(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute CIRole
		try {
			// Flag-driven: presence decides the one-sided cases before any getter is called.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasCIRole()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasCIRole()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("CIRole", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getCIRole()));
				} else if (left && !right) {
					results.addNestedResults("CIRole", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getCIRole(),
							null));
				} else {
					// Both set: != decides whether the pair is recorded.
					if (((CICSURIMap)(this.getOriginalObject())).getCIRole() != 
						((CICSURIMap)obj.getOriginalObject()).getCIRole()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = CIRole");
						results.addNestedResults("CIRole", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getCIRole(),
							((CICSURIMap)obj.getOriginalObject()).getCIRole()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=assetID
	void compareAttribute_assetID(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute assetID
		try {
			// Guarded read and equals comparison; identical IDs leave no entry.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasAssetID()) {
				left = ((CICSURIMap)this.getOriginalObject()).getAssetID();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasAssetID()) {
				right =((CICSURIMap)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetID", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetID", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = assetID");
						results.addNestedResults("assetID", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=assetTag
	void compareAttribute_assetTag(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute assetTag
		try {
			// Same guarded-read, equals-compare pattern as assetID.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasAssetTag()) {
				left = ((CICSURIMap)this.getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasAssetTag()) {
				right =((CICSURIMap)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetTag", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetTag", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = assetTag");
						results.addNestedResults("assetTag", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=configLastUpdate
	void compareAttribute_configLastUpdate(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute configLastUpdate
		try {
			// Read behind the has-flag and compared with equals like the other value attributes.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasConfigLastUpdate()) {
				left = ((CICSURIMap)this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasConfigLastUpdate()) {
				right =((CICSURIMap)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("configLastUpdate", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("configLastUpdate", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = configLastUpdate");
						results.addNestedResults("configLastUpdate", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=generalCIRole
	void compareAttribute_generalCIRole(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute generalCIRole
		try {
			// Guarded read and equals comparison; a one-sided value is recorded against null.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasGeneralCIRole()) {
				left = ((CICSURIMap)this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasGeneralCIRole()) {
				right =((CICSURIMap)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("generalCIRole", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("generalCIRole", 
						new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = generalCIRole");
						results.addNestedResults("generalCIRole", 
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=lastAuditState
	void compareAttribute_lastAuditState(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute lastAuditState
		try {
			// Flag-driven like lifecycleState: a value on one side only is paired with null, and a
			// value on both sides is compared with !=.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasLastAuditState()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLastAuditState()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("lastAuditState", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getLastAuditState()));
				} else if (left && !right) {
					results.addNestedResults("lastAuditState", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastAuditState(),
							null));
				} else {
					if (((CICSURIMap)(this.getOriginalObject())).getLastAuditState() != 
						((CICSURIMap)obj.getOriginalObject()).getLastAuditState()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = lastAuditState");
						results.addNestedResults("lastAuditState", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastAuditState(),
							((CICSURIMap)obj.getOriginalObject()).getLastAuditState()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=lastAuditTime
	void compareAttribute_lastAuditTime(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute lastAuditTime
		try {
			// Same flag-then-getter pattern; when both flags are set, != decides.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasLastAuditTime()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLastAuditTime()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("lastAuditTime", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getLastAuditTime()));
				} else if (left && !right) {
					results.addNestedResults("lastAuditTime", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastAuditTime(),
							null));
				} else {
					if (((CICSURIMap)(this.getOriginalObject())).getLastAuditTime() != 
						((CICSURIMap)obj.getOriginalObject()).getLastAuditTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = lastAuditTime");
						results.addNestedResults("lastAuditTime", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastAuditTime(),
							((CICSURIMap)obj.getOriginalObject()).getLastAuditTime()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=lastLifecycleStateTime
	void compareAttribute_lastLifecycleStateTime(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute lastLifecycleStateTime
		try {
			// Presence from the flags, values compared with != when both exist.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasLastLifecycleStateTime()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLastLifecycleStateTime()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("lastLifecycleStateTime", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getLastLifecycleStateTime()));
				} else if (left && !right) {
					results.addNestedResults("lastLifecycleStateTime", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastLifecycleStateTime(),
							null));
				} else {
					if (((CICSURIMap)(this.getOriginalObject())).getLastLifecycleStateTime() != 
						((CICSURIMap)obj.getOriginalObject()).getLastLifecycleStateTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLastLifecycleStateTime(),
							((CICSURIMap)obj.getOriginalObject()).getLastLifecycleStateTime()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=lifecycleState
	void compareAttribute_lifecycleState(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute lifecycleState
		try {
			// Flag check first, then getters only where needed, then != for the two-sided case.
			boolean left = false;
			boolean right = false;
			if (((CICSURIMap)this.getOriginalObject()).hasLifecycleState()) {
				left = true;
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasLifecycleState()) {
				right = true;
			}
			if (!left && !right) {
				
			} else {
				if (!left && right) {
					results.addNestedResults("lifecycleState", 
						new PrimitiveCompareResults(null, 
							((CICSURIMap)obj.getOriginalObject()).getLifecycleState()));
				} else if (left && !right) {
					results.addNestedResults("lifecycleState", 
						new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLifecycleState(),
							null));
				} else {
					if (((CICSURIMap)(this.getOriginalObject())).getLifecycleState() != 
						((CICSURIMap)obj.getOriginalObject()).getLifecycleState()) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState", 
							new PrimitiveCompareResults(((CICSURIMap)(this.getOriginalObject())).getLifecycleState(),
							((CICSURIMap)obj.getOriginalObject()).getLifecycleState()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// comparison for attribute name=primaryOwner
	void compareAttribute_primaryOwner(CICSURIMapCompare obj, 
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// compare attribute primaryOwner
		try {
			// The owner reference follows the same flow as orgEntity, including the
			// OrganizationalEntity expected type, and is reported under primaryOwner.
			Object left = null;
			Object right = null;
			if (((CICSURIMap)this.getOriginalObject()).hasPrimaryOwner()) {
				left = ((CICSURIMap)this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if (((CICSURIMap)obj.getOriginalObject()).hasPrimaryOwner()) {
				right =((CICSURIMap)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}
		
			// A one-sided owner is reported as an ObjectCompareResults with null for the missing
			// side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", 
					new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSURIMapCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", 
					new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Both owners are present; if they are the same object, nothing more is done.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The case number is the first key of the map, and the compare class name is
					// its value.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+
								"; case=" + compareCase);				
					
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() +
								"; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute primaryOwner");

					// Differences found inside the owners are attached under primaryOwner; refMap
					// keeps a pair that is already in progress from being compared twice.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
						includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("primaryOwner", r);						
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Reached only when the owners compare equal under the chosen compare
						// class; the case then decides whether differing actual types are
						// reported.
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// The left owner's type is the general one: the right owner's own
							// compare class is asked for set attributes, then each interface
							// between it and the left's type.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								} else {
									// The climb ends at the first level reporting set attributes,
									// at the left's own type with a warning, or with a warning
									// when the last interface at a level is not below the root.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
loop1: 								while (ctd){
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object" + 
													" value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + 
													rightActualClass.getName() + ")");
												ctd = false;
												break loop1;
											} else {						
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
														break loop1;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													results.addNestedResults("primaryOwner", r);
													ctd = false;
													break loop1;
												}
											}
										}
									}
								}
								break;

							// Mirror image: the left owner's own type is checked first, then the
							// interfaces above it up to the right's type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
loop1: 								while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object" + 
													" value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + 
													rightActualClass.getName() + ")");
												ctd = false;
												break loop1;
											} else {	
												sClass = supers[i];	
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
														break loop1;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
													results.addNestedResults("primaryOwner", r);
													ctd = false;
													break loop1;
												}
											}
										}
									}
								}
								break;

							// For sibling types the left compare class is asked, then the right
							// one; the type mismatch is attached only if one of them finds set
							// attributes.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
											"sibling object class type (left: " + 
											leftActualClass.getName() + "; right:" + 
											rightActualClass.getName() + ")");
									}
								}
								break;
							// Only a warning, since both owners are known to be present here.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have" +
												" been handled previously.  need to check the null" + 
												" handling code.");
								break;
							// Unsupported relation between the two types: a warning only, no
							// entry.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
									"; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch(Exception e) {
			// After a failure, primaryOwner keeps whatever entry had already been attached, if
			// any.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience entry point that starts a new comparison with an empty TwoDimensionalMap, so no
	 * pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Runs the full comparison of this URI map against o's object. refMap remembers every pair of
	 * compare objects already started in this run, including pairs reached through nested
	 * references.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) {
		ObjectCompareResults results = null;	

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The actual model interface names are looked up before the try below and are used only in
		// the debug line.
		String leftActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +
					" of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap gets a fresh results object with no attribute entries instead
		// of a second pass; this is what stops the recursion when references lead back to a pair
		// already being compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already" );
			// o is not cast here, so an argument of any type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), 
						o.getOriginalObject());
		}
			
		// Called on both objects before any attribute is read; the returned value is not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The single results object that every attribute step below adds to.
		results = new ObjectCompareResults(this.getOriginalObject(), 
					o.getOriginalObject());

		// Registered before any attribute is compared, so a nested comparison that reaches this
		// same pair finds it in refMap and returns early.
		refMap.put(this, o, results);

			
		// Each attribute step below catches its own exceptions, so a failure in one attribute does
		// not keep the others from being compared.
		CICSURIMapCompare obj;
		try {
			// The attribute steps need o as a CICSURIMapCompare; any other compare type ends the
			// comparison with the empty results already stored in refMap.
			obj = (CICSURIMapCompare)o;
		} catch(Exception ex) {
			return results;
		}

		// compare attribute URIMapName 
		this.compareAttribute_URIMapName(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute containingRegion 
		this.compareAttribute_containingRegion(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute orgEntity 
		this.compareAttribute_orgEntity(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute oslcChangeRegistrationTime 
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute oslcRegistrationTime 
		this.compareAttribute_oslcRegistrationTime(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute serviceInstances 
		this.compareAttribute_serviceInstances(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute XA 
		this.compareAttribute_XA(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute XD 
		this.compareAttribute_XD(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute addressScope 
		this.compareAttribute_addressScope(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute adminState 
		this.compareAttribute_adminState(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute bidiFlag 
		this.compareAttribute_bidiFlag(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute bidiFormat 
		this.compareAttribute_bidiFormat(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute cmdbSource 
		this.compareAttribute_cmdbSource(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute createdBy 
		this.compareAttribute_createdBy(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute description 
		this.compareAttribute_description(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute hierarchyDomain 
		this.compareAttribute_hierarchyDomain(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute hierarchyType 
		this.compareAttribute_hierarchyType(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute label 
		this.compareAttribute_label(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lastModifiedBy 
		this.compareAttribute_lastModifiedBy(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lastModifiedTime 
		this.compareAttribute_lastModifiedTime(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lastStoredTime 
		this.compareAttribute_lastStoredTime(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute locationTag 
		this.compareAttribute_locationTag(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute sourceToken 
		this.compareAttribute_sourceToken(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute CICategory 
		this.compareAttribute_CICategory(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute CIRole 
		this.compareAttribute_CIRole(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute assetID 
		this.compareAttribute_assetID(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute assetTag 
		this.compareAttribute_assetTag(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute configLastUpdate 
		this.compareAttribute_configLastUpdate(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute generalCIRole 
		this.compareAttribute_generalCIRole(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lastAuditState 
		this.compareAttribute_lastAuditState(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lastAuditTime 
		this.compareAttribute_lastAuditTime(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lastLifecycleStateTime 
		this.compareAttribute_lastLifecycleStateTime(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute lifecycleState 
		this.compareAttribute_lifecycleState(obj, results, 
				includeDynamic, includeDeep,  refMap);

		// compare attribute primaryOwner 
		this.compareAttribute_primaryOwner(obj, results, 
				includeDynamic, includeDeep,  refMap);


		// Holds one nested entry per differing attribute; an empty result means no difference was
		// found.
		return results;
	}


	// check if there is any non-null attr values
	public boolean hasNotNullAttr(boolean includeDynamic,
					boolean includeDeep) {
		
		// Scans the attributes in a fixed order and returns true at the first one that has a
		// value, or false when none has. The class-type checks in the reference and array
		// comparisons call this on whichever compare class they build, to decide whether a type
		// mismatch counts as a difference.
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " +
					 (CICSURIMap)this.getOriginalObject());

		// Every path that finds a value returns at once, so reaching the catch leaves the result
		// false.
		try {
			if (((CICSURIMap)this.getOriginalObject()).hasURIMapName()) {
				logger.trace("URIMapName=" + ((CICSURIMap)this.getOriginalObject()).getURIMapName());
				// For reference-valued attributes the flag alone is not enough; the getter must
				// also return non-null.
				if (((CICSURIMap)this.getOriginalObject()).getURIMapName() != null) {
					foundNotNullAttr = true;
					logger.trace("URIMapName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasContainingRegion()) {
				logger.trace("containingRegion=" + ((CICSURIMap)this.getOriginalObject()).getContainingRegion());
				if (((CICSURIMap)this.getOriginalObject()).getContainingRegion() != null) {
					foundNotNullAttr = true;
					logger.trace("containingRegion is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((CICSURIMap)this.getOriginalObject()).getOrgEntity());
				if (((CICSURIMap)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			// Attributes such as this time count as soon as their has-flag is set, with no null
			// check on the getter.
			if (((CICSURIMap)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((CICSURIMap)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((CICSURIMap)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasServiceInstances()) {
				// Both trace lines call getServiceInstances directly.
				logger.trace("serviceInstances=" + ((CICSURIMap)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((CICSURIMap)this.getOriginalObject()).getServiceInstances() == null ? null : ((CICSURIMap)this.getOriginalObject()).getServiceInstances().length));
				// An empty service instance array does not count; at least one element is needed.
				if (((CICSURIMap)this.getOriginalObject()).getServiceInstances() != null && 
					((CICSURIMap)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((CICSURIMap)this.getOriginalObject()).getXA());
				if (((CICSURIMap)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((CICSURIMap)this.getOriginalObject()).getXD());
				if (((CICSURIMap)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((CICSURIMap)this.getOriginalObject()).getAddressScope());
				if (((CICSURIMap)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// adminState, like the other flag-only attributes, counts on its flag alone.
			if (((CICSURIMap)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((CICSURIMap)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((CICSURIMap)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((CICSURIMap)this.getOriginalObject()).getBidiFormat());
				if (((CICSURIMap)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((CICSURIMap)this.getOriginalObject()).getCmdbSource());
				if (((CICSURIMap)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no has-flag, so only a non-null getter result counts.
			logger.trace("createdBy=" + ((CICSURIMap)this.getOriginalObject()).getCreatedBy());
			if (((CICSURIMap)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((CICSURIMap)this.getOriginalObject()).getDescription());
				if (((CICSURIMap)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((CICSURIMap)this.getOriginalObject()).getHierarchyDomain());
				if (((CICSURIMap)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((CICSURIMap)this.getOriginalObject()).getHierarchyType());
				if (((CICSURIMap)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((CICSURIMap)this.getOriginalObject()).getLabel());
				if (((CICSURIMap)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is likewise checked through its getter only.
			logger.trace("lastModifiedBy=" + ((CICSURIMap)this.getOriginalObject()).getLastModifiedBy());
			if (((CICSURIMap)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((CICSURIMap)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((CICSURIMap)this.getOriginalObject()).getLocationTag());
				if (((CICSURIMap)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((CICSURIMap)this.getOriginalObject()).getSourceToken());
				if (((CICSURIMap)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((CICSURIMap)this.getOriginalObject()).getCICategory());
				if (((CICSURIMap)this.getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((CICSURIMap)this.getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((CICSURIMap)this.getOriginalObject()).getAssetID());
				if (((CICSURIMap)this.getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((CICSURIMap)this.getOriginalObject()).getAssetTag());
				if (((CICSURIMap)this.getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((CICSURIMap)this.getOriginalObject()).getConfigLastUpdate());
				if (((CICSURIMap)this.getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((CICSURIMap)this.getOriginalObject()).getGeneralCIRole());
				if (((CICSURIMap)this.getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((CICSURIMap)this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((CICSURIMap)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((CICSURIMap)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}

			if (((CICSURIMap)this.getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((CICSURIMap)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}

			// The last check in the scan; passing it means no attribute had a value.
			if (((CICSURIMap)this.getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((CICSURIMap)this.getOriginalObject()).getPrimaryOwner());
				if (((CICSURIMap)this.getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}

		} catch(Exception e) {
			// A failure partway through the scan, such as a wrapped object of another type, is
			// logged here.
			logger.error(e.toString(), e);
		}

		// False here means either that no attribute had a value or that the scan failed before
		// finding one.
		return foundNotNullAttr;
	}

}
