/*
 * Compares two Oracle table space model objects attribute by attribute and gathers every
 * difference into a tree of result objects keyed by attribute name. compareObject is the entry
 * point. It records the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method
 * per attribute in a fixed order, and each method adds a nested entry only when the two sides
 * differ. Plain attributes become PrimitiveCompareResults, and the organizational entity reference
 * is compared through a comparator class chosen at run time by reflection. The service instance
 * array is matched element by element into an ArrayCompareResults. similarObject and
 * hasNotNullAttr answer the same questions that this class asks of the comparators it builds for
 * nested objects.
 */
package com.seldelor.comparison.topology.app.db.oracle;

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
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OracleTableSpaceCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(OracleTableSpaceCompare.class);
	
    /**
     * Wraps an existing table space so it becomes the left side of later comparisons.
     */
    public OracleTableSpaceCompare(OracleTableSpace obj) {
    	originalObject = obj;
    }

	/**
	 * Leaves the wrapped object null, so setOriginalObject must run before any comparison method
	 * is called. Reflective creation through newInstance, which this file uses for nested
	 * comparators, needs a constructor with no arguments.
	 */
	public OracleTableSpaceCompare() {
	}

	/**
	 * The cast throws ClassCastException for any model type other than OracleTableSpace, while a
	 * null argument is stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (OracleTableSpace)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid. The argument is only cast
	 * to ICompare, so the comparator class does not matter. Any exception, for example from a
	 * non-ICompare argument or a null original or guid on this side, makes the result false
	 * instead of propagating.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception exc) {
			return false;
		}
	}
	
	/**
	 * Derives the hash from the same guid that equals uses, so two comparators over one guid hash
	 * alike. When the original or its guid is null, the superclass hash is used instead.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			
			return thisOrig.getGuid().hashCode();
		} catch (Exception exc) {
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name plus guid, which is what the debug lines print for leftGuid, rightGuid
	 * and already-compared pairs. It falls back to the superclass text when the guid cannot be
	 * read.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception exc) {
			return super.toString();
		}
	}
	
	/**
	 * Two table spaces count as similar when their names match. If the names do not match, they
	 * count as similar when their managedSystemName values match. An attribute missing on either
	 * side, or an exception while reading it, counts as a mismatch for that attribute.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is rejected before any cast or getter is reached.
		if (obj == null) {
			return false;
		}

		// The log call is wrapped on its own, so a null original or guid only produces an error
		// entry and the attribute checks still run.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + 
						" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// One flag is shared by both attribute checks and is reset between them, so each check
		// judges its own attribute only.
		boolean notSimilar = false;

		//check name
		if (!notSimilar) {
			logger.debug("attribute name: " + "name");
			try {
				Object left = null;
				Object right = null;
				// Both sides go through the same has-flag guard. Example: names "USERS" and "TEMP"
				// both set but unequal mark a mismatch, so the method moves on to
				// managedSystemName. If both then hold "db01", the method returns true.
				if (((OracleTableSpace)this.getOriginalObject()).hasName()) {
					left = ((OracleTableSpace)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				// The argument's original is cast to OracleTableSpace as well. A comparator
				// wrapping another model type throws here, and the catch below turns that into a
				// mismatch.
				if (((OracleTableSpace)obj.getOriginalObject()).hasName()) {
					right = ((OracleTableSpace)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A name match alone decides similarity, and managedSystemName is never read in that case.
		if (!notSimilar) {
			return true;
		}

		// Without this reset, the name mismatch would carry over and the managedSystemName block
		// would be skipped.
		notSimilar = false;	
		//check managedSystemName
		if (!notSimilar) {
			logger.debug("attribute name: " + "managedSystemName");
			try {
				Object left = null;
				Object right = null;
				if (((OracleTableSpace)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((OracleTableSpace)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((OracleTableSpace)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((OracleTableSpace)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reaching past this return means both the name check and the managedSystemName check
		// failed.
		if (!notSimilar) {
			return true;
		}

		
		return false;
	}	

	/**
	 * Each object-valued attribute follows this pattern. A getter is read only when its has-flag
	 * is set. A value on one side only is stored as a (value, null) or (null, value) pair, two
	 * values unequal by equals store both, and two absent values add nothing. includeDynamic,
	 * includeDeep and refMap are accepted only so every compareAttribute_ method has the same
	 * signature.
	 */
	void compareAttribute_name(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasName()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasName()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Example: left name "USERS", right unset gives the entry "name" holding ("USERS",
			// null). Both "USERS" gives no entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			// A failure is only logged, so compareObject goes on to the next attribute and this
			// one is simply absent from the results.
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * For attributes compared with != the has-flags alone decide presence, and the getters are
	 * read only for the branches that need them. Example: left has size 100, right has no size,
	 * giving the entry "size" holding (100, null).
	 */
	void compareAttribute_size(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasSize();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasSize();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("size", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getSize()));
				} else if (left && !right) {
					results.addNestedResults("size", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getSize(), null));
				} else {
					// Reached only when both has-flags are set. Equal values add nothing and no
					// debug line is written.
					if (((OracleTableSpace)this.getOriginalObject()).getSize() != ((OracleTableSpace)obj.getOriginalObject()).getSize()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "size");
						results.addNestedResults("size", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getSize(), ((OracleTableSpace)obj.getOriginalObject()).getSize()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Compares the referenced organizational entity as a nested model object instead of as a plain
	 * value, so its result is an ObjectCompareResults and not a primitive pair.
	 */
	void compareAttribute_orgEntity(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasOrgEntity()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// A reference on one side only is reported at once with a null partner, without any
			// deeper comparison.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - "  + "Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - "  + "Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		        // The model interfaces of the two objects, not their runtime implementation
		        // classes, decide which comparator class is used.
		        Class leftActualClass = InterfaceIntrospector.
					getModelObjectInterface(left);
		        
	            Class rightActualClass = InterfaceIntrospector.
					getModelObjectInterface(right);
	            // Only the first key of the returned map is read. It is the case number, and the
	            // value stored under it is the comparator class name. The log text below names the
	            // cases: 1 same type, 2 left is the supertype, 3 right is the supertype, 4 sibling
	            // types, 5 a null side, 6 an unsupported relation.
	            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
	            Set keys = compareClassInfo.keySet();
	            Iterator iter = keys.iterator();
	            Integer compareCase = (Integer)iter.next();
	            String compareClassName = (String)compareClassInfo.get(compareCase);
	            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				

	            // Both sides are wrapped in fresh instances of the same comparator class so that
	            // only the attributes of their common type are compared. refMap is passed down, so
	            // a pair already under comparison higher up returns early instead of recursing
	            // again.
	            ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	            compareLeft.setOriginalObject((ModelObject)left);
	            ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	            compareRight.setOriginalObject((ModelObject)right);
	            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");

				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is attached as is. An empty result only means the common-type
				// attributes match, so the switch below looks for attributes that exist only on
				// the more specific side.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase.intValue()) {
						// Both sides have the same type, so an empty result is final and nothing
						// is recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right side is the more specific type. Its own comparator is asked
						// whether any attribute is set. If one is, the empty result gains an
						// "Object Class Type" pair of the two interface names and is attached.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								// Climbs from the right side's interface toward the left side's
								// interface. Each pass reads the direct interfaces of sClass.
								// sClass is reassigned inside the for loop, so the next pass
								// climbs from the last interface visited.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

		      					// The root type is loaded by the name of the left side's
		      					// interface, and the walk stops when it is reached.
		      					Class rootCls = Class.forName(leftActualClass.getName());

		      					boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
				      					logger.trace("supers[" + i + "] name: " + supers[i].getName());

										// Reaching the root itself without finding a set attribute
										// means two objects of different types with equal common
										// values. That is only logged, and nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}

										// An interface that the root type is not assignable from
										// lies outside the path to the root. It ends the walk only
										// when it is the last interface of this level.
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());   
												ctd = false;
											}
										} else {
											// For an intermediate type below the root, a
											// comparator of that type checks whether the right
											// object sets any attribute the type declares.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										// The first intermediate type that reports a set attribute
										// records the type pair and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}  
									}
								}	//while
							}	//else
							break;
						// Mirrors case 2 with the sides swapped: the left side is the more
						// specific type, and the walk climbs from its interface toward the right
						// side's interface.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

	  							Class rootCls = Class.forName(rightActualClass.getName());

	  							boolean ctd = true;
								while (ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
				      					logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}

										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());   
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
								}	//while
							}	//else
							break;
						// Sibling types share only their common parent. Each side's own comparator
						// is checked, left first. A set attribute on either side records the type
						// pair, and finding none on both sides is only logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}	//else
						// Cases 5 and 6 are logged as warnings only and record nothing.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}	//switch
				}	
			}
		} catch (Exception e) {
			// Any exception, such as ClassNotFoundException or InstantiationException from the
			// reflective creation, ends this attribute's comparison. Entries already added to
			// results stay there.
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the same has-flag and != pattern as size.
	 */
	void compareAttribute_oslcChangeRegistrationTime(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else {
					if (((OracleTableSpace)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((OracleTableSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((OracleTableSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the same has-flag and != pattern as size.
	 */
	void compareAttribute_oslcRegistrationTime(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else {
					if (((OracleTableSpace)this.getOriginalObject()).getOslcRegistrationTime() != ((OracleTableSpace)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getOslcRegistrationTime(), ((OracleTableSpace)obj.getOriginalObject()).getOslcRegistrationTime()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		

	/**
	 * Matches the two service instance arrays element by element. Identical elements drop out
	 * silently, similar elements are compared deeply as matches, and leftovers are reported as
	 * present on one side only. Everything collects in arrayCmp, which is attached under
	 * "serviceInstances" only if it is non-empty.
	 */
	void compareAttribute_serviceInstances(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((OracleTableSpace)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((OracleTableSpace)this.getOriginalObject()).getServiceInstances();
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((OracleTableSpace)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			// A failure while reading either array leaves that side null, so the comparison below
			// treats it as empty instead of aborting.
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// A null array and a zero-length array are treated alike. Both sides empty adds
			// nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//do nothing
			} else if (leftArray == null || leftArray.length == 0) {
				// With nothing on the left, every right element becomes a right-only entry. The
				// ServiceInstanceCompare wrapper is used only to hand the original object to the
				// result.
				for (int ri=0; ri<rightArray.length; ri++) {
				    compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// With nothing on the right, every left element becomes a left-only entry.
				for (int li=0; li<leftArray.length; li++) {
				    compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// The arrays are turned into lists because matched elements are removed as they
				// are found, and whatever remains at the end is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// The left list is walked from its end, so removing the current element does not
				// shift the lower indexes still to be visited. The inner loop breaks after each
				// removal, so shifts in the right list never affect a running scan.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);

			        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// Elements that CompareUtil.isSameObject reports as the same are removed
						// from both lists and produce no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else { 
							logger.trace("(serviceInstancessame object NOT found.");

					        // Otherwise a comparator class for the pair is chosen in the same way
					        // as for orgEntity, using the ServiceInstance interface as the
					        // reference type.
					        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.service.ServiceInstance");
				            Set keys = compareClassInfo.keySet();
				            Iterator iter = keys.iterator();
				            Integer compareCase = (Integer)iter.next();
				            String compareClassName = (String)compareClassInfo.get(compareCase);
				            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
              				
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				            compareLeft.setOriginalObject((ModelObject)left);
		            		compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				            compareRight.setOriginalObject((ModelObject)right);
				    		logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// A pair that is not similar by the chosen comparator's rule is
							// skipped, and the next right element is tried. The left element keeps
							// looking until the right list is exhausted.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Example: left and right instances both named "A" but with
								// different descriptions are similar. They are compared deeply,
								// and the description difference is recorded as a match entry.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									// Same case handling as for orgEntity, except that findings
									// are added to arrayCmp as match entries instead of being
									// nested under an attribute name.
									switch(compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
				
				      							Class rootCls = Class.forName(leftActualClass.getName());

			      								boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
			      										logger.trace("supers[" + i + "] name: " + supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}

														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());   
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
												}	//while
											}	//else
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
				
				      							Class rootCls = Class.forName(rightActualClass.getName());

			      								boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
			      										logger.trace("supers[" + i + "] name: " + supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}

														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());   
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
												}	//while
											}	//else
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												}
											}	//else
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}	//else
	
								// The similar pair is removed from both lists even when the
								// comparison found nothing, so each right element pairs with at
								// most one left element.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}	
					}	//for rightlist elements

					// A left element with no identical or similar partner is reported as missing
					// on the right.
					if (!matchFound) {
				  		compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - "  + "Diff = " + "serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}	//for leftlist elements

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Example: left [a, b], right [b2, c] with b similar to b2. b is visited first and
				// pairs with b2. a then finds no similar partner and becomes left-only, and c
				// remains in the right list and becomes right-only here.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
			    	compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - "  + "Diff = " + "serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}	
		} catch (Exception e) {
			// An exception ends the matching early. Entries collected so far are still attached
			// below, because the attach step lies outside the try block.
			logger.error(e.toString(), e);
		}											

		// The empty check keeps an empty "serviceInstances" entry out of the results when both
		// arrays agree.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		} 

		// The elapsed time covers the whole array comparison, including nested compareObject
		// calls.
		long endtime = System.currentTimeMillis();
     	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
		
	/**
	 * After the same has-flags as for size, XA is compared by its stored text.
	 */
	void compareAttribute_XA(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// As with size, the has-flags decide presence and the getters are read only for the
		// branches that need them. The text comparison is reached only when both flags are set.
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasXA();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getXA(), null));
				} else {
					// Values whose text is equal add no entry even if they are distinct objects.
					// When the text differs, the raw values, not their text, are stored in the
					// result pair.
					if (!String.valueOf(((OracleTableSpace)this.getOriginalObject()).getXA()).equals(String.valueOf(((OracleTableSpace)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getXA(), ((OracleTableSpace)obj.getOriginalObject()).getXA()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * After the same has-flags as for size, XD is compared by its stored text.
	 */
	void compareAttribute_XD(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same flow as XA: one-sided presence is recorded without a debug line, and a text
			// difference is recorded with one.
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasXD();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((OracleTableSpace)this.getOriginalObject()).getXD()).equals(String.valueOf(((OracleTableSpace)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getXD(), ((OracleTableSpace)obj.getOriginalObject()).getXD()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_addressScope(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasAddressScope()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasAddressScope()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the same has-flag and != pattern as size.
	 */
	void compareAttribute_adminState(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasAdminState();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getAdminState(), null));
				} else {
					if (((OracleTableSpace)this.getOriginalObject()).getAdminState() != ((OracleTableSpace)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getAdminState(), ((OracleTableSpace)obj.getOriginalObject()).getAdminState()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the same has-flag and != pattern as size.
	 */
	void compareAttribute_bidiFlag(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((OracleTableSpace)this.getOriginalObject()).getBidiFlag() != ((OracleTableSpace)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getBidiFlag(), ((OracleTableSpace)obj.getOriginalObject()).getBidiFlag()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_bidiFormat(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasBidiFormat()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_cmdbSource(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasCmdbSource()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Unlike the other object-valued attributes, this one is read without a has-flag check, so a
	 * null from the getter is what counts as absent.
	 */
	void compareAttribute_createdBy(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((OracleTableSpace)this.getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
			right = ((OracleTableSpace)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_description(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasDescription()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasDescription()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_hierarchyDomain(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_hierarchyType(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasHierarchyType()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_label(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasLabel()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasLabel()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Like createdBy, this attribute is read without a has-flag check, and a null value counts as
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		    Object left = null;
		    Object right = null;
			left = ((OracleTableSpace)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
			right = ((OracleTableSpace)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * The body is empty, so lastModifiedTime never appears in the results even when the two sides
	 * differ.
	 */
	void compareAttribute_lastModifiedTime(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//do nothing
	}
		
	/**
	 * Follows the same has-flag and != pattern as size.
	 */
	void compareAttribute_lastStoredTime(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleTableSpace)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((OracleTableSpace)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OracleTableSpace)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getLastStoredTime(), null));
				} else {
					if (((OracleTableSpace)this.getOriginalObject()).getLastStoredTime() != ((OracleTableSpace)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleTableSpace)this.getOriginalObject()).getLastStoredTime(), ((OracleTableSpace)obj.getOriginalObject()).getLastStoredTime()));
					}	
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_locationTag(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasLocationTag()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasLocationTag()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * Follows the object-valued pattern described for name.
	 */
	void compareAttribute_sourceToken(OracleTableSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleTableSpace)this.getOriginalObject()).hasSourceToken()) {
				left = ((OracleTableSpace)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((OracleTableSpace)obj.getOriginalObject()).hasSourceToken()) {
				right = ((OracleTableSpace)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare" + " - " + "Diff = " + "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}										
	}
		
	/**
	 * A fresh map means a top-level call starts with no remembered pairs. Nested comparisons then
	 * share this one map through the four-argument overload.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

 	/**
 	 * Runs every attribute comparison against another comparator and returns one
 	 * ObjectCompareResults for the pair. An entry is added only for attributes that differ or are
 	 * present on one side only.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These names are used only in the debug line below. The interface lookup runs outside the
		// try block, so an exception from it propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
 			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
 		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
 		//if these two objects have already been compared, return early
 		if (refMap.get(this, o) != null) {
 			logger.debug("this " + this + " and o " + o + " have been compared already");
 			// The result built here gets no attribute entries. When a nested comparison reaches a
 			// pair whose comparison is still under way higher up, for example a loop of
 			// references, it stops here instead of recursing again.
 			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 		}
 		// Both calls run before any getter is read, and their return values are not used.
 		thisOriginalObject.getAllAttributes();
 		thatOriginalObject.getAllAttributes();
 		
 		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
 		// The pair is stored before any attribute is compared, so nested comparisons that reach
 		// the same pair hit the early return above.
 		refMap.put(this, o, results);

 		OracleTableSpaceCompare obj = null;
 		try {
 			obj = (OracleTableSpaceCompare) o;
 		} catch (Exception ex) {
 			// An argument that is not an OracleTableSpaceCompare gets results with no attribute
 			// entries, and its pair stays in refMap.
 			return results;	
 		}
 		
		// The call order fixes the order of entries in results. Each method catches its own
		// exceptions, so one failing attribute does not stop the rest.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Returns true at the first attribute found set. Attributes compared with != count once their
	 * has-flag is set. Object-valued ones also need a non-null getter value, and serviceInstances
	 * needs a non-empty array. createdBy and lastModifiedBy are read without has-flags, and
	 * lastModifiedTime is not consulted.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		
        logger.trace("hasNotNullAttr() - this original object: " + ((OracleTableSpace)this.getOriginalObject()));
		try {
			if (((OracleTableSpace)this.getOriginalObject()).hasName()) {
	            logger.trace("name=" + ((OracleTableSpace)this.getOriginalObject()).getName());
            	// Example: hasName true but getName returns null, so the check falls through to
            	// size instead of returning.
            	if (((OracleTableSpace)this.getOriginalObject()).getName() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("name is not null");
					return foundNotNullAttr;
	            }
			}
			// Size has no null check, so its has-flag alone makes the result true.
			if (((OracleTableSpace)this.getOriginalObject()).hasSize()) {
	            logger.trace("size=" + ((OracleTableSpace)this.getOriginalObject()).getSize());
            	foundNotNullAttr = true;
	            logger.trace("size is not null");
				return foundNotNullAttr;
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasOrgEntity()) {
	            logger.trace("orgEntity=" + ((OracleTableSpace)this.getOriginalObject()).getOrgEntity());
            	if (((OracleTableSpace)this.getOriginalObject()).getOrgEntity() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("orgEntity is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
	            logger.trace("oslcChangeRegistrationTime=" + ((OracleTableSpace)this.getOriginalObject()).getOslcChangeRegistrationTime());
            	foundNotNullAttr = true;
	            logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
	            }
			if (((OracleTableSpace)this.getOriginalObject()).hasOslcRegistrationTime()) {
	            logger.trace("oslcRegistrationTime=" + ((OracleTableSpace)this.getOriginalObject()).getOslcRegistrationTime());
            	foundNotNullAttr = true;
	            logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
	            }
			if (((OracleTableSpace)this.getOriginalObject()).hasServiceInstances()) {
	            logger.trace("serviceInstances=" + ((OracleTableSpace)this.getOriginalObject()).getServiceInstances());
	            logger.trace("serviceInstances array length=" + (((OracleTableSpace)this.getOriginalObject()).getServiceInstances() == null ? null : ((OracleTableSpace)this.getOriginalObject()).getServiceInstances().length));
            	// A present but zero-length array counts as unset, matching the way the array
            	// comparison treats empty arrays.
            	if (((OracleTableSpace)this.getOriginalObject()).getServiceInstances() != null 
            			&& ((OracleTableSpace)this.getOriginalObject()).getServiceInstances().length != 0) {
	            	foundNotNullAttr = true;
		            logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasXA()) {
	            logger.trace("XA=" + ((OracleTableSpace)this.getOriginalObject()).getXA());
            	if (((OracleTableSpace)this.getOriginalObject()).getXA() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("XA is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasXD()) {
	            logger.trace("XD=" + ((OracleTableSpace)this.getOriginalObject()).getXD());
            	if (((OracleTableSpace)this.getOriginalObject()).getXD() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("XD is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasAddressScope()) {
	            logger.trace("addressScope=" + ((OracleTableSpace)this.getOriginalObject()).getAddressScope());
            	if (((OracleTableSpace)this.getOriginalObject()).getAddressScope() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("addressScope is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasAdminState()) {
	            logger.trace("adminState=" + ((OracleTableSpace)this.getOriginalObject()).getAdminState());
            	foundNotNullAttr = true;
	            logger.trace("adminState is not null");
				return foundNotNullAttr;
	            }
			if (((OracleTableSpace)this.getOriginalObject()).hasBidiFlag()) {
	            logger.trace("bidiFlag=" + ((OracleTableSpace)this.getOriginalObject()).getBidiFlag());
            	foundNotNullAttr = true;
	            logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
	            }
			if (((OracleTableSpace)this.getOriginalObject()).hasBidiFormat()) {
	            logger.trace("bidiFormat=" + ((OracleTableSpace)this.getOriginalObject()).getBidiFormat());
            	if (((OracleTableSpace)this.getOriginalObject()).getBidiFormat() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasCmdbSource()) {
	            logger.trace("cmdbSource=" + ((OracleTableSpace)this.getOriginalObject()).getCmdbSource());
            	if (((OracleTableSpace)this.getOriginalObject()).getCmdbSource() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
	            }
			}
            // No has-flag is checked here, so any non-null value returned by getCreatedBy counts
            // as set.
            logger.trace("createdBy=" + ((OracleTableSpace)this.getOriginalObject()).getCreatedBy());
        	if (((OracleTableSpace)this.getOriginalObject()).getCreatedBy() != null) {
            	foundNotNullAttr = true;
	            logger.trace("createdBy is not null");
				return foundNotNullAttr;
            }
			if (((OracleTableSpace)this.getOriginalObject()).hasDescription()) {
	            logger.trace("description=" + ((OracleTableSpace)this.getOriginalObject()).getDescription());
            	if (((OracleTableSpace)this.getOriginalObject()).getDescription() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("description is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasHierarchyDomain()) {
	            logger.trace("hierarchyDomain=" + ((OracleTableSpace)this.getOriginalObject()).getHierarchyDomain());
            	if (((OracleTableSpace)this.getOriginalObject()).getHierarchyDomain() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasHierarchyType()) {
	            logger.trace("hierarchyType=" + ((OracleTableSpace)this.getOriginalObject()).getHierarchyType());
            	if (((OracleTableSpace)this.getOriginalObject()).getHierarchyType() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasLabel()) {
	            logger.trace("label=" + ((OracleTableSpace)this.getOriginalObject()).getLabel());
            	if (((OracleTableSpace)this.getOriginalObject()).getLabel() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("label is not null");
					return foundNotNullAttr;
	            }
			}
            logger.trace("lastModifiedBy=" + ((OracleTableSpace)this.getOriginalObject()).getLastModifiedBy());
        	if (((OracleTableSpace)this.getOriginalObject()).getLastModifiedBy() != null) {
            	foundNotNullAttr = true;
	            logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
            }
			if (((OracleTableSpace)this.getOriginalObject()).hasLastStoredTime()) {
	            logger.trace("lastStoredTime=" + ((OracleTableSpace)this.getOriginalObject()).getLastStoredTime());
            	foundNotNullAttr = true;
	            logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
	            }
			if (((OracleTableSpace)this.getOriginalObject()).hasLocationTag()) {
	            logger.trace("locationTag=" + ((OracleTableSpace)this.getOriginalObject()).getLocationTag());
            	if (((OracleTableSpace)this.getOriginalObject()).getLocationTag() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("locationTag is not null");
					return foundNotNullAttr;
	            }
			}
			if (((OracleTableSpace)this.getOriginalObject()).hasSourceToken()) {
	            logger.trace("sourceToken=" + ((OracleTableSpace)this.getOriginalObject()).getSourceToken());
            	if (((OracleTableSpace)this.getOriginalObject()).getSourceToken() != null) {
	            	foundNotNullAttr = true;
		            logger.trace("sourceToken is not null");
					return foundNotNullAttr;
	            }
			}
		} catch (Exception e) {
			// After an exception the method returns false, because every earlier true result has
			// already returned.
			logger.error(e.toString(), e);
		}

		// Reached with false when no consulted attribute is set, or after an exception.
		return foundNotNullAttr;
	}
   

	/**
	 * The wrapped table space that is the left side of every comparison. It is assigned by the
	 * wrapping constructor or by setOriginalObject, and it is read through getOriginalObject with
	 * a cast to OracleTableSpace at each use.
	 */
	private OracleTableSpace originalObject = null;
}
